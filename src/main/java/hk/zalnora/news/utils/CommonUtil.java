package hk.zalnora.news.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.devspark.appmsg.AppMsg;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.tsz.afinal.FinalDb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dto.ConfigDto;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.MyFoucsNewsEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.SplashLogic;

/**
 * Helpers used all over the app: sizes, status bar and gray (mourning) mode, fonts and title text
 * styles of the theme patterns, opening a story's screen by its type, sharing, clipboard, files,
 * device facts and small checks.
 * <p>
 * Screens are named by class name (see {@link #screen}) so that this class does not pull every
 * screen in.
 */
public class CommonUtil {

    private static final String TAG = "CommonUtil";

    /** Where the app's own share pages live (columns, categories, reporters). */
    private static final String SHARE_PAGE_URL = "https://mobile.share.example/#/pages/";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String FONT_DIR = "fonts/";
    private static final String ACTIVITY = "hk.zalnora.news.activity.";

    /** Pattern code, font setting key and Constant field of each layout (newsType 0-6). */
    private static final String[] PATTERN_CODES = {"daily", "evening", "mine", "default", "dstudy", "bjsb", "service"};
    private static final String[] FONT_KEYS = {"fontType_bjrb", "fontType_bjwb", "fontType_my", "fontType_default",
            "fontType_dxx", "fontType_bjsb", "fontType_service"};

    private static Typeface sTypeface;
    private static String sTypefaceName;

    // ------------------------------------------------------------------ sizes

    public static int Dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Text size (sp) of the countdown digits: a twentieth of the screen width, 12 at least. */
    public static int adjustFontSize(Context context) {
        float widthDp = getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
        return Math.max(12, Math.round(widthDp / 20f));
    }

    /** Width in px of the text drawn as a list title (16sp); the rolling lists scale their pause by it. */
    public static int calculateTextViewLen(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        return (int) paint.measureText(text);
    }

    // ------------------------------------------------------------------ status bar

    /** Light status bar: dark icons for a light title bar. */
    public static void setLightMode(Activity activity) {
        setStatusBarIcons(activity, true);
    }

    /** Dark status bar: light icons for a dark title bar. */
    public static void setDarkMode(Activity activity) {
        setStatusBarIcons(activity, false);
    }

    private static void setStatusBarIcons(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(darkIcons);
    }

