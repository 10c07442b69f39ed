/*
 * Fills a grid of service entries, each cell showing only an icon, and turns a tap on that icon
 * into navigation. Icons come from a remote path through Universal Image Loader, except that the
 * subscription entry, recognised by its href prefix, uses a bundled drawable. On tap, ordinary
 * entries go straight to ServerJump with the whole list and the position. The subscription entry
 * first needs a logged-in user: its href is rewritten with the user's uuid and account before
 * ServerJump runs, and without a login the login activity is opened instead.
 */
package hk.zalnora.news.service.ServiceAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.ServerJump;
import hk.zalnora.news.service.ServiceWebViewActivity;
import hk.zalnora.news.service.servicebean.NewServiceProgram;

import java.util.ArrayList;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.utils.StringUtils;

public class ProgramAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<NewServiceProgram.NewlistBean> list;
	private Context aty;
	/**
	 * Shared by every cell so all icon loads use the same caching and decoding settings.
	 */
	private DisplayImageOptions options;
	public ProgramAdapter(ArrayList<NewServiceProgram.NewlistBean> list, Context applicationContext) {
		this.list = list;
		mInflater = LayoutInflater.from(applicationContext);
		this.aty=applicationContext;

		// Icons are cached in memory and on disk and decoded as RGB_565, two bytes per pixel;
		// resetViewBeforeLoading clears a recycled cell first so it does not briefly show another
		// entry's icon.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.resetViewBeforeLoading(true)
				.build();

	}
	private String lifeUrl="";
	private String title="";
	private String shareUrl="";
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder viewHolder;
		View view;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			view = mInflater.inflate(R.layout.server_gridview_item, null);
			viewHolder.iv_icon_background = (ImageView) view.findViewById(R.id.iv_icon_background);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			view = convertView;
		}

		// Entries whose href starts with the subscription address get a local image instead of a
		// downloaded icon.
		if (list.get(position).getHref().startsWith("https://www.agency.example/hk/subsc/subscribes")) {
			viewHolder.iv_icon_background.setImageResource(R.drawable.subscribe_newspaper);
		}else {
			ImageLoader.getInstance().displayImage(list.get(position).getIconPath(),
					viewHolder.iv_icon_background, options);
		}


		// A new listener is set on every bind, and it reads the entry at the captured position
		// when clicked, not at bind time.
		viewHolder.iv_icon_background.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (list.get(position).getHref().startsWith("https://www.agency.example/hk/subsc/subscribes")){
					if (UserLogic.isLogin(aty)) {
						User user = UserLogic.getLoginUserInfo(aty);
						String uuid = user.getUuid();
						String account = user.getAccount();
						// The href stored in the list item itself is replaced, with uuid and
						// account URI-encoded, so ServerJump reads the personalised address from
						// the list it is given.
						list.get(position).setHref("https://www.agency.example/hk/subsc/subscribes?userid="+Uri.encode(uuid)+"&username="+Uri.encode(account));
						new ServerJump(list, aty, position).jump();
					} else {
						// The cast assumes the Context passed to the constructor is an Activity.
						ActivityUtils.skipActivity((Activity) aty, MyLoginActivity.class);
					}
				}else {
					new ServerJump(list, aty, position).jump();
				}
			}
		});

		return view;
	}

	/**
	 * Opens ServiceWebViewActivity with the title and storyUrl from the adapter's fields, and adds
	 * shareUrl to the bundle only when it is not empty.
	 */
	private void qqWebView() {
		Intent intent = new Intent(aty, ServiceWebViewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("storyUrl", lifeUrl);
		if(!StringUtils.isEmpty(shareUrl)){
			bundle.putString("shareUrl", shareUrl);
		}
		intent.putExtras(bundle);
		aty.startActivity(intent);
	}

	/**
	 * Holds the icon view of one grid cell so recycled cells skip the lookup.
	 */
	public class ViewHolder {

		private ImageView iv_icon_background;
		private TextView tv_icon;
	}

}
