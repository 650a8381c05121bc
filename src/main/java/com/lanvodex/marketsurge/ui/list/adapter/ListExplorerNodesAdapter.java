/*
 * Shows list-explorer nodes, both folders and lists, as rows with a name, a background and an
 * icon. A list row is highlighted when its list id matches the last list id in AppSettings, and
 * its icon is chosen from the node's name and list type. A tap goes first to the listener given at
 * construction, split into folder and item cases. It then goes to the optional callback along with
 * the row's position.
 */
package com.lanvodex.marketsurge.ui.list.adapter;

import android.content.Context;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ListExplorerNodesAdapter extends CommonAdapter<ListExplorerBean.ListExplorerNodeBean> {

  private final List<ListExplorerBean.ListExplorerNodeBean> mListExplorerNodeBeans;
  /**
   * May be null. Taps then skip the folder and item dispatch but still reach the callback.
   */
  private final ListExplorerNodeClickListener listener;
  private ListExplorerNodesCallback mCallback;

  public ListExplorerNodesAdapter(Context context, int layoutId, List<ListExplorerBean.ListExplorerNodeBean> listExplorerNodeBeans, ListExplorerNodeClickListener listener) {
    super(context, layoutId, listExplorerNodeBeans);
    this.mListExplorerNodeBeans = listExplorerNodeBeans;
    this.listener = listener;
  }

  public void setCallback(ListExplorerNodesCallback listExplorerNodesCallback){
    mCallback = listExplorerNodesCallback;
  }

  @Override
  protected void convert(ViewHolder holder, final ListExplorerBean.ListExplorerNodeBean item, int position) {
    holder.setText(R.id.lists_name, item.getName());
    if (!item.isFolder()) {
      // The selected id is read on every bind, so a change in AppSettings shows only after the row
      // is bound again.
      int selectedListId = AppSettings.INSTANCE.getLastListId();
      int bgState = item.getListId() == selectedListId ? R.color.colorPrimaryLight : R.color.selector_bg_list_screen;
      holder.setBackgroundStateColor(R.id.lyItemList, bgState);
      // A name equal to the smart-alerts string takes priority over the list type. For example, a
      // node of type "List" with that name gets the smart-alert icon. Any other type is left with
      // no image, and the image view is hidden.
      boolean isSmartAlert = item.getName().equals(mContext.getString(R.string.smart_alerts));
      boolean isListType = item.getListTypeString().equals("List");
      holder.setVisible(R.id.lists_image, isSmartAlert || isListType);
      if (isSmartAlert) {
        holder.setImageResource(R.id.lists_image, R.drawable.ic_smart_alert);
      } else if(isListType) {
        holder.setImageResource(R.id.lists_image, R.drawable.ic_nav_lists);
      } else {
        // When neither case applies, the hidden image view gets resource 0 instead of keeping a
        // recycled row's icon.
        holder.setImageResource(R.id.lists_image, 0);
      }
    } else {
      // Folder rows use the normal selector and always show the folder icon.
      holder.setBackgroundStateColor(R.id.lyItemList, R.color.selector_bg_list_screen);
      holder.setVisible(R.id.lists_image, true);
      holder.setImageResource(R.id.lists_image, R.drawable.ic_folder);
    }
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);

    holder.itemView.setOnClickListener(v -> {
      if (listener != null) {
        // The node is picked by the position captured at bind time, so rows must be rebound after
        // any insert or remove for taps to reach the right node.
        if (mListExplorerNodeBeans.get(position).isFolder()) {
          listener.onFolderClicked(mListExplorerNodeBeans.get(position));
        } else {
          listener.onItemClicked(mListExplorerNodeBeans.get(position));
        }
      }
      if (mCallback != null){
        mCallback.onListExplorerNodesItemClick(position);
      }
    });
  }

  public interface ListExplorerNodesCallback{
    void onListExplorerNodesItemClick(int position);
  }
  public interface ListExplorerNodeClickListener {
    void onFolderClicked(ListExplorerBean.ListExplorerNodeBean item);

    void onItemClicked(ListExplorerBean.ListExplorerNodeBean item);
  }
}
