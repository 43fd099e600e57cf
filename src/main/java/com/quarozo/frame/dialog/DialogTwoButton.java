/*
 * Shows a confirmation dialog with a title, up to two buttons and a divider between them; a button
 * is hidden when its text is empty. Texts, colors and divider visibility given through the setters
 * are applied in show(), so they must be set before it. A color of 0 selects a fixed resource
 * color again on every show. Each button calls its InfoCallback method, if one is set, then
 * dismisses, and InfoCallback.show runs once everything is applied.
 */
package com.quarozo.frame.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quarozo.frame.R;

public class DialogTwoButton extends BaseDialog {
    private InfoCallback callback;
    private TextView tvRight, tvLeft, tvTitle;
    private String strRight, strLeft;
    private String strTitle;
    private int tvRightColor, tvLeftColor, tvDescColor;
    private final Context mContext;
    private View lineOne;
    /**
     * Holds a View visibility constant for the divider; show() applies it unless the left button
     * is hidden.
     */
    int lineVisible = View.VISIBLE;

    public DialogTwoButton(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    public DialogTwoButton(Context context, int theme, InfoCallback callBack) {
        super(context, theme);
        this.mContext = context;
        this.callback = callBack;
    }

    public void setCallback(InfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_two_button_dialog);
        tvTitle = findViewById(R.id.layout_desc_dialog);
        tvRight = findViewById(R.id.layout_right_dialog);
        tvLeft = findViewById(R.id.layout_left_dialog);
        lineOne = findViewById(R.id.layout_line_one_more);
        initListener();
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
        super.show();
        if (!TextUtils.isEmpty(strTitle)) {
            tvTitle.setText(strTitle);
        }
        // 0 means unset and selects color_3; any other value is used as given.
        if (tvDescColor == 0) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_3));
        } else {
            tvTitle.setTextColor(tvDescColor);
        }

        // Shows or hides the right button by its text; the divider visibility set in this branch
        // is replaced by the lineVisible step below.
        if (!TextUtils.isEmpty(strRight)) {
            tvRight.setVisibility(View.VISIBLE);
            lineOne.setVisibility(View.VISIBLE);
            tvRight.setText(strRight);
        } else {
            tvRight.setVisibility(View.GONE);
            lineOne.setVisibility(View.GONE);
        }
        // Both button colors fall back to color_616161 when their value is 0.
        if (tvRightColor == 0) {
            tvRight.setTextColor(mContext.getResources().getColor(R.color.color_616161));
        } else {
            tvRight.setTextColor(tvRightColor);
        }

        // Net rule for the divider: GONE when the left text is empty, otherwise lineVisible.
        // Example: with right text empty, left text "OK" and the default lineVisible, the divider
        // is hidden above, set VISIBLE here, and stays visible.
        lineOne.setVisibility(lineVisible);

        if (!TextUtils.isEmpty(strLeft)) {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(strLeft);
        } else {
            tvLeft.setVisibility(View.GONE);
            lineOne.setVisibility(View.GONE);
        }
        if (tvLeftColor == 0) {
            tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_616161));
        } else {
            tvLeft.setTextColor(tvLeftColor);
        }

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

    /**
     * Expects a View visibility constant such as View.GONE; it is used only on the next show().
     */
    public void setLineOneInVisible(int visible) {
        this.lineVisible = visible;
    }
}
