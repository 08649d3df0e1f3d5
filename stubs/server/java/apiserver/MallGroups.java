/*
 * Part of the API server stand-in (see ApiServer): the mall's group buying. An order at the group price opens a group
 * or joins one; a group counts the members whose orders are paid, and is made when they reach its size.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MallGroups {

    /** How long a group stays open. */
    static final long OPEN_SECONDS = 24 * 3600;
    /** The names of a group's status, as 我的拼团's tabs tell them. */
    private static final String[] STATUS_NAMES = {"", "等待成团", "拼团成功", "拼团失败"};

    private MallGroups() {
    }

    static void register(ApiServer s, Store db) {
        // the channels: the categories that have goods to buy in groups
        s.on("shop:goods/getfgtitle", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.rows("mall_category")) {
                if (!db.where("mall_goods", g -> Store.same(g.get("cat_id"), c.get("id")) && g.get("group_price") != null).isEmpty()) {
                    out.add(Store.row("channelname", c.get("name"), "id", c.get("id")));
                }
            }
            return Reply.ok(out);
        });
        // the latest groups' news
        s.on("shop:goods/getfgtip", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> grp : Store.page(Store.newestFirst(db.rows("mall_group")), 0, 5)) {
                Map<String, Object> m = db.find("member", "uid", grp.get("uid"));
                out.add(Store.row("title", m.get("user_name") + " 开了" + MallArea.goods(db, grp.get("goods_id")).get("goods_name")
                        + "的团", "img", m.get("image_url")));
            }
            return Reply.ok(out);
        });
        // a channel's goods to buy in groups, ten a page
        s.on("shop:goods/getfggoodslist", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : Store.page(db.where("mall_goods", g -> g.get("group_price") != null
                    && (!r.has("id") || Store.same(g.get("cat_id"), r.p("id")))), r.i("page", 1) - 1, 10)) {
                list.add(Store.pick(g, "original_img", "goods_name", "group_price", "shop_price", "on_sell_num", "goods_id"));
            }
            return Reply.ok(Store.row("list", list));
        });
        // the goods' page with its open groups
        s.on("shop:goods/getfggoodsdetail", r -> {
            Map<String, Object> g = MallArea.goods(db, r.p("goods_id"));
            List<Map<String, Object>> open = new ArrayList<>();
            for (Map<String, Object> grp : db.where("mall_group", "goods_id", g.get("goods_id"))) {
                if ("1".equals(status(db, grp.get("id")))) {
                    open.add(info(db, grp));
                }
            }
            return MallArea.detail(db, r, open);
        });
        // a group: its goods, who is in it (paid), how many more it needs, the other open groups of its goods
        s.on("shop:goods/getfgnoinfodata", r -> {
            Map<String, Object> grp = group(db, r.p("gid"));
            Map<String, Object> g = MallArea.goods(db, grp.get("goods_id"));
            Map<String, Object> me = r.member();
            Map<String, Object> mine = null;
            List<Map<String, Object>> header = new ArrayList<>();
            for (Map<String, Object> o : paid(db, grp.get("id"))) {
                Map<String, Object> m = db.find("member", "uid", o.get("uid"));
                header.add(Store.row("img", m.get("image_url")));
            }
            for (Map<String, Object> o : db.where("mall_order", "gid", grp.get("id"))) {
                if (me != null && Store.same(o.get("uid"), me.get("uid"))) {
                    mine = o;
                }
            }
            List<Map<String, Object>> others = new ArrayList<>();
            for (Map<String, Object> x : db.where("mall_group", x -> Store.same(x.get("goods_id"), g.get("goods_id")) && x != grp)) {
                if ("1".equals(status(db, x.get("id")))) {
                    others.add(info(db, x));
                }
            }
            Map<String, Object> goodsInfo = Store.row("goods_name", g.get("goods_name"), "goods_img", g.get("original_img"),
                    "group_num", g.get("group_num"), "on_sell_num", g.get("on_sell_num"), "group_price", g.get("group_price"),
                    "shop_price", g.get("shop_price"), "spec", MallArea.specs(db, g.get("goods_id"), ""));
            return Reply.ok(Store.row("reason", "", "remain", remain(db, grp), "start_time", MallArea.time(grp.get("start_time")),
                    "surplus_time", surplus(grp), "order_id", mine == null ? "" : mine.get("order_id"),
                    "goods_id", g.get("goods_id"), "suppliers", MallArea.SHOP_NAME, "rule", "", "gid", grp.get("id"), "other_group", others,
                    "goods_info", goodsInfo, "header", header, "share", Store.row("share_img", "", "share_url", "",
                            "share_title", "", "share_content", "")));
        });
        // a group made: its members
        s.on("shop:goods/getfgsuccesspay", r -> {
            Map<String, Object> grp = group(db, r.p("gid"));
            List<Map<String, Object>> header = new ArrayList<>();
            Map<String, Object> mine = null;
            for (Map<String, Object> o : paid(db, grp.get("id"))) {
                header.add(Store.row("img", db.find("member", "uid", o.get("uid")).get("image_url")));
                if (Store.same(o.get("uid"), r.myUid())) {
                    mine = o;
                }
            }
            if (mine == null) {
                throw new Refusal("你还没有参加这个团");
            }
            return Reply.ok(Store.row("order_id", mine.get("order_id"), "goods_id", grp.get("goods_id"), "header", header));
        });
        // my group buys, those I opened or joined (an order in them not cancelled), newest first: status "0" all, else
        // the groups of that status
        s.on("shop:goods/getmyfglist", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> grp : Store.newestFirst(db.rows("mall_group"))) {
                String status = status(db, grp.get("id"));
                if (db.where("mall_order", o -> Store.same(o.get("gid"), grp.get("id")) && Store.same(o.get("uid"), r.myUid())
                        && !MallArea.CANCELLED.equals(o.get("order_status"))).isEmpty()
                        || !"0".equals(r.p("status")) && !status.equals(r.p("status"))) {
                    continue;
                }
                Map<String, Object> g = MallArea.goods(db, grp.get("goods_id"));
                Map<String, Object> row = Store.pick(g, "original_img", "goods_name", "group_price", "shop_price");
                row.putAll(Store.row("status_name", STATUS_NAMES[Integer.parseInt(status)], "gid", grp.get("id"),
                        "group_status", status));
                list.add(row);
            }
            return Reply.ok(Store.page(list, r.i("page", 1) - 1, 10));
        });
    }

    /** The group price of goods bought in groups; refused for others. */
    static Object groupPrice(Map<String, Object> g) {
        if (g.get("group_price") == null) {
            throw new Refusal("该商品不能拼团");
        }
        return g.get("group_price");
    }

    /** The group an order at the group price goes into: a new one (gid "0") or an open one; its id. */
    static String take(Store db, String gid, String uid, List<Map<String, Object>> lines) {
        Object goodsId = lines.get(0).get("goods_id");
        if ("0".equals(gid)) {
            // group ids from 1001: the app takes a gid of "0" for a new group and "1" for none
            return String.valueOf(db.insert("mall_group", Store.row("id", String.valueOf(1001 + db.rows("mall_group").size()),
                    "goods_id", goodsId, "uid", uid, "start_time", Store.now())).get("id"));
        }
        Map<String, Object> grp = group(db, gid);
        if (!Store.same(grp.get("goods_id"), goodsId)) {
            throw new Refusal("商品与拼团不符");
        }
        if (!"1".equals(status(db, grp.get("id")))) {
            throw new Refusal("该团已结束");
        }
        for (Map<String, Object> o : db.where("mall_order", "gid", grp.get("id"))) {
            if (Store.same(o.get("uid"), uid) && !MallArea.CANCELLED.equals(o.get("order_status"))) {
                throw new Refusal("你已参加了这个团");
            }
        }
        return String.valueOf(grp.get("id"));
    }

    /** "1" open, "2" made (its paid members reach its size), "3" ended unmade; "0" for no group. */
    static String status(Store db, Object gid) {
        Map<String, Object> grp = gid == null ? null : db.get("mall_group", gid);
        if (grp == null) {
            return "0";
        }
        if (remain(db, grp) == 0) {
            return "2";
        }
        return surplus(grp) > 0 ? "1" : "3";
    }

    private static Map<String, Object> info(Store db, Map<String, Object> grp) {
        Map<String, Object> m = db.find("member", "uid", grp.get("uid"));
        return Store.row("header", m.get("image_url"), "username", m.get("user_name"), "from", "",
                "remain", String.valueOf(remain(db, grp)), "surplus_time", surplus(grp), "gid", grp.get("id"));
    }

    private static List<Map<String, Object>> paid(Store db, Object gid) {
        return db.where("mall_order", o -> Store.same(o.get("gid"), gid) && !MallArea.UNPAID.equals(o.get("order_status"))
                && !MallArea.CANCELLED.equals(o.get("order_status")));
    }

    private static int remain(Store db, Map<String, Object> grp) {
        int size = (int) MallArea.num(MallArea.goods(db, grp.get("goods_id")).get("group_num"));
        return Math.max(0, size - paid(db, grp.get("id")).size());
    }

    private static int surplus(Map<String, Object> grp) {
        return (int) Math.max(0, Long.parseLong(String.valueOf(grp.get("start_time"))) + OPEN_SECONDS
                - System.currentTimeMillis() / 1000);
    }

    private static Map<String, Object> group(Store db, String gid) {
        Map<String, Object> grp = db.get("mall_group", gid);
        if (grp == null) {
            throw new Refusal("拼团不存在");
        }
        return grp;
    }
}
