/*
 * One row of a list: the basic instrument record plus a flagged marker and an option msid.
 */
package com.lanvodex.marketsurge.data.model;

import java.io.Serializable;

public class ListInstrumentBean implements Serializable {

    /**
     * This wrapper does not override equals, so two rows are equal only when they are the same
     * object, even if their instruments share an id.
     */
    private InstrumentBean instrumentBasic;
    private boolean flagged;
    private int optionMSId;

    public int getOptionMSId() {
        return optionMSId;
    }

    public void setOptionMSId(int optionMSId) {
        this.optionMSId = optionMSId;
    }

    public InstrumentBean getInstrumentBasic() {
        return instrumentBasic;
    }

    public void setInstrumentBasic(InstrumentBean instrumentBasic) {
        this.instrumentBasic = instrumentBasic;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

}
