/*
 * Part of the API server stand-in (see ApiServer): a shop owner's shop in the mall: its income ("user_money" on the
 * member, put there only by sales or a test) withdrawn to Alipay.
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
        MallArea.on(s, "shop:goods/getwithdrawalsdata", r -> {
            Map<String, Object> me = owner(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : Store.newestFirst(db.where("mall_withdrawal", "uid", me.get("uid")))) {
                list.add(Store.pick(w, "apply_time", "commission", "status", "surplus_commission", "account", "real_name"));
            }
            return Reply.ok(Store.row("url", db.host + "shop/withdrawhelp", "user_money", money(me),
                    "real_name", name(me), "list", list));
        });
        s.on("/shop/withdrawhelp", r -> "<html><body><h3>提现帮助</h3><p>店铺收入可提现到支付宝，提现金额不能大于可提现金额。</p></body></html>");
        // a withdrawal to an Alipay account, never above the income
        MallArea.on(s, "shop:goods/applymoney", r -> {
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

    static boolean isBoss(Map<String, Object> member) {
        return member != null && "1".equals(String.valueOf(member.get("is_boos")));
    }

    static String money(Map<String, Object> member) {
        return String.format("%.2f", MallArea.num(member.get("user_money")));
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
