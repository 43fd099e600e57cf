/*
 * Builds the binding from a three-slot array: slot 0 the root, slot 1 the included title binding
 * and slot 2 the WebView. The constructor chain maps the views, casts them, clears the root tag,
 * stores the binding on the root and calls invalidateAll, in that order.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.R;

public class ActivityWvBindingImpl extends ActivityWvBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include sits under the root at index 0 and is bound into slot 1. The size 3 in
        // IncludedLayouts and in mapBindings must stay equal.
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1},
            new int[] {R.layout.layout_public_title});
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public ActivityWvBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 equals the number of included layouts in this binding.
        super(bindingComponent, root, 1
            , (com.quarozo.frame.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
