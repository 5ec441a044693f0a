package com.torvenia.mgs.im.sdk.model.cmn.reaction;

import lombok.Data;

import java.io.Serializable;

/**
 * 社区角色信息
 */
@Data
public class CommunityRoleInfo implements Serializable {
	// 角色颜色
	private String colour;
	// 角色等级
	private Integer level;
}
