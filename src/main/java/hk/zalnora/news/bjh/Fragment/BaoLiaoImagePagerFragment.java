/*
 * Shows one image from the "imgurl" argument in a zoomable PhotoView. A progress spinner is hidden
 * as soon as Glide either finishes or fails the load.
 */
package hk.zalnora.news.bjh.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import hk.zalnora.news.R;

import uk.co.senab.photoview.PhotoView;

public class BaoLiaoImagePagerFragment extends Fragment {
    private PhotoView imageNewsImage;
    private String imgurl;
    private Activity aty=getActivity();
    private ProgressBar spinner;
    public static BaoLiaoImagePagerFragment newInstance(String img){
        BaoLiaoImagePagerFragment fragment = new BaoLiaoImagePagerFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable and read back with getString in initView; a String value
        // works for both.
        args.putSerializable("imgurl",img);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bao_liao_image_pager, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        imageNewsImage = (PhotoView) view.findViewById(R.id.image_news);
        spinner=(ProgressBar)view.findViewById(R.id.loading);
        imgurl=getArguments().getString("imgurl");
        // Without a URL no load starts, and the spinner stays as the layout sets it.
        if(imgurl!=null){
            Glide.with(this).load(imgurl).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    spinner.setVisibility(View.GONE);
                    // Returning false lets Glide go on with its own failure handling on the
                    // target; the spinner is hidden either way.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    spinner.setVisibility(View.GONE);
                    // Returning false lets Glide put the loaded drawable into the PhotoView
                    // itself.
                    return false;
                }
            }).into(imageNewsImage);
        }

    }

}
