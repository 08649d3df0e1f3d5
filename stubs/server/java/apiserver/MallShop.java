/*
 * Part of the API server stand-in (see ApiServer): a shop owner's shop in the mall: its income ("user_money" on the
 * member, put there only by sales, the data file or a test) withdrawn to Alipay.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MallShop {

    private MallShop() {
    }

    static void register(ApiServer s, Store db) {
        // the shop's income and its withdrawals, newest first
        s.on("shop:goods/getwithdrawalsdata", r -> {
            Map<String, Object> me = owner(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : Store.newestFirst(db.where("mall_withdrawal", "uid", me.get("uid")))) {
                Map<String, Object> row = Store.pick(w, "apply_time", "commission", "status", "surplus_commission", "account",
                        "real_name");
                row.put("apply_time", MallArea.time(w.get("apply_time")));
                list.add(row);
            }
            return Reply.ok(Store.row("url", db.host + "shop/withdrawhelp", "user_money", money(me),
                    "real_name", name(me), "list", list));
        });
        // the mall's goods onto the owner's shelf, or off it
        s.on("shop:goods/doshelves", r -> {
            Map<String, Object> me = owner(r);
            Map<String, Object> g = MallArea.goods(db, r.p("goods_id"));
            boolean on;
            synchronized (db) {
                on = !db.delete("mall_shelf", x -> Store.same(x.get("uid"), me.get("uid")) && Store.same(x.get("goods_id"), g.get("goods_id")));
                if (on) {
                    db.insert("mall_shelf", Store.row("uid", me.get("uid"), "goods_id", g.get("goods_id")));
                }
            }
            return Reply.ok("", on ? "已上架" : "已下架").with("is_my_sale", on ? "1" : "0");
        });
        // the owner's shelf, the goods put on top first
        s.on("shop:goods/getshopmanagegoods", r -> {
            Map<String, Object> me = owner(r);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> x : Store.newestFirst(db.where("mall_shelf", "uid", me.get("uid")))) {
                goods.add(MallArea.goods(db, x.get("goods_id")));
            }
            return MallArea.goodsPage(r, goods);
        });
        s.on("shop:goods/totop", r -> {
            Map<String, Object> me = owner(r);
            synchronized (db) {
                List<Map<String, Object>> mine = db.where("mall_shelf", x -> Store.same(x.get("uid"), me.get("uid"))
                        && Store.same(x.get("goods_id"), r.p("goods_id")));
                if (mine.isEmpty()) {
                    throw new Refusal("该商品不在你的店里");
                }
                db.rows("mall_shelf").remove(mine.get(0));
                db.rows("mall_shelf").add(mine.get(0));
            }
            return Reply.done("已置顶");
        });
        // a supplier's goods (the mall's own supplier, 1, has them all)
        s.on("shop:goods/getsuppgoodslist", r -> MallArea.goodsPage(r, "1".equals(r.p("supplier_id"))
                ? db.rows("mall_goods") : new ArrayList<>()));
        // one field of the owner's shop at a time
        s.on("shop:goods/editshopinfo", r -> {
            Map<String, Object> me = owner(r);
            Map<String, Object> changed = new java.util.LinkedHashMap<>();
            for (String f : new String[]{"header", "store_code", "store_sign", "store_name", "desc"}) {
                if (r.params.containsKey(f)) {
                    changed.put(f.equals("header") || f.equals("desc") ? "store_" + f : f, r.need(f, "请填写内容"));
                }
            }
            if (changed.isEmpty()) {
                throw new Refusal("请填写内容");
            }
            me.putAll(changed);
            return Reply.ok(store(me), "修改成功");
        });
        // opening a shop (shop_url): the owner's shop, or what opening one gives
        s.on("/shop/openstore", r -> {
            Map<String, Object> me = r.member();
            return FindArea.page("免费开店", me, isBoss(me) ? "<p>你已是店主：" + store(me).get("store_name") + "</p>"
                    : "<p>成为店主才能拥有自己的店铺，分享商品还可以赚取佣金。</p>");
        });
        s.on("/shop/withdrawhelp", r -> "<html><body><h3>提现帮助</h3><p>店铺收入可提现到支付宝，提现金额不能大于可提现金额。</p></body></html>");
        // a withdrawal to an Alipay account, never above the income
        s.on("shop:goods/applymoney", r -> {
            Map<String, Object> me = owner(r);
            String account = r.need("account", "请输入正确格式的支付宝账号");
            double amount = r.d("money", 0);
            if (amount <= 0) {
                throw new Refusal("请填写提现金额...");
            }
            synchronized (db) {
                double left = MallArea.num(me.get("user_money")) - amount;
                if (left < -0.001) {
                    throw new Refusal("提现金额不能大于最大金额...");
                }
                me.put("user_money", String.format("%.2f", left));
                Map<String, Object> w = db.insert("mall_withdrawal", Store.row("uid", me.get("uid"), "account", account,
                        "real_name", name(me), "commission", String.format("%.2f", amount), "surplus_commission",
                        me.get("user_money"), "status", "审核中", "apply_time", Store.now()));
                return Reply.ok(Store.pick(w, "account", "real_name", "commission"), "提现申请已提交");
            }
        });
    }

    /** True when the goods is on the member's shop's shelf. */
    static boolean onShelf(Store db, Map<String, Object> member, Object goodsId) {
        return member != null && !db.where("mall_shelf", x -> Store.same(x.get("uid"), member.get("uid"))
                && Store.same(x.get("goods_id"), goodsId)).isEmpty();
    }

    static boolean isBoss(Map<String, Object> member) {
        return member != null && "1".equals(String.valueOf(member.get("is_boos")));
    }

    static String money(Map<String, Object> member) {
        return String.format("%.2f", MallArea.num(member.get("user_money")));
    }

    /** The owner's shop as the shop pages read it. */
    static Map<String, Object> store(Map<String, Object> me) {
        return Store.row("store_name", me.containsKey("store_name") ? me.get("store_name") : me.get("user_name") + "的小店",
                "desc", me.containsKey("store_desc") ? me.get("store_desc") : "",
                "store_sign", me.containsKey("store_sign") ? me.get("store_sign") : "",
                "header", me.containsKey("store_header") ? me.get("store_header") : me.get("image_url"),
                "store_code", me.containsKey("store_code") ? me.get("store_code") : "");
    }

    private static String name(Map<String, Object> me) {
        Object real = me.get("real_name");
        return real == null || String.valueOf(real).isEmpty() ? String.valueOf(me.get("user_name")) : String.valueOf(real);
    }

    private static Map<String, Object> owner(Request r) {
        Map<String, Object> me = r.me();
        if (!isBoss(me)) {
            throw new Refusal("你还不是店主哦！");
        }
        return me;
    }
}
