package com.lanvodex.marketsurge.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 获取基金数据
 */

@Keep
public class ProFileBean {


    private OverviewBean overview;

    public OverviewBean getOverview() {
        return overview;
    }

    public void setOverview(OverviewBean overview) {
        this.overview = overview;
    }

    /**
     * Text fields are kept as sent and never parsed. rankingVsCategory "56/2150" and netAssests
     * "$205M" must be split or stripped before any arithmetic.
     */
    @Keep
    public static class OverviewBean {

        /**
         * family : USPC Mutual Fund Family
         * rankingVsCategory : 56/2150
         * rankingVsAllFunds : 1574/17349
         * policyStatement : The Fund's main investment strategy is long-term, sector rotation without specific industry biases. The Fund employs an economic team approach to portfolio structuring, stock selection and asset allocation. Views analysts also employ economic, market and technical analysis to formulate estimates of the relative attractiveness of industry sectors in the United States and accelerating companies within each sector. The Fund does not intend to invest more than 75% of its assets in any one industry sector and normally invests 50% of its total assets in equity and equity-related securities, including common stocks of new issues of large companies. The remaining 50% of the Fund's assets ordinarily are invested predominantly in public utility and other debt securities, including U.S. Government securities and money market instruments. The Fund reserves the right to invest its assets in securities of domestic and foreign issues and in foreign currencies. However, whenever possible, the Fund will invest in dollar-denominated securities to minimize currency risk. The Fund may lend its portfolio securities to brokers, dealers and other financial institutions. . The Fund may invest 25% of its assets in equity securities of foreign issues including American Depositary Receipts (ADRs) and other forms of publicly traded equity securities of foreign issuers; and to invest a portion of its U.S. dollar-denominated assets in debt securities and money market securities of foreign issuers. As a matter of non-fundamental policy, the Fund will, under normal market conditions, invest at least 65% of its assets in the equity securities of U.S. companies. For purposes of this non-fundamental policy, U.S. companies are defined to include companies that are organized or headquartered in the U.S., or that have U.S. publicly traded securities. As a result, only the remaining 25% of the Fund's assets will be eligible for investment in equity securities and debt securities of foreign issuers without regard to this non-fundamental policy. Since the Fund's focus is on the economic sectors of the U.S. securities markets, the Fund does not intend to invest more than 5% of its assets in any one foreign country or more than 15% of its assets in all foreign countries. The Fund has the right to sell a security at any time after purchase, based on both its company-specific and general economic considerations; generally at least annually but more often depending on both the Fund's performance and market conditions, the Fund may redeem generally up to 5% of its assets, without a redemption fee.
         * netAssests : $205M
         * startDateStr : 01/02/1992
         * purchaseDetails : {"minInitInvestment":"$10,000","minAddlInvestment":0,"newInsvestors":true,"minInitIRA":0,"minAddlIRA":0}
         * objective : Long-term growth of capital and also, to a certain degree, any current income without regard for tax consequences
         * expenses : {"frontEndLoad":0.05,"deferredSalesCharge":0,"expenseRatio":0.97,"fee12B1":0,"redemptionFee":0}
         * taxEfficiency : {"distributionFreq":"Qtr","afterTaxReturn5Yr":8.5,"yield":3.5,"turnover":85}
         */

        private String family;
        private String rankingVsCategory;
        private String rankingVsAllFunds;
        private String policyStatement;
        private String netAssests;
        /**
         * Held as text such as "01/02/1992"; nothing here turns it into a date.
         */
        private String startDateStr;
        private PurchaseDetailsBean purchaseDetails;
        private String objective;
        /**
         * Like every String and bean field here, stays null when the response omits the key, so
         * check before use.
         */
        private String fundManager;
        private ExpensesBean expenses;
        private TaxEfficiencyBean taxEfficiency;

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public String getRankingVsCategory() {
            return rankingVsCategory;
        }

        public void setRankingVsCategory(String rankingVsCategory) {
            this.rankingVsCategory = rankingVsCategory;
        }

        public String getRankingVsAllFunds() {
            return rankingVsAllFunds;
        }

        public void setRankingVsAllFunds(String rankingVsAllFunds) {
            this.rankingVsAllFunds = rankingVsAllFunds;
        }

        public String getPolicyStatement() {
            return policyStatement;
        }

        public void setPolicyStatement(String policyStatement) {
            this.policyStatement = policyStatement;
        }

        public PurchaseDetailsBean getPurchaseDetails() {
            return purchaseDetails;
        }

        public void setPurchaseDetails(PurchaseDetailsBean purchaseDetails) {
            this.purchaseDetails = purchaseDetails;
        }

        public String getNetAssests() {
            return netAssests;
        }

