/*
 * Converts server news and publisher beans into the app's local entities. getNewsEntity builds a
 * BJHNewsEntity field by field, and uses getContentType to turn the story type and link type into
 * the integer display code that JumpToBjhUtil later switches on. getThumbnailsData and
 * getImagelist map the cover and inline images. getContentType reads the shared static
 * domain_white_list, which must be set before HREF stories are converted; otherwise every HREF
 * story except link types 2 and 13 maps to code 4. getBjhPublisher goes the other way, rebuilding
 * a publisher bean from the first row NewsDao stores for a uuid, and the getNewsDetailEntity
 * overloads pick out the fields a detail page needs.
 */
package hk.zalnora.news.bjh;

import android.content.Context;
import android.text.TextUtils;

import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhImageEntity;
import hk.zalnora.news.bjh.Entity.BjhMapPropertiesBean;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.Entity2.BjhUserDateProfileBean;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.NewsDetailEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.NewsTempEntity;
import hk.zalnora.news.entity.NrcMStoryResource;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

public class BjhNewsEntityChangeUtil {
	/**
	 * 将BjhNewsBean转换为BJHNewsEntity。
	 */
	public static BJHNewsEntity getNewsEntity(BjhNewsBean NewsDtosBean) {
		BJHNewsEntity newsEntity = new BJHNewsEntity();
		// Each string field is copied only when non-empty, so empty server values leave the
		// entity's defaults in place.
		if (!StringUtils.isEmpty(NewsDtosBean.getChannelId())) {
			newsEntity.setChannelId(NewsDtosBean.getChannelId());
		}
		if (!StringUtils.isEmpty(NewsDtosBean.getId())) {
			newsEntity.setStoryId(NewsDtosBean.getId());
		}
		if (!StringUtils.isEmpty(NewsDtosBean.getColumnId())) {
			newsEntity.setColumnId(NewsDtosBean.getColumnId());
		}
		if (!StringUtils.isEmpty(NewsDtosBean.getContent())) {
			newsEntity.setContent(NewsDtosBean.getContent());
		}
		// The publish time string is parsed by DateUtil and stored as epoch milliseconds.
		if (!StringUtils.isEmpty(NewsDtosBean.getPublishTime())) {
			Date date = DateUtil.localDateTimeToDate(NewsDtosBean
					.getPublishTime());
			newsEntity.setPublishTime(date.getTime());
		}
		if (!StringUtils.isEmpty(NewsDtosBean.getTitle())) {
			newsEntity.setTitle(NewsDtosBean.getTitle());
		}
		if (!StringUtils.isEmpty(NewsDtosBean.getUrl())) {
			newsEntity.setShareUrl(NewsDtosBean.getUrl());
		}
		if (!StringUtils.isEmpty(NewsDtosBean.getColumnName())) {
			newsEntity.setColumnName(NewsDtosBean.getColumnName());
		}
		if (!StringUtils.isEmpty(NewsDtosBean.getSummary())) {
			newsEntity.setDescription(NewsDtosBean.getSummary());
		}
		newsEntity.setThumbnailStyle(NewsDtosBean.getCoverStyle());

		// The same URL fills both the share URL set above and the story URL.
		if (!StringUtils.isEmpty(NewsDtosBean.getUrl())) {
			newsEntity.setStoryUrl(NewsDtosBean.getUrl());
		}
		newsEntity.setContentType(getContentType(NewsDtosBean));

		BjhMapPropertiesBean mapPropertiesEntity = new BjhMapPropertiesBean();
		if (!StringUtils.isEmpty(NewsDtosBean.getOriginalId())) {
			mapPropertiesEntity.setOriginId(NewsDtosBean.getOriginalId());
		}
		// Without a properties object the poster flag is still set to "0", but the like-style
		// selection stays unset. With one, a missing like type becomes an empty string.
		if (NewsDtosBean.getProperties() != null) {
			if (true == NewsDtosBean.getProperties().isB_posterFlag()) {
				mapPropertiesEntity.setPosterFlag("1");
			} else {
				mapPropertiesEntity.setPosterFlag("0");
			}
			if (!StringUtils
					.isEmpty(NewsDtosBean.getProperties().getS_dianzanType())) {
				mapPropertiesEntity.setDianzanSelect(NewsDtosBean
						.getProperties().getS_dianzanType());
			} else {
				mapPropertiesEntity.setDianzanSelect("");
			}
		} else {
			mapPropertiesEntity.setPosterFlag("0");
		}
		newsEntity.setMapProperties(mapPropertiesEntity);

		newsEntity.setThumbnails(getThumbnailsData(NewsDtosBean));

		NrcMStoryResource nrcMStoryResource = new NrcMStoryResource();
		// Only the first video is used, and its duration is turned into text by string
		// concatenation. A non-null but empty list still attaches an empty resource, while a null
		// list attaches none.
		if (NewsDtosBean.getVideos() != null) {
			if (NewsDtosBean.getVideos().size() > 0) {
				NewsTempEntity.VideosDTO entity = NewsDtosBean.getVideos().get(0);
				nrcMStoryResource.setInfo(entity.getUrl());
				String duration = "" + entity.getDuration();
				nrcMStoryResource.setDisDuration(duration);
			}
			newsEntity.setStoryResource(nrcMStoryResource);
		}

		// getImagelist returns null for a missing or empty list, so images can end up null. The
		// cast holds because the non-empty path builds an ArrayList.
		newsEntity.setImages((ArrayList<BjhImageEntity>) getImagelist(NewsDtosBean));
		return newsEntity;
	}

