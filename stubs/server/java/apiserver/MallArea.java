/* Part of the API server stand-in (see ApiServer): the endpoints of the mall jobs (the shop: entry). */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MallArea {

    /** Order states as the order list reads them. */
    static final String UNPAID = "1", TO_SHIP = "5", SHIPPED = "2", DONE = "4", CANCELLED = "0";
    /** The name of the goods' shop: the mall's own supplier (1), which has all the goods (getsuppgoodslist). */
    static final String SHOP_NAME = "自营";
    private static final Map<String, String> STATE_NAMES = new LinkedHashMap<>();

    static {
        STATE_NAMES.put(UNPAID, "待付款");
        STATE_NAMES.put(TO_SHIP, "待发货");
        STATE_NAMES.put(SHIPPED, "待收货");
        STATE_NAMES.put(DONE, "已完成");
        STATE_NAMES.put(CANCELLED, "已取消");
    }

    private MallArea() {
    }

    static void register(ApiServer s) {
        Store db = s.store;
        // the categories, whose ids are their pages' positions 0, 1, ... (the today page's pager measures the page
        // registered under the category's id, as SaleTodayFChildFragment reads it)
        s.on("shop:goods/getgoodcategory", r -> Reply.ok(Store.row("list", db.rows("mall_category"),
                "plate", db.rows("mall_plate"), "special", "",
                // the special tile opens a circle: the community's first
                "special_id", db.rows("community_circle").isEmpty() ? "" : db.rows("community_circle").get(0).get("id"),
                "shop_url", db.host + "shop/openstore",
                // a shop owner (one becomes it by opening a shop, which is paid: the data file's owner, or a test's)
                "is_boos", MallShop.isBoss(r.member()) ? "1" : "0",
                "shop", Store.row("share", "", "share_content", "", "share_title", "", "share_img", ""),
                "tbk", Store.row("url", "", "img", "", "surplus_time", "0"))));
        // the rule page of the cash coupons' share records (GoldShareActivity's 规则): a title only, as nothing says more
        s.on("shop:goods/integralrule", r -> "<html><head><meta charset=\"utf-8\"><title>积分规则</title></head><body>"
                + "<h3>积分规则</h3></body></html>");
        // the member as the mall shows it
        s.on("shop:goods/getuserinfo", r -> Reply.ok(Store.row("header", r.me().get("image_url"),
                "user_name", r.me().get("user_name"))));
        // my shop: the member's store and the counts of its orders by state
        s.on("shop:goods/shophome", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> orders = db.where("mall_order", "uid", me.get("uid"));
            Map<String, Object> store = MallShop.store(me);
            Map<String, Object> earned = MallEarnings.earnings(db, me);
            store.putAll(Store.row("id", me.get("uid"), "fans", earned.get("fans"), "share", "", "share_img", "",
                    "share_title", "", "share_content", ""));
            return Reply.ok(Store.row("store", store, "article", new ArrayList<>(),
                    "order", Store.row("order_num", String.valueOf(orders.size()), "sell_num", earned.get("sell_num"),
                            "wait_pay", count(orders, UNPAID), "wait_delivery", count(orders, TO_SHIP),
                            "complete", count(orders, DONE)),
                    "earnings", Store.row("user_money", MallShop.money(me), "wait_earnings", earned.get("wait_earnings"),
                            "total_earnings", earned.get("total_earnings"), "gold", earned.get("gold"))));
        });
        s.on("shop:goods/bannerdata", r -> Reply.ok(Store.row("list", db.rows("mall_banner"),
                "fans", String.valueOf(MallEarnings.fans(db, r.member()).size()))));
        // a category's goods, ten a page from page 1
        s.on("shop:goods/getgoodslist", r -> goodsPage(r, db.where("mall_goods",
                g -> Store.same(g.get("cat_id"), r.p("id")))));
        // type 1: the words to search by; type 2: the goods whose name or category holds the keyword (in the
        // category cid, if any)
        s.on("shop:goods/getgoodsearch", r -> {
            if ("1".equals(r.p("type"))) {
                List<Map<String, Object>> words = new ArrayList<>();
                for (Map<String, Object> c : db.rows("mall_category")) {
                    words.add(Store.row("word", c.get("name"), "cat_id", c.get("id")));
                }
                return Reply.ok(Store.row("list", words));
            }
            String key = r.p("keyword").trim();
            return goodsPage(r, db.where("mall_goods", g -> (String.valueOf(g.get("goods_name")).contains(key)
                    || categoryName(db, g.get("cat_id")).contains(key))
                    && (!r.has("cid") || Store.same(g.get("cat_id"), r.p("cid")))));
        });
        s.on("shop:goods/getgoodsdetail", r -> detail(db, r, new ArrayList<>()));
        s.on("shop:goods/getgoodsimginf", r -> {
            Map<String, Object> g = goods(db, r.p("goods_id"));
            return Reply.ok(Store.row("detail", Store.row("image", images(g),
                    "other", new ArrayList<>()), "attr", Arrays.asList(Store.row("key", "商品名称", "value",
                    g.get("goods_name"))), "tip", new ArrayList<>()));
        });
        s.on("shop:goods/getspec", r -> Reply.ok(specs(db, r.p("goods_id"), r.p("spec_id"))));
        s.on("shop:goods/dospec", r -> {
            Map<String, Object> g = goods(db, r.p("goods_id"));
            Map<String, Object> spec = spec(db, g, r.p("spec_id"));
            return Reply.ok(Store.row("store_count", g.get("store_count"), "price", spec.get("price"),
                    "group_price", g.get("group_price") == null ? spec.get("price") : g.get("group_price"), "title", spec.get("item"), "img", g.get("original_img"),
                    "spec_img", g.get("original_img")));
        });
        // into the cart: the same goods and spec adds up, never beyond the stock
        s.on("shop:goods/dojoinshopcar", r -> {
            String uid = r.myUid();
            Map<String, Object> g = goods(db, r.p("goods_id"));
            spec(db, g, r.p("spec_id"));
            int num = r.i("goods_num", 0);
            if (num <= 0) {
                throw new Refusal("请选择数量");
            }
            synchronized (db) {
                Map<String, Object> line = null;
                for (Map<String, Object> l : db.where("mall_cart", "uid", uid)) {
                    if (Store.same(l.get("goods_id"), g.get("goods_id")) && Store.same(l.get("spec_id"), r.p("spec_id"))) {
                        line = l;
                    }
                }
                int total = num + (line == null ? 0 : Integer.parseInt(String.valueOf(line.get("goods_num"))));
                if (total > Integer.parseInt(String.valueOf(g.get("store_count")))) {
                    throw new Refusal("库存不足");
                }
                if (line == null) {
                    db.insert("mall_cart", Store.row("uid", uid, "goods_id", g.get("goods_id"), "spec_id",
                            r.p("spec_id"), "goods_num", total));
                } else {
                    line.put("goods_num", total);
                }
            }
            return Reply.done("加入购物车成功");
        });
        s.on("shop:goods/getshopcar", r -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> l : db.where("mall_cart", "uid", r.myUid())) {
                Map<String, Object> g = goods(db, l.get("goods_id"));
                Map<String, Object> spec = spec(db, g, String.valueOf(l.get("spec_id")));
                lines.add(Store.row("goods_id", g.get("goods_id"), "spec_id", l.get("spec_id"), "goods_name",
                        g.get("goods_name"), "goods_img", g.get("original_img"), "spec_name", spec.get("item"),
                        "shop_price", spec.get("price"), "market_price", g.get("market_price"), "group_price",
                        spec.get("price"), "goods_num", l.get("goods_num"), "store_count", g.get("store_count"),
                        "shipping_price", g.get("freight"), "suppliers", SHOP_NAME));
            }
            List<Map<String, Object>> valid = new ArrayList<>();
            if (!lines.isEmpty()) {
                valid.add(Store.row("suppliers_name", SHOP_NAME, "goods", lines));
            }
            return Reply.ok(Store.row("valid", valid, "invalid", new ArrayList<>()));
        });
        // a cart line of the goods takes another spec (the app sends no line: the goods' line of another spec; one
        // already of that spec takes the other's number)
        s.on("shop:goods/submitsoec", r -> {
            Map<String, Object> g = goods(db, r.p("goods_id"));
            Map<String, Object> spec = spec(db, g, r.p("spec_id"));
            synchronized (db) {
                List<Map<String, Object>> lines = db.where("mall_cart", l -> Store.same(l.get("uid"), r.myUid())
                        && Store.same(l.get("goods_id"), g.get("goods_id")));
                Map<String, Object> same = null, other = null;
                for (Map<String, Object> l : lines) {
                    if (Store.same(l.get("spec_id"), spec.get("id"))) {
                        same = l;
                    } else if (other == null) {
                        other = l;
                    }
                }
                if (other == null && same == null) {
                    throw new Refusal("购物车里没有该商品");
                }
                if (other != null && same != null) {
                    same.put("goods_num", (int) (num(same.get("goods_num")) + num(other.get("goods_num"))));
                    db.rows("mall_cart").remove(other);
                } else if (other != null) {
                    other.put("spec_id", String.valueOf(spec.get("id")));
                }
            }
            return Reply.ok(Store.row("goods_name", g.get("goods_name"), "spec_id", spec.get("id"), "spec_name",
                    spec.get("item"), "goods_img", g.get("original_img"), "shop_price", spec.get("price"),
                    "market_price", g.get("market_price")));
        });
        // a plate's goods: 1 ten goods a day, the best sold first; 3 the new shops' goods by category
        s.on("shop:goods/getclassplate", r -> {
            Map<String, Object> me = r.member();
            Map<String, Object> share = Store.row("share_img", "", "share", "", "share_title", "", "share_content", "");
            if ("3".equals(r.p("plate_id"))) {
                List<Map<String, Object>> info = new ArrayList<>();
                for (Map<String, Object> c : db.rows("mall_category")) {
                    List<Map<String, Object>> goods = new ArrayList<>();
                    for (Map<String, Object> g : db.where("mall_goods", "cat_id", c.get("id"))) {
                        goods.add(plateGoods(db, me, g));
                    }
                    info.add(Store.row("title", c.get("name"), "goods", goods));
                }
                return Reply.ok(Store.row("share_info", share, "goods_info", info));
            }
            List<Map<String, Object>> goods = new ArrayList<>();
            if ("1".equals(r.p("plate_id"))) {
                List<Map<String, Object>> all = new ArrayList<>(db.rows("mall_goods"));
                all.sort(java.util.Comparator.comparingDouble(g -> -num(g.get("on_sell_num"))));
                for (Map<String, Object> g : Store.page(all, r.i("page", 1) - 1, 10)) {
                    goods.add(plateGoods(db, me, g));
                }
            }
            return Reply.ok(Store.row("share_info", share, "list", goods, "title",
                    java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("M月d日"))));
        });
        // a goods whose sale has run out leaves the member's shelf
        s.on("shop:goods/dooffshelf", r -> {
            Map<String, Object> me = r.me();
            db.delete("mall_shelf", x -> Store.same(x.get("uid"), me.get("uid")) && Store.same(x.get("goods_id"), r.p("goods_id")));
            return Reply.done("已下架");
        });
        // the goods (ids joined by "_" or commas) leave the member's cart
        s.on("shop:goods/deletgoods", r -> {
            String uid = r.myUid();
            List<String> ids = Arrays.asList(r.need("goods_id", "请选择商品").split("[_,]"));
            db.delete("mall_cart", l -> Store.same(l.get("uid"), uid) && ids.contains(String.valueOf(l.get("goods_id"))));
            return Reply.done("删除成功");
        });
        // what the member may want too: the goods not in its cart
        s.on("shop:goods/getwangbuydata", r -> {
            List<Object> inCart = new ArrayList<>();
            for (Map<String, Object> l : db.where("mall_cart", "uid", r.myUid())) {
                inCart.add(String.valueOf(l.get("goods_id")));
            }
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : db.where("mall_goods", g -> !inCart.contains(String.valueOf(g.get("goods_id"))))) {
                goods.add(Store.pick(g, "goods_id", "goods_name", "shop_price", "market_price", "original_img",
                        "store_count", "on_sell_num"));
            }
            return Reply.ok(Store.row("goods", Store.page(goods, r.i("page", 1) - 1, 10)));
        });
        addresses(s, db);
        orders(s, db);
        MallAfterSale.register(s, db);
        MallCircles.register(s, db);
        MallShop.register(s, db);
        MallGroups.register(s, db);
        MallTbk.register(s, db);
        MallEarnings.register(s, db);
    }

    /** The goods' page: the goods with its specs, pictures and supplier, the open groups given, the like goods. */
    static Reply detail(Store db, Request r, List<Map<String, Object>> groups) {
        Map<String, Object> g = goods(db, r.p("goods_id"));
        Map<String, Object> goods = new LinkedHashMap<>(g);
        goods.put("spec", specs(db, g.get("goods_id"), ""));
        goods.put("banner", images(g));
        goods.put("new_user_discount", Store.row("key", "", "value", ""));
        goods.put("coupon_list", MallEarnings.coupons(db, r.member(), g.get("goods_id")));
        goods.put("supplierinfo", Store.row("is_saike", "1", "logo", "", "store_name", SHOP_NAME, "supplier_id", "1",
                "totalgoodsnum", String.valueOf(db.rows("mall_goods").size()), "goodsordernum", "0", "after_phone", ""));
        goods.put("group_info", groups);
        goods.put("is_free_shipping", num(g.get("freight")) == 0 ? "1" : "0");
        goods.put("surplus_time", saleLeft(g));
        for (String f : new String[]{"rule", "share", "slogan", "goods_remark", "goods_remark_title"}) {
            goods.putIfAbsent(f, "");
        }
        goods.put("shopcar_num", String.valueOf(cartCount(db, r)));
        List<Map<String, Object>> like = new ArrayList<>();
        for (Map<String, Object> o : db.where("mall_goods", o -> Store.same(o.get("cat_id"), g.get("cat_id"))
                && !Store.same(o.get("goods_id"), g.get("goods_id")))) {
            like.add(Store.pick(o, "goods_name", "shop_price", "original_img", "goods_id"));
        }
        return Reply.ok(Store.row("goods", goods, "like", like, "num", String.valueOf(cartCount(db, r))));
    }

    /**
     * The seconds left in the goods' sale, which runs in rounds of "sale_days" from "sale_start" (epoch seconds);
     * 0, sold out, for goods with no sale or one not begun.
     */
    static long saleLeft(Map<String, Object> g) {
        long round = (long) (num(g.get("sale_days")) * 24 * 3600);
        long since = System.currentTimeMillis() / 1000 - (long) num(g.get("sale_start"));
        return round <= 0 || since < 0 ? 0 : round - since % round;
    }

    private static void addresses(ApiServer s, Store db) {
        // a region level: the provinces (id 0), or the cities or districts under one
        s.on("shop:goods/getprovince", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : db.where("mall_region", "pid", r.p("id").isEmpty() ? "0" : r.p("id"))) {
                out.add(Store.pick(p, "id", "name"));
            }
            return Reply.ok(out);
        });
        s.on("shop:goods/getaddress", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : db.where("mall_address", "uid", r.myUid())) {
                Map<String, Object> row = new LinkedHashMap<>(a);
                row.put("add", regionName(db, String.valueOf(a.get("code"))));
                row.put("real_mobile", a.get("mobile"));
                String[] code = String.valueOf(a.get("code")).split("_");
                for (int i = 0; i < code.length && i < 3; i++) {
                    String level = new String[]{"province", "city", "district"}[i];
                    row.put(level, code[i]);
                    row.put("real_" + level, regionName(db, code[i]));
                }
                out.add(row);
            }
            return Reply.ok(out);
        });
        // one endpoint adds and, with an address_id, changes an address; every field must be filled
        s.on("shop:goods/addnewaddress", r -> {
            String uid = r.myUid();
            Map<String, Object> fields = Store.row("consignee", r.need("consignee", "请填写收货人~"),
                    "mobile", r.need("mobile", "请填写正确电话~"), "code", r.need("add_code", "请填写省市~"),
                    "address", r.need("address", "请填写详细地址~"), "is_default", "1".equals(r.p("is_default")) ? "1" : "0");
            synchronized (db) {
                Map<String, Object> a = r.has("address_id") ? mine(db, "mall_address", "address_id", r.p("address_id"), uid) : null;
                if (db.where("mall_address", "uid", uid).isEmpty()) {
                    fields.put("is_default", "1");
                }
                if ("1".equals(fields.get("is_default"))) {
                    db.where("mall_address", "uid", uid).forEach(o -> o.put("is_default", "0"));
                }
                if (a == null) {
                    fields.put("uid", uid);
                    db.insert("mall_address", "address_id", fields);
                } else {
                    a.putAll(fields);
                }
            }
            return Reply.done("保存成功");
        });
        s.on("shop:goods/setnomaladdress", r -> {
            String uid = r.myUid();
            synchronized (db) {
                Map<String, Object> a = mine(db, "mall_address", "address_id", r.p("address_id"), uid);
                db.where("mall_address", "uid", uid).forEach(o -> o.put("is_default", "0"));
                a.put("is_default", "1");
            }
            return Reply.done("设置成功");
        });
        s.on("shop:goods/deletaddress", r -> {
            String uid = r.myUid();
            mine(db, "mall_address", "address_id", r.p("address_id"), uid);
            db.delete("mall_address", a -> Store.same(a.get("address_id"), r.p("address_id")));
            return Reply.done("删除成功");
        });
    }

    private static void orders(ApiServer s, Store db) {
        // what the payment SDK needs to pay an order (orderno): Alipay's order string, WeChat's request
        s.on("shop:goods/getpayorderinfo", r -> {
            r.me();
            String no = r.need("orderno", "订单不存在");
            if (MessagesArea.number(r.p("money")) <= 0) {
                throw new Refusal("订单金额不正确");
            }
            String info = "out_trade_no=\"" + no + "\"&subject=\"" + r.p("body") + "\"&total_fee=\"" + r.p("money")
                    + "\"&business_type=\"" + r.p("business_type") + "\"";
            return Reply.ok(info).with("weixin", Store.row("appid", "", "partnerid", "", "prepayid", no,
                    "noncestr", Long.toHexString(System.nanoTime()), "timestamp", Store.now(), "sign", ""));
        });
        // checkout: the default address, the postage of the goods ("ids;nums") and whether a coupon of mine fits them
        s.on("shop:goods/getpayinfo", r -> {
            Map<String, Object> a = defaultAddress(db, r.myUid());
            Map<String, Object> out = Store.row("ems_price", (int) Math.round(postage(db, r.p("goodsinfo"))),
                    "coupon_price", 0, "is_coupon", MallEarnings.usable(db, r.myUid(), r.p("goodsinfo").split(";")[0]).isEmpty() ? "0" : "1");
            if (a != null) {
                out.put("consignee", a.get("consignee"));
                out.put("mobile", a.get("mobile"));
                out.put("address_id", a.get("address_id"));
                out.put("address", regionName(db, String.valueOf(a.get("code"))) + a.get("address"));
            }
            return Reply.ok(out);
        });
        s.on("shop:goods/getcanmail", r -> {
            mine(db, "mall_address", "address_id", r.p("address_id"), r.myUid());
            return Reply.done("");
        });
        // the postage of each goods, the same wherever it goes
        s.on("shop:goods/getemsprice", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String[] parts = r.p("goodsinfo").split(";");
            for (String id : parts[0].split(",")) {
                if (!id.isEmpty()) {
                    list.add(Store.row("goods_id", id, "freight", num(goods(db, id).get("freight"))));
                }
            }
            return Reply.ok(Store.row("total", postage(db, r.p("goodsinfo")), "list", list));
        });
        // an order of the goods sent (JSON: goods_id, goods_num, spec_key, user_note), unpaid; from the cart, the
        // goods leave the cart; with a gid, an order at the group price that opens a group ("0") or joins one
        s.on("shop:goods/submitorder", r -> {
            String uid = r.myUid();
            Map<String, Object> a = mine(db, "mall_address", "address_id", r.need("address_id", "请选择收货地址"), uid);
            JsonArray sent = JsonParser.parseString(r.need("goods_info", "请选择商品")).getAsJsonArray();
            List<Map<String, Object>> lines = new ArrayList<>();
            double amount = num(r.p("ems_price"));
            int count = 0;
            boolean group = r.has("gid");
            for (JsonElement e : sent) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> g = goods(db, o.get("goods_id").getAsString());
                Map<String, Object> spec = spec(db, g, o.has("spec_key") ? o.get("spec_key").getAsString() : "");
                int n = o.get("goods_num").getAsInt();
                if (n <= 0 || n > Integer.parseInt(String.valueOf(g.get("store_count")))) {
                    throw new Refusal("库存不足");
                }
                Object price = group ? MallGroups.groupPrice(g) : spec.get("price");
                amount += num(price) * n;
                count += n;
                lines.add(Store.row("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "goods_img",
                        g.get("original_img"), "spec_key", spec.get("id"), "spec_key_name", spec.get("item"),
                        "goods_price", price, "goods_num", String.valueOf(n)));
            }
            if (lines.isEmpty()) {
                throw new Refusal("请选择商品");
            }
            Map<String, Object> order;
            synchronized (db) {
                order = db.insert("mall_order", "order_id", Store.row("uid", uid, "order_sn", "S" + System.nanoTime(),
                        "order_status", UNPAID, "goods", lines, "goods_total", String.valueOf(count),
                        "order_amount", String.format("%.2f", amount), "shipping", r.p("ems_price"),
                        "consignee", a.get("consignee"), "mobile", a.get("mobile"),
                        "add", regionName(db, String.valueOf(a.get("code"))) + a.get("address"), "add_time", Store.now(),
                        "gid", group ? MallGroups.take(db, r.p("gid"), uid, lines) : "0"));
                if ("1".equals(r.p("is_cart"))) {
                    for (Map<String, Object> l : lines) {
                        db.delete("mall_cart", c -> Store.same(c.get("uid"), uid) && Store.same(c.get("goods_id"), l.get("goods_id"))
                                && Store.same(c.get("spec_id"), l.get("spec_key")));
                    }
                }
            }
            return Reply.ok(Store.row("order_sn", order.get("order_sn")));
        });
        s.on("shop:goods/getorderstatus", r -> {
            Map<String, Object> o = mine(db, "mall_order", "order_sn", r.p("order_sn"), r.myUid());
            return Reply.ok(Store.row("success", TO_SHIP.equals(o.get("order_status")) ? "1" : "0",
                    "group_status", MallGroups.status(db, o.get("gid")), "gid", o.get("gid"), "is_gift", "0"));
        });
        // the member's orders in a state ("" for all), newest first, one row a line of goods
        s.on("shop:goods/getorderdata", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : Store.newestFirst(db.where("mall_order", "uid", r.myUid()))) {
                if (r.has("order_status") && !"0".equals(r.p("order_status")) && !Store.same(o.get("order_status"), r.p("order_status"))) {
                    continue;
                }
                for (Object l : (List<?>) o.get("goods")) {
                    rows.add(orderRow(o, castRow(l)));
                }
            }
            return Reply.ok(Store.page(rows, r.i("page", 1) - 1, 20));
        });
        s.on("shop:goods/getorderinfo", r -> {
            Map<String, Object> o = mine(db, "mall_order", "order_id", r.p("order_id"), r.myUid());
            Map<String, Object> line = castRow(((List<?>) o.get("goods")).get(0));
            for (Object l : (List<?>) o.get("goods")) {
                if (Store.same(castRow(l).get("goods_id"), r.p("goods_id"))) {
                    line = castRow(l);
                }
            }
            Map<String, Object> order = new LinkedHashMap<>(Store.pick(o, "order_id", "order_sn", "order_status",
                    "consignee", "mobile", "add", "order_amount"));
            order.put("goods", line);
            order.put("status_name", STATE_NAMES.get(String.valueOf(o.get("order_status"))));
            order.put("total_amount", o.get("order_amount"));
            order.put("goods_price", line.get("goods_price"));
            order.put("coupon_price", "0");
            order.put("order_time", time(o.get("add_time")));
            order.put("is_after", MallAfterSale.isAfter(db, o, line));
            order.put("shipper", "自营");
            List<Map<String, Object>> way = MallAfterSale.track(o);
            order.put("shipping", way.get(0));
            return Reply.ok(Store.row("order", order));
        });
        s.on("shop:goods/cancelorder", r -> step(db, r, UNPAID, CANCELLED, "订单已取消"));
        s.on("shop:goods/confirmorder", r -> step(db, r, SHIPPED, DONE, "已确认收货"));
        s.on("shop:goods/sendremind", r -> {
            Map<String, Object> o = mine(db, "mall_order", "order_id", r.p("order_id"), r.myUid());
            if (!TO_SHIP.equals(o.get("order_status"))) {
                throw new Refusal("订单不是待发货");
            }
            return Reply.done("已提醒卖家发货");
        });
        s.on("shop:goods/deletorder", r -> {
            Map<String, Object> o = mine(db, "mall_order", "order_id", r.p("order_id"), r.myUid());
            if (!DONE.equals(o.get("order_status")) && !CANCELLED.equals(o.get("order_status"))) {
                throw new Refusal("订单未完成");
            }
            db.delete("mall_order", x -> x == o);
            return Reply.done("删除成功");
        });
    }

    /** One line of an order as the order lists read it. */
    static Map<String, Object> orderRow(Map<String, Object> o, Map<String, Object> line) {
        Map<String, Object> row = new LinkedHashMap<>(Store.pick(o, "order_id", "order_sn", "order_status",
                "goods_total", "order_amount", "add_time", "consignee"));
        row.putAll(Store.pick(line, "goods_id", "goods_name", "goods_img", "spec_key_name", "goods_price", "goods_num"));
        row.put("add_time", time(o.get("add_time")));
        row.put("order_status_name", STATE_NAMES.get(String.valueOf(o.get("order_status"))));
        row.put("coupon_price", 0);
        row.put("type", "0");
        row.put("button", Store.row("dos", buttons(String.valueOf(o.get("order_status")))));
        return row;
    }

    private static String count(List<Map<String, Object>> orders, String state) {
        return String.valueOf(orders.stream().filter(o -> state.equals(o.get("order_status"))).count());
    }

    private static Reply step(Store db, Request r, String from, String to, String desc) {
        synchronized (db) {
            Map<String, Object> o = mine(db, "mall_order", "order_id", r.p("order_id"), r.myUid());
            if (!from.equals(o.get("order_status"))) {
                throw new Refusal("订单状态已改变");
            }
            o.put("order_status", to);
        }
        return Reply.done(desc);
    }

    private static Map<String, Object> buttons(String state) {
        switch (state) {
            case UNPAID:
                return Store.row("k1", "取消订单", "k2", "付款");
            case SHIPPED:
                return Store.row("k1", "确认收货", "k2", "查看物流");
            case DONE:
            case CANCELLED:
                return Store.row("k1", "删除订单", "k2", "");
            default:
                return Store.row("k1", "提醒发货", "k2", "");
        }
    }

    static Reply goodsPage(Request r, List<Map<String, Object>> goods) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : Store.page(goods, r.i("page", 1) - 1, 10)) {
            Map<String, Object> row = Store.pick(g, "goods_id", "goods_name", "shop_price", "market_price",
                    "original_img", "store_count", "on_sell_num");
            row.put("goods_title", g.get("goods_name"));
            row.put("goods_price", g.get("shop_price"));
            row.put("is_new", "0");
            row.put("is_my_sale", MallShop.onShelf(r.store, r.member(), g.get("goods_id")) ? "1" : "0");
            list.add(row);
        }
        return Reply.ok(Store.row("title", "", "list", list, "coupon_list", new ArrayList<>()));
    }

    /** A time kept as epoch seconds, as the mall's screens show it (they show the text as sent). */
    static String time(Object unixSeconds) {
        try {
            return MessagesArea.showtime(unixSeconds);
        } catch (NumberFormatException e) {
            return unixSeconds == null ? "" : String.valueOf(unixSeconds);
        }
    }

    static String categoryName(Store db, Object id) {
        Map<String, Object> c = db.get("mall_category", id);
        return c == null ? "" : String.valueOf(c.get("name"));
    }

    /** The goods' pictures: its one picture, where it has one. */
    private static List<Object> images(Map<String, Object> g) {
        List<Object> out = new ArrayList<>();
        if (!String.valueOf(g.get("original_img")).isEmpty()) {
            out.add(g.get("original_img"));
        }
        return out;
    }

    static Map<String, Object> goods(Store db, Object id) {
        Map<String, Object> g = db.find("mall_goods", "goods_id", id);
        if (g == null) {
            throw new Refusal("商品不存在");
        }
        return g;
    }

    /** The goods' specs as one spec group (its choices); spec_id marks the chosen one. */
    static List<Map<String, Object>> specs(Store db, Object goodsId, String chosen) {
        List<Map<String, Object>> content = new ArrayList<>();
        for (Map<String, Object> sp : db.where("mall_spec", "goods_id", goodsId)) {
            content.add(Store.row("id", sp.get("id"), "item", sp.get("item"), "img", "", "price",
                    (int) Math.round(num(sp.get("price"))), "is_select", Store.same(sp.get("id"), chosen) ? 1 : 0));
        }
        return Arrays.asList(Store.row("title", "规格", "num", String.valueOf(content.size()), "content", content));
    }

    private static Map<String, Object> plateGoods(Store db, Map<String, Object> me, Map<String, Object> g) {
        Map<String, Object> row = Store.pick(g, "goods_id", "original_img", "store_count", "goods_name", "shop_price",
                "market_price", "commission", "on_sell_num");
        row.putAll(Store.row("goods_title", g.get("goods_name"), "is_new", "0", "is_my_sale",
                MallShop.onShelf(db, me, g.get("goods_id")) ? "1" : "0", "share", "", "tips", "", "save_img", "",
                "goods_remark", ""));
        return row;
    }

    private static Map<String, Object> spec(Store db, Map<String, Object> g, String specId) {
        Map<String, Object> sp = db.get("mall_spec", specId);
        if (sp == null || !Store.same(sp.get("goods_id"), g.get("goods_id"))) {
            throw new Refusal("请选择规格");
        }
        return sp;
    }

    private static int cartCount(Store db, Request r) {
        Map<String, Object> me = r.member();
        int n = 0;
        if (me != null) {
            for (Map<String, Object> l : db.where("mall_cart", "uid", me.get("uid"))) {
                n += Integer.parseInt(String.valueOf(l.get("goods_num")));
            }
        }
        return n;
    }

    static Map<String, Object> mine(Store db, String table, String idField, String id, String uid) {
        Map<String, Object> row = db.find(table, idField, id);
        if (row == null || !Store.same(row.get("uid"), uid)) {
            throw new Refusal("记录不存在");
        }
        return row;
    }

    private static Map<String, Object> defaultAddress(Store db, String uid) {
        for (Map<String, Object> a : db.where("mall_address", "uid", uid)) {
            if ("1".equals(a.get("is_default"))) {
                return a;
            }
        }
        return null;
    }

    /** The names of a region code path ("11_1101_110101"), joined. */
    private static String regionName(Store db, String code) {
        StringBuilder out = new StringBuilder();
        for (String id : code.split("_")) {
            Map<String, Object> p = db.get("mall_region", id);
            if (p != null) {
                out.append(p.get("name"));
            }
        }
        return out.toString();
    }

    /** The postage of "ids;nums": each goods' freight once. */
    private static double postage(Store db, String goodsInfo) {
        double total = 0;
        for (String id : goodsInfo.split(";")[0].split(",")) {
            if (!id.isEmpty()) {
                total += num(goods(db, id).get("freight"));
            }
        }
        return total;
    }

    static double num(Object o) {
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castRow(Object o) {
        return (Map<String, Object>) o;
    }
}
