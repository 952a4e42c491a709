/*
 * Static entry point for the statistics SDK. Every method fetches StatsCore.getInstance() on each
 * call, forwards its arguments and returns the core's result unchanged. Nothing is stored here, so
 * any rule about call order, such as when init must run, lives in StatsCore.
 */
package stats;

import android.content.Context;

/**
 * 统计门面类
 */
public class StatsFacade {
    public static void init(Context context, String hostUrlId, String httpUrl, String channelId,String ProductId) {
        // Passes the context and the four identifiers to StatsCore.init in the same order, without
        // checking them.
        StatsCore.getInstance().init(context, hostUrlId, httpUrl,channelId,ProductId);
    }

    public static boolean isEnabled(int id, int statsConfigValue) {
        // Both ints reach the core unchanged; the facade adds no range checks.
        return StatsCore.getInstance().isEnabled(id, statsConfigValue);
    }
    public static boolean isValid(String userId) {
        return StatsCore.getInstance().isValid(userId);
    }
    public static boolean checkCount(String alias, int position) {
        return StatsCore.getInstance().checkCount(alias, position);
    }

    public static boolean checkPair(String userId, String livingTime) {
        // Forwards the user id and the time string as given, including null.
        return StatsCore.getInstance().checkPair(userId, livingTime);
    }
    public static boolean recordEvent(String startTime, String itemId, String reportTimestamp, int position, int itemType) {
        return StatsCore.getInstance().recordEvent(startTime,itemId,reportTimestamp,position,itemType);
    }
    public static boolean recordPageEvent(String contentId, String contentType, String contentTitle, int newRemain, int logType, int isSupport, String comments) {
        return StatsCore.getInstance().recordPageEvent(contentId,contentType,contentTitle,newRemain,logType,isSupport,comments);
    }

    public static boolean recordFullEvent(String sessionId, String startTime, String endTime, int appState, int exit, int errorType, String provinceCode, String cityCode, String userIp, String appKey) {
        // This core method is shared with recordDetailedEvent, so changing the parameters of
        // StatsCore.recordFullEvent affects both facade methods.
        return StatsCore.getInstance().recordFullEvent(sessionId,startTime,endTime,appState,exit,errorType,provinceCode,cityCode,userIp,appKey);
    }

    public static boolean recordTimedEvent(String time, String provinceName, String searchWord, int position, String category) {
        return StatsCore.getInstance().recordTimedEvent(time, provinceName, searchWord, position, category);
    }
    public static boolean recordDetailedEvent(String location, String itemId, String url, int position, String eventId, String assemblyTypeName, String uuid, String requestStatus) {
        // Calls the core's recordFullEvent: location, itemId, url and position fill the first four
        // slots, 1 and 0 are fixed in the fifth and sixth, and eventId, assemblyTypeName, uuid and
        // requestStatus fill the last four.
        return StatsCore.getInstance().recordFullEvent(location, itemId, url, position, 1, 0, eventId, assemblyTypeName, uuid, requestStatus);
    }
    public static boolean recordFlagEvent(String location, String itemId, String url, int position, boolean isCollect) {
        return StatsCore.getInstance().recordFlagEvent(location, itemId, url, position, isCollect);
    }
    public static boolean recordBoolEvent(String cityCode, String cityName, String productId, String userName, boolean isLogin) {
        // The boolean isLogin is passed through as a boolean, not converted to an int.
        return StatsCore.getInstance().recordBoolEvent(cityCode, cityName, productId, userName, isLogin);
    }
    public static boolean recordExtendedEvent(String paramValue, String question, String eventId, String assemblyTypeName, String uuid, String requestStatus, int isSuccess, String eventType, String networkStatus, String userAccount, String sessionId) {
        // All eleven arguments keep their order; only isSuccess is an int.
        return StatsCore.getInstance().recordExtendedEvent(paramValue, question, eventId, assemblyTypeName, uuid, requestStatus, isSuccess, eventType, networkStatus, userAccount, sessionId);
    }
    public static boolean recordStringEvent(String paramValue, String question, String eventId, String assemblyTypeName, String uuid) {
        return StatsCore.getInstance().recordStringEvent(paramValue, question, eventId, assemblyTypeName, uuid);
    }
    public static boolean recordSimpleEvent(String url, String eventId, String assemblyTypeName, String uuid, String requestStatus) {
        return StatsCore.getInstance().recordSimpleEvent(url, eventId, assemblyTypeName, uuid, requestStatus);
    }

    public static boolean recordMessage(String IDType,String ID, String status, int resultCount, String errorMsg) {
        // IDType and ID go first, followed by status, resultCount and errorMsg.
        return StatsCore.getInstance().recordMessage(IDType,ID, status, resultCount, errorMsg);
    }
}
