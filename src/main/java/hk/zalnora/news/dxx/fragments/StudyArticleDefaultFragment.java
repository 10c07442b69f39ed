/*
 * Shows one expert's page: a header with name, avatar and an expandable profile text, a follow
 * button, and a paged, pull-to-refresh list of the expert's articles. newInstance stores the
 * expert in the arguments, and initParam reads it back, closing the activity if it has no uuid.
 * initData then asks for the follow state and calls onContentReload, which requests the profile
 * and the first page. Results come back through the view model's LiveData observers set up in
 * initViewObservable. Those observers fill the header, the button and the list, while pageNo and
 * isLoading tie each request to the response it is waiting for.
 */
package hk.zalnora.news.dxx.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.SearchActivity;
import hk.zalnora.news.bjh.common.utils.BooleanUtils;
import hk.zalnora.news.databinding.StudyArticleDetailsLayoutBinding;
import hk.zalnora.news.dxx.adapter.StudyArticleNewsAdapter;
import hk.zalnora.news.dxx.base.BaseFragment;
import hk.zalnora.news.dxx.model.ExpertModel;
import hk.zalnora.news.dxx.model.ShareModel;
import hk.zalnora.news.dxx.model.SubscribeStatusModel;
import hk.zalnora.news.dxx.utils.ImageTools;
import hk.zalnora.news.dxx.utils.ShareDialogTools;
import hk.zalnora.news.dxx.utils.StudyWindowUtils;
import hk.zalnora.news.dxx.utils.TextTools;
import hk.zalnora.news.dxx.viewmodel.StudyViewModel;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyArticleDefaultFragment extends BaseFragment<StudyArticleDetailsLayoutBinding, StudyViewModel> {

    /**
     * Key under which newInstance stores the expert and initParam reads it back; the two must
     * match.
     */
    private final static String PARAM_COLUMN_MODEL = "column";
    private final static String TAG = StudyArticleDefaultFragment.class.getName();
    /**
     * Names up to this length go into the centred name view, and longer ones go into the
     * full-width view (see showUserName).
     */
    private final int USER_NAME_MAX_CENTER_LENGTH = 5;

    private ExpertModel mExpertModel;
    /**
     * Zero-based index of the next page to request. It is reset to 0 by onContentReload and only
     * advanced when a non-empty page arrives; for example, after pages 0 and 1 both return items
     * it is 2.
     */
    private int pageNo = 0;
    /**
     * True while a page request is waiting for its response.
     */
    private boolean isLoading = false;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private final List<NewsEntity> asNewsList = new ArrayList<NewsEntity>();
    private StudyArticleNewsAdapter mStudyItemAdapter = new StudyArticleNewsAdapter(asNewsList);


    public static StudyArticleDefaultFragment newInstance(ExpertModel expertModel) {

        StudyArticleDefaultFragment newsFragment = new StudyArticleDefaultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_COLUMN_MODEL, expertModel);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.study_article_details_layout;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initParam() {
        super.initParam();
        ExpertModel expertModel = (ExpertModel) requireArguments().getSerializable(PARAM_COLUMN_MODEL);
        mExpertModel = expertModel;
        // A missing model or uuid shows a toast and closes the window. initData then loads nothing.
        if (mExpertModel == null || TextUtils.isEmpty(mExpertModel.getUuid())) {
            Toast.makeText(getContext(), "缺少参数，关闭当前窗口!", Toast.LENGTH_SHORT).show();
            requireActivity().finish();
        }
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar.with(StudyArticleDefaultFragment.this)
                .statusBarDarkFont(true)
                .statusBarView(binding.toolbarLayout.topView)
                .init();

        binding.toolbarLayout.backIv.setOnClickListener(view -> {
            mActivity.finish();
        });

        // The share card is built from mExpertModel at tap time. The profile observer copies the
        // fetched name, avatar and title into it, so a tap made before that response arrives
        // shares whatever the caller passed in.
        binding.toolbarLayout.shareIv.setOnClickListener((view) -> {
            ShareModel shareModel = new ShareModel();
            shareModel.setTitle(mExpertModel.getName());
            shareModel.setThumb(mExpertModel.getAvatar());
            shareModel.setDescription(mExpertModel.getTitle());
            shareModel.setShareUrl("https://static.news.example/static/expert-static?expertId={expertId}&channelId=6a06cd19e4b05731cf1d1b70"
                    .replace("{expertId}", mExpertModel.getUuid()));
            ShareDialogTools.getITEM().showShareDialog(mActivity, shareModel);
        });

        binding.toolbarLayout.searchLayout.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, SearchActivity.class);
            intent.putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22");
            startActivity(intent);
            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        });

        ((View) binding.downMoreIv.getParent()).setOnClickListener((view) -> {
            binding.contextLayout.setVisibility(View.GONE);
            binding.contextAllLayout.setVisibility(View.VISIBLE);
        });

        ((View) binding.upMoreIv.getParent()).setOnClickListener((view) -> {
            binding.contextLayout.setVisibility(View.VISIBLE);
            binding.contextAllLayout.setVisibility(View.GONE);
        });

        // The view tag holds the follow state that showSubscribeStatus last stored, and it picks
        // between following and unfollowing. Logged-out users get the login window instead.
        binding.subscribeTv.setOnClickListener((view) -> {
            if (!UserLogic.isLogin(requireActivity())) {
                StudyWindowUtils.getITEM().showLogin(requireActivity());
            } else {
                if (!BooleanUtils.booleanValue((Boolean) view.getTag(), false)) {
                    subscribe();
                } else {
                    cancelSubscribe();
                }
            }
        });

        binding.recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recycleView.setAdapter(mStudyItemAdapter);
        //初始化SmartRefreshLayout,通过SmartRefreshLayout，我们可以很轻松的使用下拉刷新，和上拉加载更多功能
        binding.srLayout.setOnRefreshListener((refreshLayout) -> {
            // The refresh spinner is closed at once; the list itself is replaced later, when the
            // first-page response reaches the observer.
            refreshLayout.finishRefresh(); //传入false表示刷新失败
            onContentReload();
        });
        binding.srLayout.setOnLoadMoreListener((refreshLayout) -> {
            // The isLoading check stops a second pull from requesting the same pageNo while the
            // first request is still pending.
            refreshLayout.finishLoadMore(); //传入false表示加载失败
            if (!isLoading) {
                loadMore();
            }
        });

        /////////////////以下为加载其它页面//////////////////////
        initLoadSir(binding.recycleView);
        ////////////////////////////////////////////////////////
    }

    @Override
    public void initData() {
        super.initData();
        if (mExpertModel == null || TextUtils.isEmpty(mExpertModel.getUuid())) {
            return;
        }
        // The follow state is requested before the content so the button can update independently
        // of the list.
        getSubscribeList();
        onContentReload();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /////////////////以下为加载其它页面//////////////////////
        viewModel.asNewsEntityList.observe(this, (List<NewsEntity> tempNewsList) -> {
            // isLoading is cleared on every response, including a null one, so a failed request
            // does not block later loads.
            isLoading = false;
            showStatus(BaseFragment.ShowStatus.SUCCESS);

            if (tempNewsList != null) {


                // A response while pageNo is still 0 is the first page after a reload, so the old
                // items are dropped before the new ones are added.
                if (pageNo == 0) {

                    asNewsList.clear();
                }

                // An empty page leaves pageNo unchanged, so the next pull asks for the same page
                // again; the list is still refreshed so a cleared first page shows as empty.
                if (tempNewsList.size() > 0) {
                    pageNo++;
                    addList(tempNewsList);
                }
                mStudyItemAdapter.notifyDataSetChanged();

            } else {
                Toast.makeText(requireContext(), getString(R.string.common_msg_network_fail), Toast.LENGTH_SHORT).show();
            }

        });
        ////////////////////////////////////////////////////////
        viewModel.expertModel.observe(this, (expertModel) -> {
            // The fetched fields are copied into the existing mExpertModel rather than replacing
            // it, so its uuid is kept for later requests and shares.
            if (expertModel != null) {
                mExpertModel.setName(expertModel.getName());
                mExpertModel.setAvatar(expertModel.getAvatar());
                mExpertModel.setTitle(expertModel.getTitle());
                mExpertModel.setProfile(expertModel.getProfile());

                showUserName(TextTools.getNull2String(expertModel.getName()));
                ImageTools.getInstance().showHead(binding.userIcon, TextTools.getNull2String(expertModel.getAvatar()));
                showContext(expertModel.getTitle());
            } else {
                Toast.makeText(requireContext(), getString(R.string.common_msg_network_fail), Toast.LENGTH_SHORT).show();
            }

        });

        viewModel.subscribeStatus.observe(this, (subscribeStatusModel) -> {
            if (subscribeStatusModel != null) {
                showSubscribeStatus(subscribeStatusModel);
            }
        });
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        pageNo = 0;
        // The profile is fetched only while both name views are still empty, that is, before it
        // first loaded. A pull-to-refresh after that reloads only the articles.
        if (TextUtils.isEmpty(binding.userNameAllTv.getText().toString()) && TextUtils.isEmpty(binding.userNameCenter6Tv.getText().toString())) {
            viewModel.getStudyArticleById(mExpertModel.getUuid());
        }

        // With pageNo just reset to 0, this requests the first page.
        loadMore();
    }

    private void loadMore() {
        // Set before the request goes out and cleared in the asNewsEntityList observer.
        isLoading = true;
        viewModel.getStudyArticleDefaultListByExpertModel(mExpertModel, String.valueOf(pageNo));
    }


    //显示订阅名称
    private void showSubscribeStatus(SubscribeStatusModel subscribeStatusModel) {
        if (subscribeStatusModel != null) {

            if (subscribeStatusModel.isSubscribeStatus()) {
                binding.subscribeTv.setText("已关注");
                binding.subscribeTv.setBackgroundResource(R.drawable.round_button_red11);
                binding.subscribeTv.setTextColor(getResources().getColor(R.color.white));

                if (subscribeStatusModel.isShowMessage()) {
                    ToastUtils.showTextToast(mActivity, getString(R.string.msg_focus_success));
                }
            } else {

                binding.subscribeTv.setText("关注");
                binding.subscribeTv.setBackgroundResource(R.drawable.round_button_red10);
                binding.subscribeTv.setTextColor(getResources().getColor(R.color.column_background_red));

                if (subscribeStatusModel.isShowMessage()) {
                    ToastUtils.showTextToast(mActivity, getString(R.string.msg_cancel_focus_success));
                }
            }

            // Stored on the button so its click listener knows whether the next tap should follow
            // or unfollow.
            binding.subscribeTv.setTag(new Boolean(subscribeStatusModel.isSubscribeStatus()));


        }
    }

    //显示用户名称，比较长度，显示动态行数
    private void showUserName(String userName) {

        // For example, a three-character name fits the limit of 5 and goes in the centred view,
        // while a six-character name goes in the full-width view; only one of the two is visible
        // at a time.
        if (userName.length() <= USER_NAME_MAX_CENTER_LENGTH) {
            binding.userNameCenter6Tv.setText(userName);
            binding.userNameCenter6Tv.setVisibility(View.VISIBLE);
            binding.userNameAllTv.setVisibility(View.GONE);
        } else {
            binding.userNameAllTv.setText(userName);
            binding.userNameAllTv.setVisibility(View.VISIBLE);
            binding.userNameCenter6Tv.setVisibility(View.GONE);
        }


    }

    //显示内容简介，比较长度，显示收展 图标
    private void showContext(String context) {

        if (!TextUtils.isEmpty(context)) {
            // The check waits for a layout pass because the view's width is only known then. The
            // text is ellipsized to a budget of width times maxLines (300 px wide with 2 lines
            // gives 600 px). If the result has the same length as the input, the text fits and the
            // expand arrow is hidden; otherwise both arrows are shown.
            binding.contextTv.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                CharSequence useContext = TextUtils.ellipsize(context, binding.contextTv.getPaint(),
                        binding.contextTv.getWidth() * (binding.contextTv.getMaxLines()),
                        binding.contextTv.getEllipsize());

                if (context.length() == useContext.length()) {
                    // INVISIBLE rather than GONE keeps the space of the icon and its word in the layout.
                    ((View) binding.downMoreIv.getParent()).setVisibility(View.INVISIBLE);
                    ((View) binding.upMoreIv.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) binding.downMoreIv.getParent()).setVisibility(View.VISIBLE);
                    ((View) binding.upMoreIv.getParent()).setVisibility(View.VISIBLE);
                }

            });
            // The text is set after the listener is registered, so the layout pass this triggers
            // runs the length check.
            binding.contextTv.setText(context);
            binding.contextAllTv.setText(context);
        }

    }

    /**
     * The request map holds the user, this device, the platform and the expert's uuid as
     * subscribeId. It has the same fields as in cancelSubscribe and getSubscribeList.
     */
    private void subscribe() {

        if (!UserLogic.isLogin(requireActivity())) {
            StudyWindowUtils.getITEM().showLogin(requireActivity());
        } else {

            User user = UserLogic.getLoginUserInfo(requireActivity());
            Map<String, String> submitData = new HashMap<String, String>();
            submitData.put("userId", user.getUuid());
            submitData.put("deviceId", CommonUtil.getMachineId(requireContext()));
            submitData.put("deviceType", "android");
            submitData.put("subscribeId", mExpertModel.getUuid());
            submitData.put("type", "7");
            viewModel.subscribe(submitData);
        }

    }

    private void cancelSubscribe() {
        if (!UserLogic.isLogin(requireActivity())) {
            StudyWindowUtils.getITEM().showLogin(requireActivity());
        } else {

            User user = UserLogic.getLoginUserInfo(requireActivity());
            Map<String, String> submitData = new HashMap<String, String>();
            submitData.put("userId", user.getUuid());
            submitData.put("deviceId", CommonUtil.getMachineId(requireContext()));
            submitData.put("deviceType", "android");
            submitData.put("subscribeId", mExpertModel.getUuid());
            submitData.put("type", "7");
            viewModel
                    .cancelSubscribe(submitData);
        }
    }

    /**
     * The follow state is only requested for a logged-in user; otherwise the button keeps the look
     * it has in the layout.
     */
    private void getSubscribeList() {

        if (UserLogic.isLogin(requireActivity())) {
            User loginUserInfo = UserLogic.getLoginUserInfo(requireActivity());
            Map<String, String> submitData = new HashMap<String, String>();
            submitData.put("userId", loginUserInfo.getUuid());
            submitData.put("deviceId", CommonUtil.getMachineId(requireContext()));
            submitData.put("deviceType", "android");
            submitData.put("subscribeId", mExpertModel.getUuid());
            submitData.put("type", "7");
            viewModel.subscribeList(submitData);
        }
    }


    /**
     * The parameter shadows the field, so this. is needed to append to the adapter's backing list.
     */
    private void addList(List<NewsEntity> asNewsList) {

        this.asNewsList.addAll(asNewsList);
    }

}
