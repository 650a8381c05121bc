/*
 * Response for one list's instruments: a header plus a single results object holding the rows and
 * column setup.
 */
package com.lanvodex.marketsurge.data.model;

import java.io.Serializable;

public class ListInstrumentsBean implements Serializable {
    private ResponseHeaderBean responseHeader;
    /**
     * A single object, unlike the node list in ListExplorerBean.
     */
    private ListInstrumentResultsBean listInstrumentResults;

    public ListInstrumentResultsBean getListInstrumentResults() {
        return listInstrumentResults;
    }

    public void setListInstrumentResults(ListInstrumentResultsBean listInstrumentResults) {
        this.listInstrumentResults = listInstrumentResults;
    }

    public ResponseHeaderBean getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeaderBean responseHeader) {
        this.responseHeader = responseHeader;
    }
}
