/* Part of the API server stand-in (see ApiServer): the "lajiachang" posts of the headlines (FindArea's jobs). */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The "lajiachang" posts are MessagesArea's table dynamic, rows of ctype 1 (LajiacFabuActivity posts them), with its
 * likes (dynamic_zan: main_id, uid) and comments (dynamic_comment: id, main_id, uid, content, time, reply_uid); the
 * eggs the members give to comments are table find_egg (comment_id, uid).
 */
final class FindLajiachang {

    private FindLajiachang() {
    }

    static void register(ApiServer s) {
        Store db = s.store;
        // a post with the first page of its comments, newest first
        s.on("lajiachang/lajiachangdtailv3", r -> {
            String me = r.myUid();
            Map<String, Object> p = post(db, r.p("lj_id"));
            List<Map<String, Object>> all = comments(db, p);
            int page = Math.max(1, r.i("page", 1));
            return Reply.ok(null).with("detail", view(db, p, me, new ArrayList<>())).with("comment", page(db, all, page, me))
                    .with("page", page).with("all_page", FindArea.pages(all.size())).with("all_num", all.size())
                    .with("iszan", liked(db, p, me) ? 1 : 0);
        });
        s.on("lajiachang/lajiachangallcommentv3", r -> {
            String me = r.myUid();
            List<Map<String, Object>> all = comments(db, post(db, r.p("lj_id")));
            int page = Math.max(1, r.i("page", 1));
            return Reply.ok(null).with("comment", page(db, all, page, me)).with("page", page)
                    .with("all_page", FindArea.pages(all.size()));
        });
        // likes the post, or takes the like back
        s.on("lajiachang/praise", r -> {
            like(db, post(db, r.p("lj_id")), r.myUid());
            return Reply.done("");
        });
        // the detail screen's like (owned by MessagesArea: dynamic/*): the post's likers after it
        s.on("dynamic/dongtaizan", r -> {
            String me = r.myUid();
            Map<String, Object> p = post(db, r.p("main_id"));
            boolean now = like(db, p, me);
            return Reply.ok(null).with("had_zan", now ? 1 : 0).with("zanList", view(db, p, me, null).get("zanList"));
        });
        // a comment from the headlines' list (lj_id; comment_id: the comment answered): the post with its newest
        // comments
        s.on("lajiachang/lajiachangreply", r -> {
            String me = r.myUid();
            Map<String, Object> p = post(db, r.p("lj_id"));
            comment(db, r, p, me);
            return reply(db, p, me, null);
        });
        // a comment from the detail screen (owned by MessagesArea: dynamic/*) (id; comment_id 0 or the
        // comment answered): the post with the new comment
        s.on("dynamic/dongtaireply", r -> {
            String me = r.myUid();
            Map<String, Object> p = post(db, r.p("id"));
            List<Map<String, Object>> added = new ArrayList<>();
            added.add(commentView(db, comment(db, r, p, me), me));
            return reply(db, p, me, added);
        });
        // its writer or the post's member takes a comment away
        s.on("lajiachang/lajiachangcmdelete", r -> {
            String me = r.myUid();
            Map<String, Object> p = post(db, r.p("lj_id"));
            Map<String, Object> c = db.find("dynamic_comment", "id", r.p("comment_id"));
            if (c == null || !Store.same(c.get("main_id"), p.get("main_id"))) {
                return Reply.fail(10001, "评论不存在");
            }
            if (!Store.same(c.get("uid"), me) && !Store.same(p.get("uid"), me)) {
                return Reply.fail(10001, "只能删除自己的评论");
            }
            db.delete("dynamic_comment", x -> x == c);
            return Reply.done("删除成功");
        });
        // an egg for another's comment, once
        s.on("gift/sendJidan", r -> {
            String me = r.myUid();
            Map<String, Object> c = db.find("dynamic_comment", "id", r.p("comment_id"));
            if (c == null) {
                return Reply.fail(10001, "评论不存在");
            }
            if (Store.same(c.get("uid"), me)) {
                return Reply.fail(10001, "不能给自己送蛋");
            }
            synchronized (db) {
                if (egged(db, c, me)) {
                    return Reply.fail(10001, "您已经送过蛋了");
                }
                db.insert("find_egg", Store.row("comment_id", c.get("id"), "uid", me));
            }
            return Reply.done("送蛋成功");
        });
    }

    static Map<String, Object> post(Store db, String id) {
        Map<String, Object> p = db.find("dynamic", "main_id", id);
        if (p == null) {
            throw new Refusal("该动态已删除");
        }
        return p;
    }

    static boolean isPost(Map<String, Object> row) {
        return row.containsKey("main_id");
    }

    static List<Map<String, Object>> comments(Store db, Map<String, Object> p) {
        return Store.newestFirst(db.where("dynamic_comment", "main_id", p.get("main_id")));
    }

