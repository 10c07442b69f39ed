/*
 * Binds a LinearLayout holding two text views named title and content, three more text views and
 * two children typed only as View. inflate creates the view and passes it to bind, which resolves
 * the seven children in a fixed order from content to title and only then builds the binding. The
 * first absent child stops bind with a NullPointerException naming its resource, so a layout
 * lacking several children reports only the earliest in that order.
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

public final class IsSaveEditAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Declared as View, so a view of any class with this id satisfies the lookup, and callers get no
   * narrower type.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final TextView editCancel;

  @NonNull
  public final TextView editOther;

  @NonNull
  public final View editOtherDiver;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextView title;

  private IsSaveEditAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull View diver, @NonNull TextView editCancel, @NonNull TextView editOther,
      @NonNull View editOtherDiver, @NonNull TextView editSave, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.diver = diver;
    this.editCancel = editCancel;
    this.editOther = editOther;
    this.editOtherDiver = editOtherDiver;
    this.editSave = editSave;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsSaveEditAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsSaveEditAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params; with attachToParent true a null parent fails at
    // addView, so the two arguments must be given together.
    View root = inflater.inflate(R.layout.is_save_edit_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsSaveEditAlertdialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Example: if both edit_other and title are absent, the break happens at edit_other, so the
      // message names edit_other and title is never looked up.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.edit_cancel;
      TextView editCancel = ViewBindings.findChildViewById(rootView, id);
      if (editCancel == null) {
        break missingId;
      }

      id = R.id.edit_other;
      TextView editOther = ViewBindings.findChildViewById(rootView, id);
      if (editOther == null) {
        break missingId;
      }

      id = R.id.edit_other_diver;
      View editOtherDiver = ViewBindings.findChildViewById(rootView, id);
      if (editOtherDiver == null) {
        break missingId;
      }

      id = R.id.edit_save;
      TextView editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all seven children are found; a root that is not a LinearLayout then
      // throws ClassCastException.
      return new IsSaveEditAlertdialogBinding((LinearLayout) rootView, content, diver, editCancel,
          editOther, editOtherDiver, editSave, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
