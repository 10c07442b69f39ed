package hk.zalnora.news.dxx.http;

import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * An OkGo callback whose reply is parsed from JSON into T, the type argument of the (anonymous)
 * subclass, for example new JsonCallback<LzyResponse<List<ExpertModel>>>() {...}.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new JsonConvert<T>(type).convertResponse(response);
    }
}
