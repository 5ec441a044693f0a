package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A task switched on or off.
 */
@Getter
@Setter
public class TaskSwitchBean implements Serializable {
    private Integer enableFlag;
}
