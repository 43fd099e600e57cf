/*
 * Holds shared helpers: dp-to-pixel conversion, starting screens from any context, opening a
 * resource by its type, building JSON request bodies and producing hex message digests.
 */
package com.quarozo.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quarozo.frame.bean.ResourceBean;
import com.quarozo.frame.ui.CourseSignUpActivity;
import com.quarozo.frame.ui.WebViewActivity;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {

    private static final Utils instance = new Utils();

    public static Utils getInstance() {
        return instance;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives
        // 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void toNext(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // A context that is not an activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 按资源类型打开：课程进报名页，其它有链接的进网页
     */
    public void intoResource(Context context, ResourceBean bean) {
        Intent intent;
        // Comparing from the constant side means a null resource type falls through to the URL
        // branch instead of throwing.
        if (Constants.TYPE_COURSE.equals(bean.getResourceType())) {
            intent = new Intent(context, CourseSignUpActivity.class);
            intent.putExtra(Constants.RESOURCE_ID, bean.getResourceId());
        } else if (!TextUtils.isEmpty(bean.getResourceUrl())) {
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(Constants.RESOURCE_URL, bean.getResourceUrl());
            intent.putExtra(Constants.RESOURCE_TITLE, bean.getResourceTitle());
        } else {
            // A non-course resource without a URL opens nothing.
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public RequestBody getRequestBody(JSONObject object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
    }

    /**
     * 摘要的十六进制小写字符串，如 StrSha(pwd, "SHA-256")
     */
    public String StrSha(String text, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and prints negative bytes unsigned, so 0x0a gives "0a"
                // and -1 gives "ff"; SHA-256 therefore yields 64 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name becomes an IllegalArgumentException carrying that name.
            throw new IllegalArgumentException(algorithm, e);
        }
    }

    public String getAppVersionName(Context context) {
        return SystemUtils.getAppVersionName(context);
    }
}
