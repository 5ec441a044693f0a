/*
 * Plain data holder for one block-list entry. It pairs a long userId with a long blockUid, the
 * blocked side's avatar, nickname and avatarType, a String record id, and create and modify time
 * strings. Each getter and setter only reads or writes its own field.
 */
package com.mivelio.maoyou.base.model;

public class BlackListUserBean {
    private String id;
    /**
     * userId and blockUid are primitive longs that read 0 until set, while id is kept as a String.
     */
    private long userId;
    private long blockUid;
    private String blockAvatar;
    private String blockNickname;
    /**
     * createTime and modifyTime stay as plain text; nothing in this class parses or compares them.
     */
    private String createTime;

    public int getAvatarType() {
        return avatarType;
    }

    public void setAvatarType(int avatarType) {
        this.avatarType = avatarType;
    }

    /**
     * avatarType is declared after its accessors, which makes no difference to how they work; it
     * reads 0 until set.
     */
    private int avatarType;
    private String modifyTime;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getBlockUid() {
        return blockUid;
    }

    public void setBlockUid(long blockUid) {
        this.blockUid = blockUid;
    }

    public String getBlockAvatar() {
        return blockAvatar;
    }

    public void setBlockAvatar(String blockAvatar) {
        this.blockAvatar = blockAvatar;
    }

    public String getBlockNickname() {
        return blockNickname;
    }

    public void setBlockNickname(String blockNickname) {
        this.blockNickname = blockNickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
