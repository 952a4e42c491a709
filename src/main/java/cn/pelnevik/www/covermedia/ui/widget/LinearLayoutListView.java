/*
 * Vertical LinearLayout that places every item view of a MediaAdapterBase inline, with an optional
 * TitleTextView header on top and optional dividers between items. setAdapter registers the layout
 * for data changes, and each change clears all children and adds the header, items and dividers
 * again. Touch interception can be forced on so that children receive no touches.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.pelnevik.www.covermedia.ui.adapter.MediaAdapterBase;

import com.hongyuan.news.R;

public class LinearLayoutListView extends LinearLayout implements MediaAdapterBase.OnDataChangedListener {

	private MediaAdapterBase	adapter;

	private TitleTextView headerView;
	private boolean showHeader = true;
	private boolean showDividers = false;

	private boolean interceptEnabled = true;

	/**
	 * Without attributes the defaults hold: the header is shown and dividers are off.
	 */
	public LinearLayoutListView(Context context) {
		super(context);
		// 初始化属性，手动创建View
	    initAttributes(null);
	}

	public LinearLayoutListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		 initAttributes(attrs);
	}

	public LinearLayoutListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		 initAttributes(attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public LinearLayoutListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
	    super(context, attrs, defStyleAttr, defStyleRes);
		 initAttributes(attrs);
	}

	private void addDivider() {
		View v = new View(getContext());
		TypedValue outValue = new TypedValue();
		// The divider's background is the resource that the theme attribute g2 resolves to, so it
		// follows the active theme.
		getContext().getTheme().resolveAttribute(R.attr.g2, outValue, true);
		v.setBackgroundResource(outValue.resourceId);
		v.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources()
				.getDimensionPixelSize(R.dimen.divider_height)));

		addView(v);
	}

	private void initAttributes(AttributeSet attrs) {
		// 设置默认值
		setBackgroundColor(Color.TRANSPARENT);
		setOrientation(LinearLayout.VERTICAL);

		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
					cn.pelnevik.www.covermedia.R.styleable.LinearLayoutListView);

			// Index 1 sets the header flag (default true) and index 0 the divider flag (default
			// false), following the styleable's attribute order.
			showHeader = typedArray.getBoolean(1, true);
			showDividers = typedArray.getBoolean(0, false);
			typedArray.recycle();
		}

		// The header is built once here; when showHeader is false it stays null and getHeaderView
		// returns null.
		if (showHeader) {
			headerView = new TitleTextView(getContext());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
			    LayoutParams.WRAP_CONTENT);
			headerView.setLayoutParams(lp);
		}
	}

	private void rebuildViews() {
		this.removeAllViews();
		setBackgroundColor(Color.TRANSPARENT);
		if (headerView != null) {
			addView(headerView);
		}
		// Dividers are placed by index, so three non-null views give item0, divider, item1,
		// divider, item2. A null view is skipped and gets no divider.
		for (int i = 0; adapter != null && i < adapter.getItemCount(); i++){
			if(adapter.getItemView(i)!=null){
				addView(adapter.getItemView(i));
				if (showDividers && i != adapter.getItemCount() - 1) {
					addDivider();
				}
			}
		}
	}

	@Override
	public void onDataChanged() {
		rebuildViews();
	}

	public TitleTextView getHeaderView(){
		return headerView;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (interceptEnabled) {
			return super.onInterceptTouchEvent(ev);
		} else {
			// Returning true for every event routes the gesture to this layout, so children get no
			// further events while setIsEnable(false) is in effect.
			return true;
		}
	}

	/**
	 * The adapter must be non-null, and the children are built at once rather than on the next
	 * data change.
	 */
	public void setAdapter(MediaAdapterBase adapter) {
		this.adapter = adapter;
		adapter.setOnDataChangedListener(this);
		rebuildViews();
	}

	public void setIsEnable(boolean enable){
		interceptEnabled = enable;
	}
}
