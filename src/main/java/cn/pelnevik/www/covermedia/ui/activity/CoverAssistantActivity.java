/*
 * Runs a chat screen that posts questions to the "seekHelpByCover" endpoint and shows the replies
 * in a robot chat list. Questions come from the input box or from EventBus events. initViews wires
 * the title bar, the list and the input box, then hands a load task to TaskExecutor. sendQuestion
 * shows and stores the user's entry, pauses the list adapter and posts the request, giving the
 * callback the question ID and a random UUID key. handleChatResult turns each returned message
 * into a stored entity chosen by its type code and appends it to the list. Main-thread events
 * trigger resends, follow-up questions and feedback icon refreshes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.ChatDBEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultMyEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultNoAnswerEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultTextEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultTypesEntity;
import cn.pelnevik.www.covermedia.event.ChatReSendEvent;
import cn.pelnevik.www.covermedia.event.ChatTypeEvent;
import cn.pelnevik.www.covermedia.event.UserMessageEvent;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.share.UserMessageHelper;
import cn.pelnevik.www.covermedia.ui.adapter.AssistantRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.widget.ChatEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.RobotRecyclerView;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 封面助手
 */
public class CoverAssistantActivity extends BaseActivity{

    @BindView(R.id.recyclerView)
    RobotRecyclerView mRecyclerView;
    @BindView(R.id.superEditText)
    ChatEditText mSuperEditText;
    @BindView(R.id.title_bar)
    CoverToolBarLayout titleBar;
    @BindView(R.id.trigger)
    View triggerView;

