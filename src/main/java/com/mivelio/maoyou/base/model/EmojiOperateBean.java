/*
 * Carries two lists of emoji id strings, emojiIds and removeEmojiIds, plus a communityId kept as a
 * String.
 */
package com.mivelio.maoyou.base.model;

import java.util.ArrayList;
import java.util.List;

public class EmojiOperateBean {
    /**
     * Both lists start out empty rather than null, so callers can add to them straight away. A
     * setter replaces the whole list, and passing it null makes the matching getter return null.
     */
    private List<String> emojiIds = new ArrayList<>();
    private List<String> removeEmojiIds = new ArrayList<>();
    private String communityId;

    public List<String> getRemoveEmojiIds() {
        return removeEmojiIds;
    }

    public void setRemoveEmojiIds(List<String> removeEmojiIds) {
        this.removeEmojiIds = removeEmojiIds;
    }

    public List<String> getEmojiIds() {
        return emojiIds;
    }

    public void setEmojiIds(List<String> emojiIds) {
        this.emojiIds = emojiIds;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
