package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A permission shown in a member's permission list.
 */
@Getter
@Setter
public class UserPermissionInfo implements Serializable {
    private String name;
}
