// Stand-in for Aliyun VOD's StringUtils (com.aliyun.vod.common.utils), which no registry serves.
// TokenUtils uses isEmpty to check the access token it got.
package com.aliyun.vod.common.utils;

public class StringUtils {

    /** True for null and for the empty string. */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
