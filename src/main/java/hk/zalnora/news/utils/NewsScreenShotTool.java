/*
 * Builds one shareable long image: the article bitmap sits in a rounded white card on a
 * background, with a header row (logo, app name, badge), a slogan line and a footer holding a tip,
 * a down arrow and an optional QR code. captureLongImage fills a default config with the QR bitmap
 * and hands it to drawCardImage, which sizes the output from the article width and paints each
 * part on one canvas, top to bottom. Spacing is in units scaled by cs, so proportions hold for any
 * article width.
 */
package hk.zalnora.news.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import java.util.Locale;

/**
 * @描述: 截长屏分享
 */

public class NewsScreenShotTool {
    /**
     * 生成长图
     *
     * @param context      context
     * @param contentImage 文章的bitmap
     * @param qrCodeImage  二维码的bitmap
     * @return Bitmap
     */
    public static Bitmap captureLongImage(final Activity context, Bitmap contentImage, Bitmap qrCodeImage) {
        // A fresh default config is built on every call and only the QR bitmap is replaced, so a
        // null qrCodeImage yields the shorter footer with no code.
        NewsScreenShotConfig config = NewsScreenShotConfig.defaultConfig(context);
        config.qrCodeImage = qrCodeImage;
        return drawCardImage(contentImage, config);
    }

