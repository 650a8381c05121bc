/*
 * Holds one instrument's price, volume, 52-week range, rating and date figures as a serializable
 * bean. Most members are plain getters and setters. Instrument type and periodicity each keep a
 * raw string next to an int code. The code is filled from the string through Constants on first
 * read and then cached, while the int setters write the cached code directly and never touch the
 * string. getVolumeSource normalises null and the text null to an empty string.
 */
package com.lanvodex.marketsurge.data.model;

import com.lanvodex.marketsurge.utils.Constants;

import java.io.Serializable;

/**
 * Every field is a primitive, a String or a boxed number, so default Java serialization covers
 * each member.
 */
public class PeripheralDataBean implements Serializable {

    /**
     * name and symbol are public as well as having accessors, so code can write them without going
     * through the setters.
     */
    public String name;
    public String symbol;
    private long currentDate;
    /**
     * Prices are floats and volumes doubles throughout, so mixing them in arithmetic widens the
     * result to double.
     */
    private float prevAggregatedPrice;
    private double prevAggregatedVolume;
    private String instrumentType;
    /**
     * -1 marks the code as not yet resolved. Any negative value triggers a lookup on the next
     * read.
     */
    private int instrumentTypeCode = -1;
    private double currentVolume;
    private int instrumentId;
    private float currentPrice;
    private String periodicity;
    private int periodicityCode = -1;
    private float week52High;
    private float week52Low;
    /**
     * These date and rating fields are boxed and can be null. Unboxing a null into a long or int
     * throws NullPointerException.
     */
    private Long epsDueDate;
    private Long estimatedEpsDueDate;
    private Integer rsRating;
    private Integer epsRating;
    private float prevPrice;
    private double prevVolume;
    private long asOfDate;

    private boolean flagged;
    private String volumeSource;
    private boolean etf;
    private boolean ffo;
    private boolean reit;
    private double vol50ma;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    public float getPrevAggregatedPrice() {
        return prevAggregatedPrice;
    }

    public void setPrevAggregatedPrice(float prevAggregatedPrice) {
        this.prevAggregatedPrice = prevAggregatedPrice;
    }

    public double getPrevAggregatedVolume() {
        return prevAggregatedVolume;
    }

    public void setPrevAggregatedVolume(double prevAggregatedVolume) {
        this.prevAggregatedVolume = prevAggregatedVolume;
    }

    // Resolved lazily from the raw instrumentType string on first access
    public int getInstrumentType() {
        // If the lookup returns a negative code, that value is stored but still counts as
        // unresolved, so the next call looks up again. Example: with the code at -1 and a string
        // the lookup maps to 3, the first call stores and returns 3, and later calls return 3
        // without a lookup.
        if (instrumentTypeCode < 0) {
            instrumentTypeCode = Constants.InstrumentType.getInstrumentType(instrumentType);
        }
        return instrumentTypeCode;
    }

    /**
     * Writes only the cached code. The raw string is left as it was and is not consulted again
     * while the code stays non-negative.
     */
    public void setInstrumentType(int instrumentType) {
        instrumentTypeCode = instrumentType;
    }

    public double getCurrentVolume() {
        return currentVolume;
    }

    public void setCurrentVolume(double currentVolume) {
        this.currentVolume = currentVolume;
    }

    public int getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(int instrumentId) {
        this.instrumentId = instrumentId;
    }

    public float getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(float currentPrice) {
        this.currentPrice = currentPrice;
    }

    // Resolved lazily from the raw periodicity string on first access
    public int getPeriodicity() {
        // Same caching as getInstrumentType: a negative stored code means look up from the string,
        // otherwise the stored code is returned unchanged.
        if (periodicityCode < 0) {
            periodicityCode = Constants.Periodicity.getPeriodicity(periodicity);
        }
        return periodicityCode;
    }

    public void setPeriodicity(int periodicity) {
        periodicityCode = periodicity;
    }

    public float getWeek52High() {
        return week52High;
    }

    public void setWeek52High(float week52High) {
        this.week52High = week52High;
    }

    public float getWeek52Low() {
        return week52Low;
    }

    public void setWeek52Low(float week52Low) {
        this.week52Low = week52Low;
    }

    public Long getEpsDueDate() {
        return epsDueDate;
    }

    public void setEpsDueDate(Long epsDueDate) {
        this.epsDueDate = epsDueDate;
    }

    public Integer getRsRating() {
        return rsRating;
    }

    public void setRsRating(Integer rsRating) {
        this.rsRating = rsRating;
    }

    public Integer getEpsRating() {
        return epsRating;
    }

    public void setEpsRating(Integer epsRating) {
        this.epsRating = epsRating;
    }

    public float getPrevPrice() {
        return prevPrice;
    }

    public void setPrevPrice(float prevPrice) {
        this.prevPrice = prevPrice;
    }

    public double getPrevVolume() {
        return prevVolume;
    }

    public void setPrevVolume(double prevVolume) {
        this.prevVolume = prevVolume;
    }

    public long getAsOfDate() {
        return asOfDate;
    }

    public void setAsOfDate(long asOfDate) {
        this.asOfDate = asOfDate;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public String getVolumeSource() {
        // Both a real null and the four-character text null yield an empty string, so callers
        // never receive null. Any other value, including an empty string, comes back unchanged.
        if (volumeSource == null || volumeSource.equals("null")) {
            return "";
        }
        return volumeSource;
    }

    public void setVolumeSource(String volumeSource) {
        this.volumeSource = volumeSource;
    }

    public boolean isEtf() {
        return etf;
    }

    public void setEtf(boolean etf) {
        this.etf = etf;
    }

    public boolean isFfo() {
        return ffo;
    }

    public void setFfo(boolean ffo) {
        this.ffo = ffo;
    }

    public boolean isReit() {
        return reit;
    }

    public void setReit(boolean reit) {
        this.reit = reit;
    }

    public double getVol50ma() {
        return vol50ma;
    }

    public void setVol50ma(double vol50ma) {
        this.vol50ma = vol50ma;
    }

    public Long getEstimatedEpsDueDate() {
        return estimatedEpsDueDate;
    }

    public void setEstimatedEpsDueDate(Long estimatedEpsDueDate) {
        this.estimatedEpsDueDate = estimatedEpsDueDate;
    }
}
