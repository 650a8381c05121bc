/*
 * Lets an activity enter or leave full-screen chart mode.
 */
package com.lanvodex.marketsurge.ui.chart;

public interface ChartEventHandler {
    void onFullScreenRequested();
    void onFullScreenExited();
}
