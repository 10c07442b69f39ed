/*
 * Fills a ListView with comments and can nest itself to show the comments a comment replies to.
 * Each row sets a hot or new tag from the type, the name with an anonymous fallback, the time, the
 * like count and support state, the content and an optional original-article title. When a comment
 * has a parents list, a new adapter in parent mode is put on the nested list. Parent mode uses a
 * blue background and a running number instead of avatar and time. Taps on the content, the
 * support button and the title all go to one ClickCommentHandler with the list, the index and a
 * click code.
 */
package hk.zalnora.news.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.CommentEntity;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.view.ListViewNesting;

import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

public class NewsCommentAdapter extends BaseAdapter {

    private List<CommentEntity> mCommentList;

    private Activity mContext;

    /**
     * True for the nested adapter showing quoted comments. It switches rows to the numbered blue
     * style and hides the title row.
     */
    private boolean mIsParent;

    private LayoutInflater mlLayoutInflater;

    private DisplayImageOptions options;

    public void setmHandler(ClickCommentHandler mHandler) {
        this.mHandler = mHandler;
    }

    /**
     * Nested adapters copy this handler when their row is bound, so it must be set before the list
     * binds. Until then taps are dropped.
     */
    private ClickCommentHandler mHandler;

    public NewsCommentAdapter(Activity context, List<CommentEntity> list, boolean isParent) {
        mContext = context;
        mCommentList = list;
        mIsParent = isParent;
        this.mlLayoutInflater = LayoutInflater.from(mContext);
        // The head drawable stands in for the avatar while loading, on failure and for an empty
        // address. Decoding uses RGB_565 to halve memory per pixel.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnFail(R.drawable.head)
                .showImageOnLoading(R.drawable.head)
                .showImageForEmptyUri(R.drawable.head)
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .resetViewBeforeLoading(true).build();
    }

