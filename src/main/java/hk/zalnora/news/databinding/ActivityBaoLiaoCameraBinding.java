/*
 * Binds the activity_bao_liao_camera layout, whose LinearLayout root must contain a JCameraView
 * with id jcameraview. inflate hands the inflated root to bind, which either returns the wrapper
 * or throws a NullPointerException naming that id.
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

import com.cjt2325.cameralibrary.JCameraView;

import hk.zalnora.news.R;

public final class ActivityBaoLiaoCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JCameraView jcameraview;

  private ActivityBaoLiaoCameraBinding(@NonNull LinearLayout rootView,
      @NonNull JCameraView jcameraview) {
    this.rootView = rootView;
    this.jcameraview = jcameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoLiaoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoLiaoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's LinearLayout rather than parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_bao_liao_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoLiaoCameraBinding bind(@NonNull View rootView) {
    // An absent view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // If jcameraview is absent, id still holds R.id.jcameraview at the break, and the message
      // names package:id/jcameraview.
      id = R.id.jcameraview;
      JCameraView jcameraview = ViewBindings.findChildViewById(rootView, id);
      if (jcameraview == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout; any other class throws ClassCastException
      // even when jcameraview is found.
      return new ActivityBaoLiaoCameraBinding((LinearLayout) rootView, jcameraview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
