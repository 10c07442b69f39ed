/*
 * Binds the baoliao_selectimageitem layout: a RelativeLayout root holding three ImageViews, a
 * ProgressBar, two RelativeLayouts and a TextView. Both inflate overloads end in bind, which
 * resolves the seven children by id in field order and throws for the first one absent. A returned
 * instance therefore has every field set.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BaoliaoSelectimageitemBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDefaul;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlReload;

  @NonNull
  public final TextView tvUploading;

  /**
   * Only bind calls this, after all seven lookups succeed.
   */
  private BaoliaoSelectimageitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDefaul, @NonNull ImageView ivDelete, @NonNull ImageView ivPlay,
      @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlReload, @NonNull TextView tvUploading) {
    this.rootView = rootView;
    this.ivDefaul = ivDefaul;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.pbProgress = pbProgress;
    this.rlProgress = rlProgress;
    this.rlReload = rlReload;
    this.tvUploading = tvUploading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaoliaoSelectimageitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaoliaoSelectimageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.baoliao_selectimageitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaoliaoSelectimageitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves id on the failed view. With
    // rl_progress and tv_uploading both absent, rl_progress is reported because it is looked up
    // first.
    missingId: {
      id = R.id.iv_defaul;
      ImageView ivDefaul = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaul == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_reload;
      RelativeLayout rlReload = ViewBindings.findChildViewById(rootView, id);
      if (rlReload == null) {
        break missingId;
      }

      id = R.id.tv_uploading;
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout throws ClassCastException on this cast.
      return new BaoliaoSelectimageitemBinding((RelativeLayout) rootView, ivDefaul, ivDelete,
          ivPlay, pbProgress, rlProgress, rlReload, tvUploading);
    }
    // getResourceName turns the failed id into a readable name for the exception message, which is
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
