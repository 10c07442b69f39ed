package hk.zalnora.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import hk.zalnora.news.R;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.AllCategoryEntity;
import hk.zalnora.news.entity.BjhEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.ServiceLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import org.kymjs.aframe.ui.ActivityUtils;

/**
 * List adapter binding several kinds of topic row. The child items of a row are looked up in
 * mTransverseNewsList by the row's storyId.
 */
public class CommonListAdapter extends BaseAdapter implements ServiceLogic.ServiceLogicHandler,IListLaunch, NewsLogic.NewsLogicHandler{
    private Context aty;
    /**
     * Child items per row, keyed by storyId. Every topic binder reads them, and setTopicMulti
     * writes selection flags into these entities.
     */
    private Map<String, List<NewsEntity>> mTransverseNewsList;
    private NewsEntity mSelectedEntity;

    private NewsLogic mLogic;
    private NewsDao mNewsDao;

    /**
     * Binds a row whose body is the web page at the entity's share URL. The row and its bottom
     * divider are hidden when the main page fails to load.
     */
    private void setWebView(final ViewHolder holder, final NewsEntity entity){
        // The flag carries the result of the last load for this entity across rebinds. Null (never
        // loaded) or "1" shows the view at once. "0" keeps it hidden until this load finishes
        // cleanly, so a failed page does not flash while it retries.
        if(entity.getMapProperties().get("isMedalListSuccess")==null || "1".equals(entity.getMapProperties().get("isMedalListSuccess"))){
            holder.service_webview.setVisibility(View.VISIBLE);
            holder.divide_line_bottom.setVisibility(View.VISIBLE);
        }else{
            holder.service_webview.setVisibility(View.GONE);
            holder.divide_line_bottom.setVisibility(View.GONE);
        }
        // Reset to "1" before every load. Any error callback below turns it back to "0", and
        // onPageFinished reads it to decide the final visibility.
        entity.getMapProperties().put("isMedalListSuccess","1");

        WebSettings webSettings = holder.service_webview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);	//将图片调整到适合webview的大小
        webSettings.setSupportZoom(true);	//支持缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能

        //不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);

        //关闭在WebView访问文件的访问权限
        webSettings.setAllowFileAccess(false);//启用或禁止WebView访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);//是否允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);//是否允许通过file url加载的Javascript 可以访问其他的源

        //加载HTTP和HTTPS混合的页面
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //总是允许https与http混合加载
        webSettings.setSaveFormData(true);

