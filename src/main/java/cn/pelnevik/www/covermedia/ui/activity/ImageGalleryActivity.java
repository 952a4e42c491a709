/*
 * Full-screen image pager. initViews reads image URLs, a start position and a source code from the
 * launching intent, and fills a NewsDetailPicPagerAdapter. It shows a page counter such as 3/10,
 * with the current and total numbers at separate font sizes. It also registers an
 * ImageGalleryPageListener built from this activity. The download button saves the URL at the
 * position field's index. The source code decides whether the counter is hidden (2) and whether
 * closing fades out (1).
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.ui.adapter.NewsDetailPicPagerAdapter;
import cn.pelnevik.www.covermedia.util.ImageLoadHelper;
import cn.pelnevik.www.covermedia.util.ImmersiveUtils;

import com.hongyuan.news.R;

public class ImageGalleryActivity extends BaseActivity {
    NewsDetailPicPagerAdapter adapter;
    private String[] imageUrls;
    @BindView(R.id.pageNumber)
    TextView mPageNumber;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Index of the shown image, set from the POS extra and read by download to choose which URL to
     * save.
     */
    int position;
    /**
     * Launch source from the FROM extra: 2 hides the page counter, 1 adds a fade transition on
     * finish, and any other value does neither.
     */
    private int fromSource;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_image_gallery;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        this.imageUrls = intent.getStringArrayExtra("DATA");
        this.position = intent.getIntExtra("POS", 0);
        this.fromSource = intent.getIntExtra("FROM", 0);
        String[] strArr = this.imageUrls;
        // A missing or empty URL array closes the screen at once, since there is nothing to page
        // through.
        if (strArr != null && strArr.length != 0) {
            // A start position beyond the array's length falls back to the first image. For
            // example, POS 7 with 5 URLs starts at 0.
            if (this.position > strArr.length) {
                this.position = 0;
            }
            this.adapter = new NewsDetailPicPagerAdapter(getSupportFragmentManager());
            this.adapter.setPics(this.imageUrls);
            this.mViewPager.setAdapter(this.adapter);
            // 8 is View.GONE and 0 is View.VISIBLE, so the counter disappears only for source 2.
            this.mPageNumber.setVisibility(this.fromSource == 2 ? 8 : 0);
            this.mPageNumber.setText(buildPageText(this.position, this.adapter.getCount()));
            this.mViewPager.setCurrentItem(this.position);
            this.mViewPager.addOnPageChangeListener(new ImageGalleryPageListener(this));
            return;
        }
        finish();
    }

    /**
     * Builds the counter from a zero-based index: pos 2 with total 10 gives "3/10". length marks
     * the split, so "3" takes the current-page font size and "/10" takes the total-page size.
     */
    public SpannableStringBuilder buildPageText(int pos, int total) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append((pos + 1) + "");
        int length = ssb.length();
        ssb.append("/" + total);
        ssb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.gallary_cur_page_font_size)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.gallary_total_page_font_size)), length, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Saves the current image. The guard skips the call when the URL array is absent or position
     * is not below its length.
     */
    @OnClick({R.id.download})
    void download() {
        String[] strArr = this.imageUrls;
        if (strArr != null) {
            int i = this.position;
            if (i < strArr.length) {
                ImageLoadHelper.downloadImage(this, strArr[i]);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // setTheme must take effect before any view is created, so the theme flags and the Gallery
        // style are set ahead of super.onCreate.
        this.themeEnabled = false;
        setTheme(R.style.Gallery);
        setThemeMode(1);
        super.onCreate(bundle);
    }

    @Override
    protected void setStatusBarColor(int color) {
        // The requested color is ignored. On supported devices both bars have light mode turned
        // off and the status bar is made transparent.
        if (!ImmersiveUtils.isSupported()) {
            return;
        }
        ImmersiveUtils.setStatusBarLightMode(this, false);
        ImmersiveUtils.setTransparentStatusBar(this);
        ImmersiveUtils.setNavigationBarLightMode(this, false);
    }

    @Override
    public void finish() {
        // Android applies overridePendingTransition only when it comes right after finish(), so a
        // gallery opened from source 1 fades out.
        super.finish();
        if (this.fromSource == 1) {
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }
}
