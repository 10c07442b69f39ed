package hk.zalnora.news.dxx.http;

import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * An OkGo callback whose reply is parsed from JSON into T, the type argument of the (anonymous)
 * subclass, for example new JsonCallback<LzyResponse<List<ExpertModel>>>() {...}.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        if (type == null) {
            Type superType = getClass().getGenericSuperclass();
            type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return new JsonConvert<T>(type).convertResponse(response);
    }
}
