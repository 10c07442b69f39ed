package hk.zalnora.news.dxx.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import hk.zalnora.news.dxx.callback.ErrorCallback;
import hk.zalnora.news.dxx.callback.LoadingCallback;

/**
 * Fragment base of the study (dxx) pages: binds the layout of initContentView, makes the view model
 * named by the second type argument and sets it as the binding variable initVariableId, then calls
 * initView, initData and initViewObservable. initLoadSir puts a loading / failure / content state
 * over a view; showStatus switches it, and a tap on the failure state calls onContentReload.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public enum ShowStatus {LOADING, SUCCESS, ERROR}

    protected V binding;
    protected VM viewModel;
    protected FragmentActivity mActivity;
    private LoadService mLoadService;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            mActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = BaseViewModel.of(this, requireActivity().getApplication());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        initData();
        initViewObservable();
    }

    /** The layout of the page. */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The binding variable the view model is set to. */
    public abstract int initVariableId();

    /** Reads the arguments; runs in onCreate. */
    public void initParam() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** The failure state was tapped: shows the loading state; pages reload their data after super. */
    public void onContentReload() {
        showStatus(ShowStatus.LOADING);
    }

    /** Puts the loading / failure / content states over view, starting with loading. */
    protected void initLoadSir(View view) {
        mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onContentReload();
            }
        });
    }

    protected void showStatus(ShowStatus status) {
        if (mLoadService == null) {
            return;
        }
        switch (status) {
            case SUCCESS:
                mLoadService.showSuccess();
                break;
            case ERROR:
                mLoadService.showCallback(ErrorCallback.class);
                break;
            default:
                mLoadService.showCallback(LoadingCallback.class);
                break;
        }
    }
}
