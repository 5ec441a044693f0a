package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A wallet bound or unbound.
 */
@Getter
@Setter
public class RedCaveBean implements Serializable {
    private Long id;
    private Integer status;
}
