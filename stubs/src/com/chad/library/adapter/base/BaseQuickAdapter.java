package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter, which no registry serves: rows of
 * one layout bound by convert, below an optional header view; an empty view stands in for the rows
 * while there are none. Load more asks its listener when the last row shows while it is enabled,
 * not already loading and not ended.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int ROW = 0;
    private static final int HEADER = 1;
    private static final int EMPTY = 2;

    protected Context mContext;
    private final int layoutResId;
    private List<T> mData = new ArrayList<>();
    private View headerView;
    private View emptyView;
    private RecyclerView recyclerView;
    private RequestLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean loading;
    private boolean ended;
    private boolean checkFullPage;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    // Replaces the rows and starts load more afresh.
    public void setNewData(List<T> data) {
        // Copies the list, so later changes to the caller's list are not seen; the library keeps
        // the given list itself as its data.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        enableLoadMore = loadMoreListener != null;
        loading = false;
        ended = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView = header;
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = view;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        enableLoadMore = true;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreEnd() {
        loading = false;
        ended = true;
    }

    // Load more is turned off when the layout that shows the last row shows all rows whole.
    public void disableLoadMoreIfNotFullPage() {
        checkFullPage = true;
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // The header stays above the empty view and no load-more footer is counted. The library
        // hides headers while the empty view shows, unless setHeaderAndEmpty(true), and counts a
        // footer row while load more is enabled.
        return headerCount() + (mData.isEmpty() && emptyView != null ? 1 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return HEADER;
        }
        return mData.isEmpty() ? EMPTY : ROW;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = viewType == HEADER ? headerView
                : viewType == EMPTY ? emptyView : LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        // Always a plain BaseViewHolder cast to K; the library builds the adapter's own K subclass
        // by reflection.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != ROW) {
            return;
        }
        int index = position - headerCount();
        convert(holder, mData.get(index));
        if (index == mData.size() - 1 && recyclerView != null) {
            // Asked after the layout that shows the last row is done.
            recyclerView.post(this::requestLoadMore);
        }
    }

    private void requestLoadMore() {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (checkFullPage) {
            checkFullPage = false;
            if (manager.findFirstCompletelyVisibleItemPosition() == 0
                    && manager.findLastCompletelyVisibleItemPosition() == getItemCount() - 1) {
                enableLoadMore = false;
            }
        }
        if (enableLoadMore && !loading && !ended) {
            loading = true;
            loadMoreListener.onLoadMoreRequested();
        }
    }
}
