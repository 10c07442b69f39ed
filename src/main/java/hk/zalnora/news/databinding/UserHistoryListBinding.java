/*
 * Binds the user_history_list layout's LinearLayout root and its children, among them a
 * RecyclerView and a SmartRefreshLayout, to final typed fields. inflate builds the view tree and
 * then calls bind, which finds each required child by id and either builds the binding or throws,
 * naming the first id that is missing. Unlike the other bindings, this one stores the root twice:
 * privately for getRoot and publicly as rootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;

public final class UserHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyReadtime;

  @NonNull
  public final ImageView imgNohistory;

  /**
   * Same object as rootView_: bind casts the view it was given for both fields and does not search
   * for it, since findChildViewById only searches descendants.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rvNull;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private UserHistoryListBinding(@NonNull LinearLayout rootView_, @NonNull ImageView backBtn,
      @NonNull TextView editBtn, @NonNull RecyclerView historyList,
      @NonNull TextView historyReadtime, @NonNull ImageView imgNohistory,
      @NonNull LinearLayout rootView, @NonNull RelativeLayout rvNull,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView_ = rootView_;
    this.backBtn = backBtn;
    this.editBtn = editBtn;
    this.historyList = historyList;
    this.historyReadtime = historyReadtime;
    this.imgNohistory = imgNohistory;
    this.rootView = rootView;
    this.rvNull = rvNull;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static UserHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so that inflate returns the
    // layout root, which bind requires.
    View root = inflater.inflate(R.layout.user_history_list, parent, false);
    // A true value needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with id still
    // holding the R.id that failed.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.history_readtime;
      TextView historyReadtime = ViewBindings.findChildViewById(rootView, id);
      if (historyReadtime == null) {
        break missingId;
      }

      id = R.id.img_nohistory;
      ImageView imgNohistory = ViewBindings.findChildViewById(rootView, id);
      if (imgNohistory == null) {
        break missingId;
      }

      // This cast sits among the lookups but needs no null check, because it is the argument
      // itself; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_null;
      RelativeLayout rvNull = ViewBindings.findChildViewById(rootView, id);
      if (rvNull == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new UserHistoryListBinding((LinearLayout) rootView, backBtn, editBtn, historyList,
          historyReadtime, imgNohistory, rootView_, rvNull, smartRefreshLayout);
    }
    // Reports only the first failed lookup in the order above, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
