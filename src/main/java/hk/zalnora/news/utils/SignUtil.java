/*
 * Builds an MD5 request signature. getString joins every parameter except empty values and the
 * "sign" entry as key=value& pairs sorted case-insensitively. getSign appends key= plus the static
 * key and returns the uppercase hex digest from MD5Utils.
 */
package hk.zalnora.news.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SignUtil {

    private static String key = "YOUR_SIGN_KEY";

    public static String getSign(Map<String, String> params) throws Exception {

        String linestr = getString(params);
        linestr = linestr + "key=" + key;
        return MD5Utils.getMD5HexStr(linestr).toUpperCase();

    }

    public static String getString(Map<String, String> params) {

        List<String> listParams = new ArrayList<>();
        for (Map.Entry entry : params.entrySet()) {
            // Example: {b=2, a=1, c="", sign=x} yields "a=1&b=2&"; a null value is kept and
            // rendered as "null".
            if (!"".equals(entry.getValue()) && !"sign".equals(entry.getKey())) {
                listParams.add((String) entry.getKey() + "=" + (String) entry.getValue() + "&");
            }
        }
        String keyValues[] = listParams.toArray(new String[listParams.size()]);
        //排序
        Arrays.sort(keyValues, String.CASE_INSENSITIVE_ORDER);

        StringBuilder builder = new StringBuilder();
        for (String keyValue : keyValues) {
            builder.append(keyValue);

        }
        return builder.toString();
    }
}
