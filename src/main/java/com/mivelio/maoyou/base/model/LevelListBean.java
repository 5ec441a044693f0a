/*
 * A serializable bean with Lombok accessors.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A member on a community's level ranking.
 */
@Getter
@Setter
public class LevelListBean implements Serializable {
    /**
     * Boxed Long: compare ids with equals, not ==, which checks identity outside the small cached
     * range.
     */
    private Long userId;
    private String memberName;
    private String avatar;
    private Integer avatarType;
    private Integer level;
    private String levelColor;
}
