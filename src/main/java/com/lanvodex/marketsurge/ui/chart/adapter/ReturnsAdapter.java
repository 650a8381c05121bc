/*
 * Binds table rows to a three-column layout. Each adapter item is itself a list of cells, and the
 * values of its first three cells fill the three columns in order.
 */
package com.lanvodex.marketsurge.ui.chart.adapter;

import android.content.Context;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.FundReturnsBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ReturnsAdapter extends CommonAdapter<List<FundReturnsBean.Content.Sections.Row>> {
    public ReturnsAdapter(Context mContext, int mLayoutId, List<List<FundReturnsBean.Content.Sections.Row>> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, List<FundReturnsBean.Content.Sections.Row> rowBean, int position) {
            // Each row list must hold at least three cells, since get(2) is read unconditionally;
            // any cells after the third are not shown.
            holder.setText(R.id.tv_column_1, rowBean.get(0).getValue());
            holder.setText(R.id.tv_column_2, rowBean.get(1).getValue());
            holder.setText(R.id.tv_column_3, rowBean.get(2).getValue());

    }
}
