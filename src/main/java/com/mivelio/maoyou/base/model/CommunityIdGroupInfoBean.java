/*
 * Lombok generates each accessor; the boxed fields, such as memberCount, stay null until set.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * An identity group's details.
 */
@Getter
@Setter
public class CommunityIdGroupInfoBean implements Serializable {
    private Long id;
    private String name;
    private String colour;
    private String icon;
    private Integer type;
    private Integer memberCount;
}
