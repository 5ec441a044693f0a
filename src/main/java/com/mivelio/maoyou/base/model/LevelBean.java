/*
 * A serializable bean with Lombok accessors.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * My level in a community.
 */
@Getter
@Setter
public class LevelBean implements Serializable {
    private String memberName;
    private String avatar;
    private Integer avatarType;
    private Integer level;
    private String levelColor;
    /**
     * Separate boxed count alongside levelPoints; nothing here derives one from the other, and
     * either may be null.
     */
    private Integer points;
    private Integer levelPoints;
}
