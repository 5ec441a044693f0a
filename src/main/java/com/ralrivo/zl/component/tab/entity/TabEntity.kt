package com.ralrivo.zl.component.tab.entity

/**
 * A tab: a title with icon resources, or (for a community tab) its id and icon URL.
 */
class TabEntity(var title: String, var selectedIcon: Int = 0, var unSelectedIcon: Int = 0) {
    var id: String? = null
    var selectedIconUrl: String? = null

    constructor(title: String, id: String, selectedIconUrl: String?) : this(title) {
        this.id = id
        this.selectedIconUrl = selectedIconUrl
    }
}
