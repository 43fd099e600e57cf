/*
 * Finds the message item's four views in one pass over the root and passes them to the typed base,
 * reversing slot order.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quarozo.frame.R;

public class ItemMsgBindingImpl extends ItemMsgBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 follow the root in slot 0; the unread marker is typed as a plain View.
        sViewsWithIds.put(R.id.v_msg_unread, 1);
        sViewsWithIds.put(R.id.tv_msg_title, 2);
        sViewsWithIds.put(R.id.tv_msg_time, 3);
        sViewsWithIds.put(R.id.tv_msg_content, 4);
    }

    public ItemMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run content, time, title, marker, so the slots are read 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
