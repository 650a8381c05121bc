/*
 * Holds search results read from the JSON key content, plus a flag that is only set locally.
 */
package com.lanvodex.marketsurge.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class SearchBean {

    /**
     * Boxed and preset to false; passing null to setIndustryGroup makes the getter return null.
     */
    private Boolean isIndustryGroupSearch = false;

    public void setResults(List<InstrumentBean> results) {
        this.results = results;
    }

    public List<InstrumentBean> getResults() {
        return results;
    }

    public Boolean getIndustryGroup() {
        return isIndustryGroupSearch;
    }

    public void setIndustryGroup(Boolean industryGroup) {
        isIndustryGroupSearch = industryGroup;
    }


    /**
     * Gson fills this from the key content, not results.
     */
    @SerializedName("content")
    private List<InstrumentBean> results;


}
