/*
 * Builds the settings binding from a six-slot array produced by mapBindings, which resolves one
 * included title layout and four id-mapped views. The private constructor casts each slot into the
 * parent with a local field count of 1. It then clears the root's view tag, stores the binding on
 * the root and calls invalidateAll.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots are 0 root, 1 the included title, and 2 to 5 the four ids below. A new id
        // would take slot 6, and then the size given to both IncludedLayouts and mapBindings must
        // grow together.
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1},
            new int[] {R.layout.layout_public_title});
        sViewsWithIds.put(R.id.ll_update_version, 2);
        sViewsWithIds.put(R.id.tv_update_version, 3);
        sViewsWithIds.put(R.id.ll_update_pwd, 4);
        sViewsWithIds.put(R.id.tv_exit, 5);
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameters: llUpdatePwd is slot 4 and llUpdateVersion
        // is slot 2. Swapping two casts of the same type still compiles but wires the wrong views.
        super(bindingComponent, root, 1
            , (com.quarozo.frame.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
