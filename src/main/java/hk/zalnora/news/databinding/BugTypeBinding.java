/*
 * Binds the bug_type layout, a LinearLayout root holding a cancel LinearLayout and six options,
 * into final public fields. Each option has a LinearLayout and a TextView whose id adds _txt.
 * inflate defers to bind, which checks all thirteen ids in order and throws a NullPointerException
 * naming the first one absent, so a constructed binding never holds a null view. Each option
 * container is looked up just before its own text view, so the order in bind runs pair by pair.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BugTypeBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot, obtained by casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout typeAd;

  @NonNull
  public final TextView typeAdTxt;

  @NonNull
  public final LinearLayout typeGnBug;

  @NonNull
  public final TextView typeGnBugTxt;

  @NonNull
  public final LinearLayout typeGnSuggest;

  @NonNull
  public final TextView typeGnSuggestTxt;

  @NonNull
  public final LinearLayout typeNetwork;

  @NonNull
  public final TextView typeNetworkTxt;

  @NonNull
  public final LinearLayout typeNrSuggest;

  @NonNull
  public final TextView typeNrSuggestTxt;

  @NonNull
  public final LinearLayout typeOther;

  @NonNull
  public final TextView typeOtherTxt;

  /**
   * Private; bind is the only caller and has verified each view before passing it in.
   */
  private BugTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull LinearLayout typeAd, @NonNull TextView typeAdTxt, @NonNull LinearLayout typeGnBug,
      @NonNull TextView typeGnBugTxt, @NonNull LinearLayout typeGnSuggest,
      @NonNull TextView typeGnSuggestTxt, @NonNull LinearLayout typeNetwork,
      @NonNull TextView typeNetworkTxt, @NonNull LinearLayout typeNrSuggest,
      @NonNull TextView typeNrSuggestTxt, @NonNull LinearLayout typeOther,
      @NonNull TextView typeOtherTxt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.typeAd = typeAd;
    this.typeAdTxt = typeAdTxt;
    this.typeGnBug = typeGnBug;
    this.typeGnBugTxt = typeGnBugTxt;
    this.typeGnSuggest = typeGnSuggest;
    this.typeGnSuggestTxt = typeGnSuggestTxt;
    this.typeNetwork = typeNetwork;
    this.typeNetworkTxt = typeNetworkTxt;
    this.typeNrSuggest = typeNrSuggest;
    this.typeNrSuggestTxt = typeNrSuggestTxt;
    this.typeOther = typeOther;
    this.typeOtherTxt = typeOtherTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and gets no layout params from a parent.
   */
  @NonNull
  public static BugTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static BugTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent; the parent
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.bug_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all thirteen ids; otherwise this throws
   * NullPointerException for a missing child or ClassCastException for the root type.
   */
  @NonNull
  public static BugTypeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // If type_network is found but type_network_txt is missing, the block ends with id set to
    // R.id.type_network_txt, and the four lookups after it (nr_suggest, its text, other, its text)
    // are skipped.
    missingId: {
      id = R.id.cancel;
      // Found among the root's descendants; a match on the root's own id would not count.
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.type_ad;
      LinearLayout typeAd = ViewBindings.findChildViewById(rootView, id);
      if (typeAd == null) {
        break missingId;
      }

      id = R.id.type_ad_txt;
      TextView typeAdTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeAdTxt == null) {
        break missingId;
      }

      id = R.id.type_gn_bug;
      LinearLayout typeGnBug = ViewBindings.findChildViewById(rootView, id);
      if (typeGnBug == null) {
        break missingId;
      }

      id = R.id.type_gn_bug_txt;
      TextView typeGnBugTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeGnBugTxt == null) {
        break missingId;
      }

      id = R.id.type_gn_suggest;
      LinearLayout typeGnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (typeGnSuggest == null) {
        break missingId;
      }

      id = R.id.type_gn_suggest_txt;
      TextView typeGnSuggestTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeGnSuggestTxt == null) {
        break missingId;
      }

      id = R.id.type_network;
      LinearLayout typeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (typeNetwork == null) {
        break missingId;
      }

      id = R.id.type_network_txt;
      TextView typeNetworkTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeNetworkTxt == null) {
        break missingId;
      }

      id = R.id.type_nr_suggest;
      LinearLayout typeNrSuggest = ViewBindings.findChildViewById(rootView, id);
      if (typeNrSuggest == null) {
        break missingId;
      }

      id = R.id.type_nr_suggest_txt;
      TextView typeNrSuggestTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeNrSuggestTxt == null) {
        break missingId;
      }

      id = R.id.type_other;
      LinearLayout typeOther = ViewBindings.findChildViewById(rootView, id);
      if (typeOther == null) {
        break missingId;
      }

      id = R.id.type_other_txt;
      TextView typeOtherTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeOtherTxt == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so missing ids are reported first.
      return new BugTypeBinding((LinearLayout) rootView, cancel, typeAd, typeAdTxt, typeGnBug,
          typeGnBugTxt, typeGnSuggest, typeGnSuggestTxt, typeNetwork, typeNetworkTxt, typeNrSuggest,
          typeNrSuggestTxt, typeOther, typeOtherTxt);
    }
    // Reached only by a break; getResourceName gives the full name of the id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
