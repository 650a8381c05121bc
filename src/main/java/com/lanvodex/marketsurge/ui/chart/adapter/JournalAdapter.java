/*
 * Feeds journal notes to a RecyclerView in one of two modes, fixed by the constructor that is
 * used. The edit-listener constructor builds full rows with a date, the note text and a per-row
 * options panel. The search-listener constructor builds compact rows showing symbol and text. Both
 * holder types read the shared raw list by position, so every element must be a JournalNoteBean.
 * Editing rows share visibleOptionsItemIndex, which at most one row can match; tapping a row sets
 * or clears it, and every list mutation resets it to -1. Edit and delete taps go to the listener
 * with the bound note, and the list is not changed here.
 */
package com.lanvodex.marketsurge.ui.chart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.JournalNoteBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class JournalAdapter extends RecyclerView.Adapter<JournalAdapter.BaseViewHolder> {

    /**
     * Raw list; only JournalNoteBean items may be placed in it, because both bind methods cast
     * each element and the add methods insert notes directly.
     */
    private List list;
    private Context context;
    private static final int TYPE_ITEM_NORMAL = 0;
    private static final int TYPE_ITEM_SEARCH = 1;
    private boolean isFromSearch;
    private OnEditRequestListener listener;
    /**
     * Adapter position of the single row whose options panel is shown; -1 means no row is open.
     */
    private int visibleOptionsItemIndex = -1;
    private OnSearchHolderClickLister searchHolderClickLister;


    public interface OnEditRequestListener {
        void onEditRequested(JournalNoteBean journalNote);

        void onDeleteRequested(JournalNoteBean journalNote);
    }

    /**
     * Editing mode; searchHolderClickLister stays null.
     */
    public JournalAdapter(Context context, List list, OnEditRequestListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        isFromSearch = false;
    }
    /**
     * Search mode; listener stays null.
     */
    public JournalAdapter(Context context, List list, OnSearchHolderClickLister lister) {
        this.context = context;
        this.list = list;
        this.searchHolderClickLister = lister;
        isFromSearch = true;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row in one adapter has the same view type, chosen once by the constructor.
        if (isFromSearch){
            return TYPE_ITEM_SEARCH;
        }
        return TYPE_ITEM_NORMAL;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM_SEARCH){
            View view = LayoutInflater.from(context).inflate(R.layout.layout_journal_fragment_items_search, parent, false);
            return new SearchViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_journal_fragment_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Locates the note with List.indexOf, so this relies on JournalNoteBean equality. A note that
     * is not in the list is ignored. Only that one row is rebound.
     */
    public void updateItem(JournalNoteBean journalNote) {
        int position = list.indexOf(journalNote);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * A missing note is ignored. The open options panel is closed because the saved index would
     * otherwise point at a row that shifted after the removal.
     */
    public void removeItem(JournalNoteBean journalNote) {
        int position = list.indexOf(journalNote);
        if (position >= 0) {
            list.remove(position);
            visibleOptionsItemIndex = -1;
            notifyItemRemoved(position);
        }
    }

    /**
     * New notes go to the top. Inserting at index 0 shifts every position by one, so the open
     * index is reset and the whole list is refreshed.
     */
    public void addItem(JournalNoteBean journalNote) {
        list.add(0, journalNote);
        visibleOptionsItemIndex = -1;
        notifyDataSetChanged();
    }

    public void addItems(List<JournalNoteBean> journalNotes) {
        list.addAll(journalNotes);
        visibleOptionsItemIndex = -1;
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        visibleOptionsItemIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Clears the list and then reuses addItems, so the whole swap costs one index reset and one
     * full refresh.
     */
    public void replaceItems(List<JournalNoteBean> journalNotes) {
        list.clear();
        addItems(journalNotes);
    }


    abstract class BaseViewHolder extends RecyclerView.ViewHolder{

        public BaseViewHolder(View view) {
            super(view);

        }

        public abstract void bind(int position);

    }

    public class ViewHolder extends BaseViewHolder {

        TextView tvDate, tvDescription, tvEdit;
        View journal_delete_layout, options, base;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            journal_delete_layout = itemView.findViewById(R.id.journal_delete_layout);
            options = itemView.findViewById(R.id.options);
            base = itemView.findViewById(R.id.base);
        }

        /**
         * The listeners are rebuilt on each bind so that they capture the note currently at this
         * position.
         */
        public void bind(final int position) {
            final JournalNoteBean jounal = (JournalNoteBean) list.get(position);
            // Shows the formatted update time followed by " ET".
            tvDate.setText(String.format("%s ET", getTime(jounal.dateUpdated)));
            tvDescription.setText(jounal.content.trim());
            base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an open row closes it; tapping any other row makes it the only open
                    // one. The position is read at click time, and the full refresh re-runs bind
                    // so that the previously open row collapses.
                    if (options.getVisibility() == View.VISIBLE) {
                        visibleOptionsItemIndex = -1;
                    } else {
                        visibleOptionsItemIndex = getAdapterPosition();
                    }
                    notifyDataSetChanged();
                }
            });
            if (position == visibleOptionsItemIndex) {
                options.setVisibility(View.VISIBLE);
            }else {
                options.setVisibility(View.GONE);
            }
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEditRequested(jounal);
                    }
                }
            });
            journal_delete_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteRequested(jounal);
                    }
                }
            });
        }
    }

    public class SearchViewHolder extends BaseViewHolder implements View.OnClickListener{

        TextView tvDescription;

        public SearchViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            // Registered once in the constructor because the callback carries no item data and
            // does not depend on the bound position.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(final int position) {
            final JournalNoteBean jounal = (JournalNoteBean) list.get(position);
            // Joins the symbol and the content with " : ". Unlike the editing row, the content is
            // not trimmed.
            tvDescription.setText(jounal.intrumentSymbol + " : " + jounal.content);
        }

        @Override
        public void onClick(View v) {
            if (searchHolderClickLister != null){
                searchHolderClickLister.onClick();
            }
        }
    }

    public interface OnSearchHolderClickLister {
        void onClick();
    }

    /**
     * Formats epoch milliseconds as two-digit month/day/year followed by a 12-hour time and an
     * AM/PM marker. DateFormat.format accepts the boxed long as a millisecond count. A new
     * formatter is built on every call.
     */
    public String getTime(long time) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yy hh:mm a");
        // Eastern Time, including daylight saving changes
        sdf1.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        return sdf1.format(time);
    }

}
