/*
 * Lists the publishers of one institution passed in the intent, opens a publisher's detail screen
 * on tap and offers a bottom share sheet for a link built from the institution's uuid. Only when
 * the "name" extra is not "mine" does initdata read the institution and publisher list, show the
 * share icon and fill the list. The activity registers with EventBus in onStart and unregisters in
 * onDestroy; attention() flips the follow flag of the row tapped last each time a BjhEventmsg is
 * posted. sharePublishers sets ShareUrl before show() builds the dialog, whose buttons all read
 * that field.
 */
package hk.zalnora.news.bjh.Activity2;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Adapter.BjhUserDtosListAdapter;
import hk.zalnora.news.bjh.Adapter2.BjhPublishersListAdapter;
import hk.zalnora.news.bjh.Base.BjhBaseRecyclerAdapter;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity2.BjhInstitutionsEntity;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class BjhPublishersListActivity extends AppBaseActivity implements View.OnClickListener {

    private Activity aty;
    private RecyclerView rv_list;

    private BjhInstitutionsEntity bjhInstitutionsEntity;

    private BjhUserDtosListAdapter bjhUserDtosListAdapter;
    private BjhPublishersListAdapter adapter;
    private int page;
    private String name;
    private TextView tv_title;
    private ImageView iv_back;
    private ImageView img_more;

    private String uuid;

    /**
     * Fixed description text sent with every share.
     */
    private String desc="传递北京最强音";
    /**
     * Set by sharePublishers before the dialog opens; every share target and the copy button read
     * it.
     */
    private String ShareUrl;
    private String shareTitle;

    private LinearLayout qrcode_LinearLayout;
    private LinearLayout linearLayoutQQ;//分享到QQ
    private LinearLayout linearLayoutWeixin;//分享到微信
    private LinearLayout linearLayoutWeixinCircle;//分享到朋友圈
    private LinearLayout linearLayoutWeibo;//分享到微博
    private LinearLayout linearLatoutcopyUrl;//复制链接到剪贴板
    private LinearLayout Linearlayout_textsize;
    private LinearLayout linearLayoutShoucang;
    private LinearLayout linearLayout_like;
    private ArrayList<BjhUserDateBean> userlist;
    /**
     * Index of the row tapped last; attention() toggles the follow flag of this row.
     */
    private int positiondate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bjh_user_list);
        CommonUtil.setGrayMode(this);
        // Status bar color is set first, then light mode adjusts the status bar content for it.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.webview_top_background_color));
        CommonUtil.setLightMode(this);
        initview();
        initdata();
    }

    /**
     * Only success and failure show a toast; start and cancel are silent.
     */
    private UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(aty,"分享成功",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(aty,"分享失败",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    private void initview() {
        iv_back=findViewById(R.id.iv_back);
        tv_title=findViewById(R.id.tv_title);
        rv_list=findViewById(R.id.rv_list);

        img_more=findViewById(R.id.img_more);
        img_more.setOnClickListener(this);

        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_more:
                sharePublishers();
                break;
            default:
                break;
        };
    }

    private void initdata() {
        aty=this;
        Intent intent=getIntent();
        name=intent.getStringExtra("name");
        // For "mine" none of the extras below are read, so the list stays empty and uuid stays
        // null.
        if(!"mine".equals(name)){
            bjhInstitutionsEntity=(BjhInstitutionsEntity)intent.getSerializableExtra("bjhInstitutionsEntity");
            userlist=(ArrayList<BjhUserDateBean>)intent.getSerializableExtra("publishers");
            img_more.setImageDrawable(getResources().getDrawable(R.drawable.news_comment_share));
            img_more.setVisibility(View.VISIBLE);
            // The institution extra must be present whenever name is not "mine"; its uuid goes
            // into the share link.
            uuid=bjhInstitutionsEntity.getUuid();
            // The share title is the passed name plus a fixed suffix, e.g. name "X" gives
            // "X矩阵北京号".
            shareTitle=name+"矩阵北京号";
            // Without a publishers extra the list stays empty, but the share icon is still shown.
            if( userlist!=null){
                adapter=new BjhPublishersListAdapter(userlist,aty);
                rv_list.setLayoutManager(new LinearLayoutManager(aty));
                rv_list.setAdapter(adapter);
                adapter.setOnItemClickListener(new BjhBaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object data) {
                        // Position is saved before opening the detail screen so attention() knows
                        // which row to update.
                        positiondate=position;
                        Intent intent=new Intent();
                        Bundle bundle = new Bundle();
                        // The tapped publisher is passed to the detail screen under the key
                        // "BjhUserDateBean".
                        bundle.putSerializable("BjhUserDateBean",userlist.get(position));
                        intent.putExtras(bundle);
                        intent.setClass(aty, BjhPublisherDetailActivity.class);
                        aty.startActivity(intent);
                    }
                });
            }


        }
    }

    private void sharePublishers() {
        Gson gson=new Gson();

        String str=gson.toJson(userlist);

        String sharepublishersurl="https://mobile.portal.example/#/pages/bjh/arealist?uuid={publishers}";
        // Fills the placeholder with the institution uuid to make the link that is shared or
        // copied.
        sharepublishersurl=sharepublishersurl.replace("{publishers}",uuid);

        ShareUrl=sharepublishersurl;

        show();
    }

    /**
     * Runs on the main thread, so notifying the adapter here is allowed; "0" or an empty flag
     * becomes "1", any other value becomes "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attention(BjhEventmsg news) {
        BjhUserDateBean bjhUserDateBean=userlist.get(positiondate);
        if("0".equals(bjhUserDateBean.getFollowed())||StringUtils.isEmpty(bjhUserDateBean.getFollowed())){
            userlist.get(positiondate).setFollowed("1");
        }else {
            userlist.get(positiondate).setFollowed("0");
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on each return to the foreground, and EventBus throws if the same
        // subscriber registers twice, hence the check; the subscription stays through onStop and
        // ends only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void show() {
        // A new dialog is built on every share tap.
        final Dialog bottomDialog = new Dialog(aty, R.style.BottomDialog);
        View contentView = LayoutInflater.from(aty).inflate(R.layout.bjh_share_item_bottem_2, null);
        //初始化窗口属性
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;  //获取屏幕宽度px;
        contentView.setLayoutParams(layoutParams);
        //获取窗口对象
        Window window = bottomDialog.getWindow();
        //设置窗口从屏幕底部弹出
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口距离底边距离
        lp.y = 5;
        //设置背景透明度，透明度为0,完全透明，1完全不透明
        lp.alpha = 0.8f;
        //最后别忘了将LayoutParams参数设置给它
        window.setAttributes(lp);

        //初始化相关控件
        qrcode_LinearLayout = bottomDialog.findViewById(R.id.qrcode_LinearLayout);
        // The QR code entry is hidden here; text size, like and favorite are hidden below, leaving
        // only the four share targets and copy link.
        qrcode_LinearLayout.setVisibility(View.GONE);
        linearLayoutQQ = bottomDialog.findViewById(R.id.qq_LinearLayout);//QQ
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every share button sends the same link, title and description with no image,
                // changing only the target platform.
                CommonUtil.sharebjhSingleurl(aty,ShareUrl,null,shareTitle,desc,umShareListener, SHARE_MEDIA.QQ);
            }
        });
        linearLayoutWeixin = bottomDialog.findViewById(R.id.weixin_LinearLayout);//微信
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingleurl(aty,ShareUrl,null,shareTitle,desc,umShareListener, SHARE_MEDIA.WEIXIN);

            }
        });
        linearLayoutWeixinCircle = bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);//朋友圈
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingleurl(aty,ShareUrl,null,shareTitle,desc,umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);

            }
        });
        linearLayoutWeibo = bottomDialog.findViewById(R.id.weibo_LinearLayout);//微博
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sharebjhSingleurl(aty,ShareUrl,null,shareTitle,desc,umShareListener, SHARE_MEDIA.SINA);

            }
        });
        linearLatoutcopyUrl = bottomDialog.findViewById(R.id.Linearlayout_copylink);//复制链接
        linearLatoutcopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager cm = (ClipboardManager) aty.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", ShareUrl));
                // Copying closes the sheet; the share buttons leave it open.
                bottomDialog.dismiss();
                Toast.makeText(aty,"已复制链接到剪贴板",Toast.LENGTH_SHORT).show();
            }
        });
        Linearlayout_textsize=bottomDialog.findViewById(R.id.Linearlayout_textsize);
        Linearlayout_textsize.setVisibility(View.GONE);
        linearLayout_like=bottomDialog.findViewById(R.id.linearLayout_like);
        linearLayout_like.setVisibility(View.GONE);
        linearLayoutShoucang = bottomDialog.findViewById(R.id.Linearlayout_store);//收藏

        linearLayoutShoucang.setVisibility(View.GONE);
        bottomDialog.show();
        // Gray mode is applied to the dialog after it is shown.
        CommonUtil.setGrayMode(bottomDialog);
    }
    /**
     * Empty implementation of a base-class hook; this screen swaps no fragments.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    /**
     * Empty; the layout is set in onCreate instead.
     */
    @Override
    protected void setContent() {

    }


}
