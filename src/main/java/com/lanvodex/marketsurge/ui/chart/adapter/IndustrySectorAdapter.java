/*
 * Fills rows of an industry list: convert puts each entry's industry name, and its rating turned
 * into text with String.valueOf, into two text views of the layout the caller passes to the
 * constructor.
 */
package com.lanvodex.marketsurge.ui.chart.adapter;

import android.content.Context;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.IndustrySectorBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class IndustrySectorAdapter extends CommonAdapter<IndustrySectorBean.IndustryAndSectorOverviewBean.SectorOverviewBean.IndustryRsRatingsBean> {


    public IndustrySectorAdapter(Context context, int layoutId, List<IndustrySectorBean.IndustryAndSectorOverviewBean.SectorOverviewBean.IndustryRsRatingsBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * String.valueOf gives the rating's default Java text form, with no rounding or padding
     * applied.
     */
    @Override
    protected void convert(ViewHolder holder, IndustrySectorBean.IndustryAndSectorOverviewBean.SectorOverviewBean.IndustryRsRatingsBean industryRsRatingsBean, int position) {
        holder.setText(R.id.IndustruGrp_Name,industryRsRatingsBean.getIndustryName());
        holder.setText(R.id.IndustruGrp_value, String.valueOf(industryRsRatingsBean.getIndustryRsRating()));

    }
}
