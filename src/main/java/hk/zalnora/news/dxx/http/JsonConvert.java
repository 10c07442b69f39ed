/*
 * OkGo converter that turns an okhttp Response into T, choosing a parsing path from the target
 * type. The type comes from the Type or Class constructor, or, when neither is given, from the
 * generic argument of an anonymous subclass, which is then cached in type. Parameterized types go
 * to parseParameterizedType, plain classes to parseClass and anything else to parseType. Each path
 * reads the body through a JsonReader with the shared Convert Gson.
 */
package hk.zalnora.news.dxx.http;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    /**
     * type and clazz are alternatives set by the constructors; convertResponse fills type lazily
     * when both are null.
     */
    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // 如果没有通过构造函数传递Class或者type,则获取class或者type
                Type genType = getClass().getGenericSuperclass();
                // This works only for a subclass such as new JsonConvert<LzyResponse<Foo>>(){}.
                // With a bare new JsonConvert<>(), the superclass is Object, which is not a
                // ParameterizedType, so the cast throws ClassCastException.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(response, clazz);
            }
        }

        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    /**
     * 对返回数据进行解析
     * 需要知道对象的类型
     */
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // String, JSONObject and JSONArray read the whole body text with body.string() instead of
        // the JsonReader created above.
        if (rawType == String.class) {
            return  (T) body.string();
        } else if (rawType == JSONObject.class) {
            return  (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return  (T) new JSONArray(body.string());
        } else {
            T data;
            try {
                data = Convert.fromJson(jsonReader, rawType);
            } finally {
                response.close();
            }
            return data;
        }
    }

    /**
     * 对返回数据进行解析
     * 无需知道对象的类型
     */
    private T parseType(Response response, Type type) throws Exception {
        if (type == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T data;
        try {
            data = (T) Convert.fromJson(jsonReader, type);
        } finally {
            response.close();
        }
        return data;
    }


    /**
     * 对返回数据进行解析
     * 需要根据外部类和内部类的共同判断
     */
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        JsonReader jsonReader = new JsonReader(body.charStream());

        Type rawType = type.getRawType();                     // 泛型的原始类型
        Type typeArgument = type.getActualTypeArguments()[0]; // 泛型的参数
        // Only the LzyResponse raw type gets special handling; any other generic, such as
        // List<Foo>, is parsed directly with the full type.
        if (rawType != LzyResponse.class) {
            T data;
            try {
                data = Convert.fromJson(jsonReader, type);
            } finally {
                response.close();
            }
            return data;
        } else {
            // LzyResponse<Void> carries no data, so the body is parsed as SimpleResponse and
            // copied into a new LzyResponse whose data stays null.
            if (typeArgument == Void.class) {
                SimpleResponse simpleResponse;
                try {
                    simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
                } finally {
                    response.close();
                }
                return (T) simpleResponse.toLzyResponse();
            } else {
                // Status 401 and 500 are checked before parsing and raised as MyException with a
                // JSON-like message, so callbacks see these errors instead of a parse of the error
                // body. These checks apply only to LzyResponse with a non-Void argument.
                if (response.code() == 401) {
                    response.close();
                    throw new MyException("{\"code\":" + response.code() + ",\"msg\":该账号在其他设备登录，您已下线" + "}");
                }
                if (response.code() == 500) {
                    response.close();
                    throw new MyException("{\"code\":" + response.code() + ",\"msg\":服务器内部错误" + "}");
                }
                T data;
                try {
                    data = Convert.fromJson(jsonReader, type);
                } finally {
                    response.close();
                }
                return data;
            }
        }
    }
}
