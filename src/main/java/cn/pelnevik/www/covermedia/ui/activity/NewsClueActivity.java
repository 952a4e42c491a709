/*
 * Lets a logged-in user write a news tip with a phone number, optional images and videos, a public
 * or private choice, an anonymity flag and a location, then posts it to the server. Media come
 * from the gallery picker or the camera and arrive in onActivityResult. There they go into one of
 * two pick views, and uploadImages or uploadVideos then fetches upload tokens and hands them to
 * that view. Upload callbacks, text watchers and pick-view listeners all funnel into
 * updateSubmitState, which enables the submit button when every file is uploaded, the text is
 * non-empty and the phone number is valid. The shared pickerType field decides whether the next
 * picker or camera result belongs to images or videos, so it is set before the permission request
 * that leads there.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;
import base.app.core.http.HttpRequestCallback;
import base.app.core.http.HttpResponse;
import cn.pelnevik.lib.mediapick.MediaPicker;
import cn.pelnevik.lib.mediapick.model.MediaItem;
import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.www.covermedia.data.entity.FileUploadEntity;
import cn.pelnevik.www.covermedia.data.entity.LocationItemEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsClueMediaEntity;
import cn.pelnevik.www.covermedia.data.entity.WebRequest;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.ChooseLocationEvent;
import cn.pelnevik.www.covermedia.event.ImageVideoPrevEvent;
import cn.pelnevik.www.covermedia.event.LocationEvent;
import cn.pelnevik.www.covermedia.event.MediaEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.share.LocationManager;
import cn.pelnevik.www.covermedia.ui.widget.ClueImagePickView;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmotionEditText;
import cn.pelnevik.www.covermedia.ui.widget.InputMenuPop;
import cn.pelnevik.www.covermedia.ui.widget.KeyboardHeightObserver;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.PickMediaType;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui.PreviewAppActivity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.LocationPrefs;
import cn.pelnevik.www.covermedia.util.PermissionUtil;
import cn.pelnevik.www.covermedia.util.PhoneUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;
import cn.pelnevik.www.covermedia.util.UploadHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hongyuan.news.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 爆料
 */
public class NewsClueActivity extends CaptureActivity {

