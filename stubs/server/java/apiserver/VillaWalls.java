/*
 * Part of the API server stand-in (see ApiServer), for VillaArea: the little assistant of the villa (its announcements
 * are the guides of MoneyArea's "mon_guide": id, title, content; the emotional experts it recommends are
 * "mon_expert"); the likes of a member's old family scene ("villa_zan": uid who liked, house_uid whose scene).
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class VillaWalls {

    private VillaWalls() {
    }

    static void register(ApiServer s) {
        Store db = s.store;
        // the little assistant: the experts it recommends (lover), its icon, its announcements (list, type 3 with
        // title, time, img and the guide's id that its page shows), ten a page
        s.on("index/littleassistantinfo", r -> {
            r.me();
            List<Map<String, Object>> lover = new ArrayList<>();
            for (Map<String, Object> e : db.rows("mon_expert")) {
                lover.add(Store.pick(e, "id", "user_name", "image_url"));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : db.rows("mon_guide")) {
                list.add(Store.row("id", g.get("id"), "type", 3, "title", g.get("title"), "time", "",
                        "img", "", "cotent", ""));
            }
            return Reply.ok(Store.row("lover", lover, "icon", "", "list", Store.page(list, r.i("page", 1) - 1, 10)));
        });
        // I like the scene of a member (uid), once
        s.on("family/famillydetailzan", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> owner = db.find("member", "uid", r.p("uid"));
            if (owner == null) {
                throw new Refusal("该用户不存在");
            }
            synchronized (db) {
                if (liked(db, me, owner)) {
                    throw new Refusal("你已经赞过了");
                }
                db.insert("villa_zan", Store.row("uid", me.get("uid"), "house_uid", owner.get("uid"), "time", Store.now()));
            }
            return Reply.done("点赞成功");
        });
    }

    static boolean liked(Store db, Map<String, Object> me, Map<String, Object> owner) {
        return !db.where("villa_zan", z -> Store.same(z.get("uid"), me.get("uid"))
                && Store.same(z.get("house_uid"), owner.get("uid"))).isEmpty();
    }
}
