/*
 * Reports a newly chosen instrument together with its position.
 */
package com.lanvodex.marketsurge.ui.chart;

import com.lanvodex.marketsurge.data.model.InstrumentBean;

public interface InstrumentHandler {
    void onInstrumentChanged(InstrumentBean instrumentBean, int position);
}
