/*
 * Shows a cover image at the full screen width with an optional caption below it. The image view
 * is resized inside the Glide target once the loaded drawable's size is known, so the height
 * follows the image's aspect ratio. A separate helper can fetch an image over HTTP and return its
 * pixel width and height.
 */
package hk.zalnora.news.bjh.Holder2;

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
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.utils.CommonUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.kymjs.aframe.utils.StringUtils;

/**
 * 特效图
 */
public class BjhSpecialImageHolder extends BjhBaseListHolder {
    private ImageView iv_background;
    private TextView tv_comment;

    public BjhSpecialImageHolder(View itemView) {
        super(itemView);
        iv_background = (ImageView)itemView.findViewById(R.id.iv_background);
        tv_comment = (TextView)itemView.findViewById(R.id.tv_comment);
    }

    /**
     * When the cover URL is null, neither the image nor the caption is updated, so a reused row
     * keeps the previous item's content.
     */
    @Override
    public void setData(BjhNewsBean bean, int position, Context aty) {
        if(bean.getCoverImageUrl() !=null){
            String url = bean.getCoverImageUrl();
            // The size is read from the image Glide has loaded off the UI thread, before it is
            // shown. A width of 0 skips resizing, and the view keeps its current layout params.
            Glide.with(aty).load(url).into(new GlideDrawableImageViewTarget(iv_background) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    int width,height;
                    width = resource.getIntrinsicWidth();
                    height = resource.getIntrinsicHeight();
                    if(width != 0){
                        int screenWidth = CommonUtil.getScreenWidth(aty);
                        // Keeps the image's aspect ratio at screen width. Example: an intrinsic
                        // 600 by 400 image on a 1080-pixel screen gives 400 * 1080 / 600 = 720.
                        int screenHeight = height*screenWidth/width;
                        ViewGroup.LayoutParams layoutParams = iv_background.getLayoutParams();
                        layoutParams.width = screenWidth;
                        layoutParams.height = screenHeight;
                        iv_background.setLayoutParams(layoutParams);
                    }
                    // The parent target puts the drawable into the view. Calling it after the
                    // resize shows the image in the new bounds.
                    super.onResourceReady(resource, animation);
                }
            });
            // The caption is shown only when the comment text is non-empty, and hidden otherwise.
            if(!StringUtils.isEmpty(bean.getComment())){
                tv_comment.setText(bean.getComment());
                tv_comment.setVisibility(View.VISIBLE);
            }else{
                tv_comment.setVisibility(View.GONE);
            }
        }
    }
    //获取网络图片的宽高
    public  int[] geturlimg(String imgurl) throws Exception{
        // Blocks on a network download, so on Android it cannot run on the main thread. It returns
        // {0, 0} when the stream does not decode to a bitmap.
        int width_height[] = new int[2];
        HttpURLConnection connection = (HttpURLConnection) new URL(imgurl).openConnection();
        connection.setDoInput(true);
        connection.connect();
        InputStream inputStream = connection.getInputStream();
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
                width_height[0]=bitmap.getWidth();
                width_height[1]=bitmap.getHeight();
                // Only the dimensions are needed, so the decoded pixels are released at once.
                bitmap.recycle();
            }
        } finally {
            // The finally block closes the stream and connection even when decoding throws.
            inputStream.close();
            connection.disconnect();
        }
        return width_height;
    }
}
