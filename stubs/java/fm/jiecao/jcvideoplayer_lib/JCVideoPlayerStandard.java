// Stand-in for JieCaoVideoPlayer's JCVideoPlayerStandard (fm.jiecao.jcvideoplayer_lib), as this app
// uses it (with its fork's members). Written for this app: the player of the lists and detail
// screens. To JCVideoPlayer it adds a cover picture (thumbImageView) over a background view the app
// can paint (getVideoBg), the title given to setUp, a back button that hands the back key to the
// screen (BackPressHandler), a cast button the app wires (cast) and a live mode without progress.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    /** The screen that takes the back key when the player's back button is tapped. */
    public interface BackPressHandler {
        void backPress();
    }

    public ImageView thumbImageView;
    /** The cast-to-TV button; the app sets what it does. */
    public TextView cast;
    protected FrameLayout videoBg;
    protected LinearLayout topContainer;
    protected TextView backButton;
    protected TextView titleTextView;
    protected TextView liveLabel;
    private BackPressHandler backPressHandler;
    private boolean videoLive;

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoBg = new FrameLayout(context);
        addView(videoBg, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(thumbImageView, 2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClick();
            }
        });

        topContainer = new LinearLayout(context);
        topContainer.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new TextView(context);
        backButton.setText("返回");
        backButton.setTextColor(Color.WHITE);
        backButton.setPadding(dp(10), dp(6), dp(10), dp(6));
        backButton.setVisibility(GONE);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine();
        liveLabel = new TextView(context);
        liveLabel.setText("直播");
        liveLabel.setTextColor(Color.WHITE);
        liveLabel.setBackgroundColor(0xFFE53935);
        liveLabel.setPadding(dp(6), dp(2), dp(6), dp(2));
        liveLabel.setVisibility(GONE);
        cast = new TextView(context);
        cast.setText("投屏");
        cast.setTextColor(Color.WHITE);
        cast.setPadding(dp(10), dp(6), dp(10), dp(6));
        topContainer.addView(backButton);
        topContainer.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topContainer.addView(liveLabel);
        topContainer.addView(cast);
        addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40), Gravity.TOP));
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                    JCVideoPlayer.backPress();
                } else if (backPressHandler != null) {
                    backPressHandler.backPress();
                }
            }
        });
        startButton.bringToFront();
        updateViews();
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        titleTextView.setText(objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
        updateViews();
    }

    /** The view behind the picture and the cover. */
    public View getVideoBg() {
        return videoBg;
    }

    public void setBackPressHandler(BackPressHandler handler) {
        backPressHandler = handler;
        updateViews();
    }

    /** A live stream: no progress bar or times, and a 直播 label. */
    public void setVideoLive(boolean live) {
        videoLive = live;
        updateViews();
    }

    /**
     * Plays the video in this player as the one now playing. A video already playing here goes on;
     * a paused one starts again from the beginning when fromStart is true, or goes on otherwise.
     */
    public void playVideo(boolean fromStart) {
        if (fromStart && isMediaOwner() && currentState == CURRENT_STATE_PAUSE) {
            release();
        }
        startVideo();
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        if (thumbImageView == null) {
            return;  // still in JCVideoPlayer's constructor
        }
        boolean active = currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE;
        thumbImageView.setVisibility(active ? INVISIBLE : VISIBLE);
        backButton.setVisibility(currentScreen == SCREEN_WINDOW_FULLSCREEN || backPressHandler != null
                ? VISIBLE : GONE);
        liveLabel.setVisibility(videoLive ? VISIBLE : GONE);
        progressBar.setVisibility(videoLive ? INVISIBLE : VISIBLE);
        currentTimeTextView.setVisibility(videoLive ? INVISIBLE : VISIBLE);
        totalTimeTextView.setVisibility(videoLive ? INVISIBLE : VISIBLE);
    }
}
