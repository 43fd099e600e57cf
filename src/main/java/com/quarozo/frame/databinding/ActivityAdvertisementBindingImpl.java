/*
 * Concrete ad-screen binding that finds the image and skip views through an id-to-slot map and
 * passes them to the parent constructor.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quarozo.frame.R;

public class ActivityAdvertisementBindingImpl extends ActivityAdvertisementBinding {
    /**
     * The two ids map to slots 1 and 2 of the three-slot array that mapBindings fills; the casts
     * below read those same slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_advertisement, 1);
        sViewsWithIds.put(R.id.tv_skip, 2);
    }

    public ActivityAdvertisementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityAdvertisementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so they are evaluated on the next pass.
        invalidateAll();
    }
}
