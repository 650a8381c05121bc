/*
 * List-explorer response: a header plus a flat list of nodes. Each node is a screen, list or
 * folder, points to its parent by list id, and carries a sequence number and view flags. The list
 * type string is turned into a numeric code the first time it is asked for. Nodes compare by
 * seqNum, so sorting the node list puts them in sequence order.
 */
package com.lanvodex.marketsurge.data.model;

import java.io.Serializable;
import java.util.List;

public class ListExplorerBean {
    private ResponseHeaderBean responseHeader;
    private List<ListExplorerNodeBean> listExplorerNodes;

    public ResponseHeaderBean getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeaderBean responseHeader) {
        this.responseHeader = responseHeader;
    }

    public List<ListExplorerNodeBean> getListExplorerNodes() {
        return listExplorerNodes;
    }

    public void setListExplorerNodes(List<ListExplorerNodeBean> listExplorerNodes) {
        this.listExplorerNodes = listExplorerNodes;
    }

    public static class ListExplorerNodeBean implements Serializable, Comparable<ListExplorerNodeBean> {
        private String name;
        /**
         * Holds another node's listId; the nodes arrive as a flat list, so these parent ids are
         * the only tree structure held here.
         */
        private int parentListId;
        private boolean systemNode;
        private boolean sharedNode;
        private int listId;
        private String listType;
        /**
         * -1 means unresolved, and it stays -1 for type strings the switch does not know.
         */
        private int listTypeCode = -1;
        private int seqNum;
        private boolean folder;
        private boolean fund;
        private boolean owner;
        /**
         * View-only state that the explorer screen toggles; it is not part of the list's own data.
         */
        private boolean isChecked;
        private boolean isEditMode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getParentListId() {
            return parentListId;
        }

        public void setParentListId(int parentListId) {
            this.parentListId = parentListId;
        }

        public boolean isSystemNode() {
            return systemNode;
        }

        public void setSystemNode(boolean systemNode) {
            this.systemNode = systemNode;
        }

        public boolean isSharedNode() {
            return sharedNode;
        }

        public void setSharedNode(boolean sharedNode) {
            this.sharedNode = sharedNode;
        }

        public int getListId() {
            return listId;
        }

        public void setListId(int listId) {
            this.listId = listId;
        }

        /**
         * Resolves on first call while the code is below 0. Examples: "Screen" gives 0, "List"
         * gives 1, and any other string gives -1. For unknown strings the switch runs again on
         * every call.
         */
        public int getListType() {
            if(listTypeCode < 0)
                setListTypeCode();
            return listTypeCode;
        }

        public String getListTypeString() {
            return listType;
        }

        /**
         * Does not reset listTypeCode, so once a code has been resolved, a new string does not
         * change what getListType returns.
         */
        public void setListType(String listType) {
            this.listType = listType;
        }

        public int getSeqNum() {
            return seqNum;
        }

        public void setSeqNum(int seqNum) {
            this.seqNum = seqNum;
        }

        public boolean isFolder() {
            return folder;
        }

        public void setFolder(boolean folder) {
            this.folder = folder;
        }

        public boolean isFund() {
            return fund;
        }

        public void setFund(boolean fund) {
            this.fund = fund;
        }

        public boolean isOwner() {
            return owner;
        }

        public void setOwner(boolean owner) {
            this.owner = owner;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isEditMode() {
            return isEditMode;
        }

        public void setEditMode(boolean editMode) {
            isEditMode = editMode;
        }

        // Unknown list types leave the code unset (-1)
        public void setListTypeCode()
        {
            // Switching on a null string throws NullPointerException, so listType must be set
            // before the code is resolved.
            switch (listType) {
                case "Screen":
                    listTypeCode = 0;
                    break;
                case "List":
                    listTypeCode = 1;
                    break;
                default:
                    break;
            }
        }

        /**
         * Nodes are ordered by ascending seqNum. Equal seqNums return 0.
         */
        @Override
        public int compareTo(ListExplorerNodeBean o) {
            // Integer.compare cannot overflow the way subtracting two seqNums far apart could.
            return Integer.compare(getSeqNum(), o.getSeqNum());
        }
    }
}
