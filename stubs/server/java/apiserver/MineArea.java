/* Part of the API server stand-in (see ApiServer): the endpoints of the Mine jobs (issue 18), registered by AccountArea's
   helper. */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineArea {

    private MineArea() {
    }

    static void register(ApiServer s) {
        Store db = s.store;
        visitors(s, db);
    }

    // visits (table mine_visit: uid the visitor, visited_uid, time): a member who opens another's page visits it

    /** Keeps the visit of the viewer to the owner's page (none to one's own); AccountArea's getUserBase calls it. */
    static void visit(Store db, Map<String, Object> viewer, Map<String, Object> owner) {
        if (viewer != null && owner != null && !Store.same(viewer.get("uid"), owner.get("uid"))) {
            db.insert("mine_visit", Store.row("uid", viewer.get("uid"), "visited_uid", owner.get("uid"), "time", Store.now()));
        }
    }

    private static void visitors(ApiServer s, Store db) {
        // type 1: who visited me; 2: whom I visited; newest first, grouped by day (key), each member once a day
        s.on("visitor/visitorlist", r -> {
            String me = r.myUid();
            boolean mine = !"2".equals(r.p("type"));
            List<Map<String, Object>> visits = Store.newestFirst(db.where("mine_visit", mine ? "visited_uid" : "uid", me));
            Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
            for (Map<String, Object> v : visits) {
                Object other = v.get(mine ? "uid" : "visited_uid");
                Map<String, Object> m = db.find("member", "uid", other);
                String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(String.valueOf(v.get("time"))) * 1000));
                List<Map<String, Object>> list = days.computeIfAbsent(day, k -> new ArrayList<>());
                if (m != null && list.stream().noneMatch(x -> Store.same(x.get("visitoruid"), other))) {
                    list.add(Store.row("visitoruid", other, "user_name", m.get("user_name"),
                            "image_url", m.getOrDefault("image_url", ""), "ctime", v.get("time"),
                            "memo", String.valueOf(m.getOrDefault("signature", ""))));
                }
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> d : days.entrySet()) {
                data.add(Store.row("key", d.getKey(), "list", d.getValue()));
            }
            return Reply.ok(Store.page(data, r.i("page", 1) - 1, 10));
        });
        // the app's screens call this to follow the member visitor_uid, or to stop following it when they do already;
        // the follows are FindArea's table follow (uid follows fuid)
        s.on("visitor/add", r -> {
            String me = r.myUid();
            String other = r.need("visitor_uid", "没有这个用户");
            if (db.find("member", "uid", other) == null) {
                throw new Refusal("没有这个用户");
            }
            if (Store.same(me, other)) {
                throw new Refusal("不能关注自己");
            }
            boolean was;
            synchronized (db) {
                was = db.delete("follow", f -> Store.same(f.get("uid"), me) && Store.same(f.get("fuid"), other));
                if (!was) {
                    db.insert("follow", Store.row("uid", me, "fuid", other, "time", Store.now()));
                }
            }
            return Reply.done(was ? "取消关注" : "关注成功");
        });
    }
}
