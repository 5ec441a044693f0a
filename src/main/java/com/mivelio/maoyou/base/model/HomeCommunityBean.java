/*
 * A serializable data bean with Lombok-generated accessors; every field is a boxed type, so any
 * value never set stays null.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A community on the home list.
 */
@Getter
@Setter
public class HomeCommunityBean implements Serializable {
    private Integer id;
    private String name;
    private String avatar;
    private Integer onlineNumber;
    private Integer memberNumber;
    private Integer identified;
    private Integer identifyType;
    private Integer unreadRemind;
}
