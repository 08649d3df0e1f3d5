/*
 * Part of the API server stand-in (see ApiServer): the circles of the community: entry (the mall's CircleTopicActivity
 * and the posts): joining, signing in, topics, comments and replies, likes and collecting.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers on the ApiServer for community circle requests, each reading and writing rows
 * of the shared Store: circle lists and headers, topic lists and search, joining, leaving and
 * daily sign-in, posting topics and comments, and toggling likes and collections. Joining,
 * leaving, signing in and the like and collect toggles hold the Store's lock, so each check and
 * its write happen together. An unknown circle, topic or comment ends in a Refusal.
 */
final class MallCircles {

    private MallCircles() {
    }

    static void register(ApiServer s, Store db) {
        // the circles, as the community's tabs
        s.on("community:community/getcategory", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.rows("community_circle")) {
                out.add(Store.row("cat_id", c.get("id"), "cat_name", c.get("cat_name")));
            }
            return Reply.ok(out);
        });
        // the posts of a circle, newest first
        s.on("community:community/getrecommend", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : Store.page(Store.newestFirst(db.where("community_topic", "cat_id", circle(db, r).get("id"))),
                    r.i("page", 1) - 1, r.i("pagesize", 10))) {
                list.add(post(db, t));
            }
            return Reply.ok(Store.row("list", list));
        });
        // no keyword: the words to search by (the circles); type 2 the posts that hold the keyword, 4 the members
        // whose name holds it, 3 both
        s.on("community:community/getsearchfirst", r -> {
            String key = r.p("keyword").trim();
            if (key.isEmpty()) {
                List<Map<String, Object>> words = new ArrayList<>();
                for (Map<String, Object> c : db.rows("community_circle")) {
                    words.add(Store.row("word", c.get("cat_name"), "cat_id", c.get("id")));
                }
                return Reply.ok(Store.row("list", words));
            }
            int page = r.i("page", 1) - 1;
            int size = r.i("pagesize", 10);
            List<Map<String, Object>> users = new ArrayList<>();
            Map<String, Object> me = r.member();
            for (Map<String, Object> m : Store.page(db.where("member", m -> String.valueOf(m.get("user_name")).contains(key)), page, size)) {
                users.add(Store.row("uid", m.get("uid"), "name", m.get("user_name"), "header", m.get("image_url"),
                        "status", me != null && Store.same(me.get("uid"), m.get("uid")) ? "" : "关注"));
            }
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Map<String, Object> t : Store.page(Store.newestFirst(db.where("community_topic", t -> String.valueOf(t.get("title")).contains(key)
                    || String.valueOf(t.get("content")).contains(key))), page, size)) {
                posts.add(post(db, t));
            }
            if ("4".equals(r.p("type"))) {
                return Reply.ok(Store.row("list", users));
            }
            return Reply.ok("3".equals(r.p("type")) ? Store.row("user", users, "list", posts) : Store.row("list", posts));
        });
        // the circle's members, the first seven
        s.on("community:community/getheard1", r -> {
            List<Map<String, Object>> coins = new ArrayList<>();
            for (Map<String, Object> j : Store.page(db.where("community_join", "cat_id", circle(db, r).get("id")), 0, 7)) {
                Map<String, Object> m = db.find("member", "uid", j.get("uid"));
                coins.add(Store.row("header", m.get("image_url"), "user_name", m.get("user_name")));
            }
            return Reply.ok(Store.row("coins", coins));
        });
        s.on("community:community/getheard2", r -> {
            Map<String, Object> c = circle(db, r);
            Map<String, Object> joined = joined(db, c, r.member());
            return Reply.ok(Store.row("cat_info", Store.row("cat_id", c.get("id"), "cat_name", c.get("cat_name"),
                    "img", c.get("img"), "desc", c.get("desc"), "focus", joined != null,
                    "sign", joined != null && today().equals(joined.get("sign_day")),
                    "user_count", String.valueOf(db.where("community_join", "cat_id", c.get("id")).size()),
                    "topic_count", String.valueOf(db.where("community_topic", "cat_id", c.get("id")).size())),
                    "managers", new ArrayList<>()));
        });
        // the circle's topics on top
        s.on("community:community/getheard3", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : db.where("community_topic", t -> Store.same(t.get("cat_id"), circle(db, r).get("id"))
                    && "1".equals(t.get("is_top")))) {
                out.add(Store.pick(t, "title", "id"));
            }
            return Reply.ok(out);
        });
        // the circle's topics: flag 0 all, 1 the best, 2 the newest first
        s.on("community:community/getcircle", r -> {
            Map<String, Object> c = circle(db, r);
            List<Map<String, Object>> topics = db.where("community_topic", t -> Store.same(t.get("cat_id"), c.get("id"))
                    && (!"1".equals(r.p("flag")) || "1".equals(t.get("is_best"))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : Store.page("2".equals(r.p("flag")) ? Store.newestFirst(topics) : topics,
                    r.i("page", 1) - 1, 10)) {
                list.add(Store.row("id", t.get("id"), "title", t.get("title"), "nick", nick(db, t),
                        "commentCount", String.valueOf(db.where("community_comment", "note_id", t.get("id")).size()),
                        "lastTime", MallArea.time(t.get("add_time")), "img_recommend", images(t)));
            }
            return Reply.ok(Store.row("list", list));
        });
        s.on("community:community/dojoin", r -> {
            synchronized (db) {
                Map<String, Object> c = circle(db, r);
                if (joined(db, c, r.me()) != null) {
                    throw new Refusal("你已加入该圈子");
                }
                db.insert("community_join", Store.row("cat_id", c.get("id"), "uid", r.myUid(), "sign_day", ""));
            }
            return Reply.done("加入成功");
        });
        s.on("community:community/dojoinorout", r -> {
            synchronized (db) {
                Map<String, Object> c = circle(db, r);
                Map<String, Object> j = joined(db, c, r.me());
                if (j != null) {
                    db.delete("community_join", x -> x == j);
                    return Reply.done("已退出圈子");
                }
                db.insert("community_join", Store.row("cat_id", c.get("id"), "uid", r.myUid(), "sign_day", ""));
            }
            return Reply.done("加入成功");
        });
        // a member of the circle signs in once a day
        s.on("community:community/dosign", r -> {
            synchronized (db) {
                Map<String, Object> j = joined(db, circle(db, r), r.me());
                if (j == null) {
                    throw new Refusal("请先加入圈子");
                }
                if (today().equals(j.get("sign_day"))) {
                    throw new Refusal("今天已签到");
                }
                j.put("sign_day", today());
            }
            return Reply.done("签到成功");
        });
        // a topic of a member of the circle: a title of two characters at least, some content
        s.on("community:community/issuetop", r -> {
            Map<String, Object> c = circle(db, r);
            if (joined(db, c, r.me()) == null) {
                throw new Refusal("请先加入圈子");
            }
            String title = r.need("title", "标题不可低于2个字哦~");
            String content = r.need("content", "内容太少了哦~");
            if (title.length() < 2) {
                throw new Refusal("标题不可低于2个字哦~");
            }
            Map<String, Object> t = db.insert("community_topic", Store.row("cat_id", c.get("id"), "uid", r.myUid(),
                    "title", title, "content", content, "img", r.p("img"), "anon", "1".equals(r.p("anon")) ? "1" : "0",
                    "vote", r.p("vote"), "is_best", "0", "is_top", "0", "add_time", Store.now()));
            return Reply.ok(Store.pick(t, "title", "id"), "发布成功");
        });
        s.on("community:community/postinfo", r -> postPage(db, r));
        s.on("community:community/getinfoheard", r -> {
            Map<String, Object> t = topic(db, r.p("note_id"));
            Map<String, Object> me = r.member();
            Map<String, Object> author = db.find("member", "uid", t.get("uid"));
            boolean mine = me != null && Store.same(me.get("uid"), t.get("uid"));
            return Reply.ok(Store.row("header", "1".equals(t.get("anon")) ? "" : author.get("image_url"), "gather", "",
                    "nick", nick(db, t), "time", MallArea.time(t.get("add_time")), "status", mine ? "" : "关注",
                    "share", db.host + "community/index.php?c=community&m=postinfo&id=" + t.get("id"), "title", t.get("title"),
                    "content", t.get("content"), "shareImg", images(t).isEmpty() ? "" : images(t).get(0),
                    "is_collect", me != null && collected(db, t, me) ? "1" : "0", "uid", t.get("uid")));
        });
        // the comments of a post, oldest first, with their replies
        s.on("community:community/getrepay", r -> {
            Map<String, Object> t = topic(db, r.p("note_id"));
            Map<String, Object> me = r.member();
            List<Map<String, Object>> comments = db.where("community_comment", c -> Store.same(c.get("note_id"), t.get("id"))
                    && "".equals(c.get("com_id")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : Store.page(comments, r.i("page", 1) - 1, 10)) {
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Map<String, Object> x : db.where("community_comment", "com_id", c.get("id"))) {
                    replies.add(Store.row("reply_from", name(db, x.get("uid")), "reply_to", name(db, x.get("to_uid")),
                            "content", x.get("content"), "p_uid", x.get("uid")));
                }
                list.add(Store.row("id", c.get("id"), "header", header(db, c.get("uid")), "nick", name(db, c.get("uid")),
                        "lastTime", MallArea.time(c.get("add_time")), "content", c.get("content"), "likeCount", likes(db, c),
                        "is_like", me != null && liked(db, c, me) ? "1" : "0", "replyList", replies, "img", images(c)));
            }
            return Reply.ok(Store.row("total", String.valueOf(comments.size()), "data", list, "title", t.get("title"),
                    "content", t.get("content"), "uid", t.get("uid")));
        });
        // the other topics of the post's circle
        s.on("community:community/getposrecommend", r -> {
            Map<String, Object> t = topic(db, r.p("note_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : db.where("community_topic", o -> Store.same(o.get("cat_id"), t.get("cat_id")) && o != t)) {
                out.add(Store.pick(o, "title", "id"));
            }
            return Reply.ok(Store.page(out, 0, 5));
        });
        // the community's advertisement: the first of the data file's, if any
        s.on("community:community/getad", r -> Reply.ok(Store.row("list", db.rows("community_ad").isEmpty() ? null
                : Store.pick(db.rows("community_ad").get(0), "img", "title", "url"))));
        // a comment on a post, or (com_id) a reply to a comment or (uid) to one of its replies
        s.on("community:community/docommend", r -> {
            String uid = r.myUid();
            Map<String, Object> t = topic(db, r.p("note_id"));
            String content = r.need("content", "请输入评论...");
            String to = "";
            if (r.has("com_id")) {
                Map<String, Object> c = db.get("community_comment", r.p("com_id"));
                if (c == null || !Store.same(c.get("note_id"), t.get("id"))) {
                    throw new Refusal("评论不存在");
                }
                to = r.has("uid") ? r.p("uid") : String.valueOf(c.get("uid"));
            }
            db.insert("community_comment", Store.row("note_id", t.get("id"), "com_id", r.p("com_id"), "uid", uid,
                    "to_uid", to, "content", content, "img", r.p("img"), "add_time", Store.now()));
            return Reply.done("评论成功");
        });
        s.on("community:community/gecommendinfo", r -> {
            Map<String, Object> c = comment(db, r.p("com_id"));
            Map<String, Object> me = r.member();
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Map<String, Object> x : db.where("community_comment", "com_id", c.get("id"))) {
                replies.add(Store.row("id", x.get("id"), "content", x.get("content"), "lastTime", MallArea.time(x.get("add_time")),
                        "likeCount", likes(db, x), "reply_from_info", Store.row("header", header(db, x.get("uid")),
                                "nick", name(db, x.get("uid")), "uid", x.get("uid")),
                        "reply_to_info", Store.row("nick", name(db, x.get("to_uid")))));
            }
            int floor = db.where("community_comment", x -> Store.same(x.get("note_id"), c.get("note_id"))
                    && "".equals(x.get("com_id"))).indexOf(c) + 1;
            return Reply.ok(Store.row("info", Store.row("id", c.get("id"), "header", header(db, c.get("uid")),
                    "nick", name(db, c.get("uid")), "floor", floor + "楼", "lastTime", MallArea.time(c.get("add_time")),
                    "content", c.get("content"), "likeCount", likes(db, c), "reply_list", replies),
                    "like", me != null && liked(db, c, me) ? "1" : "0", "lickCount", likes(db, c)));
        });
        // a like of a comment, or its taking back
        s.on("community:community/getreplaydz", r -> {
            String uid = r.myUid();
            Map<String, Object> c = comment(db, r.p("com_id"));
            boolean like = toggle(db, "community_like", "com_id", c.get("id"), uid);
            return Reply.ok(Store.row("like", like ? "1" : "0", "lickCount", likes(db, c)));
        });
        // a post into the member's collection, or out of it
        s.on("community:community/docollect", r -> {
            String uid = r.myUid();
            Map<String, Object> t = topic(db, r.p("note_id"));
            boolean in = toggle(db, "community_collect", "note_id", t.get("id"), uid);
            return Reply.ok(Store.row("collect", in ? "1" : "0"), in ? "收藏成功" : "已取消收藏");
        });
    }

    /** The post's page (POSTINFOURL, shown in the post's screen): its title, author and content. */
    private static String postPage(Store db, Request r) {
        Map<String, Object> t = topic(db, r.p("id"));
        return "<html><body><h3>" + esc(t.get("title")) + "</h3><p>" + esc(nick(db, t)) + "</p><p>" + esc(t.get("content"))
                + "</p></body></html>";
    }

    /** A post as the community's lists read it. */
    private static Map<String, Object> post(Store db, Map<String, Object> t) {
        String comments = String.valueOf(db.where("community_comment", "note_id", t.get("id")).size());
        return Store.row("id", t.get("id"), "title", t.get("title"), "nick", nick(db, t), "comment", comments,
                "noteComment", comments, "time", MallArea.time(t.get("add_time")), "ctime", MallArea.time(t.get("add_time")), "img", images(t));
    }

    private static String esc(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;");
    }

    private static Map<String, Object> circle(Store db, Request r) {
        Map<String, Object> c = db.get("community_circle", r.p("cat_id"));
        if (c == null) {
            throw new Refusal("圈子不存在");
        }
        return c;
    }

    private static Map<String, Object> joined(Store db, Map<String, Object> c, Map<String, Object> me) {
        if (me == null) {
            return null;
        }
        for (Map<String, Object> j : db.where("community_join", "cat_id", c.get("id"))) {
            if (Store.same(j.get("uid"), me.get("uid"))) {
                return j;
            }
        }
        return null;
    }

    private static Map<String, Object> topic(Store db, String id) {
        Map<String, Object> t = db.get("community_topic", id);
        if (t == null) {
            throw new Refusal("帖子不存在");
        }
        return t;
    }

    private static Map<String, Object> comment(Store db, String id) {
        Map<String, Object> c = db.get("community_comment", id);
        if (c == null) {
            throw new Refusal("评论不存在");
        }
        return c;
    }

    private static boolean collected(Store db, Map<String, Object> t, Map<String, Object> me) {
        return !db.where("community_collect", l -> Store.same(l.get("note_id"), t.get("id"))
                && Store.same(l.get("uid"), me.get("uid"))).isEmpty();
    }

    private static boolean liked(Store db, Map<String, Object> c, Map<String, Object> me) {
        return !db.where("community_like", l -> Store.same(l.get("com_id"), c.get("id"))
                && Store.same(l.get("uid"), me.get("uid"))).isEmpty();
    }

    private static String likes(Store db, Map<String, Object> c) {
        return String.valueOf(db.where("community_like", "com_id", c.get("id")).size());
    }

    private static String nick(Store db, Map<String, Object> t) {
        return "1".equals(t.get("anon")) ? "匿名" : name(db, t.get("uid"));
    }

    private static String name(Store db, Object uid) {
        Map<String, Object> m = db.find("member", "uid", uid);
        return m == null ? "" : String.valueOf(m.get("user_name"));
    }

    private static Object header(Store db, Object uid) {
        Map<String, Object> m = db.find("member", "uid", uid);
        return m == null ? "" : m.get("image_url");
    }

    /** The pictures sent with a topic or comment ("|" between them). */
    private static List<String> images(Map<String, Object> row) {
        List<String> out = new ArrayList<>();
        for (String u : String.valueOf(row.get("img")).split("\\|")) {
            if (!u.isEmpty() && !"null".equals(u)) {
                out.add(u);
            }
        }
        return out;
    }

    private static String today() {
        return java.time.LocalDate.now().toString();
    }

    /** The member's row of the table for the item (field): taken away if it was there, else put in; true when put in. */
    private static boolean toggle(Store db, String table, String field, Object id, String uid) {
        synchronized (db) {
            boolean in = !db.delete(table, l -> Store.same(l.get(field), id) && Store.same(l.get("uid"), uid));
            if (in) {
                db.insert(table, Store.row(field, id, "uid", uid));
            }
            return in;
        }
    }
}
