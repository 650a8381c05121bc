/*
 * Callback through which list-picking screens report that an instrument was added to, or removed
 * from, a chosen list node.
 */
package com.lanvodex.marketsurge.ui.chart;

import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;

public interface ListEventHandler {
    void onInstrumentAddedToList(InstrumentBean instrumentBean, ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean);
    void onInstrumentRemovedFromList(InstrumentBean instrumentBean, ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean);

}
