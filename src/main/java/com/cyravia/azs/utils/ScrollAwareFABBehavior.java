/*
 * Hides a floating action button while nested content scrolls one way and shows it again when the
 * content scrolls back, once set as the button's CoordinatorLayout behavior. The layout first asks
 * onStartNestedScroll whether to follow a scroll, then reports each step to onNestedScroll. There
 * the enabled flag decides whether the hide and show logic runs.
 */
package com.cyravia.azs.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    /**
     * Context and attributes are ignored; this two-argument form lets a layout file name the
     * behavior.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    private boolean enabled = true;

    /**
     * Включить/выключить прячущуюся навижацию
     * @param enabled <b>true</b> - включить | <b>false</b> - выключить
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returns true only for a purely vertical scroll. Any other axes value, including vertical
        // combined with horizontal, is left to the parent's decision.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton fab, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Parent handling runs even when disabled, so the flag switches off only the hide and show
        // below.
        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        if (!enabled) {
            return;
        }

        // For example, dyConsumed 12 on a visible button hides it, -8 on a hidden button shows it,
        // and 0 does nothing.
        if (dyConsumed > 0 && fab.getVisibility() == View.VISIBLE) {
            fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onShown(FloatingActionButton fab) {
                    super.onShown(fab);
                }

                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // INVISIBLE keeps the button among the children CoordinatorLayout sends nested
                    // scrolls to. Left GONE, it might never get the scroll-back event that shows
                    // it again.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && fab.getVisibility() != View.VISIBLE) {
            fab.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fab.show();
                }
            }, 200);
        }
    }

}
