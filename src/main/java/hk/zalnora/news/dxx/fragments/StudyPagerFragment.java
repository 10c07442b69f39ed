/*
 * Shows one paged list of study items in a pull-to-refresh list. initParam checks the column
 * argument and then replaces its uuid with a fixed value. initData starts the first load. Refresh
 * and load-more both call StudyViewModel.getStudyList with that uuid and the page counter as a
 * string. Results arrive through the asStudyModel LiveData, whose observer clears the list on page
 * 0, appends non-empty pages and advances pageNo.
 */
package hk.zalnora.news.dxx.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import hk.zalnora.news.R;
import hk.zalnora.news.databinding.StudyListPageLayoutBinding;
import hk.zalnora.news.dxx.adapter.StudyItemAdapter;
import hk.zalnora.news.dxx.base.BaseFragment;
import hk.zalnora.news.dxx.model.StudyItemModel;
import hk.zalnora.news.dxx.viewmodel.StudyViewModel;
import hk.zalnora.news.entity.ColumnEntity2;

import java.util.ArrayList;
import java.util.List;

public class StudyPagerFragment extends BaseFragment<StudyListPageLayoutBinding, StudyViewModel>{

    private static String TAG = StudyPagerFragment.class.getName();

    private static final String PARAM_COLUMN_MODEL = "column";
    private ColumnEntity2 columnEntity;
    /**
     * Next page to request. onContentReload resets it to 0, and only the observer advances it,
     * when a page brings items, so an empty reply leaves it in place and the next load-more asks
     * for the same page again.
     */
    private int pageNo = 0;
    private final List<StudyItemModel> asStudyItemModel = new ArrayList<>();
    private final StudyItemAdapter mStudyItemAdapter = new StudyItemAdapter(asStudyItemModel);

    public static StudyPagerFragment newInstance(ColumnEntity2 columnEntity) {
        StudyPagerFragment fragment = new StudyPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_COLUMN_MODEL, columnEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return R.layout.study_list_page_layout;
    }

    @Override
    public int initVariableId(){
        return 1;
    }

    @Override
    public void initParam(){
        super.initParam();
        columnEntity = (ColumnEntity2)requireArguments().getSerializable(PARAM_COLUMN_MODEL);

        // A missing argument or empty uuid shows a toast and finishes the host activity, and
        // initData repeats the check so no request is sent. Since the uuid is overwritten right
        // after, this check only rejects an absent or empty value; the argument's own uuid is not
        // what requests use.
        if(columnEntity == null || TextUtils.isEmpty(columnEntity.getUuid())){
            Toast.makeText(getContext(), "缺少参数，关闭当前窗口!", Toast.LENGTH_SHORT).show();
            requireActivity().finish();
            return;
        }

        //固定使用该栏目ID
        columnEntity.setUuid("5b16573ae4b02a9fe2d558f9");

    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity context; any other context
        // throws ClassCastException.
        mStudyItemAdapter.setActivity((Activity)context);
    }

    @Override
    public void initView(){
        super.initView();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recycleView.setAdapter(mStudyItemAdapter);

        binding.srLayout.setOnRefreshListener(refreshLayout -> {
            // Each spinner is stopped before the request is made, so it does not wait for the
            // response.
            refreshLayout.finishRefresh();
            //reload
            onContentReload();
        });
        binding.srLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            //loadmore
            loadMore();
        });

        initLoadSir(binding.recycleView);
    }

    @Override
    public void initData(){
        super.initData();
        if(columnEntity == null || TextUtils.isEmpty(columnEntity.getUuid())){
            return;
        }
        //初次载入数据
        onContentReload();
    }

    @Override
    public void initViewObservable(){
        super.initViewObservable();
        //监听回调
        viewModel.asStudyModel.observe(this, new Observer<List<StudyItemModel>>(){
            @Override
            public void onChanged(List<StudyItemModel> responseBaseBean){
                showStatus(ShowStatus.SUCCESS);
                // Example: onContentReload sets pageNo to 0 and requests page "0"; a reply of 10
                // items clears the old rows, appends the 10 and sets pageNo to 1, so the next
                // load-more requests "1".
                if(pageNo == 0) asStudyItemModel.clear();
                if(responseBaseBean != null && responseBaseBean.size() > 0){
                    //页码加一页
                    pageNo++;
                    asStudyItemModel.addAll(responseBaseBean);
                }
                mStudyItemAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onContentReload(){
        super.onContentReload();
        //重新加载
        pageNo = 0;//初始化页码
        loadMore();
    }

    private void loadMore(){
        // pageNo is sent as a decimal string, counting from "0".
        viewModel.getStudyList(columnEntity.getUuid(), String.valueOf(pageNo));
    }


}
