/*
 * Drives the player view on the video detail page: it binds one VideoEntity to the account, topic,
 * title and action-button views, starts playback through play, and turns each state passed to
 * setPlayState into a set of visible controls. The userWantsPlay flag and the three saved
 * container visibilities are shared by the state handlers, showController and hideController, so
 * whether the controller was last hidden automatically or toggled by touch decides what comes back
 * on screen. play, setEntityAndShow or bindEntity must run before the click and event handlers,
 * since all of them read videoEntity. A successful play also registers the view for collect,
 * praise, follow, profile and comment events, which refresh the buttons in place. Clicks are
 * recorded through RecordManager and then passed to a PlayerCallback, the login flow or
 * FollowManager.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hongyuan.news.R;

import app.http.HttpManager;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.event.CollectStateChangeEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.HideVideoGuideEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.activity.TopicHomePageActivity;
import cn.pelnevik.www.covermedia.ui.widget.EllipsizingTextView;
import cn.pelnevik.www.covermedia.ui.widget.popup.PlusOnePopup;
import cn.pelnevik.www.covermedia.ui.widget.imageshow.WrapHeightImageView;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.EmojiUtils;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.player.MediaCacheManager;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import app.util.TimeFormatter;
import player.cover.CoverBasePlayerView;

/**
 * 视频详情界面视频播放控制器
 * 所有界面控制在此实现
 */
public class DetailVideoView extends CoverBasePlayerView {

	public DetailVideoView(Context context) {
		super(context);
	}

	public DetailVideoView(Context context, AttributeSet attrs) {

		super(context, attrs);
	}

	public DetailVideoView(Context context, AttributeSet attrs, int defStyleAttr) {

		super(context, attrs, defStyleAttr);
	}

