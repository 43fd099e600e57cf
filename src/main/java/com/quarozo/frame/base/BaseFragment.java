/*
 * Base fragment that declares the init hooks and builds an empty-state view in code: a centered
 * icon and gray caption.
 */
package com.quarozo.frame.base;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarozo.frame.utils.Utils;

/**
 * 基类Fragment; subclasses call initView/initData/initListener themselves.
 */
public abstract class BaseFragment extends Fragment {

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public void getDataFromNet() {
    }

    /**
     * 列表空布局：图片在上，文字在下
     */
    public View getEmptyView(int imageRes, String text) {
        // Calls requireContext, so it throws if the fragment is not attached.
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Fills the parent, so the icon and text center within the whole list area.
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ImageView imageView = new ImageView(requireContext());
        imageView.setImageResource(imageRes);
        TextView textView = new TextView(requireContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#9B9B9B"));
        // A top padding of 10dp, converted to pixels, separates the caption from the image.
        textView.setPadding(0, Utils.dip2px(requireContext(), 10), 0, 0);
        layout.addView(imageView);
        layout.addView(textView);
        return layout;
    }
}
