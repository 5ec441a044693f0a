/*
 * Maps chest ids to image paths; getName(String) looks up an id and returns its path.
 */
package com.mivelio.maoyou.base.enums;

public enum ChestName {
    SILVERCHEST("silverchest", "vpesports/clashroyale/chest/silver-chest.png"),
    EPICCHEST("epicchest", "vpesports/clashroyale/chest/epic-chest.png"),
    GIANTCHEST("giantchest", "vpesports/clashroyale/chest/giant-chest.png"),
    GOLDENCHEST("goldenchest", "vpesports/clashroyale/chest/gold-chest.png"),
    MEGALIGHTNINGCHEST("megalightningchest", "vpesports/clashroyale/chest/super-lightning-chest.png"),
    MAGICALCHEST("magicalchest", "vpesports/clashroyale/chest/magical-chest.png"),
    LEGENDARYCHEST("legendarychest", "vpesports/clashroyale/chest/legendary-chest.png"),
    WOODENCHEST("woodenchest", "vpesports/clashroyale/chest/wooden-chest.png");

    private String id;
    private String name;

    ChestName(String chestId, String chestName) {
        this.id = chestId;
        this.name = chestName;
    }

    /**
     * Scans the constants in declaration order and returns the path of the first whose id equals
     * the argument. For example, "goldenchest" gives the gold-chest image path, and an unknown or
     * null id returns null.
     */
    public static String getName(String id) {
        ChestName[] values = ChestName.values();
        for (ChestName c : values) {
            if (c.getId().equals(id)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Enum constants are single shared instances, so this setter and setIndex change the name or
     * id for every user of that constant in the process, which also changes what getName(String)
     * finds.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setIndex(String id) {
        this.id = id;
    }
}
