package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The notify setting of a community or channel.
 */
@Getter
@Setter
public class NotifySettingInfoBean implements Serializable {
    private Integer type;
}
