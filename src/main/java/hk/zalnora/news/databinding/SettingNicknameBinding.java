/*
 * Binds the setting_nickname layout: a LinearLayout root with back and save controls, clear and
 * user icons, a nickname input field and a title text view. Both inflate methods build the tree
 * and pass it to bind. bind fetches six children in declaration order and throws at the first that
 * is absent. It holds no listeners or text itself; callers attach behaviour and read input through
 * the public final fields.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class SettingNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView iconClear;

  @NonNull
  public final ImageView iconUser;

  /**
   * An EditText, so callers can read the typed nickname from it; the view under input_nickname
   * must be an EditText or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText inputNickname;

  /**
   * A Button, not an ImageView like backBtn; the layout must declare saveBtn with a
   * Button-compatible type.
   */
  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleName;

  private SettingNicknameBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView iconClear, @NonNull ImageView iconUser, @NonNull EditText inputNickname,
      @NonNull Button saveBtn, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.iconClear = iconClear;
    this.iconUser = iconUser;
    this.inputNickname = inputNickname;
    this.saveBtn = saveBtn;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout parameters; the
    // view is then added manually only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Resource ids here mix camelCase (backBtn, saveBtn) with underscore names; each R.id name
      // must match the layout's id exactly, or that lookup fails and bind throws naming it.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.icon_clear;
      ImageView iconClear = ViewBindings.findChildViewById(rootView, id);
      if (iconClear == null) {
        break missingId;
      }

      id = R.id.icon_user;
      ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      // The generic lookup casts to the variable's type, so a different widget under
      // input_nickname fails with ClassCastException rather than the missing-view message.
      id = R.id.input_nickname;
      EditText inputNickname = ViewBindings.findChildViewById(rootView, id);
      if (inputNickname == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // All six children were found; the root must be a LinearLayout for this cast to succeed.
      return new SettingNicknameBinding((LinearLayout) rootView, backBtn, iconClear, iconUser,
          inputNickname, saveBtn, titleName);
    }
    // The label missingId and this string share a name but not a namespace; the string holds the
    // resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
