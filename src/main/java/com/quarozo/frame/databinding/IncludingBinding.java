/*
 * Hosts included bindings registered through contain and fans each call out to them in
 * registration order. Pending work sits in a long of dirty bits, one per include index plus one
 * above them for this binding, and that long is changed only under the object's lock.
 */
package com.quarozo.frame.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quarozo.frame.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the bindings whose layouts include other binding layouts and have no variables: every
 * call is handed on to the included bindings, watched as local fields in the order contained.
 */
public abstract class IncludingBinding extends ViewDataBinding {
    private final List<ViewDataBinding> includes = new ArrayList<>();
    /**
     * Starts as -1 with every bit set, so a pending bind is reported until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    protected IncludingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected void contain(ViewDataBinding include) {
        includes.add(include);
        setContainedBinding(include);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With one include this is 1L << 1 = 0x2: bit 1 marks this binding and bit 0 stays
            // clear.
            mDirtyFlags = 1L << includes.size();
        }
        for (ViewDataBinding include : includes) {
            include.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding include : includes) {
            if (include.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (ViewDataBinding include : includes) {
            include.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes at a contained index count; an index past the list or a single
        // property id is refused.
        if (localFieldId >= includes.size() || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first; each include then runs its own pending bindings through
            // executeBindingsOn, in contained order.
            mDirtyFlags = 0;
        }
        for (ViewDataBinding include : includes) {
            executeBindingsOn(include);
        }
    }
}
