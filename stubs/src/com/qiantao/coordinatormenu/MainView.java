package com.qiantao.coordinatormenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for CoordinatorMenu's MainView: the page that CoordinatorMenu slides.
 */
public class MainView extends FrameLayout {
    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
