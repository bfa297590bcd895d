/*
 * Adds a pull-to-refresh list screen on top of BaseActivity, using activity_base_list for a
 * RecyclerView and a SwipeRefreshLayout.
 */
package com.norrafen.solutionapp.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norrafen.solutionapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class  BaseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
  /**
   * Bound by BaseActivity's init before initView and initData run.
   */
  @BindView(R.id.lv)
  public RecyclerView lv;
  @BindView(R.id.swipe)
  public SwipeRefreshLayout swipe;

  @Override
  protected int getLayout() {
    return R.layout.activity_base_list;
  }

  /**
   * A null adapter is ignored; otherwise the adapter also gets this activity as its load-more
   * listener, tied to lv.
   */
  public void onAdapter(BaseQuickAdapter adapter) {
    if (adapter != null) {
      lv.setAdapter(adapter);
      adapter.setOnLoadMoreListener(this,lv);
    }

  }

  @Override
  public void initView() {

  }

  @Override
  public void initData() {
    // Subclasses that override initData must call super to keep pull-to-refresh wired.
    swipe.setOnRefreshListener(this);
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void onFinish() {
    super.onFinish();
    // Stops the refresh spinner once any request started through callBack finishes.
    if (swipe != null) {
      swipe.setRefreshing(false);
    }
  }

  @Override
  public void onLoadMoreRequested() {

  }
}
