/*
 * A Serializable Lombok bean; for the boolean isBlacklisted, Lombok drops the prefix, giving
 * isBlacklisted() and setBlacklisted().
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * Another user as seen in letters.
 */
@Getter
@Setter
public class ContactUserInfo implements Serializable {
    private Long userId;
    private String nickname;
    private String avatar;
    private Integer avatarType;
    private Integer userType;
    private Integer identifyType;
    private boolean isBlacklisted;
}
