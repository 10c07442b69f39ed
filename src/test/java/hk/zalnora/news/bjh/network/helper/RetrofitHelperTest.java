package hk.zalnora.news.bjh.network.helper;

import static org.junit.Assert.assertEquals;

import hk.zalnora.news.commons.ApiService;

import java.util.Map;

import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;

/** A service built by the shared Retrofit helper: the news-list request with its parameters as the JSON body. */
public class RetrofitHelperTest {
    @Test
    public void theNewsListRequestCarriesItsParametersAsJson() throws Exception {
        RequestBody body = RetrofitHelper.getInstance().create(ApiService.class)
                .postMySubscribeNewsList("https://app.news.example/news/list", "sign", "1700000000", "android", Map.of("page", 1))
                .request().body();
        Buffer json = new Buffer();
        body.writeTo(json);
        assertEquals("{\"page\":1}", json.readUtf8());
    }
}
