package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * One permission of an identity group; status 1 when granted.
 */
@Getter
@Setter
public class IdGroupPermissionInfo implements Serializable {
    private String code;
    private String name;
    private String desc;
    private String type;
    private Integer status;
    private Integer optionStatus;
}
