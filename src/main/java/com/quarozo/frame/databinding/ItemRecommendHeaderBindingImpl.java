/*
 * Collects the header's four views from the root in one mapBindings pass into a five-slot array
 * and passes them on in reverse slot order.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quarozo.frame.R;

public class ItemRecommendHeaderBindingImpl extends ItemRecommendHeaderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids are camel-case resource names, unlike the underscore ids of the other item
        // layouts; slot 0 remains the root.
        sViewsWithIds.put(R.id.tvEcologyTitle, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.ivRefresh, 4);
    }

    public ItemRecommendHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRecommendHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivRefresh comes from slot 4 and tvEcologyTitle from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
