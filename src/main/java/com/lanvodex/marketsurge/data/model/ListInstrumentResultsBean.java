/*
 * Contents of one list: name, ownership, cache id, column templates per instrument type, the
 * instrument rows and the sort setup. The sort setup is kept as three lists: instrument type
 * strings, descending flags and item ids. The getters for sort types and descending flags build a
 * new list of integer codes on each call. The other getters return the stored lists themselves.
 */
package com.lanvodex.marketsurge.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ListInstrumentResultsBean implements Serializable{
    private String name;
    private boolean owner;
    private String cacheId;
    private List<ListTemplatesBean> listTemplates;
    private int listId;
    private String listType;
    private boolean systemList;
    private List<String> sortInstrumentTypes;
    private List<Boolean> sortIsDescList;
    private List<ListInstrumentBean> listInstrumentResults;
    private List<Integer> sortMSItemIds;

    /**
     * Marked nullable because the name can be absent from the response.
     */
    @Nullable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public String getCacheId() {
        return cacheId;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public List<ListTemplatesBean> getListTemplates() {
        return listTemplates;
    }

    public void setListTemplates(List<ListTemplatesBean> listTemplates) {
        this.listTemplates = listTemplates;
    }

    public int getListId() {
        return listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public boolean isSystemList() {
        return systemList;
    }

    public void setSystemList(boolean systemList) {
        this.systemList = systemList;
    }

    /**
     * Builds a new list on each call. An empty source gives [0]. Known strings map as Stock 0,
     * MutualFund 1, Index 2, IndustryGroup 3, Futures 4, and unknown strings are skipped, so later
     * entries shift position. Example: ["Index","Bond","Futures"] gives [2,4]. A null source list
     * throws at size().
     */
    public List<Integer> getSortInstrumentTypes() {
        List<Integer> sortInstrumentTypeList = new ArrayList<>();
        if(sortInstrumentTypes.size() <= 0){
            sortInstrumentTypeList.add(0);
        }else {
            for (String instrumentType: sortInstrumentTypes) {
                switch (instrumentType) {
                    case "Stock":
                        sortInstrumentTypeList.add(0);
                        break;
                    case "MutualFund":
                        sortInstrumentTypeList.add(1);
                        break;
                    case "Index":
                        sortInstrumentTypeList.add(2);
                        break;
                    case "IndustryGroup":
                        sortInstrumentTypeList.add(3);
                        break;
                    case "Futures":
                        sortInstrumentTypeList.add(4);
                        break;
                    default:
                        break;
                }
            }
        }

        return sortInstrumentTypeList;
    }

    /**
     * Returns the raw strings, the very list the setter stored, so changes made to it show up in
     * getSortInstrumentTypes.
     */
    public List<String> getSortInstrumentTypeOfString()
    {
        return sortInstrumentTypes;
    }

    public void setSortInstrumentTypes(List<String> sortInstrumentTypes) {
        this.sortInstrumentTypes = sortInstrumentTypes;
    }

    /**
     * Maps each flag to 1 for true and 0 for false into a new list. Example: [true,false,true]
     * gives [1,0,1]. A null list throws when the loop starts, and a null element throws on
     * unboxing.
     */
    public List<Integer> getSortIsDescList() {
        List<Integer> sortIsDescList = new ArrayList<>();
        for (boolean isDesc: this.sortIsDescList) {
            if(isDesc)
                sortIsDescList.add(1);
            else
                sortIsDescList.add(0);
        }
        return sortIsDescList;
    }

    public void setSortIsDescList(List<Boolean> sortIsDescList) {
        this.sortIsDescList = sortIsDescList;
    }

    public List<ListInstrumentBean> getListInstrumentResults() {
        return listInstrumentResults;
    }

    public void setListInstrumentResults(List<ListInstrumentBean> listInstrumentResults) {
        this.listInstrumentResults = listInstrumentResults;
    }

    public List<Integer> getSortMSItemIds() {
        return sortMSItemIds;
    }

    public void setSortMSItemIds(List<Integer> sortMSItemIds) {
        this.sortMSItemIds = sortMSItemIds;
    }

    /**
     * The column set shown for one instrument type within the list.
     */
    public static class ListTemplatesBean implements Serializable{
        private String instrumentType;
        private List<ListColumnDefinitionsBean> columns;

        public String getInstrumentTypeOfString() {
            return instrumentType;
        }

        /**
         * Uses the same codes as getSortInstrumentTypes, but here "Stock" and any unknown string
         * both give 0 rather than being skipped. A null type string throws when the switch runs.
         */
        public int getInstrumentType() {
            switch (instrumentType)
            {
                case "MutualFund":
                    return 1;
                case "Index":
                    return 2;
                case "IndustryGroup":
                    return 3;
                case "Futures":
                    return 4;
            }
            return 0;
        }

        public void setInstrumentType(String instrumentType) {
            this.instrumentType = instrumentType;
        }

        public List<ListColumnDefinitionsBean> getColumns() {
            // Stores an empty list in place of null, so columns added through the returned list
            // are kept.
            if(columns == null)
                columns = new ArrayList<>();
            return columns;
        }

        public void setColumns(List<ListColumnDefinitionsBean> columns) {
            this.columns = columns;
        }

        /**
         * Returns the raw type string, which can be null.
         */
        public String toString(){
            return instrumentType;
        }
    }
}
