/*
 * Maps each user role type, 0 to 4, to a hex color string; getColor looks the color up by type.
 */
package com.mivelio.maoyou.base.enums;

/**
 * 用户职业信息颜色模版操作类
 */
public enum ColorInfo {
    SUPER_MANAGER(0, "#7F51FF"),
    MANAGER(1, "#BC5D10"),
    CHANNEL_MANAGER(2, "#9E8900"),
    VIP(3, "#0470C8"),
    USER(4, "#7B7491");

    private int type;
    private String colorId;

    ColorInfo(int type, String colorId) {
        this.type = type;
        this.colorId = colorId;
    }

    /**
     * 根据用户类型进行颜色模版筛选
     *
     * @param type 用户类型
     * @return 颜色模板
     */
    public static String getColor(int type) {
        ColorInfo[] values = ColorInfo.values();
        for (ColorInfo c : values) {
            // The first match in declaration order wins, so getColor(3) yields "#0470C8" and a
            // type outside 0 to 4 yields null.
            if (c.getType() == type) {
                return c.colorId;
            }
        }
        return null;
    }

    /**
     * 获取颜色模板id
     *
     * @return 颜色模板
     */
    public String getColorId() {
        return colorId;
    }

    /**
     * 颜色模板id
     *
     * @param colorId 颜色模板
     */
    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    /**
     * 获取用户角色
     *
     * @return 用户角色id
     */
    public int getType() {
        return type;
    }

    /**
     * 设置用户角色
     *
     * @param type 用户角色
     */
    public void setType(int type) {
        // Changing the type of a shared constant changes later getColor lookups everywhere; if two
        // constants end up with equal types, the earlier one is returned.
        this.type = type;
    }
}
