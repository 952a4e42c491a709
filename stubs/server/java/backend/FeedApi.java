/*
 * Stand-in for the app's backend, written for this project: the content paths. Channels, news
 * lists and details, comments, praise and collect, video, live, TV, audio, subjects, events,
 * search, ads and start-up configuration, the day's weather, served from the data file and the
 * in-memory state; device reports and behaviour records are kept.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * register makes one FeedApi over the server's Store and binds each path name to a handler.
 * BackendServer.serve calls a handler with the store locked, so handlers use Store without locks
 * of their own. A handler reads its Req fields, finds items in the data file's lists and returns
 * maps built with Api.m, which serve sends as the envelope's data; it throws ApiError to fail.
 * Each caller's actions are kept in Store under r.who(): ids held as strings for praise, collect,
 * subscriptions and bookings, and lists for channels, history and collected items. Most lists page
 * with Api.after from the last id sent.
 */
final class FeedApi {
    private static final Set<Long> LIVE_FLAGS = Set.of(7L, 9L, 19L, 20L, 21L, 22L, 23L, 24L, 25L, 27L);

    private final Store s;

    private FeedApi(Store s) {
        this.s = s;
    }

    static void register(BackendServer b) {
        FeedApi a = new FeedApi(b.store);
        Store s = b.store;
        // channels
        b.on(a::myChannels, "getMyChannels");
        b.on(a::setMyChannels, "setMyChannels");
        b.on(a::suggestChannels, "getSuggestChannels");
        b.on(r -> {
            Map<String, Object> c = a.city(r.need("position"));
            if (c == null) throw new ApiError(404, "当前城市暂未开通本地频道");
            return Api.copy(c, "counties");
        }, "getChannelByPosition");
        b.on(a::cityList, "getMoreCityList");
        b.on(a::addChannel, "addChannel", "delChannel");
        // news lists
        b.on(a::newsList, "getList", "getCoverList");
        b.on(r -> a.newsPage(r, a.where("column_id", r.needNum("column_id"))), "getColumnsNews");
        b.on(a::dislike, "delDislikeNews");
        b.on(r -> Api.m("floatballs", a.items(a.where("floatball", true))), "floatballNews");
        b.on(a::bubble, "getIndexBubble");
        b.on(r -> Api.m("columns", s.list("columns")), "getAllColumn");
        b.on(a::columnSubjects, "getColumnSubjects");
        b.on(r -> Api.m("governor_list", s.list("governors")), "getGovernor");
        b.on(r -> Api.m("list", Api.pick(s.list("matrix"), x -> true, a::matrixEntry)), "matrix/list");
        b.on(r -> Api.m("list", s.list("orgs")), "org/external/list");
        b.on(r -> Api.m("list", a.items(a.pushed(r.num("push_id", -1)))), "getPushList");
        b.on(a::pushHistory, "push/history");
        b.on(a::categoryNews, "getCategoryNews");
        // detail, comments and actions
        b.on(a::detail, "getDetail");
        b.on(a::dynamicInfo, "getDynamic");
        b.on(r -> Api.m("list", a.items(a.related(a.news(r.needNum("news_id"))))), "getRelatedNews");
        b.on(r -> Api.m("list", s.list("detail_ads")), "advert");
        b.on(r -> a.commentPage(r, "" + (r.has("news_id") ? r.needNum("news_id") : r.needNum("dynamic_id"))),
                "getReplyList", "getCoverAudioReplyList");
        b.on(a::eventReplyList, "getEventReplyList");
        b.on(a::reply, "reply");
        b.on(a::delReply, "delReply");
        b.on(a::praiseReply, "praiseReply");
        b.on(a::praise, "praise", "praiseCoverAudio");
        b.on(a::collect, "collect");
        b.on(r -> Api.m("forward_count", s.add("forward:" + r.needNum("news_id"), 1)), "forward");
        b.on(r -> Api.m("tip_list", s.list("tips")), "getAllTips");
        b.on(a::setTips, "setMyTips");
        // video, live, tv
        b.on(r -> a.newsPage(r, a.where("flag", 4)), "getVideoList");
        b.on(a::videoDetail, "video/getVideoDetail");
        b.on(a::videoDetailList, "video/getDetailList");
        b.on(r -> Api.m("play_count", s.add("play:" + r.need("video_id"), 1)), "video/played");
        b.on(r -> {
            long id = Api.asLong(a.news(r.needNum("news_id")).get("news_id"));
            // each row carries the URL the play list plays (NewsListItemEntity.video_url)
            return Api.m("list", Api.pick(a.items(Api.pick(a.where("flag", 4), v -> !Api.eq(v.get("news_id"), id), v -> v)), v -> true, v -> {
                v.put("video_url", ((Map<?, ?>) v.get("video_detail")).get("video_url"));
                return v;
            }));
        }, "getRelateVideoList");
        b.on(a::liveList, "getLiveList");
        b.on(r -> Api.m("list", Api.pick(a.lives(r), n -> Api.eq(n.get("flag"), 25) || Api.eq(n.get("flag"), 27), n -> n)), "getBookLiveList");
        b.on(a::bookLive, "bookLive");
        b.on(r -> Api.m("praise_count", s.add("livePraise:" + a.news(r.needNum("live_id")).get("news_id"), Math.max(1, r.num("count", 1)))),
                "livePraise");
        b.on(r -> s.obj("live_praise_img"), "getLivePraiseImg");
        b.on(r -> s.obj("tv"), "live/getTVIndex");
        b.on(r -> a.tv(r.needNum("tvId")), "live/getTVInfo");
        b.on(r -> Api.m("channelItemList", a.tv(r.needNum("channelId")).getOrDefault("items", new ArrayList<>())), "live/getChanelItems");
        // audio
        b.on(a::audioIndex, "getCoverAudioIndex");
        b.on(a::audioSubject, "getCoverAudioSubSubject");
        b.on(a::audioDetail, "getCoverAudioDetail");
        b.on(a::fmChannel, "getFmChannel");
        // subjects and events
        b.on(r -> Api.m("sub_list", a.subjects(r, r.num("channel_type", 5), true), "subject_isNew", 0, "all_read", true), "getMySubject");
        b.on(r -> r.num("channel_type", 5) == 5 ? Api.m("channel_list1", Api.m("sub_list", a.subjects(r, 5, false)))
                : Api.m("channel_list1", a.subjectGroups(r, r.num("channel_type", 5)), "channel_list2", a.coverCategories()), "getMoreSubject");
        // the subscriptions page's recommendations: three of each, as its grid lays them out (SubscribedSpanSizeLookup:
        // a title row over three tiles per section)
        b.on(r -> Api.m("sub_list", first3(a.subjects(r, 5, false)), "cover_list", first3(a.subjects(r, 10, false)),
                "event_list", first3(Api.pick(s.list("events"), e -> true, e -> a.eventTile(r, e)))), "getDefaultSubscribe");
        b.on(a::addSubjects, "addMultipleChannel");
        b.on(r -> a.subject(r, Api.page(a.where("subject_id", r.needNum("subject_id")), r.num("page", 1), r.num("page_size", 20))), "getSubject");
        b.on(a::subjectInfo, "getSubjectInfo");
        // the subject channel's page (SubjectListFragment): a grid cell (kind 39) of list style 0, else a row (kind 37);
        // the app pages on with last_subject_id
        b.on(r -> {
            int kind = r.num("list_style", 0) == 0 ? 39 : 37;
            return Api.cursor(r, Api.pick(a.subjects(r, 0, false), x -> true, x -> {
                x.put("kind", kind);
                return x;
            }), "subject_id", "subject_id", 15, "list", "last_subject_id");
        }, "subject/getList");
        b.on(a::nextSubject, "getNextSubject");
        b.on(a::event, "getEvent");
        b.on(r -> Api.cursor(r, Api.pick(s.list("events"), e -> true, e -> a.eventView(r, e)), "id", "event_id", 15, "event_list", "last_event_id"),
                "getMoreEventList");
        b.on(a::subscribeEvent, "addEvent", "delEvent");
        // search
        b.on(a::search, "search");
        b.on(a::keywords, "getSearchKeywords");
        b.on(r -> Api.m("list", s.list("hot_words").stream().map(h -> h.get("word")).collect(Collectors.toList()),
                "hotEventlist", Api.pick(s.list("events"), e -> true, e -> Api.m("id", e.get("id"), "titleShort", e.get("title"), "title", e.get("title"),
                        "img_11", e.get("img_11"), "img_169", e.get("img_169"), "pin_count", e.get("pin_count"))),
                "topic", Api.pick(s.list("topics"), t -> true, t -> Api.copy(t, "vote"))), "getHotSearch");
        // start-up, ads, version, promos, device reports
        b.on(a::flashAds, "getFlashAdvert");
        b.on(a::version, "getLatestVersion");
        b.on(r -> s.obj("skin"), "system/skin");
        b.on(r -> s.obj("club"), "getNewCoverClubActivity");
        b.on(a::redPacket, "enews/judgeActivity");
        b.on(a::coupon, "enews/getCoupon");
        b.on(a::report, "saveDeviceInfo", "setDeviceInfo", "activateDeviceData", "setPosition",
                "trackLandingPageBehavior", "chatBotBack");
        b.on(a::records, "setRecordList");
        b.on(a::weather, "getTheDayWeather");
    }

