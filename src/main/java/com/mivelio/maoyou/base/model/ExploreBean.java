package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The explore page: banner items, the header background and the function entries. The field
 * names are the server's keys.
 */
public class ExploreBean implements Serializable {
    private List<EXPLOREBANNERDTO> EXPLORE_BANNER;
    private List<EXPLOREBANNERDTO> EXPLORE_BACKGROUND;
    private List<EXPLOREFUNPOINTDTO> EXPLORE_FUN_POINT;

    public List<EXPLOREBANNERDTO> getEXPLORE_BANNER() {
        return EXPLORE_BANNER;
    }

    public void setEXPLORE_BANNER(List<EXPLOREBANNERDTO> EXPLORE_BANNER) {
        this.EXPLORE_BANNER = EXPLORE_BANNER;
    }

    public List<EXPLOREBANNERDTO> getEXPLORE_BACKGROUND() {
        return EXPLORE_BACKGROUND;
    }

    public void setEXPLORE_BACKGROUND(List<EXPLOREBANNERDTO> EXPLORE_BACKGROUND) {
        this.EXPLORE_BACKGROUND = EXPLORE_BACKGROUND;
    }

    public List<EXPLOREFUNPOINTDTO> getEXPLORE_FUN_POINT() {
        return EXPLORE_FUN_POINT;
    }

    public void setEXPLORE_FUN_POINT(List<EXPLOREFUNPOINTDTO> EXPLORE_FUN_POINT) {
        this.EXPLORE_FUN_POINT = EXPLORE_FUN_POINT;
    }

    /** A banner or background item; action is an in-app link. */
    @Getter
    @Setter
    public static class EXPLOREBANNERDTO implements Serializable {
        private String title;
        private String image;
        private String icon;
        private String action;
    }

    /** A function entry; action is an in-app link. */
    @Getter
    @Setter
    public static class EXPLOREFUNPOINTDTO implements Serializable {
        private String title;
        private String icon;
        private String action;
    }
}
