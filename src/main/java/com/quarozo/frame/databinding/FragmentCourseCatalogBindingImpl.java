/*
 * Maps the catalog layout into two slots, the root at 0 and the R.id.recyclerView view at 1, and
 * casts slot 1 into the parent. It then clears the root's view tag, stores the binding on the root
 * and calls invalidateAll.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quarozo.frame.R;

public class FragmentCourseCatalogBindingImpl extends FragmentCourseCatalogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentCourseCatalogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 2 is the one registered id plus the root slot. Null is passed because the
        // layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentCourseCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
