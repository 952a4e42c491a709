/*
 * Lets the user compose a text post with up to nine images, an optional topic and an optional
 * location, and then publishes it. Images come from the media picker (request 1000) or a captured
 * photo (request 1001), go into imagePickView, and uploadImages asks the server for upload tokens.
 * Topic, location and media actions arrive as EventBus events on the main thread. The submit
 * button is toggled through setSubmitEnabled, and submitDynamic builds the form from edit_topic,
 * topicImages, topic and location.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;

import cn.pelnevik.lib.mediapick.MediaPicker;
import cn.pelnevik.lib.mediapick.model.MediaItem;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.FileUploadEntity;
import cn.pelnevik.www.covermedia.data.entity.LocationItemEntity;
import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.TopicImage;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.ChooseLocationEvent;
import cn.pelnevik.www.covermedia.event.MediaEvent;
import cn.pelnevik.www.covermedia.event.TopicCheckEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;
import cn.pelnevik.www.covermedia.ui.widget.EmotionEditText;
import cn.pelnevik.www.covermedia.ui.widget.EmotionPopuView;
import cn.pelnevik.www.covermedia.ui.widget.KeyboardHeightObserver;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui.ImagePickView;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.google.gson.GsonBuilder;
import com.hongyuan.news.R;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import com.uber.autodispose.AutoDispose;
import cn.pelnevik.www.covermedia.util.UploadTaskManager.UploadTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddTxtTopicActivity extends CaptureActivity {
  @BindView(R.id.btn_back)
  ImageView btn_back;

  @OnClick({R.id.btn_back})
  public void onBack() {
    onBackPressed();
  }

  @BindView(R.id.btn_submit)
  TextView btn_submit;

  @BindView(R.id.edit_topic)
  EmotionEditText edit_topic;

  @BindView(R.id.edit_txt_counter)
  TextView edit_txt_counter;

  @OnClick({R.id.btn_submit})
  public void onSubmit() {
    // Submitting is refused while images are still uploading, so a post never goes out with part
    // of its pictures missing.
    if (imagePickView.hasPendingUploads())
      return;
    submitDynamic();
  }

  @BindView(R.id.emotionPopuView)
  EmotionPopuView emotionPopuView;

  @BindView(R.id.imagePickView)
  ImagePickView imagePickView;

  private UploadTask uploader;

  /**
   * Null means no location is attached; when it is set, submitDynamic sends its name, latitude and
   * longitude as position, lat and lng.
   */
  private LocationItemEntity location;

  @BindView(R.id.txt_location)
  TextView txt_location;

  @BindView(R.id.txt_topic)
  TextView txt_topic;

  /**
   * Comes from the "topic" extra or is replaced by a TopicCheckEvent; its id is sent as topic_id.
   */
  Topic topic;

  /**
   * Serialised to JSON as "pics" only when non-empty, and an empty list keeps submit disabled
   * after an activity result.
   */
  List<TopicImage> topicImages = new ArrayList();

  /**
   * Set once in initParams, so it reflects only whether the activity was started without a topic,
   * even after a topic is picked later.
   */
  boolean isNewTopic = true;

  /**
   * Red text marks the enabled state; b4_day marks the disabled one.
   */
  final void setSubmitEnabled(boolean enabled) {
    this.btn_submit.setEnabled(enabled);
    this.btn_submit.setTextColor(getResources().getColor(enabled ?
            R.color.color_red : R.color.b4_day));
  }

  Handler keyboardHandler = new KeyboardChangeHandler(this);

  /**
   * The extra is added only for a non-null topic, so initParams then reads null and treats the
   * post as a new topic. Starting from the application context needs FLAG_ACTIVITY_NEW_TASK,
   * because Android rejects an activity start from a non-activity context without it.
   */
  public static void start(Context context, Topic topic) {
    Intent intent = new Intent(context, AddTxtTopicActivity.class);
    if (topic != null)
      intent.putExtra("topic", topic);
    if (context instanceof cn.pelnevik.www.covermedia.FMApplication)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * Reports whether edit_topic's content is taller than its padded area, based on the scrollRange
   * computed below.
   */
  final boolean isTextScrollable() {
    boolean bool = false;
    int scrollY = this.edit_topic.getScrollY();
    // scrollRange is how far the content is taller than the padded view. Example: layout 500,
    // view 300, paddings 10 and 10 gives 500 - 280 = 220.
    int scrollRange = this.edit_topic.getLayout().getHeight() - (this.edit_topic.getHeight() - this.edit_topic.getCompoundPaddingTop() - this.edit_topic.getCompoundPaddingBottom());
    if (scrollRange == 0)
      return false;
    // With range 220, scrollY 0 gives 0 < 219 (true) and scrollY 219 gives 219 > 0 (true). With
    // range -50 (content shorter than the view), scrollY 0 gives false. With range 1, scrollY 0
    // also gives false.
    if (scrollY > 0 || scrollY < scrollRange - 1)
      bool = true;
    return bool;
  }


  /**
   * When nothing needs uploading (size 0), no request is made. Otherwise one token is requested
   * per pending item, with "count" set to that number and type 0, and ImageUploadCallback handles
   * the reply.
   */
  private void uploadImages() {
    int i = this.imagePickView.getUploadSize();
    if (i == 0)
      return;
    if (this.uploader != null) {
      this.uploader.cancel();
      throw null;
    }
    HashMap hashMap = new HashMap();
    hashMap.put("count", i);
    hashMap.put("type", Integer.valueOf(0));
    // request upload tokens off the main thread, deliver on the main thread, dispose with the activity
    HttpManager.getInstance().postRequest("uploadToken", hashMap)
            .asEntity(FileUploadEntity.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new ImageUploadCallback(this));
  }

  /**
   * Builds the publish form and posts it, tied to this activity's lifecycle; AddTxtTopicCallback
   * handles the outcome.
   */
  private void submitDynamic() {
    this.emotionPopuView.hide();

    String content = this.edit_topic.getText().toString();
    HashMap hashMap = new HashMap();
    if (this.topic != null)
      hashMap.put("topic_id", this.topic.getTopic_id());
    hashMap.put("content", content);
    hashMap.put("content_type", Integer.valueOf(0));
    if (this.topicImages.size() != 0) {
      String picsJson = (new GsonBuilder()).disableHtmlEscaping().create().toJson(this.topicImages);
      hashMap.put("pics", picsJson);
    }
    if (this.location != null) {
      hashMap.put("position", this.location.getName());
      hashMap.put("lat", this.location.getLatitude());
      hashMap.put("lng", this.location.getLongitude());
    }

    // Submit is disabled and a blank progress view is shown before the request, so repeated taps
    // cannot publish twice.
    setSubmitEnabled(false);
    StateViewManager.getInstance().showBlankView(this, getString(R.string.text_progress_feedback_des));
    HttpManager.getInstance().postDataWithLifecycle(this, "topic/dynamicPublish", hashMap, DynamicItemEntity.class, new AddTxtTopicCallback(this));
  }

  protected int getLayoutResId() {
    return R.layout.activity_addtxttopic;
  }

  /**
   * The click is recorded, and then the chooser opens with the current location preselected; the
   * choice comes back as a ChooseLocationEvent.
   */
  @OnClick({R.id.txt_location})
  public void getLocation() {
    RecordManager.record(RecordManager.Where.PAGE_HOME,
            RecordManager.Action.CLICK_LOCATION_IN_PUBLISH);
    ChooseLocationActivity.start(this, this.location);
  }

  protected void initParams() {
    super.initParams();
    Intent intent = getIntent();
    this.topic = (Topic)intent.getSerializableExtra("topic");
    this.isNewTopic = this.topic == null;
  }

  /**
   * Caps images at nine, starts with submit disabled, and shows any preset topic's title and hint.
   */
  protected void initViews() {
    super.initViews();
    this.imagePickView.setMaxCount(9);
    this.emotionPopuView.setEmotionEditText(this.edit_topic);
    setSubmitEnabled(false);
    new KeyboardHeightObserver(this).setListener(new KeyboardChangeListener(this));
    if (this.topic != null) {
      this.txt_topic.setText(this.topic.getTopic_title());
      this.txt_topic.setTextColor(getResources().getColor(R.color.color_red));
      TextView textView = this.txt_topic;
      int i = R.mipmap.ic_topic_icon_selected;
      // The right arrow appears only for a new topic, so a topic passed in at start shows no
      // arrow.
      int k = this.isNewTopic ? R.mipmap.ic_arrow_right : 0;
      textView.setCompoundDrawablesRelativeWithIntrinsicBounds(i, 0, k, 0);
      if (!TextUtils.isEmpty(this.topic.getHint()))
        this.edit_topic.setHint(this.topic.getHint());
    }
    this.txt_topic.setOnClickListener(new ChooseTopicClickListener(this));

    this.edit_topic.setTextListener(new AddTxtTextWatcher(this));

    HashMap hashMap = new HashMap();
    // topicId is 0 when no topic was passed in.
    hashMap.put("topicId", Long.valueOf((this.topic != null) ? this.topic.getTopic_id() : 0L));
    // The record location is PAGE_HOME when the current channel id is 0, and PAGE_MINE_SETTING
    // otherwise.
    RecordManager.recordWithParams((ChannelStateHolder.getInstance().getCurrentChannelId() == 0) ?
            RecordManager.Where.PAGE_HOME : RecordManager.Where.PAGE_MINE_SETTING, RecordManager
            .Action.PUBLISH_DYNAMIC_BUTTON_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST, hashMap);
    this.edit_topic.setOnTouchListener(new TopicTouchListener(this));
    this.imagePickView.setOnFileUploadComplete(new AddTxtPictureSelectListener(this));
  }


  /**
   * Opens the picker with the same nine-image cap and four columns, preselecting the images
   * already in imagePickView so they can be kept or removed. Request code 1000 matches the first
   * branch of onActivityResult.
   */
  protected void onCameraReady() {
    MediaPicker picker = MediaPicker.with(this);
    picker.setMaxCount(9);
    picker.setSpanCount(4);
    picker.setMaxFileSize(15728640);
    picker.setSelectedItems(MediaInfoEntity.convertMediaInfoEntityList(this.imagePickView.getData()));
    picker.setMediaType(1);
    picker.start(1000);
  }

  protected void onStorageReady() {
    capturePhoto();
  }

  /**
   * Picker results replace the image list, while a captured photo is appended; both then request
   * upload tokens. Exceptions are only printed, so the submit state below is recomputed after
   * every result, including ones for other request codes.
   */
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    try {
      if (requestCode == 1000 && resultCode == RESULT_OK) {
        List list = data.getParcelableArrayListExtra("media_item");
        ArrayList arrayList = new ArrayList();
        for (MediaItem mediaItem : (List<MediaItem>) list) {
          // Files that no longer exist on disk trigger a toast and are left out of the list
          // instead of aborting the whole selection.
          if (!(new File(mediaItem.getFilePath())).exists()) {
            ToastDialogHelper.showToast(this, getString(R.string.toast_file_not_exist, mediaItem.getFilePath()));
            continue;
          }
          arrayList.add(MediaInfoEntity.mediaEntityToMediaInfoEntity(mediaItem));
        }
        this.imagePickView.setData(arrayList);
        uploadImages();
      } else if (requestCode == 1001 && resultCode == RESULT_OK && this.outputFile != null) {
        String path = this.outputFile.getAbsolutePath();
        MediaInfoEntity mediaInfoEntity = new MediaInfoEntity();
        mediaInfoEntity.setMimeType(FileUtils.getMimeType(path));
        mediaInfoEntity.setName((new File(path)).getName());
        mediaInfoEntity.setPath(path);
        this.imagePickView.addMedia(mediaInfoEntity);
        uploadImages();
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    // Submit is enabled only with non-empty text, at least one entry in topicImages and no pending
    // uploads; for example, text plus one still-uploading image leaves it disabled.
    boolean bool = (this.edit_topic.getText().length() > 0 && this.topicImages.size() > 0 && !this.imagePickView.hasPendingUploads()) ? true : false;
    setSubmitEnabled(bool);
  }

  /**
   * The first back press closes an open emoji panel. If text or images exist, a non-cancelable
   * dialog asks before leaving. Otherwise the activity finishes immediately.
   */
  public void onBackPressed() {
    if (this.emotionPopuView.getVisibility() == View.VISIBLE) {
      this.emotionPopuView.hide();
    } else if (this.edit_topic.getText().length() > 0 || this.imagePickView.getData().size() > 0) {
      CommonDialog commonDialog = new CommonDialog(this, false);
      commonDialog.setContent(R.string.topic_exit_tips);
      commonDialog.setCancelable(false);
      commonDialog.setConfirmListener(new AddTxtTopicDismissListener(this, commonDialog));
      commonDialog.setCancelListener(new DismissDialogListener(this, commonDialog));
      commonDialog.show();
    } else {
      finish();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMainEvent(ChooseLocationEvent event) {
    // Only status_code 6 is acted on; other codes are ignored.
    if (event.status_code == 6) {
      LocationItemEntity locationItemEntity = event.data;
      // Choosing the don't-show entry clears the location and restores the grey hint text and
      // plain icon.
      if (locationItemEntity.getType() == LocationItemEntity.TYPE_NOT_SHOW_LOCATION) {
        this.location = null;
        this.txt_location.setText(R.string.add_topic_location_hint_msg);
        this.txt_location.setTextColor(getResources().getColor(R.color.b4_day));
        this.txt_location.setCompoundDrawablesRelativeWithIntrinsicBounds(R
                .mipmap.ic_topic_location_icon, 0, R.mipmap.ic_arrow_right, 0);
      } else {
        // Any other entry is kept and shown in red with the selected icon.
        this.location = locationItemEntity;
        this.txt_location.setText(this.location.getName());
        this.txt_location.setTextColor(getResources().getColor(R.color.color_red));
        this.txt_location.setCompoundDrawablesRelativeWithIntrinsicBounds(R
                .mipmap.ic_topic_location_icon_selected, 0, R
                .mipmap.ic_arrow_right, 0);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMainEvent(MediaEvent event) {
    // Code 1 asks for storage permission, code 2 asks for camera permission, and code 5 refreshes
    // the upload maps and requests tokens again; other codes do nothing.
    int i = event.event_code;
    if (i == 1) {
      runWithStoragePermission();
    } else if (i == 2) {
      runWithCameraPermission();
    } else if (i == 5) {
      this.imagePickView.refreshUploadMaps();
      uploadImages();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMainEvent(TopicCheckEvent event) {
    // The old topic is replaced by a new Topic holding only the event's title and id, so a hint
    // from a previous topic is not reapplied.
    this.topic = new Topic();
    this.topic.setTopic_title(event.title);
    this.topic.setTopic_id(event.id);
    this.txt_topic.setText(event.title);
    this.txt_topic.setTextColor(getResources().getColor(R.color.color_red));
    TextView textView = this.txt_topic;
    int i = R.mipmap.ic_topic_icon_selected;
    int k = this.isNewTopic ? R.mipmap.ic_arrow_right : 0;
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(i, 0, k, 0);
  }

  /**
   * Permission results are also forwarded to ChooseLocationActivity along with the current
   * location, so its location flow can continue from here.
   */
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    ChooseLocationActivity.onPermissionResult(requestCode, grantResults, this, this.location);
  }
}
