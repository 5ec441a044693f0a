/*
 * Holds a colour string and a checked flag.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A colour choice of an identity group.
 */
@Getter
@Setter
public class IdColorBean implements Serializable {
    private String color;
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    /**
     * Returns the same field as isChecked, for callers that use the get form; hand-written
     * accessors replace Lombok's.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
