/*
 * Shows the user's lists and folders in edit mode, each row with a name, a checkbox and a delete
 * control. Checked rows are kept as adapter positions that callers read through getDeleteList. A
 * tap on the row body goes to the callback, split into list and folder cases. The delete control
 * removes the node through the list service, and on success drops it from the shared data list and
 * shifts the checked positions.
 */
package com.lanvodex.marketsurge.ui.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EditMyListsAdapter extends CommonAdapter<ListExplorerBean.ListExplorerNodeBean> {

  private List<Integer> mCheckPositionlist = new ArrayList<>();
  private List<ListExplorerBean.ListExplorerNodeBean> mListExplorerNodeBeans;
  private EditMyListsCallback mCallback;

  public EditMyListsAdapter(Context context,int layoutId, List<ListExplorerBean.ListExplorerNodeBean> listExplorerNodeBeans) {
    super(context,layoutId, listExplorerNodeBeans);
    this.mListExplorerNodeBeans = listExplorerNodeBeans;
  }

  /**
   * Must be set before any row body is tapped, because the click handler calls the callback with
   * no null check.
   */
  public void setCallback(EditMyListsCallback callback){
    mCallback = callback;
  }

  /**
   * Returns the live list of checked positions, not a copy.
   */
  public List<Integer> getDeleteList(){
    return mCheckPositionlist;
  }

  @Override
  protected void convert(ViewHolder holder, ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean, int position) {
    holder.setText(R.id.mylists_name, listExplorerNodeBean.getName());
    // The checkbox listener compares against this tag to tell whether the row is already recorded.
    holder.setTag(R.id.checkbox,position);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    // The checkbox state is restored from the stored checked positions.
    // Read once at bind time; the row click dispatches on this captured value, not on the node's
    // current state.
    boolean isFolder = mListExplorerNodeBeans.get(position).isFolder();
    holder.setChecked(R.id.checkbox,mCheckPositionlist.contains(position));

    CheckBox mCheckBox = holder.getView(R.id.checkbox);
    mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b){
          if (!mCheckPositionlist.contains(mCheckBox.getTag())){
            mCheckPositionlist.add(position);
          }
        }else{
          if (mCheckPositionlist.contains(mCheckBox.getTag())){
            mCheckPositionlist.remove((Integer) position);
          }
        }
      }
    });

    holder.setOnClickListener(R.id.mylist_delete_layout, new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Uses the holder's position at tap time rather than the position from bind time.
        deleteNode(holder.getAdapterPosition());
      }
    });

    holder.setOnClickListener(R.id.mylist_layout, new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (!isFolder){
          mCallback.onEditItemClicked(mListExplorerNodeBeans.get(holder.getAdapterPosition()));
        }else {
          mCallback.onEditFolderClicked(mListExplorerNodeBeans.get(holder.getAdapterPosition()));
        }
      }
    });

  }

  private void deleteNode(int position) {
    ListService.INSTANCE.deleteListExplorerData(mListExplorerNodeBeans.get(position))
        .compose(RxSchedulersHelper.io_main())
        .subscribe(new RxOberverver<ResponseBean>(){
          @Override public void _onNext(ResponseBean response) {
            // The data, the checked positions and both notifications all use the single index
            // passed in at tap time.
            mListExplorerNodeBeans.remove(position);
            // Checked positions after the removed row move up with their rows.
            mCheckPositionlist.remove((Integer) position);
            for (int i = 0; i < mCheckPositionlist.size(); i++) {
              if (mCheckPositionlist.get(i) > position) mCheckPositionlist.set(i, mCheckPositionlist.get(i) - 1);
            }
            notifyItemRemoved(position);
            // The rows from the removed index onward are rebound, which refreshes their tags and
            // the positions their listeners captured. When the last row was removed, nothing below
            // needs rebinding.
            if (position < mListExplorerNodeBeans.size()){
              notifyItemRangeChanged(position,mListExplorerNodeBeans.size() - position);
            }
          }

          @Override public void _onError(String msg) {
            // Errors are only logged, and the row and its check state stay in place.
            Logger.i(msg);
          }

          @Override public void _onSubscribe(Disposable d) {

          }
        });
  }

  /**
   * Receives taps on the row body. Which method is called depends on the node's folder flag as
   * read at bind time.
   */
  public interface EditMyListsCallback{

    void onEditItemClicked(ListExplorerBean.ListExplorerNodeBean node);

    void onEditFolderClicked(ListExplorerBean.ListExplorerNodeBean node);
  }

}
