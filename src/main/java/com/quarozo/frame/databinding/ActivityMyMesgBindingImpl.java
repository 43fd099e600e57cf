/*
 * Maps a four-slot view tree into typed fields: root at 0, title at 1, swipe layout at 2, list at
 * 3. The static tables guide mapBindings, and the private constructor casts each slot in the
 * parent's parameter order.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.R;

public class ActivityMyMesgBindingImpl extends ActivityMyMesgBinding {
    /**
     * Size 4 must match the mapBindings count; both change together when a bound view is added.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1},
            new int[] {R.layout.layout_public_title});
        sViewsWithIds.put(R.id.swip_view, 2);
        sViewsWithIds.put(R.id.rec_view, 3);
    }

    public ActivityMyMesgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMyMesgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recView takes bindings[3] and swipView bindings[2], the reverse of the constructor
        // order, mirroring the ids in the static block. Local field count is 1 because of the
        // included title.
        super(bindingComponent, root, 1
            , (com.quarozo.frame.databinding.LayoutPublicTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Runs after the tags have been read by mapping: clears the root's plain tag, attaches
        // this binding and invalidates everything.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
