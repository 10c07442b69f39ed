/*
 * Binds one reply-to-my-comment item into a row with two blocks. One block shows the entity's own
 * avatar, nickname, time, like count and like state; the other shows the same set for its reply
 * fields. Both texts and a news title are also shown. Each shown field is set on every bind,
 * fallbacks included, so a reused row keeps nothing from the last item.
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

public class ReplyMyCommentHolder extends BaseHolder {

    private Context mContext;
    private ImageView iv_reply_head;
    private TextView tv_reply_name;
    private TextView tv_reply_time;
    private TextView tv_reply_support_num;
    private ImageView iv_reply_support;
    private TextView tv_name;
     private TextView tv_time;
    private TextView tv_content;
    private TextView tv_support_num;
    private ImageView iv_support;
    private TextView tv_reply_content;
    private RelativeLayout rl_news_link;
    private TextView tv_news_title;

    public ReplyMyCommentHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        iv_reply_head = itemView.findViewById(R.id.iv_reply_head);
        tv_reply_name = itemView.findViewById(R.id.tv_reply_name);
        tv_reply_time = itemView.findViewById(R.id.tv_reply_time);
        tv_reply_support_num = itemView.findViewById(R.id.tv_reply_support_num);
        iv_reply_support = itemView.findViewById(R.id.iv_reply_support);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_content = itemView.findViewById(R.id.tv_content);
        tv_support_num = itemView.findViewById(R.id.tv_support_num);
        iv_support = itemView.findViewById(R.id.iv_support);
        tv_reply_content = itemView.findViewById(R.id.tv_reply_content);
        rl_news_link = itemView.findViewById(R.id.rl_news_link);
        tv_news_title = itemView.findViewById(R.id.tv_news_title);
    }

    @Override
    public <T> void setData(Context context, List<T> list, int position) {
        ReplyZanMyCommentDto.DataDTO.ReplyMeDTO entity = (ReplyZanMyCommentDto.DataDTO.ReplyMeDTO) list.get(position);
        // With no avatar, Glide.clear cancels any pending load on the view so that it cannot later
        // overwrite the fixed head image set next.
        if (!TextUtils.isEmpty(entity.getAvatar())) {
            Glide.with(mContext)
                    .load(entity.getAvatar())
                    .placeholder(R.drawable.default_avatar)
                    .dontAnimate()
                    .into(iv_reply_head);
        } else {
            Glide.clear(iv_reply_head);
            iv_reply_head.setImageResource(R.drawable.head);
        }
        // An empty or null nickname shows a fixed anonymous label; the same rule holds for the
        // reply nickname below.
        if(!TextUtils.isEmpty(entity.getNickname())){
            tv_reply_name.setText(entity.getNickname());
        }else{
            tv_reply_name.setText("匿名网友");
        }
        tv_reply_time.setText(DateUtil.getTimeFormatText(entity.getCreated()));
        // Appending "" makes the count a String; setText with a bare int would be read as a string
        // resource id.
        tv_reply_support_num.setText(entity.getLikeCount() + "");
        // A liked flag of 1 shows the filled support icon; any other value, 0 included, shows the
        // empty one.
        if (entity.getLikedFlag() == 1) {
            iv_reply_support.setImageResource(R.drawable.support_after);
        } else {
            iv_reply_support.setImageResource(R.drawable.support_before);

        }
        if(!TextUtils.isEmpty(entity.getReplyNickname())){
            tv_name.setText(entity.getReplyNickname());
        }else{
            tv_name.setText("匿名网友");
        }
        tv_time.setText(DateUtil.getTimeFormatText(entity.getReplyCreated()));
        tv_support_num.setText(entity.getReplyLikeCount() + "");
        if (entity.getReplyLikedFlag() == 1) {
            iv_support.setImageResource(R.drawable.support_after);
        } else {
            iv_support.setImageResource(R.drawable.support_before);

        }
        // Here tv_content takes the reply content and tv_reply_content takes the entity's own
        // content, a pairing that differs from the name and time fields above.
        tv_content.setText(entity.getReplyContent());
        tv_reply_content.setText(entity.getContent());
        tv_news_title.setText(entity.getTitle());

    }
}
