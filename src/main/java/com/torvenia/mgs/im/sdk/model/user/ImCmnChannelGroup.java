package com.torvenia.mgs.im.sdk.model.user;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 频道组
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ImCmnChannelGroup implements Serializable {

    /**
     * id
     */
    private Long id;
    /**
     * 所属公会ID
     */
    private Long communityId;
    /**
     * 频道分组索引
     */
    private Integer index;
    /**
     * 分组名称
     */
    private String name;
    /**
     * 频道集合
     */
    private List<ImChannel> channelList;
}
