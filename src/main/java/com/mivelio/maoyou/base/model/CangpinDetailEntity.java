/*
 * Serializable detail record made up of a name, a sort order, cover, detail and issuer URLs, price
 * and sold-count text, an issue date, a contract address, a type, an issuer platform and an int
 * sold-count value, each behind a plain getter and setter. Implementing Serializable lets an
 * instance go wherever a Serializable is required, such as an Intent extra. Every field is a
 * String or an int, so default Java serialization handles them all without extra code.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;

public class   CangpinDetailEntity implements Serializable {

    private String name;
    /**
     * sort is a primitive int that reads 0 when never set; this class holds no ordering code that
     * uses it.
     */
    private int sort;
    private String coverFile;
    private String detailUrl;
    private int giveStatus;
    /**
     * issuePrice is text rather than a number, and it is returned exactly as stored with no
     * formatting or parsing.
     */
    private String issuePrice;
    private String castingSoldNumberTip;
    /**
     * castingSoldNumberValue is a String, while castingSoldNumberValueX further down is an int.
     * They are separate fields, so setting one never updates the other; keep them in step yourself
     * if both are read.
     */
    private String castingSoldNumberValue;
    private String issuer;
    private String issuerUrl;
    /**
     * issuerDate stays a string; no date parsing or validation happens here.
     */
    private String issuerDate;
    private String contractAddress;

    /**
     * type, like every int field in this class, defaults to 0 when absent, so a missing value
     * cannot be told apart from a real 0.
     */
    private int type;
    private String issuerPlatform;
    private int castingSoldNumberValueX;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCoverFile() {
        return coverFile;
    }

    public void setCoverFile(String coverFile) {
        this.coverFile = coverFile;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getGiveStatus() {
        return giveStatus;
    }

    public void setGiveStatus(int giveStatus) {
        this.giveStatus = giveStatus;
    }

    public String getIssuePrice() {
        return issuePrice;
    }

    public void setIssuePrice(String issuePrice) {
        this.issuePrice = issuePrice;
    }

    public String getCastingSoldNumberTip() {
        return castingSoldNumberTip;
    }

    public void setCastingSoldNumberTip(String castingSoldNumberTip) {
        this.castingSoldNumberTip = castingSoldNumberTip;
    }

    public String getCastingSoldNumberValue() {
        return castingSoldNumberValue;
    }

    public void setCastingSoldNumberValue(String castingSoldNumberValue) {
        this.castingSoldNumberValue = castingSoldNumberValue;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuerUrl() {
        return issuerUrl;
    }

    public void setIssuerUrl(String issuerUrl) {
        this.issuerUrl = issuerUrl;
    }

    public String getIssuerDate() {
        return issuerDate;
    }

    public void setIssuerDate(String issuerDate) {
        this.issuerDate = issuerDate;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public int getCastingSoldNumberValueX() {
        return castingSoldNumberValueX;
    }

    public void setCastingSoldNumberValueX(int castingSoldNumberValueX) {
        this.castingSoldNumberValueX = castingSoldNumberValueX;
    }

    public String getIssuerPlatform() {
        return issuerPlatform;
    }

    public void setIssuerPlatform(String issuerPlatform) {
        this.issuerPlatform = issuerPlatform;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
