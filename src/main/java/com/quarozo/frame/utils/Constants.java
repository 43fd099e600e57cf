/*
 * Shared compile-time constants: string keys for Intent extras and an observer event, and the
 * codes for news type, linked-object type and exam state that screens compare against.
 */
package com.quarozo.frame.utils;

public class Constants {

    /**
     * SplashActivity puts 1 under this key when it opens login because no token is stored.
     */
    public static final String FROM_TO_LOGIN = "from_to_login";
    public static final String CLASS_ID = "class_id";
    public static final String EXAM_TYPE = "exam_type";
    /**
     * Its value differs from the field name, so code matching on the raw string must use the
     * value.
     */
    public static final String OBSERVER_DATA_CHANGE = "class_exam_list_change";
    public static final String RESOURCE_KEY = "resource_key";
    public static final String RESOURCE_BEAN = "resource_bean";
    public static final String RESOURCE_ID = "resource_id";
    public static final String RESOURCE_TYPE = "resource_type";
    /**
     * SettingActivity sends the password screen's title under this key.
     */
    public static final String RESOURCE_TITLE = "resource_title";
    /**
     * SplashActivity passes the advertisement URL under this key.
     */
    public static final String RESOURCE_URL = "resource_url";
    public static final String RESOURCE_CONTENT = "resource_content";

    //消息详情
    public static final String INTENT_PARAMS_NOTICE_ID = "intent_params_notice_id";
    //有关联班级的消息详情
    public static final String INTENT_PARAMS_CLASSROOM_ID = "intent_params_classroom_id";



    /**
     * 展示倒计时
     */
    public static final String SPLASH_TIME = "splash_time";


    //资讯类型
    public static final int NEWS_TEXT = 0;//文字
    /**
     * News types are ints, while the linked-object types below are strings.
     */
    public static final int NEWS_PIC = 1;//图片

    //关联对象类型
    public static final String TYPE_OUT_LINK = "0";//外链
    /**
     * These are strings, so compare them with equals, not ==. The values skip 1, 3, 6 and 7.
     */
    public static final String TYPE_COURSE = "2";//课程
    public static final String TYPE_INFORMATION = "4";//资讯
    public static final String TYPE_CLASS = "5";//班级
    public static final String TYPE_EXAM = "8";//试卷

    //考试状态
    public static final int UN_START = 0;//未开始
    public static final int STARTING = 1;//进行中
    /**
     * Ended is -1, not 2, so the three states are not in numeric order of progress.
     */
    public static final int END = -1;//已结束

}
