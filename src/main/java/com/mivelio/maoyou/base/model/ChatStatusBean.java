/*
 * Holds an int chat status code together with a long communityId; both read 0 until set.
 */
package com.mivelio.maoyou.base.model;

public class ChatStatusBean {
    private int chatStatus;

    private long communityId;

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }
}
