/*
 * Checks for a mainland mobile number with a whole-string regex match.
 */
package com.quarozo.frame.utils;

public class RegexUtil {

    /**
     * 大陆手机号：1[3-9]开头的11位数字
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