    /**
     * Bound by NewsClueActivity_ViewBinding, which also routes its clicks to onSubmit; its enabled
     * state is driven by updateSubmitState, disableInput and enableInput.
     */
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.imagePickView)
    ClueImagePickView imagePickView;
    @BindView(R.id.videoPickView)
    ClueImagePickView videoPickView;
    @BindView(R.id.edit_clue)
    EmotionEditText editNewsClue;
    /**
     * Shown as a text view with a phone input type; tapping it opens inputMenu, whose selected
     * text is written back here, and PhoneUtils.isPhoneNumber validates its content.
     */
    @BindView(R.id.edit_phone)
    AppCompatTextView editPhone;
    @BindView(R.id.txt_content_size)
    AppCompatTextView txtContentSize;
    /**
     * Made visible whenever the phone text is non-empty and hidden when it is empty, by the
     * watcher set up in initInputMenu.
     */
    @BindView(R.id.img_msg)
    AppCompatImageView imgMsg;
    @BindView(R.id.tv_public)
    TextView tvPublicView;
    @BindView(R.id.tv_private)
    TextView tvPrivateView;
    @BindView(R.id.tv_advise_location)
    TextView tvLocationView;
    @BindView(R.id.cb_anonymous)
    CheckBox cbAnonymousCheckView;
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBar;

    /**
     * Set in initParams from the extra that startWithInfo stores under "clue_type_key"; its name,
     * type and rule URL feed the toolbar, the request body and several messages.
     */
    AdvisePublishBaseInfo publishInfo;
    /**
     * Null means no position is sent with the tip; it is set from the cached city or a
     * ChooseLocationEvent, and cleared when the user picks the not-show option.
     */
    private LocationItemEntity location;
    private InputMenuPop inputMenu;
    /**
     * Passed to imagePickView as its maximum item count in initPickViews.
     */
    private final int maxImageCount = 9;
    private final int maxVideoCount = 9;
    /**
     * Records which pick view the next picker or camera result belongs to; onActivityResult
     * switches on it to tag, store and upload the returned media.
     */
    private PickMediaType pickerType = PickMediaType.IMAGE;
    /**
     * Sent as "open" (1 when true, 0 when false); it is flipped only by onSelectPublic and
     * onSelectPrivate.
     */
    private boolean isPublic = true;

    @Override
    protected void initParams() {
        super.initParams();
        // Reads the Serializable extra that startWithInfo attached; the other methods assume it is
        // present.
        publishInfo = (AdvisePublishBaseInfo) getIntent().getSerializableExtra("clue_type_key");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_clue;
    }

    @Override
    protected void onStorageReady() {
        // 300 * 1024 * 1024 = 314,572,800 bytes, the largest video file recordVideo is asked to
        // accept.
        int maxVideoFileSize = 300 * 1024 * 1024;
        if (pickerType == PickMediaType.IMAGE) {
            // Reached through startCamera, so pickerType was already set by the pick view or
            // MediaEvent that asked for capture.
            capturePhoto();
        } else {
            recordVideo(maxVideoFileSize);
        }
    }

    @Override
    protected void onCameraReady() {
        int maxFileSize = 300 * 1024 * 1024;
        if (pickerType == PickMediaType.IMAGE) {
            MediaPicker picker = MediaPicker.create(this);
            picker.setMaxCount(9);
            picker.setColumnCount(4);
            // Passing the current list makes the picker show existing items as selected;
            // onActivityResult then replaces the view's data with the returned list rather than
            // appending to it.
            picker.setSelectedItems(MediaInfoEntity.convertMediaInfoEntityList(imagePickView.getData()));
            picker.setPickType(1);
            // Request code 1000 is the one onActivityResult checks for picker results.
            picker.start(1000);
        }

        if (pickerType == PickMediaType.VIDEO) {
            MediaPicker picker = MediaPicker.create(this);
            picker.setMaxCount(9);
            picker.setColumnCount(4);
            // Only the video branch limits file size, using the same 300 MiB value as
            // onStorageReady.
            picker.setMaxFileSize(maxFileSize);
            picker.setSelectedItems(MediaInfoEntity.convertMediaInfoEntityList(videoPickView.getData()));
            picker.setPickType(4);
            picker.start(1000);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar();
        initInputMenu();
        initEditFocus();
        initPhoneInput();
        initPickViews();
        // Runs last so the button matches the empty form; with no clue text both branches leave it
        // disabled.
        updateSubmitState();
    }

    // Capture: onStorageReady takes the photo or records the video.
    private void startCamera() {
        runWithStoragePermission();
    }

    // Pick from the gallery: onCameraReady opens the media picker.
    private void startFileSelect() {
        runWithCameraPermission();
    }

    private void initPickViews() {
        // Both pick views are hidden while the soft keyboard is open (height above zero) and shown
        // again when it closes, leaving room for typing.
        new KeyboardHeightObserver(this).setListener(new KeyboardHeightObserver.OnKeyboardHeightListener() {
            @Override
            public void onKeyboardChanged(boolean shown, int height) {
                if (height > 0) {
                    imagePickView.setVisibility(View.GONE);
                    videoPickView.setVisibility(View.GONE);
                } else {
                    imagePickView.setVisibility(View.VISIBLE);
                    videoPickView.setVisibility(View.VISIBLE);
                }
            }
        });

        // The type given here (1 for images, 2 for videos) is what the listener callbacks report
        // back as pickerType.
        imagePickView.setPickerType(1);
        imagePickView.setMaxCount(maxImageCount);
        imagePickView.setOnFileUploadComplete(new ClueImagePickView.OnSelectChangeListener() {
            @Override
            public void onRequestMediaPick(int pickerType) {
                // Maps the view's numeric type onto pickerType before startFileSelect, so that the
                // picker result lands in the right view.
                if (pickerType == 1) {
                    NewsClueActivity.this.pickerType = PickMediaType.IMAGE;
                } else if (pickerType == 2) {
                    NewsClueActivity.this.pickerType = PickMediaType.VIDEO;
                }
                startFileSelect();
            }

            @Override
            public void onMediaPicked(int pickerType) {
                // Recomputed before the upload starts because newly picked items are not yet
                // uploaded, which keeps submit disabled until they finish.
                updateSubmitState();
                if (pickerType == 1) {
                    uploadImages();
                } else if (pickerType == 2) {
                    uploadVideos();
                }
            }

            @Override
            public void onEnableSubmit() {
                updateSubmitState();
            }

            @Override
            public void onCameraClick() {
                startCamera();
            }

            @Override
            public void onRequestMediaPreview(int pos) {
                // The cast requires getData to return an ArrayList; the preview opens at the
                // tapped position.
                PreviewAppActivity.start(NewsClueActivity.this,
                        (ArrayList<MediaInfoEntity>) imagePickView.getData(),
                        pos, 0, false);
            }
        });

        videoPickView.setPickerType(2);
        videoPickView.setMaxCount(maxVideoCount);
        videoPickView.setOnFileUploadComplete(new ClueImagePickView.OnSelectChangeListener() {
            @Override
            public void onRequestMediaPick(int pickerType) {
                // Same mapping as the image listener, so either view can request either media
                // type.
                if (pickerType == 1) {
                    NewsClueActivity.this.pickerType = PickMediaType.IMAGE;
                } else if (pickerType == 2) {
                    NewsClueActivity.this.pickerType = PickMediaType.VIDEO;
                }
                startFileSelect();
            }

            @Override
            public void onMediaPicked(int pickerType) {
                updateSubmitState();
                if (pickerType == 1) {
                    uploadImages();
                } else if (pickerType == 2) {
                    uploadVideos();
                }
            }

            @Override
            public void onEnableSubmit() {
                updateSubmitState();
            }

            @Override
            public void onCameraClick() {
                startCamera();
            }

            @Override
            public void onRequestMediaPreview(int pos) {
                // Plays only the tapped video, by its local path.
                VideoPlayAppActivity.start(NewsClueActivity.this,
                        videoPickView.getData().get(pos).getPath());
            }
        });
    }

    private void initToolbar() {

        imgMsg.setImageResource(R.mipmap.ic_news_clue_bottom_day);

        // The title comes from the tip category, for example the news_clue string when launched
        // through start.
        mToolBar.setMyTitle(publishInfo.getName());
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolBar.setMenuItemRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right menu item opens the category's rule page, titled with the category
                // name followed by rule_title.
                WebActivity.startImmediately(NewsClueActivity.this, WebRequest.createRequest(
                        publishInfo.getRuleUrl(),
                        "",
                        publishInfo.getName() + getString(R.string.rule_title),
                        false, true));
            }
        });
    }

    private void initInputMenu() {
        inputMenu = new InputMenuPop(getSupportFragmentManager(), this);
        inputMenu.setListener(new InputMenuPop.OnSelectListener() {
            @Override
            public void onSelected(String content) {
                // The chosen entry replaces the phone text, which fires the watcher below and so
                // updates imgMsg and the submit button.
                editPhone.setText(content);
                inputMenu.dismiss();
            }
        });

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows imgMsg for any non-empty phone text, even text that is not yet a valid
                // number.
                if (s.toString().length() > 0) {
                    imgMsg.setVisibility(View.VISIBLE);
                } else {
                    imgMsg.setVisibility(View.GONE);
                }
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initPhoneInput() {
        editPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    private void initEditFocus() {
        //强制隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editNewsClue.getWindowToken(), 0);
        editNewsClue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Builds the counter, for example 12 typed characters show as "12/200" with "/200"
                // in grey; the 200 is only displayed and is not enforced here.
                String baseInfo = sequence.length() + "<font color=\"#a7b1bc\">"
                        + "/" + "200" + "</font>";
                txtContentSize.setText(Html.fromHtml(baseInfo));
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Focus is requested after the keyboard is hidden, so the cursor sits in the clue field
        // without the keyboard opening.
        editNewsClue.requestFocus();
    }

    /**
     * Called when an image token request fails; it does nothing when the view holds no images, and
     * otherwise calls clearCachedMedia on the view.
     */
    final void retryImageUpload() {
        if (imagePickView.getData().size() <= 0) return;
        imagePickView.clearCachedMedia();
    }

    private void disableInput() {
        // Skips the view updates once the activity is finishing, since the request callback can
        // arrive after finish.
        if (isFinishing()) return;
        // Locks the form while the tip is being posted, so the same data cannot be edited or
        // submitted twice.
        btn_submit.setEnabled(false);
        editPhone.setEnabled(false);
        editNewsClue.setEnabled(false);
        cbAnonymousCheckView.setEnabled(false);
        tvPrivateView.setEnabled(false);
        tvPublicView.setEnabled(false);

    }

    final void enableInput() {
        if (isFinishing()) return;
        // Re-enables submit without rechecking validity; both request callbacks call this after
        // the post completes.
        btn_submit.setEnabled(true);
        editNewsClue.setEnabled(true);
        editPhone.setEnabled(true);
        cbAnonymousCheckView.setEnabled(true);
        tvPublicView.setEnabled(true);
        tvPrivateView.setEnabled(true);
    }

    final void updateSubmitState() {
        // Uploads are checked first; while either view still has files that are not uploaded, the
        // button stays disabled whatever the text says.
        boolean result = imagePickView.isAllUploaded()
                && videoPickView.isAllUploaded();
        if (result) {
            int resId;
            // Example: uploads done, clue text "abc" and an invalid phone number give the unable
            // background and a disabled button; a valid number switches both.
            if (editNewsClue.getText().length() > 0
                    && PhoneUtils.isPhoneNumber(editPhone.getText().toString())) {
                resId = R.drawable.advise_submit_btn;
                btn_submit.setEnabled(true);
            } else {
                resId = R.drawable.advise_submit_unable_bg;
                btn_submit.setEnabled(false);
            }
            btn_submit.setBackgroundResource(resId);

        } else {
            btn_submit.setEnabled(false);
            btn_submit.setBackgroundResource(R.drawable.advise_submit_unable_bg);
        }
    }

    public static void start(Context context) {
        // Default category: type 1, named by the news_clue string, with a fixed rule page.
        AdvisePublishBaseInfo info = new AdvisePublishBaseInfo();
        info.setType(1);
        info.setName(context.getResources().getString(R.string.news_clue));
        info.setRuleUrl("https://m.news-clue.example/report_rule.html");

        startWithInfo(context, info);
    }

    public static void startWithInfo(Context context, AdvisePublishBaseInfo info) {
        // The activity is launched only from the callback that LoginManager runs after login,
        // carrying the category as the Serializable extra read in initParams.
        LoginManager.getInstance().startLoginThen(context,
                () -> context.startActivity(new Intent(context, NewsClueActivity.class).putExtra("clue_type_key", info)));

    }

    private void setLocationCity(String city) {
        // A city-type entry with an empty second field; only its name is shown here and sent as
        // "position".
        location = new LocationItemEntity(
                city, "",
                LocationItemEntity.TYPE_CITY, true);

        tvLocationView.setText(location.getName());
    }

    private void requestLocation(boolean ask) {
        // The cached city is shown at once, so the field has a value before any fresh location
        // arrives.
        setLocationCity(LocationPrefs.getCity(getApplicationContext()));
        if (PermissionUtil.hasLocationPermission(getApplicationContext())) {
            LocationManager.getInstance().startLocation();
        } else if (ask) {
            PermissionUtil.requestLocationPermission(NewsClueActivity.this);
        } else {
            setLocationCity(LocationPrefs.getCity(getApplicationContext()));
        }
    }

    private void submitClue() {
        String content = editNewsClue.getText().toString();
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("broke_type", publishInfo.getType());
        requestParams.put("content", content);
        requestParams.put("phone", editPhone.getText().toString());
        // Both flags go to the server as 1 or 0.
        requestParams.put("open", isPublic ? 1 : 0);
        requestParams.put("anonymous", cbAnonymousCheckView.isChecked() ? 1 : 0);
        // With no location, the "position" key is left out of the request.
        if (location != null) {
            requestParams.put("position", location.getName());
        }

        // Gson escapes characters such as <, >, = and & as unicode sequences by default; disabling
        // that keeps them literal in the JSON strings.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        if (!EmptyCheckUtil.isEmptyList(imagePickView.getData())) {
            // "pics" holds a JSON array string of entities with URL-encoded addresses, built from
            // the image view's data.
            String images = gson.toJson(buildImageEntities());
            requestParams.put("pics", images);
            Log.i("clue-log", "update image urls: " + images);
        }

        if (!EmptyCheckUtil.isEmptyList(videoPickView.getData())) {
            // Same as above for videos, sent under "videos".
            String images = gson.toJson(buildVideoEntities());
            requestParams.put("videos", images);
            Log.i("clue-log", "update video urls: " + images);
        }

        // The form is locked and a blank progress view shown before the post; both callbacks undo
        // these, and success also closes the screen.
        disableInput();
        StateViewManager.getInstance().showBlankView(this, getString(R.string.text_progress_feedback_des));
        HttpManager.getInstance().postData("brokeNews/add", requestParams, Object.class, new HttpRequestCallback<Object>() {
            @Override
            public boolean onFailureCallback(HttpResponse response) {
                enableInput();
                ToastDialogHelper.showTextToast(NewsClueActivity.this, response.errorMsg);
                StateViewManager.getInstance().hideBlankView(NewsClueActivity.this);
                return true;
            }

            @Override
            public void onSuccessCallback(Object data, HttpResponse response) {
                enableInput();
                ToastDialogHelper.showResToastShort(NewsClueActivity.this, R.string.text_tip_feedback_success);
                StateViewManager.getInstance().hideBlankView(NewsClueActivity.this);
                finish();
            }
        });
    }

    private void uploadImages() {
        // getUploadSize gives the number of files still to upload; with zero no token request is
        // made.
        int fileCount = imagePickView.getUploadSize();
        if (fileCount <= 0) return;
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("count", fileCount);
        // "type" 0 here and 1 in uploadVideos tell the token request which kind of file the tokens
        // are for.
        requestParams.put("type", 0);
        HttpManager.getInstance().postData("uploadToken", requestParams, FileUploadEntity.class, new HttpRequestCallback<FileUploadEntity>() {
            @Override
            public boolean onFailureCallback(HttpResponse response) {
                String msg = getString(R.string.upload_failed_please_retry_it_later);
                ToastDialogHelper.showTextToast(NewsClueActivity.this, msg);
                // A failed token request shows a message and passes to retryImageUpload.
                retryImageUpload();
                return true;
            }

            @Override
            public void onSuccessCallback(FileUploadEntity data, HttpResponse response) {
                // The view uploads its files with the returned tokens and reports each file back
                // by name, which setUploaded marks as done or failed before the button state is
                // recomputed.
                imagePickView.startUpload(data.getTokens(), new UploadHelper.OnUploadListener() {
                    @Override
                    public void onUploadSuccess(String originalUrl) {
                        imagePickView.setUploaded(originalUrl, true);
                        updateSubmitState();
                    }

                    @Override
                    public void onUploadFail(String fileName) {
                        String msg = getString(R.string.upload_failed_please_retry_it_later);
                        ToastDialogHelper.showTextToast(NewsClueActivity.this, msg);
                        // A failed file is marked not uploaded, which keeps isAllUploaded false
                        // and the button disabled until it is uploaded again.
                        imagePickView.setUploaded(fileName, false);
                        updateSubmitState();
                    }
                });
            }
        });
    }

    private void uploadVideos() {
        // Mirror of uploadImages for the video view, with "type" 1.
        int fileCount = videoPickView.getUploadSize();
        if (fileCount <= 0) return;
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("count", fileCount);
        requestParams.put("type", 1);
        HttpManager.getInstance().postData("uploadToken", requestParams, FileUploadEntity.class, new HttpRequestCallback<FileUploadEntity>() {
            @Override
            public boolean onFailureCallback(HttpResponse response) {
                String msg = getString(R.string.upload_failed_please_retry_it_later);
                ToastDialogHelper.showTextToast(NewsClueActivity.this, msg);
                retryVideoUpload();
                return true;
            }

            @Override
            public void onSuccessCallback(FileUploadEntity data, HttpResponse response) {
                videoPickView.startUpload(data.getTokens(), new UploadHelper.OnUploadListener() {
                    @Override
                    public void onUploadSuccess(String originalUrl) {
                        videoPickView.setUploaded(originalUrl, true);
                        updateSubmitState();
                    }

                    @Override
                    public void onUploadFail(String fileName) {
                        String msg = getString(R.string.upload_failed_please_retry_it_later);
                        ToastDialogHelper.showTextToast(NewsClueActivity.this, msg);
                        videoPickView.setUploaded(fileName, false);
                        updateSubmitState();
                    }
                });
            }
        });
    }

    final void retryVideoUpload() {
        // Called when a video token request fails; it does nothing when the view is empty and
        // otherwise calls clearCachedMedia on the view.
        if (videoPickView.getData().size() <= 0) return;
        videoPickView.clearCachedMedia();
    }

    private List<NewsClueMediaEntity> buildImageEntities() {
        List<MediaInfoEntity> entityList = imagePickView.getData();
        List<NewsClueMediaEntity> result = new ArrayList<>();
        for (MediaInfoEntity mediaInfoEntity : entityList) {
            NewsClueMediaEntity media = new NewsClueMediaEntity();
            try {
                // URL-encodes the uploaded address as UTF-8, for example "a b/c" becomes
                // "a+b%2Fc"; UTF-8 is supported on every Java platform, and if encoding ever threw
                // the entity would still be added without a URL.
                media.setUrl(URLEncoder.encode(mediaInfoEntity.getUrl(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            result.add(media);
        }
        return result;
    }

    private List<NewsClueMediaEntity> buildVideoEntities() {
        List<MediaInfoEntity> entityList = videoPickView.getData();
        List<NewsClueMediaEntity> result = new ArrayList<>();
        for (MediaInfoEntity mediaInfoEntity : entityList) {
            NewsClueMediaEntity media = new NewsClueMediaEntity();
            try {
                // Same encoding as for images, applied to each video's uploaded address.
                media.setUrl(URLEncoder.encode(mediaInfoEntity.getUrl(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            result.add(media);
        }
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ChooseLocationEvent event) {
        // Only status code 6 is handled; any other code leaves the location unchanged.
        if (event.status_code == 6) {
            LocationItemEntity item = event.data;
            // Choosing the not-show option clears both the field and location, so submitClue omits
            // "position".
            if (item.getType() == LocationItemEntity.TYPE_NOT_SHOW_LOCATION) {
                location = null;
                tvLocationView.setText("");
            } else {
                location = item;
                tvLocationView.setText(item.getName());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(LocationEvent event) {

    }

    @Override
    public void onBackPressed() {
        // An entirely empty form closes immediately; any text or media opens a confirmation first.
        if (TextUtils.isEmpty(editNewsClue.getText())
                && TextUtils.isEmpty(editPhone.getText())
                && imagePickView.getData().size() <= 0
                && videoPickView.getData().size() <= 0) {
            finish();
        } else {
            CommonDialog commonDialog = new CommonDialog(NewsClueActivity.this, true);
            commonDialog.setTitleText(String.format(getResources().getString(R.string.news_clue_exit_tips), publishInfo.getName()));
            // Not cancelable, so the user must pick confirm or cancel; only confirm finishes the
            // activity.
            commonDialog.setCancelable(false);
            commonDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                    finish();
                }
            });
            commonDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ImageVideoPrevEvent event) {

        // Type 1 opens the image preview at event.index and type 2 plays the video at that index;
        // other types are ignored.
        switch (event.type) {
            case 1:
                PreviewAppActivity.start(NewsClueActivity.this,
                        (ArrayList<MediaInfoEntity>) imagePickView.getData(),
                        event.index, 0, false);
                break;
            case 2:
                VideoPlayAppActivity.start(this,
                        videoPickView.getData().get(event.index).getPath());
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MediaEvent event) {
        // Code 1 starts capture and code 2 opens the picker, each after setting pickerType from
        // the event; code 5 refreshes a view's upload maps and uploads again; any other code does
        // nothing.
        switch (event.event_code) {
            case 1:
                switch (event.pickerType) {
                    case 1:
                        pickerType = PickMediaType.IMAGE;
                        break;
                    case 2:
                        pickerType = PickMediaType.VIDEO;
                        break;
                    default:
                        // An unknown pickerType returns before anything is started, so pickerType
                        // keeps its previous value.
                        return;
                }
                startCamera();
                break;
            case 2:
                switch (event.pickerType) {
                    case 1:
                        pickerType = PickMediaType.IMAGE;
                        break;
                    case 2:
                        pickerType = PickMediaType.VIDEO;
                        break;
                    default:
                        return;
                }
                startFileSelect();
                break;

            case 5:
                switch (event.pickerType) {
                    case 1:
                        // Refreshing the maps first lets getUploadSize count the files that still
                        // need uploading.
                        imagePickView.refreshUploadMaps();
                        uploadImages();
                        break;
                    case 2:
                        videoPickView.refreshUploadMaps();
                        uploadVideos();
                        break;
                }
                break;
        }

    }

    //位置信息
    @OnClick(R.id.rl_advise_location)
    public void onLocationClick() {
        // With permission, opens the chooser seeded with the current location; without it, only
        // requests permission, and the grant then starts locating through requestLocation rather
        // than opening the chooser.
        if (PermissionUtil.hasLocationPermission(NewsClueActivity.this)) {
            ChooseLocationActivity.start(NewsClueActivity.this, location);
        } else {
            PermissionUtil.requestLocationPermission(NewsClueActivity.this);
        }
    }


    @OnClick(R.id.edit_phone)
    public void onPhoneClick() {
        // Seeds the menu with the current number before showing it.
        inputMenu.setContent(editPhone.getText().toString());
        inputMenu.show();
    }


    @OnClick(R.id.tv_public)
    public void onSelectPublic() {
        // Highlights the public option, greys the private one and records the choice sent as
        // "open".
        tvPublicView.setTextColor(getResources().getColor(R.color.white));
        tvPublicView.setBackground(getResources().getDrawable(R.drawable.advise_select_bg));
        tvPrivateView.setTextColor(getResources().getColor(R.color.default_title_bg));
        tvPrivateView.setBackground(getResources().getDrawable(R.drawable.advise_unselect_bg));
        isPublic = true;
    }


    @OnClick(R.id.tv_private)
    public void onSelectPrivate() {
        // Mirror of onSelectPublic: highlights private and sets isPublic to false.
        tvPrivateView.setTextColor(getResources().getColor(R.color.white));
        tvPrivateView.setBackground(getResources().getDrawable(R.drawable.advise_select_bg));
        tvPublicView.setTextColor(getResources().getColor(R.color.default_title_bg));
        tvPublicView.setBackground(getResources().getDrawable(R.drawable.advise_unselect_bg));
        isPublic = false;
    }

    @OnClick(R.id.btn_submit)
    public void onSubmit() {
        // Checks run in order (pending uploads, then phone, then content); the first failure shows
        // a message and stops, so submitClue runs only when all pass.
        if (videoPickView.hasPendingUploads()
                || imagePickView.hasPendingUploads()) {
            ToastDialogHelper.showResToastShort(NewsClueActivity.this,
                    R.string.advise_wait_upload);
            return;
        }

        // 校验手机号
        String phone = editPhone.getText().toString();
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastDialogHelper.showResToastShort(NewsClueActivity.this,
                    R.string.phone_not_valid);
            return;
        }

        // 校验内容
        String content = editNewsClue.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastDialogHelper.showTextToast(NewsClueActivity.this,
                    String.format(getResources().getString(R.string.news_clue_not_valid),
                            publishInfo.getName()));
            return;
        }
        submitClue();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 7002 is handled; requestLocation(false) shows the cached city and
        // starts locating if permission was granted, without asking again.
        if (requestCode == 7002) {
            requestLocation(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            try {
                // The picker returns its selection under "media_item"; any exception here, such as
                // null data, is caught below and the result is dropped.
                List<MediaItem> items = data.getParcelableArrayListExtra("media_item");
                List<MediaInfoEntity> entityList = new ArrayList<>();
                for (MediaItem item : items) {
                    File testFile = new File(item.getFilePath());
                    // Files that no longer exist on disk are skipped with a message naming the
                    // path, so only readable files are stored and uploaded.
                    if (!testFile.exists()) {
                        ToastDialogHelper.showTextToast(this, getString(R.string.toast_file_not_exist,
                                item.getFilePath()));
                    } else {
                        MediaInfoEntity entity = MediaInfoEntity.mediaEntityToMediaInfoEntity(item);
                        entityList.add(entity);
                    }
                }
                // Tags each item with the type matching pickerType (1 image, 2 video), replaces
                // that view's data and starts its upload.
                switch (pickerType) {
                    case IMAGE:
                        for (MediaInfoEntity entity : entityList) {
                            entity.setType(1);
                        }
                        imagePickView.setData(entityList);
                        uploadImages();
                        break;
                    case VIDEO:
                        for (MediaInfoEntity entity : entityList) {
                            entity.setType(2);
                        }
                        videoPickView.setData(entityList);
                        uploadVideos();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // A capture result uses outputFile, inherited from CaptureActivity; nothing happens
            // when it is null.
            if (outputFile != null) {
                String mediaFile = outputFile.getAbsolutePath();
                MediaInfoEntity entity = new MediaInfoEntity();
                entity.setMimeType(FileUtils.getMimeType(mediaFile));
                entity.setName(new File(mediaFile).getName());
                entity.setPath(mediaFile);
                switch (pickerType) {
                    case IMAGE:
                        entity.setType(1);
                        // A captured item is appended with addMedia, unlike picker results, which
                        // replace the list.
                        imagePickView.addMedia(entity);
                        uploadImages();
                        break;
                    case VIDEO:
                        entity.setType(2);
                        videoPickView.addMedia(entity);
                        uploadVideos();
                        break;
                }
            }
        }
        // Runs for every result, including cancelled ones, so the button always reflects the
        // current media.
        updateSubmitState();
    }
}
