/*
 * Builds a shareable poster for one news item. initData takes the item from the "ServiceEntity"
 * intent extra and fills the title, a QR code of its share URL and a picture picked from its
 * thumbnails. Each share button draws the poster ScrollView into a bitmap, writes it to a single
 * cache file and passes that file to the share helper with the chosen target. Save writes the
 * bitmap under a name derived from the story id and adds it to the album. A rightward horizontal
 * fling anywhere on the screen goes back, because dispatchTouchEvent feeds every touch to a
 * gesture detector built in initData.
 */
package hk.zalnora.news.bjh.Activity;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LocalCacheUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SaveUtils;

import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

/**
 * 北京号：海报分享类
 */
public class BjhHaiBaoActivity extends AppBaseActivity {

    @BindView(id = R.id.backBtn, click = true)
    private ImageView mBtnBack;
    
    /**
     * Created in initData and fed each touch by dispatchTouchEvent; it only reports flings to
     * GestureListener.
     */
    private GestureDetector mGesture;
    
    @BindView(id = R.id.qr_code)
    private ImageView qr_code;
    
    @BindView(id = R.id.haibao_title)
    private TextView haibao_title;

    @BindView(id = R.id.haibao_pic)
    private ImageView haibao_pic;
    
    @BindView(id = R.id.haibao_shot_ly)
    private ScrollView haibao_shot_ly;
    
    @BindView(id = R.id.share_list_layout)
    private LinearLayout share_list_layout;
    
    @BindView(id = R.id.haibao_layout)
    private RelativeLayout haibao_layout;
    
    @BindView(id = R.id.weixin_LinearLayout, click = true)
    private LinearLayout weixin_LinearLayout;
    
    @BindView(id = R.id.weixin_circle_LinearLayout, click = true)
    private LinearLayout weixin_circle_LinearLayout;
    
    @BindView(id = R.id.qq_LinearLayout, click = true)
    private LinearLayout qq_LinearLayout;
    
    @BindView(id = R.id.save_LinearLayout, click = true)
    private LinearLayout save_LinearLayout;
    
    @BindView(id = R.id.weibo_LinearLayout, click = true)
    private LinearLayout weibo_LinearLayout;
    
	/**
	 * One fixed path in the external cache dir, set in initData; every share button overwrites the
	 * same file before sharing it.
	 */
	private String mHaibaoShotPath;
	private String mUid;
    
