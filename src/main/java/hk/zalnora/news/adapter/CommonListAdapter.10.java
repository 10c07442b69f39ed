package hk.zalnora.news.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import hk.zalnora.news.R;
import hk.zalnora.news.activity.HaibaoActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.ByteDanceUtil;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.view.ListViewNesting;
import hk.zalnora.news.view.RecyclerViewNesting;
import hk.zalnora.news.view.RelativeLayoutNesting;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.widget.HorizontalListView;
import org.kymjs.aframe.ui.widget.HorizontalListView2;

/**
 * List adapter that also receives the favourite, live-order and subscription results it triggers,
 * and updates the share dialog and the list from them.
 */
public class CommonListAdapter extends BaseAdapter implements ServiceLogic.ServiceLogicHandler, IListLaunch, NewsLogic.NewsLogicHandler {
    private Context aty;
    private LayoutInflater mInflater;
    private int width;
    // 收藏布局中的图标
    private ImageView mBtnStore;
    // 标记是否收藏
    private boolean mIsStoredFlag;
    private NewsEntity mSelectedEntity;
    private UserLogic mUserLogic ;
    private NewsDao mNewsDao;

    /**
     * These are the horizontal lists that MoveEventReceiver scrolls together.
     */
    private List<HorizontalListView> mList_horizontalListView = new ArrayList<HorizontalListView>();
    private ServiceLogic mServiceLogic = null;
    public interface GetPosHandler {
        void getPos(int pos);
    }

    public interface PlayNextVideoHandler {
        void playNext();
    }

    public interface GetStoryIdHandler {
        void getStoryId(String storyId);
    }



