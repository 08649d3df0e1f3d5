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
        invitations(s, db);
        groups(s, db);
        redPackets(s, db);
        media(s, db);
        // a member's name and head for the IM's user provider (the chat list needs it)
        s.on("member/getuserbyid", r -> {
            Map<String, Object> m = db.find("member", "uid", r.p("uid"));
            if (m == null) {
                throw new Refusal("该用户不存在");
            }
            return Reply.ok("").with("user", Store.row("uid", m.get("uid"), "user_name", m.get("user_name"),
                    "image_url", m.getOrDefault("image_url", "")));
        });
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
        // a "lajiachang" post (ctype 1) from the old V4 feed (LajiacFabuActivity): content, img_arr (the uploaded
        // pictures, a JSON array), exphouse (hours it stays, 0 for ever), show_style (1 anonymous), sub ("1": a
        // picture that asks others to move in)
        s.on("dynamic/dongtaifabuv4", r -> {
            Map<String, Object> me = r.me();
            String content = r.need("content", "请输入发表内容");
            List<String> thumbs = new ArrayList<>();
            for (String url : r.p("img_arr").replaceAll("[\\[\\]\"\\s]", "").replace("\\/", "/").split(",")) {
                if (!url.isEmpty()) {
                    thumbs.add(url);
                }
            }
            db.insert("dynamic", "main_id", Store.row("uid", me.get("uid"), "content", content, "time", Store.now(),
                    "ctype", 1, "sub", r.has("sub") ? r.p("sub") : "0", "thumbs", thumbs, "voice", new ArrayList<>(),
                    "video", new ArrayList<>(), "exphouse", r.i("exphouse", 0), "show_style", r.i("show_style", 0)));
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

    // home invitations: table "invitation" (id, from_uid, to_uid, relation_id, status: 0 waiting, 1 agreed, 2 refused,
    // time); move-in requests ("family_request": id, uid, fid, relation, status); the relations from the data file
    // ("msg_relation": id, rel_name)

    private static void invitations(ApiServer s, Store db) {
        // whom I may invite (the newest other members) and the relations to offer them
        s.on("invitation/yaoqinghanfs", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> m : Store.page(Store.newestFirst(db.where("member",
                    m -> !Store.same(m.get("uid"), me.get("uid")))), 0, 9)) {
                // where it lives (a listener's stated home, else its profile's) and its character
                users.add(Store.row("uid", m.get("uid"), "user_name", m.get("user_name"), "image_url", m.get("image_url"),
                        "residence_province", FindArea.text(m, m.containsKey("residence_province") ? "residence_province" : "province"),
                        "residence_city", FindArea.text(m, m.containsKey("residence_city") ? "residence_city" : "city"),
                        "xingge", FindArea.text(m, "my_character")));
            }
            return Reply.ok("").with("list", users).with("relation", db.rows("msg_relation"));
        });
        // send an invitation to each chosen member (uids: a JSON array)
        s.on("invitation/yaoqinghansend", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> relation = db.find("msg_relation", "id", r.p("relation_id"));
            String[] uids = r.p("uids").replaceAll("[\\[\\]\"\\s]", "").split(",");
            if (relation == null || uids[0].isEmpty()) {
                throw new Refusal("请选择邀请人和要结交的关系");
            }
            for (String uid : uids) {
                if (db.find("member", "uid", uid) == null || Store.same(uid, me.get("uid"))) {
                    throw new Refusal("邀请的用户不存在");
                }
            }
            for (String uid : uids) {
                db.insert("invitation", Store.row("from_uid", me.get("uid"), "to_uid", uid,
                        "relation_id", relation.get("id"), "status", 0, "time", Store.now()));
            }
            return Reply.done("邀请函已发出，等待对方同意");
        });
        // the invitations I sent, each with its answer (status 1: agreed, so I may ask to move in)
        s.on("invitation/yaoqinghannew", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> sent = Store.newestFirst(db.where("invitation", "from_uid", me.get("uid")));
            List<Map<String, Object>> list = new ArrayList<>();
            int page = Math.max(1, r.i("page", 1));
            for (Map<String, Object> inv : Store.page(sent, page - 1, FEED_PAGE)) {
                Map<String, Object> to = member(db, inv.get("to_uid"));
                Map<String, Object> row = Store.pick(to, "uid", "user_name", "image_url", "gender");
                // where it lives (a listener's stated home, else its profile's), as yaoqinghanfs sends it
                row.put("residence_province", FindArea.text(to, to.containsKey("residence_province") ? "residence_province" : "province"));
                row.put("residence_city", FindArea.text(to, to.containsKey("residence_city") ? "residence_city" : "city"));
                row.put("relation", relationName(db, inv.get("relation_id")));
                row.put("status", inv.get("status"));
                row.put("showtime", showtime(inv.get("time")));
                list.add(row);
            }
            return Reply.ok("").with("list", list).with("page", page)
                    .with("all_page", (sent.size() + FEED_PAGE - 1) / FEED_PAGE).with("all_num", sent.size());
        });
        // the invitations and the move-in requests (apply 1, mes_id "r" + the request's id) waiting for my answer
        s.on("invitation/jtyq", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> waiting = new ArrayList<>();
            for (Map<String, Object> inv : db.where("invitation",
                    inv -> Store.same(inv.get("to_uid"), me.get("uid")) && Store.same(inv.get("status"), 0))) {
                Map<String, Object> from = member(db, inv.get("from_uid"));
                waiting.add(Store.row("id", inv.get("id"), "mes_id", inv.get("id"), "mes_uid", from.get("uid"), "apply", 0,
                        "mes_name", from.get("user_name"), "mes_phone", from.get("image_url"),
                        "mes_time", showtime(inv.get("time")), "mes_type", 1, "relation_id", inv.get("relation_id"),
                        "mes_content", "邀请你成为TA的" + relationName(db, inv.get("relation_id")), "monv", 0, "time", inv.get("time")));
            }
            for (Map<String, Object> req : db.where("family_request",
                    f -> Store.same(f.get("fid"), me.get("uid")) && Store.same(f.get("status"), 0))) {
                Map<String, Object> from = member(db, req.get("uid"));
                waiting.add(Store.row("mes_id", "r" + req.get("id"), "mes_uid", from.get("uid"), "apply", 1,
                        "mes_name", from.get("user_name"), "mes_phone", from.get("image_url"),
                        "mes_time", showtime(req.get("time")), "mes_type", 1, "relation_id", req.get("relation"),
                        "mes_content", "申请以" + relationName(db, req.get("relation")) + "的身份入住你的家", "monv", 0,
                        "time", req.get("time")));
            }
            waiting.sort((a, b) -> Long.compare(number(b.get("time")), number(a.get("time"))));
            List<Map<String, Object>> list = new ArrayList<>();
            int page = Math.max(1, r.i("page", 1));
            for (Map<String, Object> w : Store.page(waiting, page - 1, FEED_PAGE)) {
                w.remove("id");
                w.remove("time");
                list.add(w);
            }
            return Reply.ok(list).with("page", page).with("all_page", (waiting.size() + FEED_PAGE - 1) / FEED_PAGE)
                    .with("all_num", waiting.size());
        });
        // answer an invitation sent to me (AGREE_YAOQING)
        s.on("invitation/agreeyaoqing", r -> answer(db, r, 1, "已同意"));
        s.on("invitation/refuseyaoqing", r -> answer(db, r, 2, "已拒绝"));
        // the roles I may ask for in a member's home (fid)
        s.on("family/familyrequestinviterole", r -> {
            r.me();
            if (db.find("member", "uid", r.p("fid")) == null) {
                throw new Refusal("该用户不存在");
            }
            List<Map<String, Object>> roles = new ArrayList<>();
            for (Map<String, Object> rel : db.rows("msg_relation")) {
                roles.add(Store.row("id", rel.get("id"), "relation", rel.get("rel_name"), "image_url", ""));
            }
            return Reply.ok("").with("list", roles);
        });
        // ask to move into a member's home as the chosen role
        s.on("family/ruzhurequest", r -> familyRequest(db, r));
        s.on("family/familyrequest", r -> familyRequest(db, r));
        // the floors of my house still free for a member who moves in (floor_id 1 to the house type's room_num)
        s.on("family/familyrequestlouceng", r -> Reply.ok("").with("list", freeFloors(db, r.me(), 30003)));
        // the home's owner lets a member who asked (mes_id: the request) move into a free floor (floor_id)
        s.on("family/ruzhuagree", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> req = db.get("family_request", r.p("mes_id").replaceFirst("^r", ""));
            if (req == null || !Store.same(req.get("fid"), me.get("uid")) || !Store.same(req.get("status"), 0)) {
                throw new Refusal("该申请不存在");
            }
            synchronized (db) {
                if (freeFloors(db, me, 30004).stream().noneMatch(f -> Store.same(f.get("floor_id"), r.p("floor_id")))) {
                    throw new Refusal("请选择楼层");
                }
                req.put("floor", r.p("floor_id"));
                req.put("status", 1);
            }
            return Reply.done("已同意");
        });
    }

    /** The floors of my house no member lives on, as FloorInfo reads them; refused (noHouse) without a house. */
    private static List<Map<String, Object>> freeFloors(Store db, Map<String, Object> me, int noHouse) {
        Map<String, Object> house = VillaArea.house(db, me.get("uid"));
        if (house == null) {
            throw new Refusal(noHouse, "你还没有房子，先去购置一套吧");
        }
        Map<String, Object> type = db.find("villa_house_type", "hid", house.get("house_id"));
        long floors = type == null ? 1 : Math.max(1, number(type.get("room_num")));
        List<Map<String, Object>> free = new ArrayList<>();
        for (long i = 1; i <= floors; i++) {
            String floor = String.valueOf(i);
            if (db.where("family_request", f -> Store.same(f.get("fid"), me.get("uid")) && Store.same(f.get("status"), 1)
                    && Store.same(f.get("floor"), floor)).isEmpty()) {
                free.add(Store.row("floor_id", floor, "floor_name", house.get("house_name") + " " + floor + "楼",
                        "live_uid", "", "live_username", "", "relation", "", "owner_imgurl", me.getOrDefault("image_url", ""),
                        "live_image_url", "", "jumpurl", ""));
            }
        }
        if (free.isEmpty()) {
            throw new Refusal(10052, "您没有空余楼层了，是否去加盖？");
        }
        return free;
    }

    // group chats: the groups of the data file ("msg_group": room_id, room_name, room_img, uid) and their members
    // ("group_member": room_id, uid); the messages are the IM's

    private static void groups(ApiServer s, Store db) {
        // every group, each with whether I am in it (isadd 2) or not (0)
        s.on("group/chatgrouplist", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : db.rows("msg_group")) {
                Map<String, Object> row = room(db, g);
                row.put("isadd", inGroup(db, g.get("room_id"), me.get("uid")) ? 2 : 0);
                row.put("user_num", String.valueOf(db.where("group_member", "room_id", g.get("room_id")).size()));
                list.add(row);
            }
            return Reply.ok("").with("list", list).with("page", 1).with("all_page", 1).with("all_num", list.size());
        });
        // join a group: an open group takes the member at once
        s.on("group/chatgroupjoin", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> g = group(db, r.p("room_id"));
            if (inGroup(db, g.get("room_id"), me.get("uid"))) {
                throw new Refusal("您已经在该群组中");
            }
            db.insert("group_member", Store.row("room_id", g.get("room_id"), "uid", me.get("uid")));
            return Reply.done("加入成功");
        });
        // a group with its members
        s.on("group/getchatgroupbyid", r -> {
            Map<String, Object> g = group(db, r.p("room_id"));
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> gm : db.where("group_member", "room_id", g.get("room_id"))) {
                Map<String, Object> m = member(db, gm.get("uid"));
                members.add(Store.row("uid", m.get("uid"), "user_name", m.get("user_name"),
                        "image_url", m.getOrDefault("image_url", "")));
            }
            return Reply.ok("").with("room", room(db, g)).with("list", members);
        });
        // leave a group
        s.on("group/outgroup", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> g = group(db, r.p("room_id"));
            if (!db.delete("group_member", gm -> Store.same(gm.get("room_id"), g.get("room_id"))
                    && Store.same(gm.get("uid"), me.get("uid")))) {
                throw new Refusal("您不在该群组中");
            }
            return Reply.done("已退出该群组");
        });
        // a member of a group brings in the members chosen (uids: a JSON array)
        s.on("invitation/yaoqinggroup", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> g = group(db, r.p("room_id"));
            if (!inGroup(db, g.get("room_id"), me.get("uid"))) {
                throw new Refusal("您不在该群组中");
            }
            String[] uids = r.p("uids").replaceAll("[\\[\\]\"\\s]", "").split(",");
            if (uids[0].isEmpty()) {
                throw new Refusal("请选择要邀请的人");
            }
            for (String uid : uids) {
                if (db.find("member", "uid", uid) != null && !inGroup(db, g.get("room_id"), uid)) {
                    db.insert("group_member", Store.row("room_id", g.get("room_id"), "uid", uid));
                }
            }
            return Reply.done("邀请成功");
        });
    }

    private static Map<String, Object> group(Store db, String roomId) {
        Map<String, Object> g = db.find("msg_group", "room_id", roomId);
        if (g == null) {
            throw new Refusal("该群组不存在");
        }
        return g;
    }

    private static Map<String, Object> room(Store db, Map<String, Object> g) {
        Map<String, Object> owner = member(db, g.get("uid"));
        return Store.row("room_id", g.get("room_id"), "room_name", g.get("room_name"), "room_img", g.get("room_img"),
                "uid", g.get("uid"), "user_name", owner.get("user_name"));
    }

    private static boolean inGroup(Store db, Object roomId, Object uid) {
        return !db.where("group_member", gm -> Store.same(gm.get("room_id"), roomId) && Store.same(gm.get("uid"), uid))
                .isEmpty();
    }

    // red packets of wish trees in a chat (the member's "wishtree" count): table "red_box" (id, uid, room_id,
    // wish_num, num, content, time) and what each opener took ("red_box_take": box_id, uid, wish_num, time)

    private static void redPackets(ApiServer s, Store db) {
        // the chat's name and, for a group, how many it holds
        s.on("redbox/getsendredboxusernum", r -> {
            r.me();
            Map<String, Object> g = db.find("msg_group", "room_id", r.p("room_id"));
            if (g != null) {
                return Reply.ok("").with("group_name", g.get("room_name")).with("ad_img", "")
                        .with("user_num", String.valueOf(db.where("group_member", "room_id", g.get("room_id")).size()));
            }
            return Reply.ok("").with("group_name", member(db, r.p("room_id")).get("user_name")).with("ad_img", "")
                    .with("user_num", "1");
        });
        // send a packet: its trees leave the sender's count at once
        s.on("redbox/sendredbox", r -> {
            Map<String, Object> me = r.me();
            int trees = r.i("wish_num", 0);
            int num = r.i("num", 0);
            if (trees <= 0 || num <= 0) {
                throw new Refusal("请输入愿望树和红包的数量");
            }
            if (num > trees) {
                throw new Refusal("红包数量必须小于或等于愿望树数量");
            }
            synchronized (db) {
                long have = number(me.get("wishtree"));
                if (trees > have) {
                    throw new Refusal(10102, "您的愿望树不足,是否前去购买？");
                }
                me.put("wishtree", have - trees);
            }
            Map<String, Object> box = db.insert("red_box", Store.row("uid", me.get("uid"), "room_id", r.p("room_id"),
                    "wish_num", trees, "num", num, "content", r.p("content"), "time", Store.now()));
            return Reply.ok("").with("main_id", box.get("id"));
        });
        // what is left of a packet and whether I took from it
        s.on("redbox/getredboxinfo", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> box = box(db, r.p("main_id"));
            List<Map<String, Object>> takes = db.where("red_box_take", "box_id", box.get("id"));
            return Reply.ok("").with("had_fetch", taken(takes, me) == null ? 0 : 1)
                    .with("sy_num", number(box.get("num")) - takes.size())
                    .with("sy_wish_num", number(box.get("wish_num")) - sum(takes));
        });
        // open a packet: a first opening takes a share while shares are left (the last takes the rest); each
        // opening shows the packet and who took what
        s.on("redbox/getredbox", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> box = box(db, r.p("main_id"));
            synchronized (db) {
                List<Map<String, Object>> takes = db.where("red_box_take", "box_id", box.get("id"));
                long left = number(box.get("num")) - takes.size();
                if (taken(takes, me) == null && left > 0 && !Store.same(box.get("uid"), me.get("uid"))) {
                    long rest = number(box.get("wish_num")) - sum(takes);
                    long share = left == 1 ? rest : 1 + (long) (Math.random() * (rest - left));
                    db.insert("red_box_take", Store.row("box_id", box.get("id"), "uid", me.get("uid"),
                            "wish_num", share, "time", Store.now()));
                    me.put("wishtree", number(me.get("wishtree")) + share);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : db.where("red_box_take", "box_id", box.get("id"))) {
                Map<String, Object> m = member(db, t.get("uid"));
                list.add(Store.row("user_name", m.get("user_name"), "image_url", m.getOrDefault("image_url", ""),
                        "showtime", showtime(t.get("time")), "wish_num", String.valueOf(t.get("wish_num"))));
            }
            return Reply.ok("").with("user_name", member(db, box.get("uid")).get("user_name"))
                    .with("content", box.get("content")).with("wish_num", String.valueOf(box.get("wish_num")))
                    .with("list", list);
        });
    }

    private static Map<String, Object> box(Store db, String id) {
        Map<String, Object> box = db.get("red_box", id);
        if (box == null) {
            throw new Refusal("该红包不存在");
        }
        return box;
    }

    private static Map<String, Object> taken(List<Map<String, Object>> takes, Map<String, Object> me) {
        for (Map<String, Object> t : takes) {
            if (Store.same(t.get("uid"), me.get("uid"))) {
                return t;
            }
        }
        return null;
    }

    private static long sum(List<Map<String, Object>> takes) {
        long n = 0;
        for (Map<String, Object> t : takes) {
            n += number(t.get("wish_num"));
        }
        return n;
    }

    static long number(Object v) {
        try {
            return v == null ? 0 : (long) Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // the members' scene media (the villa walls, the photo show, sing and say, live): table "media" (id, uid, scene,
    // type: 1 photo, 2 music/voice, 3 video, as the app sends them; url, thumburl, name, time), their likes
    // ("media_like": media_id, uid), the C coins given to them ("media_gift": media_id, uid, num) and the members'
    // wall covers ("media_cover": uid, type, url)

    private static void media(ApiServer s, Store db) {
        // every member's media of a type, newest first
        s.on("scene/allmedialist", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> all = Store.newestFirst(db.where("media", "type", r.p("type")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : Store.page(all, Math.max(1, r.i("page", 1)) - 1, FEED_PAGE)) {
                list.add(mediaView(db, m, me));
            }
            return Reply.ok(list);
        });
        // my media of a type, or (uid) that member's
        s.on("scene/getmedialist", r -> {
            Map<String, Object> me = r.me();
            Object owner = r.has("uid") && !"null".equals(r.p("uid")) ? r.p("uid") : me.get("uid");
            List<Map<String, Object>> mine = Store.newestFirst(db.where("media",
                    m -> Store.same(m.get("uid"), owner) && (!r.has("type") || Store.same(m.get("type"), r.p("type")))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : Store.page(mine, Math.max(1, r.i("page", 1)) - 1, FEED_PAGE)) {
                list.add(mediaView(db, m, me));
            }
            return Reply.ok(list);
        });
        // a member's media of a type (uid), with the one opened (mid) and the member's card
        s.on("scene/othermedialist", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> owner = r.has("uid") ? db.find("member", "uid", r.p("uid")) : null;
            if (owner == null) {
                Map<String, Object> opened = db.get("media", r.p("mid"));
                owner = opened == null ? null : db.find("member", "uid", opened.get("uid"));
            }
            if (owner == null) {
                throw new Refusal("该用户不存在");
            }
            Object uid = owner.get("uid");
            List<Map<String, Object>> list = new ArrayList<>();
            int index = 0;
            for (Map<String, Object> m : Store.newestFirst(db.where("media",
                    m -> Store.same(m.get("uid"), uid) && Store.same(m.get("type"), r.p("type"))))) {
                if (Store.same(m.get("id"), r.p("mid"))) {
                    index = list.size();
                }
                Map<String, Object> v = mediaView(db, m, me);
                v.put("cansee", 1);
                list.add(v);
            }
            // the owner's card, as the villa sends it
            Map<String, Object> base = VillaArea.card(db, owner);
            return Reply.ok(Store.row("status", Reply.OK, "desc", "", "mindex", index, "base", base, "list", list));
        });
        // put a medium on my wall (url: an uploaded file; thumburl: a video's picture)
        s.on("scene/addmedia", r -> {
            Map<String, Object> me = r.me();
            String url = r.need("url", "请先上传文件");
            if (!Arrays.asList("1", "2", "3").contains(r.p("type"))) {
                throw new Refusal("类型错误");
            }
            Map<String, Object> m = db.insert("media", Store.row("uid", me.get("uid"), "scene", r.p("scene_id"),
                    "type", r.p("type"), "url", url, "thumburl", r.p("thumburl"), "name", r.p("name"), "time", Store.now()));
            return Reply.ok(Store.row("id", m.get("id")), "上传成功");
        });
        // take one of my media off my wall
        s.on("scene/delmedia", r -> {
            Map<String, Object> me = r.me();
            if (!db.delete("media", m -> Store.same(m.get("id"), r.p("id")) && Store.same(m.get("uid"), me.get("uid")))) {
                throw new Refusal("只能删除自己的作品");
            }
            db.delete("media_like", l -> Store.same(l.get("media_id"), r.p("id")));
            return Reply.done("删除成功");
        });
        // like a medium, or take the like back; answers its likes
        s.on("scene/addmedialike", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> m = db.get("media", r.p("id"));
            if (m == null) {
                throw new Refusal("该作品已删除");
            }
            boolean had;
            synchronized (db) {
                had = db.delete("media_like", l -> Store.same(l.get("media_id"), m.get("id"))
                        && Store.same(l.get("uid"), me.get("uid")));
                if (!had) {
                    db.insert("media_like", Store.row("media_id", m.get("id"), "uid", me.get("uid")));
                }
            }
            return Reply.done(had ? "已取消" : "点赞成功").with("like_num", likeCount(db, m));
        });
        // give a medium's owner C coins (num) from mine (the member's "coin"); status -1 when I have too few
        s.on("scene/sendusercc", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> m = db.get("media", r.p("mid"));
            int num = r.i("num", 0);
            if (m == null) {
                throw new Refusal("该作品已删除");
            }
            if (num <= 0) {
                throw new Refusal("请输入正确的数量！");
            }
            synchronized (db) {
                long have = number(me.get("coin"));
                if (num > have) {
                    return Reply.ok(Store.row("status", -1, "desc", "您的C币不足"));
                }
                Map<String, Object> owner = member(db, m.get("uid"));
                me.put("coin", have - num);
                owner.put("coin", number(owner.get("coin")) + num);
                db.insert("media_gift", Store.row("media_id", m.get("id"), "uid", me.get("uid"), "num", num));
            }
            return Reply.ok(Store.row("status", 1, "desc", "打赏成功"));
        });
        // my wall's cover of a type
        s.on("scene/addcover", r -> {
            Map<String, Object> me = r.me();
            String url = r.need("url", "请先上传图片");
            db.delete("media_cover", c -> Store.same(c.get("uid"), me.get("uid")) && Store.same(c.get("type"), r.p("type")));
            db.insert("media_cover", Store.row("uid", me.get("uid"), "type", r.p("type"), "url", url));
            return Reply.done("设置成功");
        });
    }

    private static long likeCount(Store db, Map<String, Object> m) {
        return db.where("media_like", "media_id", m.get("id")).size();
    }

    /** A medium as the app's list models read it. */
    static Map<String, Object> mediaView(Store db, Map<String, Object> m, Map<String, Object> me) {
        Map<String, Object> owner = member(db, m.get("uid"));
        boolean liked = !db.where("media_like", l -> Store.same(l.get("media_id"), m.get("id"))
                && Store.same(l.get("uid"), me.get("uid"))).isEmpty();
        return Store.row("id", m.get("id"), "uid", m.get("uid"), "user_name", owner.get("user_name"),
                "image_url", owner.getOrDefault("image_url", ""), "type", m.get("type"), "murl", m.get("url"),
                "thumburl", m.get("thumburl"), "mname", m.get("name"), "like_num", String.valueOf(likeCount(db, m)),
                "like", liked ? 1 : 0, "showtime", showtime(m.get("time")));
    }

    private static Reply answer(Store db, Request r, int status, String desc) {
        if (r.p("mes_id").startsWith("r")) { // an ask for role play in the notices (ListenerArea's)
            return ListenerArea.answerAsk(db, r, status, desc);
        }
        Map<String, Object> me = r.me();
        Map<String, Object> req = r.p("mes_id").startsWith("r") ? db.get("family_request", r.p("mes_id").substring(1)) : null;
        if (req != null && Store.same(req.get("fid"), me.get("uid")) && Store.same(req.get("status"), 0)) {
            req.put("status", status);
            return Reply.done(desc);
        }
        Map<String, Object> inv = db.get("invitation", r.p("mes_id"));
        if (inv == null || !Store.same(inv.get("to_uid"), me.get("uid"))) {
            throw new Refusal("该邀请不存在");
        }
        if (!Store.same(inv.get("status"), 0)) {
            throw new Refusal("该邀请已处理");
        }
        inv.put("status", status);
        return Reply.done(desc);
    }

    private static Reply familyRequest(Store db, Request r) {
        Map<String, Object> me = r.me();
        if (db.find("member", "uid", r.p("fid")) == null || Store.same(r.p("fid"), me.get("uid"))) {
            throw new Refusal("该用户不存在");
        }
        if (db.find("msg_relation", "id", r.p("relation")) == null) {
            throw new Refusal("请选择要结交的关系");
        }
        db.insert("family_request", Store.row("uid", me.get("uid"), "fid", r.p("fid"), "relation", r.p("relation"),
                "status", 0, "time", Store.now()));
        return Reply.done("申请成功,请耐心等待对方同意");
    }

    private static Object relationName(Store db, Object id) {
        Map<String, Object> rel = db.find("msg_relation", "id", id);
        return rel == null ? "" : rel.get("rel_name");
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
                "zanList", zans, "comment", comments, "sub", String.valueOf(post.getOrDefault("sub", "0")),
                "share", db.host + "dynamic/" + post.get("main_id"));
        v.put("expcont", post.getOrDefault("expcont", ""));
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
