/*
 * Binds each relative-strength rank history entry to a two-column row, putting its as-of text in
 * the name view and its numeric rank, converted with String.valueOf, in the value view.
 */
package com.lanvodex.marketsurge.ui.chart.adapter;

import android.content.Context;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.OverViewBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OverViewIndustryAdapter extends CommonAdapter<OverViewBean.OverviewBean.RsRankHistoryBean>{

    private List<OverViewBean.OverviewBean.RsRankHistoryBean> mOverViewIndustryDates;

    public OverViewIndustryAdapter(Context mContext, int mLayoutId, List<OverViewBean.OverviewBean.RsRankHistoryBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
        mOverViewIndustryDates = mDatas;
    }

    @Override
    protected void convert(ViewHolder holder, OverViewBean.OverviewBean.RsRankHistoryBean rsRankHistoryBean, int position) {
        // The as-of value goes into the name cell as is; the rank is stringified because setText
        // takes text.
        holder.setText(R.id.IndustruGrp_Name, rsRankHistoryBean.getAsOf());
        holder.setText(R.id.IndustruGrp_value, String.valueOf(rsRankHistoryBean.getRank()));
    }
}
