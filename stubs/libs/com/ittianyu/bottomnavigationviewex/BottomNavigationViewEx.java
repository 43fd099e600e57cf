// Stand-in for ittianyu BottomNavigationViewEx 2.x, on material 1.4.0's BottomNavigationView; members the app calls.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;

import java.lang.reflect.Field;

public class BottomNavigationViewEx extends BottomNavigationView {
    private int savedTextAppearanceActive = -1;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Material 1.4 has no switch for its selection transition; false removes the label zoom by giving the
     * checked label the unchecked label's text appearance (so the icon does not shift either).
     */
    public void enableAnimation(boolean enable) {
        if (!enable) {
            if (savedTextAppearanceActive == -1) {
                savedTextAppearanceActive = getItemTextAppearanceActive();
            }
            int appearance = getItemTextAppearanceInactive() != 0
                    ? getItemTextAppearanceInactive() : android.R.style.TextAppearance_Material_Caption;
            setItemTextAppearanceInactive(appearance);
            setItemTextAppearanceActive(appearance);
        } else if (savedTextAppearanceActive != -1) {
            setItemTextAppearanceActive(savedTextAppearanceActive);
            savedTextAppearanceActive = -1;
        }
    }

    /** Shifting mode: only the checked item shows its label. */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
    }

    /** Item shifting: the checked item moves sideways when selected. */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        return (BottomNavigationItemView) ((ViewGroup) getMenuView()).getChildAt(position);
    }

    private ImageView getIconAt(int position) {
        BottomNavigationItemView item = getBottomNavigationItemView(position);
        for (int i = 0; i < item.getChildCount(); i++) {
            View child = item.getChildAt(i);
            if (child instanceof ImageView) {
                return (ImageView) child;
            }
        }
        throw new IllegalStateException("no icon in item " + position);
    }

    public void setIconTintList(int position, ColorStateList tint) {
        getBottomNavigationItemView(position).setIconTintList(tint);
    }

    /** Width and height in dp. */
    public void setIconSizeAt(int position, float width, float height) {
        ImageView icon = getIconAt(position);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = dp2px(getContext(), width);
        params.height = dp2px(getContext(), height);
        icon.setLayoutParams(params);
    }

    /**
     * Top margin in px. The item view re-applies its private defaultMargin on every check change, so that
     * field is set too (best effort; it is declared in NavigationBarItemView in material 1.4).
     */
    public void setIconMarginTop(int position, int marginTop) {
        BottomNavigationItemView item = getBottomNavigationItemView(position);
        try {
            Field field = NavigationBarItemView.class.getDeclaredField("defaultMargin");
            field.setAccessible(true);
            field.setInt(item, marginTop);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the margin below still applies until the next check change
        }
        ImageView icon = getIconAt(position);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
        params.topMargin = marginTop;
        icon.setLayoutParams(params);
    }

    /** Selects the item at position as a tap would (the selection listener is called). */
    public void setCurrentItem(int position) {
        setSelectedItemId(getMenu().getItem(position).getItemId());
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
