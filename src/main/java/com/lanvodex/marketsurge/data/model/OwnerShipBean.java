/*
 * Models an ownership response. A ResponseHeaderBean with an error flag, error details and an
 * as-of time sits beside an OwnershipBean that groups institutional percentages, management
 * holdings and a list of fund-holding snapshots. All types are plain mutable beans with getters
 * and setters, and none has checks or derived values. The header's error flag and the ownership
 * data are set independently, so nothing here keeps them consistent, and the ownership part stays
 * null when never set.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class OwnerShipBean {

    private OwnershipBean ownership;
    /**
     * Within this class the name ResponseHeaderBean resolves to the nested type declared below,
     * which shadows any same-package class of that name.
     */
    private ResponseHeaderBean responseHeader;

    public OwnershipBean getOwnership() {
        return ownership;
    }

    public void setOwnership(OwnershipBean ownership) {
        this.ownership = ownership;
    }

    public ResponseHeaderBean getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeaderBean responseHeader) {
        this.responseHeader = responseHeader;
    }

    public static class OwnershipBean {

        private InstitutionalOwnerhipBean institutionalOwnerhip;
        private ManagementOwnershipBean managementOwnership;
        private List<FundHoldingsBean> fundHoldings;

        public InstitutionalOwnerhipBean getInstitutionalOwnerhip() {
            return institutionalOwnerhip;
        }

        public void setInstitutionalOwnerhip(InstitutionalOwnerhipBean institutionalOwnerhip) {
            this.institutionalOwnerhip = institutionalOwnerhip;
        }

        public ManagementOwnershipBean getManagementOwnership() {
            return managementOwnership;
        }

        public void setManagementOwnership(ManagementOwnershipBean managementOwnership) {
            this.managementOwnership = managementOwnership;
        }

        public List<FundHoldingsBean> getFundHoldings() {
            return fundHoldings;
        }

        public void setFundHoldings(List<FundHoldingsBean> fundHoldings) {
            this.fundHoldings = fundHoldings;
        }

        public static class InstitutionalOwnerhipBean {

            /**
             * Unset percentages read 0.0, which cannot be told apart from a stored zero.
             */
            private double fundsOwnershipPercent;
            private double banksOwnershipPercent;
            private double insurancesOwnershipPercent;

            public double getFundsOwnershipPercent() {
                return fundsOwnershipPercent;
            }

            public void setFundsOwnershipPercent(double fundsOwnershipPercent) {
                this.fundsOwnershipPercent = fundsOwnershipPercent;
            }

            public double getBanksOwnershipPercent() {
                return banksOwnershipPercent;
            }

            public void setBanksOwnershipPercent(double banksOwnershipPercent) {
                this.banksOwnershipPercent = banksOwnershipPercent;
            }

            public double getInsurancesOwnershipPercent() {
                return insurancesOwnershipPercent;
            }

            public void setInsurancesOwnershipPercent(double insurancesOwnershipPercent) {
                this.insurancesOwnershipPercent = insurancesOwnershipPercent;
            }
        }

        public static class ManagementOwnershipBean {

            /**
             * outstandingShares is text while percentHeld is a double, so neither is computed from
             * the other here.
             */
            private String outstandingShares;
            private double percentHeld;

            public double getPercentHeld() {
                return percentHeld;
            }

            public void setPercentHeld(double percentHeld) {
                this.percentHeld = percentHeld;
            }

            public String getOutstandingShares() {
                return outstandingShares;
            }

            public void setOutstandingShares(String outstandingShares) {
                this.outstandingShares = outstandingShares;
            }
        }

        public static class FundHoldingsBean {

            /**
             * reportedDate is stored as raw text, and the enclosing list keeps snapshots in the
             * order set, with no sort by date.
             */
            private String reportedDate;
            private int numFunds;

            public String getReportedDate() {
                return reportedDate;
            }

            public void setReportedDate(String reportedDate) {
                this.reportedDate = reportedDate;
            }

            public int getNumFunds() {
                return numFunds;
            }

            public void setNumFunds(int numFunds) {
                this.numFunds = numFunds;
            }
        }
    }
    /**
     * The error flag defaults to false, so an unset header reads as no error. The code and both
     * descriptions are typed Object, so they accept any value and callers must check the runtime
     * type before casting.
     */
    public static class ResponseHeaderBean {

        private boolean error;
        private Object errorCode;
        private Object errorShortDesc;
        private Object errorLongDesc;
        /**
         * A primitive long, so an absent value reads as 0 rather than null.
         */
        private long asOfDate;

        public boolean isError() {
            return error;
        }

        public void setError(boolean error) {
            this.error = error;
        }

        public Object getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(Object errorCode) {
            this.errorCode = errorCode;
        }

        public Object getErrorShortDesc() {
            return errorShortDesc;
        }

        public void setErrorShortDesc(Object errorShortDesc) {
            this.errorShortDesc = errorShortDesc;
        }

        public Object getErrorLongDesc() {
            return errorLongDesc;
        }

        public void setErrorLongDesc(Object errorLongDesc) {
            this.errorLongDesc = errorLongDesc;
        }

        public long getAsOfDate() {
            return asOfDate;
        }

        public void setAsOfDate(long asOfDate) {
            this.asOfDate = asOfDate;
        }
    }
}
