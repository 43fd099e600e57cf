/*
 * Wraps the inflated root without mapping children or watching fields, stores this binding on the
 * root and requests one bind.
 */
package com.quarozo.frame.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemMyExamStartingBindingImpl extends ItemMyExamStartingBinding {

    public ItemMyExamStartingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