	private static List<BjhImageEntity> getImagelist(BjhNewsBean NewsDtosBean) {

		List<BjhNewsBean.ImagesBean> imagelist = NewsDtosBean.getImages();
		if (imagelist == null || imagelist.size() <= 0) {
			return null;
		} else {
			List<BjhImageEntity> mBjhImageEntities = new ArrayList<BjhImageEntity>();
			for (int i = 0; i < imagelist.size(); i++) {
				BjhImageEntity entity = new BjhImageEntity();
				entity.setComment(NewsDtosBean.getImages().get(i).getComment());
				entity.setUrl(NewsDtosBean.getImages().get(i).getUrl());
				entity.setWidth(String.valueOf(NewsDtosBean.getImages().get(i)
						.getWidth()));
				entity.setHeight(String.valueOf(NewsDtosBean.getImages().get(i)
						.getHeight()));
				mBjhImageEntities.add(entity);
			}
			return mBjhImageEntities;
		}

	}

	private static List<ThumbnailEntity> getThumbnailsData(
			BjhNewsBean NewsDtosBean) {
		List<BjhNewsBean.CoverImagesEntity> thumbnails = NewsDtosBean.getCoverImages();
		List<ThumbnailEntity> thumbnails2 = new ArrayList<ThumbnailEntity>();
		// Cover images take precedence, and the covers list is read only when coverImages is null
		// or empty. When both are absent the result is an empty list, never null.
		if (thumbnails == null || thumbnails.size() <= 0) {
			List<BjhNewsBean.CoverImagesEntity> thumbnails1 = NewsDtosBean.getCovers();
			if (thumbnails1 != null && thumbnails1.size() > 0) {
				for (BjhNewsBean.CoverImagesEntity data : thumbnails1) {
					ThumbnailEntity entity = new ThumbnailEntity();
					// Both loops map the ratio the same way: "4:3" becomes 1, "1:1" becomes 4, and
					// anything else, such as "16:9" or null, becomes 2.
					if ("4:3".equals(data.getType())) {
						entity.setType(1);
					} else if ("1:1".equals(data.getType())) {
						entity.setType(4);
					} else {
						entity.setType(2);
					}
					entity.setThumbnailUrl(data.getUrl());
					thumbnails2.add(entity);
				}
			}
		} else {

			for (BjhNewsBean.CoverImagesEntity data : thumbnails) {
				ThumbnailEntity entity = new ThumbnailEntity();
				if ("4:3".equals(data.getType())) {
					entity.setType(1);
				} else if ("1:1".equals(data.getType())) {
					entity.setType(4);
				} else {
					entity.setType(2);
				}
				entity.setThumbnailUrl(data.getUrl());
				thumbnails2.add(entity);
			}
		}
		return thumbnails2;

	}

	/**
	 * Newline-separated URL fragments, read by getContentType for HREF stories and assigned from
	 * outside this class.
	 */
	public static String domain_white_list;

	/**
	 * 根据storyType和链接类型计算内容类型；外链只有在域名白名单内时才按链接类型区分。
	 */
	private static int getContentType(BjhNewsBean NewsDtosBean) {
		int contentType = 0;
		String storyType = NewsDtosBean.getStoryType();
		// The numeric content type is compared as text, so a value of 15 becomes "15".
		String linkType = String.valueOf(NewsDtosBean.getContentType());
		// Story types not listed below, and a null storyType, keep the default 0.
		if ("STYLECARD".equals(storyType)) {
			contentType = 1;
		} else if ("GALLERY".equals(storyType) || "PHOTO".equals(storyType)) {
			contentType = 2;
		} else if ("VIDEO".equals(storyType)) {
			contentType = 9;
			// A VIDEO story whose link type is 15 becomes 14 instead of 9.
			if ("15".equals(linkType)) {
				contentType = 14;
			}
		} else if ("LIVE".equals(storyType)) {
			contentType = 11;
		} else if ("AUDIO".equals(storyType)) {
			contentType = 13;
		} else if ("HREF".equals(storyType)) {
			// Link types 2 and 13 map to 1 without consulting the whitelist.
			if ("2".equals(linkType) || "13".equals(linkType)) {
				contentType = 1;
			} else if (!TextUtils.isEmpty(domain_white_list)) {
				String list[] = domain_white_list.split("\n");
				String linkUrl = NewsDtosBean.getLinkUrl();
				for (String str : list) {
					// Matching is by substring, and the first listed fragment found in the URL
					// decides and ends the loop. If none match, the result stays 4, as it does
					// for a missing link URL.
					if (linkUrl != null && linkUrl.contains(str)) {
						if ("0".equals(linkType)) {
							contentType = 0;
						} else if ("1".equals(linkType)) {
							contentType = 2;
						} else if ("3".equals(linkType)) {
							contentType = 11;
						} else if ("4".equals(linkType)) {
							contentType = 13;
						} else if ("5".equals(linkType)
								|| "7".equals(linkType)) {
							contentType = 9;
						} else if ("15".equals(linkType)) {
							contentType = 14;
						} else {
							contentType = 4;
						}
						break;
					} else {
						contentType = 4;
					}
				}
			} else {
				contentType = 4;
			}
		}

		return contentType;

	}

