/*
 * Wraps one OverviewBean that bundles group-level counts, rank figures, sector text and two rank
 * histories behind mutable getters and setters. Nothing is derived or checked: ints default to 0,
 * and lists and strings to null, until set. The two history entry types hold the same pair of
 * fields, a rank and an as-of string, but remain distinct types, so a list of one cannot be passed
 * where the other is expected.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class OverViewBean {

    private OverviewBean overview;

    public OverviewBean getOverview() {
        return overview;
    }

    public void setOverview(OverviewBean overview) {
        this.overview = overview;
    }

    /**
     * OverviewBean is static, so it can exist without an OverViewBean. The outer and nested class
     * names differ only in the case of one letter, so take care when importing or referring to
     * them.
     */
    public static class OverviewBean {

        private int numNewHighStocks;
        private int numNewLowStocks;
        private int rsRating;
        private int groupRank;
        /**
         * groupMktVal is text while the other figures are ints, so any numeric use needs parsing
         * by the caller.
         */
        private String groupMktVal;
        private int numStocks;
        private String sectorName;
        /**
         * Both history lists keep entries in whatever order they were set, with no sorting by asOf
         * here.
         */
        private List<IndustryRankHistoryBean> industryRankHistory;
        private List<RsRankHistoryBean> rsRankHistory;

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

        public int getRsRating() {
            return rsRating;
        }

        public void setRsRating(int rsRating) {
            this.rsRating = rsRating;
        }

        public int getGroupRank() {
            return groupRank;
        }

        public void setGroupRank(int groupRank) {
            this.groupRank = groupRank;
        }

        public String getGroupMktVal() {
            return groupMktVal;
        }

        public void setGroupMktVal(String groupMktVal) {
            this.groupMktVal = groupMktVal;
        }

        public int getNumStocks() {
            return numStocks;
        }

        public void setNumStocks(int numStocks) {
            this.numStocks = numStocks;
        }

        public String getSectorName() {
            return sectorName;
        }

        public void setSectorName(String sectorName) {
            this.sectorName = sectorName;
        }

        public List<IndustryRankHistoryBean> getIndustryRankHistory() {
            return industryRankHistory;
        }

        public void setIndustryRankHistory(List<IndustryRankHistoryBean> industryRankHistory) {
            this.industryRankHistory = industryRankHistory;
        }

        public List<RsRankHistoryBean> getRsRankHistory() {
            return rsRankHistory;
        }

        public void setRsRankHistory(List<RsRankHistoryBean> rsRankHistory) {
            this.rsRankHistory = rsRankHistory;
        }

        /**
         * asOf is kept as a string, so ordering or comparing entries by date needs parsing outside
         * this class.
         */
        public static class IndustryRankHistoryBean{

            private int rank;
            private String asOf;

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getAsOf() {
                return asOf;
            }

            public void setAsOf(String asOf) {
                this.asOf = asOf;
            }
        }

        public static class RsRankHistoryBean {

            private int rank;
            private String asOf;

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getAsOf() {
                return asOf;
            }

            public void setAsOf(String asOf) {
                this.asOf = asOf;
            }
        }
    }
}
