/*
 * Builds the binding by mapping the view tree into ten slots, with slot 0 the root and slots 1 to
 * 9 the ids registered in the static block, then casting each slot into the parent constructor.
 * Afterward the root's view tag is cleared, the binding is stored on the root and invalidateAll is
 * called. There are no includes, so there are no local fields.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quarozo.frame.R;

public class FragmentRescourceBindingImpl extends FragmentRescourceBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.rl_voice, 3);
        sViewsWithIds.put(R.id.iv_voice, 4);
        sViewsWithIds.put(R.id.iv_scan, 5);
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.rescource_viewpager, 9);
    }

    public FragmentRescourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 covers slots 0 to 9, one more than the highest slot in sViewsWithIds. Adding
        // an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentRescourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in parameter order, not slot order. For example, ivImg reads slot 7
        // (R.id.iv_img) and rescourceViewpager reads slot 9, so the slot numbers jump around.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.quarozo.frame.tablayout.TabLayout) bindings[8]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
