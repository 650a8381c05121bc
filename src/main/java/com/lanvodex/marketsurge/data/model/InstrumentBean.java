/*
 * Holds one instrument record as read from JSON and resolves its numeric type code on demand. Gson
 * fills the id and msid from either spelling of their keys. getInstrumentType picks a code in one
 * of two ways: from the numeric search type, or by mapping the type string once and caching the
 * result. Equality and hashing use instrumentId alone, so two beans with the same id count as one
 * in sets and maps even when other fields differ.
 */
package com.lanvodex.marketsurge.data.model;

import com.google.gson.annotations.SerializedName;
import com.lanvodex.marketsurge.utils.Constants;

import java.io.Serializable;

public class InstrumentBean implements Serializable {
    private String name;
    private String symbol;
    @SerializedName(value="instrumentId", alternate="instrumentID")
    private int instrumentId;
    private String localSymbol;
    private String instrumentType;
    /**
     * -1 means the code is not resolved yet; getInstrumentType fills it on first use unless
     * setInstrumentType has already stored a code.
     */
    private int instrumentTypeCode = -1;
    private int type = -1;
    private boolean active;
    @SerializedName(value="msid", alternate="mSID")
    private int msid;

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

    /**
     * Stores the code directly and leaves the instrumentType string alone, so any value of 0 or
     * more makes getInstrumentType skip both lookups.
     */
    public void setInstrumentType(int instrumentType) {
        this.instrumentTypeCode = instrumentType;
    }

    /**
     * A positive search type with no resolved code is mapped through SearchInstrumentType on every
     * call and never cached. Otherwise the string is mapped once and cached. Example: type 3 with
     * code -1 returns the search mapping of 3.
     */
    public int getInstrumentType() {
        if(type > 0 && instrumentTypeCode < 0){
            return Constants.SearchInstrumentType.getSearchInstrumentType(type);
        }

        if(instrumentTypeCode < 0)
            instrumentTypeCode = Constants.InstrumentType.getInstrumentType(instrumentType);

        return instrumentTypeCode;
    }

    public int getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(int instrumentId) {
        this.instrumentId = instrumentId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getLocalSymbol() {
        return localSymbol;
    }

    public void setLocalSymbol(String localSymbol) {
        this.localSymbol = localSymbol;
    }

    public int getMsid() {
        return msid;
    }

    public void setMsid(int msid) {
        this.msid = msid;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // An argument of another class throws ClassCastException. A null argument throws
        // NullPointerException at getInstrumentId. Both are caught, and the method falls back to
        // Object identity equality.
        try{
            InstrumentBean instrumentBeanObj = (InstrumentBean)obj;
            if(instrumentBeanObj.getInstrumentId() == this.instrumentId)
                return true;
            else
                return false;
        }catch (Exception ex)
        {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, which keeps equal beans in the same hash bucket.
        return instrumentId;
    }
}
