/*
 * Holds one piece of text with an int ctType tag; ctType reads 0 and text reads null until set.
 */
package com.mivelio.maoyou.base.model;

public class ContentBean {
    private int ctType;
    private String text;

    public int getCtType() {
        return ctType;
    }

    public void setCtType(int ctType) {
        this.ctType = ctType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
