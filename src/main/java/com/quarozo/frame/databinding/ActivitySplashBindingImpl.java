/*
 * Maps the layout into a two-slot array, with the root at 0 and the content image at 1, and casts
 * slot 1 into the parent. After construction the root's view tag is cleared, the binding is stored
 * on the root and invalidateAll runs.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quarozo.frame.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 2 covers the root slot plus R.id.content. There are no includes, so null is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
