/*
 * Supplies the loading_progressbar layout as the view LoadSir shows for this state. Returning true
 * from onReloadEvent takes the tap for itself, so tapping the spinner does not start a reload.
 */
package hk.zalnora.news.dxx.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import hk.zalnora.news.R;

public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.loading_progressbar;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
