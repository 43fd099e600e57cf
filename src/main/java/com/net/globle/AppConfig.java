/*
 * Holds compile-time switches and the fixed endpoint addresses the app works with: live and test
 * base addresses, live and test heartbeat addresses, a privacy page and a news page.
 */
package com.net.globle;

public class AppConfig {
    public static final boolean isTestServeUrl = false;
    public static final boolean isDebug = false;
    public static final boolean isNoEncrypt = true;
    /**
     * Unlike the other switches this one is not final, so its value can be changed while the app
     * runs.
     */
    public static boolean GRAY_MODE = false;
    public static final String NORMAL_HEARTBEAT = "http://hb.learning-portal.example/heartbeat";
    public static final String BASE_URL = "http://www.learning-portal.example";
    public static final String TEST_BASE_IP_URL = "http://study.test-portal.example";
    public static final String NORMAL_BASE_URL = "http://www.learning-portal.example";
    public static final String PRIVACY_URL = "http://www.learning-portal.example/app/privacy";
    public static final String HEARTBEAT_URL = "http://hb.learning-portal.example/heartbeat";
    public static final String TEST_HEARTBEAT = "http://hb.test-portal.example/heartbeat";

    /**
     * Built once when the class loads, by appending /app/news/ to NORMAL_BASE_URL.
     */
    public static final String INFORMATION_URL = String.format("%s/app/news/", NORMAL_BASE_URL);
}
