/*
 * Holds one int incrementCredits value, which is 0 until set, through a plain getter and setter.
 */
package com.mivelio.maoyou.base.model;

public class GetTaskPointBean {
    private int incrementCredits;

    public int getIncrementCredits() {
        return incrementCredits;
    }

    public void setIncrementCredits(int incrementCredits) {
        this.incrementCredits = incrementCredits;
    }
}
