package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * An identity group created or sorted.
 */
@Getter
@Setter
public class IdGroupSortBean implements Serializable {
    private Long id;
    private String name;
}
