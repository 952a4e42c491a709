/*
 * Shared base for the app's fragments. onCreateView asks the subclass for a layout id, inflates it
 * and binds views with ButterKnife, then calls handleBundle and initView in that order, so saved
 * state is read before views are set up. onResume and onPause bracket each visible stretch and add
 * its length to foregroundMillis, which subclasses can pass to reportTimeUse. getContext falls
 * back to the application instance when there is no host context, and isFinishing checks detach
 * and the activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.callback.WhereProvider;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.hongyuan.news.R;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment
        implements WhereProvider,AudioBarView {
    /**
     * Holds the ButterKnife binding created in onCreateView.
     */
    private Unbinder unbinder;

    /**
     * Total milliseconds spent between onResume and onPause, summed over every visible stretch; it
     * is never reset in this class.
     */
    protected long foregroundMillis;

    /**
     * Wall-clock time of the latest onResume, the start point that onPause measures from.
     */
    private long resumeTimeMillis;

    /**
     * Copy of getLayoutResId taken at view creation.
     */
    protected int layoutResId = 0;

    /**
     * Records a TIME_USE action for the current where. Milliseconds become whole seconds by
     * integer division, e.g. 65400 ms is sent as 65, and from is sent as the type param.
     */
    protected void reportTimeUse(int from,long foregroundMillis) {
        HashMap params = new HashMap();
        params.put("time",foregroundMillis/1000);
        params.put("type",from);
        RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.TIME_USE, params);
    }

    public String getPageTitle(){
        return this.getClass().getName();
    }


    /**
     * Builds a "current/total" label: the 1-based current number uses one font size and the slash
     * plus total uses another. E.g. position 2 and size 10 give "3/10", with "3" at 0..1 and "/10"
     * at 1..4.
     */
    public SpannableStringBuilder buildPageIndicator(int position, int size) {
        SpannableStringBuilder page = new SpannableStringBuilder();
        // Addition happens before string concatenation, so position 2 becomes "3", not "21".
        page.append(position + 1 + "");
        // Boundary between the current number and the "/total" suffix, used as the end of the
        // first span and the start of the second.
        int beginFont = page.length();

        page.append("/" + size);

        int ceFont = R.dimen.gallary_cur_page_font_size;
        page.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(ceFont)), 0, beginFont, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        int allFont = R.dimen.gallary_total_page_font_size;
        page.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(allFont)), beginFont, page.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return page;
    }

    /**
     * 主题色变化时回调.
     */
    public  void onThemeChanged(){

    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // When the fragment is not attached, the application instance is returned instead, so
        // callers using it for resources or toasts get a context.
        if (context == null) {
            return FMApplication.getInstance();
        }
        return context;
    }

    /**
     * 获取fragment的布局id.
     */
    protected int getLayoutResId() {
        return 0;
    }

    public boolean isFinishing() {
        if (isDetached()) {
            return true;
        }

        // Also true when the host activity is gone or is finishing, so async callbacks can bail
        // out before touching views.
        return getContext() == null ||
                getActivity() == null || getActivity().isFinishing();

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Subclasses must override getLayoutResId; the default 0 names no layout, and inflate
        // would throw.
        layoutResId = getLayoutResId();
        View contentView = inflater.inflate(layoutResId,
                container, false);
        // Binding must come before initView so that @BindView fields are filled when subclasses
        // use them.
        unbinder = ButterKnife.bind(this, contentView);
        // The bundle is null on first creation, so handleBundle overrides must accept null.
        handleBundle(savedInstanceState);
        initView(contentView);
        return contentView;

    }

    /**
     * 处理保存的数据.
     */
    public void handleBundle(Bundle savedInstanceState) {

    }

    /**
     * 初始化视图.
     */
    public void initView(View contentView) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Time since the matching onResume; e.g. resumed at 10000 and paused at 25000 adds 15000
        // ms.
        long duration = System.currentTimeMillis() - resumeTimeMillis;
        foregroundMillis += duration;
    }


    @Override
    public void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }



    @Override
    public RecordManager.Where getWhere() {
        return null;
    }


}