    /**
     * From Android 15 windows are drawn edge to edge. The content is then padded by the system
     * bars so that no screen draws under them.
     */
    public static void enableEdgeToEdge(Activity activity) {
        if (Build.VERSION.SDK_INT < 35 || activity.getWindow() == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(content);
    }

    // ------------------------------------------------------------------ gray mode

    /** The gray (mourning) mode the launch config switched on ("grayMode" 1). */
    public static boolean isGrayMode(Context context) {
        return SettingsState.getIntValueByKeyDefault(context, "grayMode", 0) == 1;
    }

    private static void gray(View view) {
        if (view == null || !isGrayMode(view.getContext())) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    private static View decor(Dialog dialog) {
        return dialog == null || dialog.getWindow() == null ? null : dialog.getWindow().getDecorView();
    }

    private static View decor(Activity activity) {
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView();
    }

    public static void setGrayMode(View view) {
        gray(view);
    }

    public static void setGrayMode(Dialog dialog) {
        gray(decor(dialog));
    }

    public static void setGrayMode(Activity activity) {
        gray(decor(activity));
    }

    /** Grays the hot (top) area of the news tab. */
    public static void setGrayMode_Hot(View view) {
        gray(view);
    }

    public static void setGrayMode_Hot(Dialog dialog) {
        gray(decor(dialog));
    }

    /** Grays the news lists. */
    public static void setGrayMode_News(View view) {
        gray(view);
    }

    public static void setGrayMode_News(Dialog dialog) {
        gray(decor(dialog));
    }

    /** Grays the whole tab screen. */
    public static void setGrayMode_AllTab(Activity activity) {
        gray(decor(activity));
    }

    public static void setGrayMode_AllTab(Dialog dialog) {
        gray(decor(dialog));
    }

    public static void clearGrayMode(View view) {
        if (view != null) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    public static void clearGrayMode(Activity activity) {
        clearGrayMode(decor(activity));
    }

    // ------------------------------------------------------------------ fonts and text styles

    /**
     * Loads the title font from assets/fonts/ and keeps it as the font the list titles use
     * ({@link #setFontSize}); the choice is stored as "fontType", which the application applies
     * again at the next start. An unknown file keeps the system font.
     */
    public static void setFont(Context context, String fontName) {
        if (TextUtils.isEmpty(fontName)) {
            return;
        }
        if (!fontName.equals(sTypefaceName)) {
            try {
                sTypeface = Typeface.createFromAsset(context.getAssets(), FONT_DIR + fontName);
                sTypefaceName = fontName;
            } catch (RuntimeException e) {
                Log.w(TAG, "font " + fontName + " not found");
                return;
            }
        }
        SettingsState.setValueByKey(context, "fontType", fontName);
    }

    /** The title font last set with {@link #setFont}, or null before. */
    public static Typeface getTypeface() {
        return sTypeface;
    }

    private static ConfigDto.PatternsDTO.TextStyleDTO textStyle() {
        return Constant.mCurrentPattern == null ? null : Constant.mCurrentPattern.getTextStyle();
    }

    /**
     * A list title: the title font, and the size of the current pattern's text style (17sp
     * without one), 2sp bigger or smaller for the big and small "wordSize" settings.
     */
    public static void setFontSize(TextView textView) {
        if (sTypeface != null) {
            textView.setTypeface(sTypeface);
        }
        ConfigDto.PatternsDTO.TextStyleDTO style = textStyle();
        int size = style != null && style.getFontSize() > 0 ? style.getFontSize() : 17;
        int wordSize = SettingsState.getIntValueByKeyDefault(textView.getContext(), "wordSize", 1);
        if (wordSize == 0) {
            size += 2;
        } else if (wordSize == 2) {
            size -= 2;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Extra space between title lines from the current pattern (dp). */
    public static void setLineSpace(Context context, TextView textView) {
        ConfigDto.PatternsDTO.TextStyleDTO style = textStyle();
        if (style != null && style.getLineSpace() > 0) {
            textView.setLineSpacing(Dp2Px(context, style.getLineSpace()), 1.0f);
        }
    }

    /** Height of a title line from the current pattern (dp). */
    public static void setLineHeight(Context context, TextView textView) {
        ConfigDto.PatternsDTO.TextStyleDTO style = textStyle();
        if (style != null && style.getLineHeight() > 0 && Build.VERSION.SDK_INT >= 28) {
            textView.setLineHeight(Dp2Px(context, style.getLineHeight()));
        }
    }

    // ------------------------------------------------------------------ patterns (layouts)

    /**
     * Keeps the theme patterns of the launch config: each layout's pattern in Constant, the
     * current one, and each pattern's font under that layout's font key; the current layout's
     * font is applied.
     */
    public static void setPatterns(List<ConfigDto.PatternsDTO> patterns, Context context, int newsType) {
        Constant.mPatterns = patterns;
        if (patterns == null) {
            return;
        }
        for (ConfigDto.PatternsDTO pattern : patterns) {
            int type = indexOf(PATTERN_CODES, pattern.getCode());
            if (type < 0) {
                continue;
            }
            switch (type) {
                case 0: Constant.mBjrbPattern = pattern; break;
                case 1: Constant.mBjwbPattern = pattern; break;
                case 2: Constant.mMyPattern = pattern; break;
                case 3: Constant.mDefaultPattern = pattern; break;
                case 4: Constant.mDxxPattern = pattern; break;
                case 5: Constant.mBjsbPattern = pattern; break;
                default: Constant.mServicePattern = pattern; break;
            }
            if (pattern.getTextStyle() != null && !TextUtils.isEmpty(pattern.getTextStyle().getFontFamily())) {
                SettingsState.setValueByKey(context, FONT_KEYS[type], pattern.getTextStyle().getFontFamily());
            }
            if (type == newsType) {
                Constant.mCurrentPattern = pattern;
            }
        }
        if (newsType >= 0 && newsType < FONT_KEYS.length) {
            setFont(context, SettingsState.getValueByKeyDefault(context, FONT_KEYS[newsType], "FZBIAOYSK_BJRB.TTF"));
        }
    }

    /** Switches the app to another layout (newsType 0-6): stores it, takes its font and restarts the tab screen. */
    public static void setNewsPattern(int newsType, Context context) {
        SettingsState.setValueByKey(context, "newsType", newsType);
        if (newsType >= 0 && newsType < FONT_KEYS.length) {
            setFont(context, SettingsState.getValueByKeyDefault(context, FONT_KEYS[newsType], "FZBIAOYSK_BJRB.TTF"));
        }
        restartTabActivity(context, 1);
    }

    /** Starts the tab screen anew in a fresh task; enterType tells it why (1: layout change). */
    public static void restartTabActivity(Context context, int enterType) {
        Intent intent = screen(context, "TabActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("enterType", enterType);
        context.startActivity(intent);
    }

    /**
     * Puts a shortcut on the home screen that opens the tab screen with the extra key=value
     * (e.g. "newsType"="0" or "topicId"=id), which the tab screen reads on arrival.
     */
    public static void createShortCut(final Context context, String key, String value, String iconUrl, final String name) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            android.widget.Toast.makeText(context, R.string.shortcut_not_supported, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        final Intent intent = screen(context, "TabActivity");
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(key, value);
        final String id = key + "_" + value;
        if (TextUtils.isEmpty(iconUrl)) {
            pinShortcut(context, id, name, intent, IconCompat.createWithResource(context, R.drawable.app_icon));
            return;
        }
        Glide.with(context).load(iconUrl).asBitmap().into(new SimpleTarget<Bitmap>(192, 192) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                pinShortcut(context, id, name, intent, IconCompat.createWithBitmap(resource));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                pinShortcut(context, id, name, intent, IconCompat.createWithResource(context, R.drawable.app_icon));
            }
        });
    }

    private static void pinShortcut(Context context, String id, String name, Intent intent, IconCompat icon) {
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(TextUtils.isEmpty(name) ? context.getString(R.string.app_name) : name)
                .setIcon(icon).setIntent(intent).build();
        ShortcutManagerCompat.requestPinShortcut(context, info, null);
    }

    // ------------------------------------------------------------------ opening stories

    /** An Intent for one of the app's screens, by its class name under hk.zalnora.news. */
    private static Intent screen(Context context, String name) {
        return new Intent().setClassName(context, name.contains(".") ? "hk.zalnora.news." + name : ACTIVITY + name);
    }

    private static Intent withStory(Intent intent, NewsEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceEntity", entity);
        intent.putExtras(bundle);
        return intent;
    }

    private static void open(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object property(NewsEntity entity, String key) {
        Map<String, Object> map = entity.getMapProperties();
        return map == null ? null : map.get(key);
    }

    /**
     * Opens the screen for the story's content type (as ConvertEntityUtils sets it from the
     * server's story type), handing the story over as the "ServiceEntity" extra:
     * 1 topic (TopicActivity; a live card, transverse "4", HuatiActivity), 2 gallery
     * (ImagePagerActivity), 4 link (NewWebActivity on its share URL), 9 video
     * (VideoDetailActivity), 3 and 11 live (NewsDetailLiveActivity), 13 audio
     * (AudioDetailActivity), 14 short video (SmallVideoDetailActivity), 41-43 mini programs,
     * 44 category (ColumnDetailActivity), 46 column (TopicListActivity), anything else an article
     * (NewsDetailH5Activity). The "view more" entry of a small-video strip (news type "22") opens
     * the topic's small videos (SmallVideoActivity).
     */
    @SuppressWarnings("unchecked")
    public static void startDestActivity(Context context, NewsEntity entity) {
        if (context == null || entity == null) {
            return;
        }
        if ("22".equals(entity.getNewsType()) && entity.getThumbnailStyle() == 12) {
            open(context, withStory(screen(context, "SmallVideoActivity"), entity));
            return;
        }
        int type = entity.getContentType();
        switch (type) {
            case 1:
                open(context, withStory(screen(context, "4".equals(property(entity, "transverse")) ? "HuatiActivity" : "TopicActivity"), entity));
                break;
            case 2:
                open(context, withStory(screen(context, "ImagePagerActivity"), entity));
                break;
            case 4: {
                String url = !TextUtils.isEmpty(entity.getShareUrl()) ? entity.getShareUrl()
                        : property(entity, "linkUrl") != null ? (String) property(entity, "linkUrl") : entity.getStoryUrl();
                Intent intent = screen(context, "service.NewWebActivity");
                Bundle bundle = new Bundle();
                bundle.putString("title", entity.getTitle() == null ? "" : entity.getTitle());
                bundle.putString("storyUrl", url);
                bundle.putString("shareUrl", url);
                intent.putExtras(bundle);
                open(context, intent);
                break;
            }
            case 3:
            case 11:
                open(context, withStory(screen(context, "NewsDetailLiveActivity"), entity));
                break;
            case 9:
            case 10:
                open(context, withStory(screen(context, "VideoDetailActivity"), entity));
                break;
            case 13:
                open(context, withStory(screen(context, "AudioDetailActivity"), entity));
                break;
            case 14:
                open(context, withStory(screen(context, "SmallVideoDetailActivity"), entity));
                break;
            case 41:
            case 42:
            case 43: {
                String link = property(entity, "linkUrl") != null ? (String) property(entity, "linkUrl") : entity.getShareUrl();
                startSmallProgram(context, type, link);
                break;
            }
            case 44: {
                Map<String, Object> category = (Map<String, Object>) property(entity, "nrcRCategory");
                if (category != null && category.get("uuid") != null) {
                    Intent intent = screen(context, "ColumnDetailActivity");
                    intent.putExtra("uuid", (String) category.get("uuid"));
                    open(context, intent);
                }
                break;
            }
            case 46: {
                Map<String, Object> column = (Map<String, Object>) property(entity, "columnInfo");
                if (column != null && column.get("id") != null) {
                    Intent intent = screen(context, "TopicListActivity");
                    intent.putExtra("uuid", (String) column.get("id"));
                    intent.putExtra("title", (String) column.get("name"));
                    open(context, intent);
                }
                break;
            }
            default:
                open(context, withStory(screen(context, "NewsDetailH5Activity"), entity));
                break;
        }
    }

    /** Opens a video story's own detail page (the "详情" button of the video screen). */
    public static void startDestVideoActivity(Context context, NewsEntity entity) {
        if (context != null && entity != null) {
            open(context, withStory(screen(context, "NewsDetailH5Activity"), entity));
        }
    }

    /**
     * Opens a WeChat mini program. code is the service kind of the "xcx://4x" links: 41 the
     * released program, 42 its test build, 43 its preview. link is "xcx://4x/userName?path" or
     * "userName" optionally followed by "?path".
     */
    public static void startSmallProgram(Context context, int code, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        String target = link.startsWith("xcx://") ? link.substring("xcx://".length()) : link;
        if (target.startsWith(code + "/")) {
            target = target.substring(String.valueOf(code).length() + 1);
        }
        String userName = target;
        String path = "";
        int q = target.indexOf('?');
        if (q >= 0) {
            userName = target.substring(0, q);
            path = target.substring(q + 1);
            if (path.startsWith("path=")) {
                path = Uri.decode(path.substring(5));
            }
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, WechatLoginHelper.APP_ID);
        if (!api.isWXAppInstalled()) {
            android.widget.Toast.makeText(context, R.string.wechat_not_installed, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = code == 42 ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST
                : code == 43 ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    private static final Pattern CHANNEL_ID = Pattern.compile("[0-9a-f]{24}");

    /** Whether an http(s) link is on one of the app's own hosts: one of the domains of CHANNELID_VALUE_MAP or a name under it. */
    public static boolean isOwnHost(String url) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String value : Constant.CHANNELID_VALUE_MAP.values()) {
            if (host.equals(value) || host.endsWith("." + value)) {
                return true;
            }
        }
        return false;
    }

    private static String[] pathParts(String url) {
        return url.split("\\?")[0].split("/");
    }

    /** A story page of the current kind: http(s)://host/content/{storyId}.html on one of the app's hosts. */
    public static boolean isCommonDetail(String url) {
        if (!isOwnHost(url)) {
            return false;
        }
        String[] parts = pathParts(url);
        return parts.length == 5 && "content".equals(parts[3]) && parts[4].endsWith(".html");
    }

    /** A story page of the old kind: http(s)://host/{channelId}/{yyyyMM}/{dd}/{storyId}.html. */
    public static boolean isOldCommonDetail(String url) {
        if (!isOwnHost(url)) {
            return false;
        }
        String[] parts = pathParts(url);
        return parts.length == 7 && CHANNEL_ID.matcher(parts[3]).matches() && parts[6].endsWith(".html");
    }

    /**
     * Opens the app's own links that need no story lookup, and says whether it did: mini
     * program links ("xcx://41…", "xcx://42…", "xcx://43…") and the app's scheme
     * "bjrbschemes://…", which the tab screen routes.
     */
    public static boolean isStartLinkDetail(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("xcx://4") && url.length() >= 8) {
            char kind = url.charAt(7);
            if (kind >= '1' && kind <= '3') {
                startSmallProgram(context, 40 + (kind - '0'), url);
                return true;
            }
        }
        if (url.startsWith("bjrbschemes://")) {
            Intent intent = screen(context, "TabActivity");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            open(context, intent);
            return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ sharing

    private static String firstThumbnail(List<ThumbnailEntity> thumbnails) {
        if (thumbnails != null) {
            for (ThumbnailEntity thumbnail : thumbnails) {
                if (thumbnail != null && !TextUtils.isEmpty(thumbnail.getThumbnailUrl())) {
                    return thumbnail.getThumbnailUrl();
                }
            }
        }
        return "";
    }

    /**
     * Shares a web page to WeChat (chat or moments), Weibo or QQ, and tells the listener: start,
     * then result, or error when the app to share to is missing.
     */
    private static void shareWeb(Activity activity, String title, String desc, String url, String imgUrl,
                                 UMShareListener listener, SHARE_MEDIA media) {
        if (listener != null) {
            listener.onStart(media);
        }
        title = title == null ? "" : title;
        desc = TextUtils.isEmpty(desc) ? title : desc;
        try {
            switch (media) {
                case WEIXIN:
                case WEIXIN_CIRCLE:
                    if (!WXAPIFactory.createWXAPI(activity, WechatLoginHelper.APP_ID).isWXAppInstalled()) {
                        throw new IllegalStateException(activity.getString(R.string.wechat_not_installed));
                    }
                    ShareUtil.shareWechat(activity, imgUrl, title, desc, url, media == SHARE_MEDIA.WEIXIN
                            ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
                    break;
                case SINA:
                    ShareUtil.shareWeibo(activity, imgUrl, title, desc, url);
                    break;
                default: {
                    Intent send = new Intent(Intent.ACTION_SEND);
                    send.setType("text/plain");
                    send.putExtra(Intent.EXTRA_SUBJECT, title);
                    send.putExtra(Intent.EXTRA_TEXT, title + " " + url);
                    send.setPackage(QQ_PACKAGE);
                    activity.startActivity(send);
                    break;
                }
            }
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(media, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(media);
        }
    }

    /** A story; imgUrl (may be "") replaces the story's first picture. */
    public static void shareSingle(Activity activity, NewsEntity entity, String imgUrl, UMShareListener listener, SHARE_MEDIA media) {
        String url = !TextUtils.isEmpty(entity.getShareUrl()) ? entity.getShareUrl() : entity.getStoryUrl();
        shareWeb(activity, entity.getTitle(), entity.getDescription(), url,
                TextUtils.isEmpty(imgUrl) ? firstThumbnail(entity.getThumbnails()) : imgUrl, listener, media);
    }

    /** A self-media story; imgUrl (may be "") replaces its first picture. */
    public static void sharebjhSingle(Activity activity, BJHNewsEntity entity, String imgUrl, UMShareListener listener, SHARE_MEDIA media) {
        String url = !TextUtils.isEmpty(entity.getShareUrl()) ? entity.getShareUrl() : entity.getStoryUrl();
        shareWeb(activity, entity.getTitle(), entity.getTitle(), url,
                TextUtils.isEmpty(imgUrl) ? firstThumbnail(entity.getThumbnails()) : imgUrl, listener, media);
    }

    /** A page given by its parts (self-media home, publisher, billboard). */
    public static void sharebjhSingleurl(Activity activity, String url, String imgUrl, String title, String desc,
                                         UMShareListener listener, SHARE_MEDIA media) {
        shareWeb(activity, title, desc, url, imgUrl, listener, media);
    }

    /** A public question page, without a picture. */
    public static void QuestionShare(Activity activity, String title, String url, String desc,
                                     UMShareListener listener, SHARE_MEDIA media) {
        shareWeb(activity, title, desc, url, "", listener, media);
    }

    /** A public question page with its picture. */
    public static void QuestionShare(Activity activity, String title, String url, String imgUrl, String desc,
                                     UMShareListener listener, SHARE_MEDIA media) {
        shareWeb(activity, title, desc, url, imgUrl, listener, media);
    }

    /** A news column. */
    public static void shareColumn(Activity activity, ColumnEntity2 column, UMShareListener listener, SHARE_MEDIA media) {
        shareWeb(activity, column.getName(), column.getComment(), SHARE_PAGE_URL + "column?uuid=" + column.getUuid(),
                column.getColumnThumbnail1(), listener, media);
    }

    /** A subscription category. */
    public static void shareCategory(Activity activity, AllCategoryEntity category, UMShareListener listener, SHARE_MEDIA media) {
        shareWeb(activity, category.getCategory(), category.getDescription(), SHARE_PAGE_URL + "category?uuid=" + category.getUuid(),
                category.getCategoryThumbnail1(), listener, media);
    }

    /** A reporter's page. */
    public static void shareReporter(Activity activity, String uuid, String avatarUrl, String categoryName, String name,
                                     UMShareListener listener, SHARE_MEDIA media) {
        shareWeb(activity, name, categoryName, SHARE_PAGE_URL + "reporter?uuid=" + uuid, avatarUrl, listener, media);
    }

    /** A picture file (a comment or poster screenshot). */
    public static void shareComment(Activity activity, String imagePath, UMShareListener listener, SHARE_MEDIA media) {
        if (listener != null) {
            listener.onStart(media);
        }
        File file = new File(imagePath);
        try {
            if (!file.exists()) {
                throw new IllegalStateException("no picture " + imagePath);
            }
            switch (media) {
                case WEIXIN:
                case WEIXIN_CIRCLE: {
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, WechatLoginHelper.APP_ID);
                    if (!api.isWXAppInstalled()) {
                        throw new IllegalStateException(activity.getString(R.string.wechat_not_installed));
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                    WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
                    msg.thumbData = ShareUtil.bitmapToByteArray(Bitmap.createScaledBitmap(bitmap, 150,
                            Math.max(1, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true), true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "img" + System.currentTimeMillis();
                    req.message = msg;
                    req.scene = media == SHARE_MEDIA.WEIXIN ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    api.sendReq(req);
                    break;
                }
                case SINA:
                    ShareUtil.shareImageToWeibo(activity, imagePath);
                    break;
                default: {
                    Intent send = new Intent(Intent.ACTION_SEND);
                    send.setType("image/*");
                    send.putExtra(Intent.EXTRA_STREAM, androidx.core.content.FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".fileprovider", file));
                    send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    send.setPackage(QQ_PACKAGE);
                    activity.startActivity(send);
                    break;
                }
            }
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(media, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(media);
        }
    }

    // ------------------------------------------------------------------ my focus list

    /**
     * Adds (subscribed) or removes one followed item (type 1 reporter, 2 self-media, 3 category)
     * in the locally kept "my focus" list, new items first.
     */
    public static void changeMyFocusList(Context context, String uid, String subscribeId, int type, String title,
                                         String iconUrl, boolean subscribed) {
        List<MyFoucsNewsEntity> list = new ArrayList<>();
        List<MyFoucsNewsEntity> stored = getLocalDb(context).findAll(MyFoucsNewsEntity.class, "displayOrder");
        if (stored != null) {
            for (MyFoucsNewsEntity item : stored) {
                if (!(item.getType() == type && subscribeId != null && subscribeId.equals(item.getSubscribeId()))) {
                    list.add(item);
                }
            }
        }
        if (subscribed) {
            MyFoucsNewsEntity item = new MyFoucsNewsEntity();
            item.setSubscribeId(subscribeId);
            item.setType(type);
            item.setTitle(title);
            item.setIconUrl(iconUrl);
            item.setIsShow(1);
            list.add(0, item);
        }
        saveMyFocusList(context, uid, list);
        context.sendBroadcast(new Intent("refreshMyFocusList"));
    }

    /** Stores the "my focus" list in its order (as NewsDao keeps it: type -1 rows left out). */
    public static void saveMyFocusList(Context context, String uid, List<MyFoucsNewsEntity> list) {
        FinalDb db = getLocalDb(context);
        db.beginTransaction();
        try {
            db.deleteAll(MyFoucsNewsEntity.class);
            int order = 0;
            for (MyFoucsNewsEntity item : list) {
                if (item.getType() == -1) {
                    continue;
                }
                item.setDisplayOrder(order++);
                db.save(item);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ------------------------------------------------------------------ statistics

    /**
     * Reports the app coming to the foreground (type 0) or going to the background after being
     * active for duration (type 1), through the device statistics of SplashLogic.
     */
    public static void postStatisticsDuration(Context context, int type, long duration) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", getMachineId(context));
        params.put("type", String.valueOf(type));
        params.put("duration", String.valueOf(duration));
        params.put("versionId", getVerName(context));
        new SplashLogic().postStatistics(params);
    }

    /** Whole seconds the shared video player has played its current video; 0 when none plays. */
    public static int getReadDuration() {
        JCVideoPlayer player = JCVideoPlayerManager.getCurrentJcvd();
        return player == null ? 0 : Math.max(0, player.getCurrentPositionWhenPlaying() / 1000);
    }

    /**
     * The end of watching a video: logged for the analytics event "video exit" when there is a
     * story and something was watched. Returns whether it was reported, so the caller reports
     * the stop once.
     */
    public static boolean setByteDance_Video_Exit(NewsEntity entity, int duration) {
        if (entity == null || duration <= 0) {
            return false;
        }
        Log.d(TAG, "video exit " + entity.getStoryId() + " after " + duration + "s");
        return true;
    }

    // ------------------------------------------------------------------ pictures

    /** Loads a picture into an ImageView, showing the placeholder meanwhile and on failure. */
    public static void setImageView(Context context, String url, int placeholder, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            Glide.clear(imageView);
            imageView.setImageResource(placeholder);
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).dontAnimate().into(imageView);
    }

    /** As setImageView, cropped to fill the view. */
    public static void setImageView2(Context context, String url, int placeholder, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            Glide.clear(imageView);
            imageView.setImageResource(placeholder);
            return;
        }
        Glide.with(context).load(url).centerCrop().placeholder(placeholder).error(placeholder).dontAnimate().into(imageView);
    }

    /** Sets a blurred copy of the picture as the view's background. */
    public static void setBlurBackground(final Context context, String url, final View view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).asBitmap()
                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(context, 25, 4))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        view.setBackground(new BitmapDrawable(context.getResources(), resource));
                    }
                });
    }

    /** A bitmap of the whole scroll view content, also the part scrolled out of sight. */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFFFFFFF);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** Writes the bitmap to the path as JPEG. */
    public static void saveBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap " + path, e);
        }
    }

    /** A QR code of the text, black on white, of the given size. */
    public static Bitmap createQRImage(String text, int width, int height) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            Log.e(TAG, "createQRImage", e);
            return null;
        }
    }

    /** The text of a QR code in the picture file, or null. */
    public static String decodeImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** A picture from Base64 text (with or without a "data:image/…;base64," head). */
    public static Bitmap convertStringToIcon(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(stripDataHead(base64), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Writes the bytes of Base64 text (with or without a data-URL head) to a file. */
    public static void decoderBase64File(String base64, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(Base64.decode(stripDataHead(base64), Base64.DEFAULT));
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "decoderBase64File " + path, e);
        }
    }

    private static String stripDataHead(String base64) {
        int comma = base64.indexOf("base64,");
        return comma >= 0 ? base64.substring(comma + "base64,".length()) : base64;
    }

    /** A new file for a photo taken by the camera. */
    public static File makePicFilePath(Context context) {
        return new File(LocalCacheUtil.getCameraImgDir(context),
                "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg");
    }

    /** Turns a photo upright as its EXIF orientation says, in place. */
    public static void rotatePicture(String path) {
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            return;
        }
        if (degrees == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        saveBitmap(path, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /**
     * Whether the app may read and store pictures; if not, asks for it with the request code the
     * screen answers in onRequestPermissionsResult.
     */
    public static boolean isStoragePermitted(Activity activity, int requestCode) {
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    // ------------------------------------------------------------------ files

    /** Size in bytes of a file, or of everything in a folder. */
    public static long getFileSizes(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSizes(child);
            }
        }
        return size;
    }

    /** "0B", "512B", "1.50KB", "2.00MB", "1.20GB". */
    public static String FormatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size <= 0) {
            return "0B";
        }
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        }
        if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFile(String path) {
        if (path != null) {
            deleteFile(new File(path));
        }
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** The app's local database (afinal), kept in the database folder. */
    public static FinalDb getLocalDb(Context context) {
        return FinalDb.create(context, LocalCacheUtil.getDbDir(context), "zalnora_news.db", false);
    }

    // ------------------------------------------------------------------ clipboard

    public static String getClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString().trim();
    }

