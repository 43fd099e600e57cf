/*
 * Maps a four-slot view tree into typed fields: root at 0, included title at 1, etPositionClass at
 * 2 and ivDel at 3. Static tables steer mapBindings, and the private constructor casts each slot
 * to its field type.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.R;

public class ActivityFixPisitionClassBindingImpl extends ActivityFixPisitionClassBinding {
    /**
     * Size 4 matches the mapBindings count; both must change together when a bound view is added.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1},
            new int[] {R.layout.layout_public_title});
        sViewsWithIds.put(R.id.et_position_class, 2);
        sViewsWithIds.put(R.id.iv_del, 3);
    }

    public ActivityFixPisitionClassBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFixPisitionClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, as each layout here with an include does. Unfilled
        // slots come through as null, and a mismatched view type fails the cast.
        super(bindingComponent, root, 1
            , (com.quarozo.frame.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Runs after mapping has consumed the tags: clears the root's plain tag, attaches this
        // binding and requests the first bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
