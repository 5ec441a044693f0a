/*
 * Holds a role id, a boolean flag, an int unionType that says how the conditions are combined, and
 * a list of ConditionListBean entries. Each entry carries an app code, a category id and name, a
 * contract address, an amount and a start and end number. The classes are plain data holders with
 * no logic. Both implement Serializable, so the bean and its condition list can go through Java
 * serialization together.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.List;

public class NftIdGroupTiaojJianBean implements Serializable {

    private boolean isWy;
    private int roleId;
    private int unionType;//合并条件
    private List<ConditionListBean> conditionList;

    public boolean isWy() {
        return isWy;
    }

    public void setWy(boolean wy) {
        isWy = wy;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getUnionType() {
        return unionType;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }

    public List<ConditionListBean> getConditionList() {
        return conditionList;
    }

    public void setConditionList(List<ConditionListBean> conditionList) {
        this.conditionList = conditionList;
    }

    /**
     * Static and Serializable, so entries in conditionList serialize with the outer bean and need
     * no enclosing instance.
     */
    public static class ConditionListBean implements Serializable {
        /**
         * appCode starts preset instead of null, so a condition built with the no-argument
         * constructor already carries it unless setAppCode replaces it.
         */
        private String appCode = "dwq";
        private String categoryId;
        private String categoryName;
        private String contractAddr;
        /**
         * amount is an int while startNum and endNum are strings, so the range bounds are passed
         * along as text and are neither parsed nor checked here.
         */
        private int amount;
        private String startNum;
        private String endNum;

        public String getAppCode() {
            return appCode;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getContractAddr() {
            return contractAddr;
        }

        public void setContractAddr(String contractAddr) {
            this.contractAddr = contractAddr;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getStartNum() {
            return startNum;
        }

        public void setStartNum(String startNum) {
            this.startNum = startNum;
        }

        public String getEndNum() {
            return endNum;
        }

        public void setEndNum(String endNum) {
            this.endNum = endNum;
        }
    }
}
