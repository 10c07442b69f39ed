/*
 * Shows an indexed list of experts, each with their newest article. onContentReload requests the
 * expert list. Its observer copies the list into a queue and starts getNextNewsTitle, which
 * requests one expert's newest article and removes that expert from the queue. Each article
 * response is collected and triggers the next request, so the requests run one after another. When
 * the queue is empty, the collected list is given to the adapter. Tapping an item opens that
 * article's column as an expert page.
 */
package hk.zalnora.news.dxx.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.SearchActivity;
import hk.zalnora.news.databinding.StudyArticleListLayoutBinding;
import hk.zalnora.news.dxx.adapter.StudyArticleIndexableAdapter;
import hk.zalnora.news.dxx.base.BaseFragment;
import hk.zalnora.news.dxx.model.ExpertModel;
import hk.zalnora.news.dxx.model.ShareModel;
import hk.zalnora.news.dxx.model.StudyAritcleItemModel;
import hk.zalnora.news.dxx.utils.ShareDialogTools;
import hk.zalnora.news.dxx.utils.StudyWindowUtils;
import hk.zalnora.news.dxx.viewmodel.StudyViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StudyArticleListFragment extends BaseFragment<StudyArticleListLayoutBinding, StudyViewModel> {
    private final static String PARAM_COLUMN_MODEL = "column";
    private final static String TAG = StudyArticleListFragment.class.getName();

    /**
     * Queue of experts whose newest article has not been requested yet; getNextNewsTitle takes
     * experts from its front.
     */
    private final List<ExpertModel> asExpertModel = new ArrayList<ExpertModel>();
    /**
     * Collects one entry per successful article response; it reaches the adapter only once the
     * queue is drained.
     */
    private final List<StudyAritcleItemModel> asStudyAritcleModel = new ArrayList<StudyAritcleItemModel>();
    private final StudyArticleIndexableAdapter mStudyItemAdapter;

    public StudyArticleListFragment() {
        mStudyItemAdapter = new StudyArticleIndexableAdapter();
    }


    public static StudyArticleListFragment newInstance() {

        StudyArticleListFragment newsFragment = new StudyArticleListFragment();
        Bundle bundle = new Bundle();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.study_article_list_layout;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The adapter needs the host Activity, so this cast requires the fragment to be attached
        // to an Activity context.
        mStudyItemAdapter.setActivity((Activity) context);
    }


    @Override
    public void initView() {
        super.initView();

        ImmersionBar.with(StudyArticleListFragment.this)
                .statusBarDarkFont(true)
                .statusBarView(binding.toolbarLayout.topView)
                .init();

        binding.toolbarLayout.backIv.setOnClickListener(view -> {
            mActivity.finish();
        });

        binding.toolbarLayout.shareIv.setOnClickListener((view) -> {
            ShareModel shareModel = new ShareModel();
            shareModel.setTitle("大家库");
            shareModel.setShareUrl("https://static.news.example/static/expert-static/experts.html");
            ShareDialogTools.getITEM().showShareDialog(mActivity, shareModel);
        });

        binding.toolbarLayout.searchLayout.setOnClickListener((view) -> {
            Intent intent = new Intent(mActivity, SearchActivity.class);
            intent.putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22");
            startActivity(intent);
            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        });
        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.indexableLayout.setAdapter(mStudyItemAdapter);
        binding.indexableLayout.setOverlayStyle_MaterialDesign(Color.RED);
        binding.indexableLayout.setCompareMode(1);
        //接着是条目点击事件
        mStudyItemAdapter.setOnItemContentClickListener((itemView, originalPosition, currentPosition, entity) -> {
            ExpertModel expertModel = new ExpertModel();
            expertModel.setUuid(entity.getNewsEntity().getColumnId());
            startActivity(StudyWindowUtils.getITEM().getArticleDefaultWin(expertModel));
        });

        //接着是标题点击事件
        mStudyItemAdapter.setOnItemTitleClickListener((v, currentPosition, indexTitle) -> {

        });

        /////////////////以下为加载其它页面//////////////////////
        initLoadSir(binding.indexableLayout);
        ////////////////////////////////////////////////////////
    }

    @Override
    public void initData() {
        super.initData();
        onContentReload();

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /////////////////以下为加载其它页面//////////////////////
        viewModel.asExpertModel.observe(this, (tempExpertModel) -> {
            // A null list means the request failed. An empty list just ends loading and leaves the
            // adapter's current items as they are.
            if (tempExpertModel == null) {
                showStatus(BaseFragment.ShowStatus.ERROR);
                Toast.makeText(requireContext(), getString(R.string.common_msg_network_fail), Toast.LENGTH_SHORT).show();
            } else if (tempExpertModel.size() == 0) {
                showStatus(BaseFragment.ShowStatus.SUCCESS);
            } else if (tempExpertModel.size() > 0) {

                // Both lists are cleared so that a reload does not mix results from the previous
                // run into the new one.
                asExpertModel.clear();
                asStudyAritcleModel.clear();
                asExpertModel.addAll(tempExpertModel);
                getNextNewsTitle();
            }


        });
        ////////////////////////////////////////////////////////
        viewModel.studyAritcleModel.observe(this, (studyAritcleItemModel) -> {
            // A null result is skipped but still advances the queue below, so one failed expert
            // does not stop the chain.
            if (studyAritcleItemModel != null) {
                asStudyAritcleModel.add(studyAritcleItemModel);
            }
            // For example, with experts A, B and C: the first pop leaves 2 in the queue, result A
            // pops B, result B pops C, and result C finds the queue empty, so the 3 collected
            // items are shown.
            if (asExpertModel == null || asExpertModel.size() == 0) {
                showStatus(BaseFragment.ShowStatus.SUCCESS);

                // The adapter's old items are cleared before the new list is set.
                if (mStudyItemAdapter.getItems() != null && mStudyItemAdapter.getItems().size() > 0) {
                    mStudyItemAdapter.getItems().clear();
                }
                mStudyItemAdapter.setDatas(asStudyAritcleModel);
                mStudyItemAdapter.notifyDataSetChanged();

            } else {

                getNextNewsTitle();
            }

        });
    }

    // Requests the newest article of the next pending expert, one at a time
    private void getNextNewsTitle() {

        if (asExpertModel != null && asExpertModel.size() > 0) {
            // An iterator is used so the first expert can be removed right after its request is
            // sent.
            Iterator<ExpertModel> tempExpertModel = asExpertModel.iterator();
            if (tempExpertModel.hasNext()) {
                viewModel.getStudyArticleNewOneByExpertModel(tempExpertModel.next());
                tempExpertModel.remove();
            }
        }

    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        // The loading view stays up until one of the observers sets SUCCESS or ERROR.
        showStatus(ShowStatus.LOADING);
        viewModel.getStudyArticleList();
    }

}
