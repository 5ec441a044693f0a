package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * A bot vote activity (create, edit).
 */
@Getter
@Setter
public class VoteInfoBean implements Serializable {
    private Long activityId;
    private Long botcId;
    private Long communityId;
    private String activityName;
    private String activityDesc;
    private String endTime;
    private Boolean allFlag;
    private Integer isIdentity;
    private Integer imageOpen;
    private Integer optionsNum;
    private Integer publicResultFlag;
    private Integer anonymityOpen;
    private List<String> channelList;
    private List<String> identities;
    private List<VoteItemBean> contents;
}
