// Stand-in for OkGo 3.x's AbsCallback (com.lzy.okgo), which no registry serves. The app's
// dxx.http.JsonCallback extends it; StudyViewModel overrides onSuccess/onError. convertResponse runs
// on the network thread, the other methods on the main thread: onStart, then onSuccess or onError,
// then onFinish.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Converter<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    /** The reply could not be had or converted; response.getException() says why. */
    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
