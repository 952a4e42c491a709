/*
 * Builds one row of the settings screen. It inflates my_set_item_layout into itself and binds the
 * child views through ButterKnife. It then applies the XML attributes (left icon, "more" arrow,
 * divider) and fills the title, last message, red dot, sub-rows and day/night icon from a
 * MySetItemEntity. refreshTheme repaints all of these from the current theme's attributes. Two
 * call orders matter: the constructors read attributes before initView so the fields hold XML
 * values when the views are set up, and refreshTheme only swaps the icon once setItemContent has
 * stored an entity.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.data.entity.MySetItemDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.MySetItemEntity;
import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

/**
 * 我的设置界面，的Item的封装类<br/>
 */

public class MySetItemView extends RelativeLayout implements AudioBarView {

    /**
     * Holds what inflate returns; because inflation attaches to this view, that is this view
     * itself, so getView returns the row.
     */
    private View rootView;

    @BindView(R.id.item_layout)
    RelativeLayout itemLayout;

    @BindView(R.id.item_content)
    RelativeLayout itemContent;

    @BindView(R.id.img_left_icon)
    ImageView drawableLeft;

    @BindView(R.id.text_item_title)
    TextView itemTitle;

    @BindView(R.id.text_last_message)
    TextView itemLastMessage;

    @BindView(R.id.img_red_point)
    ImageView redPoint;

    @BindView(R.id.img_more)
    ImageView imgMore;

    @BindView(R.id.layout_sub_item)
    LinearLayout mLayoutSubItem;

    @BindView(R.id.divider)
    View divider;

    /**
     * Used as-is by the one-argument constructor; when attributes are read, showMore falls back to
     * false instead of true.
     */
    private int leftIconRes = -1;
    private boolean showMore = true;
    private boolean showDivider = true;

    ItemClickListener itemClickListener = null;
    private MySetItemEntity itemEntity;
    private ItemDetailClickListener detailClickListener  = null;

    public MySetItemView(Context context) {
        super(context);
        initView(context);
    }

    public MySetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView(context);
    }

    public MySetItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Bound fields are null until ButterKnife.bind resolves them through
        // MySetItemView_ViewBinding.
        rootView = LayoutInflater.from(context).inflate(R.layout.my_set_item_layout, this, true);
        ButterKnife.bind(rootView);
        if (leftIconRes != -1) {
            drawableLeft.setImageResource(leftIconRes);
        }

        // INVISIBLE keeps the arrow's and divider's space in the layout, unlike GONE.
        imgMore.setVisibility(this.showMore ? VISIBLE : INVISIBLE);
        divider.setVisibility(this.showDivider ? VISIBLE : INVISIBLE);
        // Taps anywhere on the row go to SetItemClickListener, which receives this view.
        rootView.setOnClickListener(new SetItemClickListener(this));
    }

    /**
     * 读取自定义属性<br/>
     * @param attrs 属性
     */
    private void readAttributes(AttributeSet attrs) {
        // Indices 0, 1 and 2 rely on the order of attributes in the MySetItemView styleable;
        // recycle runs in finally even if reading throws.
        TypedArray array = getContext().obtainStyledAttributes(attrs, cn.pelnevik.www.covermedia.R.styleable.MySetItemView);
        try {
            leftIconRes = array.getResourceId(0, -1);
            showMore = array.getBoolean(1, false);
            showDivider = array.getBoolean(2, true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            array.recycle();
        }
    }

    @Override
    public void refreshTheme() {
        // Colors are looked up from the active theme on every call, so calling this again after a
        // theme change repaints the row.
        itemLayout.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        itemContent.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        itemTitle.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b1));
        itemLastMessage.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b4));
        divider.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g5));
        mLayoutSubItem.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        // The icon is swapped only when both day and night ids are nonzero; otherwise the current
        // icon stays.
        if (itemEntity != null && itemEntity.getIconDay() != 0 && itemEntity.getIconNight() != 0) {
            drawableLeft.setImageResource(ThemeUtils.isNightThemeActive(getContext()) ? itemEntity.getIconNight() : itemEntity.getIconDay());
        }
        // Each RelativeLayout sub-row gets a g4 background, its TextViews get b1 text, and its
        // other non-ImageView children get a g2 background.
        for (int i = 0; i < mLayoutSubItem.getChildCount(); i++) {
            if (mLayoutSubItem.getChildAt(i) != null && mLayoutSubItem.getChildAt(i) instanceof RelativeLayout) {
                RelativeLayout layout = (RelativeLayout) mLayoutSubItem.getChildAt(i);
                layout.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g4));
                for (int y = 0; y < layout.getChildCount(); y++) {
                    if (layout.getChildAt(y) != null) {
                        if (layout.getChildAt(y) instanceof TextView) {
                            ((TextView) layout.getChildAt(y)).setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b1));
                        } else if (!(layout.getChildAt(y) instanceof ImageView)) {
                            layout.getChildAt(y).setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g2));
                        }
                    }
                }
            }
        }
    }

    /**
     * Each sub-row is 37 dp high with 17 dp side margins. It is inflated with no parent, so the
     * params must be set here because the XML root's layout attributes are not applied.
     */
    public void addSubItem(MySetItemDetailEntity detailEntity) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = (int) DensityUtil.dpToPx(37.0F);
        params.leftMargin = (int) DensityUtil.dpToPx(17.0F);
        params.rightMargin = (int) DensityUtil.dpToPx(17.0F);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_set_sub_item_layout, null);
        view.setLayoutParams(params);
        ((TextView) view.findViewById(R.id.item_sub_title)).setText(detailEntity.getTitle());

        mLayoutSubItem.addView(view);
    }

    public MySetItemEntity getMySetItemEntity() {
        return itemEntity;
    }

    public View getView() {
        return rootView;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * itemEntity must be non-null because it is dereferenced at once. The sub-row container is
     * rebuilt only for a non-empty detail list; with an empty list, the old sub-rows and their
     * visibility stay as they were.
     */
    public void setItemContent(MySetItemEntity itemEntity) {
        this.itemEntity = itemEntity;
        itemTitle.setText(this.itemEntity.getItemName());
        itemLastMessage.setText(this.itemEntity.getLastMessage());
        redPoint.setVisibility(this.itemEntity.isShowRedPoint() ? VISIBLE : GONE);
        if (!EmptyCheckUtil.isEmptyList(this.itemEntity.getItemDetailList())) {
            mLayoutSubItem.setVisibility(VISIBLE);
            if (mLayoutSubItem.getChildCount() > 0) {
                mLayoutSubItem.removeAllViews();
            }
            // Clearing before adding keeps repeated calls from stacking duplicate sub-rows.
            mLayoutSubItem.removeAllViews();
            for (MySetItemDetailEntity detailEntity : this.itemEntity.getItemDetailList()) {
                addSubItem(detailEntity);
            }
        }
        // Same day/night icon rule as in refreshTheme.
        if (this.itemEntity.getIconDay() != 0 && this.itemEntity.getIconNight() != 0) {
            drawableLeft.setImageResource(ThemeUtils.isNightThemeActive(getContext()) ? this.itemEntity.getIconNight() : this.itemEntity.getIconDay());
        }
    }

    public void setItemDetailClickListener(ItemDetailClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
    }

    /**
     * The itemClickListener field is package-private, so classes in this package such as
     * SetItemClickListener can reach it.
     */
    public interface ItemClickListener {
        void onItemClick();
    }

    public interface ItemDetailClickListener {

    }
}
