/*
 * Image-gallery screen for one self-media story. It resolves the story id and JSON address from
 * the Intent extras, fetches the story with a GET request, and parses the reply into BjhNewsBean.
 * It then copies each image URL and caption into mImageList, which the pager adapter also holds.
 * showPage keeps the "n/total" counter and caption in step with the selected page, both on swipes
 * and after loading.
 */
package hk.zalnora.news.bjh.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Adapter.BjhImagePagerAdapter;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity.BjhImageEntity;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.view.ImageViewPager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 自媒体图集：按 "storyId"（或 "jsonUrl"，或 Bundle "ServiceEntity" 的 BJHNewsEntity）取稿件，翻看其图片与图说
 */
public class BJHImagePagerActivity extends AppBaseActivity {

	@BindView(click = true, id = R.id.btn_return)
	private ImageView mBtnReturn;

	@BindView(id = R.id.image_pager)
	private ImageViewPager mImagePager;

	@BindView(id = R.id.image_page_num)
	private TextView mPageNum;

	@BindView(id = R.id.image_title)
	private TextView mImageTitle;

	@BindView(id = R.id.image_desc)
	private TextView mImageDesc;

	@BindView(id = R.id.tv_auth_name)
	private TextView mAuthName;

	@BindView(id = R.id.civ_head)
	private CircleImageView mHead;

	/**
	 * The same list instance is given to the adapter, so it is cleared and refilled in place and
	 * then followed by notifyDataSetChanged.
	 */
	private final List<BjhImageEntity> mImageList = new ArrayList<BjhImageEntity>();
	private BjhImagePagerAdapter mAdapter;

	@Override
	protected void setContent() {
		setContentView(R.layout.activity_bjhimage_pager);
	}

	@Override
	protected void initData() {
		super.initData();
		String storyId = getIntent().getStringExtra("storyId");
		String url = getIntent().getStringExtra("jsonUrl");
		BJHNewsEntity entity = (BJHNewsEntity) getIntent().getSerializableExtra("ServiceEntity");
		// An explicit "storyId" extra wins; the serialized entity is used only when it is empty,
		// and its title is shown before the network reply arrives.
		if (TextUtils.isEmpty(storyId) && entity != null) {
			storyId = entity.getStoryId();
			mImageTitle.setText(entity.getTitle());
		}
		if (TextUtils.isEmpty(url)) {
			// With storyId "abc" this gives ".../content/abc.json"; with no id at all the path
			// becomes ".../content/.json".
			url = "https://cth.zalnora.hk/content/{storyId}.json".replace("{storyId}", storyId == null ? "" : storyId);
		}
		mAdapter = new BjhImagePagerAdapter(getSupportFragmentManager(), this, mImageList);
		mImagePager.setAdapter(mAdapter);
		mImagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPage(position);
			}
		});
		OkHttpUtils.get().addHeader("client-type", "app").url(url).build()
				.execute(new com.zhy.http.okhttp.callback.StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						Toast.makeText(BJHImagePagerActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onResponse(String response, int id) {
						// The TypeToken keeps the generic argument, which a plain Class cannot
						// carry because of erasure, so Gson can build the BjhNewsBean inside the
						// wrapper.
						BjhAllDataBean<BjhNewsBean> result = new Gson().fromJson(response,
								new TypeToken<BjhAllDataBean<BjhNewsBean>>() {}.getType());
						if (result != null && result.getData() != null) {
							showNews(result.getData());
						}
					}
				});
	}

	private void showNews(BjhNewsBean news) {
		mImageTitle.setText(news.getTitle());
		// Author name and avatar are set only when the reply has a publisher; otherwise the
		// previous views stay as they are.
		if (news.getMpsPublisher() != null) {
			mAuthName.setText(news.getMpsPublisher().getName());
			Glide.with(aty).load(news.getMpsPublisher().getAvatarUrl()).into(mHead);
		}
		mImageList.clear();
		if (news.getImages() != null) {
			for (BjhNewsBean.ImagesBean bean : news.getImages()) {
				BjhImageEntity image = new BjhImageEntity();
				image.setUrl(bean.getUrl());
				image.setComment(bean.getComment());
				mImageList.add(image);
			}
		}
		mAdapter.notifyDataSetChanged();
		// The pager does not fire onPageSelected for the page it already shows, so the first
		// page's counter and caption are set by hand.
		showPage(0);
	}

	private void showPage(int position) {
		// Out-of-range positions, including any position on an empty list, leave the labels
		// unchanged; with 3 images, position 0 shows "1/3".
		if (position < mImageList.size()) {
			mPageNum.setText((position + 1) + "/" + mImageList.size());
			mImageDesc.setText(mImageList.get(position).getComment());
		}
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		if (v.getId() == R.id.btn_return) {
			onBackPressed();
		}
	}
}
