/*
 * Concrete binding for activity_active_account. At construction it maps the view tree into a
 * six-slot array: slot 0 is the root LinearLayoutCompat, slot 1 is the included title bar, and
 * slots 2 to 5 are the views listed in sViewsWithIds. It passes them to the base constructor and
 * then marks everything dirty. No variables are declared, so rebinding only forwards to the
 * included title binding. Dirty bit 0x1 records a full change reported by the title binding, and
 * bit 0x2 records invalidateAll.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.BR;
import com.quarozo.frame.R;

public class ActivityActiveAccountBindingImpl extends ActivityActiveAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 6 is the total slot count. Layout index 0, the root, contains a single
        // include, layout_public_title, which is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_public_title"},
            new int[] {1},
            new int[] {R.layout.layout_public_title});
        // Maps view ids to slots 2 through 5. The base constructor takes etConfirmPw from slot 3
        // and etPw from slot 2, so slot order is not field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPw, 2);
        sViewsWithIds.put(R.id.etConfirmPw, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.tvNext, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityActiveAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 passed to mapBindings must match the IncludedLayouts size and the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityActiveAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included title binding, which is local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.quarozo.frame.view.TypeFaceEditView) bindings[3]
            , (com.quarozo.frame.view.TypeFaceEditView) bindings[2]
            , (com.quarozo.frame.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.quarozo.frame.view.TypefaceTextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so it also clears bit 0x1. Bit 0x2 alone still makes
                // mDirtyFlags non-zero.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full refresh reaches the title bar.
        includeTitleAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (includeTitleAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and it returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the included binding.
        includeTitleAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleAccount((com.quarozo.frame.databinding.LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleAccount(com.quarozo.frame.databinding.LayoutPublicTitleBinding IncludeTitleAccount, int fieldId) {
        // Only a whole-object change, BR._all, sets the dirty bit. A change to a single field of
        // the title binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so changes that arrive during this pass set
        // flags again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work done is rebinding the included title bar.
        executeBindingsOn(includeTitleAccount);
    }
}
