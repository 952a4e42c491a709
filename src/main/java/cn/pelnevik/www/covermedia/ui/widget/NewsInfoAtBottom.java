/*
 * Footer strip under a news list item. It shows a tag image, either the item's source or its
 * source channel, a view or comment count, and an optional delete icon. bindWithDeleteOption fills
 * every part from a NewsListItemEntity, and bind is the same call with the delete icon hidden.
 * setCurrentChannel and setShowReadReview only change what the next bind shows, so they must be
 * called before it. Clicks on the delete icon and on the channel name go to listener objects that
 * are given this view.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

public class NewsInfoAtBottom extends LinearLayout implements AudioBarView {

    private View rootView;

    private TagImageView tagImage;

    private TextView sourceTv;

    private TextView readCountTv;

    private ImageView deleteIcon;

    private TextView channelSourceTv;

    private LinearLayout channelSourceLayout;

    private ImageView audioIcon;

    /**
     * Empty until setCurrentChannel runs. updateSource compares the item's channel against it.
     */
    private String currentChannel = "";

    NewsListItemEntity item;

    DeleteClickListener deleteListener;

    /**
     * When false, the count text stays hidden whatever the counts are.
     */
    private boolean showReadReview = true;

    public NewsInfoAtBottom(Context context) {
        super(context);
        initViews(context);
    }

    public NewsInfoAtBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NewsInfoAtBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context){
        // With attachToRoot true, the layout is added to this LinearLayout and the returned view
        // is this view itself, so the lookups below search this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_new_info, this, true);
        tagImage = rootView.findViewById(R.id.imageView_tag);
        sourceTv = rootView.findViewById(R.id.textView_source);
        audioIcon = rootView.findViewById(R.id.audio_play_icon);
        readCountTv = rootView.findViewById(R.id.textView_readCount);
        deleteIcon = rootView.findViewById(R.id.imageView_delete);
        channelSourceTv = rootView.findViewById(R.id.tv_channel_source);
        channelSourceLayout = rootView.findViewById(R.id.channel_source_ll);
        deleteIcon.setOnClickListener(new NewsInfoDeleteClickListener(this));
        channelSourceTv.setOnClickListener(new NewsInfoChannelClickListener(this));
    }

    private void updateReadCount(NewsListItemEntity item){
        if(!showReadReview){
            readCountTv.setVisibility(View.GONE);
            return;
        }
        int reviewCount = 0;
        // Counts arrive as strings. A null, empty or non-numeric value falls back to 0, which
        // counts as no value.
        try{
            reviewCount = Integer.parseInt(item.getReview_count());
        }catch (Exception e){
        }
        int replyCount = 0;
        try{
            replyCount = Integer.parseInt(item.getReply_count());
        }catch (Exception e){
        }
        // Views win over comments. Review 1200 with reply 30 shows the eye icon and 1200; review 0
        // with reply 30 shows the comment icon and 30; both 0 hides the text.
        if(reviewCount > 0){
            readCountTv.setVisibility(View.VISIBLE);
            readCountTv.setText(CountFormatter.formatCount(reviewCount));
            readCountTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),R.mipmap.ic_eye), null, null, null);
        }else if(replyCount > 0){
            readCountTv.setVisibility(View.VISIBLE);
            readCountTv.setText(CountFormatter.formatCount(replyCount));
            readCountTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),R.mipmap.ic_comment), null, null, null);
        }else{
            readCountTv.setVisibility(View.GONE);
        }
    }

    private void updateSource(NewsListItemEntity item){
        // Channel display is only considered for sourceType 1 with kind 0, 1, 4, 15, 39 or 40, or
        // for items in a topic. Every other item goes to the plain-source branch below.
        if (item.getSourceType() == 1 && (item.getKind() == 0 || item.getKind() == 1 || item.getKind() == 15 || item.getKind() == 4 ||  item.getKind() == 39 || item.getKind() == 40
                 || item.isBelongToTopic())) {
            // The or clause is false only when the channel equals both currentChannel and "推荐". So
            // channel "推荐" is hidden only while currentChannel is also "推荐", and any other
            // non-empty channel is shown.
            if (item.getSource_channel() != null && !TextUtils.isEmpty(item.getSource_channel().getChannel()) && (!item.getSource_channel().getChannel().equals(currentChannel)||!item.getSource_channel().getChannel().equals("推荐"))) {
                //显示频道
                sourceTv.setVisibility(View.GONE);
                channelSourceLayout.setVisibility(View.VISIBLE);
                channelSourceTv.setVisibility(View.VISIBLE);
                channelSourceTv.setText(item.getSource_channel().getChannel());
            } else {
                //显示来源
                sourceTv.setVisibility(View.GONE);
                channelSourceTv.setVisibility(View.GONE);
                channelSourceLayout.setVisibility(View.GONE);
                // Source text is shown only when it is non-empty. Otherwise all three views stay
                // hidden.
                if (TextUtils.isEmpty(item.getSource())) {
                    sourceTv.setVisibility(View.GONE);
                } else {
                    sourceTv.setVisibility(View.VISIBLE);
                    sourceTv.setText(item.getSource());
                }
            }
        }else {
            // The channel views are hidden on both paths here, and the source text is shown only
            // when it is non-empty.
            if (TextUtils.isEmpty(item.getSource())) {
                sourceTv.setVisibility(View.GONE);
                channelSourceTv.setVisibility(View.GONE);
                channelSourceLayout.setVisibility(View.GONE);
            } else {
                sourceTv.setVisibility(View.VISIBLE);
                channelSourceTv.setVisibility(View.GONE);
                channelSourceLayout.setVisibility(View.GONE);
                sourceTv.setText(item.getSource());
            }
        }
    }

    private void setReadCountTvMargin(int left){
        // The dp value is converted to pixels, and the int cast drops any fractional pixel.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) readCountTv.getLayoutParams();
        layoutParams.leftMargin = (int) DensityUtil.dpToPx(left);
        readCountTv.setLayoutParams(layoutParams);
    }

    public void refreshTextColor(){
        // The b2 theme colour is read again at call time, so a call after a theme change recolours
        // all three texts without a rebind.
        sourceTv.setTextColor(ThemeColorUtil.getThemeColor(getContext(),R.attr.b2));
        readCountTv.setTextColor(ThemeColorUtil.getThemeColor(getContext(),R.attr.b2));
        channelSourceTv.setTextColor(ThemeColorUtil.getThemeColor(getContext(),R.attr.b2));
    }

    public void bind(NewsListItemEntity item){
        bindWithDeleteOption(item,false);
    }

    public void bindWithDeleteOption(NewsListItemEntity item,boolean deletable){
        // A null item is logged and ignored, so the view keeps whatever the previous bind drew.
        if(item == null){
            LogUtil.logError("NewsListItemEntity对象为空");
            return;
        }
        this.item = item;
        // Only kind 0 passes its label to the tag image. Other kinds hide it here, and this method
        // has no call that makes it visible again.
        if(item.getKind() == 0){
            tagImage.setTagType(item.getLabel());
        }else{
            tagImage.setVisibility(View.GONE);
        }
        updateSource(item);
        updateReadCount(item);
        if(!deletable){
            deleteIcon.setVisibility(View.GONE);
        }else{
            deleteIcon.setVisibility(View.VISIBLE);
        }
        // Zero width with weight 1 makes the count text take the width left over by its siblings
        // in the row.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) readCountTv.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.weight = 1.0f;
        readCountTv.setLayoutParams(layoutParams);
    }

    public void setCurrentChannel(String channel){
        // Read by updateSource on the next bind. The text already shown is not refreshed.
        this.currentChannel = channel;
    }

    public void setOnClickDeleteItem(DeleteClickListener deleteListener){
        this.deleteListener = deleteListener;
    }

    public void setShowReadReview(boolean showReadReview){
        this.showReadReview = showReadReview;
    }

    public interface DeleteClickListener{
        void onDeleteClick();
    }
}
