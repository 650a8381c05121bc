/*
 * Binds each sort criterion row of a list: its 1-based position, the column name looked up by the
 * criterion's selected id, and a toggle for sort direction. Taps on edit, delete and the direction
 * toggle go to a SortViewListCallback with the row position. convert fills the row's values and
 * detaches the toggle listener. onBindViewHolder then installs fresh click and toggle listeners.
 * The first row never shows a delete button, so at least one criterion is always kept.
 */
package com.lanvodex.marketsurge.ui.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.model.ListColumnDefinitionsBean;
import com.lanvodex.marketsurge.ui.list.InstrumentSortInfo;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;

/**
 * Holds the rows as InstrumentSortInfo items; the callback must be set through setCallback before
 * any row is tapped, since the listeners call it without a null check.
 */
public class SortViewListAdapter extends CommonAdapter<InstrumentSortInfo> {
    private SortViewListCallback mCallback;
    /**
     * Taken once at construction from AppSettings, so column definitions added later are not seen
     * by this adapter.
     */
    private Map<Integer, ListColumnDefinitionsBean> globalColumnDefinitionLookup;

    public SortViewListAdapter(Context context, int layoutId, List<InstrumentSortInfo> datas) {
        super(context, layoutId, datas);
        this.globalColumnDefinitionLookup = AppSettings.INSTANCE.getGlobalColumnDefinitionLookup();
    }

    public void setCallback(SortViewListCallback sortViewListCallback) {
        mCallback = sortViewListCallback;
    }

    @Override
    protected void convert(ViewHolder holder, InstrumentSortInfo instrumentSortInfo, final int position) {
        // Row 0 hides its delete icon; every later row shows it, because recycled holders keep the
        // visibility of their previous row.
        if(position == 0) {
            holder.setVisible(R.id.iv_sort_view_delete, false);
        } else {
            holder.setVisible(R.id.iv_sort_view_delete, true);
        }
        // Positions are shown 1-based, e.g. position 2 is labelled "3".
        holder.setText(R.id.tv_sort_view_number, String.valueOf(position+1));
        ListColumnDefinitionsBean listColumnDefinitionsBean = globalColumnDefinitionLookup.get(instrumentSortInfo.getSelectedId());
        // With no definition for the id, the name text is left untouched, so a recycled row keeps
        // its previous name.
        if(listColumnDefinitionsBean != null) {
            holder.setText(R.id.tv_sort_view_name, listColumnDefinitionsBean.getName());
        }
        ((ToggleButton)holder.getView(R.id.tb_sort_view_directionIndicator)).setOnCheckedChangeListener(null);
        // A direction of 1 checks the toggle; any other value, such as 0, unchecks it. The
        // listener was removed just before, so this programmatic change does not report a sort
        // click through an old row's listener.
        holder.setChecked(R.id.tb_sort_view_directionIndicator,(instrumentSortInfo.getSortDirection() == 1 ? true : false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // Each listener captures the position of this bind, and that index is what the callback
        // receives.
        holder.getView(R.id.iv_sort_view_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onItemClick(position);
            }
        });
        holder.getView(R.id.iv_sort_view_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onItemDeleteClick(position);
            }
        });
        ((ToggleButton)holder.getView(R.id.tb_sort_view_directionIndicator)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.i(""+isChecked);
                mCallback.onItemSortClick(position,isChecked?1:0);
            }
        });
    }

    public interface SortViewListCallback {
        void onItemClick(int postion);

        void onItemDeleteClick(int postion);

        void onItemSortClick(int postion,int state);
    }
}
