/*
 * Serializable description of an identity-group activity. It holds bot, activity, community and
 * channel ids as boxed Longs, a name, description, icon URL and leading text, two int flags, and a
 * list of ImCmnMsgBotRoleIdentity. The getters and setters store and return values unchanged, with
 * no validation.
 */
package com.mivelio.maoyou.base.model;

import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgBotRoleIdentity;

import java.io.Serializable;
import java.util.List;

public class IdentityGroupInfoBean implements Serializable {
    /**
     * The Long ids may be null. Unboxing one into a long, as in long id = getBotcId(), throws
     * NullPointerException when it was never set.
     */
    private Long botcId;
    private Long activityId;
    private Long communityId;
    private String activityName;
    private String activityDesc;
    /**
     * activityEnableFlag and multipleIdentityFlag are plain ints that read 0 when absent; no
     * meaning for their values is defined in this class.
     */
    private int activityEnableFlag;
    private String iconUrl;
    private String leadingContent;
    private Long channelId;

    private int multipleIdentityFlag;


    public Long getBotcId() {
        return botcId;
    }

    public void setBotcId(Long botcId) {
        this.botcId = botcId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public int getActivityEnableFlag() {
        return activityEnableFlag;
    }

    public void setActivityEnableFlag(int activityEnableFlag) {
        this.activityEnableFlag = activityEnableFlag;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLeadingContent() {
        return leadingContent;
    }

    public void setLeadingContent(String leadingContent) {
        this.leadingContent = leadingContent;
    }

    public int getMultipleIdentityFlag() {
        return multipleIdentityFlag;
    }

    public void setMultipleIdentityFlag(int multipleIdentityFlag) {
        this.multipleIdentityFlag = multipleIdentityFlag;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    /**
     * For Java serialization of this object to succeed, the list and its ImCmnMsgBotRoleIdentity
     * elements must also be serializable, or writing the object throws NotSerializableException.
     * The list is held by reference, not copied.
     */
    private List<ImCmnMsgBotRoleIdentity> identityList;

    public List<ImCmnMsgBotRoleIdentity> getIdentityList() {
        return identityList;
    }

    public void setIdentityList(List<ImCmnMsgBotRoleIdentity> identityList) {
        this.identityList = identityList;
    }
}