    private void show(final NewsEntity entity, final boolean mIsStoredFlag ) {
        this.mIsStoredFlag = mIsStoredFlag;

        final Dialog bottomDialog = new Dialog(aty, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(aty).inflate(R.layout.share_list_item, null);

        bottomDialog.setContentView(contentView);
        // The params are read after setContentView because the view was inflated without a parent,
        // so it has none until it is added.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Stretches the sheet to the full screen width.
        layoutParams.width = aty.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams_ = dialogWindow.getAttributes(); // 获取窗口属性

        layoutParams_.y = 5; // 对话框距离底部的距离
        layoutParams_.alpha = 0.8f; // 透明度
        dialogWindow.setAttributes(layoutParams_);


        LinearLayout qqLayout = bottomDialog.findViewById(R.id.qq_LinearLayout);
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进行分享操作
                CommonUtil.shareSingle((Activity) aty, entity, "", umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weixinLayout = bottomDialog.findViewById(R.id.weixin_LinearLayout);
        weixinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) aty, entity, "", umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weixinCircleLayout = bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        weixinCircleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) aty, entity, "", umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });

        LinearLayout weiboLayout = bottomDialog.findViewById(R.id.weibo_LinearLayout);
        weiboLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shareSingle((Activity) aty, entity, "", umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });

        final LinearLayout btnStoreButton = bottomDialog.findViewById(R.id.shoucang_LinearLayout);
        // The field is overwritten on every show, so the store callbacks always repaint the icon
        // of the most recently opened dialog.
        mBtnStore = bottomDialog.findViewById(R.id.shoucang_image);
        if (mIsStoredFlag) {
            mBtnStore.setImageResource(R.drawable.icon_collection_selected);
        } else {
            mBtnStore.setImageResource(R.drawable.icon_collection);
        }
        btnStoreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //进行收藏操作
                btnStoreClick(entity, CommonListAdapter.this.mIsStoredFlag, bottomDialog);
                bottomDialog.dismiss();
            }
        });

        LinearLayout copyLayout = bottomDialog.findViewById(R.id.copy_url_LinearLayout);
        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复制回链到剪贴板
                ClipboardManager cmb = (ClipboardManager) aty.getSystemService(aty.CLIPBOARD_SERVICE);
                // Copies the entity's share URL as plain text.
                ClipData clipData = ClipData.newPlainText("text", entity.getShareUrl());
                cmb.setPrimaryClip(clipData);
                bottomDialog.dismiss();

                Toast.makeText(aty, "已复制链接到剪贴板", Toast.LENGTH_SHORT).show();
                // 头条数据统计
                ByteDanceUtil.setByteDance_TransmitType(entity, "复制链接");

            }
        });

        final LinearLayout haibaoLayout = bottomDialog.findViewById(R.id.haibao_LinearLayout);
        haibaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行海报分享操作
                Intent intent = new Intent(aty, HaibaoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", entity);
                intent.putExtras(bundle);
                aty.startActivity(intent);
                bottomDialog.dismiss();
            }
        });

        // The poster entry appears only when the property map exists and posterFlag is exactly
        // "1". A null map or any other value hides it.
        if (entity.getMapProperties()!=null && "1".equals(entity.getMapProperties().get("posterFlag"))){
            haibaoLayout.setVisibility(View.VISIBLE);
        }else {
            haibaoLayout.setVisibility(View.GONE);
        }


        bottomDialog.show();
        CommonUtil.setGrayMode(bottomDialog);
        CommonUtil.setGrayMode_AllTab(bottomDialog);
    }

    /**
     * Adds or removes the favourite according to the flag. The icon and flag are changed only by
     * the result callbacks, not here. When the user is not logged in, it opens the login screen
     * and nothing is stored.
     */
    private void btnStoreClick(NewsEntity mServiceEntity, boolean mIsStoredFlag, Dialog dialog) {
        // 判断是否登录
        if (UserLogic.isLogin(aty)) {
            User currentUser = UserLogic.getLoginUserInfo(aty);

            // 进行收藏操作
            if (mIsStoredFlag) {
                // 已收藏,需要进行取消收藏操作

                Map<String, String> parems = new HashMap<String, String>();
                parems.put(Constant.KEY_UDID, CommonUtil.getMachineId(aty));
                parems.put("storyId", mServiceEntity.getStoryId());
                parems.put("channelId", "5b165687a010550e5ddc0e6b".equals(mServiceEntity.getChannelId())?"6a06cd19e4b05731cf1d1b70": mServiceEntity.getChannelId());
                // The same story id goes in both storyId and articleIds.
                parems.put("articleIds", mServiceEntity.getStoryId());
                String url = "https://interact.news.example/uis/api/v1/private/favorite-articles";
                mUserLogic.cancelUserStore(mInflater.getContext(), parems,url);
            } else {
                // 未收藏，则调用收藏添加接口
                mServiceLogic.commitStoreInfo(mServiceEntity, currentUser);
            }

        } else {
            // 未登录，登录后再收藏
            ActivityUtils.skipActivity((Activity) aty, MyLoginActivity.class);
       // Only this branch dismisses the dialog here. The click handler dismisses it again
       // afterwards.
       dialog.dismiss();


        }
    }

    // 取消收藏成功
    @Override
    public void launchData(Object o, Object o1, Object o2) {
        // Cancel succeeded: the last shown icon and the flag go back to not stored.
        Toast.makeText(aty, aty.getResources().getString(R.string.store_cancel), Toast.LENGTH_SHORT).show();
        mBtnStore.setImageResource(R.drawable.icon_collection);
        mIsStoredFlag = false;
    }

    @Override
    public void launchDataError(ErrorInfo info) {
        // A failed cancel leaves the flag and the icon as they were.
        Toast.makeText(aty, info.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> void onLoadDataFinish(ServiceLogic.ServiceLogicStatus status, Object o, int code, String msg,
            Map<String, Object> map) {
        switch (status) {
            case StatusCommitStore:
                // 收藏成功
                mBtnStore.setImageResource(R.drawable.icon_collection_selected);
                // After a successful add, the next store click in a reopened dialog cancels
                // instead.
                mIsStoredFlag = true;
                Toast.makeText(aty, aty.getResources().getString(R.string.store_success), Toast.LENGTH_SHORT).show();
                break;
            // Any code other than 0 opens the dialog as already stored. mSelectedEntity must be
            // set before the check request is sent, because both outcomes open the dialog for it.
            case StatusCheckStore:
                // 0 表示未收藏
                if (code == 0) {
                    show(mSelectedEntity, false);
                } else {
                    show(mSelectedEntity, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(ServiceLogic.ServiceLogicStatus status, int code, String msg) {
        switch (status) {
            case StatusCommitStore:
                // A failed add only shows the message; the icon and flag are unchanged.
                Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
                break;
            // A failed check still opens the dialog, treating the entry as not stored.
            case StatusCheckStore:
                show(mSelectedEntity, false);
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object o, int code, String msg, String msg2) {
        switch (status) {
            case StatusLiveOrder:
                if (code == 0) {
                    mSelectedEntity.getMapProperties().put("liveOrder", "1");
                }
                notifyDataSetChanged();
                break;
            case StatusLiveOrderCancel:
                if (code == 0) {
                    mSelectedEntity.getMapProperties().put("liveOrder", "0");
                }
                notifyDataSetChanged();
                break;
            case StatusSubscribeBjh:
            case StatusUnSubscribeBjh:
                notifyDataSetChanged();
                // The result must be a BjhEntity. The focus list is updated only for a logged-in
                // user, with type 0 and followed == 1 as the new state.
                if (o != null) {
                    BjhEntity bjhEntity = (BjhEntity) o;
                    if (UserLogic.isLogin(aty)) {
                        User currentUser = UserLogic.getLoginUserInfo(aty);
                        CommonUtil.changeMyFocusList(aty, currentUser.getUuid(), bjhEntity.getUuid(), 0,
                                bjhEntity.getName(), bjhEntity.getAvatarUrl(), bjhEntity.getFollowed() == 1);
                    }
                }
                break;
            case StatusSubscribe:
            case StatusUnsubscribe:
                {
                    // 更新本地保存的栏目订阅状态
                    Map categoryMap = (Map) mSelectedEntity.getMapProperties().get("nrcRCategory");
                    List<AllCategoryEntity> category = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70",
                            (String) categoryMap.get("uuid"));
                    if (status == NewsLogic.NewsLoadStatus.StatusSubscribe) {
                        category.get(0).setIsSubscribed("1");
                    } else {
                        category.get(0).setIsSubscribed("0");
                    }
                    mNewsDao.saveCategory(category.get(0));
                    mNewsDao.saveRecentSubscribedCategory(category.get(0));
                    notifyDataSetChanged();
                    // This assumes a logged-in user, because the result is dereferenced without
                    // the login check used in the Bjh branch.
                    User currentUser = UserLogic.getLoginUserInfo(aty);
                    // Type 3 is used for category entries, and the subscribed state is taken from
                    // the value just saved.
                    CommonUtil.changeMyFocusList(aty, currentUser.getUuid(), category.get(0).getUuid(), 3,
                            category.get(0).getCategory(), category.get(0).getCategoryThumbnail1(),
                            "1".equals(category.get(0).getIsSubscribed()));
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {
        // Errors only show the message; no local live-order or subscription state is reverted.
        Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
    }

    private void setBottomLine(ViewHolder viewHolder, NewsEntity entity,int position){
    }

    private void setSubTopicTitle(final ViewHolder viewHolder, final NewsEntity entity,int pos){
    }

    public class ViewHolder {
        LinearLayout column_header_layout;
        HorizontalListView news_horizontal_listview;
        HorizontalListView2 concern_reporter_listview;
        ListViewNesting news_listview;
        RelativeLayout item_layout;
        ImageView image,status_image;
        Banner news_image_banner;
        ConstraintLayout video_image_layout;
        ConstraintLayout video_image2_layout;
        ImageView image2;
        ImageView image3;
        ImageView weixin_image;
        ImageView weixin_circle_image;
        ImageView horizontal_top_image;
        RelativeLayout horizontal_top_layout;

        ImageView weibo_image;
        ImageView time_24_image;

        ImageView audio_image;
        ImageView play_image;
        ImageView order_iv;
        ImageView video_bottom_bg;

        TextView title;
        TextView title2;
        TextView time;
        TextView time2;
        TextView time_24;
        TextView start_time;
        TextView week;
        TextView yugao_tv;

        TextView time_day;
        TextView time_hour;
        TextView time_minite;
        TextView time_second;
        TextView time_day_txt;
        TextView time_hour_txt;
        TextView time_minite_txt;
        TextView time_second_txt;

        TextView commentCount;
        ImageView commentImage;
        TextView column_name;

        RelativeLayout service_list_item_layout;
        RelativeLayout service_list_item_title_layout;
        RelativeLayout service_list_item_title_layout2;

        RelativeLayout service_list_item_comment_layout;
        TextView service_list_item_huati_txt;
        ImageView service_list_item_share_image;
        ImageView service_list_item_down_image;
        ImageView service_list_item_huati_image;


        LinearLayout topLayout;
        WebView service_webview;
        RelativeLayout time_24_line_layout;
        RelativeLayout video_bottom_layout;
        RelativeLayout media_layout;
        RelativeLayout divide_line_bottom;
        RelativeLayout listPosAd_View;
        RelativeLayout subcolunm_divide_line_top;
        RelativeLayout subcolunm_divide_line_bottom;
        RelativeLayout subtopic_loadmore;
        RelativeLayout subtopic_name_layout;
        TextView subtopic_name_title;
        TextView subtopic_more;
        TextView subtopic_more2;
        TextView subtopic_more3;
        TagFlowLayout tag_flow_layout;
        RecyclerView recyclerView;
        RecyclerViewNesting recyclerViewNesting;
        CardView title_layout;
        RelativeLayoutNesting relativeLayoutNesting;
        ViewFlipper viewFlipper;
        LinearLayout category;
        LinearLayout layout;
        LinearLayout layoutBottom;
        JCVideoPlayerStandard videoplayer;
        RelativeLayout service_list_item_summary_layout;
        TextView service_list_item_summary;

        ImageView imageCollectionIcon;
        TextView imageCollectionText;
        ImageView imageColBottomLeft; // 图集底部左icon
        ImageView imageColBottomCentor; // 图集底部中间icon
        ImageView imageColBottomRight; // 图集底部右icon
        TextView txtColBottomCentor; // 图集底部中间文字
        TextView txtColBottomRight; // 图集底部右文字
        TextView duration,duration2;

        ImageView styleImage;

        ImageView roundImage;
    }
    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable when the data changes.
        return position;
    }
    public int getViewTypeCount() {
        // getItemViewType must return values from 0 to 42 to fit this count.
        return 43;
    }

    class MoveEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The action must be non-null, because equals is called on it. If both extras are
            // present, only scrollX is applied.
            if(intent.getAction().equals("moveListView")) {
                if (intent.hasExtra("scrollX")) {
                    int scrollX = intent.getIntExtra("scrollX", 0);

                    for (HorizontalListView horizontalListView : mList_horizontalListView) {

                        // Adds the delta to every registered list and clamps it to [0, mMaxX]. For
                        // example, an offset of 100 with scrollX -150 becomes 0, and 250 + 100
                        // with mMaxX 300 becomes 300.
                        horizontalListView.mOffsetX += scrollX;
                        if (horizontalListView.mOffsetX < 0) {
                            horizontalListView.mOffsetX = 0;
                        } else if (horizontalListView.mOffsetX > horizontalListView.mMaxX) {
                            horizontalListView.mOffsetX = horizontalListView.mMaxX;
                        }

                        horizontalListView.scrollTo(horizontalListView.mOffsetX);
                    }

                } else if (intent.hasExtra("moveX")) {

                    for (HorizontalListView horizontalListView : mList_horizontalListView) {

                        // The moveX value is ignored. Its presence only syncs each offset to the
                        // list's current position, so the next scrollX delta starts from there.
                        horizontalListView.mOffsetX = horizontalListView.mCurrentX;
                    }

                }
            }

        }
    }


}
