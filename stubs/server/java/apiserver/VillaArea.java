/*
 * Part of the API server stand-in (see ApiServer): the endpoints of the villa jobs. The scenes ("villa_scene": key,
 * name, url, bg), rooms ("villa_room": decorate_type, decorate_name, decorate_thumb, decorate_star), house types
 * ("villa_house_type": hid, house_name, level, price, wishtree, day, ...) and the home tasks ("villa_question":
 * id, hometype, hname, hurl, hometip, question, answer, right, charm; or id, homefinishtype, media_type, hometip for
 * putting media on a wall) come from the data file; a member's house is a
 * row of "villa_house" (uid, house_id, house_name, house_grade, main_id, ctime, exptime), made by buying one, which
 * marks the member as owning a house ("havehouse" 1, as data-file members may be); the
 * questions answered in a home are "villa_done" (uid, owner, qid, right). The media on the walls are MessagesArea's
 * ("media", "media_cover").
 */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class VillaArea {

    private VillaArea() {
    }

    static void register(ApiServer s) {
        Store db = s.store;
        scenes(s, db);
        houses(s, db);
        orders(s, db);
        decoration(s, db);
        VillaFamily.register(s);
        VillaWalls.register(s);
        // my close friends (the members living in my home: a move-in request of MessagesArea's "family_request" that
        // was accepted), whom I follow (an empty list here), the members with a villa
        s.on("search/getsearchpeople", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : db.where("family_request", f -> Store.same(f.get("status"), 1)
                    && (Store.same(f.get("fid"), me.get("uid")) || Store.same(f.get("uid"), me.get("uid"))))) {
                Object other = Store.same(f.get("fid"), me.get("uid")) ? f.get("uid") : f.get("fid");
                Map<String, Object> row = person(db.find("member", "uid", other));
                row.put("floor_id", f.get("id"));
                list.add(row);
            }
            List<Map<String, Object>> owners = new ArrayList<>();
            for (Map<String, Object> h : db.rows("villa_house")) {
                if (!Store.same(h.get("uid"), me.get("uid"))) {
                    owners.add(person(db.find("member", "uid", h.get("uid"))));
                }
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            groups.add(Store.row("list", list));
            groups.add(Store.row("list", new ArrayList<>()));
            groups.add(Store.row("list", Store.page(owners, 0, 10)));
            return Reply.ok(groups);
        });
        // members found by name (content)
        s.on("search/getscenesearchlist", r -> {
            r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : db.where("member", m -> r.has("content")
                    && String.valueOf(m.get("user_name")).contains(r.p("content")))) {
                list.add(person(m));
            }
            return Reply.ok(Store.row("list", Store.page(list, r.i("page", 1) - 1, 20)));
        });
    }

    private static Map<String, Object> person(Map<String, Object> m) {
        Map<String, Object> row = Store.pick(m, "uid", "user_name", "image_url", "gender", "birth_year");
        row.putIfAbsent("image_url", "");
        return row;
    }

    // my villa, another member's villa, their scenes and rooms, the home questions

    private static void scenes(ApiServer s, Store db) {
        // a villa's scenes (key 5: the whole villa; 1..3 one outdoor scene); uid: whose villa (mine when absent), a visit
        s.on("scene/getsceneinfo", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> owner = owner(db, r, me);
            MineArea.visit(db, me, owner);
            Map<String, Object> data = sceneData(db, owner, me);
            Map<String, Object> scene = db.find("villa_scene", "key", r.p("key"));
            if (scene != null) {
                data.put("title", scene.get("name"));
                data.put("scenebg", scene.get("bg"));
            }
            return Reply.ok(data);
        });
        // a room of the villa (type: the room's decorate_type) with the media its wall shows
        s.on("scene/getscenedetail", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> owner = owner(db, r, me);
            Map<String, Object> room = db.find("villa_room", "decorate_type", r.p("type"));
            if (room == null) {
                throw new Refusal("该房间不存在");
            }
            Map<String, Object> data = sceneData(db, owner, me);
            Map<String, Object> style = db.find("villa_decoration", "decorate_num", choice(db, owner, "decorate" + r.p("type")));
            data.put("title", style == null ? room.get("decorate_name") : style.get("decorate_name"));
            data.put("scenebg", style == null ? room.get("decorate_thumb") : style.get("decorate_thumb"));
            Object mediaType = room.get("media_type");
            List<Map<String, Object>> list = new ArrayList<>();
            if (mediaType != null) {
                List<Map<String, Object>> all = Store.newestFirst(db.where("media",
                        m -> Store.same(m.get("uid"), owner.get("uid")) && Store.same(m.get("type"), mediaType)));
                for (Map<String, Object> m : Store.page(all, Math.max(1, r.i("page", 1)) - 1, 10)) {
                    Map<String, Object> v = MessagesArea.mediaView(db, m, me);
                    v.put("ctime", m.get("time"));
                    v.put("cansee", 1);
                    list.add(v);
                }
            }
            data.put("medialist", list);
            return Reply.ok(data);
        });
        // a close friend's floor of the villa (floorid); a villa has floors only with a family
        s.on("scene/getroomdetail", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> floor = db.get("family_request", r.p("floorid"));
            Map<String, Object> owner = floor == null ? owner(db, r, me) : db.find("member", "uid", floor.get("fid"));
            Map<String, Object> data = sceneData(db, owner, me);
            data.put("title", "密室");
            if (floor != null) {
                data.put("roomer", userBean(owner));
                data.put("lover", userBean(db.find("member", "uid", floor.get("uid"))));
            }
            return Reply.ok(data);
        });
        // the next question of a home's task (hometype) for me in the home of uid
        s.on("scene/gethomequestion", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> owner = owner(db, r, me);
            Map<String, Object> q = nextQuestion(db, owner, me);
            if (q == null || q.containsKey("homefinishtype") || !Store.same(q.get("hometype"), r.p("hometype"))) {
                throw new Refusal("今天的任务已经完成了");
            }
            return Reply.ok("").with("homedetail", Store.pick(q, "id", "hname", "hurl", "question", "answer"));
        });
        // answer a question (id) of the home of uid: a right answer adds its charm to the home's owner
        s.on("scene/finishhome", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> owner = owner(db, r, me);
            Map<String, Object> q = db.get("villa_question", r.p("id"));
            if (q == null) {
                throw new Refusal("该任务不存在");
            }
            String answer = r.need("answer", "请选择答案");
            boolean right = Store.same(q.get("right"), answer);
            synchronized (db) {
                if (!db.where("villa_done", d -> Store.same(d.get("uid"), me.get("uid"))
                        && Store.same(d.get("owner"), owner.get("uid")) && Store.same(d.get("qid"), q.get("id"))).isEmpty()) {
                    throw new Refusal("这个任务已经做过了");
                }
                db.insert("villa_done", Store.row("uid", me.get("uid"), "owner", owner.get("uid"), "qid", q.get("id"),
                        "right", right ? 1 : 0));
                if (right) {
                    owner.put("charm", MessagesArea.number(owner.get("charm")) + MessagesArea.number(q.get("charm")));
                }
            }
            return Reply.done(right ? "回答正确" : "回答错误").with("charm", right ? MessagesArea.number(q.get("charm")) : 0)
                    .with("analog", right ? q.get("hname") : "").with("ntipinfo", tipinfo(db, owner, me));
        });
        // my villa's front page (or uid's): who visited, the gifts, whom it follows, the villas recommended
        s.on("scene/getmyindexinfo", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> owner = owner(db, r, me);
            List<Map<String, Object>> visitors = new ArrayList<>();
            for (Map<String, Object> v : Store.newestFirst(db.where("mine_visit", "visited_uid", owner.get("uid")))) {
                Map<String, Object> m = db.find("member", "uid", v.get("uid"));
                if (m != null) {
                    visitors.add(Store.row("visitoruid", m.get("uid"), "image_url", m.getOrDefault("image_url", ""),
                            "user_name", m.get("user_name")));
                }
            }
            List<Map<String, Object>> recommend = new ArrayList<>();
            for (Map<String, Object> h : db.rows("villa_house")) {
                Map<String, Object> m = db.find("member", "uid", h.get("uid"));
                if (m != null && !Store.same(m.get("uid"), owner.get("uid"))) {
                    recommend.add(Store.row("uid", m.get("uid"), "image_url", m.getOrDefault("image_url", ""),
                            "user_name", m.get("user_name")));
                }
            }
            return Reply.ok(Store.row("visitor", visitors, "gift", new ArrayList<>(), "focus", new ArrayList<>(),
                    "recommend", Store.page(recommend, r.i("page", 1) - 1, 10)));
        });
    }

    /** The villa's owner: the member named by uid, else ("0" or none) the one asking. */
    private static Map<String, Object> owner(Store db, Request r, Map<String, Object> me) {
        if (!r.has("uid") || "null".equals(r.p("uid")) || "0".equals(r.p("uid"))) {
            return me;
        }
        Map<String, Object> m = db.find("member", "uid", r.p("uid"));
        if (m == null) {
            throw new Refusal("该用户不存在");
        }
        return m;
    }

    static Map<String, Object> house(Store db, Object uid) {
        return db.find("villa_house", "uid", uid);
    }

    /** The scene data of a villa as SceneInfoModel.DataBean reads it, seen by me (login: my own card). */
    private static Map<String, Object> sceneData(Store db, Map<String, Object> owner, Map<String, Object> me) {
        Map<String, Object> base = card(db, owner);
        Map<String, Object> houseinfo = (Map<String, Object>) base.get("houseinfo");
        String uid = String.valueOf(owner.get("uid"));
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (Map<String, Object> room : db.rows("villa_room")) {
            rooms.add(Store.pick(room, "decorate_name", "decorate_thumb", "decorate_star", "decorate_num", "decorate_type"));
        }
        Map<String, Object> keeper = db.find("villa_keeper", "hk_id", choice(db, owner, "keeper"));
        // a floor of the villa for each member who moved in
        List<Map<String, Object>> floors = new ArrayList<>();
        for (Map<String, Object> f : db.where("family_request", f -> Store.same(f.get("status"), 1)
                && Store.same(f.get("fid"), uid))) {
            Map<String, Object> lover = db.find("member", "uid", f.get("uid"));
            Map<String, Object> rel = db.find("msg_relation", "id", f.get("relation"));
            floors.add(Store.row("floor_id", f.get("id"), "main_id", houseinfo.get("main_id"), "house_uid", uid,
                    "house_name", houseinfo.get("house_name"), "lover_id", lover.get("uid"),
                    "lover_name", lover.get("user_name"), "lover_image_url", lover.getOrDefault("image_url", ""),
                    "relation_name", rel == null ? "" : rel.get("rel_name"), "ctype", "1", "bg_url", ""));
        }
        boolean family = !db.where("family_request", f -> Store.same(f.get("status"), 1)
                && (Store.same(f.get("uid"), me.get("uid")) && Store.same(f.get("fid"), uid)
                || Store.same(f.get("fid"), me.get("uid")) && Store.same(f.get("uid"), uid))).isEmpty();
        return Store.row("base", base, "login", card(db, me), "houseinfo", houseinfo, "housestar", houseinfo.get("house_grade"),
                "isfamily", family ? 1 : 0,
                "title", houseinfo.get("house_name"), "havelove", 0, "loves", 0, "scenebg", "", "roomlist", rooms,
                "floors", floors, "actionlist", new ArrayList<>(), "tipinfo", tipinfo(db, owner, me),
                "left_url", keeper == null ? "" : keeper.get("hk_thumb"), "right_url", "",
                "care", FindArea.follows(db, me.get("uid"), uid) ? 1 : 0,
                "medialist", new ArrayList<>(), "haveemptyhouse", 0,
                "havefamily", floors.isEmpty() ? 0 : 1, "userid", uid);
    }

    private static Map<String, Object> userBean(Map<String, Object> m) {
        return Store.row("hot", 0, "rank", 0, "clevel", 0, "username", m.get("user_name"),
                "gender", String.valueOf(m.getOrDefault("gender", "")), "uid", m.get("uid"),
                "age", String.valueOf(MessagesArea.number(m.get("age"))), "image_url", m.getOrDefault("image_url", ""));
    }

    /** A member's card with its house, as SceneInfoModel's BaseBean and LoginBean read it. */
    static Map<String, Object> card(Store db, Map<String, Object> owner) {
        Map<String, Object> h = house(db, owner.get("uid"));
        Map<String, Object> houseinfo = h == null
                ? Store.row("house_id", "0", "house_name", "", "house_grade", 0, "main_id", "0", "uid", owner.get("uid"),
                "house_img", "", "floor_num", "0", "cfid", "0", "ctime", "", "exptime", "", "status", 0)
                : Store.row("house_id", h.get("house_id"), "house_name", h.get("house_name"),
                "house_grade", h.get("house_grade"), "main_id", h.get("id"), "uid", owner.get("uid"),
                "house_img", h.get("house_img"), "floor_num", "1", "cfid", "0", "ctime", h.get("ctime"),
                "exptime", h.get("exptime"), "status", 1);
        List<Map<String, Object>> scenes = new ArrayList<>();
        for (Map<String, Object> sc : db.rows("villa_scene")) {
            scenes.add(Store.pick(sc, "key", "url", "name"));
        }
        String uid = String.valueOf(owner.get("uid"));
        List<Map<String, Object>> covers = Store.newestFirst(db.where("media_cover", "uid", uid));
        return Store.row("clevel", 0, "charmrank", 0, "charm", MessagesArea.number(owner.get("charm")),
                "care", db.where("follow", "fuid", uid).size(), "mycare", db.where("follow", "uid", uid).size(),
                "dynamic", db.where("dynamic", "uid", uid).size(),
                "visit", db.where("mine_visit", "visited_uid", uid).size(), "hot", 0, "rank", 0,
                "housestar", houseinfo.get("house_grade"), "coverurl", covers.isEmpty() ? "" : covers.get(0).get("url"),
                "userurl", owner.getOrDefault("image_url", ""),
                "usermemberid", String.valueOf(owner.getOrDefault("member_id", uid)),
                "userusername", owner.get("user_name"), "usergender", String.valueOf(owner.getOrDefault("gender", "")),
                "useruid", uid, "userprovince", owner.get("province"), "usercity", owner.get("city"),
                "userage", MessagesArea.number(owner.get("age")), "houseinfo", houseinfo, "scenename", "", "scenelist", scenes);
    }

    /**
     * What the home's task bar tells me: the next task I have not done in this home, a question (hometype) or, in my
     * own home, putting a first medium on a wall (homefinishtype 10 photos, 11 videos, 12 music).
     */
    private static Map<String, Object> tipinfo(Store db, Map<String, Object> owner, Map<String, Object> me) {
        Map<String, Object> q = nextQuestion(db, owner, me);
        int done = db.where("villa_done", d -> Store.same(d.get("uid"), me.get("uid"))
                && Store.same(d.get("owner"), owner.get("uid"))).size();
        boolean wall = q != null && q.containsKey("homefinishtype");
        return Store.row("hasvisit", Store.same(owner.get("uid"), me.get("uid")) ? 0 : 1,
                "finalfinish", q == null ? 1 : 0, "thisfinish", done, "homefinish", done,
                "homefinishtype", wall ? MessagesArea.number(q.get("homefinishtype")) : -1,
                "hometip", q == null ? "今天的家务都做完了" : q.get("hometip"),
                "hometype", q == null || wall ? -1 : MessagesArea.number(q.get("hometype")),
                "uid", MessagesArea.number(owner.get("uid")));
    }

    private static Map<String, Object> nextQuestion(Store db, Map<String, Object> owner, Map<String, Object> me) {
        for (Map<String, Object> q : db.rows("villa_question")) {
            if (q.containsKey("homefinishtype")) {
                if (Store.same(owner.get("uid"), me.get("uid")) && db.where("media", m -> Store.same(m.get("uid"),
                        me.get("uid")) && Store.same(m.get("type"), q.get("media_type"))).isEmpty()) {
                    return q;
                }
            } else if (db.where("villa_done", d -> Store.same(d.get("uid"), me.get("uid"))
                    && Store.same(d.get("owner"), owner.get("uid")) && Store.same(d.get("qid"), q.get("id"))).isEmpty()) {
                return q;
            }
        }
        return null;
    }

    // decorating the rooms, the housekeeper and the pet: the choices of the data file ("villa_decoration": decorate_num,
    // decorate_type, decorate_name, ...; "villa_keeper": hk_id, hk_name, ...; "villa_pet": figure_id, figure_name, ...),
    // a member's pick kept in "villa_choice" (uid, kind, value); the first of each is the one a new member has

    private static void decoration(ApiServer s, Store db) {
        // the styles of a room type (decorateType), the one in use first
        s.on("housekeeper:housekeeper/hoursedecorate", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> all = db.where("villa_decoration", "decorate_type", r.p("decorateType"));
            return Reply.ok("").with("list", inUseFirst(all, "decorate_num", choice(db, me, "decorate" + r.p("decorateType"))))
                    .with("mytotal", String.valueOf(all.size())).with("total", String.valueOf(all.size()));
        });
        s.on("housekeeper:housekeeper/changehourse", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> d = db.find("villa_decoration", "decorate_num", r.p("decorateId"));
            if (d == null || !Store.same(d.get("decorate_type"), r.p("decorateType"))) {
                throw new Refusal("该装饰不存在");
            }
            choose(db, me, "decorate" + d.get("decorate_type"), d.get("decorate_num"));
            return Reply.done("更换成功").with("code", Reply.OK);
        });
        s.on("housekeeper:housekeeper/gethkinfo", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> all = db.rows("villa_keeper");
            return Reply.ok("").with("list", inUseFirst(all, "hk_id", choice(db, me, "keeper")))
                    .with("mytotal", String.valueOf(all.size())).with("total", String.valueOf(all.size()));
        });
        s.on("housekeeper:housekeeper/changehk", r -> {
            Map<String, Object> me = r.me();
            if (db.find("villa_keeper", "hk_id", r.p("hkId")) == null) {
                throw new Refusal("该管家不存在");
            }
            choose(db, me, "keeper", r.p("hkId"));
            return Reply.done("更换成功").with("code", Reply.OK);
        });
        s.on("housekeeper:housekeeper/getpetshow", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> all = db.rows("villa_pet");
            return Reply.ok("").with("list", inUseFirst(all, "figure_id", choice(db, me, "pet")))
                    .with("mytotal", String.valueOf(all.size())).with("total", String.valueOf(all.size()));
        });
        s.on("housekeeper:housekeeper/dochangepet", r -> {
            Map<String, Object> me = r.me();
            if (db.find("villa_pet", "figure_id", r.p("fgId")) == null) {
                throw new Refusal("该宠物形象不存在");
            }
            choose(db, me, "pet", r.p("fgId"));
            return Reply.done("更换成功");
        });
    }

    /** The member's pick of a kind (its id), or null for the first one. */
    public static Object choice(Store db, Map<String, Object> m, String kind) {
        List<Map<String, Object>> c = db.where("villa_choice", x -> Store.same(x.get("uid"), m.get("uid"))
                && Store.same(x.get("kind"), kind));
        return c.isEmpty() ? null : c.get(0).get("value");
    }

    private static void choose(Store db, Map<String, Object> m, String kind, Object value) {
        synchronized (db) {
            db.delete("villa_choice", x -> Store.same(x.get("uid"), m.get("uid")) && Store.same(x.get("kind"), kind));
            db.insert("villa_choice", Store.row("uid", m.get("uid"), "kind", kind, "value", value));
        }
    }

    private static List<Map<String, Object>> inUseFirst(List<Map<String, Object>> all, String idField, Object inUse) {
        List<Map<String, Object>> out = new ArrayList<>(all);
        for (Map<String, Object> row : all) {
            if (Store.same(row.get(idField), inUse)) {
                out.remove(row);
                out.add(0, row);
            }
        }
        return out;
    }

    // the housing mall: the house types and buying one

    private static void houses(ApiServer s, Store db) {
        s.on("housing/housingmalllistnew", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> all = houseTypes(db, me);
            int page = Math.max(1, r.i("page", 1));
            return Reply.ok("").with("list", Store.page(all, page - 1, 10)).with("page", page)
                    .with("all_page", (all.size() + 9) / 10).with("all_num", all.size()).with("advlist", new ArrayList<>());
        });
        // buy a house (house_id) for my villa, paid from my balance ("money") and wish trees ("wishtree"); without
        // house_id: the house types
        s.on("housing/houseshop", r -> {
            Map<String, Object> me = r.me();
            if (!r.has("house_id")) {
                return Reply.ok("").with("list", houseTypes(db, me));
            }
            if ("0".equals(r.p("house_id")) && r.has("privilege")) {
                return buyPrivilege(db, me, r.p("privilege"));
            }
            Map<String, Object> type = db.find("villa_house_type", "hid", r.p("house_id"));
            if (type == null) {
                throw new Refusal("该房屋不存在");
            }
            String vip = String.valueOf(MoneyArea.vipOf(db, String.valueOf(me.get("uid"))).get("level"));
            long level = MessagesArea.number(type.get("level"));
            long price = "2".equals(vip) ? 0 : "1".equals(vip) ? (level == 7 ? 410 : level == 8 ? 1500 : 0)
                    : MessagesArea.number(type.get("price"));
            long trees = "0".equals(vip) ? MessagesArea.number(type.get("wishtree")) : 0;
            Map<String, Object> h;
            synchronized (db) {
                if (MessagesArea.number(me.get("money")) < price) {
                    throw new Refusal(30000, "您的余额不足，请先充值");
                }
                if (MessagesArea.number(me.get("wishtree")) < trees) {
                    throw new Refusal(40000, "您的愿望树不足");
                }
                me.put("money", MessagesArea.number(me.get("money")) - price);
                me.put("wishtree", MessagesArea.number(me.get("wishtree")) - trees);
                db.delete("villa_house", x -> Store.same(x.get("uid"), me.get("uid")));
                me.put("havehouse", "1");
                Calendar end = Calendar.getInstance();
                end.add(Calendar.DATE, (int) MessagesArea.number(type.get("day")));
                h = db.insert("villa_house", Store.row("uid", me.get("uid"), "house_id", type.get("hid"),
                        "house_name", type.get("house_name"), "house_grade", level, "house_img", type.get("image_url"),
                        "ctime", Store.now(), "exptime", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime())));
            }
            return Reply.done("购买成功").with("buy_status", 1).with("house_name", h.get("house_name"))
                    .with("validity_period", h.get("exptime")).with("main_id", h.get("id"));
        });
        // the certificate of my house (main_id), with the member named as co-owner (member_id, "0" for none)
        s.on("housing/saveUserCard", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> h = db.get("villa_house", r.p("main_id"));
            if (h == null || !Store.same(h.get("uid"), me.get("uid"))) {
                throw new Refusal("请先购买房屋");
            }
            List<Map<String, Object>> named = db.where("member", m -> !"0".equals(r.p("member_id"))
                    && (Store.same(m.get("member_id"), r.p("member_id")) || Store.same(m.get("uid"), r.p("member_id"))));
            Map<String, Object> co = named.isEmpty() ? null : named.get(0);
            if (!"0".equals(r.p("member_id")) && co == null) {
                throw new Refusal("该会员不存在");
            }
            h.put("card", "FC" + (100000 + MessagesArea.number(h.get("id"))));
            return Reply.ok(Store.row("bianhao", h.get("card"), "desc", me.get("user_name") + "的" + h.get("house_name"),
                    "cardurl", "", "cqdesc", co == null ? "独有" : "共有", "qixian", h.get("exptime"),
                    "relation", co == null ? "" : co.get("user_name"), "memberid", String.valueOf(me.getOrDefault("member_id", me.get("uid")))));
        });
    }

    /** A privilege ("villa_privilege" of the data file: privilege, name, price) bought with C coins ("coin"). */
    private static Reply buyPrivilege(Store db, Map<String, Object> me, String privilege) {
        Map<String, Object> p = db.find("villa_privilege", "privilege", privilege);
        if (p == null) {
            throw new Refusal("该特权不存在");
        }
        synchronized (db) {
            long price = MessagesArea.number(p.get("price"));
            if (MessagesArea.number(me.get("coin")) < price) {
                throw new Refusal(30000, "您的C币不足，请先充值");
            }
            me.put("coin", MessagesArea.number(me.get("coin")) - price);
            db.insert("villa_privilege_owned", Store.row("uid", me.get("uid"), "privilege", privilege, "ctime", Store.now()));
            if ("10".equals(privilege)) {
                me.put("userdiamond", 1);
            }
        }
        return Reply.done("购买成功").with("buy_status", 1).with("house_name", p.get("name"));
    }

    private static void orders(ApiServer s, Store db) {
        // an order to pay for a privilege by Alipay or WeChat: kept unpaid ("villa_order": uid, privilege, money,
        // pay_type, order_num, status 0) until the payment is reported; without a privilege, the pay-type screen's
        // orders (MoneyArea)
        s.on("order/getorder", r -> {
            if (!r.has("privilege")) {
                return MoneyArea.order(r);
            }
            Map<String, Object> me = r.me();
            Map<String, Object> p = db.find("villa_privilege", "privilege", r.p("privilege"));
            if (p == null) {
                throw new Refusal("该特权不存在");
            }
            if (MessagesArea.number(r.p("money")) != MessagesArea.number(p.get("price"))) {
                throw new Refusal("订单金额不正确");
            }
            Map<String, Object> o = db.insert("villa_order", Store.row("uid", me.get("uid"), "privilege", p.get("privilege"),
                    "money", p.get("price"), "pay_type", r.p("pay_type"), "status", 0, "ctime", Store.now()));
            o.put("order_num", "ZZB" + (100000 + MessagesArea.number(o.get("id"))));
            return Reply.done("下单成功").with("order_num", o.get("order_num"));
        });
    }

    private static List<Map<String, Object>> houseTypes(Store db, Map<String, Object> me) {
        Map<String, Object> mine = house(db, me.get("uid"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : db.rows("villa_house_type")) {
            Map<String, Object> row = Store.pick(t, "hid", "room_num", "house_name", "day", "price", "level", "image_url",
                    "house_desc", "wishtree", "minutes");
            row.put("buy_status", mine != null && Store.same(mine.get("house_id"), t.get("hid")) ? 1 : 0);
            out.add(row);
        }
        return out;
    }
}
