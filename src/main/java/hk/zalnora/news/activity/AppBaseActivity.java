/*
 * Base activity that the app's screens extend. It applies the configured language to the context,
 * and it restarts into the tab screen when it is recreated from saved state. While the audio
 * playback service or the voice-reading service runs, it shows a small overlay window with
 * artwork, play/pause and close controls. The overlays are driven by broadcasts: their buttons
 * send action strings, and the receivers added in registerBroadcast act on
 * "setFloatingViewStatus"/"setFloatingViewStatus2" with a type code that removes, rebuilds,
 * refreshes or stops. onDestroy detaches both overlays, and a few helpers swap fragments in a
 * container.
 */
package hk.zalnora.news.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.service.AudioService;
import hk.zalnora.news.service.VoiceReadService;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LanguageConfig;

import java.util.List;

import org.kymjs.aframe.ui.activity.BaseActivity;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Subclasses must supply changeFragment(BaseFragment); the other fragment helpers and the overlay
 * logic are shared by every screen that extends this class.
 */
public abstract class AppBaseActivity extends BaseActivity {
    /**
     * Kept so unRegisterBroadcast can unregister them; they stay null on the AudioDetailActivity
     * and VoiceReadActivity screens, which never register them.
     */
    private BroadcastReceiver floatingViewReceiver;
    private BroadcastReceiver floatingViewReceiver2;
    /**
     * Used only by the voice overlay; the drag listener changes mLayoutParams.x/y in place and
     * pushes them back through mWindowManager.
     */
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * mFloatingView is the audio overlay and mFloatingView2 the voice overlay; each is null while
     * not attached, which makes the remove methods no-ops.
     */
    private View mFloatingView, mFloatingView2;
    /**
     * Tracks only the audio overlay; moveFloatingViewHigh/Low do nothing while it is false.
     */
    private boolean isFloatShow = false;
    private ImageView audio_anim_view, audio_play_view, audio_close_view;
    private CircleImageView audio_pic_view;
    private RelativeLayout audio_pic_layout;
    private CircleImageView audio_transparent_view;
    /**
     * Sent as "storyId" when the voice overlay image is tapped, but only if it is non-empty.
     */
    protected String mStoryId;
    /**
     * Binding state for the audio service; stopAudioService unbinds mConnection only while mIsBind
     * is true, then clears it.
     */
    protected AudioService.AudioBinder mAudioBinder;
    protected ServiceConnection mConnection;
    protected boolean mIsBind = false;
    private ImageView audio_play_iv, audio_close_iv, audio_img_iv;
    protected ServiceConnection mConnection2;
    protected boolean mIsBind2 = false;
    /**
     * Real display size in pixels from getScreenDimensions, used as the clamp bounds while
     * dragging and for the snap decision.
     */
    private int screenWidth, screenHeight;
    /**
     * Window position and raw finger position captured on ACTION_DOWN; moves are measured against
     * them.
     */
    private float initialTouchX, initialTouchY, initialX, initialY;
    /**
     * 5dp in pixels, e.g. 15px at density 3; smaller finger movement counts as a tap.
     */
    private int dragThreshold;
    private boolean isDragging = false;
    private int mContentInitialPaddingLeft = Integer.MIN_VALUE;
    private int mContentInitialPaddingTop = Integer.MIN_VALUE;
    private int mContentInitialPaddingRight = Integer.MIN_VALUE;
    private int mContentInitialPaddingBottom = Integer.MIN_VALUE;

