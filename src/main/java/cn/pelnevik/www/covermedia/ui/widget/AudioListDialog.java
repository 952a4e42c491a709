/*
 * Shows a full-width list of audio items at the bottom of the screen, highlights the row at
 * playingPosition and lets the user pick another row to play. Callers convert MusicPlayEntity
 * lists with buildAudioList and pass the result to updateAudioList, which refreshes the adapter
 * and schedules a delayed scroll. PlayStatusEvent messages, handled on the main thread, move the
 * highlight as playback changes, so the dialog stays registered with EventBus until
 * unregisterEvents is called. Tapping a row records a click, asks the IAudioPresenter to play it
 * if it is not already current, and dismisses the dialog.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.AudioDetailListItem;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.event.PlayStatusEvent;
import cn.pelnevik.www.covermedia.decoration.ColorDividerItemDecoration;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.audio.AudioPlayManager;
import cn.pelnevik.www.covermedia.share.audio.NewsAudioRecorder;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayStatusManager;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.util.MediaIDHelper;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ScreenUtil;

import com.google.gson.Gson;
import com.hongyuan.news.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioListDialog extends Dialog {
    @BindView(R.id.list)
    RecyclerView mListView;

    @BindView(R.id.tv_cancel)
    TextView mCancelTv;

    /**
     * Receives playEntity when the user picks a row other than the current one.
     */
    private IAudioPresenter presenter;

    private List<AudioDetailListItem> audioList;
    private AudioDetailListAdapter adapter;
    /**
     * Index into audioList of the highlighted row. It is read and written by the event handler and
     * by each holder's bind and click code.
     */
    int playingPosition;

    private Context context;
    /**
     * Created on the constructing thread and used to post the delayed scroll in updateAudioList.
     */
    private Handler handler = new Handler();


    public AudioListDialog(Context context, IAudioPresenter presenter) {
        super(context, R.style.MyTheme_CustomDialog);
        setContentView(R.layout.audio_list_dialog);
        // Binding runs after setContentView so the list and cancel views exist, and before
        // initWindow, which uses mListView.
        ButterKnife.bind(this);
        this.context = context;
        this.presenter = presenter;
        initWindow();
        EventBus.getDefault().register(this);
    }

    /**
     * Returns null, not an empty list, for empty input. Each entity's artist string is parsed as
     * JSON into a MusicExtraEntity, which supplies duration, date, subject type and subject id. An
     * entity whose parsing or conversion throws is logged and skipped, so the result can be
     * shorter than the input and positions may not line up with it.
     */
    public static List<AudioDetailListItem> buildAudioList(List<MusicPlayEntity> musicPlayEntities) {
        if (EmptyCheckUtil.isEmptyList(musicPlayEntities)) {
            return null;
        }
        List<AudioDetailListItem> audioList = new ArrayList<>();
        Gson gson = GsonHolder.getGson();
        for (MusicPlayEntity playEntity : musicPlayEntities) {
            try {
                AudioDetailListItem audio = new AudioDetailListItem();
                audio.setMediaId(playEntity.getMediaId());
                audio.setNewsId(playEntity.getNewsId());
                audio.setTitle(playEntity.getTitle());
                MusicExtraEntity musicExtraEntity = gson.fromJson(playEntity.getArtist(), MusicExtraEntity.class);
                audio.setDuration((int) musicExtraEntity.getmDuration());
                audio.setAudioDate(Long.valueOf(musicExtraEntity.getAudioDate()));
                audio.setSubjectType(musicExtraEntity.getType());
                audio.setSubjectId(musicExtraEntity.getAudioSubjectId());
                audioList.add(audio);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return audioList;
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lParams = window.getAttributes();
        // The window is set to the full screen width so the bottom-anchored dialog spans edge to
        // edge.
        lParams.width = ScreenUtil.getScreenWidth(context);
        window.setAttributes(lParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mListView.setLayoutManager(layoutManager);
        // Adds a 1 dp divider between rows in the g2_day colour.
        mListView.addItemDecoration(new ColorDividerItemDecoration(context, LinearLayoutManager.VERTICAL, (int) DensityUtil.dip2px(1.0f), context.getResources().getColor(R.color.g2_day)));
        // Starts with no items; getItemCount treats the null list as empty until updateAudioList
        // supplies one.
        adapter = new AudioDetailListAdapter(null, context);
        mListView.setAdapter(adapter);
    }

    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the caller's list by reference and shares it with the adapter. The scroll runs 100 ms
     * later through AudioListScrollRunnable.
     */
    public void updateAudioList(List<AudioDetailListItem> audioList, int playPosition) {
        this.audioList = audioList;
        this.playingPosition = playPosition;
        adapter.updateItems(this.audioList);
        handler.postDelayed(new AudioListScrollRunnable(this), 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(PlayStatusEvent event) {
        // Only status 0 events move the highlight, and an event for the current position causes no
        // redraw.
        if (event.status == 0) {
            if (event.position != playingPosition) {
                playingPosition = event.position;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A non-static inner class, so its holders can read playingPosition, context and presenter and
     * can dismiss the outer dialog.
     */
    public class AudioDetailListAdapter extends RecyclerView.Adapter {

        List<AudioDetailListItem> audioItems;

        LayoutInflater inflater;

        public AudioDetailListAdapter(List<AudioDetailListItem> items, Context context) {
            audioItems = items;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return audioItems != null ? audioItems.size() : 0;
        }

        public void updateItems(List<AudioDetailListItem> items) {
            this.audioItems = items;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.audio_detail_list_item, null);
            return new AudioListItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
            AudioListItemHolder holder = (AudioListItemHolder) viewHolder;
            // Depends on audioItems being non-null whenever getItemCount has reported rows.
            AudioDetailListItem item = audioItems.get(pos);
            holder.bind(item, pos);
        }

        protected class AudioListItemHolder extends BaseViewHolder {
            private AudioDetailListItem item;

            @BindView(R.id.txt_audio_title)
            TextView mAudioTitle;

            @BindView(R.id.txt_audio_duration)
            TextView mAudioDuration;

            @BindView(R.id.txt_audio_date)
            TextView mAudioDate;

            public AudioListItemHolder(View itemView) {
                super(itemView);
            }

            /**
             * A subjectId of 0 sends the lookup to NewsAudioRecorder with the article id alone;
             * any other value asks AudioPlayManager with the subject type, subject id and article
             * id.
             */
            private boolean isPlaying(int subjectType, long subjectId, long articleId) {
                return subjectId == 0 ? NewsAudioRecorder.getInstance().hasRecord(articleId) : AudioPlayManager.getInstance().hasRecord(subjectType, subjectId, articleId);
            }

            /**
             * The title colour has three cases: r1 for the row at playingPosition, b4 for a row
             * that isPlaying reports as recorded, and b2 otherwise. For example, with
             * playingPosition 2, row 2 is r1 whatever its records. The date is shown as
             * yyyy/MM/dd, with audioDate treated as milliseconds.
             */
            public void bind(AudioDetailListItem item, int pos) {
                this.item = item;
                mAudioTitle.setText(item.getTitle());
                mAudioDuration.setText(DateUtil.formatDuration(item.getDuration()));
                mAudioDate.setText(DateUtil.formatDate(new Date(item.getAudioDate()), new SimpleDateFormat("yyyy/MM/dd")));
                if (pos == playingPosition) {
                    mAudioTitle.setTextColor(context.getResources().getColor(R.color.r1_day));
                } else {
                    if (isPlaying(item.getSubjectType(), item.getSubjectId(), item.getNewsId())) {
                        mAudioTitle.setTextColor(context.getResources().getColor(R.color.b4_day));
                    } else {
                        mAudioTitle.setTextColor(context.getResources().getColor(R.color.b2_day));
                    }
                }
            }

            @OnClick(R.id.item_bg)
            public void onItemClick() {
                // Does nothing at all while AudioPlayStatusManager does not allow switching.
                if (!AudioPlayStatusManager.canSwitch()) {
                    return;
                }
                HashMap<String, String> postBody = new HashMap<>();
                // The click record carries the audio id taken from the item's media id, under the
                // key audioId.
                postBody.put("audioId", MediaIDHelper.getAudioId(item.getMediaId()));
                RecordManager.record(RecordManager.getRecordSource(ChannelStateHolder.getInstance().getChannel()), RecordManager.Action.DETAIL_AUDIO_LIST_ITEM_CLICK, postBody);
                // indexOf uses equals and returns the first match, or -1 if the item is absent.
                // The index therefore reflects the item's current place in the list rather than
                // the bound position.
                int index = audioItems.indexOf(item);
                // Playback is requested only for a new index; in either case the highlight moves
                // and the dialog closes.
                if (index != playingPosition) {
                    presenter.playEntity(item);
                }
                playingPosition = index;
                adapter.notifyDataSetChanged();
                dismiss();
            }
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        // The guard means a click on a dialog that is no longer showing has no effect.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void show() {
        // Calls made while the dialog is already visible are ignored.
        if (isShowing()) {
            return;
        }
        super.show();
    }
}
