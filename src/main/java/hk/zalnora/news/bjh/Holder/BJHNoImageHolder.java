/*
 * Binds a news row that has no image: a title, an author block, an author name line and a relative
 * publish time, all read from a BJHNewsEntity. The title prefers the highlight title from the map
 * properties, parsed as HTML, and falls back to the plain title. The author block opens
 * BjhUserDetaileActivity with the author passed as a Serializable extra. It is shown only when the
 * author, the name and the head URL are all present.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.utils.DateUtil;

import org.kymjs.aframe.utils.StringUtils;

public class BJHNoImageHolder extends BjhBaseHolder {

    private TextView tv_item_title;
    private TextView tv_unit;
    private TextView tv_time;
    private TextView tv_name;
    private TextView tv_attention;
    private RelativeLayout bjh_user_attention_layout;
    private RelativeLayout rl_attention;
    private CircleImageView civ_head;
    private ImageView iv_attention;

    public BJHNoImageHolder(View inflate) {
        super(inflate);
        tv_item_title = (TextView) inflate.findViewById(R.id.tv_item_title1);
        tv_unit = (TextView) inflate.findViewById(R.id.tv_unit1);
        tv_time = (TextView) inflate.findViewById(R.id.tv_time1);
        bjh_user_attention_layout = (RelativeLayout) inflate.findViewById(R.id.bjh_user_attention_layout);
        civ_head = (CircleImageView) bjh_user_attention_layout.findViewById(R.id.civ_head);
        tv_name = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_name);
        rl_attention = (RelativeLayout) bjh_user_attention_layout.findViewById(R.id.rl_attention);
        iv_attention = (ImageView) bjh_user_attention_layout.findViewById(R.id.iv_attention);
        tv_attention = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_attention);

    }

    @Override
    public void setData(BJHNewsEntity aBean, int pos, Context aty) {
        // The highlight title is used only if the map properties exist and it is non-empty.
        // Html.fromHtml parses its markup, while the plain-title branch sets the text as is.
        if (aBean.getMapProperties() != null && !TextUtils.isEmpty(aBean.getMapProperties().getFulltext_highLight_title())) {
            tv_item_title.setText(Html.fromHtml(aBean.getMapProperties().getFulltext_highLight_title()));
        } else {
            tv_item_title.setText(aBean.getTitle());
        }

        if (aBean.getMapProperties() != null) {
            if (aBean.getMapProperties().getBjhUser() != null) {
                // user is final so the anonymous listener can capture it. The listener is attached
                // before the visibility checks below, so it is set even when the block ends up
                // hidden.
                final BjhUserDtosBean user = aBean.getMapProperties().getBjhUser();
                bjh_user_attention_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(aty, BjhUserDetaileActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BjhUserDtosBean", user);
                        intent.putExtras(bundle);
                        aty.startActivity(intent);
                    }
                });
                // Set to VISIBLE first; each check below can then hide it again. A null name hides
                // both the block and tv_unit, while an empty head URL hides only the block.
                // Example: a present name with an empty head URL leaves tv_unit showing the name
                // while the author block is GONE.
                bjh_user_attention_layout.setVisibility(View.VISIBLE);
                if (aBean.getMapProperties().getBjhUser().getName() != null) {
                    tv_name.setText(aBean.getMapProperties().getBjhUser().getName());
                    // tv_unit repeats the author name outside the author block.
                    tv_unit.setText(aBean.getMapProperties().getBjhUser().getName());
                    tv_unit.setVisibility(View.VISIBLE);
                } else {
                    bjh_user_attention_layout.setVisibility(View.GONE);
                    tv_unit.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(aBean.getMapProperties().getBjhUser().getHeadUrl())) {
                    Glide.with(aty).load(aBean.getMapProperties().getBjhUser().getHeadUrl()).into(civ_head);
                } else {
                    bjh_user_attention_layout.setVisibility(View.GONE);
                }
            } else {
                // Every path sets the visibility of both the block and tv_unit, so a row without
                // an author never keeps the state from an earlier bind.
                bjh_user_attention_layout.setVisibility(View.GONE);
                tv_unit.setVisibility(View.GONE);
            }
        } else {
            bjh_user_attention_layout.setVisibility(View.GONE);
            tv_unit.setVisibility(View.GONE);
        }
        //发布时间

        tv_time.setText(DateUtil.getTimeFormatText(aBean.getPublishTime()));
    }
}
