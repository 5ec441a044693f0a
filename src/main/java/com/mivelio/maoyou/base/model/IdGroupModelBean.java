/*
 * A serializable data bean whose accessors Lombok generates.
 */
package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * A template for a new identity group.
 */
@Getter
@Setter
public class IdGroupModelBean implements Serializable {
    private String templateCode;
    private String name;
    private String desc;
    private String icon;
    /**
     * Typed as ArrayList rather than List, so the generated setter takes only an ArrayList; null
     * until set.
     */
    private ArrayList<String> permissionGroupCodeList;
}
