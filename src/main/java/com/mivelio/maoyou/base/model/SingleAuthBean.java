package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A feature switch (third-party login, feedback).
 */
@Getter
@Setter
public class SingleAuthBean implements Serializable {
    private Integer status;
}
