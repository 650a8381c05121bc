/*
 * Holds the app's shared constants and the small lookup methods that turn server or display text
 * into int codes and back. Most nested classes pair a set of int codes with a static parser, which
 * switches on the exact incoming text and falls back to a fixed default instead of failing on
 * unknown input. Periodicity is tied to ARRAY_CHART_PERIODS: the labels in that array are what
 * getPeriodicityByIndex returns and getPeriodicityByText accepts, so the array and both methods
 * must change together. SearchInstrumentType converts a second numbering of instrument kinds into
 * InstrumentType codes.
 */
package com.lanvodex.marketsurge.utils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static final String CONTACT_EMAIL = "contact@tradeapp.example";

    public static final String FAVORITE_TEXT = "Favorites";
    /**
     * WEEKLY_TEXT and DAILY_TEXT hold the same text as the "Weekly" and "Daily" labels in
     * ARRAY_CHART_PERIODS and in the Periodicity methods.
     */
    public static final String WEEKLY_TEXT = "Weekly";
    public static final String EARNINGS_TEXT = "Earnings";
    public static final String DAILY_TEXT = "Daily";
    public static final String TITLE_LISTS_TEXT = "Lists";
    public static final String TITLE_SCREEN_TEXT = "Screens";


    public static final int DAILY_LIST_ID = -113;
    public static final int DEFAULT_LIST_ID = -115;

    public static final String PRIVACY_POLICY_URL = "https://www.tradeapp.example/privacy-policy/";

    /**
     * The five IBDB_ fields describe a single instrument and belong together: two numeric ids, an
     * instrument kind, a ticker symbol and a display name.
     */
    public static final int IBDB_ID = 13717;   // Apple
    public static final int IBDB_TYPE = 0;     // stock
    public static final int IBDB_MSID = 597;
    public static final String IBDB_SYMBOL = "AAPL";
    public static final String IBDB_NAME = "Apple Inc";

    public static final String PREF_APP_SETTINGS = "pref_app_settings";
    public static final String PREF_SERVER_SETTINGS = "pref_server_settings";

    //上升时放量
    public static final String kUpOnVolume = "UpOnVolume";
    //下降时放量
    public static final String kDownOnVolume = "DownOnVolume";
    //突破当日
    public static final String kBreakingOutToday = "BreakingOutToday";

    //接近最高点
    public static final String kNearPivot = "NearPivot";

    // Default source type
    public static final int RSS_SOURCE_TYPE_DEFAULT = 120;


    // Default SP500
    public static final String SP500 = "0s&p5";

    /**
     * These lowercase keys are spelled differently from the camel-case kUpOnVolume family above
     * ("upvolume" against "UpOnVolume"), so a value from one set cannot stand in for the other.
     */
    public class MarketList {
        public static final String INDICES = "mktindices";
        public static final String BEST_GROUPS = "bestgroups";
        public static final String WORST_GROUPS = "worstgroups";

        public static final String NEAR_PIVOT = "nearpivot";       // 接近高点
        public static final String UP_ON_VOLUME = "upvolume";      // 上升时放量
        public static final String DOWN_ON_VOLUME = "downvolume";  // 下降时放量
        public static final String BREAK_OUT_TODAY = "breakouttoday";  // 突破当日
    }

    /**
     * Key strings, each naming one kind of payload; the code that stores a value and the code that
     * reads it must use the same constant.
     */
    public class PassName {
        public static final String ITEM_SYMBOL = "itemSymbol";
        public static final String ITEM_DATA = "itemData";
        public static final String ITEM_PARCELABLE_DATA = "itemParcelableData";
        public static final String ITEM_PRICE_DATA = "itemPriceData";
        public static final String SEARCH_RESULT_LIST = "searchResultList";
    }

    /**
     * Display labels, in the order getPeriodicityOptions returns them: the three long periods
     * first, then intraday from 60 Min down to 1 Min. Each label is a case in
     * Periodicity.getPeriodicityByText and an output of getPeriodicityByIndex, so renaming one
     * here breaks the round trip.
     */
    public static final String[] ARRAY_CHART_PERIODS = {
            "Daily",
            "Weekly",
            "Monthly",
            "60 Min",
            "30 Min",
            "15 Min",
            "10 Min",
            "5 Min",
            "1 Min"
    };

    /**
     * System level error code
     */
    public class ErrorCode {
        public static final int SYSTEM_USER_KICKED = 102;
        public static final int SYSTEM_COOKIE_EXPIRED = 103;
        public static final int UNENTITLED = 402;
    }


    /**
     * Holds the same seven values as RssSourceType. Each value is a distinct power of two (1, 2,
     * 4, 8, 16, 32, 64), so several sources can be OR-ed into one int and tested with AND without
     * overlap, e.g. NASDAQ | WSJ = 0x02 | 0x40 = 0x42. The declaration order is not the bit order:
     * MARKET_WATCH (0x10) is listed before BENZINGA (0x04).
     */
    public class sourceType {
        public static final int RSSSOURCE_SEEKINGALPHA = 0x0001;
        public static final int RSSSOURCE_NASDAQ = 0x0002;
        public static final int RSSSOURCE_MARKET_WATCH = 0x0010;
        public static final int RSSSOURCE_BENZINGA = 0x0004;
        public static final int RSSSOURCE_BARRON = 0x0020;
        public static final int RSSSOURCE_IBD = 0x0008;
        public static final int RSSSOURCE_WSJ = 0x0040;
    }
    /**
     * Its values match sourceType one for one, so a mask built from either class reads the same
     * with the other.
     */
    public class RssSourceType {
        public static final int RSSSOURCE_SEEKINGALPHA = 0x0001;
        public static final int RSSSOURCE_NASDAQ = 0x0002;
        public static final int RSSSOURCE_MARKET_WATCH = 0x0010;
        public static final int RSSSOURCE_BENZINGA = 0x0004;
        public static final int RSSSOURCE_BARRON = 0x0020;
        public static final int RSSSOURCE_IBD = 0x0008;
        public static final int RSSSOURCE_WSJ = 0x0040;
    }

    /**
     * Turns alert position text into 0 (above the price line) or 1 (below).
     */
    public static class PriceAlertPositionType {

        public static int PriceAlertPositionTypeAbovePriceLine = 0;
        public static int PriceAlertPositionTypeBelowPriceLine = 1;

        /**
         * Only the exact text "BelowPriceLine" gives 1. "AbovePriceLine" and every other string,
         * case variants such as "belowpriceline" included, give 0. A null argument throws
         * NullPointerException, as any switch on a null String does.
         */
        public static int getPriceAlertPositionType(String positionTypeStr) {
            switch (positionTypeStr) {
                case "BelowPriceLine":
                    return PriceAlertPositionTypeBelowPriceLine;
                case "AbovePriceLine":
                    return PriceAlertPositionTypeAbovePriceLine;
                default:
                    return PriceAlertPositionTypeAbovePriceLine;
            }
        }
    }

    /**
     * Define central control of showing instrument.
     */
    public static class InstrumentType {
        /**
         * The codes run 0 to 10 with no gaps. SearchInstrumentType maps a different numbering onto
         * these values.
         */
        public static final int STOCK = 0;
        public static final int FUND = 1;
        public static final int INDEX = 2;
        public static final int INDUSTRY_GROUP = 3;
        public static final int FUTURE = 4;
        public static final int OPTIONS = 5;
        public static final int CURRENCY = 6;
        public static final int INDEX_MI = 7;
        public static final int INDEX_MA = 8;
        public static final int SECTOR = 9;
        public static final int FUND_INDEX = 10;

        public static int getInstrumentType(String instrumentType) {
            // Null is checked first because a switch on a null String throws NullPointerException.
            // Null and unrecognised text, including "Stock" or any case variant of a listed name,
            // all map to STOCK.
            if (instrumentType == null) {
                return STOCK;
            }
            switch (instrumentType) {
                case "MutualFund":
                    return FUND;
                case "Index":
                    return INDEX;
                case "IndustryGroup":
                    return INDUSTRY_GROUP;
                case "Future":
                    return FUTURE;
                case "Options":
                    return OPTIONS;
                case "Currency":
                    return CURRENCY;
                case "IndexAndMI":
                    return INDEX_MI;
                case "IndexAndMA":
                    return INDEX_MA;
                case "Sector":
                    return SECTOR;
                case "MutualFundIndex":
                    return FUND_INDEX;
                default:
                    return STOCK;
            }
        }
    }

    public static class SearchInstrumentType {
        /**
         * The listed input values are 1 to 9, 11 and 12, and they do not follow InstrumentType's
         * numbering: 1 gives STOCK (0), 6 gives FUND (1) and 12 gives FUND_INDEX (10). Values with
         * no case, such as 0, 10 or 13, are returned unchanged. The result is therefore an
         * InstrumentType code only when the input was one of the listed values.
         */
        public static int getSearchInstrumentType(int instrumentType) {
            switch (instrumentType) {
                case 1:
                    return InstrumentType.STOCK;
                case 2:
                    return InstrumentType.CURRENCY;
                case 3:
                    return InstrumentType.FUTURE;
                case 4:
                    return InstrumentType.INDEX;
                case 5:
                    return InstrumentType.INDUSTRY_GROUP;
                case 6:
                    return InstrumentType.FUND;
                case 7:
                    return InstrumentType.OPTIONS;
                case 8:
                    return InstrumentType.INDEX_MI;
                case 9:
                    return InstrumentType.INDEX_MA;
                case 11:
                    return InstrumentType.SECTOR;
                case 12:
                    return InstrumentType.FUND_INDEX;
                default:
                    return instrumentType;
            }
        }
    }

    /**
     * Declared as an annotation type, but here it only holds two string constants, which an
     * interface-style body makes implicitly public static final.
     */
    public @interface Product {
        String MONTHLY = "com.lanvodex.marketsurge.sub.monthly";
        String ANNUALY = "com.lanvodex.android.ibddigital.yearly";
    }

    /**
     * Periodicities
     */
    public static class Periodicity {
        /**
         * The value 3 is not assigned. Only DAILY through INTRADAY_60MIN have labels in
         * ARRAY_CHART_PERIODS, and the codes 11 to 15 come only from getPeriodicity.
         */
        public static final int DAILY = 0;
        public static final int WEEKLY = 1;
        public static final int MONTHLY = 2;
        public static final int INTRADAY_1MIN = 4;
        public static final int INTRADAY_5MIN = 5;
        public static final int INTRADAY_10MIN = 6;
        public static final int INTRADAY_15MIN = 7;
        public static final int INTRADAY_30MIN = 8;
        public static final int INTRADAY_60MIN = 9;
        public static final int UNSPECIFIED = 10;
        public static final int ANNUAL = 11;
        public static final int SEMI_ANNUAL = 12;
        public static final int QUARTERLY = 13;
        public static final int HOUR = 14;
        public static final int MINUTE = 15;

        /**
         * Parses the compact names, e.g. "Intraday5Min" to 5, rather than the spaced display
         * labels that getPeriodicityByText handles. Unknown text falls back to DAILY (0), so
         * passing "5 Min" here gives 0, not 5. Null throws, as with any String switch.
         */
        public static int getPeriodicity(String periodicityString) {
            int periodicity;
            switch (periodicityString) {
                case "Daily":
                    periodicity = DAILY;
                    break;
                case "Weekly":
                    periodicity = WEEKLY;
                    break;
                case "Monthly":
                    periodicity = MONTHLY;
                    break;
                case "Intraday1Min":
                    periodicity = INTRADAY_1MIN;
                    break;
                case "Intraday5Min":
                    periodicity = INTRADAY_5MIN;
                    break;
                case "Intraday10Min":
                    periodicity = INTRADAY_10MIN;
                    break;
                case "Intraday15Min":
                    periodicity = INTRADAY_15MIN;
                    break;
                case "Intraday30Min":
                    periodicity = INTRADAY_30MIN;
                    break;
                case "Intraday60Min":
                    periodicity = INTRADAY_60MIN;
                    break;
                case "Unspecified":
                    periodicity = UNSPECIFIED;
                    break;
                case "Annual":
                    periodicity = ANNUAL;
                    break;
                case "SemiAnnual":
                    periodicity = SEMI_ANNUAL;
                    break;
                case "Quarterly":
                    periodicity = QUARTERLY;
                    break;
                case "Hour":
                    periodicity = HOUR;
                    break;
                case "Minute":
                    periodicity = MINUTE;
                    break;
                default:
                    periodicity = DAILY;
                    break;
            }

            return periodicity;
        }

        /**
         * Reverses getPeriodicityByText for the nine labelled codes and returns the same text as
         * ARRAY_CHART_PERIODS, e.g. 7 gives "15 Min". Any other code, including 3, UNSPECIFIED and
         * ANNUAL through MINUTE, leaves the initial empty string in place, so the result is "" and
         * never null.
         */
        public static String getPeriodicityByIndex(int index) {
            String periodicity = "";
            switch (index) {
                case DAILY:
                    periodicity = "Daily";
                    break;
                case WEEKLY:
                    periodicity = "Weekly";
                    break;
                case MONTHLY:
                    periodicity = "Monthly";
                    break;
                case INTRADAY_1MIN:
                    periodicity = "1 Min";
                    break;
                case INTRADAY_5MIN:
                    periodicity = "5 Min";
                    break;
                case INTRADAY_10MIN:
                    periodicity = "10 Min";
                    break;
                case INTRADAY_15MIN:
                    periodicity = "15 Min";
                    break;
                case INTRADAY_30MIN:
                    periodicity = "30 Min";
                    break;
                case INTRADAY_60MIN:
                    periodicity = "60 Min";
                    break;
                default:
                    break;
            }

            return periodicity;
        }

        /**
         * Get periodicity type by input string
         *
         * @param periodicityString Periodicity string
         * @return Periodicity type
         */
        public static int getPeriodicityByText(String periodicityString) {
            int periodicity;
            // Accepts only the display labels. The long-period names are listed but share the
            // default branch, so "Annual" gives UNSPECIFIED (10) here, while
            // getPeriodicity("Annual") gives ANNUAL (11). Round trip: getPeriodicityByIndex(5) is
            // "5 Min", which maps back to 5.
            switch (periodicityString) {
                case "Daily":
                    periodicity = DAILY;
                    break;
                case "Weekly":
                    periodicity = WEEKLY;
                    break;
                case "Monthly":
                    periodicity = MONTHLY;
                    break;
                case "1 Min":
                    periodicity = INTRADAY_1MIN;
                    break;
                case "5 Min":
                    periodicity = INTRADAY_5MIN;
                    break;
                case "10 Min":
                    periodicity = INTRADAY_10MIN;
                    break;
                case "15 Min":
                    periodicity = INTRADAY_15MIN;
                    break;
                case "30 Min":
                    periodicity = INTRADAY_30MIN;
                    break;
                case "60 Min":
                    periodicity = INTRADAY_60MIN;
                    break;
                case "Annual":
                case "SemiAnnual":
                case "Quarterly":
                case "Hour":
                case "Minute":
                case "Unspecified":
                default:
                    periodicity = UNSPECIFIED;
                    break;
            }

            return periodicity;
        }

        /**
         * Get all the fixed period option
         *
         * @return list of period strings
         */
        public static List<String> getPeriodicityOptions() {
            // Builds a new ArrayList on each call, so a caller may add or remove entries without
            // changing ARRAY_CHART_PERIODS or any other caller's list.
            List<String> periods = new ArrayList<>();
            for (String px : ARRAY_CHART_PERIODS) {
                periods.add(px);
            }

            return periods;
        }
    }

    /**
     * Returns the same nine labels whatever instrumentType is; the argument reaches only the info
     * log line. Each call returns a new list, so callers may change it freely.
     */
    public static List<String> getPeriodicityOptionsForInstrument(int instrumentType) {
        List<String> periods = new ArrayList<>();
        Logger.i(instrumentType + "+++");
        periods.addAll(Periodicity.getPeriodicityOptions());
        return periods;
    }

    public class ListType {
        public static final int SCREEN = 0;
        public static final int LIST = 1;
        public static final String LIST_TYPE_LIST = "List";
    }


    @SuppressWarnings("unused")
    public class SortInstrumentItemType {
        public static final int SortInstrumentItemTypeAll = 31;
        public static final int SortInstrumentItemTypeNone = 0;
    }

    public enum AlertStateType {
        AlertReactivate,   //激活
        AlertPriceDismiss, // 忽略
        AlertListDismiss   // 删除
    }

    public enum AddAlertType {
        ChartAddAlert,
        ChartItemAlert,
        AddAlert
    }

    public enum AlertFilterType {
        AlertFilterAll,
        AlertFilterActive,
        AlertFilterTriggered
    }

    /**
     * Covers the three states in AlertFilterType (All, Active, Triggered) plus Dismissed, as int
     * codes 0 to 3.
     */
    public static class AlertStatusType {
        public final static int AlertStatusTypeAll = 0;
        public final static int AlertStatusTypeActive = 1;
        public final static int AlertStatusTypeTriggered = 2;
        public final static int AlertStatusTypeDismissed = 3;

        /**
         * Starts from All (0) and overwrites it only on the three exact matches, so "Triggered"
         * gives 2, while "triggered" or "Expired" stays 0. Null throws from the String switch.
         */
        public static int getAlertStatusTypeType(String type) {
            int alertStatusType = AlertStatusTypeAll;
            switch (type) {
                case "Active":
                    alertStatusType = AlertStatusTypeActive;
                    break;
                case "Triggered":
                    alertStatusType = AlertStatusTypeTriggered;
                    break;
                case "Dismissed":
                    alertStatusType = AlertStatusTypeDismissed;
                    break;
                default:
                    break;
            }
            return alertStatusType;
        }
    }

    public enum ScreenHistoryType {
        ScreenHistoryTypeDefault,
        ScreenHistoryTypeHistoryType1,
    }

    public enum ListHistoryType {
        ListHistoryTypeDefault,
        ListHistoryTypeHistoryType1,
    }

    /**
     * Uses the same numbers as Periodicity.DAILY and Periodicity.WEEKLY (0 and 1).
     */
    public class ListReviewType {
        public static final int DAILY = 0;
        public static final int WEEKLY = 1;
    }

    public static class AnnotationLocationType {
        public static final int PRICE = 0;
        public static final int VOLUME = 1;

        /**
         * Only the exact text "Volume" gives VOLUME (1). "Price" shares the default branch, so it
         * and any other text give PRICE (0).
         */
        public static int getAnnotationLocationType(String type) {
            switch (type) {
                case "Volume":
                    return VOLUME;
                case "Price":
                default:
                    return PRICE;
            }
        }
    }

    public static class AnnotationType {
        /**
         * The codes run 3 to 16 with 10 unassigned. CIRCLE_OUTLINE, the fallback, is declared last
         * even though its value is the lowest.
         */
        public static final int FREE_FORM_LINE = 4;
        public static final int TEXT = 5;
        public static final int BOX_OUTLINE = 6;
        public static final int POINTER = 7;
        public static final int ARC = 8;
        public static final int PARALLEL_LINES = 9;
        public static final int FILLED_BOX = 11;
        public static final int FILLED_CIRCLE = 12;
        public static final int HORIZONTAL_LINE = 13;
        public static final int VERTICAL_LINE = 14;
        public static final int BACKGROUND = 15;
        public static final int DELETE_NOTE = 16;
        public static final int CIRCLE_OUTLINE = 3;

        /**
         * Maps exact type names to codes, e.g. "FilledBox" to 11. "CircleOutline" shares the
         * default branch, so a misspelled or unknown name becomes CIRCLE_OUTLINE (3) instead of
         * raising an error. Null throws from the String switch.
         */
        public static int getAnnotationType(String type) {
            switch (type) {
                case "FreeformLine":
                    return FREE_FORM_LINE;
                case "Text":
                    return TEXT;
                case "BoxOutline":
                    return BOX_OUTLINE;
                case "Pointer":
                    return POINTER;
                case "Arc":
                    return ARC;
                case "ParallelLines":
                    return PARALLEL_LINES;
                case "FilledBox":
                    return FILLED_BOX;
                case "FilledCircle":
                    return FILLED_CIRCLE;
                case "HorizontalLine":
                    return HORIZONTAL_LINE;
                case "VerticalLine":
                    return VERTICAL_LINE;
                case "Background":
                    return BACKGROUND;
                case "DeleteNote":
                    return DELETE_NOTE;
                case "CircleOutline":
                default:
                    return CIRCLE_OUTLINE;
            }
        }
    }

    public static class AirshipUrl {
        /**
         * INVESTORS has "*" where a subdomain would be, so it reads as a host pattern rather than
         * a single address.
         */
        public static final String INVESTORS = "https://*.tradeapp.example";
        public static final String PLAY_STORE = "https://play.google.com";
    }
}
