/*
 * Base DialogFragment whose overrides first run the framework step and then write one debug line
 * naming it. For a subclass X the line reads like "X@123456 onStart", with the decimal hashCode.
 * Only onCreate, onViewCreated, onStart, onDestroyView and onDestroy are logged.
 */
package hk.zalnora.news.bjh.common.dialogfragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A DialogFragment that logs its lifecycle (tag "BJHDialogFragment", class name and hash).
 */
public abstract class LoggingDialogFragment extends DialogFragment {

    private static final String TAG = "BJHDialogFragment";

    /**
     * Subclasses may call this for their own events; the hash helps tell apart two instances of
     * the same class.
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
    public void onStart() {
        super.onStart();
        log("onStart");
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
