/*
 * Concrete binding with no view lookup: it passes zero local fields, tags the root with itself and
 * requests a full rebind.
 */
package com.quarozo.frame.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityExamWebViewBindingImpl extends ActivityExamWebViewBinding {

    public ActivityExamWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
