/*
 * Part of the API server stand-in (see ApiServer): the endpoints of the money jobs: VIP membership and friends cards,
 * the partner page, courses, the psychological test page, the old wallet, bank cards and withdrawal, the
 * transaction password and the emotional experts (guide/*). Orders are kept with status "0" (unpaid); only a payment
 * sets "1", and here only a test does (in server.store).
 */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class MoneyArea {

    private MoneyArea() {
    }

    static void register(ApiServer s) {
        vip(s);
        courses(s);
        pages(s);
    }

    // VIP membership, friends cards and the partner page

    private static void vip(ApiServer s) {
        Store db = s.store;
        s.on("vip/getvipay", r -> Reply.ok(db.rows("mon_vip_price")));
        // the VIP courses of the level asked for, and the offline classes
        s.on("vip/getvipcurriculum", r -> Reply.ok(Store.row(
                "vip", db.where("mon_vip_course", c -> "vip".equals(c.get("kind")) && num(c.get("level")) <= r.i("vip", 1)),
                "offlinevip", db.where("mon_vip_course", "kind", "offline"))));
        s.on("vip/pay", r -> Reply.ok(vipOrder(r).get("id")));
        s.on("vip/wxpay", r -> Reply.ok(wxOrder(vipOrder(r))));
        s.on("vip/serviceorder", r -> {
            myOrder(r, "mon_vip_order");
            return Reply.done("");
        });
        // the app's word that WeChat Pay went through: the order stays as the payment left it
        s.on("vip/wxnotify", r -> Reply.ok(Store.pick(myOrder(r, "mon_vip_order"), "id", "status")));
        s.on("vip/getuservip", r -> Reply.ok(vipOf(db, r.myUid())));
        // friends cards: as many as the member's VIP price gives; each friend who took one uses one up
        s.on("vip/getfriend", r -> {
            String uid = r.myUid();
            Map<String, Object> v = vipOf(db, uid);
            Map<String, Object> price = db.find("mon_vip_price", "level", v.get("level"));
            long num = price == null ? 0 : (long) num(price.get("cards"));
            return Reply.ok(Store.row("num", num, "consume", db.where("mon_friend_card", "uid", uid).size()));
        });
        s.on("vip/getreceive", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Store.newestFirst(db.where("mon_friend_card", "uid", r.myUid()))) {
                Map<String, Object> friend = db.find("member", "uid", c.get("friend_uid"));
                out.add(Store.row("username", friend == null ? "" : friend.get("user_name"),
                        "image_url", friend == null ? "" : friend.get("image_url"), "createtime", c.get("createtime")));
            }
            return Reply.ok(out);
        });
        s.on("vip/userreceive", r -> {
            Map<String, Object> me = r.me();
            return Reply.ok(Store.row("image_url", me.get("image_url"), "username", me.get("user_name"),
                    "text", "送你一张亲友卡", "url", db.host + "index.php?c=vip&m=friendcard&uid=" + me.get("uid")));
        });
        s.on("partner/ispartner", r -> Reply.ok("").with("ispartner", isPartner(r.me())));
        s.on("partner/index", r -> {
            Map<String, Object> m = r.has("userid") ? db.find("member", "uid", r.p("userid")) : r.member();
            return page("合伙人", m == null ? "未找到会员" : "合伙人 " + m.get("user_name") + "（ID " + m.get("uid") + "）"
                    + (isPartner(m) == 1 ? "" : "：尚未成为合伙人"));
        });
    }

    private static Map<String, Object> vipOrder(Request r) {
        Map<String, Object> price = r.store.get("mon_vip_price", r.need("pid", "请选择会员"));
        if (price == null) {
            throw new Refusal("没有这种会员");
        }
        return r.store.insert("mon_vip_order", Store.row("uid", r.myUid(), "pid", price.get("id"),
                "level", price.get("level"), "type", price.get("type"), "price", price.get("price"),
                "status", "0", "createtime", Store.now()));
    }

    /** The member's VIP level and its end ("0" and "" for none): from its newest paid VIP order still running. */
    static Map<String, Object> vipOf(Store db, String uid) {
        for (Map<String, Object> o : Store.newestFirst(db.where("mon_vip_order", "uid", uid))) {
            if (!"1".equals(String.valueOf(o.get("status")))) {
                continue;
            }
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis((long) num(o.get("createtime")) * 1000);
            String type = String.valueOf(o.get("type"));
            end.add("2".equals(type) ? Calendar.MONTH : "3".equals(type) ? Calendar.DATE : Calendar.YEAR, 1);
            if (end.getTimeInMillis() > System.currentTimeMillis()) {
                return Store.row("level", String.valueOf(o.get("level")),
                        "youxiaotime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
            }
        }
        return Store.row("level", "0", "youxiaotime", "");
    }

    private static int isPartner(Map<String, Object> member) {
        return member != null && Store.same(member.get("ispartner"), 1) ? 1 : 0;
    }

    /** The caller's order named by orderid in the table; refused when there is none. */
    private static Map<String, Object> myOrder(Request r, String table) {
        Map<String, Object> o = r.store.get(table, r.p("orderid"));
        if (o == null || !Store.same(o.get("uid"), r.myUid())) {
            throw new Refusal("订单不存在");
        }
        return o;
    }

    /** What WeChat Pay needs for the order: there are no merchant keys here, so WeChat answers unpaid. */
    private static Map<String, Object> wxOrder(Map<String, Object> order) {
        return Store.row("orderid", order.get("id"), "appid", "", "mch_id", "", "prepay_id", "prepay" + order.get("id"),
                "nonce_str", Long.toHexString(System.nanoTime()), "timeStamp", Store.now(), "sign", "",
                "result_code", "SUCCESS", "return_code", "SUCCESS", "return_msg", "OK", "trade_type", "APP");
    }

    // courses

    private static void courses(ApiServer s) {
        Store db = s.store;
        s.on("curriculum/index", r -> Reply.ok(Store.row("banner", db.rows("mon_course_banner"),
                "special", db.where("mon_course", c -> num(c.get("specialprice")) > 0),
                "famousteacher", db.where("mon_course", "famousteacher", "1"))));
        s.on("curriculum/randrecommendedcourses", r -> {
            List<Map<String, Object>> l = db.where("mon_course", "shiting", "1");
            Collections.shuffle(l);
            return Reply.ok(Store.row("recommendedcourses", Store.page(l, 0, 3)));
        });
        s.on("curriculum/getspecialsubjectlist", r -> Reply.ok(db.rows("mon_course_theme")));
        s.on("curriculum/getspecialsubject", r -> Reply.ok(Store.page(
                db.where("mon_course", "specialsubjectname", r.p("specialsubject")), r.i("num", 0), r.i("limit", 10))));
        // type 8: famous teachers, 9: audition, 10: special offers; other types are the course's own
        s.on("curriculum/seachcurriculum", r -> Reply.ok(Store.page(db.where("mon_course", c ->
                String.valueOf(c.get("title")).contains(r.p("title")) && (!r.has("type")
                        || (r.p("type").equals("8") ? "1".equals(c.get("famousteacher"))
                        : r.p("type").equals("9") ? "1".equals(c.get("shiting"))
                        : r.p("type").equals("10") ? num(c.get("specialprice")) > 0
                        : Store.same(c.get("type"), r.p("type"))))), r.i("num", 0), r.i("limit", 10))));
        s.on("curriculum/curriculuminfo", r -> {
            Map<String, Object> c = course(r, "id");
            String uid = r.myUid();
            List<Map<String, Object>> said = new ArrayList<>();
            for (Map<String, Object> e : Store.newestFirst(db.where("mon_course_evaluate", "cid", c.get("id")))) {
                Map<String, Object> m = db.find("member", "uid", e.get("uid"));
                said.add(Store.row("username", m == null ? "" : m.get("user_name"),
                        "image_url", m == null ? "" : m.get("image_url"), "createtime", e.get("createtime"),
                        "context", e.get("context")));
            }
            Map<String, Object> mine = courseFor(db, c, uid);
            return Reply.ok(Store.row("curriculum", mine, "courseEvaluate", said, "orderid", mine.get("orderid"),
                    "paycount", paid(db, c.get("id"), null).size(),
                    "tuijian", db.where("mon_course", o -> "1".equals(o.get("tuijian")) && !o.get("id").equals(c.get("id")))));
        });
        s.on("curriculum/getcurriculum", r -> Reply.ok(courseFor(db, course(r, "id"), r.myUid())));
        s.on("curriculum/curriculunmsc", r -> {
            Map<String, Object> c = course(r, "cid");
            String uid = r.myUid();
            synchronized (db) {
                if (db.where("mon_course_collect", k -> Store.same(k.get("uid"), uid) && Store.same(k.get("cid"), c.get("id"))).isEmpty()) {
                    db.insert("mon_course_collect", Store.row("uid", uid, "cid", c.get("id"), "createtime", Store.now()));
                }
            }
            return Reply.done("收藏成功");
        });
        s.on("curriculum/getsccurriculum", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> k : Store.newestFirst(db.where("mon_course_collect", "uid", r.myUid()))) {
                out.add(db.get("mon_course", k.get("cid")));
            }
            return Reply.ok(out);
        });
        s.on("curriculum/getorderlist", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : Store.newestFirst(paid(db, null, r.myUid()))) {
                Map<String, Object> c = db.get("mon_course", o.get("cid"));
                Map<String, Object> row = Store.pick(c, "id", "title", "username", "INDUSTRY_NAME", "image_url", "resources");
                row.put("paycount", paid(db, c.get("id"), null).size());
                out.add(row);
            }
            return Reply.ok(out);
        });
        s.on("curriculum/pay", r -> Reply.ok(courseOrder(r).get("id")));
        s.on("curriculum/wxpay", r -> Reply.ok(wxOrder(courseOrder(r))));
        s.on("curriculum/serviceorder", r -> {
            myOrder(r, "mon_course_order");
            return Reply.done("");
        });
        s.on("curriculum/wxnotify", r -> Reply.ok(Store.pick(myOrder(r, "mon_course_order"), "id", "status")));
        // a review: only of a course the member bought, under its paid order
        s.on("curriculum/pingjia", r -> {
            Map<String, Object> c = course(r, "cid");
            String text = r.need("context", "请输入评价内容");
            Map<String, Object> o = db.get("mon_course_order", r.p("orderid"));
            if (o == null || !Store.same(o.get("uid"), r.myUid()) || !Store.same(o.get("cid"), c.get("id"))
                    || !"1".equals(String.valueOf(o.get("status")))) {
                throw new Refusal("购买课程后才能评价");
            }
            db.insert("mon_course_evaluate", Store.row("cid", c.get("id"), "uid", r.myUid(), "orderid", o.get("id"),
                    "context", text, "createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            return Reply.done("评价成功");
        });
    }

    private static Map<String, Object> course(Request r, String param) {
        Map<String, Object> c = r.store.get("mon_course", r.need(param, "课程不存在"));
        if (c == null) {
            throw new Refusal("课程不存在");
        }
        return c;
    }

    /** The paid course orders, of one course and/or one member (null for any). */
    private static List<Map<String, Object>> paid(Store db, Object cid, Object uid) {
        return db.where("mon_course_order", o -> "1".equals(String.valueOf(o.get("status")))
                && (cid == null || Store.same(o.get("cid"), cid)) && (uid == null || Store.same(o.get("uid"), uid)));
    }

    /** The course as the member sees it: bought or not (with the paid order), collected or not. */
    private static Map<String, Object> courseFor(Store db, Map<String, Object> c, String uid) {
        Map<String, Object> out = new java.util.LinkedHashMap<>(c);
        List<Map<String, Object>> mine = paid(db, c.get("id"), uid);
        out.put("ispay", mine.isEmpty() ? "0" : "1");
        out.put("orderid", mine.isEmpty() ? "" : mine.get(0).get("id"));
        out.put("isshouchang", db.where("mon_course_collect", k -> Store.same(k.get("uid"), uid)
                && Store.same(k.get("cid"), c.get("id"))).isEmpty() ? "0" : "1");
        return out;
    }

    /** A new unpaid order of the course at the member's price (its VIP price where the course has one). */
    private static Map<String, Object> courseOrder(Request r) {
        Map<String, Object> c = course(r, "cid");
        String uid = r.myUid();
        String level = String.valueOf(vipOf(r.store, uid).get("level"));
        Object price = num(c.get("specialprice")) > 0 ? c.get("specialprice") : c.get("price");
        if ((level.equals("1") || level.equals("3")) && !String.valueOf(c.get("price1")).isEmpty()) {
            price = c.get("price1");
        } else if (level.equals("2") && !String.valueOf(c.get("price2")).isEmpty()) {
            price = c.get("price2");
        }
        return r.store.insert("mon_course_order", Store.row("uid", uid, "cid", c.get("id"), "price", price,
                "status", "0", "createtime", Store.now()));
    }

    // web pages

    private static void pages(ApiServer s) {
        s.on("evaluation/index", r -> {
            Map<String, Object> m = r.member();
            return page("心理测评", (m == null ? "" : m.get("user_name") + "，") + "欢迎参加心理测评");
        });
    }

    static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + body + "</p></body></html>";
    }

    static double num(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
