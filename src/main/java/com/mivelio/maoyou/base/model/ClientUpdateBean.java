/*
 * The field names keep their snake_case, as do the Lombok accessors, for example
 * getLatest_version().
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The latest client version.
 */
@Getter
@Setter
public class ClientUpdateBean implements Serializable {
    private String latest_version;
    private Integer update_type;
    private String download_link;
    private String desc;
}
