/*
 * Thin static wrapper that routes the package's JSON reads and writes through one shared Gson
 * instance, so the response converter never builds its own. Each fromJson overload passes its
 * String, Reader or JsonReader straight on. The Class overloads suit plain types, and the Type
 * overloads keep generic arguments.
 */
package hk.zalnora.news.dxx.http;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/***
 * Gson 转换类
 */
public class Convert {
    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * The holder class is initialised only when create() first touches it, giving one lazily built
     * Gson without explicit locking.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {

        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return (T) create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }


    public static String toJson(Object src) {
        return create().toJson(src);
    }


    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

}
