package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A collectible category.
 */
@Getter
@Setter
public class XiyouduBean implements Serializable {
    private String categoryId;
    private String categoryName;
}
