package hk.zalnora.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.nostra13.universalimageloader.core.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import hk.zalnora.news.R;
import hk.zalnora.news.activity.DLNACastActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.NewsDetailActivity;
import hk.zalnora.news.activity.NewsDetailLiveActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SettingsState;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import org.kymjs.aframe.ui.ActivityUtils;

/*
 * List adapter for news rows: binds live and video entries, countdowns for upcoming lives,
 * playback callbacks and share actions.
 */
public class CommonListAdapter extends BaseAdapter implements ServiceLogic.ServiceLogicHandler, IListLaunch,NewsLogic.NewsLogicHandler {

    private List<NewsEntity> mNewsList = null;
    private ServiceLogic mServiceLogic = null;
    private NewsEntity mSelectedEntity;
    private boolean isAutoPlay = false;
    private JCVideoPlayerStandard mPlayingVideoPlayer;
    private boolean isLiveNotice=false;
    private Context aty;
    private NewsLogic mLogic;
    private String mChannelName;
    private String mColumnName;
    private NewsEntity mByteDanceEntity;
    private boolean isStartByteDancePoint = false;
    /**
     * Countdown timers for upcoming lives, keyed by the hash code of the start_time view they
     * write to.
     */
    private SparseArray<CountDownTimer> mCountDownCounters;
    private GetPosHandler mGetPosHandler;
    private GetStoryIdHandler mGetStoryIdHandler;
    private PlayNextVideoHandler mPlayNextVideoHandler;


