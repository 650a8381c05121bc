/*
 * Holds one corporate event: its type, display text, date as a long, scale, unit symbol and price,
 * in private fields with getters and setters. It implements Serializable, as ChartDataBean does,
 * and ChartDataBean's corpEvents list holds these.
 */
package com.lanvodex.marketsurge.data.model;

import java.io.Serializable;

public class CorpEventBean implements Serializable {
    private String eventType;
    private String displayValue;
    /**
     * The primitive long and double fields are 0 until set, so a zero date or price cannot be told
     * apart from a missing one.
     */
    private long eventDate;
    private String scale;
    private String unitSymbol;
    private double price;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public long getEventDate() {
        return eventDate;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getUnitSymbol() {
        return unitSymbol;
    }

    public void setUnitSymbol(String unitSymbol) {
        this.unitSymbol = unitSymbol;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
