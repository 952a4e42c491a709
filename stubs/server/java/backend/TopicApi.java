/*
 * Stand-in for the app's backend, written for this project: the community paths. Topics (home
 * page, votes, collection, follows), dynamics (channel page, favoured, per user, detail, publish,
 * delete), upload tokens for the media the app sends through the upload SDK, and user counts.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class TopicApi {
    private final Store s;

    private TopicApi(Store s) {
        this.s = s;
    }

    static void register(BackendServer b) {
        TopicApi a = new TopicApi(b.store);
        b.on(a::pageData, "topic/getpagedata");
        b.on(a::topicHome, "topic/topicInfoV5");
        b.on(a::vote, "topic/topicVote");
        b.on(a::collection, "topic/topicCollection");
        b.on(a::favored, "topic/favored");
        b.on(a::dynamicList, "topic/getDynamicList");
        b.on(r -> Api.m("dynamicInfo", a.view(r, a.dynamic(r.needNum("dynamic_id")))), "topic/dynamicDetail");
        b.on(a::publish, "topic/dynamicPublish");
        b.on(a::delete, "topic/dynamicDel");
        b.on(a::topicList, "topic/topicList");
        b.on(a::topicOpe, "topic/topicOpe");
        b.on(a::uploadToken, "uploadToken");
        b.on(a::userCounts, "user/dynamic");
    }

    Map<String, Object> topic(long id) throws ApiError {
        return s.need("topics", "topic_id", id, "话题不存在");
    }

    Map<String, Object> topicView(Req r, Map<String, Object> t) {
        Map<String, Object> m = Api.copy(t, "vote");
        String id = Api.str(t.get("topic_id"));
        int follow = s.set(r.who(), "topic").contains(id) ? 1 : 0;
        m.put("follow_status", follow);
        m.put("followStatus", follow);
        m.put("fanCount", Api.asLong(t.get("fanCount")) + s.holders("topic", id).size());
        return m;
    }

    Map<String, Object> dynamic(long id) throws ApiError {
        Map<String, Object> d = s.find("dynamics", "dynamic_id", id);
        if (d == null || Api.asLong(d.get("status")) == 2) throw new ApiError(404, "动态不存在或已删除");
        return d;
    }

    Map<String, Object> view(Req r, Map<String, Object> d) {
        Map<String, Object> m = Api.copy(d);
        String id = Api.str(d.get("dynamic_id"));
        m.put("like_num", Api.asLong(d.get("like_num")) + s.holders("praise", id).size());
        m.put("is_like_oped", s.set(r.who(), "praise").contains(id) ? 1 : 0);
        m.put("comment_num", Api.pick(s.comments, c -> id.equals(c.get("target")) && !Api.is(c.get("reply_deleted")), c -> c).size());
        m.put("follow_status", s.set(r.who(), "follow").contains(Api.str(d.get("account_id"))) ? 1 : 0);
        m.put("is_selected", Api.is(d.get("favored")) ? "1" : "0");
        m.put("deletable", r.user != null && Api.asLong(r.user.get("user_id")) == Api.asLong(d.get("user_id")) ? 1 : 0);
        if (d.get("topic_id") != null && s.find("topics", "topic_id", Api.asLong(d.get("topic_id"))) != null) {
            m.put("topic", topicView(r, s.find("topics", "topic_id", Api.asLong(d.get("topic_id")))));
        }
        return m;
    }

    List<Map<String, Object>> dynamics(Req r, String key, Object value) {
        return Api.pick(s.list("dynamics"), d -> !Api.eq(d.get("status"), 2) && (key == null || Api.str(d.get(key)).equals(Api.str(value))), d -> view(r, d));
    }

    /** Topic lists page forward with operate_type 0 and start over with 1. */
    List<Map<String, Object>> more(Req r, List<Map<String, Object>> all, String idKey) throws ApiError {
        long cursor = r.num("operate_type", 1) == 1 ? 0 : r.num("last_data_id", 0);
        return Api.after(all, idKey, cursor, r.num("page_size", 15));
    }

    Object pageData(Req r) throws ApiError {
        List<Map<String, Object>> page = more(r, dynamics(r, null, null), "dynamic_id");
        Map<String, Object> m = Api.m("dynamic", page, "last_data_id", Api.lastId(page, "dynamic_id"));
        if (r.num("operate_type", 0) == 1 || r.has("hottopic_size")) {
            m.put("topiclist", Api.after(Api.pick(s.list("topics"), t -> true, t -> topicView(r, t)), "topic_id", 0, r.num("hottopic_size", 5)));
            m.put("favoredlist", Api.after(dynamics(r, "favored", true), "dynamic_id", 0, r.num("favored_size", 5)));
            m.put("vlogerlist", Api.after(Api.pick(s.list("platform_accounts"), p -> Api.eq(p.get("type"), 1), p -> p), "account_id", 0, r.num("vloger_size", 5)));
            // the channel's banner (TopicChannelRecyclerAdapter.BannerHolder): the topics the data marks, as the collection's
            m.put("banner", Api.pick(s.list("topics"), t -> Api.is(t.get("banner")), t -> topicView(r, t)));
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> voteView(Req r, Map<String, Object> t) {
        Map<String, Object> v = (Map<String, Object>) t.get("vote");
        if (v == null) return null;
        Map<String, Object> out = Api.copy(v);
        List<Map<String, Object>> items = new ArrayList<>();
        String voted = "";
        long total = 0;
        for (Map<String, Object> it : (List<Map<String, Object>>) v.get("vote_items")) {
            String key = v.get("vote_id") + ":" + it.get("vote_item_id");
            Map<String, Object> m = Api.copy(it);
            m.put("count", Api.asLong(it.get("count")) + s.holders("vote", key).size());
            total += Api.asLong(m.get("count"));
            if (s.set(r.who(), "vote").contains(key)) voted = Api.str(it.get("vote_item_id"));
            items.add(m);
        }
        for (Map<String, Object> m : items) m.put("vote_ratio", total == 0 ? 0 : Api.asLong(m.get("count")) * 100 / total);
        out.put("vote_items", items);
        out.put("voted_item_id", voted.isEmpty() ? 0 : Api.asLong(voted));
        return out;
    }

    Object topicHome(Req r) throws ApiError {
        Map<String, Object> t = topic(r.needNum("topic_id"));
        Map<String, Object> tv = topicView(r, t);
        List<Map<String, Object>> page = more(r, dynamics(r, "topic_id", t.get("topic_id")), "dynamic_id");
        return Api.m("topic", tv, "topic_title", t.get("title"), "topic_status", t.getOrDefault("status", 0), "title", t.get("title"),
                "desc", t.get("desc"), "pic_url", t.get("pic_url"), "follow_status", tv.get("follow_status"),
                "shareInfo", Api.m("mShareUrl", t.get("share_url"), "mTitle", t.get("title"), "mPicUrl", t.get("pic_url"), "mBrief", t.get("desc")),
                "dynamic", page, "last_data_id", Api.lastId(page, "dynamic_id"), "vote", voteView(r, t));
    }

    @SuppressWarnings("unchecked")
    Object vote(Req r) throws ApiError {
        r.login();
        long voteId = r.needNum("vote_id"), item = r.needNum("vote_item_id");
        for (Map<String, Object> t : s.list("topics")) {
            Map<String, Object> v = (Map<String, Object>) t.get("vote");
            if (v == null || Api.asLong(v.get("vote_id")) != voteId) continue;
            boolean found = false;
            for (Map<String, Object> it : (List<Map<String, Object>>) v.get("vote_items")) found |= Api.eq(it.get("vote_item_id"), item);
            if (!found) throw new ApiError(404, "投票选项不存在");
            for (String k : s.set(r.who(), "vote")) if (k.startsWith(voteId + ":")) throw new ApiError(409, "您已经投过票了");
            s.set(r.who(), "vote").add(voteId + ":" + item);
            return r.done("投票成功", voteView(r, t));
        }
        throw new ApiError(404, "投票不存在");
    }

    Object collection(Req r) throws ApiError {
        List<Map<String, Object>> all = Api.pick(s.list("topics"), t -> true, t -> topicView(r, t));
        List<Map<String, Object>> page = more(r, all, "topic_id");
        return Api.m("topicList", page, "banner", Api.pick(all, t -> Api.is(t.get("banner")), t -> Api.m("topic_id", t.get("topic_id"),
                "title", t.get("title"), "topic_title", t.get("title"), "pic_url", t.get("pic_url"), "brief", t.get("desc"))), "last_data_id", Api.lastId(page, "topic_id"));
    }

    Object favored(Req r) throws ApiError {
        return Api.cursor(r, dynamics(r, "favored", true), "dynamic_id", "last_data_id", 15, "dynamic", "last_data_id");
    }

    Object dynamicList(Req r) throws ApiError {
        String account = r.has("account_id") ? "" + r.needNum("account_id") : Api.str(r.login().get("user_id"));
        return Api.cursor(r, dynamics(r, "account_id", account), "dynamic_id", "last_data_id", 20, "list", "last_data_id");
    }

    Object publish(Req r) throws ApiError {
        Map<String, Object> me = r.login();
        String content = r.str("content", "").trim();
        long type = r.num("content_type", 0);
        if (content.isEmpty() && !r.has("pics") && !r.has("videos")) throw new ApiError(400, "请输入内容");
        Map<String, Object> topic = r.has("topic_id") && r.num("topic_id", 0) != 0 ? topic(r.needNum("topic_id")) : null;
        long id = s.nextId();
        Map<String, Object> d = Api.m("dynamic_id", id, "user_id", me.get("user_id"), "account_id", me.get("user_id"),
                "nick_name", me.get("nickname"), "user_name", me.get("user_name"), "avatar", me.get("avatar"), "content", content,
                "pics", r.str("pics", "[]"), "topic_id", topic == null ? 0 : topic.get("topic_id"),
                "title", topic == null ? "" : topic.get("title"), "create_time", System.currentTimeMillis(),
                "comment_num", 0, "like_num", 0, "status", 4, "position", r.str("position", ""),
                "share_url", r.base + "share/dynamic/" + id, "share_title", content.isEmpty() ? "分享动态" : content,
                "share_img", me.get("avatar"), "share_brief", content);
        if (type == 1) {
            List<Object> videos = Api.array(r.need("videos"));
            if (videos.isEmpty() || !(videos.get(0) instanceof Map)) throw new ApiError(400, "请选择视频");
            Map<?, ?> video = (Map<?, ?>) videos.get(0); // as AddVideoTopicActivity sends it (TopicVideo)
            d.put("video_detail", Api.m("video_id", id, "dynamic_id", id, "video_url", video.get("video_url"),
                    "img_url", video.get("img_url") == null ? me.get("avatar") : video.get("img_url"), "title", content, "account_id", me.get("user_id"),
                    "nickname", me.get("nickname"), "avatar", me.get("avatar"), "flag", 0, "type", 1));
        }
        s.list("dynamics").add(0, d);
        return r.done("发布成功", view(r, d));
    }

    Object delete(Req r) throws ApiError {
        Map<String, Object> me = r.login();
        Map<String, Object> d = dynamic(r.needNum("dynamic_id"));
        if (Api.asLong(d.get("user_id")) != Api.asLong(me.get("user_id"))) throw new ApiError(403, "只能删除自己的动态");
        d.put("status", 2);
        return r.done("删除成功", null);
    }

    Object topicList(Req r) throws ApiError {
        boolean all = r.num("query_type", 1) == 2;
        String who = r.has("account_id") ? "" + r.needNum("account_id") : all ? r.who() : Api.str(r.login().get("user_id"));
        List<Map<String, Object>> list = Api.pick(s.list("topics"), t -> all || s.set(who, "topic").contains(Api.str(t.get("topic_id"))), t -> topicView(r, t));
        return Api.m("list", Api.page(list, r.num("cur_page", 1), r.num("page_size", 15)), "total_count", list.size());
    }

    Object topicOpe(Req r) throws ApiError {
        r.login();
        String id = "" + Api.asLong(topic(r.needNum("topic_id")).get("topic_id"));
        boolean on = s.toggle(r.who(), "topic", id, r.num("operate_type", 0) == 1);
        return r.done(on ? "关注成功" : "已取消关注", null);
    }

    Object uploadToken(Req r) throws ApiError {
        r.login();
        long count = r.needNum("count");
        if (count < 1 || count > 9) throw new ApiError(400, "一次最多上传9个文件");
        String ext = r.num("type", 0) == 1 ? ".mp4" : ".jpg";
        List<String> tokens = new ArrayList<>(), urls = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String key = s.nextId() + ext;
            tokens.add(QiniuUpload.token(key));
            urls.add(r.base + "files/" + key);
        }
        return Api.m("tokens", tokens, "urls", urls);
    }

    Object userCounts(Req r) throws ApiError {
        String id = "" + r.needNum("account_id");
        List<Map<String, Object>> own = dynamics(r, "account_id", id);
        return Api.m("fans_count", s.holders("follow", id).size(), "follow_count", s.set(id, "follow").size(),
                "praise_count", Api.sum(own, "like_num"), "publish_count", own.size());
    }
}