    /**
     * Indents only the first line, by Dp2Px(16) * 2 + Dp2Px(3) * 4. Following lines get a margin
     * of 0.
     */
    private SpannableString getSpannableString(CharSequence sequence) {
        SpannableString spannableString = new SpannableString(sequence);
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(CommonUtil.Dp2Px(aty, 16.0F) * 2 +
                CommonUtil.Dp2Px(aty, 3.0F) * 4, 0);
        spannableString.setSpan(span, 0, sequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Binds one live or video row: visibility by live mode and status, countdown for a same-day
     * upcoming live, thumbnails, and click handlers. It also sets the player callback that keeps
     * the playing and paused flags in mNewsList in sync.
     */
    public void setLiveConvertView(ViewHolder holder, final NewsEntity entity, final  int position) {
        try{
            holder.title.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);
            holder.duration.setVisibility(View.VISIBLE);
            holder.video_bottom_layout.setVisibility(View.VISIBLE);
            holder.play_image.setVisibility(View.VISIBLE);
            // dtlive_mode "1" shows a static image instead of the player and hides the player
            // controls.
            if (entity.getMapProperties()!=null&&"1".equals(entity.getMapProperties().get("dtlive_mode"))) {
                holder.image.setVisibility(View.VISIBLE);
                holder.videoplayer.setVisibility(View.GONE);
                holder.video_bottom_layout.setVisibility(View.GONE);
                holder.play_image.setVisibility(View.GONE);
            }
            else {
                holder.image.setVisibility(View.GONE);
                holder.videoplayer.setVisibility(View.VISIBLE);
            }

            // Timers are keyed by the start_time view's hash code, not by row, because list views
            // are recycled. Cancelling the timer left from the view's previous row stops it from
            // writing another entry's countdown into this row.
            CountDownTimer counter = mCountDownCounters.get(holder.start_time.hashCode());
            if(counter!=null) {
                counter.cancel();
            }
            // Starts from a hidden state on every bind, because a recycled view may still show the
            // previous row's countdown or order button.
            holder.start_time.setVisibility(View.GONE);
            holder.yugao_tv.setVisibility(View.GONE);
            holder.order_iv.setVisibility(View.GONE);
            if (entity.getMapProperties()!=null&&"0".equals(entity.getMapProperties().get("status_flag"))) {
                holder.status_image.setVisibility(View.GONE);
                holder.status_image.setImageResource(R.drawable.icon_yugao);
                holder.yugao_tv.setVisibility(View.VISIBLE);
                // Order and countdown controls are bound only when isLiveNotice is set. Otherwise
                // an upcoming live shows just its label.
                if (isLiveNotice) {
                    if ("1".equals(entity.getMapProperties().get("liveOrder"))) {
                        holder.order_iv.setImageResource(R.drawable.icon_live_ordered);
                    }
                    else {
                        holder.order_iv.setImageResource(R.drawable.icon_live_order);
                    }


                    // With no start date, no countdown is shown and the order button is always
                    // visible.
                    if (!TextUtils.isEmpty((String) entity.getMapProperties().get("liveStartDate"))) {
                        String liveTimeText = DateUtil.getLiveTimeFormatText(DateUtil.getLongDate((String) entity.getMapProperties().get("liveStartDate")));
                        // The order button is hidden only when the formatted text equals the same
                        // label onFinish writes.
                        if (!"已开播".equals(liveTimeText)) {
                            holder.order_iv.setVisibility(View.VISIBLE);
                        }
                        holder.start_time.setText(liveTimeText);
                        holder.start_time.setVisibility(View.VISIBLE);

                        if (liveTimeText.startsWith("今天")) {
                            long duration = DateUtil.getLongDate((String) entity.getMapProperties().get("liveStartDate")) - System.currentTimeMillis();
                            // If the start time has already passed, duration is zero or negative,
                            // and CountDownTimer calls onFinish right away instead of ticking.
                            CountDownTimer timer = new CountDownTimer(duration, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Splits the remaining time into hours, minutes and seconds.
                                    // For example, 3,723,000 ms gives 01:02:03. The % 24 drops
                                    // whole days, and only rows whose label starts with the
                                    // same-day prefix reach this point.
                                    long second = millisUntilFinished/60/60/1000 % 24;
                                    long miniute = millisUntilFinished/60/1000 % 60;
                                    long s = millisUntilFinished/1000 % 60;
                                    holder.start_time.setText("剩余"+ String.format("%02d",second)+":"+String.format("%02d",miniute)+":"+String.format("%02d",s));
                                }

                                @Override
                                public void onFinish() {
                                    holder.start_time.setText("已开播");
                                    holder.order_iv.setVisibility(View.GONE);
                                }
                            }.start();
                            // Stores the timer so the next bind of this same view can cancel it.
                            mCountDownCounters.put(holder.start_time.hashCode(), timer);


                        }
                    }
                    else {
                        holder.order_iv.setVisibility(View.VISIBLE);
                    }
                }
            }
            else if (entity.getMapProperties()!=null&&"2".equals(entity.getMapProperties().get("status_flag"))) {
                holder.status_image.setVisibility(View.VISIBLE);
                holder.status_image.setImageResource(R.drawable.icon_huikan);
            }
            else {
                holder.status_image.setVisibility(View.GONE);
            }
            // Content types 3, 10 and 11 never show a duration.
            if (entity.getContentType() == 3 || entity.getContentType() == 10 || entity.getContentType() == 11) {
                holder.duration.setVisibility(View.GONE);
            }
            else {
                holder.duration.setVisibility(View.VISIBLE);
            }

            // This comes after the status branch on purpose. Playing and paused states override
            // the badge, countdown and preview visibility chosen above.
            if (entity.isPlaying()) {
                holder.title.setVisibility(View.VISIBLE);
                holder.duration.setVisibility(View.GONE);
                holder.video_bottom_layout.setVisibility(View.GONE);
                holder.status_image.setVisibility(View.GONE);
                holder.play_image.setVisibility(View.GONE);
                holder.start_time.setVisibility(View.GONE);
                holder.yugao_tv.setVisibility(View.GONE);
            }
            else if (entity.isPause()) {
                holder.title.setVisibility(View.VISIBLE);
                holder.duration.setVisibility(View.GONE);
                holder.video_bottom_layout.setVisibility(View.VISIBLE);
                holder.status_image.setVisibility(View.GONE);
                holder.play_image.setVisibility(View.GONE);
                holder.start_time.setVisibility(View.GONE);
                holder.yugao_tv.setVisibility(View.GONE);
            }
            holder.title.setText(entity.getTitleForList());

            holder.commentImage.setVisibility(View.GONE);
            // A zero count shows empty text, not "0".
            if (entity.getCommentNum() == 0) {
                holder.commentCount.setText("");
            }
            else {
                holder.commentCount.setText(entity.getCommentNum()+"评论");
            }
            setCategoryItem(entity,holder);
            if (entity.getStoryResource() != null && !TextUtils.isEmpty(entity.getStoryResource().getInfo())) {
                holder.videoplayer.setUp(entity.getStoryResource().getInfo()
                        , 1, "", entity.getStoryId());
                holder.videoplayer.setVideoSize(entity.getStoryResource().getTotalsize());
                holder.videoplayer.cast.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, DLNACastActivity.class);
                        intent.putExtra("videoUrl", entity.getStoryResource().getInfo());
                        ActivityUtils.skipActivity((Activity) aty,intent);
                    }
                });
            }
            // Uses the first thumbnail of type 2. If none is found, both image views fall back to
            // the placeholder.
            if (entity.getThumbnails()!=null && entity.getThumbnails().size()!=0) {
                String s = "";
                for (ThumbnailEntity entity1 : entity.getThumbnails()) {
                    if (entity1.getType() == 2) {
                        s = entity1.getThumbnailUrl();
                        break;
                    }
                }
                if (!TextUtils.isEmpty(s)) {
                    // When the wifi-only image setting is on, the device is on mobile data and the
                    // URL is not in the ImageLoader disk cache, this returns from the whole
                    // method. The time text, the click listeners, the player callback and the
                    // playback state below are then not rebound for this row.
                    if (SettingsState.getStateByKeyDefault(aty, "wifioadimage", false) && NetworkUtils.isMobileType(aty) && !ImageLoader.getInstance()
                            .getDiskCache().get(s).exists()) {
                        return;
                    }

                    Glide.with(aty).load(s).placeholder(R.drawable.icondefault_1xx).dontAnimate().into(holder.image);
                    Glide.with(aty).load(s).placeholder(R.drawable.icondefault_1xx).dontAnimate().into(
                            holder.videoplayer.thumbImageView);
                    // A blurred copy of the same thumbnail becomes the player's background.
                    Glide.with(aty).load(s)
                            .asBitmap()
                            .transform(new BlurTransformation(aty, 14, 2))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    BitmapDrawable bitmapDrawable = new BitmapDrawable(null, resource);
                                    holder.videoplayer.getVideoBg().setBackground(bitmapDrawable);
                                }
                            });
                }
                else {
                    holder.image.setImageResource(R.drawable.icondefault_1xx);
                    holder.videoplayer.thumbImageView.setImageResource(R.drawable.icondefault_1xx);
                }

            }
            holder.time.setText(DateUtil.getTimeFormatText(entity.getPublishTime()));


            holder.order_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSelectedEntity = entity;

                    if (UserLogic.isLogin(aty)) {
                        User user = UserLogic.getLoginUserInfo(aty);
                        // Reads liveOrder when clicked, so the toggle follows the entity's current
                        // value, not the value at bind time.
                        if ("1".equals(entity.getMapProperties().get("liveOrder"))) {
                            mLogic.unSubscribe(user.getUuid(), entity.getStoryId(), "6");
                        }
                        else {
                            mLogic.subscribe(user.getUuid(), entity.getStoryId(), "6");
                        }
                    }
                    else {
                        ActivityUtils.skipActivity((Activity) aty, MyLoginActivity.class);
                    }
                }
            });


            holder.videoplayer.setJcUserAction(new JCUserAction() {
                @Override
                public void onEvent(int type, String url, int screen, Object... objects) {
                    boolean isNext = false;
                    // objects[1] is compared with story ids. Events with fewer than two extras are
                    // ignored, and no state changes.
                    if (objects.length < 2) return;
                    int pos = 0;
                    // Every entry except the one matching the event is reset to neither playing
                    // nor paused, so at most one row shows as active. pos only advances on rows
                    // that don't match, so it equals the matched row's index. If a story id
                    // appears twice, the handlers fire once for each match.
                    for(NewsEntity entity_ : mNewsList) {
                        if (objects[1].equals(entity_.getStoryId())) {
                            if (mGetPosHandler!=null) {
                                mGetPosHandler.getPos(pos);
                            }
                            if (mGetStoryIdHandler!=null) {
                                mGetStoryIdHandler.getStoryId(entity_.getStoryId());
                            }
                            // Types 3 and 6 mark the entry paused, 13 clears both flags, and 0, 2,
                            // 4 and 101 mark it playing. Only type 0 also records the play for
                            // analytics.
                            switch (type) {
                                case 3:
                                    entity_.setPlaying(false);
                                    entity_.setPause(true);
                                    break;
                                case 13:
                                    entity_.setPlaying(false);
                                    entity_.setPause(false);
                                    // isStartByteDancePoint is cleared when the stop is reported,
                                    // so each recorded start yields at most one stop event.
                                    if (isStartByteDancePoint && CommonUtil.setByteDance_Video_Exit(mByteDanceEntity,CommonUtil.getReadDuration())) {
                                        isStartByteDancePoint = false;
                                        ByteDanceUtil.setByteDance_video_stop(aty,mByteDanceEntity);
                                    }
                                    break;
                                case 7:
                                    ByteDanceUtil.setByteDance_click_content(aty,false,position+1,mChannelName + "_" + mColumnName, "",entity_);
                                    break;
                                case 4:
                                case 2:
                                case 101:
                                case 0:
                                    entity_.setPlaying(true);
                                    entity_.setPause(false);
                                    if (type == 0) {
                                        ByteDanceUtil.setByteDance_Video_Play(isAutoPlay,entity_);
                                        if (!isAutoPlay) {
                                            ByteDanceUtil.setByteDance_click_content(aty,false,position+1,mChannelName + "_" + mColumnName, "",entity_);
                                            ByteDanceUtil.setByteDance_video_play(aty, mChannelName + "_" +mColumnName,position+1,entity_);
                                        }
                                        else {
                                            ByteDanceUtil.setByteDance_video_auto_play(aty,mChannelName + "_" + mColumnName,position+1, entity_);
                                            // The auto-play flag covers a single play only. After
                                            // it is reported, later plays count as user plays.
                                            isAutoPlay = false;
                                        }
                                        // Remembered so a later exit or completion event reports
                                        // the stop for the entry that started.
                                        mByteDanceEntity = entity_;
                                        isStartByteDancePoint = true;
                                    }
                                    break;
                                case 6:
                                    entity_.setPlaying(false);
                                    entity_.setPause(true);
                                    if (isStartByteDancePoint && CommonUtil.setByteDance_Video_Exit(mByteDanceEntity,CommonUtil.getReadDuration())) {
                                        isStartByteDancePoint = false;
                                        ByteDanceUtil.setByteDance_video_stop(aty,mByteDanceEntity);
                                    }
                                    isNext = true;
                                    break;
                            }
                        }
                        else {
                            entity_.setPlaying(false);
                            entity_.setPause(false);
                            pos ++;
                        }
                    }
                    // After type 6 with TabActivity.mNetworkType equal to 0, the next video is
                    // played and the list is not refreshed here. Every other case redraws the list
                    // so the flags set above take effect.
                    if (isNext&&TabActivity.mNetworkType==0) {
                        if (mPlayNextVideoHandler!=null) {
                            mPlayNextVideoHandler.playNext();
                        }
                    }
                    else {
                        notifyDataSetChanged();
                    }

                }
            });
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent;
                    // Content type 11 opens the live detail screen, and all other types open the
                    // normal detail screen.
                    if (entity.getContentType() == 11) {
                        intent = new Intent(aty, NewsDetailLiveActivity.class);
                    }
                    else {
                        intent = new Intent(aty, NewsDetailActivity.class);
                    }
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable(
                            "ServiceEntity",
                            entity);
                    intent.putExtras(mBundle);
                    aty.startActivity(intent);
                    ((Activity) aty).overridePendingTransition(
                            R.anim.in_from_right, R.anim.out_to_left);
                    // A read record is saved only when a network is available, after the detail
                    // screen has been started.
                    if (NetworkUtils.isNetworkAvailable(aty)) {
                        mLogic.saveReadRecord(entity);
                    }
                }
            });
            if (entity.getStoryResource()!=null&&!TextUtils.isEmpty(entity.getStoryResource().getDisDuration())) {
                holder.duration.setText(entity.getStoryResource().getDisDuration());
            }

            holder.service_list_item_summary.setText(entity.getDescription());
            holder.service_list_item_down_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.service_list_item_summary_layout.getVisibility() == View.VISIBLE) {
                        holder.service_list_item_summary_layout.setVisibility(View.GONE);
                        holder.service_list_item_down_image.setImageResource(R.drawable.down);
                    }
                    else {
                        holder.service_list_item_summary_layout.setVisibility(View.VISIBLE);
                        holder.service_list_item_down_image.setImageResource(R.drawable.up);
                    }
                }
            });
            holder.weixin_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.shareSingle((Activity)aty,entity,"",umShareListener, SHARE_MEDIA.WEIXIN);
                }
            });
            holder.weixin_circle_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.shareSingle((Activity)aty,entity,"",umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            });
            holder.weibo_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.shareSingle((Activity)aty,entity,"",umShareListener, SHARE_MEDIA.SINA);
                }
            });
            holder.service_list_item_share_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedEntity = entity;

                    if (UserLogic.isLogin(aty)) {
                        User user = UserLogic.getLoginUserInfo(aty);
                        mServiceLogic.checkStoreInfo(entity, user);
                    }
                    else {
                        // Signed-out users skip the store check and go straight to the share
                        // panel.
                        show(entity, false);
                    }

                }
            });
            // Player state is applied last so it matches the flags the event callback set.
            // mPlayingVideoPlayer tracks the view of the playing row.
            if (entity.isPlaying()) {
                holder.videoplayer.playVideo(false);
                mPlayingVideoPlayer = holder.videoplayer;
            }
            else if(entity.isPause()){
                holder.videoplayer.pauseVideo();
                // The network-change status is cleared before the dialog is shown, so later
                // rebinds of this paused row don't show it again.
                if ("netWorkChange".equals(entity.getStatus())) {
                    entity.setStatus("");
                    holder.videoplayer.showWifiDialog(0);
                }
            }
            else {
                holder.videoplayer.closeWifiDialog();
            }
        }catch(Exception e){
        }

    }


}
