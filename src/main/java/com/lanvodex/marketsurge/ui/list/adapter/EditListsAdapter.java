/*
 * Shows one list's instruments in edit mode, each row with an alternating background, a checkbox
 * and a delete control. Checked rows are tracked by adapter position in mCheckPositionlist.
 * Tapping delete asks the list service to remove that instrument from the list given at
 * construction. On success, the row leaves the shared data list and the checked positions shift to
 * stay aligned.
 */
package com.lanvodex.marketsurge.ui.list.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditListsAdapter extends CommonAdapter<ListInstrumentBean> {

  private List<Integer> mCheckPositionlist = new ArrayList<>();
  private List<ListInstrumentBean> mListInstrumentResultsBean;
  int mListId;

  public EditListsAdapter(Context context,int layoutId, List<ListInstrumentBean> mListInstrumentResultsBean, int mListId) {
    super(context,layoutId, mListInstrumentResultsBean);
    this.mListInstrumentResultsBean = mListInstrumentResultsBean;
    this.mListId = mListId;
  }

  /**
   * Returns the live list itself, so later checks and deletions show up in what the caller holds.
   */
  public List<Integer> getDeleteStocks(){
    return mCheckPositionlist;
  }

  @Override protected void convert(ViewHolder holder, ListInstrumentBean listExplorerNodesBean, int position) {
    // Checked positions are kept across row binds.
    holder.setText(R.id.edit_name,listExplorerNodesBean.getInstrumentBasic().getSymbol());
    // Even positions get the edit selector and odd positions the normal one, so rows 0, 2 and 4
    // share a background.
    int layoutId = position % 2 == 0 ? R.color.selector_bg_list_screen_edit : R.color.selector_bg_list_screen;
    holder.setBackgroundStateColor(R.id.edit_layout, layoutId);
    // The position tag is what the checkbox listener compares against to tell whether this row is
    // already recorded.
    holder.setTag(R.id.checkbox, position);
  }

  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    holder.setChecked(R.id.checkbox, mCheckPositionlist.contains(position));
    CheckBox view = holder.getView(R.id.checkbox);
    // Checking adds the row's position once. Unchecking removes it by value through the Integer
    // cast, not by index.
    view.setOnCheckedChangeListener((compoundButton, b) -> {
      if (b){
          if (!mCheckPositionlist.contains(view.getTag())){
            mCheckPositionlist.add(position);
          }
      }else{
        if (mCheckPositionlist.contains(view.getTag())){
          mCheckPositionlist.remove((Integer) position);
        }
      }
    });
    holder.getView(R.id.edit_layout).setOnClickListener(view1 -> {

    });

    // The position captured at bind time picks both the instrument sent to the service and the row
    // removed on success.
    holder.setOnClickListener(R.id.mylist_delete_layout,view1 -> deleteInstrumentFromList(mListId,position));

  }
  private void deleteInstrumentFromList(int listId, int position) {
    ListService.INSTANCE.deleteInstrumentFromList(1, listId,
        mListInstrumentResultsBean.get(position).getInstrumentBasic().getInstrumentId(),
        mListInstrumentResultsBean.get(position).getInstrumentBasic().getInstrumentType(), new Callback<ResponseBean>() {
          @Override public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
            mListInstrumentResultsBean.remove(position);
            // Checked positions after the removed row move up with their rows.
            mCheckPositionlist.remove((Integer) position);
            // For example, with checked positions [1, 3, 5] and row 3 deleted, 3 is dropped and 5
            // becomes 4, which leaves [1, 4].
            for (int i = 0; i < mCheckPositionlist.size(); i++) {
              if (mCheckPositionlist.get(i) > position) mCheckPositionlist.set(i, mCheckPositionlist.get(i) - 1);
            }
            notifyItemRemoved(position);
            // The rows below are rebound so their captured positions, tags and alternating
            // backgrounds match their new indices. When the last row was removed, there is nothing
            // left to rebind.
            if (position < mListInstrumentResultsBean.size()){
              notifyItemRangeChanged(position,mListInstrumentResultsBean.size() - position);
            }
          }

          @Override public void onFailure(Call<ResponseBean> call, Throwable t) {
            // On failure, the row and the checked positions stay as they were.
            ToastUtils.showShortToastSafe("Please connect to internet for market updates");
          }
        });
  }
}
