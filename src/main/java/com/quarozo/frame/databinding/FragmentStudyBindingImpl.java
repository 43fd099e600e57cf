/*
 * Builds the binding from a nine-slot array. mapBindings resolves two includes of
 * item_recommend_header and six id-mapped views, and the private constructor casts each slot into
 * the parent with a local field count of 2. It then clears the root's view tag, stores the binding
 * on the root and calls invalidateAll.
 */
package com.quarozo.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.R;

public class FragmentStudyBindingImpl extends FragmentStudyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both includes hang under the root at index 0 and land in slots 4 and 6, between the id
        // slots. The full layout is 0 root, 1 to 3 the TextViews, 4 the first header, 5
        // rcy_resource, 6 the second header, 7 tabs and 8 viewpager.
        sIncludes.setIncludes(0, new String[] {"item_recommend_header", "item_recommend_header"}, new int[] {4, 6},
            new int[] {R.layout.item_recommend_header, R.layout.item_recommend_header});
        sViewsWithIds.put(R.id.tv_finish_num, 1);
        sViewsWithIds.put(R.id.tv_learn_num, 2);
        sViewsWithIds.put(R.id.tv_learn_time, 3);
        sViewsWithIds.put(R.id.rcy_resource, 5);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    public FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 equals the two includes. includeHeader is slot 4 and
        // includeHeaderTwo is slot 6; both have the same type, so swapping them still compiles but
        // wires the wrong header.
        super(bindingComponent, root, 2
            , (com.quarozo.frame.databinding.ItemRecommendHeaderBinding) bindings[4]
            , (com.quarozo.frame.databinding.ItemRecommendHeaderBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quarozo.frame.tablayout.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
