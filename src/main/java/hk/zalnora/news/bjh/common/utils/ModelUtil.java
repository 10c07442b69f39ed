/*
 * JSON helpers built on Gson. They turn an object into a JSON string, convert one object type into
 * another by serializing and then parsing, and read an error object from a failed Retrofit
 * response.
 */
package hk.zalnora.news.bjh.common.utils;

import com.google.gson.Gson;

import java.nio.charset.Charset;

import retrofit2.Response;

public class ModelUtil {
    
    private static final String UNKNOWN_ERROR = "unknown error";
    
    private static final int UNKNOWN_ERROR_CODE = 0;
    
    public static <T> String getString(T value) {
        if (value == null) {
            return null;
        } else {
            return new Gson().toJson(value);
        }
    }
    
    /**
     * Fields carry over by their JSON names, so fields of the target with no match keep their
     * defaults.
     */
    public static <T, S> T convertTo(final S s, final Class<T> clazz) {
        if (s == null) {
            return null;
        } 
        Gson gson = new Gson();
        String json = gson.toJson(s); 
        return gson.fromJson(json, clazz);
    }
    
    public static Error parseError(final Response response) {
        Error error = new Error();
        // Any exception, such as a missing error body or malformed JSON, leaves the freshly
        // created Error in place.
        try {
            Gson gson = new Gson();
            // Reads a clone of the body's buffer so that the body's own bytes are not consumed.
            byte[] data = response.errorBody().source().buffer().clone().readByteArray();
            error = gson.fromJson(new String(data, Charset.forName("UTF-8")), Error.class);
        } catch (Exception e) {
        }
        return error;
    }
    
}
