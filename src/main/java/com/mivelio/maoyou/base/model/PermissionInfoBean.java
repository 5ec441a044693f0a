/*
 * Represents one row of a permission list for a multi-type adapter. The row is either a title row
 * named by permissionName or a row holding a list of IdGroupPermissionInfo, and itemTypes chooses
 * which.
 */
package com.mivelio.maoyou.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PermissionInfoBean implements MultiItemEntity {

    /**
     * Row type values for itemTypes. A new bean has itemTypes 0, so it counts as a title row until
     * setItemTypes(ITEM_PERMISSION) is called.
     */
    public static final int ITEM_PERMISSION_TITLE = 0;
    public static final int ITEM_PERMISSION = 1;
    private String permissionName;
    private List<IdGroupPermissionInfo> permissionInfos;
    private int itemTypes;

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public List<IdGroupPermissionInfo> getPermissionInfos() {
        return permissionInfos;
    }

    public void setPermissionInfos(List<IdGroupPermissionInfo> permissionInfos) {
        this.permissionInfos = permissionInfos;
    }

    @Override
    public int getItemType() {
        // Nothing is derived or cached here, unlike the message models: the adapter gets whatever
        // value was last set.
        return itemTypes;
    }

    public int getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
    }
}
