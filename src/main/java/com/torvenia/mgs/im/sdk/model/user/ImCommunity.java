/*
 * Holds one community record as a serializable value object, with Lombok generating getters,
 * setters, toString, equals and hashCode over every field. Status and visibility are plain Integer
 * flags, people are referenced by Long user ids, and unset fields stay null.
 */
package com.torvenia.mgs.im.sdk.model.user;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated equals and hashCode use every mutable field, so changing a setter-backed value on
 * an instance stored in a HashSet or HashMap key breaks lookups.
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class ImCommunity implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 频道id
     */
    private Long id;
    /**
     * 频道类型
     */
    private Integer type;
    /**
     * 名称
     */
    private String name;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 背景图
     */
    private String backgroundPlate;
    /**
     * 自我介绍
     */
    private String description;
    /**
     * 公会会长
     */
    private Long ownerUid;
    /**
     * 创建人
     */
    private Long createUid;
    /**
     * 频道是否开放
     */
    private Integer open;
    /**
     * 频道是否有效
     */
    private Integer status;
    /**
     * 频道是否被认证
     */
    private Integer identified;
    /**
     * 公会操作人Uid
     */
    private Long operateUid;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改时间
     */
    private Date modifyTime;
}