    // ---------------------------------------------------------------- shared

    /** News items whose key equals the value (numbers compare as numbers). */
    List<Map<String, Object>> where(String key, Object value) {
        return Api.pick(s.list("news"), n -> value instanceof Number ? n.get(key) instanceof Number && Api.eq(n.get(key), Api.asLong(value))
                : value.equals(n.get(key)), n -> n);
    }

    /** List views of items: without the article body. */
    List<Map<String, Object>> items(List<Map<String, Object>> src) {
        return Api.pick(src, n -> true, n -> Api.copy(n, "content"));
    }

    Object newsPage(Req r, List<Map<String, Object>> src) throws ApiError {
        List<Map<String, Object>> page = items(Api.after(src, "news_id", r.num("news_id", 0), r.num("page_size", 15)));
        // the first page carries the banners the data marks among the page's news, as getList does for a channel
        return Api.m("list", page, "last_news_id", Api.lastId(page, "news_id"),
                "banner", r.num("news_id", 0) != 0 ? new ArrayList<>() : items(Api.pick(src, n -> Api.is(n.get("banner")), n -> n)));
    }

    Map<String, Object> news(long id) throws ApiError {
        return s.need("news", "news_id", id, "该新闻不存在或已下线");
    }

    long praiseCount(long id, Map<String, Object> item) {
        // a dynamic counts its likes in like_num
        return (item == null ? 0 : Api.asLong(item.getOrDefault("praise_count", item.get("like_num")))) + s.holders("praise", "" + id).size();
    }

    long replyCount(String target) {
        return Api.pick(s.comments, m -> target.equals(m.get("target")) && !Api.is(m.get("reply_deleted")), m -> m).size();
    }

    // ---------------------------------------------------------------- channels

    List<Map<String, Object>> mine(Req r) {
        List<Map<String, Object>> own = s.ulist(r.who(), "channels");
        return !own.isEmpty() ? own : Api.pick(s.list("channels"), c -> Api.is(c.get("default")), c -> c);
    }

    Object myChannels(Req r) {
        return Api.m("list", Api.pick(mine(r), c -> true, c -> Api.copy(c, "default")),
                "new_channels", Api.pick(s.list("channels"), c -> Api.is(c.get("new")), c -> Api.copy(c, "default")));
    }

    @SuppressWarnings("unchecked")
    Object setMyChannels(Req r) throws ApiError {
        List<Map<String, Object>> next = new ArrayList<>();
        for (Object o : Api.array(r.need("list"))) {
            long id = o instanceof Map ? Api.asLong(((Map<String, Object>) o).get("channel_id")) : Api.asLong(o);
            Map<String, Object> c = s.find("channels", "channel_id", id);
            if (c == null) c = s.find("cities", "channel_id", id);
            if (c == null && o instanceof Map) c = (Map<String, Object>) o;
            if (c == null) throw new ApiError(404, "频道不存在: " + id);
            next.add(c);
        }
        s.ulist(r.who(), "channels").clear();
        s.ulist(r.who(), "channels").addAll(next);
        return null;
    }

    Object suggestChannels(Req r) {
        List<Map<String, Object>> mine = mine(r);
        return Api.m("list", Api.pick(s.list("channels"), c -> Api.pick(mine, m -> Api.eq(m.get("channel_id"), Api.asLong(c.get("channel_id"))), m -> m).isEmpty(),
                c -> Api.copy(c, "default")), "new_channels", new ArrayList<>());
    }

    Map<String, Object> city(String position) {
        for (Map<String, Object> c : s.list("cities")) {
            String name = Api.str(c.get("position"));
            if (!name.isEmpty() && (position.contains(name) || name.contains(position))) return c;
        }
        return null;
    }

    /** The province, city and county tree (city_list at each level) and the caller's own city and county. */
    @SuppressWarnings("unchecked")
    Object cityList(Req r) {
        Map<String, Object> province = Api.copy(s.obj("province"));
        province.put("city_list", Api.pick(s.list("cities"), c -> true, c -> {
            Map<String, Object> m = Api.copy(c, "counties");
            m.put("city_list", c.get("counties"));
            return m;
        }));
        Map<String, Object> c = city(r.str("position", "-"));
        String county = r.str("county", "-");
        List<Map<String, Object>> counties = c == null ? List.of() : Api.pick((List<Map<String, Object>>) c.get("counties"),
                x -> county.contains(Api.str(x.get("position"))) || Api.str(x.get("position")).contains(county), x -> x);
        return Api.m("list", List.of(province), "city_channel", c == null ? null : Api.copy(c, "counties"),
                "county_channel", counties.isEmpty() ? null : counties.get(0));
    }

