/*
 * Renders the same list-explorer nodes in edit mode. Each row is a swipe menu: its type icon opens
 * the menu, and its delete and edit controls act on the node. Deleting calls ListService on an io
 * thread, then on the main thread removes the node from the list and notifies this adapter.
 * Editing is handed to EditMyListsCallback, split into folder or item. The list object comes from
 * the caller, so a delete here also removes the node from any other adapter built on that list.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.lanvodex.marketsurge.utils.ui.SwipeMenuLayout;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PadListAndScreenEditAdapter extends CommonAdapter<ListExplorerNodeBean> {
    private final Context context;
    private List<ListExplorerNodeBean> mListExplorerNodeBeans;
    /**
     * Must be set before an edit control is tapped, because the edit click handler calls it
     * directly.
     */
    private EditMyListsCallback mCallback;

    public void setCallback(EditMyListsCallback callback) {
        mCallback = callback;
    }
    public PadListAndScreenEditAdapter(Context context, int layoutId, List<ListExplorerNodeBean> mListExplorerNodeBeans) {
        super(context, layoutId,mListExplorerNodeBeans);
        this.context = context;
        this.mListExplorerNodeBeans = mListExplorerNodeBeans;
    }


    @Override
    protected void convert(final ViewHolder holder, ListExplorerNodeBean listExplorerNodeBean, int position) {

        if (position % 2 == 1) {
            holder.setBackgroundColor(R.id.pad_list_item_line, ContextCompat.getColor(mContext, R.color.neutral_platinum_color));
        } else {
            holder.setBackgroundColor(R.id.pad_list_item_line, ContextCompat.getColor(mContext, R.color.white));
        }

        holder.setText(R.id.pad_list_screen_title, listExplorerNodeBean.getName());

        // Only the last list id is consulted here, whatever the node's list type. A match paints
        // the row primary light over its stripe.
        int id = -1;
            id = AppSettings.INSTANCE.getLastListId();
        if (id == listExplorerNodeBean.getListId()) {
            holder.setBackgroundColor(R.id.pad_list_item_line, ContextCompat.getColor(mContext, R.color.colorPrimaryLight));
        }
        // Tapping the type icon opens the row's SwipeMenuLayout through smoothExpand, as an
        // alternative to swiping it open.
        holder.setOnClickListener(R.id.pad_list_screen_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeMenuLayout pads = holder.getView(R.id.pad_swipmenulayout);
                pads.smoothExpand();
            }
        });
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Whether the node is a folder is read once, at bind time. The edit click uses it to
        // choose which callback receives the node.
        final boolean isFolder = mListExplorerNodeBeans.get(position).isFolder();
        holder.setOnClickListener(R.id.pad_list_delete_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteNode(position);
            }
        });
        holder.setOnClickListener(R.id.pad_list_edit_line, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFolder) {
                    mCallback.onEditItemClicked(mListExplorerNodeBeans.get(position));
                } else {
                    mCallback.onEditFolderClicked(mListExplorerNodeBeans.get(position));
                }
            }
        });
    }

    /**
     * 删除 Item
     *
     * @param position Currently Selected Item
     */
    private void deleteNode(final int position) {
        // The node object is captured before the request. The response then finds it again with
        // indexOf instead of trusting position, which may have shifted while the request ran.
        final ListExplorerNodeBean node = mListExplorerNodeBeans.get(position);
        ListService.INSTANCE.deleteListExplorerData(node)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ResponseBean>() {
                    @Override
                    public void _onNext(ResponseBean response) {
                        int index = mListExplorerNodeBeans.indexOf(node);
                        // If the node is already gone, for example because the list was reloaded
                        // meanwhile, nothing is removed or notified.
                        if (index < 0) {
                            return;
                        }
                        mListExplorerNodeBeans.remove(index);
                        notifyItemRemoved(index);
                        // Rows after the removed one change position, so they are rebound to
                        // refresh their stripes and the positions their click handlers captured.
                        // For example, removing index 2 of 6 leaves 5 rows and rebinds indices 2
                        // to 4. Removing the last row leaves nothing after it, so no range is
                        // sent.
                        if (index < mListExplorerNodeBeans.size()) {
                            notifyItemRangeChanged(index, mListExplorerNodeBeans.size() - index);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // A failed delete is only logged, and the row stays in place.
                        Logger.i(msg);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });

    }
    public interface EditMyListsCallback {
        void onEditFolderClicked(ListExplorerNodeBean listExplorerNodeBean);
        void onEditItemClicked(ListExplorerNodeBean listExplorerNodeBean);
    }
}
