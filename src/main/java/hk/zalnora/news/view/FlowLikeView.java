package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import hk.zalnora.news.R;

import java.util.Random;

/**
 * Description: 直播点赞飘浮动画<br>
 * Each addLikeView sends one small icon of the live's like type up from the bottom centre, drifting
 * sideways and fading out; it is removed when it has faded.
 */
public class FlowLikeView extends RelativeLayout {
	private static final long FLOW_DURATION = 2500;
	private final Random mRandom = new Random();
	/** 0 while the live has no like icon. */
	private int mLikeResId = 0;

	public FlowLikeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param dianzanSelect the live's like type as the detail screen gets it: "2" candle, "3" bless,
	 *                      "4" thumb, "-1" no like, anything else the heart
	 */
	public void initParams(String dianzanSelect) {
		if ("-1".equals(dianzanSelect)) {
			mLikeResId = 0;
		} else if ("2".equals(dianzanSelect)) {
			mLikeResId = R.drawable.support_live_candle;
		} else if ("3".equals(dianzanSelect)) {
			mLikeResId = R.drawable.support_live_bless;
		} else if ("4".equals(dianzanSelect)) {
			mLikeResId = R.drawable.support_live_finger;
		} else {
			mLikeResId = R.drawable.support_live;
		}
	}

	public void addLikeView() {
		if (mLikeResId == 0) {
			return;
		}
		final ImageView like = new ImageView(getContext());
		like.setImageResource(mLikeResId);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(ALIGN_PARENT_BOTTOM);
		params.addRule(CENTER_HORIZONTAL);
		addView(like, params);
		float drift = (mRandom.nextFloat() - 0.5f) * getWidth() / 2;
		like.animate()
				.translationY(-getHeight() * 0.8f)
				.translationX(drift)
				.alpha(0f)
				.setDuration(FLOW_DURATION)
				.withEndAction(new Runnable() {
					@Override
					public void run() {
						removeView(like);
					}
				})
				.start();
	}
}
