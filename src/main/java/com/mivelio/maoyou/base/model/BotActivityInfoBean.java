/*
 * Groups per-bot activity data in one holder: an int botcId plus optional vote, lottery,
 * identity-group and wel info objects, each reached through its own getter and setter. The vote
 * part is the nested VoteDetailBean, which holds lists of the nested ChannelListBean and
 * IdentitiesBean. WinUserInfosBean is a further nested holder for a user id, nickname and icon
 * URL. No accessor in this file checks its argument or copies a value; objects and lists are
 * stored and returned by reference.
 */
package com.mivelio.maoyou.base.model;

import android.util.SparseArray;

import java.util.List;

public class BotActivityInfoBean {
    /**
     * Stored as an int here, while VoteDetailBean keeps botcId as a Long and BotAccessBean as a
     * long. Moving a value across therefore needs a conversion, and an int cannot hold an id above
     * Integer.MAX_VALUE.
     */
    private int botcId;
    /**
     * The sub-object fields stay null until their setters run, so check for null before reading
     * through any of them.
     */
    private VoteDetailBean voteInfo;
    private LotteryInfoBean lotteryInfo;

    /**
     * Unlike the other sub-object fields, this one's accessors keep the Bean suffix:
     * getIdentityGroupInfoBean and setIdentityGroupInfoBean.
     */
    private IdentityGroupInfoBean identityGroupInfoBean;

    private WelInfoBean welInfo;

    /**
     * Returns the primitive int, which is 0 when the value was never set.
     */
    public int getBotcId() {
        return botcId;
    }

    public void setBotcId(int botcId) {
        this.botcId = botcId;
    }

    public VoteDetailBean getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(VoteDetailBean voteInfo) {
        this.voteInfo = voteInfo;
    }

    public LotteryInfoBean getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(LotteryInfoBean lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    public IdentityGroupInfoBean getIdentityGroupInfoBean() {
        return identityGroupInfoBean;
    }

    public void setIdentityGroupInfoBean(IdentityGroupInfoBean identityGroupInfoBean) {
        this.identityGroupInfoBean = identityGroupInfoBean;
    }

    public WelInfoBean getWelInfo() {
        return welInfo;
    }

    public void setWelInfo(WelInfoBean welInfo) {
        this.welInfo = welInfo;
    }

    /**
     * Vote activity details. Every field is a boxed type, so any of them may be null. Unboxing a
     * getter result into a primitive, as in int n = getOptionsNum(), throws NullPointerException
     * when that value was never set.
     */
    public static class VoteDetailBean {

        private Long communityId;
        private Long activityId;
        /**
         * allFlag is a Boolean with three states: true, false, or null when it is absent.
         */
        private Boolean allFlag;
        private String activityName;
        private String activityDesc;
        private Integer imageOpen;
        /**
         * optionsNum is stored exactly as given; no range or count check is made against contents.
         */
        private Integer optionsNum;
        private Integer isIdentity;
        /**
         * Long here, against the int botcId on the enclosing class.
         */
        private Long botcId;
        private Integer publicResultFlag;
        /**
         * endTime is kept as text; nothing in this class parses it or compares it with the current
         * time.
         */
        private String endTime;
        private Integer anonymityOpen;
        private Integer status;
        /**
         * The three lists are held by reference. The list passed to a setter is the same object
         * the getter returns, so changes made through either one show in both.
         */
        private List<ChannelListBean> channelList;
        private List<IdentitiesBean> identities;
        private List<VoteItemBean> contents;
        /**
         * isDeleted and userDel are separate Integer fields, and this class never combines them.
         */
        private Integer isDeleted;
        private Integer userDel;

        public Integer getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(Integer isDeleted) {
            this.isDeleted = isDeleted;
        }

        public Integer getUserDel() {
            return userDel;
        }

        public void setUserDel(Integer userDel) {
            this.userDel = userDel;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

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

        public Integer getIsIdentity() {
            return isIdentity;
        }

        public void setIsIdentity(Integer isIdentity) {
            this.isIdentity = isIdentity;
        }

        public List<IdentitiesBean> getIdentities() {
            return identities;
        }

        public void setIdentities(List<IdentitiesBean> identities) {
            this.identities = identities;
        }

        public Integer getPublicResultFlag() {
            return publicResultFlag;
        }

        public void setPublicResultFlag(Integer publicResultFlag) {
            this.publicResultFlag = publicResultFlag;
        }

        public List<ChannelListBean> getChannelList() {
            return channelList;
        }

        public void setChannelList(List<ChannelListBean> channelList) {
            this.channelList = channelList;
        }

        public Boolean getAllFlag() {
            return allFlag;
        }

        public void setAllFlag(Boolean allFlag) {
            this.allFlag = allFlag;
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

        public Integer getImageOpen() {
            return imageOpen;
        }

        public void setImageOpen(Integer imageOpen) {
            SparseArray<String> sparseArray = new SparseArray<>();
            this.imageOpen = imageOpen;
        }

        public Integer getOptionsNum() {
            return optionsNum;
        }

        public void setOptionsNum(Integer optionsNum) {
            this.optionsNum = optionsNum;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Integer getAnonymityOpen() {
            return anonymityOpen;
        }

        public void setAnonymityOpen(Integer anonymityOpen) {
            this.anonymityOpen = anonymityOpen;
        }

        public List<VoteItemBean> getContents() {
            return contents;
        }

        public void setContents(List<VoteItemBean> contents) {
            this.contents = contents;
        }

    }

    /**
     * Id and name pair for one entry in VoteDetailBean.channelList. channelId is a boxed Long and
     * may be null.
     */
    public static class ChannelListBean {

        private Long channelId;
        private String channelName;

        public Long getChannelId() {
            return channelId;
        }

        public void setChannelId(Long channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }

    /**
     * Identity entry for VoteDetailBean.identities. Unlike the other ids in this file, identityId
     * is a String.
     */
    public static class IdentitiesBean {
        private String identityId;
        private String identityName;

        public String getIdentityId() {
            return identityId;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }
    }


    /**
     * Holds a user's id, nickname and icon URL. userId is an int, so it cannot carry ids above
     * Integer.MAX_VALUE, unlike the long-based ids elsewhere in this file.
     */
    public static class WinUserInfosBean {
        private int userId;
        private String userNick;
        private String iconUrl;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserNick() {
            return userNick;
        }

        public void setUserNick(String userNick) {
            this.userNick = userNick;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
