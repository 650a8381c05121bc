/*
 * Bundles price data, peripheral data, quarterly sales and earnings, corporate events, a real-time
 * flag and a column index as public fields, and implements Serializable.
 */
package com.lanvodex.marketsurge.data.model;

import java.io.Serializable;
import java.util.List;

public class ChartDataBean implements Serializable {

    public List<PriceDataBean> prices;
    public PeripheralDataBean peripheralData;
    public List<QuarterlySalesAndEarningBean> quarterlySalesAndEarnings;
    public List<CorpEventBean> corpEvents;
    public boolean realTime;
    public int columnIndex;
}
