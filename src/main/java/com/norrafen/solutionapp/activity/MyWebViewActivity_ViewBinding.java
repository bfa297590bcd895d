/*
 * Connects a MyWebViewActivity to its layout. The constructor finds the web view and the title
 * view and stores them in the activity's fields. It then attaches a click listener to each of five
 * buttons, and every listener forwards to the activity's onViewClicked. The button views are kept
 * in fields so that unbind can later detach those listeners and drop every reference, after which
 * this binding cannot be used again.
 */
package com.norrafen.solutionapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrafen.solutionapp.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  private View viewRbtClear;

  private View viewRbtHome;

  private View viewRbtGo;

  private View viewRbtRefresh;

  private View viewRbtBack;

  @UiThread
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
    this.target = target;

    View view;
    // The required-lookup helpers throw if the id is missing or the view has the wrong type, and
    // the quoted text only names the field or method in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
    viewRbtHome = view;
    // All five buttons call the same onViewClicked, so the activity must tell them apart by the
    // clicked view's id; the debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_back, "method 'onViewClicked'");
    viewRbtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_go, "method 'onViewClicked'");
    viewRbtGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_refresh, "method 'onViewClicked'");
    viewRbtRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_clear, "method 'onViewClicked'");
    viewRbtClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebViewActivity target = this.target;
    // A second call to unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title = null;

    // Removing the listeners releases the anonymous listener objects, which hold the activity
    // through the captured target.
    viewRbtHome.setOnClickListener(null);
    viewRbtHome = null;
    viewRbtBack.setOnClickListener(null);
    viewRbtBack = null;
    viewRbtGo.setOnClickListener(null);
    viewRbtGo = null;
    viewRbtRefresh.setOnClickListener(null);
    viewRbtRefresh = null;
    viewRbtClear.setOnClickListener(null);
    viewRbtClear = null;
  }
}
