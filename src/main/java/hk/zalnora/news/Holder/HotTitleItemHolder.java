/*
 * Binds one HotwordsEntity into a ranked hot-search row. The rank number is position plus one, its
 * look depends only on the position, and a badge shows the word's type. Because holders are
 * recycled, every branch sets both the rank image visibility and the number colour, so nothing
 * carries over from the previous item.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.HotwordsEntity;

import java.util.List;

public class HotTitleItemHolder extends BaseHolder {

	private TextView hot_title_order;

	private ImageView hot_title_order_image;

	private TextView hot_title;

	private TextView hot_type;

	private ImageView hot_type_image;

	private Context mContext;

	private ColorStateList defaultOrderColors;

	public HotTitleItemHolder(Context context, View itemView) {
		super(itemView);
		this.mContext = context;
		hot_title_order = (TextView) itemView.findViewById(R.id.hot_title_order);
		// Captured in the constructor before any bind changes the colour. This lets rows at
		// position 10 and above restore the layout's original colours after being recycled from a
		// top-ten row.
		defaultOrderColors = hot_title_order.getTextColors();
		hot_title_order_image = (ImageView) itemView.findViewById(R.id.hot_title_order_image);
		hot_title = (TextView) itemView.findViewById(R.id.hot_title);
		hot_type = (TextView) itemView.findViewById(R.id.hot_type);
		hot_type_image = (ImageView) itemView.findViewById(R.id.hot_type_image);
	}

	@Override
	public <T> void setData(Context context, List<T> mDatas, int position) {
		// Every element of mDatas must be a HotwordsEntity.
		HotwordsEntity entity = (HotwordsEntity) mDatas.get(position);
		// Positions 0 to 2 get rank images and a white number. Positions 3 to 9 hide the image and
		// use progressively lighter colours. Position 10 and above hide the image and use the
		// layout's own number colour.
		if (position == 0) {
			hot_title_order_image.setVisibility(View.VISIBLE);
			hot_title_order_image.setImageResource(R.drawable.icon_search_one);
			hot_title_order.setTextColor(mContext.getResources().getColor(R.color.white));
		} else if (position == 1) {
			hot_title_order_image.setVisibility(View.VISIBLE);
			hot_title_order_image.setImageResource(R.drawable.icon_search_two);
			hot_title_order.setTextColor(mContext.getResources().getColor(R.color.white));
		} else if (position == 2) {
			hot_title_order_image.setVisibility(View.VISIBLE);
			hot_title_order_image.setImageResource(R.drawable.icon_search_three);
			hot_title_order.setTextColor(mContext.getResources().getColor(R.color.white));
		} else if (position == 3) {
			hot_title_order_image.setVisibility(View.GONE);
			hot_title_order.setTextColor(mContext.getResources().getColor(R.color.color_d86d58));
		} else if (position == 4) {
			hot_title_order_image.setVisibility(View.GONE);
			hot_title_order.setTextColor(mContext.getResources().getColor(R.color.color_da925d));
		} else if (position == 5) {
			hot_title_order_image.setVisibility(View.GONE);
			hot_title_order.setTextColor(mContext.getResources().getColor(R.color.color_da925d));
		} else if (position == 6) {
			hot_title_order_image.setVisibility(View.GONE);
			hot_title_order.setTextColor(mContext.getResources().getColor(R.color.color_dfad61));
		} else if (position == 7) {
			hot_title_order_image.setVisibility(View.GONE);
			hot_title_order.setTextColor(mContext.getResources().getColor(R.color.color_dfad61));
		} else if (position == 8) {
			hot_title_order_image.setVisibility(View.GONE);
			hot_title_order.setTextColor(mContext.getResources().getColor(R.color.color_e5cb67));
		} else if (position == 9) {
			hot_title_order_image.setVisibility(View.GONE);
			hot_title_order.setTextColor(mContext.getResources().getColor(R.color.color_e5cb67));
		} else {
			hot_title_order_image.setVisibility(View.GONE);
			hot_title_order.setTextColor(defaultOrderColors);
		}
		// The rank is one-based: position 0 shows "1" and position 9 shows "10".
		hot_title_order.setText(position + 1 + "");
		hot_title.setText(entity.getWord());
		// Type "1" gives the 热 badge and "2" gives 爆. Any other value, null included, falls
		// through to 新. Every branch sets the image and the text together.
		if ("1".equals(entity.getType())) {
			hot_type_image.setImageResource(R.drawable.icon_search_re);
			hot_type.setText("热");
		} else if ("2".equals(entity.getType())) {
			hot_type_image.setImageResource(R.drawable.icon_search_bao);
			hot_type.setText("爆");
		} else {
			hot_type_image.setImageResource(R.drawable.icon_search_xin);
			hot_type.setText("新");
		}
	}
}
