/*
 * Binds an article row on a user detail page: title, formatted publish time, a play icon for
 * content types 9 and 11, and the first thumbnail whose type is 1. That thumbnail is
 * center-cropped with rounded corners. The author label is always hidden. The constructor also
 * looks up the views of an embedded followed-user block and a comment-count layout.
 */
package hk.zalnora.news.bjh.Holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Wiget.GlideRoundTransform;
import hk.zalnora.news.utils.DateUtil;

public class BjhUserDetailListItem extends BjhBaseHolder {


    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private int width = 0;
    private int height = 0;

    /**
     * video
     */

    private ImageView play_image;


    /**
     * 关注的人
     */
    private RelativeLayout bjh_user_attention_layout;
    private CircleImageView civ_head;
    private TextView tv_name;
    private RelativeLayout rl_attention;
    private ImageView iv_attention;
    private TextView tv_attention;


    private ImageView iv_item_image;

    //评论个数
    private RelativeLayout service_list_item_comment_count_relativeLayout;

    public BjhUserDetailListItem(@NonNull View itemView) {
        super(itemView);
        tv_item_title = itemView.findViewById(R.id.tv_item_title);
        tv_unit = itemView.findViewById(R.id.tv_unit);
        tv_time = itemView.findViewById(R.id.tv_time);
        iv_item_image = itemView.findViewById(R.id.iv_item_image);


        play_image = itemView.findViewById(R.id.play_image);

        //关注的人
        bjh_user_attention_layout = itemView.findViewById(R.id.bjh_user_attention_layout);
        // These children are searched inside bjh_user_attention_layout, so the row layout must
        // contain that block or these lookups run on null.
        civ_head = bjh_user_attention_layout.findViewById(R.id.civ_head);
        tv_name = bjh_user_attention_layout.findViewById(R.id.tv_name);
        rl_attention = bjh_user_attention_layout.findViewById(R.id.rl_attention);
        iv_attention = bjh_user_attention_layout.findViewById(R.id.iv_attention);
        tv_attention = bjh_user_attention_layout.findViewById(R.id.tv_attention);
        service_list_item_comment_count_relativeLayout = itemView.findViewById(R.id.service_list_item_comment_count_relativeLayout);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(BJHNewsEntity entity, int position, Context aty) {


        tv_item_title.setText(entity.getTitle());
        // Hidden on every bind, regardless of the entity.
        tv_unit.setVisibility(View.GONE);
        tv_time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));


        // Types 9 and 11 show the play icon. Every other type hides it, so a recycled row never
        // keeps a stale icon.
        if (entity.getContentType() == 9 || entity.getContentType() == 11) {
            play_image.setVisibility(View.VISIBLE);
        } else {
            play_image.setVisibility(View.GONE);
        }


        // i is declared outside the loop so it can be read afterwards: a break leaves it below
        // size, and no match leaves it equal to size. For example, thumbnail types [2, 1, 1] stop
        // at i = 1 and load the second entry.
        int i = 0;

        // Show the first thumbnail of type 1
        for (i = 0; i < entity.getThumbnails().size(); i++) {
            if (entity.getThumbnails().get(i).getType() == 1) {
                // Glide applies the transforms in the order given, so the image is cropped first
                // and the rounding is drawn on the cropped result.
                Glide.with(aty).load(entity.getThumbnails().get(i).getThumbnailUrl())
                        .transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5)).into(iv_item_image);
                break;
            }

        }
        // An empty thumbnail list also takes this branch, since the loop never runs and i stays 0.
        if (i == entity.getThumbnails().size()) {
            // No type-1 thumbnail: drop any image left on a recycled row.
            Glide.with(aty).load((String) null).into(iv_item_image);
        }

    }
}
