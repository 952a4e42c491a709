package cn.pelnevik.www.covermedia.record;

import android.content.Context;

import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import stats.StatsFacade;

public class ProvinceRecordManager {

    /**
     * 登录
     */
    public static final int LOGIN_TYPE_IN = 1;

    /**
     * 注销登录
     */
    public static final int LOGIN_TYPE_OUT = 2;

    /**
     * 频道新闻
     */
    public static final String SOURCE_TYPE_NEWS = "0";

    /**
     * 微专题
     */
    public static final String SOURCE_TYPE_SUBJECT = "1";

    /**
     * 竖版直播
     */
    public static final String SOURCE_TYPE_LIVE = "2";

    /**
     * 图文直播
     */
    public static final String SOURCE_TYPE_MANUSCRIPT = "4";

    /**
     * 电视直播
     */
    public static final String SOURCE_TYPE_TV_LIVE = "3";

    /**
     * 广播直播
     */
    public static final String SOURCE_TYPE_RADIO = "5";

    /**
     * 上游反馈
     */
    public static final String SOURCE_TYPE_ADVISE = "7";

    /**
     * 爆料社区
     */
    public static final String SOURCE_TYPE_EXPLOSIVE = "6";

    /**
     * 积分系统
     */
    public static final String SOURCE_TYPE_SCORE = "8";

    /**
     * 微头条
     */
    public static final String SOURCE_TYPE_MINI_TOUTIAO = "9";

    /**
     * cover社区
     */
    public static final String SOURCE_TYPE_SOCIALIZE = "10";

    /**
     * 广告
     */
    public static final String SOURCE_TYPE_AD = "11";

    /**
     * 其他
     */
    public static final String SOURCE_TYPE_OTHER = "12";

    /**
     * 应用启动时间
     */
    public static final String SP_APP_START_TIME = "sp_app_start_time";

    /**
     * 普通直播
     */
    public static final int LIVE_TYPE_NORMAL = 1;

    /**
     * 互动直播
     */
    public static final int LIVE_TYPE_INTERACTION = 2;

    /**
     * 电台直播
     */
    public static final int LIVE_TYPE_RADIO = 3;

    /**
     * 电视直播
     */
    public static final int LIVE_TYPE_TV = 4;

    /**
     * 慢直播
     */
    public static final int LIVE_TYPE_SLOW = 5;

    private static boolean initSuccess = false;

    public static void provinceRecordInit(Context context,String siteId, String organizationKey, String userKey,String secretKey) {
        initSuccess = true;
        StatsFacade.init(context,siteId, organizationKey, userKey,secretKey);
    }

    /**
     * 登录信息记录
     * @param accountId 本地用户id
     * @param type LOGIN_TYPE_IN: 登录 LOGIN_TYPE_OUT 注销登录
     */
    public static void appLogin(String accountId, int type) {
        checkInit();
        StatsFacade.checkCount(accountId, type);
    }

    /**
     * 应用启动
     * @param  pushId 推送id
     */
    public static void appStart(String pushId) {
        checkInit();
        StatsFacade.isValid(pushId);
    }

    /**
     * 应用退出
     * @param context
     */
    public static void appStop(Context context) {
        checkInit();
        long endTime = System.currentTimeMillis();

        long startT = PreferenceUtil.getLong(context,SP_APP_START_TIME ,endTime);
        int pageStartTime = (int) (startT/1000L);

        int time = (int) ((endTime - PreferenceUtil.getLongValue(context,SP_APP_START_TIME))/1000L);
        StatsFacade.isEnabled(pageStartTime, time);
    }

    /**
     * 评论发表
     * @param userId  本地用户id
     * @param infoId  资讯id
     * @param pageName 页面名称
     * @param sourceType 评论来源
     * @param message 评论内容
     */
    public static void commentaryLog(String userId, String infoId, String pageName, String sourceType,String message) {
        checkInit();
        StatsFacade.recordStringEvent(userId, infoId, pageName, sourceType, message);
    }

    /**
     * 爆料
     * @param userId 本地用户id
     * @param infoId 资讯id
     * @param pageName 来源页面
     * @param sourceType 来源类型
     * @param message 爆料信息
     */
    public static void reportLog(String userId,String infoId, String pageName, String sourceType,String message) {
        checkInit();
        StatsFacade.recordSimpleEvent(userId,infoId,pageName,sourceType,message);
    }

    /**
     * 搜索
     * @param userId 本地用户id
     * @param keyWord 关键词
     */
    public static void searchLog(String userId, String keyWord) {
        checkInit();
        StatsFacade.checkPair(userId, keyWord);
    }

    /**
     * 分享
     * @param userId 本地用户id
     * @param infoId 资讯id
     * @param channelName 来源
     * @param targetType 分享方式
     * @param targetName 分享名称
     */
    public static void shareLog(String userId,String infoId,String channelName, int targetType,String targetName) {
        checkInit();
        StatsFacade.recordTimedEvent(userId,infoId,channelName,targetType,targetName);
    }

