/*
 * Maps a ten-slot view tree into the profile fields: root at 0, the included title at 1 and eight
 * id-mapped views at 2 to 9. Static tables drive mapBindings in one pass, and the private
 * constructor casts every slot into its field.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.R;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {
    /**
     * Size 10 is shared with the mapBindings count; both must grow together when a view is bound,
     * or slot indexes overrun the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1},
            new int[] {R.layout.layout_public_title});
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_organization, 5);
        sViewsWithIds.put(R.id.ll_position, 6);
        sViewsWithIds.put(R.id.tv_position, 7);
        sViewsWithIds.put(R.id.ll_position_class, 8);
        sViewsWithIds.put(R.id.tv_position_class, 9);
    }

    public ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow layout order while arguments follow field names, so the pairing jumps
        // around: llPosition takes bindings[6] and tvPosition bindings[7], whereas tvOrganization
        // takes 5 and tvPhone 4. Swapping two TextView arguments would compile and bind the wrong
        // views. Local field count is 1 for the include.
        super(bindingComponent, root, 1
            , (com.quarozo.frame.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's plain tag after mapping, then attaches this binding to the root and
        // schedules the first bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
