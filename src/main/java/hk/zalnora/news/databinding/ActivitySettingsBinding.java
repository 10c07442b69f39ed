/*
 * Gives typed access to the views of the activity_settings layout. inflate produces the tree, bind
 * finds each of fourteen required views by ID in a fixed order, and only a complete set reaches
 * the private constructor. Fields are final and non-null on any returned instance, so a holder can
 * use them without checks. The first ID that cannot be found aborts bind with a
 * NullPointerException naming that resource.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView cleanArrow;

  @NonNull
  public final TextView cleanSize;

  @NonNull
  public final ImageView fontArrow;

  @NonNull
  public final ImageView languageArrow;

  /**
   * Typed as RelativeLayout rather than a switch widget, so it has no checked state of its own;
   * the ToggleButton in this layout is pushSwitch.
   */
  @NonNull
  public final RelativeLayout languageSwitch;

  @NonNull
  public final TextView logoff;

  @NonNull
  public final ToggleButton pushSwitch;

  @NonNull
  public final TextView selectLanguage;

  @NonNull
  public final TextView selectSize;

  @NonNull
  public final RelativeLayout userClean;

  @NonNull
  public final RelativeLayout userPush;

  @NonNull
  public final RelativeLayout userWord;

  /**
   * Private; only bind calls it, and only after all fourteen views were found, so no argument
   * reaches it as null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button btnLogout, @NonNull ImageView cleanArrow, @NonNull TextView cleanSize,
      @NonNull ImageView fontArrow, @NonNull ImageView languageArrow,
      @NonNull RelativeLayout languageSwitch, @NonNull TextView logoff,
      @NonNull ToggleButton pushSwitch, @NonNull TextView selectLanguage,
      @NonNull TextView selectSize, @NonNull RelativeLayout userClean,
      @NonNull RelativeLayout userPush, @NonNull RelativeLayout userWord) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnLogout = btnLogout;
    this.cleanArrow = cleanArrow;
    this.cleanSize = cleanSize;
    this.fontArrow = fontArrow;
    this.languageArrow = languageArrow;
    this.languageSwitch = languageSwitch;
    this.logoff = logoff;
    this.pushSwitch = pushSwitch;
    this.selectLanguage = selectLanguage;
    this.selectSize = selectSize;
    this.userClean = userClean;
    this.userPush = userPush;
    this.userWord = userWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is honoured by addView afterwards, which
    // needs a non-null parent, while parent alone still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its ID in id, so when a break leaves this block, id names the view
    // that was missing and no later lookup has run.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.clean_arrow;
      ImageView cleanArrow = ViewBindings.findChildViewById(rootView, id);
      if (cleanArrow == null) {
        break missingId;
      }

      id = R.id.clean_size;
      TextView cleanSize = ViewBindings.findChildViewById(rootView, id);
      if (cleanSize == null) {
        break missingId;
      }

      id = R.id.font_arrow;
      ImageView fontArrow = ViewBindings.findChildViewById(rootView, id);
      if (fontArrow == null) {
        break missingId;
      }

      id = R.id.language_arrow;
      ImageView languageArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageArrow == null) {
        break missingId;
      }

      id = R.id.language_switch;
      RelativeLayout languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      id = R.id.logoff;
      TextView logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.push_switch;
      // The found view is cast to ToggleButton on assignment, so a view with this ID of another
      // class throws ClassCastException here instead of being reported as missing.
      ToggleButton pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.select_language;
      TextView selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.select_size;
      TextView selectSize = ViewBindings.findChildViewById(rootView, id);
      if (selectSize == null) {
        break missingId;
      }

      id = R.id.user_clean;
      RelativeLayout userClean = ViewBindings.findChildViewById(rootView, id);
      if (userClean == null) {
        break missingId;
      }

      id = R.id.user_push;
      RelativeLayout userPush = ViewBindings.findChildViewById(rootView, id);
      if (userPush == null) {
        break missingId;
      }

      id = R.id.user_word;
      RelativeLayout userWord = ViewBindings.findChildViewById(rootView, id);
      if (userWord == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, backBtn, btnLogout, cleanArrow,
          cleanSize, fontArrow, languageArrow, languageSwitch, logoff, pushSwitch, selectLanguage,
          selectSize, userClean, userPush, userWord);
    }
    // Example: with user_word absent, the first thirteen lookups pass, the last one breaks out
    // with id = R.id.user_word, and getResourceName gives a name of the form package:id/user_word
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
