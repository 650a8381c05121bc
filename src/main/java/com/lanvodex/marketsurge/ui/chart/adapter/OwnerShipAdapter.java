/*
 * Binds fund holdings history to two-column rows: the reported date goes in the name view and the
 * number of funds, converted with String.valueOf, goes in the value view.
 */
package com.lanvodex.marketsurge.ui.chart.adapter;

import android.content.Context;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.OwnerShipBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OwnerShipAdapter extends CommonAdapter<OwnerShipBean.OwnershipBean.FundHoldingsBean> {
    public OwnerShipAdapter(Context mContext, int mLayoutId, List<OwnerShipBean.OwnershipBean.FundHoldingsBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, OwnerShipBean.OwnershipBean.FundHoldingsBean fundHoldingsBean, int position) {
            holder.setText(R.id.IndustruGrp_Name, fundHoldingsBean.getReportedDate());
            holder.setText(R.id.IndustruGrp_value, String.valueOf(fundHoldingsBean.getNumFunds()));
    }
}
