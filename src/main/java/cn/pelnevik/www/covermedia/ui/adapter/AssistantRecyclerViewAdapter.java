/*
 * Drives a chat list of ChatEntity items whose integer type picks the row holder: createItemHolder
 * inflates a layout per type, and bindItem hands each holder the host context, its item and the
 * position. A type-90 wait item marks loading: onLoadEnd adds one if none exists, addItem puts the
 * reply where the last one stood, and onLoadStart removes it. insertItem puts each new entry just
 * before the current last item, or appends it to an empty list, so a trailing row stays at the
 * bottom. Holders keep the adapter through a weak reference, and link text in answer rows comes
 * from createClickableText.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.ChatEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultMyEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultNoAnswerEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultTextEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultTypesEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultWaitEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.activity.FeedBackMsgActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.RobotRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.JsonSyntaxException;
import com.hongyuan.news.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssistantRecyclerViewAdapter extends BaseRobotRecyclerViewAdapter<ChatEntity> {

    public AssistantRecyclerViewAdapter(RobotRecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Every holder createItemHolder returns extends BaseMessageHolder, so each one is bound; each
     * holder casts the ChatEntity to its own entity class.
     */
    @Override
    public void bindItem(BaseViewHolder viewHolder, int position) {
        if (viewHolder instanceof BaseMessageHolder) {
            BaseMessageHolder holder = (BaseMessageHolder) viewHolder;
            holder.bind(getHostContext(), getItems().get(position), position);
        }
    }

    /**
     * viewType is the entity's own type via getItemType. Example: 103 inflates chat_item_detail
     * into a QuestionDetailHolder, 100 and 101 share the types layout and holder, and an unknown
     * value such as 200 matches neither switch and gets a TextHolder. Inflating with attachToRoot
     * false leaves attaching the row to the RecyclerView.
     */
    @Override
    public BaseViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 90:
                return new WaitHolder(LayoutInflater.from(getHostContext()).inflate(R.layout.robot_item_wait, viewGroup, false), this);
            case 91:
                return new HistoryHolder(LayoutInflater.from(getHostContext()).inflate(R.layout.robot_item_history, viewGroup, false), this);
            case 92:
                return new BottomStubHolder(LayoutInflater.from(getHostContext()).inflate(R.layout.robot_item_bottom_stub, viewGroup, false), this);
        }
        switch (viewType) {
            case 100:
                return new QuestionTypesHolder(LayoutInflater.from(getHostContext()).inflate(R.layout.chat_item_types, viewGroup, false), this);
            case 101:
                return new QuestionTypesHolder(LayoutInflater.from(getHostContext()).inflate(R.layout.chat_item_types, viewGroup, false), this);
            case 102:
                return new MeTextHolder(LayoutInflater.from(getHostContext()).inflate(R.layout.chat_item_my_question, viewGroup, false), this);
            case 103:
                return new QuestionDetailHolder(LayoutInflater.from(getHostContext()).inflate(R.layout.chat_item_detail, viewGroup, false), this);
            case 104:
                return new TextHolder(LayoutInflater.from(getHostContext()).inflate(R.layout.chat_item_text, viewGroup, false), this);
            case 105:
                return new NoAnswerHolder(LayoutInflater.from(getHostContext()).inflate(R.layout.chat_item_no_answer, viewGroup, false), this);
            default:
                return new TextHolder(LayoutInflater.from(getHostContext()).inflate(R.layout.chat_item_text, viewGroup, false), this);
        }
    }

    /**
     * Walks from the end and removes the last type-90 item, reporting its index so just that row
     * is updated; null entries are skipped and a list without a wait item is left as is.
     */
    @Override
    public void onLoadStart() {
        for (int i = getItems().size() - 1; i >= 0; --i) {
            if (getItems().get(i) != null && getItems().get(i).getType() == 90) {
                getItems().remove(i);
                refreshRemovedItem(i);
                break;
            }
        }
    }

    /**
     * Checking first keeps repeated calls from stacking wait items: with [A, W] nothing is added,
     * with [A, B] a new wait item goes in before B.
     */
    @Override
    public void onLoadEnd() {
        boolean waitNotExist = true;
        for (int i = getItems().size() - 1; i >= 0; --i) {
            if (getItems().get(i) != null && getItems().get(i).getType() == 90) {
                waitNotExist = false;
                break;
            }
        }
        if (waitNotExist) {
            // This goes through insertItem, so the placeholder lands before the current last item
            // rather than after it.
            insertItem(ChatEntity.getChatEntity(ChatResultWaitEntity.makeWaitEntity()));
        }
    }

    @Override
    public int getItemType(int position) {
        return getItems().get(position).getType();
    }

    /**
     * Dereferences the weak recycler view reference without the null checks addItems and
     * insertItem make, so it needs the view still alive; every holder created and bound here gets
     * its context this way.
     */
    protected Context getHostContext() {
        return getRecyclerViewRef().get().getContext();
    }

    /**
     * Passes the whole list to setItems, redraws every row and scrolls to the last index so the
     * newest message is visible; a null list leaves the adapter as it was.
     */
    @Override
    public void addItems(List<ChatEntity> chatEntities) {
        if (chatEntities != null) {
            setItems(chatEntities);
            refreshAll();

            if (getRecyclerViewRef() != null && getRecyclerViewRef().get() != null) {
                getRecyclerViewRef().get().scrollToPosition(getItems().size() - 1);
            }
        }
    }

    /**
     * Example: [A, B, W] gives waitPos 2, the list becomes [A, B, X, W] and refreshItem(2) marks
     * the new row; an empty list gives waitPos -1 and X is appended. Null entities are ignored,
     * and the scroll runs before the insert, so it targets the row that was last before X went in.
     */
    @Override
    public void insertItem(ChatEntity entity) {
        if (entity != null) {
            if (getRecyclerViewRef() != null && getRecyclerViewRef().get() != null) {
                getRecyclerViewRef().get().scrollToPosition(getItems().size() - 1);
            }
            int waitPos = getItems().size() - 1;
            if (waitPos < 0) {
                getItems().add(entity);
            } else {
                getItems().add(waitPos, entity);
            }
            refreshItem(waitPos);
        }
    }

    // Marks the user's own message with the given item id as failed to send.
    @Override
    public void addTag(String tag) {
        // A null or empty tag returns at once. The search runs from the newest item back and ends
        // at the first id match of type 102; a matching id on another type is passed over and the
        // search goes on.
        if (!TextUtils.isEmpty(tag)) {
            for (int i = getItems().size() - 1; i >= 0; --i) {
                ChatEntity data = getItems().get(i);
                if (data == null || !tag.equals(data.getItemId())) {
                    continue;
                }
                if (data.getType() == 102) {
                    ChatResultMyEntity myEntity = (ChatResultMyEntity) data;
                    // MeTextHolder shows imageViewAttention for any status other than 0, so status
                    // 1 makes the icon visible once refreshItem rebinds the row.
                    myEntity.setSendStatus(1);
                    getItems().set(i, myEntity);
                    refreshItem(i);
                    break;
                }
            }
        }
    }

    /**
     * Swaps the last wait item for the entity at the same index, so the reply takes the
     * placeholder's place. Without a wait item it falls back to insertItem.
     */
    @Override
    public void addItem(ChatEntity entity) {
        // Null entities are ignored. Example: [A, W1, B, W2] with reply R becomes [A, W1, B, R]
        // and refreshItem(3) redraws that row; [A, B] has no wait item, so insertItem gives [A, R,
        // B].
        if (entity != null) {
            boolean hasWait = false;
            for (int i = getItems().size() - 1; i >= 0; --i) {
                if (getItems().get(i) != null && getItems().get(i).getType() == 90) {
                    getItems().remove(i);
                    getItems().add(i, entity);
                    refreshItem(i);
                    hasWait = true;
                    break;
                }
            }
            if (!hasWait) {
                insertItem(entity);
            }
        }
    }

    /**
     * Base for every row holder; the adapter is held weakly, so a holder by itself does not keep
     * the adapter reachable.
     */
    protected abstract static class BaseMessageHolder extends BaseViewHolder {
        public WeakReference<AssistantRecyclerViewAdapter> adapterRef;

        public BaseMessageHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView);
            this.adapterRef = new WeakReference<>(adapter);
        }

        public abstract void bind(Context context, ChatEntity data, int position);

    }

    /**
     * bind ignores data and picks the night or day waiting gif from the app assets by the active
     * theme, loading it at original size into gifImageView on every bind.
     */
    protected static class WaitHolder extends BaseMessageHolder {
        @BindView(R.id.gif)
        ImageView gifImageView;

        public WaitHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {
            String gifPath;

            if (ThemeUtils.isNightThemeActive(context)) {
                gifPath = "file:///android_asset/robot_item_waiting_night.gif";
            } else {
                gifPath = "file:///android_asset/robot_item_waiting_day.gif";
            }

            ImageLoader.getInstance().loadOriginalSizeImage(context, gifPath, gifImageView);
        }
    }

    /**
     * bind leaves the history row as inflated from robot_item_history and reads nothing from the
     * item.
     */
    protected static class HistoryHolder extends BaseMessageHolder {


        public HistoryHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {

        }
    }

    /**
     * bind does nothing, so the bottom stub row shows robot_item_bottom_stub as inflated.
     */
    protected static class BottomStubHolder extends BaseMessageHolder {


        public BottomStubHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {
        
        }
    }

    /**
     * Used for type 104 and for any type createItemHolder does not know; the item is cast to
     * ChatResultTextEntity before the type is checked.
     */
    protected static class TextHolder extends BaseMessageHolder {


        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;

        public TextHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {
            if (data == null) {
                return;
            }
            ChatResultTextEntity entity = (ChatResultTextEntity) data;
            // Only type 104 writes the text; other types go straight to the theme background step.
            if (entity.getType() == 104) {
                try {
                    // Empty text clears the view and returns, skipping the background step below.
                    if (TextUtils.isEmpty(entity.getText())) {
                        textView.setText("");
                        return;
                    } else {
                        textView.setText(entity.getText());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    textView.setText("");
                }
            }
            if (ThemeUtils.isNightThemeActive(context)) {
                textView.setBackgroundResource(R.drawable.chat_box_bg_night);
            } else {
                textView.setBackgroundResource(R.drawable.chat_box_bg_day);
            }
        }

    }

    /**
     * Keeps the last bound entity and context so openFeedback, which takes no arguments, can start
     * an activity.
     */
    protected static class NoAnswerHolder extends BaseMessageHolder {

        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;

        ChatResultNoAnswerEntity entity;

        Context context;

        public NoAnswerHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {
            if (data == null) {
                return;
            }
            ChatResultNoAnswerEntity entity = (ChatResultNoAnswerEntity) data;
            this.entity = entity;
            this.context = context;
            if (entity.getType() == 105) {
                try {
                    if (TextUtils.isEmpty(entity.getMark().getContent())) {
                        textView.setText("");
                        return;
                    } else {
                        // Example: content "Tap here" with start 4 and end 8 makes "here" the
                        // clickable part. start and end must lie within the content with start not
                        // after end, or setSpan throws IndexOutOfBoundsException, which the
                        // JsonSyntaxException handler does not catch.
                        textView.setText(createClickableText(entity.getMark().getContent(),
                                entity.getMark().getStart(),
                                entity.getMark().getEnd(),
                                new NoAnswerClickListener(this)));
                        // A TextView passes taps to its ClickableSpans only with
                        // LinkMovementMethod set.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    textView.setText("");
                }
            }
            if (ThemeUtils.isNightThemeActive(context)) {
                textView.setBackgroundResource(R.drawable.chat_box_bg_night);
            } else {
                textView.setBackgroundResource(R.drawable.chat_box_bg_day);
            }
        }

        /**
         * Needs bind to have run on this holder first, since context is set there.
         */
        final void openFeedback() {
            Intent intent = new Intent(context, FeedBackMsgActivity.class);
            context.startActivity(intent);
        }

    }

    /**
     * Draws the user's own message with an attention icon whose visibility follows the send
     * status.
     */
    protected static class MeTextHolder extends BaseMessageHolder {

        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imageView_attention)
        ImageView imageViewAttention;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;

        public MeTextHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {
            if (data == null) {
                return;
            }
            ChatResultMyEntity entity = (ChatResultMyEntity) data;

            // Status 0 hides the icon; any other value, e.g. 1 from addTag, shows it.
            imageViewAttention.setVisibility(entity.getSendStatus() == 0 ? View.GONE : View.VISIBLE);

            // With a login result the avatar URL is loaded with the default avatar as both
            // placeholder and error image; without one the default is set directly.
            if (LoginManager.getInstance().getLoginResult() != null) {
                ImageLoader.getInstance().loadImage(context
                        , LoginManager.getInstance().getLoginResult().getAvatar()
                        , imageViewAvatar
                        , R.mipmap.ic_avatar_default_in_profile
                        , R.mipmap.ic_avatar_default_in_profile
                        , (int) DensityUtil.dpToPx(17.5f));
            } else {
                imageViewAvatar.setImageResource(R.mipmap.ic_avatar_default_in_profile);
            }

            try {
                // Empty show text returns before the text and the icon's click listener are set.
                if (TextUtils.isEmpty(entity.getShowText())) {
                    return;
                } else {
                    textView.setText(entity.getShowText());
                    // A fresh listener carrying this entity is attached on each bind, so a
                    // recycled row's icon acts on the item now shown.
                    imageViewAttention.setOnClickListener(new ChatResendClickListener(this, entity));
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows a tips line and one clickable text row per entry of entity.getList() inside
     * mTypeLayout, with the theme background on that layout.
     */
    protected static class QuestionTypesHolder extends BaseMessageHolder {

        @BindView(R.id.layout_types)
        LinearLayout mTypeLayout;

        @BindView(R.id.tips)
        TextView mTips;

        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;

        public QuestionTypesHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(final Context context, ChatEntity data, int position) {
            final ChatResultTypesEntity entity = (ChatResultTypesEntity) data;
            try {
                mTips.setText(entity.getName());
                // Remove all previously added type views, keeping the first child.
                for (int i = mTypeLayout.getChildCount() - 1; i > 0; i--) {
                    // Example: with four children i runs 3, 2, 1; removing back to front keeps the
                    // indices still to visit valid, and child 0 stays.
                    mTypeLayout.removeViewAt(i);
                }
                final List<ChatResultTypesEntity> list = entity.getList();
                for (ChatResultTypesEntity info : list) {
                    TextView textView = new TextView(context);
                    // setTextSize(float) is in sp, so each entry is 13sp with a 6dp top margin
                    // converted to pixels.
                    textView.setTextSize(13);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, (int) DensityUtil.dpToPx(6), 0, 0);
                    textView.setLayoutParams(params);
                    // Label 1 adds a red "hot!" after the underlined blue name; any other label
                    // shows the name alone.
                    if (info.getLabel() == 1) {
                        textView.setText(Html.fromHtml("<u><font color='#40a3ff'>" + info.getName() + "</font></u>  <font color='#e62f17'>hot!</font>"));
                    } else {
                        textView.setText(Html.fromHtml("<u><font color='#40a3ff'>" + info.getName() + "</font></u>"));
                    }
                    textView.setOnClickListener(new QuestionTypeClickListener(this, info, context));
                    mTypeLayout.addView(textView);
                }
                if (ThemeUtils.isNightThemeActive(context)) {
                    mTypeLayout.setBackgroundResource(R.drawable.chat_box_bg_night);
                } else {
                    mTypeLayout.setBackgroundResource(R.drawable.chat_box_bg_day);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        /**
         * Posts feedback of kind 6 to sendMyFeedBack with the given content plus device model, OS
         * release, app version name, push device id and network type; the reply goes to a
         * QuestionTypesResultHandler holding this holder.
         */
        final void sendFeedback(Context context, String content) {
            Map<String, Object> map = new HashMap();
            map.put("content", content);
            map.put("kind", 6);
            map.put("os", "android");
            map.put("phone_style", Build.MODEL);
            map.put("phone_version", Build.VERSION.RELEASE);
            map.put("vno", FileUtils.getAppVersionName(context));
            map.put("push_id", PushServiceFactory.getCloudPushService().getDeviceId());
            map.put("network_type", NetworkUtil.getNetworkType(context));
            HttpManager.getInstance().postData("sendMyFeedBack", map, Object.class, new QuestionTypesResultHandler(this));
        }

    }

    /**
     * Shows one answered question: its title, its answer, a clickable text built from the entity's
     * mark, and an img_more view that opens the question URL.
     */
    protected static class QuestionDetailHolder extends BaseMessageHolder {

        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.question_name)
        TextView mQuestionName;
        @BindView(R.id.txt_more_answer)
        TextView mTxtMoreAnswer;
        @BindView(R.id.layout_box)
        LinearLayout mLayoutBox;

        /**
         * Set in bind and read by onMoreImageClick and openFeedback, which have no other way to
         * reach the item or a context.
         */
        ChatResultDetailEntity entity;

        Context context;

        public QuestionDetailHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        final void openFeedback() {
            Intent intent = new Intent(context, FeedBackMsgActivity.class);
            context.startActivity(intent);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {
            if (data == null) {
                return;
            }
            // Stored before the type check, so the click handlers have a context even for other
            // types.
            this.context = context;
            ChatResultDetailEntity entity = (ChatResultDetailEntity) data;
            this.entity = entity;
            if (entity.getType() == 103) {
                try {
                    mQuestionName.setText(entity.getQuestion());
                    textView.setText(entity.getAnswer());
                    // Any exception in this block, such as a null mark or a span range outside the
                    // content, clears the answer text while the question title set above stays.
                    mTxtMoreAnswer.setText(createClickableText(entity.getMark().getContent(),
                            entity.getMark().getStart(),
                            entity.getMark().getEnd(),
                            new QuestionDetailClickListener(this)));
                    mTxtMoreAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                } catch (Exception e) {
                    e.printStackTrace();
                    textView.setText("");
                }
            }
            // Here the theme background goes on the whole mLayoutBox rather than on the text view
            // as in the other text rows.
            if (ThemeUtils.isNightThemeActive(context)) {
                mLayoutBox.setBackgroundResource(R.drawable.chat_box_bg_night);
            } else {
                mLayoutBox.setBackgroundResource(R.drawable.chat_box_bg_day);
            }
        }

        /**
         * Reads context and entity from the last bind and passes the question URL to
         * NewActiveContainerActivity as the "URL" extra.
         */
        @OnClick(R.id.img_more)
        public void onMoreImageClick() {
            Intent intent = new Intent(context, NewActiveContainerActivity.class);
            intent.putExtra("URL", entity.getQuestion_url());
            context.startActivity(intent);
        }

    }

    /**
     * ClickableSpan that hands each tapped view to ClickTracker.trackClick and then to an ordinary
     * View.OnClickListener; with a null listener only the tracking call runs.
     */
    static class ClickableListenerSpan extends ClickableSpan {
        private final View.OnClickListener listener;

        public ClickableListenerSpan(final View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            if (listener != null) {
                listener.onClick(v);
            }
        }

        /**
         * Replaces the default link look with opaque #40a3ff and an underline, the same blue the
         * type rows use in their HTML.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(0xff40a3ff);
            ds.setUnderlineText(true);
        }
    }

    /**
     * Marks content from start inclusive to end exclusive; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * later inserted at either edge out of the span. Example: content of length 10 with start 6
     * and end 10 makes the last four characters clickable.
     */
    private static SpannableString createClickableText(String content, int start, int end, View.OnClickListener listener) {
        SpannableString sp = new SpannableString(content);
        sp.setSpan(new ClickableListenerSpan(listener),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

}
