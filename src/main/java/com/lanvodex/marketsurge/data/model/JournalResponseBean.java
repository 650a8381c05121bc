/*
 * Journal response: a header plus notes grouped per instrument, each group keyed by msid and
 * symbol.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.ArrayList;
import java.util.List;

public class JournalResponseBean {
    public ResponseHeaderBean responseHeader;
    public List<JournalNodeBean> journalResults;

    public class JournalNodeBean{
        public int msid;
        public String symbol;
        public List<JournalNoteBean> journals;
    }

    /**
     * Replaces a missing list with an empty one and stores it, so items added by the caller stay
     * in the bean.
     */
    public List<JournalNodeBean> getJournalPackages() {
        if(journalResults == null)
            journalResults = new ArrayList<JournalNodeBean>();
        return journalResults;
    }
}