        public void setNetAssests(String netAssests) {
            this.netAssests = netAssests;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public String getObjective() {
            return objective;
        }

        public void setObjective(String objective) {
            this.objective = objective;
        }

        public String getFundManager() {
            return fundManager;
        }

        public void setFundManager(String fundManager) {
            this.fundManager = fundManager;
        }

        public ExpensesBean getExpenses() {
            return expenses;
        }

        public void setExpenses(ExpensesBean expenses) {
            this.expenses = expenses;
        }

        public TaxEfficiencyBean getTaxEfficiency() {
            return taxEfficiency;
        }

        public void setTaxEfficiency(TaxEfficiencyBean taxEfficiency) {
            this.taxEfficiency = taxEfficiency;
        }

        /**
         * The sample mixes "$10,000" as text with 0 as a number, so the amount fields other than
         * minInitInvestment are typed Object.
         */
        @Keep
        public static class PurchaseDetailsBean {
            /**
             * minInitInvestment : $10,000
             * minAddlInvestment : 0
             * newInsvestors : true
             * minInitIRA : 0
             * minAddlIRA : 0
             */

            private String minInitInvestment;
            /**
             * Object accepts either a number or a string. With Gson's default handling a JSON 0
             * arrives as Double 0.0 and "$10,000" as a String, so test the runtime type before
             * casting.
             */
            private Object minAddlInvestment;
            private String phone;
            /**
             * A primitive, so an absent key reads as false, the same as an explicit false.
             */
            private boolean newInsvestors;
            private Object minInitIRA;
            private Object minAddlIRA;
            private String url;

            public String getMinInitInvestment() {
                return minInitInvestment;
            }

            public void setMinInitInvestment(String minInitInvestment) {
                this.minInitInvestment = minInitInvestment;
            }

            public Object getMinAddlInvestment() {
                return minAddlInvestment;
            }

            public void setMinAddlInvestment(Object minAddlInvestment) {
                this.minAddlInvestment = minAddlInvestment;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public boolean isNewInsvestors() {
                return newInsvestors;
            }

            public void setNewInsvestors(boolean newInsvestors) {
                this.newInsvestors = newInsvestors;
            }

            public Object getMinInitIRA() {
                return minInitIRA;
            }

            public void setMinInitIRA(Object minInitIRA) {
                this.minInitIRA = minInitIRA;
            }

            public Object getMinAddlIRA() {
                return minAddlIRA;
            }

            public void setMinAddlIRA(Object minAddlIRA) {
                this.minAddlIRA = minAddlIRA;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Primitive doubles read 0.0 when a key is absent, the same as a sent 0. The two Object
         * fields take a number or a string, as in PurchaseDetailsBean.
         */
        @Keep
        public static class ExpensesBean {
            /**
             * frontEndLoad : 0.05
             * deferredSalesCharge : 0
             * expenseRatio : 0.97
             * fee12B1 : 0
             * redemptionFee : 0
             */

            private double frontEndLoad;
            /**
             * With Gson's default handling a JSON 0 arrives here as Double 0.0. A string value
             * arrives as String.
             */
            private Object deferredSalesCharge;
            private double expenseRatio;
            private double fee12B1;
            private Object redemptionFee;

            public Object getDeferredSalesCharge() {
                return deferredSalesCharge;
            }

            public void setDeferredSalesCharge(Object deferredSalesCharge) {
                this.deferredSalesCharge = deferredSalesCharge;
            }

            public double getFrontEndLoad() {
                return frontEndLoad;
            }

            public void setFrontEndLoad(double frontEndLoad) {
                this.frontEndLoad = frontEndLoad;
            }

            public double getExpenseRatio() {
                return expenseRatio;
            }

            public void setExpenseRatio(double expenseRatio) {
                this.expenseRatio = expenseRatio;
            }

            public double getFee12B1() {
                return fee12B1;
            }

            public void setFee12B1(double fee12B1) {
                this.fee12B1 = fee12B1;
            }

            public Object getRedemptionFee() {
                return redemptionFee;
            }

            public void setRedemptionFee(Object redemptionFee) {
                this.redemptionFee = redemptionFee;
            }
        }

        /**
         * Values keep the units they are sent in. The sample gives yield 3.5 and turnover 85, with
         * no scaling applied here.
         */
        @Keep
        public static class TaxEfficiencyBean {
            /**
             * distributionFreq : Qtr
             * afterTaxReturn5Yr : 8.5
             * yield : 3.5
             * turnover : 85
             */

            private String distributionFreq;
            private double afterTaxReturn5Yr;
            /**
             * Maps the JSON key "yield" onto yieldX. Without this annotation Gson would look for a
             * "yieldX" key and leave the value at 0.0.
             */
            @SerializedName("yield")
            private double yieldX;
            /**
             * An int, so a whole number such as 85 parses, but a fractional value makes Gson fail
             * the parse rather than truncate it.
             */
            private int turnover;

            public String getDistributionFreq() {
                return distributionFreq;
            }

            public void setDistributionFreq(String distributionFreq) {
                this.distributionFreq = distributionFreq;
            }

            public double getAfterTaxReturn5Yr() {
                return afterTaxReturn5Yr;
            }

            public void setAfterTaxReturn5Yr(double afterTaxReturn5Yr) {
                this.afterTaxReturn5Yr = afterTaxReturn5Yr;
            }

            /**
             * The accessors are named after the JSON key, not the field. Renaming them does not
             * change parsing, because Gson reads fields.
             */
            public double getYield() {
                return yieldX;
            }

            public void setYield(double yieldX) {
                this.yieldX = yieldX;
            }

            public int getTurnover() {
                return turnover;
            }

            public void setTurnover(int turnover) {
                this.turnover = turnover;
            }
        }
    }
}
