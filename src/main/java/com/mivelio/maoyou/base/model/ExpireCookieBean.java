package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A web cookie kept until endTime (ms).
 */
@Getter
@Setter
public class ExpireCookieBean implements Serializable {
    private String key;
    private String value;
    private String endTime;
}
