/*
 * Maps the inflated header layout into four slots in one pass, then passes the two frames and the
 * included title binding up to the typed base.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.R;

public class HeadCourseDetailBindingImpl extends HeadCourseDetailBinding {
    /**
     * Sized for four slots: 0 is the root, 1 the included title, 2 fl_player and 3 fl_catalog.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title layout is included under slot 0, the root, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1},
            new int[] {R.layout.layout_public_title});
        sViewsWithIds.put(R.id.fl_player, 2);
        sViewsWithIds.put(R.id.fl_catalog, 3);
    }

    public HeadCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeadCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matching the single binding that HeadCourseDetailBinding registers
        // through contain.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.quarozo.frame.databinding.LayoutPublicTitleBinding) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
