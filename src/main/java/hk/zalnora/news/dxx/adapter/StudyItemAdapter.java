/*
 * Renders a study page as a list of section types, each drawn from the item's NewsEntity and its
 * sub-column list. Type 32 is a vertical list, 33 an image-over-grid block, 34 an article list
 * with a "more" link, 35 a card with nested rows, and 36 an image banner. Each section builds a
 * nested adapter or banner from the sub-columns and routes taps to CommonUtil.startDestActivity or
 * to StudyWindowUtils windows. Those launches use the activity given through setActivity.
 */
package hk.zalnora.news.dxx.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import hk.zalnora.news.R;
import hk.zalnora.news.dxx.model.ExpertModel;
import hk.zalnora.news.dxx.model.StudyItemModel;
import hk.zalnora.news.dxx.utils.StudyWindowUtils;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyItemAdapter extends BaseMultiItemQuickAdapter<StudyItemModel, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used to start activities from every section's click handlers, and as the context for the
     * type 35 layout manager.
     */
    private Activity mActivity;

    public StudyItemAdapter(List<StudyItemModel> data) {
        super(data);

        // Each item type code maps to one layout, and convert switches on the same codes.
        addItemType(32, R.layout.study_item_top_layout);
        addItemType(33, R.layout.study_item_model_layout);
        addItemType(34, R.layout.study_item_article_layout);
        addItemType(35, R.layout.study_item_card_layout);
        addItemType(36, R.layout.study_item_banner_layout);
    }

    /**
     * Has to be called before rows are tapped, because the click handlers start activities through
     * this field.
     */
    public void setActivity(Activity mActivity){
        this.mActivity=mActivity;
    }

    /**
     * 填充数据，如果不需要，可以不使用
     *
     * @param holder
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder holder, StudyItemModel item) {
        // Codes without a case here bind nothing.
        switch (item.getItemType()) {
            case 32:
                holder.setText(R.id.list_title_tv, item.getNewsEntity().getTitle());
                holder.getView(R.id.list_more_tv).setOnClickListener(v -> {

                });
                RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.list_rv);
                // Sections with a null or empty sub-column list show only their title, with no
                // nested adapter attached.
                if (item.getNewsEntity().getSubColumnList() != null && item.getNewsEntity().getSubColumnList().size() > 0) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    StudyTopItemAdapter studyTopItemAdapter = new StudyTopItemAdapter(item.getNewsEntity().getSubColumnList());
                    recyclerView.setAdapter(studyTopItemAdapter);
                    studyTopItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // The position in the nested list maps to the same index in subColumnList,
                        // because the nested adapter was built from that same list.
                        CommonUtil.startDestActivity(mActivity, item.getNewsEntity().getSubColumnList().get(position));
                    });
                }
                break;
            case 33:
                holder.setText(R.id.list_title_tv, item.getNewsEntity().getTitle());
                holder.getView(R.id.list_more_tv).setOnClickListener(v -> {

                });
                ImageView imageView=holder.findView(R.id.top_image_iv);
                // Sub-columns are split between a top image and a two-column grid, depending on
                // whether their count is odd or even.
                if(item.getNewsEntity().getSubColumnList()!=null && item.getNewsEntity().getSubColumnList().size()>0){
                    List<NewsEntity> newsEntityList=new ArrayList<>();
                    int size=item.getNewsEntity().getSubColumnList().size();
                    // odd count: the first entry is shown as the top image, the rest go into the grid
                    if(size%2==1){
                        imageView.setVisibility(View.VISIBLE);
                        if(item.getNewsEntity().getSubColumnList().get(0).getThumbnails()!=null && !item.getNewsEntity().getSubColumnList().get(0).getThumbnails().isEmpty()){
                            // Loads the first thumbnail URL of entry 0, or the placeholder
                            // drawable when there are no thumbnails.
                            Glide.with(getContext()).load(item.getNewsEntity().getSubColumnList().get(0).getThumbnails().get(0).getThumbnailUrl()).into(imageView);
                        }else{
                            holder.setImageResource(R.id.top_image_iv,R.drawable.icondefault_1);
                        }
                        imageView.setOnClickListener(v->{
                            CommonUtil.startDestActivity(mActivity, item.getNewsEntity().getSubColumnList().get(0));
                        });
                        // With exactly one entry the grid list stays empty.
                        if(size>1){
                            newsEntityList.addAll(item.getNewsEntity().getSubColumnList().subList(1,size));
                        }
                    }else{
                        imageView.setVisibility(View.GONE);
                        newsEntityList.addAll(item.getNewsEntity().getSubColumnList());
                    }
                    RecyclerView list_rv = (RecyclerView) holder.findView(R.id.list_rv);
                    list_rv.setLayoutManager(new GridLayoutManager(getContext(),2));
                    StudyModelItemAdapter modelItemAdapter = new StudyModelItemAdapter(newsEntityList);
                    list_rv.setAdapter(modelItemAdapter);
                    modelItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Grid positions index into newsEntityList, which leaves out the top entry
                        // when the count is odd; indexing subColumnList here would be off by one.
                        CommonUtil.startDestActivity(mActivity, newsEntityList.get(position));
                    });
                }
                break;
            case 34:
                holder.setText(R.id.list_title_tv, item.getNewsEntity().getTitle());
                holder.getView(R.id.list_more_tv).setOnClickListener(v -> {
                    // The "more" link opens the full article list window.
                    mActivity.startActivity(StudyWindowUtils.getITEM().getArticleListWin());
                });
                if (item.getNewsEntity().getSubColumnList() != null && item.getNewsEntity().getSubColumnList().size() > 0) {
                    RecyclerView list_rv = (RecyclerView) holder.findView(R.id.list_rv);
                    list_rv.setLayoutManager(new LinearLayoutManager(getContext()));
                    StudyArticleItemAdapter studyArticleItemAdapter = new StudyArticleItemAdapter(item.getNewsEntity().getSubColumnList());
                    list_rv.setAdapter(studyArticleItemAdapter);
                    studyArticleItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Every row in this section opens the default article window for an
                        // ExpertModel carrying the section's column id as its uuid, whichever row
                        // was tapped.
                        ExpertModel expertModel=new ExpertModel();
                        expertModel.setUuid(item.getNewsEntity().getColumnId());
                        mActivity.startActivity(StudyWindowUtils.getITEM().getArticleDefaultWin(expertModel));

                    });
                }
                break;
            case 35:
                ImageView icon_iv = (ImageView) holder.findView(R.id.icon_iv);
                // Uses the card's first thumbnail URL, or the placeholder drawable when there are
                // none.
                if(item.getNewsEntity().getThumbnails()!=null && !item.getNewsEntity().getThumbnails().isEmpty()){
                    Glide.with(getContext()).load(item.getNewsEntity().getThumbnails().get(0).getThumbnailUrl()).into(icon_iv);
                }else{
                    holder.setImageResource(R.id.icon_iv,R.drawable.icondefault_1);
                }
                if (item.getNewsEntity().getSubColumnList() != null && item.getNewsEntity().getSubColumnList().size() > 0) {
                    RecyclerView list_rv = (RecyclerView) holder.findView(R.id.list_rv);
                    list_rv.setLayoutManager(new LinearLayoutManager(mActivity));
                    // The nested rows come from getAsCardList, but a tap at a given position opens
                    // the sub-column at that same index.
                    StudyItemAdapter studyItemAdapter = new StudyItemAdapter(item.getAsCardList());
                    list_rv.setAdapter(studyItemAdapter);
                    studyItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                        CommonUtil.startDestActivity(mActivity, item.getNewsEntity().getSubColumnList().get(position));
                    });
                }
                break;
            case 36:
                Banner banner = (Banner) holder.findView(R.id.banner);
                // Indicator sizes are given in dp and converted to pixels with dp2px.
                banner.setIndicator(new RectangleIndicator(getContext()));
                banner.setIndicatorSelectedWidth(BannerUtils.dp2px(12));
                banner.setIndicatorNormalWidth(BannerUtils.dp2px(5));
                banner.setIndicatorSpace(BannerUtils.dp2px(7));
                banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(10)));
                if (item.getNewsEntity().getSubColumnList() != null && item.getNewsEntity().getSubColumnList().size() > 0) {
                    // The banner pages through the sub-columns, showing one image per entry.
                    BannerImageAdapter bannerImageAdapter=new BannerImageAdapter<NewsEntity>(item.getNewsEntity().getSubColumnList()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, NewsEntity data, int position, int size) {
                            // Stays empty when no thumbnail has type 2; setImageView is then
                            // called with the empty URL and R.drawable.icondefault_1.
                            String url="";
                            // use the first thumbnail of type 2, if any
                            if(data.getThumbnails()!=null && !(data.getThumbnails().size()==0)){
                                for(ThumbnailEntity thumbnailEntity:data.getThumbnails()){
                                    // Only the first type-2 thumbnail is used; the loop stops on
                                    // it.
                                    if(thumbnailEntity.getType()==2){
                                        url=thumbnailEntity.getThumbnailUrl();
                                        break;
                                    }
                                }
                            }
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            CommonUtil.setImageView(mActivity,url, R.drawable.icondefault_1,holder.imageView);
                        }
                    };
                    banner.setAdapter(bannerImageAdapter);
                    // The clicked NewsEntity is passed to the callback, so the position is not
                    // needed to open it.
                    banner.setOnBannerListener(new OnBannerListener<NewsEntity>() {
                        @Override
                        public void OnBannerClick(NewsEntity data, int position) {
                            CommonUtil.startDestActivity(mActivity, data);
                        }
                    });
                }
                break;
            default:
                break;
        }

    }
}
