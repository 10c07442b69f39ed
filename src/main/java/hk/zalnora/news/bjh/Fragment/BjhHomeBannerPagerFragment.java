/*
 * Shows one news item as a banner page. newInstance packs the entity and its position into the
 * arguments Bundle. onCreateView inflates the layout, unpacks those arguments through initdata,
 * then binds the thumbnail, title and play icon through initview and makes a tap open the item.
 * initdata must run before initview because binding reads the entity field.
 */
package hk.zalnora.news.bjh.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.JumpToBjhUtil;

import org.kymjs.aframe.utils.StringUtils;

public class BjhHomeBannerPagerFragment extends Fragment{
    private int position;
    private Activity aty;
    private ImageView iv;
    private ImageView play_image;
    private TextView hot_news_tittle;
    private int contenttype;
    private BJHNewsEntity newsEntity;
    private RelativeLayout content;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bjh_home_banner_pager, container,false);
        initdata();
        initview(view);
        return view;
    }

    /**
     * Both values go in through putSerializable, so position is boxed to an Integer and must be
     * read back with getSerializable and a cast.
     */
    public  static BjhHomeBannerPagerFragment newInstance(BJHNewsEntity newsEntity, int position){
        BjhHomeBannerPagerFragment  bjfragment=new BjhHomeBannerPagerFragment();
        Bundle bundle =new Bundle();
        bundle.putSerializable("imageNews", newsEntity);
        bundle.putSerializable("position", position);
        bjfragment.setArguments(bundle);
        return bjfragment;
    }

    /**
     * Expects the arguments Bundle set by newInstance; a fragment created any other way has none
     * to read.
     */
    private void initdata() {
        newsEntity = (BJHNewsEntity) getArguments().getSerializable("imageNews");
        position = (int) getArguments().getSerializable("position");
        // The activity kept here is the one the click listener later passes on.
        aty = getActivity();
    }

    private void initview(View view) {
        iv = (ImageView)view.findViewById(R.id.iv);
        // Prefer the slider thumbnail (type 2); otherwise fall back to the first one
        loadThumbnail:
        {
            // The labeled block lets a matching thumbnail skip the fallback below. For types [1,
            // 2], index 1 loads and the block ends. For types [1, 3], the loop finds no match and
            // index 0 loads with the placeholder. An empty list loads nothing.
            if (newsEntity.getThumbnails().size() > 0) {
                int size = newsEntity.getThumbnails().size();
                for (int i = 0; i < size; i++) {
                    if (2 == newsEntity.getThumbnails().get(i).getType()) {
                        Glide.with(getActivity()).load(newsEntity.getThumbnails().get(i).getThumbnailUrl()).into(iv);
                        break loadThumbnail;
                    }
                }
            }
            if (newsEntity.getThumbnails().size() > 0) {
                Glide.with(getActivity()).load(newsEntity.getThumbnails().get(0).getThumbnailUrl()).placeholder(R.drawable.serverdefaul).into(iv);
            }
        }
        play_image = (ImageView)view.findViewById(R.id.play_image);
        hot_news_tittle=(TextView)view.findViewById(R.id.hot_news_tittle);
        // When the title is empty, the layout's own text stays.
        if (!StringUtils.isEmpty(newsEntity.getTitle())) {
            hot_news_tittle.setText(newsEntity.getTitle());
        }
        contenttype =newsEntity.getContentType();
        // Any other content type hides the icon with GONE, so it takes no layout space.
        if (9 == contenttype) {//视频
            play_image.setVisibility(View.VISIBLE);
        } else {
            play_image.setVisibility(View.GONE);
        }
        content=(RelativeLayout)view.findViewById(R.id.content);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the item with the entity and the activity stored by initdata.
                JumpToBjhUtil.StartBjhActivity(newsEntity,aty);
            }
        });
    }
}
