/*
 * Shares web pages and local images to WeChat, Weibo or the system chooser. shareWechat and
 * shareWeibo load a cover image asynchronously with Glide and fall back to the bundled app icon
 * when the URL is empty or loading fails. Inside the Glide callback they shrink the image to a
 * 200x200 JPEG thumbnail with bitmapToByteArray and then build the SDK message. shareImageToWeibo
 * instead decodes a local file through decodeShareBitmap and calculateInSampleSize, then sends it
 * as an image plus a thumbnail. SDK credentials come from the WechatLoginHelper and
 * WeiboLoginHelper constants, and Weibo sends are posted to the main looper.
 */
package hk.zalnora.news.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

import hk.zalnora.news.R;

public class ShareUtil {



    /**
     * 分享到微信
     */
    public static void shareWechat(Activity context, String imgUrl, String title, String desc, String url, int sense) {
        // 用 Glide 加载图片，如果 URL 为空则加载占位图
        Glide.with(context)
                .load(TextUtils.isEmpty(imgUrl) ? R.drawable.app_icon : imgUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    // Runs when Glide delivers the bitmap, or directly from onLoadFailed with the
                    // decoded icon; a new WeChat API object is created for each share.
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        IWXAPI api = WXAPIFactory.createWXAPI(context, WechatLoginHelper.APP_ID);
                        // Aspect ratio is not kept: a 400x300 cover is stretched to 200x200.
                        Bitmap thumbBitmap = Bitmap.createScaledBitmap(resource, 200, 200, true);  // 缩放图片
                        // Recycles thumbBitmap, so it must not be used after this line.
                        byte[] thumbData = bitmapToByteArray(thumbBitmap, true);  // 转换缩略图

                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = url;  // 设置网页 URL

                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = title;
                        msg.description = desc;
                        msg.thumbData = thumbData;

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The millisecond timestamp gives each share its own transaction string.
                        req.transaction = "webpage" + System.currentTimeMillis();
                        req.message = msg;
                        // sense is passed through unchanged as the WeChat scene, so the caller
                        // chooses where the page is shared.
                        req.scene = sense;  // 设置分享场景
                        req.userOpenId = null;

                        api.sendReq(req);
                    }

                    // Decodes the icon synchronously and reuses onResourceReady with a null
                    // animation, so a failed cover still shares; if the decode returns null,
                    // nothing is sent.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // 图片加载失败时使用占位图继续分享
                        Bitmap fallback = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon);
                        if (fallback != null) {
                            onResourceReady(fallback, null);
                        }
                    }
                });
    }

    /**
     * 分享到微博
     */
    public static void shareWeibo(Activity context, String imgUrl, String title, String desc, String url) {
        // 用 Glide 加载图片，如果 URL 为空则加载占位图
        Glide.with(context)
                .load(TextUtils.isEmpty(imgUrl) ? R.drawable.app_icon : imgUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    // Builds and registers a fresh Weibo API instance on every share, using the
                    // same constants as WeiboLoginHelper.
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // 微博分享需要 AuthInfo 和 IWBAPI 初始化
                        AuthInfo authInfo = new AuthInfo(context, WeiboLoginHelper.APP_KEY, WeiboLoginHelper.REDIRECT_URL, WeiboLoginHelper.SCOPE);
                        IWBAPI wbAPI = WBAPIFactory.createWBAPI(context);
                        wbAPI.registerApp(context, authInfo);

                        // 将 Bitmap 转换为符合微博要求的字节数组
                        Bitmap thumbBitmap = Bitmap.createScaledBitmap(resource, 200, 200, true);  // 压缩图片
                        // This one thumbnail array is reused by both the webpage object and the
                        // image object below.
                        byte[] thumbData = bitmapToByteArray(thumbBitmap, true);

                        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                        TextObject textObject = new TextObject();

                        // 文字 + URL 合并成文本消息
                        textObject.text = desc + " " + url;
                        // With string concatenation, a null desc or url appears as the text "null"
                        // in the post.
                        weiboMessage.textObject = textObject;

                        // 网页消息
                        WebpageObject webpageObject = new WebpageObject();
                        webpageObject.identify = url;  // 唯一标识
                        webpageObject.title = title;
                        webpageObject.description = desc;
                        webpageObject.thumbData = thumbData;
                        webpageObject.actionUrl = url;
                        weiboMessage.mediaObject = webpageObject;

                        // 图片消息
                        ImageObject imageObject = new ImageObject();
                        imageObject.thumbData = thumbData;
                        weiboMessage.imageObject = imageObject;

                        // 发送
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // Posting defers the send until after this callback returns and runs
                            // it on the main thread.
                            wbAPI.shareMessage(context, weiboMessage, false);
                        });
                    }

                    // Same fallback as the WeChat path: retry with the bundled icon if it decodes.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // 图片加载失败时使用占位图继续分享
                        Bitmap fallback = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon);
                        if (fallback != null) {
                            onResourceReady(fallback, null);
                        }
                    }
                });
    }


    /**
     * Encodes the bitmap as JPEG, starting at quality 80 and lowering it by 10 each pass while the
     * result exceeds 32 KB and the next quality is above 10. Trace: an image that stays too big
     * tries 80, 70, 60, 50, 40, 30 and 20, then stops and returns the quality-20 bytes even if
     * they are still over 32 KB. With needRecycle true the caller's bitmap is recycled and
     * unusable afterwards.
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 80;  // 初始压缩质量
        do {
            // Clears the previous attempt so the size check measures only this pass.
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        } while (output.toByteArray().length > 32 * 1024 && quality > 10);  // 尽量压缩到32KB以内

        if (needRecycle) {
            bitmap.recycle();  // 回收 Bitmap
        }
        return output.toByteArray();
    }

    /**
     * 分享图片文件到系统选择器
     * @param context   上下文
     * @param imagePath 本地图片路径
     */
    public static void shareImageToSystem(Context context, String imagePath) {
        // A missing file returns silently, with no callback or error.
        File file = new File(imagePath);
        if (!file.exists()) {
            return;
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");

        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = context.getPackageName() + ".fileprovider";
            imageUri = FileProvider.getUriForFile(context, authority, file);
        } else {
            imageUri = Uri.fromFile(file);
        }


        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Lets the receiving app read the content URI without holding storage permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        context.startActivity(Intent.createChooser(share, "选择分享"));
    }


    /**
     * Decoding and compression run on the calling thread; only the final send is posted to the
     * main looper.
     */
    public static void shareImageToWeibo(Activity context, String imagePath) {
        // 检查文件是否存在
        File file = new File(imagePath);
        if (!file.exists()) {
            return;
        }

        // 先将大图解码为采样后的 Bitmap
        Bitmap sourceBitmap = decodeShareBitmap(imagePath);

        // 微博 SDK 初始化
        AuthInfo authInfo = new AuthInfo(context, WeiboLoginHelper.APP_KEY, WeiboLoginHelper.REDIRECT_URL, WeiboLoginHelper.SCOPE);
        IWBAPI wbAPI = WBAPIFactory.createWBAPI(context);
        wbAPI.registerApp(context, authInfo);

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        // 使用 Bitmap 构建 ImageObject
        ImageObject imageObject = new ImageObject();
        imageObject.setImageData(sourceBitmap); // 直接使用已压缩的 Bitmap
        // The thumbnail is a separate 200x200 copy, which bitmapToByteArray encodes and then
        // recycles.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, true);
        byte[] thumbData = bitmapToByteArray(thumbBitmap, true);
        imageObject.thumbData = thumbData;
        weiboMessage.imageObject = imageObject;
        // 释放内存
        if (!sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }

        // 发送请求
        new Handler(Looper.getMainLooper()).post(() -> {
            wbAPI.shareMessage(context, weiboMessage, false);
        });
    }

    /**
     * 解码图片并按最大 1280px 采样压缩
     */
    private static Bitmap decodeShareBitmap(String imagePath) {
        // 1. 只读取尺寸，不加载内存
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call allocates no pixels and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(imagePath, options);

        // 2. 分享图片最大 1280px
        int maxSize = 1280;
        int inSampleSize = calculateInSampleSize(options, maxSize, maxSize);

        // 3. 真正解码，使用 RGB_565 格式省内存
        options = new BitmapFactory.Options();
        // A fresh Options object leaves inJustDecodeBounds false, so this decode loads pixels.
        options.inSampleSize = inSampleSize;
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, so transparent
        // areas lose their transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * Returns the largest power of two that keeps both sampled dimensions at or above the request.
     * Example with 1280x1280 and a 4000x3000 image: the halves are 2000 and 1500, and both divided
     * by 1 clear 1280, so the size becomes 2. Then 2000/2 is 1000, which fails, so the result is 2
     * and the decode is 2000x1500. Because both halves must clear the target, a 3000x1000 image
     * stays at 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
