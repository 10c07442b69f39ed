// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.KJActivityManager;
import org.kymjs.aframe.ui.ViewBinder;

/**
 * Base of the app's screens. onCreate runs, in this order: setRootView() (which calls
 * setContent(), where the screen sets its layout), initWidget(), initData(), registerBroadcast().
 * onDestroy calls unRegisterBroadcast(). Each setContentView fills the {@link BindView} fields;
 * taps on click = true views, and on views given this activity as listener, reach widgetClick.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    /** This activity, for use as a Context from inner classes. */
    protected BaseActivity aty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aty = this;
        KJActivityManager.create().addActivity(this);
        setRootView();
        initWidget();
        initData();
        registerBroadcast();
    }

    /** Sets the layout; by default through setContent(). */
    public void setRootView() {
        setContent();
    }

    /** The screen sets its layout here. */
    protected abstract void setContent();

    /** Runs after the layout is set and its views are bound. */
    protected void initWidget() {
    }

    /** Runs after initWidget. */
    protected void initData() {
    }

    /** Registers the screen's receivers; runs at the end of onCreate. */
    public void registerBroadcast() {
    }

    /** Unregisters the screen's receivers; runs in onDestroy. */
    public void unRegisterBroadcast() {
    }

    /** Receives taps on the click = true views. */
    public void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
    }

    private void bindViews() {
        ViewBinder.bind(this, BaseActivity.class, getWindow().getDecorView(), this);
    }

    @Override
    protected void onDestroy() {
        unRegisterBroadcast();
        KJActivityManager.create().removeActivity(this);
        super.onDestroy();
    }
}
