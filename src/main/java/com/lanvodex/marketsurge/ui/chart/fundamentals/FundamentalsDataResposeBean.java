package com.lanvodex.marketsurge.ui.chart.fundamentals;

/**
 * The answer of the fundamentals service; fundamentals is null when the answer has none.
 */
public class FundamentalsDataResposeBean {

    public FundamentalsDataBean fundamentals;
}
