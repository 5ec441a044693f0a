package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A push payload; type 1 and 2 open the home tab.
 */
@Getter
@Setter
public class GeTuiBean implements Serializable {
    private Integer type;
    private String title;
    private String content;
}
