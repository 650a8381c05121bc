/*
 * Lists either guru screens or user list-explorer nodes and handles each row according to the
 * item's runtime type, reporting taps through SummaryCheckListCallback. The selected row's
 * position is kept in selectItem and painted with a highlight color. Optional ratings, keyed by
 * screen id or list id, are shown as whole percentages. convert records the bound item's kind in
 * showScreenerType, and the click handler attached in onBindViewHolder reads that field to decide
 * how to treat the tapped item. setCallback must be called before any tap, because the handler
 * calls the callback without a null check.
 */
package com.lanvodex.marketsurge.ui.chart.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.UserInitResponseBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SummaryCheckListAdapter<T> extends CommonAdapter<T> {
    private SummaryCheckListCallback mCallback;
    // 记录上一次选择的item位置
    private int selectItem = -1;

    /**
     * Rating stored as a fraction, keyed by screen id for guru screens or by list id for user
     * lists. A later setScreenerRating call for the same id overwrites the earlier value.
     */
    private Map<Integer, Float> screenerRating = new HashMap<>();
    /**
     * Kind of the item most recently passed to convert; the click handler branches on it.
     */
    private ScreenerType showScreenerType;
    /**
     * Same list that is handed to the base class; the click handler uses it to fetch the tapped
     * item by position.
     */
    private final List datas;

    enum ScreenerType {
        ScreenerTypeGuru,
        ScreenerTypeUser
    }

    public interface SummaryCheckListCallback {
        void summaryCheckListScreenerSelected(UserInitResponseBean.GuruScreensBean screener);

        void summaryCheckListUserFolderSelected(ListExplorerBean.ListExplorerNodeBean folder);
    }

    private Context context;

    public SummaryCheckListAdapter(Context p_context, int mLayoutId, List<T> mDatas) {
        super(p_context, mLayoutId, mDatas);
        context = p_context;
        datas = mDatas;
    }

    public void setCallback(SummaryCheckListCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, T t, int position) {


        // The "0%" pattern multiplies by 100 and rounds to a whole number, so a stored 0.42f is
        // displayed as "42%".
        DecimalFormat df = new DecimalFormat();
        df.applyPattern("0%");

        // 选择item设置背景颜色
        if (position == selectItem) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryLight));
        } else {
            holder.itemView.setBackgroundResource(R.color.light_background);
        }

        if (t instanceof UserInitResponseBean.GuruScreensBean) {
            showScreenerType = ScreenerType.ScreenerTypeGuru;
            UserInitResponseBean.GuruScreensBean screener = (UserInitResponseBean.GuruScreensBean) t;
            holder.setText(R.id.gurus_name, screener.getName());
            if(screenerRating.containsKey(screener.getScreenId())){
                holder.getView(R.id.gurus_percent).setVisibility(View.VISIBLE);
                holder.setText(R.id.gurus_percent,df.format(screenerRating.get(screener.getScreenId())));
            }else {
                holder.getView(R.id.gurus_percent).setVisibility(View.GONE);
            }
        } else if (t instanceof ListExplorerBean.ListExplorerNodeBean) {
            ListExplorerBean.ListExplorerNodeBean folder = (ListExplorerBean.ListExplorerNodeBean) t;
            showScreenerType = ScreenerType.ScreenerTypeUser;
            holder.setText(R.id.gurus_name, folder.getName());
            // The icon is made visible for every node so that a recycled view which hid it is
            // reset; plain lists may hide it again below.
            holder.getView(R.id.gurus_icon).setVisibility(View.VISIBLE);
            // Folders show the arrow and the folder icon and never show a percentage; plain lists
            // can show a rating.
            holder.setVisible(R.id.ivRightArrow, folder.isFolder());
            if (folder.isFolder()) {
                holder.getView(R.id.gurus_percent).setVisibility(View.GONE);
                holder.setImageResource(R.id.gurus_icon, R.drawable.ic_folder);
            } else {
                if(screenerRating.containsKey(folder.getListId())){
                    holder.getView(R.id.gurus_percent).setVisibility(View.VISIBLE);
                    holder.setText(R.id.gurus_percent,df.format(screenerRating.get(folder.getListId())));
                }else {
                    holder.getView(R.id.gurus_percent).setVisibility(View.GONE);
                }
                // Lists whose listType is 0 hide the icon.
                holder.setVisible(R.id.gurus_icon, folder.getListType() != 0);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The base binding runs first, then a new click listener replaces any earlier one on the
        // recycled item view.
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // position is captured at bind time, and showScreenerType holds the kind of the
                // last bound item, which may not be this row's.
                if (showScreenerType == ScreenerType.ScreenerTypeGuru) {
                    UserInitResponseBean.GuruScreensBean screener = (UserInitResponseBean.GuruScreensBean) datas.get(position);
                    mCallback.summaryCheckListScreenerSelected(screener);
                    selectItem = position;
                    // Only guru selections store their position in AppSettings; user list
                    // selections do not.
                    AppSettings.INSTANCE.setCheckListLastGuru(position);
                }
                if (showScreenerType == ScreenerType.ScreenerTypeUser) {
                    if (datas.size() <= position)  // 数据列表可能已变更，位置越界时忽略点击
                        return;
                    ListExplorerBean.ListExplorerNodeBean folder = (ListExplorerBean.ListExplorerNodeBean) datas.get(position);
                    if (folder.isFolder()) {
                        mCallback.summaryCheckListUserFolderSelected(folder);
                    } else {
                        // A plain list is reported as a screen: its name and list id are copied
                        // into a new GuruScreensBean, so the callback receives the same type for
                        // both kinds.
                        UserInitResponseBean.GuruScreensBean screener = new UserInitResponseBean.GuruScreensBean();
                        screener.setName(folder.getName());
                        screener.setScreenId(folder.getListId());
                        mCallback.summaryCheckListScreenerSelected(screener);
                        // selectItem changes without a refresh, so the highlight moves on the next
                        // rebind. Folder taps leave the selection as it is.
                        selectItem = position;
                    }

                }
            }
        });
    }

    /**
     * Triggers a full refresh so the percentage appears on whichever row carries this id.
     */
    public void setScreenerRating(int screenerId,float value){
        screenerRating.put(screenerId,value);
        notifyDataSetChanged();
    }
    public void resetSelectItem(){
        selectItem = -1;
        notifyDataSetChanged();
    }

    /**
     * Unlike resetSelectItem, this does not refresh the list; a rebind is needed before the
     * highlight moves.
     */
    public void setSelectItem(int selectItem){
        this.selectItem = selectItem;
    }

}