    /**
     * 点赞记录
     * @param userId 本地用户id
     * @param infoId 资讯id
     * @param sourceType 来源类型
     * @param contentType 赞种类 点赞 支持 反对
     * @param  pageName 页面名称
     */
    public static void thumbsUpLog(String userId, String infoId,String sourceType,int contentType, String pageName) {
        checkInit();
        StatsFacade.recordMessage(userId, infoId,sourceType, contentType,pageName);
    }

    /**
     * 资讯访问页面，包括新闻资讯，图文直播,广播详情 电视新闻访问
     * @param userId 本地用户id
     * @param infoId 资讯id
     * @param title 资讯标题
     * @param columnName 来源
     * @param pageName 页面名称
     * @param infoType 接口  0：频道接口    1：专题接口    2：竖版直播接口    3：电视详情接口     4：图文直播接口    5：广播接口    6：爆料接口     7：上游反馈接口     8：积分接口    9：微头条接口   10：社区接口（包括秀、活动）    11：广告接口    12：其它接口
     * @param timeLong 时长
     * @param fromUrl 来源url
     * @param toUrl 到达url
     * @param uid 小程序接入号id(预留)
     */
    public static void newsInfoVisit(String userId, String infoId,String title, String
            columnName, String pageName, String infoType, int timeLong, String fromUrl, String toUrl , String uid,String accountId) {
        checkInit();
        StatsFacade.recordExtendedEvent(userId, infoId,title, columnName, pageName, infoType,timeLong, fromUrl, toUrl , uid,accountId);
    }

    /**
     * 收藏记录
     * @param userId 本地用户id
     * @param infoId 资讯id
     * @param sourceType 来源类型
     * @param pageName 页面名称
     * @param isCollect 收藏标记
     */
    public static void newsInfoCollect(String userId, String infoId,String sourceType, String pageName,boolean isCollect) {
        checkInit();
        StatsFacade.recordBoolEvent(userId, infoId,sourceType, pageName,isCollect);
    }

    /**
     * 新闻视频的播放记录
     * @param userId  本地用户id
     * @param videoId 视频id
     * @param pageName 页面名称
     * @param videoLength 视频时长
     * @param videoType 1为直播，0为点播
     */
    public static void newsVideoPlay(String userId, String videoId,String pageName, int videoLength, int videoType) {
        checkInit();
        StatsFacade.recordFlagEvent(userId, videoId,pageName, videoLength, videoType > 0);
    }

    /**
     * 电视直播点播视频记录
     * @param userId 本地用户id
     * @param  videoId 视频Id
     * @param pageName 页面名称
     * @param videoLength 视频时长
     * @param videoType 视频type
     */
    public static void tvPlay(String userId, String videoId, String pageName, int videoLength, int videoType) {
        checkInit();
        StatsFacade.recordEvent(userId, videoId,pageName, videoLength, videoType);
    }

    /**
     * 广播或者视频直播
     * @param userId 本地用户id
     * @param  videoId 视频Id
     * @param pageName 页面名称
     * @param videoType 视频类型 LIVE_TYPE_NORMAL：普通直播  LIVE_TYPE_INTERACTION:互动直播
     *  LIVE_TYPE_RADIO:电台直播    LIVE_TYPE_TV:电视直播   LIVE_TYPE_SLOW:慢直播
     * @param playTime 观看时长
     */
    public static void livePlay(String userId, String videoId, String pageName,int videoType,int playType,int playTime,String pageUrl) {
        checkInit();
        StatsFacade.recordPageEvent(userId, videoId,pageName,videoType,playType,playTime,pageUrl);
    }


    /**
     * 页面模块访问,主要给新闻，专题，微头条，微秀，tab页面调用。
     * @param userId 本地用户id
     */
    public static void pageInfoVisit(String userId, String pageTitle, String channelName, int infoType, int timeLong,
            int sourceType, String fromUrl, String toUrl, String requestId, String loginType) {
        checkInit();
        StatsFacade.recordFullEvent(userId, pageTitle, channelName, infoType, timeLong, sourceType, fromUrl, toUrl, requestId, loginType);
    }

    /**
     * 页面模块访问,主要给新闻，专题，微头条，微秀，tab页面调用。
     * @param userId 本地用户id
     */
    public static void pageInfoVisit(String userId, String pageTitle, String channelName, int infoType, String fromUrl,
            String toUrl, String requestId, String loginType) {
        checkInit();
        StatsFacade.recordDetailedEvent(userId, pageTitle, channelName, infoType, fromUrl, toUrl, requestId, loginType);
    }


    private static void checkInit(){
        if(!initSuccess){
            throw new RuntimeException("请先调用 ProvinceRecordManager.provinceRecordInit方法进行初始化才能埋点");
        }
    }

}
