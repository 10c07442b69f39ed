/*
 * A single shared helper that loads images into ImageView widgets with Glide. General images and
 * head images each get a default drawable, which is used as the placeholder and as the error
 * image.
 */
package hk.zalnora.news.dxx.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;

public class ImageTools {
    /**
     * Created eagerly once, and the private constructor stops any other instance from being made.
     */
    private static final ImageTools IMAGE_TOOLS=new ImageTools();

    private ImageTools(){

    }

    public static final ImageTools getInstance(){
        return IMAGE_TOOLS;
    }

    public void showImage(ImageView imageView,String src){
        // Uses the same default drawable as both the placeholder and the image shown on failure.
        showImage(imageView, src, R.drawable.icondefault_1x,R.drawable.icondefault_1x );
    }


    public void showHead(ImageView imageView){
        // Skips any URL and loads the bundled default avatar.
        Glide.with(imageView.getContext()).load(R.drawable.default_avatar).into(imageView);
    }

    public void showHead(ImageView imageView,String src){
        showHead(imageView, src,  R.drawable.default_avatar,R.drawable.default_avatar);
    }

    /**
     * Unlike showImage, src is passed to Glide as it is, with no check for an empty value.
     */
    private void showHead(ImageView imageView, String src, int defaultImage, int errorImage){
        Glide.with(imageView.getContext())
                .load(src)
                .placeholder(defaultImage)
                .error(errorImage)
                .into(imageView);
    }


    /**
     * An empty or null src loads defaultImage itself as the model, so the view ends up showing the
     * default image rather than a failed load.
     */
    private void showImage(ImageView imageView, String src, int defaultImage, int errorImage){
        //加载普通图片
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(src)?defaultImage:src)
                .placeholder(defaultImage)
                .error(errorImage)
                .into(imageView);
    }
}
