package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The room token of a voice channel and its mode (1 host mode).
 */
@Getter
@Setter
public class RTCJoinInfoBean implements Serializable {
    private String rtcToken;
    private Integer voiceMode;
}