    Object addChannel(Req r) throws ApiError {
        r.login();
        long id = r.needNum("channel_id");
        // a subject (topic or cover set) is subscribed under its subject_id, as getMySubject reads it back
        if (s.find("channels", "channel_id", id) == null && s.find("subjects", "subject_id", id) != null) {
            if (r.path.equals("addChannel")) s.set(r.who(), "subject").add("" + id);
            else s.set(r.who(), "subject").remove("" + id);
            return r.done(r.path.equals("addChannel") ? "订阅成功" : "已取消订阅", null);
        }
        List<Map<String, Object>> own = s.ulist(r.who(), "channels");
        if (own.isEmpty()) own.addAll(mine(r));
        own.removeIf(c -> Api.eq(c.get("channel_id"), id));
        boolean add = r.path.equals("addChannel");
        Map<String, Object> c = s.find("channels", "channel_id", id);
        if (add) own.add(c != null ? c : Api.m("channel_id", id, "channel", r.str("channel", ""), "type", r.num("type", 0)));
        return r.done(add ? "订阅成功" : "已取消订阅", null);
    }

    // ---------------------------------------------------------------- news lists

    Object newsList(Req r) throws ApiError {
        long channelId = r.needNum("channel_id");
        Map<String, Object> ch = s.find("channels", "channel_id", channelId);
        if (ch == null) ch = s.find("cities", "channel_id", channelId);
        // a county's local channel, as the city list offers it
        for (Map<String, Object> c : s.list("cities")) {
            for (Object x : (List<?>) c.getOrDefault("counties", List.of())) {
                if (ch == null && Api.eq(((Map<?, ?>) x).get("channel_id"), channelId)) ch = c;
            }
        }
        if (ch == null) throw new ApiError(404, "频道不存在");
        Set<String> disliked = s.set(r.who(), "dislike");
        boolean all = Api.eq(ch.get("type"), 1);
        List<Map<String, Object>> src = Api.pick(s.list("news"), n -> !disliked.contains(Api.str(n.get("news_id")))
                && (Api.eq(n.get("channel_id"), channelId) || all && !LIVE_FLAGS.contains(Api.asLong(n.get("flag")))), n -> n);
        // operation_type 0 is a refresh (RecommendNewsFragment): the newest page, which the app merges above what it shows
        long cursor = r.num("operation_type", 1) == 0 ? 0 : r.num("news_id", 0);
        List<Map<String, Object>> page = items(Api.after(src, "news_id", cursor, r.num("page_size", 16)));
        return Api.m("list", page, "last_news_id", Api.lastId(page, "news_id"), "last_ad_id", 0, "lastUpdateTime", System.currentTimeMillis() / 1000,
                "banner", cursor != 0 ? new ArrayList<>() : Api.pick(src, n -> Api.is(n.get("banner")), n -> Api.copy(n, "content")),
                // a cover list's first page carries the service columns (the grid row whose "more" tile opens them all)
                "columns", cursor != 0 || !r.path.equals("getCoverList") ? new ArrayList<>() : s.list("columns"));
    }

    /** A matrix entry opens what its relate_id names (relate_type 0 a subject, 1 a news): the app picks the screen by its flag. */
    Map<String, Object> matrixEntry(Map<String, Object> x) {
        long id = Api.asLong(x.get("relate_id"));
        Map<String, Object> to = Api.eq(x.get("relate_type"), 0) ? s.find("subjects", "subject_id", id) : s.find("news", "news_id", id);
        Map<String, Object> m = Api.copy(x);
        m.put("flag", to == null ? 0 : Api.asLong(to.get("flag")));
        return m;
    }

    Object dislike(Req r) throws ApiError {
        news(r.needNum("news_id"));
        s.set(r.who(), "dislike").add("" + r.needNum("news_id"));
        s.reports.add(Api.m("path", r.path, "news_id", r.need("news_id"), "reason", r.str("dislike_reason", "")));
        return r.done("将减少此类内容推荐", null);
    }

    Object columnSubjects(Req r) throws ApiError {
        long col = r.needNum("column_id");
        return Api.cursor(r, Api.pick(s.list("subjects"), x -> Api.eq(x.get("column_id"), col), x -> Api.copy(x, "categories")),
                "subject_id", "last_data_id", 15, "list", "last_data_id");
    }

    /** The news of the pushed set push_id (NewsSetActivity), else every pushed news. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> pushed(long pushId) {
        Map<String, Object> set = s.find("push_sets", "push_id", pushId);
        if (set == null) return where("push", true);
        List<Object> ids = (List<Object>) set.getOrDefault("news", List.of());
        return Api.pick(s.list("news"), n -> ids.stream().anyMatch(i -> Api.eq(n.get("news_id"), Api.asLong(i))), n -> n);
    }

    /**
     * Pushed news and pushed sets of news (push_sets) as messages, newest first, with the count per day; last_id -1 marks
     * the end. Each carries its push_type and url_to from the data: a news 1 and 0 unless it says otherwise, a set 10 and 2.
     */
    Object pushHistory(Req r) throws ApiError {
        List<Map<String, Object>> all = Api.pick(where("push", true), n -> true, n -> Api.m("detail_id", n.get("news_id"), "news_id", n.get("news_id"),
                "flag", n.get("flag"), "title", n.get("news_title"), "content", n.get("brief"), "url_to", Api.asLong(n.get("url_to")),
                "push_type", Api.asLong(n.getOrDefault("push_type", 1)),
                "push_time", Api.asLong(n.get("push_time")) * 1000, "push_date", Api.asLong(n.get("push_time")) / 86400 * 86400 * 1000, "external_url", "", "video_detail", n.get("video_detail")));
        all.addAll(Api.pick(s.list("push_sets"), p -> true, p -> Api.m("detail_id", p.get("push_id"), "flag", 0, "title", p.get("title"), "content", p.get("content"),
                "url_to", Api.asLong(p.get("url_to")), "push_type", Api.asLong(p.get("push_type")), "push_time", Api.asLong(p.get("push_time")) * 1000,
                "push_date", Api.asLong(p.get("push_time")) / 86400 * 86400 * 1000, "external_url", "")));
        all.sort((x, y) -> Long.compare(Api.asLong(y.get("push_time")), Api.asLong(x.get("push_time"))));
        List<Map<String, Object>> page = Api.after(all, "detail_id", r.num("last_id", 0), r.num("page_size", 15));
        Map<Long, Map<String, Object>> days = new java.util.LinkedHashMap<>();
        for (Map<String, Object> m : all) {
            days.computeIfAbsent(Api.asLong(m.get("push_date")), d -> Api.m("push_date", d, "total_count", 0L))
                    .merge("total_count", 1L, (x, y) -> Api.asLong(x) + 1);
        }
        boolean end = page.isEmpty() || page.get(page.size() - 1) == all.get(all.size() - 1);
        return Api.m("push_list", page, "push_count", new ArrayList<>(days.values()), "last_id", end ? -1 : Api.lastId(page, "detail_id"));
    }

