/*
 * Shows a consent dialog with a left and a right button. Its description comes from a string
 * resource and ends in a link that opens a web page in WebViewActivity. onCreate binds the views,
 * builds the linked description and attaches the button listeners. show() then applies the title,
 * button texts and colors given through the setters, so these must be set before show() is called.
 * Each button reports to the optional InfoCallback and then dismisses the dialog, and
 * InfoCallback.show runs once the texts are applied.
 */
package com.quarozo.frame.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.quarozo.frame.R;
import com.quarozo.frame.ui.WebViewActivity;

import org.jetbrains.annotations.NotNull;

public class DialogAgree extends BaseDialog {
    private InfoCallback callback;
    private TextView tvRight, tvLeft, tvTitle, tvDes;
    private String strRight, strLeft;
    private String strTitle;
    private int tvRightColor, tvLeftColor, tvDescColor;
    /**
     * Used for resource lookups; the link click starts the activity through getContext().
     */
    private Context mContext;

    public DialogAgree(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    public DialogAgree(Context context, int theme, InfoCallback callBack) {
        super(context, theme);
        this.mContext = context;
        this.callback = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_agree_dialog);
        tvTitle = findViewById(R.id.layout_desc_dialog);
        tvRight = findViewById(R.id.layout_right_dialog);
        tvLeft = findViewById(R.id.layout_left_dialog);
        tvDes = findViewById(R.id.tv_agree_ment);
        formatDes();
        initListener();
    }

    private void formatDes() {
        String des = mContext.getResources().getString(R.string.text_str_privacy_hint);
        SpannableString spannableString = new SpannableString(des);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // WebViewActivity receives the page address and title through the resource_url and
                // resource_title extras.
                intent.putExtra("resource_url", "http://www.privacy-site.example/app/privacy");
                intent.putExtra("resource_title", mContext.getResources().getString(R.string.text_str_privacy_policy));
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline while keeping the rest of the span's drawing
                // state.
                ds.setUnderlineText(false);
            }
        };
        // The link and color spans cover the last six characters of the resource text, so a
        // 20-character string gets indices 14 to 20. The text must have at least six characters,
        // or setSpan rejects the negative start.
        spannableString.setSpan(clickableSpan, des.length() - 6, des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_2)), des.length() - 6, des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDes.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tvDes.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //设置监听
    public void initListener() {
        tvRight.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRight();
            }
            dismiss();
        });
        tvLeft.setOnClickListener(v -> {
            if (callback != null) {
                callback.onLeft();
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        // On first show, super.show() runs onCreate, so the views are bound before the texts below
        // are written.
        super.show();
        // Texts and colors set by the caller replace the layout defaults; unset ones keep them.
        if (!TextUtils.isEmpty(strTitle)) tvTitle.setText(strTitle);
        if (!TextUtils.isEmpty(strRight)) tvRight.setText(strRight);
        if (!TextUtils.isEmpty(strLeft)) tvLeft.setText(strLeft);
        // tvDescColor colors the view bound to layout_desc_dialog; 0 counts as unset, so color
        // value 0 itself cannot be requested.
        if (tvDescColor != 0) tvTitle.setTextColor(tvDescColor);
        if (tvRightColor != 0) tvRight.setTextColor(tvRightColor);
        if (tvLeftColor != 0) tvLeft.setTextColor(tvLeftColor);
        // Runs after the caller's texts and colors are in place.
        if (callback != null) {
            callback.show();
        }
    }

    //暴露接口，文本信息展示
    public void setDialogTitle(String strDes) {
        this.strTitle = strDes;
    }

    public void setStrRight(String strRight) {
        this.strRight = strRight;
    }

    public void setStrLeft(String strLeft) {
        this.strLeft = strLeft;
    }

    public interface InfoCallback {
        void onRight();

        void onLeft();

        void show();
    }

    public void setTvDescColor(int tvDescColor) {
        this.tvDescColor = tvDescColor;
    }

    public void setTvLeftColor(int tvLeftColor) {
        this.tvLeftColor = tvLeftColor;
    }

    public void setTvRightColor(int tvRightColor) {
        this.tvRightColor = tvRightColor;
    }

}
