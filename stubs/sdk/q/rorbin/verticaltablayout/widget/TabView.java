// Stand-in for the VerticalTabLayout library (q.rorbin.verticaltablayout), written for this
// project: the library is not served by any reachable registry.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One tab of a VerticalTabLayout: its title in a centred TextView. A tab that is unchecked gets
 * its title's first text colour back, so a colour set on selection does not stay.
 */
public class TabView extends FrameLayout {

    private final TextView titleView;
    private final ColorStateList defaultTitleColors;

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        defaultTitleColors = titleView.getTextColors();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitle(ITabView.TabTitle title) {
        titleView.setText(title == null ? null : title.getContent());
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        if (!checked) {
            titleView.setTextColor(defaultTitleColors);
        }
    }
}
