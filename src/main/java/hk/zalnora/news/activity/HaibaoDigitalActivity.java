/*
 * Builds a poster for a digital newspaper page and saves or shares it. The "type" extra picks one
 * masthead layout, and the matching QR and date views from parallel id arrays. The page image
 * comes from "picUrl". Every save or share first writes a new image file through saveHaibao and
 * then passes its path on.
 */
package hk.zalnora.news.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LocalCacheUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SaveUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 数字报版面海报：Intent 带 "picUrl"（版面图）、"shareUrl"（二维码地址）与 "type"
 * （0 bjrb、1 bjwb、2 bjcsfzxb、3 bjsb、4 bjqnb，决定报头样式），可保存或分享
 */
public class HaibaoDigitalActivity extends AppBaseActivity {

	/**
	 * The three arrays are parallel and indexed by type, so position i in each belongs to the same
	 * masthead. A new type needs an entry in all three at the same position.
	 */
	private static final int[] LAYOUTS = {R.id.bjrb_layout, R.id.bjwb_layout, R.id.bjcsfzxb_layout, R.id.bjsb_layout, R.id.bjqnb_layout};
	private static final int[] QR_CODES = {R.id.bjrb_qr_code, R.id.bjwb_qr_code, R.id.bjcsfzxb_qr_code, R.id.bjsb_qr_code, R.id.bjqnb_qr_code};
	private static final int[] DATES = {R.id.bjrb_date_week_tv, R.id.bjwb_date_week_tv, R.id.bjcsfzxb_date_week_tv, R.id.bjsb_date_week_tv, R.id.bjqnb_date_week_tv};

	@Override
	protected void setContent() {
		setContentView(R.layout.haibao_digital_layout);
	}

	@Override
	protected void initData() {
		super.initData();
		int type = getIntent().getIntExtra("type", 0);
		// Out-of-range types fall back to 0, so type 7 shows the bjrb layout.
		if (type < 0 || type >= LAYOUTS.length) {
			type = 0;
		}
		// Only the chosen masthead stays visible; the others are GONE, so the captured poster
		// shows just one.
		for (int i = 0; i < LAYOUTS.length; i++) {
			findViewById(LAYOUTS[i]).setVisibility(i == type ? View.VISIBLE : View.GONE);
		}
		String shareUrl = getIntent().getStringExtra("shareUrl");
		// The QR code is drawn only for a non-empty "shareUrl". The date below is always today's
		// date, written in Chinese with the weekday, in the chosen masthead's date view.
		if (shareUrl != null && shareUrl.length() > 0) {
			((ImageView) findViewById(QR_CODES[type])).setImageBitmap(CommonUtil.createQRImage(shareUrl, 240, 240));
		}
		((TextView) findViewById(DATES[type])).setText(new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(new Date()));
		Glide.with(aty).load(getIntent().getStringExtra("picUrl")).into((ImageView) findViewById(R.id.haibao_pic));
		// No fields are bound here, so click listeners are set by hand for each save and share
		// button.
		for (int id : new int[]{R.id.save_LinearLayout, R.id.qq_LinearLayout, R.id.weixin_LinearLayout,
				R.id.weixin_circle_LinearLayout, R.id.weibo_LinearLayout}) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	/** 把海报存成图片文件，返回其路径 */
	private String saveHaibao() {
		Bitmap bitmap = CommonUtil.getScrollViewBitmap((ScrollView) findViewById(R.id.haibao_shot_ly));
		String path = new File(LocalCacheUtil.getImagesDir(aty), "haibao_digital_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
		CommonUtil.saveBitmap(path, bitmap);
		return path;
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.save_LinearLayout:
				SaveUtils.saveImgFileToAlbum(this, saveHaibao());
				Toast.makeText(aty, getResources().getString(R.string.image_download_succ), Toast.LENGTH_SHORT).show();
				break;
			case R.id.qq_LinearLayout:
				// Each share button passes the newly saved file path and its platform constant to
				// CommonUtil.shareComment.
				CommonUtil.shareComment(this, saveHaibao(), umShareListener, SHARE_MEDIA.QQ);
				break;
			case R.id.weixin_LinearLayout:
				CommonUtil.shareComment(this, saveHaibao(), umShareListener, SHARE_MEDIA.WEIXIN);
				break;
			case R.id.weixin_circle_LinearLayout:
				CommonUtil.shareComment(this, saveHaibao(), umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
				break;
			case R.id.weibo_LinearLayout:
				CommonUtil.shareComment(this, saveHaibao(), umShareListener, SHARE_MEDIA.SINA);
				break;
		}
	}

	/**
	 * Every callback is empty, so share outcomes are not reported to the user.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
		}
	};
}
