package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * My points.
 */
@Getter
@Setter
public class UserPointsBean implements Serializable {
    private Integer points;
    private Integer status;
}
