// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.ViewBinder;

/**
 * Base of the app's fragments. onCreateView inflates the view through inflaterView, fills the
 * {@link BindView} fields from it, then runs initWidget(view) and initData(). Taps on click = true
 * views reach widgetClick.
 */
public abstract class BaseFragment extends Fragment {
    private View selfView;

    /** Returns the fragment's view. */
    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle);

    /** Runs after the view is inflated and bound. */
    protected void initWidget(View parentView) {
    }

    /** Runs after initWidget. */
    protected void initData() {
    }

    /** Receives taps on the click = true views. */
    protected void widgetClick(View v) {
    }

    /** The fragment's own view, from the moment inflaterView returns it. */
    protected View getSelfView() {
        return selfView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflaterView(inflater, container, savedInstanceState);
        selfView = view;
        ViewBinder.bind(this, BaseFragment.class, view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                widgetClick(v);
            }
        });
        initWidget(view);
        initData();
        return view;
    }
}
