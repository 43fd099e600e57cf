/*
 * An AppCompat edit text that applies the app-wide typeface from BaseApplication when one is set,
 * keeping the default font otherwise.
 */
package com.quarozo.frame.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.quarozo.frame.base.BaseApplication;

/**
 * 使用应用字体的输入框
 */
public class TypeFaceEditView extends AppCompatEditText {

    public TypeFaceEditView(Context context) {
        // Delegates with null attributes; layout inflation calls the two-argument constructor
        // directly.
        this(context, null);
    }

    public TypeFaceEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (BaseApplication.typeface != null) {
            setTypeface(BaseApplication.typeface);
        }
    }
}
