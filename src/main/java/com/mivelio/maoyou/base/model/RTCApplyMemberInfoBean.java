package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A member asking to speak in a voice channel.
 */
@Getter
@Setter
public class RTCApplyMemberInfoBean implements Serializable {
    private Long userId;
    private String memberName;
    private String nickName;
    private String iconUrl;
    private Integer avatarType;
}
