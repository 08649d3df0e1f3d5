/*
 * Part of the API server stand-in (see ApiServer), for VillaArea: the old virtual family's scenes ("dayingjia": the
 * farm 1, the mountain 2, the island 4) and their pets. The pets to adopt come from the data file ("villa_pet_type":
 * pet_type, name, pet_img); a member's pet is a row of "villa_userpet" (uid, pet_type, name, pet_img, pet_grade,
 * pet_growth, feed_total, allow_feed_num); feeding it gives the member points ("integral"). Housework: the tasks of
 * the data file ("villa_task": task_id, title, content) that one member of a home arranges for another ("villa_housework":
 * uid who arranged, house_uid whom for, task_id, reply, time).
 */
package apiserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

@SuppressWarnings("unchecked")
final class VillaFamily {

    /** Feeds a pet takes a day, growth a feed gives, and the growth of a grade. */
    static final int FEEDS = 3;
    static final int GROWTH = 10;
    static final int GRADE = 30;
    static final int POINTS = 5;

    private VillaFamily() {
    }

    static void register(ApiServer s) {
        Store db = s.store;
        // the picture of a home's front whose house has none of its own: the server draws one and serves it
        String front = db.keep("house.png", "image/png", picture()).url;
        // the housework I may arrange for a member of my home (house_uid)
        s.on("housework/arrangeTast", r -> {
            Map<String, Object> me = r.me();
            family(db, me, r.p("house_uid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : db.rows("villa_task")) {
                list.add(Store.pick(t, "task_id", "title"));
            }
            return Reply.ok("").with("list", list).with("page", 1).with("all_page", 1).with("all_num", list.size())
                    .with("total", list.size()).with("house_uid", r.p("house_uid"));
        });
        s.on("housework/saveTast", r -> {
            Map<String, Object> me = r.me();
            family(db, me, r.p("house_uid"));
            if (db.find("villa_task", "task_id", r.p("task_id")) == null) {
                throw new Refusal("请选择家务事");
            }
            db.insert("villa_housework", Store.row("uid", me.get("uid"), "house_uid", r.p("house_uid"),
                    "task_id", r.p("task_id"), "reply", "", "time", Store.now()));
            return Reply.done("安排成功");
        });
        // the latest housework arranged for me, with who arranged it
        s.on("housework/huoqujiawushi", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> mine = Store.newestFirst(db.where("villa_housework", "house_uid", me.get("uid")));
            if (mine.isEmpty()) {
                throw new Refusal(10301, "还没有家人给你安排家务事");
            }
            Map<String, Object> w = mine.get(0);
            Map<String, Object> t = db.find("villa_task", "task_id", w.get("task_id"));
            Map<String, Object> by = db.find("member", "uid", w.get("uid"));
            return Reply.ok("").with("id", w.get("id")).with("title", t.get("title"))
                    .with("content", by.get("user_name") + "给你安排了：" + t.get("content"))
                    .with("image_url", by.getOrDefault("image_url", ""));
        });
        // my answer to housework arranged for me (id)
        s.on("housework/huoqujiawushireply", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> w = db.get("villa_housework", r.p("id"));
            if (w == null || !Store.same(w.get("house_uid"), me.get("uid"))) {
                throw new Refusal("该家务事不存在");
            }
            w.put("reply", r.need("content", "请输入内容"));
            return Reply.done("评论成功");
        });
        // the members the old home's hall recommends (达人推荐): the newest others, a grid of nine, with the roles they
        // play (the profile's intention)
        s.on("recommend/tuijianuser", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : Store.page(FindArea.others(db, r.myUid(), m -> true), 0, 9)) {
                Map<String, Object> row = user(m);
                row.put("select", m.getOrDefault("intention", ""));
                list.add(row);
            }
            return Reply.ok("").with("list", list);
        });
        // the home I share with another member (house_uid and uid: the two, one of them me), or another's home
        // (house_uid): its rooms, our relation, and in userinfo its owner (house_uid) as the family home screens read
        // it (name, gender, house number, city, its apples, likes and trees) with my questions left
        s.on("family/myxunifamillydetail", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> other = db.find("member", "uid", Store.same(r.p("house_uid"), me.get("uid")) ? r.p("uid") : r.p("house_uid"));
            if (other == null) {
                throw new Refusal("该用户不存在");
            }
            Map<String, Object> owner = homeOwner(db, r.p("house_uid"), me);
            Map<String, Object> info = user(owner);
            info.putAll(Store.row("task_num", db.where("villa_room_question", q -> true).size() - answered(db, me).size(),
                    "apple", String.valueOf(MessagesArea.number(owner.get("integral"))),
                    "guanzhu", String.valueOf(MessagesArea.number(owner.get("wishtree"))),
                    "zan", db.where("villa_zan", "house_uid", owner.get("uid")).size(),
                    "iszan", VillaWalls.liked(db, me, owner) ? 1 : 0,
                    "isguanzhu", FindArea.follows(db, me.get("uid"), owner.get("uid")) ? 1 : 0, "happygrade", "0"));
            Map<String, Object> bond = bond(db, me, other.get("uid"));
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : db.rows("villa_room")) {
                rooms.add(Store.row("room_id", room.get("decorate_type"), "image_url", room.get("decorate_thumb")));
            }
            Map<String, Object> rel = bond == null ? null : db.find("msg_relation", "id", bond.get("relation"));
            return Reply.ok("").with("isfamily", bond == null ? 0 : 1).with("tjuser", user(other)).with("right_user", user(other))
                    .with("userinfo", info)
                    .with("img", rooms).with("relation_name", rel == null ? "" : rel.get("rel_name"));
        });
        // the next question of a room (room_id) of that home I have not answered, with both of us
        s.on("family/getQuestAboutRoom", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> found = db.find("member", "uid", Store.same(r.p("house_uid"), me.get("uid")) ? r.p("live_uid") : r.p("house_uid"));
            Map<String, Object> other = found == null ? me : found;
            List<Object> done = answered(db, me);
            List<Map<String, Object>> left = db.where("villa_room_question", q -> Store.same(q.get("room_id"), r.p("room_id"))
                    && !done.contains(String.valueOf(q.get("qid"))));
            if (left.isEmpty()) {
                throw new Refusal("这个房间的问题都回答过了");
            }
            Map<String, Object> q = left.get(0);
            return Reply.ok("").with("question", Store.row("qid", q.get("qid"), "type", 1, "title", q.get("title"),
                    "content", q.get("content"), "about_id", "", "link_url", ""))
                    .with("left_user", user(me)).with("right_user", user(other))
                    .with("advert_gm", new ArrayList<>()).with("advert_hd", new ArrayList<>());
        });
        // my answer (id: an option) to a room's question (qid); each question once
        s.on("family/saveProblem", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> q = db.find("villa_room_question", "qid", r.p("qid"));
            Map<String, Object> option = null;
            for (Map<String, Object> o : q == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) q.get("content")) {
                option = Store.same(o.get("id"), r.p("id")) ? o : option;
            }
            if (option == null) {
                throw new Refusal("请选择答案");
            }
            synchronized (db) {
                if (answered(db, me).contains(String.valueOf(q.get("qid")))) {
                    throw new Refusal("这个问题已经回答过了");
                }
                db.insert("villa_room_answer", Store.row("uid", me.get("uid"), "qid", q.get("qid"), "option", option.get("id"),
                        "time", Store.now()));
            }
            return Reply.done("回答成功");
        });
        // the old home's front (house_uid "0": mine): its house, the rooms of its menu (the app takes the first seven, types
        // 1 to 7: the detail asks type position + 1) and a floor for each page of the home's detail: the first six rooms
        // ("0": the home's own), then one for each member who moved in (the move-in request), or an empty one to invite to
        s.on("family/famillywaiv3", r -> {
            Map<String, Object> owner = homeOwner(db, r.p("house_uid"), r.me());
            Map<String, Object> h = VillaArea.house(db, owner.get("uid"));
            List<Map<String, Object>> rooms = new ArrayList<>();
            List<String> floors = new ArrayList<>();
            for (Map<String, Object> room : db.rows("villa_room")) {
                rooms.add(Store.row("name", room.get("decorate_name")));
                if (floors.size() < 6) {
                    floors.add("0");
                }
            }
            List<Map<String, Object>> family = movedIn(db, owner);
            for (Map<String, Object> f : family) {
                floors.add(String.valueOf(f.get("id")));
            }
            if (family.isEmpty()) {
                floors.add("0");
            }
            return Reply.ok("").with("havehouse", h == null ? 0 : 1).with("havefamily", family.isEmpty() ? 0 : 1)
                    .with("content", h == null ? "还没有房子，去别墅商城看看吧" : family.isEmpty() ? "还没有家人入住" : family.size() + "位家人已入住")
                    .with("house_uid", owner.get("uid")).with("main_id", h == null ? "0" : h.get("id"))
                    .with("house_img", FindArea.text(h, "house_img").isEmpty() ? front : h.get("house_img")).with("back_img", "").with("nav_title", "我的家")
                    .with("house_name", h == null ? "" : h.get("house_name")).with("house_star", h == null ? 0 : h.get("house_grade"))
                    .with("room", rooms).with("floors", floors);
        });
        // the old home's rooms as decorated and its housekeeper
        s.on("family/myhomeinfo", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : db.rows("villa_room")) {
                Map<String, Object> style = db.find("villa_decoration", "decorate_num", VillaArea.choice(db, me, "decorate" + room.get("decorate_type")));
                rooms.add(Store.pick(style == null ? room : style, "decorate_name", "decorate_num", "decorate_star", "decorate_thumb"));
            }
            Map<String, Object> keeper = db.find("villa_keeper", "hk_id", VillaArea.choice(db, me, "keeper"));
            return Reply.ok("").with("dlist", rooms).with("hinfo", keeper == null && !db.rows("villa_keeper").isEmpty()
                    ? db.rows("villa_keeper").get(0) : keeper);
        });
        // a page of the old home (house_uid, "0" or none: mine; floor_id: a member's floor, else the home's rooms with
        // the first member who moved in): the owner on the left, who lives there on the right
        s.on("family/intoRoom", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> owner = homeOwner(db, r.p("house_uid"), me);
            List<Map<String, Object>> family = movedIn(db, owner);
            Map<String, Object> floor = null;
            for (Map<String, Object> f : family) {
                floor = Store.same(f.get("id"), r.p("floor_id")) || floor == null && "0".equals(r.p("floor_id")) ? f : floor;
            }
            Map<String, Object> lover = floor == null ? null : db.find("member", "uid", floor.get("uid"));
            boolean mine = lover != null && (Store.same(me.get("uid"), owner.get("uid")) || Store.same(me.get("uid"), lover.get("uid")));
            Map<String, Object> pet = db.find("villa_userpet", "uid", owner.get("uid"));
            Map<String, Object> lpet = lover == null ? null : db.find("villa_userpet", "uid", lover.get("uid"));
            Map<String, Object> left = Store.row("left_uid", String.valueOf(owner.get("uid")), "left_user_name", owner.get("user_name"),
                    "left_image_url", owner.getOrDefault("image_url", ""), "left_gender", String.valueOf(MessagesArea.number(owner.get("gender"))),
                    "gender", String.valueOf(MessagesArea.number(owner.get("gender"))), "left_age", "", "left_rank", 101, "left_hot", 0,
                    "clevel", 0, "left_pet", pet == null ? "" : pet.get("pet_img"));
            Map<String, Object> right = lover == null
                    ? Store.row("right_uid", "0", "right_user_name", "", "right_image_url", "", "right_gender", 0, "right_age", "",
                    "right_rank", 101, "right_hot", 0, "clevel", 0, "right_pet", "")
                    : Store.row("right_uid", String.valueOf(lover.get("uid")), "right_user_name", lover.get("user_name"),
                    "right_image_url", lover.getOrDefault("image_url", ""), "right_gender", MessagesArea.number(lover.get("gender")),
                    "right_age", "", "right_rank", 101, "right_hot", 0, "clevel", 0, "right_pet", lpet == null ? "" : lpet.get("pet_img"));
            Map<String, Object> rel = floor == null ? null : db.find("msg_relation", "id", floor.get("relation"));
            return Reply.ok("").with("leftInfo", left).with("rightInfo", right).with("love", "0").with("have_love", "0")
                    .with("leftActions", new ArrayList<>()).with("rightActions", new ArrayList<>())
                    .with("isfamily", mine ? 1 : 0).with("fruit_lingqu", 0).with("back_android", "").with("back_ios", "")
                    .with("nav_title", lover == null ? "密友之家" : owner.get("user_name") + "和" + lover.get("user_name")
                            + (rel == null ? "" : "的" + rel.get("rel_name")) + "之家")
                    .with("floor_id", floor == null ? "0" : floor.get("id")).with("house_uid", owner.get("uid"));
        });
        // my close friends: the members who share a home with me (a move-in request accepted, either way), ten a page
        s.on("dayingjia/dyjmiyoulist", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> f : db.where("family_request", f -> Store.same(f.get("status"), 1)
                    && (Store.same(f.get("fid"), me.get("uid")) || Store.same(f.get("uid"), me.get("uid"))))) {
                Map<String, Object> m = db.find("member", "uid", Store.same(f.get("fid"), me.get("uid")) ? f.get("uid") : f.get("fid"));
                all.add(Store.row("uid", String.valueOf(m.get("uid")), "user_name", m.get("user_name"),
                        "image_url", m.getOrDefault("image_url", "")));
            }
            int page = Math.max(1, r.i("page", 1));
            return Reply.ok("").with("list", Store.page(all, page - 1, 10)).with("page", page)
                    .with("all_page", (all.size() + 9) / 10).with("all_num", all.size()).with("today_num", 0)
                    .with("house_uid", me.get("uid"));
        });
        // call a member of my home (uid) home (kept as "villa_call")
        s.on("family/hantahuijia", r -> {
            Map<String, Object> me = r.me();
            family(db, me, r.p("uid"));
            db.insert("villa_call", Store.row("uid", me.get("uid"), "to_uid", r.p("uid"), "time", Store.now()));
            return Reply.done("已喊TA回家");
        });
        // end my home with a member (uid): whoever moved in moves out
        s.on("family/familydelete", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> bond = bond(db, me, r.p("uid"));
            if (bond == null) {
                throw new Refusal("你们还不是家人");
            }
            bond.put("status", 3);
            return Reply.done("已解除关系");
        });
        // a member's scene (house_uid, "0" or none: mine) as I see it, with its pet and the pets I may adopt
        s.on("dayingjia/dyjcj", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> owner = homeOwner(db, r.p("house_uid"), me);
            boolean mine = Store.same(owner.get("uid"), me.get("uid"));
            Map<String, Object> pet = db.find("villa_userpet", "uid", owner.get("uid"));
            Map<String, Object> h = VillaArea.house(db, owner.get("uid"));
            Map<String, Object> keeper = db.find("villa_keeper", "hk_id", VillaArea.choice(db, owner, "keeper"));
            if (keeper == null) {
                keeper = db.rows("villa_keeper").isEmpty() ? Store.row("hk_thumb", "") : db.rows("villa_keeper").get(0);
            }
            List<Map<String, Object>> candidates = new ArrayList<>();
            for (Map<String, Object> t : db.rows("villa_pet_type")) {
                candidates.add(Store.pick(t, "pet_type", "name", "pet_img"));
            }
            String gender = String.valueOf(MessagesArea.number(owner.get("gender")));
            Map<String, Object> left = Store.row("uid", owner.get("uid"), "user_name", owner.get("user_name"),
                    "image_url", owner.getOrDefault("image_url", ""), "gender", MessagesArea.number(owner.get("gender")),
                    "gender_name", "1".equals(gender) ? "男" : "女", "member_id", owner.getOrDefault("member_id", owner.get("uid")),
                    "clevel", 0, "city", owner.get("city"), "left_age", "", "left_pet", pet == null ? "" : pet.get("pet_img"),
                    "left_hot", "0", "left_keeper", Store.row("hk", keeper), "left_rank", 101, "left_actions", new ArrayList<>());
            Map<String, Object> right = Store.row("uid", me.get("uid"), "user_name", me.get("user_name"),
                    "image_url", me.getOrDefault("image_url", ""), "gender", MessagesArea.number(me.get("gender")),
                    "right_age", "", "right_pet", "", "right_hot", "0", "right_rank", 101, "right_actions", new ArrayList<>());
            return Reply.ok("").with("left", left).with("right", right)
                    .with("pingguo", MessagesArea.number(owner.get("integral"))).with("shu", MessagesArea.number(owner.get("wishtree")))
                    .with("have_pet", pet == null ? 0 : 1).with("have_love", "0").with("love", "0")
                    .with("userpet", pet == null ? null : petView(pet))
                    .with("scene_data", Store.row("house_uid", owner.get("uid"), "main_id", h == null ? "0" : h.get("id"),
                            "buy_status", h == null ? 0 : 1, "scene_type", r.i("scene_type", 1), "desc", "", "money", 0, "moneydesc", ""))
                    .with("city", owner.get("city")).with("open_scene_status", mine ? (pet == null ? 1 : 2) : (pet == null ? 3 : 4))
                    .with("house_uid", owner.get("uid")).with("user_name", owner.get("user_name"))
                    .with("image_url", owner.getOrDefault("image_url", "")).with("gender", MessagesArea.number(owner.get("gender")))
                    .with("gender_name", "1".equals(gender) ? "男" : "女").with("member_id", owner.getOrDefault("member_id", owner.get("uid")))
                    .with("iszan", VillaWalls.liked(db, me, owner) ? 1 : 0).with("zans", db.where("villa_zan", "house_uid", owner.get("uid")).size()).with("isguanzhu", 0).with("isdiamond", 0)
                    .with("wishtree", MessagesArea.number(me.get("wishtree"))).with("guanxi", 0).with("pay_num", 0)
                    .with("petlist", candidates).with("questioncurrent", "0").with("questiontotal", "0")
                    .with("totalcharm", String.valueOf(MessagesArea.number(owner.get("charm"))));
        });
        // the things to do in the scenes (none kept here)
        s.on("dayingjia/dyjnewpopup", r -> {
            r.me();
            return Reply.ok(new ArrayList<>());
        });
        // adopt a pet (pet_type); type 1: choose another instead of the one I have
        s.on("dayingjia/dyjlingyang", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> t = db.find("villa_pet_type", "pet_type", r.p("pet_type"));
            if (t == null) {
                throw new Refusal("请选择要领养的宠物");
            }
            synchronized (db) {
                if (db.find("villa_userpet", "uid", me.get("uid")) != null && !"1".equals(r.p("type"))) {
                    throw new Refusal("你已经领养过宠物了");
                }
                db.delete("villa_userpet", p -> Store.same(p.get("uid"), me.get("uid")));
                db.insert("villa_userpet", Store.row("uid", me.get("uid"), "pet_type", t.get("pet_type"), "name", t.get("name"),
                        "pet_img", t.get("pet_img"), "pet_grade", 1, "pet_growth", 0, "feed_total", 0, "allow_feed_num", FEEDS));
                // the feed tells of it (MessagesArea's "dynamic", ctype 2: a pet adopted, whose button leads to one's own)
                db.insert("dynamic", "main_id", Store.row("uid", me.get("uid"), "content", "领养了" + t.get("name"),
                        "expcont", "我在家里领养了" + t.get("name") + "，你也来领养一只吧", "time", Store.now(), "ctype", 2,
                        "thumbs", new ArrayList<>(Arrays.asList(String.valueOf(t.get("pet_img")))), "voice", new ArrayList<>(),
                        "video", new ArrayList<>()));
            }
            return Reply.done("领养成功");
        });
        // feed my pet: it grows, I get points; a few feeds a day
        s.on("dayingjia/dyjweiyang", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> pet = db.find("villa_userpet", "uid", me.get("uid"));
            if (pet == null) {
                throw new Refusal("请先领养宠物");
            }
            synchronized (db) {
                long left = MessagesArea.number(pet.get("allow_feed_num"));
                if (left <= 0) {
                    throw new Refusal("今天的喂养次数已用完");
                }
                long growth = MessagesArea.number(pet.get("pet_growth")) + GROWTH;
                pet.put("allow_feed_num", left - 1);
                pet.put("pet_growth", growth);
                pet.put("pet_grade", 1 + growth / GRADE);
                pet.put("feed_total", MessagesArea.number(pet.get("feed_total")) + 1);
                me.put("integral", MessagesArea.number(me.get("integral")) + POINTS);
            }
            return Reply.done("喂养成功，积分+" + POINTS).with("userpet", petView(pet))
                    .with("scene_type", r.i("scene_type", 1)).with("allow_feed_num", pet.get("allow_feed_num"));
        });
    }

    /** A plain picture, as a PNG. */
    static byte[] picture() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The accepted move-in request that makes the member (uid) and me one home, or null. */
    private static Map<String, Object> bond(Store db, Map<String, Object> me, Object uid) {
        List<Map<String, Object>> b = db.where("family_request", f -> Store.same(f.get("status"), 1)
                && (Store.same(f.get("uid"), me.get("uid")) && Store.same(f.get("fid"), uid)
                || Store.same(f.get("fid"), me.get("uid")) && Store.same(f.get("uid"), uid)));
        return b.isEmpty() ? null : b.get(0);
    }

    /** The owner of an old home: the member house_uid names ("0" or none: me). */
    private static Map<String, Object> homeOwner(Store db, String houseUid, Map<String, Object> me) {
        Map<String, Object> owner = houseUid.isEmpty() || "0".equals(houseUid) ? me : db.find("member", "uid", houseUid);
        if (owner == null) {
            throw new Refusal("该用户不存在");
        }
        return owner;
    }

    /** The accepted move-in requests into the owner's home. */
    private static List<Map<String, Object>> movedIn(Store db, Map<String, Object> owner) {
        return db.where("family_request", f -> Store.same(f.get("status"), 1) && Store.same(f.get("fid"), owner.get("uid")));
    }

    /** The room questions (qid) I answered. */
    private static List<Object> answered(Store db, Map<String, Object> me) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : db.where("villa_room_answer", "uid", me.get("uid"))) {
            out.add(String.valueOf(a.get("qid")));
        }
        return out;
    }

    static Map<String, Object> user(Map<String, Object> m) {
        return Store.row("uid", m.get("uid"), "user_name", m.get("user_name"), "image_url", m.getOrDefault("image_url", ""),
                "gender", MessagesArea.number(m.get("gender")), "city", m.get("city"),
                "member_id", String.valueOf(m.getOrDefault("member_id", m.get("uid"))));
    }

    /** Refused unless the member (uid) and I live in one home (a move-in request accepted). */
    private static void family(Store db, Map<String, Object> me, String uid) {
        if (db.where("family_request", f -> Store.same(f.get("status"), 1)
                && (Store.same(f.get("uid"), me.get("uid")) && Store.same(f.get("fid"), uid)
                || Store.same(f.get("fid"), me.get("uid")) && Store.same(f.get("uid"), uid))).isEmpty()) {
            throw new Refusal("你们还不是家人，不能安排家务事");
        }
    }

    /** A pet as ChongWu reads it. */
    private static Map<String, Object> petView(Map<String, Object> pet) {
        long feeds = MessagesArea.number(pet.get("allow_feed_num"));
        Map<String, Object> growth = Store.row("xunlian", feeds > 0 ? "喂养" : "明天再来", "allow_feed_num", feeds,
                "grade", pet.get("pet_grade"), "had_num", MessagesArea.number(pet.get("pet_growth")) % GRADE, "need_num", GRADE,
                "had_bili", MessagesArea.number(pet.get("pet_growth")) % GRADE * 100 / GRADE, "add_num", GROWTH,
                "shownum", pet.get("pet_growth"));
        return Store.row("feed_total", pet.get("feed_total"), "xunlian", feeds > 0 ? "喂养" : "明天再来",
                "pet_grade_shotype", 0, "jingyan", growth, "shengming", growth, "gongji", growth, "fangyu", growth,
                "pet_title", pet.get("name"), "allow_feed_num", feeds, "pid", pet.get("id"), "pet_type", pet.get("pet_type"),
                "pet_grade", pet.get("pet_grade"), "pet_growth", pet.get("pet_growth"), "pet_power", 0, "pet_lucky", 0,
                "pet_charm", 0, "pet_intently", 0, "pet_img", pet.get("pet_img"), "name", pet.get("name"));
    }
}
