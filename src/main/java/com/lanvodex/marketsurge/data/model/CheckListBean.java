/*
 * Holds checklist results: a response header plus a list of screens. Each screen has a name, an
 * id, a count of criteria, a count of passed criteria, and one labelled pass/fail entry per
 * criterion. All state is in private fields reached through plain getters and setters, and nothing
 * here computes or cross-checks the counts.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class CheckListBean {
    private ResponseHeaderBean responseHeader;

    /**
     * Stays null until setChecklistResults is called; the getter returns the stored list object
     * itself, so changes made through it show up here.
     */
    private List<ChecklistResultsBean> checklistResults;

    public ResponseHeaderBean getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeaderBean responseHeader) {
        this.responseHeader = responseHeader;
    }

    public List<ChecklistResultsBean> getChecklistResults() {
        return checklistResults;
    }

    public void setChecklistResults(List<ChecklistResultsBean> checklistResults) {
        this.checklistResults = checklistResults;
    }

    public static class ChecklistResultsBean {

        /**
         * Both counts are stored exactly as given; nothing here ties numCriteria to the size of
         * checklistCriteriaResults or numCriteriaPassed to how many entries passed, so a caller
         * that needs them to agree must compare them itself.
         */
        private int numCriteria;
        private int numCriteriaPassed;
        private int screenId;
        private String screenName;

        private List<ChecklistCriteriaResultsBean> checklistCriteriaResults;

        public int getNumCriteria() {
            return numCriteria;
        }

        public void setNumCriteria(int numCriteria) {
            this.numCriteria = numCriteria;
        }

        public int getNumCriteriaPassed() {
            return numCriteriaPassed;
        }

        public void setNumCriteriaPassed(int numCriteriaPassed) {
            this.numCriteriaPassed = numCriteriaPassed;
        }

        public int getScreenId() {
            return screenId;
        }

        public void setScreenId(int screenId) {
            this.screenId = screenId;
        }

        public String getScreenName() {
            return screenName;
        }

        public void setScreenName(String screenName) {
            this.screenName = screenName;
        }

        public List<ChecklistCriteriaResultsBean> getChecklistCriteriaResults() {
            return checklistCriteriaResults;
        }

        public void setChecklistCriteriaResults(List<ChecklistCriteriaResultsBean> checklistCriteriaResults) {
            this.checklistCriteriaResults = checklistCriteriaResults;
        }

        /**
         * Holds one criterion's label and its boolean outcome; criteriaResult is false until set,
         * which reads the same as a failed criterion.
         */
        public static class ChecklistCriteriaResultsBean {

            private String criteriaLabel;
            private boolean criteriaResult;

            public String getCriteriaLabel() {
                return criteriaLabel;
            }

            public void setCriteriaLabel(String criteriaLabel) {
                this.criteriaLabel = criteriaLabel;
            }

            /**
             * Uses the is prefix for the boolean, so the JavaBeans property name is
             * criteriaResult.
             */
            public boolean isCriteriaResult() {
                return criteriaResult;
            }

            public void setCriteriaResult(boolean criteriaResult) {
                this.criteriaResult = criteriaResult;
            }
        }
    }
}
