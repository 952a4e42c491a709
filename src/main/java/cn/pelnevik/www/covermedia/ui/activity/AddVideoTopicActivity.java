/*
 * Composes a video post: it loads a cover frame from the picked video, uploads the video and the
 * cover, and then publishes the post with the user's text. start passes the picked MediaInfoEntity
 * in the intent, initParams reads it, and initViews wires the emoji panel, keyboard observer and
 * text listener before loading the cover. submit either publishes at once or requests upload
 * tokens and starts the uploads. Upload progress comes back as FileUploadEvent on the main thread
 * and fills topicVideo, and publish runs once topicVideo reports ready. A failed upload re-enables
 * submit.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.FileUploadEntity;
import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.TopicVideo;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.FileUploadEvent;
import cn.pelnevik.www.covermedia.ui.widget.EmotionEditText;
import cn.pelnevik.www.covermedia.ui.widget.EmotionPopuView;
import cn.pelnevik.www.covermedia.ui.widget.KeyboardHeightObserver;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;
import cn.pelnevik.www.covermedia.util.UploadTaskManager;

import app.http.HttpManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;
import com.hongyuan.news.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddVideoTopicActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.edit_topic)
    EmotionEditText edit_topic;
    @BindView(R.id.emotionPopuView)
    EmotionPopuView emotionPopuView;
    @BindView(R.id.video_cover)
    ImageView video_cover;
    @BindView(R.id.edit_txt_counter)
    TextView edit_txt_counter;
    /**
     * Only its topic_id is used; while it is null, the post is sent without a topic_id.
     */
    protected Topic topic;
    /**
     * Set from upload events; once set, a later submit restarts this entity's upload instead of
     * asking for a new token.
     */
    private MediaInfoEntity videoEntity;
    private MediaInfoEntity imageEntity;
    /**
     * Collects the uploaded cover and video details across separate upload events until isReady
     * holds.
     */
    private TopicVideo topicVideo = new TopicVideo();
    String path;
    /**
     * Path of the local cover file, filled lazily by loadVideoCover; an empty value means it has
     * not been created yet.
     */
    String coverPath = "";
    /**
     * The video picked by the user, read from the "entity" extra; the activity must be started
     * with that extra, as start does.
     */
    private MediaInfoEntity mediaEntity;
    Handler handler = new AddVideoTopicHandler(this);

    public static void start(Activity activity, MediaInfoEntity entity) {
        Intent intent = new Intent(activity, AddVideoTopicActivity.class);
        intent.putExtra("entity", entity);
        activity.startActivity(intent);
    }

    /**
     * Submit is shown in color_red when enabled and in b4_day when disabled.
     */
    final void setSubmitEnabled(boolean value) {
        this.btn_submit.setEnabled(value);
        this.btn_submit.setTextColor(getResources().
                getColor(value ? R.color.color_red : R.color.b4_day));
    }

    /**
     * Asks the server for one upload token of the given type; submit uses type 1 for the video and
     * 0 for the cover, and the type is passed on to the callback.
     */
    private void requestUploadToken(int type) {
        Map<String, Object> paramsPass = new HashMap<>();
        paramsPass.put("count", 1);
        paramsPass.put("type", type);
        HttpManager.getInstance().postData("uploadToken", paramsPass, FileUploadEntity.class, new MediaUploadCallback(this, type));
    }

    /**
     * diff is how far the laid-out text is taller than the visible area. For example, with a text
     * layout of 600 px, a view of 400 px and 20 px of padding at the top and bottom, the visible
     * area is 360 px and diff is 240. The method returns true when the view is scrolled down or
     * still has room to scroll, and false when the text exactly fits.
     */
    final boolean canScrollEditText() {
        final EmotionEditText editText = this.edit_topic;
        final int nScrollY = editText.getScrollY();
        final int diff = editText.getLayout().getHeight() - (editText.getHeight()
                - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom());

        if (diff == 0) {
            return false;
        }

        return (nScrollY > 0 || nScrollY < diff - 1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_addvideo;
    }

    @Override
    protected void initParams() {
        super.initParams();
        mediaEntity = getIntent().getParcelableExtra("entity");
        path = mediaEntity.getPath();
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.emotionPopuView.setEmotionEditText(edit_topic);
        KeyboardHeightObserver observer = new KeyboardHeightObserver(this);
        observer.setListener(new AddVideoKeyboardListener(this));
        this.edit_topic.setTextListener(new TopicTextListener(this));
        // While the text can scroll, the parent is told not to intercept touches, so that drags
        // scroll the text and not the page. Returning false lets the EditText still handle the
        // touch itself.
        this.edit_topic.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (canScrollEditText()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        this.video_cover.setOnClickListener(new VideoTopicClickListener(this));
        // Submit starts disabled, so nothing can be posted before the input is filled in.
        setSubmitEnabled(false);
        loadVideoCover();
    }

    /**
     * Makes sure a cover file path exists first, then has Glide decode a bitmap from the video
     * path into VideoCoverTarget. Integer.MIN_VALUE is Glide's original-size marker, so the frame
     * is not scaled down. Errors are only logged.
     */
    private void loadVideoCover() {
        try {
            if (TextUtils.isEmpty(coverPath)) {
                coverPath = createCoverFilePath();
            }
            RequestOptions options = ImageLoader.getInstance().buildOptions(mediaEntity.getPath())
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            Glide.with(this)
                    .asBitmap()
                    .load(mediaEntity.getPath())
                    .apply(options)
                    .into(new VideoCoverTarget(AddVideoTopicActivity.this, video_cover));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The file name is built from the current time to the second, so two calls in the same second
     * reuse the same existing file. On any failure the method returns an empty string, and
     * loadVideoCover then tries again on its next call.
     */
    public String createCoverFilePath() {
        try {
            File appDir = FileUtils.getCoverImageDir(this);
            String fileName = "IMG_" + DateUtil.formatWithPattern("yyyyMMdd_HHmmss", new Date()) + ".jpg";
            File coverFile = new File(appDir, fileName);
            if (!coverFile.exists()) {
                coverFile.getParentFile().mkdirs();
                coverFile.createNewFile();
            }
            return coverFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the upload tasks when the screen goes away, so they do not keep running for a
        // destroyed activity.
        UploadTaskManager.getInstance().releaseAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(FileUploadEvent event) {
        try {
            MediaInfoEntity entity = event.getData();
            if (entity == null) {
                return;
            }
            // The entity is remembered by kind on every event, so that a retry from submit can
            // restart its upload.
            if (entity.isImage()) {
                this.imageEntity = entity;
            }
            if (entity.isVideo()) {
                this.videoEntity = entity;
            }
            // State 3 means this upload has finished. The image and video branches each fill their
            // half of topicVideo, and whichever finishes last triggers publish.
            if (entity.getState() == 3) {
                if (entity.isImage()) {
                    this.topicVideo.setImg_url(entity
                            .getUrl());
                    int[] wh = FileUtils
                            .getImageSize(coverPath);
                    this.topicVideo
                            .setHeight(wh[0]);
                    this.topicVideo
                            .setWidth(wh[1]);
                    this.topicVideo
                            .setIndex_no(1);
                    this.topicVideo.setIs_gif((entity
                            .isGIF() ? 1 : 0));
                }
                if (entity.isVideo()) {
                    this.topicVideo.setVideo_url(entity
                            .getUrl());
                    this.topicVideo.setVideo_size(entity
                            .getSize());
                    // The picked video's duration is divided by 1000 before it is stored as
                    // video_duration.
                    this.topicVideo.setVideo_duration(mediaEntity.getDuration() / 1000);
                }
                if (this.topicVideo.isReady()) {
                    publish();
                }
            }
            // State 1 is treated as a failure: the progress view is hidden and submit is enabled
            // again so the user can retry.
            if (entity.getState() == 1) {
                setSubmitEnabled(true);
                StateViewManager.getInstance().hideBlankView(this);
                ToastDialogHelper.showToast(this, "上传失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            StateViewManager.getInstance().hideBlankView(this);
            ToastDialogHelper.showToast(this, "上传失败");
        }
    }

    @OnClick(R.id.btn_back)
    public void back() {
        onBackPressed();
    }

    /**
     * Submit is disabled and a progress view is shown first. If both uploads already succeeded on
     * an earlier attempt, the post is published directly; otherwise each missing half either gets
     * a new token or restarts its stored upload.
     */
    @OnClick(R.id.btn_submit)
    public void submit() {
        setSubmitEnabled(false);
        emotionPopuView.hidePanel();
        StateViewManager.getInstance().showBlankView(this, getString(R.string.text_progress_feedback_des));
        if (this.topicVideo.isReady()) {
            publish();
        } else {
            if (this.videoEntity == null) {
                requestUploadToken(1);
            } else {
                UploadTaskManager.getInstance().startUpload(this.videoEntity, 1);
            }

            if (this.imageEntity == null) {
                requestUploadToken(0);
            } else {
                UploadTaskManager.getInstance().startUpload(this.imageEntity, 1);
            }
        }
    }

    /**
     * Readiness is checked again because this method is reached both from submit and from upload
     * events. Empty text stops the post with a toast before any request is sent.
     */
    private void publish() {
        if (!this.topicVideo.isReady()) {
            setSubmitEnabled(true);
            StateViewManager.getInstance().hideBlankView(this);
            return;
        }
        emotionPopuView.reset();
        Map<String, Object> paramsPass = new HashMap<>();
        if (this.topic != null) {
            paramsPass.put("topic_id", this.topic.getTopic_id());
        }
        String text = this.edit_topic.getText().toString();
        if (TextUtils.isEmpty(text)) {
            StateViewManager.getInstance().hideBlankView(this);
            ToastDialogHelper.showResToast(this, R.string.topic_no_title);
            return;
        }
        paramsPass.put("content", text);
        paramsPass.put("content_type", 1);

        List<TopicVideo> videoList = new ArrayList<>();
        videoList.add(this.topicVideo);
        // The video list is sent as a JSON array with one element. HTML escaping is turned off so
        // that characters such as '=' and '&' in the URLs are not turned into unicode escapes.
        String videoJsonArray = new GsonBuilder()
                .disableHtmlEscaping()
                .create().toJson(videoList);
        paramsPass.put("videos", videoJsonArray);
        HttpManager.getInstance().postData("topic/dynamicPublish",
                paramsPass, DynamicItemEntity.class, new AddVideoTopicCallback(this));
    }
}
