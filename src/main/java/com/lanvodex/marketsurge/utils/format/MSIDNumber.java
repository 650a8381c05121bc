/*
 * Turns one numeric cell of a list column into display text and a color resource id, with both
 * chosen by the column's MSID. The value comes either straight as a double or out of a
 * DataValueBean, whose value type picks which slot to read. kind() maps the id to one of eight
 * format families. formattedValueForInstrumentType, textColorForInstrumentType and
 * padTextColorForInstrumentType each call kind() again on every call, so nothing is cached and an
 * instance never changes after construction.
 */
package com.lanvodex.marketsurge.utils.format;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.RichListBean.ListResultsBean.ListColumnBean.DataValueBean;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.MarketSurgeIds;
import com.lanvodex.marketsurge.utils.StringUtils;

import java.util.Locale;

/**
 * A numeric value of one MSID column (see MarketSurgeIds), formatted and coloured the way that
 * column shows it. Changes carry a sign and are green when positive and red when negative; every
 * other value is black.
 */
public class MSIDNumber {

    /**
     * Format families; every id not listed in kind() falls to DECIMAL.
     */
    private enum Kind { PRICE, CHANGE, PERCENT_CHANGE, PERCENT, VOLUME, DOLLARS, INTEGER, DECIMAL }

    /**
     * The number as read, before any rounding. NaN or infinity here makes the text "N/A", and
     * because such a value is neither above nor below 0 it also gets the neutral color.
     */
    private final double mValue;
    /**
     * Selects the Kind, and through it both the format and whether the value is signed and
     * coloured.
     */
    private final int mMsItemId;

    public MSIDNumber(double value, int msItemId) {
        mValue = value;
        mMsItemId = msItemId;
    }

    /**
     * Reads the slot that the value type names. A slot that holds no number gives 0.
     */
    public MSIDNumber(DataValueBean dataValue, int msItemId) {
        this(numberOf(dataValue), msItemId);
    }

