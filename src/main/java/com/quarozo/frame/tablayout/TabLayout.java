package com.quarozo.frame.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab bar; Tab and OnTabSelectedListener are material's.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    /**
     * Used for XML inflation; the attributes go straight to material's TabLayout.
     */
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
