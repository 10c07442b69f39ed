/*
 * Gives typed, non-null access to the 41 child views of the user_main2 layout, whose root is a
 * LinearLayout. inflate creates the tree from the layout and always routes through bind. bind
 * finds each child by id under the root, stops at the first one absent, and otherwise passes all
 * of them to the private constructor, which only stores them. Because bind is the sole caller of
 * the constructor, every public field of a returned binding refers to a real view of the bound
 * tree. A missing id surfaces as a NullPointerException naming that id rather than as a null
 * field.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class UserMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once from bind, so a binding keeps these views
   * reachable for as long as the binding itself is reachable.
   */
  @NonNull
  public final ImageView baoliaoArrow;

  @NonNull
  public final ImageView cleanArrow;

  /**
   * TextView fields are bound only; bind sets no text, so they show whatever the layout defines
   * until a caller changes them.
   */
  @NonNull
  public final TextView cleanSize;

  @NonNull
  public final ImageView fontArrow;

  @NonNull
  public final ImageView inviteArrow;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView loginDays;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final ImageView loginView;

  /**
   * Declared as ToggleButton, so the view with id push_switch must be a ToggleButton or a
   * subclass; findChildViewById casts unchecked, and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final ToggleButton pushSwitch;

  @NonNull
  public final RelativeLayout rlBaoliao;

  @NonNull
  public final TextView selectSize;

  @NonNull
  public final RelativeLayout settingAbout;

  @NonNull
  public final RelativeLayout settingUpdate;

  @NonNull
  public final ImageView suggestArrow;

  @NonNull
  public final ImageView updateArrow;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final RelativeLayout userClean;

  /**
   * Comes from the circleimageview library; the layout element with id user_icon must be that
   * class or a subclass, for the same cast reason as the toggle fields.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final RelativeLayout userInvite;

  /**
   * The only nested LinearLayout among the fields; the root is a LinearLayout too but is never
   * looked up by id.
   */
  @NonNull
  public final LinearLayout userLevelLayout;

  @NonNull
  public final TextView userLevelNum;

  @NonNull
  public final ImageView userLevelView;

  @NonNull
  public final RelativeLayout userMainComment;

  @NonNull
  public final ImageView userMainCommentView;

  @NonNull
  public final RelativeLayout userMainLike;

  @NonNull
  public final ImageView userMainLikeView;

  @NonNull
  public final RelativeLayout userMainReporter;

  @NonNull
  public final ImageView userMainReporterView;

  /**
   * Typed as ImageView, so the view with id user_modify_layout must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView userModifyLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userPush;

  @NonNull
  public final RelativeLayout userSearch;

  @NonNull
  public final ImageView userSearchView;

  @NonNull
  public final RelativeLayout userSuggest;

  @NonNull
  public final RelativeLayout userWenzheng;

  @NonNull
  public final ImageView userWenzhengView;

  @NonNull
  public final RelativeLayout userWifi;

  @NonNull
  public final RelativeLayout userWord;

  /**
   * Like the other fields it is matched by id only, so moving it elsewhere under the root does not
   * affect binding.
   */
  @NonNull
  public final ImageView weatherIcon;

  /**
   * Bound to id wifi_switch and last in the lookup order, so it is reported missing only after all
   * 40 other children were found.
   */
  @NonNull
  public final ToggleButton wifiSwitch;

  /**
   * Private so that only bind, after all 41 lookups succeed, can create a binding; the constructor
   * does no null checks of its own.
   */
  private UserMain2Binding(@NonNull LinearLayout rootView, @NonNull ImageView baoliaoArrow,
      @NonNull ImageView cleanArrow, @NonNull TextView cleanSize, @NonNull ImageView fontArrow,
      @NonNull ImageView inviteArrow, @NonNull TextView inviteCode, @NonNull TextView loginDays,
      @NonNull RelativeLayout loginLayout, @NonNull ImageView loginView,
      @NonNull ToggleButton pushSwitch, @NonNull RelativeLayout rlBaoliao,
      @NonNull TextView selectSize, @NonNull RelativeLayout settingAbout,
      @NonNull RelativeLayout settingUpdate, @NonNull ImageView suggestArrow,
      @NonNull ImageView updateArrow, @NonNull TextView updateText,
      @NonNull RelativeLayout userClean, @NonNull CircleImageView userIcon,
      @NonNull RelativeLayout userInvite, @NonNull LinearLayout userLevelLayout,
      @NonNull TextView userLevelNum, @NonNull ImageView userLevelView,
      @NonNull RelativeLayout userMainComment, @NonNull ImageView userMainCommentView,
      @NonNull RelativeLayout userMainLike, @NonNull ImageView userMainLikeView,
      @NonNull RelativeLayout userMainReporter, @NonNull ImageView userMainReporterView,
      @NonNull ImageView userModifyLayout, @NonNull TextView userName,
      @NonNull RelativeLayout userPush, @NonNull RelativeLayout userSearch,
      @NonNull ImageView userSearchView, @NonNull RelativeLayout userSuggest,
      @NonNull RelativeLayout userWenzheng, @NonNull ImageView userWenzhengView,
      @NonNull RelativeLayout userWifi, @NonNull RelativeLayout userWord,
      @NonNull ImageView weatherIcon, @NonNull ToggleButton wifiSwitch) {
    // Plain field stores in parameter order. Adding a view means adding a field, a parameter here,
    // a store, and a lookup in bind, with matching positions in the argument list of the final
    // call.
    this.rootView = rootView;
    this.baoliaoArrow = baoliaoArrow;
    this.cleanArrow = cleanArrow;
    this.cleanSize = cleanSize;
    this.fontArrow = fontArrow;
    this.inviteArrow = inviteArrow;
    this.inviteCode = inviteCode;
    this.loginDays = loginDays;
    this.loginLayout = loginLayout;
    this.loginView = loginView;
    this.pushSwitch = pushSwitch;
    this.rlBaoliao = rlBaoliao;
    this.selectSize = selectSize;
    this.settingAbout = settingAbout;
    this.settingUpdate = settingUpdate;
    this.suggestArrow = suggestArrow;
    this.updateArrow = updateArrow;
    this.updateText = updateText;
    this.userClean = userClean;
    this.userIcon = userIcon;
    this.userInvite = userInvite;
    this.userLevelLayout = userLevelLayout;
    this.userLevelNum = userLevelNum;
    this.userLevelView = userLevelView;
    this.userMainComment = userMainComment;
    this.userMainCommentView = userMainCommentView;
    this.userMainLike = userMainLike;
    this.userMainLikeView = userMainLikeView;
    this.userMainReporter = userMainReporter;
    this.userMainReporterView = userMainReporterView;
    this.userModifyLayout = userModifyLayout;
    this.userName = userName;
    this.userPush = userPush;
    this.userSearch = userSearch;
    this.userSearchView = userSearchView;
    this.userSuggest = userSuggest;
    this.userWenzheng = userWenzheng;
    this.userWenzhengView = userWenzhengView;
    this.userWifi = userWifi;
    this.userWord = userWord;
    this.weatherIcon = weatherIcon;
    this.wifiSwitch = wifiSwitch;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: without a parent to create them, the root's layout
    // attributes are not turned into layout params, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent, when given, only supplies layout params so the root's
    // layout attributes apply, and the result is the inflated root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.user_main2, parent, false);
    if (attachToParent) {
      // Attaches by hand; attachToParent true with a null parent throws a NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as it is a LinearLayout with all
   * 41 ids beneath it; children are searched below the root, not the root itself.
   */
  @NonNull
  public static UserMain2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and id is reassigned before each one so
      // that, on a break, it holds the id that failed. With both clean_arrow and clean_size
      // missing, only clean_arrow is reported.
      id = R.id.baoliao_arrow;
      ImageView baoliaoArrow = ViewBindings.findChildViewById(rootView, id);
      if (baoliaoArrow == null) {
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

      id = R.id.invite_arrow;
      ImageView inviteArrow = ViewBindings.findChildViewById(rootView, id);
      if (inviteArrow == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.login_days;
      TextView loginDays = ViewBindings.findChildViewById(rootView, id);
      if (loginDays == null) {
        break missingId;
      }

      id = R.id.login_layout;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_view;
      ImageView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.push_switch;
      ToggleButton pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.rl_baoliao;
      RelativeLayout rlBaoliao = ViewBindings.findChildViewById(rootView, id);
      if (rlBaoliao == null) {
        break missingId;
      }

      id = R.id.select_size;
      TextView selectSize = ViewBindings.findChildViewById(rootView, id);
      if (selectSize == null) {
        break missingId;
      }

      id = R.id.setting_about;
      RelativeLayout settingAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingAbout == null) {
        break missingId;
      }

      id = R.id.setting_update;
      RelativeLayout settingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (settingUpdate == null) {
        break missingId;
      }

      id = R.id.suggest_arrow;
      ImageView suggestArrow = ViewBindings.findChildViewById(rootView, id);
      if (suggestArrow == null) {
        break missingId;
      }

      id = R.id.update_arrow;
      ImageView updateArrow = ViewBindings.findChildViewById(rootView, id);
      if (updateArrow == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.user_clean;
      RelativeLayout userClean = ViewBindings.findChildViewById(rootView, id);
      if (userClean == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_invite;
      RelativeLayout userInvite = ViewBindings.findChildViewById(rootView, id);
      if (userInvite == null) {
        break missingId;
      }

      id = R.id.user_level_layout;
      LinearLayout userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }

      id = R.id.user_level_num;
      TextView userLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (userLevelNum == null) {
        break missingId;
      }

      id = R.id.user_level_view;
      ImageView userLevelView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.user_main_comment;
      RelativeLayout userMainComment = ViewBindings.findChildViewById(rootView, id);
      if (userMainComment == null) {
        break missingId;
      }

      id = R.id.user_main_comment_view;
      ImageView userMainCommentView = ViewBindings.findChildViewById(rootView, id);
      if (userMainCommentView == null) {
        break missingId;
      }

      id = R.id.user_main_like;
      RelativeLayout userMainLike = ViewBindings.findChildViewById(rootView, id);
      if (userMainLike == null) {
        break missingId;
      }

      id = R.id.user_main_like_view;
      ImageView userMainLikeView = ViewBindings.findChildViewById(rootView, id);
      if (userMainLikeView == null) {
        break missingId;
      }

      // Each row container and its icon, as with user_main_reporter and user_main_reporter_view,
      // are looked up separately, so removing either from the layout makes bind fail.
      id = R.id.user_main_reporter;
      RelativeLayout userMainReporter = ViewBindings.findChildViewById(rootView, id);
      if (userMainReporter == null) {
        break missingId;
      }

      id = R.id.user_main_reporter_view;
      ImageView userMainReporterView = ViewBindings.findChildViewById(rootView, id);
      if (userMainReporterView == null) {
        break missingId;
      }

      id = R.id.user_modify_layout;
      ImageView userModifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (userModifyLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_push;
      RelativeLayout userPush = ViewBindings.findChildViewById(rootView, id);
      if (userPush == null) {
        break missingId;
      }

      id = R.id.user_search;
      RelativeLayout userSearch = ViewBindings.findChildViewById(rootView, id);
      if (userSearch == null) {
        break missingId;
      }

      id = R.id.user_search_view;
      ImageView userSearchView = ViewBindings.findChildViewById(rootView, id);
      if (userSearchView == null) {
        break missingId;
      }

      id = R.id.user_suggest;
      RelativeLayout userSuggest = ViewBindings.findChildViewById(rootView, id);
      if (userSuggest == null) {
        break missingId;
      }

      id = R.id.user_wenzheng;
      RelativeLayout userWenzheng = ViewBindings.findChildViewById(rootView, id);
      if (userWenzheng == null) {
        break missingId;
      }

      id = R.id.user_wenzheng_view;
      ImageView userWenzhengView = ViewBindings.findChildViewById(rootView, id);
      if (userWenzhengView == null) {
        break missingId;
      }

      // The row and the switch are separate lookups; wifi_switch is not searched within this row,
      // so it may sit anywhere under the root.
      id = R.id.user_wifi;
      RelativeLayout userWifi = ViewBindings.findChildViewById(rootView, id);
      if (userWifi == null) {
        break missingId;
      }

      id = R.id.user_word;
      RelativeLayout userWord = ViewBindings.findChildViewById(rootView, id);
      if (userWord == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.wifi_switch;
      ToggleButton wifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new UserMain2Binding((LinearLayout) rootView, baoliaoArrow, cleanArrow, cleanSize,
          fontArrow, inviteArrow, inviteCode, loginDays, loginLayout, loginView, pushSwitch,
          rlBaoliao, selectSize, settingAbout, settingUpdate, suggestArrow, updateArrow, updateText,
          userClean, userIcon, userInvite, userLevelLayout, userLevelNum, userLevelView,
          userMainComment, userMainCommentView, userMainLike, userMainLikeView, userMainReporter,
          userMainReporterView, userModifyLayout, userName, userPush, userSearch, userSearchView,
          userSuggest, userWenzheng, userWenzhengView, userWifi, userWord, weatherIcon, wifiSwitch);
    }
    // Runs only after a break: resolves the failing int id to its full resource name; for example,
    // a missing wifi_switch yields a message ending in package:id/wifi_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch, and a layout mismatch fails at bind
    // time instead of at the first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
