/*
 * Keeps the current organisation domain and organisation list in static fields shared across the
 * app; reset empties both and also blanks the domain saved through SPUserUtils.
 */
package com.quarozo.frame.utils;

import com.quarozo.frame.bean.OrganizeBean;

import java.util.List;

public class UserDomainMangaer {
    public static String domain = "";
    public static List<OrganizeBean> organizeBeans;

    public static void reset() {
        domain = "";
        organizeBeans = null;
        SPUserUtils.getInstance().setUserDomain("");
    }
}
