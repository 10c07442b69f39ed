/*
 * Gives typed access to the drag_item_reporter_recycler layout: a LinearLayout root with a
 * CardView, two TextViews, a RelativeLayout and a RecyclerView beneath it. inflate creates the
 * views and delegates to bind, which checks the five ids one after another. Each found view is
 * kept in a public final field, and the first id that is absent aborts construction with a
 * NullPointerException carrying that id's resource name.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class DragItemReporterRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewLayout;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView reporterRecyclerview;

  @NonNull
  public final TextView titleTv;

  private DragItemReporterRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewLayout, @NonNull TextView moreTv,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView reporterRecyclerview,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardviewLayout = cardviewLayout;
    this.moreTv = moreTv;
    this.relativeLayout = relativeLayout;
    this.reporterRecyclerview = reporterRecyclerview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragItemReporterRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is given, so the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragItemReporterRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root. Attaching happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drag_item_reporter_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragItemReporterRecyclerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The order of these five lookups is the order in which missing ids are detected. Only the
      // first failing one is reported, so fixing it may reveal the next.
      id = R.id.cardview_layout;
      CardView cardviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLayout == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.reporter_recyclerview;
      // A view under reporter_recyclerview that is not a RecyclerView makes this assignment throw
      // ClassCastException instead of reaching the missing-id path.
      RecyclerView reporterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (reporterRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child has
      // been found.
      return new DragItemReporterRecyclerBinding((LinearLayout) rootView, cardviewLayout, moreTv,
          relativeLayout, reporterRecyclerview, titleTv);
    }
    // id holds the value assigned just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
