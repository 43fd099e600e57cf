/*
 * Turns one inflated view tree into typed fields. mapBindings fills a 7-slot array using the
 * static include and id tables, and the private constructor casts each slot into the matching
 * parent field.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.R;

public class ActivityFindBackPasswoordBindingImpl extends ActivityFindBackPasswoordBinding {
    /**
     * Size 7 matches the count given to mapBindings: root at slot 0, the included title at 1, and
     * the five id-mapped views at 2 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1},
            new int[] {R.layout.layout_public_title});
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }

    public ActivityFindBackPasswoordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFindBackPasswoordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: etCode takes bindings[3] and etPhone bindings[2],
        // matching the ids in the static block. Because both are EditText, swapping two arguments
        // here would compile and run yet bind the wrong views. The local field count is 1 for the
        // included title.
        super(bindingComponent, root, 1
            , (com.quarozo.frame.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Runs only after mapping has read the view tags; it clears the root's plain tag, attaches
        // this binding to the root and schedules the first bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
