/*
 * Location row in the news list that shows the current city as a clickable span, a button to
 * switch city, and a switch for automatic city selection. bindLocation builds the city text from
 * the channel held by ChannelManager or from the city stored by LocationPrefs, then wires the
 * listeners. postChannelUpdate marks a channel and posts it on the default EventBus for its
 * subscribers.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.util.ChannelManager;
import cn.pelnevik.www.covermedia.util.LocationPrefs;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

public class LocationLabelHolder extends NewsListViewHolder {

    @BindView(R.id.list_item_txt_location)
    TextView list_item_txt_location;

    @BindView(R.id.list_item_txt_btn)
    TextView list_item_txt_btn;

    @BindView(R.id.list_item_check)
    Switch list_item_check;

    public LocationLabelHolder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);
    }


    /**
     * Picks the city text: with a channel, its position or else the located city; with no channel,
     * the located city. Example: a channel with an empty position and the located city "Chengdu"
     * gives "Chengdu", styled and clickable. No channel and no located city gives the placeholder
     * text, unstyled.
     */
    private SpannableString buildLocationText(final Context context, final long channelId){
        ChannelEntity channelEntity = ChannelManager.getInstance().getChannel();
        String cityDes = "";
        // True only when ChannelManager holds a channel; it is passed to the click span and gates
        // the styling.
        boolean mSwitchStatus = false;
        String locatedCity = LocationPrefs.getCity(context);
        if(channelEntity!=null){
            mSwitchStatus = true;
            if(!TextUtils.isEmpty(channelEntity.getPosition())){
                cityDes = channelEntity.getPosition();
            }else{
                cityDes = locatedCity;
            }
        }else{
            mSwitchStatus = false;
            cityDes = locatedCity;
        }

        // Taken before the placeholder is filled in, so the styling and the click span still know
        // that no real city was found.
        boolean hasCityDes = !TextUtils.isEmpty(cityDes);

        if(!hasCityDes){
            cityDes = "未获取";
        }
        SpannableString spannableString = new SpannableString(cityDes);



        // Only a real city coming with a present channel is drawn in the fixed dark color at 1.1
        // times the size.
        if(hasCityDes&&mSwitchStatus){
            //字体变色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#191919"));
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //字体大小
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.1f);
            spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The span gets both flags, the channel and the channel id, so a tap can act on what was
        // shown; it covers the whole text.
        LocationClickableSpan clickableSpan = new LocationClickableSpan(this,hasCityDes,mSwitchStatus,channelEntity,channelId,context);

        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * Sets type 999 and event code 1 on the entity itself before posting, so the caller's instance
     * also carries these values afterwards.
     */
    final void postChannelUpdate(ChannelEntity channelEntity ){
        channelEntity.setType(999);
        channelEntity.eventCode = 1;
        EventBus.getDefault().post(channelEntity);
    }

    public void bindLocation(final Context context,
                             final NewsListItemEntity item) {
        final long channelId = item.getChannel_id();
        list_item_txt_location.setText(buildLocationText(context,channelId));
        // LinkMovementMethod is needed for the clickable span to receive taps.
        list_item_txt_location.setMovementMethod(LinkMovementMethod.getInstance());
        list_item_txt_btn.setOnClickListener(new SwitchCityClickListener(this,context));
        // The switch shows the stored auto-city preference and reads as off when the preference is
        // unset.
        boolean mSwitchStatus = PreferenceUtil.getBoolean(context, context.getString(R.string
                .preference_city_channel_auto), false);
        list_item_check.setChecked(mSwitchStatus);
        list_item_check.setOnCheckedChangeListener(new AutoLocateCheckListener(this,context));

    }
}
