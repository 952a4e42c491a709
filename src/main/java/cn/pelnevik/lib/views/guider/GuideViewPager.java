/*
 * A frame that inflates a guide layout holding a ViewPager and fills it with one image page per
 * resource id. Callers give the image ids to setData and the last page's button arguments to
 * setButtonResId, then call setupPages, which reads dataResIds directly. The pager gets a list
 * adapter, a fading page transformer and a change listener that share the fragment list. When
 * fitWindow is false, the pager is resized to a centred 9:16 box within the screen. This is always
 * the case for the code-only constructor, because it reads no attributes.
 */
package cn.pelnevik.lib.views.guider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.res.ids.LayoutIds;
import app.lib.res.ids.StyleableIds;
import app.res.ids.ViewIds;
import app.lib.res.ids.base.ListPagerAdapter;

import cn.pelnevik.lib.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideViewPager extends FrameLayout
{

    public GuideViewPager(Context context)
    {
        super(context);
        setupLayout(null);
    }

    public GuideViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setupLayout(attrs);
    }

    public GuideViewPager(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setupLayout(attrs);
    }

    public GuideViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(attrs);
    }

    /**
     * When attributes are present, guider_fit_window defaults to true. With none, fitWindow keeps
     * its field default of false.
     */
    private void readAttributes(AttributeSet attrs)
    {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, StyleableIds.GuideViewPager, 0, 0);
        try {
            fitWindow = a.getBoolean(StyleableIds.GuideViewPager_guider_fit_window, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupLayout(AttributeSet attrs)
    {
        readAttributes(attrs);
        LayoutInflater.from(getContext()).inflate(LayoutIds.lib_vw_guider, this);
        pager = findViewById(ViewIds.lib_guide_vpager);
        if (pager == null || fitWindow) return;
        // Keep the pager at a 9:16 aspect ratio inside the screen
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pager.getLayoutParams();
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        if (params == null) {
            // Cross products compare the ratios without division. On a 1080x2400 screen,
            // 2400*9=21600 is greater than 1080*16=17280, so the pager becomes 1080 wide and
            // 1080*16/9=1920 high.
            if (screenHeight * 9 > screenWidth * 16) {
                params = new RelativeLayout.LayoutParams(screenWidth, (screenWidth * 16) / 9);
            } else if (screenHeight * 9 < screenWidth * 16) {
                // Wider than 9:16, e.g. 1920x1080: 1080*9 is less than 1920*16, so the height
                // stays 1080 and the width becomes 1080*9/16=607 after integer division.
                params = new RelativeLayout.LayoutParams((screenHeight * 9) / 16, screenHeight);
            } else {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }
            // The cast above requires the pager's parent in the layout to be a RelativeLayout.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            pager.setLayoutParams(params);
        } else if (screenHeight * 9 > screenWidth * 16) {
            params.width = screenWidth;
            params.height = (screenWidth * 16) / 9;
        } else if (screenHeight * 9 < screenWidth * 16) {
            params.width = (screenHeight * 9) / 16;
            params.height = screenHeight;
        }
    }

    /**
     * Steps back one page. Returns false when there is no pager or it already shows the first
     * page.
     */
    public boolean goToPrevious()
    {
        if (pager != null)
        {
            if (pager.getCurrentItem() == 0)
                return false;
            pager.setCurrentItem(pager.getCurrentItem() - 1);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * True only after setData has received at least one id.
     */
    public boolean hasData()
    {
        return dataResIds != null && dataResIds.length > 0;
    }

    public void setButtonResId(Object... args)
    {
        buttonResIds = args;
    }

    public void setData(int... args)
    {
        dataResIds = args;
    }

    /**
     * setData must have supplied a non-null array first, or dataResIds.length throws. An empty
     * array yields an adapter with no pages. Each call adds another page-change listener to the
     * pager.
     */
    public void setupPages(FragmentManager manager)
    {
        GuidePagerAdapter adapter = new GuidePagerAdapter(manager);
        List<GuidePageFragment> fragmentList = new ArrayList<>();
        int i = 0;
        do
        {
            if (i >= dataResIds.length)
                break;
            // Example: ids {a, b, c} give pages a and b without buttons, and page c receives
            // buttonResIds as its whole button-argument array.
            int next = i + 1;
            // Only the last page shows the buttons
            if (next == dataResIds.length)
                fragmentList.add(GuidePageFragment.newInstance(true, dataResIds[i], buttonResIds));
            else
                fragmentList.add(GuidePageFragment.newInstance(false, dataResIds[i]));
            i = next;
        } while (true);
        adapter.setDataList(fragmentList);
        GuidePageTransformer transformer = new GuidePageTransformer();
        transformer.setup(getContext(), 0, fragmentList);
        // Passing true draws the pages from last to first.
        pager.setPageTransformer(true, transformer);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new GuidePageChangeListener(this, transformer));
    }


    private boolean fitWindow;
    private Object buttonResIds[];
    private int dataResIds[];
    ViewPager pager;

    // Inner classes
    class GuidePageTransformer implements ViewPager.PageTransformer {

        Context context;
        List<GuidePageFragment> pages;
        int position;

        void setCurrentPosition(int pos)
        {
            position = pos;
        }

        void setup(Context ctx, int pos, List<GuidePageFragment> fragments)
        {
            position = pos;
            context = ctx;
            pages = fragments;
        }

        @Override
        public void transformPage(View page, float position)
        {
            int pageWidth = page.getWidth();
                if ((double)position >= -1D && (double)position <= 1D)
                {
                    // position is the page's offset from the centred page. Translating by
                    // -width*position cancels the pager's own slide, so pages stay in place and
                    // only cross-fade. For example, at -0.25 the page shifts right by a quarter
                    // width and has alpha 0.75.
                    if((double)position < 0.0D)
                    {
                        page.setTranslationX((float)(-pageWidth) * position);
                        page.setAlpha(Math.max(0.0F, 1.0F - Math.abs(position)));
                        return;
                    } else
                    {
                        // Pages on the right get the same cancellation and fade: at 0.5 a page
                        // moves left by half a width and has alpha 0.5.
                        page.setTranslationX(pageWidth);
                        page.setTranslationX((float)(-pageWidth) * position);
                        page.setAlpha(Math.max(0.0F, 1.0F - Math.abs(position)));
                        return;
                    }
                }
                // Pages more than one width away from centre are made fully transparent.
                page.setAlpha(0.0F);
        }

        private GuidePageTransformer()
        {
            position = 0;
        }
    }

    private class GuidePagerAdapter extends ListPagerAdapter<GuidePageFragment> {
        GuidePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
    }
}
