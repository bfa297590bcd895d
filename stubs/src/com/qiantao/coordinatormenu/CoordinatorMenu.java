package com.qiantao.coordinatormenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for CoordinatorMenu, which no registry serves: a side menu. The first child is the
 * menu, hidden until openMenu; the second, a MainView, is the page, which slides right by the
 * menu's width to show it.
 */
public class CoordinatorMenu extends FrameLayout {
    public CoordinatorMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeMenu();
    }

    /**
     * Jumps open with no animation and no swipe; the library slides the page, by drag too.
     */
    public void openMenu() {
        View menu = getChildAt(0);
        menu.setVisibility(VISIBLE);
        getChildAt(1).setTranslationX(menu.getWidth());
    }

    public void closeMenu() {
        getChildAt(0).setVisibility(INVISIBLE);
        getChildAt(1).setTranslationX(0);
    }
}
