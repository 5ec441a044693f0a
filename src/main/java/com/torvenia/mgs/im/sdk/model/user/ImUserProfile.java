package com.torvenia.mgs.im.sdk.model.user;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 用户资料
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ImUserProfile implements Serializable {
    /**
     * 用户id
     */
    private Long userId;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 头像类型
     */
    private Integer avatarType;
    /**
     * 用户身份, e.g. "BOT", "BOT_ROLE"
     */
    private String type;
    /**
     * 用户类型
     */
    private Integer userType;
}
