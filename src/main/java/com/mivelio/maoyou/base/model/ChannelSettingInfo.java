package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A channel's settings; the *Assign fields are 0 for everyone, else assigned members and groups.
 */
@Getter
@Setter
public class ChannelSettingInfo implements Serializable {
    private Long id;
    private String name;
    private String title;
    private String icon;
    private Integer type;
    private String linkUrl;
    private Integer memberLimit;
    private Integer visibleAssign;
    private Integer chatAssign;
    private Integer linkAssign;
    private Integer voiceAssign;
}
