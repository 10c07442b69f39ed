/*
 * Shows a pull-to-refresh, pageable list of events fetched as JSON in pages of 10, and opens
 * ServiceWebViewActivity for the tapped event. initData calls requestList, which resets curPage to
 * 1, rebuilds alllist and installs a new EventListAdapter over it. requestMoreList asks for the
 * next page, appends it to that same alllist and only notifies the adapter, so it works on the
 * list that requestList built. An item tap copies the chosen entry's fields into shared activity
 * fields, which qqWebView then packs into a Bundle. Tapping the load-fail layout reloads from page
 * 1.
 */
package hk.zalnora.news.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.service.servicebean.ActivityEventList;
import hk.zalnora.news.service.servicebean.ActivityEventList.ListBean;
import hk.zalnora.news.utils.NewTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.utils.StringUtils;

public class EventListActivity extends AppBaseActivity {

    /**
     * Page number sent to the server. It is reset to 1 on refresh and pre-incremented for each
     * load-more, then rolled back if that request fails, so a failed request for page 3 leaves it
     * at 2 and the next load-more asks for page 3 again.
     */
    private int curPage = 1;
    private KJListView lv_list;
    private ImageView btn_return;
    @BindView(id = R.id.loading_Layout,click = false)
    private RelativeLayout loading_Layout;
    @BindView(id = R.id.load_fail,click = true)
    private RelativeLayout load_fail;
    /**
     * Holds the page most recently received; its entries are copied into alllist.
     */
    private ArrayList<ListBean> eventlist;
    /**
     * These and the next three fields are written by the item click handler and read by qqWebView,
     * and they keep their values until the next tap.
     */
    private String shareUrl, imageurl, voteId;
    private String type;
    private String title;
    private String url;
    /**
     * All entries shown so far and the list the adapter reads: replaced on each successful
     * refresh, appended to on each successful load-more.
     */
    private ArrayList<ListBean> alllist;
    private EventListAdapter adapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_event_list);
        lv_list = findViewById(R.id.lv_list);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        // Both pulls start enabled; the responses turn load-more off when a page has fewer than 10
        // entries.
        lv_list.setPullLoadEnable(true);
        lv_list.setPullRefreshEnable(true);
        lv_list.setKJListViewListener(new KJListView.KJListViewListener() {
            @Override
            public void onRefresh() {
                requestList();
            }

            @Override
            public void onLoadMore() {
                requestMoreList();
            }
        });

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list is disabled for 500 ms so a quick second tap is ignored and does not
                // open the detail screen twice.
                lv_list.setEnabled(false);
                lv_list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lv_list.setEnabled(true);
                    }
                }, 500);
                // position 0 is the list's pull-refresh header
                int i = position - 1;
                // Reads the entry at the shifted index: tapping the first event row (position 1)
                // reads alllist.get(0).
                title = alllist.get(i).getTitle();
                url = alllist.get(i).getDetailUrl();
                shareUrl = alllist.get(i).getShareUrl();
                type = alllist.get(i).getType();
                voteId = alllist.get(i).getVoteId();
                imageurl = alllist.get(i).getTitleImg();
                // qqWebView reads the fields that were just assigned.
                qqWebView();


            }
        });

        btn_return = findViewById(R.id.btn_return);
        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        if (v.getId() == R.id.load_fail) {
            requestList();
        }
    }

    /**
     * Builds the extras for ServiceWebViewActivity. shareUrl and voteId are added only when
     * non-empty, so the receiving screen finds them absent rather than empty. title, storyUrl,
     * type and imageurl are always put, even when null.
     */
    private void qqWebView() {
        Intent intent = new Intent(aty, ServiceWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("storyUrl",url);
        if (!StringUtils.isEmpty(shareUrl)){
            bundle.putString("shareUrl",shareUrl);
        }

        if (!StringUtils.isEmpty(voteId)){
            bundle.putString("voteId",voteId);
        }

        bundle.putString("type",type);
        bundle.putString("imageurl",imageurl);

        intent.putExtras(bundle);
        startActivity(intent);
        // The slide-in transition replaces the default activity animation and is applied right
        // after the start.
        aty.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);

    }

    /**
     * The first page is requested once the base activity's data setup has run.
     */
    @Override
    protected void initData() {
        super.initData();
        requestList();
    }

    /**
     * Empty override; this screen does not switch fragments.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    /**
     * Loads page 1 and replaces the whole list. It serves the first load, pull-to-refresh and the
     * load-fail retry.
     */
    private void requestList() {
        curPage = 1;
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(curPage));
        // The page size of 10 must match the "< 10" tests in both response handlers, which use a
        // short page to detect the last one.
        params.put("pageSize", "10");

        OkHttpUtils.get()
                .url("https://serve-api.example:8404/serve/event/list")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the retry layout is shown, the spinner is hidden and the
                        // refresh indicator is stopped, so the list does not stay in its
                        // refreshing state.
                        load_fail.setVisibility(View.VISIBLE);
                        loading_Layout.setVisibility(View.GONE);
                        lv_list.stopPullRefresh();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        load_fail.setVisibility(View.GONE);
                        loading_Layout.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        // A fresh list is allocated on each successful response.
                        ActivityEventList eventList = gson.fromJson(response, ActivityEventList.class);
                        // Both the success flag and a non-null list are required. Otherwise only
                        // the refresh indicator stops, and the previous list and adapter stay on
                        // screen.
                        if (eventList.isSuccess() && eventList.getList() != null) {
                            alllist = new ArrayList<ListBean>();
                            eventlist = eventList.getList();
                            // A short page means there is no further page. For example, 7 entries
                            // turn pull-to-load off, while 10 turn it back on, which restores
                            // load-more after an earlier short page.
                            if (eventlist.size() < 10) {
                                lv_list.setPullLoadEnable(false);
                            } else {
                                lv_list.setPullLoadEnable(true);
                            }
                            lv_list.stopPullRefresh();

                            if (eventlist.size() > 0) {
                                for (int i = 0; i < eventlist.size(); i++) {
                                    alllist.add(eventlist.get(i));
                                }
                            }
                            // A new adapter is built over the new alllist, so requestMoreList's
                            // notifyDataSetChanged later acts on this adapter and this list.
                            adapter = new EventListAdapter(alllist, EventListActivity.this);
                            lv_list.setAdapter(adapter);
                        } else {
                            lv_list.stopPullRefresh();
                        }
                    }

                });

    }

    /**
     * Requests the next page and appends it. With curPage at 1 after a refresh, the pre-increment
     * sends curPage=2.
     */
    private void requestMoreList() {
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(++curPage));
        params.put("pageSize", "10");

        OkHttpUtils.get()
                .url("https://serve-api.example:8404/serve/event/list")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the pre-increment so the same page is requested again next time.
                        curPage--;
                        lv_list.stopLoadMore();
                        // A failed load-more also shows the fail layout; tapping it calls
                        // requestList, which reloads from page 1.
                        load_fail.setVisibility(View.VISIBLE);
                        loading_Layout.setVisibility(View.GONE);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        load_fail.setVisibility(View.GONE);
                        loading_Layout.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        ActivityEventList eventList = gson.fromJson(response, ActivityEventList.class);
                        if (eventList.isSuccess() && eventList.getList() != null) {
                            eventlist = eventList.getList();
                            // Unlike requestList, this handler only turns load-more off and never
                            // turns it back on.
                            if (eventlist.size() < 10) {
                                lv_list.setPullLoadEnable(false);
                            }
                            lv_list.stopLoadMore();

                            // The new entries are appended to the list the adapter already holds,
                            // so notifying it shows the new rows without building another adapter.
                            for (int i = 0; i < eventlist.size(); i++) {
                                alllist.add(eventlist.get(i));
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            lv_list.stopLoadMore();
                        }
                    }

                });

    }



    /**
     * Row adapter over the list it is given. It keeps the reference, so later changes the activity
     * makes to alllist appear once notifyDataSetChanged is called. Item ids are simply positions.
     */
    public class EventListAdapter extends BaseAdapter {
        private ArrayList<ListBean> list;
        private LayoutInflater minflater;
        private Context context;
        private DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();

        public EventListAdapter(ArrayList<ListBean> list, Context context) {
            this.list = list;
            this.context = context;
            minflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Uses the view-holder pattern: a row layout is inflated only when no recycled view is
         * passed in, and its three child views are cached in the view's tag for reuse.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyViewHolder holder;
            if (null == convertView) {
                holder = new MyViewHolder();
                convertView = minflater.inflate(R.layout.industry_news_item, null);
                holder.img_item_image = convertView
                        .findViewById(R.id.img_item_image);
                holder.tv_industry_news_item_title = convertView.findViewById(R.id.tv_industry_news_item_title);
                holder.tv_time = convertView.findViewById(R.id.tv_time);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }

            // With an empty title the TextView is cleared, so a recycled view does not keep its
            // earlier text.
            if (!StringUtils.isEmpty(list.get(position).getTitle())) {
                holder.tv_industry_news_item_title.setText(list.get(position).getTitle());
            } else {
                holder.tv_industry_news_item_title.setText("");
            }

            // The shown time is the relative text NewTimeUtils.getDifferTime builds from the
            // updated value. The condition tests the string form of the created value.
            if (!StringUtils.isEmpty(String.valueOf(list.get(position).getCreated()))) {
                String differTime = NewTimeUtils.getDifferTime(String.valueOf(list.get(position).getUpdated()));
                holder.tv_time.setText(differTime);
            }

            // Glide loads the entry's title image into the row, scoped to the activity, and shows
            // the placeholder drawable until it arrives.
            Glide.with(aty).load(list.get(position).getTitleImg()).placeholder(R.drawable.serverdefaul).into(holder.img_item_image);//图片赋值


            return convertView;
        }

    }

    /**
     * Holds one row's views between getView calls on a recycled view.
     */
    public class MyViewHolder {
        private ImageView img_item_image;
        private TextView tv_industry_news_item_title;
        private TextView tv_time;

    }

}
