/*
 * Holds four string settings: an up logo, a home-page logo, a bar type and a first-page name. Each
 * has a plain getter and setter with no checks or defaults, so any value may be null.
 */
package com.quarozo.frame.bean;

public class LogoBean {

    private String up_logo;
    private String home_page_logo;
    private String bar_type;

    private String first_page_name;

    public String getUp_logo() {
        return up_logo;
    }

    public void setUp_logo(String up_logo) {
        this.up_logo = up_logo;
    }

    public String getHome_page_logo() {
        return home_page_logo;
    }

    public void setHome_page_logo(String home_page_logo) {
        this.home_page_logo = home_page_logo;
    }

    public String getBar_type() {
        return bar_type;
    }

    public void setBar_type(String bar_type) {
        this.bar_type = bar_type;
    }

    public String getFirst_page_name() {
        return first_page_name;
    }

    public void setFirst_page_name(String first_page_name) {
        this.first_page_name = first_page_name;
    }
}