    static List<Map<String, Object>> page(Store db, List<Map<String, Object>> all, int page, String me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : Store.page(all, page - 1, FindArea.PAGE)) {
            out.add(commentView(db, c, me));
        }
        return out;
    }

    static boolean liked(Store db, Map<String, Object> p, String me) {
        return !db.where("dynamic_zan", z -> Store.same(z.get("main_id"), p.get("main_id")) && Store.same(z.get("uid"), me)).isEmpty();
    }

    /** Likes the post, or takes the like back; true when it is liked after. */
    static boolean like(Store db, Map<String, Object> p, String me) {
        synchronized (db) {
            if (db.delete("dynamic_zan", z -> Store.same(z.get("main_id"), p.get("main_id")) && Store.same(z.get("uid"), me))) {
                return false;
            }
            db.insert("dynamic_zan", Store.row("main_id", p.get("main_id"), "uid", me));
            return true;
        }
    }

    static boolean egged(Store db, Map<String, Object> c, String me) {
        return !db.where("find_egg", e -> Store.same(e.get("comment_id"), c.get("id")) && Store.same(e.get("uid"), me)).isEmpty();
    }

    static Map<String, Object> comment(Store db, Request r, Map<String, Object> p, String me) {
        String content = r.need("content", "请输入评论内容");
        Map<String, Object> answered = db.find("dynamic_comment", "id", r.p("comment_id"));
        return db.insert("dynamic_comment", Store.row("main_id", p.get("main_id"), "uid", me, "content", content,
                "time", Store.now(), "reply_uid", answered == null ? "" : answered.get("uid")));
    }

    static Reply reply(Store db, Map<String, Object> p, String me, List<Map<String, Object>> shown) {
        Map<String, Object> v = view(db, p, me, shown);
        return Reply.ok(null, "评论成功").with("data", v).with("comments", v.get("comments"));
    }

    /**
     * A post as LajiacInfo reads it (xl_type 1, its main_id as xl_id and lj_id) with the comments given (none given: its
     * three newest); one posted anonymously (show_style 1) names no one.
     */
    static Map<String, Object> view(Store db, Map<String, Object> p, String me, List<Map<String, Object>> shown) {
        Map<String, Object> author = db.find("member", "uid", p.get("uid"));
        boolean anonymous = FindArea.num(p, "show_style") == 1;
        String name = anonymous ? "匿名" : FindArea.text(author, "user_name");
        String head = anonymous ? "" : FindArea.text(author, "image_url");
        List<Map<String, Object>> zans = new ArrayList<>();
        for (Map<String, Object> z : db.where("dynamic_zan", "main_id", p.get("main_id"))) {
            Map<String, Object> m = db.find("member", "uid", z.get("uid"));
            zans.add(Store.row("uid", z.get("uid"), "user_name", FindArea.text(m, "user_name"), "image_url",
                    FindArea.text(m, "image_url"), "realname", FindArea.text(m, "user_name"),
                    "realhead", FindArea.text(m, "image_url"), "niming", "0"));
        }
        Object thumbs = p.getOrDefault("thumbs", new ArrayList<>());
        Object id = p.get("main_id");
        return Store.row("xl_type", 1, "xl_id", id, "lj_id", id, "main_id", id, "aid", "", "uid", p.get("uid"),
                "user_name", name, "show_username", name, "realname", name, "image_url", head, "show_image", head,
                "realhead", head, "content", p.get("content"), "pic", thumbs, "imgcount", ((List<?>) thumbs).size(),
                "comments", db.where("dynamic_comment", "main_id", id).size(), "loves", zans.size(),
                "isloves", liked(db, p, me) ? 1 : 0, "zanList", zans,
                "comment", shown != null ? shown : page(db, Store.page(comments(db, p), 0, 3), 1, me),
                "datetime", MessagesArea.showtime(p.get("time")), "isRedMoney", 0, "ishidden", 0, "isLook", 1,
                "monv", FindArea.num(author, "monv"));
    }

    /**
     * A comment as CommentInfo reads it, for the member me: the writers go veiled ("匿名", the screens add the end of
     * the uid) but for their real name and head, which the screens show where the veil is off; the egg shows on
     * others' comments.
     */
    static Map<String, Object> commentView(Store db, Map<String, Object> c, String me) {
        Map<String, Object> writer = db.find("member", "uid", c.get("uid"));
        boolean answers = !FindArea.text(c, "reply_uid").isEmpty();
        return Store.row("comment_id", c.get("id"), "uid", c.get("uid"), "user_name", "匿名", "show_username", "匿名",
                "realname", FindArea.text(writer, "user_name"), "image_url", "", "show_image", "",
                "realhead", FindArea.text(writer, "image_url"), "content", c.get("content"),
                "datetime", MessagesArea.showtime(c.get("time")), "reply_uid", FindArea.text(c, "reply_uid"),
                "reply_user_name", answers ? "匿名" : "", "reply_show_style", answers ? 1 : 0,
                "show_jidan", Store.same(c.get("uid"), me) ? 0 : 1, "is_egged", egged(db, c, me) ? 1 : 0);
    }
}
