/*
 * Serializable channel record. Lombok's @EqualsAndHashCode compares every field, so two channels
 * are equal only when id, community, title, limit and name all match.
 */
package com.torvenia.mgs.im.sdk.model.user;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 频道
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ImChannel implements Serializable {
    private Long id;
    private Long communityId;
    private String title;
    private Integer memberLimit;
    /**
     * 频道名称
     */
    private String name;
}
