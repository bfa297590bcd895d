/*
 * Helpers for RecyclerView lists: initList gives a vertical linear layout, and noEmpty adds a
 * centred "empty" text view to a BaseQuickAdapter that holds no rows.
 */
package com.norrafen.solutionapp.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrafen.solutionapp.R;

public class RefreshUtils {
    public static void initList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * Gives the adapter an empty view when it holds no row.
     */
    public static void noEmpty(BaseQuickAdapter adapter, RecyclerView recyclerView) {
        // Checked at call time only, so an adapter that already has rows gets no empty view. A new
        // TextView is made on each call that finds no rows.
        if (adapter.getData().isEmpty()) {
            TextView empty = new TextView(recyclerView.getContext());
            empty.setText(R.string.empty);
            empty.setGravity(Gravity.CENTER);
            adapter.setEmptyView(empty);
        }
    }
}
