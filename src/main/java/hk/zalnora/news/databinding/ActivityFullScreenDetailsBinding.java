/*
 * Declares the data-binding base type for the activity_full_screen_details layout and exposes its
 * single FrameLayout as fragment. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads go through ViewDataBinding.bind. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 * ActivityFullScreenDetailsBindingImpl extends this type and implements the rebinding methods.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hk.zalnora.news.R;

public abstract class ActivityFullScreenDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  protected ActivityFullScreenDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityFullScreenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters, and when attachToRoot is true it also receives
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScreenDetailsBinding>inflateInternal(inflater, R.layout.activity_full_screen_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityFullScreenDetailsBinding>inflateInternal(inflater, R.layout.activity_full_screen_details, null, false, component);
  }

  @NonNull
  public static ActivityFullScreenDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns whatever ViewDataBinding.bind produces for this layout id, cast to this type.
    return (ActivityFullScreenDetailsBinding)bind(component, view, R.layout.activity_full_screen_details);
  }
}