    /**
     * 北京号新闻对象
     */
    private BJHNewsEntity mNewsEntity = null;
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sets a white status bar with light mode so the status bar icons stay readable on the white
     * background.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_bjh_hai_bao);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
		CommonUtil.setLightMode(this);
		
    }

    @Override
    protected void initData() {
        super.initData();
        mGesture = new GestureDetector(this, new GestureListener());
        // The poster needs this extra: the share URL, title, thumbnails and story id are all read
        // from this entity.
        mNewsEntity = (BJHNewsEntity) getIntent().getSerializableExtra("ServiceEntity");
        mHaibaoShotPath = getExternalCacheDir() + "/haibao_shot.jpg";
        // mUid holds the login user's uuid, or the machine id when nobody is logged in.
        if (UserLogic.isLogin(aty)) {
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        } else {
            mUid = CommonUtil.getMachineId(aty);
        }
        
        String url = mNewsEntity.getShareUrl();
        // The QR bitmap is 240 by 240 pixels and encodes the share URL.
        qr_code.setImageBitmap(CommonUtil.createQRImage(url, 240, 240));
        haibao_title.setText(mNewsEntity.getTitle());
        setImage();
    }
    
    /**
     * Picks the poster picture in two passes: the first type 1 thumbnail, stretched with FIT_XY;
     * if none has a non-empty url, the first type 2 thumbnail with CENTER_INSIDE. If neither is
     * found the scale type stays as the layout set it.
     */
    private void setImage() {
    	String url="";
        List<ThumbnailEntity> thumbnails = mNewsEntity.getThumbnails();
        if(thumbnails!=null&&thumbnails.size()>0){
	        for (ThumbnailEntity entity : thumbnails) {
				if (entity.getType()==1) {
					 url=entity.getThumbnailUrl();
					 haibao_pic.setScaleType(ImageView.ScaleType.FIT_XY);
					 break;
					}
			}
        }
        // The second pass runs only when the first found no url; the null check guards the loop
        // because the first block may have been skipped.
        if (StringUtils.isEmpty(url) && thumbnails != null) {
	        for (ThumbnailEntity entity : thumbnails) {
				if (entity.getType()==2) {
					 url=entity.getThumbnailUrl();
					 haibao_pic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					 break;
					}
			}
		}
		//可能为缓存图，剥离
		int underscore = url.lastIndexOf("_");
		int dot = url.lastIndexOf(".");
		if (underscore > url.lastIndexOf("/") && dot > underscore) {
			// Cuts from the last '_' up to the last '.', so "img/a_300x200.jpg" becomes
			// "img/a.jpg". Only a '_' in the file name that comes before the last '.' counts.
			url=url.substring(0, underscore) + url.substring(dot);
		}
        // dontAnimate shows the loaded image without a fade, and the placeholder shows until it
        // arrives.
        Glide.with(aty).load(url).placeholder(
                R.drawable.icondefault_1).dontAnimate().into(haibao_pic);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        String filePath;
        switch (v.getId()) {
            case R.id.backBtn:// 返回键
                onBackPressed();
                break;
            case R.id.weixin_LinearLayout:// 微信
            	share_list_layout.setVisibility(View.INVISIBLE);
            	CommonUtil.saveBitmap(mHaibaoShotPath, CommonUtil.getScrollViewBitmap(haibao_shot_ly));
            	CommonUtil.shareComment(aty, mHaibaoShotPath, umShareListener, SHARE_MEDIA.WEIXIN);
            	share_list_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.weixin_circle_LinearLayout:// 朋友圈
            	share_list_layout.setVisibility(View.INVISIBLE);
            	CommonUtil.saveBitmap(mHaibaoShotPath, CommonUtil.getScrollViewBitmap(haibao_shot_ly));
            	CommonUtil.shareComment(aty, mHaibaoShotPath, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
            	share_list_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.qq_LinearLayout:// QQ
            	share_list_layout.setVisibility(View.GONE);
            	CommonUtil.saveBitmap(mHaibaoShotPath, CommonUtil.getScrollViewBitmap(haibao_shot_ly));
            	CommonUtil.shareComment(aty, mHaibaoShotPath, umShareListener, SHARE_MEDIA.QQ);
            	share_list_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.weibo_LinearLayout:// 新浪微博
            	share_list_layout.setVisibility(View.GONE);
            	CommonUtil.saveBitmap(mHaibaoShotPath, CommonUtil.getScrollViewBitmap(haibao_shot_ly));
            	CommonUtil.shareComment(aty, mHaibaoShotPath, umShareListener, SHARE_MEDIA.SINA);
            	share_list_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.save_LinearLayout:// 保存
            	share_list_layout.setVisibility(View.GONE);
            	
            	// The name is the MD5 of the story id, so saving the same story again writes to
            	// the same file in the images dir.
            	String fileName = new Md5FileNameGenerator().generate(mNewsEntity.getStoryId());
            	filePath = LocalCacheUtil.getImagesDir(aty) +"/"+ fileName + ".jpg";
            	CommonUtil.saveBitmap(filePath, CommonUtil.getScrollViewBitmap(haibao_shot_ly));
            	share_list_layout.setVisibility(View.VISIBLE);
            	SaveUtils.saveImgFileToAlbum(this, filePath);
            	Toast.makeText(aty, R.string.save_pic_success, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Only error and result give feedback, as short toasts; start and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            
        }
    
        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            Toast.makeText(aty, "分享失败", Toast.LENGTH_SHORT).show();
        }
        
        @Override
        public void onCancel(SHARE_MEDIA media) {
            
        }
    
        @Override
        public void onResult(SHARE_MEDIA media) {
            Toast.makeText(aty, "分享成功", Toast.LENGTH_SHORT).show();
        }
    };

	/**
	 * min is 60dp turned into pixels once, when the listener is built in initData.
	 */
	class GestureListener extends GestureDetector.SimpleOnGestureListener {
        int min = CommonUtil.Dp2Px(aty,60);
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Goes back only when the finger moves right by more than min, more horizontally than
            // vertically, faster than 200 px/s. Example at density 3 (min 180): x from 100 to 400,
            // y change 50, velocityX 800 gives 300 > 180, 300 > 50 and 800 > 200, so it goes back.
            if ((e2.getX() - e1.getX()) > min
                    && (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY()))
                    && Math.abs(velocityX) > 200) {
                onBackPressed();
                return true;
            }    
            return false;
        }
    }
    
	/**
	 * The detector sees each event first, but its result is ignored and the normal dispatch still
	 * runs, so the buttons and scrolling keep working.
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {
		mGesture.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
}
