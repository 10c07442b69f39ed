/*
 * Shows the user's profile header and a menu of entries, routing each tap to another screen and
 * sending some entries to the login screen first when nobody is logged in. Login state is read
 * again on every tap and every resume, so the header reflects a login or logout made elsewhere.
 * The scan entry starts a capture screen for a result, and the scanned text goes through
 * onActivityResult into startLinkDetail. That method either asks NewsLogic for a story, which is
 * answered through onLoadDataFinish, or opens the link directly. The fragment registers as
 * NewsLogic's handler in initData, so that must run before a scan result arrives.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ManageSubscribeActivity;
import hk.zalnora.news.activity.MyDetailActivity;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.activity.SettingActivity;
import hk.zalnora.news.activity.SuggestActivity;
import hk.zalnora.news.activity.UserHistoryActivity;
import hk.zalnora.news.activity.UserLikeActivity;
import hk.zalnora.news.activity.UserPushActivity;
import hk.zalnora.news.activity.WebActivity;
import hk.zalnora.news.bjh.Activity.BaoLiaoMainActivity;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.zxing.android.CaptureActivity;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class UserSettingFragment extends BaseFragment implements NewsLogic.NewsLogicHandler {

    /**
     * 扫描跳转Activity RequestCode
     */
    private static final int SCAN_RESULT_CODE = 10002;

    private String TAG = UserSettingFragment.class.getName();

    @BindView(id = R.id.iv_avatar)
    private ImageView iv_avatar;

    @BindView(id = R.id.iv_arrow)
    private ImageView iv_arrow;

    @BindView(id = R.id.tv_login_register)
    private TextView tv_login_register;

    @BindView(id = R.id.user_name, click = false)
    private TextView user_name;

    @BindView(id = R.id.user_detail, click = true)
    private TextView user_detail;

    @BindView(id = R.id.store_layout, click = true)
    private LinearLayout store_layout;
    @BindView(id = R.id.subscribe_layout, click = true)
    private LinearLayout subscribe_layout;
    @BindView(id = R.id.scan_layout, click = true)
    private LinearLayout scan_layout;
    @BindView(id = R.id.history_layout, click = true)
    private LinearLayout history_layout;
    @BindView(id = R.id.push_record_layout, click = true)
    private RelativeLayout push_record_layout;
    @BindView(id = R.id.settings_layout, click = true)
    private RelativeLayout settings_layout;
    @BindView(id = R.id.about_layout, click = true)
    private RelativeLayout about_layout;
    @BindView(click = true, id = R.id.rl_baoliao)
    private RelativeLayout rl_baoliao;

    @BindView(id = R.id.user_suggest, click = true)
    private RelativeLayout user_suggest;

    @BindView(click = true, id = R.id.rl_login)
    private RelativeLayout rl_login;

    /**
     * Host activity, taken in initWidget; it is the context for every screen launch, login check
     * and toast, so it is null until the widgets are set up.
     */
    private Activity aty;
    /**
     * Created in initData with this fragment as its handler; startLinkDetail relies on it to fetch
     * story details.
     */
    private NewsLogic newsLogic = null;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_main, null);
        return view;
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
    }

    @Override
    protected void initData() {
        // Registering this fragment as the handler routes story lookups started from
        // startLinkDetail back to onLoadDataFinish.
        newsLogic = new NewsLogic(aty);
        newsLogic.setmLogicHandler(this);
        //判断用户是否已经登录
        if (UserLogic.isLogin(aty)) {
            // Logged in: the login prompt and its arrow are hidden and the name and detail link
            // are shown; the name and avatar text are filled in later by setUserArea on resume.
            tv_login_register.setVisibility(View.GONE);
            iv_arrow.setVisibility(View.GONE);
            user_name.setVisibility(View.VISIBLE);
            user_detail.setVisibility(View.VISIBLE);
        } else {
            tv_login_register.setVisibility(View.VISIBLE);
            iv_arrow.setVisibility(View.VISIBLE);
            user_name.setVisibility(View.GONE);
            user_detail.setVisibility(View.GONE);
        }
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        // Read once per tap, so every branch below sees the same login state.
        boolean isLogin = UserLogic.isLogin(aty);
        switch (v.getId()) {
            // Acts only when logged out; for a logged-in user this row leads nowhere, and profile
            // details are reached through user_detail.
            case R.id.rl_login:
                if (!isLogin) {
                    ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                }
                break;
            // Like store_layout and subscribe_layout, this entry is gated, and logged-out users
            // are sent to the login screen instead.
            case R.id.rl_baoliao:
                if (isLogin) {
                    ActivityUtils.skipActivity(aty, BaoLiaoMainActivity.class);
                } else {
                    ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                }
                break;
            case R.id.user_detail:
                ActivityUtils.skipActivity(aty, MyDetailActivity.class);
                break;
            case R.id.user_suggest:
                ActivityUtils.skipActivity(aty, SuggestActivity.class);
                break;
            case R.id.scan_layout:
                // Started from the fragment rather than the activity, so the result is delivered
                // to this fragment's onActivityResult with SCAN_RESULT_CODE.
                Intent intent = new Intent(aty, CaptureActivity.class);
                startActivityForResult(intent, SCAN_RESULT_CODE);
                break;
            case R.id.history_layout:
                ActivityUtils.skipActivity(aty, UserHistoryActivity.class);
                break;
            case R.id.push_record_layout:
                ActivityUtils.skipActivity(aty, UserPushActivity.class);
                break;
            case R.id.store_layout:
                if (isLogin) {
                    ActivityUtils.skipActivity(aty, UserLikeActivity.class);
                } else {
                    ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                }
                break;
            case R.id.subscribe_layout:
                if (isLogin) {
                    ActivityUtils.skipActivity(aty, ManageSubscribeActivity.class);
                } else {
                    ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                }
                break;
            case R.id.settings_layout:
                ActivityUtils.skipActivity(aty, SettingActivity.class);
                break;
            case R.id.about_layout:
                Intent webIntent = new Intent(aty, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.about));
                // The address is built by filling two placeholders: the channel placeholder gets a
                // fixed identifier and the version placeholder gets the app's version name from
                // CommonUtil.getVerName, so each app version opens its own page.
                String url = "https://static.newsportal.example/nams-res/resource/text/html/{channelId}/aboutUs/{version}.html"
                        .replace("{channelId}", "6a06cd19e4b05731cf1d1b70");
                url = url.replace("{version}", CommonUtil.getVerName(aty));
                // The page title and address travel to WebActivity as the title and storyUrl
                // extras.
                bundle.putString("storyUrl", url);
                webIntent.putExtras(bundle);
                startActivity(webIntent);
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scan results with RESULT_OK are handled, so a cancelled scan does nothing.
        if (requestCode == SCAN_RESULT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                String resultCodeInfo = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(resultCodeInfo) && (resultCodeInfo.startsWith("http://") || resultCodeInfo.startsWith("https://"))) {
                    startLinkDetail(resultCodeInfo);
                } else {
                    Toast.makeText(aty, "二维码地址无效", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Decides how to open a scanned link by trying four cases in order: the newer story-link
     * format, the older story-link format, links that CommonUtil.isStartLinkDetail handles itself,
     * and finally any other address, which is opened as a web item.
     */
    private void startLinkDetail(String resultCodeInfo) {
        if (CommonUtil.isCommonDetail(resultCodeInfo)) {//判断是否为新闻链接
            String address = resultCodeInfo.split("\\?")[0];
            String[] tempArr = address.split("/");
            // Addresses with fewer than five parts are ignored without any message.
            if (tempArr != null && tempArr.length >= 5) {
                if (tempArr[4].contains(".")) {
                    // Keeps only the text before the first dot, so b.html becomes b.
                    tempArr[4] = tempArr[4].split("\\.")[0];
                }
                // NewsLogic reports the result back to this fragment, its registered handler.
                newsLogic.getNewsDetail2(tempArr[2], tempArr[4]);
            }
        } else if (CommonUtil.isOldCommonDetail(resultCodeInfo)) {
            String address = resultCodeInfo.split("\\?")[0];
            String[] tempArr = address.split("/");
            if (tempArr != null && tempArr.length >= 7) {
                if (tempArr[6].contains(".")) {
                    tempArr[6] = tempArr[6].split("\\.")[0];
                }
                newsLogic.getNewsDetail(tempArr[3], tempArr[6]);
            }
        } else if (CommonUtil.isStartLinkDetail(aty, resultCodeInfo)) {
            // When CommonUtil.isStartLinkDetail returns true, nothing further happens here.
            return;
        } else {
            NewsEntity newsEntity = new NewsEntity();
            // Any other address is wrapped in a NewsEntity with content type 4, given the scanned
            // address as its share URL, and handed to CommonUtil.startDestActivity.
            newsEntity.setContentType(4);
            // On the app's own hosts, the b_passUserId=1 marker asks for the user's identity. A
            // logged-out user goes to login and the link is dropped; for a logged-in user,
            // ?a=1&b_passUserId=1 becomes ?a=1&userId= followed by their uuid.
            if (resultCodeInfo.contains("b_passUserId=1") && CommonUtil.isOwnHost(resultCodeInfo)) {
                if (!UserLogic.isLogin(aty)) {
                    ActivityUtils.skipActivity(aty, MyLoginActivity.class);
                    return;
                } else {
                    resultCodeInfo = resultCodeInfo.replace("b_passUserId=1", "userId=" + UserLogic.getLoginUserInfo(aty).getUuid());
                }
            }
            newsEntity.setShareUrl(resultCodeInfo);
            CommonUtil.startDestActivity(aty, newsEntity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing the header on every resume picks up a login, logout or profile change made on
        // another screen.
        setUserArea();
    }

    /**
     * 用户信息
     */
    private void setUserArea() {
        // Same visibility switch as initData, plus filling in the account name and avatar.
        if (UserLogic.isLogin(aty)) {
            //用户已经登录
            tv_login_register.setVisibility(View.GONE);
            iv_arrow.setVisibility(View.GONE);
            user_name.setVisibility(View.VISIBLE);
            user_detail.setVisibility(View.VISIBLE);
            User user = UserLogic.getLoginUserInfo(aty);
            user_name.setText(user.getAccount());
            // An avatar starting with http is fetched by Glide; any other non-empty value is
            // turned into a bitmap by CommonUtil.convertStringToIcon; a null or empty value falls
            // back to the default picture.
            if (user.getAvatar() != null && !user.getAvatar().isEmpty()) {
                if (user.getAvatar().startsWith("http")) {
                    // Glide is bound to the application instance rather than this fragment, and
                    // memory and disk caching are both off, so a changed avatar at the same
                    // address is fetched again on each resume.
                    Glide.with(CrashApplication.getInstance())
                            .load(user.getAvatar())
                            .placeholder(R.drawable.default_avatar)//设置占位符
                            .skipMemoryCache(true)// 跳过内存缓存
                            .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                            .dontAnimate()//去掉显示动画
                            .into(iv_avatar);
                } else {
                    iv_avatar.setImageBitmap(CommonUtil.convertStringToIcon(user.getAvatar()));
                }
            } else {
                iv_avatar.setImageResource(R.drawable.default_avatar);
            }
        } else {
            //用户没登录
            tv_login_register.setVisibility(View.VISIBLE);
            iv_arrow.setVisibility(View.VISIBLE);
            user_name.setVisibility(View.GONE);
            user_detail.setVisibility(View.GONE);
            // The avatar is reset when logged out, so a previous user's picture does not linger.
            iv_avatar.setImageResource(R.drawable.default_avatar);
        }
    }

    /**
     * Errors from NewsLogic are ignored, so a failed story lookup leaves the screen unchanged.
     */
    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus statusLoad, int loadMode, String msg) {

    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus statusLoad, Object data, int loadMode, String msg, String isHasMore) {
        // Only StatusLoadDetail results are acted on; all other statuses fall through.
        switch (statusLoad) {
            case StatusLoadDetail:
                // With loadMode 1001 the data is a page address string, opened in NewWebActivity
                // with an empty title; any other mode carries a NewsEntity, and a null one is
                // ignored.
                if (loadMode == 1001) {
                    Intent webIntent = new Intent(aty, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String) data);
                    webIntent.putExtras(bundle);
                    startActivity(webIntent);
                } else {
                    NewsEntity newsEntity = (NewsEntity) data;
                    if (newsEntity == null) {
                        return;
                    }
                    CommonUtil.startDestActivity(aty, newsEntity);
                }
                break;
        }
    }
}
