/*
 * Renders one advice entry inside an inflated layout whose child views ButterKnife injects into
 * the annotated fields. The entry has a header, body text, attached pictures and videos, location,
 * processing state, linked articles and the latest reply. A caller sets the listener and advice
 * type, then calls bindAdvise, which stores the entry and display flags in fields and runs render
 * methods that read them. Since one view can be bound again, each render step sets visibility in
 * both branches. Item taps go through onClick to the ActionListener with the stored position.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.data.entity.NewsAdviseInfoEntity;
import cn.pelnevik.www.covermedia.ui.adapter.TopicMediaAdapter;
import cn.pelnevik.www.covermedia.ui.widget.ImageGridView;
import cn.pelnevik.www.covermedia.util.DateUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class AdviseItemView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.clue_item_layout)
    LinearLayout clueItemLayout;
    @BindView(R.id.rl_clue_top_layout)
    RelativeLayout clueTopLayout;
    @BindView(R.id.iv_clue_head)
    ImageView ivHeadView;
    @BindView(R.id.tv_clue_name)
    TextView tvNameView;
    @BindView(R.id.tv_clue_location_visible)
    TextView tvLocationVisibleView;
    @BindView(R.id.tv_clue_name_visible)
    TextView tvNameVisibleView;
    @BindView(R.id.tv_clue_date)
    TextView clueDateView;
    @BindView(R.id.iv_clue_action)
    ImageView clueActionView;
    @BindView(R.id.tv_clue_content)
    TextView clueContentView;
    @BindView(R.id.grid_clue_media)
    ImageGridView clueMediaGridView;
    @BindView(R.id.iv_location_icon)
    ImageView ivLocationIconView;
    @BindView(R.id.tv_clue_location)
    TextView tvClueLocationView;
    @BindView(R.id.tv_clue_processing)
    TextView tvProcessingView;
    @BindView(R.id.v_clue_divider)
    View clueDividerView;
    @BindView(R.id.tv_clue_associated_article)
    TextView clueArticleView;
    @BindView(R.id.ll_clue_reply_layout)
    LinearLayout replyLayout;
    @BindView(R.id.tv_clue_reply_date)
    TextView replyDateView;
    @BindView(R.id.tv_clue_reply_content)
    TextView replyContent;
    @BindView(R.id.iv_clue_new_reply)
    ImageView replyRedPoint;

    private NewsAdviseInfoEntity advise;
    /**
     * Whether the body text is limited to three lines; it also gates the reply preview and is
     * passed to the media adapter.
     */
    private boolean collapsed = true;
    /**
     * True renders the owner's view: visibility labels instead of avatar and name, and a tappable
     * pending state.
     */
    private boolean showAsOwner = true;
    /**
     * Adapter position of the bound entry, reported back through ActionListener.onActionClick.
     */
    int position;
    /**
     * Value 2 hides the status icon; it is read only while bindAdvise renders, so it must be set
     * before binding to take effect.
     */
    int adviseType = 1;
    ActionListener actionListener;
    /**
     * Built once per view in the constructor and kept across every later binding.
     */
    AdviseCancelDialog cancelDialog;

    public AdviseItemView(Context context) {
        this(context, null);
    }

    public AdviseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdviseItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Fills the parent's width and wraps its height when placed in a LinearLayout parent.
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Inflating with a null root drops the layout root's own layout parameters, so explicit
        // MATCH_PARENT and WRAP_CONTENT params are supplied when adding it.
        View itemView = LayoutInflater.from(getContext()).
                inflate(R.layout.item_advise_baseinfo_layout,null,false);
        addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        // Binding must follow inflation and precede any bindAdvise call, since the render methods
        // dereference the injected fields.
        ButterKnife.bind(this, itemView);

        cancelDialog = new AdviseCancelDialog(context);
        cancelDialog.setConfirmListener(new AdviseItemClickListener(this));
    }

    /**
     * Maps a status to its icon resource: 1 and 2 get icons, while 0 and any other value, such as
     * 3, give 0, which renderHeaderAndActions treats as hiding the icon.
     */
    private int statusIcon(int status) {
        int iconId = 0;
        switch (status) {
            case 0: {
                iconId = 0;
                break;
            }
            case 1: {
                iconId = R.mipmap.ic_advise_status_adopted;
                break;
            }
            case 2: {
                iconId = R.mipmap.ic_advise_status_not_adopt;
                break;
            }
        }
        return iconId;
    }


    public void bindAdvise(NewsAdviseInfoEntity advise, boolean collapsed, boolean showAsOwner, int position) {
        // Null input returns before any field or view changes, so the view keeps showing the
        // previous entry.
        if (advise == null) {
            return;
        }

        // Fields are stored first because every render method reads them instead of taking
        // parameters.
        this.advise = advise;
        this.collapsed = collapsed;
        this.showAsOwner = showAsOwner;
        this.position = position;

        // One listener instance serves both the status icon and the operable processing label.
        AdviseItemPopupClickListener clickListener = new AdviseItemPopupClickListener(this,advise);

        renderHeaderAndActions(clickListener);
        renderMedia();
        renderLocationAndProcessing(clickListener);
        renderRelevantArticles();
        renderReply();

        clueItemLayout.setOnClickListener(this);
    }

    private void renderRelevantArticles(){
        // Shown only for a non-null, non-empty list; otherwise the article text and its divider
        // are both hidden.
        if(advise.getRelevance_news() != null && advise.getRelevance_news().size() > 0){
            clueArticleView.setVisibility(View.VISIBLE);
            clueDividerView.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The heading is bold, size M and colour b1_day; each title after it gets its own
            // size, colour and a per-index span.
            SpannableString ss1 = new SpannableString(getContext().getResources().getString(R.string.clue_publish_article));
            ss1.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.M)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss1.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.b1_day)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss1.setSpan(new StyleSpan(Typeface.BOLD),0,ss1.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(ss1);

            int size = advise.getRelevance_news().size();
            // articles
            for(int i=0;i<size;i++){
                // The separator is appended to every title but the last, so titles A, B and C
                // become "A、 B、 C".
                SpannableString ss2 = new SpannableString(advise.getRelevance_news().get(i).getNews_title()+(i == size-1 ? "" : "、 "));
                ss2.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.M)), 0, ss2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.clue_article_foreground)), 0, ss2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Each span carries the title's index i, tying a tap on a title back to that
                // position in getRelevance_news.
                ss2.setSpan(new AdviseItemSpan(this,i), 0, ss2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(ss2);
            }

            // LinkMovementMethod is what routes taps in a TextView to clickable spans inside its
            // text.
            clueArticleView.setMovementMethod(LinkMovementMethod.getInstance());
            clueArticleView.setText(builder);
        }else{
            clueArticleView.setVisibility(View.GONE);
            clueDividerView.setVisibility(View.GONE);
        }
    }

    private void renderHeaderAndActions(View.OnClickListener actionListener) {

        // Owner mode hides avatar and name and labels the entry as public when getOpen is
        // non-zero, private when it is 0.
        if (showAsOwner) {
            ivHeadView.setVisibility(View.GONE);
            tvNameView.setVisibility(View.GONE);
            tvLocationVisibleView.setVisibility(View.VISIBLE);

            tvLocationVisibleView.setText(advise.getOpen() == 0 ?
                    getResources().getString(R.string.advise_private) : getResources().getString(R.string.advise_public));

            // A non-zero anonymous flag shows the name-visibility label.
            if (advise.getAnonymous() == 0) {
                tvNameVisibleView.setVisibility(View.GONE);
            } else {
                tvNameVisibleView.setVisibility(View.VISIBLE);
            }

        } else {
            ivHeadView.setVisibility(View.VISIBLE);
            tvNameView.setVisibility(View.VISIBLE);
            tvLocationVisibleView.setVisibility(View.GONE);
            tvNameVisibleView.setVisibility(View.GONE);

            // An empty avatar URL uses the default avatar directly; otherwise the image loader
            // fetches it with a different default as placeholder and error image.
            if(TextUtils.isEmpty(advise.getAvatar())){
                ivHeadView.setImageResource(R.mipmap.ic_avatar_default_in_profile);
            }else{
                cn.pelnevik.lib.imageloader.ImageLoader.getInstance().loadImage(getContext(),advise.getAvatar(),ivHeadView,R.mipmap.ic_avatar_default_in_profile_act,R.mipmap.ic_avatar_default_in_profile_act);
            }
            // Falls back to a fixed label when the related name is empty.
            tvNameView.setText(TextUtils.isEmpty(advise.getRelate_name()) ? "匿名用户" : advise.getRelate_name());
        }

        clueDateView.setText(DateUtil.toMonthDay(advise.getCreate_time()));
        // advise type 2 shows no status icon
        int adviseIcon = adviseType == 2 ? 0 : statusIcon(advise.getStatus());
        // The click listener is attached only when the icon is shown.
        if (adviseIcon == 0) {
            clueActionView.setVisibility(View.GONE);
        } else {
            clueActionView.setVisibility(View.VISIBLE);
            clueActionView.setImageResource(adviseIcon);
            clueActionView.setOnClickListener(actionListener);
        }

        // Collapsed mode caps the text at three lines ending in an ellipsis; expanded mode lifts
        // the line cap but leaves the ellipsize setting as it was.
        if (collapsed) {
            clueContentView.setMaxLines(3);
            clueContentView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            clueContentView.setMaxLines(Integer.MAX_VALUE);
        }
        clueContentView.setText(advise.getContent());
    }


    private void renderMedia() {
        // Pictures go first and videos after, so with two pictures and one video the grid
        // positions are 0 and 1 for pictures and 2 for the video; the same list is handed to the
        // item selection listener.
        List<NewsAdviseInfoEntity.UrlInfo> mediaList = new ArrayList<NewsAdviseInfoEntity.UrlInfo>();

        if (advise.getPics() != null) {
            mediaList.addAll(advise.getPics());
        }

        if (advise.getVideos() != null) {
            for (NewsAdviseInfoEntity.UrlInfo url : advise.getVideos()) {
                // Marks the entry object in place as a video and stamps it with the advice's
                // create time, which changes the objects held by the entity too.
                url.setVideo(true);
                url.setPublishTime(advise.getCreate_time());
                mediaList.add(url);
            }
        }

        if (mediaList.size() > 0) {
            clueMediaGridView.setVisibility(View.VISIBLE);
            // The adapter receives the collapsed flag along with the merged list.
            TopicMediaAdapter mediaAdapter = new TopicMediaAdapter(
                    getContext().getApplicationContext(), mediaList, collapsed);
            clueMediaGridView.setAdapter(mediaAdapter);
            clueMediaGridView.setOnItemClickListener(new AdviseItemSelectListener(this,mediaList));
            clueMediaGridView.setOnTouchInvalidPositionListener(new ImageGridLongClickListener(this));
        }else{
            clueMediaGridView.setVisibility(View.GONE);
        }
    }


    private void renderLocationAndProcessing(View.OnClickListener clickListener) {

        // Location icon and text are shown together only when the position string is non-empty.
        if (TextUtils.isEmpty(advise.getPosition())) {
            ivLocationIconView.setVisibility(View.GONE);
            tvClueLocationView.setVisibility(View.GONE);
        } else {
            ivLocationIconView.setVisibility(View.VISIBLE);
            tvClueLocationView.setVisibility(View.VISIBLE);
            tvClueLocationView.setText(advise.getPosition());
        }

        String processingState = "";
        boolean canBeOperated = false;
        // Status 0 is pending and operable only in owner mode; 1 and 2 share one processed label;
        // 3 has a withdrawn label; any other status hides the label and returns before the
        // drawable and listener below are touched.
        switch (advise.getStatus()){
            case 0:
                processingState = "待处理";
                canBeOperated = showAsOwner;
                break;
            case 1:
            case 2:
                processingState = "已处理";
                canBeOperated = false;
                break;
            case 3:
                processingState = "已撤回";
                canBeOperated = false;
                break;
            default:
                canBeOperated = false;
                tvProcessingView.setVisibility(View.GONE);
                return;
        }

        // Every shown state uses the same text colour.
        int color = Color.parseColor("#EE3232");
        if (canBeOperated) {
            // The drop icon is drawn to the right of the text with bounds from its minimum size,
            // starting 2 pixels from the top.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_advise_drop);
            drawable.setBounds(0, 2, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvProcessingView.setCompoundDrawables(null, null, drawable, null);
            tvProcessingView.setOnClickListener(clickListener);
        } else {
            // Clearing the drawable and listener keeps a previous operable binding from leaving a
            // tappable label behind.
            tvProcessingView.setCompoundDrawables(null, null, null, null);
            tvProcessingView.setOnClickListener(null);
        }

        tvProcessingView.setVisibility(View.VISIBLE);
        tvProcessingView.setText(processingState);
        tvProcessingView.setTextColor(color);
    }


    private void renderReply(){
        // The reply preview appears only in collapsed mode and only when replies exist; it shows
        // the first reply in the list.
        if(collapsed && advise.getReplies() != null && advise.getReplies().size() > 0){
            replyLayout.setVisibility(View.VISIBLE);
            NewsAdviseInfoEntity.ReplyInfo reply = advise.getReplies().get(0);
            replyDateView.setText(DateUtil.toMonthDay(reply.getReply_time()));
            replyContent.setText(reply.getReply_content());
            // The new-reply marker follows isHas_new_reply on each binding.
            if(advise.isHas_new_reply()){
                replyRedPoint.setVisibility(View.VISIBLE);
            }else{
                replyRedPoint.setVisibility(View.GONE);
            }
        }else{
            replyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Records the click with the tracker before forwarding; with no listener set, the tap does
     * nothing beyond tracking.
     */
    @Override
    public void onClick(View v) {
        // click tracking
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        if (actionListener != null) {
            actionListener.onActionClick(position);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }


    /**
     * Affects only later bindAdvise calls; the current rendering stays until the next bind.
     */
    public void setAdviseType(int adviseType) {
        this.adviseType = adviseType;
    }

    /**
     * Callbacks reported with the item's adapter position; within this class only onActionClick is
     * invoked.
     */
    public interface ActionListener {
        public void onActionClick(int position);

        public void onMediaClick(View view, int position,int mediaPosition,int mediaType);

        public void onProcessingClick(int position);

        public void onItemChanged(int position, int state);
    }
}
