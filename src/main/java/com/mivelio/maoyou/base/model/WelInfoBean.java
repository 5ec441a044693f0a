package com.mivelio.maoyou.base.model;

import com.fasterxml.jackson.databind.node.ArrayNode;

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
    private List<ArrayNode> welcomeContentList = new ArrayList<>();
}
