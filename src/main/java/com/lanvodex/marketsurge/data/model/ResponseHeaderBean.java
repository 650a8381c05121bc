package com.lanvodex.marketsurge.data.model;

import java.io.Serializable;

/**
 * The responseHeader of the msservices answers. Serializable because Serializable beans such as
 * RichListBean and ListInstrumentsBean hold it.
 */
public class ResponseHeaderBean implements Serializable {

    /**
     * A missing flag reads as false.
     */
    private boolean error;

    public boolean isError() {
        return error;
    }
}
