package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A remind (@ or reply) of me in a channel.
 */
@Getter
@Setter
public class MessageRemindBean implements Serializable {
    private String msgId;
    private ImCommunityMsg message;
    private String communityName;
    private String channelName;
    private Integer identifyType;
}
