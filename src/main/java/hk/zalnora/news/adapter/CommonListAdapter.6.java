package hk.zalnora.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import hk.zalnora.news.R;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dxx.adapter.StudyModelItemAdapter;
import hk.zalnora.news.dxx.adapter.StudyTopItemAdapter;
import hk.zalnora.news.dxx.adapter.decoration.GridSpaceItemDecoration;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.CommonUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.utils.DensityUtils;

/**
 * @description: 列表适配器
 */
public class CommonListAdapter extends BaseAdapter implements ServiceLogic.ServiceLogicHandler, IListLaunch,
        NewsLogic.NewsLogicHandler {

    /**
     * Several handlers cast this to Activity, so the adapter must be built with an Activity
     * context or those taps throw ClassCastException.
     */
    private Context aty;

    //水平滑动Adapter的数据
    private Map<String, List<NewsEntity>> mTransverseNewsList;
    private int width;
    private int height;

    /**
     * Applied to a row's image only when that row's grayFlag is "1".
     */
    private ColorMatrixColorFilter mGrayFilter;
    private NewsEntity mSelectedEntity;
    private NewsDao mNewsDao;
    private NewsLogic mLogic;

    /**
     * 设置关注布局
     *
     * @param holder
     * @param entity
     */
    private void setBjhOrCategoryStoryList(ViewHolder holder, final NewsEntity entity, int uiType) {

        //标头图
        String thumbnailUrl = "";
        // The first thumbnail of type 2 becomes the header image. If there is none, the title text
        // is shown in its place.
        for (ThumbnailEntity thumbnail : entity.getThumbnails()) {
            if (thumbnail.getType() == 2) {
                thumbnailUrl = thumbnail.getThumbnailUrl();
                break;
            }
        }
        if (TextUtils.isEmpty(thumbnailUrl)) {
            holder.horizontal_top_image.setVisibility(View.GONE);
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(entity.getTitleForList());
        } else {
            holder.horizontal_top_image.setVisibility(View.VISIBLE);
            holder.title.setVisibility(View.GONE);

            Glide.with(aty).load(thumbnailUrl)
                    .placeholder(R.drawable.icondefault_zaowan)
                    .dontAnimate()
                    .into(holder.horizontal_top_image);
        }

        // uiType 41 shows a five-column grid with a bottom link. Every other value shows a
        // four-column grid with subscribe buttons.
        if (uiType == 41) {
            //五格
            List<NewsEntity> transverseNewsTempList = new ArrayList<>();

            //获取对应转码的专题
            if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
                List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId());
                if (tempList != null && tempList.size() > 0) {
                    // Copies at most the first five items. The break at index 4 caps the first
                    // group.
                    for (int i = 0; i < tempList.size(); i++) {
                        transverseNewsTempList.add(tempList.get(i));
                        if (i == 4) {
                            break;
                        }
                    }
                }
            }

            holder.recyclerView.setLayoutManager(new GridLayoutManager(aty, 5));
            // The cycling handler below refills this list in place and calls notifyDataSetChanged,
            // so this list object must stay the one used here.
            final ApplyBjhListAdapter applyBjhListAdapter = new ApplyBjhListAdapter(aty, transverseNewsTempList);
            holder.recyclerView.setAdapter(applyBjhListAdapter);

            applyBjhListAdapter.setListener(new ApplyBjhListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int tag) {
                    // The tag indexes into the group shown right now, which changes after each tap
                    // on the top area.
                    CommonUtil.startDestActivity(aty, transverseNewsTempList.get(tag));
                }
            });

            //顶部区域点击,切换显示下一组
            holder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves to the next group of five by changing the shown list in place. It
                    // finds the last shown item in the full list, clears the shown list, then
                    // takes the items that follow, wrapping past the end. With seven items A to G
                    // and A to E shown, E matches, so F and G are taken, then A, B and C, giving
                    // F, G, A, B, C. This runs only when more than five items exist, so a click
                    // always changes the group.
                    if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
                        List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId());
                        if (tempList != null && tempList.size() > 5) {
                            boolean nextFlag = false;
                            for (int i = 0; i < tempList.size(); i++) {
                                if (nextFlag) {
                                    transverseNewsTempList.add(tempList.get(i));
                                    if (transverseNewsTempList.size() == 5) {
                                        break;
                                    }
                                } else {
                                    // Matching is by story id, so the first entry whose id equals
                                    // the last shown item's id is where the next group starts.
                                    if (transverseNewsTempList.get(transverseNewsTempList.size() - 1).getStoryId().equals(tempList.get(i).getStoryId())) {
                                        transverseNewsTempList.clear();
                                        nextFlag = true;
                                    }
                                }
                                // Setting i to -1 makes the loop's increment restart at index 0,
                                // which is how a group wraps around the end of the list.
                                if (i == tempList.size() - 1) {
                                    i = -1;
                                }
                            }
                            applyBjhListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            // The background image is center-cropped, then given 10dp rounded corners.
            Glide.with(aty).load(R.drawable.icon_all_bjh_bg).bitmapTransform(new MultiTransformation<>(new CenterCrop(aty), new RoundedCornersTransformation(aty, CommonUtil.Dp2Px(aty, 10f), 0))).dontAnimate().into(holder.image);
            holder.service_list_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(aty, BjhHomeActivity.class);
                    intent.putExtra("flag", "1");
                    ActivityUtils.skipActivity(((Activity) aty), intent);
                }
            });

            holder.layoutBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(aty, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", "https://invite.example/invite");
                    intent.putExtras(bundle);
                    aty.startActivity(intent);
                }
            });

        } else {

            List<NewsEntity> transverseNewsTempList = new ArrayList<>();
            //获取对应转码的专题
            if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
                List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId());
                if (tempList != null && tempList.size() > 0) {
                    // Copies at most the first four items. The break at index 3 caps the first
                    // group.
                    for (int i = 0; i < tempList.size(); i++) {
                        transverseNewsTempList.add(tempList.get(i));
                        if (i == 3) {
                            break;
                        }
                    }
                }
            }
            //四格
            holder.recyclerView.setLayoutManager(new GridLayoutManager(aty, 4));
            final SubscribeListAdapter subscribeListAdapter = new SubscribeListAdapter(aty, transverseNewsTempList, true);
            holder.recyclerView.setAdapter(subscribeListAdapter);

            subscribeListAdapter.setListener(new SubscribeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int v, int tag) {
                    // The selected entity is overwritten by every tap in this grid.
                    mSelectedEntity = transverseNewsTempList.get(tag);
                    Map<String, ?> map = mSelectedEntity.getMapProperties();
                    // An item without an nrcRCategory map ignores the tap entirely, including a
                    // tap that would open it.
                    Map<String, String> category = (Map<String, String>) map.get("nrcRCategory");
                    if (category != null) {
                        String uuid = category.get("uuid");
                        List<AllCategoryEntity> allCategoryEntityList = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70", uuid);
                        if (v == R.id.subscribe_tv) {
                            // Users who are not logged in are sent to the login screen, and no
                            // subscription request is made.
                            if (UserLogic.isLogin(aty)) {
                                User loginUserInfo = UserLogic.getLoginUserInfo(aty);
                                // Only a local record whose isSubscribed is "1" counts as
                                // subscribed. No record, or any other value, leads to a subscribe
                                // request.
                                if (allCategoryEntityList != null && allCategoryEntityList.size() > 0 && "1".equals(allCategoryEntityList.get(0).getIsSubscribed())) {
                                    mLogic.unSubscribe(loginUserInfo.getUuid(), uuid, "2");
                                } else {
                                    mLogic.subscribe(loginUserInfo.getUuid(), uuid, "2");
                                }
                            } else {//登陆
                                ActivityUtils.skipActivity(((Activity) aty), MyLoginActivity.class);
                            }
                        } else {
                            CommonUtil.startDestActivity(aty, mSelectedEntity);
                        }
                    }
                }
            });

            //顶部区域点击,切换显示下一组
            holder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same cycling as the five-column case, in groups of four, and only when more
                    // than four items exist.
                    if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
                        List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId());
                        if (tempList != null && tempList.size() > 4) {
                            boolean nextFlag = false;
                            for (int i = 0; i < tempList.size(); i++) {
                                if (nextFlag) {
                                    transverseNewsTempList.add(tempList.get(i));
                                    if (transverseNewsTempList.size() == 4) {
                                        break;
                                    }
                                } else {
                                    if (transverseNewsTempList.get(transverseNewsTempList.size() - 1).getStoryId().equals(tempList.get(i).getStoryId())) {
                                        transverseNewsTempList.clear();
                                        nextFlag = true;
                                    }
                                }
                                if (i == tempList.size() - 1) {
                                    i = -1;
                                }
                            }
                            subscribeListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });


        }

        // The holder is reused between rows, so the story rows added below would pile up unless
        // the previous binding's views are cleared first.
        holder.layout.removeAllViews();

        //数目
        String num = (String) entity.getMapProperties().get("displayNum");
        int number = 0;
        if (!TextUtils.isEmpty(num)) {
            // A missing displayNum leaves number at 0. Since i never equals -1, the loop below
            // then adds every story. With displayNum "3" and five stories, three rows are added.
            number = Integer.valueOf((String) entity.getMapProperties().get("displayNum"));
        }

        //获取对应转码的专题
        if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
            // Story rows use the key storyId plus "storyList", which is separate from the plain
            // storyId key that holds the grid items.
            List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId() + "storyList");
            if (tempList != null && tempList.size() > 0) {
                for (int i = 0; i < tempList.size(); i++) {
                    final NewsEntity newsEntity = tempList.get(i);

                    // Inflated with no parent, so the layout params on the XML root are not
                    // applied.
                    View contentView = LayoutInflater.from(aty).inflate(R.layout.service_topic_list_item, null);
                    RelativeLayout topicListLayout = (RelativeLayout) contentView.findViewById(R.id.topic_list_layout);
                    TextView title = (TextView) contentView.findViewById(R.id.title_tv);
                    title.setText(newsEntity.getTitleForList());

                    topicListLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtil.startDestActivity(((Activity) aty), newsEntity);
                        }
                    });
                    holder.layout.addView(contentView);
                    if (i == number - 1) {
                        break;
                    }
                }
            }
        }



        holder.subtopic_more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity(((Activity) aty), entity);
            }
        });
    }


    /**
     * 设置推荐位布局
     *
     * @param holder
     * @param entity
     */
    private void setTopicBest(ViewHolder holder, final NewsEntity entity) {

        boolean colorFlag = false;

        if (entity.getMapProperties() != null) {
            Object grayFlag = entity.getMapProperties().get("grayFlag");
            // Only the string "1" grays the image. Otherwise the filter is cleared, because a
            // reused holder's image may still carry the previous row's filter.
            if ("1".equals(grayFlag)) {
                colorFlag = true;
            }
        }
        // A missing "special" map becomes an empty one, so the lookups below return null and both
        // the image and the comment row are hidden.
        Map<String, String> map = (Map<String, String>) entity.getMapProperties().get("special");

        if (map == null) {
            map = new ArrayMap<>();
        }

        //计算
        int screenWidth = CommonUtil.getScreenWidth(aty);
        getImageHeight(entity, screenWidth);
        holder.image.getLayoutParams().width = screenWidth;
        holder.image.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Without columnThumbnail1 the title bar is shown instead of the image, so one of the two
        // clickable areas is always visible.
        if (TextUtils.isEmpty(map.get("columnThumbnail1"))) {
            holder.image.setVisibility(View.GONE);
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            holder.service_list_item_title_layout.setVisibility(View.GONE);
            CommonUtil.setImageView(aty, map.get("columnThumbnail1"), R.drawable.icondefault_1xx, holder.image);
        }

        if (colorFlag) {
            holder.image.setColorFilter(mGrayFilter);
        } else {
            holder.image.setColorFilter(null);
        }

        holder.title.setText(entity.getTitleForList());
        if (TextUtils.isEmpty(map.get("comment"))) {
            holder.layout.setVisibility(View.GONE);
        } else {
            holder.layout.setVisibility(View.VISIBLE);
            holder.service_list_item_summary.setText(map.get("comment"));
        }


        //数目
        String num = (String) entity.getMapProperties().get("displayNum");
        int number = 0;
        if (!TextUtils.isEmpty(num)) {
            number = Integer.valueOf((String) entity.getMapProperties().get("displayNum"));
        }


        //获取对应转码的专题
        final List<NewsEntity> transverseNewsTempList = new ArrayList<>();

        if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
            List<NewsEntity> tempList = mTransverseNewsList.get(entity.getStoryId());
            if (tempList != null && tempList.size() > 0) {
                for (int i = 0; i < tempList.size(); i++) {
                    // This changes the entity stored in mTransverseNewsList itself, so the reset
                    // thumbnail style stays on it for every later use of that map.
                    NewsEntity entity1 = tempList.get(i);
                    entity1.setThumbnailStyle(0);
                    transverseNewsTempList.add(entity1);
                    // As above, a displayNum of 0 or a missing value means no cap, so all items
                    // are shown.
                    if (i == number - 1) {
                        break;
                    }
                }
            }

            //是否显示更多
            Boolean showDetailLink = (Boolean) entity.getMapProperties().get("showDetailLink");
            if (showDetailLink) {
                holder.subtopic_more3.setVisibility(View.VISIBLE);
            } else {
                holder.subtopic_more3.setVisibility(View.GONE);
            }

        } else {
            // Without any transverse data the "more" link stays hidden.
            holder.subtopic_more3.setVisibility(View.GONE);
        }

        holder.subtopic_more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity(((Activity) aty), entity);
            }
        });

        holder.service_list_item_title_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity(((Activity) aty), entity);
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity(((Activity) aty), entity);
            }
        });


        // The nested list reuses this adapter class for the picked items. Clicks are handled by
        // the listener below, using the position in that same list.
        CommonListAdapter billboardAdapter = new CommonListAdapter(aty, transverseNewsTempList);
        billboardAdapter.setmIsSubList(true);
        holder.news_listview.setAdapter(billboardAdapter);
        holder.news_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonUtil.startDestActivity(((Activity) aty), transverseNewsTempList.get(position));
            }
        });

    }

    /**
     * @description 设置学习专题列表布局
     */
    private void setStudyTopList(ViewHolder holder, NewsEntity entity) {
        // An empty listener still makes the container clickable, so taps on it are consumed and do
        // nothing.
        holder.layout.setOnClickListener(v -> {

        });

        holder.title.setText(entity.getTitleForList());
        holder.subtopic_more.setOnClickListener(v -> {
            CommonUtil.startDestActivity(((Activity) aty), entity);
        });

        //是否显示标题等
        Boolean showTitle = (Boolean) entity.getMapProperties().get("showTitle");
        if (showTitle) {
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
        } else {
            holder.service_list_item_title_layout.setVisibility(View.GONE);
        }

        //是否显示更多
        Boolean showDetailLink = (Boolean) entity.getMapProperties().get("showDetailLink");
        if (showDetailLink) {
            holder.subtopic_more.setVisibility(View.VISIBLE);
        } else {
            holder.subtopic_more.setVisibility(View.GONE);
        }

        //填充内容
        List<NewsEntity> tempList;

        //获取对应转码的专题
        if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
            tempList = mTransverseNewsList.get(entity.getStoryId());
            if (tempList != null && tempList.size() > 0) {
                holder.recyclerViewNesting.setVisibility(View.VISIBLE);
                // Scrolling is turned off in both directions so the nested list does not scroll on
                // its own inside the enclosing list.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(aty) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                holder.recyclerViewNesting.setLayoutManager(layoutManager);
                StudyTopItemAdapter adapter = new StudyTopItemAdapter(tempList);
                holder.recyclerViewNesting.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    CommonUtil.startDestActivity(((Activity) aty), tempList.get(position));
                });
            } else {
                holder.recyclerViewNesting.setVisibility(View.GONE);
            }
        } else {
            holder.recyclerViewNesting.setVisibility(View.GONE);
        }
    }

    /**
     * @description 设置学习模块列表布局
     */
    private void setStudyModelList(ViewHolder holder, NewsEntity entity) {
        holder.layout.setOnClickListener(v -> {

        });
        holder.title.setText(entity.getTitleForList());
        holder.subtopic_more.setOnClickListener(v -> {
            CommonUtil.startDestActivity(((Activity) aty), entity);
        });

        //是否显示标题等
        Boolean showTitle = (Boolean) entity.getMapProperties().get("showTitle");
        if (showTitle) {
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
        } else {
            holder.service_list_item_title_layout.setVisibility(View.GONE);
        }

        // The detail link is always hidden in this layout, whatever showDetailLink says.
        holder.subtopic_more.setVisibility(View.GONE);

        //填充内容
        List<NewsEntity> tempList;

        //获取对应转码的专题
        if (mTransverseNewsList != null && mTransverseNewsList.size() > 0) {
            tempList = mTransverseNewsList.get(entity.getStoryId());
            if (tempList != null && tempList.size() > 0) {
                int size = tempList.size();
                List<NewsEntity> showList = new ArrayList<>();
                // An odd count puts the first item in the large image and the rest in the
                // two-column grid, so grid rows are always full. Five items give one image and two
                // rows of two. Four items all go to the grid. A single item leaves the grid empty,
                // and it is hidden below.
                if (size % 2 == 1) {
                    holder.image.setVisibility(View.VISIBLE);
                    if (tempList.get(0).getThumbnails() != null && !tempList.get(0).getThumbnails().isEmpty()) {
                        CommonUtil.setImageView(aty, tempList.get(0).getThumbnails().get(0).getThumbnailUrl(), R.drawable.icondefault_1, holder.image);
                    } else {
                        CommonUtil.setImageView(aty, "", R.drawable.icondefault_1, holder.image);
                    }
                    holder.image.setOnClickListener(v -> {
                        CommonUtil.startDestActivity(aty, tempList.get(0));
                    });
                    if (size > 1) {
                        showList.addAll(tempList.subList(1, size));
                    }
                } else {
                    holder.image.setVisibility(View.GONE);
                    showList.addAll(tempList);
                }
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(aty, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                holder.recyclerViewNesting.setLayoutManager(layoutManager);
                // The holder is reused, so the spacing decoration is added only once. Adding it on
                // every bind would stack the gaps.
                if (holder.recyclerViewNesting.getItemDecorationCount() == 0) {
                    holder.recyclerViewNesting.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtils.dip2px(aty, 15), DensityUtils.dip2px(aty, 15)));
                }
                StudyModelItemAdapter adapter = new StudyModelItemAdapter(showList);
                holder.recyclerViewNesting.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    CommonUtil.startDestActivity(aty, showList.get(position));
                });
                if (showList.size() > 0) {
                    holder.recyclerViewNesting.setVisibility(View.VISIBLE);
                } else {
                    holder.recyclerViewNesting.setVisibility(View.GONE);
                }
            } else {
                holder.image.setVisibility(View.GONE);
                holder.recyclerViewNesting.setVisibility(View.GONE);
            }
        }

    }


}
