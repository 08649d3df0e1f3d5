/* Part of the API server stand-in (see ApiServer): the mall's after-sales (refunds of paid orders) and logistics. */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MallAfterSale {

    /** An after-sale record: order_status "1" going on, "2" done, "3" cancelled; return_status as the app reads it. */
    static final String OPEN = "1", CLOSED = "2", CANCELLED = "3";
    private static final String[] TITLES = {"", "等待商家处理", "等待商家处理", "售后已取消", "商家拒绝了申请", "请寄回商品",
            "商家拒绝了申请", "退款成功", "退款处理中", "商品寄回中"};

    private MallAfterSale() {
    }

    static void register(ApiServer s, Store db) {
        // what an order line's after-sale form shows: the goods, the order and the reasons of each kind
        s.on("shop:goods/getaftersaleinfo", r -> {
            Map<String, Object> o = paidOrder(db, r.p("order_id"), r.myUid());
            Map<String, Object> line = line(o, r.p("goods_id"));
            return Reply.ok(Store.row("goods", Store.pick(line, "goods_img", "goods_name", "spec_key_name", "goods_id"),
                    "order", Store.row("cart", "0", "order_amount", refund(line), "order_id", o.get("order_id")),
                    "reason1", reasons(db, "1"), "reason2", reasons(db, "2")));
        });
        // an application (id: the one it changes), one going on for an order line at a time; no new one after a
        // cancelled one
        s.on("shop:goods/doalppy", r -> {
            String uid = r.myUid();
            Map<String, Object> o = paidOrder(db, r.p("order_id"), uid);
            Map<String, Object> line = line(o, r.p("goods_id"));
            Map<String, Object> reason = db.find("mall_refund_reason", "id", r.need("reason", "请选择退款原因..."));
            if (reason == null) {
                throw new Refusal("请选择退款原因...");
            }
            synchronized (db) {
                Map<String, Object> a = r.has("id") ? MallArea.mine(db, "mall_aftersale", "id", r.p("id"), uid) : null;
                if (a == null && !forLine(db, o, line).isEmpty()) {
                    throw new Refusal("该商品已申请过售后");
                }
                if (a != null && !OPEN.equals(a.get("order_status"))) {
                    throw new Refusal("售后已结束");
                }
                Map<String, Object> fields = Store.row("type", "2".equals(r.p("type")) ? "2" : "1", "reason_id",
                        reason.get("id"), "reason", reason.get("name"), "img", r.p("img"), "user_note", r.p("user_note"),
                        "return_status", "1", "order_status", OPEN, "add_time", Store.now());
                if (a == null) {
                    fields.putAll(Store.row("uid", uid, "order_id", o.get("order_id"), "goods_id", line.get("goods_id"),
                            "refund", refund(line), "return_id", "R" + System.nanoTime()));
                    a = db.insert("mall_aftersale", fields);
                } else {
                    a.putAll(fields);
                }
                return Reply.ok(Store.row("id", a.get("id")), "申请已提交");
            }
        });
        s.on("shop:goods/getapplyinfo", r -> {
            Map<String, Object> a = MallArea.mine(db, "mall_aftersale", "id", r.p("id"), r.myUid());
            Map<String, Object> o = db.find("mall_order", "order_id", a.get("order_id"));
            int status = Integer.parseInt(String.valueOf(a.get("return_status")));
            Map<String, Object> remind = Store.row("title", TITLES[status], "tip", "退款金额 ¥" + a.get("refund"),
                    "time", MallArea.time(a.get("add_time")), "help", "如有疑问请联系客服", "refuse", "", "total_amount",
                    o.get("order_amount"), "order_amount", o.get("order_amount"), "shipping_price", o.get("shipping"),
                    "coupon_price", "0", "after_name", "自营售后", "after_tel", "", "after_address", "");
            if (a.get("invoice_no") != null) {
                remind.put("shipping", Store.row("time", MallArea.time(a.get("ship_time")), "context",
                        express(db, a.get("express_id")) + " " + a.get("invoice_no")));
            }
            Map<String, Object> info = Store.pick(a, "reason", "refund", "add_time", "return_id", "order_id", "id", "return_status");
            info.put("add_time", MallArea.time(a.get("add_time")));
            return Reply.ok(Store.row("goods", line(o, String.valueOf(a.get("goods_id"))), "info", info,
                    "remind", remind, "express", db.rows("mall_express")));
        });
        // the member's after-sales ("0" all, "1" going on, "2" ended), newest first
        s.on("shop:goods/getaftersaledata", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : Store.newestFirst(db.where("mall_aftersale", "uid", r.myUid()))) {
                String state = String.valueOf(a.get("order_status"));
                if ("1".equals(r.p("order_status")) && !OPEN.equals(state)
                        || "2".equals(r.p("order_status")) && OPEN.equals(state)) {
                    continue;
                }
                Map<String, Object> o = db.find("mall_order", "order_id", a.get("order_id"));
                Map<String, Object> row = Store.pick(a, "id", "add_time", "return_status", "order_status");
                row.put("add_time", MallArea.time(a.get("add_time")));
                row.put("order_status_name", OPEN.equals(state) ? "售后中" : CANCELLED.equals(state) ? "售后取消" : "售后完成");
                row.put("goods_total", "1");
                row.put("order_amount", a.get("refund"));
                row.put("coupon_price", "0");
                List<Object> goods = new ArrayList<>();
                goods.add(line(o, String.valueOf(a.get("goods_id"))));
                row.put("goods", goods);
                list.add(row);
            }
            return Reply.ok(Store.row("list", Store.page(list, r.i("page", 1) - 1, 10)));
        });
        s.on("shop:goods/cancelaftersale", r -> {
            synchronized (db) {
                Map<String, Object> a = MallArea.mine(db, "mall_aftersale", "id", r.p("id"), r.myUid());
                if (!OPEN.equals(a.get("order_status"))) {
                    throw new Refusal("售后已结束");
                }
                a.put("order_status", CANCELLED);
                a.put("return_status", "3");
            }
            return Reply.done("已取消售后");
        });
        // the goods sent back, once the seller asked for them (return_status 5)
        s.on("shop:goods/setligistics", r -> {
            synchronized (db) {
                Map<String, Object> a = MallArea.mine(db, "mall_aftersale", "id", r.p("id"), r.myUid());
                if (!"5".equals(a.get("return_status"))) {
                    throw new Refusal("无需寄回商品");
                }
                if (db.get("mall_express", r.p("express_id")) == null) {
                    throw new Refusal("请选择物流公司");
                }
                a.putAll(Store.row("express_id", r.p("express_id"), "invoice_no", r.need("invoice_no", "请填写物流单号"),
                        "ship_time", Store.now(), "return_status", "9"));
            }
            return Reply.done("提交成功");
        });
        // an order's way: each state it has reached (an after-sale's: the goods sent back)
        s.on("shop:goods/getexpress", r -> {
            if (r.has("id")) {
                Map<String, Object> a = MallArea.mine(db, "mall_aftersale", "id", r.p("id"), r.myUid());
                List<Map<String, Object>> list = new ArrayList<>();
                if (a.get("invoice_no") != null) {
                    list.add(Store.row("context", "买家已寄回商品", "time", a.get("ship_time")));
                }
                return Reply.ok(Store.row("list", list, "shipping_name", express(db, a.get("express_id")),
                        "invoice_no", a.get("invoice_no"), "tel", ""));
            }
            Map<String, Object> o = MallArea.mine(db, "mall_order", "order_id", r.p("order_id"), r.myUid());
            return Reply.ok(Store.row("list", track(o), "shipping_name", "自营快递", "invoice_no", o.get("order_sn"), "tel", ""));
        });
    }

    /** The order's way so far, newest first. */
    static List<Map<String, Object>> track(Map<String, Object> o) {
        List<Map<String, Object>> list = new ArrayList<>();
        String state = String.valueOf(o.get("order_status"));
        if (MallArea.DONE.equals(state)) {
            list.add(Store.row("context", "买家已确认收货", "time", MallArea.time(o.get("add_time"))));
        }
        if (MallArea.DONE.equals(state) || MallArea.SHIPPED.equals(state)) {
            list.add(Store.row("context", "卖家已发货", "time", MallArea.time(o.get("add_time"))));
        }
        list.add(Store.row("context", "订单已提交", "time", MallArea.time(o.get("add_time"))));
        return list;
    }

    /** "0" no after-sale for the line (unpaid, or one was cancelled), "2" one going on, "1" one may be asked. */
    static String isAfter(Store db, Map<String, Object> o, Map<String, Object> line) {
        String state = String.valueOf(o.get("order_status"));
        if (MallArea.UNPAID.equals(state) || MallArea.CANCELLED.equals(state)) {
            return "0";
        }
        for (Map<String, Object> a : forLine(db, o, line)) {
            return OPEN.equals(a.get("order_status")) ? "2" : "0";
        }
        return "1";
    }

    private static List<Map<String, Object>> forLine(Store db, Map<String, Object> o, Map<String, Object> line) {
        return db.where("mall_aftersale", a -> Store.same(a.get("order_id"), o.get("order_id"))
                && Store.same(a.get("goods_id"), line.get("goods_id")));
    }

    private static Map<String, Object> paidOrder(Store db, String orderId, String uid) {
        Map<String, Object> o = MallArea.mine(db, "mall_order", "order_id", orderId, uid);
        if (MallArea.UNPAID.equals(o.get("order_status")) || MallArea.CANCELLED.equals(o.get("order_status"))) {
            throw new Refusal("订单未付款，不能申请售后");
        }
        return o;
    }

    private static Map<String, Object> line(Map<String, Object> o, String goodsId) {
        for (Object l : (List<?>) o.get("goods")) {
            if (Store.same(MallArea.castRow(l).get("goods_id"), goodsId)) {
                return MallArea.castRow(l);
            }
        }
        throw new Refusal("订单中没有该商品");
    }

    private static String refund(Map<String, Object> line) {
        return String.format("%.2f", MallArea.num(line.get("goods_price")) * MallArea.num(line.get("goods_num")));
    }

    private static List<Map<String, Object>> reasons(Store db, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : db.where("mall_refund_reason", "type", type)) {
            out.add(Store.pick(x, "id", "name"));
        }
        return out;
    }

    private static String express(Store db, Object id) {
        Map<String, Object> e = db.get("mall_express", id);
        return e == null ? "" : String.valueOf(e.get("shipping_name"));
    }
}
