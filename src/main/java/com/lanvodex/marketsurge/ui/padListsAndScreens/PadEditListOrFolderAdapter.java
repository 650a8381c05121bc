/*
 * Binds the instruments of one list as alternately shaded rows, each with a delete control.
 * Deleting sends a request for the row's instrument, and only a successful reply removes it from
 * the shared data list and tells the RecyclerView which rows moved. The list id given at
 * construction is used for every delete.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PadEditListOrFolderAdapter extends CommonAdapter<ListInstrumentBean> {

    /**
     * Holds the same list passed to the parent adapter, so removing from it also changes the rows
     * the adapter displays.
     */
    private List<ListInstrumentBean> mListInstrumentResultsBean;
    int mListId;

    private Context context;

    public PadEditListOrFolderAdapter(Context context, int layoutId, List<ListInstrumentBean> datas, int mListId) {
        super(context, layoutId, datas);
        mListInstrumentResultsBean = datas;
        this.mListId = mListId;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, ListInstrumentBean model, int position) {
        // Odd positions get the platinum color and even ones white; for example, position 3 is
        // platinum and position 4 is white.
        if (position % 2 == 1) {
            holder.setBackgroundColor(R.id.pad_list_item_line, ContextCompat.getColor(mContext, R.color.neutral_platinum_color));
        } else {
            holder.setBackgroundColor(R.id.pad_list_item_line, ContextCompat.getColor(mContext, R.color.white));
        }
        holder.setText(R.id.pad_list_screen_title, model.getInstrumentBasic().getName());
        holder.setImageResource(R.id.pad_list_screen_type, R.drawable.ic_nav_lists);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // The listener captures the position at bind time, so rows that shift after a delete must
        // be rebound, or a click would act on the wrong row.
        holder.setOnClickListener(R.id.pad_list_delete_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInstrumentFromList(mListId, position);
            }
        });
    }

    private void deleteInstrumentFromList(int listIndex, final int position) {
        // The instrument is captured before the request, so the reply removes that same object
        // even if the list changed meanwhile.
        final ListInstrumentBean instrument = mListInstrumentResultsBean.get(position);
        // The request always uses list type 1 with this adapter's list id.
        ListService.INSTANCE.deleteInstrumentFromList(1, listIndex, mListInstrumentResultsBean.get(position).getInstrumentBasic().getInstrumentId(), mListInstrumentResultsBean.get(position).getInstrumentBasic().getInstrumentType(), new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                if (!response.isSuccessful()) {
                    ToastUtils.showShortToastSafe("Could not delete the instrument");
                    return;
                }
                // The row is found again by identity after the reply, because the index may have
                // moved while the request was in flight; if it is already gone, nothing changes.
                int index = mListInstrumentResultsBean.indexOf(instrument);
                if (index < 0) {
                    return;
                }
                mListInstrumentResultsBean.remove(index);
                notifyItemRemoved(index);

                // Rebind the rows that moved up so their click positions stay current
                if (index != mListInstrumentResultsBean.size()) {
                    // For example, with 5 rows and index 2 deleted, 4 remain and rows 2 to 3 are
                    // rebound; when the last row is removed, index equals size and no rows need
                    // rebinding.
                    notifyItemRangeChanged(index, mListInstrumentResultsBean.size() - index);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                // The network failure leaves the row in place and only shows a toast.
                ToastUtils.showShortToastSafe("Please connect to internet for market updates");
            }
        });
    }


}
