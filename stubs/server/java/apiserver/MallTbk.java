/*
 * Part of the API server stand-in (see ApiServer): the Taobao list of the tbk: entry, made of the mall's goods, and
 * the Ali pages (a goods' page, the member's Taobao orders) as plain pages of the stand-in.
 */
package apiserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MallTbk {

    private MallTbk() {
    }

    static void register(ApiServer s, Store db) {
        // the words to search the list by: the mall's categories
        s.on("tbk:tbk/gettbksearchfirst", r -> {
            List<Map<String, Object>> words = new ArrayList<>();
            for (Map<String, Object> c : db.rows("mall_category")) {
                words.add(Store.row("word", c.get("name"), "cat_id", c.get("id")));
            }
            return Reply.ok(Store.row("list", words));
        });
        // the goods whose name or category holds the name (or of the category cat_id), sorted by sort_type:
        // 0 as they come, 1 the best sold first, 2 by price (price_sort 1 the cheapest first)
        s.on("tbk:tbk/gettbktwosearch", r -> list(db, r, db.where("mall_goods", g -> {
            String name = r.p("name").trim();
            return (name.isEmpty() || String.valueOf(g.get("goods_name")).contains(name)
                    || MallArea.categoryName(db, g.get("cat_id")).contains(name))
                    && (!r.has("cat_id") || Store.same(g.get("cat_id"), r.p("cat_id")));
        })));
        // the Taobao kinds: the mall's categories (no id), or the kinds of the category id, which are the category
        // itself (the mall has no kinds below its categories)
        s.on("v4:baby/mybabyfenlei", r -> {
            List<Map<String, Object>> kinds = new ArrayList<>();
            for (Map<String, Object> c : db.rows("mall_category")) {
                if (!r.has("id") || Store.same(c.get("id"), r.p("id"))) {
                    kinds.add(Store.row("id", c.get("id"), "mobile_name", c.get("name"), "image", ""));
                }
            }
            return Reply.ok("").with("list", kinds).with("total", kinds.size()).with("list_ad", new ArrayList<>());
        });
        // the goods named by goods_ids (joined by commas)
        s.on("v4:baby/mybabygoodslist", r -> {
            List<String> ids = java.util.Arrays.asList(r.p("goods_ids").split(","));
            return list(db, r, db.where("mall_goods", g -> ids.contains(String.valueOf(g.get("goods_id")))));
        });
        // the Taobao street: all goods, the mall's banners, its first three goods as the header's tiles, and the time
        // left of today's sale
        s.on("v4:baby/mybaby", r -> {
            r.me();
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> b : db.rows("mall_banner")) {
                banners.add(Store.row("ad_img", b.get("original_img"), "ad_link", b.get("url"), "media_type", 0));
            }
            List<Map<String, Object>> goods = db.rows("mall_goods");
            Reply reply = list(db, r, new ArrayList<>(goods)).with("banner", banners).with("count_down", untilMidnight());
            for (int i = 0; i < 3 && i < goods.size(); i++) {
                reply.with(String.valueOf((char) ('a' + i)), Store.row("goods_ids", goods.get(i).get("goods_id"),
                        "ad_img", goods.get(i).get("original_img"), "name", goods.get(i).get("goods_name")));
            }
            return reply;
        });
        // the street's three tiles: the mall's first three goods
        s.on("shop:goods/getthreegoods", r -> {
            List<Map<String, Object>> tiles = new ArrayList<>();
            for (Map<String, Object> g : Store.page(db.rows("mall_goods"), 0, 3)) {
                tiles.add(Store.row("goods_id", g.get("goods_id"), "img", g.get("original_img")));
            }
            return Reply.ok(tiles);
        });
        s.on("/tbk/goods", r -> {
            Map<String, Object> g = MallArea.goods(db, r.p("id"));
            return "<html><body><h3>" + g.get("goods_name") + "</h3><p>¥" + g.get("shop_price") + "</p></body></html>";
        });
        // the member's Taobao orders: none are made here
        s.on("tbk:tbk/orderlist", r -> {
            Map<String, Object> me = r.member();
            return "<html><body><h3>我的订单</h3><p>" + (me == null ? "请先登录" : me.get("user_name") + "：暂无淘宝订单")
                    + "</p></body></html>";
        });
    }

    /** The time left of today, as h:mm:ss. */
    private static String untilMidnight() {
        java.time.LocalTime now = java.time.LocalTime.now();
        long left = 24 * 3600 - now.toSecondOfDay();
        return String.format("%d:%02d:%02d", left / 3600, left / 60 % 60, left % 60);
    }

    private static Reply list(Store db, Request r, List<Map<String, Object>> goods) {
        if ("1".equals(r.p("sort_type"))) {
            goods.sort(Comparator.comparingDouble(g -> -MallArea.num(g.get("on_sell_num"))));
        } else if ("2".equals(r.p("sort_type"))) {
            goods.sort(Comparator.comparingDouble(g -> ("2".equals(r.p("price_sort")) ? -1 : 1) * MallArea.num(g.get("shop_price"))));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : Store.page(goods, r.i("page", 1) - 1, r.i("pagesize", 10))) {
            double price = MallArea.num(g.get("shop_price"));
            list.add(Store.row("goods_ids", g.get("goods_id"), "title", g.get("goods_name"), "name", g.get("goods_name"),
                    "pict_url", g.get("original_img"), "sponsored_links", db.host + "tbk/goods?id=" + g.get("goods_id"),
                    "share_url", db.host + "tbk/goods?id=" + g.get("goods_id"), "share_title", g.get("goods_name"),
                    "share_content", g.get("goods_name"), "reserve_price", (int) Math.round(MallArea.num(g.get("market_price"))),
                    "after_coupon_price", (int) Math.round(price), "after_coupon_desc", "", "zk_final_price", price,
                    "special_type", 1, "volume", g.get("on_sell_num"), "xs_miao_sha", 0, "zx_price_desc", "",
                    "total", String.valueOf(goods.size())));
        }
        return Reply.ok("").with("list_goods", list).with("total", goods.size());
    }
}
