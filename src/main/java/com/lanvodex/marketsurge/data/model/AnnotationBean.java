/*
 * Holds one annotation's geometry, style and text as plain fields with getters only. No code here
 * sets them, so any field left unfilled keeps its Java default of 0, 0.0 or null.
 */
package com.lanvodex.marketsurge.data.model;

/**
 * One chart annotation. locationType is a name such as "Volume"; noteType is the numeric code
 * MSChartData maps to the chart's annotation type.
 */
public class AnnotationBean {

    private int annotationID;
    private int collectionID;
    /**
     * Each end is a long date paired with a double price: beginDate goes with beginPrice, and
     * endDate with endPrice.
     */
    private long beginDate;
    private double beginPrice;
    private long endDate;
    private double endPrice;
    private long dateCreated;
    private long dateUpdated;
    private long datePriceValidFor;
    /**
     * flags, graphType and the pen fields are int codes that this class stores without
     * interpreting.
     */
    private int flags;
    private int graphType;
    private String locationType;
    private String noteText;
    private int noteType;
    private float offSetX;
    private float offSetY;
    private int penColor;
    private int penSize;
    private int penStyle;
    private long recordDate;

    public int getAnnotationID() {
        return annotationID;
    }

    public int getCollectionID() {
        return collectionID;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public double getBeginPrice() {
        return beginPrice;
    }

    public long getEndDate() {
        return endDate;
    }

    public double getEndPrice() {
        return endPrice;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public long getDateUpdated() {
        return dateUpdated;
    }

    public long getDatePriceValidFor() {
        return datePriceValidFor;
    }

    public int getFlags() {
        return flags;
    }

    public int getGraphType() {
        return graphType;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getNoteText() {
        return noteText;
    }

    public int getNoteType() {
        return noteType;
    }

    public float getOffSetX() {
        return offSetX;
    }

    public float getOffSetY() {
        return offSetY;
    }

    public int getPenColor() {
        return penColor;
    }

    public int getPenSize() {
        return penSize;
    }

    public int getPenStyle() {
        return penStyle;
    }

    public long getRecordDate() {
        return recordDate;
    }
}