    /**
     * On API 33 and above, every receiver registered through this activity is marked not exported,
     * so broadcasts from other apps are not delivered to it; older versions use the plain call.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver,
                                   IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return super.registerReceiver(receiver, filter,
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            return super.registerReceiver(receiver, filter);
        }
    }

    /**
     * Wraps the base context before anything resolves resources, so strings and layouts use the
     * language LanguageConfig picks.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageConfig.applyLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When restoring from saved state, this hands off to CommonUtil.restartTabActivity and
        // returns early, skipping overlay and gray-mode setup.
        if (savedInstanceState != null) {
            CommonUtil.restartTabActivity(this, 0);
            return;
        }
        // At most one overlay is added: the audio one wins if both services run, and neither
        // appears on the two detail screens, which are matched by a substring of the local class
        // name.
        if (AudioService.isRunning()
                && !getLocalClassName().contains("AudioDetailActivity") && !getLocalClassName().contains("VoiceReadActivity")) {
            addFloatingView();
        } else if (VoiceReadService.isRunning() && !getLocalClassName().contains("VoiceReadActivity") && !getLocalClassName().contains("AudioDetailActivity")) {
            addFloatingView2();
        }
        // Every screen except TabActivity gets gray mode applied here.
        if (!(this instanceof TabActivity)) {
            CommonUtil.setGrayMode(AppBaseActivity.this);
        }
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only layouts that contain load_progressBar get the launcher GIF played in it as a
        // loading indicator.
        ImageView loadingProgressBar = findViewById(R.id.load_progressBar);
        if (loadingProgressBar != null) {
            Glide.with(aty).load(R.drawable.launcher).asGif().into(loadingProgressBar);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Runs after the base widget setup, so edge-to-edge is applied once the layout is in
        // place.
        CommonUtil.enableEdgeToEdge(aty);
    }

    /**
     * Acts only on API 35 and above: it first sets the system bar colours and flags, then installs
     * the insets listener that pads the content.
     */
    private void initEdgeToEdgeSystemBarsIfNeeded() {
        if (Build.VERSION.SDK_INT < 35) {
            return;
        }
        applyAndroid15PlusSystemBars();
        applyMainWindowInsets();
    }