	/**
	 * Returns null when NewsDao has no row for the uuid, and uses only the first row when several
	 * come back.
	 */
	public static BjhUserDateBean getBjhPublisher(String uuid, Context context) {

		NewsDao dao = new NewsDao(context);

		ArrayList<BjhEntity> mBjhEntities = (ArrayList<BjhEntity>) dao
				.getBjh(uuid);
		if (mBjhEntities.size() == 0) {
			return null;
		} else {
			BjhEntity entity = mBjhEntities.get(0);

			BjhUserDateBean bean = new BjhUserDateBean();

			bean.setUuid(entity.getUuid());
			bean.setName(entity.getName());
			bean.setCode(entity.getCode());
			bean.setEmail(entity.getEmail());
			bean.setCmsColumnId(entity.getCmsColumnId());
			bean.setMobile(entity.getMobile());

			BjhUserDateProfileBean bjhUserDateProfileBean = new BjhUserDateProfileBean();

			// A stored nested profile wins. Otherwise introduction and signature come from the
			// entity's flat fields, and the profile's uuid, cover and credential type stay unset.
			// In both branches a signature is copied only when non-empty.
			if (entity.getProfile() != null) {

				bjhUserDateProfileBean.setUuid(entity.getProfile().getUuid());
				bjhUserDateProfileBean.setCoverUrl(entity.getProfile()
						.getCoverUrl());
				bjhUserDateProfileBean.setIntroduction(entity.getProfile()
						.getIntroduction());
				if (!StringUtils.isEmpty(entity.getProfile().getSignature())) {
					bjhUserDateProfileBean.setSignature(entity.getProfile()
							.getSignature());
				}
				bjhUserDateProfileBean.setCredentialType(""
						+ entity.getProfile().getCredentialType());

			} else {
				bjhUserDateProfileBean.setIntroduction(entity
						.getIntroduction());
				if (!StringUtils.isEmpty(entity.getSignature())) {
					bjhUserDateProfileBean.setSignature(entity.getSignature());
				}
			}

			bean.setProfile(bjhUserDateProfileBean);

			BjhUserDateBean.AvatarBean avatarBean = new BjhUserDateBean.AvatarBean();

			// The avatar URL likewise comes from the nested avatar when present, and otherwise
			// from the flat avatarUrl that BjhFollowUtil saves.
			if (entity.getAvatar() != null) {
				avatarBean.setUrl(entity.getAvatar().getUrl());
			} else {
				avatarBean.setUrl(entity.getAvatarUrl());
			}

			bean.setAvatar(avatarBean);

			return bean;
		}

	}

	public static NewsDetailEntity getNewsDetailEntity(BjhNewsBean bjhNewsBean) {
		NewsDetailEntity detailEntity = new NewsDetailEntity();
		// The story URL of the server bean is stored as the detail page's JSON URL.
		detailEntity.setJsonUrl(bjhNewsBean.getUrl());
		detailEntity.setTitle(bjhNewsBean.getTitle());
		detailEntity.setVoiceUrl(bjhNewsBean.getVoiceUrl());
		detailEntity.setId(bjhNewsBean.getId());
		detailEntity.setColumnId(bjhNewsBean.getColumnId());
		detailEntity.setColumnName(bjhNewsBean.getColumnName());
		return detailEntity;
	}

	public static NewsDetailEntity getNewsDetailEntity(NewsEntity bjhNewsEntity) {
		NewsDetailEntity detailEntity = new NewsDetailEntity();
		detailEntity.setJsonUrl(bjhNewsEntity.getStoryUrl());
		detailEntity.setTitle(bjhNewsEntity.getTitle());
		// The voice URL comes from the entity's property map under "voiceUrl", so the map must be
		// non-null and any value there must be a String.
		detailEntity.setVoiceUrl((String) bjhNewsEntity.getMapProperties().get(
				"voiceUrl"));
		detailEntity.setId(bjhNewsEntity.getStoryId());
		detailEntity.setColumnId(bjhNewsEntity.getColumnId());
		detailEntity.setColumnName(bjhNewsEntity.getColumnName());
		return detailEntity;
	}
}
