// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api), which
// no registry serves. Written for this app: the 1.x name of the served 2.x refresh layout API, so
// the 1.x listeners can be handed the layout that called them.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
