/*
 * Fills a list of SpecialEntity rows: each row shows a rounded image, a name, a comment, and an
 * embedded list of that entity's news, looked up in the supplied map by column id. The profile
 * button opens JianliActivity with the entity. The more button opens TopicActivity with the first
 * news item. Tapping a news item hands that item to CommonUtil. Both buttons share one one-second
 * click throttle across every row.
 */
package hk.zalnora.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.JianliActivity;
import hk.zalnora.news.activity.TopicActivity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.SpecialEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShizhengListAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private List<SpecialEntity> mDataList;
	private Map<String, List<NewsEntity>> mSubSpecialsList;
	/**
	 * Time of the last accepted tap, shared by the profile and more buttons of every row, so a tap
	 * on either blocks both, everywhere, for a second.
	 */
	private long mDoubleClickTime = 0;

	/**
	 * The list and map are kept as passed; the context is later cast to Activity to launch screens
	 * and set transitions, so it must be an Activity.
	 */
	public ShizhengListAdapter(Context context, List<SpecialEntity> mDataList, Map<String, List<NewsEntity>> mSubSpecialsList) {
		this.mInflater = LayoutInflater.from(context);
		this.mDataList = mDataList;
		this.mSubSpecialsList = mSubSpecialsList;
		mContext = context;
	}

	@Override
	public int getCount() {
		return this.mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// A newly inflated row gets a holder cached in its tag; a recycled row reuses that holder
		// instead of looking its views up again.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.service_list_item_shizheng, null);
			holder = new ViewHolder();
			holder.image = convertView.findViewById(R.id.person_image);
			holder.name = convertView.findViewById(R.id.person_name);
			holder.position = convertView.findViewById(R.id.person_position);
			holder.jianli = convertView.findViewById(R.id.person_detail);
			holder.news_more_layout = convertView.findViewById(R.id.news_more_layout);
			holder.more = convertView.findViewById(R.id.news_more);
			holder.news_list_layout = convertView.findViewById(R.id.news_list_layout);
			holder.news_listview = convertView.findViewById(R.id.news_listview);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		final SpecialEntity entity = mDataList.get(position);

		// Corner radius 5 with margin 0; the placeholder shows until the image loads, and
		// dontAnimate skips the crossfade when rows are rebound.
		Glide.with(mContext).load(entity.getImgUrl()).
				bitmapTransform(new RoundedCornersTransformation(mContext, 5, 0)).placeholder(R.drawable.icondefault_2).dontAnimate().into(holder.image);

		holder.name.setText(entity.getName());
		holder.position.setText(entity.getComment());

		final List<NewsEntity> listEntity = mSubSpecialsList.get(entity.getColumnId());
		// Both visibility branches are needed because a recycled row may still show another
		// entity's state; with no news for this column id, the more link and the news list are
		// both hidden.
		if(listEntity==null||listEntity.size()==0){
			holder.news_more_layout.setVisibility(View.GONE);
			holder.news_list_layout.setVisibility(View.GONE);
		}else{
			holder.news_more_layout.setVisibility(View.VISIBLE);
			holder.news_list_layout.setVisibility(View.VISIBLE);
			// The first news item is tagged with the column id, and that same item is what the
			// more button passes to TopicActivity.
			listEntity.get(0).setSpecialId(entity.getColumnId());
			// A fresh nested adapter is built on every bind, in Shizheng mode, over this column's
			// news list.
			CommonListAdapter adapter = new CommonListAdapter(mContext, listEntity);
			adapter.setShizheng(true);
			holder.news_listview.setAdapter(adapter);
			holder.news_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapterView, View itemView, int itemPosition, long id) {
					// The nested click position indexes the same list the nested adapter was built
					// from.
					NewsEntity entity = listEntity.get(itemPosition);

					CommonUtil.startDestActivity((Activity) mContext, entity);
					
				}
			});
		}
		
		holder.jianli.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// ignore clicks within one second of the previous one
				if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
					return;
				}
				mDoubleClickTime = System.currentTimeMillis();
				Intent intent = new Intent(mContext, JianliActivity.class);
				Bundle bundle = new Bundle();
				// The whole SpecialEntity goes under the ServiceEntity key, then the new screen
				// slides in from the right.
				bundle.putSerializable("ServiceEntity", entity);
				intent.putExtras(bundle);
				mContext.startActivity(intent);
				((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		});

		holder.more.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
					return;
				}
				mDoubleClickTime = System.currentTimeMillis();
				Intent intent = new Intent(mContext, TopicActivity.class);
				Bundle bundle = new Bundle();
				// The first news item is sent under the same ServiceEntity key, together with
				// shizheng set to true.
				NewsEntity shizhengEntity = listEntity.get(0);
				bundle.putSerializable("ServiceEntity", (Serializable) shizhengEntity);
				bundle.putBoolean("shizheng", true);
				intent.putExtras(bundle);
				mContext.startActivity(intent);
				((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		});

		return convertView;
	}

	/**
	 * Caches a row's child views so that rebinding a recycled row needs no view lookups.
	 */
	private class ViewHolder {
		ImageView image;
		TextView name, position, jianli, more;
		ListView news_listview;
		RelativeLayout news_more_layout,news_list_layout;
	}

}