    @Override
    public int getCount() {
        return mCommentList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCommentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        if (convertView == null) {
            holder = new MyViewHolder();
            convertView = mlLayoutInflater.inflate(R.layout.my_comment_item, null);
            holder.comment_ly = (RelativeLayout) convertView.findViewById(R.id.comment_ly);
            holder.title_ly = (RelativeLayout) convertView.findViewById(R.id.title_ly);
            holder.clickable_ly = (LinearLayout) convertView.findViewById(R.id.clickable_ly);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_likenum = (TextView) convertView.findViewById(R.id.tv_likenum);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_hot = (TextView) convertView.findViewById(R.id.tv_hot);
            holder.tv_new = (TextView) convertView.findViewById(R.id.tv_new);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.img_support = (ImageView) convertView.findViewById(R.id.img_support);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.cim_head = (CircleImageView) convertView.findViewById(R.id.cim_head);
            holder.lv_sub_comment = (ListViewNesting) convertView.findViewById(R.id.lv_sub_comment);
            holder.order_num = (TextView) convertView.findViewById(R.id.order_num);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        // Type 1 shows the "new" tag, type 2 the "hot" tag, and any other value hides both.
        if (mCommentList.get(position).getType() == 1) {
            holder.tv_hot.setVisibility(View.GONE);
            holder.tv_new.setVisibility(View.VISIBLE);
        } else if (mCommentList.get(position).getType() == 2) {
            holder.tv_hot.setVisibility(View.VISIBLE);
            holder.tv_new.setVisibility(View.GONE);
        } else {
            holder.tv_hot.setVisibility(View.GONE);
            holder.tv_new.setVisibility(View.GONE);
        }
        // Parent rows number themselves from 1, so the first quoted comment shows "1". The avatar
        // and time are hidden in this mode.
        if (mIsParent) {
            holder.comment_ly.setBackgroundResource(R.color.comment_blue);
            holder.order_num.setText(String.valueOf(position + 1));
            holder.cim_head.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.GONE);
            holder.order_num.setVisibility(View.VISIBLE);
        } else {
            holder.comment_ly.setBackgroundResource(R.color.comment_gray);
            // The avatar is loaded only for top-level rows; getUser() must be non-null here and in
            // the name lookup below.
            ImageLoader.getInstance().displayImage(
                    mCommentList.get(position).getUser().getHeadPortraitUrl(), holder.cim_head,
                    options);
            holder.cim_head.setVisibility(View.VISIBLE);
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.order_num.setVisibility(View.GONE);
        }
        // The title row appears only for top-level comments with a non-empty title, prefixed with
        // "原文:".
        if (TextUtils.isEmpty(mCommentList.get(position).getTitle()) || mIsParent) {
            holder.title_ly.setVisibility(View.GONE);
        } else {
            holder.title_ly.setVisibility(View.VISIBLE);
            holder.tv_title.setText("原文:" + mCommentList.get(position).getTitle());
        }

        // An empty nickname falls back to the fixed anonymous-user label.
        if (!StringUtils.isEmpty(mCommentList.get(position).getUser().getNickname())) {
            holder.tv_name.setText(mCommentList.get(position).getUser().getNickname());
        } else {
            holder.tv_name.setText("匿名网友");
        }
        if (!StringUtils.isEmpty(mCommentList.get(position).getCreatetime())) {
            // The creation time is stored as a string and parsed with Long.valueOf, so a non-empty
            // value must be numeric or parsing throws NumberFormatException.
            String createTime = DateUtil.getTimeFormatText(Long.valueOf(mCommentList.get(position).getCreatetime()));
            holder.tv_time.setText(createTime);
        } else {
            holder.tv_time.setText("");
        }
        // A zero count is made INVISIBLE rather than GONE, so the row keeps its layout space.
        holder.tv_likenum.setText(String.valueOf(mCommentList.get(position).getLikesCnt()));
        if (mCommentList.get(position).getLikesCnt() == 0) {
            holder.tv_likenum.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_likenum.setVisibility(View.VISIBLE);
        }
        // A positive like flag means already liked: the button is disabled and the count is red.
        // Otherwise the button stays tappable and the count is grey.
        if (mCommentList.get(position).getLikesFlag() > 0) {
            holder.img_support.setEnabled(false);
            holder.img_support.setBackgroundResource(R.drawable.support_after);
            holder.tv_likenum.setTextColor(mContext.getResources().getColor(
                    R.color.comment_red));
        } else {
            holder.img_support.setEnabled(true);
            holder.img_support.setBackgroundResource(R.drawable.support_before);
            holder.tv_likenum.setTextColor(mContext.getResources().getColor(
                    R.color.light_gray));
        }
        if (!StringUtils.isEmpty(mCommentList.get(position).getComment()))
            holder.tv_content.setText(mCommentList.get(position).getComment());
        else
            holder.tv_content.setText("");
        // Each bind builds a new adapter over this comment's parents list in parent mode, passing
        // on the current handler. Parent rows can nest further if their own parents lists are
        // non-null.
        if (mCommentList.get(position).getParents() == null) {
            holder.lv_sub_comment.setVisibility(View.GONE);
        } else {
            holder.lv_sub_comment.setVisibility(View.VISIBLE);
            NewsCommentAdapter adapter = new NewsCommentAdapter(
                    mContext, mCommentList.get(position).getParents(), true);
            adapter.setmHandler(mHandler);
            holder.lv_sub_comment.setAdapter(adapter);
        }
        // 内容被选中
        holder.clickable_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHandler != null) {
                    // Click code 0 means content, 1 support and 2 title. Each listener passes this
                    // adapter's own list and position, so a nested adapter reports indexes into
                    // its parents list.
                    mHandler.onClickCommentListener(mCommentList, position, 0);
                }

            }
        });

        // 支持
        holder.img_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHandler != null) {
                    mHandler.onClickCommentListener(mCommentList, position, 1);
                }

            }
        });
        // 标题
        holder.title_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHandler != null) {
                    mHandler.onClickCommentListener(mCommentList, position, 2);
                }
            }
        });

        return convertView;
    }

    /**
     * 评论点击回调
     *
     * @param index ：当前原始评论在集合中位置
     * @param index2:点击类型 0 内容，1 支持，2 标题
     */
    public interface ClickCommentHandler {
        void onClickCommentListener(List<CommentEntity> list, int index, int index2);
    }

    public class MyViewHolder {
        // 评论区域
        private RelativeLayout comment_ly;
        // 原文
        private RelativeLayout title_ly;
        // 内容
        private LinearLayout clickable_ly;
        // 昵称
        private TextView tv_name;
        // 时间
        private TextView tv_time;
        // 赞数量
        private TextView tv_likenum;
        // 评论内容
        private TextView tv_content;
        // 最热
        private TextView tv_hot;
        // 最新
        private TextView tv_new;
        // 原文
        private TextView tv_title;
        // 支持按钮
        private ImageView img_support;
        // 地址
        private TextView tv_address;
        // 头像
        private CircleImageView cim_head;
        // 子评论列表
        private ListViewNesting lv_sub_comment;
        // 顺序
        private TextView order_num;

    }
}
