/*
 * Holds a single shared OkHttpClient that is built the first time getInstance is called. The
 * nested holder class is initialized only on that first access, and the JVM runs its initializer
 * once. The client carries a network interceptor and a hostname verifier that passes each check to
 * the platform's default verifier.
 */
package hk.zalnora.news.bjh.network.helper;

import hk.zalnora.news.bjh.network.interceptor.LoggingInterceptor;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

/**
 * HTTP 引擎辅助类
 */
public final class OkHttpClientHelper {
    /**
     * Loading this class is what constructs the instance, so no client exists until getInstance is
     * first called.
     */
    private static final class InstanceHolder {
        private static final OkHttpClientHelper INSTANCE = new OkHttpClientHelper();
    }

    private final OkHttpClient okHttpClient;

    /**
     * 构造函数.创建默认的 OkHttpClient.
     */
    private OkHttpClientHelper() {
        // A network interceptor sees each request as it actually goes over the network, so it runs
        // again for redirects and retries.
        okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new LoggingInterceptor())
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // 按证书校验主机名
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .build();
    }

    /**
     * 获取 OkHttpClientHelper 实例.
     *
     * @return 返回 OkHttpClientHelper 实例.
     */
    public static OkHttpClientHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取默认 okHttpClient.
     *
     * @return 返回默认 okHttpClient.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

}
