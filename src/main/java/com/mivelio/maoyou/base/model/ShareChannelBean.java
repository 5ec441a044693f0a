package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A channel a share can be sent to.
 */
@Getter
@Setter
public class ShareChannelBean implements Serializable {
    private Long id;
    private String name;
}