        holder.service_webview.loadUrl(entity.getShareUrl());
        holder.service_webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                //当html页面加载完成回调此方法
                if("1".equals(entity.getMapProperties().get("isMedalListSuccess"))){
                    holder.service_webview.setVisibility(View.VISIBLE);
                    holder.divide_line_bottom.setVisibility(View.VISIBLE);
                }else{
                    holder.service_webview.setVisibility(View.GONE);
                    holder.divide_line_bottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself hides the row. Failed images, scripts or other
                // subresources leave it visible.
                if(request.isForMainFrame()){
                    view.setVisibility(View.GONE);
                    holder.divide_line_bottom.setVisibility(View.GONE);
                    entity.getMapProperties().put("isMedalListSuccess","0");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This older callback has no request, so the main page is recognised by exact
                // string equality with the share URL. A failure at a redirected or differently
                // written URL does not match and does not hide the row.
                if(entity.getShareUrl().equals(failingUrl)){
                    view.setVisibility(View.GONE);
                    holder.divide_line_bottom.setVisibility(View.GONE);
                    entity.getMapProperties().put("isMedalListSuccess","0");
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // An HTTP error status such as 404 or 500 on the main document hides the row, just
                // like a network error.
                if(request.isForMainFrame()){
                    view.setVisibility(View.GONE);
                    holder.divide_line_bottom.setVisibility(View.GONE);
                    entity.getMapProperties().put("isMedalListSuccess","0");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书无效时拒绝加载
                handler.cancel();
            }
        });
        // Returning true consumes every touch, so the page never scrolls, zooms or follows its own
        // links when tapped. Only ACTION_UP is acted on, and it opens the entity's destination as
        // if the row itself were clicked.
        holder.service_webview.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    CommonUtil.startDestActivity(aty, entity);
                }
                return true;
            }
        });
    }

    /**
     * Binds a horizontal strip clipped to displayNum items over a fixed rounded background. The
     * header opens BjhHomeActivity with flag "1", and holder.layout opens a fixed page in
     * NewWebActivity.
     */
    private void setTopicApplyBjh(final ViewHolder holder, final NewsEntity entity) {

        String isGray=null;
        if(entity.getMapProperties()!=null){
            isGray= (String) entity.getMapProperties().get("grayFlag");
            if("1".equals(isGray)){

            }else{

            }
        }

        // pageSize 0 (missing or empty displayNum) never matches i == pageSize - 1, so every item
        // is taken. For example, displayNum "3" with five items takes indices 0 to 2. A
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        int pageSize=0;
        String displayNum =(String) entity.getMapProperties().get("displayNum");
        if(!TextUtils.isEmpty(displayNum)){
            pageSize = Integer.valueOf(displayNum);
        }

        // Items come from mTransverseNewsList under this row's storyId. A missing key or empty
        // list leaves the strip empty.
        final List<NewsEntity> transverseNewsTempList=new ArrayList<>();
        if(mTransverseNewsList!=null&&mTransverseNewsList.size()>0){

            List<NewsEntity> transverseNewsStoryList = mTransverseNewsList.get(entity.getStoryId());
            if(transverseNewsStoryList!=null&&transverseNewsStoryList.size()>0){
                for (int i=0;i<transverseNewsStoryList.size();i++){
                    transverseNewsTempList.add(transverseNewsStoryList.get(i));
                    if(i==pageSize-1){
                        break;
                    }
                }
            }
        }

        Glide.with(aty).load(R.drawable.icon_all_bjh_bg)
                .bitmapTransform(new MultiTransformation<>(new CenterCrop(aty),new RoundedCornersTransformation(aty, CommonUtil.Dp2Px(aty,10f), 0)))
                .dontAnimate().into(holder.image);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(aty,LinearLayoutManager.HORIZONTAL,false));
        ApplyBjhListAdapter applyBjhListAdapter =new ApplyBjhListAdapter(aty, transverseNewsTempList);
        holder.recyclerView.setAdapter(applyBjhListAdapter);
        applyBjhListAdapter.setListener(new ApplyBjhListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only items of content type 45 react to a click; taps on any other type are
                // ignored.
                if(transverseNewsTempList.get(position).getContentType()==45) {
                    // The cast requires aty to be an Activity. Any other Context throws
                    // ClassCastException here and at the other Activity casts in this class.
                    CommonUtil.startDestActivity((Activity) aty, transverseNewsTempList.get(position));
                }
            }
        });

        holder.service_list_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(aty, BjhHomeActivity.class);
                intent.putExtra("flag", "1");
                ActivityUtils.skipActivity((Activity) aty, intent);
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, NewWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("storyUrl", "https://static.news.example/apply.html");
                bundle.putString("title", "");
                intent.putExtras(bundle);
                aty.startActivity(intent);
            }
        });

    }

    /**
     * Binds a horizontal strip with subscribe buttons. Type 44 items subscribe to a category, type
     * 45 items to a bjh column, and any other tap on them opens the item.
     */
    private void setTopicRecommend(final ViewHolder holder, final NewsEntity entity) {

        String isGray=null;
        if(entity.getMapProperties()!=null){
            isGray= (String) entity.getMapProperties().get("grayFlag");
            if("1".equals(isGray)){

            }else{

            }
        }

        // As in setTopicApplyBjh, 0 means no limit.
        int pageSize=0;
        String displayNum =(String) entity.getMapProperties().get("displayNum");
        if(!TextUtils.isEmpty(displayNum)){
            pageSize = Integer.valueOf(displayNum);
        }

        final List<NewsEntity> transverseNewsTempList=new ArrayList<>();
        if(mTransverseNewsList!=null&&mTransverseNewsList.size()>0){

            List<NewsEntity> transverseNewsStoryList = mTransverseNewsList.get(entity.getStoryId());
            if(transverseNewsStoryList!=null&&transverseNewsStoryList.size()>0){
                for (int i=0;i<transverseNewsStoryList.size();i++){
                    transverseNewsTempList.add(transverseNewsStoryList.get(i));
                    if(i==pageSize-1){
                        break;
                    }
                }
            }
        }

        holder.recyclerView.setLayoutManager(new LinearLayoutManager(aty,LinearLayoutManager.HORIZONTAL,false));
        final SubscribeListAdapter subscribeListAdapter =new SubscribeListAdapter(aty, transverseNewsTempList);
        holder.recyclerView.setAdapter(subscribeListAdapter);
        subscribeListAdapter.setListener(new SubscribeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int position) {

                // Stored in a field rather than a local, so the clicked item stays reachable after
                // this listener returns. Each click overwrites it.
                mSelectedEntity = transverseNewsTempList.get(position);

                // For type 44, a missing nrcRCategory makes the whole click do nothing, including
                // opening the item.
                if(mSelectedEntity.getContentType()==44){//普通栏目跳转

                    Map<String, Object> nrcRCategory = (Map<String, Object>) mSelectedEntity.getMapProperties().get("nrcRCategory");
                    if(nrcRCategory!=null){
                        String uuid= (String) nrcRCategory.get("uuid");

                        List<AllCategoryEntity> category = mNewsDao.getCategory("6a06cd19e4b05731cf1d1b70", uuid);

                        if(id==R.id.subscribe_tv){

                            if(UserLogic.isLogin(aty)){
                                User loginUserInfo = UserLogic.getLoginUserInfo(aty);

                                // Unsubscribes only when the first local category record says "1".
                                // No record, or any other value, subscribes.
                                if(category!=null&&category.size()>0&&"1".equals(category.get(0).getIsSubscribed())) {

                                    mLogic.unSubscribe(loginUserInfo.getUuid(), uuid, "2");

                                } else {
                                    mLogic.subscribe(loginUserInfo.getUuid(), uuid,"2");
                                }

                            }else{//跳转登录页
                                // A subscribe tap while logged out only opens the login screen; no
                                // subscription follows.
                                ActivityUtils.skipActivity((Activity) aty, MyLoginActivity.class);
                            }


                        }else{
                            CommonUtil.startDestActivity((Activity) aty, mSelectedEntity);
                        }
                    }

                }else if(mSelectedEntity.getContentType()==45){

                    if(mSelectedEntity.getMapProperties().get("bjhColumn")!=null) {
                        Map<String, Object> mBjhColumn = (Map<String, Object>) mSelectedEntity.getMapProperties().get("bjhColumn");
                        if (id == R.id.subscribe_tv) {
                            List<BjhEntity> bjh = mNewsDao.getBjh((String) mBjhColumn.get("uuid"));
                            // Without a local bjh record the subscribe tap does nothing.
                            // getFollowed() == 1 unfollows; any other value follows.
                            if (bjh != null&&bjh.size()>0) {
                                if(bjh.get(0).getFollowed()==1){
                                    mLogic.unSubscribeBjh(bjh.get(0));
                                }else{
                                    mLogic.subscribeBjh(bjh.get(0));
                                }


                            }
                        }else{
                            CommonUtil.startDestActivity((Activity) aty, mSelectedEntity);
                        }

                    }

                }
            }


        });
    }

    /**
     * Binds a horizontal strip where one item is selected at a time; the two title lines below
     * show that item's first manuscripts.
     */
    private void setTopicMulti(final ViewHolder holder, final NewsEntity entity) {

        String isGray=null;
        if(entity.getMapProperties()!=null){
            isGray= (String) entity.getMapProperties().get("grayFlag");
            if("1".equals(isGray)){

            }else{

            }
        }

        // A mutable map instead of a plain int, because the anonymous listeners below cannot
        // reassign a captured local. It starts at 0 to match the first item being marked selected
        // in the loop below.
        final Map<String, Object> currentPos=new HashMap<>();
        currentPos.put("pos",0);
        // As in setTopicApplyBjh, 0 means no limit.
        int pageSize=0;
        String displayNum =(String) entity.getMapProperties().get("displayNum");
        if(!TextUtils.isEmpty(displayNum)){
            pageSize = Integer.valueOf(displayNum);
        }

        final List<NewsEntity> transverseNewsTempList=new ArrayList<>();
        if(mTransverseNewsList!=null&&mTransverseNewsList.size()>0){

            List<NewsEntity> transverseNewsStoryList = mTransverseNewsList.get(entity.getStoryId());
            if(transverseNewsStoryList!=null&&transverseNewsStoryList.size()>0){
                for (int i=0;i<transverseNewsStoryList.size();i++){
                    if(i==0){
                        // These flags are written into the shared entities of mTransverseNewsList.
                        // Every bind resets the highlight to the first item, in step with
                        // currentPos going back to 0.
                        transverseNewsStoryList.get(i).getMapProperties().put("topicMultiSelectedPos",1);
                    }else{
                        transverseNewsStoryList.get(i).getMapProperties().put("topicMultiSelectedPos",0);
                    }
                    transverseNewsTempList.add(transverseNewsStoryList.get(i));
                    if(i==pageSize-1){
                        break;
                    }
                }
            }
        }

        holder.recyclerView.setLayoutManager(new LinearLayoutManager(aty,LinearLayoutManager.HORIZONTAL,false));
        final MultiTopicListAdapter multiTopicListAdapter = new MultiTopicListAdapter(aty, transverseNewsTempList);
        holder.recyclerView.setAdapter(multiTopicListAdapter);
        multiTopicListAdapter.setListener(new MultiTopicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A click on the already selected item opens it. A click on another item only
                // selects it and switches the two title lines to that item's manuscripts.
                if((int)currentPos.get("pos")==position){
                    CommonUtil.startDestActivity((Activity) aty, transverseNewsTempList.get((int)currentPos.get("pos")));
                }else{
                    currentPos.put("pos",position);
                    setTopicMultiTitle(holder,(List<Map<String, Object>>) transverseNewsTempList.get(position).getMapProperties().get("manuscriptList"));
                }

                // Exactly one entity ends with topicMultiSelectedPos 1; notifyDataSetChanged then
                // redraws the strip so the highlight moves.
                for(int i=0;i<transverseNewsTempList.size();i++){
                    if(i==position){
                        transverseNewsTempList.get(i).getMapProperties().put("topicMultiSelectedPos",1);
                    }else{
                        transverseNewsTempList.get(i).getMapProperties().put("topicMultiSelectedPos",0);
                    }
                }
                multiTopicListAdapter.notifyDataSetChanged();

            }
        });

        holder.title_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonUtil.startDestActivity((Activity) aty, transverseNewsTempList.get((int)currentPos.get("pos")));

            }
        });

        // With no items the title area is hidden, which also keeps its click listener from
        // indexing into an empty list.
        if(transverseNewsTempList.size()>0){
            holder.title_layout.setVisibility(View.VISIBLE);
            setTopicMultiTitle(holder,(List<Map<String, Object>>) transverseNewsTempList.get(0).getMapProperties().get("manuscriptList"));
        }else{
            holder.title_layout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows at most the first two manuscript titles, one per row. Each row is hidden when the list
     * is too short for it, and both are hidden when the list is null or empty.
     */
    private void setTopicMultiTitle(ViewHolder holder,List<Map<String, Object>> mList) {
        if(mList!=null&&mList.size()>0){
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
            holder.title.setText((String) mList.get(0).get("title"));
        }else{
            holder.service_list_item_title_layout.setVisibility(View.GONE);
        }

        if(mList!=null&&mList.size()>1){
            holder.service_list_item_title_layout2.setVisibility(View.VISIBLE);
            holder.title2.setText((String) mList.get(1).get("title"));
        }else{
            holder.service_list_item_title_layout2.setVisibility(View.GONE);
        }
    }


    /**
     * Binds a topic header plus one inflated text row per child item, up to displayNum rows.
     */
    private void setTopicList(ViewHolder holder, final NewsEntity entity) {

        holder.title.setText(entity.getTitleForList());
        Map<String, Object> special = (Map<String, Object>) entity.getMapProperties().get("special");
        // A missing "special" map becomes an empty one, so the thumbnail lookup yields null. The
        // image is then hidden and the title layout shown.
        if(special==null){
            special=new ArrayMap<>();
        }
        // The thumbnail and the text title are mutually exclusive: one is shown and the other is
        // gone.
        if(TextUtils.isEmpty((String)special.get("columnThumbnail1"))){
            holder.image.setVisibility(View.GONE);
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
        }else{
            holder.image.setVisibility(View.VISIBLE);
            holder.service_list_item_title_layout.setVisibility(View.GONE);
            CommonUtil.setImageView(aty,(String)special.get("columnThumbnail1"), R.drawable.icondefault_1xx,holder.image);
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity((Activity) aty, entity);
            }
        });

        holder.subtopic_more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity((Activity) aty, entity);
            }
        });

        // The holder's views are reused across rows, so old child rows must be cleared first.
        // Otherwise they pile up on every bind.
        holder.layout.removeAllViews();

        // As in setTopicApplyBjh, 0 means no limit.
        int pageSize=0;
        String displayNum =(String) entity.getMapProperties().get("displayNum");
        if(!TextUtils.isEmpty(displayNum)){
            pageSize = Integer.valueOf(displayNum);
        }

        if(mTransverseNewsList!=null&&mTransverseNewsList.size()>0){

            List<NewsEntity> transverseNewsStoryList = mTransverseNewsList.get(entity.getStoryId());
            if(transverseNewsStoryList!=null&&transverseNewsStoryList.size()>0){
                for (int i=0;i<transverseNewsStoryList.size();i++){
                    final NewsEntity newsEntity = transverseNewsStoryList.get(i);
                    // With a null parent, the layout_ attributes of the item's root are dropped.
                    // addView below gives it the container's default layout params.
                    View view = LayoutInflater.from(aty).inflate(R.layout.service_topic_list_item, null);
                    RelativeLayout topic_list_layout = (RelativeLayout) view.findViewById(R.id.topic_list_layout);
                    TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
                    title_tv.setText(newsEntity.getTitleForList());

                    topic_list_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtil.startDestActivity((Activity) aty, newsEntity);
                        }
                    });

                    holder.layout.addView(view);

                    // Stops after pageSize rows; pageSize 0 adds a row for every item.
                    if(i==pageSize-1){
                        break;
                    }

                }
            }
        }
    }

    /**
     * Same as setTopicList, but each row also shows the item's publish time.
     */
    private void setTopicTimelineList(ViewHolder holder, final NewsEntity entity) {

        holder.title.setText(entity.getTitleForList());
        Map<String, Object> special = (Map<String, Object>) entity.getMapProperties().get("special");
        if(special==null){
            special=new ArrayMap<>();
        }
        if(TextUtils.isEmpty((String)special.get("columnThumbnail1"))){
            holder.image.setVisibility(View.GONE);
            holder.service_list_item_title_layout.setVisibility(View.VISIBLE);
        }else{
            holder.image.setVisibility(View.VISIBLE);
            holder.service_list_item_title_layout.setVisibility(View.GONE);
            CommonUtil.setImageView(aty,(String)special.get("columnThumbnail1"), R.drawable.icondefault_1xx,holder.image);
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity((Activity) aty, entity);
            }
        });

        holder.subtopic_more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startDestActivity((Activity) aty, entity);
            }
        });

        holder.layout.removeAllViews();

        // As in setTopicApplyBjh, 0 means no limit.
        int pageSize=0;
        String displayNum =(String) entity.getMapProperties().get("displayNum");
        if(!TextUtils.isEmpty(displayNum)){
            pageSize = Integer.valueOf(displayNum);
        }

        if(mTransverseNewsList!=null&&mTransverseNewsList.size()>0){

            List<NewsEntity> transverseNewsStoryList = mTransverseNewsList.get(entity.getStoryId());
            if(transverseNewsStoryList!=null&&transverseNewsStoryList.size()>0){
                for (int i=0;i<transverseNewsStoryList.size();i++){
                    final NewsEntity newsEntity = transverseNewsStoryList.get(i);
                    View view = LayoutInflater.from(aty).inflate(R.layout.service_topic_timeline_item, null);
                    RelativeLayout topic_list_layout =  view.findViewById(R.id.topic_list_layout);
                    TextView title_tv =  view.findViewById(R.id.title_tv);
                    TextView time_tv =  view.findViewById(R.id.time_tv);
                    title_tv.setText(newsEntity.getTitleForList());
                    time_tv.setText(DateUtil.getTimeFormatText3(newsEntity.getPublishTime()));

                    topic_list_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtil.startDestActivity((Activity) aty, newsEntity);
                        }
                    });

                    holder.layout.addView(view);

                    if(i==pageSize-1){
                        break;
                    }
                }
            }

        }
    }


}
