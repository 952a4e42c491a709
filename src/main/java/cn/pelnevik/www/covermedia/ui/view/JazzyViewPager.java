/*
 * FrameLayout wrapper that inflates a layout holding one CoverViewPager and drives it. setupPager
 * fills the pager with fragments through a FragmentDataPagerAdapter. It also attaches a
 * transformer that keeps pages in place and narrows them as they leave the center, and it adds a
 * page listener that shares that transformer. While attached, the view is subscribed to the
 * default EventBus, and a RedPacketGetEvent turns the pager to index 1.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.event.RedPacketGetEvent;
import cn.pelnevik.www.covermedia.ui.adapter.FragmentDataPagerAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;

import com.hongyuan.news.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可切换效果的ViewPager控件
 */

public class JazzyViewPager extends FrameLayout {

    @BindView(R.id.jazzy_vpager)
    CoverViewPager mViewPager;

    public JazzyViewPager(Context context) {
        super(context);
        initView();
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JazzyViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public JazzyViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vw_viewpager_jazzy, this);
        // Binding must follow inflation, because mViewPager is found by id inside the layout just
        // attached to this view. Every constructor runs this, so mViewPager is set before
        // setupPager can be called.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lets RedPacketGetEvent reach onMainEvent while the view is attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach pairs with the guarded register above, so a detached view gets
        // no more events and the bus lets go of it.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void setupPager(FragmentManager fragmentManager, List<BaseFragment> fragments){
        // The transformer is set up before the adapter is attached and is shared with the page
        // listener. Passing true to setPageTransformer asks the pager to draw pages from last to
        // first.
        FragmentAdapter adapter = new FragmentAdapter(fragmentManager);
        adapter.setDataList(fragments);
        ScaleTransformer scaleTransformer = new ScaleTransformer();
        scaleTransformer.setup(getContext(), 0, fragments);
        mViewPager.setPageTransformer(true, scaleTransformer);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new JazzyPagePageListener(this, scaleTransformer));
    }

    private class FragmentAdapter extends FragmentDataPagerAdapter<BaseFragment> {
        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    /**
     * Pins every page in range to the pager's origin and narrows it by its distance from the
     * center, so a swipe looks like a page squeezing away instead of sliding.
     */
    class ScaleTransformer implements ViewPager.PageTransformer {
        int position = 0;
        Context context;
        List<BaseFragment> items;

        private ScaleTransformer() {
        }

        void setPosition(int position) {
            this.position = position;
        }

        void setup(Context context, int position, List<BaseFragment> items) {
            this.position = position;
            this.context = context;
            this.items = items;
        }

        /**
         * Apply a property transformation to the given page.
         *
         * @param page     Apply the transformation to this page
         * @param position Position of page relative to the current front-and-center
         *                 position of the pager. 0 is front and center. 1 is one full
         *                 page position to the right, and -1 is one page position to the left.
         */
        @Override
        public void transformPage(View page, float position) {

            int pageWidth = page.getWidth();

            // A page more than one width from the center gets zero horizontal scale, which gives
            // it no visible width until it comes back into range.
            if(position < -1 || !(position <= 1)) { // [-Infinity,-1) or (1,+Infinity]
                // This page is way off-screen.
                page.setScaleX(0);
            } else {
                if(!(position < 0)) { // [0,1]
                    page.setTranslationX(pageWidth);
                }
                // Offsetting by minus width times position cancels the pager's own slide, so every
                // page in range is drawn at the same spot.
                page.setTranslationX(-pageWidth * position);
                // Scale falls twice as fast as the distance grows. Position 0 gives 1, 0.25 gives
                // 0.5, and 0.5 or more is clamped to 0 by max.
                float scaleFactor = Math.max(0, 1 - (Math.abs(position) * 2));
                page.setScaleX(scaleFactor);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(RedPacketGetEvent event) {
        // Runs on the main thread, as ViewPager calls require, and jumps to page index 1 each time
        // the event arrives while the view is attached.
        mViewPager.setCurrentItem(1);
    }
}
