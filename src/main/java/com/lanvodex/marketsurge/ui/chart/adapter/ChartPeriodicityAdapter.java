/*
 * Feeds periodicity labels to a spinner: the closed spinner uses the action-bar item layout given
 * to ArrayAdapter, while each drop-down row is inflated from its own layout and colored by
 * instrument type. For instrument types 1 and 3, only periodicity types 0, 1 and 2, as mapped from
 * the label text by Constants.Periodicity, get rich_list_title_pop_color and the rest get
 * lists_view_color; any other instrument type gives every row rich_list_title_pop_color.
 */
package com.lanvodex.marketsurge.ui.chart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.Constants;

import java.util.List;

public class ChartPeriodicityAdapter extends ArrayAdapter<String> {

    private Context mContext;
    private List<String> mList;
    private int mInstrumentType;

    public ChartPeriodicityAdapter(@NonNull Context context, List<String> list, int instrumentType) {
        super(context, com.lanvodex.marketsurge.R.layout.layout_spinner_actionbar_list_item, list);

        this.mContext = context;
        this.mList = list;
        this.mInstrumentType = instrumentType;

    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // convertView is reused when the spinner passes one back, so the text color is set on
        // every call rather than only at inflation.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(com.lanvodex.marketsurge.R.layout.layout_spinner_periodicity_dropdown, parent, false);
        }

        TextView periodicity = convertView.findViewById(R.id.periodicity_text);

        int type = Constants.Periodicity.getPeriodicityByText(mList.get(position));

        if (mInstrumentType == 3 || mInstrumentType == 1) {
            if (type == 0 || type == 1 || type == 2) {
                periodicity.setTextColor(ContextCompat.getColor(getContext(), R.color.rich_list_title_pop_color));
            } else {
                periodicity.setTextColor(ContextCompat.getColor(getContext(), R.color.lists_view_color));
            }
        } else {
            periodicity.setTextColor(ContextCompat.getColor(getContext(), R.color.rich_list_title_pop_color));
        }
        periodicity.setText(mList.get(position));
        return convertView;
    }
}
