package hk.zalnora.news.utils;

import java.lang.reflect.Method;

/**
 * Tells HarmonyOS apart from Android: Harmony has the class com.huawei.system.BuildEx whose
 * getOsBrand() answers "harmony", and reports its version in the system property
 * hw_sc.build.platform.version.
 */
public class HarmonyUtils {

    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            return brand != null && "harmony".equalsIgnoreCase(brand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /** The HarmonyOS version, or "" when there is none. */
    public static String getHarmonyVersion() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object version = get.invoke(properties, "hw_sc.build.platform.version");
            return version == null ? "" : version.toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
