/*
 * Maps the exam item's three text views into slots 1 to 3 of a four-slot array, slot 0 being the
 * root, and hands them to the typed base.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quarozo.frame.R;

public class ItemExamBindingImpl extends ItemExamBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_exam_name, 1);
        sViewsWithIds.put(R.id.tv_exam_time, 2);
        sViewsWithIds.put(R.id.tv_exam_state, 3);
    }

    public ItemExamBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in parameter order name, state, time, which reads slots 1, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
