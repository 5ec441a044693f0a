package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * A bot welcome activity: where it posts and what.
 */
@Getter
@Setter
public class WelInfoBean implements Serializable {
    private Long activityId;
    private Long botcId;
    private Long communityId;
    private Long channelId;
    private String channelName;
    private String partitionId;
    private String partitionName;
    private Integer activityEnableFlag;
    private List<Object> welcomeContentList = new ArrayList<>();
}