    @SuppressWarnings("unchecked")
    Object categoryNews(Req r) throws ApiError {
        long sid = r.needNum("subject_id"), cid = r.needNum("category_id");
        List<Map<String, Object>> cats = Api.pick((List<Map<String, Object>>) s.need("subjects", "subject_id", sid, "专题不存在").getOrDefault("categories", List.of()),
                c -> Api.eq(c.get("category_id"), cid), c -> c);
        if (cats.isEmpty()) throw new ApiError(404, "栏目不存在");
        List<Map<String, Object>> src = where("category_id", cid);
        List<Map<String, Object>> page = items(r.num("news_id", 0) == 0 ? Api.page(src, r.num("page", 1), r.num("page_size", 15))
                : Api.after(src, "news_id", r.num("news_id", 0), r.num("page_size", 15)));
        return Api.m("category_id", cid, "category_name", cats.get(0).get("category_name"), "subject_id", sid, "list", page,
                "last_news_id", Api.lastId(page, "news_id"));
    }

    // ---------------------------------------------------------------- detail and comments

    Object detail(Req r) throws ApiError {
        long id = r.needNum("news_id");
        Map<String, Object> n = news(id);
        Map<String, Object> d = Api.copy(n);
        if (LIVE_FLAGS.contains(Api.asLong(n.get("flag")))) d.put("websocket_url", "ws://" + r.base.substring(7) + "live/" + id);
        // a video news detail plays NewsDetail.video_url (VideoDetailFragment.playVideo)
        if (n.get("video_detail") instanceof Map && !d.containsKey("video_url")) d.put("video_url", ((Map<?, ?>) n.get("video_detail")).get("video_url"));
        List<Map<String, Object>> history = s.ulist(r.who(), "history");
        history.removeIf(h -> Api.eq(h.get("news_id"), id));
        history.add(0, n);
        return d;
    }

    Object dynamicInfo(Req r) throws ApiError {
        long id = r.needNum("news_id");
        Map<String, Object> n = news(id);
        String sid = "" + id;
        Map<String, Object> d = Api.m("share", Api.m("share_url", n.get("share_url"), "share_title", n.get("news_title"), "share_img", n.get("img_url"),
                        "share_brief", n.get("brief")),
                "list", items(related(n)), "reply_count", replyCount(sid), "praise_count", praiseCount(id, n),
                "is_praise", s.set(r.who(), "praise").contains(sid), "is_collect", s.set(r.who(), "collect").contains(sid),
                "is_booked", s.set(r.who(), "book").contains(sid), "collect_count", s.holders("collect", sid).size(),
                "forward_count", s.count("forward:" + id), "review_count", s.add("view:" + id, 1), "show_expression", false);
        // the news's 我要爆料 switch as the data holds it (ShareHolder shows the button when it is above 0)
        d.put("news_brokenews_switch", Api.asLong(n.getOrDefault("news_brokenews_switch", 0)));
        // the subject the news belongs to, which the detail's subject row shows and opens (flag 5)
        Map<String, Object> sub = n.containsKey("subject_id") ? s.find("subjects", "subject_id", Api.asLong(n.get("subject_id"))) : null;
        if (sub != null) d.put("subject", subjectView(r, sub));
        // the subject the news comes from with its account (sub_subject_id, sub_account_id: a subject_type 10 one is the
        // title bar's follow, another the detail's subscribe row) and the event it is followed under (sub_event_id: the row's event)
        Map<String, Object> from = n.containsKey("sub_subject_id") ? s.find("subjects", "subject_id", Api.asLong(n.get("sub_subject_id"))) : null;
        if (from != null) d.put("sub_info", subInfo(r, from, Api.asLong(n.get("sub_account_id"))));
        Map<String, Object> event = n.containsKey("sub_event_id") ? s.find("events", "id", Api.asLong(n.get("sub_event_id"))) : null;
        if (event != null) d.put("event_info", followed(eventView(r, event)));
        return d;
    }

    /**
     * A subject as the detail's sub_info: its type (channel_type), subscribed as addChannel keeps it (the title bar's
     * follow), and the account whose follow the subscribe row's button sends as topic/topicOpe's topic_id
     * (SubscribeViewHolder), followed as that keeps it.
     */
    Map<String, Object> subInfo(Req r, Map<String, Object> sub, long accountId) {
        Map<String, Object> m = subjectView(r, sub);
        m.put("subject_type", Api.asLong(sub.get("channel_type")));
        m.put("account_id", accountId);
        m.put("follow_status", s.set(r.who(), "topic").contains("" + accountId) ? 1 : 0);
        return m;
    }

    /** The follow_status the subscribe row shows (1 followed, 0 not), as is_subscribe says. */
    static Map<String, Object> followed(Map<String, Object> m) {
        m.put("follow_status", Api.is(m.get("is_subscribe")) ? 1 : 0);
        return m;
    }

    List<Map<String, Object>> related(Map<String, Object> n) {
        List<Map<String, Object>> same = Api.pick(where("channel_id", Api.asLong(n.get("channel_id"))), o -> o != n, o -> o);
        return same.subList(0, Math.min(3, same.size()));
    }

    Map<String, Object> comment(Req r, Map<String, Object> c, boolean withSeconds) {
        Map<String, Object> out = Api.copy(c, "target");
        String rid = Api.str(c.get("reply_id"));
        out.put("praise_count", s.holders("praiseReply", rid).size());
        out.put("is_praise", s.set(r.who(), "praiseReply").contains(rid));
        if (withSeconds) {
            List<Map<String, Object>> second = Api.pick(s.comments, o -> o != c && Api.eq(o.get("first_id"), Api.asLong(c.get("reply_id"))), o -> comment(r, o, false));
            out.put("has_second", !second.isEmpty());
            out.put("second_list", second);
        }
        return out;
    }

    Map<String, Object> commentPage(Req r, String target) throws ApiError {
        List<Map<String, Object>> top = Api.pick(s.comments, c -> target.equals(c.get("target")) && Api.eq(c.get("first_id"), Api.asLong(c.get("reply_id"))), c -> c);
        Collections.reverse(top);
        List<Map<String, Object>> list = Api.pick(Api.after(top, "reply_id", r.num("reply_id", 0), r.num("page_size", 15)), c -> true, c -> comment(r, c, true));
        return Api.m("list", list, "total", replyCount(target), "last_reply_id", Api.lastId(list, "reply_id"));
    }

    Object eventReplyList(Req r) throws ApiError {
        Map<String, Object> m = commentPage(r, "e" + r.needNum("event_id"));
        m.put("news_id", r.num("news_id", 0));
        m.put("last_relate_type", 2);
        return m;
    }

