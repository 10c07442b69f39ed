/*
 * Binds one text-only list row with a title and a relative publish time and no image. The
 * constructor resolves views by this layout's own ids ending in 1. setData runs on each bind: it
 * hides the attention block and overwrites both texts, so a recycled row never keeps an earlier
 * item's text.
 */
package hk.zalnora.news.bjh.Holder2.BjhPublishDetailHolder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Holder2.BjhBaseListHolder;
import hk.zalnora.news.utils.DateUtil;

import org.kymjs.aframe.utils.StringUtils;

public class BjhPublishNoImageHolder extends BjhBaseListHolder {
	
	private TextView tv_item_title;
	private TextView tv_unit;
	private TextView tv_time;
	private RelativeLayout bjh_user_attention_layout;
	private CircleImageView civ_head;
	private TextView tv_name;
	private RelativeLayout rl_attention;
	private ImageView iv_attention;
	private TextView tv_attention;

	
	
	public BjhPublishNoImageHolder(View itemView) {
		super(itemView);
		tv_item_title = (TextView)itemView.findViewById(R.id.tv_item_title1);
		tv_unit = (TextView)itemView.findViewById(R.id.tv_unit1);
		tv_time = (TextView)itemView.findViewById(R.id.tv_time1);
		bjh_user_attention_layout = (RelativeLayout)itemView.findViewById(R.id.bjh_user_attention_layout);
		civ_head = (CircleImageView)bjh_user_attention_layout.findViewById(R.id.civ_head);
		tv_name = (TextView)bjh_user_attention_layout.findViewById(R.id.tv_name);
		rl_attention = (RelativeLayout)bjh_user_attention_layout.findViewById(R.id.rl_attention);
		iv_attention = (ImageView)bjh_user_attention_layout.findViewById(R.id.iv_attention);
		tv_attention = (TextView)bjh_user_attention_layout.findViewById(R.id.tv_attention);
	}

	public void setData(BjhNewsBean bean, int pos, Context context) {
		bjh_user_attention_layout.setVisibility(View.GONE);
		// A non-empty highlighted title is used first. Its <em>…</em> runs become <font
		// color='#e22417'> spans, rendered through Html.fromHtml. Otherwise the plain title is
		// used, otherwise empty text. getProperties() must be non-null.
		if(!StringUtils.isEmpty(bean.getProperties().getFulltext_highLight_title())) {
			String title = bean.getProperties().getFulltext_highLight_title().replace("<em>", "<font>").replace("</em>", "</font>")
					.replace("<font>", "<font color='#e22417'>");
			tv_item_title.setText(Html.fromHtml(title));
		} else if(!StringUtils.isEmpty(bean.getTitle())) {
			tv_item_title.setText(bean.getTitle());
		} else {
			tv_item_title.setText("");
		}
		// An empty publish time clears the field rather than leaving a recycled row's old time. A
		// non-empty one is turned into a Date by DateUtil, and its milliseconds are formatted as
		// text.
		if(!StringUtils.isEmpty(bean.getPublishTime())) {
			tv_time.setText(DateUtil.getTimeFormatText(DateUtil.localDateTimeToDate(bean.getPublishTime()).getTime()));
		} else {
			tv_time.setText("");
		}
	}
}
