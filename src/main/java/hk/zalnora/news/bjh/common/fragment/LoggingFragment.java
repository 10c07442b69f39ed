/*
 * Base Fragment that logs lifecycle steps in the same way as the dialog variant, and also onResume
 * and onPause. Each override calls super first, so its line appears after the framework's work.
 */
package hk.zalnora.news.bjh.common.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A Fragment that logs its lifecycle (tag "BJHFragment", class name and hash) and lets subclasses
 * log through log(String).
 */
public abstract class LoggingFragment extends Fragment {

    private static final String TAG = "BJHFragment";

    /**
     * The line is the subclass's simple name, "@", its decimal hashCode and the message, so lines
     * from two instances of one class can be told apart.
     */
    protected void log(String msg) {
        Log.d(TAG, getClass().getSimpleName() + "@" + hashCode() + " " + msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("onCreate");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        log("onViewCreated");
    }

    @Override
    public void onResume() {
        super.onResume();
        log("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        log("onPause");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        log("onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("onDestroy");
    }
}
