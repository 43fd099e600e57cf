/*
 * Binds a layout without ids or includes. The root's view tag is cleared, the binding is stored on
 * the root and invalidateAll runs after the zero-field parent is built.
 */
package com.quarozo.frame.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentInformationBindingImpl extends FragmentInformationBinding {

    public FragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
