/*
 * Holds one quarter's sales and earnings figures as plain fields, each with a getter and setter.
 * No method computes anything, so values such as the change percentages are stored as given rather
 * than derived from the current and year-earlier numbers.
 */
package com.lanvodex.marketsurge.data.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Every field is a primitive, so an instance can be written whole through Java serialization.
 */
@Keep
public class QuarterlySalesAndEarningBean implements Serializable {
    /**
     * eps : 10.0
     * eps4QtrAgo : 8.500000000000000E1
     * sales : 2800.0
     * sales4QtrAgo : 2887.0
     * peHigh : 112.0
     * peLow : 65.0
     * dividend : 1.45
     * fiscalQtrEndDate : 1467334800
     * epsChangePercent : 0.0
     * salesChangePercent : 0.0
     * epsNonRecurringFlag : true
     * earningsReported : false
     * negativeEPSComparisonFlag : false
     */


    private float eps;
    /**
     * Declared double while its neighbours are float; the sample above writes it in exponent form,
     * 8.500000000000000E1, which is 85.0.
     */
    private double eps4QtrAgo;
    private float sales;
    private float sales4QtrAgo;
    private float peHigh;
    private float peLow;
    private float dividend;
    /**
     * Kept as a raw long; nothing here converts it to a date, so its unit is whatever the code
     * that fills it uses.
     */
    private long fiscalQtrEndDate;
    /**
     * Until set, this and every other numeric field reads 0 and each flag reads false, so an unset
     * value cannot be told from a genuine zero or false.
     */
    private float epsChangePercent;
    private float salesChangePercent;
    private boolean epsNonRecurringFlag;
    private boolean earningsReported;
    private boolean negativeEPSComparisonFlag;

    public float getEps() {
        return eps;
    }

    public void setEps(float eps) {
        this.eps = eps;
    }

    public double getEps4QtrAgo() {
        return eps4QtrAgo;
    }

    public void setEps4QtrAgo(double eps4QtrAgo) {
        this.eps4QtrAgo = eps4QtrAgo;
    }

    public float getSales() {
        return sales;
    }

    /**
     * Takes a long that Java widens to the float field, so whole numbers above 16,777,216 may
     * round (16,777,217 is stored as 16,777,216), and a fractional value cannot be passed through
     * this setter.
     */
    public void setSales(long sales) {
        this.sales = sales;
    }

    public float getSales4QtrAgo() {
        return sales4QtrAgo;
    }

    /**
     * Same long-to-float widening as setSales, with the same rounding above 16,777,216.
     */
    public void setSales4QtrAgo(long sales4QtrAgo) {
        this.sales4QtrAgo = sales4QtrAgo;
    }

    public float getPeHigh() {
        return peHigh;
    }

    public void setPeHigh(float peHigh) {
        this.peHigh = peHigh;
    }

    public float getPeLow() {
        return peLow;
    }

    public void setPeLow(float peLow) {
        this.peLow = peLow;
    }

    public float getDividend() {
        return dividend;
    }

    public void setDividend(float dividend) {
        this.dividend = dividend;
    }

    public long getFiscalQtrEndDate() {
        return fiscalQtrEndDate;
    }

    public void setFiscalQtrEndDate(long fiscalQtrEndDate) {
        this.fiscalQtrEndDate = fiscalQtrEndDate;
    }

    public float getEpsChangePercent() {
        return epsChangePercent;
    }

    public void setEpsChangePercent(float epsChangePercent) {
        this.epsChangePercent = epsChangePercent;
    }

    public float getSalesChangePercent() {
        return salesChangePercent;
    }

    public void setSalesChangePercent(float salesChangePercent) {
        this.salesChangePercent = salesChangePercent;
    }

    public boolean isEpsNonRecurringFlag() {
        return epsNonRecurringFlag;
    }

    public void setEpsNonRecurringFlag(boolean epsNonRecurringFlag) {
        this.epsNonRecurringFlag = epsNonRecurringFlag;
    }

    public boolean isEarningsReported() {
        return earningsReported;
    }

    public void setEarningsReported(boolean earningsReported) {
        this.earningsReported = earningsReported;
    }

    public boolean isNegativeEPSComparisonFlag() {
        return negativeEPSComparisonFlag;
    }

    public void setNegativeEPSComparisonFlag(boolean negativeEPSComparisonFlag) {
        this.negativeEPSComparisonFlag = negativeEPSComparisonFlag;
    }

}
