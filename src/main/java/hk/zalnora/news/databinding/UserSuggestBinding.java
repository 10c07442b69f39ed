/*
 * Gives typed access to the user_suggest layout: EditText fields under bug_content and
 * contact_content, a Button under commitBtn, text views that include bug_type, text_num and
 * textview1 to textview4, and images under backBtn and triangleBtn. inflate creates the tree, and
 * bind checks each of the twelve ids in turn. bind returns a binding only if all of them resolve
 * and throws on the first that does not. It only locates views; it sets no text, listeners or
 * state on them.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class UserSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText bugContent;

  @NonNull
  public final TextView bugType;

  @NonNull
  public final RelativeLayout bugTypeLayout;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final EditText contactContent;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final ImageView triangleBtn;

  /**
   * Private, and called only from bind once all twelve views have been found.
   */
  private UserSuggestBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText bugContent, @NonNull TextView bugType,
      @NonNull RelativeLayout bugTypeLayout, @NonNull Button commitBtn,
      @NonNull EditText contactContent, @NonNull TextView textNum, @NonNull TextView textview1,
      @NonNull TextView textview2, @NonNull TextView textview3, @NonNull TextView textview4,
      @NonNull ImageView triangleBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bugContent = bugContent;
    this.bugType = bugType;
    this.bugTypeLayout = bugTypeLayout;
    this.commitBtn = commitBtn;
    this.contactContent = contactContent;
    this.textNum = textNum;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.triangleBtn = triangleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflate call itself never attaches, so the
   * view is added at most once, by addView.
   */
  @NonNull
  public static UserSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSuggestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bug_content;
      // EditText extends TextView, so a plain TextView under bug_content fails the cast at this
      // assignment. The TextView lookups below, by contrast, would accept an EditText.
      EditText bugContent = ViewBindings.findChildViewById(rootView, id);
      if (bugContent == null) {
        break missingId;
      }

      id = R.id.bug_type;
      TextView bugType = ViewBindings.findChildViewById(rootView, id);
      if (bugType == null) {
        break missingId;
      }

      id = R.id.bug_type_layout;
      RelativeLayout bugTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bugTypeLayout == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      // The view under commitBtn must be a Button or a subclass of it; any other TextView throws
      // ClassCastException here.
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.contact_content;
      EditText contactContent = ViewBindings.findChildViewById(rootView, id);
      if (contactContent == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // The four textview ids are checked in numeric order. With textview2 and textview4 both
      // absent, the error names textview2.
      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.triangleBtn;
      ImageView triangleBtn = ViewBindings.findChildViewById(rootView, id);
      if (triangleBtn == null) {
        break missingId;
      }

      // All twelve views exist by this point, so the cast of rootView to LinearLayout is the last
      // check that can fail.
      return new UserSuggestBinding((LinearLayout) rootView, backBtn, bugContent, bugType,
          bugTypeLayout, commitBtn, contactContent, textNum, textview1, textview2, textview3,
          textview4, triangleBtn);
    }
    // The reported name comes from the id kept by the last lookup that ran, which is the first one
    // in order that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
