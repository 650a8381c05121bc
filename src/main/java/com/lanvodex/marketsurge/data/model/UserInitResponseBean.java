/*
 * Exposes the init answer through getters only: the user id, entitlement strings, commonDataItems
 * as Integers, column definitions, popular indices and guru screens. Java serialization also
 * writes each list element, so every element type, GuruScreensBean included, must be Serializable.
 */
package com.lanvodex.marketsurge.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of msservices/user/init.json. Serializable because AppSettings keeps the last one in
 * its cache.
 */
public class UserInitResponseBean implements Serializable {

    private String userId;
    /**
     * The lists start as null and stay so unless filled, so callers must handle null rather than
     * an empty list.
     */
    private List<String> userEntitlements;
    private List<Integer> commonDataItems;
    private List<ListColumnDefinitionsBean> listColumnDefinitions;
    private List<InstrumentBean> popularIndices;
    private List<GuruScreensBean> guruScreens;

    public String getUserId() {
        return userId;
    }

    public List<String> getUserEntitlements() {
        return userEntitlements;
    }

    public List<Integer> getCommonDataItems() {
        return commonDataItems;
    }

    public List<ListColumnDefinitionsBean> getListColumnDefinitions() {
        return listColumnDefinitions;
    }

    public List<InstrumentBean> getPopularIndices() {
        return popularIndices;
    }

    public List<GuruScreensBean> getGuruScreens() {
        return guruScreens;
    }

    /**
     * Serializable because the guruScreens list is written along with this bean; unlike the outer
     * class, it has setters.
     */
    public static class GuruScreensBean implements Serializable {

        private String name;
        private int screenId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getScreenId() {
            return screenId;
        }

        public void setScreenId(int screenId) {
            this.screenId = screenId;
        }
    }
}
