/*
 * Holds the texts, images and colours that the long screenshot card is drawn with, and builds a
 * default set from the app's string and drawable resources. The default leaves qrCodeImage null,
 * so the caller fills it in before drawing.
 */
package hk.zalnora.news.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import hk.zalnora.news.R;

/**
 * @描述: NewsScreenShotTool配置类
 */

public class NewsScreenShotConfig {

    // 应用名称
    public String appTitle;
    //应用标识文字
    public String appBadge;
    //宣传语
    public String slogan;
    //底部提示
    public String bottomTip;
    //图标
    public Drawable logoImage;
    //二维码图片
    public Bitmap qrCodeImage;
    //主题色
    public int themeColor;
    //背景色
    public int backgroundColor;

    /**
     * 默认配置，可自行修改
     *
     * @param context 上下文，用于获取文字和logo
     * @return NewsScreenShotConfig
     */
    public static NewsScreenShotConfig defaultConfig(Context context) {
        NewsScreenShotConfig config = new NewsScreenShotConfig();
        config.appTitle = context.getString(R.string.app_name);
        config.appBadge= context.getString(R.string.client);
        config.slogan = context.getString(R.string.slogan);
        config.bottomTip = context.getString(R.string.bottom_tip);
        // Both colours are fully opaque: the theme colour tints the bottom tip and arrow, and the
        // background fills the whole card behind the content.
        config.themeColor = Color.argb(255, 200, 34, 35);
        config.backgroundColor = Color.argb(255, 244, 244, 246);
        config.logoImage =  context.getDrawable(R.drawable.app_icon_transparent);
        return config;
    }
}
