/*
 * A FrameLayout holding a ViewPager that it builds itself. setPages copies the items and installs
 * a fresh adapter, which asks the creator for a new holder for each page and reports clicks by
 * position. start() sets turning and posts turnTask on a main-looper handler; each run advances
 * one page and reposts itself. Detaching cancels the pending turn but leaves turning set, so
 * attaching again restarts the cycle.
 */
package cn.pelnevik.www.covermedia.ui.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.ui.view.banner.holder.BannerViewCreator;
import cn.pelnevik.www.covermedia.ui.view.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in written from its callers (the class was missing): a paging banner. Pages come from a
 * holder creator, a click on a page goes to the BannerItemClickListener, and start() turns the
 * pages every 3 seconds, back to the first after the last.
 *
 * @param <T> item type
 */
public class BannerView<T> extends FrameLayout {

    private static final long TURN_INTERVAL = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> items = new ArrayList<>();
    private BannerViewCreator<? extends BannerViewHolder<T>> creator;
    private BannerItemClickListener itemClickListener;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // With fewer than two items the task ends without reposting, and only start() posts it
            // again.
            if (turning && items.size() > 1) {
                // Wraps to the first page: with 4 items on page 3, (3 + 1) % 4 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size(), true);
                handler.postDelayed(this, TURN_INTERVAL);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A null list leaves the banner empty. The creator must be set before the pager builds a page,
     * because instantiateItem calls it.
     */
    public void setPages(List<T> pages, BannerViewCreator<? extends BannerViewHolder<T>> creator) {
        this.creator = creator;
        items.clear();
        if (pages != null) {
            items.addAll(pages);
        }
        // A new adapter makes the pager drop its old pages and build them all again from the new
        // list.
        viewPager.setAdapter(new BannerPagerAdapter());
    }

    public void setBannerPageClickListener(BannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** Starts turning the pages. */
    public void start() {
        turning = true;
        // Removing the pending turn first keeps repeated start() calls to a single queued turn, so
        // the pages do not speed up.
        handler.removeCallbacks(turnTask);
        handler.postDelayed(turnTask, TURN_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the queued turn while detached; turning stays true for onAttachedToWindow.
        handler.removeCallbacks(turnTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After reattaching, the first turn again waits the full interval.
        if (turning) {
            start();
        }
    }

    public interface BannerItemClickListener {
        void onItemClick(View view, int position);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each instantiation makes a new holder and view; destroyItem only removes the view,
            // so pages are not reused.
            BannerViewHolder<T> holder = creator.create();
            View page = holder.createView(container.getContext());
            holder.bindView(container.getContext(), position, items.get(position));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the pages were built
                    // still applies.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
