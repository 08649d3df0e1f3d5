/*
 * Part of the API server stand-in (see ApiServer): what a shop owner earns in the mall. A shop's fans are the
 * members whose "shop_uid" names its owner (they came through the owner's shared shop, which is outside the app);
 * the shop's orders are the owner's own (type 0, what the owner saves) and its fans' (type 1, what the owner earns),
 * each goods line worth the goods' "commission" a piece. Cash coupons ("gold"): the mall's coupons, claimed once
 * each by a member, listed by state.
 */
package apiserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MallEarnings {

    /** The gold a fan's order brings, as the fans page tells. */
    static final String FAN_GOLD = "5";

    private MallEarnings() {
    }

    static void register(ApiServer s, Store db) {
        // my fans: myself first, then the members who came through my shop, newest first
        s.on("shop:goods/getmyfans", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            if (r.i("page", 1) == 1) {
                list.add(fan(me, "1"));
            }
            for (Map<String, Object> f : Store.page(Store.newestFirst(fans(db, me)), r.i("page", 1) - 1, 20)) {
                list.add(fan(f, "0"));
            }
            return Reply.ok(Store.row("title", Store.row("url", db.host + "shop/fansrule", "money", FAN_GOLD),
                    "list", list));
        });
        s.on("/shop/fansrule", r -> "<html><body><h3>粉丝规则</h3><p>通过你的店铺注册的好友成为你的粉丝；好友下单，你获得"
                + FAN_GOLD + "金币奖励。</p></body></html>");
        // the shop's orders: did 1 the paid ones still to earn, did 2 the completed ones; else by order_status
        s.on("shop:goods/getsellorder", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : Store.newestFirst(shopOrders(db, me))) {
                String state = String.valueOf(o.get("order_status"));
                if ("1".equals(r.p("did")) ? !pending(state) : "2".equals(r.p("did")) ? !MallArea.DONE.equals(state)
                        : r.has("order_status") && !"0".equals(r.p("order_status")) && !state.equals(r.p("order_status"))) {
                    continue;
                }
                String type = Store.same(o.get("uid"), me.get("uid")) ? "0" : "1";
                for (Object l : (List<?>) o.get("goods")) {
                    Map<String, Object> row = MallArea.orderRow(o, MallArea.castRow(l));
                    row.put("type", type);
                    row.put("commission", money(lineCommission(db, MallArea.castRow(l))));
                    row.put("total_commission", money(commission(db, o)));
                    rows.add(row);
                }
            }
            return Reply.ok(Store.page(rows, r.i("page", 1) - 1, 20));
        });
        // my sales: the goods lines of my fans' orders that sell_num counts, newest first
        s.on("shop:goods/getsellnum", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : Store.newestFirst(shopOrders(db, me))) {
                String state = String.valueOf(o.get("order_status"));
                if (!Store.same(o.get("uid"), me.get("uid")) && (pending(state) || MallArea.DONE.equals(state))) {
                    for (Object l : (List<?>) o.get("goods")) {
                        rows.add(MallArea.orderRow(o, MallArea.castRow(l)));
                    }
                }
            }
            return Reply.ok(Store.page(rows, r.i("page", 1) - 1, 20));
        });
        // the fans who opened shops of their own, each with what its orders brought me
        s.on("shop:goods/getgoldshare", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : Store.newestFirst(fans(db, r.me()))) {
                if (MallShop.isBoss(f)) {
                    double earned = 0;
                    for (Map<String, Object> o : db.where("mall_order", "uid", f.get("uid"))) {
                        earned += MallArea.DONE.equals(o.get("order_status")) ? commission(db, o) : 0;
                    }
                    list.add(Store.row("header", f.get("image_url"), "store_name", MallShop.store(f).get("store_name"),
                            "add_time", date(f.get("regtime")), "commission", money(earned)));
                }
            }
            return Reply.ok(list);
        });
        // the coupons I shared: none is shared here (the share service reports every share as not done)
        s.on("shop:goods/getgolddatashare", r -> {
            List<Map<String, Object>> shared = db.where("mall_coupon_share", "uid", r.me().get("uid"));
            return Reply.ok(Store.row("num", String.valueOf(shared.size()), "total_coupon",
                    String.valueOf(db.where("mall_coupon_claim", "uid", r.myUid()).size()),
                    "list", Store.page(Store.newestFirst(shared), r.i("page", 1) - 1, 20)));
        });
        // a coupon claimed, once each
        s.on("shop:goods/getnewgold", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> c = db.get("mall_coupon", r.p("cid"));
            synchronized (db) {
                String refused = c == null ? "该券不存在" : claimed(db, me, c.get("id")) ? "你已经领取过该券了" : null;
                if (refused != null) {
                    return Reply.fail(10001, refused).with("data", Store.row("msg", refused));
                }
                db.insert("mall_coupon_claim", Store.row("uid", me.get("uid"), "cid", c.get("id"), "used", "0",
                        "time", Store.now()));
            }
            return Reply.ok(Store.row("msg", "领取成功"));
        });
        // my coupons: status 0 usable, 1 not yet in force, 2 used or out of date
        s.on("shop:goods/getgolddata", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> k : Store.newestFirst(db.where("mall_coupon_claim", "uid", r.me().get("uid")))) {
                Map<String, Object> c = db.get("mall_coupon", k.get("cid"));
                if (r.p("status").equals(state(k, c))) {
                    list.add(mine(c));
                }
            }
            return Reply.ok(Store.page(list, r.i("page", 1) - 1, 20));
        });
        // my usable coupons for the goods (ids joined by commas)
        s.on("shop:goods/getcanusgold", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : usable(db, r.me().get("uid"), r.p("goods_id"))) {
                list.add(mine(c));
            }
            return Reply.ok(Store.page(list, r.i("page", 1) - 1, 20));
        });
    }

    /** The goods' coupons as its page lists them: its own ("baobei") and the whole shop's, "can" while unclaimed. */
    static Map<String, Object> coupons(Store db, Map<String, Object> member, Object goodsId) {
        List<Map<String, Object>> own = new ArrayList<>(), shop = new ArrayList<>();
        for (Map<String, Object> c : db.rows("mall_coupon")) {
            Map<String, Object> row = Store.pick(c, "id", "type", "name", "money", "context", "use_start_time",
                    "use_end_time", "line3");
            row.put("useful_time", c.get("use_start_time") + "-" + c.get("use_end_time"));
            row.put("can", member != null && claimed(db, member, c.get("id")) ? "0" : "1");
            if (Store.same(c.get("goods_id"), goodsId)) {
                own.add(row);
            } else if ("0".equals(c.get("goods_id"))) {
                shop.add(row);
            }
        }
        return Store.row("baobei", own, "shop", shop);
    }

    /** The members who came through the member's shop. */
    static List<Map<String, Object>> fans(Store db, Map<String, Object> member) {
        return member == null ? new ArrayList<>() : db.where("member", "shop_uid", member.get("uid"));
    }

    /** The member's own orders and its fans' orders. */
    static List<Map<String, Object>> shopOrders(Store db, Map<String, Object> member) {
        List<Object> uids = new ArrayList<>();
        uids.add(String.valueOf(member.get("uid")));
        for (Map<String, Object> f : fans(db, member)) {
            uids.add(String.valueOf(f.get("uid")));
        }
        return db.where("mall_order", o -> uids.contains(String.valueOf(o.get("uid"))));
    }

    /** What the shop's orders bring its owner: "wait" those paid and under way, "total" those completed. */
    static Map<String, Object> earnings(Store db, Map<String, Object> member) {
        double wait = 0, total = 0;
        int sold = 0;
        for (Map<String, Object> o : shopOrders(db, member)) {
            String state = String.valueOf(o.get("order_status"));
            wait += pending(state) ? commission(db, o) : 0;
            total += MallArea.DONE.equals(state) ? commission(db, o) : 0;
            sold += !Store.same(o.get("uid"), member.get("uid")) && (pending(state) || MallArea.DONE.equals(state)) ? 1 : 0;
        }
        int gold = 0;
        for (Map<String, Object> k : db.where("mall_coupon_claim", "uid", member.get("uid"))) {
            gold += "0".equals(state(k, db.get("mall_coupon", k.get("cid")))) ? 1 : 0;
        }
        return Store.row("wait_earnings", money(wait), "total_earnings", money(total), "sell_num", String.valueOf(sold),
                "gold", String.valueOf(gold), "fans", String.valueOf(fans(db, member).size()));
    }

    private static boolean pending(String state) {
        return MallArea.TO_SHIP.equals(state) || MallArea.SHIPPED.equals(state);
    }

    private static double commission(Store db, Map<String, Object> order) {
        double sum = 0;
        for (Object l : (List<?>) order.get("goods")) {
            sum += lineCommission(db, MallArea.castRow(l));
        }
        return sum;
    }

    private static double lineCommission(Store db, Map<String, Object> line) {
        Map<String, Object> g = db.find("mall_goods", "goods_id", String.valueOf(line.get("goods_id")));
        return g == null ? 0 : MallArea.num(g.get("commission")) * MallArea.num(line.get("goods_num"));
    }

    private static boolean claimed(Store db, Map<String, Object> member, Object cid) {
        return !db.where("mall_coupon_claim", k -> Store.same(k.get("uid"), member.get("uid"))
                && Store.same(k.get("cid"), cid)).isEmpty();
    }

    /** The member's claimed coupons usable now on the goods ("id,id,..."): their own and the whole shop's. */
    static List<Map<String, Object>> usable(Store db, Object uid, String goodsIds) {
        List<String> goods = java.util.Arrays.asList(goodsIds.split(","));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> k : db.where("mall_coupon_claim", "uid", uid)) {
            Map<String, Object> c = db.get("mall_coupon", k.get("cid"));
            if ("0".equals(state(k, c)) && ("0".equals(c.get("goods_id")) || goods.contains(String.valueOf(c.get("goods_id"))))) {
                list.add(c);
            }
        }
        return list;
    }

    /** A claimed coupon's state: 0 usable, 1 not yet in force, 2 used or out of date. */
    private static String state(Map<String, Object> claim, Map<String, Object> c) {
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        if ("1".equals(claim.get("used")) || today.compareTo(String.valueOf(c.get("use_end_time"))) > 0) {
            return "2";
        }
        return today.compareTo(String.valueOf(c.get("use_start_time"))) < 0 ? "1" : "0";
    }

    private static Map<String, Object> mine(Map<String, Object> c) {
        return Store.row("cid", c.get("id"), "condition", c.get("condition"), "goods_id", c.get("goods_id"),
                "money", c.get("money"), "line1", c.get("name"), "line2", "限" + c.get("use_start_time") + "-"
                        + c.get("use_end_time") + "使用", "line3", c.get("line3"), "context", c.get("context"));
    }

    private static Map<String, Object> fan(Map<String, Object> m, String self) {
        return Store.row("is_boos", self, "add_time", date(m.get("regtime")), "header", m.get("image_url"),
                "oauth_name", MallShop.isBoss(m) ? "店主" : "粉丝", "user_name", m.get("user_name"));
    }

    private static String date(Object unixSeconds) {
        if (unixSeconds == null || String.valueOf(unixSeconds).isEmpty()) {
            return "";
        }
        return java.time.Instant.ofEpochSecond(Long.parseLong(String.valueOf(unixSeconds)))
                .atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }
}
