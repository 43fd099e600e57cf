/*
 * Builds the binding for a layout with seven id-mapped views. mapBindings fills an eight-slot
 * array, and the private constructor casts each slot into the parent. It then clears the root's
 * view tag, stores the binding on the root and calls invalidateAll.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quarozo.frame.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_organize, 3);
        sViewsWithIds.put(R.id.tv_my_info, 4);
        sViewsWithIds.put(R.id.tv_my_msg, 5);
        sViewsWithIds.put(R.id.tv_switch_organize, 6);
        sViewsWithIds.put(R.id.tv_setting, 7);
    }

    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is root slot 0 plus slots 1 to 7 from the table above. A new id needs the
        // next free slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because there are no includes. The arguments run ivHead,
        // tvMyInfo, tvMyMsg, tvName, tvOrganize, tvSetting, tvSwitchOrganize, so the slot numbers
        // below appear out of order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
