/*
 * A list adapter that shows comments in news_comment_item rows, one row per list entry. The list
 * is expected to hold hot comments first, then newest ones; hotCount tells where the newest begin,
 * and two labels mark the first row of each group. Each row's like icon carries its position as a
 * tag and, unless the comment is already liked, sends taps to the callback.
 */
package hk.zalnora.news.wenzheng;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.wenzheng.Bean.HotCommentBean;

import java.util.List;

/**
 * 问政评论列表：前 hotCount 条是热门评论（有热门时首条上方标“热门评论”），其后是最新评论（首条上方标“最新评论”）。
 * 点赞图标带行号（tag），点击交给 OnClickCallback。
 */
public class NewsCommnetAdapter extends BaseAdapter {

    public interface OnClickCallback {
        void click(View v);
    }

    private final Activity aty;
    private final List<HotCommentBean> comments;
    private final int hotCount;
    private final boolean hasHotComment;
    private final OnClickCallback callback;

    public NewsCommnetAdapter(Activity aty, List<HotCommentBean> comments, int hotCount, boolean hasHotComment, OnClickCallback callback) {
        this.aty = aty;
        this.comments = comments;
        this.hotCount = hotCount;
        this.hasHotComment = hasHotComment;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled rows keep old content, so every field below is set again on each bind.
        if (view == null) {
            view = LayoutInflater.from(aty).inflate(R.layout.news_comment_item, parent, false);
        }
        HotCommentBean bean = comments.get(position);
        // The hot label shows only on row 0, and only when hasHotComment is true.
        view.findViewById(R.id.tv_hot).setVisibility(hasHotComment && position == 0 ? View.VISIBLE : View.GONE);
        // Example: with hot comments and hotCount 3, the newest label shows on row 3; without them
        // it shows on row 0 and hotCount is ignored.
        view.findViewById(R.id.tv_new).setVisibility(position == (hasHotComment ? hotCount : 0) ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.tv_name)).setText(TextUtils.isEmpty(bean.getUsername()) ? "匿名网友" : bean.getUsername());
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getContent());
        ((TextView) view.findViewById(R.id.tv_time)).setText(bean.getTime());
        ((TextView) view.findViewById(R.id.tv_address)).setText(bean.getAddress());
        // Hidden when the address is null or empty, reset each bind so a recycled row does not
        // keep an old block.
        view.findViewById(R.id.rl_address).setVisibility(TextUtils.isEmpty(bean.getAddress()) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_likenum)).setText(String.valueOf(bean.getSupports()));
        Glide.with(aty).load(bean.getHeadimg()).placeholder(R.drawable.default_pic_mid).into((ImageView) view.findViewById(R.id.cim_head));
        ImageView support = (ImageView) view.findViewById(R.id.img_support);
        support.setImageResource(bean.isSupport() ? R.drawable.like : R.drawable.unlike);
        // Set on every bind since recycled icons keep the previous tag; a callback can read the
        // row index from the view it receives.
        support.setTag(Integer.valueOf(position));
        // 已点过赞的不能再点
        support.setOnClickListener(bean.isSupport() ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the icon itself, not the comment; the tag links the two.
                callback.click(v);
            }
        });
        return view;
    }
}
