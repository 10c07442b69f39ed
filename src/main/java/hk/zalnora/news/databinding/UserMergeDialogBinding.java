/*
 * Wraps the user_merge_dialog layout, which has two parallel groups of views, one under bind_user_
 * ids and one under user_ ids. Each group has an icon, layout, name, point text and select image,
 * and cancel and ok texts sit beside them. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up all twelve children in a fixed order and builds the object
 * through the private constructor, or throws on the first id that is absent. Fields are final, so
 * a binding refers to one view tree for its whole life.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class UserMergeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView bindUserIcon;

  @NonNull
  public final RelativeLayout bindUserLayout;

  @NonNull
  public final TextView bindUserName;

  @NonNull
  public final TextView bindUserPoint;

  @NonNull
  public final ImageView bindUserSelect;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPoint;

  @NonNull
  public final ImageView userSelect;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private UserMergeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView bindUserIcon, @NonNull RelativeLayout bindUserLayout,
      @NonNull TextView bindUserName, @NonNull TextView bindUserPoint,
      @NonNull ImageView bindUserSelect, @NonNull TextView cancel, @NonNull TextView ok,
      @NonNull CircleImageView userIcon, @NonNull RelativeLayout userLayout,
      @NonNull TextView userName, @NonNull TextView userPoint, @NonNull ImageView userSelect) {
    this.rootView = rootView;
    this.bindUserIcon = bindUserIcon;
    this.bindUserLayout = bindUserLayout;
    this.bindUserName = bindUserName;
    this.bindUserPoint = bindUserPoint;
    this.bindUserSelect = bindUserSelect;
    this.cancel = cancel;
    this.ok = ok;
    this.userIcon = userIcon;
    this.userLayout = userLayout;
    this.userName = userName;
    this.userPoint = userPoint;
    this.userSelect = userSelect;
  }

  /**
   * Gives back the LinearLayout root that bind received, for use as dialog content or for adding
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMergeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The inflater uses parent only to make
   * layout params, and the explicit addView does the attaching.
   */
  @NonNull
  public static UserMergeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_merge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all twelve ids. A root that is not a LinearLayout
   * fails at the cast when the object is built.
   */
  @NonNull
  public static UserMergeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.bind_user_icon;
      // The generic lookup casts to CircleImageView at this assignment. A view of another class
      // under bind_user_icon throws ClassCastException rather than breaking out.
      CircleImageView bindUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (bindUserIcon == null) {
        break missingId;
      }

      id = R.id.bind_user_layout;
      RelativeLayout bindUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindUserLayout == null) {
        break missingId;
      }

      id = R.id.bind_user_name;
      TextView bindUserName = ViewBindings.findChildViewById(rootView, id);
      if (bindUserName == null) {
        break missingId;
      }

      id = R.id.bind_user_point;
      TextView bindUserPoint = ViewBindings.findChildViewById(rootView, id);
      if (bindUserPoint == null) {
        break missingId;
      }

      id = R.id.bind_user_select;
      ImageView bindUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (bindUserSelect == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // R.id.user_name is the same id constant that UserMainBinding looks up. The search covers
      // only this rootView's tree, so the two layouts do not clash.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_point;
      TextView userPoint = ViewBindings.findChildViewById(rootView, id);
      if (userPoint == null) {
        break missingId;
      }

      id = R.id.user_select;
      ImageView userSelect = ViewBindings.findChildViewById(rootView, id);
      if (userSelect == null) {
        break missingId;
      }

      return new UserMergeDialogBinding((LinearLayout) rootView, bindUserIcon, bindUserLayout,
          bindUserName, bindUserPoint, bindUserSelect, cancel, ok, userIcon, userLayout, userName,
          userPoint, userSelect);
    }
    // id still holds the constant of the failed lookup, because each step assigns id before
    // searching. For a missing cancel text, for example, the message ends with the full resource
    // name of R.id.cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
