package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The result of a community sign-in.
 */
@Getter
@Setter
public class CmnSignBean implements Serializable {
    private Integer credits;
    private Integer points;
}