    public static void clearClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    // ------------------------------------------------------------------ device and app facts

    /**
     * The id this device is known by to the servers: Android's ANDROID_ID, or a random id kept
     * in the settings where that is missing.
     */
    public static String getMachineId(Context context) {
        String id = SettingsState.getValueByKey(context, "machineId");
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        SettingsState.setValueByKey(context, "machineId", id);
        return id;
    }

    /** The device id the public-question pages use for anonymous users (the machine id). */
    public static String getIMEI(Context context) {
        return getMachineId(context);
    }

    public static String getVerName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getPhoneAndroidSDK() {
        return Build.VERSION.SDK_INT;
    }

    public static String getVersionSDK() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /** The mobile operator's name, "" without a SIM. */
    public static String getNetworkOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
    }

    /** "WIFI", "MOBILE" or "NONE". */
    public static String getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    /** The device's IPv4 address on its network, "" when none. */
    public static String getIP(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "getIP", e);
        }
        return "";
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    // ------------------------------------------------------------------ checks and texts

    public static String md5(String text) {
        return MD5Utils.getMD5HexStr(text == null ? "" : text);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /** A mainland (1xxxxxxxxxx) or Hong Kong / Macau (8 digits starting 4-9, 6 for Macau) mobile number. */
    public static boolean isMobile(String phone) {
        return !TextUtils.isEmpty(phone) && Pattern.matches("^(1[3-9]\\d{9}|[4-9]\\d{7}|6\\d{7})$", phone);
    }

    /** A password of 6 to 16 characters with both letters and digits. */
    public static boolean isCheckPwd(String password) {
        return !TextUtils.isEmpty(password) && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{6,16}$", password);
    }

    /** Milliseconds of a "HH:mm:ss" or "mm:ss" duration text, 0 when unreadable. */
    public static int getAudioDuration(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return 0;
        }
        int seconds = 0;
        try {
            for (String part : duration.trim().split(":")) {
                seconds = seconds * 60 + Integer.parseInt(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds * 1000;
    }

    /** A duration in milliseconds as "mm:ss", or "HH:mm:ss" from an hour on. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return DateUtil.getStringTimeFromLong(seconds, seconds >= 3600 ? "HH:mm:ss" : "mm:ss");
    }

    /** Shows a message bar on top of the screen. */
    public static void showAppMsg(Activity activity, String msg, AppMsg.Style style) {
        AppMsg.makeText(activity, msg, style).show();
    }

    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
