/*
 * Holds the single Retrofit for this API. It is derived from the shared base Retrofit and uses
 * this API's OkHttp client, Gson conversion and RxJava call adapting. BJHAPINetManagerHelper
 * passes it to both v1 managers, which build their own copies from it.
 */
package hk.zalnora.news.bjh.network.api;

import hk.zalnora.news.bjh.network.helper.RetrofitHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BJHAPIRetrofitHelper {
    private final Retrofit retrofit;

    private BJHAPIRetrofitHelper() {
        retrofit = RetrofitHelper.getInstance()
                .getRetrofit()
                .newBuilder()
                .client(BJHAPIOkHttpClientHelper.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static BJHAPIRetrofitHelper getInstance() {
        return BJHAPIRetrofitHelper.InstanceHolder.INSTANCE;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Builds services from this Retrofit, which keeps the base Retrofit's URL. The managers'
     * baseUrl calls rebuild only their own copies and never change this one.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    private static final class InstanceHolder {
        private static final BJHAPIRetrofitHelper INSTANCE = new BJHAPIRetrofitHelper();
    }
}