    /**
     * Any value type other than INT, LONG or FLOAT, a null one included, reads doubleValue,
     * because the constant is the receiver of equals. The slot is then widened to double if it
     * holds a Number and parsed if it holds a String; anything else, null included, is taken as 0.
     */
    private static double numberOf(DataValueBean dataValue) {
        Object raw;
        String type = dataValue.getValueType();
        if (DataValueBean.ValueType.INT.equals(type)) {
            raw = dataValue.intValue;
        } else if (DataValueBean.ValueType.LONG.equals(type)) {
            raw = dataValue.longValue;
        } else if (DataValueBean.ValueType.FLOAT.equals(type)) {
            raw = dataValue.floatValue;
        } else {
            raw = dataValue.doubleValue;
        }
        if (raw instanceof Number) {
            return ((Number) raw).doubleValue();
        }
        if (raw instanceof String) {
            try {
                // Parsing accepts Java's double syntax, so "NaN" or "Infinity" get through and
                // later show as "N/A", while text such as "1,234" throws and becomes 0.
                return Double.parseDouble((String) raw);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    private Kind kind() {
        // Case labels must be compile-time constants with distinct values, so each MarketSurgeIds
        // id listed here is such a constant and appears under one Kind only.
        switch (mMsItemId) {
            case MarketSurgeIds.CurrentPrice:
            case MarketSurgeIds.FuturesCurrentPrice:
            case MarketSurgeIds.FuturesLow:
            case MarketSurgeIds.FuturesHigh:
            case MarketSurgeIds.FiftyTwoWeekHigh:
            case MarketSurgeIds.FiftyTwoWeekLow:
            case MarketSurgeIds.NAV:
            case MarketSurgeIds.OptionsStrikePrice:
            case MarketSurgeIds.OptionsCallPrice:
            case MarketSurgeIds.OptionsCurrentPrice:
            case MarketSurgeIds.OptionsDividentAmount:
                // Prices, strikes and dividend amounts: unsigned with thousands separators, and
                // the decimals depend on the instrument type.
                return Kind.PRICE;
            case MarketSurgeIds.PriceChange:
            case MarketSurgeIds.PriceDollarChange:
            case MarketSurgeIds.NAVChange:
                // Absolute changes; these and the percent changes below are the only signed,
                // coloured kinds.
                return Kind.CHANGE;
            case MarketSurgeIds.GenericPercentChange:
            case MarketSurgeIds.PricePercentChange:
            case MarketSurgeIds.Chg1Month:
            case MarketSurgeIds.Chg3Month:
            case MarketSurgeIds.Chg6Month:
            case MarketSurgeIds.WeeklyChg:
            case MarketSurgeIds.PercentToPivot:
            case MarketSurgeIds.PercentChangeYTD:
            case MarketSurgeIds.SalesPercentChangeLastQtr:
            case MarketSurgeIds.EPSPercentChangeLastQtr:
            case MarketSurgeIds.EPSPercentGrowth5Year:
            case MarketSurgeIds.VolumePercentChangeVsAverage:
            case MarketSurgeIds.PercentChange4Weeks:
            case MarketSurgeIds.PercentChange5Days:
            case MarketSurgeIds.PercentChange52Weeks:
            case MarketSurgeIds.PercentChange13Weeks:
            case MarketSurgeIds.PercentChange26Weeks:
            case MarketSurgeIds.PercentChange8Weeks:
            case MarketSurgeIds.NAVPercentChange:
            case MarketSurgeIds.YTDReturn:
            case MarketSurgeIds.YRReturn:
            case MarketSurgeIds.ThreeYearReturn:
            case MarketSurgeIds.FiveYearATReturn:
            case MarketSurgeIds.TenYearReturn:
            case MarketSurgeIds.OptionsVolumeChange:
            case MarketSurgeIds.OptionsCallVolumeChange:
            case MarketSurgeIds.OptionsPutVolumeChange:
            case MarketSurgeIds.ChgVsAlert:
                // Percent changes and returns: signed, two decimals, followed by a percent sign.
                return Kind.PERCENT_CHANGE;
            case MarketSurgeIds.PercentOffHigh:
            case MarketSurgeIds.ROE:
            case MarketSurgeIds.Yield_MutualFunds:
            case MarketSurgeIds.Yield_Stock:
            case MarketSurgeIds.ExpenseRatio:
            case MarketSurgeIds.Turnover:
            case MarketSurgeIds.PreTaxMargins:
            case MarketSurgeIds.Debt:
            case MarketSurgeIds.ToUpSide:
            case MarketSurgeIds.ToDownSide:
            case MarketSurgeIds.Volatility:
            case MarketSurgeIds.HistoryVolatility:
                // Values already in percent units. The value is printed as is, not multiplied by
                // 100, so 12.5 shows as "12.50%".
                return Kind.PERCENT;
            case MarketSurgeIds.Volume1000s:
            case MarketSurgeIds.FiftyDayAverageVolume1000s:
            case MarketSurgeIds.FuturesVolume:
            case MarketSurgeIds.FuturesOpenInterest:
            case MarketSurgeIds.OptionVolume:
            case MarketSurgeIds.OptionsCallVolume:
            case MarketSurgeIds.OptionsPutVolume:
            case MarketSurgeIds.OptionsAverageVolume:
                // Counts shortened by abbreviate().
                return Kind.VOLUME;
            case MarketSurgeIds.MarketCap:
            case MarketSurgeIds.IndustryMarketCap:
            case MarketSurgeIds.AnnualSales:
            case MarketSurgeIds.NetAssets:
                // Money totals, passed as a double to StringUtils.processNumberFromLong.
                return Kind.DOLLARS;
            case MarketSurgeIds.EPSRating:
            case MarketSurgeIds.RSRating:
            case MarketSurgeIds.SMRRating:
            case MarketSurgeIds.ADRating:
            case MarketSurgeIds.CompositeRating:
            case MarketSurgeIds.TimelinessRating:
            case MarketSurgeIds.IndustryRs:
            case MarketSurgeIds.IndustryGroupRS:
            case MarketSurgeIds.IndustryGroupRank:
            case MarketSurgeIds.RankCurrent:
            case MarketSurgeIds.Rank1MonthAgo:
            case MarketSurgeIds.Rank3MonthsAgo:
            case MarketSurgeIds.GroupRankLastWeek:
            case MarketSurgeIds.IndGrpRnk3MoAgo:
            case MarketSurgeIds.IndGrpRnk6MoAgo:
            case MarketSurgeIds.NewHighsinGroup:
            case MarketSurgeIds.NewLowsinGroup:
            case MarketSurgeIds.NumberofStock:
            case MarketSurgeIds.RankInCategory:
            case MarketSurgeIds.RankVsAllFunds:
            case MarketSurgeIds.PE:
                // Ratings, ranks and counts shown whole. %,.0f rounds half up, so 12.5 shows as
                // "13" and 1234 as "1,234".
                return Kind.INTEGER;
            default:
                return Kind.DECIMAL;
        }
    }

    /**
     * Currencies show prices with four decimals, everything else with two. NaN and infinity show
     * as "N/A".
     */
    public String formattedValueForInstrumentType(int instrumentType) {
        // Checked first, so no Kind ever formats NaN or infinity.
        if (Double.isNaN(mValue) || Double.isInfinite(mValue)) {
            return "N/A";
        }
        switch (kind()) {
            case PRICE:
                // Locale.US fixes comma grouping and a dot decimal whatever the device locale:
                // 1234.5 shows as "1,234.50", or as "1,234.5000" for a currency.
                return String.format(Locale.US,
                        instrumentType == Constants.InstrumentType.CURRENCY ? "%,.4f" : "%,.2f", mValue);
            case CHANGE:
                // The + flag signs every value, zero included: -0.5 gives "-0.50" and 0 gives
                // "+0.00".
                return String.format(Locale.US, "%+,.2f", mValue);
            case PERCENT_CHANGE:
                // %% prints a literal percent sign, so 2.5 gives "+2.50%".
                return String.format(Locale.US, "%+,.2f%%", mValue);
            case PERCENT:
                return String.format(Locale.US, "%,.2f%%", mValue);
            case VOLUME:
                return abbreviate(mValue);
            case DOLLARS:
                return StringUtils.processNumberFromLong(mValue);
            case INTEGER:
                return String.format(Locale.US, "%,.0f", mValue);
            default:
                return String.format(Locale.US, "%,.2f", mValue);
        }
    }

    /**
     * 9,999 stays whole; larger values become K, M or B with one or two decimals.
     */
    private static String abbreviate(double value) {
        // Thresholds compare the magnitude, so negatives shorten the same way and keep their sign
        // from value: -2,500,000 gives "-2.50M".
        double abs = Math.abs(value);
        if (abs >= 1e9) {
            return String.format(Locale.US, "%.2fB", value / 1e9);
        } else if (abs >= 1e6) {
            return String.format(Locale.US, "%.2fM", value / 1e6);
        } else if (abs >= 1e4) {
            // Starts at 10,000 although it divides by 1,000, so 12,345 gives "12.3K".
            return String.format(Locale.US, "%.1fK", value / 1e3);
        }
        // Below 10,000 the whole number keeps its grouping: 9,999 stays "9,999".
        return String.format(Locale.US, "%,.0f", value);
    }

    /**
     * Only CHANGE and PERCENT_CHANGE carry a sign, and only they get the positive or negative
     * color.
     */
    private boolean isSigned() {
        Kind kind = kind();
        return kind == Kind.CHANGE || kind == Kind.PERCENT_CHANGE;
    }

    /**
     * A color resource id for the phone layouts.
     */
    public int textColorForInstrumentType(int instrumentType) {
        // Zero and NaN fail both comparisons, so they fall to black even for a signed kind.
        if (isSigned() && mValue > 0) {
            return R.color.positive_value;
        } else if (isSigned() && mValue < 0) {
            return R.color.negative_value;
        }
        return R.color.black;
    }

    /**
     * A color resource id for the tablet layouts.
     */
    public int padTextColorForInstrumentType(int instrumentType) {
        // Same rule as the phone colors, using the tablet resources.
        if (isSigned() && mValue > 0) {
            return R.color.tablet_positive_value;
        } else if (isSigned() && mValue < 0) {
            return R.color.tablet_negative_value;
        }
        return R.color.tablet_color_black_text;
    }
}
