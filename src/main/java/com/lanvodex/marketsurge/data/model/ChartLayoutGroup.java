/*
 * Maps an int instrument type to an ordered list of layouts. The static getLayoutGroup builds a
 * fresh group on each call and appends layouts in display order, with CHART always first. Types 1,
 * 2 and 3 get their own short lists, and every other value falls to the default list of eight.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.ArrayList;
import java.util.List;

public class ChartLayoutGroup {

    /**
     * Lists every layout the switch below can add; OVERVIEW appears only for type 3, and PROFILE,
     * RETURNS and HOLDINGS only for type 1.
     */
    public enum ChartLayout {
        CHART,
        FUNDAMENTALS,
        NEWS,
        CHECKLIST,
        INDUSTRY_SECTOR,
        OWNERSHIP,
        ALERTS,
        JOURNALS,
        OVERVIEW,
        PROFILE,
        RETURNS,
        HOLDINGS,
    }

    public List<ChartLayout> layouts = new ArrayList<>();
    public int instrumentType;

    /**
     * Returns a new group whose layouts list is a new ArrayList filled by the switch, so a caller
     * may change one group's list without affecting any other group.
     */
    public static ChartLayoutGroup getLayoutGroup(int instrumentType) {
        ChartLayoutGroup layoutGroup = new ChartLayoutGroup();
        switch (instrumentType) {
            // Putting default first does not change matching, because Java still tries cases 2, 3
            // and 1 before it; a value such as 0 or -1 therefore gets the eight entries from CHART
            // through JOURNALS.
            default:
                layoutGroup.layouts.add(ChartLayout.CHART);
                layoutGroup.layouts.add(ChartLayout.FUNDAMENTALS);
                layoutGroup.layouts.add(ChartLayout.NEWS);
                layoutGroup.layouts.add(ChartLayout.CHECKLIST);
                layoutGroup.layouts.add(ChartLayout.INDUSTRY_SECTOR);
                layoutGroup.layouts.add(ChartLayout.OWNERSHIP);
                layoutGroup.layouts.add(ChartLayout.ALERTS);
                layoutGroup.layouts.add(ChartLayout.JOURNALS);
                break;
            // Type 2 gets three entries, CHART, NEWS and JOURNALS, and none of the fundamentals,
            // checklist, sector, ownership or alert entries.
            case 2:
                layoutGroup.layouts.add(ChartLayout.CHART);
                layoutGroup.layouts.add(ChartLayout.NEWS);
                layoutGroup.layouts.add(ChartLayout.JOURNALS);
                break;

            // Type 3 replaces NEWS with OVERVIEW but keeps CHART first and JOURNALS last.
            case 3:
                layoutGroup.layouts.add(ChartLayout.CHART);
                layoutGroup.layouts.add(ChartLayout.OVERVIEW);
                layoutGroup.layouts.add(ChartLayout.JOURNALS);
                break;
            // Type 1 pairs CHART with PROFILE, RETURNS and HOLDINGS, which no other case uses, and
            // it is the only case without JOURNALS.
            case 1:
                layoutGroup.layouts.add(ChartLayout.CHART);
                layoutGroup.layouts.add(ChartLayout.PROFILE);
                layoutGroup.layouts.add(ChartLayout.RETURNS);
                layoutGroup.layouts.add(ChartLayout.HOLDINGS);
                break;
        }
        return layoutGroup;
    }
}
