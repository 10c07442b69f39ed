/*
 * Opens the screen that matches a news item's integer content type. The BJHNewsEntity overload
 * switches on the codes produced by BjhNewsEntityChangeUtil.getContentType. The BjhNewsBean
 * overload switches on the bean's own content type, so the same number leads to different screens
 * in the two overloads. Both send some code-0 items to NewsDetailActivity by converting them to a
 * NewsEntity through a Gson round trip and return early. All other handled codes get one intent
 * built in the switch plus a Bundle of identifiers added after it, and an unlisted code starts
 * nothing.
 */
package hk.zalnora.news.bjh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.NewsDetailActivity;
import hk.zalnora.news.activity.SportHomeActivity;
import hk.zalnora.news.bjh.Activity.BJHImagePagerActivity;
import hk.zalnora.news.bjh.Activity.BJHVideoPlayActivity;
import hk.zalnora.news.bjh.Activity.BjhSpecialListActivity;
import hk.zalnora.news.bjh.Activity.BjhWebViewActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.UserLogic;

import org.kymjs.aframe.utils.StringUtils;

public class JumpToBjhUtil {

	public static void StartBjhActivity(BJHNewsEntity entity, Context mcontext) {

		int contentType = entity.getContentType();
		Intent intent = new Intent();

		boolean isLogin = UserLogic.isLogin(mcontext);

		// Codes 13 and 14 from getContentType, like any other unlisted value, fall to default and
		// open nothing.
		switch (contentType) {
		case 0:


			// For code 0, a BJH column id in the properties or a non-empty column id opens the web
			// view. Only when both are empty is the item shown as a native news detail.
			if (!StringUtils.isEmpty(entity.getMapProperties().getBjhColumnId())) {
				intent = new Intent(mcontext, BjhWebViewActivity.class);
			} else {
				if (StringUtils.isEmpty(entity.getColumnId())) {
					
					
					// Gson serialises the entity and parses the JSON as a NewsEntity, so only
					// fields whose JSON names match are carried over. The detail screen receives
					// the result under "ServiceEntity".
					Gson gson = new Gson();
					String string = gson.toJson(entity);
					NewsEntity newsEntity = gson.fromJson(string, NewsEntity.class);
					Intent intent2 = new Intent(mcontext, NewsDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("ServiceEntity", newsEntity);
					intent2.putExtras(bundle);
					mcontext.startActivity(intent2);
					
					return;
				} else {
					intent = new Intent(mcontext, BjhWebViewActivity.class);
				}
			}

			break;
		case 1:
			// A fixed marker title routes to the sport home, or to login when no user is logged
			// in, and getTitle must not be null here. Other code-1 items open a special list with
			// their channel and special ids.
			if (entity.getTitle().equals("!@#\u6162\u884c\u4e5f\u8ffd\u98ce")) {
				// 运动
				if (isLogin) {
					intent = new Intent(mcontext, SportHomeActivity.class);
				} else {
					intent = new Intent(mcontext, MyLoginActivity.class);
				}
			} else {
				intent = new Intent(mcontext, BjhSpecialListActivity.class);
				intent.putExtra("channelId", entity.getChannelId());
				intent.putExtra("specialId", entity.getSpecialId());
			}

			break;
		case 2:
			intent = new Intent(mcontext, BJHImagePagerActivity.class);
			break;

		case 4:
			// 网页
			intent = new Intent(mcontext, BjhWebViewActivity.class);
			break;
		case 9:
			intent = new Intent(mcontext, BJHVideoPlayActivity.class);
			break;
		case 11:
			intent = new Intent(mcontext, BJHVideoPlayActivity.class);
			break;

		default:
			return;
		}
		// Every screen opened through the switch receives storyId, even when it is null.
		Bundle bundle = new Bundle();
		bundle.putSerializable("storyId", entity.getStoryId());
		intent.putExtras(bundle);
		mcontext.startActivity(intent);
	}

	public static void StartBjhActivity(BjhNewsBean entity, Context mcontext) {

		int contentType = entity.getContentType();
		Intent intent = new Intent();

		boolean isLogin = UserLogic.isLogin(mcontext);

		// Here 1 opens the image pager and 2 the special list, the reverse of the other overload.
		// Codes 3 and 5 open the video player, and 4 is not handled.
		switch (contentType) {
		case 0:

			if (StringUtils.isEmpty(entity.getId())) {
				// An item without an id is first converted by getNewsEntity, which also computes a
				// display code, and is then round-tripped to a NewsEntity.
				BJHNewsEntity newsEntity = BjhNewsEntityChangeUtil
						.getNewsEntity(entity);
				Gson gson = new Gson();
				String string = gson.toJson(newsEntity);
				NewsEntity newsEntity2 = gson
						.fromJson(string, NewsEntity.class);
				Intent intent2 = new Intent(mcontext, NewsDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("ServiceEntity", newsEntity2);
				intent2.putExtras(bundle);
				mcontext.startActivity(intent2);
				return;
			} else {
				intent = new Intent(mcontext, BjhWebViewActivity.class);
			}

			break;
		case 1:
			intent = new Intent(mcontext, BJHImagePagerActivity.class);
			break;
		case 2:
			if (entity.getTitle().equals("!@#\u6162\u884c\u4e5f\u8ffd\u98ce")) {
				// 运动
				if (isLogin) {
					intent = new Intent(mcontext, SportHomeActivity.class);
				} else {
					intent = new Intent(mcontext, MyLoginActivity.class);
				}
			} else {
				intent = new Intent(mcontext, BjhSpecialListActivity.class);
				// The special id comes from the link target id, and no channel id is passed.
				intent.putExtra("specialId", entity.getLinkTargetId());
			}

			break;
		case 3:
			intent = new Intent(mcontext, BJHVideoPlayActivity.class);
			break;
		case 5:
			intent = new Intent(mcontext, BJHVideoPlayActivity.class);
			break;

		default:
			return;
		}
		// Unlike the other overload, storyId and jsonUrl are added only when non-empty.
		Bundle bundle = new Bundle();
		if (!StringUtils.isEmpty(entity.getId())) {
			bundle.putSerializable("storyId", entity.getId());
		}
		if (!StringUtils.isEmpty(entity.getJsonUrl())) {
			bundle.putSerializable("jsonUrl", entity.getJsonUrl());
		}
		intent.putExtras(bundle);
		mcontext.startActivity(intent);
	}

	public void ApptoBjh(NewsEntity newsEntity, Context mcontext) {

	}

}
