/*
 * Holds one alert's details as plain mutable fields with getters and setters and no other logic.
 * periodicityId and originalDate1 start at 0. originalPrice1 is a boxed Double that stays null
 * until it is set, so a caller that unboxes it must set it first. The periodicity accessors read
 * and write periodicityId under a shorter name.
 */
package com.lanvodex.marketsurge.ui.alerts;

public class MSAlertInfo {
    private String symbol;
    private int instrumentId;
    private int periodicityId = 0;
    private Double originalPrice1;
    private long originalDate1 = 0;
    private String note;
    private int notificationId;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(int instrumentId) {
        this.instrumentId = instrumentId;
    }

    public int getPeriodicity() {
        return periodicityId;
    }

    public void setPeriodicity(int periodicity) {
        this.periodicityId = periodicity;
    }

    public Double getOriginalPrice1() {
        return originalPrice1;
    }

    public void setOriginalPrice1(Double originalPrice1) {
        this.originalPrice1 = originalPrice1;
    }

    public long getOriginalDate1() {
        return originalDate1;
    }

    public void setOriginalDate1(long originalDate1) {
        this.originalDate1 = originalDate1;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }
}
