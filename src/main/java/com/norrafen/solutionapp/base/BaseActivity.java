/*
 * Provides a common shell for portrait activities. onCreate loads a layout with a toolbar and a
 * content area, and init inflates the subclass's getLayout into that area, binds its views, then
 * calls initView and initData in that order. Toolbar helpers show or hide the back icon, the left
 * and right text and the right icon, and swap their click handlers. callBack runs a POST request
 * and routes the result to the overridable onSucess, onError and onFinish hooks, each tagged with
 * the caller's request code. onDestroy releases the countdown subscriptions, the EventBus
 * registration and the immersion bar.
 */
package com.norrafen.solutionapp.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norrafen.solutionapp.R;
import com.norrafen.solutionapp.network.BaseCallBack;
import com.norrafen.solutionapp.utils.UIUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
  private Toolbar toolbar;
  private TextView tvTitle;
  private TextView tvLeft;
  private TextView tvRight;
  private ImageView ivBack;
  private ImageView ivRight;
  private LayoutInflater layoutInflater;
  private LinearLayout.LayoutParams layoutParams;
  private View rootView;
  private LinearLayout contentLayout;
  private EventBus eventBus;
  /**
   * Collects countdown subscriptions so that onDestroy can stop them; subclasses may add their
   * own.
   */
  public CompositeDisposable compositeDisposable=new CompositeDisposable();
  private ImmersionBar mImmersionBar;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
    super.onCreate(savedInstanceState);
    // The shell layout must be set before init, because init looks up content_layout and the
    // toolbar views inside it.
    setContentView(R.layout.activity_base);
    init();
  }

  private FrameLayout loading;

  /**
   * 初始化
   */
  private void init() {
    eventBus = EventBus.getDefault();
    contentLayout = findViewById(R.id.content_layout);
    initTitleBar();
    // The bar is initialised once here and reconfigured by setTitleBarColor right after, which
    // gives a white status bar with dark icons by default.
    mImmersionBar = ImmersionBar.with(this);
    mImmersionBar.init();
    setTitleBarColor(R.color.white);
    layoutInflater = LayoutInflater.from(this);
    // Inflated without a parent, so the root's XML layout params are dropped; the MATCH_PARENT
    // params below make the page fill the content area.
    rootView = layoutInflater.inflate(getLayout(), null);
    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    contentLayout.addView(rootView, layoutParams);
    // Binding happens after the page is added and before initView, so subclass @BindView fields
    // are ready when initView and initData run.
    ButterKnife.bind(this, rootView);
    initView();
    initData();
  }

  protected abstract int getLayout();

  /**
   * 设置标题栏颜色
   *
   * @param colorRes
   */
  public void setTitleBarColor(int colorRes) {
    // colorRes is a color resource id, and the dark font keeps the status-bar icons readable on
    // light colors.
    mImmersionBar.statusBarColor(colorRes).statusBarDarkFont(true).init();
  }

  /**
   * 初始化标题栏
   */
  public void initTitleBar() {
    toolbar = findViewById(R.id.toolbar);
    UIUtils.initBar(this, toolbar);
    ivBack = findViewById(R.id.iv_back);
    tvRight = findViewById(R.id.tv_right);
    tvTitle = findViewById(R.id.tv_title);
    tvLeft = findViewById(R.id.tv_left);
    ivRight = findViewById(R.id.iv_right);
    // By default both the back icon and the left text close the page through onClick; doBack and
    // showLeftText replace these listeners, after which onClick no longer runs for that view.
    ivBack.setOnClickListener(this);
    tvLeft.setOnClickListener(this);
  }

  /**
   * 展示标题栏
   */
  public void showTitle() {
    if (toolbar.getVisibility() != View.VISIBLE) {
      toolbar.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 隐藏标题栏
   */
  public void hideTitle() {
    if (toolbar.getVisibility() != View.GONE) {
      toolbar.setVisibility(View.GONE);
    }
  }

  /**
   * 设置标题
   */
  @Override
  public void setTitle(int title) {
    showTitle();
    // title is a string resource id; the toolbar is made visible first in case hideTitle was
    // called earlier.
    tvTitle.setText(getString(title));
  }

  public void setTitle(String title) {
    showTitle();
    tvTitle.setText(title);
  }

  /**
   * 设置右部文字按钮颜色
   */
  public void setRightColor(int rightColor) {
    tvRight.setVisibility(View.VISIBLE);
    // rightColor is a color resource id, and the right text is made visible as a side effect.
    tvRight.setTextColor(ContextCompat.getColor(this, rightColor));
  }

  /**
   * 展示左文本按钮
   *
   * @param text
   * @param listener
   */
  public void showLeftText(String text, View.OnClickListener listener) {
    ivBack.setVisibility(View.GONE);
    tvLeft.setVisibility(View.VISIBLE);
    tvLeft.setText(text);
    tvLeft.setOnClickListener(listener);
  }

  /**
   * 点击左边返回图标
   *
   * @param listener
   */
  public void doBack(View.OnClickListener listener) {
    ivBack.setVisibility(View.VISIBLE);
    tvLeft.setVisibility(View.GONE);
    ivBack.setOnClickListener(listener);
  }

  /**
   * 展示标题栏文本，默认打开返回按钮
   *
   * @param text              文本
   * @param clickRightListner 右文本点击事件
   */
  public void showRightText(String text, @Nullable View.OnClickListener clickRightListner) {
    // This also shows the back icon, and a null listener leaves the right text without a click
    // handler.
    ivBack.setVisibility(View.VISIBLE);
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText(text);
    tvRight.setOnClickListener(clickRightListner);
  }

  /**
   * 显示右图标，同时隐藏右文本
   *
   * @param res
   * @param listener
   */
  public void showImageRight(int res, View.OnClickListener listener) {
    tvRight.setVisibility(View.GONE);
    ivRight.setImageResource(res);
    ivRight.setVisibility(View.VISIBLE);
    ivRight.setOnClickListener(listener);
  }

  /**
   * 得到标题栏右控件视图
   *
   * @return
   */
  public TextView getRightView() {
    // Calling this makes the right text visible even when the caller only reads it.
    tvRight.setVisibility(View.VISIBLE);
    return tvRight;
  }

  //View.OnClickListener抽取方法
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        KeyboardUtils.hideSoftInput(this);
        finish();
        break;
      case R.id.tv_left:
        KeyboardUtils.hideSoftInput(this);
        finish();
        break;
    }
  }

  /**
   * 请求网络
   */
  public void callBack(PostRequest postRequest, int code) {
    // Shortcut that passes true for both isShow and isShowError.
    callBack(postRequest, true, true, code);
  }

  /**
   * 请求网络
   */
  public void callBack(PostRequest postRequest, boolean isShow, boolean isShowError, int code) {
    // code is passed back unchanged to every hook, so one subclass can tell several requests apart
    // inside a single onSucess or onError.
    postRequest.execute(new BaseCallBack<BaseResponse<Object>>(this, isShow, isShowError) {
      @Override
      public void onSucess(Object res) {
        // The subclass hook sees the result before the loading view is hidden.
        BaseActivity.this.onSucess(res, code);
        BaseActivity.this.showLoadSuccess();
      }

      @Override
      public void onError(Object res) {
        // BaseCallBack's own error handling runs first, then the subclass hook, then the loading
        // view is hidden.
        super.onError(res);
        BaseActivity.this.onError(res, code);
        BaseActivity.this.showLoadFailed();
      }

      @Override
      public void onFinish() {
        super.onFinish();
        BaseActivity.this.onFinish();
      }
    });
  }

  /**
   * 请求结束
   */
  public void onFinish() {

  }

  /**
   * 错误返回
   */
  public void onError(Object response, int code) {

  }

  /**
   * 成功返回
   */
  public void onSucess(Object response, int code) {

  }

  /**
   * 初始化视图
   */
  public abstract void initView();

  /**
   * 初始化数据
   */
  public abstract void initData();


  /**
   * 倒计时
   */
  public void timeDown(TextView tv) {
    tv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    tv.setEnabled(false);
    // intervalRange emits 0 to 59, one value per second starting at once, so the label counts from
    // 验证(60) down to 验证(1). tv stays disabled during the count and is re-enabled with 重发 after the
    // last value.
    Disposable subscribe = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext((time) -> {
        tv.setText("验证(" + (60 - time) + ")");
        tv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
      })
      .doOnComplete(() -> {
        tv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tv.setEnabled(true);
        tv.setText("重发");
      }).subscribe();
    // Tracking the subscription lets onDestroy stop the countdown, so it no longer updates a view
    // of a finished activity.
    compositeDisposable.add(subscribe);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // clear disposes every tracked subscription but leaves the container usable.
    compositeDisposable.clear();
    if (eventBus != null) {
      // The isRegistered check lets activities that never called useEvent skip unregistering.
      if (eventBus.isRegistered(this)) {
        eventBus.unregister(this);
      }
    }
    if (mImmersionBar != null)
      mImmersionBar.destroy();
  }

  /**
   * 使用eventbus
   */
  public void useEvent() {
    // eventBus is assigned at the start of init, so this works from initView, initData or later;
    // EventBus accepts the activity only if it has at least one subscriber method.
    eventBus.register(this);
  }

  /**
   * 空布局占位符
   */
  public void showEmpty() {

  }

  /**
   * 控制透明度
   *
   * @param color 颜色
   * @param alpha 透明度
   * @return
   */
  public int changeAlpha(int color, float alpha) {
    // Scales the existing alpha instead of replacing it: for 0x80FF0000 and alpha 0.5, 128 * 0.5 =
    // 64, giving 0x40FF0000. The cast truncates, so 255 * 0.5 becomes 127.
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);

    int currentAlpha = Color.alpha(color);
    alpha = alpha * currentAlpha;

    return Color.argb((int) alpha, red, green, blue);
  }

  public void showLoading() {
    if (loading != null) {
      loading.setVisibility(View.VISIBLE);
    }
  }

  public void showLoadSuccess() {
    if (loading != null) {
      loading.setVisibility(View.GONE);
    }
  }

  public void showLoadFailed() {
    if (loading != null) {
      loading.setVisibility(View.GONE);
    }
  }
}
