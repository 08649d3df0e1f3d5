/*
 * Part of the API server stand-in (see ApiServer): the endpoints of the wish and gift jobs. Wishes are table "wish"
 * (id, uid, category_id, wish_num, status "0" waiting / "1" realised, helper_uid, content, time; a wish for a gift
 * also gift_id, buynum, relation_id, techang and to_uid, the member it is made to or "0"); the neighbours a
 * wish invites "wish_invite" (wish_id, uid, invite_uid, time); wish seeds sown "wish_seed" (uid, category_id,
 * sow, mature); gifts sent, to a member or to help a wish, "wish_gift_sent" (sender, receiver, gift_id, num, cost,
 * content, time). The wish categories, gifts, their quantities and the wish-tree price come from data.json
 * (wish_category, wish_gift, wish_gift_num, wish_help_num, wish_tree). Money on the member: "coin" (C coins),
 * "diamond", "wishtree" (wish trees), "hots" (popularity); nought for a new member.
 */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WishArea {

    static final int PAGE = 20;
    /** A sown seed ripens into a wish after this long. */
    static final long RIPEN_SECONDS = 3 * 24 * 3600;

    private WishArea() {
    }

    static void register(ApiServer s) {
        Store db = s.store;
        wishes(s, db);
        tree(s, db);
        seeds(s, db);
        news(s, db);
        gifts(s, db);
    }

    // make a wish, my wishes and the invitations

    private static void wishes(ApiServer s, Store db) {
        // the wish categories (XuyuanActivityV2) and the wish-tree shop's prices and my wallet (BuyWishTreeActivity)
        s.on("family/saikehuanjia", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> tree = db.rows("wish_tree").isEmpty() ? null : db.rows("wish_tree").get(0);
            return Reply.ok("").with("list", db.rows("wish_category")).with("advert", new ArrayList<>())
                    .with("page", 1).with("all_page", 1).with("all_num", db.rows("wish_category").size())
                    .with("cc", num(me, "coin")).with("usercc", fmt(num(me, "coin")))
                    .with("userzuan", fmt(num(me, "diamond"))).with("account", num(me, "wishtree"))
                    .with("hots", (int) num(me, "hots")).with("totalhots", (int) num(me, "hots"))
                    .with("pay_cc", num(tree, "pay_cc")).with("treeimg", text(tree, "treeimg"));
        });
        // the neighbours a wish may invite: every other member
        s.on("wish/xuyuanyaoqinglist", r -> {
            Object me = r.myUid();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : db.where("member", m -> !Store.same(m.get("uid"), me))) {
                list.add(person(m));
            }
            List<Map<String, Object>> page = Store.page(list, r.i("page", 1) - 1, PAGE);
            return Reply.ok("").with("list", page).with("relation", new ArrayList<>()).with("page", r.i("page", 1))
                    .with("all_page", pages(list.size())).with("all_num", list.size()).with("total", list.size())
                    .with("zujian_num", 0);
        });
        // a wish of a category, inviting neighbours by house number (or the member it is made to, uid)
        s.on("wish/fabuWish", r -> {
            Map<String, Object> me = r.me();
            String category = r.need("category_id", "请选择愿望");
            if (db.find("wish_category", "category_id", category) == null) {
                throw new Refusal("愿望不存在");
            }
            List<Map<String, Object>> invited = new ArrayList<>();
            String ids = r.has("member_ids") ? r.p("member_ids") : r.p("uid");
            for (String id : ids.split(",")) {
                Map<String, Object> m = byHouseNumber(db, id.trim());
                if (m == null || Store.same(m.get("uid"), me.get("uid"))) {
                    throw new Refusal("门牌号为" + id.trim() + "的邻居不存在");
                }
                invited.add(m);
            }
            synchronized (db) {
                Map<String, Object> wish = db.insert("wish", Store.row("uid", me.get("uid"), "category_id", category,
                        "wish_num", r.has("wish_num") ? r.p("wish_num") : "1", "status", "0", "helper_uid", "",
                        "time", Store.now()));
                for (Map<String, Object> m : invited) {
                    db.insert("wish_invite", Store.row("wish_id", wish.get("id"), "uid", me.get("uid"),
                            "invite_uid", m.get("uid"), "time", Store.now()));
                }
            }
            return Reply.done("许愿成功");
        });
        // a wish for buynum of a gift, offering a relation and my talent shows (my media) back
        s.on("wish/xuyuansave", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> gift = db.get("wish_gift", r.need("pre_id", "请选择礼物"));
            if (gift == null) {
                throw new Refusal("礼物不存在");
            }
            if (db.find("wish_gift_num", "buynum", (long) r.i("buynum", 0)) == null) {
                throw new Refusal("请选择礼物数量");
            }
            if (db.get("acc_relation", r.p("relation_id")) == null) {
                throw new Refusal("请选择回报关系");
            }
            for (String id : r.need("techang", "请选择您的才艺秀").split(",")) {
                Map<String, Object> media = db.get("media", id);
                if (media == null || !Store.same(media.get("uid"), me.get("uid"))) {
                    throw new Refusal("请选择您的才艺秀");
                }
            }
            db.insert("wish", Store.row("uid", me.get("uid"), "category_id", "", "wish_num", "1", "status", "0",
                    "helper_uid", "", "gift_id", gift.get("id"), "buynum", r.i("buynum", 0),
                    "relation_id", r.p("relation_id"), "techang", r.p("techang"),
                    "content", r.need("content", "请捎上一句话"), "to_uid", r.has("uid") ? r.p("uid") : "0",
                    "time", Store.now()));
            return Reply.done("许愿成功");
        });
        // the wishes for gifts of a member (mine, or uid's), and taking back one of mine still waiting
        s.on("wish/myWishList", r -> {
            Map<String, Object> who = r.has("uid") ? db.find("member", "uid", r.p("uid")) : r.me();
            r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : Store.newestFirst(db.where("wish", x -> who != null
                    && Store.same(x.get("uid"), who.get("uid")) && x.get("gift_id") != null))) {
                Map<String, Object> gift = db.get("wish_gift", w.get("gift_id"));
                Map<String, Object> rel = db.get("acc_relation", w.get("relation_id"));
                List<String> shows = new ArrayList<>();
                for (String id : text(w, "techang").split(",")) {
                    if (db.get("media", id) != null) {
                        shows.add(text(db.get("media", id), "name"));
                    }
                }
                list.add(Store.row("id", String.valueOf(w.get("id")), "wish_id", String.valueOf(w.get("id")),
                        "category_id", "", "pre_img", text(gift, "image_url"), "pre_name", text(gift, "title"),
                        "num", String.valueOf(w.get("buynum")), "create_time", time(w.get("time")),
                        "relation_name", text(rel, "relation"), "techang", shows));
            }
            int size = r.i("pagesize", 18);
            int page = r.i("page", 1);
            return Reply.ok("").with("list", Store.page(list, page - 1, size)).with("page", page)
                    .with("all_page", (list.size() + size - 1) / size);
        });
        s.on("wish/delWish", r -> {
            Map<String, Object> me = r.me();
            if (!db.delete("wish", w -> Store.same(w.get("id"), r.p("id")) && Store.same(w.get("uid"), me.get("uid"))
                    && Store.same(w.get("status"), "0"))) {
                throw new Refusal("愿望不存在或已实现");
            }
            db.delete("wish_invite", i -> Store.same(i.get("wish_id"), r.p("id")));
            return Reply.done("删除成功");
        });
        // a member's wishes (mine, or uid's): list and wait the waiting ones, success the realised ones
        s.on("wish/userWish", r -> {
            Map<String, Object> who = r.has("uid") ? db.find("member", "uid", r.p("uid")) : r.me();
            if (who == null) {
                throw new Refusal("用户不存在");
            }
            List<Map<String, Object>> wait = new ArrayList<>();
            List<Map<String, Object>> success = new ArrayList<>();
            for (Map<String, Object> w : Store.newestFirst(db.where("wish", "uid", who.get("uid")))) {
                (Store.same(w.get("status"), "1") ? success : wait).add(myWish(db, w));
            }
            return Reply.ok("").with("list", wait).with("wait", wait).with("success", success)
                    .with("fail", new ArrayList<>()).with("username", text(who, "user_name")).with("showtype", 1)
                    .with("page", 1).with("all_page", 1);
        });
        // owned by MessagesArea (invitation/*) but only the wish screens call it: the neighbours my wishes invited
        // (all, or of one wish_id)
        s.on("invitation/myinviterrecordv1", r -> {
            Object me = r.myUid();
            String wish = r.p("wish_id");
            return invites(db, r, db.where("wish_invite", i -> Store.same(i.get("uid"), me)
                    && (wish.isEmpty() || wish.equals("0") || Store.same(i.get("wish_id"), wish))), "invite_uid");
        });
        // the wishes I was invited to help
        s.on("wish/myreceivedinviterwish", r -> {
            Object me = r.myUid();
            return invites(db, r, db.where("wish_invite", "invite_uid", me), "uid");
        });
    }

    // the wish tree, its ranking, helping a wish

    private static void tree(ApiServer s, Store db) {
        s.on("wish/wishlist", r -> {
            r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : Store.newestFirst(db.where("wish", "status", "0"))) {
                list.add(treeRow(db, w));
            }
            int page = r.i("page", 1);
            return Reply.ok("").with("list", Store.page(list, page - 1, PAGE)).with("advert", new ArrayList<>())
                    .with("page", page).with("all_page", pages(list.size())).with("all_num", list.size());
        });
        // a member's own wishes toward someone (DuitaXuyuanActivityV2): the wishes uid waits to have realised
        s.on("wish/duitaxuyuan", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : Store.newestFirst(db.where("wish", x -> Store.same(x.get("uid"), r.p("uid"))
                    && Store.same(x.get("status"), "0")))) {
                list.add(treeRow(db, w));
            }
            return Reply.ok("").with("list", list).with("usercc", fmt(num(me, "coin")))
                    .with("userzuan", fmt(num(me, "diamond"))).with("page", 1).with("all_page", 1)
                    .with("all_num", list.size());
        });
        // the ranking: ctype 1 by wishes realised, 2 by wishes helped
        s.on("wish/wishRanking", r -> {
            Map<String, Object> me = r.me();
            boolean helped = r.p("ctype").equals("2");
            List<Map<String, Object>> ranked = new ArrayList<>();
            for (Map<String, Object> m : db.rows("member")) {
                int n = db.where("wish", w -> Store.same(w.get("status"), "1")
                        && Store.same(w.get(helped ? "helper_uid" : "uid"), m.get("uid"))).size();
                if (n > 0) {
                    ranked.add(Store.row("uid", m.get("uid"), "user_name", text(m, "user_name"),
                            "image_url", text(m, "image_url"), "content", (helped ? "帮助实现" : "实现愿望") + n + "个",
                            "isguanzhu", 0, "n", n));
                }
            }
            ranked.sort((a, b) -> (Integer) b.get("n") - (Integer) a.get("n"));
            Map<String, Object> mine = null;
            for (int i = 0; i < ranked.size(); i++) {
                ranked.get(i).put("ranking", i + 1);
                if (Store.same(ranked.get(i).get("uid"), me.get("uid"))) {
                    mine = ranked.get(i);
                }
            }
            if (mine == null) {
                mine = Store.row("uid", me.get("uid"), "user_name", text(me, "user_name"),
                        "image_url", text(me, "image_url"), "content", "暂无排名", "isguanzhu", 0, "ranking", 0);
            }
            return Reply.ok("").with("list", Store.page(ranked, r.i("page", 1) - 1, PAGE)).with("myinfo", mine)
                    .with("page", r.i("page", 1)).with("all_page", pages(ranked.size())).with("all_num", ranked.size());
        });
        // what helping a wish costs: the quantities of the data file
        s.on("wish/helpwish", r -> {
            r.me();
            Map<String, Object> wish = db.get("wish", r.need("wish_id", "愿望不存在"));
            if (wish == null) {
                throw new Refusal("愿望不存在");
            }
            Map<String, Object> row = myWish(db, wish);
            return Reply.ok("").with("category_id", row.get("category_name")).with("category_img", row.get("category_img"))
                    .with("num_type", helpOptions(db, wish));
        });
        // helping realise a wish: num C coins of the helper, never more than it holds
        s.on("wish/wishshixian", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> wish = db.get("wish", r.need("wish_id", "愿望不存在"));
            if (wish == null) {
                throw new Refusal("愿望不存在");
            }
            double cost = r.d("num", 0);
            if (helpOptions(db, wish).stream().noneMatch(o -> Store.same(o.get("num"), (long) cost))) {
                throw new Refusal("请选择数量");
            }
            synchronized (db) {
                if (Store.same(wish.get("uid"), me.get("uid"))) {
                    throw new Refusal("不能帮自己实现愿望");
                }
                if (!Store.same(wish.get("status"), "0")) {
                    throw new Refusal("该愿望已经实现了");
                }
                charge(me, "coin", cost, 30000, "C币不足，请先充值");
                wish.put("status", "1");
                wish.put("helper_uid", me.get("uid"));
                db.insert("wish_gift_sent", Store.row("sender", me.get("uid"), "receiver", wish.get("uid"),
                        "gift_id", text(wish, "gift_id"), "num", wish.get("gift_id") == null ? 1 : wish.get("buynum"),
                        "cost", cost, "content", "帮你实现了愿望", "wish_id", wish.get("id"),
                        "time", Store.now()));
            }
            return Reply.done("送礼成功").with("uid", String.valueOf(wish.get("uid")));
        });
    }

    // wish trees and wish seeds

    private static void seeds(ApiServer s, Store db) {
        // buying wish trees: type 1 with C coins at the data file's price, 2 with popularity
        s.on("wish/wishpay", r -> {
            Map<String, Object> me = r.me();
            int n = r.i("wish_num", 0);
            if (n <= 0) {
                throw new Refusal("请选择数量");
            }
            Map<String, Object> tree = db.rows("wish_tree").isEmpty() ? null : db.rows("wish_tree").get(0);
            synchronized (db) {
                if (r.p("type").equals("2")) {
                    charge(me, "hots", n * num(tree, "pay_hots"), 10001, "人气不足");
                } else {
                    charge(me, "coin", n * num(tree, "pay_cc"), 30000, "C币不足，请先充值");
                }
                me.put("wishtree", (long) num(me, "wishtree") + n);
            }
            return Reply.done("购买成功");
        });
        s.on("wish/seedszhongzhi", r -> {
            r.me();
            return Reply.ok("").with("list", db.rows("wish_category")).with("page", 1).with("all_page", 1)
                    .with("all_num", db.rows("wish_category").size());
        });
        // sowing a seed of a category takes one wish tree; one seed at a time until it ripens
        s.on("wish/wishbozhong", r -> {
            Map<String, Object> me = r.me();
            String category = r.need("category_id", "请选择愿望种子");
            if (db.find("wish_category", "category_id", category) == null) {
                throw new Refusal("愿望种子不存在");
            }
            long now = Long.parseLong(Store.now());
            synchronized (db) {
                if (!db.where("wish_seed", x -> Store.same(x.get("uid"), me.get("uid"))
                        && (Long) x.get("mature") > now).isEmpty()) {
                    throw new Refusal(10002, "您还有一颗愿望种子未成熟");
                }
                charge(me, "wishtree", 1, 10002, "愿望树不足，请先购买愿望树");
                db.insert("wish_seed", Store.row("uid", me.get("uid"), "category_id", category, "sow", now,
                        "mature", now + RIPEN_SECONDS));
            }
            return Reply.done("种植成功");
        });
        // the seeds sown (isme 1: mine), my seed still growing, and how many were sown and ripened
        s.on("wish/seedslist", r -> {
            Map<String, Object> me = r.me();
            long now = Long.parseLong(Store.now());
            List<Map<String, Object>> sown = Store.newestFirst(r.p("isme").equals("1")
                    ? db.where("wish_seed", "uid", me.get("uid")) : db.rows("wish_seed"));
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> growing = new ArrayList<>();
            for (Map<String, Object> x : sown) {
                list.add(seed(db, x, now));
            }
            for (Map<String, Object> x : db.where("wish_seed", x -> Store.same(x.get("uid"), me.get("uid"))
                    && (Long) x.get("mature") > now)) {
                growing.add(seed(db, x, now));
            }
            int ripe = db.where("wish_seed", x -> (Long) x.get("mature") <= now).size();
            int page = r.i("page", 1);
            return Reply.ok("").with("list", Store.page(list, page - 1, PAGE)).with("nofinish", growing)
                    .with("all_plant", db.rows("wish_seed").size()).with("finish_plant", ripe)
                    .with("page", page).with("all_page", pages(list.size())).with("all_num", list.size());
        });
    }

    // the wish tree's news (YuanwangshuActivity): wishes made and realised, seeds sown; and its planting page

    private static void news(ApiServer s, Store db) {
        s.on("wish/yuanwangshu", r -> {
            r.me();
            List<Object[]> news = new ArrayList<>();
            for (Map<String, Object> w : db.rows("wish")) {
                Map<String, Object> m = db.find("member", "uid", w.get("uid"));
                String what = (String) myWish(db, w).get("category_name");
                news.add(new Object[]{w.get("time"), m, "许下愿望：" + what, 15, ""});
                Map<String, Object> helper = db.find("member", "uid", w.get("helper_uid"));
                if (helper != null) {
                    news.add(new Object[]{w.get("time"), helper, "帮" + text(m, "user_name") + "实现了愿望：" + what, 15, ""});
                }
            }
            for (Map<String, Object> x : db.rows("wish_seed")) {
                Map<String, Object> c = db.find("wish_category", "category_id", x.get("category_id"));
                news.add(new Object[]{x.get("sow"), db.find("member", "uid", x.get("uid")),
                        "种下愿望种子：" + text(c, "category_name"), 16,
                        db.host + "index.php?c=wishtree&m=plant&cm=android&uid=" + x.get("uid")});
            }
            news.sort((a, b) -> Long.compare(Long.parseLong(String.valueOf(b[0])), Long.parseLong(String.valueOf(a[0]))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] n : news) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) n[1];
                list.add(Store.row("uid", text(m, "uid"), "user_name", text(m, "user_name"),
                        "image_url", text(m, "image_url"), "showtime", time(n[0]), "content", n[2], "ctype", n[3],
                        "jumpurl", n[4]));
            }
            int page = r.i("page", 1);
            return Reply.ok("").with("list", Store.page(list, page - 1, PAGE)).with("page", page)
                    .with("all_page", pages(list.size())).with("all_num", list.size());
        });
        // the planting page: the member's wish trees and seeds (by its token, or uid)
        s.on("wishtree/plant", r -> {
            Map<String, Object> m = r.member();
            if (m == null) {
                return "<html><body><h1>愿望树种植</h1><p>请先登录</p></body></html>";
            }
            StringBuilder seeds = new StringBuilder();
            for (Map<String, Object> x : db.where("wish_seed", "uid", m.get("uid"))) {
                seeds.append("<li>").append(text(db.find("wish_category", "category_id", x.get("category_id")),
                        "category_name")).append(" ").append(time(x.get("sow"))).append("</li>");
            }
            return "<html><body><h1>愿望树种植</h1><p>" + text(m, "user_name") + "：愿望树 " + fmt(num(m, "wishtree"))
                    + " 棵</p><ul>" + seeds + "</ul></body></html>";
        });
    }

    // gifts

    private static void gifts(ApiServer s, Store db) {
        // the gifts, with my coins and diamonds
        s.on("gift/getgiftlist2", r -> {
            Map<String, Object> me = r.me();
            return Reply.ok("").with("list", db.rows("wish_gift")).with("usercc", fmt(num(me, "coin")))
                    .with("userzuan", fmt(num(me, "diamond"))).with("page", 1).with("all_page", 1)
                    .with("all_num", db.rows("wish_gift").size());
        });
        // one gift, the quantities it is sent in, and the relations a wish may offer back
        s.on("gift/sendgiftdeail", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> gift = db.get("wish_gift", r.need("id", "礼物不存在"));
            if (gift == null) {
                throw new Refusal("礼物不存在");
            }
            List<Map<String, Object>> relations = new ArrayList<>();
            for (Map<String, Object> rel : db.rows("acc_relation")) {
                relations.add(Store.row("id", rel.get("id"), "name", rel.get("relation")));
            }
            List<Map<String, Object>> shows = new ArrayList<>();
            for (Map<String, Object> m : db.where("media", "uid", me.get("uid"))) {
                shows.add(Store.row("id", m.get("id"), "name", text(m, "name")));
            }
            return Reply.ok("").with("info", gift).with("list", db.rows("wish_gift_num"))
                    .with("relation", relations).with("caiyi", shows);
        });
        // sending buynum of a gift to uid, paid in the gift's money (2 diamonds, 3 C coins); refused beyond it
        s.on("gift/sendgift2", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> to = db.find("member", "uid", r.need("uid", "请选择送礼的人"));
            Map<String, Object> gift = db.get("wish_gift", r.need("mes_gift_id", "请选择礼物"));
            int n = r.i("buynum", 0);
            if (to == null || gift == null) {
                throw new Refusal(to == null ? "用户不存在" : "礼物不存在");
            }
            if (db.find("wish_gift_num", "buynum", (long) n) == null) {
                throw new Refusal("请选择礼物数量");
            }
            if (Store.same(to.get("uid"), me.get("uid"))) {
                throw new Refusal("不能给自己送礼");
            }
            double cost = n * num(gift, "price");
            synchronized (db) {
                pay(me, gift, cost);
                String content = r.p("content");
                db.insert("wish_gift_sent", Store.row("sender", me.get("uid"), "receiver", to.get("uid"),
                        "gift_id", gift.get("id"), "num", n, "cost", cost, "content", content, "wish_id", "",
                        "time", Store.now()));
            }
            return Reply.done("送礼成功");
        });
        // the gift record of uid, by day: type 1 what it sent, 2 what it received
        s.on("gift/giftlist", r -> {
            r.me();
            boolean sent = r.p("type").equals("1");
            Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
            for (Map<String, Object> g : Store.newestFirst(db.where("wish_gift_sent", sent ? "sender" : "receiver",
                    r.p("uid")))) {
                Map<String, Object> gift = db.get("wish_gift", g.get("gift_id"));
                Map<String, Object> from = db.find("member", "uid", g.get("sender"));
                Map<String, Object> to = db.find("member", "uid", g.get("receiver"));
                Map<String, Object> other = sent ? to : from;
                byDay.computeIfAbsent(day(g.get("time")), k -> new ArrayList<>()).add(Store.row(
                        "image_url", text(other, "image_url"), "gift_url", text(gift, "image_url"),
                        "memo", sent ? "送给" + text(to, "user_name") + giftName(gift, g.get("num"))
                                : text(from, "user_name") + "送给你" + giftName(gift, g.get("num")),
                        "ctime", time(g.get("time")), "sender", String.valueOf(g.get("sender")),
                        "receiver", String.valueOf(g.get("receiver"))));
            }
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> d : byDay.entrySet()) {
                days.add(Store.row("key", d.getKey(), "list", d.getValue()));
            }
            return Reply.ok(Store.page(days, r.i("page", 1) - 1, PAGE)).with("all_page", pages(days.size()));
        });
        // the gifts uid (me when none) received, for the diary of its old home; hadback once it sent one back
        s.on("gift/getMyHk", r -> {
            Map<String, Object> who = r.has("uid") ? db.find("member", "uid", r.p("uid")) : r.me();
            r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : Store.newestFirst(db.where("wish_gift_sent", "receiver",
                    who == null ? null : who.get("uid")))) {
                Map<String, Object> from = db.find("member", "uid", g.get("sender"));
                list.add(Store.row("id", String.valueOf(g.get("id")), "hadback", g.containsKey("back") ? 1 : 0,
                        "image_url", text(from, "image_url"), "user_name", text(from, "user_name"),
                        "content", "送给你" + giftName(db.get("wish_gift", g.get("gift_id")), g.get("num")),
                        "time", day(g.get("time"))));
            }
            int page = r.i("page", 1);
            return Reply.ok("").with("list", Store.page(list, page - 1, PAGE)).with("back_url", "")
                    .with("page", page).with("all_page", pages(list.size())).with("all_num", list.size());
        });
        // sending a gift I received (id) back to its sender, the same gift paid as gift/sendgift2 pays; once
        s.on("gift/backHk", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> g = db.get("wish_gift_sent", r.p("id"));
            if (g == null || !Store.same(g.get("receiver"), me.get("uid"))) {
                throw new Refusal("礼物不存在");
            }
            Map<String, Object> gift = db.get("wish_gift", g.get("gift_id"));
            synchronized (db) {
                if (g.containsKey("back")) {
                    throw new Refusal("已经回礼了");
                }
                double cost = num(g, "num") * num(gift, "price");
                pay(me, gift, cost);
                Map<String, Object> back = db.insert("wish_gift_sent", Store.row("sender", me.get("uid"),
                        "receiver", g.get("sender"), "gift_id", g.get("gift_id"), "num", g.get("num"), "cost", cost,
                        "content", "回礼", "wish_id", "", "time", Store.now()));
                g.put("back", back.get("id"));
            }
            return Reply.done("回礼成功");
        });
        // the gifts I (or uid) received
        s.on("gift/myPresentList", r -> {
            Map<String, Object> who = r.has("uid") ? db.find("member", "uid", r.p("uid")) : r.me();
            r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            int today = 0;
            for (Map<String, Object> g : Store.newestFirst(db.where("wish_gift_sent", "receiver",
                    who == null ? null : who.get("uid")))) {
                Map<String, Object> gift = db.get("wish_gift", g.get("gift_id"));
                Map<String, Object> from = db.find("member", "uid", g.get("sender"));
                list.add(Store.row("pre_img", text(gift, "image_url"), "pre_name", giftName(gift, g.get("num")),
                        "num", String.valueOf(g.get("num")), "show_time", time(g.get("time")),
                        "content", text(g, "content"), "need_huili", 0, "send_uid", String.valueOf(g.get("sender")),
                        "user", Store.row("user_name", text(from, "user_name"), "image_url", text(from, "image_url"))));
                if (day(g.get("time")).equals(day(Store.now()))) {
                    today++;
                }
            }
            int size = r.i("pagesize", 18);
            int page = r.i("page", 1);
            return Reply.ok("").with("list", Store.page(list, page - 1, size)).with("todaynum", today)
                    .with("page", page).with("all_page", (list.size() + size - 1) / size).with("all_num", list.size());
        });
    }

    // helpers

    /** Takes a gift's cost in its money (2 diamonds, 3 C coins); refused beyond what the member holds. */
    static void pay(Map<String, Object> me, Map<String, Object> gift, double cost) {
        if (Store.same(gift.get("pay_type"), 2)) {
            charge(me, "diamond", cost, 30002, "钻石不足，请先兑换");
        } else if (Store.same(gift.get("pay_type"), 3)) {
            charge(me, "coin", cost, 30000, "C币不足，请先充值");
        } else {
            throw new Refusal(30005, "至尊宝大赢家专享礼物");
        }
    }

    /** Takes the amount from the member's field, or refuses with the status and message when it holds less. */
    static void charge(Map<String, Object> me, String field, double amount, int status, String message) {
        double have = num(me, field);
        if (amount > have) {
            throw new Refusal(status, message);
        }
        double left = have - amount;
        me.put(field, left == Math.rint(left) ? (Object) (long) left : (Object) left);
    }

    /** A member by house number (member_id), or by uid where it has none. */
    static Map<String, Object> byHouseNumber(Store db, String id) {
        if (id.isEmpty()) {
            return null;
        }
        Map<String, Object> m = db.find("member", "member_id", id);
        return m != null ? m : db.find("member", "uid", id);
    }

    static Map<String, Object> person(Map<String, Object> m) {
        return Store.row("uid", String.valueOf(m.get("uid")), "member_id",
                text(m, "member_id").isEmpty() ? String.valueOf(m.get("uid")) : text(m, "member_id"),
                "user_name", text(m, "user_name"), "image_url", text(m, "image_url"),
                "gender", (int) num(m, "gender"), "relation", "邻居", "monv", 0);
    }

    /** How a helper may realise the wish: the gift wished for, or the data file's quantities of C coins. */
    static List<Map<String, Object>> helpOptions(Store db, Map<String, Object> wish) {
        Map<String, Object> gift = db.get("wish_gift", wish.get("gift_id"));
        if (gift == null) {
            return db.rows("wish_help_num");
        }
        List<Map<String, Object>> one = new ArrayList<>();
        one.add(Store.row("title", giftName(gift, wish.get("buynum")), "num", (long) (num(gift, "price") * num(wish, "buynum"))));
        return one;
    }

    /** A wish as the wish lists read it: its category, or the gift wished for, as the category. */
    static Map<String, Object> myWish(Store db, Map<String, Object> w) {
        Map<String, Object> c = db.find("wish_category", "category_id", w.get("category_id"));
        Map<String, Object> gift = db.get("wish_gift", w.get("gift_id"));
        if (gift != null) {
            c = Store.row("category_id", "", "category_name", giftName(gift, w.get("buynum")),
                    "category_img", text(gift, "image_url"));
        }
        return Store.row("wish_id", String.valueOf(w.get("id")), "category_id", text(c, "category_id"),
                "category_name", text(c, "category_name"), "category_img", text(c, "category_img"),
                "had_num", String.valueOf(helpers(w)),
                // what my wish list's button offers: 1 邀人实现 (waiting), 2 继续许愿 (realised)
                "type", Store.same(w.get("status"), "1") ? 2 : 1);
    }

    /** had_num: the member who helped realise the wish (wish/wishshixian's helper_uid), if any. */
    static int helpers(Map<String, Object> w) {
        return text(w, "helper_uid").isEmpty() ? 0 : 1;
    }

    static Map<String, Object> treeRow(Store db, Map<String, Object> w) {
        Map<String, Object> m = db.find("member", "uid", w.get("uid"));
        Map<String, Object> row = myWish(db, w);
        row.put("wish_uid", String.valueOf(w.get("uid")));
        row.put("uid", String.valueOf(w.get("uid")));
        row.put("user_name", text(m, "user_name"));
        row.put("image_url", text(m, "image_url"));
        row.put("content", "我的愿望：" + row.get("category_name"));
        row.put("date", time(w.get("time")));
        row.put("monv", 0);
        row.put("had_num", helpers(w));
        row.put("had_finsh", Store.same(w.get("status"), "1") ? 1 : 0);
        return row;
    }

    /** Invitation records (plist) with the other member of each (field "invite_uid" or "uid" of the record). */
    static Reply invites(Store db, Request r, List<Map<String, Object>> records, String other) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> i : Store.newestFirst(records)) {
            Map<String, Object> w = db.get("wish", i.get("wish_id"));
            Map<String, Object> m = db.find("member", "uid", i.get(other));
            Map<String, Object> row = myWish(db, w);
            row.put("invite_id", String.valueOf(i.get("id")));
            row.put("invite_uid", String.valueOf(i.get("invite_uid")));
            row.put("wish_uid", String.valueOf(w.get("uid")));
            row.put("uid", text(m, "uid"));
            row.put("user_name", text(m, "user_name"));
            row.put("image_url", text(m, "image_url"));
            row.put("content", "我的愿望：" + row.get("category_name"));
            row.put("ctime", time(i.get("time")));
            row.put("showtime", time(i.get("time")));
            row.put("date", time(i.get("time")));
            row.put("had_num", helpers(w));
            row.put("had_finsh", Store.same(w.get("status"), "1") ? 1 : 0);
            list.add(row);
        }
        int page = r.i("page", 1);
        return Reply.ok("").with("plist", Store.page(list, page - 1, PAGE)).with("page", page)
                .with("all_page", pages(list.size())).with("all_num", list.size());
    }

    static Map<String, Object> seed(Store db, Map<String, Object> x, long now) {
        Map<String, Object> c = db.find("wish_category", "category_id", x.get("category_id"));
        Map<String, Object> m = db.find("member", "uid", x.get("uid"));
        long left = Math.max(0, (Long) x.get("mature") - now);
        return Store.row("category_id", text(c, "category_id"), "category_name", text(c, "category_name"),
                "category_img", text(c, "category_img"), "uid", String.valueOf(x.get("uid")),
                "user_name", text(m, "user_name"), "image_url", text(m, "image_url"),
                "sow_time", time(x.get("sow")), "mature_time", left == 0 ? "已成熟" : (left + 3599) / 3600 + "小时");
    }

    static String giftName(Map<String, Object> gift, Object count) {
        return gift == null ? "愿望礼物" : text(gift, "title") + "×" + count;
    }

    static String day(Object unix) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(String.valueOf(unix)) * 1000));
    }

    static String time(Object unix) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(String.valueOf(unix)) * 1000));
    }

    static String text(Map<String, Object> row, String field) {
        Object v = row == null ? null : row.get(field);
        return v == null ? "" : String.valueOf(v);
    }

    static double num(Map<String, Object> row, String field) {
        try {
            return Double.parseDouble(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static int pages(int rows) {
        return (rows + PAGE - 1) / PAGE;
    }
}
