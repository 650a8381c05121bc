/*
 * Binds each industry rank history entry to a two-column row: the as-of text goes to the name view
 * and the rank, converted to a string, goes to the value view.
 */
package com.lanvodex.marketsurge.ui.chart.adapter;

import android.content.Context;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.OverViewBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OverViewRankAdapter extends CommonAdapter<OverViewBean.OverviewBean.IndustryRankHistoryBean> {

    public OverViewRankAdapter(Context mContext, int mLayoutId, List<OverViewBean.OverviewBean.IndustryRankHistoryBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, OverViewBean.OverviewBean.IndustryRankHistoryBean industryRankHistoryBean, int position) {
            holder.setText(R.id.IndustruGrp_Name, industryRankHistoryBean.getAsOf());
            holder.setText(R.id.IndustruGrp_value, String.valueOf(industryRankHistoryBean.getRank()));
    }
}
