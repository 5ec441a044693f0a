// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** Header shown above the content while pulling down to refresh. */
public interface RefreshHeader extends RefreshInternal {
}
