/*
 * Drives a RecyclerView with a fixed block of six rows followed by one row per entry of the
 * caller's list. Row 0 shows today's date and two index quotes, rows 1 and 5 are section captions,
 * rows 2 to 4 show three market pulse texts, and rows 6 onward show a label and stock count per
 * entry. updatePulse stores new pulse texts and index quotes in the adapter's arrays and list,
 * then refreshes only the six fixed rows; the bind methods read that state. Taps on the index
 * quotes and on list rows go to the optional PulseCallback.
 */
package com.lanvodex.marketsurge.ui.market.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.model.MarketPulseBean;
import com.lanvodex.marketsurge.utils.SizeAwareTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PulseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Number of rows before the first list entry. getItemCount and the minus-6 offsets in binding
     * and clicks all depend on this matching getItemViewType.
     */
    private static final int FIXED_COUNT = 6;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DIVIDER = 1;
    private static final int TYPE_MARKET_PULSE = 2;
    private static final int TYPE_STOCK_SECTION = 3;
    /**
     * Row of the third pulse text. When that text is empty, a fallback message is shown instead.
     */
    private static final int DISTRIBUTION_DAYS_POSITION = 4;


    private final Context context;
    /**
     * The caller's list is kept by reference, not copied. Entry i is shown at row i + 6, so the
     * caller must notify the adapter after changing the list.
     */
    private final List<MarketPulseBean.DataBean.ListInfoBean> mPulseListBeans;

    /**
     * Titles for pulse rows 2 to 4, indexed by position minus 2. Entry 0 is rebuilt on each update
     * by prefixing the weekday.
     */
    private final String[] marketPulseNames = {"'S ACTION", "CURRENT OUTLOOK", "DISTRIBUTION DAYS"};
    /**
     * Texts for the same three rows, filled by initSnapshotData. Before the first update all three
     * are null, so those rows show empty text and row 4 shows no fallback.
     */
    private final String[] marketPulseContent = new String[3];
    private final String[] actionNames = {"MARKET SNAPSHOT", "STOCK ACTION"};
    /**
     * Looked up by the pulse content text to pick an arrow image. A missing key counts as no
     * arrow.
     */
    private Map<String, Integer> arrows = new HashMap<>();
    /**
     * After a non-empty update this holds exactly two entries in a fixed order. Either entry may
     * be null when its symbol is absent from the data.
     */
    private final List<MarketPulseBean.DataBean.MarketIndicesBean> marketIndices = new ArrayList<>();

    private PulseCallback mCallback;

    public interface PulseCallback {
        void onItemClick(int position);
        void onIndicesClicked();
    }

    public PulseAdapter(Context context, List<MarketPulseBean.DataBean.ListInfoBean> mPulseListBeans) {
        this.context = context;
        this.mPulseListBeans = mPulseListBeans;
    }

    public void updatePulse(MarketPulseBean.DataBean.MarketPulse marketPulse,
                            List<MarketPulseBean.DataBean.MarketIndicesBean> marketIndices) {
        // Both arrays are filled before notifyItemRangeChanged(0, 6) rebinds the fixed rows. List
        // rows are not refreshed here.
        initSnapshotData(marketPulse);
        initIndicesData(marketIndices);
        notifyItemRangeChanged(0, FIXED_COUNT);
    }

    private void initIndicesData(List<MarketPulseBean.DataBean.MarketIndicesBean> indices) {
        // A null or empty list leaves the previously shown indices in place instead of clearing
        // them.
        if (indices == null || indices.size() <= 0) return;

        marketIndices.clear();
        marketIndices.add(getIndiceFromData ("0NDQC", indices)); // NASDAQ
        marketIndices.add(getIndiceFromData("0S&P5", indices)); // S&P
    }

    /**
     * Linear search that returns the first entry whose symbol equals the given one, or null if
     * none matches.
     */
    private MarketPulseBean.DataBean.MarketIndicesBean getIndiceFromData(String symbol,
                              List<MarketPulseBean.DataBean.MarketIndicesBean> indices) {
        if (symbol == null) return null;

        for (MarketPulseBean.DataBean.MarketIndicesBean indice : indices) {
            if (symbol.equals(indice.getSymbol())) return indice;
        }
        return null;
    }

    private void initSnapshotData(MarketPulseBean.DataBean.MarketPulse marketPulse) {
        // A null pulse resets all three texts to "" and leaves the first title as just "'S
        // ACTION". Otherwise, a weekday of "Monday" gives "MONDAY'S ACTION".
        marketPulseNames[0] = marketPulse != null ? marketPulse.getActionWeekDay().toUpperCase(Locale.US) + "'S ACTION" : "'S ACTION";
        marketPulseContent[0] = marketPulse == null ? "" : marketPulse.getMarketAction();
        marketPulseContent[1] = marketPulse == null ? "" : marketPulse.getCurrentOutlook();
        marketPulseContent[2] = marketPulse != null ? marketPulse.getDistributionDays() : "";
    }

    public void setCallback(PulseCallback newsCallback) {
        mCallback = newsCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There are four layouts. Any other type falls through to the stock section row, which is
        // what getItemViewType returns for rows 6 and beyond.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_pulse_header, parent, false);
            return new HeadViewHolder(view);
        } else if (viewType == TYPE_DIVIDER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_pulse_stock_section_head, parent, false);
            return new StockSectionHeadViewHolder(view);
        } else if (viewType == TYPE_MARKET_PULSE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_pulse_market, parent, false);
            return new MarketViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_pulse_stock_section, parent, false);
            return new StockSectionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Each row is filled according to its holder class, not its position. The checks are
        // separate ifs, but a holder matches only one of them.
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder holder1 = (HeadViewHolder) holder;
            // The date comes from the device clock at bind time, with weekday, short month, day
            // and year in US English. It changes only when the row is rebound.
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.US);
            holder1.pulseHeaderDate.setText(sdf.format(Calendar.getInstance().getTime()));

            setupIndices(holder1);
        }

        if (holder instanceof MarketViewHolder) {
            MarketViewHolder holder1 = (MarketViewHolder) holder;
            // Rows 2, 3 and 4 map to indices 0, 1 and 2 of the title and content arrays.
            int index = position - 2;

            // Only row 4 with an empty, non-null text gets the fallback string; an empty text in
            // rows 2 or 3 stays blank. After updatePulse(null, …) the third text is "", so row 4
            // shows the fallback.
            boolean noDistribution = position == DISTRIBUTION_DAYS_POSITION
                    && marketPulseContent[index] != null && marketPulseContent[index].isEmpty();

            String s = noDistribution ? context.getString(R.string.market_pulse_no_distribution)
                    : marketPulseContent[index];
            holder1.pulseHeaderTitle.setText(marketPulseNames[index]);
            holder1.pulseHeaderDesc.setText(s);
            // When the map has no entry for the text, the arrow's image and visibility stay as
            // this recycled holder last had them. When it has one, the arrow is shown only on the
            // outlook row, index 1.
            int arrowRes = arrows.get(marketPulseContent[index]) == null ? 0 : arrows.get(marketPulseContent[index]);
            if (arrowRes != 0) {
                holder1.pulseHeaderArrow.setImageResource(arrowRes);
                holder1.pulseHeaderArrow.setVisibility(index == 1? View.VISIBLE : View.GONE);
            }
            // The last pulse row, index 2, hides its divider. It uses INVISIBLE, so the divider
            // still keeps its space.
            if (index == marketPulseNames.length - 1) {
                holder1.pulseDivider.setVisibility(View.INVISIBLE);
            } else {
                holder1.pulseDivider.setVisibility(View.VISIBLE);
            }

        }

        if (holder instanceof StockSectionHeadViewHolder) {
            StockSectionHeadViewHolder holder1 = (StockSectionHeadViewHolder) holder;
            // Row 1 captions the snapshot block, and row 5 captions the list block.
            holder1.actionName.setText(position == 1 ? actionNames[0] : actionNames[1]);
        }


        if (holder instanceof StockSectionViewHolder) {
            StockSectionViewHolder holder1 = (StockSectionViewHolder) holder;
            // Row 6 shows list entry 0. For example, an entry with total 12 shows "12 Stocks".
            holder1.pulseSectionTitle.setText(mPulseListBeans.get(position - 6).getLabel());
            holder1.pulseSectionDesc.setText(String.format("%d Stocks", mPulseListBeans.get(position - 6).getTotal()));
            holder1.itemView.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind, so it reflects
                // where the row is when tapped. Subtracting 6 turns it back into a list index.
                if (mCallback != null) mCallback.onItemClick(holder1.getAbsoluteAdapterPosition() - 6);
            });
        }
    }

    @SuppressLint({"DefaultLocale", "UseCompatLoadingForDrawables", "SetTextI18n"})
    private void setupIndices(@NonNull HeadViewHolder viewHolder) {
        // Until the first non-empty indices update, the header shows only the date and gets no
        // click listener.
        if (marketIndices.size() == 0) return;

        initResize(viewHolder);

        // Both get calls succeed because initIndicesData always adds the two entries together.
        MarketPulseBean.DataBean.MarketIndicesBean naq = marketIndices.get(0);
        MarketPulseBean.DataBean.MarketIndicesBean sp = marketIndices.get(1);

        viewHolder.naqVolName.setText("VOL");
        viewHolder.spVolName.setText("VOL");


        @ColorInt int negativeColor = ContextCompat.getColor(context, R.color.negative_value);
        @ColorInt int positiveColor = ContextCompat.getColor(context, R.color.positive_value);
        @DrawableRes int upTrend = R.drawable.uptrend;
        @DrawableRes int downTrend = R.drawable.downtrend;


        // A null quote leaves that half of the header showing whatever an earlier bind put there.
        if (naq != null) {
            viewHolder.naqAbbr.setText(naq.getAbbr());
            viewHolder.naqPrice.setText(naq.getPrice());
            viewHolder.naqPriceChg.setText(naq.getPriceChg());
            // The sign of each change string picks its colour and arrow. For example, "-0.85" gets
            // the negative colour and the down arrow, while "0.00" counts as positive.
            viewHolder.naqPricePctChg.setText(naq.getPricePctChg().concat("%"));
            viewHolder.naqVol.setText(naq.getVolumePctChg().concat("%"));
            viewHolder.naqPriceChg.setTextColor(isNegativeChg(naq.getPriceChg()) ? negativeColor : positiveColor);
            viewHolder.naqPricePctChg.setTextColor(isNegativeChg(naq.getPricePctChg()) ? negativeColor : positiveColor);
            viewHolder.naqVol.setTextColor(isNegativeChg(naq.getVolumePctChg()) ? negativeColor : positiveColor);
            viewHolder.naqTrend.setImageResource(isNegativeChg(naq.getPricePctChg()) ? downTrend : upTrend);
            viewHolder.naqVolTrend.setImageResource(isNegativeChg(naq.getVolumePctChg()) ? downTrend : upTrend);
        }

        if (sp != null) {
            // The second abbreviation gets an asterisk appended, so "ABC" becomes "ABC*".
            viewHolder.spAbbr.setText(sp.getAbbr().concat("*"));
            viewHolder.spPrice.setText(sp.getPrice());
            viewHolder.spPriceChg.setText(sp.getPriceChg());
            viewHolder.spPricePctChg.setText(sp.getPricePctChg().concat("%"));
            viewHolder.spVol.setText(sp.getVolumePctChg().concat("%"));
            viewHolder.spPriceChg.setTextColor(isNegativeChg(sp.getPriceChg()) ? negativeColor : positiveColor);
            viewHolder.spPricePctChg.setTextColor(isNegativeChg(sp.getPricePctChg()) ? negativeColor : positiveColor);
            viewHolder.spVol.setTextColor(isNegativeChg(sp.getVolumePctChg()) ? negativeColor : positiveColor);
            viewHolder.spTrend.setImageResource(isNegativeChg(sp.getPricePctChg()) ? downTrend : upTrend);
            viewHolder.spVolTrend.setImageResource(isNegativeChg(sp.getVolumePctChg()) ? downTrend : upTrend);
        }

        // A new listener is set on every bind and replaces the previous one. Each tap is also
        // reported to ADBManager under a fixed action name.
        viewHolder.itemView.setOnClickListener(view -> {
            if (mCallback != null) mCallback.onIndicesClicked();
            ADBManager.INSTANCE.trackAction("marketPulseIndicesTaps");
        });
    }

    /**
     * Any string starting with a minus sign counts as negative. Everything else, including zero,
     * counts as positive.
     */
    private boolean isNegativeChg(String chg) {
        return chg.startsWith("-");
    }

    @SuppressLint("RestrictedApi")
    private void initResize(@NonNull HeadViewHolder viewHolder) {
        // The ten size-aware texts of both quotes, grouped so that all numbers in the header end
        // up at one size.
        List<SizeAwareTextView> volViews = new ArrayList<>();
        volViews.add(viewHolder.naqVolName);
        volViews.add(viewHolder.naqPrice);
        volViews.add(viewHolder.naqPriceChg);
        volViews.add(viewHolder.naqPricePctChg);
        volViews.add(viewHolder.naqVol);
        volViews.add(viewHolder.spVolName);
        volViews.add(viewHolder.spPrice);
        volViews.add(viewHolder.spPriceChg);
        volViews.add(viewHolder.spPricePctChg);
        volViews.add(viewHolder.spVol);

        // When one view reports a new size, every other view whose current size differs is
        // switched to uniform autosizing with that single size in pixels. The (int) cast
        // truncates, so 30.7 px becomes 30 px. The reporting view and views already at its size
        // are skipped.
        SizeAwareTextView.OnTextSizeChangedListener listener = (stv, size) -> {
            for (SizeAwareTextView textView : volViews) {
                if (!textView.equals(stv) && textView.getTextSize() != stv.getTextSize()) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(textView, new int[]{(int) size}, TypedValue.COMPLEX_UNIT_PX);
                }
            }
        };
        // One shared listener is attached to all ten views on every bind, replacing whatever
        // listener an earlier bind set.
        for (SizeAwareTextView textView : volViews) textView.setOnTextSizeChangedListener(listener);
    }


    @Override
    public int getItemCount() {
        // A null list yields only the six fixed rows.
        return mPulseListBeans != null ? FIXED_COUNT + mPulseListBeans.size() : FIXED_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // This must stay consistent with FIXED_COUNT and the offsets in onBindViewHolder. Row 0 is
        // the header, rows 1 and 5 are captions, rows 2 to 4 are pulse rows, and rows 6 and up are
        // list entries.
        if (position == 0) return TYPE_HEADER;
        else if (position == 1 || position == 5) return TYPE_DIVIDER;
        else if (position >= 2 && position <= 4) return TYPE_MARKET_PULSE;
        else return TYPE_STOCK_SECTION;
    }

    /**
     * Header row views: the date, and for each of two indices its abbreviation, price, change,
     * percent change, volume change, volume label and two trend images.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pulse_header_date)
        TextView pulseHeaderDate;
        @BindView(R.id.naq_abbr)
        TextView naqAbbr;
        @BindView(R.id.naq_price)
        SizeAwareTextView naqPrice;
        @BindView(R.id.naq_price_chg)
        SizeAwareTextView naqPriceChg;
        @BindView(R.id.naq_trend)
        ImageView naqTrend;
        @BindView(R.id.naq_price_pct_chg)
        SizeAwareTextView naqPricePctChg;
        @BindView(R.id.naq_vol)
        SizeAwareTextView naqVol;
        @BindView(R.id.naq_vol_trend)
        ImageView naqVolTrend;
        @BindView(R.id.sp_abbr)
        TextView spAbbr;
        @BindView(R.id.sp_price)
        SizeAwareTextView spPrice;
        @BindView(R.id.sp_price_chg)
        SizeAwareTextView spPriceChg;
        @BindView(R.id.sp_trend)
        ImageView spTrend;
        @BindView(R.id.sp_price_pct_chg)
        SizeAwareTextView spPricePctChg;
        @BindView(R.id.sp_vol)
        SizeAwareTextView spVol;
        @BindView(R.id.sp_vol_trend)
        ImageView spVolTrend;
        @BindView(R.id.naq_vol_name)
        SizeAwareTextView naqVolName;
        @BindView(R.id.sp_vol_name)
        SizeAwareTextView spVolName;

        public HeadViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row's views. They stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    static class MarketViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pulse_header_title)
        TextView pulseHeaderTitle;
        @BindView(R.id.pulse_header_desc)
        TextView pulseHeaderDesc;
        @BindView(R.id.pulse_header_arrow)
        ImageView pulseHeaderArrow;
        @BindView(R.id.pulseDivider)
        View pulseDivider;

        public MarketViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class StockSectionHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.action_name)
        TextView actionName;

        public StockSectionHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    static class StockSectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pulse_stock_section_title)
        TextView pulseSectionTitle;
        @BindView(R.id.pulse_stock_section_desc)
        TextView pulseSectionDesc;

        public StockSectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