    Handler mainHandler;
    AssistantRecyclerViewAdapter adapter;//adapter

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cover_assistant;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mainHandler = new Handler(Looper.getMainLooper());
        setupTitleBar();
        setupRecyclerView();
        setInputListeners();
        loadRobotConfig();
    }

    /**
     * Each listener object is given this activity, so its clicks come back into this class.
     */
    private void setupTitleBar() {
        titleBar.setMyTitle(getString(R.string.cover_assistant_title));
        titleBar.setNavigationOnClickListener(new CoverAssistantBackClickListener(this));
        updateFeedbackIcon();
        titleBar.setMenuItemRightClickListener(new CoverAssistantFeedbackClickListener(this));
    }

    private void setInputListeners() {
        mSuperEditText.setOnSendClick(new CoverAssistantSearchListener(this));
        mSuperEditText.setOnTouch(new CoverAssistantTriggerListener(this));
    }

    /**
     * Shows the dotted feedback icon while the unread help count is above zero, and the plain one
     * at zero or below. It also runs again on each UserMessageEvent.
     */
    private void updateFeedbackIcon() {
        if (UserMessageHelper.getHelpUnread(this) > 0){
            titleBar.setMenuItemRightImage(R.mipmap.ic_toolbar_feedback_point);
        }else {
            titleBar.setMenuItemRightImage(R.mipmap.ic_toolbar_feedback);
        }
    }

    private void setupRecyclerView() {
        adapter = new AssistantRecyclerViewAdapter(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRobotRecyclerInterface(new AssistantRequestListener(this));
        mRecyclerView.setOnClickListener(new ClearInputClickListener(this));
        mRecyclerView.addOnScrollListener(new CoverAssistantScrollListener(this));
    }

    private void loadRobotConfig() {
        TaskExecutor.getInstance().execute(new AssistantLoadTask(this));
    }

    /**
     * 发送问题并请求回复
     * @param questionID 请求来源标识，为100时允许问题内容为空
     * @param questionType 问题的类型
     * @param questionContent 问题的具体内容
     * @param questionText 显示的文本
     */
    final void sendQuestion(final int questionID, final int questionType, final String questionContent,
                            final String questionText) {
        // Any source ID other than 100 with null or empty content shows the hint and sends
        // nothing. For example, a ChatTypeEvent with empty chatContent is sent as 102 and stops
        // here.
        if (questionID != 100
                && TextUtils.isEmpty(questionContent)) {
            ToastDialogHelper.showToast(this, getString(R.string.robot_empty_hint));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", questionType);
        params.put("req_content", questionContent);
        // A random UUID string, not a time, keys the question row and is passed to the callback
        // along with the question ID.
        final String questionTimeStamp = String.valueOf(UUID.randomUUID());
        //生成问答数据库存储的实体类
        ChatDBEntity questionEntity = ChatResultMyEntity.
                makeMyTextEntity(questionTimeStamp, questionType, questionContent, questionText);
        // The user's bubble is shown and saved only when the built entity's send data and the raw
        // content are both non-empty. An ID-100 request with empty content is still posted but
        // leaves no bubble.
        if (questionEntity != null
                && !TextUtils.isEmpty(questionEntity.getSendData())
                && !TextUtils.isEmpty(questionContent)) {
            ChatEntity questionMyEntity = ChatEntity.getChatEntity(questionEntity);
            mRecyclerView.insertChatEntity(questionMyEntity);
            // The question row is handed to TaskExecutor rather than written here, after the
            // bubble is already in the list.
            TaskExecutor.getInstance().execute(new ChatSaveRunnable(this, questionEntity));
        }
        // Called after any bubble insert and before the post, so the question appears in the list
        // first.
        mRecyclerView.pauseAdapter();
        //http请求
        HttpManager.getInstance().postData("seekHelpByCover", params, ChatResultEntity.class, new CoverAssistantChatCallback(this, questionID, questionTimeStamp));
    }

    /**
     * 添加问答界面，数据解析及展示
     */
    void handleChatResult(final int questionID, ChatResultEntity chatResultEntity) {
        // A null result, a list field already nulled by unbind, or an empty message list only logs
        // and hides the keyboard.
        if (chatResultEntity == null || mRecyclerView == null
                || EmptyCheckUtil.isEmptyList(chatResultEntity.getMessages())) {
            LogUtil.logError("CoverChatResultEntity为空");
            resetInput();
            return;
        }
        int listSize = chatResultEntity.getMessages().size();
        for (int i = 0; i < listSize; i++) {
            final ChatResultEntity responseEntity = chatResultEntity.getMessages().get(i);
            ChatDBEntity chatDBMsgEntity;
            //回复的唯一标识
            String responseTimeStamp = String.valueOf(UUID.randomUUID());
            // Types 100 and 101 become type-list entities, 103 becomes a detail entity and 105 a
            // no-answer entity. Any other code is stored as plain text taken from
            // content.getContent().
            switch (responseEntity.getType()) {
                case 100:
                case 101:
                    chatDBMsgEntity = ChatResultTypesEntity.makeTypesEntity(responseTimeStamp, responseEntity);
                    break;
                case 103:
                    chatDBMsgEntity = ChatResultDetailEntity.makeDetailEntity(responseTimeStamp, responseEntity);
                    break;
                case 105:
                    chatDBMsgEntity = ChatResultNoAnswerEntity.makeNoAnswerEntity(responseTimeStamp, responseEntity);
                    break;
                default:
                    chatDBMsgEntity = ChatResultTextEntity.makeTextEntity(
                            responseTimeStamp, responseEntity.getContent().getContent());
                    break;
            }

            // Reply rows go straight to DbManager on this thread before the list is updated,
            // unlike the question, which is saved through TaskExecutor.
            DbManager.getInstance().addChat(chatDBMsgEntity);
            ChatEntity chatMsgEntity = ChatEntity.getChatEntity(chatDBMsgEntity);
            //添加到数据显示列表
            mRecyclerView.addChatEntity(chatMsgEntity);
            if (mSuperEditText != null) {
                mSuperEditText.setContent("");
            }
            // size() - 1 == 0 holds only for a one-message result, so a two-message reply, for
            // example, leaves the keyboard as it is.
            if (chatResultEntity.getMessages().size() - 1 == 0) {
                resetInput();
            }
        }
    }

    /**
     * Adds the text as a message, clears the adapter, scrolls to the last item (count - 1) and
     * queues CopyTextTask with the text. The keyboard is hidden even when the list or the adapter
     * is null.
     */
    void appendReplyText(final int questionID, final String questionContent) {
        if (mRecyclerView != null && adapter != null) {
            mRecyclerView.addTextMessage(questionContent);
            mRecyclerView.clearAdapter();
            mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
            TaskExecutor.getInstance().execute(new CopyTextTask(this, questionContent));
        }
        resetInput();
    }

    /**
     * 点击搜索框输入问答时
     * @param questionContent 问题的具体描述-用户输入
     */
    final void askQuestion(final String questionContent){
        if (TextUtils.isEmpty(questionContent)){
            ToastDialogHelper.showToast(this, getString(R.string.robot_empty_hint));
            return;
        }
        sendQuestion(102, 102, questionContent, questionContent);
    }

    private void resetInput() {
        mSuperEditText.hideKeyboard();
    }

    /**
     * Bound to taps on the trigger view: hides the keyboard, then sets the overlay to GONE so it
     * no longer takes touches.
     */
    @OnClick(R.id.trigger)
    public void hideSoftInput(){
        mSuperEditText.hideKeyboard();
        triggerView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        triggerView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//默认隐藏软键盘
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //询问是否重发消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ChatReSendEvent reSendEvent) {
        if (reSendEvent != null) {
            ToastDialogHelper.showTwoButtonDialog(this, "", "重发该消息?",
                    "重发", new CoverAssistantResendListener(this, reSendEvent),
                    "取消", new CoverAssistantClickListener(this));
        }
    }

    //继续发送问答消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ChatTypeEvent eventType) {
        // Follow-up questions always use source ID 102 with the event's kind, content and text, so
        // empty content is rejected by sendQuestion's check.
        sendQuestion(102, eventType.chatKind, eventType.chatContent, eventType.chatText);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(UserMessageEvent messageEvent){
        updateFeedbackIcon();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The update task is queued after super.onDestroy and is given this activity.
        TaskExecutor.getInstance().execute(new CoverAssistantUpdateTask(this));
    }

}
