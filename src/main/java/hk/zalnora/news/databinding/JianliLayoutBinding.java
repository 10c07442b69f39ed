/*
 * Binds the jianli_layout layout, a LinearLayout root holding two ImageViews, a TextView and a
 * JustifyTextView. inflate builds the tree and gives its root to bind. bind locates the four
 * children in the order backBtn, lvli, lvli_detail, person_image and throws on the first one
 * missing. The bound object then exposes them as fields.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.JustifyTextView;

public final class JianliLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView lvli;

  @NonNull
  public final JustifyTextView lvliDetail;

  @NonNull
  public final ImageView personImage;

  private JianliLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView lvli, @NonNull JustifyTextView lvliDetail,
      @NonNull ImageView personImage) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.lvli = lvli;
    this.lvliDetail = lvliDetail;
    this.personImage = personImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JianliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JianliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching stays manual, so bind always
    // receives the layout's own root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.jianli_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JianliLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching. A failed search breaks out with that ID,
    // and the message names the resource, e.g. "hk.zalnora.news:id/lvli" when only backBtn was
    // found.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.lvli;
      TextView lvli = ViewBindings.findChildViewById(rootView, id);
      if (lvli == null) {
        break missingId;
      }

      id = R.id.lvli_detail;
      // The lookup result is assigned to the app's JustifyTextView type. A view of another class
      // under lvli_detail fails here with a ClassCastException rather than returning null.
      JustifyTextView lvliDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvliDetail == null) {
        break missingId;
      }

      id = R.id.person_image;
      ImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      // Only reached once all four children are found. The root has to be a LinearLayout or this
      // cast throws a ClassCastException.
      return new JianliLayoutBinding((LinearLayout) rootView, backBtn, lvli, lvliDetail,
          personImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
