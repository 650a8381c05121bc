/*
 * Describes one column of a list view: display name, item id, default sort direction, and owning
 * instrument type in both numeric and string form. It also holds view state: a checked flag, the
 * chosen sort direction, and the column's index in the sort item list. Equality compares only the
 * item id and the name.
 */
package com.lanvodex.marketsurge.data.model;

import java.io.Serializable;

public class ListColumnDefinitionsBean implements Serializable {
    private String name;
    private int msItemId;
    private boolean defaultSortDescending;
    /**
     * The numeric and string type forms are set separately, and neither setter derives one from
     * the other, so they can disagree.
     */
    private int parentInstrumentType;
    private String parentInstrumentTypeOfString;
    private boolean isChecked;
    private int sortDirection;
    private int inSortItemListIndex;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMsItemId() {
        return msItemId;
    }

    public void setMsItemId(int msItemId) {
        this.msItemId = msItemId;
    }

    public boolean isDefaultSortDescending() {
        return defaultSortDescending;
    }

    public void setDefaultSortDescending(boolean defaultSortDescending) {
        this.defaultSortDescending = defaultSortDescending;
    }

    public void setParentInstrumentType(int parentInstrumentType) {
        this.parentInstrumentType = parentInstrumentType;
    }

    public int getParentInstrumentType() {
        return parentInstrumentType;
    }

    public void setParentInstrumentTypeOfString(String parentInstrumentType) {
        this.parentInstrumentTypeOfString = parentInstrumentType;
    }

    public String getParentInstrumentTypeOfString() {
        return parentInstrumentTypeOfString;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setSortDirection(int sortDirection) {
        this.sortDirection = sortDirection;
    }

    public int getSortDirection() {
        return sortDirection;
    }

    public void setInSortItemListIndex(int inSortItemListIndex) {
        this.inSortItemListIndex = inSortItemListIndex;
    }

    public int getInSortItemListIndex() {
        return inSortItemListIndex;
    }

    /**
     * Two columns are equal when both msItemId and name match, whatever their checked or sort
     * state. For example, id 5 named "Price" equals any other id 5 named "Price". This bean's name
     * must be non-null, or getName().equals throws; a non-bean or null argument returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof ListColumnDefinitionsBean)
        {
            ListColumnDefinitionsBean object = (ListColumnDefinitionsBean) obj;
            if(this.getMsItemId() == (object.getMsItemId()) && this.getName().equals(object.getName()))
                return true;
            return false;
        }
        return false;
    }
}
