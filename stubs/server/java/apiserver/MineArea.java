/* Part of the API server stand-in (see ApiServer): the endpoints of the Mine jobs, registered by AccountArea's
   helper. */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineArea {

    private MineArea() {
    }

    static void register(ApiServer s) {
        Store db = s.store;
        visitors(s, db);
        settings(s, db);
        bindings(s, db);
        verification(s, db);
        pages(s, db);
        infoPerfect(s, db);
        oldMine(s, db);
    }

    // the guest UI's old Mine screens

    private static void oldMine(ApiServer s, Store db) {
        // my "lajiachang" posts (MessagesArea's table dynamic, ctype 1), newest first, ten a page, with my profile
        s.on("lajiachang/my", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> all = Store.newestFirst(db.where("dynamic", p -> Store.same(p.get("uid"), me.get("uid"))
                    && Store.same(p.get("ctype"), 1)));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : Store.page(all, r.i("page", 1) - 1, 10)) {
                List<?> thumbs = p.get("thumbs") instanceof List ? (List<?>) p.get("thumbs") : new ArrayList<>();
                list.add(Store.row("lj_id", p.get("main_id"), "content", p.get("content"), "content_status", 1,
                        "pic", thumbs.isEmpty() ? "" : thumbs.get(0), "show_time", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                .format(new Date(Long.parseLong(String.valueOf(p.get("time"))) * 1000))));
            }
            return Reply.ok("").with("list", list).with("userinfo", AccountArea.user(me)).with("page", r.i("page", 1))
                    .with("all_page", (all.size() + 9) / 10);
        });
        // the roles (AccountArea's acc_relation) a member may say it plays: how many members play each, and whether
        // I do (the profile's intention, the names comma-separated)
        s.on("family/playrole", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> roles = new ArrayList<>();
            for (Map<String, Object> rel : db.rows("acc_relation")) {
                Object name = rel.get("relation");
                int num = db.where("member", m -> plays(m, name)).size();
                roles.add(Store.row("name", name, "num", String.valueOf(num), "check", plays(me, name) ? 1 : 0));
            }
            return Reply.ok("").with("relation", roles);
        });
        // the housing mall's house types (VillaArea's villa_house_type; buy_status 1 for the one I own), ten a page, which
        // MySkxActivity asks for at start (owned by VillaArea)
        s.on("housing/housingmalllist", r -> {
            Map<String, Object> mine = VillaArea.house(db, r.me().get("uid"));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> t : db.rows("villa_house_type")) {
                Map<String, Object> row = Store.pick(t, "hid", "room_num", "house_name", "day", "price", "level",
                        "image_url", "house_desc", "wishtree", "minutes");
                row.put("buy_status", mine != null && Store.same(mine.get("house_id"), t.get("hid")) ? 1 : 0);
                all.add(row);
            }
            int page = Math.max(1, r.i("page", 1));
            return Reply.ok("").with("list", Store.page(all, page - 1, 10)).with("page", page)
                    .with("all_page", (all.size() + 9) / 10).with("all_num", all.size()).with("advlist", new ArrayList<>());
        });
        // the dating reminder the old Mine tab links to
        s.on("webview/tixing", r -> {
            Map<String, Object> m = r.member();
            return "<html><head><meta charset=\"utf-8\"><title>交友特别提醒</title></head><body><h1>交友特别提醒</h1>"
                    + (m == null ? "" : "<p>" + m.get("user_name") + "</p>") + "</body></html>";
        });
    }

    private static boolean plays(Map<String, Object> m, Object role) {
        return java.util.Arrays.asList(String.valueOf(m.getOrDefault("intention", "")).split(",")).contains(String.valueOf(role));
    }

    // a member who came by a platform account completes its profile (the password arrives as its MD5 text,
    // kept in password_md5, which logging in also takes)

    private static final List<String> PERFECT = java.util.Arrays.asList("image_url", "gender", "birth_day",
            "province", "city");

    static boolean complete(Map<String, Object> m) {
        for (String f : PERFECT) {
            if (String.valueOf(m.getOrDefault(f, "")).isEmpty()) {
                return false;
            }
        }
        return m.get("password") != null || m.get("password_md5") != null;
    }

    private static void infoPerfect(ApiServer s, Store db) {
        s.on("member/iswanshan", r -> Reply.ok("").with("is_consummate", complete(r.me()) ? 1 : 0));
        s.on("member/getthirdinfoperfect", r -> Reply.ok("").with("user", AccountArea.user(r.me())));
        s.on("member/setthirdinfoperfect", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> fields = new LinkedHashMap<>();
            for (String f : PERFECT) {
                fields.put(f, r.need(f, "请完成所有资料填写"));
            }
            String md5 = r.need("password", "请完成所有资料填写");
            me.putAll(fields);
            me.put("password_md5", md5);
            return Reply.done("保存成功");
        });
    }

    // the guide, about and agreement pages: each names itself and the member who asked (by its token, if any)

    private static void pages(ApiServer s, Store db) {
        String[][] pages = {{"/txt/index.htm", "使用指南"}, {"/txt/about.htm", "关于我们"},
                {"/txt/yinsi.htm", "隐私协议"}, {"/txt/xiaoyi.htm", "注册协议"}};
        for (String[] p : pages) {
            s.on(p[0], r -> {
                Map<String, Object> m = r.member();
                return "<html><head><meta charset=\"utf-8\"><title>" + p[1] + "</title></head><body><h1>" + p[1]
                        + "</h1>" + (m == null ? "" : "<p>" + m.get("user_name") + "</p>") + "</body></html>";
            });
        }
    }

    // feedback (table mine_feedback) and the account settings

    private static void settings(ApiServer s, Store db) {
        s.on("index/feedback", r -> {
            Map<String, Object> me = r.me();
            db.insert("mine_feedback", Store.row("uid", me.get("uid"), "content", r.need("content", "请输入反馈内容"),
                    "time", Store.now()));
            return Reply.done("已收录");
        });
        // a new password for the old one; every sign-in of the member ends
        s.on("member/uppwdByOld", r -> {
            Map<String, Object> me = r.me();
            String old = r.need("oldpwd", "请输入当前密码");
            String pwd = r.need("newpwd", "请输入新密码");
            if (!Store.same(me.get("password"), old)) {
                throw new Refusal("当前密码错误");
            }
            me.put("password", pwd);
            db.signOut(me.get("uid"));
            return Reply.done("修改成功");
        });
        // a new phone, with the code sent to it
        s.on("member/updatetel", r -> {
            Map<String, Object> me = r.me();
            String phone = r.need("mobile", "请输入手机号码");
            if (!db.checkCode(phone, r.need("code", "请输入收到的短信验证码"))) {
                throw new Refusal("验证码错误或已过期");
            }
            synchronized (db) {
                Map<String, Object> owner = db.find("member", "mobile", phone);
                if (owner != null && owner != me) {
                    throw new Refusal("该手机号已注册");
                }
                me.put("mobile", phone);
            }
            return Reply.done("修改成功");
        });
        // a new email: the confirming mail is a device; the address waits in email_new until it is confirmed
        s.on("member/updateemail", r -> {
            Map<String, Object> me = r.me();
            String email = r.need("email", "请输入正确的邮箱账号");
            Map<String, Object> owner = db.find("member", "email", email);
            if (owner != null && owner != me) {
                throw new Refusal("该邮箱已被使用");
            }
            me.put("email_new", email);
            System.out.println("[server] email change mail for " + email);
            return Reply.done("修改邮箱的链接已经发送到您邮箱,请查收");
        });
    }

    // the platform accounts bound to a member (AccountArea's table acc_third: source 1 Weibo, 2 WeChat, 3 QQ)

    private static final String[] OPEN_ID = {"", "sina_open_id", "wx_open_id", "qq_open_id"};

    private static Map<String, Object> bound(Store db, Object uid) {
        Map<String, Object> out = Store.row("uid", uid, "sina_open_id", "", "wx_open_id", "", "qq_open_id", "");
        for (Map<String, Object> b : db.where("acc_third", "uid", uid)) {
            int source = Integer.parseInt(String.valueOf(b.get("source")));
            if (source >= 1 && source <= 3) {
                out.put(OPEN_ID[source], b.get("username"));
            }
        }
        return out;
    }

    private static void bindings(ApiServer s, Store db) {
        s.on("login/getuserloginbingding", r -> Reply.ok("").with("user_login", bound(db, r.myUid())));
        s.on("member/bingdingthird", r -> {
            String me = r.myUid();
            String source = r.need("source", "请选择绑定方式");
            String account = r.need("username", "授权失败");
            synchronized (db) {
                if (!db.where("acc_third", b -> Store.same(b.get("source"), source)
                        && Store.same(b.get("username"), account)).isEmpty()) {
                    throw new Refusal("该账号已绑定其他用户");
                }
                db.delete("acc_third", b -> Store.same(b.get("source"), source) && Store.same(b.get("uid"), me));
                db.insert("acc_third", Store.row("source", source, "username", account, "uid", me));
            }
            return Reply.ok("", "绑定成功").with("three", bound(db, me));
        });
        s.on("member/unbingdingthird", r -> {
            String me = r.myUid();
            String source = r.p("source");
            String account = r.p("username");
            if (!db.delete("acc_third", b -> Store.same(b.get("source"), source) && Store.same(b.get("username"), account)
                    && Store.same(b.get("uid"), me))) {
                throw new Refusal("该账号未绑定");
            }
            return Reply.ok("", "解绑成功").with("three", bound(db, me));
        });
    }

    // verification (table mine_renzheng, one a member; the member's rz_type: 1 none, 6 under review, 2 a person and
    // 3 an organisation once staff approve; the data file's mine_neighborhood lists the areas a form picks from, their
    // cat_id the place in the list, which the account screen reads them by)

    private static final List<String> PERSON = java.util.Arrays.asList("xjh_name", "descriptions", "head_image",
            "province", "city", "neighborhood", "name", "identity_number", "identity_image", "telephone", "weixin_id",
            "email");
    private static final List<String> ORGANISATION = java.util.Arrays.asList("organization_name",
            "business_license_image", "confirmation_image", "organization_address", "jobs");

    private static void verification(ApiServer s, Store db) {
        s.on("xianjihao/xianjihaoInfo", r -> {
            Map<String, Object> me = r.me();
            return Reply.ok("").with("xjh_info", db.find("mine_renzheng", "uid", me.get("uid")))
                    .with("neighborhood", db.rows("mine_neighborhood")).with("type", me.getOrDefault("rz_type", 1));
        });
        // a form of type 1 (a person) or 2 (an organisation): every field filled, else refused; then under review
        s.on("xianjihao/saveXianjihao", r -> {
            Map<String, Object> me = r.me();
            Object type = me.getOrDefault("rz_type", 1);
            if (Store.same(type, 6)) {
                throw new Refusal("认证审核中,暂不能操作");
            }
            List<String> fields = new ArrayList<>(PERSON);
            if ("2".equals(r.p("type"))) {
                fields.addAll(ORGANISATION);
            }
            Map<String, Object> form = Store.row("uid", me.get("uid"), "type", r.i("type", 1), "time", Store.now());
            for (String f : fields) {
                form.put(f, r.need(f, "请填完所有内容"));
            }
            synchronized (db) {
                db.delete("mine_renzheng", row -> Store.same(row.get("uid"), me.get("uid")));
                db.insert("mine_renzheng", form);
                me.put("rz_type", 6);
            }
            return Reply.done("提交成功，等待审核");
        });
        for (String[] f : new String[][]{{"updateName", "xjh_name"}, {"updateDescriptions", "descriptions"},
                {"updateEmail", "email"}, {"updatePhoto", "head_image"}}) {
            s.on("xianjihao/" + f[0], r -> {
                Map<String, Object> form = db.find("mine_renzheng", "uid", r.myUid());
                if (form == null) {
                    throw new Refusal("请先认证");
                }
                form.put(f[1], r.need(f[1], "请输入内容"));
                return Reply.done("修改成功");
            });
        }
    }

    // visits (table mine_visit: uid the visitor, visited_uid, time): a member who opens another's page visits it

    /** Keeps the visit of the viewer to the owner's page (none to one's own); AccountArea's getUserBase calls it. */
    static void visit(Store db, Map<String, Object> viewer, Map<String, Object> owner) {
        if (viewer != null && owner != null && !Store.same(viewer.get("uid"), owner.get("uid"))) {
            db.insert("mine_visit", Store.row("uid", viewer.get("uid"), "visited_uid", owner.get("uid"), "time", Store.now()));
        }
    }

    private static void visitors(ApiServer s, Store db) {
        // who visited me lately (the visits "mine_visit"), each member once, newest first
        s.on("visitor/zuijingfangke", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> v : Store.newestFirst(db.where("mine_visit", "visited_uid", me.get("uid")))) {
                Map<String, Object> m = db.find("member", "uid", v.get("uid"));
                if (m != null && list.stream().noneMatch(x -> Store.same(x.get("uid"), m.get("uid")))) {
                    Map<String, Object> row = VillaFamily.user(m);
                    row.put("showtime", new java.text.SimpleDateFormat("MM-dd HH:mm").format(
                            new java.util.Date(MessagesArea.number(v.get("time")) * 1000)));
                    list.add(row);
                }
            }
            return Reply.ok("").with("list", Store.page(list, 0, 20));
        });
        // type 1: who visited me; 2: whom I visited; newest first, grouped by day (key), each member once a day, its
        // time of day (ctime) before its introduction (memo)
        s.on("visitor/visitorlist", r -> {
            String me = r.myUid();
            boolean mine = !"2".equals(r.p("type"));
            List<Map<String, Object>> visits = Store.newestFirst(db.where("mine_visit", mine ? "visited_uid" : "uid", me));
            Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
            for (Map<String, Object> v : visits) {
                Object other = v.get(mine ? "uid" : "visited_uid");
                Map<String, Object> m = db.find("member", "uid", other);
                String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(String.valueOf(v.get("time"))) * 1000));
                List<Map<String, Object>> list = days.computeIfAbsent(day, k -> new ArrayList<>());
                if (m != null && list.stream().noneMatch(x -> Store.same(x.get("visitoruid"), other))) {
                    list.add(Store.row("visitoruid", other, "user_name", m.get("user_name"),
                            "image_url", m.getOrDefault("image_url", ""), "ctime", new SimpleDateFormat("HH:mm ").format(
                                    new Date(Long.parseLong(String.valueOf(v.get("time"))) * 1000)),
                            "memo", String.valueOf(m.getOrDefault("signature", ""))));
                }
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> d : days.entrySet()) {
                data.add(Store.row("key", d.getKey(), "list", d.getValue()));
            }
            return Reply.ok(Store.page(data, r.i("page", 1) - 1, 10)).with("all_page", (data.size() + 9) / 10);
        });
        // the app's screens call this to follow the member visitor_uid, or to stop following it when they do already;
        // the follows are FindArea's table follow (uid follows fuid)
        s.on("visitor/add", r -> {
            String me = r.myUid();
            String other = r.need("visitor_uid", "没有这个用户");
            if (db.find("member", "uid", other) == null) {
                throw new Refusal("没有这个用户");
            }
            if (Store.same(me, other)) {
                throw new Refusal("不能关注自己");
            }
            boolean was;
            synchronized (db) {
                was = db.delete("follow", f -> Store.same(f.get("uid"), me) && Store.same(f.get("fuid"), other));
                if (!was) {
                    db.insert("follow", Store.row("uid", me, "fuid", other, "time", Store.now()));
                }
            }
            // gz_status: 1 I follow it now, 2 it follows me, 3 both, 0 neither (the screens take 1 and 3 as followed)
            boolean back = FindArea.follows(db, other, me);
            return Reply.done(was ? "取消关注" : "关注成功").with("gz_status", (was ? 0 : 1) + (back ? 2 : 0));
        });
    }
}
