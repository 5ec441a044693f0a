/*
 * Header display settings: a background colour string, a float alpha, a theme string and an
 * is_native flag. Both the fields and their accessors use snake-case names, such as
 * getNavi_bg_color and isIs_native.
 */
package com.mivelio.maoyou.base.model;

public class HeaderStatusBean {

    private String navi_bg_color;
    /**
     * navi_alpha has no range check; it is stored and returned exactly as given, and reads 0 when
     * never set.
     */
    private float navi_alpha;
    private String theme;
    private boolean is_native;

    public String getNavi_bg_color() {
        return navi_bg_color;
    }

    public void setNavi_bg_color(String navi_bg_color) {
        this.navi_bg_color = navi_bg_color;
    }

    public float getNavi_alpha() {
        return navi_alpha;
    }

    public void setNavi_alpha(float navi_alpha) {
        this.navi_alpha = navi_alpha;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public boolean isIs_native() {
        return is_native;
    }

    public void setIs_native(boolean is_native) {
        this.is_native = is_native;
    }
}
