/*
 * Invitation details: a community's id, name, avatar, description and background plate, plus the
 * inviting user's id, nickname and avatar, and a member name. Each field has a plain getter and
 * setter that store and return the value unchanged.
 */
package com.mivelio.maoyou.base.model;

public class CommunityInviteBean {
    /**
     * communityId is an int here, while ChatStatusBean and other holders use long or Long for the
     * same name. A value above Integer.MAX_VALUE therefore cannot fit in this field.
     */
    private int communityId;

    private String communityName;

    private String communityAvatar;

    private String inviteNickname;

    private String inviteAvatar;

    private String communityDesc;

    private String backgroundPlate;

    private String memberName;

    /**
     * inviteUserId is also an int and reads 0 when it is absent, so a missing id cannot be told
     * apart from a real id of 0.
     */
    private int inviteUserId;


    public String getBackgroundPlate() {
        return backgroundPlate;
    }

    public void setBackgroundPlate(String backgroundPlate) {
        this.backgroundPlate = backgroundPlate;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityAvatar() {
        return communityAvatar;
    }

    public void setCommunityAvatar(String communityAvatar) {
        this.communityAvatar = communityAvatar;
    }

    public String getInviteNickname() {
        return inviteNickname;
    }

    public void setInviteNickname(String inviteNickname) {
        this.inviteNickname = inviteNickname;
    }

    public String getInviteAvatar() {
        return inviteAvatar;
    }

    public void setInviteAvatar(String inviteAvatar) {
        this.inviteAvatar = inviteAvatar;
    }

    public String getCommunityDesc() {
        return communityDesc;
    }

    public void setCommunityDesc(String communityDesc) {
        this.communityDesc = communityDesc;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(int inviteUserId) {
        this.inviteUserId = inviteUserId;
    }
}
