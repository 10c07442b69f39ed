/*
 * One page of a picture gallery. newInstance packs a picture entity into the fragment arguments,
 * and the base fragment inflates the page layout and binds the three views by their BindView ids.
 * initWidget then reads the entity back and has Glide load its address into the zoomable view. The
 * spinner and the placeholder image stay visible until the load ends; on failure only the spinner
 * is hidden, so the placeholder remains.
 */
package hk.zalnora.news.bjh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BjhImageEntity;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

import uk.co.senab.photoview.PhotoView;

/**
 * 自媒体图集的一页：把一张图片载入可缩放的 PhotoView
 */
public class BjhImagePagerFragment extends BaseFragment {

    @BindView(id = R.id.image_news)
    private PhotoView imageNewsImage;

    @BindView(id = R.id.loading)
    private ProgressBar spinner;

    @BindView(id = R.id.default_image)
    private ImageView default_image;

    public static Fragment newInstance(BjhImageEntity image) {
        BjhImagePagerFragment fragment = new BjhImagePagerFragment();
        Bundle bundle = new Bundle();
        // Stored under "imageNews", the same key initWidget reads back.
        bundle.putSerializable("imageNews", image);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.image_pager_item_layout, null);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        BjhImageEntity image = (BjhImageEntity) getArguments().getSerializable("imageNews");
        // A missing entity leaves both the spinner and the placeholder showing.
        if (image == null) {
            return;
        }
        // Both callbacks return false, so Glide still hands the result or the failure to the
        // PhotoView target itself; the listener only updates the spinner and the placeholder.
        Glide.with(getActivity()).load(image.getUrl()).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                spinner.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                spinner.setVisibility(View.GONE);
                default_image.setVisibility(View.GONE);
                return false;
            }
        }).dontAnimate().into(imageNewsImage);
    }
}
