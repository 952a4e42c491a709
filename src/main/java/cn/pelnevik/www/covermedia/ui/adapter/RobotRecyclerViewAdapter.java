/*
 * Drives the chat list with the robot. getItemType returns each RobotMessageEntity's integer type,
 * createItemHolder turns that type into a holder, and bindItem hands the entity to the holder's
 * bindMessage. bindMessage parses the JSON content into a typed result entity and fills the views.
 * Inserts go near the end of the list and scroll the attached RobotRecyclerView to the bottom. A
 * type-104 waiting bubble is added by onLoadEnd, removed by onLoadStart and overwritten by
 * insertItem. One lazily built MediaPlayer serves every audio row, and playingPosition tells
 * stopPlayback which row to reset.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.http.HttpManager;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotMessageEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultAudioEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultConstellationEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultH5CardEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultImageEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultMultiNewsEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultTextEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultWeatherEntity;
import cn.pelnevik.www.covermedia.listener.OnItemClickListener;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.activity.FullscreenTextActivity;
import cn.pelnevik.www.covermedia.ui.fragment.ConstellationDetailActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.view.MaskedLayout;
import cn.pelnevik.www.covermedia.ui.view.RobotMultiNewsView;
import cn.pelnevik.www.covermedia.ui.widget.EmotionTextView;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;
import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;
import cn.pelnevik.www.covermedia.ui.widget.RobotRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.StarView;
import cn.pelnevik.www.covermedia.ui.widget.robot.LeftRoundedGifImageView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;
import cn.pelnevik.www.covermedia.util.SoundPlayer;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.google.gson.JsonSyntaxException;
import com.hongyuan.news.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the MediaPlayer's prepared, completion and error listener. Those callbacks
 * therefore land on the object that owns both the item list and playingPosition.
 */
