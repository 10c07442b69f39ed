/*
 * Shows a full-screen 3, 2, 1, GO countdown and then closes itself. Each label pulses through four
 * chained scale steps of 200 ms. animationScale starts one step, and its end listener starts the
 * next. The listener of the fourth step changes the label and starts again at step 0. The shared
 * count field tracks the current label, and isLock keeps the back key inert until the GO pulse has
 * finished.
 */
package hk.zalnora.news.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.utils.CommonUtil;

public class SportCountDownActivity extends AppCompatActivity {

    private TextView textView;

    /**
     * Scale keyframes: step i animates from scalex[i] to scalex[i+1], so the five values give four
     * steps per label: 0.1→1.3, 1.3→1.0, 1.0→1.3, 1.3→0.1.
     */
    private float[] scalex = {0.1F, 1.3F, 1.0F, 1.3F, 0.1F};
    /**
     * Number still on screen; it falls 3, 2, 1 and reaches 0 when GO appears.
     */
    private int count = 3;
    /**
     * While true, onBackPressed does nothing, so the countdown cannot be left early; it is cleared
     * just before the screen closes itself.
     */
    private  boolean isLock = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be set before setContentView; asking afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(hk.zalnora.news.R.layout.activity_sport_count_down);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(hk.zalnora.news.R.color.sport_count_down_color));
        CommonUtil.setLightMode(this);
        textView = (TextView) findViewById(hk.zalnora.news.R.id.textView);
        textView.setText("3");
        // Starts the chain for 3; one label takes 4 × 200 = 800 ms, so the four labels run about
        // 3.2 s in all.
        animationScale(textView, 200, 0);
        CommonUtil.setGrayMode(this);
    }

    /**
     * Runs scale step index on target for time ms on both axes, pivoting on the view centre, and
     * chains the remaining steps through its listener.
     */
    private void animationScale(final View target, final int time, final int index) {
        AnimationSet mSet = new AnimationSet(true);
        ScaleAnimation scaleAnim = new ScaleAnimation(scalex[index], scalex[index + 1], scalex[index], scalex[index + 1],
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(time);
        mSet.addAnimation(scaleAnim);
        target.startAnimation(mSet);

        mSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
                Log.e("onAnimationStart", "onAnimationStart");
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
                Log.e("onAnimationRepeat", "onAnimationRepeat");
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                Log.e("onAnimationEnd", index+"");
                // Steps 0 to 2 start the following step; only step 3 (length - 2) ends a label's
                // pulse.
                if (index < scalex.length - 2) {
                    animationScale(target, time, index+1);
                } else {
                    // count is 0 here only after GO's pulse, so the text is cleared, back is
                    // unlocked and the screen leaves; the block below then takes count to -1 and
                    // starts nothing.
                    if(count == 0){
                        textView.setText("");
                        isLock = false;
                        onBackPressed();
                    }
                }

                // Runs after the last step of a label; for example count 1 becomes 0, so GO is
                // shown and pulsed from step 0.
                if(index == scalex.length - 2){
                    count--;
                    if (count == 0) {
                        textView.setText("GO");
                        animationScale(textView, 200, 0);
                    } else if (count > 0) {
                        textView.setText(count + "");
                        animationScale(textView, 200, 0);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (!isLock) {
            super.onBackPressed();
        }
    }
}
