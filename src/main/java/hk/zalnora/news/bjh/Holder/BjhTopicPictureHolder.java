/*
 * Binds a picture-topic row. The first thumbnail is loaded with Glide into a background image,
 * which is resized to the full screen width at the image's own aspect ratio. The entity's content
 * text is shown beneath it, or hidden when empty. geturlimg is a separate blocking helper that
 * fetches an image over HTTP only to measure it; setData does not call it.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.kymjs.aframe.utils.StringUtils;

public class BjhTopicPictureHolder extends BjhBaseHolder {

    private ImageView iv_background;
    private TextView tv_comment;

    public BjhTopicPictureHolder(View itemView) {
        super(itemView);
        iv_background = itemView.findViewById(R.id.iv_background);
        tv_comment = itemView.findViewById(R.id.tv_comment);
    }

    @Override
    public void setData(BJHNewsEntity entity, int position, Context aty) {
        // Expects a non-empty thumbnail list. If the first entry is null, the whole bind is
        // skipped, including the text.
        if (entity.getThumbnails().get(0) != null) {
            String thumbnailUrl = entity.getThumbnails().get(0).getThumbnailUrl();
            // The size is read from the image Glide has loaded off the UI thread, before it is
            // shown. A width of 0 skips the resize step and the view keeps its current layout
            // params.
            Glide.with(aty).load(thumbnailUrl).into(new GlideDrawableImageViewTarget(iv_background) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    int urlimgwidth = resource.getIntrinsicWidth();
                    int urlimgheight = resource.getIntrinsicHeight();
                    if (urlimgwidth != 0) {


                        int screenWidth = CommonUtil.getScreenWidth(aty);
                        // Height keeps the aspect ratio at full width: an 800x600 image on a
                        // 1080-wide screen gives 600*1080/800 = 810. Multiplying before dividing
                        // keeps integer truncation to one step.
                        int i = urlimgheight * screenWidth / urlimgwidth;

                        ViewGroup.LayoutParams params = iv_background.getLayoutParams();
                        params.width = screenWidth;
                        params.height = i;
                        iv_background.setLayoutParams(params);
                    }
                    // Calling super after the params change lets the target place the drawable
                    // into the view that now has its final size.
                    super.onResourceReady(resource, animation);
                }
            });

            // Null or empty content hides the text view, so no stale text from a recycled row
            // remains.
            if (!StringUtils.isEmpty(entity.getContent())) {
                tv_comment.setText(entity.getContent());
                tv_comment.setVisibility(View.VISIBLE);
            } else {
                tv_comment.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Downloads and decodes the full image only to read its size, and returns {width, height}. An
     * undecodable stream gives a null bitmap, and then {0, 0}.
     */
    public int[] geturlimg(String url) throws Exception {
        // Does network I/O on the calling thread, so it must run off the main thread, where
        // Android rejects network calls.
        int[] imgsize = new int[2];
        // 利用HttpURLConnection对象,我们可以从网络中获取网页数据.
        HttpURLConnection conn = (HttpURLConnection) (new URL(url)
                .openConnection());
        conn.setDoInput(true);
        conn.connect();
        // 得到输入流
        InputStream is = conn.getInputStream();
        // 使用工厂把网络的输入流生产Bitmap
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        if (bitmap != null) {
            imgsize[0] = bitmap.getWidth();
            imgsize[1] = bitmap.getHeight();
            // Only the dimensions are kept, so the decoded pixels are released at once.
            bitmap.recycle();
        }

        if (is != null) {
            is.close();
        }
        conn.disconnect();
        return imgsize;
    }

}
