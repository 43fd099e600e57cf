/*
 * Keeps the signed-in user's session data in the preference store named sp_user, using the put and
 * get helpers of BaseSPreference. The token and domain are kept as plain strings, the user and
 * logo records as Gson JSON, and there is also a device id, a login timestamp, flags for the
 * privacy agreement and a message switch, and a comma-joined search history. Beans are rebuilt
 * from JSON on each read, and an empty stored string gives a freshly constructed bean. getInstance
 * lazily builds one shared instance. clearUserInfo stops audio, blanks the session and calls
 * UserDomainMangaer.reset, which writes back through that shared instance.
 */
package com.quarozo.frame.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarozo.frame.base.BaseApplication;
import com.quarozo.frame.bean.LogoBean;
import com.quarozo.frame.bean.UserBean;
import com.quarozo.frame.ui.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SPUserUtils extends BaseSPreference {

    /**
     * Name of the preference store handed to BaseSPreference; every key of this class is read and
     * written there.
     */
    private final static String FILE_NAME = "sp_user";

    public static final String KEY_USER = "user";

    public static final String KEY_DEVICEID = "deviceid";

    public static final String KEY_USER_TOKEN = "user_token";
    public static final String KEY_USER_DOMAIN = "user_domain";

    public static final String KEY_LOGO = "logo";

    public static final String KEY_LOGIN_TIMESTAMP = "login_timestamp";

    /**
     * 搜索记录
     */
    public static final String KEY_USER_SEARCH_HISTORY = "search_history";

    /**
     * 用户是否已经同意隐私
     */
    public static final String KEY_USER_HAS_AGREE = "has_agree_ment";

    /**
     * 忽略更新的apk版本
     */
    public static final String IGNORE_UPDATE_APK_VERSION = "ignore_update_apk_version";

    public static final String KEY_SASS_MSG = "key_sass_msg";

    private Context context;

    /**
     * Shared instance, created by getInstance the first time it is found null.
     */
    public static SPUserUtils instance = null;

    public static SPUserUtils getInstance() {
        // Created only on a call that finds no instance; later calls return the same object.
        if (instance == null) {
            SPUserUtils.instance = new SPUserUtils(BaseApplication.getContext());
        }
        return SPUserUtils.instance;
    }

    /**
     * Public, so callers can also build separate instances with the same FILE_NAME, as
     * clearUserInfo does.
     */
    public SPUserUtils(Context context) {
        super(context, FILE_NAME);
        this.context = context;
    }

    public void setSassMsg(boolean isShowMsg) {
        putBoolean(KEY_SASS_MSG, isShowMsg);
    }

    public boolean getSassMsg() {
        return getBoolean(KEY_SASS_MSG, false);
    }

    public void setUserToken(String token) {
        putString(KEY_USER_TOKEN, token);
    }

    public void setUserDomain(String domain) {
        putString(KEY_USER_DOMAIN, domain);
    }

    public String getUserDomain() {
        // Returns an empty string when no domain was saved or after clearUserInfo or
        // UserDomainMangaer.reset.
        return getString(KEY_USER_DOMAIN, "");
    }

    public String getUserToken() {
        return getString(KEY_USER_TOKEN, "");
    }

    /**
     * 跳转登录页
     *
     * @param context
     */
    public void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 获取当前用户信息
     *
     * @return
     */
    public UserBean getUserInfo() {
        // When no user JSON is stored, this freshly constructed bean is returned in place of
        // parsed data.
        UserBean userBean = new UserBean();
        String userStr = getString(KEY_USER, "");
        if (!TextUtils.isEmpty(userStr)) {
            Gson gson = new Gson();
            // A new Gson is made on each call; stored text that is not valid JSON makes fromJson
            // throw.
            userBean = gson.fromJson(userStr, UserBean.class);
        }
        return userBean;
    }

    /**
     * 获取当前用户Logo设置
     *
     * @return
     */
    public LogoBean getLogoBean() {
        // Same pattern as getUserInfo: an empty stored string yields a new default LogoBean.
        LogoBean logoBean = new LogoBean();
        String logobean = getString(KEY_LOGO, "");
        if (!TextUtils.isEmpty(logobean)) {
            Gson gson = new Gson();
            logoBean = gson.fromJson(logobean, LogoBean.class);
        }
        return logoBean;
    }

    public long getLoginTimestamp() {
        // -1 means no user record has ever been saved through saveUserInfo.
        return getLong(KEY_LOGIN_TIMESTAMP, -1L);
    }

    /**
     * 清空
     *
     * @param context
     */
    public void clearUserInfo(Context context) {
        // Stops any audio that is playing before the stored session is cleared.
        AudioPlayUtils.getInstance().stopPlay();
        // Token and domain are overwritten with empty strings rather than removed, so their
        // getters return "" either way.
        putString(KEY_USER_TOKEN, "");
        putString(KEY_USER_DOMAIN, "");
        // A separate instance built from the passed context, with the same FILE_NAME, saves the
        // empty user record and the privacy flag.
        SPUserUtils spUserUtils = new SPUserUtils(context);
        UserBean userBean = new UserBean();
        // Saving the empty bean also stamps the login timestamp with the current time, so after
        // logout getLoginTimestamp no longer returns -1.
        spUserUtils.saveUserInfo(userBean);
        spUserUtils.setPrivacyAgreement(false);//登出后重置用户协议
        //重置地址
        UserDomainMangaer.reset();
    }

    /**
     * 保存登录信息
     *
     * @param userBean
     */
    public void saveUserInfo(UserBean userBean) {
        Gson gson = new Gson();
        String userStr = gson.toJson(userBean);
        putString(KEY_USER, userStr);
        // Every save, including the empty bean written at logout, refreshes the timestamp.
        putLong(KEY_LOGIN_TIMESTAMP, System.currentTimeMillis());
    }

    /**
     * 保存Logo设置
     *
     * @param logoBean
     */
    public void saveLogo(LogoBean logoBean) {
        Gson gson = new Gson();
        String logoStr = gson.toJson(logoBean);
        putString(KEY_LOGO, logoStr);
    }

    /**
     * 用户登录过的设备信息
     *
     * @param device
     * @param logInDevice
     */
    public void saveUserDevice(String device, String logInDevice) {
        // The device string itself is the key, so each device gets its own entry, which
        // getUserDevice reads back with "" as the default.
        putString(device, logInDevice);
    }

    /**
     * 设备ID
     *
     * @param device
     */
    public void saveDevice(String device) {
        putString(KEY_DEVICEID, device);
    }

    /**
     * 获取设备ID
     *
     * @return
     */
    public String getDevice() {
        return getString(KEY_DEVICEID, "");
    }

    /**
     * 用户登录过的设备信息
     */
    public String getUserDevice(String device) {
        return getString(device, "");
    }

    /**
     * 获取搜索记录
     *
     * @return
     */
    public String getSearchHistory() {
        return getString(KEY_USER_SEARCH_HISTORY, "");
    }

    public void setSearchHistory(String string) {
        putString(KEY_USER_SEARCH_HISTORY, string);
    }

    /**
     * 每次搜索过后都要保存
     *
     * @param inputText
     */
    public void saveSearchHistory(String inputText) {
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        // Stored form ends in a comma; split drops the trailing empty item, so "b,a," gives [b,
        // a].
        String[] tmpHistory = getSearchHistory().split(",");
        List<String> historyList = new ArrayList<>(Arrays.asList(tmpHistory));
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                // Only the first match is removed before the text is put back at the front, so a
                // repeated search moves to the top instead of appearing twice.
                if (inputText.equals(historyList.get(i))) {
                    historyList.remove(i);
                    break;
                }
            }
            historyList.add(0, inputText);
            // Each save adds at most one entry, so a list that held ten before the save is brought
            // back to ten by dropping its oldest, last entry.
            if (historyList.size() > 10) {
                historyList.remove(historyList.size() - 1);
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                // Each entry is followed by a comma, so [c, b, a] is stored as "c,b,a,".
                sb.append(historyList.get(i) + ",");
            }
            setSearchHistory(sb.toString());
        } else {
            setSearchHistory(inputText + ",");
        }
    }

    public void removeHistory() {
        // Deletes the key, after which getSearchHistory returns "".
        remove(KEY_USER_SEARCH_HISTORY);
    }

    /**
     * 是否同意隐私协议
     */
    public boolean getPrivacyAgreement() {
        // Stays false until it is set; clearUserInfo puts it back to false.
        return getBoolean(KEY_USER_HAS_AGREE, false);
    }

    /**
     * 保存隐私协议
     *
     */
    public void setPrivacyAgreement(Boolean agree) {
        putBoolean(KEY_USER_HAS_AGREE, agree);
    }
}
