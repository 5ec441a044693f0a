package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * My state in a voice channel: 0 out, 1 in, 2 in and on the mic.
 */
@Getter
@Setter
public class RTCStateInfoBean implements Serializable {
    private Integer status;
}
