/*
 * Binds reporter_center_header, a RelativeLayout root, to thirteen child views found by id, plus
 * the root itself exposed again as reporterBgLayout. bind looks up each child id in order and
 * stops at the first miss, throwing a NullPointerException with that id's resource name. The
 * inflate overloads build the tree and route through bind, so every binding has had all thirteen
 * ids checked.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class ReporterCenterHeaderBinding implements ViewBinding {
  /**
   * The same object that bind also stores in reporterBgLayout; getRoot returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each count TextView here has a matching one whose field name ends in Txt; every one is a
   * separate lookup and each is required.
   */
  @NonNull
  public final TextView funsNum;

  @NonNull
  public final TextView funsNumTxt;

  @NonNull
  public final TextView payAttention;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView readNumTxt;

  @NonNull
  public final ImageView reporterBg;

  /**
   * Not found by id: bind assigns the root view here, so reporterBgLayout and getRoot always
   * return the same instance.
   */
  @NonNull
  public final RelativeLayout reporterBgLayout;

  /**
   * Must be a CircleImageView in the layout; another class under reporter_icon fails the lookup's
   * cast with ClassCastException.
   */
  @NonNull
  public final CircleImageView reporterIcon;

  @NonNull
  public final TextView reporterName;

  @NonNull
  public final TextView reporterPosition;

  @NonNull
  public final TextView storyNum;

  @NonNull
  public final TextView storyNumTxt;

  @NonNull
  public final TextView zanNum;

  @NonNull
  public final TextView zanNumTxt;

  /**
   * Private so instances come only from bind, which passes the root twice, as rootView and as
   * reporterBgLayout.
   */
  private ReporterCenterHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView funsNum,
      @NonNull TextView funsNumTxt, @NonNull TextView payAttention, @NonNull TextView readNum,
      @NonNull TextView readNumTxt, @NonNull ImageView reporterBg,
      @NonNull RelativeLayout reporterBgLayout, @NonNull CircleImageView reporterIcon,
      @NonNull TextView reporterName, @NonNull TextView reporterPosition,
      @NonNull TextView storyNum, @NonNull TextView storyNumTxt, @NonNull TextView zanNum,
      @NonNull TextView zanNumTxt) {
    this.rootView = rootView;
    this.funsNum = funsNum;
    this.funsNumTxt = funsNumTxt;
    this.payAttention = payAttention;
    this.readNum = readNum;
    this.readNumTxt = readNumTxt;
    this.reporterBg = reporterBg;
    this.reporterBgLayout = reporterBgLayout;
    this.reporterIcon = reporterIcon;
    this.reporterName = reporterName;
    this.reporterPosition = reporterPosition;
    this.storyNum = storyNum;
    this.storyNumTxt = storyNumTxt;
    this.zanNum = zanNum;
    this.zanNumTxt = zanNumTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReporterCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent only when attachToParent is
   * true, which requires parent to be non-null.
   */
  @NonNull
  public static ReporterCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reporter_center_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReporterCenterHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for error reporting: with funs_num present and funs_num_txt absent, the second
    // check breaks, the message names funs_num_txt, and the eleven later ids go unchecked.
    missingId: {
      id = R.id.funs_num;
      TextView funsNum = ViewBindings.findChildViewById(rootView, id);
      if (funsNum == null) {
        break missingId;
      }

      id = R.id.funs_num_txt;
      TextView funsNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (funsNumTxt == null) {
        break missingId;
      }

      id = R.id.pay_attention;
      TextView payAttention = ViewBindings.findChildViewById(rootView, id);
      if (payAttention == null) {
        break missingId;
      }

      id = R.id.read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.read_num_txt;
      TextView readNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (readNumTxt == null) {
        break missingId;
      }

      id = R.id.reporter_bg;
      ImageView reporterBg = ViewBindings.findChildViewById(rootView, id);
      if (reporterBg == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup; this cast runs after the first six
      // lookups, so a root that is not a RelativeLayout throws ClassCastException before
      // reporter_icon and the later ids are checked.
      RelativeLayout reporterBgLayout = (RelativeLayout) rootView;

      id = R.id.reporter_icon;
      CircleImageView reporterIcon = ViewBindings.findChildViewById(rootView, id);
      if (reporterIcon == null) {
        break missingId;
      }

      id = R.id.reporter_name;
      TextView reporterName = ViewBindings.findChildViewById(rootView, id);
      if (reporterName == null) {
        break missingId;
      }

      id = R.id.reporter_position;
      TextView reporterPosition = ViewBindings.findChildViewById(rootView, id);
      if (reporterPosition == null) {
        break missingId;
      }

      id = R.id.story_num;
      TextView storyNum = ViewBindings.findChildViewById(rootView, id);
      if (storyNum == null) {
        break missingId;
      }

      id = R.id.story_num_txt;
      TextView storyNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (storyNumTxt == null) {
        break missingId;
      }

      id = R.id.zan_num;
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      id = R.id.zan_num_txt;
      TextView zanNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (zanNumTxt == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; the root appears twice in the
      // arguments, as rootView and as reporterBgLayout.
      return new ReporterCenterHeaderBinding((RelativeLayout) rootView, funsNum, funsNumTxt,
          payAttention, readNum, readNumTxt, reporterBg, reporterBgLayout, reporterIcon,
          reporterName, reporterPosition, storyNum, storyNumTxt, zanNum, zanNumTxt);
    }
    // Converts the id left by the break into its package:type/entry name, for example one ending
    // in id/reporter_icon, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
