/*
 * Part of the API server stand-in (see ApiServer): the endpoints of the listener jobs: the listener lists and pages,
 * chat counts and orders (chat orders and top-up orders), reviews, becoming a listener, and the psychology packages.
 * Listeners are members with listener "1"; their services and prices are rows of lis_details (writemeal and voicemeal
 * hold the prices as JSON text, as the app parses them); orders are rows of lis_order, unpaid (status 0) until a
 * payment is recorded on them.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

final class ListenerArea {

    /** The page size of the listener lists (the app takes a shorter page as the last one). */
    static final int PAGE = 10;

    private ListenerArea() {
    }

    static void register(ApiServer s) {
        Store db = s.store;
        // Home's banner: the data file's banners
        s.on("guide/myhomelunbo", r -> Reply.ok(db.rows("lis_banner")));
        // the listeners taking part, newest first, page num (0 for the first)
        s.on("listener/gethotlistener", r -> Reply.ok(views(db, Store.page(listeners(db, row -> true), r.i("num", 0), PAGE))));
        // search: type 0 listeners, 1 role-play listeners (2: role-play listeners, as the role-play list asks); by name or label;
        // any other type is a listener's uid, and so is the signed-in member's own uid with username "1", as the voice
        // signature screen looks itself up (uid 1 too)
        s.on("listener/sharelistener", r -> {
            Map<String, Object> me = r.member();
            if (!r.p("type").matches("[012]?")
                    || "1".equals(r.p("username")) && me != null && Store.same(me.get("uid"), r.p("type"))) {
                return Reply.ok(views(db, listeners(db, m -> Store.same(m.get("uid"), r.p("type")))));
            }
            String key = r.p("username").trim();
            boolean cos = "1".equals(r.p("type")) || "2".equals(r.p("type"));
            return Reply.ok(views(db, Store.page(listeners(db, m -> cos == "1".equals(String.valueOf(m.get("cos")))
                    && (text(m, "user_name").contains(key) || text(m, "conversation").contains(key))), r.i("num", 0), PAGE)));
        });
        // the role-play listeners
        s.on("cos/coslist", r -> {
            List<Map<String, Object>> out = views(db, listeners(db, m -> Store.same(m.get("cos"), 1)));
            for (Map<String, Object> v : out) {
                v.put("username", v.get("user_name"));
            }
            return Reply.ok(out);
        });
        // the member's notices, as the automatic recommendation reads them
        s.on("listener/getuserlable", r -> Reply.ok(db.where("lis_notice", "touserid", r.p("uid"))));
        page(s, db);
        chat(s, db);
        orders(s, db);
        reviews(s, db);
        becoming(s, db);
        packages(s, db);
        publishing(s, db);
        roles(s, db);
    }

    /**
     * Role play: a member's ask of a role-play listener (cos 1) is MessagesArea's move-in request ("family_request") to
     * it; the open asks are the needs that the need list shows, each member with the roles it asked for. A member's
     * notices (UPTOP_COURIER, menutype 1) are the invitations and the asks sent to it, an ask's mes_id "r" and its id
     * (MessagesArea's answer hands those to answerAsk).
     */
    static void roles(ApiServer s, Store db) {
        s.on("cos/needcoslist", r -> {
            Map<Object, Map<String, Object>> needs = new java.util.LinkedHashMap<>();
            for (Map<String, Object> q : Store.newestFirst(db.where("family_request", q -> Store.same(q.get("status"), 0)
                    && !listeners(db, m -> Store.same(m.get("uid"), q.get("fid")) && Store.same(m.get("cos"), 1)).isEmpty()))) {
                Map<String, Object> m = db.find("member", "uid", q.get("uid"));
                Map<String, Object> need = needs.computeIfAbsent(q.get("uid"), k -> Store.row("id", m.get("uid"),
                        "uid", m.get("uid"), "user_name", m.get("user_name"), "image_url", text(m, "image_url"),
                        "gender", m.get("gender"), "province", text(m, "residence_province"),
                        "city", text(m, "residence_city"), "relationship", ""));
                String role = String.valueOf(relation(db, q.get("relation")));
                if (!("|" + need.get("relationship") + "|").contains("|" + role + "|")) {
                    need.put("relationship", (need.get("relationship") + "|" + role).replaceFirst("^\\|", ""));
                }
            }
            return Reply.ok(new ArrayList<>(needs.values()));
        });
        // the notices of menutype 1 (the invitations and asks sent to me), newest first; no other kind is kept here
        s.on("courier/uptopcourier", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> notes = new ArrayList<>();
            if ("1".equals(r.p("menutype"))) {
                for (Map<String, Object> inv : db.where("invitation", "to_uid", me.get("uid"))) {
                    notes.add(note(db, inv, inv.get("from_uid"), String.valueOf(inv.get("id")),
                            "邀请你成为TA的" + relation(db, inv.get("relation_id"))));
                }
                for (Map<String, Object> q : db.where("family_request", "fid", me.get("uid"))) {
                    notes.add(note(db, q, q.get("uid"), "r" + q.get("id"), "请你扮演TA的" + relation(db, q.get("relation"))));
                }
            }
            notes.sort((a, b) -> String.valueOf(b.get("ctime")).compareTo(String.valueOf(a.get("ctime"))));
            return Reply.ok(Store.page(notes, r.i("page", 1) - 1, r.i("pagesize", 10)));
        });
        // a notice read (mid: its mes_id)
        s.on("message/updatemessagereadstatus", r -> {
            Map<String, Object> me = r.me();
            String mid = r.p("mid");
            Map<String, Object> row = mid.startsWith("r") ? db.get("family_request", mid.substring(1)) : db.get("invitation", mid);
            if (row == null || !Store.same(row.get(mid.startsWith("r") ? "fid" : "to_uid"), me.get("uid"))) {
                throw new Refusal("该消息不存在");
            }
            row.put("read", 1);
            return Reply.done("已读");
        });
    }

    /** A notice of an invitation or an ask: from whom, read once answered or read. */
    static Map<String, Object> note(Store db, Map<String, Object> row, Object from, String mesId, String content) {
        Map<String, Object> m = db.find("member", "uid", from);
        return Store.row("selfuid", row.get("to_uid") != null ? row.get("to_uid") : row.get("fid"), "loveuid", from,
                "mes_id", mesId, "id", mesId, "type", 1, "username", m == null ? "" : m.get("user_name"),
                "image_url", m == null ? "" : text(m, "image_url"), "content", content,
                "read", Store.same(row.get("status"), 0) && !Store.same(row.get("read"), 1) ? 0 : 1,
                "ctime", time((long) num(row.get("time"))));
    }

    /** Agrees to (1) or refuses (2) an ask sent to me (mes_id "r" and its id). */
    static Reply answerAsk(Store db, Request r, int status, String desc) {
        Map<String, Object> me = r.me();
        Map<String, Object> q = db.get("family_request", r.p("mes_id").substring(1));
        if (q == null || !Store.same(q.get("fid"), me.get("uid"))) {
            throw new Refusal("该邀请不存在");
        }
        if (!Store.same(q.get("status"), 0)) {
            throw new Refusal("该邀请已处理");
        }
        q.put("status", status);
        return Reply.done(desc);
    }

    static Object relation(Store db, Object id) {
        Map<String, Object> rel = db.find("msg_relation", "id", id);
        return rel == null ? "" : rel.get("rel_name");
    }

    /** The deposit of a kind of service: 50 for text (4), 50 for calls (5), 1000 for custom packages (6), summed. */
    static final int[][] DEPOSITS = {{4, 1, 0, 0}, {5, 0, 1, 0}, {6, 0, 0, 1}, {7, 1, 1, 0}, {8, 1, 0, 1}, {9, 0, 1, 1}, {10, 1, 1, 1}};

    /** The deposit kinds (mealtype 4 to 10) that cover text (1), calls (2) or custom packages (3). */
    static boolean covers(Object mealtype, int fenlei) {
        for (int[] d : DEPOSITS) {
            if (Store.same(mealtype, d[0])) {
                return d[fenlei] == 1;
            }
        }
        return false;
    }

    /** Whether the listener's paid deposits cover text (1), calls (2) or custom packages (3). */
    static boolean bonded(Store db, Object uid, int fenlei) {
        return !db.where("lis_bond", b -> Store.same(b.get("uid"), uid) && Store.same(b.get("status"), 1)
                && covers(b.get("mealtype"), fenlei)).isEmpty();
    }

    /** A listener's service packages: the deposit first (an unpaid order until its payment is recorded), then publishing. */
    static void publishing(ApiServer s, Store db) {
        s.on("meal/index", r -> {
            Object uid = listener(db, r.p("uid")).get("uid");
            return Reply.ok(java.util.Collections.singletonList(Store.row("writtenstatus", bonded(db, uid, 1) ? "1" : "0",
                    "voicestatus", bonded(db, uid, 2) ? "1" : "0", "customizedstatus", bonded(db, uid, 3) ? "1" : "0")));
        });
        s.on("meal/bondorder", r -> Reply.ok(bond(db, r).get("orderid")));
        // the deposit by WeChat Pay: the member's unpaid deposit of the kind (made now when there is none), with a
        // prepay that WeChat Pay, not reachable here, does not take
        s.on("userorder/wxbondorder", r -> {
            Object uid = listener(db, r.p("userid")).get("uid");
            List<Map<String, Object>> open = Store.newestFirst(db.where("lis_bond", b -> Store.same(b.get("uid"), uid)
                    && Store.same(b.get("mealtype"), r.p("mealtype")) && Store.same(b.get("status"), 0)));
            return Reply.ok(wxPrepay((open.isEmpty() ? bond(db, r) : open.get(0)).get("orderid")));
        });
        // the app confirms a deposit's payment (status 1): accepted only when the payment was recorded
        s.on("meal/returnorder", r -> {
            Map<String, Object> b = db.find("lis_bond", "orderid", r.p("orderid"));
            if (b == null) {
                throw new Refusal("订单不存在");
            }
            if (!Store.same(b.get("status"), 1)) {
                throw new Refusal("保证金未支付");
            }
            return Reply.ok(b.get("orderid"));
        });
        s.on("meal/getmealimg", r -> Reply.ok(db.rows("lis_meal_img")));
        s.on("meal/settingmeal", r -> {
            Map<String, Object> m = Store.row("uid", listener(db, r.p("uid")).get("uid"), "status", 1, "kind", "dz");
            db.insert("lis_meal", meal(db, m, r));
            return Reply.done("提交成功");
        });
        s.on("meal/updatemeal", r -> {
            Map<String, Object> m = db.get("lis_meal", r.p("id"));
            if (m == null || !Store.same(m.get("uid"), r.p("uid"))) {
                throw new Refusal("套餐不存在");
            }
            meal(db, m, r);
            return Reply.done("提交成功");
        });
        // the listener edits its published package: the price (jiage), or the times, minutes and switch of a 1-to-1 one
        s.on("meal/upmeal", r -> {
            Map<String, Object> m = db.get("lis_meal", r.p("id"));
            if (m == null || !Store.same(m.get("uid"), r.myUid())) {
                throw new Refusal("套餐不存在");
            }
            if (!bonded(db, m.get("uid"), (int) num(m.getOrDefault("fenlei", "3")))) {
                throw new Refusal("请先支付保证金");
            }
            if (r.has("jiage")) {
                m.put("jiage", r.p("jiage"));
                m.put("price", r.p("jiage"));
            }
            for (String[] f : new String[][]{{"num", "num"}, {"time", "shichang"}, {"status", "kstatus"}}) {
                if (r.has(f[0])) {
                    m.put(f[1], r.p(f[0]));
                }
            }
            return Reply.done("修改成功");
        });
    }

    /** A new deposit order of the kind asked for (mealtype 4 to 10), unpaid. */
    static Map<String, Object> bond(Store db, Request r) {
        Object uid = listener(db, r.p("userid")).get("uid");
        int[] kind = null;
        for (int[] d : DEPOSITS) {
            if (String.valueOf(d[0]).equals(r.p("mealtype"))) {
                kind = d;
            }
        }
        if (kind == null) {
            throw new Refusal("请选择套餐");
        }
        Map<String, Object> b = Store.row("uid", uid, "mealtype", kind[0], "price", money(50 * kind[1] + 50 * kind[2] + 1000 * kind[3]),
                "payplatform", r.p("payplatform"), "status", 0, "createtime", Store.now());
        synchronized (db) {
            db.insert("lis_bond", b);
            b.put("orderid", "B" + (100000 + Integer.parseInt(String.valueOf(b.get("id")))));
        }
        return b;
    }

    /** The WeChat Pay prepay of an order, as WxResEntity reads it: refused, WeChat Pay being out of reach here. */
    static Map<String, Object> wxPrepay(Object orderid) {
        return Store.row("orderid", orderid, "appid", "", "mch_id", "", "nonce_str", orderid, "prepay_id", "",
                "timeStamp", Store.now(), "result_code", "FAIL", "return_code", "FAIL",
                "return_msg", "WeChat Pay is not reachable here");
    }

    /** The package's fields as the publish screens send them; refused while the deposit of its kind is unpaid. */
    static Map<String, Object> meal(Store db, Map<String, Object> m, Request r) {
        if (!bonded(db, m.get("uid"), r.i("fenlei", 3))) {
            throw new Refusal("请先支付保证金");
        }
        for (String f : new String[]{"title", "jianjie", "img", "type", "shichang", "jiage", "num", "fenlei", "company", "term"}) {
            if (r.has(f)) {
                m.put(f, r.p(f));
            }
        }
        m.put("price", m.get("jiage"));
        Map<String, Object> t = db.get("lis_meal_type", m.get("type"));
        m.put("name", t == null ? "" : t.get("name"));
        m.put("createtime", Store.now());
        return m;
    }

    /** Psychology packages (published by listeners, rows of lis_meal): browse by kind, search, view, collect. */
    static void packages(ApiServer s, Store db) {
        s.on("meal/myhomelunbo", r -> Reply.ok(db.where("lis_banner", row -> true)));
        s.on("meal/getmealtype", r -> Reply.ok(db.rows("lis_meal_type")));
        // the four most bought packages
        s.on("meal/getfourmeal", r -> {
            List<Map<String, Object>> all = db.where("lis_meal", ListenerArea::published);
            all.sort((a, b) -> Long.compare(bought(db, b), bought(db, a)));
            return Reply.ok(packageViews(db, Store.page(all, 0, 4)));
        });
        // the packages of one kind (fenlei; 100 and above: all kinds, newest first)
        s.on("meal/getsearch2", r -> Reply.ok(packageViews(db, Store.newestFirst(db.where("lis_meal",
                m -> published(m) && (r.i("fenlei", 0) >= 100 || Store.same(m.get("type"), r.p("fenlei"))))))));
        s.on("meal/getmeallist", r -> {
            Map<String, Object> m = db.get("lis_meal", r.p("mealid"));
            if (m == null || !published(m)) {
                throw new Refusal("套餐不存在");
            }
            Map<String, Object> tutor = db.find("member", "uid", m.get("uid"));
            List<Map<String, Object>> reviews = new ArrayList<>();
            for (Map<String, Object> o : rated(db, m.get("uid"), 0)) {
                Map<String, Object> u = db.find("member", "uid", o.get("uid"));
                reviews.add(Store.row("image_url", u == null ? "" : u.get("image_url"), "context", o.get("context"),
                        "createtime", o.get("pingtime"), "username", u == null ? "" : u.get("user_name"),
                        "attitude", String.valueOf(o.get("attitude"))));
            }
            Map<String, Object> me = r.member();
            return Reply.ok(Store.row("isshouchang", me != null && collected(db, me.get("uid"), m.get("id")) ? 1 : 0,
                    "detailsBeans", packageView(db, m), "goumai", String.valueOf(bought(db, m)),
                    "shouchang", String.valueOf(db.where("lis_collect", "mealid", m.get("id")).size()),
                    "evaluateBeans", reviews, "tutorBeans", Store.row("headerimage", tutor.get("image_url"),
                            "username", tutor.get("user_name"), "user_name", tutor.get("user_name"),
                            "image_url", tutor.get("image_url"), "signature", tutor.get("present"),
                            "bang", String.valueOf(paid(db, tutor.get("uid")).size()),
                            "haoping", String.valueOf(rated(db, tutor.get("uid"), 3).size())),
                    "recommendBean", packageViews(db, Store.page(db.where("lis_meal", o -> published(o)
                            && !Store.same(o.get("id"), m.get("id"))), 0, 3))));
        });
        // collect a package (once)
        s.on("meal/usercollection", r -> {
            String uid = r.myUid();
            if (db.get("lis_meal", r.p("mealid")) == null) {
                throw new Refusal("套餐不存在");
            }
            if (collected(db, uid, r.p("mealid"))) {
                throw new Refusal("已经收藏");
            }
            db.insert("lis_collect", Store.row("uid", uid, "mealid", r.p("mealid"), "createtime", Store.now()));
            return Reply.done("收藏成功");
        });
        s.on("userorder/getshouchanglist", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Store.newestFirst(db.where("lis_collect", "uid", r.myUid()))) {
                Map<String, Object> m = db.get("lis_meal", c.get("mealid"));
                Map<String, Object> tutor = m == null ? null : db.find("member", "uid", m.get("uid"));
                if (m != null) {
                    out.add(Store.row("id", m.get("id"), "img", m.get("img"), "title", m.get("title"), "type", m.get("type"),
                            "jiage", m.get("jiage"), "paycount", String.valueOf(bought(db, m)),
                            "createtime", MessagesArea.showtime(c.get("createtime")),
                            "username", tutor == null ? "" : tutor.get("user_name"), "image_url", tutor == null ? "" : tutor.get("image_url")));
                }
            }
            return Reply.ok(out);
        });
    }

    static boolean collected(Store db, Object uid, Object mealid) {
        return !db.where("lis_collect", c -> Store.same(c.get("uid"), uid) && Store.same(c.get("mealid"), mealid)).isEmpty();
    }

    static long bought(Store db, Map<String, Object> meal) {
        return db.where("lis_order", o -> Store.same(o.get("mealid"), meal.get("id")) && Store.same(o.get("status"), 1)).size();
    }

    static List<Map<String, Object>> packageViews(Store db, List<Map<String, Object>> meals) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : meals) {
            out.add(packageView(db, m));
        }
        return out;
    }

    static Map<String, Object> packageView(Store db, Map<String, Object> m) {
        Map<String, Object> v = new java.util.LinkedHashMap<>(m);
        v.putIfAbsent("fenlei", m.get("type"));
        v.put("paycount", String.valueOf(bought(db, m)));
        return v;
    }

    /** Becoming a listener, its profile, its service prices, taking orders, and closing the role. */
    static void becoming(ApiServer s, Store db) {
        // the application's first step: a code to the phone the listener binds (one no other member holds)
        s.on("login/sendMobileCode", r -> {
            String phone = r.need("mobile", "请输入手机号码");
            Map<String, Object> holder = db.find("member", "mobile", phone);
            Map<String, Object> me = r.member();
            if (holder != null && (me == null || !Store.same(holder.get("uid"), me.get("uid")))) {
                throw new Refusal("该手机号已注册");
            }
            db.sendCode(phone);
            return Reply.done("验证码已发送");
        });
        s.on("login/checkPwdMobile", r -> {
            if (!db.checkCode(r.need("mobile", "请输入手机号码"), r.need("code", "请输入验证码"))) {
                throw new Refusal("验证码错误或已过期");
            }
            return Reply.done("验证成功");
        });
        // the labels a listener picks from, by kind (industries with their jobs)
        s.on("listener/getlabel", r -> {
            Map<String, Object> out = new java.util.LinkedHashMap<>();
            for (String kind : new String[]{"conversation", "appeals", "cosplay", "educational_leve", "family_status"}) {
                List<Object> names = new ArrayList<>();
                for (Map<String, Object> l : db.where("lis_label", "kind", kind)) {
                    names.add(l.get("name"));
                }
                out.put(kind, names);
            }
            List<Map<String, Object>> industry = new ArrayList<>();
            for (Map<String, Object> l : db.where("lis_label", "kind", "industry")) {
                industry.add(Store.pick(l, "name", "list"));
            }
            out.put("industry", industry);
            return Reply.ok(out);
        });
        s.on("listener/listeneperfectr", r -> {
            Map<String, Object> m = db.find("member", "uid", r.p("user_id"));
            if (m == null) {
                throw new Refusal(10002, "请先登录");
            }
            if (Store.same(m.get("listener"), 1)) {
                throw new Refusal("您已经是倾听者了");
            }
            r.need("conversation", "请选择一个话题标签");
            profile(m, r);
            m.put("listener", "1");
            m.put("createtime", Store.now());
            synchronized (db) {
                if (db.find("lis_details", "uid", m.get("uid")) == null) {
                    db.insert("lis_details", Store.row("uid", m.get("uid"), "status", 0, "writemeal", "{}", "voicemeal", "{}",
                            "writestatus", "0", "voicestatus", "0", "sleek", "0", "starttime", "", "endtime", ""));
                }
            }
            return Reply.done("申请成功");
        });
        // the listener handbook: the data file's articles
        s.on("listener/getmanuallist", r -> Reply.ok(db.rows("lis_manual")));
        s.on("listener/setlistener", r -> {
            profile(listener(db, r.p("user_id")), r);
            return Reply.done("保存成功");
        });
        // the text and voice prices (writeone per 15 minutes; voiceone per minute, voicetwo minutes a unit)
        s.on("detailsuser/adddetailsuser", r -> {
            Map<String, Object> d = details(db, r.p("userid"));
            Map<String, Object> w = Store.row();
            Map<String, Object> v = Store.row();
            for (String f : new String[]{"writeone", "writetwo", "writethree", "writeonestatus", "writetwostatus", "writethreestatus"}) {
                w.put(f, r.p(f));
            }
            for (String f : new String[]{"voiceone", "voicetwo", "voiceonestatus", "voicetwostatus"}) {
                v.put(f, r.p(f));
            }
            if (r.has("writeone")) {
                d.put("writemeal", ApiServer.GSON.toJson(w));
                d.put("writestatus", r.p("writeonestatus"));
            }
            if (r.has("voiceone")) {
                d.put("voicemeal", ApiServer.GSON.toJson(v));
                d.put("voicestatus", r.p("voiceonestatus"));
            }
            if (r.has("time")) {
                d.put("time", r.p("time"));
            }
            if (r.has("sleek")) {
                d.put("sleek", r.p("sleek"));
            }
            return Reply.done("设置成功");
        });
        // taking orders (1) or resting (0)
        s.on("detailsuser/upstatus", r -> {
            Map<String, Object> d = details(db, r.p("userid"));
            boolean opens = r.i("status", 0) == 1 && !Store.same(d.get("status"), 1);
            boolean rests = r.i("status", 0) != 1 && Store.same(d.get("status"), 1);
            d.put("status", r.i("status", 0));
            if (opens || rests) {
                // the members who asked to be told get a system notice when it rests, and once it takes orders
                Map<String, Object> l = listener(db, r.p("userid"));
                for (Map<String, Object> a : db.where("lis_alert", "listenerid", l.get("uid"))) {
                    notice(db, a.get("uid"), l.get("uid"), 1, "倾听者" + l.get("user_name") + (opens ? "现在可以接单了"
                            : "正在休息，可接单时再通知您"), "可接单提醒", l.get("uid"), l.get("user_name"));
                }
                if (opens) {
                    db.delete("lis_alert", a -> Store.same(a.get("listenerid"), l.get("uid")));
                }
            }
            return Reply.done("设置成功");
        });
        s.on("listener/closelistener", r -> {
            listener(db, r.p("uid")).put("listener", "0");
            return Reply.done("已关闭倾听者身份");
        });
    }

    /** The IM ids that the app reserves for the notices of each type (its chat screen opens the notices for them). */
    static final String[] NOTICE_SENDERS = {"", "123456", "1234567", "12345678"};

    /**
     * A notice to a member (type 1 system, 2 visits, 3 orders), as the notice screens read it: content JSON text; the
     * IM brings it to the member too, from the id reserved for its type.
     */
    static void notice(Store db, Object to, Object from, int type, String text, String title, Object uid, Object username) {
        db.insert("lis_notice", Store.row("touserid", to, "fromuserid", from, "type", type, "objectname", "RC:TxtMsg",
                "content", ApiServer.GSON.toJson(Store.row("content", text,
                        "extra", Store.row("extra", title, "uid", uid, "username", username))),
                "createtime", time(System.currentTimeMillis() / 1000)));
        RongIMClient.getInstance().deliverSystem(String.valueOf(to), NOTICE_SENDERS[type], TextMessage.obtain(text));
    }

    static Map<String, Object> details(Store db, String uid) {
        Map<String, Object> d = db.find("lis_details", "uid", listener(db, uid).get("uid"));
        if (d == null) {
            throw new Refusal("该倾听者不存在");
        }
        return d;
    }

    /** The profile fields the application and the profile screens send, where sent. */
    static void profile(Map<String, Object> m, Request r) {
        String[][] fields = {{"user_name", "user_name"}, {"user_mobile", "user_mobile"}, {"gender", "gender"},
                {"province", "residence_province"}, {"city", "residence_city"}, {"year", "birthyear"},
                {"present", "present"}, {"headerimage", "headerimage"}, {"qualification", "qualification"},
                {"voice", "voice"}, {"family_status", "family_status"}, {"educational_leve", "educational_leve"},
                {"vocation", "vocation"}, {"conversation", "conversation"}, {"appeals", "appeals"},
                {"cosplay", "cosplay"}, {"custom", "custom"}};
        for (String[] f : fields) {
            if (r.has(f[0])) {
                // the labels come joined by "|" (step four's with one after the last): kept without empty ones
                m.put(f[1], f[0].matches("conversation|appeals|cosplay|custom")
                        ? String.join("|", java.util.Arrays.stream(r.p(f[0]).split("\\|")).filter(l -> !l.isEmpty()).toArray(String[]::new))
                        : r.p(f[0]));
            }
        }
        if (r.has("headerimage")) {
            m.put("image_url", r.p("headerimage"));
        }
        if (r.has("year")) {
            m.put("birthday", r.p("year") + "-" + r.p("month") + "-" + r.p("day"));
        }
        if (!m.containsKey("cos")) {
            m.put("cos", "0");
        }
    }

    /** A listener's page: profile, services, packages. */
    static void page(ApiServer s, Store db) {
        // a member's listening record for the head of its villa: since when it serves, whom it helped, for how long (the
        // paid chat orders of "lis_order"), the labels to show
        s.on("userorder/userbasic", r -> {
            Map<String, Object> m = db.find("member", "uid", r.p("uid"));
            if (m == null) {
                throw new Refusal("该用户不存在");
            }
            List<Map<String, Object>> served = db.where("lis_order",
                    o -> Store.same(o.get("lid"), m.get("uid")) && Store.same(o.get("status"), 1));
            long seconds = 0;
            java.util.Set<Object> clients = new java.util.HashSet<>();
            for (Map<String, Object> o : served) {
                seconds += MessagesArea.number(o.get("meal"));
                clients.add(o.get("uid"));
            }
            String since = served.isEmpty() ? "" : String.valueOf(served.get(0).get("createtime"));
            return Reply.ok(Store.row("lunbo", db.rows("lis_banner"), "listenter", served.isEmpty() ? 0 : 1,
                    "start", Store.row("start", since.length() > 10 ? since.substring(0, 10) : since,
                            "peoplecount", String.valueOf(clients.size()), "duration", seconds),
                    "selection", Store.row("consultationneed", "", "consultationprovide", "", "relationship", ""),
                    "one", labels(db, "appeals"), "two", labels(db, "conversation")));
        });
        // a listener's record; the member's own (the Mine tab asks for it) also when it isn't a listener, status 0
        s.on("listener/getlistenerinfo", r -> {
            Map<String, Object> me = r.member();
            Map<String, Object> m = me != null && Store.same(me.get("uid"), r.p("uid")) ? me : listener(db, r.p("uid"));
            Map<String, Object> d = db.find("lis_details", "uid", m.get("uid"));
            Map<String, Object> details = new java.util.LinkedHashMap<>(d == null ? Store.row("uid", m.get("uid"), "status", 0) : d);
            // the prices as the listener's own screens read them: every price and switch, unset ones nought
            details.put("writeverify", prices(details.get("writemeal"), "writeone", "writetwo", "writethree",
                    "writeonestatus", "writetwostatus", "writethreestatus"));
            details.put("voiceverify", prices(details.get("voicemeal"), "voiceone", "voicetwo", "voiceonestatus", "voicetwostatus"));
            // the packages it collected (lis_collect) and the visits to its pages (MineArea's mine_visit)
            return Reply.ok(Store.row("ziliao", Store.row(
                            "collectioncount", String.valueOf(db.where("lis_collect", "uid", m.get("uid")).size()),
                            "visitcount", String.valueOf(db.where("mine_visit", "visited_uid", m.get("uid")).size())),
                    "details", details, "listener", view(db, m)));
        });
        s.on("meal/browsebook", r -> {
            Map<String, Object> m = listener(db, r.p("uid"));
            Map<String, Object> v = view(db, m);
            List<Map<String, Object>> rated = rated(db, m.get("uid"), 0);
            java.util.Set<Object> helped = new java.util.HashSet<>();
            for (Map<String, Object> o : paid(db, m.get("uid"))) {
                helped.add(o.get("uid"));
            }
            return Reply.ok(Store.row("start", v.get("start"), "help", String.valueOf(helped.size()),
                    "attitude", money(average(rated, "attitude")), "comment", String.valueOf(rated.size()),
                    "shichang", money((Double) v.get("duration")), "userinfo", v));
        });
        // the kinds of package the listener offers
        s.on("meal/mealonly", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : db.rows("lis_meal_type")) {
                if (!db.where("lis_meal", row -> Store.same(row.get("uid"), r.p("uid"))
                        && Store.same(row.get("type"), t.get("id")) && published(row)).isEmpty()) {
                    out.add(Store.pick(t, "id", "name"));
                }
            }
            return Reply.ok(out);
        });
        // the listener's services: text and voice chat, and its published packages (of one kind, or all for "0")
        s.on("meal/fuwu", r -> {
            Map<String, Object> m = listener(db, r.p("uid"));
            List<Map<String, Object>> out = new ArrayList<>();
            Map<String, Object> d = db.find("lis_details", "uid", m.get("uid"));
            String type = r.has("type") ? r.p("type") : "0";
            if (d != null && "0".equals(type)) {
                Map<?, ?> w = json(d.get("writemeal"));
                Map<?, ?> v = json(d.get("voicemeal"));
                if (num(w.get("writeone")) > 0) {
                    out.add(service(db, m, "文字服务", w.get("writeone") + "元/15分钟", "1"));
                }
                if (num(v.get("voiceone")) > 0) {
                    out.add(service(db, m, "通话服务", money(num(v.get("voiceone")) * num(v.get("voicetwo")))
                            + "元/" + v.get("voicetwo") + "分钟", "2"));
                }
            }
            for (Map<String, Object> p : db.where("lis_meal", row -> Store.same(row.get("uid"), m.get("uid")) && published(row)
                    && ("0".equals(type) || Store.same(row.get("type"), type)))) {
                out.add(Store.row("title", p.get("title"), "jiage", p.get("price"), "haoping", "0",
                        "shichang", p.get("shichang"), "xiaoliang", String.valueOf(db.where("lis_order",
                                o -> Store.same(o.get("mealid"), p.get("id")) && Store.same(o.get("status"), 1)).size())));
            }
            return Reply.ok(out);
        });
        // the packages a member can buy from the listener, by kind (refused when it has none)
        s.on("meal/getusermeallist", r -> {
            List<Map<String, Object>> mine = db.where("lis_meal", row -> Store.same(row.get("uid"), r.p("uid")) && published(row));
            if (mine.isEmpty()) {
                throw new Refusal("暂无套餐");
            }
            Map<String, Object> out = Store.row("wz", new ArrayList<>(), "jc", new ArrayList<>(), "dz", new ArrayList<>(),
                    "jk", new ArrayList<>());
            for (Map<String, Object> p : mine) {
                Object kind = out.containsKey(String.valueOf(p.get("kind"))) ? p.get("kind") : "jc";
                @SuppressWarnings("unchecked")
                List<Object> l = (List<Object>) out.get(String.valueOf(kind));
                l.add(p);
            }
            return Reply.ok(out);
        });
    }

    static Map<String, Object> service(Store db, Map<String, Object> m, String title, String price, String mealtype) {
        List<Map<String, Object>> sold = db.where("lis_order", o -> Store.same(o.get("lid"), m.get("uid"))
                && Store.same(o.get("status"), 1) && Store.same(o.get("mealtype"), mealtype));
        double seconds = 0;
        for (Map<String, Object> o : sold) {
            seconds += num(o.get("meal"));
        }
        return Store.row("title", title, "jiage", price, "haoping", String.valueOf(rated(db, m.get("uid"), 3).size()),
                "shichang", money(seconds), "xiaoliang", String.valueOf(sold.size()));
    }

    static boolean published(Map<String, Object> meal) {
        return Store.same(meal.get("status"), 1);
    }

    /** The listener of that uid; refused when the member is none. */
    private static List<Map<String, Object>> labels(Store db, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : db.where("lis_label", "kind", kind)) {
            out.add(Store.row("id", String.valueOf(l.get("id")), "name", l.get("name"), "icon", "", "icon_off", "",
                    "type", kind, "sort", String.valueOf(l.get("id"))));
        }
        return out;
    }

    static Map<String, Object> listener(Store db, String uid) {
        Map<String, Object> m = db.find("member", "uid", uid);
        if (m == null || !Store.same(m.get("listener"), 1)) {
            throw new Refusal("该倾听者不存在");
        }
        return m;
    }

    /** The free messages of the day, blacklist and order-taking alerts between a member and a listener. */
    static void chat(ApiServer s, Store db) {
        s.on("chat/getchar", r -> Reply.ok((int) num(pair(db, "lis_chatnum", r, true).get("num"))));
        s.on("chat/editchar", r -> {
            Map<String, Object> row = pair(db, "lis_chatnum", r, true);
            row.put("num", r.i("num", 0));
            return Reply.ok(row.get("num"));
        });
        // the member's notices of a type (1 system, 2 visits, 3 orders), oldest first
        s.on("chat/getcharlist", r -> Reply.ok(db.where("lis_notice", n -> Store.same(n.get("touserid"), r.p("uid"))
                && Store.same(n.get("type"), r.p("type")))));
        // the IM keeps a listener's private messages from the member who blocked it
        RongIMClient.setBlacklist((uid, listenerid) -> !db.where("lis_black", row -> Store.same(row.get("uid"), uid)
                && Store.same(row.get("listenerid"), listenerid)).isEmpty());
        s.on("listener/getblack", r -> Reply.ok(pair(db, "lis_black", r, false) == null ? 0 : 1));
        s.on("listener/black", r -> {
            r.me();
            if ("1".equals(r.p("status"))) {
                pair(db, "lis_black", r, true);
                return Reply.ok(1, "已加入黑名单");
            }
            db.delete("lis_black", row -> Store.same(row.get("uid"), r.p("uid")) && Store.same(row.get("listenerid"), r.p("listenerid")));
            return Reply.ok(0, "已移出黑名单");
        });
        s.on("listener/getjiedan", r -> Reply.ok(pair(db, "lis_alert", r, false) == null ? 0 : 1));
        s.on("listener/jiedan", r -> {
            r.me();
            if ("1".equals(r.p("status"))) {
                pair(db, "lis_alert", r, true);
                return Reply.ok(1, "设置成功，倾听者可接单时提醒您");
            }
            db.delete("lis_alert", row -> Store.same(row.get("uid"), r.p("uid")) && Store.same(row.get("listenerid"), r.p("listenerid")));
            return Reply.ok(0, "已取消提醒");
        });
        // role play: the other member's sub-accounts (none here) and whether it plays roles; the minutes left
        // scene/*, VillaArea's: whether the member and the one of uid share a home (MessagesArea's agreed move-in
        // requests): one lives in the other's, or both in a third one's; the chat lets such close friends talk freely
        s.on("scene/getisfamily", r -> {
            java.util.Set<String> mine = homes(db, r.myUid());
            mine.retainAll(homes(db, r.p("uid")));
            return Reply.ok("").with("isfamily", mine.isEmpty() ? 0 : 1);
        });
        s.on("housing/getsubuid", r -> {
            Map<String, Object> m = db.find("member", "uid", r.p("uid"));
            return Reply.ok("").with("arrsubuid", new ArrayList<>()).with("bcos", m != null && Store.same(m.get("cos"), 1) ? 1 : 0);
        });
        // the chat messages as the app keeps them on the server
        s.on("housing/savechatcontent", r -> {
            r.need("content", "内容不能为空");
            db.insert("lis_chat", Store.row("fromuid", r.p("fromuid"), "touid", r.p("touid"), "content", r.p("content"),
                    "createtime", Store.now()));
            return Reply.done("保存成功");
        });
        s.on("housing/getuserchattime", r -> Reply.ok(Store.row("remain", (int) num(cosTime(db, r.myUid()).get("remain")))));
        s.on("housing/addchattime", r -> {
            Map<String, Object> t = cosTime(db, r.myUid());
            long used = Math.max(0, (r.i("endtime", 0) - r.i("starttime", 0)) / 60);
            t.put("remain", Math.max(0, (long) num(t.get("remain")) - used));
            return Reply.ok("");
        });
    }

    /** The homes a member lives in: its own, and those it moved into (MessagesArea's agreed family_request rows). */
    static java.util.Set<String> homes(Store db, String uid) {
        java.util.Set<String> out = new java.util.HashSet<>();
        out.add(uid);
        for (Map<String, Object> f : db.where("family_request", f -> Store.same(f.get("uid"), uid) && Store.same(f.get("status"), 1))) {
            out.add(String.valueOf(f.get("fid")));
        }
        return out;
    }

    static Map<String, Object> cosTime(Store db, String uid) {
        synchronized (db) {
            Map<String, Object> t = db.find("lis_cos_time", "uid", uid);
            return t != null ? t : db.insert("lis_cos_time", Store.row("uid", uid, "remain", 0));
        }
    }

    /** The row of the table for this uid and listenerid (today's, for the chat counts); made when asked to. */
    static Map<String, Object> pair(Store db, String table, Request r, boolean make) {
        String day = "lis_chatnum".equals(table) ? java.time.LocalDate.now().toString() : "";
        synchronized (db) {
            for (Map<String, Object> row : db.rows(table)) {
                if (Store.same(row.get("uid"), r.p("uid")) && Store.same(row.get("listenerid"), r.p("listenerid"))
                        && Store.same(row.get("day"), day)) {
                    return row;
                }
            }
            return make ? db.insert(table, Store.row("uid", r.p("uid"), "listenerid", r.p("listenerid"), "day", day, "num", 0)) : null;
        }
    }

    /**
     * Orders: chat orders (mealtype 1 text, 2 voice, with a package id for a package) and top-up orders (mealtype 3).
     * An order is unpaid (status 0) until its payment is recorded; meal is kept in seconds.
     */
    static void orders(ApiServer s, Store db) {
        s.on("userorder/order", r -> Reply.ok(newOrder(db, r).get("orderid")));
        s.on("userorder/wxorder", r -> {
            Map<String, Object> o = newOrder(db, r);
            return Reply.ok(wxPrepay(o.get("orderid")));
        });
        // the UnionPay trade number of an unpaid order
        s.on("userorder/yinlian", r -> Reply.ok("tn" + unpaid(order(db, r.p("orderId"))).get("orderid")));
        // the app confirms a payment: accepted only when the payment was recorded on the order
        s.on("userorder/editorder", r -> {
            Map<String, Object> o = order(db, r.p("orderid"));
            if (Store.same(o.get("status"), 0)) {
                throw new Refusal("订单未支付");
            }
            return Reply.ok(orderView(db, o));
        });
        // service status of a paid order: 2 started (the time runs from now), 1 finished, 3 paused
        s.on("userorder/editorderstatus", r -> {
            Map<String, Object> o = order(db, r.p("orderid"));
            if (Store.same(o.get("status"), 0)) {
                throw new Refusal("订单未支付");
            }
            String status = r.need("servicestatus", "状态不能为空");
            if ("2".equals(status) && !Store.same(o.get("servicestatus"), 2)) {
                long now = System.currentTimeMillis() / 1000;
                o.put("starttime", time(now));
                o.put("endtime", time(now + (long) num(o.get("meal"))));
            }
            if ("3".equals(status)) {
                o.put("used", (long) (num(o.get("used")) + r.i("time", 0)));
            }
            o.put("servicestatus", Integer.parseInt(status));
            if ("1".equals(status)) {
                o.put("orderstatus", 1);
            }
            return Reply.done("修改成功");
        });
        // the balance and the sums of the member's paid orders
        s.on("userorder/getprice", r -> {
            Map<String, Object> m = db.find("member", "uid", r.p("uid"));
            if (m == null) {
                throw new Refusal("用户不存在");
            }
            double income = 0;
            double spent = 0;
            for (Map<String, Object> o : db.where("lis_order", "status", 1)) {
                if (Store.same(o.get("lid"), m.get("uid"))) {
                    income += num(o.get("listenerprice"));
                }
                if (Store.same(o.get("uid"), m.get("uid")) && !Store.same(o.get("mealtype"), 3)) {
                    spent += num(o.get("price"));
                }
            }
            return Reply.ok(Store.row("income", money(income), "expenditure", money(spent), "netprofit", money(income),
                    "yue", money(num(m.get("money")))));
        });
        // my orders as a member (userid) or as a listener (listenerid): 0 all, 5 not finished, 2 to rate,
        // 3 finished, 4 refunded
        s.on("userorder/getuserorder", r -> {
            String status = r.p("status");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : Store.newestFirst(db.where("lis_order", o -> !Store.same(o.get("mealtype"), 3)
                    && (r.has("userid") ? Store.same(o.get("uid"), r.p("userid")) : Store.same(o.get("lid"), r.p("listenerid")))))) {
                boolean done = Store.same(o.get("servicestatus"), 1);
                boolean keep = "5".equals(status) ? !done && !Store.same(o.get("status"), 2)
                        : "2".equals(status) ? done && num(o.get("attitude")) == 0
                        : "3".equals(status) ? done
                        : "4".equals(status) ? Store.same(o.get("status"), 2) : true;
                if (keep) {
                    out.add(orderView(db, o));
                }
            }
            return Reply.ok(out);
        });
        // the paid order in service between the member and the listener (none: an empty order)
        s.on("userorder/getuserorder2", r -> {
            for (Map<String, Object> o : Store.newestFirst(db.where("lis_order", o -> Store.same(o.get("uid"), r.p("userid"))
                    && Store.same(o.get("lid"), r.p("listenerid")) && Store.same(o.get("status"), 1)
                    && !Store.same(o.get("servicestatus"), 1)))) {
                return Reply.ok(orderView(db, o));
            }
            return Reply.ok(Store.row("mealtype", 0));
        });
        earnings(s, db);
        s.on("userorder/getorderidinfo", r -> Reply.ok(java.util.Collections.singletonList(orderView(db, order(db, r.p("orderid"))))));
    }

    /** The listener's wallet: paid orders by month, income not yet finished, withdrawals, and its payee details. */
    static void earnings(ApiServer s, Store db) {
        // the member's paid chat orders of a month, bought or sold
        s.on("userorder/getorder", r -> Reply.ok(orderViews(db, month(db, r, o -> Store.same(o.get("uid"), r.p("uid"))
                || Store.same(o.get("lid"), r.p("uid"))))));
        // the listener's finished sales of a month (to settle)
        s.on("userorder/getmouthorder", r -> Reply.ok(orderViews(db, month(db, r, o -> Store.same(o.get("lid"), r.p("uid"))
                && Store.same(o.get("servicestatus"), 1)))));
        // the listener's paid sales whose service is not finished
        s.on("userorder/getnontprofit", r -> Reply.ok(orderViews(db, Store.newestFirst(db.where("lis_order",
                o -> Store.same(o.get("lid"), r.p("uid")) && Store.same(o.get("status"), 1) && !Store.same(o.get("servicestatus"), 1))))));
        s.on("userorder/getwithdrawal", r -> Reply.ok(Store.newestFirst(db.where("lis_withdrawal", "uid", r.p("uid")))));
        s.on("userorder/getuserauthentication", r -> {
            Map<String, Object> a = db.find("lis_auth", "uid", r.p("uid"));
            return a == null ? Reply.done("未认证") : Reply.ok(Store.pick(a, "name", "identity", "aliyunnum", "bank", "openbank",
                    "ascription", "createtime"));
        });
        s.on("userorder/adduserauthentication", r -> {
            Map<String, Object> a = Store.row("uid", listener(db, r.p("uid")).get("uid"), "name", r.need("name", "请输入姓名"),
                    "identity", r.need("identity", "请输入身份证号"), "createtime", Store.now());
            for (String f : new String[]{"aliyunnum", "imagesone", "imagestwo", "imagesthree", "imagesfour", "type", "bank",
                    "openbank", "ascription"}) {
                a.put(f, r.p(f));
            }
            synchronized (db) {
                db.delete("lis_auth", row -> Store.same(row.get("uid"), a.get("uid")));
                db.insert("lis_auth", a);
            }
            return Reply.done("提交成功");
        });
    }

    /** Paid chat orders of the year and month asked for that pass the test, newest first. */
    static List<Map<String, Object>> month(Store db, Request r, java.util.function.Predicate<Map<String, Object>> test) {
        String prefix = String.format("%s-%02d", r.p("year"), r.i("month", 0));
        return Store.newestFirst(db.where("lis_order", o -> Store.same(o.get("status"), 1) && !Store.same(o.get("mealtype"), 3)
                && text(o, "createtime").startsWith(prefix) && test.test(o)));
    }

    static List<Map<String, Object>> orderViews(Store db, List<Map<String, Object>> orders) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            out.add(orderView(db, o));
        }
        return out;
    }

    /** The member who sent the request: by its token, or by the userid that the order screens send. */
    static Map<String, Object> me(Store db, Request r) {
        Map<String, Object> m = r.member();
        if (m == null && r.has("userid")) {
            m = db.find("member", "uid", r.p("userid"));
        }
        if (m == null) {
            throw new Refusal(10002, "请先登录");
        }
        return m;
    }

    static Map<String, Object> newOrder(Store db, Request r) {
        Map<String, Object> me = me(db, r);
        String mealtype = r.p("mealtype");
        double price = r.d("price", 0);
        Map<String, Object> o = Store.row("uid", me.get("uid"), "mealtype", (int) num(mealtype), "price", money(price),
                "payplatform", r.p("payplatform"), "status", 0, "servicestatus", 0, "orderstatus", 0, "attitude", 0,
                "createtime", time(System.currentTimeMillis() / 1000), "endtime", "");
        if ("3".equals(mealtype)) {
            if (price <= 0) {
                throw new Refusal("请输入金额");
            }
            o.put("lid", "");
            o.put("meal", "");
            o.put("listenerprice", "0");
        } else {
            // a package's order goes to the listener whose package it is
            Map<String, Object> meal = r.has("mealid") && !"0".equals(r.p("mealid")) ? db.get("lis_meal", r.p("mealid")) : null;
            Map<String, Object> l = listener(db, meal != null ? String.valueOf(meal.get("uid")) : r.p("listenerid"));
            if (Store.same(l.get("uid"), me.get("uid"))) {
                throw new Refusal("不能给自己下单");
            }
            double minutes = num(r.p("meal"));
            if (minutes <= 0 || price <= 0) {
                throw new Refusal("请选择服务时长");
            }
            Map<String, Object> d = db.find("lis_details", "uid", l.get("uid"));
            Map<?, ?> w = json(d == null ? null : d.get("writemeal"));
            Map<?, ?> v = json(d == null ? null : d.get("voicemeal"));
            double own = meal != null ? num(meal.get("price")) * Math.max(1, minutes / Math.max(1, num(meal.get("shichang"))))
                    : "1".equals(mealtype) ? num(w.get("writeone")) * minutes / 15 : num(v.get("voiceone")) * minutes;
            o.put("lid", l.get("uid"));
            o.put("meal", String.valueOf((long) (minutes * 60)));
            o.put("mealid", meal == null ? "" : meal.get("id"));
            o.put("listenerprice", money(own));
            o.put("meallist", Store.row("writeone", w.get("writeone"), "voiceone", v.get("voiceone"), "voicetwo", v.get("voicetwo")));
        }
        if ("3".equals(r.p("payplatform"))) {
            // paid from the member's balance
            WishArea.charge(me, "money", price, 30000, "余额不足，请选择其他方式支付");
            o.put("status", 1);
        }
        synchronized (db) {
            db.insert("lis_order", o);
            o.put("orderid", String.valueOf(100000 + Integer.parseInt(String.valueOf(o.get("id")))));
        }
        return o;
    }

    static Map<String, Object> order(Store db, String orderid) {
        Map<String, Object> o = db.find("lis_order", "orderid", orderid);
        if (o == null) {
            throw new Refusal("订单不存在");
        }
        return o;
    }

    static Map<String, Object> unpaid(Map<String, Object> o) {
        if (!Store.same(o.get("status"), 0)) {
            throw new Refusal("订单已支付");
        }
        return o;
    }

    /** An order as the lists show it, with both members' names and pictures. */
    static Map<String, Object> orderView(Store db, Map<String, Object> o) {
        Map<String, Object> v = new java.util.LinkedHashMap<>(o);
        Map<String, Object> u = db.find("member", "uid", o.get("uid"));
        Map<String, Object> l = db.find("member", "uid", o.get("lid"));
        v.put("user_username", u == null ? "" : u.get("user_name"));
        v.put("user_image_url", u == null ? "" : u.get("image_url"));
        v.put("listener_username", l == null ? "" : l.get("user_name"));
        v.put("listener_image_url", l == null ? "" : l.get("image_url"));
        // the seconds of the order not yet used (calls pause the order with the seconds they took)
        v.put("surplustime", String.valueOf((long) Math.max(0, num(o.get("meal")) - num(o.get("used")))));
        return v;
    }

    static String time(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(seconds * 1000));
    }

    static List<Map<String, Object>> paid(Store db, Object lid) {
        return db.where("lis_order", o -> Store.same(o.get("lid"), lid) && Store.same(o.get("status"), 1));
    }

    /** The listener's rated orders (of that attitude: 1 unhappy, 2 fair, 3 happy; 0 all). */
    static List<Map<String, Object>> rated(Store db, Object lid, int attitude) {
        return db.where("lis_order", o -> Store.same(o.get("lid"), lid) && num(o.get("attitude")) > 0
                && (attitude == 0 || num(o.get("attitude")) == attitude));
    }

    static double average(List<Map<String, Object>> rows, String field) {
        double sum = 0;
        for (Map<String, Object> row : rows) {
            sum += num(row.get(field));
        }
        return rows.isEmpty() ? 0 : Math.round(sum / rows.size() * 10) / 10.0;
    }

    /** Rating a finished order, and a listener's reviews. */
    static void reviews(ApiServer s, Store db) {
        s.on("userorder/usercomment", r -> {
            Map<String, Object> o = order(db, r.p("orderid"));
            if (!Store.same(o.get("uid"), r.myUid())) {
                throw new Refusal("订单不存在");
            }
            if (Store.same(o.get("status"), 0)) {
                throw new Refusal("订单未支付");
            }
            if (num(o.get("attitude")) > 0) {
                throw new Refusal("该订单已评价");
            }
            if (r.i("attitude", 0) < 1) {
                throw new Refusal("请选择评价");
            }
            for (String f : new String[]{"one", "two", "three", "attitude"}) {
                o.put(f, r.i(f, 0));
            }
            o.put("lable", r.p("lable"));
            o.put("context", r.p("context"));
            o.put("pingtime", time(System.currentTimeMillis() / 1000));
            return Reply.ok(Store.row("data", java.util.Collections.singletonList(orderView(db, o))), "评价成功");
        });
        // the listener's average scores and the number of reviews
        s.on("userorder/shouping", r -> {
            List<Map<String, Object>> all = rated(db, r.p("uid"), 0);
            return Reply.ok(Store.row("attitude", money(average(all, "attitude")), "data", all.size(),
                    "one", (int) Math.round(average(all, "one")), "two", (int) Math.round(average(all, "two")),
                    "three", (int) Math.round(average(all, "three"))));
        });
        s.on("userorder/getuserping", r -> {
            List<Map<String, Object>> info = new ArrayList<>();
            for (Map<String, Object> o : Store.newestFirst(rated(db, r.p("uid"), r.i("attitude", 0)))) {
                info.add(orderView(db, o));
            }
            return Reply.ok(Store.row("bumanyi", String.valueOf(rated(db, r.p("uid"), 1).size()),
                    "yiban", String.valueOf(rated(db, r.p("uid"), 2).size()),
                    "manyi", String.valueOf(rated(db, r.p("uid"), 3).size()),
                    "all", String.valueOf(rated(db, r.p("uid"), 0).size()), "info", info));
        });
    }

    static List<Map<String, Object>> listeners(Store db, java.util.function.Predicate<Map<String, Object>> test) {
        return Store.newestFirst(db.where("member", m -> "1".equals(String.valueOf(m.get("listener"))) && test.test(m)));
    }

    static List<Map<String, Object>> views(Store db, List<Map<String, Object>> members) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : members) {
            out.add(view(db, m));
        }
        return out;
    }

    /** A listener as the lists show it: the member without its password, its lowest price, reviews and hours sold. */
    static Map<String, Object> view(Store db, Map<String, Object> m) {
        Map<String, Object> v = new java.util.LinkedHashMap<>(m);
        v.remove("password");
        v.put("start", start(db, m.get("uid")));
        long ping = 0;
        double seconds = 0;
        for (Map<String, Object> o : db.where("lis_order", "lid", m.get("uid"))) {
            if (Store.same(o.get("status"), 1)) {
                seconds += num(o.get("meal"));
            }
            if (num(o.get("attitude")) > 0) {
                ping++;
            }
        }
        v.put("ping", String.valueOf(ping));
        v.put("duration", seconds);
        return v;
    }

    /** The lowest of the listener's prices: text per 15 minutes, voice per its unit of minutes. */
    static String start(Store db, Object uid) {
        Map<String, Object> d = db.find("lis_details", "uid", uid);
        if (d == null) {
            return "0";
        }
        Map<?, ?> w = json(d.get("writemeal"));
        Map<?, ?> v = json(d.get("voicemeal"));
        double text = num(w.get("writeone"));
        double voice = num(v.get("voiceone")) * num(v.get("voicetwo"));
        double low = text <= 0 ? voice : voice <= 0 ? text : Math.min(text, voice);
        return money(low);
    }

    /** The price JSON text with each of the fields, "0" where unset. */
    static String prices(Object text, String... fields) {
        Map<?, ?> given = json(text);
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        for (String f : fields) {
            Object v = given.get(f);
            out.put(f, v == null || String.valueOf(v).isEmpty() ? "0" : v);
        }
        return ApiServer.GSON.toJson(out);
    }

    static Map<?, ?> json(Object text) {
        Map<?, ?> m = text == null || String.valueOf(text).isEmpty() ? null
                : ApiServer.GSON.fromJson(String.valueOf(text), Map.class);
        return m == null ? new java.util.HashMap<>() : m;
    }

    static double num(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
    }

    static String text(Map<String, Object> row, String field) {
        Object v = row.get(field);
        return v == null ? "" : String.valueOf(v);
    }
}
