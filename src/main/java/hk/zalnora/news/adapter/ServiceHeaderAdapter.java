/*
 * Shows a grid of service entries, each with an icon loaded by Glide and a name, and turns a tap
 * into navigation chosen by the entry's URL type id. Type "6" does not navigate at once: it asks
 * CommentLogicNew for a URL, and this adapter, registered as that logic's handler, opens the web
 * page when the answer arrives. Between the request and the callback, the tapped entry's service
 * name is kept in a field. Every tap also reports the service name through ByteDanceUtil.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.SportHomeActivity;
import hk.zalnora.news.entity.ServiceDetailEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.IndustryNewsActivity;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

public class ServiceHeaderAdapter extends BaseAdapter implements CommentLogicNew.CommentLogicHandler {

	private List<ServiceDetailEntity> mServiceList;
	private Context aty;
	private LayoutInflater mInflater;

	/**
	 * Holds the name of the last type-6 entry tapped so the later callback can title the page; a
	 * second type-6 tap before the answer replaces it.
	 */
	private String mThirdServiceTitle;
	private CommentLogicNew mCommentLogicNew;

	public ServiceHeaderAdapter(Context aty, List<ServiceDetailEntity> mServiceList) {
		super();
		this.aty = aty;
		this.mServiceList = mServiceList;
		mInflater = LayoutInflater.from(aty);
		// One logic object per adapter, reporting back here, so every third-party URL request from
		// any row ends in onLoadDataFinish or onLoadDataError below.
		mCommentLogicNew = new CommentLogicNew(aty);
		mCommentLogicNew.setmLogicHandler(this);
	}

	@Override
	public int getCount() {
		return mServiceList.size();
	}

	@Override
	public Object getItem(int position) {
		return mServiceList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Rows are recycled: children are looked up only when a new view is inflated, and the
		// holder is kept as the tag so later binds skip the lookups.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.service_gridview_item, null);
			holder.service_item_layout = (RelativeLayout) convertView.findViewById(R.id.service_item_layout);
			holder.serviceImage = (ImageView) convertView.findViewById(R.id.service_item_image);
			holder.service_item_name = (TextView) convertView.findViewById(R.id.service_item_name);
			holder.service_item_line_right = (RelativeLayout) convertView.findViewById(R.id.service_item_line_right);
			holder.service_item_line_bottom = (RelativeLayout) convertView.findViewById(R.id.service_item_line_bottom);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Final so the listener below captures this row's entity; a fresh listener is set on every
		// bind, so a recycled view acts on the entry it now shows.
		final ServiceDetailEntity entity = mServiceList.get(position);
		Glide.with(aty).load(entity.getPictureurl())
				.dontAnimate().into(holder.serviceImage);
		holder.service_item_name.setText(entity.getServicename());
		//点击事件
		
		holder.service_item_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Comparing with the literal first means a null type id matches no branch and
				// falls to the last one, which opens the web page.
				if("0".equals(entity.getUrltypeid())) {
					// Type 0 entries with this exact url open the sports home when logged in and
					// the login screen otherwise; other type 0 entries open urladdressname in
					// NewWebActivity.
					if("http://sports.example".equals(entity.getUrl())){
						if(UserLogic.isLogin(aty)){
							aty.startActivity(new Intent(aty, SportHomeActivity.class));
						} else {
							aty.startActivity(new Intent(aty, MyLoginActivity.class));
						}
					} else {
						Intent intent = new Intent(aty, NewWebActivity.class);
				        Bundle bundle = new Bundle();
				        bundle.putString("title", entity.getServicename());
				        bundle.putString("storyUrl", entity.getUrladdressname());
				        intent.putExtras(bundle);
				        aty.startActivity(intent);
					}
				} else if("1".equals(entity.getUrltypeid())) {
					Intent intent = new Intent();
					intent.setClass(aty, IndustryNewsActivity.class);
					intent.putExtra("title", entity.getServicename());
					intent.putExtra("columnId", entity.getUrladdressname());
					aty.startActivity(intent);
				} else if("2".equals(entity.getUrltypeid())) {
					// Types 2, 3 and 4 differ only in the number handed to startSmallProgram with
					// the entry's urladdressname.
					CommonUtil.startSmallProgram(aty, 43, entity.getUrladdressname());
				} else if("3".equals(entity.getUrltypeid())) {
					CommonUtil.startSmallProgram(aty, 41, entity.getUrladdressname());
				} else if("4".equals(entity.getUrltypeid())) {
					CommonUtil.startSmallProgram(aty, 42, entity.getUrladdressname());
				} else if("5".equals(entity.getUrltypeid())) {
					Intent intent = new Intent(aty, NewWebActivity.class);
			        Bundle bundle = new Bundle();
			        bundle.putString("title", entity.getServicename());
			        bundle.putString("storyUrl", entity.getUrladdressname());
					// Apart from this extra, type 5 builds the same intent as the default branch.
					bundle.putString("urlType", "5");
			        intent.putExtras(bundle);
			        aty.startActivity(intent);
				} else if("6".equals(entity.getUrltypeid())) {
					// The title must be saved before the request, since the callback receives only
					// the URL.
					mThirdServiceTitle = entity.getServicename();
					mCommentLogicNew.getThirdServiceUrl(entity.getUrladdressname());
				} else {
					Intent intent = new Intent(aty, NewWebActivity.class);
			        Bundle bundle = new Bundle();
			        bundle.putString("title", entity.getServicename());
			        bundle.putString("storyUrl", entity.getUrladdressname());
			        intent.putExtras(bundle);
			        aty.startActivity(intent);
				}
				// Runs after every branch, including type 6 before its URL has arrived.
				ByteDanceUtil.setByteDance_Service(entity.getServicename());
			}
		});
		
		return convertView;
	}
	
	private class ViewHolder {
		RelativeLayout service_item_layout;
		ImageView serviceImage;
		TextView service_item_name;
		RelativeLayout service_item_line_right;
		RelativeLayout service_item_line_bottom;
	}

	@Override
	public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int resultCode,
									 String message, int extra) {
		switch (status){
			case StatusThirdServiceUrl:
				// Code 0 means data is the page URL as a String; any other code shows the message
				// and opens nothing.
				if(resultCode == 0){
					Intent intent = new Intent(aty, NewWebActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("title", mThirdServiceTitle);
					bundle.putString("storyUrl", (String)data);
					intent.putExtras(bundle);
					aty.startActivity(intent);
				}else{
					Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int code, String message) {
		// Failures of any status are shown as a short toast.
		Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
	}
}