    Object reply(Req r) throws ApiError {
        Map<String, Object> u = r.login();
        String content = r.need("content").trim();
        if (content.isEmpty()) throw new ApiError(400, "评论内容不能为空");
        long id = r.has("event_id") ? r.needNum("event_id") : r.has("topic_id") ? r.needNum("topic_id") : r.needNum("news_id");
        String target = (r.has("event_id") ? "e" : "") + id;
        long firstId = r.num("first_id", 0), replyId = r.num("reply_id", 0);
        Map<String, Object> to = s.comment(replyId);
        if (replyId != 0 && to == null || firstId != 0 && s.comment(firstId) == null) throw new ApiError(404, "回复的评论不存在");
        // a first-level comment's first_id is its own reply_id, as the app's Comment reads it
        if (to != null && firstId == 0) firstId = Api.asLong(to.get("first_id"));
        Map<String, Object> item = s.anyItem(id);
        long newId = s.nextId();
        Map<String, Object> c = Api.m("reply_id", newId, "first_id", firstId == 0 ? newId : firstId, "user_id", u.get("user_id"),
                "nickname", u.get("nickname"), "avatar", u.get("avatar"), "content", content,
                "happen_time", System.currentTimeMillis(), "praise_count", 0, "is_praise", false,
                "relate_type", r.num("relate_type", 1), "reply_deleted", false,
                "reply_nickname", to == null ? "" : to.get("nickname"), "reply_user_id", to == null ? 0 : to.get("user_id"),
                "has_second", false, "second_list", new ArrayList<>(), "target", target, "news_id", id,
                "news_title", item == null ? "" : item.getOrDefault("news_title", item.get("content")));
        s.comments.add(c);
        Map<String, Object> out = comment(r, c, true);
        if (s.live != null && item != null && LIVE_FLAGS.contains(Api.asLong(item.get("flag")))) {
            s.live.send(id, "NEW_COMMENT", Api.m("list", List.of(out), "total", replyCount(target)));
        }
        // the app's submit callbacks read first_id -1 as "a new top-level comment"
        if (firstId == 0) out.put("first_id", -1);
        return r.done("评论成功", out);
    }

    Object delReply(Req r) throws ApiError {
        Map<String, Object> u = r.login();
        Map<String, Object> c = s.comment(r.needNum("reply_id"));
        if (c == null) throw new ApiError(404, "评论不存在");
        if (!Api.eq(c.get("user_id"), Api.asLong(u.get("user_id")))) throw new ApiError(403, "只能删除自己的评论");
        c.put("reply_deleted", true);
        c.put("content", "该评论已删除");
        return r.done("删除成功", null);
    }

    Object praiseReply(Req r) throws ApiError {
        long id = r.needNum("reply_id");
        if (s.comment(id) == null) throw new ApiError(404, "评论不存在");
        s.toggle(r.who(), "praiseReply", "" + id, r.bool("undo"));
        return Api.m("praise_count", s.holders("praiseReply", "" + id).size());
    }

    Object praise(Req r) throws ApiError {
        long id = r.has("dynamic_id") ? r.needNum("dynamic_id") : r.needNum("news_id");
        Map<String, Object> item = s.anyItem(id);
        if (item == null) item = s.audio(id);
        if (item == null) throw new ApiError(404, "内容不存在");
        s.toggle(r.who(), "praise", "" + id, r.bool("undo"));
        return Api.m("praise_count", praiseCount(id, item));
    }

    Object collect(Req r) throws ApiError {
        r.login();
        long id = r.needNum("news_id");
        Map<String, Object> item = s.anyItem(id);
        if (item == null) throw new ApiError(404, "内容不存在");
        boolean on = s.toggle(r.who(), "collect", "" + id, r.bool("undo"));
        List<Map<String, Object>> list = s.ulist(r.who(), "collect");
        list.removeIf(n -> Api.eq(n.get("news_id"), id));
        if (on) list.add(0, item);
        return r.done(on ? "收藏成功" : "已取消收藏", null);
    }

    Object setTips(Req r) throws ApiError {
        news(r.needNum("news_id"));
        List<Object> tips = Api.array(r.need("tips"));
        if (tips.isEmpty()) throw new ApiError(400, "请选择举报原因");
        s.reports.add(Api.m("path", r.path, "user", r.who(), "news_id", r.need("news_id"), "tip_type", r.str("tip_type", "1"), "tips", tips));
        return r.done("举报成功，我们会尽快处理", null);
    }

    // ---------------------------------------------------------------- video, live, tv

    @SuppressWarnings("unchecked")
    Map<String, Object> video(Req r, Map<String, Object> n) {
        Map<String, Object> v = Api.copy((Map<String, Object>) n.getOrDefault("video_detail", Api.m()));
        long id = Api.asLong(n.containsKey("news_id") ? n.get("news_id") : n.get("dynamic_id"));
        v.put("praise_count", praiseCount(id, n));
        v.put("reply_count", replyCount("" + id));
        v.put("is_praise", s.set(r.who(), "praise").contains("" + id));
        v.put("is_collect", s.set(r.who(), "collect").contains("" + id));
        return v;
    }

    Object videoDetail(Req r) throws ApiError {
        long id = r.needNum("relate_id");
        Map<String, Object> n = r.num("type", 0) == 1 ? s.find("dynamics", "dynamic_id", id) : s.find("news", "news_id", id);
        if (n == null || !n.containsKey("video_detail")) throw new ApiError(404, "视频不存在");
        return Api.m("video_detail", video(r, n), "advert", null);
    }

    Object videoDetailList(Req r) throws ApiError {
        List<Map<String, Object>> src = Api.pick(where("flag", 4), n -> true, n -> video(r, n));
        src.addAll(Api.pick(s.list("dynamics"), d -> d.containsKey("video_detail") && !Api.eq(d.get("status"), 2), d -> video(r, d)));
        long account = r.num("account_id", 0);
        if (account != 0) src.removeIf(v -> !Api.eq(v.get("account_id"), account));
        return Api.cursor(r, src, "video_id", "last_data_id", 10, "list", "last_data_id");
    }

    List<Map<String, Object>> lives(Req r) {
        long kind = Api.asLong(r.params.get("kind"));
        return Api.pick(s.list("news"), n -> LIVE_FLAGS.contains(Api.asLong(n.get("flag"))) && (kind == 0 || Api.eq(n.get("kind"), kind) || Api.eq(n.get("channel_id"), kind)), n -> {
            Map<String, Object> m = Api.copy(n, "content");
            m.put("is_booked", s.set(r.who(), "book").contains(Api.str(n.get("news_id"))));
            return m;
        });
    }

    Object liveList(Req r) throws ApiError {
        List<Map<String, Object>> all = lives(r);
        List<Map<String, Object>> page = Api.after(all, "news_id", r.num("news_id", 0), r.num("page_size", 15));
        return Api.m("banner", r.num("news_id", 0) == 0 ? Api.pick(all, n -> Api.is(n.get("banner")), n -> n) : new ArrayList<>(),
                "list", page, "live_total", all.size(), "last_news_id", Api.lastId(page, "news_id"));
    }

