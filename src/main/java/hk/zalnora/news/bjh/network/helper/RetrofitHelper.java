package hk.zalnora.news.bjh.network.helper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 引擎辅助类.
 */

public final class RetrofitHelper {
    private static final String BASE_URL = "https://media.example";

    private static final class InstanceHolder {
        private static final RetrofitHelper INSTANCE = new RetrofitHelper();
    }

    private final Retrofit retrofit;

    /**
     * 构造函数.
     */
    private RetrofitHelper() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(OkHttpClientHelper.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 获取 RetrofitHelper 实例.
     *
     * @return 返回 RetrofitHelper 实例.
     */
    public static RetrofitHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取 Retrofit.
     *
     * @return 返回 Retrofit.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * 创建 clz Service 类.
     *
     * @param clz Service 类.
     * @param <T> Service 类型.
     * @return 返回 T 的实例的对象.
     */
    public <T> T create(final Class<T> clz) {
        return retrofit.create(clz);
    }

}
