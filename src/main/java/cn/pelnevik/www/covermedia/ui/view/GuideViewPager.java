/*
 * FrameLayout that inflates a layout holding a ViewPager and fills that pager with guide pages.
 * Callers pass page resource ids to setData and button resources to setButtonResId, then call
 * setupPages with a FragmentManager; setupPages reads pageResIds, so setData must come first. Only
 * the last page's fragment is created with the button resources. A custom transformer keeps pages
 * in place and fades them as they move off center. goToPrevious lets the host step back one page.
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

import cn.pelnevik.www.covermedia.ui.adapter.FragmentDataPagerAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.GuideFragment;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class GuideViewPager extends FrameLayout {

    @BindView(R.id.guide_vpager)
    ViewPager mViewPager;

    private int[] pageResIds;

    private Object[] buttonResIds;

    public void setButtonResId(Object... buttonResIds) {
        this.buttonResIds = buttonResIds;
    }

    public void setData(int... pageResIds) {
        this.pageResIds = pageResIds;
    }

    public GuideViewPager(Context context) {
        super(context);
        initView();
    }

    public GuideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public GuideViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as root makes the layout's views children of this frame; ButterKnife
        // then binds mViewPager from them.
        View view = inflater.inflate(R.layout.activity_guide, this);
        ButterKnife.bind(this,view);
    }


    public void setupPages(FragmentManager fragmentManager) {
        GuideFragmentAdapter pagerAdapter = new GuideFragmentAdapter(fragmentManager);

        List<GuideFragment> fragments = new ArrayList<>();
        // For three pages a, b, c, a and b get newInstance(false, id) and c gets newInstance(true,
        // id, buttonResIds). An empty array gives no pages, and null pageResIds throws here.
        for (int i = 0; i < pageResIds.length; i++) {
            fragments.add((i + 1) == pageResIds.length ? GuideFragment.newInstance(true, pageResIds[i], buttonResIds) : GuideFragment
                    .newInstance(false, pageResIds[i]));
        }
        pagerAdapter.setDataList(fragments);

        GuidePageTransformer transformer = new GuidePageTransformer();
        // The transformer starts at position 0 and holds the same fragment list the adapter shows.
        transformer.init(getContext(), 0, fragments);
        // true asks ViewPager to draw the pages in reverse order.
        mViewPager.setPageTransformer(true, transformer);
        mViewPager.setAdapter(pagerAdapter);

        mViewPager.addOnPageChangeListener(new GuideViewPagerPageListener(this,transformer));

    }

    /**
     * init and setCurrentPosition store currentPosition, fragments and context; transformPage uses
     * only the page's width and position.
     */
    class GuidePageTransformer implements ViewPager.PageTransformer {
        int currentPosition = 0;
        List<GuideFragment> fragments;
        Context context;

        private GuidePageTransformer() {
        }

        void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        void init(Context context, int currentPosition, List<GuideFragment> mfragments) {
            this.currentPosition = currentPosition;
            this.context = context;
            this.fragments = mfragments;
        }

        /**
         * position is the page's offset from center in page widths. Outside -1 to 1 the page is
         * hidden. Inside that range, a translationX of -width*position cancels the pager's own
         * slide, so pages stay in place and only fade: at position 0.5 on a 400px page the shift
         * is -200 and alpha is 0.5.
         */
        @Override
        public void transformPage(View view, float position) {
            int width = view.getWidth();

            if (position < -1 || position > 1) {

                view.setAlpha(0);

            } else if (position <= 1) { // a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
                if (position < 0) {
                    //a页滑动至b页，右边的页面向左偏移，让a页从中心往左消失，b页从右边往中心滑动
                    view.setTranslationX(-width * position);
                    view.setAlpha(Math.max(0, 1 - Math.abs(position)));
                } else {
                    view.setTranslationX(width);
                    view.setTranslationX(-width * position);
                    view.setAlpha(Math.max(0, 1 - Math.abs(position)));
                }
            } else {
                view.setAlpha(0);
            }
        }
    }

    private class GuideFragmentAdapter extends FragmentDataPagerAdapter<GuideFragment> {

        GuideFragmentAdapter(FragmentManager fm) {
            super(fm);
        }


    }

    /**
     * Returns false when there is no pager or it shows the first page, so the caller can handle
     * back itself; otherwise it moves one page back and returns true.
     */
    public boolean goToPrevious(){
        if(mViewPager!=null){
            if(mViewPager.getCurrentItem()==0){
                return false;
            }
            mViewPager.setCurrentItem(mViewPager.getCurrentItem()-1);
            return true;
        }
        return false;
    }

}
