/*
 * Records a followed publisher locally and spreads the change to the rest of the app. Each
 * followMineUser overload copies publisher fields from a different server bean into a BjhEntity
 * and saves it through NewsDao. It then broadcasts a "bjhSubscribeStatus" intent carrying the uuid
 * and follow flag, and updates the focus list through CommonUtil under the current user id. The
 * two overloads differ only in where they read the avatar and introduction, and the second also
 * copies the CMS column id.
 */
package hk.zalnora.news.bjh;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import org.kymjs.aframe.utils.StringUtils;

public class BjhFollowUtil {
	/**
	 * Shared by both overloads and overwritten on every call. It holds the logged-in user's uuid,
	 * or the device's Android ID string when nobody is logged in.
	 */
	private static String userid;

	public static void followMineUser(BjhUserDtosBean bean, Context context) {

		NewsDao dao = new NewsDao(context);

		BjhEntity entity = new BjhEntity();

		// A "1" maps to followed 1, while "0" or an empty value maps to 0. Any other text leaves
		// the entity's followed value unset here.
		if (!StringUtils.isEmpty(bean.getFollowed())) {
			if ("1".equals(bean.getFollowed())) {
				entity.setFollowed(1);

			} else if ("0".equals(bean.getFollowed())) {
				entity.setFollowed(0);
			}

		} else {
			entity.setFollowed(0);

		}

		entity.setName(bean.getName());
		entity.setAvatarUrl(bean.getHeadUrl());
		entity.setUuid(bean.getUuid());
		entity.setIntroduction(bean.getIntro());

		dao.saveBjh(entity);

		// Receivers get the uuid and the int flag (1 or 0) under "isSubscribed".
		Intent intent = new Intent("bjhSubscribeStatus");

		intent.putExtra("uuid", entity.getUuid());
		intent.putExtra("isSubscribed", entity.getFollowed());

		context.sendBroadcast(intent);

		if (UserLogic.isLogin(context)) {
			userid = UserLogic.getLoginUserInfo(context).getUuid();
		} else {
			userid = Settings.System.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}
		// The last argument is true only when the flag is 1, and the 0 before the name is passed
		// unchanged by both overloads.
		CommonUtil.changeMyFocusList(context, userid, entity.getUuid(), 0,
				entity.getName(), entity.getAvatarUrl(),
				entity.getFollowed() == 1);

	}

	public static void followMineUser(BjhUserDateBean bean, Context context) {

		NewsDao dao = new NewsDao(context);

		BjhEntity entity = new BjhEntity();

		if (!StringUtils.isEmpty(bean.getFollowed())) {
			if ("1".equals(bean.getFollowed())) {
				entity.setFollowed(1);

			} else if ("0".equals(bean.getFollowed())) {
				entity.setFollowed(0);
			}

		} else {
			entity.setFollowed(0);

		}

		entity.setName(bean.getName());
		// Here avatar and profile are nested objects, so the bean must carry non-null avatar and
		// profile values.
		entity.setAvatarUrl(bean.getAvatar().getUrl());
		entity.setUuid(bean.getUuid());
		entity.setIntroduction(bean.getProfile().getSignature());
		entity.setCmsColumnId(bean.getCmsColumnId());

		dao.saveBjh(entity);

		Intent intent = new Intent("bjhSubscribeStatus");

		intent.putExtra("uuid", entity.getUuid());
		intent.putExtra("isSubscribed", entity.getFollowed());

		context.sendBroadcast(intent);

		if (UserLogic.isLogin(context)) {
			userid = UserLogic.getLoginUserInfo(context).getUuid();
		} else {
			userid = Settings.System.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}
		CommonUtil.changeMyFocusList(context, userid, entity.getUuid(), 0,
				entity.getName(), entity.getAvatarUrl(),
				entity.getFollowed() == 1);

	}

}
