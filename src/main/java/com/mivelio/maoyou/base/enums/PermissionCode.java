package com.mivelio.maoyou.base.enums;

/**
 * 权限 code 定义，枚举 接口返回的所权限
 **/
public enum PermissionCode {
    /**
     * ************频道 创建
     **/
    CHANNEL_CREATE("CHANNEL_CREATE", "创建频道"),
    /**
     * ************频道 删除
     **/
    CHANNEL_REMOVE("CHANNEL_REMOVE", "移除频道"),
    /**
     * ************频道 外显信息编辑
     **/
    CHANNEL_INFO_EDIT("CHANNEL_INFO_EDIT", "频道外显信息编辑"),
    /**
     * ************频道 可见性、 权限管理
     **/
    CHANNEL_ACCESS_MANAGE("CHANNEL_ACCESS_MANAGE", "频道可见/发言权限管理"),
    /**
     * ************频道 频道排序
     **/
    CHANNEL_SORT("CHANNEL_SORT", "频道排序"),
    /**
     * ************频道 创建频道分组
     **/
    CHANNEL_GROUP_CREATE("CHANNEL_GROUP_CREATE", "创建频道分组"),
    /**
     * ************频道 移除频道分组
     **/
    CHANNEL_GROUP_REMOVE("CHANNEL_GROUP_REMOVE", "移除频道分组"),
    /**
     * ************频道 频道分组编辑
     **/
    CHANNEL_GROUP_EDIT("CHANNEL_GROUP_EDIT", "频道分组编辑"),
    /**
     * ************频道 频道分组排序
     **/
    CHANNEL_GROUP_SORT("CHANNEL_GROUP_SORT", "频道分组排序"),
    /**
     * ************频道 查看频道
     **/
    CHANNEL_VIEW("CHANNEL_VIEW", "查看频道"),
    /**
     * ************频道 查看所有频道
     **/
    CHANNEL_ALL_VIEW("CHANNEL_ALL_VIEW", "查看所有频道权限"),
    /**
     * ************频道 频道成员上限编辑
     **/
    CHANNEL_MEMBER_LIMIT_EDIT("CHANNEL_MEMBER_LIMIT_EDIT", "频道成员上限编辑"),
    /**
     * ************身份组 创建身份组
     **/
    ROLE_CREATE("ROLE_CREATE", "创建身份组"),
    /**
     * ************身份组 删除身份组
     **/
    ROLE_REMOVE("ROLE_REMOVE", "删除身份组"),
    /**
     * ************身份组 身份组信息编辑
     **/
    ROLE_INFO_EDIT("ROLE_INFO_EDIT", "身份组信息编辑"),
    /**
     * ************身份组 身份组成员添加/移除
     **/
    ROLE_MEMBER_MANAGE("ROLE_MEMBER_MANAGE", "身份组成员添加/移除"),
    /**
     * ************身份组 身份组权限添加/移除
     **/
    ROLE_PERMISSION_MANAGE("ROLE_PERMISSION_MANAGE", "身份组权限添加/移除"),
    /**
     * ************身份组 身份组排序
     **/
    ROLE_SORT("ROLE_SORT", "身份组排序"),
    /**
     * ************用戶  可以@全体成员
     **/
    USER_AT_ALL("USER_AT_ALL", "@全体成员"),
    /**
     * ************用戶  禁言/取消禁言用户
     **/
    USER_MUTED("USER_MUTED", "禁言/取消禁言用户"),
    /**
     * ************用戶  封禁/解禁用户
     **/
    USER_BAN("USER_BAN", "封禁/解禁用户"),
    /**
     * ************消息  发送消息
     **/
    MESSAGE_SEND("MESSAGE_SEND", "发送消息"),
    /**
     * ************消息  置顶/取消置顶消息
     **/
    MESSAGE_STICK("MESSAGE_STICK", "置顶/取消置顶消息"),
    /**
     * ************消息  发送/撤回消息反应
     **/
    MESSAGE_REACT("MESSAGE_REACT", "发送/撤回消息反应"),
    /**
     * ************消息  删除他人消息
     **/
    MESSAGE_DELETE("MESSAGE_DELETE", "删除他人消息"),
    /**
     * ************帖子  帖子创建
     **/
    POSTS_CREATE("POSTS_CREATE", "帖子创建"),
    /**
     * ************帖子  帖子置顶
     **/
    POSTS_STICKY("POSTS_STICKY", "帖子置顶"),
    /**
     * ************帖子  帖子删除
     **/
    POSTS_REMOVE("POSTS_REMOVE", "帖子删除"),
    /**
     * ************社群  社群信息变更
     **/
    COMMUNITY_INFO_EDIT("COMMUNITY_INFO_EDIT", "社群信息变更"),
    /**
     * ************社群  社群表情包
     **/
    COMMUNITY_EMOJI("COMMUNITY_EMOJI", "社群表情包"),
    /**
     * ************社群  允许成员管理BOT信息
     **/
    BOT_INFO_MANAGER("BOT_EDIT", "允许成员管理BOT信息"),
    /**
     * ************语音  语音连接
     **/
    VOICE_LINK("VOICE_LINK", "语音连接"),
    /**
     * ************语音  语音说话
     **/
    VOICE_SPEAK("VOICE_SPEAK", "语音说话"),
    /**
     * ************语音  语音管理
     **/
    VOICE_MANAGE("VOICE_MANAGE", "语音管理");

    /**
     * type holds the permission code returned by the API. It equals the constant name except for
     * BOT_INFO_MANAGER, whose type is "BOT_EDIT". Server codes must therefore be matched against
     * getType(), not through valueOf or name().
     */
    private String type;
    /**
     * name is the Chinese display label. It is unrelated to Enum.name(), which still returns the
     * constant identifier.
     */
    private String name;

    PermissionCode(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    /**
     * The setters change the shared constant for the whole process, so every later getType or
     * getName call sees the new value.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
