/*
 * Backs a ListView of event entries, each with a cover image, a state badge, a date range, a head
 * count and an enroll button. getView reuses rows through a ViewHolder kept in the view's tag and
 * rebinds every field each time. Cover images load through Universal Image Loader with one shared
 * options object. The enroll button sends the entry's news id to the enrollment screen for
 * logged-in users, or to the login screen otherwise.
 */
package hk.zalnora.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.EnrollActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.entity.ActionEntity;
import hk.zalnora.news.logic.UserLogic;

import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;

public class ActionListAdapter extends BaseAdapter {
	private Context aty;
	private LayoutInflater mInflater;
	private List<ActionEntity> mActionList;
	private DisplayImageOptions options;

	public ActionListAdapter(Context context, List<ActionEntity> actionList) {
		this.aty = context;
		this.mActionList = actionList;
		this.mInflater = LayoutInflater.from(context);
		
		// Caches covers in memory and on disk and decodes them as RGB_565, which uses 2 bytes per
		// pixel instead of ARGB_8888's 4. Resetting the view before loading clears a recycled
		// row's old image while the new one loads.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.resetViewBeforeLoading(true).build();
	}

	@Override
	public int getCount() {
		return mActionList.size();
	}

	@Override
	public Object getItem(int position) {
		return mActionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	private class ViewHolder {
		ImageView actionImage;
		ImageView stateImage;
		TextView title, startEndDate, number;
		Button enrollBtn;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;

		// A fresh row is inflated and its child views are looked up once; recycled rows reuse the
		// holder stored in the tag.
		if (view == null) {
			holder = new ViewHolder();

			view = mInflater.inflate(R.layout.action_list_item, null);
			holder.actionImage = (ImageView) view.findViewById(R.id.action_list_item_image);
			holder.stateImage = (ImageView) view.findViewById(R.id.action_list_item_image_state);
			holder.title = (TextView) view.findViewById(R.id.action_list_item_title);
			holder.startEndDate = (TextView) view.findViewById(R.id.action_list_item_text_time);
			holder.number = (TextView) view.findViewById(R.id.action_list_item_text_people);
			holder.enrollBtn = (Button) view.findViewById(R.id.action_list_item_btn_enroll);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Rebind on every call so a recycled row enrolls for its current item
		holder.enrollBtn.setOnClickListener(new EnrollClickListener(position));

		ActionEntity dto = mActionList.get(position);

		ImageLoader.getInstance().displayImage(dto.getNewsPicUrl(), holder.actionImage, options);
		// State "0" shows the enroll button. State "1", and any other value including null, hides
		// it; each of the three cases sets its own badge image.
		if ("0".equals(dto.getActivityState())) {
			holder.stateImage.setImageResource(R.drawable.activity_reg_ing);
			holder.enrollBtn.setVisibility(View.VISIBLE);
		} else if ("1".equals(dto.getActivityState())) {
			holder.stateImage.setImageResource(R.drawable.activity_reg_over);
			holder.enrollBtn.setVisibility(View.GONE);
		} else {
			holder.stateImage.setImageResource(R.drawable.activity_reg_coming);
			holder.enrollBtn.setVisibility(View.GONE);
		}
		holder.title.setText(dto.getNewsTitle());
		holder.startEndDate.setText(dto.getStartTime() + "至" + dto.getEndTime());
		holder.number.setText(dto.getNumber() + "人");

		return view;
	}

	/**
	 * Holds the position captured at bind time and reads the list only when clicked, so it uses
	 * whatever entry sits at that position at click time.
	 */
	private class EnrollClickListener implements View.OnClickListener {
		private int pos;

		public EnrollClickListener(int position) {
			this.pos = position;
		}

		@Override
		public void onClick(View v) {
			boolean isLogin = UserLogic.isLogin(aty);
			Bundle bundle = new Bundle();
			bundle.putString("newsid", mActionList.get(pos).getNewsId());
			if (isLogin) {
				// Requires the adapter's Context to be an Activity, because it is cast for the
				// screen switch.
				ActivityUtils.skipActivity((Activity) aty, EnrollActivity.class,bundle);
			} else {
				ActivityUtils.skipActivity((Activity) aty, MyLoginActivity.class,bundle);
			}
		}
	}
}
