/*
 * View binding for action_enroll_layout: the static inflate builds the view tree and passes it to
 * bind. bind finds eight required children (a back image, two buttons, four EditTexts and a
 * GridView) and stores them as public final fields with the LinearLayout root. Lookups run in
 * constructor order. The first one that returns null ends the search and becomes a
 * NullPointerException naming that view's resource id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActionEnrollLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextRemark;

  @NonNull
  public final EditText editTextTelephone;

  @NonNull
  public final GridView gridViewUpload;

  /**
   * Private constructor, so bind is the only path that creates a binding, and it passes only
   * non-null views.
   */
  private ActionEnrollLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button btnAdd, @NonNull Button btnSubmit, @NonNull EditText editTextEmail,
      @NonNull EditText editTextName, @NonNull EditText editTextRemark,
      @NonNull EditText editTextTelephone, @NonNull GridView gridViewUpload) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.editTextRemark = editTextRemark;
    this.editTextTelephone = editTextTelephone;
    this.gridViewUpload = gridViewUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionEnrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionEnrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while a parent still supplies layout params.
    // Attaching happens just below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.action_enroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent, so no partly bound object is ever returned.
    return bind(root);
  }

  @NonNull
  public static ActionEnrollLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the code after the labelled block knows which view
      // was missing.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editText_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editText_remark;
      EditText editTextRemark = ViewBindings.findChildViewById(rootView, id);
      if (editTextRemark == null) {
        break missingId;
      }

      id = R.id.editText_telephone;
      EditText editTextTelephone = ViewBindings.findChildViewById(rootView, id);
      if (editTextTelephone == null) {
        break missingId;
      }

      id = R.id.gridView_upload;
      // Last of the eight checks; passing it means every field can be filled.
      GridView gridViewUpload = ViewBindings.findChildViewById(rootView, id);
      if (gridViewUpload == null) {
        break missingId;
      }

      return new ActionEnrollLayoutBinding((LinearLayout) rootView, backBtn, btnAdd, btnSubmit,
          editTextEmail, editTextName, editTextRemark, editTextTelephone, gridViewUpload);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