	public DetailVideoView(Context context, AttributeSet attrs,
	                       int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Visibilities for the top, mid and bottom containers that showController restores while
	 * userWantsPlay is true; setPlayState rewrites them on each state change, and onLoading and
	 * onReset lower the bottom one to INVISIBLE.
	 */
	protected int savedTopVisibility;
	protected int savedMidVisibility;
	protected int savedBottomVisibility;
	/**
	 * Host hooks for play, share, comment and ad clicks; it may be null, and every use checks for
	 * that first, so without it clicks are only recorded.
	 */
	DetailVideoView.PlayerCallback callback;

	ViewGroup moreInfoContainer;
	ViewGroup accountInfoContainer;
	ViewGroup infoBtns;

	ViewGroup infoAboveAdBtnContainer;

	ImageView accountAvatar;
	ImageView accountTag;
	ImageView followBtn;
	ImageView videoBackBtn;

	ImageView muteBtn;
	ImageView fullscreenBtn;
	ImageView adTagImage;
	TextView goAdBtn;
	TextView nicknameText;
	TextView topicNameText;
	TextView sourceNameText;

	TextView praiseBtn;
	TextView commentBtn;
	TextView shareBtn;
	TextView collectBtn;
	WrapHeightImageView thumbImage;
	View controllerMask;
	/**
	 * The video currently bound, set by play, setEntityAndShow or bindEntity; the click, event and
	 * state handlers read it without a null check, so one of those must have run first.
	 */
	VideoEntity videoEntity;

	EllipsizingTextView titleView;

	protected ViewGroup topContainer;
	protected ViewGroup midContainer;
	protected ImageView startBtn;
	protected ProgressBar loadingBar;
	protected TextView errorDescText;
	protected TextView confirmOkBtn;

	protected ViewGroup bottomContainer;
	protected TextView currentTimeText;
	protected TextView totalTimeText;
	protected ProgressBar miniProgressBar;
	protected View maskView;
	protected SeekBar seekBar;
	PlusOnePopup floatTextPopup;

	/**
	 * True while the controller hides itself during playback, false once the user toggles it, an
	 * error occurs or playback is stopped on request; showController restores the saved
	 * visibilities when true and shows every container when false, and onReset, onStopped and
	 * onPlaying pick their branch by it.
	 */
	boolean userWantsPlay = true;

	/**
	 * Built once with a 5000 ms span, ticking at the base class's progressInterval; startPlayer
	 * starts it through restartHideTimer and stopPlayback cancels it.
	 */
	CountDownTimer hideControlsTimer =
			new PlaybackEndTimer(this, 5000L, progressInterval);

	private TextView summaryText;
	/**
	 * Read by bindVideoInfo to decide whether the summary is shown; it starts false.
	 */
	private boolean summaryExpanded = false;

	@Override
	protected void bindViews() {
		super.bindViews();
		topContainer = findViewById(R.id.lib_video_controller_top_container);
		bindTopViews();
		bottomContainer = findViewById(R.id.lib_video_controller_bottom_container);
		bindProgressViews();
		midContainer = findViewById(R.id.lib_video_controller_mid_container);
		bindStartViews();
		maskView = findViewById(R.id.lib_exo_video_player_mask);
		miniProgressBar = findViewById(R.id.lib_video_player_mini_progress);
		thumbImage = findViewById(R.id.thumb_image_view);
		moreInfoContainer = findViewById(R.id.more_info_container);
		bindInfoViews();
	}

	private void bindInfoViews() {
		infoAboveAdBtnContainer = findViewById(R.id.info_above_ad_btn_container);
		accountInfoContainer = findViewById(R.id.account_info_container);
		accountAvatar = findViewById(R.id.account_avatar);
		accountTag = findViewById(R.id.account_tag);
		nicknameText = findViewById(R.id.account_nickname);
		followBtn = findViewById(R.id.account_follow_btn);
		topicNameText = findViewById(R.id.topic_name);
		titleView = findViewById(R.id.video_desc_title);
		summaryText = findViewById(R.id.tv_summary);
		infoBtns = findViewById(R.id.info_btns);
		praiseBtn = findViewById(R.id.video_praise_btn);
		commentBtn = findViewById(R.id.video_comment_btn);
		shareBtn = findViewById(R.id.video_share_btn);
		collectBtn = findViewById(R.id.video_collect_btn);
		sourceNameText = findViewById(R.id.source_name);
		adTagImage = findViewById(R.id.video_detail_ad_tag);
		goAdBtn = findViewById(R.id.video_detail_go_ad_btn);
		controllerMask = findViewById(R.id.lib_exo_video_player_controller_mask);

		// Praise and collect get no listener here; updatePraiseButton and updateCollectButton
		// attach a new one each time state is bound, carrying that state.
		commentBtn.setOnClickListener(this);
		shareBtn.setOnClickListener(this);
		topicNameText.setOnClickListener(this);
		nicknameText.setOnClickListener(this);
		followBtn.setOnClickListener(this);
		accountAvatar.setOnClickListener(this);
		accountTag.setOnClickListener(this);
		goAdBtn.setOnClickListener(this);
		sourceNameText.setOnClickListener(this);
	}

	protected void bindProgressViews() {
		currentTimeText = findViewById(R.id.lib_exo_video_player_current);
		seekBar = findViewById(R.id.lib_exo_video_player_progress);
		// The seek bar may be absent from the layout, in which case no seek listener is attached.
		if (null != seekBar) {
			DetailSeekListener progressListener = new DetailSeekListener(this);
			seekBar.setOnSeekBarChangeListener(progressListener);
		}

		totalTimeText = findViewById(R.id.lib_exo_video_player_total);
		fullscreenBtn = findViewById(R.id.lib_exo_video_player_fullscreen);
		// Stays hidden until a state handler shows it according to canFullscreen.
		fullscreenBtn.setVisibility(GONE);
		fullscreenBtn.setOnClickListener(this);
	}

	protected void bindStartViews() {
		startBtn = findViewById(R.id.lib_exo_video_player_start);
		startBtn.setOnClickListener(this);
		loadingBar = findViewById(R.id.lib_exo_video_player_loading);
		errorDescText = findViewById(R.id.lib_exo_video_player_error_desc);
		confirmOkBtn = findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
		confirmOkBtn.setOnClickListener(this);
	}

	protected void bindTopViews() {
		videoBackBtn = findViewById(R.id.lib_exo_video_player_video_back);
		muteBtn = findViewById(R.id.player_mute_btn);

		muteBtn.setOnClickListener(this);
		videoBackBtn.setOnClickListener(this);
	}

	protected void cancelHideTimer() {
		if (null != hideControlsTimer) {
			hideControlsTimer.cancel();
		}
	}

	/**
	 * Hides the info panel, action buttons, back and mute buttons; unlike hideController it leaves
	 * the player containers and mini progress bar as they are.
	 */
	public void hideControls() {
		moreInfoContainer.setVisibility(GONE);
		infoBtns.setVisibility(GONE);
		videoBackBtn.setVisibility(GONE);
		muteBtn.setVisibility(GONE);
	}

	protected void restartHideTimer() {
		// Cancelling first keeps two countdowns from running at once and restarts the full 5000 ms
		// span.
		cancelHideTimer();
		hideControlsTimer.start();
	}

	@Override
	public void setPlayState(int newState, PlaybackException error) {
		// Recomputed on every call, even for a repeated state: a 1920x1080 or 720x720 video may go
		// full screen, a 720x1280 one may not.
		canFullscreen = videoWidth >= videoHeight;
		// Audio focus for state 3 is requested before the duplicate check below, so a repeated
		// state 3 asks for focus again.
		if (newState == 3) {
			// 获取焦点，音乐停止
			AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
			if (am != null) {
				am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
			}
		}
		// A repeated state stops here, so the handlers below never re-run their view changes for
		// it.
		if (playState == newState) {
			return;
		}
		playState = newState;
		switch (playState) {
			case 0:
			case 5:
				savedTopVisibility = savedMidVisibility = savedBottomVisibility = VISIBLE;
				onReset();
				break;
			case 1:
				savedTopVisibility = savedMidVisibility = savedBottomVisibility = VISIBLE;
				onLoading();
				break;
			case 3:
				if (useController) {
					savedTopVisibility = savedMidVisibility = savedBottomVisibility = VISIBLE;
					onPlaying();
				}
				// In auto-hide mode the playing state hides the controller and returns before
				// refreshControllerVisibility; hideController sets userWantsPlay true again.
				if (userWantsPlay) {
					hideController();
					return;
				}
				break;
			case 4:
				savedTopVisibility = savedMidVisibility = savedBottomVisibility = VISIBLE;
				onStopped();
				break;
			case 2:
				savedTopVisibility = savedMidVisibility = savedBottomVisibility = VISIBLE;
				onError(error);
				break;
			// State 100 is what resume sets on a mobile network; top and mid containers stay while
			// the bottom one is hidden, and showController then shows no start button.
			case 100:
				savedTopVisibility = savedMidVisibility = VISIBLE;
				savedBottomVisibility = INVISIBLE;
				break;
		}
		// Every branch except the auto-hidden playing case ends here.
		refreshControllerVisibility();
	}

	@Override
	protected void onError(PlaybackException error) {
		// userWantsPlay is cleared before onReset so it takes the branch that reloads the cover;
		// the controller mask is shown afterwards because onReset always hides it.
		cancelProgressTimer();
		userWantsPlay = false;
		onReset();
		controllerMask.setVisibility(VISIBLE);
	}

	/**
	 * Left empty: covers are shown through onCoverLoad into thumbImage instead.
	 */
	@Override
	protected void loadCover(String coverUrl) {
	}

	public void play(VideoEntity videoEntity) {

		// The media item is keyed by the news id, and the loading state is set before the entity
		// is bound.
		setDataSource(new MediaUrlItem(videoEntity.getNews_id(), videoEntity.getVideoUrl()));
		changeState(1);
		setEntityAndShow(videoEntity);
		layoutCoverSize();
		resetProgressUi();
		// Caching is on only for dynamic videos, that is when getType returns 1 because dynamic_id
		// is positive.
		useCache = getType() == 1;
		// With an empty URL the cover, info, layout and loading state are already in place, but no
		// play task is queued and EventBus registration is skipped, so the update events below are
		// not received.
		if (TextUtils.isEmpty(videoEntity.getVideoUrl())) {
			return;
		}

		// DetailPlayTask runs on TaskExecutor with this view and the entity.
		TaskExecutor.getInstance().execute(new DetailPlayTask(this, videoEntity));

		// EventBus throws when the same subscriber registers twice, so repeated play calls check
		// first.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

	}

	public void updateCommentText(long commentCount) {
		// Zero or negative counts show the plain comment label instead of a number.
		if (commentCount <= 0) {
			commentBtn.setText(R.string.topic_item_view_comment);
		} else {
			commentBtn.setText(CountFormatter.format(commentCount));
		}
	}

	@Override
	protected void init(AttributeSet attrs) {
		super.init(attrs);
		// Focus is requested once at creation with no change listener, and again by setPlayState
		// on each state 3.
		AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
		//获取音频焦点
		if (am != null) {
			am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		}

		// The cast needs the view to be created with an Activity context; any other context throws
		// ClassCastException here.
		PlusOnePopup.PlusOnePopupBuilder builder = new PlusOnePopup.PlusOnePopupBuilder((Activity) getContext());
		builder.setTextColor(Color.RED);
		builder.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.trans_font_size));
		builder.setYOffset(0 - getContext().getResources().getDimensionPixelSize(R.dimen.trans_y_offset));
		builder.setText("+1");
		floatTextPopup = builder.build();
		// Turned off after super.init so it overrides the base setting; layoutCoverSize sizes the
		// video view to 16:9 on its own.
		use16x9Ratio = false;

	}

	/**
	 * Unlike setEntityAndShow this refreshes only the follow icon and the action buttons, leaving
	 * cover, title and account views as they were.
	 */
	public void bindEntity(VideoEntity videoEntity) {
		this.videoEntity = videoEntity;
		updateFollowStatus(videoEntity.getFollow_status());
		updateActionButtons(getType(), getIdByType(getType()));
	}

	@Override
	protected void onCoverLoad(String coverUrl) {
		// The cover is skipped when the context is not an Activity, when the Activity is
		// finishing, or in state 3 so it never hides a playing frame.
		if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()
				&& playState != 3) {
			thumbImage.setVisibility(VISIBLE);
			thumbImage.setImageUrl(coverUrl);
		}
	}

	private void onAdLinkClick() {
		// Without a callback nothing is recorded either.
		if (callback == null) {
			return;
		}

		// An ad without a detail link swallows the click; non-ad videos always reach onAdClick but
		// are not recorded.
		if (videoEntity.isAd() && !videoEntity.has_detail_link()) {
			return;
		}

		callback.onAdClick();
		if (videoEntity.isAd()) {
			HashMap<Object, Object> map = new HashMap<>();
			map.put("videoId", videoEntity.getVideo_id());
			map.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
			RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.OPEN_AD_LINK, map);
		}
	}

	@Override
	protected void mute() {
		super.mute();
		updateMuteButton(true);
	}

	@Override
	public void stop() {
		super.stop();
		cancelHideController();
	}

	@Override
	protected void startPlayback() {
		// The base start runs only inside a live BaseActivity; the flag, state and cover updates
		// below run either way, so a finishing page still shows the loading state.
		if (getContext() instanceof BaseActivity && !((BaseActivity) getContext()).isFinishing()) {
			super.startPlayback();
		}
		// Playback started here puts the controller back into auto-hide mode.
		userWantsPlay = true;
		changeState(1);
		if (videoEntity != null) {
			onCoverLoad(videoEntity.getImg_url());
		}
		titleView.collapse();
	}

	@Override
	protected void raiseVolume(boolean allowModifyNetChange) {
		super.raiseVolume(allowModifyNetChange);
		updateMuteButton(false);
	}

	@Override
	protected boolean exitFullscreen() {
		// The detail panels come back only when the base class reports it actually left full
		// screen; otherwise nothing changes and false is returned.
		if (super.exitFullscreen()) {
			fullscreenBtn.setImageResource(R.mipmap.ic_video_detail_go_fullscreen_btn);
			moreInfoContainer.setVisibility(VISIBLE);
			infoBtns.setVisibility(VISIBLE);
			videoBackBtn.setVisibility(GONE);
			// The ad button returns only when the entity has a detail link, matching
			// bindVideoInfo.
			if (videoEntity.has_detail_link()) {
				goAdBtn.setVisibility(VISIBLE);
			}

			if (getContext() instanceof Activity) {
				((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
			return true;
		}

		return false;
	}

	public void setEntityAndShow(VideoEntity videoEntity) {
		this.videoEntity = videoEntity;
		// The field is set first because both onCoverLoad and bindVideoInfo read the new entity.
		onCoverLoad(this.videoEntity.getImg_url());
		bindVideoInfo();
	}


	@Override
	protected void startPlayer(boolean restartAudio) {
		// Ad plays are recorded before super.startPlayer; the played report and hide timer follow
		// it.
		if (videoEntity.isAd()) {
			HashMap<Object, Object> map = new HashMap<>();
			map.put("videoId", videoEntity.getVideo_id());
			map.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
			RecordManager.record(RecordManager.getDefaultWhere(), RecordManager.Action.AD_PLAY_AMOUNT_IN_VIDEO_DETAIL, map);
		}

		super.startPlayer(restartAudio);
		changeState(1);
		// Each start posts the video, news and dynamic ids to /video/played.
		reportPlayed();
		restartHideTimer();
	}

	@Override
	public void seekToPosition(int seconds) {
		// Zero or negative values are ignored and leave seekPosition set; a positive one goes to
		// seekToPercent once the session is playing or play succeeds, and seekPosition is cleared
		// even if neither holds.
		if (seconds > 0) {
			if (isPlaying() || session.play()) {
				session.seekToPercent(seconds);
			}

			seekPosition = 0;
		}
	}

	@Override
	public void showController(boolean userAction) {
		// In auto-hide mode the saved visibilities come back; after a user toggle or error every
		// container is shown.
		if (userWantsPlay) {
			topContainer.setVisibility(savedTopVisibility);
			midContainer.setVisibility(savedMidVisibility);
			bottomContainer.setVisibility(savedBottomVisibility);
		} else {
			topContainer.setVisibility(VISIBLE);
			midContainer.setVisibility(VISIBLE);
			bottomContainer.setVisibility(VISIBLE);
		}

		maskView.setVisibility(VISIBLE);
		// The full controller replaces the mini progress bar; hideController swaps them back.
		miniProgressBar.setVisibility(INVISIBLE);

		// No start button in state 1 or 100, and an already visible button keeps its icon because
		// it is only updated when hidden.
		if (playState != 1 && playState != 100 && startBtn.getVisibility() != VISIBLE) {
			startBtn.setVisibility(VISIBLE);
			startBtn.setImageResource(isPlaying() ?
					R.mipmap.ic_video_detail_pause_btn : R.mipmap.ic_video_detail_play_btn);
		}

		// Callers pass shouldAutoShowController(), so showControllerDelayed runs whenever that
		// returns false.
		if (!userAction) {
			showControllerDelayed();
		}
	}

	@Override
	public void stopPlayback(boolean andReleaseVideoView) {
		// Play time is read before session.pause below, since a paused session no longer reports
		// isPlaying; the position is in ms, so 95400 is sent as 95 seconds.
		if (session.isPlaying()) {
			HashMap<Object, Object> map2 = new HashMap<>();
			map2.put("videoId", videoEntity.getVideo_id());
			map2.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
			map2.put("time", session.getPosition() / 1000L);
			RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.VIDEO_PLAY_TIME, map2);
		}

		recordPlayback();
		changeState(0);
		session.pause();
		// A releasing stop mutes the session; a plain stop passes false and unmutes it.
		session.setMuted(andReleaseVideoView);

		// Releasing clears the cached playlist under this player's key and detaches the player
		// from the view.
		if (andReleaseVideoView) {
			MediaCacheManager.getInstance().setPlaylist(null, getKeyOfPlayer());
			setPlayer(null);
		}

		resetProgressUi();
		cancelHideTimer();
	}

	@Override
	protected int getControllerLayoutId() {
		return R.layout.vw_detail_video;
	}

	public VideoEntity getVideoData() {
		return videoEntity;
	}

	@Override
	protected void onLoading() {
		cancelProgressTimer();
		// Once the session is past position zero the cover stays hidden, so loading mid-video
		// keeps the current frame instead of the thumbnail.
		thumbImage.setVisibility(session.getPosition() > 0 ? GONE : VISIBLE);
		videoBackBtn.setVisibility(fullscreen ? VISIBLE : GONE);
		// Bottom controls are withheld while loading, so showController restores them as
		// invisible.
		savedBottomVisibility = INVISIBLE;
		muteBtn.setVisibility(canMute ? VISIBLE : GONE);
		loadingBar.setVisibility(VISIBLE);
		startBtn.setImageResource(isPlaying() ?
				R.mipmap.ic_video_detail_pause_btn : R.mipmap.ic_video_detail_play_btn);
		fullscreenBtn.setVisibility(canFullscreen ? VISIBLE : GONE);
		// The icon is set above, yet the button stays hidden until a later state shows it.
		startBtn.setVisibility(GONE);
		controllerMask.setVisibility(VISIBLE);
	}

	public void startPlay(boolean userStop) {
		// Leaves auto-hide mode so the reset handlers take their cover branch, then stops; the
		// argument decides whether the player is released.
		userWantsPlay = false;
		stopPlayback(userStop);
	}

	@Override
	protected void onReset() {
		cancelProgressTimer();
		// In auto-hide mode the controls are reset for a fresh start; otherwise only the cover is
		// reloaded and the back button updated.
		if (userWantsPlay) {
			cancelHideController();
			savedBottomVisibility = INVISIBLE;
			maskView.setVisibility(VISIBLE);
			videoBackBtn.setVisibility(fullscreen ? VISIBLE : GONE);
			startBtn.setVisibility(GONE);
			loadingBar.setVisibility(GONE);
			errorDescText.setText("");
			errorDescText.setVisibility(GONE);
			confirmOkBtn.setVisibility(GONE);
			currentTimeText.setVisibility(VISIBLE);
			seekBar.setVisibility(VISIBLE);
			totalTimeText.setVisibility(VISIBLE);
			muteBtn.setVisibility(canMute ? VISIBLE : GONE);
		} else {
			onCoverLoad(videoEntity.getImg_url());
			videoBackBtn.setVisibility(fullscreen ? VISIBLE : GONE);
		}
		// Both branches end with a play-icon start button, no controller mask and zeroed progress.
		fullscreenBtn.setVisibility(canFullscreen ? VISIBLE : GONE);
		startBtn.setVisibility(VISIBLE);
		startBtn.setImageResource(R.mipmap.ic_video_detail_play_btn);
		controllerMask.setVisibility(GONE);
		resetProgressUi();
	}

	private void resetProgressUi() {
		// The time text is always reset; both bars may be absent from the layout and are checked
		// for null.
		currentTimeText.setText(TimeFormatter.formatTime(0));
		if (null != miniProgressBar) {
			miniProgressBar.setProgress(0);
		}
		if (null != seekBar) {
			seekBar.setProgress(0);
		}
	}

	protected void updateMuteButton(boolean allowModifyNetChange) {
		// True shows the mute-on icon; mute passes true and raiseVolume passes false.
		muteBtn.setImageResource(allowModifyNetChange ? R.mipmap.ic_video_detail_mute_status_on
				: R.mipmap.ic_video_detail_mute_status_off);
	}

	@Override
	protected void onStopped() {
		cancelProgressTimer();
		if (userWantsPlay) {
			cancelHideController();
			// The controller is shown in both branches; auto-hide mode also clears the error views
			// and shows the progress row.
			showController(shouldAutoShowController());
			maskView.setVisibility(VISIBLE);
			startBtn.setVisibility(VISIBLE);
			loadingBar.setVisibility(GONE);
			errorDescText.setText("");
			errorDescText.setVisibility(GONE);
			confirmOkBtn.setVisibility(GONE);
			currentTimeText.setVisibility(VISIBLE);
			seekBar.setVisibility(VISIBLE);
			totalTimeText.setVisibility(VISIBLE);
			muteBtn.setVisibility(canMute ? VISIBLE : GONE);
			fullscreenBtn.setVisibility(canFullscreen ? VISIBLE : GONE);
			videoBackBtn.setVisibility(fullscreen ? VISIBLE : GONE);
			maskView.setVisibility(VISIBLE);
		} else {
			showController(shouldAutoShowController());
			videoBackBtn.setVisibility(fullscreen ? VISIBLE : GONE);
			maskView.setVisibility(VISIBLE);
			fullscreenBtn.setVisibility(canFullscreen ? VISIBLE : GONE);
		}
		startBtn.setVisibility(VISIBLE);
		startBtn.setImageResource(R.mipmap.ic_video_detail_play_btn);
		controllerMask.setVisibility(GONE);
	}

	@Override
	protected void onPlaying() {
		// Only in auto-hide mode does the progress timer start and the error view clear; both
		// branches hide the cover and end with a pause icon.
		if (userWantsPlay) {
			videoBackBtn.setVisibility(fullscreen ? VISIBLE : GONE);
			startBtn.setVisibility(VISIBLE);
			loadingBar.setVisibility(GONE);
			errorDescText.setText("");
			errorDescText.setVisibility(GONE);
			confirmOkBtn.setVisibility(GONE);
			currentTimeText.setVisibility(VISIBLE);
			seekBar.setVisibility(VISIBLE);
			totalTimeText.setVisibility(VISIBLE);
			muteBtn.setVisibility(canMute ? VISIBLE : GONE);
			fullscreenBtn.setVisibility(canFullscreen ? VISIBLE : GONE);
			startProgressTimer();
			thumbImage.setVisibility(GONE);
			maskView.setVisibility(VISIBLE);
		} else {
			thumbImage.setVisibility(GONE);
			maskView.setVisibility(VISIBLE);
			fullscreenBtn.setVisibility(canFullscreen ? VISIBLE : GONE);
		}

		startBtn.setVisibility(VISIBLE);
		startBtn.setImageResource(R.mipmap.ic_video_detail_pause_btn);
		controllerMask.setVisibility(GONE);
	}

	@Override
	protected void onNetworkConfirm() {
	}

	/**
	 * Leaving full screen by this route stops playback.
	 */
	@Override
	protected void onFullscreenExit() {
		stop();
	}

	@Override
	public void onClick(View v) {
		// Every click is tracked before dispatch, including ids that fall through to the base
		// class.
		com.sobey.tmkit.dev.track2.ClickTracker.track(v);

		int id = v.getId();

		if (id == R.id.account_avatar) {
			HashMap<Object, Object> map1 = new HashMap<>();
			map1.put("videoId", videoEntity.getVideo_id());
			map1.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
			// The account id is sent as userId, the source id is the fallback, and no userId is
			// sent when both are zero or below.
			if (videoEntity.getAccount_id() > 0) {
				map1.put("userId", videoEntity.getAccount_id());
			} else if (videoEntity.getSource_id() > 0) {
				map1.put("userId", videoEntity.getSource_id());
			}

			RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_HEAD_IN_VIDEO_DETAIL,
					map1);
			onAdLinkClick();
		} else if (id == R.id.account_tag || id == R.id.account_nickname) {
			onAdLinkClick();
		} else if (id == R.id.source_name) {
			HashMap<Object, Object> map2 = new HashMap<>();
			map2.put("videoId", videoEntity.getVideo_id());
			map2.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
			if (videoEntity.getAccount_id() > 0) {
				map2.put("userId", videoEntity.getAccount_id());
			} else if (videoEntity.getSource_id() > 0) {
				map2.put("userId", videoEntity.getSource_id());
			}

			RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_HEAD_IN_VIDEO_DETAIL,
					map2);
			onAdLinkClick();
		} else if (id == R.id.video_comment_btn) {
			HashMap<Object, Object> map3 = new HashMap<>();
			map3.put("videoId", videoEntity.getVideo_id());
			map3.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
			RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_COMMENT_IN_VIDEO_DETAIL,
					map3);
			// The click is recorded even when operations are disabled; only opening the comments
			// is blocked.
			if (!videoEntity.isCan_ope()) {
				return;
			}
			openComments();
		} else if (id == R.id.video_share_btn) {
			HashMap<Object, Object> map4 = new HashMap<>();
			map4.put("videoId", videoEntity.getVideo_id());
			map4.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
			RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_SHARE_IN_VIDEO_DETAIL, map4);
			// Share also needs a callback and isCan_ope; otherwise only the record is kept.
			if (callback != null && videoEntity.isCan_ope()) {
				callback.onShare();
			}
		} else if (id == R.id.topic_name) {
			HashMap<Object, Object> map5 = new HashMap<>();
			map5.put("videoId", videoEntity.getVideo_id());
			map5.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
			map5.put("topicId", videoEntity.getTopic_id());
			RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_TOPIC_LINK_IN_VIDEO_DETAIL, map5);
			TopicHomePageActivity.start(getContext(), videoEntity.getTopic_id());
		} else if (id == R.id.video_detail_go_ad_btn) {
			onAdLinkClick();
		} else if (id == R.id.account_follow_btn) {
			// For an ad with a detail link the follow button opens the ad link; in every other
			// case it toggles following.
			if (videoEntity.isAd() && videoEntity.has_detail_link()) {
				onAdLinkClick();
			} else {
				recordFollowClick(videoEntity.getFollow_status());
			}
		} else if (id == R.id.lib_exo_video_player_start) {
			// Both branches record the same action; only a click while the session is playing
			// reaches callback.onPlay.
			if (session.isPlaying()) {

				HashMap<Object, Object> map7 = new HashMap<>();
				map7.put("videoId", videoEntity.getVideo_id());
				RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_PLAY_IN_VIDEO_DETAIL, map7);
				if (callback != null) {
					callback.onPlay(videoEntity);
				}

			} else {
				HashMap<Object, Object> map6 = new HashMap<>();
				map6.put("videoId", videoEntity.getVideo_id());
				RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_PLAY_IN_VIDEO_DETAIL, map6);
			}
		} else if (id == R.id.player_mute_btn) {
			// The session's current mute state decides the toggle; mute and raiseVolume also swap
			// the icon.
			if (null != session) {
				if (session.isMuted()) {
					raiseVolume(true);
				} else {
					mute();
				}
			}
		} else if (id == R.id.lib_exo_video_player_fullscreen) {
			if (fullscreen) {
				exitFullscreen();
			} else {
				enterFullscreen();
			}
		} else if (id == R.id.lib_exo_video_player_video_back) {
			exitFullscreen();
		} else if (id == R.id.lib_exo_video_player_confirm_ok_btn) {
			// The confirm button restarts through startPlayback, which also puts the view back in
			// auto-hide mode.
			startPlayback();
		} else {
			super.onClick(v);
		}

	}

	@Override
	protected void onPlayerChanged() {
		// A new player shows the cover unless the state is already 3.
		if (videoEntity != null && playState != 3) {
			onCoverLoad(videoEntity.getImg_url());
		}
	}

	@Override
	protected void enterFullscreen() {
		super.enterFullscreen();
		fullscreenBtn.setImageResource(R.mipmap.ic_video_detail_quit_fullscreen_btn);
		if (getContext() instanceof Activity) {
			((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		moreInfoContainer.setVisibility(GONE);
		infoBtns.setVisibility(GONE);
		goAdBtn.setVisibility(GONE);
		videoBackBtn.setVisibility(VISIBLE);
		EventBus.getDefault().post(new HideVideoGuideEvent());
	}

	@Override
	protected void toggleController() {
		// A touch leaves auto-hide mode first, so a controller shown here keeps every container
		// visible; hiding it through hideController turns auto-hide back on.
		if (useController && player != null) {
			userWantsPlay = false;
			if (!isControllerShowing()) {
				resumeIfNeeded();
			} else if (hideControllerOnTouch) {
				hideController();
			}
		}
	}

	private void openComments() {
		if (callback != null) {
			callback.onComment();
		}
	}

	private void resumeIfNeeded() {
		if (useController && hasController()) {
			showController(shouldAutoShowController());
		}
	}

	public void setCallback(DetailVideoView.PlayerCallback callback) {
		this.callback = callback;
	}

	private void updateActionButtons(int type, long id) {
		// Each update hides its button when id is negative; collect is also hidden for dynamics
		// and ads.
		updateCollectButton(type, id, videoEntity.isIs_collect());
		updatePraiseButton(type, id, videoEntity.getPraise_count(),
				videoEntity.isIs_praise());
		updateCommentCount(type, id, videoEntity.getReply_count());
		updateShareButton(type, id);
	}

	private void updateShareButton(int type, long id) {
		shareBtn.setVisibility(id < 0 ? GONE : VISIBLE);
	}

	private void updateCommentCount(int type, long id, long count) {
		if (id < 0) {
			commentBtn.setVisibility(GONE);
			return;
		}

		commentBtn.setVisibility(VISIBLE);
		updateCommentText(count);
	}

	private void updateCollectButton(int type, long id, boolean inverse) {
		// Type 1 (dynamic) and ads never show collect.
		if (type == 1 || id < 0 || videoEntity.isAd()) {
			collectBtn.setVisibility(GONE);
			return;
		}
		collectBtn.setVisibility(VISIBLE);
		collectBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
				inverse ? R.mipmap.ic_video_detail_collected : R.mipmap.ic_video_detail_collect, 0, 0);
		// A fresh listener holds the state shown now, so a CollectStateChangeEvent must rebind it
		// for the next click to toggle from the right state.
		collectBtn.setOnClickListener(new CollectClickListener(this, inverse, id, type));
	}

	private void updatePraiseButton(int type, long id, long count, boolean status) {
		if (id < 0) {
			praiseBtn.setVisibility(View.GONE);
			return;
		}
		praiseBtn.setVisibility(View.VISIBLE);
		praiseBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, status ?
				R.mipmap.ic_video_detail_praise_selected : R.mipmap.ic_video_detail_praise_normal, 0, 0);
		// Zero or negative shows the like label, as comments do.
		if (count <= 0) {
			praiseBtn.setText(R.string.topic_item_view_like);
		} else {
			praiseBtn.setText(CountFormatter.format(count));
		}

		praiseBtn.setOnClickListener(new PraiseClickListener(this, status, type, id));
	}

	void requestCollectState(long id, boolean currentStatus, int type) {
		// The request is a CollectRequestTask holding id, current state and type, handed to
		// LoginManager.startLoginThen with this view's context.
		LoginManager.getInstance()
				.startLoginThen(getContext(), new CollectRequestTask(this, id, currentStatus, type));
	}

	private void updateAccountInfo(String avatar, String nickName, int followStatus) {
		updateFollowStatus(followStatus);
		nicknameText.setText(nickName);
		ImageLoader.getInstance()
				.loadImage(getContext(), avatar, accountAvatar, R.mipmap.ic_avatar_default_in_profile_act,
						R.mipmap.ic_avatar_default_in_profile_act);

		// The avatar is hidden only for ads without one; for others the loader gets the default
		// avatar resource for both of its fallback slots.
		accountAvatar.setVisibility(videoEntity.isAd() && TextUtils.isEmpty(avatar) ? GONE : VISIBLE);
		LoginResult loginResult = LoginManager.getInstance().getLoginResult();
		// Follow is hidden for ads, for entries with neither avatar nor nickname, and for the
		// logged-in user's own account; with nobody logged in only the first two apply.
		boolean gone = videoEntity.isAd() || (TextUtils.isEmpty(avatar)
				&& TextUtils.isEmpty(nickName))
				|| (loginResult != null
				&& videoEntity.getAccount_id() == loginResult.account_id);

		followBtn.setVisibility(gone ? GONE : VISIBLE);
	}

	private void reportPlayed() {
		HashMap<Object, Object> map = new HashMap<>();
		map.put("video_id", videoEntity.getVideo_id());
		map.put("news_id", videoEntity.getNews_id());
		map.put("dynamic_id", videoEntity.getDynamic_id());
		HttpManager.getInstance().request("/video/played", map, Object.class,
				new DetailVideoCallback(this));
	}

	private long getIdByType(int type) {
		// Type 0 uses news_id and any other type dynamic_id, so event handlers compare an event's
		// id with the id of the same kind.
		if (type == 0) {
			return videoEntity.getNews_id();
		} else {
			return videoEntity.getDynamic_id();
		}
	}

	private int getType() {
		// A positive dynamic_id makes the video a dynamic (1); zero or negative means news (0).
		if (videoEntity.getDynamic_id() > 0) {
			return 1;
		}
		return 0;
	}

	private void layoutCoverSize() {
		FrameLayout.LayoutParams layoutParams =
				(FrameLayout.LayoutParams) videoView.getLayoutParams();
		// Centered and sized to the screen width at 16:9: a 1080 px screen gives 1080*9/16 = 607
		// px, integer division dropping the half.
		layoutParams.gravity = Gravity.CENTER;
		layoutParams.width = screenWidth;
		layoutParams.height = (layoutParams.width * 9) / 16;
		videoView.setLayoutParams(layoutParams);
	}

	private void updateLabelKind(int labelKind) {
		accountTag.setVisibility(VISIBLE);
	}

	private void updateFollowStatus(int previousStatus) {
		// Statuses 0 and 2 share the add-follow icon; a value outside 0 to 3 leaves the icon
		// unchanged but is still stored.
		switch (previousStatus) {
			case 0:
				followBtn.setImageResource(R.mipmap.ic_video_detail_add_follow_btn);
				break;
			case 1:
				followBtn.setImageResource(R.mipmap.ic_video_detail_followed_status);
				break;
			case 2:
				followBtn.setImageResource(R.mipmap.ic_video_detail_add_follow_btn);
				break;
			case 3:
				followBtn.setImageResource(R.mipmap.ic_video_detail_followed_each_status);
				break;
		}
		videoEntity.setFollow_status(previousStatus);
	}

	private void recordFollowClick(int followStatus) {
		HashMap<Object, Object> map = new HashMap<>();
		map.put("userId", videoEntity.getAccount_id());
		map.put("videoId", videoEntity.getVideo_id());
		map.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
		// Statuses 1 and 3 count as followed: the record type is 1 and the click unfollows; any
		// other status records 0 and follows.
		map.put("type", followStatus == 1 || followStatus == 3 ? 1 : 0);
		RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()),
				RecordManager.Action.CLICK_FOCUS_IN_VIDEO_DETAIL, map);
		if (followStatus == 1 || followStatus == 3) {
			FollowManager.unfollow(getContext(), videoEntity.getAccount_id(), null);
		} else {
			FollowManager.follow(getContext(), videoEntity.getAccount_id(), null);
		}
	}

	private void bindVideoInfo() {
		updateAccountInfo(videoEntity.getAvatar(), videoEntity.getNickname(),
				videoEntity.getFollow_status());
		updateLabelKind(videoEntity.getLabel_kind());

		int type = getType();
		updateActionButtons(type, getIdByType(type));

		switch (type) {
			case 0:
				topicNameText.setVisibility(GONE);
				sourceNameText.setText(getContext().getString(R.string.text_video_detail_from_source, videoEntity.getSource_name()));
				// The source line is hidden when there is no source name, or when a detail link
				// exists together with a nickname or avatar.
				sourceNameText.setVisibility(TextUtils.isEmpty(videoEntity.getSource_name())
						|| (videoEntity.has_detail_link()
						&& (!TextUtils.isEmpty(videoEntity.getNickname())
						|| !TextUtils.isEmpty(videoEntity.getAvatar()))) ? GONE : VISIBLE);
				break;
			case 1:
				// For dynamics the topic shows only with a title, and the source name is never
				// shown.
				topicNameText.setVisibility(TextUtils.isEmpty(videoEntity.getTopic_title()) ? GONE : VISIBLE);
				topicNameText.setText(getContext().getString(R.string.text_topic_tag, videoEntity.getTopic_title()));
				sourceNameText.setVisibility(GONE);
				break;
		}

		if (videoEntity.isAd()) {
			adTagImage.setVisibility(VISIBLE);
			goAdBtn.setVisibility(videoEntity.has_detail_link() ? VISIBLE : GONE);
			if (!TextUtils.isEmpty(videoEntity.getLink_desc())) {
				goAdBtn.setText(videoEntity.getLink_desc());
			}

			// Ads show account info only with a detail link; other videos go by hasAccountInfo.
			accountInfoContainer.setVisibility(videoEntity.has_detail_link() ? VISIBLE : GONE);
		} else {
			adTagImage.setVisibility(GONE);
			goAdBtn.setVisibility(GONE);
			accountInfoContainer.setVisibility(videoEntity.hasAccountInfo() ? VISIBLE : GONE);
		}

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) infoBtns.getLayoutParams();

		// This must follow the goAdBtn updates above: infoBtns sits just above goAdBtn when it is
		// visible, else at the parent's bottom, and the opposite rule is removed first so the two
		// never conflict.
		if (goAdBtn.getVisibility() == GONE) {
			layoutParams.removeRule(RelativeLayout.ABOVE);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		} else {
			layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutParams.addRule(RelativeLayout.ABOVE, goAdBtn.getId());
		}
		// The original text is cleared before the new title is set, with emoji spans sized to the
		// title's line height.
		titleView.setOriginText("");
		titleView.setText(EmojiUtils.applyEmotionSpansToText(getContext(), videoEntity.getTitle(), titleView.getLineHeight()));
		summaryText.setVisibility(summaryExpanded ? View.VISIBLE : View.GONE);
		summaryText.setMovementMethod(ScrollingMovementMethod.getInstance());
		// The summary scrolls inside itself and gets a ParentTouchListener bound to this view.
		summaryText.setOnTouchListener(new ParentTouchListener(this));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEvent(CollectStateChangeEvent event) {
		// The id is derived for the event's own type, so an event for another news or dynamic id
		// is ignored.
		long id = getIdByType(event.getType());
		if (event.getId() == id) {
			updateCollectButton(event.getType(), event.getId(), event.isStatus());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEvent(FansFollowEvent event) {
		// Only follow changes for this video's account update the icon and stored status.
		if (event.fansUserId == videoEntity.getAccount_id()) {
			videoEntity.setFollow_status(event.followStatus);
			updateFollowStatus(event.followStatus);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEvent(ProfileUpdateEvent event) {
		// Any profile update rebinds every info view from the stored entity, including the follow
		// check against the logged-in account.
		bindVideoInfo();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEvent(PraiseStateChangeEvent event) {
		long id = getIdByType(event.getType());
		if (event.getId() == id) {
			updatePraiseButton(event.getType(), event.getId(), event.getCount(), event.isStatus());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEvent(DynamicNewCommentEvent event) {
		// Only new comments on this video's dynamic update the count.
		if (event.dynamicId == videoEntity.getDynamic_id()) {
			updateCommentText(event.commentNumber);
		}
	}

	@Override
	public void setPlayer(ExoPlayer videoPlayer) {
		// A different player, or none yet, goes through the base class.
		if (player != videoPlayer || null == player) {
			super.setPlayer(videoPlayer);
		} else {
			// same player instance: only re-attach the render view and listener
			if (videoView instanceof TextureView) {
				player.setVideoTextureView((TextureView) videoView);
			} else if (videoView instanceof SurfaceView) {
				player.setVideoSurfaceView((SurfaceView) videoView);
			}

			player.addListener(eventListener);
		}
	}

	/**
	 * Host hooks that the click handlers call once their checks pass and the click is recorded.
	 */
	public interface PlayerCallback {
		void onPlay(VideoEntity videoEntity);

		void onShare();

		void onComment();

		void onAdClick();
	}

	@Override
	public void hideController() {
		// Hiding always turns auto-hide mode back on.
		userWantsPlay = true;

		if (hasController()) {
			// The top bar stays outside full screen; the bottom bar is INVISIBLE rather than GONE,
			// so it keeps its space.
			topContainer.setVisibility(fullscreen ? GONE : VISIBLE);
			midContainer.setVisibility(GONE);
			bottomContainer.setVisibility(INVISIBLE);
		}

		miniProgressBar.setVisibility(VISIBLE);
		cancelHideController();
	}

	@Override
	protected boolean isControllerShowing() {
		// Only mid or bottom count, so the top bar left by hideController does not make the
		// controller count as showing.
		return hasController()
				&& (midContainer.getVisibility() == VISIBLE || bottomContainer.getVisibility() == VISIBLE);
	}


	@Override
	protected void onProgressTick() {
		long position = session.getPosition();
		long duration = session.getDuration();

		// With no known duration yet the tick is skipped, which also keeps the division below from
		// dividing by zero.
		if (duration <= 0) {
			return;
		}

		currentTimeText.setText(TimeFormatter.formatTime(position));
		totalTimeText.setText(TimeFormatter.formatTime(duration));
		// The product is computed as a long: 30000 ms of 120000 ms gives 25 on both bars.
		int percent = (int) (position * 100L / duration);
		miniProgressBar.setProgress(percent);
		seekBar.setProgress(percent);
	}


	/**
	 * Its one caller, VideoDetailListFragment.stopPlaybackFullScreen, runs once the video has
	 * stopped, as its page is left or another video detail opens: a stopped video gives the screen
	 * back, so full screen ends here and is never entered.
	 */
	public void setFullScreen(boolean fullScreen) {
		if (fullscreen) {
			exitFullscreen();
		}
	}

	public boolean isReady() {
		return isSourceActive();
	}

	public void pause() {
		// Pausing is the same as stop, which also cancels the pending controller hide.
		stop();
	}

	@Override
	public void resume() {
		// Without a network the view leaves auto-hide mode and stops, releasing the player.
		if (NetworkUtil.isNetworkAvailable(getContext())) {
			// Reuse needs the cached playlist to belong to this player and session.play to
			// succeed; the existing player is then reattached and state 3 set directly.
			if (MediaCacheManager.getInstance().
					isCurrentPlaylist(session.getPlaylist(), getKeyOfPlayer()) && session.play()) {
				setPlayer(session.getPlayer());
				changeState(3);
				onPlayerChanged();
				// Sound stays off while the "default" entry is muted.
				if (MediaCacheManager.getInstance().isMuted("default")) {
					mute();
				} else {
					raiseVolume(false);
				}
			} else if (NetworkUtil.isMobileNetwork(getContext())) {
				changeState(100);
			} else {
				startPlayback();
			}
		} else {
			userWantsPlay = false;
			stopPlayback(true);
		}
	}

}
