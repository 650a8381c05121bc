/*
 * Renders list-explorer nodes as RecyclerView rows, one row per node. convert stripes each row,
 * highlights the node matching the last-used list or screen id from AppSettings, and picks the
 * type icon. onBindViewHolder adds the row click handler. A click is reported first to the
 * optional ListExplorerNodeClickListener, split into folder or item, and then as a bare position
 * to the optional ListExplorerNodesCallback. The list passed in is the caller's own instance, so
 * the caller must send notify calls after changing it.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PadListAndScreenAdapter extends CommonAdapter<ListExplorerNodeBean> {
    private final Context context;
    private final List<ListExplorerNodeBean> mListExplorerNodeBeans;
    /**
     * May be null. Clicks then go only to mCallback.
     */
    private final ListExplorerNodeClickListener listener;
    private ListExplorerNodesCallback mCallback;

    public void setCallback(ListExplorerNodesCallback callback) {
        mCallback = callback;
    }

    public PadListAndScreenAdapter(Context context, int layoutId, List<ListExplorerNodeBean> mListExplorerNodeBeans, ListExplorerNodeClickListener listener) {
        super(context, layoutId, mListExplorerNodeBeans);
        this.context = context;
        this.mListExplorerNodeBeans = mListExplorerNodeBeans;
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, ListExplorerNodeBean listExplorerNodeBean, int position) {
        // Odd positions get the platinum stripe and even ones white; for example, position 3 is
        // platinum and position 4 is white.
        if (position % 2 == 1) {
            holder.setBackgroundColor(R.id.pad_list_item_line, ContextCompat.getColor(context, R.color.neutral_platinum_color));
        } else {
            holder.setBackgroundColor(R.id.pad_list_item_line, ContextCompat.getColor(context, R.color.white));
        }
        holder.setText(R.id.pad_list_screen_title, listExplorerNodeBean.getName());

        // A node with listType 1 is compared against the last list id, and any other type against
        // the last screen id. A matching listId repaints the row primary light, overriding the
        // stripe because this call comes after it.
        int id = -1;
        if (listExplorerNodeBean.getListType() == 1) {
            id = AppSettings.INSTANCE.getLastListId();
        } else {
            id = AppSettings.INSTANCE.getLastScreenId();
        }
        if (id == listExplorerNodeBean.getListId()) {
            holder.setBackgroundColor(R.id.pad_list_item_line, ContextCompat.getColor(context, R.color.colorPrimaryLight));
        }
        // Recycled holders keep their old icon and visibility, so every branch sets the icon and
        // the visibility. A plain item that is neither alerts nor a
        // list gets resource 0 and is hidden.
        if (!listExplorerNodeBean.isFolder()) {
            // An alerts node is recognised by its display name equalling the localized
            // smart_alerts string, and a list by its type string being exactly "List".
            boolean isAlerts = listExplorerNodeBean.getName().equals(mContext.getString(R.string.smart_alerts));
            boolean isList = listExplorerNodeBean.getListTypeString().equals("List");
            if (isAlerts || isList) {
                holder.setVisible(R.id.pad_list_screen_type, true);
            } else {
                holder.setVisible(R.id.pad_list_screen_type, false);
            }
            if (isAlerts) {
                holder.setImageResource(R.id.pad_list_screen_type, R.drawable.ic_smart_alert);
            } else if (isList) {
                holder.setImageResource(R.id.pad_list_screen_type, R.drawable.ic_nav_lists);
            } else {
                holder.setImageResource(R.id.pad_list_screen_type, 0);
            }

        } else {
            holder.setVisible(R.id.pad_list_screen_type, true);
            holder.setImageResource(R.id.pad_list_screen_type, R.drawable.ic_folder);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The handler captures the bind-time position and reads the node from the shared list when
        // the row is clicked.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                if (mListExplorerNodeBeans.get(position).isFolder()) {
                    listener.onFolderClicked(mListExplorerNodeBeans.get(position));
                } else {
                    listener.onItemClicked(mListExplorerNodeBeans.get(position));
                }
            }
            if (mCallback != null) {
                mCallback.onListExplorerNodesItemClick(position);
            }
        });
    }
    /**
     * Receives only the clicked position; the receiver looks the node up in its own list.
     */
    public interface ListExplorerNodesCallback {
        void onListExplorerNodesItemClick(int position);
    }
    /**
     * Receives the clicked node itself, with folders and other items sent to separate methods.
     */
    public interface ListExplorerNodeClickListener {
        public void onFolderClicked(ListExplorerNodeBean listExplorerNodeBean);

        public void onItemClicked(ListExplorerNodeBean listExplorerNodeBean);
    }
}
