/*
 * Shows one selectable report row, made of a checkbox image and a title, and implements
 * AudioBarView. The bound ReportItemEntity holds the selection flag and the view only mirrors it,
 * so toggleSelect flips the entity's flag and then redraws the box. Clicks on the row go to an
 * ArticleReportClickListener that is given this view.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.ReportItemEntity;
import cn.pelnevik.www.covermedia.callback.AudioBarView;

import com.hongyuan.news.R;

public class ArticleReportItemView extends LinearLayout implements AudioBarView {

    private ImageView boxImage;
    private TextView titleView;
    /**
     * Its isSelect flag is the only selection state; this stays null until setItemContent is
     * called.
     */
    private ReportItemEntity itemContent;
    private View rootView;

    public ArticleReportItemView(Context context) {
        super(context);
        initView(context);
    }

    public ArticleReportItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ArticleReportItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, the layout's children are added to this LinearLayout and inflate
        // returns this view, so rootView is this.
        rootView = LayoutInflater.from(context).inflate(R.layout.article_report_item_layout, this, true);
        boxImage = rootView.findViewById(R.id.img_box);
        titleView = rootView.findViewById(R.id.textView_myTitle);
        rootView.setOnClickListener(new ArticleReportClickListener(this));
    }

    /**
     * Returns early when no entity is bound, so the box keeps its layout default.
     */
    private void refreshSelectState() {
        if (itemContent == null) {
            return;
        }
        boxImage.setImageResource(itemContent.isSelect() ? R.mipmap.ic_box_checked : R.mipmap.ic_box_uncheck);
    }

    /**
     * Needs a bound entity, because the flip is written to the entity itself.
     */
    public void toggleSelect() {
        itemContent.setSelect(!itemContent.isSelect());
        refreshSelectState();
    }

    /**
     * Returns false rather than failing when no entity is bound.
     */
    public boolean getIsSelect() {
        if (itemContent == null) {
            return false;
        }

        return itemContent.isSelect();
    }

    public ReportItemEntity getItemContent() {
        return itemContent;
    }

    /**
     * Expects a non-null entity, since its tip is read for the title.
     */
    public void setItemContent(ReportItemEntity itemContent) {
        this.itemContent = itemContent;
        refreshSelectState();
        titleView.setText(itemContent.getTip());
    }
}