    Object bookLive(Req r) throws ApiError {
        long id = r.needNum("news_id");
        news(id);
        boolean on = s.toggle(r.who(), "book", "" + id, r.bool("undo"));
        return r.done(on ? "预约成功，开播前会提醒您" : "已取消预约", Api.m("news_id", id, "is_booked", on));
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> tv(long id) throws ApiError {
        for (String k : new String[]{"tvChannelList", "hotChannelList"}) {
            for (Map<String, Object> t : (List<Map<String, Object>>) s.obj("tv").getOrDefault(k, List.of())) if (Api.eq(t.get("id"), id)) return t;
        }
        throw new ApiError(404, "频道不存在");
    }

    // ---------------------------------------------------------------- audio

    @SuppressWarnings("unchecked")
    Object audioIndex(Req r) throws ApiError {
        List<Map<String, Object>> albums = Api.pick(s.list("audio_albums"), al -> true, al -> {
            Map<String, Object> m = Api.copy(al, "list", "banner"); // a row's banner field is the list of its banner pages
            List<Map<String, Object>> list = (List<Map<String, Object>>) al.get("list");
            m.put("audio_list", list.subList(0, Math.min(3, list.size())));
            m.put("kind", 2); // a row of the audio home that carries its episodes is kind 2 (AudioCenterRecyclerAdapter)
            return m;
        });
        List<Map<String, Object>> page = Api.after(albums, "subject_id", r.num("audio_id", 0), r.num("page_size", 20));
        // the first page's banner: the albums the data marks, each a page of kind 2 that opens the album (AudioBannerClickListener)
        List<Map<String, Object>> banner = r.num("audio_id", 0) != 0 ? new ArrayList<>() : Api.pick(s.list("audio_albums"), al -> Api.is(al.get("banner")),
                al -> Api.m("kind", 2, "subject_id", al.get("subject_id"), "subject_name", al.get("subject_name"), "title", al.get("subject_name"), "img_url", al.get("big_img")));
        return Api.m("list", page, "banner", banner, "last_news_id", Api.lastId(page, "subject_id"));
    }

    @SuppressWarnings("unchecked")
    Object audioSubject(Req r) throws ApiError {
        Map<String, Object> al = s.need("audio_albums", "subject_id", r.needNum("subject_id"), "专辑不存在");
        List<Map<String, Object>> list = new ArrayList<>((List<Map<String, Object>>) al.get("list"));
        if (r.num("order", 1) != 1) Collections.reverse(list);
        List<Map<String, Object>> page = Api.after(list, "audio_id", r.num("audio_id", 0), r.num("page_size", 20));
        Map<String, Object> m = Api.copy(al);
        m.put("list", page);
        m.put("last_audio_id", Api.lastId(page, "audio_id"));
        return m;
    }

    Object audioDetail(Req r) throws ApiError {
        Map<String, Object> a = s.audio(r.needNum("audio_id"));
        if (a == null) throw new ApiError(404, "音频不存在");
        s.ulist(r.who(), "history").add(0, Api.m("news_id", a.get("audio_id"), "news_title", a.get("title"), "img_url", a.get("img_url"), "flag", 10001, "type", 0));
        // the share block the detail's share sheet reads (DynamicInfo.share): the album's page
        Map<String, Object> al = s.find("audio_albums", "subject_id", Api.asLong(a.get("subject_id")));
        a.put("share", Api.m("share_url", al.get("share_url"), "share_title", a.get("title"), "share_img", a.get("img_url"), "share_brief", al.get("share_brief")));
        // the caller's praise (praiseCoverAudio), which the detail's thumb shows and its next touch undoes
        String id = "" + r.needNum("audio_id");
        a.put("is_praise", s.set(r.who(), "praise").contains(id));
        // the comments kept for the audio, as the news and video details count them
        a.put("reply_count", replyCount(id));
        return a;
    }

    /** A 封面号 group's page (CoverTypeActivity, by the group's channel_id) lists its cover sets with their news; else the audio albums. */
    Object fmChannel(Req r) throws ApiError {
        long ch = r.num("channel_id", 0);
        List<Map<String, Object>> covers = Api.pick(subjects(r, 10, false), x -> Api.eq(x.get("column_id"), ch), x -> {
            x.put("list", items(where("subject_id", Api.asLong(x.get("subject_id")))));
            return x;
        });
        if (!covers.isEmpty()) return Api.cursor(r, covers, "subject_id", "subject_id", 20, "sub_list", "last_sub_id");
        return Api.cursor(r, Api.pick(s.list("audio_albums"), al -> ch == 0 || !al.containsKey("channel_id") || Api.eq(al.get("channel_id"), ch),
                al -> Api.copy(al, "list")), "subject_id", "subject_id", 20, "sub_list", "last_sub_id");
    }

    // ---------------------------------------------------------------- subjects and events

    Map<String, Object> subjectView(Req r, Map<String, Object> sub) {
        Map<String, Object> m = Api.copy(sub, "categories");
        m.put("is_subscribe", s.set(r.who(), "subject").contains(Api.str(sub.get("subject_id"))));
        m.putIfAbsent("flag", 5); // a subject's item flag, which the lists bind and open it by
        return m;
    }

    List<Map<String, Object>> subjects(Req r, long channelType, boolean onlyMine) {
        return Api.pick(s.list("subjects"), x -> (channelType == 0 || Api.eq(x.get("channel_type"), channelType))
                && (!onlyMine || s.set(r.who(), "subject").contains(Api.str(x.get("subject_id")))), x -> subjectView(r, x));
    }

    /** The subjects of a channel type grouped by their column: {channel_id, channel, sub_list} (CoverSubscribeActivity's channel_list1). */
    List<Map<String, Object>> subjectGroups(Req r, long channelType) {
        List<Map<String, Object>> mine = subjects(r, channelType, false);
        return Api.pick(s.list("columns"), c -> mine.stream().anyMatch(x -> Api.eq(x.get("column_id"), Api.asLong(c.get("column_id")))),
                c -> Api.m("channel_id", c.get("column_id"), "channel", c.get("name"),
                        "sub_list", Api.pick(mine, x -> Api.eq(x.get("column_id"), Api.asLong(c.get("column_id"))), x -> x)));
    }

    /**
     * The 封面号 categories (channel_list2: CoverSetActivity's tabs, CoverSubscribeActivity's hot row): the columns that hold
     * 封面号 accounts (platform accounts of type 2), which platform/accountList lists by the category's channel_id.
     */
    List<Map<String, Object>> coverCategories() {
        return Api.pick(s.list("columns"), c -> s.list("platform_accounts").stream().anyMatch(p -> Api.eq(p.get("type"), 2)
                && Api.eq(p.get("channel_id"), Api.asLong(c.get("column_id")))), c -> Api.m("channel_id", c.get("column_id"), "channel", c.get("name")));
    }

    /**
     * The subscriptions page's picks (SubscribedListFragment.submitSubscriptions): subscribeList holds one ChannelEntity
     * per pick, the picked subject's id in channel_id (as addChannel takes a subject) and its subject_type in type; a
     * recommended event (type 20, see getDefaultSubscribe) is subscribed as addEvent does.
     */
    @SuppressWarnings("unchecked")
    Object addSubjects(Req r) throws ApiError {
        r.login();
        List<Object> list = Api.array(r.need("subscribeList"));
        if (list.isEmpty()) throw new ApiError(400, "请选择要订阅的内容");
        for (Object o : list) {
            Map<String, Object> pick = o instanceof Map ? (Map<String, Object>) o : Map.of();
            long id = Api.asLong(pick.get("channel_id"));
            boolean event = Api.eq(pick.get("type"), 20);
            if (event) s.need("events", "id", id, "事件不存在");
            else s.need("subjects", "subject_id", id, "专题不存在");
            s.set(r.who(), event ? "event" : "subject").add("" + id);
        }
        return r.done("订阅成功", null);
    }

    /** The subject with its news grouped by category (news outside the categories come last). */
    @SuppressWarnings("unchecked")
    Object subjectInfo(Req r) throws ApiError {
        long id = r.needNum("subject_id");
        Map<String, Object> m = subjectView(r, s.need("subjects", "subject_id", id, "专题不存在"));
        List<Map<String, Object>> news = where("subject_id", id);
        List<Map<String, Object>> cats = Api.pick((List<Map<String, Object>>) s.find("subjects", "subject_id", id).getOrDefault("categories", List.of()),
                c -> true, c -> Api.m("category_id", c.get("category_id"), "category_name", c.get("category_name"), "is_fold", Api.asLong(c.get("is_fold")),
                        "news", items(Api.pick(news, n -> Api.eq(n.get("category_id"), Api.asLong(c.get("category_id"))), n -> n))));
        List<Map<String, Object>> rest = Api.pick(news, n -> cats.stream().noneMatch(c -> Api.eq(c.get("category_id"), Api.asLong(n.get("category_id")))), n -> n);
        if (!rest.isEmpty()) cats.add(Api.m("category_id", 0, "category_name", "其他", "is_fold", 0, "news", items(rest)));
        m.put("channle_type", m.get("channel_type"));
        m.put("list", cats);
        return m;
    }

    Object subject(Req r, List<Map<String, Object>> news) throws ApiError {
        Map<String, Object> m = subjectView(r, s.need("subjects", "subject_id", r.needNum("subject_id"), "专题不存在"));
        m.put("list", items(news));
        return m;
    }

    Object nextSubject(Req r) throws ApiError {
        List<Map<String, Object>> all = subjects(r, r.num("type", 5), false);
        List<Map<String, Object>> batch = Api.after(all, "subject_id", r.num("subject_id", 0), 3);
        return Api.m("sub_list", batch.isEmpty() ? Api.after(all, "subject_id", 0, 3) : batch, "subject_isNew", 0, "all_read", true);
    }

    Map<String, Object> eventView(Req r, Map<String, Object> e) {
        Map<String, Object> m = Api.copy(e);
        m.put("is_subscribe", s.set(r.who(), "event").contains(Api.str(e.get("id"))));
        return m;
    }

    /**
     * An event as a recommended tile (BlankSubscribedListAdapter) binds it: named by subject_name, with channel_type 20,
     * which opens the event by subject_id; subject_type 20 comes back as a pick's type (addMultipleChannel).
     */
    Map<String, Object> eventTile(Req r, Map<String, Object> e) {
        Map<String, Object> m = eventView(r, e);
        m.putAll(Api.m("subject_id", e.get("id"), "subject_name", e.get("title"), "head_img", e.get("img_11"), "channel_type", 20, "subject_type", 20));
        return m;
    }

    static <T> List<T> first3(List<T> l) {
        return new ArrayList<>(l.subList(0, Math.min(3, l.size())));
    }

    Object event(Req r) throws ApiError {
        long id = r.needNum("event_id");
        Map<String, Object> m = eventView(r, s.need("events", "id", id, "事件不存在"));
        for (long k = 1; k <= 3; k++) {
            long sub = k;
            m.put("event_sub" + k + "_news_list", items(Api.pick(where("event_id", id), n -> Api.asLong(n.getOrDefault("event_sub", 1)) == sub, n -> n)));
        }
        return m;
    }

    Object subscribeEvent(Req r) throws ApiError {
        r.login();
        long id = r.needNum("event_id");
        s.need("events", "id", id, "事件不存在");
        boolean on = s.toggle(r.who(), "event", "" + id, r.path.equals("delEvent"));
        return r.done(on ? "订阅成功" : "已取消订阅", null);
    }

    // ---------------------------------------------------------------- search

    Object search(Req r) throws ApiError {
        String kw = r.need("keyword").trim();
        long type = r.num("search_type", 0);
        List<Map<String, Object>> hits = type > 2 ? new ArrayList<>() : items(Api.pick(s.list("news"), n -> (type == 0 || (type == 2) == Api.eq(n.get("flag"), 4))
                && (Api.contains(n.get("news_title"), kw) || Api.contains(n.get("brief"), kw)), n -> n));
        if (type == 0 || type == 3) {
            // a 封面号 (channel_type 10) is SearchAdapter's kind 33 of flag 15 (CoverSearchHolder, with its subscribe button);
            // a 专题 the subject row (kind 37) of its own flag, as the news lists show it
            hits.addAll(Api.pick(s.list("subjects"), x -> Api.contains(x.get("subject_name"), kw) || Api.contains(x.get("subject_desc"), kw), x -> {
                Map<String, Object> m = subjectView(r, x);
                boolean cover = Api.eq(x.get("channel_type"), 10);
                m.put("kind", cover ? 33 : 37);
                if (cover) m.put("flag", 15);
                return m;
            }));
        }
        if (type == 0 || type == 4) {
            // users and platform accounts by nickname (kind 38: FollowUserViewHolder, with its follow button)
            List<Map<String, Object>> people = new ArrayList<>(s.list("platform_accounts"));
            people.addAll(s.accounts.values());
            hits.addAll(Api.pick(people, p -> Api.contains(p.get("nickname"), kw), p -> Api.m("kind", 38, "account_id", p.get("account_id"),
                    "nickname", p.get("nickname"), "avatar", p.get("avatar"), "label_kind", p.getOrDefault("label_kind", 0),
                    "fans_count", Api.asLong(p.get("fans_count")) + s.holders("follow", Api.str(p.get("account_id"))).size(),
                    "follow_status", s.set(r.who(), "follow").contains(Api.str(p.get("account_id"))) ? 1 : 0)));
        }
        if (type == 0 || type == 5) {
            // topics by title (kind 35: TopicNewViewHolder, with its follow button)
            hits.addAll(Api.pick(s.list("topics"), t -> Api.contains(t.get("title"), kw) || Api.contains(t.get("desc"), kw), t -> Api.m("kind", 35,
                    "topic_id", t.get("topic_id"), "topic_title", t.get("title"), "topic_content", t.get("desc"), "topic_img", t.get("pic_url"),
                    "follow_status", s.set(r.who(), "topic").contains(Api.str(t.get("topic_id"))) ? 1 : 0)));
        }
        s.ulist(r.who(), "searches").add(Api.m("keyword", kw));
        return Api.m("type", List.of(Api.m("name", "综合", "search_type", 0), Api.m("name", "新闻", "search_type", 1),
                Api.m("name", "视频", "search_type", 2), Api.m("name", "专题", "search_type", 3), Api.m("name", "用户", "search_type", 4),
                Api.m("name", "话题", "search_type", 5)), "list", Api.page(hits, r.num("page", 1), r.num("limit", 20)));
    }

    Object keywords(Req r) throws ApiError {
        String kw = r.need("keyword").trim();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> h : s.list("hot_words")) if (Api.contains(h.get("word"), kw)) out.add(h.get("word"));
        for (Map<String, Object> n : s.list("news")) if (out.size() < 10 && Api.contains(n.get("news_title"), kw)) out.add(n.get("news_title"));
        return Api.m("suggest", out);
    }

