package com.torvenia.mgs.im.sdk.model.user;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 社群身份（身份组）
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ImCommunityRole implements Serializable {
    /**
     * 身份id
     */
    private Long id;
    /**
     * 身份名称
     */
    private String name;
    /**
     * 身份颜色, e.g. "#B2ADC2"
     */
    private String colour;
    /**
     * 身份图标
     */
    private String icon;
    /**
     * 身份类型
     */
    private Integer type;
}
