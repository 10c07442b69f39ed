/*
 * Gives typed, final references to the views of the setting_password layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate that layout and hand its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves eighteen child
 * views by id and calls the private constructor only when every one is found; otherwise it throws,
 * naming the first absent id. Once built, an instance holds nothing but these references and never
 * reassigns them.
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

public final class SettingPasswordBinding implements ViewBinding {
  /**
   * Root of the bound tree, made by casting the view given to bind. If the layout's top element
   * were not a LinearLayout, bind would fail with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Field names are the layout ids in camel case, e.g. icon_lock_view2 becomes iconLockView2.
   * Fields, constructor parameters and lookups in bind all follow alphabetical order of these
   * names, so newpasswordConfirmLayout comes before newpasswordLayout because C sorts before L.
   */
  @NonNull
  public final ImageView iconLockView;

  @NonNull
  public final ImageView iconLockView2;

  @NonNull
  public final ImageView iconLockView3;

  @NonNull
  public final ImageView iconVisibilityView;

  @NonNull
  public final ImageView iconVisibilityView2;

  @NonNull
  public final ImageView iconVisibilityView3;

  /**
   * The three EditTexts are the only editable views bound here; this class never reads or writes
   * their text, leaving that to whoever holds the binding.
   */
  @NonNull
  public final EditText inputNewpassword;

  @NonNull
  public final EditText inputNewpasswordConfirm;

  @NonNull
  public final EditText inputOldpassword;

  @NonNull
  public final RelativeLayout newpasswordConfirmLayout;

  @NonNull
  public final RelativeLayout newpasswordLayout;

  @NonNull
  public final RelativeLayout oldpasswordLayout;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtNewpassword;

  @NonNull
  public final TextView txtNewpasswordConfirm;

  @NonNull
  public final TextView txtOldpassword;

  private SettingPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView iconLockView, @NonNull ImageView iconLockView2,
      @NonNull ImageView iconLockView3, @NonNull ImageView iconVisibilityView,
      @NonNull ImageView iconVisibilityView2, @NonNull ImageView iconVisibilityView3,
      @NonNull EditText inputNewpassword, @NonNull EditText inputNewpasswordConfirm,
      @NonNull EditText inputOldpassword, @NonNull RelativeLayout newpasswordConfirmLayout,
      @NonNull RelativeLayout newpasswordLayout, @NonNull RelativeLayout oldpasswordLayout,
      @NonNull Button saveBtn, @NonNull TextView title, @NonNull TextView txtNewpassword,
      @NonNull TextView txtNewpasswordConfirm, @NonNull TextView txtOldpassword) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.iconLockView = iconLockView;
    this.iconLockView2 = iconLockView2;
    this.iconLockView3 = iconLockView3;
    this.iconVisibilityView = iconVisibilityView;
    this.iconVisibilityView2 = iconVisibilityView2;
    this.iconVisibilityView3 = iconVisibilityView3;
    this.inputNewpassword = inputNewpassword;
    this.inputNewpasswordConfirm = inputNewpasswordConfirm;
    this.inputOldpassword = inputOldpassword;
    this.newpasswordConfirmLayout = newpasswordConfirmLayout;
    this.newpasswordLayout = newpasswordLayout;
    this.oldpasswordLayout = oldpasswordLayout;
    this.saveBtn = saveBtn;
    this.title = title;
    this.txtNewpassword = txtNewpassword;
    this.txtNewpasswordConfirm = txtNewpasswordConfirm;
    this.txtOldpassword = txtOldpassword;
  }

  /**
   * Returns the root captured in bind, the view a caller attaches to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root
   * element's layout_ attributes are not applied until it is added to a parent.
   */
  @NonNull
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build layout params for that parent
   * while still returning the layout's own root rather than parent; attaching is then done by
   * addView. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is absent the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingPasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block stands in for eighteen nested ifs: a null lookup breaks to the error path
    // below, and the return inside is reached only when all lookups succeeded. id is set before
    // each lookup so it holds the id being tried.
    missingId: {
      // Lookups stop at the first null, so if both saveBtn and title were absent the message would
      // name saveBtn, which is checked first.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.icon_lock_view;
      ImageView iconLockView = ViewBindings.findChildViewById(rootView, id);
      if (iconLockView == null) {
        break missingId;
      }

      id = R.id.icon_lock_view2;
      ImageView iconLockView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconLockView2 == null) {
        break missingId;
      }

      id = R.id.icon_lock_view3;
      ImageView iconLockView3 = ViewBindings.findChildViewById(rootView, id);
      if (iconLockView3 == null) {
        break missingId;
      }

      id = R.id.icon_visibility_view;
      ImageView iconVisibilityView = ViewBindings.findChildViewById(rootView, id);
      if (iconVisibilityView == null) {
        break missingId;
      }

      id = R.id.icon_visibility_view2;
      ImageView iconVisibilityView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconVisibilityView2 == null) {
        break missingId;
      }

      id = R.id.icon_visibility_view3;
      ImageView iconVisibilityView3 = ViewBindings.findChildViewById(rootView, id);
      if (iconVisibilityView3 == null) {
        break missingId;
      }

      id = R.id.input_newpassword;
      EditText inputNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewpassword == null) {
        break missingId;
      }

      id = R.id.input_newpassword_confirm;
      EditText inputNewpasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputNewpasswordConfirm == null) {
        break missingId;
      }

      id = R.id.input_oldpassword;
      EditText inputOldpassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldpassword == null) {
        break missingId;
      }

      id = R.id.newpassword_confirm_layout;
      RelativeLayout newpasswordConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (newpasswordConfirmLayout == null) {
        break missingId;
      }

      id = R.id.newpassword_layout;
      RelativeLayout newpasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newpasswordLayout == null) {
        break missingId;
      }

      id = R.id.oldpassword_layout;
      RelativeLayout oldpasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldpasswordLayout == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_newpassword;
      TextView txtNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (txtNewpassword == null) {
        break missingId;
      }

      id = R.id.txt_newpassword_confirm;
      TextView txtNewpasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtNewpasswordConfirm == null) {
        break missingId;
      }

      id = R.id.txt_oldpassword;
      TextView txtOldpassword = ViewBindings.findChildViewById(rootView, id);
      if (txtOldpassword == null) {
        break missingId;
      }

      // Reached only after all eighteen child lookups have passed.
      return new SettingPasswordBinding((LinearLayout) rootView, backBtn, iconLockView,
          iconLockView2, iconLockView3, iconVisibilityView, iconVisibilityView2, iconVisibilityView3,
          inputNewpassword, inputNewpasswordConfirm, inputOldpassword, newpasswordConfirmLayout,
          newpasswordLayout, oldpasswordLayout, saveBtn, title, txtNewpassword, txtNewpasswordConfirm,
          txtOldpassword);
    }
    // getResourceName turns the int id into its full package:type/entry name, such as one ending
    // in id/saveBtn, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding keeps the rule that every field of a
    // built instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
