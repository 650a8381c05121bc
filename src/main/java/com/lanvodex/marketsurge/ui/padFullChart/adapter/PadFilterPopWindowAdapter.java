/*
 * Binds the filter names in the alert filter pop-up and marks one row as the current choice. The
 * constructor turns the active filter type into that row's position. Each bind compares its own
 * position with that value to show the check mark and highlight color, and it hides the separator
 * under the final row.
 */
package com.lanvodex.marketsurge.ui.padFullChart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PadFilterPopWindowAdapter extends CommonAdapter<String> {
    private int mPosition=0;
    public PadFilterPopWindowAdapter(Context context, int layoutId, List<String> datas, Constants.AlertFilterType alertFilterType) {
        super(context, layoutId, datas);

        // Maps All, Active and Triggered to rows 0, 1 and 2; any type other than these three
        // leaves mPosition at 0.
        switch (alertFilterType){
            case AlertFilterAll:{
                mPosition=0;
                break;
            }
            case AlertFilterActive:{
                mPosition=1;
                break;
            }
            case AlertFilterTriggered:{
                mPosition=2;
                break;
            }
        }
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {

        holder.setText(R.id.filter_type,s);
        TextView textView = (TextView)holder.getView(R.id.filter_type);
        // With three names, only position 2 hides its separator, so no line is drawn below the end
        // of the list.
        if (position==getDatas().size()-1){
            View view = holder.getView(R.id.pad_separ);
            textView.setTextAppearance( R.style.BodyInterRegular);
            view.setVisibility(View.GONE);
        }else {
            holder.getView(R.id.pad_separ).setVisibility(View.VISIBLE);
        }

        // This check runs after the last-row check, so a last row that is also selected still ends
        // up with the semibold style.
        if (mPosition==position){

            holder.setVisible(R.id.filter_select, true );
            textView.setTextAppearance( R.style.BodyInterSemiBold);

            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimaryLight));

        }else {
            holder.setVisible(R.id.filter_select, false );
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.neutral_platinum_color));

        }


    }
}
