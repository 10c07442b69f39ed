/*
 * Binds service entries into grid cells that show a picture, a name and a five-star rating, and
 * sends each tap to a destination chosen by the entry's urltypeid. Types 0, 5 and any unmatched
 * value open NewWebActivity. Type 1 opens IndustryNewsActivity, types 2 to 4 call
 * CommonUtil.startSmallProgram, and one type-0 address goes to the sport home page or to login.
 * Type 6 is two-step: the tap stores the title in mThirdServiceTitle and asks CommentLogicNew for
 * a URL, and onLoadDataFinish later opens that URL under the stored title. After every tap the
 * usage data is updated through ServiceDao, a "refreshServiceHeader" broadcast is sent and the
 * service name is reported through ByteDanceUtil.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.SportHomeActivity;
import hk.zalnora.news.dao.ServiceDao;
import hk.zalnora.news.entity.ServiceDetailEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.IndustryNewsActivity;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

public class ServiceListAdapter2 extends BaseAdapter implements CommentLogicNew.CommentLogicHandler {
	/**
	 * Context used to start activities, send the broadcast, load images with Glide and show
	 * toasts.
	 */
	private Context aty;
	private LayoutInflater mInflater = null;
	/**
	 * Held by reference and read on every count and bind, so changes to the caller's list show up
	 * after the adapter is notified.
	 */
	private List<ServiceDetailEntity> mServiceList = null;
	/**
	 * Title of the most recent type-6 tap, kept until the asynchronous URL reply arrives; a second
	 * type-6 tap before that reply replaces the title the first reply will show.
	 */
	private String mThirdServiceTitle;
	private CommentLogicNew mCommentLogicNew = null;

	public ServiceListAdapter2(final Context context,
							   final List<ServiceDetailEntity> serviceList) {
		this.aty = context;
		this.mServiceList = serviceList;
		this.mInflater = LayoutInflater.from(context);
		// The logic object is created per adapter, and registering this adapter as its handler
		// routes getThirdServiceUrl results to onLoadDataFinish and onLoadDataError.
		this.mCommentLogicNew = new CommentLogicNew(context);
		this.mCommentLogicNew.setmLogicHandler(this);
	}

	@Override
	public int getCount() {
		return this.mServiceList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.mServiceList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it does not follow an entry when the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View serviceItemView = null;
		ViewHolder holder = null;
		// A null convertView means a fresh cell: inflate it, look up its views once and keep them
		// in a ViewHolder; otherwise reuse the holder stored in the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null parent means the root layout's layout_ attributes are not
			// applied from a parent.
			serviceItemView = this.mInflater.inflate(R.layout.service_gridview_item2, null);

			holder.service_item_layout = (LinearLayout) serviceItemView.findViewById(R.id.service_item_layout);
			holder.serviceImage = (ImageView) serviceItemView.findViewById(R.id.service_item_image);
			holder.service_item_name = (TextView) serviceItemView.findViewById(R.id.service_item_name);
			holder.service_item_star_level_image = (ImageView) serviceItemView.findViewById(R.id.service_item_star_level_image);
			holder.service_item_star_level_image2 = (ImageView) serviceItemView.findViewById(R.id.service_item_star_level_image2);
			holder.service_item_star_level_image3 = (ImageView) serviceItemView.findViewById(R.id.service_item_star_level_image3);
			holder.service_item_star_level_image4 = (ImageView) serviceItemView.findViewById(R.id.service_item_star_level_image4);
			holder.service_item_star_level_image5 = (ImageView) serviceItemView.findViewById(R.id.service_item_star_level_image5);

			// The holder is stored as the view's tag so the reuse branch can get it back without
			// calling findViewById again.
			serviceItemView.setTag(holder);
		} else {
			serviceItemView = convertView;
			holder = (ViewHolder) serviceItemView.getTag();
		}
		final ServiceDetailEntity entity = this.mServiceList.get(position);

		// Glide replaces any earlier request on this reused ImageView, and dontAnimate skips the
		// fade, so a recycled cell does not show the old picture fading into the new one.
		Glide.with(aty).load(entity.getPictureurl()).dontAnimate().into(holder.serviceImage);

		holder.service_item_name.setText(entity.getServicename());

		// 设置星级
		setStarLevelImage(entity, holder);

		// The listener is set again on every bind so that a recycled cell opens the entity now at
		// this position, not the one it showed before.
		holder.service_item_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Comparing with the literal first means a null urltypeid matches no case and
				// falls to the final else, which opens the default web page.
				if ("0".equals(entity.getUrltypeid())) {
					// Only this exact address is handled natively: a logged-in user goes to
					// SportHomeActivity and anyone else to MyLoginActivity. Every other type-0
					// entry opens urladdressname, not url, in the web view.
					if ("http://sport-service.example".equals(entity.getUrl())) {
						// 已登录进入运动首页，否则跳转登录
						if (UserLogic.isLogin(aty)) {
							aty.startActivity(new Intent(aty, SportHomeActivity.class));
						} else {
							aty.startActivity(new Intent(aty, MyLoginActivity.class));
						}
					} else {
						Intent loadIntent = new Intent(aty, NewWebActivity.class);
						Bundle lbundle = new Bundle();
						lbundle.putString("title", entity.getServicename());
						lbundle.putString("storyUrl", entity.getUrladdressname());
						loadIntent.putExtras(lbundle);

						// 跳转到新的WebView中
						aty.startActivity(loadIntent);
					}
				} else if ("1".equals(entity.getUrltypeid())) {
					Intent intent = new Intent();
					intent.setClass(aty, IndustryNewsActivity.class);
					intent.putExtra("title", entity.getServicename());
					intent.putExtra("columnId", entity.getUrladdressname());
					aty.startActivity(intent);
				} else if ("2".equals(entity.getUrltypeid())) {
					// Types 2, 3 and 4 differ only in the fixed integer passed to
					// startSmallProgram; each one passes urladdressname as the target.
					CommonUtil.startSmallProgram(aty, 43, entity.getUrladdressname());
				} else if ("3".equals(entity.getUrltypeid())) {
					CommonUtil.startSmallProgram(aty, 41, entity.getUrladdressname());
				} else if ("4".equals(entity.getUrltypeid())) {
					CommonUtil.startSmallProgram(aty, 42, entity.getUrladdressname());
				} else if ("5".equals(entity.getUrltypeid())) {
					Intent loadIntent = new Intent(aty, NewWebActivity.class);
					Bundle lbundle = new Bundle();
					lbundle.putString("title", entity.getServicename());
					lbundle.putString("storyUrl", entity.getUrladdressname());
					// Same as the type-0 web page except for the extra urlType "5", which the web
					// activity can read.
					lbundle.putString("urlType", "5");
					loadIntent.putExtras(lbundle);

					// 跳转到新的WebView中
					aty.startActivity(loadIntent);
				} else if ("6".equals(entity.getUrltypeid())) {
					// The title must be stored before the request because the callback receives
					// only the URL, and the title comes from this field.
					mThirdServiceTitle = entity.getServicename();
					mCommentLogicNew.getThirdServiceUrl(entity.getUrladdressname());
				}
				else {
					Intent loadIntent = new Intent(aty, NewWebActivity.class);
					Bundle lbundle = new Bundle();
					lbundle.putString("title", entity.getServicename());
					lbundle.putString("storyUrl", entity.getUrladdressname());
					loadIntent.putExtras(lbundle);

					// 跳转到新的WebView中
					aty.startActivity(loadIntent);
				}

				// 修改服务使用次数-为服务使用次数和使用频率修改
				new ServiceDao(aty).modifyServiceDatas(entity);
				// 单纯的只是为了刷新header
				Intent action = new Intent("refreshServiceHeader");
				// This step and the usage update run for every branch, including a login redirect
				// and a type-6 tap whose URL has not arrived yet.
				aty.sendBroadcast(action);

				// 抖音上报
				ByteDanceUtil.setByteDance_Service(entity.getServicename());
			}
		});

		return serviceItemView;
	}

	/**
	 * Caches the cell's views so a recycled cell is rebound without new lookups.
	 */
	private class ViewHolder {
		LinearLayout service_item_layout;
		ImageView serviceImage;
		TextView service_item_name;
		ImageView service_item_star_level_image;
		ImageView service_item_star_level_image2;
		ImageView service_item_star_level_image3;
		ImageView service_item_star_level_image4;
		ImageView service_item_star_level_image5;
	}

	@Override
	public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int resultCode, String errStr, int requestCount) {
		// Only the third-party URL status is handled; any other status that finishes loading is
		// ignored here.
		switch (status) {
			case StatusThirdServiceUrl:
                // A result code of 0 is treated as success and data is cast to String as the page
                // URL; any other code shows errStr as a toast and nothing opens.
                if (resultCode == 0) {
                    // 第三方跳转
                    Intent intent = new Intent(aty, NewWebActivity.class);
                    Bundle b = new Bundle();
                    b.putString("title", mThirdServiceTitle);
                    b.putString("storyUrl", (String) data);
                    intent.putExtras(b);
                    aty.startActivity(intent);
                }  else {
                    Toast.makeText(aty, errStr, Toast.LENGTH_SHORT).show();
                }
                break;
			default:
				break;
		}
	}

	@Override
	public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int resultCode, String errStr) {
		// Every load error shows its message as a toast, whatever the status.
		Toast.makeText(aty, errStr, Toast.LENGTH_SHORT).show();
	}

    /**
     * Star i (1 to 5) is full when the level is at least i, half only when the level equals i -
     * 0.5 exactly, and empty otherwise. For 3.5, stars 1 to 3 are full, star 4 is half (3.5 ==
     * 3.5) and star 5 is empty. For 3.7, stars 4 and 5 are both empty, because 3.7 is neither >= 4
     * nor equal to 3.5. All five images are set on every call, so a reused cell never keeps the
     * stars of the row it showed before.
     */
    private void setStarLevelImage(ServiceDetailEntity entity, ViewHolder holder) {
        try {
            double startLevel = Double.valueOf(entity.getStarLevel());
            if (startLevel >= 1) {
                holder.service_item_star_level_image.setImageResource(R.drawable.star_full);
            } else if (startLevel == 0.5) {
                holder.service_item_star_level_image.setImageResource(R.drawable.star_half);
            } else {
                holder.service_item_star_level_image.setImageResource(R.drawable.star_none);
            }

            if (startLevel >= 2) {
                holder.service_item_star_level_image2.setImageResource(R.drawable.star_full);
            } else if (startLevel == 1.5) {
                holder.service_item_star_level_image2.setImageResource(R.drawable.star_half);
            } else {
                holder.service_item_star_level_image2.setImageResource(R.drawable.star_none);
            }

            if (startLevel >= 3) {
                holder.service_item_star_level_image3.setImageResource(R.drawable.star_full);
            } else if (startLevel == 2.5) {
                holder.service_item_star_level_image3.setImageResource(R.drawable.star_half);
            } else {
                holder.service_item_star_level_image3.setImageResource(R.drawable.star_none);
            }

            if (startLevel >= 4) {
                holder.service_item_star_level_image4.setImageResource(R.drawable.star_full);
            } else if (startLevel == 3.5) {
                holder.service_item_star_level_image4.setImageResource(R.drawable.star_half);
            } else {
                holder.service_item_star_level_image4.setImageResource(R.drawable.star_none);
            }

            if (startLevel >= 5) {
                holder.service_item_star_level_image5.setImageResource(R.drawable.star_full);
            } else if (startLevel == 4.5) {
                holder.service_item_star_level_image5.setImageResource(R.drawable.star_half);
            } else {
                holder.service_item_star_level_image5.setImageResource(R.drawable.star_none);
            }
        } catch (Exception ex) {
            // If converting the rating or setting an image throws, the catch sets all five stars
            // to empty, so the cell shows no rating instead of failing.
            holder.service_item_star_level_image.setImageResource(R.drawable.star_none);
            holder.service_item_star_level_image2.setImageResource(R.drawable.star_none);
            holder.service_item_star_level_image3.setImageResource(R.drawable.star_none);
            holder.service_item_star_level_image4.setImageResource(R.drawable.star_none);
            holder.service_item_star_level_image5.setImageResource(R.drawable.star_none);
        }
    }
}
