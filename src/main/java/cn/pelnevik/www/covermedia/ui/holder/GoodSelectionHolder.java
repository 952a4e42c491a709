/*
 * Binds a dynamic item card showing a video cover, an avatar, a nickname, a money or featured tag,
 * and an emoji title. fromType selects three things: whether the width is computed, which
 * analytics events the clicks record, and which source entity is passed to the detail screen.
 * Tapping the cover opens VideoDetailActivity, and tapping the bottom bar opens the dynamic's
 * detail page through FollowManager.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.activity.VideoDetailActivity;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmojiUtils;
import cn.pelnevik.www.covermedia.util.ScreenUtil;

import com.hongyuan.news.R;

import java.util.HashMap;

public class GoodSelectionHolder extends GenericAdapterHolder<DynamicItemEntity> {

    @BindView(R.id.iv_video)
    ImageView videoIv;
    @BindView(R.id.iv_head)
    ImageView headIv;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.iv_play)
    ImageView playIv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_money)
    TextView tagTv;

    private Context context;
    private DynamicItemEntity dynamicItem;
    private int fromType;//1代表话题频道 2、3代表精选

    /**
     * Both drawables are loaded once per holder. They are given their intrinsic bounds because
     * setCompoundDrawables draws a drawable only within its set bounds.
     */
    private Drawable jxDrawable;
    private Drawable moneyDrawable;

    public GoodSelectionHolder(View itemView ,RecyclerView.Adapter newsAdapter, int fromType) {
        super(itemView , newsAdapter);


        jxDrawable = itemView.getResources().getDrawable(R.mipmap.topic_channel_good_selection_jx);
        moneyDrawable = itemView.getResources().getDrawable(R.mipmap.topic_channel_good_selection_money);

        jxDrawable.setBounds(0 , 0 , jxDrawable.getIntrinsicWidth() , jxDrawable.getIntrinsicHeight());
        moneyDrawable.setBounds(0 , 0 , moneyDrawable.getIntrinsicWidth() , moneyDrawable.getIntrinsicHeight());

        this.fromType = fromType;
    }

    @Override
    public void bind(Context context, DynamicItemEntity dynamicItem, int position) {
        this.dynamicItem = dynamicItem;
        this.context = context;

        // When there is no video detail, bind returns early and leaves the views with the
        // previously bound content. The context and item are still updated, so clicks act on the
        // new item.
        if (null == dynamicItem.getVideo_detail()){
            return;
        }

        //类型2 需要设置宽度
        if (fromType == 2){
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // Fits two columns with three 12dp gaps. For example, on a 1080px-wide screen where
            // 12dp is 36px, the width is (1080 - 108) / 2 = 486px. The next line sets back the
            // same params object that was changed here.
            lp.width = (ScreenUtil.getScreenWidth(context) - 3 * (int)DensityUtil.dp2px(12.0F)) / 2;
            itemView.setLayoutParams(itemView.getLayoutParams());
        }

        if (dynamicItem.getVideo_detail() != null){
            ImageLoader.getInstance().displayImage(context, dynamicItem.getVideo_detail().getImg_url(), videoIv);
        }

        ImageLoader.getInstance().loadImage(context,
                dynamicItem.getAvatar(),
                headIv,
                R.mipmap.topic_head_default,
                R.mipmap.topic_head_default);

        nameTv.setText(dynamicItem.getNickname());
        // The play icon is hidden for every item.
        playIv.setVisibility(View.GONE);

        // The amount is divided by 100 and rounded: 250 becomes 3 and 1234 becomes 12. It is shown
        // with the money drawable.
        if (dynamicItem.getAmount() > 0){
            //最高的优先级 带钱
            tagTv.setVisibility(View.VISIBLE);
            tagTv.setText(String.valueOf(Math.round(dynamicItem.getAmount() / 100f)));
            tagTv.setCompoundDrawables(moneyDrawable , null, null, null);
        }
        else if (dynamicItem.getIs_selected() == DynamicItemEntity.Selected.YES){
            tagTv.setVisibility(View.VISIBLE);
            tagTv.setText(context.getString(R.string.topic_channel_good_selection_tag));
            tagTv.setCompoundDrawables(jxDrawable , null, null, null);
        }
        else{
            tagTv.setVisibility(View.GONE);
        }

        // Emoji images are sized to the title's line height. The resulting text is handed to a
        // pre-draw listener rather than set directly.
        CharSequence titleSpan = EmojiUtils.applyEmotionSpansToText(context , dynamicItem.getContent(), titleTv.getLineHeight());
        setTitleWhenDrawn(titleSpan, titleTv , position);
    }

    @OnClick(R.id.ll_bottom)
    void onClickBottom(){
        // Only fromType 2 or 3 records an event; fromType 1 opens the detail page without
        // recording anything.
        if (fromType == 3 || fromType == 2){
            HashMap<String,Object> arg = new HashMap<>();
            arg.put("dynamicId", dynamicItem.getDynamic_id());
            RecordManager.record(RecordManager.Where.PAGE_HOME,
                    RecordManager.Action.CLICK_BOTTOM_IN_GOOD_SELECTION,
                    arg);
        }

        FollowManager.openDynamicDetailById(context , dynamicItem.getDynamic_id());
    }

    @OnClick(R.id.iv_video)
    void onClickVideo(){
        // fromType 2 or 3 records a good-selection video click, and fromType 1 records a
        // topic-collection click. Every type then opens the video detail screen.
        if (fromType == 3 || fromType == 2){
            HashMap<String,Object> arg = new HashMap<>();
            arg.put("dynamicId", dynamicItem.getDynamic_id());
            RecordManager.record(RecordManager.Where.PAGE_HOME,
                    RecordManager.Action.CLICK_VIDEO_IN_GOOD_SELECTION,
                    arg);
        }
        else if (fromType == 1){
            HashMap<String,Object> arg = new HashMap<>();
            arg.put("dynamicId", dynamicItem.getDynamic_id());
            RecordManager.record(RecordManager.Where.PAGE_HOME,
                    RecordManager.Action.CLICK_DYNAMIC_IN_TOPIC_COLLECTION,
                    arg);
        }

        DetailFromWhereEntity entity = buildDetailFromWhere();

        VideoDetailActivity.start(context, dynamicItem.getVideo_detail() ,entity);

    }

    private void setTitleWhenDrawn(final CharSequence text, final TextView textView ,int position) {
        final ViewTreeObserver vto = textView.getViewTreeObserver();
        // A new pre-draw listener is added on every call, and it receives this holder, the text,
        // the view and the position.
        vto.addOnPreDrawListener(new EllipsizeOnPreDrawListener(this , text , textView , position));
    }

    /**
     * fromType 3 maps to source 19, 2 maps to 16, and 1 maps to 18 plus the item's topic id. Any
     * other fromType leaves the entity null.
     */
    private DetailFromWhereEntity buildDetailFromWhere(){
        DetailFromWhereEntity fromWhereEntity = null;
        if (fromType == 3){
            fromWhereEntity = new DetailFromWhereEntity(19);
        } else if (fromType == 2){
            fromWhereEntity = new DetailFromWhereEntity(16);
        } else if (fromType == 1){
            fromWhereEntity = new DetailFromWhereEntity(18 , dynamicItem.getTopic().getTopic_id());
        }
        ChannelEntity currentChannelEntity = ChannelStateHolder.getInstance().getChannel();
        // The current channel's id and type are attached only when ChannelStateHolder has a
        // channel.
        if (currentChannelEntity != null) {
            fromWhereEntity.setChannel(currentChannelEntity.getChannel_id(), currentChannelEntity.getType());
        }

        return fromWhereEntity;
    }
}
