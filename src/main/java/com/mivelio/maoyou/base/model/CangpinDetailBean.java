/*
 * Detail holder that pairs a number, a contract address and a title string with one
 * CangpinListBean. Each value is stored and returned as given, with no checks or copying.
 */
package com.mivelio.maoyou.base.model;

public class CangpinDetailBean {
    private String number;
    private String contractAddress;
    private String titleName;
    /**
     * Held by reference, and null until setCangpinListBean is called.
     */
    private CangpinListBean cangpinListBean;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public CangpinListBean getCangpinListBean() {
        return cangpinListBean;
    }

    public void setCangpinListBean(CangpinListBean cangpinListBean) {
        this.cangpinListBean = cangpinListBean;
    }
}
