/*
 * Supplies the loading_fail layout as the view LoadSir shows for this state.
 */
package hk.zalnora.news.dxx.callback;

import com.kingja.loadsir.callback.Callback;

import hk.zalnora.news.R;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.loading_fail;
    }

}
