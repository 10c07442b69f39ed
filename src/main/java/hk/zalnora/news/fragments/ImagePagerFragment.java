/*
 * Shows one zoomable image from the ImageEntity passed to newInstance, with a spinner and a
 * placeholder image until the load ends. A tap on the photo sends a "photoTap" broadcast limited
 * to this app's package. The image is loaded with Glide unless three things hold: the wifi-only
 * setting is on, the device is on mobile data, and Universal Image Loader's disk cache has no file
 * for the URL. In that case only the spinner is hidden.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.ImageEntity;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SettingsState;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePagerFragment extends BaseFragment {
    private static String TAG = ImagePagerFragment.class.getName();

    @BindView(id = R.id.image_news)
    private PhotoView imageNewsImage;

    @BindView(id = R.id.loading)
    private ProgressBar spinner;

    @BindView(id = R.id.default_image)
    private ImageView default_image;

    private ImageEntity mImageNews;
    private DisplayImageOptions options;
    private Activity aty;

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.image_pager_item_layout, null);
    }

    public static ImagePagerFragment newInstance(ImageEntity imageNews) {
        ImagePagerFragment imagePagerFragment = new ImagePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("imageNews", imageNews);
        imagePagerFragment.setArguments(bundle);
        return imagePagerFragment;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        aty = getActivity();

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();

        mImageNews = (ImageEntity) getArguments().getSerializable("imageNews");
        // With no entity in the arguments nothing is set up, and the spinner and placeholder stay
        // as inflated.
        if(mImageNews != null){
            // The tap coordinates are not used; any tap on the photo sends the broadcast.
            imageNewsImage.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    Intent intent = new Intent("photoTap");
                    // setPackage limits delivery to receivers inside this app.
                    intent.setPackage(aty.getPackageName());
                    aty.sendBroadcast(intent);
                }
            });
            // 設定只在WiFi下載圖片時，流動網絡下只顯示已緩存的圖片
            if (SettingsState.getStateByKeyDefault(aty, "wifioadimage", false)) {
                if (NetworkUtils.isMobileType(aty)) {
                    // On mobile data with the setting on, an uncached image is not fetched; the
                    // spinner is hidden, but the placeholder stays visible.
                    if (!ImageLoader.getInstance().getDiskCache().get(mImageNews.getImageUrl()).exists()) {
                        spinner.setVisibility(View.GONE);
                        return;
                    }
                }
            }

            // DiskCacheStrategy.SOURCE keeps the original downloaded data on disk, and dontAnimate
            // sets the drawable without a fade.
            Glide.with(aty)
                    .load(mImageNews.getImageUrl())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                            // Failure and success end the same way: the spinner and placeholder go
                            // away and the image is fitted whole inside the view. Returning false
                            // lets Glide carry on with its own handling of the result.
                            imageNewsImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            spinner.setVisibility(View.GONE);
                            default_image.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                            imageNewsImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            spinner.setVisibility(View.GONE);
                            default_image.setVisibility(View.GONE);
                            return false;
                        }
                    }).dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageNewsImage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
    }
}
