/*
 * Turns a mixed list of fundamentals records into RecyclerView rows, choosing a layout and holder
 * from each element's runtime class. getItemViewType maps the element's class to an int type,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder passes the raw
 * element to the holder's bind, which casts it back. The holders are inner classes and read the
 * adapter's context, sales format, highlighted month and click handler when they bind. The setters
 * do not notify the adapter, so new values reach only rows bound afterwards.
 */
package com.lanvodex.marketsurge.ui.chart.fundamentals;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.FundamentalsUtils;
import com.lanvodex.marketsurge.utils.SalesPercentageFormat;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.extensions.ContextExtensionsKt;
import com.lanvodex.marketsurge.utils.extensions.DatesExtKt;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FundamentalListAdapter extends RecyclerView.Adapter<FundamentalListAdapter.ViewHolder> {

    /**
     * View type ids only need to be distinct from each other and from 0; ITEM_TOP_RS_GROUP also
     * shares the default branch in onCreateViewHolder.
     */
    private static final int ITEM_EARNING_HISTORY = 2;
    private static final int ITEM_EARNING_ESTIMATE = 3;
    private static final int ITEM_QUARTERLY_SALES = 1;
    private static final int ITEM_TOP_RS_GROUP = 4;
    private static final int ITEM_FUND_HOLDING = 5;

    /**
     * Raw list whose elements may be of several bean classes; a null list gives a count of 0, so
     * no position is ever requested.
     */
    private List list;
    private Context context;
    /**
     * Static, so every adapter instance formats through this one object via dateToMonth; the
     * pattern gives an abbreviated month name, a dash and a two-digit year in the default locale
     * and time zone.
     */
    private static SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM-yy");
    /**
     * Read by each quarterly row when it binds and passed to FundamentalsUtils; stays MILLIONS
     * until setSalesFormat is called.
     */
    private SalesPercentageFormat salesFormat = SalesPercentageFormat.MILLIONS;

    /**
     * Optional; only TopRsRatingViewHolder reads it, and only when a row binds.
     */
    private InstrumentClickHandler instrumentClickHandler;

    /**
     * Compared with DatesExtKt.getMonthInt for every quarterly row; stays -1 until
     * setCurrentMonthForQuarterlyEarnings is called.
     */
    private int currentMonthForQuarterlyEarnings = -1;

    /**
     * Stores the caller's list reference, so later changes to that list show only after the caller
     * notifies the adapter.
     */
    public FundamentalListAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    /**
     * No notify call here, so rows already on screen keep their old sales text until they are
     * rebound.
     */
    public void setSalesFormat(SalesPercentageFormat salesFormat) {
        this.salesFormat = salesFormat;
    }

    /**
     * Like setSalesFormat, this takes effect on the next bind of each quarterly row.
     */
    public void setCurrentMonthForQuarterlyEarnings(int currentMonth) {
        this.currentMonthForQuarterlyEarnings = currentMonth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any other type, including the 0 returned for null or unrecognised elements, falls
        // through to the top-RS layout.
        switch (viewType) {
            case ITEM_QUARTERLY_SALES:
                return new QuarterlySaleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quarterly_sale, viewGroup, false));
            case ITEM_EARNING_HISTORY:
                return new EarningHistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yearly_history, viewGroup, false));

            case ITEM_EARNING_ESTIMATE:
                return new EarningEstimationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_earning_estimate, viewGroup, false));
            case ITEM_FUND_HOLDING:
                return new FundHoldingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_fund, viewGroup, false));
            case ITEM_TOP_RS_GROUP:
            default:
                return new TopRsRatingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_top_rs_group, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The holder was created for the type computed from this same position, so the cast inside
        // bind matches the element's class.
        viewHolder.bind(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each element is classified by its runtime class with instanceof; null elements skip
        // every check.
        Object obj = list.get(position);
        if (obj != null) {
            if (obj instanceof FundamentalsDataBean.QuarterlySalesAndEarning) {
                return ITEM_QUARTERLY_SALES;
            } else if (obj instanceof FundamentalsDataBean.YearlyEarningsHistory) {
                return ITEM_EARNING_HISTORY;
            } else if (obj instanceof FundamentalsDataBean.YearlyEarningsEstimate) {
                return ITEM_EARNING_ESTIMATE;
            } else if (obj instanceof FundamentalsDataBean.TopRsInGroupElement) {
                return ITEM_TOP_RS_GROUP;
            } else if (obj instanceof FundamentalsDataBean.FundHolding) {
                return ITEM_FUND_HOLDING;
            }
        }
        // The base adapter returns 0, which none of the constants use, so such rows reach the
        // default branch of onCreateViewHolder.
        return super.getItemViewType(position);
    }

    /**
     * Non-static, so every subclass can use the adapter's context and settings; bind receives the
     * untyped list element.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object object);
    }

    /**
     * Converts a millisecond timestamp to month-year text; if formatting throws, the stack trace
     * is printed and "N/A" is returned.
     */
    public static String dateToMonth(long date) {
        String month = "N/A";
        try {
            Date d = new Date();
            d.setTime(date);
            month = monthYearFormat.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return month;
    }

    public class QuarterlySaleViewHolder extends ViewHolder {

        TextView txt_month;
        TextView txt_eps;
        TextView txt_sales;
        TextView txt_chg_eps;
        TextView txt_chg_sales;
        /**
         * Taken from the inflated layout once, so a recycled holder that was highlighted before
         * can be reset to the layout's own colours.
         */
        ColorStateList defaultMonthColors;

        public QuarterlySaleViewHolder(View itemView) {
            super(itemView);
            txt_month = itemView.findViewById(R.id.txt_month);
            txt_eps = itemView.findViewById(R.id.txt_eps);
            txt_chg_eps = itemView.findViewById(R.id.txt_chg_eps);
            txt_sales = itemView.findViewById(R.id.txt_sales);
            txt_chg_sales = itemView.findViewById(R.id.txt_chg_sales);
            defaultMonthColors = txt_month.getTextColors();
        }

        @Override
        public void bind(Object o) {
            // "0.00" always shows two decimals, e.g. 1.5 becomes "1.50" and 2.456 becomes "2.46".
            DecimalFormat df = new DecimalFormat("0.00");
            FundamentalsDataBean.QuarterlySalesAndEarning item = (FundamentalsDataBean.QuarterlySalesAndEarning) o;

            // Colours are picked from the sign of each change by positiveOrNegativeColor before
            // the text is set.
            txt_chg_eps.setTextColor(ContextExtensionsKt.positiveOrNegativeColor(context, item.getEpsChangePercent()));
            txt_chg_sales.setTextColor(ContextExtensionsKt.positiveOrNegativeColor(context, item.getSalesChangePercent()));

            txt_month.setText(dateToMonth(item.getFiscalQtrEndDate()));

            // Only the row whose quarter-end month equals the value given through
            // setCurrentMonthForQuarterlyEarnings is coloured. Other rows get the layout's
            // original colour back.
            if (currentMonthForQuarterlyEarnings == DatesExtKt.getMonthInt(item.getFiscalQtrEndDate())) {
                txt_month.setTextColor(ContextCompat.getColor(context, R.color.positive_value));
            } else {
                txt_month.setTextColor(defaultMonthColors);
            }

            // Rows without the non-recurring flag still go through appendUpSymbol, but with a
            // transparent colour instead of the positive one.
            if (item.isEpsNonRecurringFlag()) {
                txt_eps.setText(StringUtils.appendUpSymbol(context, "" + df.format(item.getEps()), R.color.positive_value));
            } else {
                txt_eps.setText(StringUtils.appendUpSymbol(context, "" + df.format(item.getEps()), android.R.color.transparent));
            }

            // Zero counts as non-negative, so 0 shows as "+0%"; negative values get no prefix
            // because the number carries its own minus.
            String epsChg = item.getEpsChangePercent() >= 0 ? "+" : "";
            String salesChg = item.getSalesChangePercent() >= 0 ? "+" : "";

            // The int cast truncates toward zero: 12.9 gives "+12%", -3.7 gives "-3%", and -0.4
            // gives "0%" with no sign.
            txt_chg_sales.setText(salesChg + (int) (item.getSalesChangePercent()) + "%");
            // The "#" goes before the sign, e.g. a flagged change of 25.0 shows as "#+25%".
            epsChg = item.isNegativeEPSComparisonFlag() ? "#" + epsChg : epsChg;
            txt_chg_eps.setText(epsChg + (int) (item.getEpsChangePercent()) + "%");

            // How the sales figure is scaled depends on salesFormat, set through setSalesFormat.
            String salesNumber = FundamentalsUtils.INSTANCE.processSalesNumberFormat(salesFormat, item.getSales());
            txt_sales.setText(salesNumber);
        }
    }

    public class EarningHistoryViewHolder extends ViewHolder {

        TextView txt_year;
        TextView txt_eps;
        TextView txt_price_hi;
        TextView txt_price_lo;

        public EarningHistoryViewHolder(View itemView) {
            super(itemView);
            txt_year = itemView.findViewById(R.id.txt_year);
            txt_eps = itemView.findViewById(R.id.txt_eps);
            // The high-price view uses the txt_price_estimate id, the same id the estimate holder
            // binds.
            txt_price_hi = itemView.findViewById(R.id.txt_price_estimate);
            txt_price_lo = itemView.findViewById(R.id.txt_price_lo);
        }

        @Override
        public void bind(Object o) {
            FundamentalsDataBean.YearlyEarningsHistory history = (FundamentalsDataBean.YearlyEarningsHistory) o;
            txt_year.setText(history.getYear() + "");
            if (history.isEpsNonRecurringFlag()) {
                // EPS here is printed with the default double text instead of DecimalFormat, e.g.
                // 2.5 stays "2.5"; unflagged rows get plain text with no symbol.
                txt_eps.setText(StringUtils.appendUpSymbol(context, "" + history.getEps(), R.color.positive_value));
            } else {
                txt_eps.setText(String.valueOf(history.getEps()));
            }

            // Both prices are truncated to whole numbers, e.g. 45.9 shows as "45".
            txt_price_hi.setText(String.valueOf((int) history.getPriceHigh()));
            txt_price_lo.setText(String.valueOf((int) history.getPriceLow()));
        }
    }

    public class EarningEstimationViewHolder extends ViewHolder {

        TextView txt_year;
        TextView txt_eps;
        TextView txt_price_hi;

        public EarningEstimationViewHolder(View itemView) {
            super(itemView);
            txt_year = itemView.findViewById(R.id.txt_year);
            txt_eps = itemView.findViewById(R.id.txt_eps);
            txt_price_hi = itemView.findViewById(R.id.txt_price_estimate);
        }

        @Override
        public void bind(Object o) {
            String symbol;
            FundamentalsDataBean.YearlyEarningsEstimate estimate = (FundamentalsDataBean.YearlyEarningsEstimate) o;
            // "Down" is checked before "Up"; a null type turns the symbol into "N/A", and any
            // other text leaves it empty.
            String type = estimate.getChangeIndicatorType();
            if (type != null) {
                if (type.contains("Down")) {
                    symbol = "\u25BC";
                } else if (type.contains("Up")) {
                    symbol = "\u25B2";
                } else {
                    symbol = "";
                }
            } else symbol = "N/A";

            txt_year.setText(estimate.getYear() + "");
            double eps = estimate.getEpsEstimate();
            // "#.##" drops trailing zeros, e.g. 2.50 shows as "2.5" and 3.0 as "3".
            DecimalFormat df = new DecimalFormat("#.##");
            txt_eps.setText(df.format(eps) + "");

            String percent;
            // The percent change can be null; otherwise it is rounded to 0 places and cast to int
            // before "%" is added.
            if (estimate.getEpsPercentChange() != null) {
                percent = (int) StringUtils.round(estimate.getEpsPercentChange(), 0) + "%";
            } else percent = "N/A";

            // "est. " is five characters long, so the percent always starts at index 5; e.g. "12%"
            // with an up arrow gives "est. 12%▲", with the percent span at 5–8 and the arrow span
            // at 8–9.
            String src = "est. " + percent + symbol;
            Spannable WordtoSpan = new SpannableString(src);

            // Spans are applied only when the type contains "Down" or "Up"; for a null or other
            // type the text is shown without colour.
            if (type != null) {
                if (type.contains("Down")) {

                    WordtoSpan.setSpan(new ForegroundColorSpan(ContextExtensionsKt.positiveOrNegativeColor(context, estimate.getEpsPercentChange())),
                            5, 5 + percent.length(), 0);

                    // Down arrows use chartLineRed, while the percent takes its colour from the
                    // sign of the change.
                    WordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.chartLineRed)),
                            5 + percent.length(), 5 + percent.length() + symbol.length(), 0);
                } else if (type.contains("Up")) {
                    WordtoSpan.setSpan(new ForegroundColorSpan(ContextExtensionsKt.positiveOrNegativeColor(context, estimate.getEpsPercentChange())),
                            5, 5 + percent.length(), 0);

                    // Up arrows use positive_price_indicator; the end index is computed the same
                    // way as in the down branch.
                    WordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.positive_price_indicator)),
                            5 + percent.length(), 5 + percent.length() + symbol.length(), 0);
                }
            }
            txt_price_hi.setText(WordtoSpan);
        }
    }

    public class FundHoldingViewHolder extends ViewHolder {
        TextView txt_month;
        TextView txt_amount;

        public FundHoldingViewHolder(View itemView) {
            super(itemView);
            txt_month = itemView.findViewById(R.id.txt_month);
            txt_amount = itemView.findViewById(R.id.txt_amount);
        }

        @Override
        public void bind(Object o) {
            FundamentalsDataBean.FundHolding holding = (FundamentalsDataBean.FundHolding) o;
            // The reported date is shown as supplied, without going through dateToMonth.
            txt_month.setText(holding.getReportedDate());
            txt_amount.setText(holding.getNumFunds() + "");
        }
    }

    public class TopRsRatingViewHolder extends ViewHolder {
        TextView txt_title;
        TextView txt_sybmol;
        TextView txt_rs;
        TextView txt_eps_rtg;

        public TopRsRatingViewHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_sybmol = itemView.findViewById(R.id.txt_symbol);
            txt_rs = itemView.findViewById(R.id.txt_rs);
            txt_eps_rtg = itemView.findViewById(R.id.txt_eps_rtg);
        }

        @Override
        public void bind(Object o) {
            final FundamentalsDataBean.TopRsInGroupElement entity = (FundamentalsDataBean.TopRsInGroupElement) o;
            txt_title.setText(entity.getName());
            txt_sybmol.setText(entity.getSymbol());
            // The ratings are turned into text by string concatenation.
            txt_rs.setText(entity.getRsRating() + "");
            txt_eps_rtg.setText(entity.getEpsRating() + "");

            // The listener is attached at bind time, so a handler set after rows are bound reaches
            // only rows bound afterwards.
            if (instrumentClickHandler != null) {
                txt_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The field is read at click time and the entity captured for this bind is
                        // used, so a rebound row reports its new symbol.
                        instrumentClickHandler.onInstrumentClicked(entity.getSymbol());
                    }
                });
            }
        }
    }

    /**
     * Receives the symbol of the top-RS row whose title was tapped.
     */
    public interface InstrumentClickHandler {
        void onInstrumentClicked(String symbol);
    }

    /**
     * Like the other setters, this does not rebind existing rows.
     */
    public void setInstrumentClickHandler(InstrumentClickHandler handler) {
        this.instrumentClickHandler = handler;
    }
}
