/*
 * Maps the login layout's view tree into the fourteen typed fields in one pass. A static id table
 * tells mapBindings which slot each view fills; the private constructor then casts the slots into
 * the parent's fields and registers this binding on the root view.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quarozo.frame.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Slots 1 to 14 follow layout order, from iv_logo first to tv_privacy_agreement last; slot 0
     * is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_login_style, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.rl_shut, 5);
        sViewsWithIds.put(R.id.rl_see, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.tv_first_log_tip, 8);
        sViewsWithIds.put(R.id.tv_login, 9);
        sViewsWithIds.put(R.id.tv_change_type, 10);
        sViewsWithIds.put(R.id.tv_forget_password, 11);
        sViewsWithIds.put(R.id.llPrivacy, 12);
        sViewsWithIds.put(R.id.iv_agree, 13);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 14);
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 15 is the 14 id-mapped views plus the root. Null is passed as the include table
        // because this layout includes no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing is included. Each argument picks its slot by id,
        // not by position: rlSee takes bindings[6] and rlShut bindings[5], while ivLogo, fourth in
        // line, takes bindings[1]. Swapping two same-typed arguments would still compile and run
        // but bind the wrong views. A slot that mapBindings leaves unfilled arrives as null.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root's plain tag after mapping has read it, then attaches this binding and
        // schedules the first bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
