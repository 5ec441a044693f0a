package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * One movement of my points.
 */
@Getter
@Setter
public class PointsTransferBean implements Serializable {
    private String event;
    private Integer points;
    private String type;
    private String updateTime;
}
