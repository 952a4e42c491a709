/*
 * Connects NewSearchActivity's annotated fields to views in its layout and attaches click
 * listeners to the search and clear buttons; unbind undoes both. The constructor fills each field
 * with findRequiredViewAsType, which fails when the id is absent or the view has another type.
 * unbind clears the fields, detaches the listeners and may run only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hongyuan.news.R;

/**
 * 此类由ButterKnife工具,不要编辑此代码
 */
public class NewSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private NewSearchActivity activity;

    /**
     * Kept so unbind can detach the listener from this view.
     */
    private View searchButton;

    private View clearButton;

    /**
     *构造函数
     * @param activity 目标Activity
     * @param view view
     */
    public NewSearchActivity_ViewBinding(NewSearchActivity activity, View view) {
        this.activity = activity;
        activity.news_list=Utils.findRequiredViewAsType(view,R.id.news_list,"field 'news_list'", SuperRecyclerView.class);
        activity.et_keywords=Utils.findRequiredViewAsType(view,R.id.et_keywords,"field 'et_keywords'", AutoCompleteTextView.class);
        activity.mEmptyLayout=Utils.findRequiredViewAsType(view,R.id.empty_layout,"field 'mEmptyLayout'",ViewGroup.class);
        activity.mEmptyTextView=Utils.findRequiredViewAsType(view,R.id.empty_textview,"field 'mEmptyTextView'",TextView.class);
        activity.mTitleTextView= Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'mTitleTextView'", TextView.class);
        activity.mSearchBar=Utils.findRequiredViewAsType(view,R.id.search_bar,"field 'mSearchBar'",ViewGroup.class);
        activity.btn_back=Utils.findRequiredViewAsType(view,R.id.btn_back,"field 'btn_back'",ImageView.class);
        activity.historyRecyclerView=Utils.findRequiredViewAsType(view,R.id.historyRecyclerView,"field 'historyRecyclerView'",RecyclerView.class);
        activity.tabLayout=Utils.findRequiredViewAsType(view,R.id.tabLayout,"field 'tabLayout'",TabLayout.class);

        // Each listener is given both this binding and the activity.
        searchButton = Utils.findRequiredView(view, R.id.btn_search, "method 'search'");
        searchButton.setOnClickListener(new SearchButtonClickListener(this, activity));

        clearButton = Utils.findRequiredView(view, R.id.iv_clear, "method 'clear'");
        clearButton.setOnClickListener(new ClearButtonClickListener(this, activity));
    }

    @Override
    public void unbind() {
        NewSearchActivity activity = this.activity;
        // A second call finds activity already null and throws IllegalStateException.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields, so the binding counts as cleared from this
        // point on.
        this.activity = null;
        activity.news_list = null;
        activity.et_keywords = null;
        activity.mEmptyLayout=null;
        activity.mEmptyTextView=null;
        activity.mTitleTextView=null;
        activity.mSearchBar=null;
        activity.btn_back=null;
        activity.historyRecyclerView=null;
        activity.tabLayout=null;

        searchButton.setOnClickListener(null);
        searchButton = null;
        clearButton.setOnClickListener(null);
        clearButton = null;
    }
}
