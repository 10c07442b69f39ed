/*
 * Gives typed access to the views of the user_main3 layout. Two inflate entry points build the
 * view tree, and bind accepts any tree that is already inflated. bind looks up each required child
 * by id in a fixed order and passes all of them to a private constructor. That constructor is
 * reached only after every lookup succeeds, so a finished binding never holds a null view. A tree
 * lacking a required id throws a NullPointerException naming the first missing id instead of
 * producing a partly filled object. The root is stored separately and returned by getRoot, which
 * callers use to put the whole tree on screen.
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

/**
 * Holds references only; it does not inflate, attach or listen to anything after construction, so
 * two bindings made from the same tree point at the same view objects and see each other's changes
 * to them.
 */
public final class UserMain3Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and typed LinearLayout because bind casts the view it
   * receives to that type, so getRoot can hand it back with no further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, so the reference is fixed for the life of the binding, but the
   * view it points to is the live widget and callers can change its state freely.
   */
  @NonNull
  public final ImageView arArrow;

  @NonNull
  public final ImageView baoliaoArrow;

  @NonNull
  public final ImageView baoliaoIv;

  @NonNull
  public final ImageView cleanArrow;

  @NonNull
  public final TextView cleanSize;

  @NonNull
  public final ImageView fontArrow;

  @NonNull
  public final ImageView fontSizeIv;

  @NonNull
  public final ImageView inviteArrow;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final RelativeLayout loginDetailLayout;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final TextView loginView;

  @NonNull
  public final RelativeLayout loginViewLayout;

  @NonNull
  public final ImageView pointMarketIv;

  @NonNull
  public final RelativeLayout pointMarketLayout;

  @NonNull
  public final RelativeLayout pointMarketLine;

  /**
   * One of three ToggleButton fields, with recommendSwitch and wifiSwitch; their checked state
   * lives in the widget itself, and nothing in this class reads or sets it.
   */
  @NonNull
  public final ToggleButton pushSwitch;

  @NonNull
  public final ToggleButton recommendSwitch;

  @NonNull
  public final RelativeLayout rlBaoliao;

  @NonNull
  public final TextView selectSize;

  @NonNull
  public final RelativeLayout settingAbout;

  @NonNull
  public final ImageView settingAboutIv;

  @NonNull
  public final RelativeLayout settingUpdate;

  @NonNull
  public final ImageView suggestArrow;

  @NonNull
  public final ImageView suggestIv;

  @NonNull
  public final ImageView unreadView;

  @NonNull
  public final ImageView updateArrow;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final RelativeLayout userAr;

  @NonNull
  public final ImageView userArIv;

  @NonNull
  public final RelativeLayout userClean;

  @NonNull
  public final ImageView userCleanIv;

  @NonNull
  public final TextView userDetail;

  @NonNull
  public final ImageView userExamineAvatarTip;

  @NonNull
  public final ImageView userExamineUserNameTip;

  @NonNull
  public final RelativeLayout userHistory;

  @NonNull
  public final ImageView userHistoryView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than plain ImageView, so the
   * user_icon id must name that widget class in the layout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final RelativeLayout userInvite;

  @NonNull
  public final ImageView userInviteIv;

  @NonNull
  public final RelativeLayout userInviteLine;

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

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userPush;

  @NonNull
  public final ImageView userPushIv;

  @NonNull
  public final RelativeLayout userPushLine;

  @NonNull
  public final RelativeLayout userPushRecord;

  @NonNull
  public final ImageView userPushRecordView;

  @NonNull
  public final RelativeLayout userRecommend;

  @NonNull
  public final ImageView userRecommendIv;

  @NonNull
  public final RelativeLayout userScan;

  @NonNull
  public final ImageView userScanView;

  @NonNull
  public final RelativeLayout userSearch;

  @NonNull
  public final ImageView userSearchView;

  @NonNull
  public final TextView userSignin;

  /**
   * The only child field typed LinearLayout; every other container field is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout userSigninLayout;

  @NonNull
  public final RelativeLayout userSuggest;

  @NonNull
  public final RelativeLayout userWenzheng;

  @NonNull
  public final ImageView userWenzhengView;

  @NonNull
  public final RelativeLayout userWifi;

  @NonNull
  public final ImageView userWifiIv;

  @NonNull
  public final RelativeLayout userWord;

  @NonNull
  public final ImageView versionArrow;

  @NonNull
  public final TextView versionInfo;

  /**
   * Last of the fields; declarations, constructor parameters, assignments, lookups in bind and the
   * constructor call all follow the same order by id, so a view added or removed must be changed
   * at the matching place in each of them.
   */
  @NonNull
  public final ToggleButton wifiSwitch;

  private UserMain3Binding(@NonNull LinearLayout rootView, @NonNull ImageView arArrow,
      @NonNull ImageView baoliaoArrow, @NonNull ImageView baoliaoIv, @NonNull ImageView cleanArrow,
      @NonNull TextView cleanSize, @NonNull ImageView fontArrow, @NonNull ImageView fontSizeIv,
      @NonNull ImageView inviteArrow, @NonNull TextView inviteCode,
      @NonNull RelativeLayout loginDetailLayout, @NonNull RelativeLayout loginLayout,
      @NonNull TextView loginView, @NonNull RelativeLayout loginViewLayout,
      @NonNull ImageView pointMarketIv, @NonNull RelativeLayout pointMarketLayout,
      @NonNull RelativeLayout pointMarketLine, @NonNull ToggleButton pushSwitch,
      @NonNull ToggleButton recommendSwitch, @NonNull RelativeLayout rlBaoliao,
      @NonNull TextView selectSize, @NonNull RelativeLayout settingAbout,
      @NonNull ImageView settingAboutIv, @NonNull RelativeLayout settingUpdate,
      @NonNull ImageView suggestArrow, @NonNull ImageView suggestIv, @NonNull ImageView unreadView,
      @NonNull ImageView updateArrow, @NonNull TextView updateText, @NonNull RelativeLayout userAr,
      @NonNull ImageView userArIv, @NonNull RelativeLayout userClean,
      @NonNull ImageView userCleanIv, @NonNull TextView userDetail,
      @NonNull ImageView userExamineAvatarTip, @NonNull ImageView userExamineUserNameTip,
      @NonNull RelativeLayout userHistory, @NonNull ImageView userHistoryView,
      @NonNull CircleImageView userIcon, @NonNull RelativeLayout userInvite,
      @NonNull ImageView userInviteIv, @NonNull RelativeLayout userInviteLine,
      @NonNull RelativeLayout userMainComment, @NonNull ImageView userMainCommentView,
      @NonNull RelativeLayout userMainLike, @NonNull ImageView userMainLikeView,
      @NonNull RelativeLayout userMainReporter, @NonNull ImageView userMainReporterView,
      @NonNull TextView userName, @NonNull RelativeLayout userPush, @NonNull ImageView userPushIv,
      @NonNull RelativeLayout userPushLine, @NonNull RelativeLayout userPushRecord,
      @NonNull ImageView userPushRecordView, @NonNull RelativeLayout userRecommend,
      @NonNull ImageView userRecommendIv, @NonNull RelativeLayout userScan,
      @NonNull ImageView userScanView, @NonNull RelativeLayout userSearch,
      @NonNull ImageView userSearchView, @NonNull TextView userSignin,
      @NonNull LinearLayout userSigninLayout, @NonNull RelativeLayout userSuggest,
      @NonNull RelativeLayout userWenzheng, @NonNull ImageView userWenzhengView,
      @NonNull RelativeLayout userWifi, @NonNull ImageView userWifiIv,
      @NonNull RelativeLayout userWord, @NonNull ImageView versionArrow,
      @NonNull TextView versionInfo, @NonNull ToggleButton wifiSwitch) {
    // Fields are assigned straight from the parameters, so each field is the very view object
    // found in the tree given to bind.
    this.rootView = rootView;
    this.arArrow = arArrow;
    this.baoliaoArrow = baoliaoArrow;
    this.baoliaoIv = baoliaoIv;
    this.cleanArrow = cleanArrow;
    this.cleanSize = cleanSize;
    this.fontArrow = fontArrow;
    this.fontSizeIv = fontSizeIv;
    this.inviteArrow = inviteArrow;
    this.inviteCode = inviteCode;
    this.loginDetailLayout = loginDetailLayout;
    this.loginLayout = loginLayout;
    this.loginView = loginView;
    this.loginViewLayout = loginViewLayout;
    this.pointMarketIv = pointMarketIv;
    this.pointMarketLayout = pointMarketLayout;
    this.pointMarketLine = pointMarketLine;
    this.pushSwitch = pushSwitch;
    this.recommendSwitch = recommendSwitch;
    this.rlBaoliao = rlBaoliao;
    this.selectSize = selectSize;
    this.settingAbout = settingAbout;
    this.settingAboutIv = settingAboutIv;
    this.settingUpdate = settingUpdate;
    this.suggestArrow = suggestArrow;
    this.suggestIv = suggestIv;
    this.unreadView = unreadView;
    this.updateArrow = updateArrow;
    this.updateText = updateText;
    this.userAr = userAr;
    this.userArIv = userArIv;
    this.userClean = userClean;
    this.userCleanIv = userCleanIv;
    this.userDetail = userDetail;
    this.userExamineAvatarTip = userExamineAvatarTip;
    this.userExamineUserNameTip = userExamineUserNameTip;
    this.userHistory = userHistory;
    this.userHistoryView = userHistoryView;
    this.userIcon = userIcon;
    this.userInvite = userInvite;
    this.userInviteIv = userInviteIv;
    this.userInviteLine = userInviteLine;
    this.userMainComment = userMainComment;
    this.userMainCommentView = userMainCommentView;
    this.userMainLike = userMainLike;
    this.userMainLikeView = userMainLikeView;
    this.userMainReporter = userMainReporter;
    this.userMainReporterView = userMainReporterView;
    this.userName = userName;
    this.userPush = userPush;
    this.userPushIv = userPushIv;
    this.userPushLine = userPushLine;
    this.userPushRecord = userPushRecord;
    this.userPushRecordView = userPushRecordView;
    this.userRecommend = userRecommend;
    this.userRecommendIv = userRecommendIv;
    this.userScan = userScan;
    this.userScanView = userScanView;
    this.userSearch = userSearch;
    this.userSearchView = userSearchView;
    this.userSignin = userSignin;
    this.userSigninLayout = userSigninLayout;
    this.userSuggest = userSuggest;
    this.userWenzheng = userWenzheng;
    this.userWenzhengView = userWenzhengView;
    this.userWifi = userWifi;
    this.userWifiIv = userWifiIv;
    this.userWord = userWord;
    this.versionArrow = versionArrow;
    this.versionInfo = versionInfo;
    this.wifiSwitch = wifiSwitch;
  }

  /**
   * Returns the same stored root on every call; this is the view a caller places on screen, for
   * example with Activity.setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated on its own and not attached, so
   * layout_ attributes on the layout's root element have no parent to build LayoutParams from and
   * LayoutInflater drops them.
   */
  @NonNull
  public static UserMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates user_main3 and binds it in one step. A non-null parent is used to generate fitting
   * LayoutParams for the new root, while attaching is decided separately by attachToParent.
   */
  @NonNull
  public static UserMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when the caller asked to attach, so that the inflater returns the
    // layout's own root; with true it would return parent, and bind would then search the wrong
    // tree and cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.user_main3, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach while
    // keeping root pointed at the new view. attachToParent true requires a non-null parent,
    // because parent is dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required id is missing the exception is thrown after
    // the new tree has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout and that contains every required id;
   * both inflate overloads end here. Each call returns a new binding or throws, and it never
   * returns null.
   */
  @NonNull
  public static UserMain3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks out to the single error
    // path below the block, and the only normal exit is the return at its end, so code after the
    // block runs only on failure.
    missingId: {
      // ViewBindings.findChildViewById searches inside the children of rootView rather than
      // rootView itself, and returns null when rootView is not a ViewGroup; in that case this
      // first lookup fails and the error names ar_arrow.
      id = R.id.ar_arrow;
      // The generic return type is inferred from this declaration, so if ar_arrow exists but is
      // not an ImageView, the implicit cast throws ClassCastException here instead of reaching the
      // missing-view message.
      ImageView arArrow = ViewBindings.findChildViewById(rootView, id);
      if (arArrow == null) {
        // Leaves the block with id still holding R.id.ar_arrow, which is exactly what the message
        // after the block reports.
        break missingId;
      }

      // Worked case: if ar_arrow is found but baoliao_arrow is absent, id is overwritten with
      // R.id.baoliao_arrow just before this lookup, the break fires with that value, and the
      // exception text ends with the resource name of baoliao_arrow. Later lookups never run, so
      // only the first missing id in this order is reported.
      id = R.id.baoliao_arrow;
      ImageView baoliaoArrow = ViewBindings.findChildViewById(rootView, id);
      if (baoliaoArrow == null) {
        break missingId;
      }

      id = R.id.baoliao_iv;
      ImageView baoliaoIv = ViewBindings.findChildViewById(rootView, id);
      if (baoliaoIv == null) {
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

      id = R.id.font_size_iv;
      ImageView fontSizeIv = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeIv == null) {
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

      id = R.id.login_detail_layout;
      RelativeLayout loginDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginDetailLayout == null) {
        break missingId;
      }

      id = R.id.login_layout;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_view;
      TextView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.login_view_layout;
      RelativeLayout loginViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginViewLayout == null) {
        break missingId;
      }

      id = R.id.point_market_iv;
      ImageView pointMarketIv = ViewBindings.findChildViewById(rootView, id);
      if (pointMarketIv == null) {
        break missingId;
      }

      id = R.id.point_market_layout;
      RelativeLayout pointMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointMarketLayout == null) {
        break missingId;
      }

      id = R.id.point_market_line;
      RelativeLayout pointMarketLine = ViewBindings.findChildViewById(rootView, id);
      if (pointMarketLine == null) {
        break missingId;
      }

      // If the same id occurs more than once in the tree, the lookup returns the first match found
      // while walking the root's children in order, so only one of the duplicates is bound.
      id = R.id.push_switch;
      ToggleButton pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.recommend_switch;
      ToggleButton recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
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

      id = R.id.setting_about_iv;
      ImageView settingAboutIv = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutIv == null) {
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

      id = R.id.suggest_iv;
      ImageView suggestIv = ViewBindings.findChildViewById(rootView, id);
      if (suggestIv == null) {
        break missingId;
      }

      id = R.id.unread_view;
      ImageView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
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

      id = R.id.user_ar;
      RelativeLayout userAr = ViewBindings.findChildViewById(rootView, id);
      if (userAr == null) {
        break missingId;
      }

      id = R.id.user_ar_iv;
      ImageView userArIv = ViewBindings.findChildViewById(rootView, id);
      if (userArIv == null) {
        break missingId;
      }

      id = R.id.user_clean;
      RelativeLayout userClean = ViewBindings.findChildViewById(rootView, id);
      if (userClean == null) {
        break missingId;
      }

      id = R.id.user_clean_iv;
      ImageView userCleanIv = ViewBindings.findChildViewById(rootView, id);
      if (userCleanIv == null) {
        break missingId;
      }

      id = R.id.user_detail;
      TextView userDetail = ViewBindings.findChildViewById(rootView, id);
      if (userDetail == null) {
        break missingId;
      }

      id = R.id.user_examine_avatar_tip;
      ImageView userExamineAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (userExamineAvatarTip == null) {
        break missingId;
      }

      id = R.id.user_examine_user_name_tip;
      ImageView userExamineUserNameTip = ViewBindings.findChildViewById(rootView, id);
      if (userExamineUserNameTip == null) {
        break missingId;
      }

      id = R.id.user_history;
      RelativeLayout userHistory = ViewBindings.findChildViewById(rootView, id);
      if (userHistory == null) {
        break missingId;
      }

      id = R.id.user_history_view;
      ImageView userHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (userHistoryView == null) {
        break missingId;
      }

      // The declared CircleImageView type drives the inferred cast, so a plain ImageView under
      // user_icon fails here with ClassCastException and never reaches the missing-view path.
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

      id = R.id.user_invite_iv;
      ImageView userInviteIv = ViewBindings.findChildViewById(rootView, id);
      if (userInviteIv == null) {
        break missingId;
      }

      id = R.id.user_invite_line;
      RelativeLayout userInviteLine = ViewBindings.findChildViewById(rootView, id);
      if (userInviteLine == null) {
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

      id = R.id.user_push_iv;
      ImageView userPushIv = ViewBindings.findChildViewById(rootView, id);
      if (userPushIv == null) {
        break missingId;
      }

      id = R.id.user_push_line;
      RelativeLayout userPushLine = ViewBindings.findChildViewById(rootView, id);
      if (userPushLine == null) {
        break missingId;
      }

      id = R.id.user_push_record;
      RelativeLayout userPushRecord = ViewBindings.findChildViewById(rootView, id);
      if (userPushRecord == null) {
        break missingId;
      }

      id = R.id.user_push_record_view;
      ImageView userPushRecordView = ViewBindings.findChildViewById(rootView, id);
      if (userPushRecordView == null) {
        break missingId;
      }

      id = R.id.user_recommend;
      RelativeLayout userRecommend = ViewBindings.findChildViewById(rootView, id);
      if (userRecommend == null) {
        break missingId;
      }

      id = R.id.user_recommend_iv;
      ImageView userRecommendIv = ViewBindings.findChildViewById(rootView, id);
      if (userRecommendIv == null) {
        break missingId;
      }

      id = R.id.user_scan;
      RelativeLayout userScan = ViewBindings.findChildViewById(rootView, id);
      if (userScan == null) {
        break missingId;
      }

      id = R.id.user_scan_view;
      ImageView userScanView = ViewBindings.findChildViewById(rootView, id);
      if (userScanView == null) {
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

      id = R.id.user_signin;
      TextView userSignin = ViewBindings.findChildViewById(rootView, id);
      if (userSignin == null) {
        break missingId;
      }

      // Must resolve to a LinearLayout or the inferred cast fails, even though the other container
      // ids in this block resolve to RelativeLayout.
      id = R.id.user_signin_layout;
      LinearLayout userSigninLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSigninLayout == null) {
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

      id = R.id.user_wifi;
      RelativeLayout userWifi = ViewBindings.findChildViewById(rootView, id);
      if (userWifi == null) {
        break missingId;
      }

      id = R.id.user_wifi_iv;
      ImageView userWifiIv = ViewBindings.findChildViewById(rootView, id);
      if (userWifiIv == null) {
        break missingId;
      }

      id = R.id.user_word;
      RelativeLayout userWord = ViewBindings.findChildViewById(rootView, id);
      if (userWord == null) {
        break missingId;
      }

      id = R.id.version_arrow;
      ImageView versionArrow = ViewBindings.findChildViewById(rootView, id);
      if (versionArrow == null) {
        break missingId;
      }

      id = R.id.version_info;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // Final lookup; when it succeeds every local above is non-null, which is the condition the
      // constructor's @NonNull parameters describe.
      id = R.id.wifi_switch;
      ToggleButton wifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. A root of another type
      // therefore throws ClassCastException only when every id was found, and when an id is
      // missing the NullPointerException below is thrown first.
      return new UserMain3Binding((LinearLayout) rootView, arArrow, baoliaoArrow, baoliaoIv,
          cleanArrow, cleanSize, fontArrow, fontSizeIv, inviteArrow, inviteCode, loginDetailLayout,
          loginLayout, loginView, loginViewLayout, pointMarketIv, pointMarketLayout,
          pointMarketLine, pushSwitch, recommendSwitch, rlBaoliao, selectSize, settingAbout,
          settingAboutIv, settingUpdate, suggestArrow, suggestIv, unreadView, updateArrow,
          updateText, userAr, userArIv, userClean, userCleanIv, userDetail, userExamineAvatarTip,
          userExamineUserNameTip, userHistory, userHistoryView, userIcon, userInvite, userInviteIv,
          userInviteLine, userMainComment, userMainCommentView, userMainLike, userMainLikeView,
          userMainReporter, userMainReporterView, userName, userPush, userPushIv, userPushLine,
          userPushRecord, userPushRecordView, userRecommend, userRecommendIv, userScan,
          userScanView, userSearch, userSearchView, userSignin, userSigninLayout, userSuggest,
          userWenzheng, userWenzhengView, userWifi, userWifiIv, userWord, versionArrow, versionInfo,
          wifiSwitch);
    }
    // getResourceName turns the numeric id held in id into its full resource name in
    // package:type/entry form, for example ending in id/baoliao_arrow for the case traced above,
    // so the message is readable without looking up R values.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block, and a mismatch between
    // layout and binding shows up as a crash at bind time rather than later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
