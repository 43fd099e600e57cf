/*
 * Shows a simple message dialog with left and right buttons. show() writes a message set through
 * setStrMsg after super.show() has built the views; a null or empty message keeps the text already
 * shown. Each button calls its InfoCallback method, if a callback is set, and then dismisses the
 * dialog.
 */
package com.quarozo.frame.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.quarozo.frame.R;

public class DialogMessage extends BaseDialog {
    private InfoCallback callback;
    private String strMsg;
    private TextView tvMsgDialog, tvLeft, tvRight;

    public DialogMessage(Context context, int theme) {
        super(context, theme);
    }

    public DialogMessage(Context context, int theme, InfoCallback callBack) {
        super(context, theme);
        this.callback = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_message_dialog);
        tvMsgDialog = findViewById(R.id.tvMsgDialog);
        tvLeft = findViewById(R.id.tvLeftDialog);
        tvRight = findViewById(R.id.tvRightDialog);
        initListener();
    }

    public void initListener() {
        tvLeft.setOnClickListener(v -> {
            if (callback != null) {
                callback.onLeft();
            }
            dismiss();
        });
        tvRight.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRight();
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        // Checked on every show, so a new message replaces the old one, while setting it back to
        // empty leaves the previous text in place.
        if (!TextUtils.isEmpty(strMsg)) {
            tvMsgDialog.setText(strMsg);
        }
    }

    public void setStrMsg(String strMsg) {
        this.strMsg = strMsg;
    }

    /**
     * Can be set after construction; the listeners read the field when a button is clicked.
     */
    public void setCallback(InfoCallback callback) {
        this.callback = callback;
    }

    public interface InfoCallback {
        void onLeft();

        void onRight();
    }

}
