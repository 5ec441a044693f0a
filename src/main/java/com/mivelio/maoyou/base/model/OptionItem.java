package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * An entry of a more-options panel: type is its action key.
 */
@Getter
@Setter
public class OptionItem implements Serializable {
    private String type;
    private String name;
    private int icon;

    public OptionItem(String type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }
}
