/*
 * Wraps an inflated QR code menu layout whose root and all three bound children are LinearLayouts,
 * exposing the children as final fields. inflate builds it from R.layout.qrcode_menu and calls
 * bind, which checks comment_cancel_ly, qr_code_ly and save_ly in that order and throws, naming
 * the first one that is absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class QrcodeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields share the LinearLayout type, so only their IDs tell them apart; bind would
   * accept the layout's views under whichever ID each carries.
   */
  @NonNull
  public final LinearLayout commentCancelLy;

  @NonNull
  public final LinearLayout qrCodeLy;

  @NonNull
  public final LinearLayout saveLy;

  private QrcodeMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentCancelLy,
      @NonNull LinearLayout qrCodeLy, @NonNull LinearLayout saveLy) {
    this.rootView = rootView;
    this.commentCancelLy = commentCancelLy;
    this.qrCodeLy = qrCodeLy;
    this.saveLy = saveLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since it is dereferenced for addView.
   */
  @NonNull
  public static QrcodeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // If both qr_code_ly and save_ly are missing, the error names qr_code_ly, because id is left
    // at the first ID whose lookup returned null.
    missingId: {
      id = R.id.comment_cancel_ly;
      LinearLayout commentCancelLy = ViewBindings.findChildViewById(rootView, id);
      if (commentCancelLy == null) {
        break missingId;
      }

      id = R.id.qr_code_ly;
      LinearLayout qrCodeLy = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLy == null) {
        break missingId;
      }

      id = R.id.save_ly;
      LinearLayout saveLy = ViewBindings.findChildViewById(rootView, id);
      if (saveLy == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new QrcodeMenuBinding((LinearLayout) rootView, commentCancelLy, qrCodeLy, saveLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
