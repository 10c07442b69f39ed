/*
 * Shows one person's profile from a SpecialEntity passed in the launching intent: a rounded photo,
 * a heading built from the name, and the resume text. Besides the back button, a rightward
 * horizontal fling anywhere on the screen also goes back, because every touch is fed to a gesture
 * detector before normal dispatch.
 */
package hk.zalnora.news.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.SpecialEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.JustifyTextView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class JianliActivity extends AppBaseActivity {
	private GestureDetector mGesture;
	@BindView(id = R.id.backBtn, click = true)
	private ImageView mBtnBack;
	private SpecialEntity mSpecialEntity;
	@BindView(id = R.id.person_image)
	private ImageView person_image;

	@BindView(id = R.id.lvli)
	private TextView lvli;
	@BindView(id = R.id.lvli_detail)
	private JustifyTextView lvli_detail;

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {

	}

	@Override
	protected void setContent() {
		setContentView(R.layout.jianli_layout);
		StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
		CommonUtil.setLightMode(this);
	}

	@Override
	protected void initData() {
		super.initData();
		mGesture = new GestureDetector(this, new GestureListener());
		// When the ServiceEntity extra is missing, nothing is filled in and the layout's defaults
		// stay.
		mSpecialEntity = (SpecialEntity) this.getIntent().getSerializableExtra("ServiceEntity");
		if (mSpecialEntity != null) {
			Glide.with(this).load(mSpecialEntity.getImgUrl()).bitmapTransform(new RoundedCornersTransformation(this, 5, 0)).placeholder(R.drawable.icondefault_2).dontAnimate().into(person_image);
			lvli.setText(mSpecialEntity.getName() + "同志履历");
			// Each line break is doubled, e.g. "A\nB" becomes "A\n\nB", so resume entries get a
			// blank line between them; the entity's own field is changed.
			mSpecialEntity.setColumnResume(mSpecialEntity.getColumnResume().replace("\n", "\n\n"));
			lvli_detail.setText(mSpecialEntity.getColumnResume());
		}
	}


	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.backBtn:
			onBackPressed();
			break;

		default:
			break;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The detector only observes; the return value still comes from normal dispatch, so child
		// views keep receiving touches.
		mGesture.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	class GestureListener extends GestureDetector.SimpleOnGestureListener {
		int min = CommonUtil.Dp2Px(aty, 60.0F);

		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Needs a rightward move over min pixels, more horizontal than vertical travel and
			// horizontal speed over 200; e.g. dx 250, dy 40, velocityX 900 qualifies when min is
			// below 250.
			if (e2.getX() - e1.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY()) && Math.abs(velocityX) > 200) {
				// 横向的
				JianliActivity.this.onBackPressed();
				return true;
			}

			return false;
		}
	}

}
