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
        wallet(s);
        withdrawal(s);
        experts(s);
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
        // the picture of a member who has none of its own: the server draws one and serves it, as for a house
        String face = db.keep("member.png", "image/png", VillaFamily.picture()).url;
        s.on("vip/userreceive", r -> {
            Map<String, Object> me = r.me();
            Object image = FindArea.text(me, "image_url").isEmpty() ? face : me.get("image_url");
            return Reply.ok(Store.row("image_url", image, "username", me.get("user_name"),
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
        // the data file names each course's audio; the server serves each at its own address
        for (Map<String, Object> c : db.rows("mon_course")) {
            List<String> served = new ArrayList<>();
            for (String name : String.valueOf(c.get("resources")).split("\\|")) {
                served.add(db.keep(name, "audio/mpeg", silence()).url);
            }
            c.put("resources", String.join("|", served));
        }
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

    /** A second of silent MPEG audio (38 frames of 128 kbit/s, 44.1 kHz, mono): the data file holds no sound. */
    private static byte[] silence() {
        byte[] out = new byte[38 * 417];
        for (int at = 0; at < out.length; at += 417) {
            out[at] = (byte) 0xFF;
            out[at + 1] = (byte) 0xFB;
            out[at + 2] = (byte) 0x90;
            out[at + 3] = (byte) 0xC4;
        }
        return out;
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

    // the old wallet: the member's C coins ("coin") and diamonds ("diamond"), which gifts and wishes spend; the app reads them
    // as usercc and userzuan

    private static void wallet(ApiServer s) {
        Store db = s.store;
        s.on("account/duihuaninfo", r -> coins(db, r.me(), Reply.ok("")));
        // C coins into diamonds at the rate of the data file; never more coins than the member holds
        s.on("account/duihuanoper", r -> {
            double want = r.d("num", 0);
            if (want <= 0) {
                throw new Refusal("请输入兑换数量");
            }
            Map<String, Object> me = r.me();
            synchronized (db) {
                double cc = num(me.get("coin"));
                if (want > cc) {
                    throw new Refusal("兑换余额不足");
                }
                me.put("coin", cc - want);
                me.put("diamond", num(me.get("diamond")) + want * rate(db, "cczuan"));
                db.insert("mon_coin_record", Store.row("uid", me.get("uid"), "cc", -want, "zuan", want * rate(db, "cczuan"),
                        "createtime", Store.now()));
            }
            return coins(db, me, Reply.ok("", "兑换成功"));
        });
        // the Zhizunbao packages: months for a price
        s.on("diamond/diamond", r -> Reply.ok("").with("list", db.rows("mon_zhizunbao")).with("page", 1).with("all_page", 1)
                .with("all_num", db.rows("mon_zhizunbao").size()));
        s.on("account/chongzhilist", r -> Reply.ok("").with("list", db.rows("mon_topup"))
                .with("usercc", fmt(num(r.me().get("coin")))).with("isOpenWx", 0)
                .with("page", 1).with("all_page", 1).with("all_num", db.rows("mon_topup").size()));
    }

    /**
     * An order of the pay-type screen (order/getorder without a privilege), kept unpaid (status "0") until its payment
     * is reported: a customised solution (rule) for its contact, Zhizunbao (isdiamond 1: the months that its money
     * buys in "mon_zhizunbao") or C coins (the top-up of "mon_topup" that its money buys).
     */
    static Reply order(Request r) {
        Store db = r.store;
        Map<String, Object> row = Store.row("uid", r.myUid(), "money", r.p("money"), "pay_type", r.p("pay_type"),
                "status", "0", "ctime", Store.now());
        String table;
        String prefix;
        Map<String, Object> bought;
        if (r.has("rule")) {
            table = "mon_solution_order";
            prefix = "FA";
            bought = db.get("mon_solution", r.p("rule"));
            row.putAll(Store.row("user_name", r.need("user_name", "请先输入联系人"), "mobile", r.need("mobile", "请先输入手机号"),
                    "gender", r.p("gender"), "lover", r.p("lover"), "rule", r.p("rule"),
                    "title", bought == null ? "" : bought.get("title"), "price", bought == null ? "" : bought.get("price")));
        } else if ("1".equals(r.p("isdiamond"))) {
            table = "mon_zhizunbao_order";
            prefix = "ZZ";
            bought = priced(db.rows("mon_zhizunbao"), "price", r.d("money", 0));
            row.put("month", bought == null ? "" : bought.get("month"));
        } else {
            table = "mon_topup_order";
            prefix = "CB";
            bought = priced(db.rows("mon_topup"), "money", r.d("money", 0));
            row.put("cc", bought == null ? "" : bought.get("cc"));
        }
        if (bought == null || r.has("rule") && num(bought.get("price")) != r.d("money", 0)) {
            throw new Refusal("订单金额不正确");
        }
        Map<String, Object> o = db.insert(table, row);
        o.put("order_num", prefix + (100000 + (long) num(o.get("id"))));
        return Reply.done("下单成功").with("order_num", o.get("order_num"));
    }

    /** The first row whose field holds that amount, or null. */
    private static Map<String, Object> priced(List<Map<String, Object>> rows, String field, double amount) {
        for (Map<String, Object> row : rows) {
            if (num(row.get(field)) == amount) {
                return row;
            }
        }
        return null;
    }

    /** A rate of the data file's wallet settings: cczuan (diamonds a C coin), bili (the withdrawal fee). */
    private static double rate(Store db, String name) {
        return db.rows("mon_wallet").isEmpty() ? 0 : num(db.rows("mon_wallet").get(0).get(name));
    }

    private static Reply coins(Store db, Map<String, Object> me, Reply reply) {
        return reply.with("usercc", num(me.get("coin"))).with("userzuan", num(me.get("diamond")))
                .with("cczuan", rate(db, "cczuan")).with("wishtree", num(me.get("wishtree"))).with("wishbill", 0)
                .with("iswishdl", 0);
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    // gift commission ("commission" on the member) withdrawn to a bank card; the identity card waits for review
    // ("idcard_status" "0", a reviewer sets "1"); the transaction password is "pay_pwd", the login password until set

    private static void withdrawal(ApiServer s) {
        Store db = s.store;
        s.on("bank/getUserRzBd", r -> Reply.ok("").with("user", rzInfo(db, r.me())));
        s.on("bank/bingIdcard", r -> {
            String name = r.need("realname", "请输入真实姓名");
            String no = r.need("idcard_no", "请输入身份证号");
            String image = r.need("image_url", "请上传身份证正面照");
            Map<String, Object> me = r.me();
            if ("1".equals(me.get("idcard_status"))) {
                throw new Refusal("身份证已认证");
            }
            me.put("realname", name);
            me.put("idcard_no", no);
            me.put("idcard_img", image);
            me.put("idcard_status", "0");
            return Reply.done("认证提交成功,请耐心等待审核");
        });
        s.on("member/bingPhone", r -> {
            String phone = r.need("mobile", "请输入正确的手机号码");
            if (!db.checkCode(phone, r.p("mcode"))) {
                throw new Refusal("验证码错误或已过期");
            }
            Map<String, Object> me = r.me();
            me.put("auth_mobile", phone);
            me.put("mobile_ischeck", 1);
            return Reply.done("认证成功");
        });
        s.on("bank/bingBank", r -> {
            Map<String, Object> me = r.me();
            if (!verified(me)) {
                throw new Refusal("您还没有认证,请先认证");
            }
            Map<String, Object> bank = db.get("mon_bank", r.need("bank_type", "请选择所属银行"));
            if (bank == null) {
                throw new Refusal("请选择所属银行");
            }
            String no = r.need("bank_no", "请输入银行卡号");
            payPassword(me, r.p("pay_pwd"));
            db.insert("mon_bank_card", Store.row("uid", me.get("uid"), "bank_type", bank.get("id"),
                    "bank_name", bank.get("name"), "bank_no", no, "bank_pro", r.p("bank_pro"),
                    "bank_city", r.p("bank_city"), "bank_open", r.p("bank_open"), "bank_img", ""));
            return Reply.done("绑定成功");
        });
        s.on("bank/mybanks", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.where("mon_bank_card", "uid", r.myUid())) {
                out.add(Store.pick(c, "id", "bank_name", "bank_no", "bank_img"));
            }
            return Reply.ok("").with("list", out).with("page", 1).with("all_page", 1);
        });
        s.on("bank/delBank", r -> {
            String uid = r.myUid();
            if (!db.delete("mon_bank_card", c -> Store.same(c.get("id"), r.p("id")) && Store.same(c.get("uid"), uid))) {
                throw new Refusal("银行卡不存在");
            }
            return Reply.done("解除绑定成功");
        });
        s.on("tixian/appTx", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> card = db.get("mon_bank_card", r.p("bank_id"));
            if (card == null || !Store.same(card.get("uid"), me.get("uid"))) {
                throw new Refusal("请选择绑定银行卡");
            }
            double money = r.d("money", 0);
            if (money <= 0) {
                throw new Refusal("请输入提现金额");
            }
            payPassword(me, r.p("pay_pwd"));
            if (!db.checkCode(String.valueOf(me.get("auth_mobile")), r.p("mcode"))) {
                throw new Refusal("验证码错误或已过期");
            }
            synchronized (db) {
                double held = num(me.get("commission"));
                if (money > held) {
                    throw new Refusal("提现金额不能大于可用金额");
                }
                me.put("commission", held - money);
                db.insert("mon_withdrawal", Store.row("uid", me.get("uid"), "bank_id", card.get("id"),
                        "money", money, "fee", money * rate(db, "bili"), "status", 0,
                        "createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            }
            return Reply.done("提现申请提交成功");
        });
        s.on("tixian/myTxList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : Store.newestFirst(db.where("mon_withdrawal", "uid", r.myUid()))) {
                Map<String, Object> card = db.get("mon_bank_card", w.get("bank_id"));
                out.add(Store.row("id", w.get("id"), "bank_name", card == null ? "" : card.get("bank_name"),
                        "bank_no", card == null ? "" : card.get("bank_no"), "showdate", w.get("createtime"),
                        "ext_money", fmt(num(w.get("money"))), "cost_money", fmt(num(w.get("fee"))),
                        "bank_type", w.get("status")));
            }
            return Reply.ok("").with("list", Store.page(out, r.i("page", 1) - 1, 20)).with("page", r.i("page", 1))
                    .with("all_page", Math.max(1, (out.size() + 19) / 20)).with("had_account", withdrawn(db, r.myUid()));
        });
        // only an application still under review may be taken back; its money goes back to the commission
        s.on("tixian/cancelApply", r -> {
            Map<String, Object> me = r.me();
            synchronized (db) {
                Map<String, Object> w = db.get("mon_withdrawal", r.p("id"));
                if (w == null || !Store.same(w.get("uid"), me.get("uid"))) {
                    throw new Refusal("提现记录不存在");
                }
                if (!Store.same(w.get("status"), 0)) {
                    throw new Refusal("该提现已处理");
                }
                db.delete("mon_withdrawal", x -> x == w);
                me.put("commission", num(me.get("commission")) + num(w.get("money")));
            }
            return Reply.done("取消成功");
        });
        s.on("member/uppaypwd", r -> {
            String pwd = r.need("password", "请输入新密码");
            Map<String, Object> me = r.me();
            if (!r.p("oldpwd").equals(payPasswordOf(me))) {
                throw new Refusal("当前密码错误");
            }
            me.put("pay_pwd", pwd);
            return Reply.done("修改成功");
        });
    }

    private static boolean verified(Map<String, Object> m) {
        return "1".equals(m.get("idcard_status")) && Store.same(m.get("mobile_ischeck"), 1);
    }

    private static String payPasswordOf(Map<String, Object> m) {
        return String.valueOf(m.get(m.get("pay_pwd") != null ? "pay_pwd" : "password"));
    }

    private static void payPassword(Map<String, Object> m, String given) {
        if (given.isEmpty()) {
            throw new Refusal("请输入交易密码");
        }
        if (!given.equals(payPasswordOf(m))) {
            throw new Refusal("交易密码错误");
        }
    }

    /** What has been paid out: the applications that went through. */
    private static String withdrawn(Store db, String uid) {
        double sum = 0;
        for (Map<String, Object> w : db.where("mon_withdrawal", "uid", uid)) {
            sum += Store.same(w.get("status"), 1) ? num(w.get("money")) : 0;
        }
        return fmt(sum);
    }

    private static Map<String, Object> rzInfo(Store db, Map<String, Object> m) {
        List<Map<String, Object>> banks = new ArrayList<>();
        for (Map<String, Object> b : db.rows("mon_bank")) {
            banks.add(Store.pick(b, "id", "name"));
        }
        return Store.row("mobile_ischeck", Store.same(m.get("mobile_ischeck"), 1) ? 1 : 0,
                "idcard_ischeck", "1".equals(m.get("idcard_status")) ? 1 : 0,
                "mobieinfo", Store.row("auth_code", m.get("auth_mobile") == null ? "" : m.get("auth_mobile")),
                "idcardinfo", Store.row("auth_code", m.get("realname") == null ? "" : m.get("realname"),
                        "auth_exp", "", "auth_img", m.get("idcard_img") == null ? "" : m.get("idcard_img")),
                "account", fmt(num(m.get("commission"))), "had_account", withdrawn(db, String.valueOf(m.get("uid"))),
                "bili", rate(db, "bili"), "bank_list", banks, "yest_present", "0", "yest_zuan", "0", "yest_tc", "0");
    }

    // emotional experts (guide/*): their pages, likes, C coin rewards, consultations and reviews; customised solutions

    private static void experts(ApiServer s) {
        Store db = s.store;
        s.on("guide/loverlist", r -> {
            List<Map<String, Object>> lover = new ArrayList<>();
            for (Map<String, Object> e : db.rows("mon_expert")) {
                lover.add(Store.pick(e, "id", "user_name", "image_url"));
            }
            return Reply.ok(Store.row("lover", lover));
        });
        s.on("guide/loverdetail", r -> {
            Map<String, Object> e = expert(r);
            Map<String, Object> me = r.member();
            Map<String, Object> user = Store.pick(e, "pid", "user_name", "image_url", "is_check", "gender", "degree",
                    "career_name", "major", "memo", "city");
            user.put("islike", me != null && liked(db, e, me.get("uid")) ? "1" : "0");
            return Reply.ok("").with("userinfo", user).with("servicelist", db.where("mon_expert_service", "expert", e.get("id")))
                    .with("likenum", String.valueOf(db.where("mon_expert_like", "expert", e.get("id")).size()))
                    .with("sendnum", String.valueOf(db.where("mon_expert_reward", "expert", e.get("id")).size()))
                    .with("remarklist", Store.page(remarks(db, e), 0, 10));
        });
        s.on("guide/remarklist", r -> Reply.ok("").with("list",
                Store.page(remarks(db, expert(r)), r.i("page", 1) - 1, r.i("pagesize", 10))));
        // flag 1 likes the expert, 0 takes the like back; one like a member
        s.on("guide/addlike", r -> {
            Map<String, Object> e = expert(r);
            String uid = r.myUid();
            synchronized (db) {
                if (r.p("flag").equals("1") && !liked(db, e, uid)) {
                    db.insert("mon_expert_like", Store.row("expert", e.get("id"), "uid", uid));
                } else if (r.p("flag").equals("0")) {
                    db.delete("mon_expert_like", l -> Store.same(l.get("expert"), e.get("id")) && Store.same(l.get("uid"), uid));
                }
            }
            return Reply.ok("").with("desc", r.p("flag").equals("1") ? "点赞成功" : "已取消点赞")
                    .with("like_num", db.where("mon_expert_like", "expert", e.get("id")).size());
        });
        // a reward of C coins to the expert; status -1 when the member holds fewer
        s.on("guide/addsendcc", r -> {
            Map<String, Object> e = expert(r);
            double n = r.d("num", 0);
            if (n <= 0) {
                throw new Refusal("请输入打赏数量");
            }
            Map<String, Object> me = r.me();
            synchronized (db) {
                double cc = num(me.get("coin"));
                if (n > cc) {
                    return Reply.ok(Store.row("status", -1, "desc", "您的C币不足"));
                }
                me.put("coin", cc - n);
                db.insert("mon_expert_reward", Store.row("expert", e.get("id"), "uid", me.get("uid"), "num", n,
                        "createtime", Store.now()));
            }
            return Reply.ok(Store.row("status", 1, "desc", "打赏成功"));
        });
        // a consultation: the expert goes into the member's list of experts
        s.on("guide/addlovervisit", r -> {
            Map<String, Object> e = expert(r);
            String uid = r.myUid();
            synchronized (db) {
                if (!visited(db, e.get("id"), uid)) {
                    db.insert("mon_expert_visit", Store.row("expert", e.get("id"), "uid", uid, "createtime", Store.now()));
                }
            }
            return Reply.done("");
        });
        s.on("guide/lovervisitlist", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : Store.newestFirst(db.where("mon_expert_visit", "uid", r.myUid()))) {
                out.add(Store.pick(db.get("mon_expert", v.get("expert")), "id", "image_url", "user_name", "is_check",
                        "gender", "degree", "career_name", "city", "major"));
            }
            return Reply.ok(Store.page(out, r.i("page", 1) - 1, 10));
        });
        // a review of an expert the member consulted
        s.on("guide/addremark", r -> {
            Map<String, Object> e = expert(r);
            String text = r.need("content", "请输入评价内容");
            Map<String, Object> me = r.me();
            if (!visited(db, e.get("id"), me.get("uid"))) {
                throw new Refusal("咨询过专家才能评价");
            }
            db.insert("mon_expert_remark", Store.row("expert", e.get("id"), "uid", me.get("uid"),
                    "mobile", me.get("user_name"), "content", text, "star", r.p("star"), "reply", new ArrayList<>()));
            return Reply.done("评价成功");
        });
        // whether a member is an expert (its expert record names its uid)
        s.on("guide/islover", r -> {
            Map<String, Object> e = db.find("mon_expert", "uid", r.need("uid", "用户不存在"));
            return Reply.ok(Store.row("islover", e == null ? "0" : "1", "loverid", e == null ? "" : e.get("id")));
        });
        s.on("guide/majorlist", r -> Reply.ok(db.rows("mon_expert_major")));
        // the expert's new title with the URLs of its proofs (career_url, comma-separated), kept for review in
        // mon_expert_career (one a member, status 0 under review); its page keeps the old title until then
        s.on("guide/updatelovercareer", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> e = db.get("mon_expert", me.get("lover_id"));
            if (e == null) {
                throw new Refusal("您还不是情感专家");
            }
            Map<String, Object> career = Store.row("expert", e.get("id"), "uid", me.get("uid"),
                    "career_name", r.need("career_name", "请输入职称名称"),
                    "career_url", r.need("career_url", "请至少上传一张证明"), "status", 0, "ctime", Store.now());
            synchronized (db) {
                db.delete("mon_expert_career", c -> Store.same(c.get("uid"), me.get("uid")));
                db.insert("mon_expert_career", career);
            }
            return Reply.done("已提交审核");
        });
        // the expert answers a review of itself
        s.on("guide/addremarkreply", r -> {
            String text = r.need("content", "请输入回复内容");
            Map<String, Object> remark = db.get("mon_expert_remark", r.p("remark_id"));
            Map<String, Object> e = remark == null ? null : db.get("mon_expert", remark.get("expert"));
            if (e == null || !Store.same(e.get("uid"), r.myUid())) {
                throw new Refusal("评价不存在");
            }
            synchronized (db) {
                @SuppressWarnings("unchecked")
                List<Object> replies = (List<Object>) remark.get("reply");
                replies.add(Store.row("content", text));
            }
            return Reply.done("回复成功");
        });
        s.on("guide/more", r -> page("更多联系方式", "客服微信 saike_service"));
        s.on("guide/webguide", r -> {
            Map<String, Object> g = db.get("mon_guide", r.p("id"));
            return page(g == null ? "使用指南" : String.valueOf(g.get("title")), g == null ? "没有这篇指南" : String.valueOf(g.get("content")));
        });
        s.on("guide/welovedetail", r -> page("我们相爱了", "相爱故事 " + r.p("id")));
        s.on("guide/wedefenddetail", r -> page("如何防骗", "不要向陌生人转账，不要透露验证码。"));
        s.on("guide/getrulelist", r -> Reply.ok(Store.row("list", db.rows("mon_solution"))));
        // the member's customised solutions that a payment went through for
        s.on("guide/buyloverlist", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : Store.newestFirst(db.where("mon_solution_order", "uid", r.myUid()))) {
                if (Store.same(o.get("status"), 1)) {
                    out.add(Store.pick(o, "title", "price", "ctime"));
                }
            }
            return Reply.ok(Store.page(out, r.i("page", 1) - 1, 10));
        });
    }

    private static Map<String, Object> expert(Request r) {
        Map<String, Object> e = r.store.get("mon_expert", r.p("id"));
        if (e == null) {
            throw new Refusal("专家不存在");
        }
        return e;
    }

    private static boolean liked(Store db, Map<String, Object> e, Object uid) {
        return !db.where("mon_expert_like", l -> Store.same(l.get("expert"), e.get("id")) && Store.same(l.get("uid"), uid)).isEmpty();
    }

    private static boolean visited(Store db, Object expert, Object uid) {
        return !db.where("mon_expert_visit", v -> Store.same(v.get("expert"), expert) && Store.same(v.get("uid"), uid)).isEmpty();
    }

    private static List<Map<String, Object>> remarks(Store db, Map<String, Object> e) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : Store.newestFirst(db.where("mon_expert_remark", "expert", e.get("id")))) {
            out.add(Store.pick(m, "id", "mobile", "content", "star", "reply"));
        }
        return out;
    }

    // web pages

    private static void pages(ApiServer s) {
        s.on("evaluation/index", r -> {
            Map<String, Object> m = r.member();
            return page("心理测评", (m == null ? "" : m.get("user_name") + "，") + "欢迎参加心理测评");
        });
        // what a withdrawal needs, shown to a member not yet verified; the fee from the wallet settings
        s.on("/txt/tixian.htm", r -> page("提现说明", "提现前请先完成身份证认证和手机号认证，并绑定银行卡；每笔提现收取"
                + fmt(Math.round(rate(s.store, "bili") * 1000) / 10.0) + "%手续费。"));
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
