/*
 * Pages through a list of images and saves the current one to the album. initData reads the list
 * and start index from the intent, clamps them, and keeps imgPosition in step with the pager. The
 * download button starts a DownloadWebImgTask for the current URL. When the task reports back,
 * downloadFinish copies the cached file into the images directory and registers it with the album.
 */
package hk.zalnora.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ImagePagerAdapter;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.helper.DownloadWebImgTask;
import hk.zalnora.news.utils.LocalCacheUtil;
import hk.zalnora.news.utils.SaveUtils;
import hk.zalnora.news.view.ImageViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 图片浏览：翻看调用者给的图片（Bundle "imgUrls" 为 List&lt;ImageEntity&gt;，"imgPosition" 为起始位置），可保存当前图片
 */
public class ImageShowActivity extends AppBaseActivity implements DownloadWebImgTask.IDownloadWebImgTask {

	@BindView(id = R.id.image_pager)
	private ImageViewPager mImagePager;

	@BindView(id = R.id.image_page_num)
	private TextView mPageNum;

	@BindView(click = true, id = R.id.btn_return)
	private ImageView mBtnReturn;

	@BindView(click = true, id = R.id.image_download)
	private ImageView mBtnDownload;

	private List<ImageEntity> mImageList;
	private int imgPosition;
	private String mDownloadUrl;

	@Override
	protected void setContent() {
		setContentView(R.layout.image_show_main_layout);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initData() {
		super.initData();
		// A missing list becomes empty, so the size checks and the counter below work without null
		// tests.
		mImageList = (List<ImageEntity>) getIntent().getSerializableExtra("imgUrls");
		if (mImageList == null) {
			mImageList = new ArrayList<ImageEntity>();
		}
		imgPosition = getIntent().getIntExtra("imgPosition", 0);
		// Any start index outside the list becomes 0; with an empty list it is always 0.
		if (imgPosition < 0 || imgPosition >= mImageList.size()) {
			imgPosition = 0;
		}
		mImagePager.setAdapter(new ImagePagerAdapter(aty, mImageList, getSupportFragmentManager()));
		// imgPosition tracks the visible page, and both the download and the counter read it.
		mImagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				imgPosition = position;
				showPageNum();
			}
		});
		mImagePager.setCurrentItem(imgPosition);
		// The counter is drawn here as well, so it shows before any page change.
		showPageNum();
	}

	private void showPageNum() {
		// Shows a 1-based position, so index 2 of five images reads 3/5. An empty list shows
		// nothing.
		mPageNum.setText(mImageList.isEmpty() ? "" : (imgPosition + 1) + "/" + mImageList.size());
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.btn_return:
				onBackPressed();
				break;
			case R.id.image_download:
				if (!mImageList.isEmpty()) {
					DownloadWebImgTask task = new DownloadWebImgTask(aty, null);
					task.setmLogicHandler(this);
					// The URL is kept in a field because downloadFinish takes no arguments and
					// needs it to find the file.
					mDownloadUrl = mImageList.get(imgPosition).getImageUrl();
					task.execute(mDownloadUrl);
				}
				break;
		}
	}

	/** 下载完毕：把缓存中的图片拷到图片目录并存入相册 */
	@Override
	public void downloadFinish() {
		// Looks for the download in the cache image directory under the name Md5FileNameGenerator
		// gives the URL. The album copy uses that name plus .jpg. If the copy already exists, the
		// cache is not read again.
		String cacheName = new Md5FileNameGenerator().generate(mDownloadUrl);
		File folderFile = new File(LocalCacheUtil.getImagesDir(aty), cacheName + ".jpg");
		if (!folderFile.exists()) {
			File cacheFile = new File(LocalCacheUtil.getCacheImgDir(aty), cacheName);
			// With no cached file there is nothing to save, so a failure message is shown and the
			// album is untouched.
			if (!cacheFile.exists()) {
				Toast.makeText(aty, getResources().getString(R.string.image_download_fail), Toast.LENGTH_SHORT).show();
				return;
			}
			try {
				FileUtils.copyFile(cacheFile, folderFile);
			} catch (IOException e) {
				Toast.makeText(aty, getResources().getString(R.string.image_download_error), Toast.LENGTH_SHORT).show();
				return;
			}
		}
		SaveUtils.saveImgFileToAlbum(this, folderFile.getAbsolutePath());
		Toast.makeText(aty, getResources().getString(R.string.image_download_succ), Toast.LENGTH_SHORT).show();
	}
}
