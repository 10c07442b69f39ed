/*
 * Fills one hot-news banner page from the NewsEntity stored by newInstance. It sizes the image to
 * 5/9 of the screen width and grays it when the entity's grayFlag property is "1". It then shows
 * the first thumbnail of type 2 through Universal Image Loader, unless the wifi-only setting
 * blocks an uncached image on mobile data. Finally the ad label is shown only for content type 8
 * with purpose "0".
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.NetworkUtils;
import hk.zalnora.news.utils.SettingsState;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class HotNewsPagerFragment extends BaseFragment {
    private static String TAG = NewsFragment.class.getName();

    @BindView(id = R.id.hot_news_image)
    private ImageView hotNewsImage;

    @BindView(id = R.id.ad_text)
    private TextView adText;

    private NewsEntity mHotNews;
    private DisplayImageOptions options;
    private Activity aty;

    private ColorMatrixColorFilter mGrayFilter;

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.hot_news_page_layout, null);
    }

    public static HotNewsPagerFragment newInstance(NewsEntity hotNews) {
        HotNewsPagerFragment hotNewsPagerFragment = new HotNewsPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("hotNews", hotNews);
        hotNewsPagerFragment.setArguments(bundle);
        return hotNewsPagerFragment;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        aty = getActivity();

        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888; resetViewBeforeLoading
        // clears any earlier image while the new one loads.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();

        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 maps every color to its gray level.
        colorMatrix.setSaturation(0);
        mGrayFilter = new ColorMatrixColorFilter(colorMatrix);

        mHotNews = (NewsEntity) getArguments().getSerializable("hotNews");
        if(mHotNews != null){
            // Gives the banner a 9:5 shape: a 1080 px wide screen gives 1080 * 5 / 9 = 600 px.
            // Multiplying before dividing keeps the integer result from losing precision early.
            int hotNewsHeight = CommonUtil.getScreenWidth(aty) * 5/9;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hotNewsHeight);
            hotNewsImage.setLayoutParams(params);

            //若後台要求變灰，加入濾鏡
            if(mHotNews.getMapProperties()!=null && "1".equals(mHotNews.getMapProperties().get("grayFlag"))){
                hotNewsImage.setColorFilter(mGrayFilter);
            }else{
                // Clears any filter so an entity without the flag is shown in color.
                hotNewsImage.setColorFilter(null);
            }

            //get big pic
            if(mHotNews.getThumbnails() != null && mHotNews.getThumbnails().size() > 0) {
                // Stays "" when no thumbnail has type 2, and then no image is requested.
                String pictureUrl = "";
                for(ThumbnailEntity thumbnail : mHotNews.getThumbnails()){
                    if( thumbnail.getType() != 2){ // 如果不是大圖
                        continue;
                    }else{
                        pictureUrl = thumbnail.getThumbnailUrl();
                        break;
                    }
                }
                if(!"".equals(pictureUrl)) {
                    // 設定只在WiFi下載圖片時，流動網絡下只顯示已緩存的圖片
                    if (SettingsState.getStateByKeyDefault(aty, "wifioadimage", false)) {
                        if (NetworkUtils.isMobileType(aty)) {
                            // On mobile data with the setting on, only a cached copy may be shown.
                            // Returning here also skips the ad label setup below.
                            if (!ImageLoader.getInstance().getDiskCache().get(pictureUrl).exists()) {
                                return;
                            }
                        }
                    }

                    ImageLoader.getInstance().displayImage(pictureUrl, hotNewsImage, options);
                }
            }
            //ad_text显示
            if(mHotNews.getContentType() == 8){
                if("0".equals(mHotNews.getPurpose())){
                    adText.setVisibility(View.VISIBLE);
                }else{
                    adText.setVisibility(View.GONE);
                }
            }else{
                adText.setVisibility(View.GONE);
            }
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
