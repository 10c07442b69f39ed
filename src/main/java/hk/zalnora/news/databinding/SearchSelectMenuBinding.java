/*
 * Wraps the view tree of the search_select_menu layout in typed references, so callers reach its
 * 28 child views through final fields instead of repeated ID lookups. Control enters through one
 * of the two inflate methods, which inflate the layout and hand its root to bind, or through bind
 * directly on a tree that is already inflated. bind looks up each required ID in a fixed order and
 * stops at the first one that is absent, reporting it by resource name in a NullPointerException.
 * Only when every lookup succeeds does it call the private constructor, and the resulting object
 * holds nothing beyond the references it was built with.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class SearchSelectMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The all, onlyDetail and onlyTitle groups each bind an ImageView, a RelativeLayout and a
   * TextView under matching ID prefixes.
   */
  @NonNull
  public final ImageView allIv;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final TextView allTxt;

  /**
   * author and editor are the only EditText fields; each has a RelativeLayout and a TextView
   * beside it with the same prefix.
   */
  @NonNull
  public final EditText author;

  @NonNull
  public final RelativeLayout authorLayout;

  @NonNull
  public final TextView authorTxt;

  /**
   * column, storyType and topic are each bound as a TextView with a companion delete ImageView, a
   * RelativeLayout and a further TextView.
   */
  @NonNull
  public final TextView column;

  @NonNull
  public final ImageView columnDeleteIv;

  @NonNull
  public final RelativeLayout columnLayout;

  @NonNull
  public final TextView columnTxt;

  @NonNull
  public final EditText editor;

  @NonNull
  public final RelativeLayout editorLayout;

  @NonNull
  public final TextView editorTxt;

  /**
   * okTxt is the one view here with no sibling views sharing its prefix.
   */
  @NonNull
  public final TextView okTxt;

  @NonNull
  public final ImageView onlyDetailIv;

  @NonNull
  public final RelativeLayout onlyDetailLayout;

  @NonNull
  public final TextView onlyDetailTxt;

  @NonNull
  public final ImageView onlyTitleIv;

  @NonNull
  public final RelativeLayout onlyTitleLayout;

  @NonNull
  public final TextView onlyTitleTxt;

  @NonNull
  public final TextView storyType;

  @NonNull
  public final ImageView storyTypeDeleteIv;

  @NonNull
  public final RelativeLayout storyTypeLayout;

  @NonNull
  public final TextView storyTypeTxt;

  @NonNull
  public final TextView topic;

  @NonNull
  public final ImageView topicDeleteIv;

  @NonNull
  public final RelativeLayout topicLayout;

  @NonNull
  public final TextView topicTxt;

  /**
   * Arguments are positional and many share the type TextView or RelativeLayout, so swapping two
   * of them still compiles; a view added to the layout needs a field, a parameter and a lookup in
   * bind, all in the same position.
   */
  private SearchSelectMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView allIv,
      @NonNull RelativeLayout allLayout, @NonNull TextView allTxt, @NonNull EditText author,
      @NonNull RelativeLayout authorLayout, @NonNull TextView authorTxt, @NonNull TextView column,
      @NonNull ImageView columnDeleteIv, @NonNull RelativeLayout columnLayout,
      @NonNull TextView columnTxt, @NonNull EditText editor, @NonNull RelativeLayout editorLayout,
      @NonNull TextView editorTxt, @NonNull TextView okTxt, @NonNull ImageView onlyDetailIv,
      @NonNull RelativeLayout onlyDetailLayout, @NonNull TextView onlyDetailTxt,
      @NonNull ImageView onlyTitleIv, @NonNull RelativeLayout onlyTitleLayout,
      @NonNull TextView onlyTitleTxt, @NonNull TextView storyType,
      @NonNull ImageView storyTypeDeleteIv, @NonNull RelativeLayout storyTypeLayout,
      @NonNull TextView storyTypeTxt, @NonNull TextView topic, @NonNull ImageView topicDeleteIv,
      @NonNull RelativeLayout topicLayout, @NonNull TextView topicTxt) {
    this.rootView = rootView;
    this.allIv = allIv;
    this.allLayout = allLayout;
    this.allTxt = allTxt;
    this.author = author;
    this.authorLayout = authorLayout;
    this.authorTxt = authorTxt;
    this.column = column;
    this.columnDeleteIv = columnDeleteIv;
    this.columnLayout = columnLayout;
    this.columnTxt = columnTxt;
    this.editor = editor;
    this.editorLayout = editorLayout;
    this.editorTxt = editorTxt;
    this.okTxt = okTxt;
    this.onlyDetailIv = onlyDetailIv;
    this.onlyDetailLayout = onlyDetailLayout;
    this.onlyDetailTxt = onlyDetailTxt;
    this.onlyTitleIv = onlyTitleIv;
    this.onlyTitleLayout = onlyTitleLayout;
    this.onlyTitleTxt = onlyTitleTxt;
    this.storyType = storyType;
    this.storyTypeDeleteIv = storyTypeDeleteIv;
    this.storyTypeLayout = storyTypeLayout;
    this.storyTypeTxt = storyTypeTxt;
    this.topic = topic;
    this.topicDeleteIv = topicDeleteIv;
    this.topicLayout = topicLayout;
    this.topicTxt = topicTxt;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML are not turned into
   * LayoutParams and nothing is attached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SearchSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true, so a null parent works only together
   * with false.
   */
  @NonNull
  public static SearchSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build the root's LayoutParams while still
    // returning the layout's own root, which is the view bind must search.
    View root = inflater.inflate(R.layout.search_select_menu, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root to parent with the LayoutParams built
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it has a LinearLayout root and contains
   * all 28 IDs below it.
   */
  @NonNull
  public static SearchSelectMenuBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    // The lookups run in the order of the ID names, so when several views are missing only the
    // first is reported; with author and topic both absent, the message names author.
    missingId: {
      // Each lookup assigns id before calling findChildViewById, which searches the root's
      // descendants; this assignment is what lets the code after the block name the missing view.
      id = R.id.all_iv;
      ImageView allIv = ViewBindings.findChildViewById(rootView, id);
      if (allIv == null) {
        break missingId;
      }

      id = R.id.all_layout;
      RelativeLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.all_txt;
      TextView allTxt = ViewBindings.findChildViewById(rootView, id);
      if (allTxt == null) {
        break missingId;
      }

      id = R.id.author;
      EditText author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_layout;
      RelativeLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.author_txt;
      TextView authorTxt = ViewBindings.findChildViewById(rootView, id);
      if (authorTxt == null) {
        break missingId;
      }

      id = R.id.column;
      TextView column = ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      id = R.id.column_delete_iv;
      ImageView columnDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (columnDeleteIv == null) {
        break missingId;
      }

      id = R.id.column_layout;
      RelativeLayout columnLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnLayout == null) {
        break missingId;
      }

      id = R.id.column_txt;
      TextView columnTxt = ViewBindings.findChildViewById(rootView, id);
      if (columnTxt == null) {
        break missingId;
      }

      id = R.id.editor;
      EditText editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.editor_layout;
      RelativeLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }

      id = R.id.editor_txt;
      TextView editorTxt = ViewBindings.findChildViewById(rootView, id);
      if (editorTxt == null) {
        break missingId;
      }

      id = R.id.ok_txt;
      TextView okTxt = ViewBindings.findChildViewById(rootView, id);
      if (okTxt == null) {
        break missingId;
      }

      id = R.id.only_detail_iv;
      ImageView onlyDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (onlyDetailIv == null) {
        break missingId;
      }

      id = R.id.only_detail_layout;
      RelativeLayout onlyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyDetailLayout == null) {
        break missingId;
      }

      id = R.id.only_detail_txt;
      TextView onlyDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (onlyDetailTxt == null) {
        break missingId;
      }

      id = R.id.only_title_iv;
      ImageView onlyTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (onlyTitleIv == null) {
        break missingId;
      }

      id = R.id.only_title_layout;
      RelativeLayout onlyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyTitleLayout == null) {
        break missingId;
      }

      id = R.id.only_title_txt;
      TextView onlyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (onlyTitleTxt == null) {
        break missingId;
      }

      id = R.id.story_type;
      TextView storyType = ViewBindings.findChildViewById(rootView, id);
      if (storyType == null) {
        break missingId;
      }

      id = R.id.story_type_delete_iv;
      ImageView storyTypeDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (storyTypeDeleteIv == null) {
        break missingId;
      }

      id = R.id.story_type_layout;
      RelativeLayout storyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyTypeLayout == null) {
        break missingId;
      }

      id = R.id.story_type_txt;
      TextView storyTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (storyTypeTxt == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.topic_delete_iv;
      ImageView topicDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (topicDeleteIv == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      RelativeLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_txt;
      TextView topicTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicTxt == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SearchSelectMenuBinding((LinearLayout) rootView, allIv, allLayout, allTxt, author,
          authorLayout, authorTxt, column, columnDeleteIv, columnLayout, columnTxt, editor,
          editorLayout, editorTxt, okTxt, onlyDetailIv, onlyDetailLayout, onlyDetailTxt,
          onlyTitleIv, onlyTitleLayout, onlyTitleTxt, storyType, storyTypeDeleteIv, storyTypeLayout,
          storyTypeTxt, topic, topicDeleteIv, topicLayout, topicTxt);
    }
    // getResourceName gives the full package:type/entry form, so a missing all_iv produces a name
    // ending in :id/all_iv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
