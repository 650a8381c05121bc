/*
 * Binds each filter label to a row and shows the check mark and bold text only on the row that
 * matches the filter passed in at construction.
 */
package com.lanvodex.marketsurge.ui.chart.activities;

import android.content.Context;
import android.widget.TextView;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AlertsFilterAdapter extends CommonAdapter<String> {
    /**
     * Row index of the current filter: All is 0, Active 1, Triggered 2, matching the order in
     * which AlertsFilterActivity adds the labels.
     */
    private int mPosition = 0;

    public AlertsFilterAdapter(Context context, int layoutId, List<String> datas, Constants.AlertFilterType currentFilterType) {
        super(context, layoutId, datas);
        switch (currentFilterType) {
            case AlertFilterAll:
                mPosition = 0;
                break;
            case AlertFilterActive:
                mPosition = 1;
                break;
            case AlertFilterTriggered:
                mPosition = 2;
                break;
        }
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.filter_type, s);
        TextView mFilterTypeTextView = holder.getView(R.id.filter_type);
        // Only the matching row gets the visible check and fake-bold text; every other row has its
        // check hidden.
        if (mPosition == position) {
            holder.setVisible(R.id.filter_select, true);
            mFilterTypeTextView.getPaint().setFakeBoldText(true);
        } else {
            holder.setVisible(R.id.filter_select, false);
        }
    }
}
