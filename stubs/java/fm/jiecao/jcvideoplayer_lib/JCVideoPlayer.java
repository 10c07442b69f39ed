// Stand-in for JieCaoVideoPlayer's JCVideoPlayer (fm.jiecao.jcvideoplayer_lib), as this app uses it
// (with its fork's members). Written for this app: a player view that holds its URL, the objects
// given to setUp and its playback state, and plays through the one shared android.media.MediaPlayer.
// Its views are made in code: the picture, a start/pause button, a progress bar with times, a
// full-screen button and the mobile-data notice. Each change of playback is reported to the
// JCUserAction. Full screen puts a second player of the same class over the whole window; the
// back key (backPress) or its button takes it away again.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class JCVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;

    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_LAYOUT_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    /** Set once the user chose to play on mobile data; the app then stops asking. */
    public static boolean WIFI_TIP_DIALOG_SHOWED = false;

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public String url = "";
    public Object[] objects = new Object[0];
    /** Plays the video again and again. */
    public boolean loop;

    protected final float density;
    /**
     * No touch handling is set on this container beyond what subclasses add; the library's player
     * uses drags over the picture in full screen to seek and to change volume or brightness.
     */
    protected final FrameLayout textureViewContainer;
    protected final TextView startButton;
    protected final LinearLayout bottomContainer;
    protected final TextView currentTimeTextView;
    protected final SeekBar progressBar;
    protected final TextView totalTimeTextView;
    protected final TextView fullscreenButton;
    protected final TextView loadingTextView;
    private final LinearLayout wifiDialog;
    private final TextView wifiText;

    private JCUserAction jcUserAction;
    private String videoSize;
    private TextureView textureView;
    private Surface surface;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                updateProgress();
                if (currentState == CURRENT_STATE_PLAYING) {
                    postDelayed(this, 500);
                }
            }
        }
    };

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.BLACK);

        textureViewContainer = new FrameLayout(context);
        addView(textureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loadingTextView = new TextView(context);
        loadingTextView.setTextColor(Color.WHITE);
        loadingTextView.setVisibility(GONE);
        addView(loadingTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        ((LayoutParams) loadingTextView.getLayoutParams()).bottomMargin = dp(48);

        startButton = new TextView(context);
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(32);
        startButton.setGravity(Gravity.CENTER);
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClick();
            }
        });

        bottomContainer = new LinearLayout(context);
        bottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        bottomContainer.setBackgroundColor(0x66000000);
        currentTimeTextView = timeText(context);
        progressBar = new SeekBar(context);
        totalTimeTextView = timeText(context);
        fullscreenButton = new TextView(context);
        fullscreenButton.setText("全屏");
        fullscreenButton.setTextColor(Color.WHITE);
        fullscreenButton.setPadding(dp(8), dp(4), dp(8), dp(4));
        bottomContainer.addView(currentTimeTextView);
        bottomContainer.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottomContainer.addView(totalTimeTextView);
        bottomContainer.addView(fullscreenButton);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(36), Gravity.BOTTOM));
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                    backPress();
                } else {
                    startWindowFullscreen();
                }
            }
        });
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            // Empty here, so the ticker keeps moving the bar while the user drags it; the
            // library's player stops its progress updates when a drag starts and restarts them
            // after the seek.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isMediaOwner() && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
                    // The library also reports ON_SEEK_POSITION to the JCUserAction after such a
                    // seek; this stub reports no event for it.
                    JCMediaManager.seekTo((int) ((long) seekBar.getProgress() * JCMediaManager.getDuration() / 100));
                }
            }
        });

        wifiDialog = new LinearLayout(context);
        wifiDialog.setOrientation(LinearLayout.VERTICAL);
        wifiDialog.setGravity(Gravity.CENTER);
        wifiDialog.setBackgroundColor(0xCC000000);
        wifiDialog.setClickable(true);
        wifiDialog.setVisibility(GONE);
        wifiText = new TextView(context);
        wifiText.setTextColor(Color.WHITE);
        wifiText.setGravity(Gravity.CENTER);
        wifiText.setPadding(dp(16), 0, dp(16), dp(12));
        wifiDialog.addView(wifiText);
        LinearLayout buttons = new LinearLayout(context);
        TextView goOn = dialogButton(context, "继续播放");
        TextView cancel = dialogButton(context, "取消");
        buttons.addView(goOn);
        buttons.addView(cancel);
        wifiDialog.addView(buttons);
        addView(wifiDialog, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goOn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WIFI_TIP_DIALOG_SHOWED = true;
                closeWifiDialog();
                if (currentState == CURRENT_STATE_PAUSE && isMediaOwner()) {
                    resume();
                } else {
                    startVideo();
                }
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWifiDialog();
            }
        });

        updateViews();
    }

    private TextView timeText(Context context) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        t.setTextSize(12);
        t.setText(formatTime(0));
        t.setPadding(dp(6), 0, dp(6), 0);
        return t;
    }

    private TextView dialogButton(Context context, String text) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setPadding(dp(16), dp(8), dp(16), dp(8));
        return b;
    }

    protected int dp(float value) {
        return (int) (value * density);
    }

    /** Gives the player its video; objects are handed back with every event. */
    public void setUp(String url, int screen, Object... objects) {
        if (url.equals(this.url) && currentScreen == screen) {
            this.objects = objects;
            return;
        }
        if (isMediaOwner()) {
            JCMediaManager.release();
            JCVideoPlayerManager.setFirstFloor(null);
        }
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        setState(CURRENT_STATE_NORMAL);
    }

    public void setJcUserAction(JCUserAction action) {
        jcUserAction = action;
    }

    /** The size of the video, shown in the mobile-data notice. */
    public void setVideoSize(String size) {
        videoSize = size;
    }

    /** Plays the video: goes on if it is paused here, starts it otherwise. */
    public void startVideo() {
        if (isMediaOwner() && currentState == CURRENT_STATE_PLAYING) {
            return;
        }
        if (isMediaOwner() && currentState == CURRENT_STATE_PAUSE) {
            resume();
            return;
        }
        JCVideoPlayer old = JCVideoPlayerManager.getFirstFloor();
        if (old != null && old != this) {
            old.setState(CURRENT_STATE_NORMAL);
        }
        // The library's startVideo also requests audio focus and keeps the screen on while the
        // video plays; this stub does neither, so other audio is not paused and the screen may
        // turn off during playback.
        JCVideoPlayerManager.setFirstFloor(this);
        attachTexture();
        setState(CURRENT_STATE_PREPARING);
        JCMediaManager.prepare(url, loop);
        report(JCUserAction.ON_START);
    }

    /** Pauses the video if it is playing in this player. */
    public void pauseVideo() {
        if (isMediaOwner() && currentState == CURRENT_STATE_PLAYING) {
            JCMediaManager.pause();
            setAllFloors(CURRENT_STATE_PAUSE);
            report(JCUserAction.ON_PAUSE);
        }
    }

    /** Stops this player's video and frees the media player. */
    public void release() {
        if (isMediaOwner()) {
            JCMediaManager.release();
            JCVideoPlayerManager.setFirstFloor(null);
        }
        setState(CURRENT_STATE_NORMAL);
    }

    /** Milliseconds played, while this player has the video. */
    public int getCurrentPositionWhenPlaying() {
        return isMediaOwner() ? JCMediaManager.getCurrentPosition() : 0;
    }

    /** Length of the video in milliseconds, once it is loaded here. */
    public int getDuration() {
        return isMediaOwner() ? JCMediaManager.getDuration() : 0;
    }

    /**
     * Shows over the player the notice that playing uses mobile data, with the video's size.
     * 继续播放 plays the video (action 0, the only one the app asks for) and sets
     * WIFI_TIP_DIALOG_SHOWED so the app stops asking; 取消 only closes the notice.
     */
    public void showWifiDialog(int action) {
        String text = "您当前正在使用移动网络，继续播放将消耗流量";
        if (videoSize != null && !videoSize.isEmpty()) {
            text += "\n视频大小：" + videoSize;
        }
        wifiText.setText(text);
        wifiDialog.setVisibility(VISIBLE);
        wifiDialog.bringToFront();
    }

    public void closeWifiDialog() {
        wifiDialog.setVisibility(GONE);
    }

    /** Takes away the full-screen player, if there is one; true if it did. */
    public static boolean backPress() {
        JCVideoPlayer second = JCVideoPlayerManager.getSecondFloor();
        if (second == null) {
            return false;
        }
        if (second.getParent() instanceof ViewGroup) {
            ((ViewGroup) second.getParent()).removeView(second);
        }
        JCVideoPlayerManager.setSecondFloor(null);
        JCVideoPlayer first = JCVideoPlayerManager.getFirstFloor();
        if (first != null) {
            JCMediaManager.setSurface(first.surface);
            first.setState(second.currentState);
            first.report(JCUserAction.ON_QUIT_FULLSCREEN);
        }
        return true;
    }

    /** Stops every video and frees the media player. */
    public static void releaseAllVideos() {
        backPress();
        JCMediaManager.release();
        JCVideoPlayer first = JCVideoPlayerManager.getFirstFloor();
        JCVideoPlayerManager.setFirstFloor(null);
        if (first != null) {
            first.setState(CURRENT_STATE_NORMAL);
        }
    }

    /**
     * The library's start button first checks whether the device is on Wi-Fi and, unless
     * WIFI_TIP_DIALOG_SHOWED is set, shows the mobile-data notice instead of playing; here a tap
     * never looks at the network, and the notice appears only when the app calls showWifiDialog.
     */
    protected void onStartClick() {
        switch (currentState) {
            case CURRENT_STATE_PLAYING:
                pauseVideo();
                break;
            case CURRENT_STATE_PAUSE:
                if (isMediaOwner()) {
                    resume();
                } else {
                    startVideo();
                }
                break;
            case CURRENT_STATE_PREPARING:
                break;
            default:
                startVideo();
                break;
        }
    }

    protected void resume() {
        JCMediaManager.resume();
        setAllFloors(CURRENT_STATE_PLAYING);
        report(JCUserAction.ON_RESUME);
    }

    /** This player, or its full-screen copy, has the shared media player. */
    protected boolean isMediaOwner() {
        return (JCVideoPlayerManager.getFirstFloor() == this || JCVideoPlayerManager.getSecondFloor() == this)
                && url.equals(JCMediaManager.getUrl());
    }

    /**
     * The library also turns the activity to landscape and hides the status and action bars when
     * it goes full screen, and backPress turns them back; this stub only lays the copy over
     * android.R.id.content and leaves orientation and bars as they are.
     */
    private void startWindowFullscreen() {
        Activity activity = findActivity(getContext());
        if (activity == null || !isMediaOwner()) {
            return;
        }
        JCVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.url = url;
        full.objects = objects;
        full.loop = loop;
        full.currentScreen = SCREEN_WINDOW_FULLSCREEN;
        full.jcUserAction = jcUserAction;
        full.videoSize = videoSize;
        full.fullscreenButton.setText("退出全屏");
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        JCVideoPlayerManager.setSecondFloor(full);
        full.attachTexture();
        full.setState(currentState);
        report(JCUserAction.ON_ENTER_FULLSCREEN);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void attachTexture() {
        if (textureView != null) {
            return;
        }
        // Each player gets its own TextureView filling the container, so the picture is stretched
        // to the player's shape; the library moves one shared texture view between players and
        // sizes it to the video's aspect ratio.
        textureView = new TextureView(getContext());
        // Not opaque: drawn without hardware (a software window, a picture of the screen) an opaque texture
        // that has no frame yet would clear the player's black to transparent, white under its white texts.
        textureView.setOpaque(false);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (JCVideoPlayerManager.getCurrentJcvd() == JCVideoPlayer.this) {
                    JCMediaManager.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (JCVideoPlayerManager.getCurrentJcvd() == JCVideoPlayer.this) {
                    JCMediaManager.setSurface(null);
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        textureViewContainer.addView(textureView, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void detachTexture() {
        if (textureView != null) {
            textureViewContainer.removeView(textureView);
            textureView = null;
            surface = null;
        }
    }

    void onPrepared() {
        setState(CURRENT_STATE_PLAYING);
    }

    void onAutoCompletion() {
        setState(CURRENT_STATE_AUTO_COMPLETE);
        if (this == JCVideoPlayerManager.getFirstFloor()) {
            report(JCUserAction.ON_AUTO_COMPLETE);
        }
    }

    void onError() {
        setState(CURRENT_STATE_ERROR);
    }

    private void setAllFloors(int state) {
        JCVideoPlayer first = JCVideoPlayerManager.getFirstFloor();
        JCVideoPlayer second = JCVideoPlayerManager.getSecondFloor();
        if (first != null) {
            first.setState(state);
        }
        if (second != null) {
            second.setState(state);
        }
    }

    protected void setState(int state) {
        currentState = state;
        if (state == CURRENT_STATE_NORMAL) {
            detachTexture();
        }
        removeCallbacks(progressTicker);
        if (state == CURRENT_STATE_PLAYING) {
            post(progressTicker);
        }
        updateViews();
    }

    /** Shows the views that fit the current state. */
    protected void updateViews() {
        startButton.setText(currentState == CURRENT_STATE_PLAYING ? "❚❚" : "▶");
        startButton.setVisibility(currentState == CURRENT_STATE_PREPARING ? GONE : VISIBLE);
        loadingTextView.setVisibility(currentState == CURRENT_STATE_PREPARING
                || currentState == CURRENT_STATE_ERROR ? VISIBLE : GONE);
        loadingTextView.setText(currentState == CURRENT_STATE_ERROR ? "视频加载失败" : "加载中...");
        boolean active = currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE;
        bottomContainer.setVisibility(active ? VISIBLE : INVISIBLE);
        if (currentState == CURRENT_STATE_NORMAL) {
            progressBar.setProgress(0);
            currentTimeTextView.setText(formatTime(0));
        }
    }

    private void updateProgress() {
        int position = JCMediaManager.getCurrentPosition();
        int duration = JCMediaManager.getDuration();
        currentTimeTextView.setText(formatTime(position));
        totalTimeTextView.setText(formatTime(duration));
        progressBar.setProgress(duration > 0 ? (int) (100L * position / duration) : 0);
    }

    private static String formatTime(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    protected void report(int type) {
        if (jcUserAction != null) {
            jcUserAction.onEvent(type, url, currentScreen, objects);
        }
    }
}
