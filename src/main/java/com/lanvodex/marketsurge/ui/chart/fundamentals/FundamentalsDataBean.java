/*
 * Holds one instance's fundamentals response as plain nested values with read-only access. Five
 * summary objects and five lists sit under the root, and each nested class is a flat record of its
 * own section. No member assigns a field, so every value is whatever the deserializer wrote. An
 * absent field keeps its Java default: null for objects, strings and lists, 0 for numbers, false
 * for flags.
 */
package com.lanvodex.marketsurge.ui.chart.fundamentals;

import java.util.List;

/**
 * The fundamentals of one instrument, as answered by the fundamentals service. MSData copies them
 * into the chart engine; FundamentalsFragment and FundamentalListAdapter show them.
 */
public class FundamentalsDataBean {

    /**
     * Any of these summary objects is null when its section is missing, so callers must check
     * before reading through them.
     */
    private CompanyInfo companyInfo;
    private CompanySummary companySummary;
    private GrowthSummary growthSummary;
    private RatingsSummary ratingsSummary;
    private YieldSummary yieldSummary;
    /**
     * Each list is null, not empty, when the response leaves it out. Callers need to handle both
     * null and zero elements.
     */
    private List<FundHolding> fundHoldings;
    private List<QuarterlySalesAndEarning> quarterlySalesAndEarnings;
    private List<TopRsInGroupElement> topRsInGroupElements;
    private List<YearlyEarningsEstimate> yearlyEarningsEstimates;
    private List<YearlyEarningsHistory> yearlyEarningsHistory;
    /**
     * When the flags are absent they read as false, which cannot be told apart from a real false.
     */
    private boolean etf;
    private boolean reit;

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public CompanySummary getCompanySummary() {
        return companySummary;
    }

    public GrowthSummary getGrowthSummary() {
        return growthSummary;
    }

    public RatingsSummary getRatingsSummary() {
        return ratingsSummary;
    }

    public YieldSummary getYieldSummary() {
        return yieldSummary;
    }

    /**
     * The getter returns the stored list itself, not a copy. A change made by one caller is seen
     * by every other holder of this bean.
     */
    public List<FundHolding> getFundHoldings() {
        return fundHoldings;
    }

    public List<QuarterlySalesAndEarning> getQuarterlySalesAndEarnings() {
        return quarterlySalesAndEarnings;
    }

    public List<TopRsInGroupElement> getTopRsInGroupElements() {
        return topRsInGroupElements;
    }

    public List<YearlyEarningsEstimate> getYearlyEarningsEstimates() {
        return yearlyEarningsEstimates;
    }

    public List<YearlyEarningsHistory> getYearlyEarningsHistory() {
        return yearlyEarningsHistory;
    }

    public boolean isEtf() {
        return etf;
    }

    public boolean isReit() {
        return reit;
    }

    /**
     * Share and market cap figures are doubles. A missing figure reads as 0.0, the same as a
     * reported zero.
     */
    public static class CompanyInfo {

        private double mktCapPrimary;
        private double mktCapSecondary;
        private double sharesInFloat;
        private double sharesOutstandingPrimary;
        private double sharesOutstandingSecondary;
        private double shortInterestDays;
        private double shortInterestRatio;
        /**
         * Null when absent, and shared by reference with callers like the outer lists.
         */
        private List<String> optionsExchange;

        public double getMktCapPrimary() {
            return mktCapPrimary;
        }

        public double getMktCapSecondary() {
            return mktCapSecondary;
        }

        public double getSharesInFloat() {
            return sharesInFloat;
        }

        public double getSharesOutstandingPrimary() {
            return sharesOutstandingPrimary;
        }

        public double getSharesOutstandingSecondary() {
            return sharesOutstandingSecondary;
        }

        public double getShortInterestDays() {
            return shortInterestDays;
        }

        public double getShortInterestRatio() {
            return shortInterestRatio;
        }

        public List<String> getOptionsExchange() {
            return optionsExchange;
        }
    }

    /**
     * Only text fields and one long, so every missing string comes back as null.
     */
    public static class CompanySummary {

        private String contactPhone;
        private String headQuarterLocation;
        private String industryGroupName;
        private String newIPODate;
        /**
         * Unlike the string IPO date next to it, this date is a raw long with no conversion here.
         * A missing value reads as 0.
         */
        private long newIssueDate;
        private String primaryExchangeName;
        private String shortStoryDesc;
        private String url;

        public String getContactPhone() {
            return contactPhone;
        }

        public String getHeadQuarterLocation() {
            return headQuarterLocation;
        }

        public String getIndustryGroupName() {
            return industryGroupName;
        }

        public String getNewIPODate() {
            return newIPODate;
        }

        public long getNewIssueDate() {
            return newIssueDate;
        }

        public String getPrimaryExchangeName() {
            return primaryExchangeName;
        }

