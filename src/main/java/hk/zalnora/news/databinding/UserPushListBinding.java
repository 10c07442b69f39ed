/*
 * Binds the user_push_list layout: a back image, a history_readtime text, a RecyclerView under
 * push_list, an rv_null layout, an img_nopush image and a SmartRefreshLayout. inflate builds the
 * tree and passes its root to bind. bind finds all six views in a fixed order and returns a
 * binding holding them, or throws naming the first one absent.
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

public final class UserPushListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView historyReadtime;

  @NonNull
  public final ImageView imgNopush;

  @NonNull
  public final RecyclerView pushList;

  @NonNull
  public final RelativeLayout rvNull;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private UserPushListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView historyReadtime, @NonNull ImageView imgNopush,
      @NonNull RecyclerView pushList, @NonNull RelativeLayout rvNull,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.historyReadtime = historyReadtime;
    this.imgNopush = imgNopush;
    this.pushList = pushList;
    this.rvNull = rvNull;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout params during inflation. The root is
   * attached to it only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static UserPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_push_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPushListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Ids here mix camelCase and snake_case, and each field takes the camel-cased form. So
      // R.id.backBtn maps to backBtn and R.id.history_readtime maps to historyReadtime.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.history_readtime;
      TextView historyReadtime = ViewBindings.findChildViewById(rootView, id);
      if (historyReadtime == null) {
        break missingId;
      }

      id = R.id.img_nopush;
      ImageView imgNopush = ViewBindings.findChildViewById(rootView, id);
      if (imgNopush == null) {
        break missingId;
      }

      id = R.id.push_list;
      // bind only checks that the view exists and casts it. It sets no adapter or layout manager
      // on the RecyclerView, so what the list shows is left to the caller.
      RecyclerView pushList = ViewBindings.findChildViewById(rootView, id);
      if (pushList == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeeded. The root cast still requires a LinearLayout.
      return new UserPushListBinding((LinearLayout) rootView, backBtn, historyReadtime, imgNopush,
          pushList, rvNull, smartRefreshLayout);
    }
    // If only smartRefreshLayout is absent, the five earlier lookups succeed and the message names
    // R.id.smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
