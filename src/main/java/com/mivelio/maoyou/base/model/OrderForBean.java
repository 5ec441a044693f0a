package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A purchase's state: 0 pending, 1 failed (failReason), 2 done.
 */
@Getter
@Setter
public class OrderForBean implements Serializable {
    private Integer status;
    private String failReason;
}
