/*
 * Loads pictures into ImageViews for PictureSelector's ImageEngine interface using Glide. Each
 * load first checks the context with ActivityCompatHelper and starts nothing if the check fails.
 * Full images load as they are or limited to a given size. Album covers and grid cells are
 * centre-cropped to a square, with icondefault_1 shown until the image arrives. Pausing and
 * resuming pass straight to Glide for the given context.
 */
package hk.zalnora.news.wenzheng;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import hk.zalnora.news.R;

/**
 * PictureSelector's image loader, done with Glide 3: full pictures fitted to their size, album
 * covers and grid cells cropped square with a placeholder.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily on the first createGlideEngine call; later calls return the same instance.
     */
    private static GlideEngine sInstance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (sInstance == null) {
            sInstance = new GlideEngine();
        }
        return sInstance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Returning early here means no Glide request is started for a context the helper rejects.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The picture is decoded at most maxWidth by maxHeight pixels instead of the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override(180, 180) with centerCrop yields a 180 by 180 square cover; grid cells below
        // use 200.
        Glide.with(context).load(url).override(180, 180).centerCrop().placeholder(R.drawable.icondefault_1).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.drawable.icondefault_1).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pauses every Glide request tied to this context; resumeRequests restarts them.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
