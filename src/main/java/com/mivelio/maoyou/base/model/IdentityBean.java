/*
 * A serializable bean with Lombok accessors; every field is boxed or a string, so each stays null
 * when never set.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The real-name verification state.
 */
@Getter
@Setter
public class IdentityBean implements Serializable {
    private Integer status;
    private String idCardName;
    private String idCardNo;
}
