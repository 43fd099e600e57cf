/*
 * Builds the binding by walking the inflated view tree once. Static tables tell mapBindings which
 * array slot each view or included layout lands in, and the private constructor casts those slots
 * into the parent's typed fields.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.R;

public class ActivityCorseSingUpBindingImpl extends ActivityCorseSingUpBinding {
    /**
     * The include table size and the count passed to mapBindings are both 6, one slot per bound
     * object: root at 0, title at 1, views at 2 to 5. All three numbers must grow together when a
     * view is added, or a slot index runs past the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1},
            new int[] {R.layout.layout_public_title});
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_provider, 4);
        sViewsWithIds.put(R.id.tv_sign_up, 5);
    }

    public ActivityCorseSingUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCorseSingUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included title binding rather than a view. The local field count is 1
        // here, while layouts without an include pass 0. A slot that mapBindings leaves unfilled
        // stays null through the cast, and a view of another type throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.quarozo.frame.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Comes after mapping, which reads view tags; the root's plain tag is cleared, setRootTag
        // attaches this binding, and invalidateAll schedules the first bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
