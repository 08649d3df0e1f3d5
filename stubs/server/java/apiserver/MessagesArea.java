/* Part of the API server stand-in (see ApiServer): the endpoints of the messages jobs. */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class MessagesArea {

    /** Posts a page of the mood feed holds. */
    static final int FEED_PAGE = 10;

    private MessagesArea() {
    }

    static void register(ApiServer s) {
        Store db = s.store;
        moods(s, db);
    }

    // the mood feed: table "dynamic" (main_id, uid, ctype, content, thumbs, voice, video, time), its likes
    // ("dynamic_zan": main_id, uid), its comments ("dynamic_comment": id, main_id, uid, content, reply_uid) and the
    // members whose posts a member hides ("dynamic_hide": uid, hidden_uid)

    private static void moods(ApiServer s, Store db) {
        // the labels a post is filed under (owned by MoneyArea's guide/*, used only by the posting screens)
        s.on("guide/allservicelist", r -> Reply.ok(Store.row("list", db.rows("msg_service"))));
        // a new post: type 4 text, 1 pictures (url: the uploaded pictures, comma-joined), 2 music, 3 video
        s.on("dynamic/releasedynamic", r -> {
            Map<String, Object> me = r.me();
            String content = r.need("name", "请输入发表内容");
            String type = r.p("type");
            List<String> urls = r.has("url") ? Arrays.asList(r.p("url").split(",")) : new ArrayList<>();
            if ("1".equals(type) && urls.isEmpty()) {
                throw new Refusal("请至少发一张图片");
            }
            if (("2".equals(type) || "3".equals(type)) && urls.isEmpty()) {
                throw new Refusal("您还未添加说吧唱吧文件");
            }
            Map<String, Object> post = Store.row("uid", me.get("uid"), "content", content, "service_id", r.p("service_id"),
                    "time", Store.now(), "ctype", 22, "thumbs", new ArrayList<>(), "voice", new ArrayList<>(),
                    "video", new ArrayList<>());
            String cover = String.valueOf(me.getOrDefault("image_url", ""));
            if ("1".equals(type)) {
                post.put("thumbs", urls);
            } else if ("2".equals(type)) {
                post.put("ctype", 23);
                post.put("voice", Arrays.asList(urls.get(0), cover));
            } else if ("3".equals(type)) {
                post.put("ctype", 24);
                post.put("video", Arrays.asList(urls.get(0), cover));
            }
            db.insert("dynamic", "main_id", post);
            return Reply.done("发布成功");
        });
        // the feed, newest first, without the posts of the members I hide
        s.on("dynamic/dongtailistv4", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> posts = Store.newestFirst(db.where("dynamic",
                    p -> db.where("dynamic_hide", h -> Store.same(h.get("uid"), me.get("uid"))
                            && Store.same(h.get("hidden_uid"), p.get("uid"))).isEmpty()));
            return feedPage(db, me, posts, r.i("page", 1));
        });
        // like a post, or take the like back
        s.on("dynamic/dongtaizanv4", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> post = post(db, r.p("main_id"));
            boolean had = !likes(db, post, me).isEmpty();
            synchronized (db) {
                if (had) {
                    db.delete("dynamic_zan", z -> Store.same(z.get("main_id"), post.get("main_id"))
                            && Store.same(z.get("uid"), me.get("uid")));
                } else {
                    db.insert("dynamic_zan", Store.row("main_id", post.get("main_id"), "uid", me.get("uid")));
                }
            }
            return Reply.done(had ? "已取消" : "点赞成功").with("had_zan", had ? 0 : 1).with("zanList", zanList(db, post));
        });
        // a comment on a post (comment_id 0), or an answer to one of its comments
        s.on("dynamic/dongtaireplyv4", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> post = post(db, r.p("main_id"));
            String content = r.need("content", "请输入评论内容");
            Map<String, Object> answered = db.find("dynamic_comment", "id", r.p("comment_id"));
            Map<String, Object> c = db.insert("dynamic_comment", Store.row("main_id", post.get("main_id"),
                    "uid", me.get("uid"), "content", content, "time", Store.now(),
                    "reply_uid", answered == null ? "" : answered.get("uid")));
            return Reply.ok(view(db, post, me), "评论成功").with("onecomment", comment(db, c));
        });
        // a post with its likes, and a page of its comments, newest first
        s.on("dynamic/dongtaidetailv4", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> post = post(db, r.p("main_id"));
            List<Map<String, Object>> all = Store.newestFirst(db.where("dynamic_comment", "main_id", post.get("main_id")));
            int page = Math.max(1, r.i("page", 1));
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> c : Store.page(all, page - 1, FEED_PAGE)) {
                comments.add(comment(db, c));
            }
            return Reply.ok("").with("detail", view(db, post, me)).with("comment", comments).with("page", page)
                    .with("all_page", (all.size() + FEED_PAGE - 1) / FEED_PAGE).with("all_num", all.size());
        });
        // delete one of my comments
        s.on("dynamic/dongtaideletev4", r -> {
            Map<String, Object> me = r.me();
            if (!db.delete("dynamic_comment", c -> Store.same(c.get("id"), r.p("id"))
                    && Store.same(c.get("main_id"), r.p("main_id")) && Store.same(c.get("uid"), me.get("uid")))) {
                throw new Refusal("只能删除自己的评论");
            }
            return Reply.done("删除成功");
        });
        // delete my own post, with its likes and comments
        s.on("notice/detaildelet", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> post = post(db, r.p("main_id"));
            if (!Store.same(post.get("uid"), me.get("uid"))) {
                throw new Refusal("只能删除自己的动态");
            }
            db.delete("dynamic", p -> p == post);
            db.delete("dynamic_zan", z -> Store.same(z.get("main_id"), post.get("main_id")));
            db.delete("dynamic_comment", c -> Store.same(c.get("main_id"), post.get("main_id")));
            return Reply.done("删除成功");
        });
        // hide a member's posts from my feed (main_id carries that member's uid)
        s.on("dynamic/dongtaibukanv4", r -> {
            Map<String, Object> me = r.me();
            if (db.find("member", "uid", r.p("main_id")) == null) {
                throw new Refusal("该用户不存在");
            }
            db.insert("dynamic_hide", Store.row("uid", me.get("uid"), "hidden_uid", r.p("main_id")));
            return Reply.done("以后将不再看他的动态");
        });
        // a member's posts: mine, or another's (uid; "null" when the screen was opened without one)
        s.on("dynamic/taormydongtailistv3", r -> {
            Map<String, Object> me = r.me();
            String uid = r.has("uid") && !"null".equals(r.p("uid")) ? r.p("uid") : String.valueOf(me.get("uid"));
            return feedPage(db, me, Store.newestFirst(db.where("dynamic", "uid", uid)), r.i("page", 1));
        });
        // a post as a web page (the article link of "my dynamics")
        s.on("xianjihao/article", r -> {
            Map<String, Object> post = post(db, r.p("aid"));
            Map<String, Object> viewer = r.member();
            return "<html><body><h1>" + member(db, post.get("uid")).get("user_name") + "</h1><p>" + post.get("content")
                    + "</p><p>" + (viewer == null ? "" : viewer.get("user_name")) + "</p></body></html>";
        });
    }

    private static Reply feedPage(Store db, Map<String, Object> me, List<Map<String, Object>> posts, int page) {
        page = Math.max(1, page);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : Store.page(posts, page - 1, FEED_PAGE)) {
            list.add(view(db, p, me));
        }
        return Reply.ok("").with("list", list).with("page", page)
                .with("all_page", (posts.size() + FEED_PAGE - 1) / FEED_PAGE).with("all_num", posts.size())
                .with("total", posts.size());
    }

    private static Map<String, Object> post(Store db, String mainId) {
        Map<String, Object> post = db.find("dynamic", "main_id", mainId);
        if (post == null) {
            throw new Refusal("该动态已删除");
        }
        return post;
    }

    private static List<Map<String, Object>> likes(Store db, Map<String, Object> post, Map<String, Object> me) {
        return db.where("dynamic_zan", z -> Store.same(z.get("main_id"), post.get("main_id"))
                && Store.same(z.get("uid"), me.get("uid")));
    }

    /** The members who like the post, as the app's UserInfo. */
    private static List<Map<String, Object>> zanList(Store db, Map<String, Object> post) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> z : db.where("dynamic_zan", "main_id", post.get("main_id"))) {
            Map<String, Object> m = member(db, z.get("uid"));
            out.add(Store.row("uid", m.get("uid"), "user_name", m.get("user_name"), "image_url", m.get("image_url"),
                    "realname", m.get("user_name"), "realhead", m.get("image_url"), "niming", "0"));
        }
        return out;
    }

    private static Map<String, Object> member(Store db, Object uid) {
        Map<String, Object> m = db.find("member", "uid", uid);
        return m != null ? m : Store.row("uid", uid, "user_name", "", "image_url", "");
    }

    /** A post as the app's DongtaiV4 reads it, for the member me. */
    static Map<String, Object> view(Store db, Map<String, Object> post, Map<String, Object> me) {
        Map<String, Object> author = member(db, post.get("uid"));
        @SuppressWarnings("unchecked")
        List<String> thumbs = (List<String>) post.get("thumbs");
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> c : Store.newestFirst(db.where("dynamic_comment", "main_id", post.get("main_id")))) {
            comments.add(comment(db, c));
        }
        List<Map<String, Object>> zans = zanList(db, post);
        Map<String, Object> v = Store.row("main_id", post.get("main_id"), "ctype", post.get("ctype"),
                "uid", post.get("uid"), "content", post.get("content"), "showtime", showtime(post.get("time")),
                "comments", comments.size(), "loves", zans.size(), "user_name", author.get("user_name"),
                "realname", author.get("user_name"), "realhead", author.get("image_url"),
                "image_url", author.get("image_url"), "gender", author.get("gender"), "niming", 0, "monv", 0,
                "thumbs", thumbs, "pic", Store.row("content", post.get("content"), "sub", 0,
                        "thumbs", String.join(",", thumbs)),
                "voice", post.get("voice"), "video", post.get("video"), "had_zan", likes(db, post, me).isEmpty() ? 0 : 1,
                "zanList", zans, "comment", comments, "sub", "0", "share", db.host + "dynamic/" + post.get("main_id"));
        // the same post as the older DongtaiV3 of "my dynamics" reads it
        v.put("about_id", post.get("main_id"));
        v.put("thumb", thumbs);
        v.put("userinfo", Store.pick(author, "uid", "user_name", "image_url"));
        return v;
    }

    /** A comment as the app's DongtaiCommentInfov3 (and DongtaiV4.Comment) reads it. */
    private static Map<String, Object> comment(Store db, Map<String, Object> c) {
        Map<String, Object> m = member(db, c.get("uid"));
        Map<String, Object> to = "".equals(c.get("reply_uid")) ? null : member(db, c.get("reply_uid"));
        return Store.row("id", c.get("id"), "main_id", c.get("main_id"), "uid", c.get("uid"),
                "user_name", m.get("user_name"), "realname", m.get("user_name"), "realhead", m.get("image_url"),
                "image_url", m.get("image_url"), "niming", 0, "content", c.get("content"),
                "showtime", showtime(c.get("time")), "reply_uid", to == null ? "" : to.get("uid"),
                "reply_user_name", to == null ? "" : to.get("user_name"));
    }

    static String showtime(Object unixSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(String.valueOf(unixSeconds)) * 1000));
    }
}
