/*
 * Stand-in for the app's backend, written for this project: the account paths. SMS codes (the
 * code is printed to this server's log in place of the SMS service), register, login, password
 * reset, third-party login and binding, profile edits, avatar and feedback uploads, follows and
 * fans, platform accounts, messages and their unread counts, collections and history, sign-in and
 * score tasks, invite codes, income and withdrawals, feedback, news clues, interests and the
 * assistant robot.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class UserApi {
    private final Store s;

    private UserApi(Store s) {
        this.s = s;
    }

    static void register(BackendServer b) {
        UserApi a = new UserApi(b.store);
        b.on(a::sendCode, "sendVcode", "forgetPwd");
        b.on(a::regPhone, "regPhone");
        b.on(a::login, "login");
        b.on(a::quickLogin, "quickLogin", "bindingAccount");
        b.on(a::bindMobile, "bindingMobile");
        b.on(a::resetPwd, "resetPwd");
        b.on(a::modifyPwd, "modifyPwd");
        b.on(a::cancel, "cancelAccount");
        b.on(a::userInfo, "getUserInfo");
        b.on(a::updateUser, "updateUserInfo");
        b.on(a::upload, "uploadImg");
        b.on(a::personalNews, "getPersonalNews");
        b.on(r -> a.ownPage(r, "collect", true), "getMyCollection");
        b.on(r -> a.ownPage(r, "history", false), "getHistoryList");
        b.on(a::followList, "user/followList");
        b.on(a::follow, "user/followUser", "user/cancelFollow");
        b.on(a::accountList, "platform/accountList");
        b.on(a::recommend, "platform/getRecommend");
        b.on(r -> Api.m("sys_list", Api.page(a.s.list("sys_notices"), r.num("page", 1), r.num("page_size", 15))), "getSysnotice");
        b.on(a::praiseToMe, "getAllPraiseToMe");
        b.on(a::myReplies, "getMyOrToMeReplyList");
        b.on(a::userSign, "getUserSign");
        b.on(a::sign, "setUserSign");
        b.on(a::tasks, "getOperationParm");
        b.on(a::taskScore, "setUserOperationScore");
        b.on(a::inviteInfo, "getInviteInfo");
        b.on(a::setInviteCode, "setInviteCode");
        b.on(a::profit, "profit/getProfitList");
        b.on(a::prepareCash, "profit/prepareCash");
        b.on(a::cash, "profit/cash");
        b.on(a::cashRecords, "profit/getRecordList");
        b.on(a::thirdBind, "thirdBind");
        b.on(a::feedback, "sendMyFeedBack");
        // each feedback as what I sent (type 0), followed by its reply (type 1) once it has one, oldest first (kept newest first)
        b.on(r -> {
            List<Map<String, Object>> rows = new ArrayList<>(), sent = a.s.ulist(r.login().get("user_id").toString(), "feedback");
            for (int i = sent.size() - 1; i >= 0; i--) {
                Map<String, Object> f = sent.get(i);
                rows.add(Api.m("type", 0, "content", f.get("content"), "img_url", f.get("img_urls"), "reply", f.get("reply_content"), "url", ""));
                if (!Api.str(f.get("reply_content")).isEmpty()) rows.add(Api.m("type", 1, "reply", f.get("reply_content"), "url", Api.str(f.get("reply_url"))));
            }
            return Api.m("list", rows);
        }, "getMyFeedBackHistory");
        b.on(a::addClue, "brokeNews/add");
        b.on(a::clues, "brokeNews/list", "brokeNews/myList");
        b.on(r -> clueView(r, a.clue(r.needNum("id"))), "brokeNews/info");
        b.on(a::recall, "brokeNews/recall");
        b.on(r -> Api.m("list", a.s.list("politics_rank")), "brokeNews/politics/list");
        b.on(a::interests, "getDataInterest");
        b.on(a::setInterest, "setDataInterest");
        b.on(a::robot, "seekHelpByCover");
        b.on(a::unread, "getUnreadCount");
        // serving the caller's own message list marks its kind read
        a.reads(b, "getMyOrToMeReplyList", "reply_count", r -> "1".equals(r.str("type", "0")) && a.own(r));
        a.reads(b, "getAllPraiseToMe", "praise_count", r -> true);
        a.reads(b, "getSysnotice", "sys_info_count", r -> true);
        a.reads(b, "user/followList", "fans_count", r -> "2".equals(r.str("type", "1")) && a.own(r));
        a.reads(b, "getMyFeedBackHistory", "help_count", r -> true);
        a.reads(b, "brokeNews/myList", "clue_count", r -> true);
        a.reads(b, "profit/getProfitList", "income_count", r -> true);
    }

    // ---------------------------------------------------------------- accounts

    static Map<String, Object> loginResult(Map<String, Object> acc) {
        return Api.copy(acc, "password", "third");
    }

    Map<String, Object> issue(Map<String, Object> acc) {
        String token = Store.newToken();
        acc.put("token", token);
        s.tokens.put(token, acc);
        return loginResult(acc);
    }

    static String phone(Req r, String key) throws ApiError {
        String m = r.need(key).trim();
        if (!m.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
        return m;
    }

    void sendTo(String mobile) {
        String code = Store.newCode();
        s.codes.put(mobile, code);
        System.out.println("[backend] SMS to " + mobile + ": 验证码 " + code);
    }

    void checkCode(String mobile, Req r) throws ApiError {
        String code = s.codes.get(mobile);
        if (code == null || !code.equals(r.need("vcode").trim())) throw new ApiError(402, "验证码错误");
        s.codes.remove(mobile);
    }

    Object sendCode(Req r) throws ApiError {
        String m = phone(r, r.path.equals("forgetPwd") ? "user_name" : "mobile");
        if (r.path.equals("forgetPwd") && !s.accounts.containsKey(m)) throw new ApiError(404, "该手机号未注册");
        sendTo(m);
        return r.done("验证码已发送", null);
    }

    Map<String, Object> newAccount(String mobile, String way) {
        long id = s.nextId();
        Map<String, Object> acc = Api.m("user_id", id, "account_id", id, "token", "", "nickname", "用户" + (mobile.length() > 4 ? mobile.substring(mobile.length() - 4) : "" + id % 10000),
                "avatar", "{base}media/avatar_" + id + ".png", "mobile", mobile, "gender", "", "age", 0, "birthday", 0,
                "city", "", "email", "", "user_name", mobile, "register_way", way, "is_qq", false, "is_wechat", false,
                "is_weibo", false, "password", "", "third", new ArrayList<String>());
        s.accounts.put(mobile.isEmpty() ? "third:" + id : mobile, acc);
        return acc;
    }

    Object regPhone(Req r) throws ApiError {
        String m = phone(r, "mobile");
        if (s.accounts.containsKey(m)) throw new ApiError(409, "该手机号已注册，请直接登录");
        if ("1".equals(r.str("step", "1"))) {
            sendTo(m);
            return r.done("验证码已发送", null);
        }
        String pwd = decrypt(r.need("password"));
        checkCode(m, r);
        Map<String, Object> acc = newAccount(m, "mobile");
        acc.put("password", pwd);
        return r.done("注册成功", issue(acc));
    }

    /** Registration sends the password AES-encrypted (RegisterActivity), login sends it as typed. */
    static String decrypt(String sent) throws ApiError {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    "REPLACE_WITH_KEY".getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(sent)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(400, "密码格式错误");
        }
    }

    Object login(Req r) throws ApiError {
        Map<String, Object> acc = s.accounts.get(r.need("user_name").trim());
        if (acc == null || !Api.str(acc.get("password")).equals(r.need("password"))) throw new ApiError(403, "用户名或密码错误");
        return r.done("登录成功", issue(acc));
    }

    @SuppressWarnings("unchecked")
    Object quickLogin(Req r) throws ApiError {
        String type = r.need("type");
        String key = type + ":" + r.need("quick_id");
        r.need("token");
        String flag = type.contains("qq") || type.equals("1") ? "is_qq" : type.contains("wei") && !type.contains("weixin") || type.equals("3") ? "is_weibo" : "is_wechat";
        Map<String, Object> owner = null;
        for (Map<String, Object> a : s.accounts.values()) if (((List<String>) a.get("third")).contains(key)) owner = a;
        if (r.path.equals("bindingAccount")) {
            Map<String, Object> me = r.login();
            if (owner != null && owner != me) throw new ApiError(409, "该账号已绑定其他用户");
            ((List<String>) me.get("third")).add(key);
            me.put(flag, true);
            return r.done("绑定成功", loginResult(me));
        }
        if (owner == null) {
            owner = newAccount("", type);
            ((List<String>) owner.get("third")).add(key);
            owner.put(flag, true);
        }
        return r.done("登录成功", issue(owner));
    }

    Object bindMobile(Req r) throws ApiError {
        Map<String, Object> me = r.login();
        String m = phone(r, "mobile");
        if (s.accounts.containsKey(m) && s.accounts.get(m) != me) throw new ApiError(409, "该手机号已绑定其他账号");
        checkCode(m, r);
        s.accounts.values().remove(me);
        me.put("mobile", m);
        me.put("user_name", m);
        s.accounts.put(m, me);
        return r.done("绑定成功", loginResult(me));
    }

    Object resetPwd(Req r) throws ApiError {
        String m = phone(r, "user_name");
        Map<String, Object> acc = s.accounts.get(m);
        if (acc == null) throw new ApiError(404, "该手机号未注册");
        String pwd = r.need("new_pwd");
        checkCode(m, r);
        acc.put("password", pwd);
        return r.done("密码已重置，请重新登录", null);
    }

    Object modifyPwd(Req r) throws ApiError {
        Map<String, Object> me = r.login();
        if (!Api.str(me.get("password")).equals(r.need("password"))) throw new ApiError(403, "原密码错误");
        me.put("password", r.need("new_pwd"));
        return r.done("密码修改成功", null);
    }

    Object cancel(Req r) throws ApiError {
        Map<String, Object> me = r.login();
        s.accounts.values().remove(me);
        s.tokens.values().removeIf(a -> a == me);
        return r.done("账号已注销", null);
    }

    /** A user account or a platform account by id, as the follow and profile screens read it. */
    Map<String, Object> person(long id) {
        Map<String, Object> u = s.userById(id);
        if (u != null) return Api.m("account_id", id, "nickname", u.get("nickname"), "avatar", u.get("avatar"), "flag", 0, "label_kind", 0, "label", "");
        return s.find("platform_accounts", "account_id", id);
    }

    Object userInfo(Req r) throws ApiError {
        long id = r.has("account_id") ? r.needNum("account_id") : r.needNum("user_id");
        Map<String, Object> p = person(id);
        if (p == null) throw new ApiError(404, "用户不存在");
        List<Map<String, Object>> own = Api.pick(s.list("news"), n -> Api.eq(n.get("account_id"), id), n -> n);
        boolean hasVideo = !Api.pick(own, n -> Api.eq(n.get("flag"), 4), n -> n).isEmpty(), hasNews = own.size() > (hasVideo ? 1 : 0);
        return Api.m("userId", id, "account_id", id, "nickname", p.get("nickname"), "avatar", p.get("avatar"),
                "flag", p.getOrDefault("flag", 0), "label_kind", p.getOrDefault("label_kind", 0), "desc", p.getOrDefault("desc", ""),
                "follow_status", s.set(r.who(), "follow").contains("" + id) ? 1 : 0,
                "share_url", "{base}share/user/" + id, "share_title", p.get("nickname") + "的主页", "share_img", p.get("avatar"),
                "share_brief", p.getOrDefault("desc", ""), "news_empty", !hasNews, "video_empty", !hasVideo);
    }

    Object updateUser(Req r) throws ApiError {
        Map<String, Object> me = r.login();
        if (r.has("nick_name")) {
            String n = r.need("nick_name").trim();
            if (n.isEmpty() || n.length() > 16) throw new ApiError(400, "昵称长度为1-16个字");
            for (Map<String, Object> a : s.accounts.values()) if (a != me && n.equals(a.get("nickname"))) throw new ApiError(409, "该昵称已被使用");
            me.put("nickname", n);
        } else if (r.has("gender")) {
            me.put("gender", r.need("gender"));
        } else if (r.has("age") || r.has("birthday")) {
            me.put("age", r.needNum("age"));
            me.put("birthday", r.needNum("birthday"));
        } else if (r.has("avatar")) {
            me.put("avatar", r.need("avatar"));
        } else {
            throw new ApiError(400, "缺少要修改的资料");
        }
        return r.done("修改成功", loginResult(me));
    }

    Object upload(Req r) throws ApiError {
        if (r.files.isEmpty()) throw new ApiError(400, "没有收到图片");
        List<String> urls = new ArrayList<>();
        boolean named = false;
        for (Object[] f : r.files) named |= "file".equals(f[0]);
        for (Object[] f : r.files) {
            if (named && !"file".equals(f[0])) continue;
            String name = Api.str(f[1]);
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String key = s.nextId() + ext.toLowerCase();
            s.files.put(key, (byte[]) f[2]);
            urls.add(r.base + "files/" + key);
        }
        return r.done("上传成功", Api.m("img_urls", urls));
    }

    Object personalNews(Req r) throws ApiError {
        long id = r.needNum("account_id");
        long type = r.num("type", 0);
        List<Map<String, Object>> src = Api.pick(s.list("news"), n -> Api.eq(n.get("account_id"), id)
                && (type == 0 || (type == 2) == Api.eq(n.get("flag"), 4)), n -> Api.copy(n, "content"));
        return Api.cursor(r, src, "news_id", "last_data_id", 20, "list", "last_data_id");
    }

    Object ownPage(Req r, String name, boolean needLogin) throws ApiError {
        if (needLogin) r.login();
        List<Map<String, Object>> out = Api.pick(Api.page(s.ulist(r.who(), name), r.num("page", 1), r.num("page_size", 20)), n -> true, n -> Api.copy(n, "content"));
        return Api.m("list", out, "last_news_id", Api.lastId(out, "news_id"));
    }

    // ---------------------------------------------------------------- follows

    Map<String, Object> followItem(Req r, String id) {
        Map<String, Object> p = person(Api.asLong(id));
        if (p == null) p = Api.m("nickname", "已注销用户", "avatar", "", "flag", 0, "label_kind", 0, "label", "");
        return Api.m("followUserId", Api.asLong(id), "followUserName", p.get("nickname"), "followNickName", p.get("nickname"),
                "followUserAvatar", p.get("avatar"), "followStatus", s.set(r.who(), "follow").contains(id) ? 1 : 0,
                "label", p.getOrDefault("label", ""), "labelKind", p.getOrDefault("label_kind", 0), "flag", p.getOrDefault("flag", 0),
                "fanCount", s.holders("follow", id).size());
    }

    Object followList(Req r) throws ApiError {
        String who = r.has("account_id") ? "" + r.needNum("account_id") : r.login().get("user_id").toString();
        List<String> ids = r.num("type", 1) == 1 ? new ArrayList<>(s.set(who, "follow")) : s.holders("follow", who);
        List<Map<String, Object>> all = new ArrayList<>();
        ids.forEach(id -> all.add(followItem(r, id)));
        return Api.m("list", Api.page(all, r.num("page", 1), r.num("pageSize", 15)), "total", all.size(),
                "fanCount", s.holders("follow", who).size(), "followStatus", s.set(r.who(), "follow").contains(who) ? 1 : 0);
    }

    Object follow(Req r) throws ApiError {
        Map<String, Object> me = r.login();
        String id = "" + r.needNum("account_id");
        if (person(Api.asLong(id)) == null) throw new ApiError(404, "用户不存在");
        if (id.equals(Api.str(me.get("user_id")))) throw new ApiError(486, "不能关注自己");
        boolean on = r.path.endsWith("followUser");
        Set<String> f = s.set(r.who(), "follow");
        if (on == f.contains(id)) throw new ApiError(486, on ? "已关注" : "未关注");
        boolean first = on && s.set(r.who(), "followedOnce").add(id);
        if (on) f.add(id);
        else f.remove(id);
        return r.done(on ? "关注成功" : "已取消关注", Api.m("followStatus", on ? 1 : 0, "isAddScore", first ? 1 : 0, "fanCount", s.holders("follow", id).size()));
    }

    List<Map<String, Object>> platform(Req r, long type) {
        return Api.pick(s.list("platform_accounts"), p -> type == 0 || Api.eq(p.get("type"), type), p -> {
            Map<String, Object> m = Api.copy(p);
            String id = Api.str(p.get("account_id"));
            m.put("follow_status", s.set(r.who(), "follow").contains(id) ? 1 : 0);
            m.put("fans_count", Api.asLong(p.get("fans_count")) + s.holders("follow", id).size());
            return m;
        });
    }

    Object accountList(Req r) throws ApiError {
        List<Map<String, Object>> all = platform(r, r.num("type", 0));
        long channel = r.num("channel_id", 0);
        if (channel != 0) all.removeIf(p -> Api.asLong(p.get("channel_id")) != channel);
        return Api.cursor(r, all, "account_id", "last_data_id", 16, "list", "last_data_id");
    }

    Object recommend(Req r) {
        List<Map<String, Object>> subjects = Api.pick(s.list("subjects"), x -> true, x -> Api.m("topicId", x.get("subject_id"),
                "title", x.get("subject_name"), "desc", x.get("subject_desc"), "imageUrl", x.get("img_url"),
                "follow_status", s.set(r.who(), "subject").contains(Api.str(x.get("subject_id"))) ? 1 : 0));
        // the app lists a section's "more" by type: 封面号 (fmh) 2, vloggers 1 (MyFansFollowFragment)
        return Api.m("fmh", platform(r, 2), "vlogger", platform(r, 1), "subject", subjects);
    }

    // ---------------------------------------------------------------- messages

    Object praiseToMe(Req r) throws ApiError {
        Map<String, Object> me = r.login();
        long uid = Api.asLong(me.get("user_id"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> c : s.comments) {
            if (Api.asLong(c.get("user_id")) != uid) continue;
            for (String who : s.holders("praiseReply", Api.str(c.get("reply_id")))) {
                Map<String, Object> p = who.equals("guest") ? null : s.userById(Api.asLong(who));
                all.add(Api.m("praise_id", all.size() + 1, "praiseme_userid", p == null ? 0 : p.get("user_id"),
                        "praiseme_nickname", p == null ? "游客" : p.get("nickname"), "praiseme_avatar", p == null ? "" : p.get("avatar"),
                        "praiseme_time", c.get("happen_time"), "my_content", c.get("content"), "type", 1,
                        "news_id", c.get("news_id"), "newsTitle", c.get("news_title")));
            }
        }
        return Api.cursor(r, all, "praise_id", "praise_id", 15, "praise_list", "last_praise_id");
    }

    /**
     * The caller's comments (type 0, or account_id's) or the messages to the caller (type 1): each
     * row is one comment as the app's CommentIssueEntity reads it: first_* the comment itself,
     * second_* the comment it answered, kind what it was written on (its relate_type: 1 news,
     * 4 audio, 5 dynamic), with that item's fields.
     */
    Object myReplies(Req r) throws ApiError {
        long uid = r.has("account_id") ? r.needNum("account_id") : Api.asLong(r.login().get("user_id"));
        boolean toMe = r.num("type", 0) == 1;
        List<Map<String, Object>> all = Api.pick(s.comments, c -> toMe ? toMe(c, uid) : Api.eq(c.get("user_id"), uid) && !Api.is(c.get("reply_deleted")),
                c -> replyRow(r, c));
        java.util.Collections.reverse(all);
        return Api.cursor(r, all, "reply_id", "last_id", 15, "reply_list", "last_id");
    }

    static boolean firstLevel(Map<String, Object> c) {
        return Api.eq(c.get("first_id"), 0) || Api.eq(c.get("first_id"), Api.asLong(c.get("reply_id")));
    }

    static int kind(Map<String, Object> c) {
        return (int) Api.asLong(c.getOrDefault("relate_type", 1));
    }

    /** A reply to one of uid's comments, or a first-level comment on uid's dynamic, by someone else. */
    boolean toMe(Map<String, Object> c, long uid) {
        if (Api.is(c.get("reply_deleted")) || Api.eq(c.get("user_id"), uid)) return false;
        if (!firstLevel(c)) return Api.eq(c.get("reply_user_id"), uid);
        Map<String, Object> d = kind(c) == 5 ? s.find("dynamics", "dynamic_id", Api.asLong(c.get("news_id"))) : null;
        return d != null && Api.eq(d.get("user_id"), uid);
    }

    /** The comment c answered: the latest one before it in its thread by the user it answered (the store keeps no parent id). */
    Map<String, Object> parent(Map<String, Object> c) {
        if (firstLevel(c)) return null;
        Map<String, Object> p = null;
        for (Map<String, Object> o : s.comments) {
            if (o == c) break;
            if (Api.eq(o.get("first_id"), Api.asLong(c.get("first_id"))) && Api.eq(o.get("user_id"), Api.asLong(c.get("reply_user_id")))) p = o;
        }
        return p;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> replyRow(Req r, Map<String, Object> c) {
        Map<String, Object> p = parent(c);
        String rid = Api.str(c.get("reply_id"));
        long id = Api.asLong(c.get("news_id"));
        int kind = kind(c);
        Map<String, Object> m = Api.m("kind", kind, "reply_id", c.get("reply_id"), "first_id", c.get("first_id"), "first_reply_id", c.get("reply_id"),
                "first_user_id", c.get("user_id"), "first_user_nickname", c.get("nickname"), "first_user_avatr", c.get("avatar"),
                "first_reply_content", c.get("content"), "first_reply_time", c.get("happen_time"), "first_reply", firstLevel(c),
                "first_reply_deleted", Api.is(c.get("reply_deleted")),
                "second_user_nickname", firstLevel(c) ? "" : c.get("reply_nickname"), "second_reply_content", p == null ? "" : p.get("content"),
                "parent_discuss_deleted", !firstLevel(c) && (p == null || Api.is(p.get("reply_deleted"))),
                "news_id", id, "news_title", c.get("news_title"),
                "is_praised", s.set(r.who(), "praiseReply").contains(rid), "praise_count", s.holders("praiseReply", rid).size());
        Map<String, Object> item;
        if (kind == 5) {
            item = s.find("dynamics", "dynamic_id", id);
            if (item != null && Api.eq(item.get("status"), 2)) item = null;
            long topicId = item == null ? 0 : Api.asLong(item.get("topic_id"));
            Map<String, Object> topic = topicId == 0 ? null : s.find("topics", "topic_id", topicId);
            List<Map<String, Object>> images = new ArrayList<>();
            try {
                for (Object o : Api.array(item == null ? "" : Api.str(item.get("pics")))) {
                    images.add(Api.m("pic_url", o instanceof Map ? ((Map<String, Object>) o).getOrDefault("url", ((Map<String, Object>) o).get("pic_url")) : o));
                }
            } catch (ApiError e) {
                images.clear();
            }
            // a video dynamic shows its video's cover
            if (images.isEmpty() && item != null && item.get("video_detail") instanceof Map) {
                images.add(Api.m("pic_url", ((Map<String, Object>) item.get("video_detail")).get("img_url")));
            }
            m.putAll(Api.m("dynamic_id", id, "dynamic_deleted", item == null, "dynamic_title", item == null ? "该动态已删除" : item.get("content"),
                    "dynamic_nickname", item == null ? "" : item.get("nick_name"), "topic_img_url", images,
                    "topic_id", topicId, "topic_title", topic == null ? "" : topic.get("title"), "topic_deleted", topicId != 0 && topic == null));
        } else if (kind == 4) {
            item = s.audio(id);
            m.putAll(Api.m("audio_id", id, "audio_deleted", item == null, "audio_title", item == null ? "" : item.get("title")));
        } else {
            item = kind == 2 ? s.find("events", "id", id) : s.find("news", "news_id", id);
            if (item != null) m.put("news_title", item.getOrDefault("news_title", item.get("title")));
        }
        if (item != null) {
            m.put("img_url", item.getOrDefault("img_url", ""));
            m.put("flag", item.getOrDefault("flag", 0));
            m.put("is_video", item.get("video_detail") instanceof Map);
            if (item.get("video_detail") instanceof Map) m.put("video_detail", item.get("video_detail"));
        }
        m.put("news_deleted", item == null);
        return m;
    }

    // ---------------------------------------------------------------- unread counts

    private static final String[] UNREAD = {"reply_count", "praise_count", "sys_info_count", "fans_count", "help_count", "clue_count", "income_count"};

    /** How many items of one kind the caller's message lists hold now. */
    long held(Req r, String kind) {
        long uid = Api.asLong(r.user.get("user_id"));
        switch (kind) {
            case "reply_count": return Api.pick(s.comments, c -> toMe(c, uid), c -> c).size();
            case "praise_count": return Api.pick(s.comments, c -> Api.eq(c.get("user_id"), uid), c -> c).stream().mapToLong(c -> s.holders("praiseReply", Api.str(c.get("reply_id"))).size()).sum();
            case "sys_info_count": return s.list("sys_notices").size();
            case "fans_count": return s.holders("follow", "" + uid).size();
            case "help_count": return Api.pick(s.ulist(r.who(), "feedback"), f -> !Api.str(f.get("reply_content")).isEmpty(), f -> f).size();
            case "clue_count": return Api.pick(s.list("clues"), c -> r.who().equals(c.get("user")), c -> c).stream().mapToLong(c -> ((List<?>) c.get("replies")).size()).sum();
            default: return s.list("profit_items").size();
        }
    }

    /** Each kind's items beyond those the caller's last opening of that list showed. */
    Object unread(Req r) throws ApiError {
        r.login();
        Map<String, Object> m = Api.m();
        for (String k : UNREAD) m.put(k, Math.max(0, held(r, k) - s.count("read:" + r.who() + ":" + k)));
        return m;
    }

    /** The request is about the caller's own account (no account_id, or the caller's). */
    boolean own(Req r) {
        return r.str("account_id", r.who()).equals(r.who());
    }

    /** Wraps the handler of path: serving it to a logged-in caller for whom own holds marks kind read. */
    void reads(BackendServer b, String path, String kind, java.util.function.Predicate<Req> own) {
        BackendServer.Handler h = b.routes.get(path);
        b.on(r -> {
            Object data = h.handle(r);
            if (r.user != null && own.test(r)) s.counters.put("read:" + r.who() + ":" + kind, held(r, kind));
            return data;
        }, path);
    }

    // ---------------------------------------------------------------- sign-in and score

    static LocalDate today() {
        return LocalDate.now(ZoneId.of("Asia/Shanghai"));
    }

    Map<String, Object> scoreEntity(Req r) {
        Set<String> days = new TreeSet<>(s.set(r.who(), "signDays"));
        int continuous = 0;
        LocalDate d = today();
        if (!days.contains(d.toString())) d = d.minusDays(1);
        while (days.contains(d.toString())) {
            continuous++;
            d = d.minusDays(1);
        }
        Map<Integer, Map<Integer, List<Integer>>> byYear = new java.util.TreeMap<>();
        for (String day : days) {
            LocalDate x = LocalDate.parse(day);
            byYear.computeIfAbsent(x.getYear(), k -> new java.util.TreeMap<>()).computeIfAbsent(x.getMonthValue(), k -> new ArrayList<>()).add(x.getDayOfMonth());
        }
        List<Map<String, Object>> years = new ArrayList<>();
        byYear.forEach((y, months) -> {
            List<Map<String, Object>> ms = new ArrayList<>();
            months.forEach((mo, ds) -> ms.add(Api.m("value", mo, "dayList", ds)));
            years.add(Api.m("value", y, "userSignTimeList", ms));
        });
        List<Integer> dayList = new ArrayList<>();
        if (byYear.containsKey(today().getYear())) dayList = byYear.get(today().getYear()).getOrDefault(today().getMonthValue(), dayList);
        return Api.m("todaySign", days.contains(today().toString()), "continuous", continuous, "dayList", dayList,
                "userSignRuleList", s.data.getOrDefault("sign_rules", List.of()), "userSignTimeList", years,
                "value", total(r), "dateNow", System.currentTimeMillis());
    }

    long total(Req r) {
        return Api.sum(s.ulist(r.who(), "score"), "score");
    }

    Object userSign(Req r) throws ApiError {
        r.login();
        return scoreEntity(r);
    }

    @SuppressWarnings("unchecked")
    Object sign(Req r) throws ApiError {
        r.login();
        Object name = s.need("score_rules", "action", 2, "没有这个积分任务").get("name");
        if (!s.set(r.who(), "signDays").add(today().toString())) throw new ApiError(426, "今天已经签到过了，明天再来吧");
        Map<String, Object> e = scoreEntity(r);
        List<Object> rules = (List<Object>) s.data.getOrDefault("sign_rules", List.of(5L));
        long add = rules.isEmpty() ? 5 : Api.asLong(rules.get(Math.min(rules.size(), (int) Api.asLong(e.get("continuous"))) - 1));
        s.ulist(r.who(), "score").add(Api.m("action", 2, "name", name, "score", add, "time", System.currentTimeMillis()));
        e.put("value", total(r));
        return r.done("签到成功 +" + add + "积分", e);
    }

    Map<String, Object> taskEntity(Req r) {
        List<Map<String, Object>> rules = Api.pick(s.list("score_rules"), x -> true, x -> {
            Map<String, Object> m = Api.copy(x);
            // counted in times, as quota is (ScoreTaskAdapter compares the two)
            m.put("todayScore", todayTimes(r, Api.asLong(x.get("action"))));
            // an account that has a mobile has done the bind-phone task
            if (Api.eq(x.get("action"), 1) && !Api.str(r.user.get("mobile")).isEmpty()) m.put("todayScore", x.get("quota"));
            // the app keys a task by its name (ScoreTaskClickListener) and orders and submits by id
            m.put("id", x.get("action"));
            m.put("action", x.get("key"));
            return m;
        });
        return Api.m("integralSum", total(r), "integralToday", todayScore(r, -1), "operationGather", Api.m("integralSum", total(r), "integralToday", todayScore(r, -1)),
                "operationIntro", r.base + "share/score", "operationRules2", rules);
    }

    /** How many times the action earned points: today, or ever for binding the phone and inviting (1, 3), which count once. */
    long todayTimes(Req r, long action) {
        return Api.pick(s.ulist(r.who(), "score"), e -> Api.eq(e.get("action"), action) && (action == 1 || action == 3 || isToday(e)), e -> e).size();
    }

    /** Points earned today, for one action or (action -1) for all. */
    long todayScore(Req r, long action) {
        return Api.sum(Api.pick(s.ulist(r.who(), "score"), e -> isToday(e) && (action < 0 || Api.eq(e.get("action"), action)), e -> e), "score");
    }

    static boolean isToday(Map<String, Object> e) {
        return java.time.Instant.ofEpochMilli(Api.asLong(e.get("time"))).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate().equals(today());
    }

    Object tasks(Req r) throws ApiError {
        r.login();
        return taskEntity(r);
    }

    Object taskScore(Req r) throws ApiError {
        r.login();
        String a = r.need("actionId");
        long action = a.matches("\\d+") ? Long.parseLong(a) : 11;
        Map<String, Object> rule = s.find("score_rules", "action", action);
        if (rule == null) throw new ApiError(404, "没有这个积分任务");
        // bind phone and invite count once ever, the others up to quota times a day
        if (todayTimes(r, action) < Api.asLong(rule.get("quota"))) {
            long add = Api.asLong(rule.get("score"));
            s.ulist(r.who(), "score").add(Api.m("action", action, "name", rule.get("name"), "score", add, "time", System.currentTimeMillis(),
                    "detail", action == 11 ? a : r.str("inviteCode", "")));
            r.message = rule.get("name") + " +" + add + "积分";
        } else {
            r.message = "";
        }
        return taskEntity(r);
    }

    /** The score explanation page (ScoreActivity's explain link): the points each task gives and how often a day, and the sign-in points by day. */
    static String rulesPage(Store s) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>积分说明</title></head><body><h1>积分说明</h1><ul>");
        for (Map<String, Object> x : s.list("score_rules")) {
            b.append("<li>").append(FeedApi.esc(Api.str(x.get("name")))).append("：每次").append(x.get("score")).append("积分，")
                    .append(Api.eq(x.get("action"), 1) || Api.eq(x.get("action"), 3) ? "限" : "每天限").append(x.get("quota")).append("次</li>");
        }
        b.append("</ul><h2>连续签到</h2><ul>");
        List<?> days = (List<?>) s.data.getOrDefault("sign_rules", List.of());
        for (int i = 0; i < days.size(); i++) b.append("<li>第").append(i + 1).append("天：").append(days.get(i)).append("积分</li>");
        return b.append("</ul></body></html>").toString();
    }

    static String creditsPage(Store s, Req r) {
        Map<String, Object> me = s.userByToken(r.token != null ? r.token : r.params.get("token"));
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>积分商城</title></head><body><h1>积分商城</h1>");
        if (me == null) {
            b.append("<p>登录后可查看积分和兑换商品。</p>");
        } else {
            List<Map<String, Object>> ledger = s.ulist(String.valueOf(me.get("user_id")), "score");
            b.append("<p>").append(FeedApi.esc(Api.str(me.get("nickname")))).append("，您的积分：").append(Api.sum(ledger, "score")).append("</p><ul>");
            for (Map<String, Object> e : ledger) b.append("<li>").append(e.get("name")).append(" +").append(e.get("score")).append("</li>");
            b.append("</ul>");
        }
        b.append("<h2>可兑换商品</h2><ul>");
        for (Map<String, Object> g : s.list("mall_goods")) b.append("<li>").append(g.get("name")).append("：").append(g.get("score")).append("积分</li>");
        return b.append("</ul></body></html>").toString();
    }

    // ---------------------------------------------------------------- invite codes

    /** The caller's own invite code, made on first use and kept. */
    String inviteCode(Req r) {
        String code = s.inviteCodes.get(r.who());
        if (code == null) {
            do {
                code = Store.newToken().substring(0, 8).toUpperCase();
            } while (s.inviteCodes.containsValue(code));
            s.inviteCodes.put(r.who(), code);
        }
        return code;
    }

    /** The invite page: the banner and share texts from the data file, my code, how many accounts activated it. */
    Object inviteInfo(Req r) throws ApiError {
        r.login();
        String code = inviteCode(r);
        Map<String, Object> inv = s.obj("invite");
        return Api.m("img_url", inv.get("img_url"), "share_url", inv.get("share_url") + "?invite_code=" + code, "share_pic", inv.get("share_pic"),
                "share_title", inv.get("title"), "share_content", inv.get("desc") + "邀请码：" + code, "invite_code", code,
                "invited_num", s.holders("invite", code).size(), "have_activate", !s.set(r.who(), "invite").isEmpty());
    }

    /** Activates a friend's code, once per account; the code is kept in the caller's "invite" set. */
    Object setInviteCode(Req r) throws ApiError {
        r.login();
        String code = r.need("invite_code").trim().toUpperCase();
        if (!s.set(r.who(), "invite").isEmpty()) throw new ApiError(409, "您已经激活过邀请码了");
        if (code.equals(s.inviteCodes.get(r.who()))) throw new ApiError(400, "不能激活自己的邀请码");
        if (!s.inviteCodes.containsValue(code)) throw new ApiError(404, "邀请码不存在");
        s.set(r.who(), "invite").add(code);
        return r.done("激活成功", Api.m("is_success", true));
    }

    // ---------------------------------------------------------------- income

    long[] balance(Req r) {
        long total = Api.sum(s.list("profit_items"), "amount"), cashed = Api.sum(s.ulist(r.who(), "cash"), "amount");
        return new long[]{total, cashed, total - cashed};
    }

    static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    Object profit(Req r) throws ApiError {
        r.login();
        long[] b = balance(r);
        List<Map<String, Object>> page = Api.after(s.list("profit_items"), "id", r.num("last_data_id", 0), r.num("page_size", 30));
        return Api.m("last_data_id", Api.lastId(page, "id"), "list", page, "profit_info", Api.m("total_profit", b[0], "cash_profit", b[1],
                "uncash_profit", b[2], "total_profit_yuan", b[0] / 100.0, "cash_profit_yuan", b[1] / 100.0, "uncash_profit_yuan", b[2] / 100.0,
                "is_binded", s.set(r.who(), "third").contains("wx")));
    }

    long todayCashed(Req r) {
        return Api.sum(Api.pick(s.ulist(r.who(), "cash"), UserApi::isToday, w -> w), "amount");
    }

    Object prepareCash(Req r) throws ApiError {
        r.login();
        long limit = Api.asLong(s.obj("cash_rules").get("every_day_limit_amount"));
        long left = balance(r)[2];
        return Api.m("every_day_limit_amount", limit, "whole_surplus_amount", left,
                "this_time_can_cash_amount", Math.max(0, Math.min(left, limit - todayCashed(r))));
    }

    Object cash(Req r) throws ApiError {
        r.login();
        long amount = r.needNum("amount");
        if (!s.set(r.who(), "third").contains("wx")) throw new ApiError(403, "请先绑定微信");
        if (amount < Api.asLong(s.obj("cash_rules").get("min_amount"))) throw new ApiError(400, "提现金额过小");
        if (amount > balance(r)[2]) throw new ApiError(400, "可提现余额不足");
        if (amount + todayCashed(r) > Api.asLong(s.obj("cash_rules").get("every_day_limit_amount"))) throw new ApiError(400, "超过今日提现额度");
        s.ulist(r.who(), "cash").add(0, Api.m("id", s.nextId(), "amount", amount, "amount_yuan", yuan(amount), "status", 2,
                "time", System.currentTimeMillis(), "create_time", System.currentTimeMillis() / 1000, "payment_time", System.currentTimeMillis()));
        return r.done("提现申请已提交", null);
    }

    Object cashRecords(Req r) throws ApiError {
        r.login();
        return Api.cursor(r, s.ulist(r.who(), "cash"), "id", "last_data_id", 15, "list", "last_data_id");
    }

    Object thirdBind(Req r) throws ApiError {
        r.login();
        r.need("third_id");
        s.set(r.who(), "third").add("wx");
        return r.done("绑定成功", null);
    }

    // ---------------------------------------------------------------- feedback, clues, interests, robot

    Object feedback(Req r) throws ApiError {
        String content = r.need("content").trim();
        if (content.isEmpty()) throw new ApiError(400, "请填写反馈内容");
        List<String> imgs = new ArrayList<>();
        for (int i = 1; i <= 3; i++) if (r.has("img_url" + i)) imgs.add(r.str("img_url" + i, ""));
        Map<String, Object> f = Api.m("id", s.nextId(), "content", content, "contact", r.str("contact", ""), "kind", r.num("kind", 1),
                "create_time", System.currentTimeMillis() / 1000, "reply_content", "", "img_urls", imgs);
        f.put("device", r.str("phone_style", "") + " " + r.str("phone_version", ""));
        s.ulist(r.who(), "feedback").add(0, f);
        return r.done("感谢您的反馈", null);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> urls(String json) throws ApiError {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : Api.array(json)) {
            String url = o instanceof Map ? Api.str(((Map<String, Object>) o).get("url")) : Api.str(o);
            out.add(Api.m("url", QiniuUpload.fileUrl(java.net.URLDecoder.decode(url, java.nio.charset.StandardCharsets.UTF_8))));
        }
        return out;
    }

    Object addClue(Req r) throws ApiError {
        String content = r.need("content").trim();
        if (content.isEmpty()) throw new ApiError(400, "请填写线索内容");
        String phone = r.need("phone");
        boolean anonymous = r.num("anonymous", 0) == 1;
        Map<String, Object> me = r.user;
        Map<String, Object> c = Api.m("id", s.nextId(), "content", content, "pics", urls(r.str("pics", "")), "videos", urls(r.str("videos", "")),
                "relate_name", anonymous || me == null ? "匿名用户" : me.get("nickname"), "avatar", anonymous || me == null ? "" : me.get("avatar"),
                "phone", phone, "anonymous", anonymous ? 1 : 0, "open", r.num("open", 1), "source", 1, "broke_type", r.num("broke_type", 1),
                "create_time", System.currentTimeMillis(), "replies", new ArrayList<>(), "relevance_news", new ArrayList<>(),
                "showType", 0, "status", 0, "position", r.str("position", ""), "has_new_reply", false, "user", r.who());
        s.list("clues").add(0, c);
        return r.done("提交成功，感谢您提供的线索", null);
    }

    @SuppressWarnings("unchecked")
    Object clues(Req r) throws ApiError {
        boolean mine = r.path.endsWith("myList");
        if (mine) r.login();
        long type = r.num("type", 0);
        List<Map<String, Object>> all = Api.pick(s.list("clues"), c -> (mine ? r.who().equals(c.get("user"))
                : Api.eq(c.get("open"), 1) && !Api.eq(c.get("status"), 3)) && (type == 0 || Api.eq(c.get("broke_type"), type)), c -> clueView(r, c));
        Map<String, Object> page = Api.cursor(r, all, "id", "last_data_id", 15, "list", "last_data_id");
        // the first page of the public politics list opens with the row that leads to the rank (showType 1)
        if (!mine && type == 2 && r.num("last_data_id", 0) == 0) {
            ((List<Map<String, Object>>) page.get("list")).add(0, Api.m("id", 0, "showType", 1, "content", "问政榜单"));
        }
        return page;
    }

    /** A clue as others see it: the phone number masked unless it is the caller's own. */
    static Map<String, Object> clueView(Req r, Map<String, Object> c) {
        Map<String, Object> m = Api.copy(c, "user");
        String ph = Api.str(c.get("phone"));
        if (!r.who().equals(c.get("user")) && ph.length() == 11) m.put("phone", ph.substring(0, 3) + "****" + ph.substring(7));
        return m;
    }

    Map<String, Object> clue(long id) throws ApiError {
        return s.need("clues", "id", id, "线索不存在");
    }

    Object recall(Req r) throws ApiError {
        r.login();
        Map<String, Object> c = clue(r.needNum("id"));
        if (!r.who().equals(c.get("user"))) throw new ApiError(403, "只能撤回自己的线索");
        if (Api.asLong(c.get("status")) != 0) throw new ApiError(409, "线索已处理，无法撤回");
        c.put("status", 3);
        return r.done("已撤回", Api.m("status", 3));
    }

    /** A batch of interests; each call (换一换) gives the caller the next batch, going round the data's list. */
    Object interests(Req r) {
        List<Map<String, Object>> all = s.list("interests");
        int batch = 6, from = all.isEmpty() ? 0 : (int) (s.add("interestBatch:" + r.who(), 1) - 1) * batch % all.size();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < Math.min(batch, all.size()); i++) out.add(all.get((from + i) % all.size()));
        return Api.m("list", out);
    }

    Object setInterest(Req r) throws ApiError {
        List<Object> picked = Api.array(r.need("interest"));
        s.ulist(r.who(), "interest").clear();
        for (Object o : picked) s.ulist(r.who(), "interest").add(Api.m("text", o));
        return r.done("设置成功", null);
    }

    Object robot(Req r) throws ApiError {
        // the screen's opening request (type 100, no text) is answered with the question types
        if (r.num("type", 0) == 100 && r.str("req_content", "").trim().isEmpty()) {
            Map<String, Object> types = Api.m("type", 100, "content", Api.m("name", "您好，我是封面助手，请选择您要咨询的问题类型：", "list", s.list("assistant_types")));
            return Api.m("type", 100, "content", types.get("content"), "messages", List.of(types));
        }
        String q = r.need("req_content").trim();
        List<String> titles = new ArrayList<>();
        for (Map<String, Object> n : s.list("news")) {
            String t = Api.str(n.get("news_title"));
            // a hit when the title holds the question or any two characters of it in a row
            for (int i = 0; titles.size() < 3 && i + 2 <= Math.max(2, q.length()); i++) {
                if (t.contains(q.length() < 2 ? q : q.substring(i, i + 2))) {
                    titles.add(t);
                    break;
                }
            }
        }
        String text = titles.isEmpty() ? "抱歉，我还没有找到和“" + q + "”有关的内容，换个问法试试吧。"
                : "为您找到以下相关内容：\n" + String.join("\n", titles);
        Map<String, Object> msg = Api.m("type", 102, "content", Api.m("content", text));
        s.ulist(r.who(), "chat").add(Api.m("q", q, "a", text));
        return Api.m("type", 102, "content", Api.m("content", text), "messages", List.of(msg));
    }
}
