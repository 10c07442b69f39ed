/*
 * Binds one entry in a list of likes. It shows the liker's avatar, nickname and formatted time,
 * the reply nickname, the comment text, its like count, a liked or not-liked icon, and the linked
 * news title. A null or empty avatar or nickname falls back to a local drawable or a fixed label.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.dto.ReplyZanMyCommentDto;
import hk.zalnora.news.utils.DateUtil;

import java.util.List;

public class ZanMyCommentHolder extends BaseHolder {

    private Context mContext;

    private ImageView iv_zan_head;
    private TextView tv_zan_name;
    private TextView tv_zan_time;
    private TextView tv_name;
    private TextView tv_content;
    private TextView tv_support_num;
    private ImageView iv_support;
    private RelativeLayout rl_news_link;
    private TextView tv_news_title;

    public ZanMyCommentHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;

        iv_zan_head = (ImageView) itemView.findViewById(R.id.iv_zan_head);
        tv_zan_name = (TextView) itemView.findViewById(R.id.tv_zan_name);
        tv_zan_time = (TextView) itemView.findViewById(R.id.tv_zan_time);
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        tv_support_num = (TextView) itemView.findViewById(R.id.tv_support_num);
        iv_support = (ImageView) itemView.findViewById(R.id.iv_support);
        rl_news_link = (RelativeLayout) itemView.findViewById(R.id.rl_news_link);
        tv_news_title = (TextView) itemView.findViewById(R.id.tv_news_title);
    }

    @Override
    public <T> void setData(Context context, List<T> list, int i) {
        // Assumes every item in the list is this nested DTO class; any other class throws
        // ClassCastException.
        ReplyZanMyCommentDto.DataDTO.LikeMeDTO dto = (ReplyZanMyCommentDto.DataDTO.LikeMeDTO) list.get(i);
        // A non-empty avatar URL is loaded with default_avatar shown while loading; no error image
        // is set.
        if (!TextUtils.isEmpty(dto.getAvatar())) {
            Glide.with(mContext)
                    .load(dto.getAvatar())
                    .placeholder(R.drawable.default_avatar)
                    .dontAnimate()
                    .into(iv_zan_head);
        } else {
            // Clearing first cancels any pending Glide load on this reused view, so a late result
            // from an earlier bind cannot replace the local head drawable.
            Glide.clear(iv_zan_head);
            iv_zan_head.setImageResource(R.drawable.head);
        }

        if (!TextUtils.isEmpty(dto.getNickname())) {
            tv_zan_name.setText(dto.getNickname());
        } else {
            // The same fixed fallback text is used when the nickname or the reply nickname is null
            // or empty.
            tv_zan_name.setText("匿名网友");
        }

        tv_zan_time.setText(DateUtil.getTimeFormatText(dto.getCreated()));
        if (!TextUtils.isEmpty(dto.getReplyNickname())) {
            tv_name.setText(dto.getReplyNickname());
        } else {
            tv_name.setText("匿名网友");
        }
        // Concatenating with "" turns the count into text, so 12 becomes "12". Passing a bare int
        // to setText would be read as a string resource id.
        tv_support_num.setText(dto.getLikeCount() + "");
        // Only a flag of exactly 1 shows the support_after icon; every other value shows
        // support_before.
        if (dto.getLikedFlag() == 1) {
            iv_support.setImageResource(R.drawable.support_after);
        } else {
            iv_support.setImageResource(R.drawable.support_before);
        }
        tv_content.setText(dto.getContent());

        tv_news_title.setText(dto.getTitle());
    }
}
