/*
 * Holds one price alert's criteria: a symbol, up to two original prices and dates, a target price
 * and date, a percent change, a position, a periodicity and an instrument id. Position and
 * periodicity are stored as strings and turned into int codes by Constants lookups only when read.
 * The two original prices are passed in through Object-typed setters, which also record whether
 * each price was present.
 */
package com.lanvodex.marketsurge.data.model;

import com.lanvodex.marketsurge.utils.Constants;

import java.io.Serializable;

public class CriteriaBean implements Serializable{

    private String symbol;
    private double originalPrice1;
    private double originalPrice2;
    private double targetPrice;
    private float pricePctChange;
    private long originalDate1;
    private long originalDate2;
    private long targetDate;
    private String position;
    private String periodicity;
    private int instrumentId;
    /**
     * These flags start false and are changed only by setOriginalPrice1 and setOriginalPrice2;
     * they have no setters of their own.
     */
    private boolean hasOriginalPrice1;
    private boolean hasOriginalPrice2;

    public boolean isHasOriginalPrice1() {
        return hasOriginalPrice1;
    }

    public boolean isHasOriginalPrice2() {
        return hasOriginalPrice2;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Converts the stored position string through Constants.PriceAlertPositionType on every call,
     * so the getter returns an int while the setter takes a String.
     */
    public int getPosition() {
        return Constants.PriceAlertPositionType.getPriceAlertPositionType(position);
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getOriginalDate1() {
        return originalDate1;
    }

    public void setOriginalDate1(long originalDate1) {
        this.originalDate1 = originalDate1;
    }

    public long getOriginalDate2() {
        return originalDate2;
    }

    public void setOriginalDate2(long originalDate2) {
        this.originalDate2 = originalDate2;
    }

    public long getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(long targetDate) {
        this.targetDate = targetDate;
    }

    public double getTargetPrice() {
        return targetPrice;
    }

    /**
     * Takes a float and widens it into the double field, so the stored value keeps only float
     * precision; for example, 0.1f reads back as about 0.10000000149.
     */
    public void setTargetPrice(float targetPrice) {
        this.targetPrice = targetPrice;
    }

    public int getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(int instrumentId) {
        this.instrumentId = instrumentId;
    }

    /**
     * Maps the stored periodicity string to an int code through Constants.Periodicity on every
     * read.
     */
    public int getPeriodicity() {
        return Constants.Periodicity.getPeriodicity(periodicity);
    }

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public float getPricePctChange() {
        return pricePctChange;
    }

    public void setPricePctChange(float pricePctChange) {
        this.pricePctChange = pricePctChange;
    }

    public double getOriginalPrice1() {
        return originalPrice1;
    }

    /**
     * A null argument clears the presence flag but keeps the previous price: after
     * setOriginalPrice1(12.5) and then setOriginalPrice1(null), isHasOriginalPrice1 is false while
     * getOriginalPrice1 still returns 12.5, so check the flag first.
     */
    public void setOriginalPrice1(Object originalPrice1) {
        if (originalPrice1 == null){
            this.hasOriginalPrice1 = false;
        }else{
            this.hasOriginalPrice1 = true;
            // The cast unboxes a Double; any other boxed type, such as an Integer, throws
            // ClassCastException.
            this.originalPrice1 = (double) originalPrice1;
        }

    }

    public double getOriginalPrice2() {
        return originalPrice2;
    }

    /**
     * Works the same way as setOriginalPrice1, but for the second price and its flag.
     */
    public void setOriginalPrice2(Object originalPrice2) {
        if (originalPrice2 == null){
            this.hasOriginalPrice2 = false;
        }else{
            this.hasOriginalPrice2 = true;
            this.originalPrice2 = (double) originalPrice2;
        }

    }
}