public class RobotRecyclerViewAdapter extends BaseRobotRecyclerViewAdapter<RobotMessageEntity> implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    /**
     * Index of the row whose clip was last asked to play; it starts at 0. It must be set before
     * prepareAsync so that onCompletion and onError reset the right row.
     */
    public int playingPosition;
    /**
     * Created on first use. The adapter reaches it only through getMediaPlayer, which also
     * registers the listeners.
     */
    private MediaPlayer mediaPlayer;
    protected RobotRecyclerViewAdapter() {
        // Passes null to the base constructor; getContext reads the context from the recycler view
        // reference instead.
        super(null);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        // Every holder that createItemHolder returns is a MessageHolder, so the type check only
        // filters holders built elsewhere.
        if (holder instanceof MessageHolder) {
            ((MessageHolder) holder).bindMessage(getContext(), getItems().get(position), position);
        }
    }

    @Override
    public void addItems(List<RobotMessageEntity> items) {
        // A null list is ignored. After the refresh, the view jumps to the last index so the
        // newest message is visible.
        if (items != null) {
            setItems(items);
            notifyDataSetChanged();
            if (getRecyclerViewRef() != null && getRecyclerViewRef().get() != null) {
                ((RobotRecyclerView) getRecyclerViewRef().get()).scrollToPosition(getItems().size() - 1);
            }
        }
    }

    @Override
    public void addItem(RobotMessageEntity message) {
        if (message != null) {
            // Inserts before the current last item instead of appending, so whatever row is last
            // stays at the bottom. With 3 items, the new one goes to index 2 and the old last item
            // moves to 3; an empty list gets a plain add at index 0.
            int position = getItems().size() - 1;
            if (position < 0) {
                getItems().add(message);
                position = 0;
            } else {
                getItems().add(position, message);
            }
            notifyItemInserted(position);
            if (getRecyclerViewRef() != null && getRecyclerViewRef().get() != null) {
                ((RobotRecyclerView) getRecyclerViewRef().get()).scrollToPosition(getItems().size() - 1);
            }
        }
    }

    /**
     * Marks a sent message as failed. It walks from the newest item backwards, and only the first
     * entity whose itemId matches gets sendFail and a redraw, so older duplicates are left alone.
     * A null or empty id skips the search.
     */
    @Override
    public void addTag(String itemId) {
        if (!TextUtils.isEmpty(itemId)) {
            for (int i = getItems().size() - 1; i >= 0; i--) {
                final RobotMessageEntity dataEntity = getItems().get(i);
                if (dataEntity != null) {
                    if (itemId.equals(dataEntity.getItemId())) {
                        dataEntity.sendFail();
                        notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Each viewType is the entity type from getItemType. Types 3 and 6 share one news layout
        // but use different holders. Any unlisted type, including 102, falls back to TextHolder,
        // whose bindMessage handles 102.
        switch (viewType) {
            case 0:
                return new TextHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_text, parent, false), this);
            case 1:
                return new ImageHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_image, parent, false), this);
            case 3:
                return new NewsHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_news_detail, parent, false), this);
            case 8:
                return new MultiNewsHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_multi_news, parent, false), this);
            case 101:
                return new HistoryHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_history, parent, false), this);
            case 4:
                return new WeatherHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_weather, parent, false), this);
            case 5:
                return new ConstellationHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_constellation, parent, false), this);
            case 103:
                return new BottomStubHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_bottom_stub, parent, false), this);
            case 104:
                return new WaitHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_wait, parent, false), this);
            case 7:
                return new AudioHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_audio, parent, false), this);
            case 6:
                return new H5CardHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_news_detail, parent, false), this);
            case 100:
                return new MeTextHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_me_text, parent, false), this);
            case 105:
                return new MeGifHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_me_gif, parent, false), this);
            case 106:
                return new MeAudioHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_me_audio, parent, false), this);
            default:
                return new TextHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_text, parent, false), this);
        }
    }

    @Override
    public void onLoadStart() {
        // Removes the newest waiting bubble (type 104). The break limits this to one removal, and
        // walking backwards keeps index i valid for notifyItemRemoved.
        for (int i = getItems().size() - 1; i >= 0; i--) {
            final RobotMessageEntity dataEntity = getItems().get(i);
            if (dataEntity != null) {
                if (dataEntity.getType() == 104) {
                    getItems().remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onLoadEnd() {
        // Adds a waiting bubble only when none is present, so repeated calls never stack several.
        // addItem places it before the current last row.
        boolean addWaiting = true;
        for (int i = getItems().size() - 1; i >= 0; i--) {
            final RobotMessageEntity dataEntity = getItems().get(i);
            if (dataEntity != null) {
                if (dataEntity.getType() == 104) {
                    addWaiting = false;
                    break;
                }
            }
        }
        if (addWaiting) {
            addItem(RobotMessageEntity.makeWaitingEntity());
        }
    }

    @Override
    public void insertItem(RobotMessageEntity message) {
        if (message != null) {
            // If a waiting bubble exists, the newest one takes the reply's fields through copy and
            // is redrawn in place, so the reply appears where the bubble was.
            boolean replaced = false;
            for (int i = getItems().size() - 1; i >= 0; i--) {
                final RobotMessageEntity dataEntity = getItems().get(i);
                if (dataEntity != null) {
                    if (dataEntity.getType() == 104) {
                        dataEntity.copy(message);
                        notifyItemChanged(i);
                        replaced = true;
                        break;
                    }
                }
            }
            // addItem scrolls on its own, so only the in-place branch scrolls here.
            if (!replaced) {
                addItem(message);
            } else {
                if (getRecyclerViewRef() != null && getRecyclerViewRef().get() != null) {
                    ((RobotRecyclerView) getRecyclerViewRef().get()).scrollToPosition(getItems().size() - 1);
                }
            }
        }
    }

    @Override
    public int getItemType(int position) {
        // The entity type doubles as the view type. It must match a case in createItemHolder, or
        // the row falls back to the plain text layout.
        return getItems().get(position).getType();
    }

    protected Context getContext() {
        // Depends on the recycler view reference being set and its view still being alive; the
        // adapter keeps no context of its own.
        return ((RobotRecyclerView) getRecyclerViewRef().get()).getContext();
    }

    public void stopPlayback(int position) {
        // Stops the shared player if it is sounding, then clears shouldAudioPlay on the row and
        // redraws it, so the holder swaps the animated wave for the still icon. A position of -1
        // only stops the player. Player state errors and bad indexes are printed and swallowed.
        try {
            if (getMediaPlayer().isPlaying()) {
                getMediaPlayer().stop();
            }
            if (position > -1) {
                getItems().get(position).setShouldAudioPlay(false);
                notifyItemChanged(position);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Puts the text on the clipboard; the text bubbles call it on a double tap. */
    static void copyText(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
    }

    /**
     * Same behaviour as copyText, under another name.
     */
    static void copyToClipboard(Context context, String text) {
        copyText(context, text);
    }

    /**
     * Base for every chat row holder. bindItem calls bindMessage with the entity at the holder's
     * adapter position.
     */
    protected static abstract class MessageHolder extends BaseViewHolder {

        /**
         * Held weakly, so a holder, or a listener built around it, does not keep the adapter
         * reachable.
         */
        public WeakReference<RobotRecyclerViewAdapter> adapterRef;

        public MessageHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view);
            adapterRef = new WeakReference<>(adapter);
        }

        public abstract void bindMessage(Context context, RobotMessageEntity message, int position);
    }

    protected static class TextHolder extends MessageHolder {

        @BindView(R.id.textView)
        RobotEmotionTextView textView;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;
        int clickCount = 0;
        int firstClickTime = 0;
        int secondClickTime = 0;

        public TextHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {
            // A null entity blanks the bubble and returns before the theme background or any
            // listener is set.
            if (message == null) {
                textView.setText("");
                return;
            }
            // Type 0 carries JSON text. Malformed JSON or a null parse result leaves the bubble
            // empty.
            if (message.getType() == 0) {
                try {
                    if (message.getContent() == null) {
                        textView.setText("");
                        return;
                    }
                    RobotResultTextEntity textEntity = GsonHolder.getGson().fromJson(message.getContent(), RobotResultTextEntity.class);
                    if (textEntity != null) {
                        textView.setText(textEntity.getText());
                    } else {
                        textView.setText("");
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    textView.setText("");
                }
            } else if (message.getType() == 102) {
                // Type 102 needs no content; the bubble shows a fixed hint string from resources.
                textView.setText(R.string.robot_hint_5m);
            }
            if (ThemeUtils.isNightThemeActive(context)) {
                textView.setBackgroundResource(R.drawable.chat_robot_bg_night);
            } else {
                textView.setBackgroundResource(R.drawable.chat_robot_bg_day);
            }

            imageViewAvatar.setOnClickListener(new AvatarClickListener(this));
            // The double-tap listener is attached only when the bubble ends up with text.
            if (!TextUtils.isEmpty(textView.getText())) {
                textView.setOnClickListener(new DoubleClickListener(this));
            }
        }

    }

    protected static class MeTextHolder extends MessageHolder {

        @BindView(R.id.textView)
        RobotEmotionTextView textView;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;
        @BindView(R.id.imageView_attention)
        ImageView imageViewAttention;
        int clickCount = 0;
        int firstClickTime = 0;
        int secondClickTime = 0;

        public MeTextHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {
            // The attention icon shows only when the send failed. Tapping it resends this message
            // through the listener set below.
            if (message.isSendSuccess()) {
                imageViewAttention.setVisibility(View.GONE);
            } else {
                imageViewAttention.setVisibility(View.VISIBLE);
            }
            // The user's avatar comes from the login result, with the default image as both
            // placeholder and error image and a corner value of 17.5 dp. With nobody logged in,
            // the default image is shown directly.
            if (LoginManager.getInstance().getLoginResult() != null) {
                ImageLoader.getInstance().loadImage(context, LoginManager.getInstance().getLoginResult().getAvatar(), imageViewAvatar, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile, (int) DensityUtil.dpToPx(17.5f));
            } else {
                imageViewAvatar.setImageResource(R.mipmap.ic_avatar_default_in_profile);
            }
            try {
                // Null content returns after the send state and avatar are already set; only the
                // text and click listeners are skipped.
                if (message.getContent() == null) {
                    return;
                }
                RobotResultTextEntity textEntity = GsonHolder.getGson().fromJson(message.getContent(), RobotResultTextEntity.class);
                if (textEntity != null) {
                    textView.setText(textEntity.getText());
                    textView.setOnClickListener(new RobotTextDoubleTapCopyListener(this));
                }
                imageViewAttention.setOnClickListener(new RobotTextResendClickListener(this, message));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The user's GIF sticker. The text field of the content JSON is what gets passed to
     * clearAndLoadBitmap.
     */
    protected static class MeGifHolder extends MessageHolder {

        @BindView(R.id.imageView_gif)
        ImageView imageView;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;
        @BindView(R.id.imageView_attention)
        ImageView imageViewAttention;

        public MeGifHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {
            // Send state and avatar follow the same rules as MeTextHolder.
            if (message.isSendSuccess()) {
                imageViewAttention.setVisibility(View.GONE);
            } else {
                imageViewAttention.setVisibility(View.VISIBLE);
            }
            if (LoginManager.getInstance().getLoginResult() != null) {
                ImageLoader.getInstance().loadImage(context, LoginManager.getInstance().getLoginResult().getAvatar(), imageViewAvatar, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile, (int) DensityUtil.dpToPx(17.5f));
            } else {
                imageViewAvatar.setImageResource(R.mipmap.ic_avatar_default_in_profile);
            }
            try {
                if (message.getContent() == null) {
                    return;
                }
                RobotResultTextEntity textEntity = GsonHolder.getGson().fromJson(message.getContent(), RobotResultTextEntity.class);
                if (textEntity != null) {

                    //加载Gif表情图
                    ImageLoader.getInstance().clearAndLoadBitmap(
                            context,
                            textEntity.getText(),
                            imageView
                    );

                }
                // The resend listener receives the whole message entity, not just the sticker
                // text.
                imageViewAttention.setOnClickListener(new RobotGifResendClickListener(this, message));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

    }

    protected static class H5CardHolder extends MessageHolder {

        @BindView(R.id.imageView)
        ImageNormal imageView;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.rootView)
        MaskedLayout rootView;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;
        @BindView(R.id.imageView_detail_label)
        ImageView imageViewLabel;

        public H5CardHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {
            try {
                if (message.getContent() == null) {
                    return;
                }
                RobotResultH5CardEntity h5CardEntity = GsonHolder.getGson().fromJson(message.getContent(), RobotResultH5CardEntity.class);
                if (h5CardEntity != null) {
                    int replace = R.drawable.robot_image_bg_day;
                    if (ThemeUtils.isNightThemeActive(context)) {
                        replace = R.drawable.robot_image_bg_day;
                    }
                    // The cover URL goes through resizeImageUrl with 2 before loading. The same
                    // drawable serves as both placeholder and error image.
                    String imageUrl = ImageUrlUtil.resizeImageUrl(h5CardEntity.getCoverurl(), 2);
                    ImageLoader.getInstance().loadRoundedImage(context, imageUrl, imageView, replace, replace);

                    textView.setText(h5CardEntity.getTitle());
                    // This card always hides the detail label, even though the shared layout and
                    // its binding provide it.
                    imageViewLabel.setVisibility(View.GONE);

                    if (ThemeUtils.isNightThemeActive(context)) {
                        rootView.setBackgroundResource(R.drawable.chat_robot_news_bg_night);
                    } else {
                        rootView.setBackgroundResource(R.drawable.chat_robot_news_bg_day);
                    }
                    // The root view gets a listener that holds the parsed card entity; the avatar
                    // gets its own listener.
                    rootView.setOnClickListener(new RobotH5CardClickListener(this, context, h5CardEntity));
                    imageViewAvatar.setOnClickListener(new H5CardClickListener(this));
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

    }

    protected static class NewsHolder extends MessageHolder {

        @BindView(R.id.imageView)
        ImageNormal imageView;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.rootView)
        MaskedLayout rootView;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;

        public NewsHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {
            try {
                if (message.getContent() == null) {
                    return;
                }
                RobotResultNewsEntity newsEntity = GsonHolder.getGson().fromJson(message.getContent(), RobotResultNewsEntity.class);
                if (newsEntity != null) {
                    // In night mode the night placeholder is used, for both loading and error.
                    int replace = R.drawable.robot_image_bg_day;
                    if (ThemeUtils.isNightThemeActive(context)) {
                        replace = R.drawable.robot_image_bg_night;
                    }
                    String imageUrl = ImageUrlUtil.resizeImageUrl(newsEntity.getImg169(), 2);

                    ImageLoader.getInstance().loadRoundedImage(context, imageUrl, imageView, replace, replace);
                    textView.setText(newsEntity.getTitle());

                    if (ThemeUtils.isNightThemeActive(context)) {
                        rootView.setBackgroundResource(R.drawable.chat_robot_news_bg_night);
                    } else {
                        rootView.setBackgroundResource(R.drawable.chat_robot_news_bg_day);
                    }

                    // The click target is a minimal NewsListItemEntity carrying only the news id
                    // and flag 10000, the same pair that MultiNewsHolder.onNewsClick builds.
                    NewsListItemEntity itemEntity = new NewsListItemEntity();
                    itemEntity.setNews_id(newsEntity.getNews_id());
                    itemEntity.setFlag(10000);
                    rootView.setOnClickListener(new RobotNewsClickListener(this, context, itemEntity, newsEntity));
                    imageViewAvatar.setOnClickListener(new XiaoBingAvatarClickListener(this));
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

    }

    protected static class MultiNewsHolder extends MessageHolder implements OnItemClickListener {

        @BindView(R.id.multi_news_view)
        RobotMultiNewsView robotMultiNewsView;

        public MultiNewsHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {
            try {
                if (message.getContent() == null) {
                    return;
                }
                RobotResultMultiNewsEntity newsListEntity = GsonHolder.getGson().fromJson(message.getContent(), RobotResultMultiNewsEntity.class);
                if (newsListEntity == null) {
                    return;
                }
                // The holder registers itself as the view's click interface, so taps on any listed
                // story come back to onNewsClick.
                robotMultiNewsView.setDataList(newsListEntity.getChatBotNews());
                robotMultiNewsView.setRobotNewsInterface(this);
                robotMultiNewsView.updateNightMode();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNewsClick(Context context, RobotResultNewsEntity newsEntity) {
            NewsListItemEntity itemEntity = new NewsListItemEntity();
            itemEntity.setNews_id(newsEntity.getNews_id());
            itemEntity.setFlag(10000);
            // Opens the story first. The chatBotBack report is posted only when the story has a
            // non-empty original_url; it carries that URL and the news id, and its result goes to
            // MultiNewsResultObserver.
            NewsActionHelper.openNewsDetail(context, itemEntity, new DetailFromWhereEntity(7));
            if (!TextUtils.isEmpty(newsEntity.getOriginal_url())) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("original_url", newsEntity.getOriginal_url());
                map.put("news_id", newsEntity.getNews_id());
                HttpManager.getInstance().postData("chatBotBack", map, Object.class, new MultiNewsResultObserver(this));
            }
        }

    }

    /**
     * Static row: bindMessage is empty, so the inflated history layout is shown as is.
     */
    protected static class HistoryHolder extends MessageHolder {

        public HistoryHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {
        }

    }

    protected static class WeatherHolder extends MessageHolder {

        @BindView(R.id.imageView_bg)
        ImageView imageViewBg;
        @BindView(R.id.textView_title)
        TextView textViewTitle;
        @BindView(R.id.textView_tempNow)
        TextView textViewTempNow;
        @BindView(R.id.textView_location)
        TextView textViewLocation;
        @BindView(R.id.textView_date)
        TextView textViewDate;
        @BindView(R.id.textView_temperature)
        TextView textViewTemperature;
        @BindView(R.id.textView_weather)
        TextView textViewWeather;
        @BindView(R.id.textView_wind)
        TextView textViewWind;
        @BindView(R.id.textView_air)
        TextView textViewAir;

        public WeatherHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(final Context context, RobotMessageEntity message, int position) {
            try {
                if (message.getContent() == null) {
                    return;
                }
                RobotResultWeatherEntity weatherEntity = GsonHolder.getGson().fromJson(message.getContent(), RobotResultWeatherEntity.class);
                if (weatherEntity != null) {
                    textViewTitle.setText(weatherEntity.getText());

                    int replace = R.drawable.robot_image_bg_day;
                    if (ThemeUtils.isNightThemeActive(context)) {
                        replace = R.drawable.robot_image_bg_day;
                    }
                    // The background loads from the entity's url into the rounded image view,
                    // while the text views are copied straight from the parsed fields.
                    ImageLoader.getInstance().loadRoundedImage(context, weatherEntity.getUrl(), imageViewBg, replace, replace);

                    textViewTempNow.setText(weatherEntity.getTemp_now());
                    textViewLocation.setText(weatherEntity.getCity());
                    textViewDate.setText(weatherEntity.getDate());
                    textViewTemperature.setText(weatherEntity.getTemp());
                    textViewWeather.setText(weatherEntity.getWeather());
                    textViewWind.setText(weatherEntity.getWind());
                    textViewAir.setText(weatherEntity.getAqi());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

    }

    protected static class ConstellationHolder extends MessageHolder {

        @BindView(R.id.imageView_bg)
        LeftRoundedGifImageView imageViewBg;
        @BindView(R.id.textView_title)
        TextView textViewTitle;
        @BindView(R.id.textView_name)
        TextView textViewName;
        @BindView(R.id.textView_date)
        TextView textViewDate;
        @BindView(R.id.textView_rank)
        TextView textViewRank;
        @BindView(R.id.star_luck)
        StarView starViewLuck;
        @BindView(R.id.star_wealth)
        StarView starViewWealth;
        @BindView(R.id.star_health)
        StarView starViewHealth;
        @BindView(R.id.textView_luckyColor)
        TextView textViewLuckyColor;
        @BindView(R.id.textView_detail)
        TextView textViewDetail;
        @BindView(R.id.imageView_more)
        ImageView imageViewMore;

        public ConstellationHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        /**
         * Starts the detail screen with the raw content string as the extra named content. The
         * cast for the fade transition means the context must be an Activity.
         */
        final void openConstellationDetail(Context context, String content) {
            Intent intent = new Intent(context, ConstellationDetailActivity.class);
            intent.putExtra("content", content);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {
            try {
                if (message.getContent() == null) {
                    return;
                }
                RobotResultConstellationEntity constellationEntity = GsonHolder.getGson().fromJson(message.getContent(), RobotResultConstellationEntity.class);
                if (constellationEntity != null) {
                    textViewTitle.setText(constellationEntity.getText());

                    int replace = R.drawable.robot_image_bg_day;
                    if (ThemeUtils.isNightThemeActive(context)) {
                        replace = R.drawable.robot_image_bg_day;
                    }
                    ImageLoader.getInstance().loadRoundedImage(context, constellationEntity.getUrl(), imageViewBg, replace, replace);

                    textViewName.setText(constellationEntity.getConstellation());
                    textViewDate.setText(constellationEntity.getDate());
                    textViewRank.setText(constellationEntity.getRank());
                    // The three star rows take the luck, fortune and health values, in that order.
                    starViewLuck.setStar(constellationEntity.getLuck());
                    starViewWealth.setStar(constellationEntity.getFortune());
                    starViewHealth.setStar(constellationEntity.getHealth());
                    textViewLuckyColor.setText(constellationEntity.getColor());
                    textViewDetail.setText(constellationEntity.getDetail());
                    // Only the more icon opens the detail view, through a listener that keeps the
                    // parsed entity.
                    imageViewMore.setOnClickListener(new ConstellationClickListener(this, context, constellationEntity));
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Static row with an empty bindMessage; the stub layout is shown unchanged.
     */
    protected static class BottomStubHolder extends MessageHolder {

        public BottomStubHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {
        }

    }

    protected static class WaitHolder extends MessageHolder {

        @BindView(R.id.gif)
        ImageView gifImageView;

        public WaitHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {

            // The animated waiting GIF is read from app assets, with a separate file for night
            // mode.
            String url = "file:///android_asset/robot_item_waiting_day.gif";
            if (ThemeUtils.isNightThemeActive(context)) {
                url = "file:///android_asset/robot_item_waiting_night.gif";
            }
            ImageLoader.getInstance().loadOriginalSizeImage(context, url, gifImageView);
        }

    }

    protected static class ImageHolder extends MessageHolder {

        @BindView(R.id.box_image)
        CardView boxImage;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.imageViewSub)
        ImageView imageViewSub;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;

        /**
         * Shared by every load in this holder: caches both the source data and the transformed
         * result on disk, center-crops, then rounds the corners by 3 dp.
         */
        com.bumptech.glide.request.RequestOptions glideOptions = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) (DensityUtil.dpToPx(3))));

        public ImageHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {
            try {
                if (message.getContent() == null) {
                    return;
                }
                RobotResultImageEntity imageEntity = GsonHolder.getGson().fromJson(message.getContent(), RobotResultImageEntity.class);
                if (imageEntity != null) {
                    // The Glide request is tied to the context's lifecycle, and its listener
                    // receives this holder and the context for load events.
                    com.bumptech.glide.Glide.with(context)
                            .load(imageEntity.getUrl())
                            .apply(glideOptions)
                            .listener(new RobotImageLoadListener(this, context))
                            .into(imageView);

                }
                // Both click listeners are set even when the JSON parsed to null; only null
                // content or malformed JSON skips them.
                boxImage.setOnClickListener(new RobotImageClickListener(this, message, context));
                imageViewAvatar.setOnClickListener(new XiaoBingAvatarClickListener2(this));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        void loadImages(final Context context, final List<String> imagePaths, final int position) {
        }

    }

    /**
     * Robot voice reply. Content starts with only a remote url and gains a local file path and a
     * duration once the clip is on disk. One bind can therefore rewrite the content that the next
     * bind reads.
     */
    protected static class AudioHolder extends MessageHolder {

        @BindView(R.id.textView)
        RobotEmotionTextView textView;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;
        @BindView(R.id.textView_duration)
        TextView textViewDuration;
        @BindView(R.id.imageView_wave)
        ImageView gifImageViewWave;
        @BindView(R.id.imageView_circle)
        ImageView imageViewCircle;

        public AudioHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(final Context context, RobotMessageEntity message, int position) {
            try {
                if (message.getContent() == null) {
                    return;
                }
                RobotResultAudioEntity audioEntity = GsonHolder.getGson().fromJson(message.getContent(), RobotResultAudioEntity.class);
                if (audioEntity != null) {
                    // No local file yet: show a minimal bubble with the loading GIF and no click
                    // action while the clip is fetched.
                    if (TextUtils.isEmpty(audioEntity.getLocalFilePath())) {
                        imageViewCircle.setVisibility(View.GONE);
                        textViewDuration.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        // getAudioWidth(1) gives the shortest bubble, 68 dp.
                        lp.width = getAudioWidth(1);
                        textView.setLayoutParams(lp);
                        textView.setOnClickListener(null);

                        String loading_gif_assets = "file:///android_asset/audio_loading_day.gif";
                        if (ThemeUtils.isNightThemeActive(context)) {
                            loading_gif_assets = "file:///android_asset/audio_loading_night.gif";
                        }
                        ImageLoader.getInstance().loadOriginalSizeImage(context, loading_gif_assets, gifImageViewWave);
                        if (!TextUtils.isEmpty(audioEntity.getUrl())) {
                            // Clips are cached in the audio directory under the MD5 hash of their
                            // URL, so each URL maps to one file and a later bind finds it.
                            String fileHash = FileUtils.md5Hash(audioEntity.getUrl());
                            final File filePath = new File(FileUtils.getAudioDir(context), fileHash);
                            if (!filePath.exists()) {
                                // Starts the download. The handler gets the holder, context,
                                // entity, target file, message and position so it can update this
                                // row when the transfer ends.
                                AudioDownloadHandler handler = new AudioDownloadHandler(this, context, context, audioEntity, filePath, message, position);
                                HttpManager.getInstance().downloadFile(audioEntity.getUrl(), filePath, handler);
                            } else {
                                // Already on disk: record the path and the measured duration, then
                                // write the entity back as the message's JSON so the next bind
                                // takes the playable branch.
                                audioEntity.setLocalFilePath(filePath.getAbsolutePath());
                                audioEntity.setDuration(SoundPlayer.getInstance().getDurationSeconds(context, filePath.getAbsolutePath()));
                                message.setContent(GsonHolder.getGson().toJson(audioEntity));
                                // Posting RobotPlayTask to the main looper defers it until after
                                // this bind returns, instead of running it inside the bind.
                                Handler h = new Handler(Looper.getMainLooper());
                                h.post(new RobotPlayTask(this, position));
                            }
                        } else {
                            // With no URL at all, the row goes straight to the failed state.
                            showAudioFailed(context);
                        }
                    } else {
                        // The unread circle shows until the message is marked heard.
                        if (message.isHeard()) {
                            imageViewCircle.setVisibility(View.GONE);
                        } else {
                            imageViewCircle.setVisibility(View.VISIBLE);
                        }
                        textViewDuration.setVisibility(View.VISIBLE);
                        // Duration is in whole seconds, so 7 shows as 7 followed by a quote mark.
                        // The bubble width grows with it through getAudioWidth.
                        textViewDuration.setText(audioEntity.getDuration() + " \"");
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        lp.width = getAudioWidth(audioEntity.getDuration());
                        textView.setLayoutParams(lp);
                        textView.setOnClickListener(new RobotAudioClickListener(this, position, audioEntity, message));

                        // playAudioAndReport sets shouldAudioPlay and stopPlayback clears it; it
                        // chooses the animated wave over the still icon.
                        if (message.isShouldAudioPlay()) {
                            String wave_gif_assets = "file:///android_asset/audio_wave_day.gif";
                            if (ThemeUtils.isNightThemeActive(context)) {
                                wave_gif_assets = "file:///android_asset/audio_wave_night.gif";
                            }
                            ImageLoader.getInstance().loadOriginalSizeImage(context, wave_gif_assets, gifImageViewWave);
                        } else {
                            if (ThemeUtils.isNightThemeActive(context)) {
                                gifImageViewWave.setImageResource(R.mipmap.ic_robot_wave_night);
                            } else {
                                gifImageViewWave.setImageResource(R.mipmap.ic_robot_wave_day);
                            }
                        }
                    }
                    if (ThemeUtils.isNightThemeActive(context)) {
                        textView.setBackgroundResource(R.drawable.chat_robot_bg_night);
                    } else {
                        textView.setBackgroundResource(R.drawable.chat_robot_bg_day);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // This line sits after the try block, so it is skipped only for null content, whose
            // branch returns early.
            imageViewAvatar.setOnClickListener(new RobotAvatarClickListener(this));
        }

        /**
         * Same compact layout as the loading state, but shows the fail icon instead of a GIF and
         * leaves no click action.
         */
        final void showAudioFailed(Context context) {
            imageViewCircle.setVisibility(View.GONE);
            textViewDuration.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            lp.width = getAudioWidth(1);
            textView.setLayoutParams(lp);
            textView.setOnClickListener(null);
            if (ThemeUtils.isNightThemeActive(context)) {
                gifImageViewWave.setImageResource(R.mipmap.ic_audio_fail_night);
            } else {
                gifImageViewWave.setImageResource(R.mipmap.ic_audio_fail_day);
            }
        }

    }

    protected static class MeAudioHolder extends MessageHolder {

        @BindView(R.id.textView)
        EmotionTextView textView;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;
        @BindView(R.id.imageView_attention)
        ImageView imageViewAttention;
        @BindView(R.id.textView_duration)
        TextView textViewDuration;
        @BindView(R.id.imageView_wave)
        ImageView gifImageViewWave;


        public MeAudioHolder(View view, RobotRecyclerViewAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindMessage(Context context, RobotMessageEntity message, int position) {
            // Send state and avatar follow MeTextHolder. This holder reads the duration straight
            // from the entity and has no download branch.
            if (message.isSendSuccess()) {
                imageViewAttention.setVisibility(View.GONE);
            } else {
                imageViewAttention.setVisibility(View.VISIBLE);
            }
            if (LoginManager.getInstance().getLoginResult() != null) {
                ImageLoader.getInstance().loadImage(context, LoginManager.getInstance().getLoginResult().getAvatar(), imageViewAvatar, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile, (int) DensityUtil.dpToPx(17.5f));
            } else {
                imageViewAvatar.setImageResource(R.mipmap.ic_avatar_default_in_profile);
            }
            try {
                if (message.getContent() == null) {
                    return;
                }
                RobotResultAudioEntity audioEntity = GsonHolder.getGson().fromJson(message.getContent(), RobotResultAudioEntity.class);
                if (audioEntity != null) {
                    textViewDuration.setText(audioEntity.getDuration() + " \"");
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                    lp.width = getAudioWidth(audioEntity.getDuration());
                    textView.setLayoutParams(lp);
                    // RobotAudioClickListener2 receives the holder, position and entity, but not
                    // the message.
                    textView.setOnClickListener(new RobotAudioClickListener2(this, position, audioEntity));

                    if (message.isShouldAudioPlay()) {
                        ImageLoader.getInstance().loadOriginalSizeImage(context, "file:///android_asset/me_audio_wave.gif", gifImageViewWave);
                    } else {
                        gifImageViewWave.setImageResource(R.mipmap.ic_wave_me);
                    }
                }
                imageViewAttention.setOnClickListener(new RobotAudioResendClickListener(this, message));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens the full-screen text view with the text as the extra named data. The context must be
     * an Activity for the fade transition cast.
     */
    private static void openFullscreenText(Context context, String text) {
        Intent intent = new Intent(context, FullscreenTextActivity.class);
        intent.putExtra("data", text);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Converts seconds into steps: up to 2 s gives 0 steps, 3 to 10 s gives seconds minus 2, 11 to
     * 60 s gives seconds / 10 + 8, and anything longer gives 14. Negative input also lands in the
     * first branch.
     */
    private static int getAudioWidth(int seconds) {
        if (seconds <= 2) {
            seconds = 0;
        } else if (seconds <= 10) {
            seconds = seconds - 2;
        } else if (seconds <= 60) {
            seconds = seconds / 10 + 8;
        } else {
            seconds = 14;
        }
        // Width is 68 dp plus 10 dp per step, then converted to pixels. For example, 2 s gives 68
        // dp, 5 s gives 98, 10 s gives 148, 11 s gives 158, and 60 s or more gives 208.
        seconds = 68 + 10 * seconds;
        if (seconds > 208) {
            seconds = 208;
        }
        return (int) DensityUtil.dpToPx(seconds);
    }

    // 语音播放
    protected MediaPlayer getMediaPlayer() {
        // Built once per adapter. The partial wake lock keeps the CPU running during playback,
        // which needs the WAKE_LOCK permission, and all three callbacks go to this adapter.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setWakeMode(getContext(),
                    PowerManager.PARTIAL_WAKE_LOCK);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        }
        return mediaPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Resets the row that was playing so its wave stops animating.
        stopPlayback(playingPosition);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stopPlayback(playingPosition);
        ToastDialogHelper.showToast(getContext(), "该文件已删除！");
        // Returning false tells MediaPlayer the error was not handled, so onCompletion is also
        // called and stopPlayback runs a second time. The toast tells the user the file was
        // deleted.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (player != null) {
            // Playback starts here because playAudioAndReport prepares asynchronously.
            player.start();
        }
    }

    public void playAudio(int p, String path) {
        // Plays without marking the message heard and without a report.
        playAudioAndReport(p, path, false, "");
    }

    public void playAudioAndReport(int p, String path, boolean sendHeard, String tid) {
        // 如果正在播放，停止播放
        final boolean team = getMediaPlayer().isPlaying() && p == playingPosition;
        // team must be computed before this stop, which ends isPlaying. A tap on the row that is
        // already sounding therefore only stops it, acting as a toggle.
        stopPlayback(playingPosition);
        if (team) {
            // 如果用户点击了正在播放的item，则停止播放
            return;
        }
        // Recorded before preparing, so onCompletion and onError reset this row.
        playingPosition = p;
        if (!TextUtils.isEmpty(path)) {
            try {
                final AudioManager am = (AudioManager) getContext()
                        .getSystemService(Context.AUDIO_SERVICE);
                // Requests lasting focus on the music stream, with no focus-change listener.
                am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
                // reset returns the player to the idle state that setDataSource needs after an
                // earlier clip. prepareAsync returns at once, and onPrepared starts playback
                // later.
                getMediaPlayer().reset();
                getMediaPlayer().setDataSource(getContext(), Uri.parse(path));
                getMediaPlayer().prepareAsync();
            } catch (IOException e) {
                // An unreadable source shows the file-deleted toast and returns before the row is
                // marked as playing.
                e.printStackTrace();
                ToastDialogHelper.showToast(getContext(), "该文件已删除！");
                return;
            }
        }
        try {
            // Marks the row as playing, and with sendHeard also marks it heard, so the redraw
            // shows the animated wave and hides the unread circle. With sendHeard, a
            // RobotStorageTask carrying tid is then handed to TaskExecutor.
            getItems().get(p).setShouldAudioPlay(true);
            if (sendHeard) {
                getItems().get(p).sendHeard();
            }
            notifyItemChanged(p);
            if (sendHeard) {
                TaskExecutor.getInstance().execute(new RobotStorageTask(this, tid));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
