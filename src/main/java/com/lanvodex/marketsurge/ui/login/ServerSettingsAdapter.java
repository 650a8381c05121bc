package com.lanvodex.marketsurge.ui.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanvodex.marketsurge.R;

import java.util.List;

/**
 * Lists server names and shows the row at the default index as selected.
 */
class ServerSettingsAdapter extends ArrayAdapter<String> {

    /**
     * Position of the highlighted row. If it is out of range, no row is highlighted.
     */
    private final int mDefaultIndex;

    public ServerSettingsAdapter(Context context, List<String> settings, int defaultIndex) {
        // The resource id is 0 because getView inflates its own row layout.
        super(context, 0, settings);
        mDefaultIndex = defaultIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        String setting = getItem(position);

        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.list_item_server_settings, parent, false);
        }

        // Lookup view for data population
        TextView tvSetting = convertView.findViewById(R.id.tv_setting_item);

        // Populate the data into the template view using the data object
        tvSetting.setText(setting);
        // Set on every bind, true or false, because a recycled row keeps its previous selected
        // state.
        tvSetting.setSelected(position == mDefaultIndex);

        // Return the completed view to render on screen
        return convertView;
    }
}
