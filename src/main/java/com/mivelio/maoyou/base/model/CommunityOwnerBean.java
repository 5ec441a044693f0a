/*
 * Holds the owner's id, display name and avatar fields, each with a Lombok getter and setter.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The owner of a community.
 */
@Getter
@Setter
public class CommunityOwnerBean implements Serializable {
    private Long userId;
    private String memberName;
    private String avatar;
    private Integer avatarType;
}
