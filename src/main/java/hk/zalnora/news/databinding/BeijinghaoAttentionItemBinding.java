/*
 * Gives typed access to the beijinghao_attention_item layout: a RelativeLayout root holding a
 * CircleImageView, a ProgressBar, a nested RelativeLayout and three TextViews. Both inflate
 * overloads build the tree and pass it to bind. Bind looks up all six children by id and only then
 * calls the private constructor, so every public field of an instance is non-null. Callers reach
 * the views through these fields and getRoot.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class BeijinghaoAttentionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ProgressBar pbAttention;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvIntreduce;

  @NonNull
  public final TextView tvUnit;

  private BeijinghaoAttentionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ProgressBar pbAttention,
      @NonNull RelativeLayout rlAttention, @NonNull TextView tvAttention,
      @NonNull TextView tvIntreduce, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.pbAttention = pbAttention;
    this.rlAttention = rlAttention;
    this.tvAttention = tvAttention;
    this.tvIntreduce = tvIntreduce;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeijinghaoAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root stays the layout's own top view, which bind needs; a non-null parent
    // still supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.beijinghao_attention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoAttentionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if pb_attention and tv_unit
      // were both absent the exception would name only pb_attention.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.pb_attention;
      ProgressBar pbAttention = ViewBindings.findChildViewById(rootView, id);
      if (pbAttention == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_intreduce;
      TextView tvIntreduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntreduce == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if bind was
      // handed a root that is not a RelativeLayout.
      return new BeijinghaoAttentionItemBinding((RelativeLayout) rootView, ivHead, pbAttention,
          rlAttention, tvAttention, tvIntreduce, tvUnit);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message ends in,
    // say, id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
