/*
 * Provides a common base for fragments. onCreateView inflates getLayout only once and keeps that
 * view when the fragment's view is created again, then binds views and runs initView and initData.
 * callBack runs a POST request with the hosting activity as context and sends the result to the
 * onSucess, onError and onFinish hooks with the caller's request code. Empty refresh and load-more
 * handlers let subclasses override only what they need, and onDestroyView releases the binding and
 * any EventBus registration.
 */
package com.norrafen.solutionapp.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrafen.solutionapp.network.BaseCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
  private View mRootView;
  private EventBus eventBus;
  /**
   * Set only on the first view creation, from the hosting activity.
   */
  private Context context;
  Unbinder unbinder;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    if (mRootView == null) {
      context = getActivity();
      mRootView = inflater.inflate(getLayout(), null);
    } else {
      // The cached view may still be attached to the previous container, so it is removed from
      // that parent first, since a view can have only one parent.
      ViewGroup parent = (ViewGroup) mRootView.getParent();
      if (parent != null)
        parent.removeView(mRootView);
    }
    // Binding, initView and initData run on every view creation, even when the cached view is
    // reused, so subclasses must tolerate repeated calls.
    unbinder = ButterKnife.bind(this, mRootView);
    eventBus = EventBus.getDefault();
    initView(mRootView);
    initData();
    return mRootView;
  }

  protected abstract int getLayout();

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The unbinder is released on every view destruction and replaced on the next onCreateView.
    if (unbinder != null)
      unbinder.unbind();
    if (eventBus != null && eventBus.isRegistered(this))
      eventBus.unregister(this);
  }


  /**
   * 控制透明度
   *
   * @param color 颜色
   * @param alpha 透明度
   * @return
   */
  public int changeAlpha(int color, float alpha) {
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);

    int currentAlpha = Color.alpha(color);
    alpha = alpha * currentAlpha;

    return Color.argb((int) alpha, red, green, blue);
  }


  /**
   * 初始化视图
   */
  protected abstract void initView(View view);

  /**
   * 初始化数据
   */
  protected abstract void initData();

  @Override
  public void onRefresh() {

  }

  @Override
  public void onLoadMoreRequested() {

  }

  /**
   * 请求网络
   */
  public void callBack(PostRequest postRequest, int code) {
    callBack(postRequest, true, true, code);
  }

  /**
   * 请求网络
   */
  public void callBack(PostRequest postRequest, boolean isShowLoading, boolean isShowError, int code) {
    // getActivity() is the context, so start requests only while the fragment is attached; unlike
    // BaseActivity, no loading view is shown or hidden here.
    postRequest.execute(new BaseCallBack<BaseResponse<Object>>(getActivity(), isShowLoading, isShowError) {
      @Override
      public void onSucess(Object res) {
        BaseFragment.this.onSucess(res, code);
      }

      @Override
      public void onError(Object res) {
        super.onError(res);
        BaseFragment.this.onError(res, code);
      }

      @Override
      public void onFinish() {
        super.onFinish();
        BaseFragment.this.onFinish();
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
   * 使用eventbus
   */
  public void useEvent() {
    // eventBus is assigned in onCreateView, so call this from initView, initData or later.
    eventBus.register(this);
  }
}
