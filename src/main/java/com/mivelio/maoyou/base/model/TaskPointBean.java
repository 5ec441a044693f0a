package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A task's new credits.
 */
@Getter
@Setter
public class TaskPointBean implements Serializable {
    private Integer credits;
}
