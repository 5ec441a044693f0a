/*
 * A serializable bean with Lombok accessors.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The answer to a join question.
 */
@Getter
@Setter
public class JoinGroupBackBean implements Serializable {
    private Integer type;
    private String key;
    private boolean isSuccess;

    /**
     * Lombok names this field's getter isSuccess(); this also exposes the isIsSuccess() form.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }
}
