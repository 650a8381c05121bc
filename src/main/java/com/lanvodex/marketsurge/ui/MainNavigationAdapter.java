/*
 * Feeds a RecyclerView navigation menu. Position 0 is a header, positions 1 to 6 are six sections,
 * and an optional footer follows them. Three parallel lists hold each section's title, normal icon
 * and selected icon, indexed by section, so adapter position minus one gives the section index.
 * selectPos marks the highlighted section; a tap or setSelectPos changes it and rebinds every row.
 * setBadge shows a count on the alerts row, and the footer view from setFooterView is placed into
 * a FrameLayout when it is bound.
 */
package com.lanvodex.marketsurge.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.alerts.BadgeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainNavigationAdapter extends RecyclerView.Adapter<MainNavigationAdapter.BaseViewHolder> {

    /**
     * Index i in this list and the two icon lists must describe the same section, so all three
     * must be kept in the same order and length.
     */
    private List<String> listOfCollectionNames;
    private List<Integer> listOfCollectionImages;
    private List<Integer> listOfCollectionActiveImages;

    /**
     * Zero hides the badge; any other value, including a negative one, is shown.
     */
    private int badgeNum = 0;

    private View footerView = null;
    private boolean hasFooter = false;

    private ItemClickListener clickListener;

    /**
     * A section index, not an adapter position; the default 0 highlights the first section.
     */
    private int selectPos = 0;
    private int manualSelectionId = -9;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private Context context;

    public MainNavigationAdapter(Context mContext) {
        context = mContext;
        listOfCollectionNames = new ArrayList<>();
        listOfCollectionNames.add(context.getString(R.string.markets));
        listOfCollectionNames.add(context.getString(R.string.charts));
        listOfCollectionNames.add(context.getString(R.string.lists));
        listOfCollectionNames.add(context.getString(R.string.screens));
        listOfCollectionNames.add(context.getString(R.string.alerts));
        listOfCollectionNames.add(context.getString(R.string.settings));

        listOfCollectionImages = new ArrayList<>();
        listOfCollectionImages.add(R.drawable.ic_nav_markets);
        listOfCollectionImages.add(R.drawable.ic_nav_charts);
        listOfCollectionImages.add(R.drawable.ic_nav_lists);
        listOfCollectionImages.add(R.drawable.ic_nav_screens);
        listOfCollectionImages.add(R.drawable.ic_nav_alerts);
        listOfCollectionImages.add(R.drawable.ic_nav_settings);

        listOfCollectionActiveImages = new ArrayList<>();
        listOfCollectionActiveImages.add(R.drawable.ic_nav_markets_selected);
        listOfCollectionActiveImages.add(R.drawable.ic_nav_charts_selected);
        listOfCollectionActiveImages.add(R.drawable.ic_nav_lists_selected);
        listOfCollectionActiveImages.add(R.drawable.ic_nav_screens_selected);
        listOfCollectionActiveImages.add(R.drawable.ic_nav_alerts_selected);
        listOfCollectionActiveImages.add(R.drawable.ic_nav_settings_selected);
    }

    public void setFooterView(View view) {
        footerView = view;

        // A null view turns the footer off. No notify call is made here, so the list picks up the
        // changed row count at its next refresh.
        hasFooter = (footerView != null);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header also uses ViewHolder, but its view fields stay null and it gets no click
        // listener, since only TYPE_ITEM looks them up.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycleview_header, parent, false);
            ViewHolder vh = new ViewHolder(v, viewType);
            return vh;
        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycleview_item, parent, false);
            ViewHolder vh = new ViewHolder(v, viewType);
            return vh;
        } else if (viewType == TYPE_FOOTER) {
            // The footer holder gets an empty full-width FrameLayout; the real footer view is
            // added in bind.
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderFooterViewHolder(frameLayout);
        }
        // Any unknown view type yields null.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final int itemType = getItemViewType(position);
        if (itemType == TYPE_ITEM) {
            ViewHolder vhItem = (ViewHolder) holder;
            // Subtracting one skips the header: position 1 maps to section 0 and position 6 to
            // section 5.
            String current = listOfCollectionNames.get(position - 1);

            // For example, with selectPos 2, only adapter position 3 gets the semibold style, the
            // dark color and the selected icon.
            if ((position - 1) == selectPos) {
                vhItem.textViewTitle.setTextAppearance(R.style.SubtitleInterSemiBold);
                vhItem.textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                vhItem.menuIcon.setImageResource(listOfCollectionActiveImages.get(position - 1));
            } else {
                vhItem.textViewTitle.setTextAppearance(R.style.SubtitleInterRegular);
                vhItem.menuIcon.setImageResource(listOfCollectionImages.get(position - 1));
                vhItem.textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.neutral_coal_color));
            }
            // The alerts row is found by comparing titles with the alerts string. With badgeNum 3,
            // English formatting shows "3".
            if (current.equals(context.getString(R.string.alerts)) && badgeNum != 0) {
                vhItem.badgeView.show();
                vhItem.badgeView.setText(String.format(Locale.ENGLISH, "%d", badgeNum));
            } else {
                // Holders are recycled, so the badge is hidden explicitly; otherwise a row could
                // keep a badge from an alerts row it showed before.
                vhItem.badgeView.hide();
            }
            vhItem.textViewTitle.setText(current);

            // The tag stores the section index that onClick reads back.
            vhItem.menuIcon.setTag(position - 1);
            vhItem.bind(position - 1);
        } else if (itemType == TYPE_FOOTER) {
            holder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // Six sections plus the header give 7 rows, and the footer makes 8.
        int count = listOfCollectionNames.size() + 1;    // Add header in space
        if (hasFooter) {
            count += 1; // Add footer space
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        } else if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        // With six sections, every position from 7 on counts as footer. getItemCount only reaches
        // position 7 when a footer is set.
        return position > listOfCollectionNames.size();
    }

    public void setBadge(int num) {
        badgeNum = num;
        // notifyDataSetChanged rebinds every row, so the badge shows or hides at once.
        notifyDataSetChanged();
    }

    public void setSelectPos(int pos) {
        // Takes a section index, so pos 1 highlights adapter position 2.
        selectPos = pos;
        notifyDataSetChanged();
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    public interface ItemClickListener {
        void onClick(View view, int position);
    }

    abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(int postion);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        private ImageView menuIcon;
        private TextView textViewTitle;
        private BadgeView badgeView;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);

            // Only item rows respond to taps, and onClick relies on menuIcon, which exists only
            // for item rows.
            if (viewType == TYPE_ITEM) {
                menuIcon = itemView.findViewById(R.id.ivMenuIcon);
                textViewTitle = itemView.findViewById(R.id.titleTextView);
                badgeView = itemView.findViewById((R.id.bvBadgeView));
                itemView.setOnClickListener(this);
            }
        }


        @Override
        public void bind(int position) {

            if (manualSelectionId == position) {
                ItemClickListener temp = clickListener;
                clickListener = temp;
                manualSelectionId = -9;
            }

        }

        @Override
        public void onClick(View view) {
            // selectPos gets the section index from the tag, but the listener gets the layout
            // position, which counts the header. Tapping the second section sets selectPos to 1
            // and passes 2.
            int position = (Integer) menuIcon.getTag();
            selectPos = position;
            notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.onClick(view, getLayoutPosition());
            }
        }
    }

    class HeaderFooterViewHolder extends BaseViewHolder {
        FrameLayout base;

        public HeaderFooterViewHolder(View itemView) {
            super(itemView);

            base = (FrameLayout) itemView;
        }

        @Override
        public void bind(int postion) {
            // Clearing the frame first means rebinding the same holder does not add footerView a
            // second time; a view can have only one parent, and a second addView would throw.
            base.removeAllViews();
            // Add permanent/removable footer to base view

            base.addView(footerView);


        }
    }
}