        public String getShortStoryDesc() {
            return shortStoryDesc;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One reported fund count. The date stays a string and is not parsed.
     */
    public static class FundHolding {

        private int numFunds;
        private String reportedDate;

        public int getNumFunds() {
            return numFunds;
        }

        public String getReportedDate() {
            return reportedDate;
        }
    }

    /**
     * Percentages and ratios are doubles defaulting to 0.0. earningsStability alone is an int.
     */
    public static class GrowthSummary {

        private double alpha;
        private double beta;
        private double cashFlow;
        private double debtPercent;
        private int earningsStability;
        private double epsGrowthRate;
        private double banksOwnershipPercent;
        private double fundsOwnershipPercent;
        private double mgmtOwnershipPercent;
        private double pe5YearHigh;
        private double pe5YearLow;
        private double peRatio;
        /**
         * The label is a string kept beside the numeric relativePeRatio, and it is null when
         * absent.
         */
        private String relativePeLabel;
        private double relativePeRatio;
        private double rndPercent;
        private double roe;

        public double getAlpha() {
            return alpha;
        }

        public double getBeta() {
            return beta;
        }

        public double getCashFlow() {
            return cashFlow;
        }

        public double getDebtPercent() {
            return debtPercent;
        }

        public int getEarningsStability() {
            return earningsStability;
        }

        public double getEpsGrowthRate() {
            return epsGrowthRate;
        }

        public double getBanksOwnershipPercent() {
            return banksOwnershipPercent;
        }

        public double getFundsOwnershipPercent() {
            return fundsOwnershipPercent;
        }

        public double getMgmtOwnershipPercent() {
            return mgmtOwnershipPercent;
        }

        public double getPe5YearHigh() {
            return pe5YearHigh;
        }

        public double getPe5YearLow() {
            return pe5YearLow;
        }

        public double getPeRatio() {
            return peRatio;
        }

        public String getRelativePeLabel() {
            return relativePeLabel;
        }

        public double getRelativePeRatio() {
            return relativePeRatio;
        }

        public double getRndPercent() {
            return rndPercent;
        }

        public double getRoe() {
            return roe;
        }
    }

    /**
     * One list element per reported quarter. The quarter end is a raw long, and each amount is a
     * double.
     */
    public static class QuarterlySalesAndEarning {

        private long fiscalQtrEndDate;
        private double eps;
        private double epsChangePercent;
        private double sales;
        private double salesChangePercent;
        private double dividend;
        private double peHigh;
        private double peLow;
        /**
         * Both flags default to false when absent.
         */
        private boolean epsNonRecurringFlag;
        private boolean negativeEPSComparisonFlag;

        public long getFiscalQtrEndDate() {
            return fiscalQtrEndDate;
        }

        public double getEps() {
            return eps;
        }

        public double getEpsChangePercent() {
            return epsChangePercent;
        }

        public double getSales() {
            return sales;
        }

        public double getSalesChangePercent() {
            return salesChangePercent;
        }

        public double getDividend() {
            return dividend;
        }

        public double getPeHigh() {
            return peHigh;
        }

        public double getPeLow() {
            return peLow;
        }

        public boolean isEpsNonRecurringFlag() {
            return epsNonRecurringFlag;
        }

        public boolean isNegativeEPSComparisonFlag() {
            return negativeEPSComparisonFlag;
        }
    }

    /**
     * Some ratings are strings and others are ints. A missing int rating reads as 0, while a
     * missing string rating is null.
     */
    public static class RatingsSummary {

        private String accDisRating;
        private int compositeRating;
        private int epsRating;
        private int groupRsRating;
        private String smrRating;
        private String sponsorshipRating;
        private String timelinessRating;
        /**
         * Stored as a bare int with no range check, so 0 means absent as well as any out-of-range
         * value.
         */
        private int quarterEndMonth;

        public String getAccDisRating() {
            return accDisRating;
        }

        public int getCompositeRating() {
            return compositeRating;
        }

        public int getEpsRating() {
            return epsRating;
        }

        public int getGroupRsRating() {
            return groupRsRating;
        }

        public String getSmrRating() {
            return smrRating;
        }

        public String getSponsorshipRating() {
            return sponsorshipRating;
        }

        public String getTimelinessRating() {
            return timelinessRating;
        }

        public int getQuarterEndMonth() {
            return quarterEndMonth;
        }
    }

    /**
     * One row of the list of top instruments in the group. Both ratings are ints and default to 0.
     */
    public static class TopRsInGroupElement {

        private int instrumentId;
        private String symbol;
        private String name;
        private int rsRating;
        private int epsRating;

        public int getInstrumentId() {
            return instrumentId;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getName() {
            return name;
        }

        public int getRsRating() {
            return rsRating;
        }

        public int getEpsRating() {
            return epsRating;
        }
    }

    /**
     * One row per year. Only epsPercentChange is boxed, so it alone can tell missing apart from
     * zero.
     */
    public static class YearlyEarningsEstimate {

        private int year;
        private double epsEstimate;
        /**
         * Null when the response leaves it out. Unboxing it into a double without a null check
         * throws NullPointerException.
         */
        private Double epsPercentChange;
        private String changeIndicatorType;

        public int getYear() {
            return year;
        }

        public double getEpsEstimate() {
            return epsEstimate;
        }

        public Double getEpsPercentChange() {
            return epsPercentChange;
        }

        public String getChangeIndicatorType() {
            return changeIndicatorType;
        }
    }

    /**
     * One row per past year, with eps and the price range stored as doubles.
     */
    public static class YearlyEarningsHistory {

        private int year;
        private double eps;
        private double priceHigh;
        private double priceLow;
        private boolean epsNonRecurringFlag;

        public int getYear() {
            return year;
        }

        public double getEps() {
            return eps;
        }

        public double getPriceHigh() {
            return priceHigh;
        }

        public double getPriceLow() {
            return priceLow;
        }

        public boolean isEpsNonRecurringFlag() {
            return epsNonRecurringFlag;
        }
    }

    /**
     * Numbers are doubles defaulting to 0.0. Both dates stay unparsed strings and are null when
     * absent.
     */
    public static class YieldSummary {

        private double bookValue;
        private String exDivDate;
        private double inventoryTurnOver;
        private String newCEODate;
        private double upDownVolRatio;
        private double yield;

        public double getBookValue() {
            return bookValue;
        }

        public String getExDivDate() {
            return exDivDate;
        }

        public double getInventoryTurnOver() {
            return inventoryTurnOver;
        }

        public String getNewCEODate() {
            return newCEODate;
        }

        public double getUpDownVolRatio() {
            return upDownVolRatio;
        }

        public double getYield() {
            return yield;
        }
    }
}
