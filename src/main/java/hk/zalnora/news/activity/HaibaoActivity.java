/*
 * Builds a share poster for one story and saves or shares it as an image. initData fills the
 * title, picture and QR code from the NewsEntity under "ServiceEntity". saveHaibao turns the
 * poster scroll view into a bitmap and writes it to the images directory. Save and share both call
 * saveHaibao first, so each action captures the poster as currently shown.
 */
package hk.zalnora.news.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LocalCacheUtil;
import hk.zalnora.news.utils.SaveUtils;

import java.io.File;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 海报分享：把稿件（Bundle "ServiceEntity"）的标题、题图和二维码排成一张海报，可保存或用系统分享
 */
public class HaibaoActivity extends AppBaseActivity {

	@BindView(click = true, id = R.id.backBtn)
	private ImageView backBtn;

	@BindView(id = R.id.haibao_title)
	private TextView haibao_title;

	@BindView(id = R.id.haibao_pic)
	private ImageView haibao_pic;

	@BindView(id = R.id.qr_code)
	private ImageView qr_code;

	@BindView(id = R.id.haibao_shot_ly)
	private ScrollView haibao_shot_ly;

	@BindView(click = true, id = R.id.save_LinearLayout)
	private View save_LinearLayout;

	@BindView(click = true, id = R.id.system_share_LinearLayout)
	private View system_share_LinearLayout;

	private NewsEntity mNewsEntity;

	@Override
	protected void setContent() {
		setContentView(R.layout.haibao_layout);
	}

	@Override
	protected void initData() {
		super.initData();
		// Without a story there is nothing to draw, so the screen closes and the rest of initData
		// is skipped. widgetClick would otherwise read a null mNewsEntity.
		mNewsEntity = (NewsEntity) getIntent().getSerializableExtra("ServiceEntity");
		if (mNewsEntity == null) {
			finish();
			return;
		}
		haibao_title.setText(mNewsEntity.getTitle());
		// Uses the first thumbnail when the story has any, otherwise the pictures field. Nothing
		// is loaded when that is empty.
		String pic = mNewsEntity.getThumbnails() != null && !mNewsEntity.getThumbnails().isEmpty()
				? mNewsEntity.getThumbnails().get(0).getThumbnailUrl() : mNewsEntity.getPictures();
		if (!TextUtils.isEmpty(pic)) {
			Glide.with(aty).load(pic).into(haibao_pic);
		}
		if (!TextUtils.isEmpty(mNewsEntity.getShareUrl())) {
			// The QR code encodes the share URL at 240 by 240 pixels and is left unset when there
			// is no share URL.
			qr_code.setImageBitmap(CommonUtil.createQRImage(mNewsEntity.getShareUrl(), 240, 240));
		}
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	/** 把海报存成图片文件，返回文件 */
	private File saveHaibao() {
		Bitmap bitmap = CommonUtil.getScrollViewBitmap(haibao_shot_ly);
		// The file name is built from the story id, so saving the same story again uses the same
		// path.
		File file = new File(LocalCacheUtil.getImagesDir(aty), "haibao_" + mNewsEntity.getStoryId() + ".jpg");
		CommonUtil.saveBitmap(file.getAbsolutePath(), bitmap);
		return file;
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.backBtn:
				onBackPressed();
				break;
			case R.id.save_LinearLayout:
				// The poster file is written first and its path then goes to the album.
				SaveUtils.saveImgFileToAlbum(this, saveHaibao().getAbsolutePath());
				Toast.makeText(aty, getResources().getString(R.string.image_download_succ), Toast.LENGTH_SHORT).show();
				break;
			case R.id.system_share_LinearLayout:
				// Shares the poster image together with the title and share URL as text. The
				// chooser is titled with the story title.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/*");
				share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(saveHaibao()));
				share.putExtra(Intent.EXTRA_TEXT, mNewsEntity.getTitle() + " " + mNewsEntity.getShareUrl());
				startActivity(Intent.createChooser(share, mNewsEntity.getTitle()));
				break;
		}
	}
}
