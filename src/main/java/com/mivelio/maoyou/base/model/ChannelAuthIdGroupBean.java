package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * An identity group (role) in a channel's access list.
 */
@Getter
@Setter
public class ChannelAuthIdGroupBean implements Serializable {
    private Long roleId;
    private String name;
    private String color;
    private boolean isRoot;
    private Integer exists;
}