    private static Bitmap drawCardImage(Bitmap contentImage, NewsScreenShotConfig config) {
        if (contentImage == null) {
            return null;
        }
        // 以4000为基准宽度的缩放比例
        float cs = 4000f / contentImage.getWidth();

        //定义各部分间隔
        float card_margin_padding = 14 * cs;
        float card_margin_top = 82 * cs;
        float footerHeight = 70;
        if (config.qrCodeImage != null) {
            footerHeight = 165;
        }
        // footerHeight is in unscaled units and only becomes pixels here; for example, a 1000 px
        // wide article gives cs = 4, so the footer is 660 px with a QR code and 280 px without.
        float card_margin_bottom = footerHeight * cs;
        int contentWidth = contentImage.getWidth();
        int imageHeight = contentImage.getHeight();
        float center_padding = 2 * cs;
        float icon_size = 18 * cs;
        float margin = 8 * cs;


        //计算生成图片的宽高
        float memoryBitmapWidth = card_margin_padding * 2 + contentWidth;
        float contentBottom = imageHeight + card_margin_top;
        // With cs = 4 and a QR code, the output is 1000 + 2·56 = 1112 px wide and imageHeight +
        // 328 + 660 px tall.
        float memoryBitmapHeight = contentBottom + card_margin_bottom;

        // 中间部分图片
        Bitmap longBitmap = Bitmap.createBitmap((int) memoryBitmapWidth, (int) memoryBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(longBitmap);

        Paint drawablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TextPaint textPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        //背景
        drawablePaint.setColor(config.backgroundColor);
        c.drawRect(0, 0, memoryBitmapWidth, memoryBitmapHeight, drawablePaint);


        //绘制顶部布局

        //画图标
        float curWidth = card_margin_padding + center_padding * 2;
        // 顶部一行的垂直中心
        float headerCenterY = 44 * cs / 2 + icon_size;
        // The header row is centred at 22·cs + 18·cs = 40·cs, so the logo square spans 31·cs to
        // 49·cs; later header items move right by the logo width only when a logo was drawn.
        if (config.logoImage != null) {
            float logo_top = headerCenterY - icon_size / 2;
            RectF iconRect = new RectF(curWidth, logo_top, curWidth + icon_size, logo_top + icon_size);
            config.logoImage.setBounds((int) iconRect.left, (int) iconRect.top, (int) iconRect.right, (int) iconRect.bottom);
            config.logoImage.draw(c);
            curWidth += icon_size + margin;
        }

        //画App名称
        if (config.appTitle != null && config.appTitle.length() > 0) {

            // reset() clears the previous block's settings, including anti-aliasing, which is why
            // it is switched back on here.
            textPaint2.reset();
            textPaint2.setAntiAlias(true);
            textPaint2.setTextSize(icon_size);
            textPaint2.setFakeBoldText(true);
            textPaint2.setColor(Color.argb(255, 26, 26, 26));

            Rect textBound = new Rect();
            textPaint2.getTextBounds(config.appTitle, 0, config.appTitle.length(), textBound);


            // Picks the baseline so the middle of the measured text bounds lands on headerCenterY,
            // lining the title up with the logo's centre.
            float bottom = Math.abs(textBound.bottom - textBound.top) / 2f + headerCenterY - Math.abs(textBound.bottom);
            c.drawText(config.appTitle, curWidth, bottom, textPaint2);
            curWidth += textBound.width() + margin * 3 / 4;
        }

        //画App标识
        if (config.appBadge != null && config.appBadge.length() > 0) {

            textPaint2.reset();
            textPaint2.setTextSize(11 * cs);
            textPaint2.setColor(Color.WHITE);
            Rect badgeTextBound = new Rect();
            textPaint2.getTextBounds(config.appBadge, 0, config.appBadge.length(), badgeTextBound);

            float badgeHeight = 20 * cs;
            float badgeWidth = badgeTextBound.width() + 10 * cs;

            float top = headerCenterY - badgeHeight / 2;
            RectF badgeRect = new RectF(curWidth, top, curWidth + badgeWidth, top + badgeHeight);

            drawablePaint.setColor(Color.argb(255, 51, 51, 51));
            c.drawRoundRect(badgeRect, center_padding * 2, center_padding * 2, drawablePaint);

            float bottom = top + badgeHeight / 2 + Math.abs(badgeTextBound.bottom - badgeTextBound.top) / 2f - Math.abs(badgeTextBound.bottom);
            // Shifting by 5·cs, half of the 10·cs added to the badge width, centres the text
            // horizontally in the rounded box.
            c.drawText(config.appBadge, curWidth + 5 * cs, bottom, textPaint2);

        }

        //画标语
        if (config.slogan != null && config.slogan.length() > 0) {
            textPaint2.reset();
            textPaint2.setTextSize(10 * cs);
            textPaint2.setColor(Color.argb(255, 128, 128, 128));
            // The slogan baseline sits at 43·cs + 18·cs + 10·cs = 71·cs, below the header row and
            // above the card top at 82·cs.
            c.drawText(config.slogan, card_margin_padding + center_padding * 2, 43 * cs + icon_size + textPaint2.getTextSize(), textPaint2);
        }

        //绘制中心内容图片
        RectF contentRectF = new RectF(card_margin_padding, card_margin_top, contentWidth + card_margin_padding, contentBottom);

        drawablePaint.setColor(Color.WHITE);
        float mind = center_padding * 8;
        c.drawRoundRect(contentRectF, mind, mind, drawablePaint);

        //中间的内容部分
        c.save();
        // The white rounded rectangle is drawn first, then the canvas is clipped to the same
        // rounded path so the article bitmap's corners are cut to the 16·cs radius.
        Path mPath = new Path();
        //画裁切路径
        mPath.addRoundRect(contentRectF, mind, mind, Path.Direction.CW);
        c.clipPath(mPath);

        //画图片
        c.drawBitmap(contentImage, null, contentRectF, drawablePaint);

        // Restoring drops the clip so the footer drawn below the card is not hidden.
        c.restore();

        // Footer items are placed from curHeight, 18·cs under the card: tip baseline at +12·cs,
        // arrow baseline at +28·cs, QR code from +36·cs to +121·cs, all inside the 165·cs footer.
        float curHeight = contentBottom + icon_size;

        //绘制结束语
        if (config.bottomTip != null && config.bottomTip.length() > 0) {
            textPaint2.reset();
            textPaint2.setTextSize(12 * cs);
            textPaint2.setColor(config.themeColor);
            textPaint2.setTextAlign(Paint.Align.CENTER);
            textPaint2.setTextLocale(Locale.ENGLISH);
            c.drawText(config.bottomTip, memoryBitmapWidth / 2f, curHeight + textPaint2.getTextSize(), textPaint2);
        }
        //绘制箭头
        textPaint2.reset();
        textPaint2.setTextSize(10 * cs);
        textPaint2.setFakeBoldText(true);
        textPaint2.setColor(config.themeColor);
        textPaint2.setTextAlign(Paint.Align.CENTER);
        c.drawText("︾", memoryBitmapWidth / 2f, curHeight + textPaint2.getTextSize() + icon_size, textPaint2);

        //绘制二维码
        if (config.qrCodeImage != null) {
            float qrSize = 85 * cs;
            float offsetSize = 36 * cs;
            float left = (memoryBitmapWidth - qrSize) / 2f;
            float top = curHeight + offsetSize;
            RectF qrRectF = new RectF(left, top, left + qrSize, top + qrSize);
            c.drawBitmap(config.qrCodeImage, null, qrRectF, drawablePaint);
        }

        return longBitmap;
    }
}
