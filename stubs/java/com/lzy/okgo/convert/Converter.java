// Stand-in for OkGo 3.x's Converter (com.lzy.okgo), which no registry serves. The app's
// dxx.http.JsonConvert implements it to turn an OkHttp response into the type a request wants.
package com.lzy.okgo.convert;

public interface Converter<T> {

    /** Called on the network thread with the raw reply; the result becomes Response.body(). */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