    private void applyAndroid15PlusSystemBars() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // Lets content draw behind the system bars; the padding from applyMainWindowInsets keeps
        // it from being covered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
        }
        // The translucent flags are cleared so that the solid white bar colours set next take
        // effect.
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setStatusBarColor(Color.WHITE);
        window.setNavigationBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
        decorView.setBackgroundColor(Color.WHITE);
        // ImmersionBar is set to the same white bars with dark icons, so its settings match the
        // window calls above.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        // Clears LAYOUT_FULLSCREEN and adds the light-bar flags, so the bar icons are drawn dark
        // on the white bars.
        int visibility = decorView.getSystemUiVisibility();
        visibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    private void applyMainWindowInsets() {
        // The first child of the content frame is the layout set by setContentView; with no child
        // there is nothing to pad and it returns.
        ViewGroup contentParent = findViewById(android.R.id.content);
        View contentView = contentParent.getChildAt(0);
        if (contentView == null) {
            return;
        }
        contentView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view,
                                                    WindowInsets insets) {
                // Top and bottom padding are replaced by the system window insets and left/right
                // are kept, e.g. a 24dp status bar at density 3 gives 72px top padding, whatever
                // the layout declared; the insets are returned unconsumed for children.
                view.setPadding(view.getPaddingLeft(),
                        insets.getSystemWindowInsetTop(),
                        view.getPaddingRight(),
                        insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        // Asks for insets to be dispatched now, so the listener runs for the current bars and not
        // only on the next change.
        contentView.requestApplyInsets();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Both overlays were added to the window manager by this activity, so they are removed
        // here; each removal is null-guarded.
        removeFloatingView();
        removeFloatingView2();
    }

    public void registerBroadcast() {
        super.registerBroadcast();
        // The two detail screens show the full player themselves, so only the other screens listen
        // for overlay commands.
        if (!getLocalClassName().contains("AudioDetailActivity") && !getLocalClassName().contains("VoiceReadActivity")) {
            IntentFilter filter = new IntentFilter("setFloatingViewStatus");
            floatingViewReceiver = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    // Type codes: 0 removes the overlay, 1 stops the voice service and rebuilds
                    // this overlay, 2 syncs the play icon with AudioService.isPlaying, 3 reloads
                    // the artwork, 4 stops the audio service; any other value does nothing.
                    int type = intent.getIntExtra("type", 0);
                    if (type == 0) {
                        removeFloatingView();
                    } else if (type == 1) {
                        stopAudioService2();
                        // The old view is removed before the new one is added, because
                        // addFloatingView overwrites mFloatingView without detaching the previous
                        // one.
                        removeFloatingView();
                        addFloatingView();
                    } else if (type == 2) {
                        if (AudioService.isPlaying()) {
                            setAudioPlay();
                        } else {
                            setAudioPause();
                        }
                    } else if (type == 3) {
                        setImage();
                    } else if (type == 4) {
                        stopAudioService();
                    }
                }
            };
            registerReceiver(floatingViewReceiver, filter);

            IntentFilter filter2 = new IntentFilter("setFloatingViewStatus2");
            floatingViewReceiver2 = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    int type = intent.getIntExtra("type", 0);
                    if (type == 0) {
                        removeFloatingView2();
                    } else if (type == 1) {
                        // Starting one overlay stops the other service, so only one player is
                        // active at a time.
                        stopAudioService();
                        removeFloatingView2();
                        addFloatingView2();
                    } else if (type == 2 && audio_play_iv != null) {
                        if (VoiceReadService.isPlaying()) {
                            setAudioPlay2();
                        } else {
                            setAudioPause2();
                        }
                    } else if (type == 3 && audio_img_iv != null) {
                        setImage2();
                    } else if (type == 4) {
                        stopAudioService2();
                    }
                }
            };
            registerReceiver(floatingViewReceiver2, filter2);
        }
    }

    public void unRegisterBroadcast() {
        super.unRegisterBroadcast();
        // Each receiver is nulled after unregistering, so a second call skips it.
        if (floatingViewReceiver != null) {
            unregisterReceiver(floatingViewReceiver);
            floatingViewReceiver = null;
        }
        if (floatingViewReceiver2 != null) {
            unregisterReceiver(floatingViewReceiver2);
            floatingViewReceiver2 = null;
        }
    }

    /**
     * Replaces whatever is in the container, tagging the fragment with its class name so it can be
     * found later by that tag.
     */
    protected void changeFragment(int layoutId, BaseFragment to) {
        FragmentTransaction beginTransaction = getSupportFragmentManager()
                .beginTransaction();
        beginTransaction.replace(layoutId, to,
                to.getClass().getName());
        beginTransaction.commit();
    }

    /**
     * Hide/show keeps both fragments attached with their state; commitAllowingStateLoss lets this
     * run even after the state has been saved, without throwing.
     */
    protected void changeFragment(final BaseFragment from, final BaseFragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(from);
        transaction.show(to);
        transaction.commitAllowingStateLoss();
    }

    protected void changeFragment(int layoutId, BaseFragment to,
                                  boolean isRightToLeft) {
        FragmentTransaction beginTransaction = getSupportFragmentManager()
                .beginTransaction();
        // true slides the new fragment in from the right and the old one out to the left; false
        // does the mirror image.
        if (isRightToLeft) {
            beginTransaction.setCustomAnimations(R.anim.in_from_right,
                    R.anim.out_to_left);
        } else {
            beginTransaction.setCustomAnimations(R.anim.in_from_left,
                    R.anim.out_to_right);
        }
        beginTransaction.replace(layoutId, to,
                to.getClass().getName());
        beginTransaction.commit();
    }

    protected abstract void changeFragment(BaseFragment to);

    /**
     * Inflates the audio overlay, binds its views, sets artwork and play state, wires the three
     * buttons, then adds it as a 50dp-high window at the bottom-left, 100dp up.
     */
    private void addFloatingView() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mFloatingView = LayoutInflater.from(this).inflate(R.layout.audio_floating_view, null);
        audio_pic_layout = mFloatingView.findViewById(R.id.audio_pic_layout);
        audio_pic_view = mFloatingView.findViewById(R.id.audio_pic_view);
        audio_transparent_view = mFloatingView.findViewById(R.id.audio_transparent_view);
        audio_anim_view = mFloatingView.findViewById(R.id.audio_anim_view);
        audio_play_view = mFloatingView.findViewById(R.id.audio_play_view);
        audio_close_view = mFloatingView.findViewById(R.id.audio_close_view);
        // The GIF is loaded once; setAudioPlay/setAudioPause only toggle its visibility.
        Glide.with(aty).load(R.drawable.audio_floating_anim_white).asGif().into(audio_anim_view);
        setImage();
        if (AudioService.isPlaying()) {
            setAudioPlay();
        } else {
            setAudioPause();
        }
        audio_pic_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent audioIntent = new Intent(aty, AudioDetailActivity.class);
                // Opens the detail screen at the position AudioDetailActivity currently holds in
                // its static state.
                audioIntent.putExtra("pos", AudioDetailActivity.getCurrentPos());
                startActivity(audioIntent);
            }
        });
        audio_play_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "setAudioStatus" with type 1 while playing and 0 while paused; the
                // listener of that action decides what each code does.
                if (AudioService.isPlaying()) {
                    Intent playIntent = new Intent("setAudioStatus");
                    playIntent.putExtra("type", 1);
                    sendBroadcast(playIntent);
                } else {
                    Intent pauseIntent = new Intent("setAudioStatus");
                    pauseIntent.putExtra("type", 0);
                    sendBroadcast(pauseIntent);
                }
            }
        });
        audio_close_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button broadcasts type 4 instead of stopping directly, so every open
                // screen with the receiver registered runs stopAudioService.
                Intent playIntent = new Intent("setFloatingViewStatus");
                playIntent.putExtra("type", 4);
                sendBroadcast(playIntent);
            }
        });
        LayoutParams layoutParams = new LayoutParams();
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so key input stays with the activity; NOT_TOUCH_MODAL passes touches
        // outside the overlay on to the windows behind it.
        layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH; //不能抢占聚焦点
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = CommonUtil.Dp2Px(this, 50);
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        layoutParams.y = CommonUtil.Dp2Px(this, 100);
        windowManager.addView(mFloatingView, layoutParams);
        // Set only after addView, so the move methods never update a view that is not attached.
        isFloatShow = true;
        CommonUtil.setGrayMode(mFloatingView);
    }

    private void setImage() {
        String imageUrl = "";
        // Uses the first thumbnail with type 1; with a null or empty list, or no match, the URL
        // stays "" and the placeholder shows. The current position must be a valid index into the
        // static news list.
        List<ThumbnailEntity> thumbnailEntities = AudioDetailActivity.getNewsList().get(AudioDetailActivity.getCurrentPos()).getThumbnails();
        if (thumbnailEntities != null && thumbnailEntities.size() > 0) {
            for (ThumbnailEntity thumbnailEntity : thumbnailEntities) {
                if (thumbnailEntity.getType() == 1) {
                    imageUrl = thumbnailEntity.getThumbnailUrl();
                    break;
                }
            }
        }
        Glide.with(aty).load(imageUrl).placeholder(R.drawable.icondefault_1).dontAnimate().into(audio_pic_view);
    }

    private void removeFloatingView() {
        if (mFloatingView != null) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // removeViewImmediate detaches synchronously; nulling the field makes repeated calls
            // safe no-ops.
            windowManager.removeViewImmediate(mFloatingView);
            mFloatingView = null;
        }
        isFloatShow = false;
    }

    /**
     * Rebuilds the same parameters as addFloatingView but with TOP gravity, so the same 100dp
     * offset now counts down from the top edge.
     */
    public void moveFloatingViewHigh() {
        if (!isFloatShow) {
            return;
        }
        LayoutParams layoutParams = new LayoutParams();
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH; //不能抢占聚焦点
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = CommonUtil.Dp2Px(this, 50);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.y = CommonUtil.Dp2Px(this, 100);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.updateViewLayout(mFloatingView, layoutParams);
    }

    /**
     * Restores the bottom-left placement that addFloatingView used.
     */
    public void moveFloatingViewLow() {
        if (!isFloatShow) {
            return;
        }
        LayoutParams layoutParams = new LayoutParams();
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH; //不能抢占聚焦点
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = CommonUtil.Dp2Px(this, 50);
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        layoutParams.y = CommonUtil.Dp2Px(this, 100);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.updateViewLayout(mFloatingView, layoutParams);
    }

    public boolean isFloatViewShow() {
        return isFloatShow;
    }

    /**
     * Playing: the animation and its overlay show, the close button hides, and the button shows
     * the stop icon; setAudioPause reverses each step, so closing is offered only while paused.
     */
    private void setAudioPlay() {
        audio_transparent_view.setVisibility(View.VISIBLE);
        audio_anim_view.setVisibility(View.VISIBLE);
        audio_close_view.setVisibility(View.GONE);
        audio_play_view.setImageResource(R.drawable.audio_floating_stop);
    }

    private void setAudioPause() {
        audio_transparent_view.setVisibility(View.GONE);
        audio_anim_view.setVisibility(View.GONE);
        audio_close_view.setVisibility(View.VISIBLE);
        audio_play_view.setImageResource(R.drawable.audio_floating_play);
    }

    protected void stopAudioService() {
        // The first stop with no activities counted and mCallType 0 posts the active duration
        // once, e.g. start 1000 and current 6000 posts 5000; mCallType becomes 1 first, so later
        // calls skip it.
        if (CrashApplication.mActivityNum == 0 && CrashApplication.mCallType == 0) {
            CrashApplication.mCallType = 1;
            CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 1, CrashApplication.mActiveCurrentTime - CrashApplication.mActiveStartTime);
        }
        // The service is unbound before stopService, since a service that is still bound keeps
        // running after being stopped.
        if (mIsBind) {
            unbindService(mConnection);
            mIsBind = false;
        }
        Intent audioIntent = new Intent(aty, AudioService.class);
        stopService(audioIntent);
    }

    /**
     * Screen size is read first because the drag listener installed at the end uses it for
     * clamping and snapping.
     */
    private void addFloatingView2() {
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        getScreenDimensions();

        mFloatingView2 = LayoutInflater.from(this).inflate(R.layout.voice_reading_floating_view, null);
        audio_img_iv = mFloatingView2.findViewById(R.id.audio_img_iv);
        audio_play_iv = mFloatingView2.findViewById(R.id.audio_play_iv);
        audio_close_iv = mFloatingView2.findViewById(R.id.audio_close_iv);
        setImage2();
        if (VoiceReadService.isPlaying()) {
            setAudioPlay2();
        } else {
            setAudioPause2();
        }
        audio_img_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent audioIntent = new Intent(aty, VoiceReadActivity.class);
                if (!TextUtils.isEmpty(mStoryId)) {
                    audioIntent.putExtra("storyId", mStoryId);
                }
                startActivity(audioIntent);
            }
        });
        audio_play_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VoiceReadService.isPlaying()) {
                    Intent playIntent = new Intent("setAudioStatus2");
                    playIntent.putExtra("type", 1);
                    sendBroadcast(playIntent);
                } else {
                    Intent pauseIntent = new Intent("setAudioStatus2");
                    pauseIntent.putExtra("type", 0);
                    sendBroadcast(pauseIntent);
                }
            }
        });
        audio_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent playIntent = new Intent("setFloatingViewStatus2");
                playIntent.putExtra("type", 4);
                sendBroadcast(playIntent);
            }
        });
        // Kept in a field because dragging edits x and y in place; with RIGHT|BOTTOM gravity, x
        // counts leftward from the right edge and y upward from the bottom, starting 300dp up.
        mLayoutParams = new LayoutParams();
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH; //不能抢占聚焦点
        mLayoutParams.width = CommonUtil.Dp2Px(this, 90);
        mLayoutParams.height = CommonUtil.Dp2Px(this, 95);
        mLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        mLayoutParams.y = CommonUtil.Dp2Px(this, 300);
        mWindowManager.addView(mFloatingView2, mLayoutParams);
        // Installed after mLayoutParams exists, since the listener reads and writes it.
        setupTouchListener();
        CommonUtil.setGrayMode(mFloatingView2);
    }

    private void setImage2() {
        // The artwork URL comes from the entity VoiceReadActivity holds statically; the
        // placeholder shows until it loads.
        Glide.with(aty).load(VoiceReadActivity.getVoiceReadEntity().getImageUrl()).placeholder(R.drawable.icondefault_1).dontAnimate().into(audio_img_iv);
    }

    private void removeFloatingView2() {
        if (mFloatingView2 != null) {
            // Removal needs mWindowManager, which only addFloatingView2 sets; the view field is
            // cleared only when removal happens.
            if (mWindowManager != null) {
                mWindowManager.removeViewImmediate(mFloatingView2);
                mFloatingView2 = null;
            }
        }
    }

    /**
     * While reading plays the button shows the pause icon, and setAudioPause2 shows the play icon.
     */
    private void setAudioPlay2() {
        audio_play_iv.setImageResource(R.drawable.icon_audio_pause);
    }

    private void setAudioPause2() {
        audio_play_iv.setImageResource(R.drawable.icon_audio_play);
    }

    protected void stopAudioService2() {
        // Same one-time duration post and unbind-then-stop order as stopAudioService, applied to
        // the voice service.
        if (CrashApplication.mActivityNum == 0 && CrashApplication.mCallType == 0) {
            CrashApplication.mCallType = 1;
            CommonUtil.postStatisticsDuration(CrashApplication.getInstance(), 1, CrashApplication.mActiveCurrentTime - CrashApplication.mActiveStartTime);
        }
        if (mIsBind2) {
            unbindService(mConnection2);
            mIsBind2 = false;
        }
        Intent audioIntent = new Intent(aty, VoiceReadService.class);
        stopService(audioIntent);
    }

    /**
     * The screen midpoint and the 90dp view width in pixels are computed once here and captured by
     * the listener.
     */
    private void setupTouchListener() {
        int screenMiddle = screenWidth / 2;
        int viewWidth = CommonUtil.Dp2Px(this, 90);
        audio_img_iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Records the start positions and returns true so the following MOVE and
                        // UP events are delivered to this listener.
                        initialX = mLayoutParams.x;
                        initialY = mLayoutParams.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        isDragging = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = Math.abs(event.getRawX() - initialTouchX);
                        float dy = Math.abs(event.getRawY() - initialTouchY);
                        // Only movement past the threshold on either axis counts as a drag; below
                        // it the window does not move and UP is treated as a tap.
                        if (dx > dragThreshold || dy > dragThreshold) {
                            isDragging = true;
                            // The finger delta is subtracted because x and y count from the right
                            // and bottom edges, e.g. initialX 0 and a finger moved 100px left
                            // gives newX 100, so the window follows the finger.
                            int newX = (int) (initialX - (event.getRawX() - initialTouchX));
                            int newY = (int) (initialY - (event.getRawY() - initialTouchY));
                            // Offsets are clamped to 0..screenWidth and 0..screenHeight, so a drag
                            // can never give negative offsets.
                            if (newX > screenWidth) {
                                newX = screenWidth;
                            } else if (newX < 0) {
                                newX = 0;
                            }
                            if (newY > screenHeight) {
                                newY = screenHeight;
                            } else if (newY < 0) {
                                newY = 0;
                            }
                            mLayoutParams.x = newX;
                            mLayoutParams.y = newY;
                            mWindowManager.updateViewLayout(mFloatingView2, mLayoutParams);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (isDragging) {
                            // Converts the right-based x into the distance of the view centre from
                            // the left edge, e.g. width 1080, view 270, x 600 gives 1080 - 735 =
                            // 345, which is at most 540, so it snaps left with newX 810.
                            float currentCenterX = screenWidth - (mLayoutParams.x + viewWidth / 2.0f);
                            int newX;
                            if (currentCenterX <= screenMiddle) {
                                // 浮动窗口中心位于屏幕左半边，吸附到左边（x 以右边缘为起点）
                                newX = screenWidth - viewWidth;
                            } else {
                                // 浮动窗口中心位于屏幕右半边，吸附到右边
                                newX = 0;
                            }
                            // Only x snaps; y keeps where the drag ended.
                            mLayoutParams.x = newX;
                            mWindowManager.updateViewLayout(mFloatingView2, mLayoutParams);
                        } else {
                            // No drag happened, so the tap is forwarded as a click, which opens
                            // VoiceReadActivity through the click listener.
                            v.performClick();
                        }
                        return true;
                }
                // Other actions, such as cancel, are not consumed.
                return false;
            }
        });
    }

    private void getScreenDimensions() {
        Display display = mWindowManager.getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes the system bar areas, so the bounds cover the whole physical
        // display.
        display.getRealSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        // The cast truncates, e.g. density 2.75 gives 13.75 and a 13px threshold.
        dragThreshold = (int) (5 * getResources().getDisplayMetrics().density);
    }
}
