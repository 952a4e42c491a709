// Stand-in for the VerticalTabLayout library (q.rorbin.verticaltablayout), written for this
// project: the library is not served by any reachable registry.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

/**
 * Supplies the tabs of a VerticalTabLayout: how many, and for each position its title, icon,
 * badge and background drawable (0 for none). Null icon or badge means the tab has none.
 */
public interface TabAdapter {

    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    int getBackground(int position);
}