    /** The H5 page behind a share_url ({base}share/<kind>/<id>): title, brief and body. */
    static String sharePage(Store s, String path) {
        String[] p = path.split("/");
        long id = p.length > 2 ? Api.asLong(p[2]) : 0;
        Map<String, Object> m = null;
        switch (p.length > 1 ? p[1] : "") {
            case "news": m = s.find("news", "news_id", id); break;
            case "dynamic": m = s.find("dynamics", "dynamic_id", id); break;
            case "topic": m = s.find("topics", "topic_id", id); break;
            case "subject": m = s.find("subjects", "subject_id", id); break;
            case "event": m = s.find("events", "id", id); break;
            case "audio": m = s.find("audio_albums", "subject_id", id); break;
            case "invite": m = s.obj("invite"); break;
            case "weather": m = s.find("weather", "id", id); break;
            case "score": return UserApi.rulesPage(s);
            default: break;
        }
        String title = m == null ? "页面不存在" : Api.str(m.getOrDefault("news_title", m.getOrDefault("title", m.getOrDefault("subject_name", ""))));
        String text = m == null ? "" : Api.str(m.getOrDefault("brief", m.getOrDefault("desc", m.getOrDefault("subject_desc", m.get("content")))));
        String body = m != null && m.containsKey("news_id") ? Api.str(m.get("content")) : "";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title)
                + "</h1><p>" + esc(text) + "</p>" + body + "</body></html>";
    }

    static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- start-up and promos

    Object version(Req r) throws ApiError {
        Map<String, Object> v = Api.copy(s.obj("version"));
        boolean latest = r.num("versionCode", 0) >= Api.asLong(v.get("version_code"));
        v.put("is_latest", latest);
        // VersionCheckUtils reads "version" as the version code (Integer.parseInt, compared with the installed code)
        v.put("version", String.valueOf(Api.asLong(v.get("version_code"))));
        if (latest) v.put("is_force", false);
        return v;
    }

    /** The ads of the asked ad_type; an image ad's picture comes at the asked screen size ("1080*1920" gives {base}media/<name>_1080x1920.jpg). */
    Object flashAds(Req r) throws ApiError {
        long type = r.num("ad_type", 2);
        String size = r.str("size", "");
        return Api.m("list", Api.pick(s.list("flash_ads"), ad -> Api.eq(ad.get("type"), type), ad -> {
            Map<String, Object> m = Api.copy(ad);
            String url = Api.str(ad.get("url"));
            if (size.matches("\\d{1,4}\\*\\d{1,4}") && Api.eq(ad.get("kind"), 1) && url.contains(".")) {
                m.put("url", url.substring(0, url.lastIndexOf('.')) + "_" + size.replace('*', 'x') + url.substring(url.lastIndexOf('.')));
            }
            return m;
        }));
    }

    /** The task bubble, unless the caller last showed this one (the id and dateUpdate it sends back) and it has not changed since. */
    Object bubble(Req r) {
        Map<String, Object> b = s.obj("bubble");
        boolean seen = r.str("id", "").equals(Api.str(b.get("id"))) && Api.asLong(r.params.get("dateUpdate")) >= Api.asLong(b.get("dateUpdate"));
        return seen ? null : b;
    }

    Object redPacket(Req r) {
        Map<String, Object> m = Api.copy(s.obj("red_packet"));
        if (s.set(r.who(), "coupon").contains(Api.str(m.get("activity_id")))) m.put("is_show", false);
        return m;
    }

    Object coupon(Req r) throws ApiError {
        r.login();
        String id = r.need("activity_id");
        Map<String, Object> m = Api.copy(s.obj("red_packet"));
        if (!id.equals(Api.str(m.get("activity_id")))) throw new ApiError(404, "活动不存在");
        if (!s.set(r.who(), "coupon").add(id)) throw new ApiError(410, "您已经领取过了");
        m.put("is_show", false);
        return r.done("领取成功", m);
    }

    Object report(Req r) {
        Map<String, Object> m = Api.m("path", r.path, "user", r.who(), "time", System.currentTimeMillis());
        m.putAll(r.params);
        s.reports.add(m);
        return null;
    }

    /** RecordManager's upload: data is a JSON array of behaviour records ({t, w, a, o, u, p, vno, os}), kept with the caller. */
    @SuppressWarnings("unchecked")
    Object records(Req r) throws ApiError {
        List<Object> in = Api.array(r.need("data"));
        for (Object o : in) if (!(o instanceof Map)) throw new ApiError(400, "参数格式错误");
        for (Object o : in) s.ulist(r.who(), "records").add((Map<String, Object>) o);
        return r.done("上报成功", null);
    }

    /** Today's weather of the data file's city named by city, else of the one nearest to latitude/longitude. */
    Object weather(Req r) throws ApiError {
        String city = r.str("city", "");
        double lat, lon;
        try {
            lat = Double.parseDouble(r.str("latitude", "0"));
            lon = Double.parseDouble(r.str("longitude", "0"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误: latitude/longitude");
        }
        Map<String, Object> w = null;
        double best = Double.MAX_VALUE;
        for (Map<String, Object> x : s.list("weather")) {
            String c = Api.str(x.get("city"));
            if (!city.isEmpty() && (city.contains(c) || c.contains(city))) return weatherView(x);
            double dy = ((Number) x.get("latitude")).doubleValue() - lat, dx = ((Number) x.get("longitude")).doubleValue() - lon;
            if ((lat != 0 || lon != 0) && dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                w = x;
            }
        }
        if (w == null) throw new ApiError(404, "暂无该地区的天气");
        return weatherView(w);
    }

    private static Map<String, Object> weatherView(Map<String, Object> w) {
        return Api.m("jump_url", "{base}share/weather/" + w.get("id"), "weather_img", w.get("weather_img"), "highest_temperature", w.get("highest_temperature"));
    }
}
