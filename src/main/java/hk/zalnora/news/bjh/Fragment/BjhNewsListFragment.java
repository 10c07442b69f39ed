/*
 * Lists one self-media account's stories in a pull-to-refresh RecyclerView. setData supplies the
 * account and the tab type. onCreateView builds the adapter over entityList, routes item taps to
 * an image, video or web screen by contentType, and starts the first load at once. Each refresh
 * fetches a single page of 20 stories for the account's channel UUID, rebuilds entityList from the
 * stories the tab's type admits, and then notifies the adapter.
 */
package hk.zalnora.news.bjh.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BJHImagePagerActivity;
import hk.zalnora.news.bjh.Activity.BJHVideoPlayActivity;
import hk.zalnora.news.bjh.Activity.BjhWebViewActivity;
import hk.zalnora.news.bjh.Adapter.BjhSuggestListAdapter;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhDate;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 自媒体号主页的一个标签页：该号的稿件，type 为 "all"（全部）、"article"（文章）或 "video"（视频，contentType 9、11）
 */
public class BjhNewsListFragment extends Fragment {
    private BjhUserDtosBean bjhUserDtosBean;
    private String type;
    private RecyclerView recycler;
    private SmartRefreshLayout smartrefresh;
    /**
     * Shared with the adapter, which reads it directly, so it is only changed in place and the
     * adapter is told afterwards.
     */
    private final List<BJHNewsEntity> entityList = new ArrayList<BJHNewsEntity>();

    /** 须在 onCreateView 前调用 */
    public void setData(BjhUserDtosBean bjhUserDtosBean, String type) {
        this.bjhUserDtosBean = bjhUserDtosBean;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bjh_user_dto_news_list, container, false);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        smartrefresh = (SmartRefreshLayout) view.findViewById(R.id.smartrefresh);
        // Only pull-to-refresh is used, because every request asks for the first page.
        smartrefresh.setEnableLoadMore(false);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        final BjhSuggestListAdapter adapter = new BjhSuggestListAdapter(entityList, getActivity());
        adapter.setOnitemclickerListener(new BjhSuggestListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                BJHNewsEntity entity = entityList.get(position);
                // contentType 2 opens the picture gallery, 9 or 11 the video player, and any other
                // value the web view; for example, contentType 1 lands in BjhWebViewActivity.
                Class<?> target = entity.getContentType() == 2 ? BJHImagePagerActivity.class
                        : isVideo(entity) ? BJHVideoPlayActivity.class : BjhWebViewActivity.class;
                Intent intent = new Intent(getActivity(), target);
                Bundle bundle = new Bundle();
                // The target screens get the whole entity under "ServiceEntity" and its story id
                // under "storyId".
                bundle.putSerializable("ServiceEntity", entity);
                bundle.putString("storyId", entity.getStoryId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recycler.setAdapter(adapter);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshdata(adapter);
            }
        });
        refreshdata(adapter);
        return view;
    }

    private static boolean isVideo(BJHNewsEntity entity) {
        return entity.getContentType() == 9 || entity.getContentType() == 11;
    }

    private void refreshdata(final BjhSuggestListAdapter adapter) {
        // Without setData the refresh ends at once and the list stays empty.
        if (bjhUserDtosBean == null) {
            smartrefresh.finishRefresh();
            return;
        }
        // Fills the path template for the first page: the fixed channel, the account's channel
        // UUID as the column, a count of 20, "blank" as the last story id and 20 as the last
        // count; the same UUID is also posted as the body.
        String url = "https://mp.portal.example/rest/site/api/{channelId}/bjhStory/{columnId}/0/list/c/{count}/ls/{lastStoryId}/lc/{lastCount}.json"
                .replace("{channelId}", "bjrbbeijinghao").replace("{columnId}", bjhUserDtosBean.getChannelUUID())
                .replace("{count}", "20").replace("{lastStoryId}", "blank").replace("{lastCount}", "20");
        OkHttpUtils.postString().url(url).content(bjhUserDtosBean.getChannelUUID()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The callback may arrive after the fragment has left its activity, so the
                        // toast is shown only while an activity is attached.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                        smartrefresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The indicator stops before parsing, so it also ends when the reply
                        // carries no list.
                        smartrefresh.finishRefresh();
                        BjhDate bjhDate = new Gson().fromJson(response, BjhDate.class);
                        // A reply without data or list keeps the previous stories on screen.
                        if (bjhDate == null || bjhDate.getData() == null || bjhDate.getData().getBjhList() == null) {
                            return;
                        }
                        entityList.clear();
                        for (BJHNewsEntity entity : bjhDate.getData().getBjhList()) {
                            // "all" keeps every story; otherwise a story is kept when its being a
                            // video matches whether the tab is "video". So "video" keeps
                            // contentType 9 and 11, while "article" keeps all the rest, including
                            // picture stories with contentType 2.
                            if ("all".equals(type) || ("video".equals(type) == isVideo(entity))) {
                                entityList.add(entity);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
