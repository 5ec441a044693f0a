/*
 * A serializable bean with Lombok accessors.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The result of joining a community.
 */
@Getter
@Setter
public class JoinGroupTestBean implements Serializable {
    private boolean isSuccess;
    private String message;

    /**
     * Adds the isIsSuccess() name beside the isSuccess() getter and setSuccess() setter that
     * Lombok makes for this field.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }
}
