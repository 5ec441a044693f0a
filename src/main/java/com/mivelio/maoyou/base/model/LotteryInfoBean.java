/*
 * A serializable bean whose accessors Lombok generates; it borrows the channel and identity row
 * types from BotActivityInfoBean and nests its own item type for lotteryItems.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * A bot lottery activity (create, edit, detail); times are "yyyy-MM-dd HH:mm:ss".
 */
@Getter
@Setter
public class LotteryInfoBean implements Serializable {
    private Long activityId;
    private Long botcId;
    private Long communityId;
    private String name;
    private String activityName;
    private String activityDesc;
    private String iconUrl;
    private Integer type;
    private String beginTime;
    private String endTime;
    private String lotteryTime;
    private Integer participantsNum;
    /**
     * Boxed Boolean, unlike the Integer flags below it, so null is a third state beside true and
     * false.
     */
    private Boolean allFlag;
    private Integer isIdentity;
    private Integer publicResultFlag;
    private Integer typeWinnerInfoFlag;
    private Integer sianUpTimePeriodFlag;
    private String winnerInfoTip;
    private Integer activityEnableFlag;
    private Integer botEnableFlag;
    /**
     * Ids are held as strings here, while channelList carries ChannelListBean objects.
     */
    private List<String> channelIds;
    private List<BotActivityInfoBean.ChannelListBean> channelList;
    private List<BotActivityInfoBean.IdentitiesBean> identities;
    private Integer userDel;
    /**
     * Primitive, so Lombok's getter is isLottery() and an unset value reads false.
     */
    private boolean lottery;
    private List<String> identityIds;
    private List<String> nameIdentities;
    private List<String> lotteryIconUrls;
    private List<LotteryItemsBean> lotteryItems;

    /**
     * Static nested type, so it can be created without an enclosing LotteryInfoBean instance.
     */
    @Getter
    @Setter
    public static class LotteryItemsBean implements Serializable {
        private String name;
        private Integer cnt;
    }
}
