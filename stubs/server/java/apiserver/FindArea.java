/* Part of the API server stand-in (see ApiServer): the endpoints of the find jobs. */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class FindArea {

    /** Rows a page of the member lists. */
    static final int PAGE = 20;

    private FindArea() {
    }

    static void register(ApiServer s) {
        Store db = s.store;
        people(s, db);
        follows(s, db);
        diamonds(s, db);
        boards(s, db);
        boards2016(s, db);
        headlines(s, db);
        FindLajiachang.register(s);
        shows(s, db);
        haowai(s, db);
        fruitsAndEvents(s, db);
        albums(s, db);
        webPages(s, db);
    }

    // albums: table find_album (album_id, uid, title, content, needzuan: diamonds it takes to open), the members
    // who opened another's albums with diamonds (find_album_open: uid, owner_uid); a show member's photos are its shows

    private static void albums(ApiServer s, Store db) {
        s.on("album/saveAlbums", r -> {
            Map<String, Object> me = r.me();
            String title = r.need("title", "请输入相册名称");
            db.insert("find_album", "album_id", Store.row("uid", me.get("uid"), "title", title, "content", r.p("content"),
                    "needzuan", 0, "time", Store.now()));
            return Reply.done("创建成功");
        });
        // the member's albums; needzuan when one of them takes diamonds that I have not given
        s.on("album/xiangcelist", r -> {
            String me = r.myUid();
            String owner = r.has("uid") ? r.p("uid") : me;
            List<Map<String, Object>> rows = Store.newestFirst(db.where("find_album", "uid", owner));
            boolean open = Store.same(owner, me) || !db.where("find_album_open", o -> Store.same(o.get("uid"), me)
                    && Store.same(o.get("owner_uid"), owner)).isEmpty();
            int need = 0;
            for (Map<String, Object> a : rows) {
                need = open ? 0 : Math.max(need, num(a, "needzuan"));
            }
            List<Map<String, Object>> shows = db.where("find_show", "uid", owner);
            String cover = "";
            for (Map<String, Object> x : shows) {
                cover = String.valueOf(((List<?>) x.get("pics")).get(0));
            }
            String fm = cover;
            int needzuan = need;
            return paged(r, rows, a -> Store.row("album_id", a.get("album_id"), "title", a.get("title"), "image_url", fm,
                    "num", String.valueOf(shows.size()), "needzuan", needzuan == 0 ? 0 : num(a, "needzuan")))
                    .with("isme", Store.same(owner, me) ? 1 : 0).with("needzuan", needzuan);
        });
        // gives the albums' member num diamonds to open its albums
        s.on("album/xiangcekouzs", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> owner = db.find("member", "uid", r.p("uid"));
            int n = r.i("num", 0);
            if (owner == null) {
                return Reply.fail(10001, "没有这个用户");
            }
            if (n < 1) {
                return Reply.fail(10001, "请选择要送出的钻石颗数");
            }
            synchronized (db) {
                if (num(me, "diamond") < n) {
                    return Reply.fail(10001, "您的钻石不足");
                }
                me.put("diamond", num(me, "diamond") - n);
                owner.put("diamond", num(owner, "diamond") + n);
                db.insert("find_album_open", Store.row("uid", me.get("uid"), "owner_uid", owner.get("uid"), "num", n));
            }
            return Reply.done("赠送成功");
        });
        // a show member's page head (uid 0: me)
        s.on("gameshow/skxxc", r -> {
            Map<String, Object> m = "0".equals(r.p("uid")) || !r.has("uid") ? r.me() : db.find("member", "uid", r.p("uid"));
            if (m == null) {
                return Reply.fail(10001, "没有这个用户");
            }
            int photos = 0;
            for (Map<String, Object> x : db.where("find_show", "uid", m.get("uid"))) {
                photos += ((List<?>) x.get("pics")).size();
            }
            return Reply.ok(null).with("user_name", m.get("user_name")).with("gender", num(m, "gender"))
                    .with("province", text(m, "province")).with("city", text(m, "city")).with("image_url", text(m, "image_url"))
                    .with("photo_num", String.valueOf(photos)).with("fensi_num", String.valueOf(db.where("follow", "fuid", m.get("uid")).size()))
                    .with("guanzhu_num", String.valueOf(db.where("follow", "uid", m.get("uid")).size()));
        });
        // a show member's photos: its shows, newest first (uid 0: me)
        s.on("gameshow/getPhotoList", r -> {
            String who = "0".equals(r.p("uid")) || !r.has("uid") ? r.myUid() : r.p("uid");
            List<Map<String, Object>> rows = Store.newestFirst(db.where("find_show", "uid", who));
            int size = Math.max(1, r.i("pagesize", PAGE));
            int page = Math.max(1, r.i("page", 1));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> x : Store.page(rows, page - 1, size)) {
                List<?> pics = (List<?>) x.get("pics");
                list.add(Store.row("show_id", x.get("show_id"), "uid", x.get("uid"), "photo_num", pics.size(),
                        "photo_fm", pics.isEmpty() ? "" : pics.get(0)));
            }
            return Reply.ok(null).with("list", list).with("page", page).with("all_num", rows.size()).with("total", rows.size())
                    .with("all_page", (rows.size() + size - 1) / size);
        });
    }

    // happiness fruit (the member's field "xingfuguo") and "we together" (the data file's find_together)

    private static void fruitsAndEvents(ApiServer s, Store db) {
        // the members with the most happiness fruit, and mine on top
        s.on("task/xingfuguo", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> rows = db.where("member", m -> num(m, "xingfuguo") > 0);
            rows.sort((a, b) -> num(b, "xingfuguo") - num(a, "xingfuguo"));
            Reply reply = paged(r, rows, FindArea::fruit);
            return reply.with("top", fruit(me)).with("jumpurl", db.host + "index.php?c=task&m=myxingfuguo");
        });
        s.on("task/myxingfuguo", r -> page("我的幸福果", r.member(), "<p>幸福果：" + num(r.member(), "xingfuguo") + "</p>"));
        // the events and notices (data file's find_notice; ctype 1 events, mes_type 1 notices; none asked: all)
        s.on("notice/notice", r -> {
            List<Map<String, Object>> rows = Store.newestFirst(db.where("find_notice", n ->
                    (!r.has("ctype") || Store.same(n.get("ctype"), r.p("ctype")))
                            && (!r.has("mes_type") || Store.same(n.get("mes_type"), r.p("mes_type")))));
            return paged(r, rows, n -> n);
        });
        // the banners of the Find and Mine tabs (the data file's find_banner)
        s.on("housekeeper:housekeeper/getnewbananer", r -> Reply.ok(null).with("list", db.rows("find_banner")));
        s.on("family/together", r -> Reply.ok(Store.page(Store.newestFirst(db.rows("find_together")), r.i("page", 1) - 1, 10)));
    }

    static Map<String, Object> fruit(Map<String, Object> m) {
        return Store.row("uid", m.get("uid"), "user_name", m.get("user_name"), "image_url", m.get("image_url"),
                "content", "拥有<b>" + num(m, "xingfuguo") + "</b>个幸福果", "showtime", "");
    }

    // the web features of the Find tab: plain pages that name the member the token belongs to; the witches' page
    // asks the app (its script bridge "mylistner") to open a witch's page

    private static void webPages(ApiServer s, Store db) {
        s.on("luckywheel/", r -> page("幸福追追追", r.member(), "<p>幸运转盘</p>"));
        s.on("wap_index/", r -> page("愿望森林", r.member(), "<p>许下一个愿望</p>"));
        s.on("/index.php/store/shop", r -> page("商城", r.member(), "<p>好物推荐</p>"));
        s.on("monv/", r -> {
            StringBuilder witches = new StringBuilder("<ul>");
            for (Map<String, Object> m : db.where("member", "monv", 1)) {
                witches.append("<li><a href=\"javascript:mylistner.callback('1,").append(m.get("uid")).append(",0')\">")
                        .append(m.get("user_name")).append("</a></li>");
            }
            witches.append("</ul><ul>");
            for (Map<String, Object> h : Store.newestFirst(db.rows("find_housework"))) {
                witches.append("<li><a href=\"javascript:mylistner.callback('35,").append(h.get("uid")).append(",")
                        .append(h.get("id")).append("')\">").append(h.get("content")).append("</a></li>");
            }
            return page("魔女生活", r.member(), witches.append("</ul><a href=\"javascript:mylistner.callback('36,0,0')\">发布家务事</a>")
                    .toString());
        });
        // the housework posts of the witches' page (owned by VillaArea, housework/*): table find_housework
        // (uid, content, pics, catid, option_one, option_two, time), of the data file's kinds find_housework_type
        s.on("housework/contentDetail", r -> Reply.ok(null).with("list", db.rows("find_housework_type")));
        s.on("housework/publicAricle", r -> {
            Map<String, Object> me = r.me();
            String content = r.need("content", "请输入发表内容");
            if (r.p("option_one").trim().isEmpty() || r.p("option_two").trim().isEmpty()) {
                return Reply.fail(10001, "请输入选项内容");
            }
            if (db.find("find_housework_type", "typeid", r.p("catid")) == null) {
                return Reply.fail(10001, "请选择类型");
            }
            db.insert("find_housework", Store.row("uid", me.get("uid"), "content", content, "pics", jsonList(r.p("img_arr")),
                    "catid", r.p("catid"), "option_one", r.p("option_one").trim(), "option_two", r.p("option_two").trim(),
                    "time", Store.now()));
            return Reply.done("发布成功");
        });
        s.on("housework/detail", r -> {
            Map<String, Object> h = db.get("find_housework", r.p("id"));
            if (h == null) {
                return page("家务事详情", r.member(), "<p>该家务事已删除</p>");
            }
            Map<String, Object> kind = db.find("find_housework_type", "typeid", h.get("catid"));
            return page("家务事详情", r.member(), "<p>" + text(db.find("member", "uid", h.get("uid")), "user_name") + "</p><p>"
                    + text(kind, "typename") + "</p><p>" + h.get("content") + "</p><p>" + h.get("option_one") + " / "
                    + h.get("option_two") + "</p>");
        });
    }

    /** A plain page of the stand-in: its title, the member it was asked for, and what it holds. */
    static String page(String title, Map<String, Object> viewer, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                + (viewer == null ? "未登录" : text(viewer, "user_name")) + "</p>" + body + "</body></html>";
    }

    // Haowai news (the data file's find_haowai, news_plat 1-7; the recommended tab 0 shows all), their comments
    // (find_haowai_comment: comment_id, news_id, uid, to_uid, content, time), comment likes (find_haowai_like:
    // comment_id, uid) and the pieces a member hides (find_haowai_hide: uid, news_id)

    private static void haowai(ApiServer s, Store db) {
        s.on("haowai:haowai/haowai", r -> {
            String me = r.myUid();
            int plat = r.i("platId", 0);
            List<Map<String, Object>> rows = Store.newestFirst(db.where("find_haowai", n -> (plat == 0 || num(n, "news_plat") == plat)
                    && db.where("find_haowai_hide", h -> Store.same(h.get("uid"), me) && Store.same(h.get("news_id"), n.get("news_id"))).isEmpty()));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : Store.page(rows, r.i("page", 1) - 1, Math.max(1, r.i("rows", PAGE)))) {
                Map<String, Object> row = new java.util.LinkedHashMap<>(n);
                row.put("news_comment_num", db.where("find_haowai_comment", "news_id", n.get("news_id")).size());
                row.put("news_jump_url", db.host + "haowai/news.htm?news_id=" + n.get("news_id"));
                list.add(row);
            }
            return Reply.ok(null).with("total", rows.size()).with("rows", list);
        });
        s.on("/haowai/news.htm", r -> {
            Map<String, Object> n = db.find("find_haowai", "news_id", r.p("news_id"));
            return n == null ? "<html><body><p>该号外已不存在</p></body></html>"
                    : "<html><body><h1>" + n.get("news_title") + "</h1><p>" + n.get("news_source") + "</p><p>"
                    + n.get("news_content") + "</p></body></html>";
        });
        s.on("haowai:haowai/haowaicomment", r -> {
            String me = r.myUid();
            List<Map<String, Object>> rows = Store.newestFirst(db.where("find_haowai_comment", "news_id", r.p("newsId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : Store.page(rows, r.i("page", 1) - 1, Math.max(1, r.i("rows", PAGE)))) {
                Map<String, Object> writer = db.find("member", "uid", c.get("uid"));
                Map<String, Object> to = db.find("member", "uid", c.get("to_uid"));
                list.add(Store.row("comment_id", c.get("comment_id"), "comment_news_id", c.get("news_id"),
                        "comment_content", c.get("content"), "comment_user_id", c.get("uid"),
                        "comment_user_name", text(writer, "user_name"), "comment_user_head", text(writer, "image_url"),
                        "comment_parent_user", text(to, "user_name"), "comment_addtime", num(c, "time"),
                        "comment_formattime", c.get("time"),
                        "comment_like_count", db.where("find_haowai_like", "comment_id", c.get("comment_id")).size(),
                        "comment_isLike", liked(db, c.get("comment_id"), me) ? 1 : 0));
            }
            return Reply.ok(null).with("total", rows.size()).with("rows", list);
        });
        // a comment on the piece, or (toUserId) an answer to a member's comment
        s.on("haowai:haowai/haowaireply", r -> {
            String me = r.myUid();
            if (db.find("find_haowai", "news_id", r.p("newsId")) == null) {
                return Reply.fail(10001, "该号外已不存在");
            }
            String content = r.need("content", "请输入评论内容");
            db.insert("find_haowai_comment", "comment_id", Store.row("news_id", r.p("newsId"), "uid", me,
                    "to_uid", "0".equals(r.p("toUserId")) ? "" : r.p("toUserId"), "content", content, "time", Store.now()));
            return Reply.done("评论成功");
        });
        // flag 1 likes a comment (likeType 2), any other flag takes the like back
        s.on("haowai:haowai/haowaioper", r -> {
            String me = r.myUid();
            String id = r.p("likeContentID");
            synchronized (db) {
                db.delete("find_haowai_like", l -> Store.same(l.get("comment_id"), id) && Store.same(l.get("uid"), me));
                if (r.i("flag", 0) == 1 && db.find("find_haowai_comment", "comment_id", id) != null) {
                    db.insert("find_haowai_like", Store.row("comment_id", id, "uid", me));
                }
            }
            return Reply.done("");
        });
        // the member sees the piece no more
        s.on("haowai:haowai/haowaipingbi", r -> {
            String me = r.myUid();
            if (db.where("find_haowai_hide", h -> Store.same(h.get("uid"), me) && Store.same(h.get("news_id"), r.p("newsId"))).isEmpty()) {
                db.insert("find_haowai_hide", Store.row("uid", me, "news_id", r.p("newsId")));
            }
            return Reply.done("");
        });
    }

    static boolean liked(Store db, Object commentId, String me) {
        return !db.where("find_haowai_like", l -> Store.same(l.get("comment_id"), commentId) && Store.same(l.get("uid"), me)).isEmpty();
    }

    // the Saike show: table find_show (show_id, uid, content, pics, time), its likes (find_show_zan: show_id, uid)
    // and comments (find_show_comment: comment_id, show_id, uid, content, reply_cid, time)

    private static void shows(ApiServer s, Store db) {
        s.on("gameshow/saveGameshow", r -> {
            Map<String, Object> me = r.me();
            String content = r.need("content", "请输入发表内容");
            List<String> pics = jsonList(r.p("img_arr"));
            if (pics.isEmpty()) {
                return Reply.fail(10001, "请至少发一张图片");
            }
            db.insert("find_show", "show_id", Store.row("uid", me.get("uid"), "content", content, "pics", pics, "time", Store.now()));
            return Reply.done("发布成功");
        });
        // the newest shows, or (is_hot 1) the most liked first
        s.on("gameshow/showlist", r -> {
            String me = r.myUid();
            // with uid: that member's shows only (the old Mine tab's "my show")
            List<Map<String, Object>> rows = Store.newestFirst(r.has("uid") ? db.where("find_show", "uid", r.p("uid"))
                    : db.rows("find_show"));
            if ("1".equals(r.p("is_hot"))) {
                rows.sort((a, b) -> db.where("find_show_zan", "show_id", b.get("show_id")).size()
                        - db.where("find_show_zan", "show_id", a.get("show_id")).size());
            }
            int size = Math.max(1, r.i("pagesize", PAGE));
            int page = Math.max(1, r.i("page", 1));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> x : Store.page(rows, page - 1, size)) {
                list.add(show(db, x, me));
            }
            return Reply.ok(null).with("list", list).with("page", page).with("all_num", rows.size())
                    .with("total", rows.size()).with("all_page", (rows.size() + size - 1) / size).with("is_hot", r.i("is_hot", 0));
        });
        s.on("gameshow/showDetail", r -> {
            String me = r.myUid();
            Map<String, Object> x = db.find("find_show", "show_id", r.p("show_id"));
            List<Map<String, Object>> rows = x == null ? new ArrayList<>()
                    : Store.newestFirst(db.where("find_show_comment", "show_id", x.get("show_id")));
            int size = Math.max(1, r.i("pagesize", PAGE));
            int page = Math.max(1, r.i("page", 1));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : Store.page(rows, page - 1, size)) {
                list.add(showComment(db, c));
            }
            return Reply.ok(null).with("detail", x == null ? null : show(db, x, me)).with("list", list)
                    .with("page", page).with("all_num", rows.size()).with("all_page", (rows.size() + size - 1) / size);
        });
        s.on("gameshow/saveLove", r -> {
            String me = r.myUid();
            Map<String, Object> x = theShow(db, r.p("show_id"));
            synchronized (db) {
                if (!db.delete("find_show_zan", z -> Store.same(z.get("show_id"), x.get("show_id")) && Store.same(z.get("uid"), me))) {
                    db.insert("find_show_zan", Store.row("show_id", x.get("show_id"), "uid", me));
                }
            }
            return Reply.done("");
        });
        // a comment on the show, or an answer to one of its comments (comment_id other than 0)
        s.on("gameshow/skxreply", r -> {
            String me = r.myUid();
            Map<String, Object> x = theShow(db, r.p("show_id"));
            String content = r.need("content", "请输入评论内容");
            Map<String, Object> c = db.insert("find_show_comment", "comment_id", Store.row("show_id", x.get("show_id"),
                    "uid", me, "content", content, "reply_cid", r.p("comment_id"), "time", Store.now()));
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(showComment(db, c));
            return Reply.ok(null, "评论成功").with("list", list);
        });
        // its writer or the show's member takes a comment away
        s.on("gameshow/skxreplydelete", r -> {
            String me = r.myUid();
            Map<String, Object> c = db.find("find_show_comment", "comment_id", r.p("comment_id"));
            if (c == null) {
                return Reply.fail(10001, "评论不存在");
            }
            Map<String, Object> x = db.find("find_show", "show_id", c.get("show_id"));
            if (!Store.same(c.get("uid"), me) && !Store.same(x == null ? null : x.get("uid"), me)) {
                return Reply.fail(10001, "只能删除自己的评论");
            }
            db.delete("find_show_comment", f -> f == c);
            return Reply.done("已删除");
        });
        s.on("gameshow/delShow", r -> {
            String me = r.myUid();
            Map<String, Object> x = theShow(db, r.p("show_id"));
            if (!Store.same(x.get("uid"), me)) {
                return Reply.fail(10001, "只能删除自己的赛客秀");
            }
            synchronized (db) {
                db.delete("find_show", f -> f == x);
                db.delete("find_show_comment", f -> Store.same(f.get("show_id"), x.get("show_id")));
                db.delete("find_show_zan", f -> Store.same(f.get("show_id"), x.get("show_id")));
            }
            return Reply.done("已删除");
        });
    }

    static Map<String, Object> theShow(Store db, String id) {
        Map<String, Object> x = db.find("find_show", "show_id", id);
        if (x == null) {
            throw new Refusal("该图文已被删除");
        }
        return x;
    }

    /** A show as SaikeXiu reads it, for the member me. */
    static Map<String, Object> show(Store db, Map<String, Object> x, String me) {
        Map<String, Object> author = db.find("member", "uid", x.get("uid"));
        List<?> pics = (List<?>) x.get("pics");
        return Store.row("show_id", x.get("show_id"), "uid", x.get("uid"), "user_name", text(author, "user_name"),
                "image_url", text(author, "image_url"), "show_time", MessagesArea.showtime(x.get("time")), "content", x.get("content"),
                "loves", String.valueOf(db.where("find_show_zan", "show_id", x.get("show_id")).size()),
                "isloves", db.where("find_show_zan", z -> Store.same(z.get("show_id"), x.get("show_id"))
                        && Store.same(z.get("uid"), me)).isEmpty() ? "0" : "1",
                "comments", String.valueOf(db.where("find_show_comment", "show_id", x.get("show_id")).size()),
                "picArr", pics, "photo_num", pics.size(), "photo_fm", pics.isEmpty() ? "" : pics.get(0));
    }

    static Map<String, Object> showComment(Store db, Map<String, Object> c) {
        Map<String, Object> writer = db.find("member", "uid", c.get("uid"));
        return Store.row("comment_id", c.get("comment_id"), "show_id", c.get("show_id"), "uid", c.get("uid"),
                "user_name", text(writer, "user_name"), "image_url", text(writer, "image_url"), "content", c.get("content"),
                "show_time", MessagesArea.showtime(c.get("time")));
    }

    // headlines: articles (table find_article: aid, uid, title, content, thumb, type, time), their likes
    // (find_article_zan: aid, uid) and comments (find_article_comment: comment_id, aid, uid, content, reply_cid)

    private static void headlines(ApiServer s, Store db) {
        s.on("article/getNeighborhoodData", r -> Reply.ok(null).with("neighborhood", db.rows("find_article_type")));
        s.on("article/addArticle", r -> {
            Map<String, Object> me = r.me();
            String title = r.need("title", "请输入文章标题");
            String content = r.need("content", "请输入文章内容");
            List<String> thumbs = jsonList(r.p("thumb"));
            if (thumbs.isEmpty()) {
                return Reply.fail(10001, "请至少发一张图片");
            }
            if (db.find("find_article_type", "cat_id", r.p("type")) == null) {
                return Reply.fail(10001, "请选择文章类型");
            }
            db.insert("find_article", "aid", Store.row("uid", me.get("uid"), "title", title, "content", content,
                    "thumb", thumbs, "type", r.p("type"), "time", Store.now()));
            return Reply.done("发布成功");
        });
        // everyone's articles and "lajiachang" posts, or one member's (isme 1 with its uid), newest first
        s.on("article/toutiaolist", r -> {
            String me = r.myUid();
            boolean one = "1".equals(r.p("isme"));
            List<Map<String, Object>> rows = new ArrayList<>(one ? db.where("find_article", "uid", r.p("uid")) : db.rows("find_article"));
            rows.addAll(db.where("dynamic", p -> Store.same(p.get("ctype"), 1) && (!one || Store.same(p.get("uid"), r.p("uid")))));
            return articlePage(db, byTime(rows), r, me);
        });
        // type 2 articles whose title or text holds the keyword (type 1, the rubbish yard's posts, are none here)
        s.on("article/sreach", r -> {
            String me = r.myUid();
            String word = r.p("keyword").trim();
            List<Map<String, Object>> rows = word.isEmpty() || r.i("type", 2) != 2 ? new ArrayList<>()
                    : db.where("find_article", a -> text(a, "title").contains(word) || text(a, "content").contains(word));
            return articlePage(db, Store.newestFirst(rows), r, me);
        });
        // likes the article, or takes the like back
        s.on("article/saveArticleLove", r -> {
            String me = r.myUid();
            Map<String, Object> a = article(db, r.p("aid"));
            boolean was;
            synchronized (db) {
                was = db.delete("find_article_zan", z -> Store.same(z.get("aid"), a.get("aid")) && Store.same(z.get("uid"), me));
                if (!was) {
                    db.insert("find_article_zan", Store.row("aid", a.get("aid"), "uid", me));
                }
            }
            return Reply.ok(null).with("isloves", was ? 0 : 1).with("loves", db.where("find_article_zan", "aid", a.get("aid")).size());
        });
        // a comment on the article, or an answer to one of its comments (comment_id)
        s.on("article/wenzhangreply", r -> {
            String me = r.myUid();
            Map<String, Object> a = article(db, r.p("aid"));
            String content = r.need("content", "请输入评论内容");
            Map<String, Object> c = db.insert("find_article_comment", "comment_id", Store.row("aid", a.get("aid"), "uid", me,
                    "content", content, "reply_cid", r.p("comment_id"), "time", Store.now()));
            return Reply.ok(null, "评论成功").with("details", articleComment(db, c));
        });
        s.on("article/wenzhangdetail", r -> {
            Map<String, Object> a = article(db, r.p("aid"));
            int n = db.where("find_article_comment", "aid", a.get("aid")).size();
            return Reply.ok(null).with("info", Store.row("uid", a.get("uid"), "total", n, "all_num", n, "all_page", pages(n)));
        });
        s.on("article/moreComment", r -> {
            Map<String, Object> a = article(db, r.p("aid"));
            List<Map<String, Object>> rows = Store.newestFirst(db.where("find_article_comment", "aid", a.get("aid")));
            return paged(r, rows, c -> articleComment(db, c));
        });
    }

    static Map<String, Object> article(Store db, String aid) {
        Map<String, Object> a = db.find("find_article", "aid", aid);
        if (a == null) {
            throw new Refusal("文章不存在");
        }
        return a;
    }

    /** Rows of several tables, newest first by their time (unix seconds). */
    static List<Map<String, Object>> byTime(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = Store.newestFirst(rows);
        out.sort((a, b) -> Long.compare(Long.parseLong(text(b, "time")), Long.parseLong(text(a, "time"))));
        return out;
    }

    static Reply articlePage(Store db, List<Map<String, Object>> rows, Request r, String me) {
        return paged(r, rows, a -> {
            if (FindLajiachang.isPost(a)) {
                return FindLajiachang.view(db, a, me, null);
            }
            Map<String, Object> author = db.find("member", "uid", a.get("uid"));
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> c : Store.page(Store.newestFirst(db.where("find_article_comment", "aid", a.get("aid"))), 0, 3)) {
                Map<String, Object> writer = db.find("member", "uid", c.get("uid"));
                comments.add(Store.row("comment_id", c.get("comment_id"), "uid", c.get("uid"), "user_name", text(writer, "user_name"),
                        "image_url", text(writer, "image_url"), "show_username", text(writer, "user_name"),
                        "content", c.get("content"), "datetime", MessagesArea.showtime(c.get("time")), "reply_uid", ""));
            }
            return Store.row("xl_type", 2, "aid", a.get("aid"), "xl_id", a.get("aid"), "lj_id", "", "uid", a.get("uid"),
                    "user_name", text(author, "user_name"), "show_username", text(author, "user_name"),
                    "image_url", text(author, "image_url"), "show_image", text(author, "image_url"),
                    "content", a.get("title"), "pic", a.get("thumb"), "imgcount", ((List<?>) a.get("thumb")).size(),
                    "comments", db.where("find_article_comment", "aid", a.get("aid")).size(),
                    "loves", db.where("find_article_zan", "aid", a.get("aid")).size(),
                    "isloves", db.where("find_article_zan", z -> Store.same(z.get("aid"), a.get("aid"))
                            && Store.same(z.get("uid"), me)).isEmpty() ? 0 : 1,
                    "comment", comments, "datetime", MessagesArea.showtime(a.get("time")), "isRedMoney", 0, "monv", num(author, "monv"));
        });
    }

    static Map<String, Object> articleComment(Store db, Map<String, Object> c) {
        Map<String, Object> writer = db.find("member", "uid", c.get("uid"));
        Map<String, Object> answered = db.find("find_article_comment", "comment_id", c.get("reply_cid"));
        Map<String, Object> to = answered == null ? null : db.find("member", "uid", answered.get("uid"));
        return Store.row("comment_id", c.get("comment_id"), "aid", c.get("aid"), "uid", c.get("uid"),
                "user_name", text(writer, "user_name"), "show_username", text(writer, "user_name"),
                "image_url", text(writer, "image_url"), "gender", num(writer, "gender"), "content", c.get("content"),
                "reply_uid", to == null ? "" : to.get("uid"), "reply_user_name", text(to, "user_name"),
                "ctime", c.get("time"), "datetime", MessagesArea.showtime(c.get("time")));
    }

    /** A JSON list of texts as the app sends it (e.g. the uploaded pictures), or none. */
    static List<String> jsonList(String json) {
        try {
            List<String> out = ApiServer.GSON.fromJson(json, new com.google.gson.reflect.TypeToken<List<String>>() { }.getType());
            return out == null ? new ArrayList<>() : out;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    // message boards (tab3): table find_liuyan, messages on the board of lz_uid, oldest first

    private static void boards(ApiServer s, Store db) {
        s.on("message/getMessageList", r -> {
            String board = r.has("lz_uid") ? r.p("lz_uid") : r.myUid();
            List<Map<String, Object>> rows = db.where("find_liuyan", "lz_uid", board);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : Store.page(rows, r.i("page", 1) - 1, PAGE)) {
                list.add(message(db, m));
            }
            return Reply.ok(null).with("list", list).with("all_num", rows.size()).with("all_page", pages(rows.size()));
        });
        // a message on the board, or an answer to one of its messages (m_id)
        s.on("message/addMessage", r -> {
            Map<String, Object> me = r.me();
            String content = r.need("content", "请输入留言内容");
            String board = r.has("lz_uid") ? r.p("lz_uid") : text(me, "uid");
            if (db.find("member", "uid", board) == null) {
                return Reply.fail(10001, "没有这个用户");
            }
            Map<String, Object> answered = r.has("m_id") ? db.find("find_liuyan", "m_id", r.p("m_id")) : null;
            if (r.has("m_id") && answered == null) {
                return Reply.fail(10001, "留言不存在");
            }
            Map<String, Object> m;
            synchronized (db) {
                m = db.insert("find_liuyan", "m_id", Store.row("lz_uid", board, "reply_uid", me.get("uid"),
                        "content", content, "datetime", Store.now(), "reply_mid", answered == null ? "" : answered.get("m_id"),
                        "reply_floor", db.where("find_liuyan", "lz_uid", board).size() + 1));
            }
            return Reply.ok(null, "留言成功").with("list", message(db, m));
        });
    }

    // the old family board: table find_board, a member's messages (main_uid: the board's member) and their answers
    // (parent_id: the message answered), each with its own main_id

    private static void boards2016(ApiServer s, Store db) {
        s.on("message/liuyanlist20161229", r -> {
            String board = r.has("uid") ? r.p("uid") : r.myUid();
            List<Map<String, Object>> rows = Store.newestFirst(db.where("find_board", m -> Store.same(m.get("main_uid"), board)
                    && text(m, "parent_id").isEmpty()));
            return paged(r, rows, m -> boardMessage(db, m));
        });
        // a message on the board of uid, or (main_id) an answer to one of its messages (an answer to an answer joins
        // the message it answers)
        s.on("message/sendComment", r -> {
            Map<String, Object> me = r.me();
            String content = r.need("content", "请输入留言内容");
            Map<String, Object> parent = null;
            if (r.has("main_id")) {
                parent = db.find("find_board", "main_id", r.p("main_id"));
                if (parent != null && !text(parent, "parent_id").isEmpty()) {
                    parent = db.find("find_board", "main_id", parent.get("parent_id"));
                }
                if (parent == null) {
                    return Reply.fail(10001, "留言不存在");
                }
            } else if (db.find("member", "uid", r.p("uid")) == null) {
                return Reply.fail(10001, "没有这个用户");
            }
            Map<String, Object> m = db.insert("find_board", "main_id", Store.row("main_uid", parent == null ? r.p("uid")
                    : parent.get("main_uid"), "send_uid", me.get("uid"), "parent_id", parent == null ? "" : parent.get("main_id"),
                    "reply_uid", r.p("replay_uid"), "content", content, "thumbs", jsonList(r.p("img_arr")), "time", Store.now()));
            Map<String, Object> top = parent == null ? m : parent;
            Map<String, Object> view = boardMessage(db, top);
            return Reply.ok(null, "留言成功").with("data", view).with("one", boardItem(db, m)).with("comment", view.get("comment"));
        });
        s.on("message/liuyandetail", r -> {
            Map<String, Object> m = db.find("find_board", "main_id", r.p("main_id"));
            if (m == null) {
                return Reply.fail(10001, "该留言已删除");
            }
            List<Map<String, Object>> answers = db.where("find_board", "parent_id", m.get("main_id"));
            Reply reply = paged(r, answers, a -> boardItem(db, a));
            return reply.with("info", boardMessage(db, m)).with("main_id", m.get("main_id")).with("comment", reply.get("list"));
        });
        // the writer or the board's member takes a message (and its answers) or an answer away
        s.on("message/liuyanreplydelete", r -> {
            String me = r.myUid();
            Map<String, Object> m = db.find("find_board", "main_id", r.p("main_id"));
            if (m == null) {
                return Reply.fail(10001, "该留言已删除");
            }
            if (!Store.same(m.get("send_uid"), me) && !Store.same(m.get("main_uid"), me)) {
                return Reply.fail(10001, "只能删除自己的留言");
            }
            db.delete("find_board", x -> x == m || Store.same(x.get("parent_id"), m.get("main_id")));
            return Reply.done("已删除");
        });
    }

    static Map<String, Object> boardItem(Store db, Map<String, Object> m) {
        Map<String, Object> writer = db.find("member", "uid", m.get("send_uid"));
        Map<String, Object> to = db.find("member", "uid", m.get("reply_uid"));
        return Store.row("main_id", m.get("main_id"), "send_uid", m.get("send_uid"), "user_name", text(writer, "user_name"),
                "image_url", text(writer, "image_url"), "reply_uid", text(m, "reply_uid"), "replay_name", text(to, "user_name"),
                "content", m.get("content"), "showtime", MessagesArea.showtime(m.get("time")));
    }

    static Map<String, Object> boardMessage(Store db, Map<String, Object> m) {
        Map<String, Object> out = boardItem(db, m);
        List<Map<String, Object>> answers = new ArrayList<>();
        for (Map<String, Object> a : db.where("find_board", "parent_id", m.get("main_id"))) {
            answers.add(boardItem(db, a));
        }
        out.put("main_uid", m.get("main_uid"));
        out.put("thumbs", m.get("thumbs"));
        out.put("monv", num(db.find("member", "uid", m.get("send_uid")), "monv"));
        out.put("comment", answers);
        return out;
    }

    /** A message as LiuyanInfo reads it: its writer, floor, and the message it answers. */
    static Map<String, Object> message(Store db, Map<String, Object> m) {
        Map<String, Object> writer = db.find("member", "uid", m.get("reply_uid"));
        Map<String, Object> answered = text(m, "reply_mid").isEmpty() ? null : db.find("find_liuyan", "m_id", m.get("reply_mid"));
        return Store.row("m_id", m.get("m_id"), "lz_uid", m.get("lz_uid"), "reply_uid", m.get("reply_uid"),
                "user_name", text(writer, "user_name"), "image_url", text(writer, "image_url"), "content", m.get("content"),
                "datetime", MessagesArea.showtime(m.get("datetime")), "reply_floor", num(m, "reply_floor"), "floor", num(m, "reply_floor") + "楼",
                "reply_info", answered == null ? null : message(db, answered));
    }

    // free diamonds: the data file's tasks; the daily one is claimed once a day (table find_claim)

    private static void diamonds(ApiServer s, Store db) {
        s.on("gift/zuanTaskList", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : db.rows("find_zs_task")) {
                boolean done;
                switch (text(t, "kind")) {
                    case "head":
                        done = !text(me, "image_url").isEmpty();
                        break;
                    case "profile":
                        done = !text(me, "city").isEmpty() && num(me, "gender") > 0;
                        break;
                    case "daily":
                        done = claimedToday(db, me.get("uid"));
                        break;
                    default:
                        done = false;
                }
                list.add(Store.row("name", t.get("name"), "desc", t.get("desc"), "jiangli", t.get("jiangli"),
                        "zuan", text(t, "zuan"), "finish", done ? 1 : 0));
            }
            return Reply.ok(null).with("list", list).with("page", 1).with("all_page", 1).with("all_num", list.size());
        });
        // the daily sign-in: its diamonds once a day
        s.on("task/qiandao", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> daily = db.find("find_zs_task", "kind", "daily");
            synchronized (db) {
                if (claimedToday(db, me.get("uid"))) {
                    return Reply.fail(10001, "今天已经领取过了，明天再来吧");
                }
                db.insert("find_claim", Store.row("uid", me.get("uid"), "day", today(), "zuan", text(daily, "zuan")));
                me.put("diamond", num(me, "diamond") + num(daily, "zuan"));
            }
            return Reply.done("领取成功，钻石 +" + text(daily, "zuan"));
        });
    }

    static String today() {
        return java.time.LocalDate.now().toString();
    }

    static boolean claimedToday(Store db, Object uid) {
        return !db.where("find_claim", c -> Store.same(c.get("uid"), uid) && today().equals(c.get("day"))).isEmpty();
    }

    // finding people: members matched by what the screens send

    private static void people(ApiServer s, Store db) {
        // type 1 same city, 2 door number (uid), 3 name, 4 students, 6 everyone; gender 1 or 2 where sent
        s.on("search/searchresult", r -> {
            String me = r.myUid();
            String name = r.p("select_name").trim();
            List<Map<String, Object>> found = others(db, me, m -> {
                if (r.has("gender") && !Store.same(m.get("gender"), r.p("gender"))) {
                    return false;
                }
                if (r.i("photo", 0) == 1 && text(m, "image_url").isEmpty()) {
                    return false;
                }
                switch (r.i("type", 1)) {
                    case 1:
                        return text(m, "province").equals(r.p("province"))
                                && (r.p("city").isEmpty() || text(m, "city").equals(r.p("city")));
                    case 2:
                        return Store.same(m.get("uid"), name);
                    case 3:
                        return !name.isEmpty() && text(m, "user_name").contains(name);
                    case 4:
                        return !text(m, "school").isEmpty();
                    default:
                        return true;
                }
            });
            return paged(r, found, FindArea::userInfo);
        });
        // the neighbour search by name as it is typed; nothing typed finds nobody
        s.on("search/linjisearch", r -> {
            String me = r.myUid();
            String name = r.p("user_name").trim();
            return paged(r, others(db, me, m -> !name.isEmpty() && text(m, "user_name").contains(name)),
                    m -> follower(db, m, me));
        });
        s.on("monv/monvlist", r -> paged(r, others(db, r.myUid(), m -> "1".equals(text(m, "monv"))),
                FindArea::userInfo));
        s.on("housing/havehouseuser", r -> {
            String me = r.myUid();
            return pagedData(r, others(db, me, m -> house(db, m) == 1), m -> houseUser(db, m, me));
        });
        s.on("diamond/zhizunbaouser", r -> {
            String me = r.myUid();
            return pagedData(r, others(db, me, m -> num(m, "userdiamond") >= 1), m -> houseUser(db, m, me));
        });
        // members I follow not yet
        s.on("follow/tjGuanzhu", r -> {
            String me = r.myUid();
            return pagedData(r, others(db, me, m -> !follows(db, me, m.get("uid"))), m -> houseUser(db, m, me));
        });
        // neighbours of my city, unread until I open them (family/savedetailRecord)
        s.on("recommend/recommendMeighbors", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> near = neighbours(db, me);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : Store.page(near, r.i("page", 1) - 1, PAGE)) {
                Map<String, Object> row = Store.row("uid", m.get("uid"), "user_name", m.get("user_name"),
                        "img", m.get("image_url"), "monv", num(m, "monv"), "jump_type", 1,
                        "content", where(m), "guanlian_id", m.get("uid"), "showtime", "",
                        "is_read", seen(db, me.get("uid"), m.get("uid")) ? 0 : 1);
                list.add(row);
            }
            return Reply.ok(null).with("list", list).with("red_num", unseen(db, me))
                    .with("page", r.i("page", 1)).with("all_page", pages(near.size()));
        });
        // a neighbour looked at (XUNIJIATING_CLEAR_HD): no longer counted as unseen
        s.on("family/savedetailRecord", r -> {
            String me = r.myUid();
            if (!seen(db, me, r.p("uid"))) {
                db.insert("find_seen", Store.row("uid", me, "seen_uid", r.p("uid"), "jump_type", r.p("jump_type"),
                        "guanlian_id", r.p("guanlian_id"), "time", Store.now()));
            }
            return Reply.done("");
        });
        s.on("neighbor/neighborRedNum", r -> Reply.ok(null).with("num", unseen(db, r.me())));
        // one member to meet at the foot of the search screens: a neighbour first, else anyone
        s.on("recommend/bottomusertj", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> pick = neighbours(db, me);
            if (pick.isEmpty()) {
                pick = others(db, String.valueOf(me.get("uid")), m -> true);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : Store.page(Store.newestFirst(pick), 0, 1)) {
                list.add(Store.row("uid", m.get("uid"), "title", m.get("user_name"), "content", where(m),
                        "image_url", m.get("image_url")));
            }
            return Reply.ok(null).with("list", list).with("havehouse", house(db, me));
        });
    }

    // follows: table "follow", uid follows fuid

    private static void follows(ApiServer s, Store db) {
        // follows the member, or stops following it when it does already
        s.on("follow/guanzhuuseradd", r -> {
            String me = r.myUid();
            String other = r.p("visitor_uid");
            if (db.find("member", "uid", other) == null) {
                return Reply.fail(10001, "没有这个用户");
            }
            if (Store.same(me, other)) {
                return Reply.fail(10001, "不能关注自己");
            }
            boolean was;
            synchronized (db) {
                was = db.delete("follow", f -> Store.same(f.get("uid"), me) && Store.same(f.get("fuid"), other));
                if (!was) {
                    db.insert("follow", Store.row("uid", me, "fuid", other, "time", Store.now()));
                }
            }
            return Reply.ok(null, was ? "取消关注成功" : "关注成功").with("uid", other)
                    .with("length", db.where("follow", "uid", me).size());
        });
        // whom the member (uid, or me) follows
        s.on("follow/myfollow", r -> {
            String me = r.myUid();
            String who = r.has("uid") ? r.p("uid") : me;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : Store.newestFirst(db.where("follow", "uid", who))) {
                Map<String, Object> m = db.find("member", "uid", f.get("fuid"));
                if (m != null) {
                    list.add(follower(db, m, me));
                }
            }
            return Reply.ok(null).with("list", list).with("page", 1).with("all_num", list.size()).with("all_page", 1);
        });
        // who follows the member (uid, or me)
        s.on("follow/followme", r -> {
            String me = r.myUid();
            String who = r.has("uid") ? r.p("uid") : me;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : Store.newestFirst(db.where("follow", "fuid", who))) {
                Map<String, Object> m = db.find("member", "uid", f.get("uid"));
                if (m != null) {
                    list.add(follower(db, m, me));
                }
            }
            return Reply.ok(null).with("list", list).with("page", 1).with("all_num", list.size()).with("all_page", 1);
        });
        // those I follow and those who follow me (status 1 I follow, 2 follows me, 3 both); with type 1 those the
        // member uid follows, type 2 those who follow it (uid 0: me)
        s.on("follow/guanzhuuser", r -> {
            String me = r.myUid();
            String who = r.has("uid") && !"0".equals(r.p("uid")) ? r.p("uid") : me;
            List<Map<String, Object>> list = others(db, who, m -> r.i("type", 0) == 1 ? follows(db, who, m.get("uid"))
                    : r.i("type", 0) == 2 ? follows(db, m.get("uid"), who) : relation(db, who, m.get("uid")) > 0);
            return pagedData(r, list, m -> houseUser(db, m, me));
        });
        // my family (the members on the other side of MessagesArea's move-in requests and home invitations that were
        // agreed) and whether I have a house
        s.on("family/myfamilyAndroad", r -> {
            Map<String, Object> me = r.me();
            List<Object> kin = new ArrayList<>();
            for (String[] t : new String[][]{{"family_request", "uid", "fid"}, {"invitation", "from_uid", "to_uid"}}) {
                for (Map<String, Object> f : db.where(t[0], x -> Store.same(x.get("status"), 1))) {
                    if (Store.same(f.get(t[1]), me.get("uid")) || Store.same(f.get(t[2]), me.get("uid"))) {
                        kin.add(Store.same(f.get(t[1]), me.get("uid")) ? f.get(t[2]) : f.get(t[1]));
                    }
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object uid : kin) {
                Map<String, Object> m = db.find("member", "uid", uid);
                if (m != null) {
                    list.add(follower(db, m, String.valueOf(me.get("uid"))));
                }
            }
            return Reply.ok(null).with("list", list).with("havehouse", house(db, me))
                    .with("page", 1).with("all_num", list.size()).with("all_page", 1);
        });
    }

    /**
     * What the members the member follows did, newest first, as the family daily report's rows (RibaoWrapper). For
     * AccountArea's family/getMyFamilyDailyList, which owns that endpoint.
     */
    static List<Map<String, Object>> followedDaily(Store db, Object uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : db.where("follow", "uid", uid)) {
            out.addAll(doneBy(db, f.get("fuid")));
        }
        return byTime(out);
    }

    /**
     * What the member did: its articles, shows (jump_type 2: the show's page) and posts (jump_type 1: the post's page;
     * those posted anonymously not), newest first, as daily report rows.
     */
    static List<Map<String, Object>> doneBy(Store db, Object uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> m = db.find("member", "uid", uid);
        if (m == null) {
            return out;
        }
        for (Map<String, Object> a : db.where("find_article", "uid", uid)) {
            out.add(daily(m, "发表了文章《" + a.get("title") + "》", a.get("time"), 0, a.get("aid")));
        }
        for (Map<String, Object> x : db.where("find_show", "uid", uid)) {
            out.add(daily(m, "发布了赛客秀：" + x.get("content"), x.get("time"), 2, x.get("show_id")));
        }
        for (Map<String, Object> p : db.where("dynamic", p -> Store.same(p.get("uid"), uid) && num(p, "show_style") != 1)) {
            out.add(daily(m, "发布了动态：" + p.get("content"), p.get("time"), 1, p.get("main_id")));
        }
        return byTime(out);
    }

    static Map<String, Object> daily(Map<String, Object> m, String did, Object time, int jump, Object id) {
        return Store.row("ctype", "5", "uid", m.get("uid"), "user_name", m.get("user_name"),
                "content_html", m.get("user_name") + " " + did, "showtime", MessagesArea.showtime(time), "time", time,
                "img", text(m, "image_url"), "monv", num(m, "monv"), "jump_type", jump, "guanlian_id", id,
                "guanlian_uid", m.get("uid"));
    }

    // helpers

    static String text(Map<String, Object> row, String field) {
        Object v = row == null ? null : row.get(field);
        return v == null ? "" : String.valueOf(v);
    }

    static int num(Map<String, Object> row, String field) {
        try {
            return (int) Double.parseDouble(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int pages(int rows) {
        return (rows + PAGE - 1) / PAGE;
    }

    static String where(Map<String, Object> m) {
        return text(m, "province") + text(m, "city");
    }

    /** The members other than me that pass the test, newest first. */
    static List<Map<String, Object>> others(Store db, String me, Predicate<Map<String, Object>> test) {
        return Store.newestFirst(db.where("member", m -> !Store.same(m.get("uid"), me) && test.test(m)));
    }

    static List<Map<String, Object>> neighbours(Store db, Map<String, Object> me) {
        String city = text(me, "city");
        return others(db, text(me, "uid"), m -> !city.isEmpty() && city.equals(text(m, "city")));
    }

    static boolean follows(Store db, Object uid, Object fuid) {
        return !db.where("follow", f -> Store.same(f.get("uid"), uid) && Store.same(f.get("fuid"), fuid)).isEmpty();
    }

    /** 0 none, 1 I follow it, 2 it follows me, 3 both. */
    static int relation(Store db, Object me, Object other) {
        return (follows(db, me, other) ? 1 : 0) + (follows(db, other, me) ? 2 : 0);
    }

    /** 1 when the member has a house (one bought in VillaArea's villa_house, or marked so), else 0. */
    static int house(Store db, Map<String, Object> m) {
        return num(m, "havehouse") == 1 || !db.where("villa_house", "uid", m.get("uid")).isEmpty() ? 1 : 0;
    }

    static boolean seen(Store db, Object me, Object uid) {
        return !db.where("find_seen", f -> Store.same(f.get("uid"), me) && Store.same(f.get("seen_uid"), uid)).isEmpty();
    }

    static int unseen(Store db, Map<String, Object> me) {
        int n = 0;
        for (Map<String, Object> m : neighbours(db, me)) {
            n += seen(db, me.get("uid"), m.get("uid")) ? 0 : 1;
        }
        return n;
    }

    /** A member as the search lists read it (TuijianUserInfo). */
    static Map<String, Object> userInfo(Map<String, Object> m) {
        return Store.row("uid", m.get("uid"), "user_name", m.get("user_name"), "image_url", m.get("image_url"),
                "gender", num(m, "gender"), "monv", num(m, "monv"), "relation_type", 0,
                "residence_province", text(m, "province"), "residence_city", text(m, "city"),
                "select", text(m, "school"));
    }

    /** A member as the follow lists read it (Yaoqinghan): type 1 I follow it, 2 it follows me, 3 both. */
    static Map<String, Object> follower(Store db, Map<String, Object> m, String me) {
        int rel = relation(db, me, m.get("uid"));
        Map<String, Object> row = userInfo(m);
        row.put("name", m.get("user_name"));
        row.put("type", rel == 0 ? 2 : rel);
        row.put("relation", where(m));
        row.put("clevel", num(m, "clevel"));
        return row;
    }

    /** A member as HaveHouseUserInfo: status 1 I follow it, 2 it follows me, 3 both (0 neither). */
    static Map<String, Object> houseUser(Store db, Map<String, Object> m, String me) {
        return Store.row("uid", m.get("uid"), "user_name", m.get("user_name"), "img", m.get("image_url"),
                "image_url", m.get("image_url"), "age", text(m, "age"), "diqu", where(m),
                "house_desc", text(m, "house_desc"), "select_desc", text(m, "school"),
                "status", relation(db, me, m.get("uid")));
    }

    interface Shape {
        Map<String, Object> of(Map<String, Object> member);
    }

    /** A page of rows in the paged wrappers' top-level fields (page, all_num, all_page, list). */
    static Reply paged(Request r, List<Map<String, Object>> rows, Shape shape) {
        int page = Math.max(1, r.i("page", 1));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : Store.page(rows, page - 1, PAGE)) {
            list.add(shape.of(m));
        }
        return Reply.ok(null).with("list", list).with("page", page).with("all_num", rows.size())
                .with("all_page", pages(rows.size()));
    }

    /** Same, with the page also under data (HaveHouseWrapper reads both). */
    static Reply pagedData(Request r, List<Map<String, Object>> rows, Shape shape) {
        Reply reply = paged(r, rows, shape);
        reply.put("data", reply.get("list"));
        return reply;
    }
}
