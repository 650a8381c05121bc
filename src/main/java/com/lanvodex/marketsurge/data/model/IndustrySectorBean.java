/*
 * Holds the industry and sector overview for one stock: a response header and a nested overview
 * that pairs the stock's industry statistics with its sector's industry ratings. All state is in
 * private fields with plain getters and setters at each level, so data moves only as callers set
 * and read them. The nesting runs from IndustrySectorBean to IndustryAndSectorOverviewBean, which
 * holds one StockIndustryOverviewBean and one SectorOverviewBean, and the sector side carries a
 * list of IndustryRsRatingsBean.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class IndustrySectorBean {
    /**
     * Both top-level fields are null until set; their accessors come after the nested classes.
     */
    private ResponseHeaderBean responseHeader;
    private IndustryAndSectorOverviewBean industryAndSectorOverview;

    /**
     * Joins the two halves of the overview; either half may be null if never set, so callers going
     * through getIndustryAndSectorOverview should check each level before reading deeper.
     */
    public static class IndustryAndSectorOverviewBean {
        private StockIndustryOverviewBean stockIndustryOverview;
        private SectorOverviewBean sectorOverview;

        public StockIndustryOverviewBean getStockIndustryOverview() {
            return stockIndustryOverview;
        }

        public void setStockIndustryOverview(StockIndustryOverviewBean stockIndustryOverview) {
            this.stockIndustryOverview = stockIndustryOverview;
        }

        public SectorOverviewBean getSectorOverview() {
            return sectorOverview;
        }

        public void setSectorOverview(SectorOverviewBean sectorOverview) {
            this.sectorOverview = sectorOverview;
        }

        /**
         * Holds statistics for the stock's industry and the stock's standing within it; every
         * numeric field is primitive, so an unset value reads as 0 rather than null.
         */
        public static class StockIndustryOverviewBean {

            /**
             * industryRank and numIndustries are stored independently; nothing here checks that
             * the rank lies between 1 and the industry count.
             */
            private int industryId;
            private int numIndustries;
            private int numStocks;
            /**
             * The new-high and new-low counts are kept separate from numStocks, with no check that
             * they fit within it.
             */
            private int numNewHighStocks;
            private int numNewLowStocks;
            private int industryRank;
            private String industryName;
            /**
             * Percent and market-value fields are stored as given, with no scaling or rounding, so
             * any formatting is up to the reader.
             */
            private double industryChangePercent;
            private String industrySymbol;
            private double industryYTDChangePercent;
            private double industryMktVal;
            /**
             * These five fields give the stock's place within its industry by different measures;
             * each getter and setter passes the int through unchanged.
             */
            private int stockRsRankInIndustry;
            private int stockEpsRankInIndustry;
            private int stockAccDisRankInIndustry;
            private int stockSmrRankInIndustry;
            private int stockCompRankInIndustry;

            /**
             * The accessors below are plain pass-throughs, in no particular field order; none of
             * them validates or derives a value.
             */
            public int getNumStocks() {
                return numStocks;
            }

            public void setNumStocks(int numStocks) {
                this.numStocks = numStocks;
            }

            public int getNumNewHighStocks() {
                return numNewHighStocks;
            }

            public void setNumNewHighStocks(int numNewHighStocks) {
                this.numNewHighStocks = numNewHighStocks;
            }

            public int getNumNewLowStocks() {
                return numNewLowStocks;
            }

            public void setNumNewLowStocks(int numNewLowStocks) {
                this.numNewLowStocks = numNewLowStocks;
            }

            public int getStockEpsRankInIndustry() {
                return stockEpsRankInIndustry;
            }

            public void setStockEpsRankInIndustry(int stockEpsRankInIndustry) {
                this.stockEpsRankInIndustry = stockEpsRankInIndustry;
            }

            public int getStockRsRankInIndustry() {
                return stockRsRankInIndustry;
            }

            public void setStockRsRankInIndustry(int stockRsRankInIndustry) {
                this.stockRsRankInIndustry = stockRsRankInIndustry;
            }

            public int getStockSmrRankInIndustry() {
                return stockSmrRankInIndustry;
            }

            public void setStockSmrRankInIndustry(int stockSmrRankInIndustry) {
                this.stockSmrRankInIndustry = stockSmrRankInIndustry;
            }

            public int getStockAccDisRankInIndustry() {
                return stockAccDisRankInIndustry;
            }

            public void setStockAccDisRankInIndustry(int stockAccDisRankInIndustry) {
                this.stockAccDisRankInIndustry = stockAccDisRankInIndustry;
            }

            public int getStockCompRankInIndustry() {
                return stockCompRankInIndustry;
            }

            public void setStockCompRankInIndustry(int stockCompRankInIndustry) {
                this.stockCompRankInIndustry = stockCompRankInIndustry;
            }

            public double getIndustryMktVal() {
                return industryMktVal;
            }

            public void setIndustryMktVal(double industryMktVal) {
                this.industryMktVal = industryMktVal;
            }

            public String getIndustrySymbol() {
                return industrySymbol;
            }

            public void setIndustrySymbol(String industrySymbol) {
                this.industrySymbol = industrySymbol;
            }

            public double getIndustryYTDChangePercent() {
                return industryYTDChangePercent;
            }

            public void setIndustryYTDChangePercent(double industryYTDChangePercent) {
                this.industryYTDChangePercent = industryYTDChangePercent;
            }

            public int getIndustryId() {
                return industryId;
            }

            public void setIndustryId(int industryId) {
                this.industryId = industryId;
            }

            public int getNumIndustries() {
                return numIndustries;
            }

            public void setNumIndustries(int numIndustries) {
                this.numIndustries = numIndustries;
            }

            public int getIndustryRank() {
                return industryRank;
            }

            public void setIndustryRank(int industryRank) {
                this.industryRank = industryRank;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public double getIndustryChangePercent() {
                return industryChangePercent;
            }

            public void setIndustryChangePercent(double industryChangePercent) {
                this.industryChangePercent = industryChangePercent;
            }
        }

        /**
         * Names the sector and lists RS ratings for industries in it; each list entry is an
         * IndustryRsRatingsBean, a different type from StockIndustryOverviewBean.
         */
        public static class SectorOverviewBean {

            private String sectorName;
            /**
             * Typed as Object, so any value assigned, a number or a string, is stored untyped, and
             * callers must check its runtime type before using it.
             */
            private Object sectorId;
            /**
             * Null until setIndustryRsRatings is called; the getter returns the same list object,
             * so edits made through it change this bean.
             */
            private List<IndustryRsRatingsBean> industryRsRatings;

            public String getSectorName() {
                return sectorName;
            }

            public void setSectorName(String sectorName) {
                this.sectorName = sectorName;
            }

            /**
             * Returns the raw Object as stored; casting it to a specific type throws
             * ClassCastException if the runtime type differs.
             */
            public Object getSectorId() {
                return sectorId;
            }

            public void setSectorId(Object sectorId) {
                this.sectorId = sectorId;
            }

            public List<IndustryRsRatingsBean> getIndustryRsRatings() {
                return industryRsRatings;
            }

            public void setIndustryRsRatings(List<IndustryRsRatingsBean> industryRsRatings) {
                this.industryRsRatings = industryRsRatings;
            }

            /**
             * Holds one industry's id, name, symbol and int RS rating; the id and rating are 0 and
             * the strings are null until set.
             */
            public static class IndustryRsRatingsBean {

                private int industryId;
                private String industryName;
                private int industryRsRating;
                private String industrySymbol;

                public int getIndustryRsRating() {
                    return industryRsRating;
                }

                public void setIndustryRsRating(int industryRsRating) {
                    this.industryRsRating = industryRsRating;
                }

                public String getIndustrySymbol() {
                    return industrySymbol;
                }

                public void setIndustrySymbol(String industrySymbol) {
                    this.industrySymbol = industrySymbol;
                }

                public int getIndustryId() {
                    return industryId;
                }

                public void setIndustryId(int industryId) {
                    this.industryId = industryId;
                }

                public String getIndustryName() {
                    return industryName;
                }

                public void setIndustryName(String industryName) {
                    this.industryName = industryName;
                }
            }
        }
    }

    public ResponseHeaderBean getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeaderBean responseHeader) {
        this.responseHeader = responseHeader;
    }

    /**
     * Returns the nested overview as stored, null if never set; nothing is copied or built here.
     */
    public IndustryAndSectorOverviewBean getIndustryAndSectorOverview() {
        return industryAndSectorOverview;
    }

    public void setIndustryAndSectorOverview(IndustryAndSectorOverviewBean industryAndSectorOverview) {
        this.industryAndSectorOverview = industryAndSectorOverview;
    }
}
