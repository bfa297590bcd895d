/*
 * Screen helpers: initBar pads a view by the status bar's height. jumpToPage starts an activity
 * from the application context held by BaseApplication, with optional extras.
 */
package com.norrafen.solutionapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norrafen.solutionapp.base.BaseApplication;

public class UIUtils {
    /**
     * Pads the view's top by the status bar's height, as the page is drawn below the status bar.
     */
    public static void initBar(Activity activity, View view) {
        // Looks up the platform's own status bar dimension by name; an id of 0 means it was not
        // found.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // For example, a 72 px status bar gives a top padding of 72; when the dimension is missing
        // the top padding becomes 0. The other three sides are kept as they were.
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void jumpToPage(Class<?> cls) {
        jumpToPage(cls, null);
    }

    /**
     * Opens the screen from the application context.
     */
    public static void jumpToPage(Class<?> cls, Bundle bundle) {
        // Null if BaseApplication has not yet run onCreate.
        Context context = BaseApplication.getContext();
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK; without it Android refuses the start.
        Intent intent = new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
