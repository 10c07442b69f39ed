/*
 * Shows the pages of an edition for one date. The constructor inflates the layout and asks
 * DigitalPaperLogic for the page list, and the reply returns in onLoadDataFinish. That method
 * passes the page count to the DigitalViewGroup and starts a FileDownloadTaskFormOkHttp download
 * of the current page's PDF, which reports back through onDownLoadFinish. Page flips arrive
 * through OnViewChange, which stores the index, notifies an optional outer listener and loads that
 * page. Tapping a story link in a WebView set up by setupWebView requests the story's details, and
 * every reply opens NewsDetailActivity.
 */
package hk.zalnora.news.view;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.NewsDetailActivity;
import hk.zalnora.news.callback.IOriginalHandler;
import hk.zalnora.news.dto.DownloadReqDto;
import hk.zalnora.news.dto.DownloadResultDto;
import hk.zalnora.news.entity.DigitalPaperNewsEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.OriginalEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.logic.DigitalPaperLogic;
import hk.zalnora.news.logic.FileDownloadTaskFormOkHttp;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.ui.ActivityUtils;

public class DigitalView extends LinearLayout implements
        DigitalViewGroup.OnViewChangeListener, IOriginalHandler,FileDownloadTaskFormOkHttp.DownLoadListener {

    private enum DisplayMode{
        PDF,
        HTML
    }
    private RelativeLayout loadingLayout;
    private RelativeLayout loadFail;
    /**
     * Chooses what the retry click reruns: 0 fetches the page list again and 1 reloads the current
     * page.
     */
    private int mFailedType;
    private FrameLayout digitalLayout;
    private DigitalViewGroup viewgroup;
    private FrameLayout tipLayout;
    private int totalPaper = 0; // 总版面数
    private int currentPaper = 0; // 当前版面
    private Activity aty;
    private DigitalPaperLogic mDigitalPaperLogic;
    private List<OriginalEntity> originalList;
    private String mDigitalUrl;
    private String mDate;
    private DisplayMode mode = DisplayMode.PDF;

    /**
     * An optional outer handler that receives the successful page-list result before the first
     * download starts.
     */
    private IOriginalHandler  mLogicHandler= null;
    private DigitalViewGroup.OnViewChangeListener mOnViewChangeListener = null;
    /**
     * Becomes true after the first finished download, so the flip hint is shown only once for this
     * view.
     */
    private boolean isFirstLoad = false;
    /**
     * The link of the tapped story, which is passed to the detail screen whether or not the
     * details request succeeds.
     */
    private String newsInfoUrlStr;
    private String date;
    /**
     * The time of the last accepted story tap, used to drop taps that come less than one second
     * apart.
     */
    private long mDoubleClickTime = 0;
    private String mFileName;



    public DigitalView(Activity aty, String url, String date) {
        super(aty);
        this.aty = aty;
        mDigitalUrl = url;
        mDate = date;
        LayoutInflater.from(aty).inflate(R.layout.yuanban_fragment,
                this);

        loadingLayout = (RelativeLayout) findViewById(R.id.loading_Layout);
        loadFail =(RelativeLayout) findViewById(R.id.load_fail);
        digitalLayout = (FrameLayout) findViewById(R.id.digital_layout);
        viewgroup = (DigitalViewGroup) findViewById(R.id.digital_viewgroup);
        tipLayout = (FrameLayout) findViewById(R.id.tip_layout);
        // Retry hides the failure area, shows the spinner and reruns the step chosen by
        // mFailedType.
        loadFail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadFail.setVisibility(View.GONE);
                if (mFailedType == 0){
                    getOriginalColumnListFromServer(mDate);
                }else if (mFailedType == 1){
                    setDigitalPaper(currentPaper);
                }
            }
        });
        viewgroup.setOnViewChangeListener(this);
        // The view starts on the first page. The page-list request at the end needs
        // mDigitalPaperLogic and its handler in place, because its result returns to this view.
        viewgroup.setmCurScreen(0);
        mDigitalPaperLogic = new DigitalPaperLogic(this.aty);
        mDigitalPaperLogic.setmLogicHandler(this);
        originalList = new ArrayList<OriginalEntity>();
        getOriginalColumnListFromServer(mDate);

    }

    public void getOriginalColumnListFromServer(String date) {
        mDigitalPaperLogic.getOriginalList(mDigitalUrl + "/APIOriginalPDFListForPhone.ashx", date);
    }

    @Override
    public void onLoadDataFinish(int task, int result, Object obj, String errorString) {
        // task 1: 原版列表, task 2: 新闻详情; result 0: 成功
        if (task == DigitalPaperLogic.REQUEST_ORIGINAL_LIST && result == 0) {
            // The cast assumes the logic delivers a List<OriginalEntity> for this task. The page
            // count is set and the outer handler notified before the current page is loaded.
            originalList = (List<OriginalEntity>)obj;
            totalPaper = originalList.size();
            viewgroup.setTotalScreen(totalPaper);
            if (loadingLayout.getVisibility() != View.GONE){
                loadingLayout.setVisibility(View.GONE);
                loadFail.setVisibility(View.GONE);
            }

            if (mLogicHandler != null){
                mLogicHandler.onLoadDataFinish(task, result, obj, errorString);
            }

            loadPaperData(currentPaper);
        }

        // A failed page-list request marks the list as the step to retry, shows the failure area
        // and toasts the error text.
        if (task == DigitalPaperLogic.REQUEST_ORIGINAL_LIST && result != 0) {
            mFailedType = 0;
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.VISIBLE);
            Toast.makeText(aty, errorString, Toast.LENGTH_SHORT).show();
        }else if (task == DigitalPaperLogic.REQUEST_NEWS_INFO){
            // The detail screen opens in all three outcomes, with IsDigital set to 1. Only a
            // non-empty successful result adds the id, share link, title, summary, a fixed channel
            // id and one thumbnail taken from the first entry; otherwise just the tapped link is
            // passed.
            if (result == 0){
                List<DigitalPaperNewsEntity> newsInfoList = (List<DigitalPaperNewsEntity>)obj;
                if (newsInfoList != null && newsInfoList.size() != 0){
                    DigitalPaperNewsEntity newsInfo = newsInfoList.get(0);
                    NewsEntity news = new NewsEntity();
                    news.setStoryUrl(newsInfoUrlStr);
                    news.setStoryId(newsInfo.getNewsId());
                    news.setShareUrl(newsInfo.getNewsUrl());
                    news.setTitle(newsInfo.getTitle());
                    news.setDescription(newsInfo.getSummary());
                    news.setChannelId("6a06cd19e4b05731cf1d1b70");
                    List<ThumbnailEntity> thumbnails = new ArrayList<ThumbnailEntity>();
                    ThumbnailEntity thumbnail = new ThumbnailEntity();
                    thumbnail.setThumbnailUrl(newsInfo.getPicUrl());
                    thumbnails.add(thumbnail);
                    news.setThumbnails(thumbnails);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ServiceEntity", news);
                    bundle.putInt("IsDigital", 1);
                    ActivityUtils.skipActivity(aty, NewsDetailActivity.class, bundle);
                }else{
                    NewsEntity news = new NewsEntity();
                    news.setStoryUrl(newsInfoUrlStr);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ServiceEntity", news);
                    bundle.putInt("IsDigital", 1);
                    ActivityUtils.skipActivity(aty, NewsDetailActivity.class, bundle);
                }
            }else{
                NewsEntity news = new NewsEntity();
                news.setStoryUrl(newsInfoUrlStr);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceEntity", news);
                bundle.putInt("IsDigital", 1);
                ActivityUtils.skipActivity(aty, NewsDetailActivity.class, bundle);
            }

        }
    }

    /**
     * 加载原版数据
     */
    private void loadPaperData(int currentPaper) {
        // An empty list, or an index past the end, shows a message and returns. For example, with
        // 4 pages, index 4 gives the last-page notice. Callers must pass an index of zero or more,
        // since only the upper end is checked.
        Resources res = getResources();
        if(originalList == null || originalList.size() < 1){
            showMsg(res.getString(R.string.data_none));
            return;
        }
        if(currentPaper > originalList.size() - 1 ){
            showMsg(res.getString(R.string.last_page));
            return;
        }
        OriginalEntity original = originalList.get(currentPaper);
        // In HTML mode the method stops after checking the index and starts no download.
        if (this.mode == DisplayMode.HTML){
            return;
        }

        // The spinner stays up during the download, and onDownLoadFinish hides it again.
        loadingLayout.setVisibility(View.VISIBLE);
        loadFail.setVisibility(View.GONE);
        DownloadReqDto downloadRequest = new DownloadReqDto();
        downloadRequest.setFileType(DownloadReqDto.FileType.PDF);
        downloadRequest.setUrl(original.getPdfPublishPath());
        // The tip value depends on which of two base addresses mDigitalUrl contains. For any other
        // base, no tip is set.
        if (mDigitalUrl.contains("https://paper.example/daily/publish/Handler")){
            downloadRequest.setTip("bjrb");
        }else if (mDigitalUrl.contains("https://paper.example/dailyEvening/publish/Handler")){
            downloadRequest.setTip("bjwb");
        }
        // A new task is created for each page load, and its results come back to this view through
        // the listener.
        FileDownloadTaskFormOkHttp downloadTask = new FileDownloadTaskFormOkHttp(aty);
        downloadTask.setDownLoadListener(this);
        downloadTask.execute(downloadRequest);
    }

    /**
     * The WebViewClient returns true for every URL, so the WebView never follows a link itself.
     * Only story links start a details request.
     */
    private void setupWebView(WebView digitalWebView) {
        WebSettings webSettings = digitalWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setBlockNetworkImage(false);//设置为false时立即加载图片
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setUseWideViewPort(true);
        digitalWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only links containing the page-view counter path count as story taps. A tap
                // within 1000 ms of the last accepted one is dropped, so taps at 0 and 600 ms send
                // just one request.
                if (url != null && url.toLowerCase().contains("site_pv_count.ashx")) {
                    long clickTime = System.currentTimeMillis();
                    if ((clickTime - mDoubleClickTime) < 1000) {
                        return true;
                    }
                    mDoubleClickTime = clickTime;
                    newsInfoUrlStr = url;
                    String machineId =  CommonUtil.getMachineId(aty);
                    // The story id is the text between "newsId=" and the next "&". StringUtils
                    // returns null when either marker is missing.
                    String newsId = StringUtils.substringBetween(newsInfoUrlStr, "newsId=", "&");
                    mDigitalPaperLogic.getNewsInfo(aty, mDigitalUrl + "/apinewsInfo.ashx", newsId, machineId);
                }

                return true;
            }
        });
    }

    private void showMsg(String msg){
        Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * The outer listener hears about the flip before the download of the new page starts.
     */
    @Override
    public void OnViewChange(int currentPaper) {
        this.currentPaper = currentPaper;
        viewgroup.setmCurScreen(this.currentPaper);
        if (mOnViewChangeListener != null ){
            mOnViewChangeListener.OnViewChange(currentPaper);
        }
        loadPaperData(this.currentPaper);
    }

    /**
     * Handles flips past either end. An index equal to totalPaper means beyond the last page, and
     * -1 means before the first. For example, with 5 pages, index 5 shows the last-page toast.
     */
    @Override
    public void ViewBorderCheck(int currentPaper) {
        if(currentPaper == totalPaper){
            Resources res = getResources();
            showMsg(res.getString(R.string.last_page));
        }else if(currentPaper == -1){
            Resources res = getResources();
            showMsg(res.getString(R.string.first_page));
        }
    }


    @Override
    public void onDownLoadPublish(DownloadResultDto... obj) {
        if (obj != null && obj.length >= 1){
            for (DownloadResultDto downloadResultDto : obj) {

            }
        }
    }

    @Override
    public void onDownLoadFinish() {
        // This runs when a download task ends. The first time, it also shows the flip hint.
        if (loadingLayout.getVisibility() != View.GONE){
            loadingLayout.setVisibility(View.GONE);
            loadFail.setVisibility(View.GONE);
        }
        if (!isFirstLoad){
            isFirstLoad = true;
            toastUpDownFlip();
        }
    }

    /**
     * Moves to a page and downloads it, whereas setCurrentPaper only moves the index and the view
     * group without loading anything.
     */
    public void setDigitalPaper(int currentPaper){
        this.currentPaper = currentPaper;
        viewgroup.setmCurScreen(currentPaper);
        loadPaperData(this.currentPaper);
    }

    public void setCurrentPaper(int currentPager){
        this.currentPaper = currentPager;
        viewgroup.setmCurScreen(this.currentPaper);
    }

    public void setmLogicHandler(IOriginalHandler logicHandler){
        mLogicHandler = logicHandler;
    }

    public void setOnViewChangeListener(DigitalViewGroup.OnViewChangeListener onViewChangeListener){
        mOnViewChangeListener = onViewChangeListener;
    }

    /**
     * The hint stays visible for 2000 ms. The hide step is posted on tipLayout, so it runs on the
     * UI thread.
     */
    private void toastUpDownFlip() {
        tipLayout.setVisibility(View.VISIBLE);
        tipLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                tipLayout.setVisibility(View.GONE);
            }
        }, 2000);
    }
}
