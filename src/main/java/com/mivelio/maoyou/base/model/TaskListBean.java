package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A community task and my progress.
 */
@Getter
@Setter
public class TaskListBean implements Serializable {
    private Long id;
    private String taskCode;
    private String title;
    private Integer credits;
    private Integer points;
    private Integer times;
    private Integer doneTimes;
    private Integer finishStatus;
    private Integer enableFlag;
}
