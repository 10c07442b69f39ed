// Stand-in for okhttputils (com.zhy.http.okhttp, 2.x API), written for this app over okhttp 3.14.9: no registry serves the library.
package com.zhy.http.okhttp.log;

/** How much LoggingInterceptor logs. BASIC: one line per request and one per reply. */
public enum Level {
    BASIC
}
