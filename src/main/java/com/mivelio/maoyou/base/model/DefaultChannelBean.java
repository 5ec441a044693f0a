package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A channel that can be a community's default channel.
 */
@Getter
@Setter
public class DefaultChannelBean implements Serializable {
    private Long groupId;
    private Long channelId;
    private String name;
    private boolean isChecked;
}
