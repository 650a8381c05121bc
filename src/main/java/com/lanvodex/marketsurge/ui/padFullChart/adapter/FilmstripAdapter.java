/*
 * Binds each instrument in a strip of symbols to a row with its symbol, an optional flag marker
 * and an optional delete button. Every bind reads two fields, the selected position and the
 * delete-button switch, and the setters for both rebind all rows so a change shows at once. Delete
 * taps go to the registered listener together with that row's bean.
 */
package com.lanvodex.marketsurge.ui.padFullChart.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FilmstripAdapter extends CommonAdapter<ListInstrumentBean>  {

    private OnDeleteItemListener onDeleteItemListener;
    //当前选中的item
    private int selectItem = 0;
    private boolean isShowDeleteButton = false;


    public FilmstripAdapter(Context context, @LayoutRes int layoutResId, List<ListInstrumentBean> data) {
        super(context, layoutResId, data);
    }



    public void setOnDeleteItemListener(OnDeleteItemListener onDeleteItemListener) {
        this.onDeleteItemListener = onDeleteItemListener;
    }

    /**
     * Receives the bean of the row whose delete button was tapped; the adapter itself does not
     * remove the item from its list.
     */
    public interface OnDeleteItemListener {
        void onDeleteClick(ListInstrumentBean listInstrumentBean);
    }

    @Override
    protected void convert(final ViewHolder holder, final ListInstrumentBean listInstrumentBean, final int position) {

        String textItem = listInstrumentBean.getInstrumentBasic().getSymbol();
        TextView tv = holder.itemView.findViewById(R.id.filmstrip_item);
        holder.setText(R.id.filmstrip_item, textItem);
        // The marker shows when settings mark this symbol as flagged and otherwise follows the
        // bean's own flag, so settings can only turn the marker on, never off.
        holder.setVisible(R.id.cb_rich_list_flag,AppSettings.INSTANCE.getSymbolIsFlag(textItem) == true ? true :  listInstrumentBean.isFlagged());
        holder.setVisible(R.id.button_filmstrip_delete_item, isShowDeleteButton);
        // The selected row gets the border drawable and the bold style, and other rows get a plain
        // background and the regular style. Both branches set every property, so a recycled view
        // does not keep the look of the row it showed before.
        if (position == selectItem) {
            holder.setBackgroundRes(R.id.cl_filmstrip_item, R.drawable.textview_border);
            holder.setTextColorRes(R.id.filmstrip_item, R.color.pad_filmstrip_select_item);
            tv.setTextAppearance(R.style.BodyInterBold);
        } else {
            holder.setTextColorRes(R.id.filmstrip_item, R.color.pad_filmstrip_unselect_item);
            holder.setBackgroundRes(R.id.cl_filmstrip_item, R.color.neutral_coal_color);
            tv.setTextAppearance(R.style.BodyInterRegular);
        }
        // Runs after both branches, so every row ends up with white text whatever color resource
        // was set above.
        tv.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.white));

        int margin = mContext.getResources().getDimensionPixelOffset(R.dimen.margin_small);
        tv.setPadding(margin, 0, margin, 0);
        ConstraintLayout cl = holder.itemView.findViewById(R.id.cl_filmstrip_item);
        // 70 dp is converted to device pixels so that short symbols still get a cell of usable
        // width.
        cl.setMinWidth(SystemUtil.dp2px(70));

        // The lambda captures this row's bean, and the listener is read at tap time, so a listener
        // registered after binding still receives taps.
        holder.setOnClickListener(R.id.button_filmstrip_delete_item, view -> {
            if (onDeleteItemListener != null) {
                onDeleteItemListener.onDeleteClick(listInstrumentBean);
            }
        });
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new selected rows redraw.
     */
    public void setSelectItem(int select) {
        selectItem = select;
        notifyDataSetChanged();
    }

    public void setShowDeleteButton(boolean isShowDeleteButton) {
        this.isShowDeleteButton = isShowDeleteButton;
        notifyDataSetChanged();
    }

    public boolean isShowDeleteButton() {
        return isShowDeleteButton;
    }


}
