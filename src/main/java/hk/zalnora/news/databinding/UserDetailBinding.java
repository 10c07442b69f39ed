/*
 * Gives typed access to the children of the user_detail layout, whose root is a LinearLayout
 * holding many text views, image views, RelativeLayout rows and a CircleImageView. Both inflate
 * overloads build the view tree and then hand it to bind, and bind is also the entry point for a
 * view tree that already exists. bind looks up every required child by its R.id and only then
 * calls the private constructor, so a binding object exists only when every view was found. The
 * object stores final references and nothing else, so it has no mutable state of its own.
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

public final class UserDetailBinding implements ViewBinding {
  /**
   * The layout root; bind does not search for it but casts the view it was given, and it is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the descendant with the matching R.id, found once in bind and
   * never reassigned; none is null after construction, because bind throws before the constructor
   * runs if any lookup fails.
   */
  @NonNull
  public final ImageView avatarArrow;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bindPhone;

  @NonNull
  public final ImageView bindPhoneArrow;

  @NonNull
  public final TextView bindQq;

  @NonNull
  public final ImageView bindQqArrow;

  @NonNull
  public final TextView bindWb;

  @NonNull
  public final ImageView bindWbArrow;

  @NonNull
  public final TextView bindWx;

  @NonNull
  public final ImageView bindWxArrow;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final ImageView changePhoneArrow;

  @NonNull
  public final TextView company;

  @NonNull
  public final ImageView companyArrow;

  @NonNull
  public final RelativeLayout companyName;

  @NonNull
  public final TextView companyTxt;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView nicknameArrow;

  @NonNull
  public final TextView nicknameTxt;

  @NonNull
  public final TextView realName;

  @NonNull
  public final ImageView realNameArrow;

  @NonNull
  public final TextView realNameTxt;

  @NonNull
  public final TextView sex;

  @NonNull
  public final ImageView sexArrow;

  @NonNull
  public final ImageView unLoginBtn;

  @NonNull
  public final RelativeLayout userAvatar;

  @NonNull
  public final RelativeLayout userBindPhone;

  @NonNull
  public final RelativeLayout userBindQq;

  @NonNull
  public final RelativeLayout userBindWb;

  @NonNull
  public final RelativeLayout userBindWx;

  @NonNull
  public final RelativeLayout userChangePhone;

  @NonNull
  public final ImageView userExamineAvatarTip;

  @NonNull
  public final ImageView userExamineUserNameTip;

  /**
   * CircleImageView comes from the circleimageview library and is an ImageView subclass, so the
   * usual ImageView setters apply to it.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final RelativeLayout userModifyPassword;

  @NonNull
  public final TextView userModifyPasswordLabel;

  @NonNull
  public final RelativeLayout userNickname;

  @NonNull
  public final RelativeLayout userRealName;

  @NonNull
  public final RelativeLayout userSex;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references and does no lookups or checks.
   */
  private UserDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarArrow,
      @NonNull TextView avatarTv, @NonNull ImageView backBtn, @NonNull TextView bindPhone,
      @NonNull ImageView bindPhoneArrow, @NonNull TextView bindQq, @NonNull ImageView bindQqArrow,
      @NonNull TextView bindWb, @NonNull ImageView bindWbArrow, @NonNull TextView bindWx,
      @NonNull ImageView bindWxArrow, @NonNull TextView changePhone,
      @NonNull ImageView changePhoneArrow, @NonNull TextView company,
      @NonNull ImageView companyArrow, @NonNull RelativeLayout companyName,
      @NonNull TextView companyTxt, @NonNull TextView logout, @NonNull TextView nickname,
      @NonNull ImageView nicknameArrow, @NonNull TextView nicknameTxt, @NonNull TextView realName,
      @NonNull ImageView realNameArrow, @NonNull TextView realNameTxt, @NonNull TextView sex,
      @NonNull ImageView sexArrow, @NonNull ImageView unLoginBtn,
      @NonNull RelativeLayout userAvatar, @NonNull RelativeLayout userBindPhone,
      @NonNull RelativeLayout userBindQq, @NonNull RelativeLayout userBindWb,
      @NonNull RelativeLayout userBindWx, @NonNull RelativeLayout userChangePhone,
      @NonNull ImageView userExamineAvatarTip, @NonNull ImageView userExamineUserNameTip,
      @NonNull CircleImageView userIcon, @NonNull RelativeLayout userModifyPassword,
      @NonNull TextView userModifyPasswordLabel, @NonNull RelativeLayout userNickname,
      @NonNull RelativeLayout userRealName, @NonNull RelativeLayout userSex) {
    this.rootView = rootView;
    this.avatarArrow = avatarArrow;
    this.avatarTv = avatarTv;
    this.backBtn = backBtn;
    this.bindPhone = bindPhone;
    this.bindPhoneArrow = bindPhoneArrow;
    this.bindQq = bindQq;
    this.bindQqArrow = bindQqArrow;
    this.bindWb = bindWb;
    this.bindWbArrow = bindWbArrow;
    this.bindWx = bindWx;
    this.bindWxArrow = bindWxArrow;
    this.changePhone = changePhone;
    this.changePhoneArrow = changePhoneArrow;
    this.company = company;
    this.companyArrow = companyArrow;
    this.companyName = companyName;
    this.companyTxt = companyTxt;
    this.logout = logout;
    this.nickname = nickname;
    this.nicknameArrow = nicknameArrow;
    this.nicknameTxt = nicknameTxt;
    this.realName = realName;
    this.realNameArrow = realNameArrow;
    this.realNameTxt = realNameTxt;
    this.sex = sex;
    this.sexArrow = sexArrow;
    this.unLoginBtn = unLoginBtn;
    this.userAvatar = userAvatar;
    this.userBindPhone = userBindPhone;
    this.userBindQq = userBindQq;
    this.userBindWb = userBindWb;
    this.userBindWx = userBindWx;
    this.userChangePhone = userChangePhone;
    this.userExamineAvatarTip = userExamineAvatarTip;
    this.userExamineUserNameTip = userExamineUserNameTip;
    this.userIcon = userIcon;
    this.userModifyPassword = userModifyPassword;
    this.userModifyPasswordLabel = userModifyPasswordLabel;
    this.userNickname = userNickname;
    this.userRealName = userRealName;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the XML, but
    // attachToRoot is always false; if it were true, inflate would return the parent instead of
    // the layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.user_detail, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the returned object refers to the same views that
    // are now in the parent.
    return bind(root);
  }

  @NonNull
  public static UserDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_arrow;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has that id. The assignment to a typed local is an unchecked generic
      // cast, so a view of some other class with this id fails here with ClassCastException rather
      // than giving null.
      ImageView avatarArrow = ViewBindings.findChildViewById(rootView, id);
      if (avatarArrow == null) {
        break missingId;
      }

      id = R.id.avatar_tv;
      TextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      TextView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.bind_phone_arrow;
      ImageView bindPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneArrow == null) {
        break missingId;
      }

      id = R.id.bind_qq;
      TextView bindQq = ViewBindings.findChildViewById(rootView, id);
      if (bindQq == null) {
        break missingId;
      }

      id = R.id.bind_qq_arrow;
      ImageView bindQqArrow = ViewBindings.findChildViewById(rootView, id);
      if (bindQqArrow == null) {
        break missingId;
      }

      id = R.id.bind_wb;
      TextView bindWb = ViewBindings.findChildViewById(rootView, id);
      if (bindWb == null) {
        break missingId;
      }

      id = R.id.bind_wb_arrow;
      ImageView bindWbArrow = ViewBindings.findChildViewById(rootView, id);
      if (bindWbArrow == null) {
        break missingId;
      }

      id = R.id.bind_wx;
      TextView bindWx = ViewBindings.findChildViewById(rootView, id);
      if (bindWx == null) {
        break missingId;
      }

      id = R.id.bind_wx_arrow;
      ImageView bindWxArrow = ViewBindings.findChildViewById(rootView, id);
      if (bindWxArrow == null) {
        break missingId;
      }

      id = R.id.change_phone;
      TextView changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.change_phone_arrow;
      ImageView changePhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneArrow == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.company_arrow;
      ImageView companyArrow = ViewBindings.findChildViewById(rootView, id);
      if (companyArrow == null) {
        break missingId;
      }

      id = R.id.company_name;
      RelativeLayout companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_txt;
      TextView companyTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyTxt == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_arrow;
      ImageView nicknameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nicknameArrow == null) {
        break missingId;
      }

      id = R.id.nickname_txt;
      TextView nicknameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTxt == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.real_name_arrow;
      ImageView realNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (realNameArrow == null) {
        break missingId;
      }

      id = R.id.real_name_txt;
      TextView realNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (realNameTxt == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_arrow;
      ImageView sexArrow = ViewBindings.findChildViewById(rootView, id);
      if (sexArrow == null) {
        break missingId;
      }

      id = R.id.unLogin_Btn;
      ImageView unLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (unLoginBtn == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RelativeLayout userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_bind_phone;
      RelativeLayout userBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (userBindPhone == null) {
        break missingId;
      }

      id = R.id.user_bind_qq;
      RelativeLayout userBindQq = ViewBindings.findChildViewById(rootView, id);
      if (userBindQq == null) {
        break missingId;
      }

      id = R.id.user_bind_wb;
      RelativeLayout userBindWb = ViewBindings.findChildViewById(rootView, id);
      if (userBindWb == null) {
        break missingId;
      }

      id = R.id.user_bind_wx;
      RelativeLayout userBindWx = ViewBindings.findChildViewById(rootView, id);
      if (userBindWx == null) {
        break missingId;
      }

      id = R.id.user_change_phone;
      RelativeLayout userChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (userChangePhone == null) {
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

      id = R.id.user_icon;
      // Same lookup as the others; the local's type makes the found view be cast to
      // CircleImageView, so a plain ImageView with this id would throw ClassCastException.
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_modify_password;
      RelativeLayout userModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (userModifyPassword == null) {
        break missingId;
      }

      id = R.id.user_modify_password_label;
      TextView userModifyPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (userModifyPasswordLabel == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      RelativeLayout userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_real_name;
      RelativeLayout userRealName = ViewBindings.findChildViewById(rootView, id);
      if (userRealName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      RelativeLayout userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast requires the layout root to
      // be a LinearLayout; any other root type throws ClassCastException here, after all the child
      // lookups have already run.
      return new UserDetailBinding((LinearLayout) rootView, avatarArrow, avatarTv, backBtn,
          bindPhone, bindPhoneArrow, bindQq, bindQqArrow, bindWb, bindWbArrow, bindWx, bindWxArrow,
          changePhone, changePhoneArrow, company, companyArrow, companyName, companyTxt, logout,
          nickname, nicknameArrow, nicknameTxt, realName, realNameArrow, realNameTxt, sex, sexArrow,
          unLoginBtn, userAvatar, userBindPhone, userBindQq, userBindWb, userBindWx, userChangePhone,
          userExamineAvatarTip, userExamineUserNameTip, userIcon, userModifyPassword,
          userModifyPasswordLabel, userNickname, userRealName, userSex);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view instead of printing an integer; if the id is unknown to these
    // resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind, and both inflate overloads through it, never
    // give back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
