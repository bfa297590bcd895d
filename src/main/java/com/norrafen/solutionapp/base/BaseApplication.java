/*
 * Stores the Application instance in a static field when the process starts, so code without an
 * activity, such as UIUtils.jumpToPage, can reach a context; getContext returns null until
 * onCreate has run.
 */
package com.norrafen.solutionapp.base;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for UIUtils.
 */
public class BaseApplication extends Application {
  private static Context context;

  @Override
  public void onCreate() {
    super.onCreate();
    context = this;
  }

  public static Context getContext() {
    return context;
  }
}
