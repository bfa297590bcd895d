package com.gyf.barlibrary;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;

/**
 * Stand-in for ImmersionBar, which no registry serves: lays the page out under the status bar,
 * colours the bar and switches its icons dark or light.
 */
public class ImmersionBar {
    private final Activity activity;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public void init() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, darkFont);
        return this;
    }

    private void setFlag(int flag, boolean on) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    /**
     * Empty here; the library's destroy releases the bar state it keeps for this activity.
     */
    public void destroy() {
    }
}
