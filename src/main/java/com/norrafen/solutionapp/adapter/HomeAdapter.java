/*
 * Fills each row of the home list from a HomeBean: the thumbnail goes into the logo image, and the
 * plain title, excerpt and date go into text views. Tapping a row opens KnowActivity.
 */
package com.norrafen.solutionapp.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norrafen.solutionapp.R;
import com.norrafen.solutionapp.activity.KnowActivity;
import com.norrafen.solutionapp.entity.HomeBean;
import com.norrafen.solutionapp.utils.GlideUtils;
import com.norrafen.solutionapp.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    public HomeAdapter() {
        // Rows are inflated from adapter_home, so every id used in convert must exist in that
        // layout.
        super(R.layout.adapter_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean item) {
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        GlideUtils.load(mContext, ivLogo, item.getThumbnail());
        holder.setText(R.id.tv_title, item.getTitle_plain());
        holder.setText(R.id.tv_sub, item.getExcerpt());
        holder.setText(R.id.tv_time, item.getDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next page receives the item's full title under "poiname" and its id under
                // "id", not the plain title shown in the row.
                Bundle b = new Bundle();
                b.putString("poiname", item.getTitle());
                b.putInt("id", item.getId());
                UIUtils.jumpToPage(KnowActivity.class,b);
            }
        });
    }
}
