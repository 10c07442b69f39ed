/*
 * Gives typed access to two views of the activity_industry layout: an ImageView under img_back and
 * a KJListView from the aframe library. inflate builds the tree detached, adds it to the parent
 * only when asked, and hands the root to bind. bind resolves img_back and then lv_industry, and
 * either builds the binding or throws, naming whichever id it found absent first.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.KJListView;

public final class ActivityIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final KJListView lvIndustry;

  private ActivityIndustryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull KJListView lvIndustry) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lvIndustry = lvIndustry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToParent true requires a non-null
    // parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lv_industry;
      KJListView lvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (lvIndustry == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a root of another class throws ClassCastException
      // here.
      return new ActivityIndustryBinding((LinearLayout) rootView, imgBack, lvIndustry);
    }
    // If lv_industry is the one missing, the message ends in hk.zalnora.news:id/lv_industry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
