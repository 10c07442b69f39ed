/*
 * Holds typed references to the views of the user_main layout, so callers can reach them without
 * their own lookups. Instances come only from bind. Either inflate overload reaches bind after
 * inflating the layout. bind resolves every child id in a fixed order and passes them all to the
 * private constructor, or throws on the first id it cannot find. The object keeps the root and
 * twenty-two child views in final fields, so each reference stays tied to the view tree it was
 * bound from.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class UserMainBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutIv;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final ImageView baoliaoArrow;

  @NonNull
  public final ImageView baoliaoIv;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView pushRecordIv;

  @NonNull
  public final RelativeLayout pushRecordLayout;

  @NonNull
  public final RelativeLayout rlBaoliao;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final ImageView settingsIv;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final ImageView suggestArrow;

  @NonNull
  public final ImageView suggestIv;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView userDetail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userSuggest;

  /**
   * Private, so the only way to build one is through bind, which has already checked each argument
   * for null. The constructor just stores them.
   */
  private UserMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutIv,
      @NonNull RelativeLayout aboutLayout, @NonNull ImageView baoliaoArrow,
      @NonNull ImageView baoliaoIv, @NonNull LinearLayout historyLayout,
      @NonNull ImageView ivArrow, @NonNull CircleImageView ivAvatar, @NonNull ImageView pushRecordIv,
      @NonNull RelativeLayout pushRecordLayout, @NonNull RelativeLayout rlBaoliao,
      @NonNull RelativeLayout rlLogin, @NonNull LinearLayout scanLayout,
      @NonNull ImageView settingsIv, @NonNull RelativeLayout settingsLayout,
      @NonNull LinearLayout storeLayout, @NonNull LinearLayout subscribeLayout,
      @NonNull ImageView suggestArrow, @NonNull ImageView suggestIv,
      @NonNull TextView tvLoginRegister, @NonNull TextView userDetail, @NonNull TextView userName,
      @NonNull RelativeLayout userSuggest) {
    this.rootView = rootView;
    this.aboutIv = aboutIv;
    this.aboutLayout = aboutLayout;
    this.baoliaoArrow = baoliaoArrow;
    this.baoliaoIv = baoliaoIv;
    this.historyLayout = historyLayout;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.pushRecordIv = pushRecordIv;
    this.pushRecordLayout = pushRecordLayout;
    this.rlBaoliao = rlBaoliao;
    this.rlLogin = rlLogin;
    this.scanLayout = scanLayout;
    this.settingsIv = settingsIv;
    this.settingsLayout = settingsLayout;
    this.storeLayout = storeLayout;
    this.subscribeLayout = subscribeLayout;
    this.suggestArrow = suggestArrow;
    this.suggestIv = suggestIv;
    this.tvLoginRegister = tvLoginRegister;
    this.userDetail = userDetail;
    this.userName = userName;
    this.userSuggest = userSuggest;
  }

  /**
   * Returns the same root view that bind received; the caller attaches it to a window or parent to
   * show the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it somewhere.
   */
  @NonNull
  public static UserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it yet. Adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.user_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object wraps the root whether or not
    // it now sits in parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. The tree must hold every listed id beneath
   * rootView, each on a view of the declared class.
   */
  @NonNull
  public static UserMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.about_iv;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // breaking out.
      ImageView aboutIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutIv == null) {
        break missingId;
      }

      id = R.id.about_layout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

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

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Expects the CircleImageView class from the imported library. A plain ImageView under
      // iv_avatar fails the cast here.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.push_record_iv;
      ImageView pushRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (pushRecordIv == null) {
        break missingId;
      }

      id = R.id.push_record_layout;
      RelativeLayout pushRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushRecordLayout == null) {
        break missingId;
      }

      id = R.id.rl_baoliao;
      RelativeLayout rlBaoliao = ViewBindings.findChildViewById(rootView, id);
      if (rlBaoliao == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.settings_iv;
      ImageView settingsIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsIv == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      RelativeLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.store_layout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      LinearLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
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

      id = R.id.tv_login_register;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.user_detail;
      TextView userDetail = ViewBindings.findChildViewById(rootView, id);
      if (userDetail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_suggest;
      RelativeLayout userSuggest = ViewBindings.findChildViewById(rootView, id);
      if (userSuggest == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null, so every field of the new
      // object is set.
      return new UserMainBinding((LinearLayout) rootView, aboutIv, aboutLayout, baoliaoArrow,
          baoliaoIv, historyLayout, ivArrow, ivAvatar, pushRecordIv, pushRecordLayout, rlBaoliao,
          rlLogin, scanLayout, settingsIv, settingsLayout, storeLayout, subscribeLayout,
          suggestArrow, suggestIv, tvLoginRegister, userDetail, userName, userSuggest);
    }
    // getResourceName turns the int id into its full name in package:type/entry form. For example,
    // if both about_layout and user_name are absent, only about_layout is reported, because
    // lookups stop at the first miss in this order.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with a null field, makes a layout that lacks
    // a view fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
