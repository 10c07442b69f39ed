/*
 * Wires the network stack at startup. It fills the shared headers, then gives the shared Retrofit
 * to both v1 managers and points each manager at the same base URL.
 */
package hk.zalnora.news.bjh.network.api;

import android.content.Context;

import hk.zalnora.news.bjh.network.bjhv1api.BJHv1NetManager;
import hk.zalnora.news.bjh.network.bjhv1api.BJv1NetManager;

import retrofit2.Retrofit;

public final class BJHAPINetManagerHelper {
    private BJHAPINetManagerHelper() {
    }

    public static BJHAPINetManagerHelper getInstance() {
        return BJHAPINetManagerHelper.InstanceHolder.INSTANCE;
    }

    /**
     * The header map filled here is the same object that BJHAPIOkHttpClientHelper gives its
     * interceptor.
     */
    public void initBJHNetManager(Context context) {
        BJHAPIHeadersHelper.getInstance().initHeaders(context);
        initBJHv1NetManager(false,BJHAPIRetrofitHelper.getInstance().getRetrofit());
    }

    /**
     * isTesting is not read. init must come before baseUrl, because baseUrl does nothing while a
     * manager's retrofit is still null.
     */
    private void initBJHv1NetManager(boolean isTesting, Retrofit retrofit) {
        BJv1NetManager.getInstance().init(retrofit);
        BJHv1NetManager.getInstance().init(retrofit);
        BJv1NetManager.getInstance().baseUrl("https://app.newsportal.example/");
        BJHv1NetManager.getInstance().baseUrl("https://app.newsportal.example/");

    }

    private static final class InstanceHolder {
        private static final BJHAPINetManagerHelper INSTANCE = new BJHAPINetManagerHelper();
    }
}
