/*
 * Binds report_user_layout, a LinearLayout root, to seven final fields: two Buttons, four
 * EditTexts and a GridView, so form code can read and fill them directly. The inflate overloads
 * build the tree and pass its root to bind. bind looks up the seven ids in a fixed order and
 * creates the binding only if all are found; otherwise a NullPointerException names the first
 * missing id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ReportUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSubmit;

  /**
   * The four EditText fields are kept as references only; this class reads no text and sets no
   * input rules on them.
   */
  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextTelephone;

  @NonNull
  public final EditText editTextTitle;

  /**
   * The GridView is found but given no adapter here.
   */
  @NonNull
  public final GridView gridViewUpload;

  /**
   * Private, so a binding exists only through bind, after each of the seven views has been found.
   */
  private ReportUserLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnSubmit, @NonNull EditText editTextContent,
      @NonNull EditText editTextName, @NonNull EditText editTextTelephone,
      @NonNull EditText editTextTitle, @NonNull GridView gridViewUpload) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.editTextContent = editTextContent;
    this.editTextName = editTextName;
    this.editTextTelephone = editTextTelephone;
    this.editTextTitle = editTextTitle;
    this.gridViewUpload = gridViewUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only shapes the root's LayoutParams; when
   * attachToParent is true the view is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ReportUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With btn_add and btn_submit present but editText_content absent, the third check breaks, id
    // stays on editText_content, and the four later ids are never checked.
    missingId: {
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

      // Ids here mix camel case and underscores; each R.id name must match the layout's id
      // spelling exactly.
      id = R.id.editText_content;
      EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editText_telephone;
      EditText editTextTelephone = ViewBindings.findChildViewById(rootView, id);
      if (editTextTelephone == null) {
        break missingId;
      }

      id = R.id.editText_title;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.gridView_upload;
      GridView gridViewUpload = ViewBindings.findChildViewById(rootView, id);
      if (gridViewUpload == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, otherwise ClassCastException is
      // thrown instead of a binding.
      return new ReportUserLayoutBinding((LinearLayout) rootView, btnAdd, btnSubmit, editTextContent,
          editTextName, editTextTelephone, editTextTitle, gridViewUpload);
    }
    // getResourceName gives the id's readable package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
