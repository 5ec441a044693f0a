/*
 * Single-field holder for a long botcId, read and written through its getter and setter.
 */
package com.mivelio.maoyou.base.model;

public class BotAccessBean {
    private long botcId;

    public long getBotcId() {
        return botcId;
    }

    public void setBotcId(long botcId) {
        this.botcId = botcId;
    }
}
