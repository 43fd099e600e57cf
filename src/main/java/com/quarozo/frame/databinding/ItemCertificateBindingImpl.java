/*
 * Finds the certificate item's four views in one pass over the root and passes them to the typed
 * base in its parameter order.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quarozo.frame.R;

public class ItemCertificateBindingImpl extends ItemCertificateBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array mapBindings returns; slot 0 is the root, so the views start
        // at 1.
        sViewsWithIds.put(R.id.iv_certificate, 1);
        sViewsWithIds.put(R.id.tv_certificate_name, 2);
        sViewsWithIds.put(R.id.tv_certificate_class, 3);
        sViewsWithIds.put(R.id.tv_certificate_time, 4);
    }

    public ItemCertificateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the class text is slot 3 and the name slot 2,
        // so the casts are not sequential.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
