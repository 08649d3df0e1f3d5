/*
 * Part of the API server stand-in (see ApiServer): the records it keeps while it runs, as tables of rows (field
 * name to value, with the field names the app reads), first filled from the data file; the members' sign-in
 * tokens; the SMS codes it makes; the files uploaded to it.
 */
package apiserver;

import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    /** How long an SMS code stays good. */
    static final long CODE_MILLIS = 5 * 60 * 1000;

    /** The tables whose rows are counted by another field than "id" (new rows count on from the data file's). */
    private static final Map<String, String> ID_FIELDS = Map.of("member", "uid", "dynamic", "main_id");

    public final String host;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Object[]> codes = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(Reader data, String host) {
        this.host = host.endsWith("/") ? host : host + "/";
        Map<String, List<Map<String, Object>>> seed = ApiServer.GSON.fromJson(data,
                new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() { }.getType());
        for (Map.Entry<String, List<Map<String, Object>>> t : seed.entrySet()) {
            for (Map<String, Object> row : t.getValue()) {
                for (Map.Entry<String, Object> f : row.entrySet()) {
                    // the file's whole numbers stay whole (Gson reads every JSON number as a double)
                    if (f.getValue() instanceof Double && (Double) f.getValue() == Math.rint((Double) f.getValue())) {
                        f.setValue(((Double) f.getValue()).longValue());
                    }
                }
                insert(t.getKey(), ID_FIELDS.getOrDefault(t.getKey(), "id"), row);
            }
        }
    }

    /** Adds a row; it gets the next id of its table (field idField, "id" by default) unless it has one. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        return insert(table, "id", row);
    }

    public synchronized Map<String, Object> insert(String table, String idField, Map<String, Object> row) {
        int last = lastIds.getOrDefault(table + "." + idField, 0);
        if (row.get(idField) == null || String.valueOf(row.get(idField)).isEmpty()) {
            row.put(idField, String.valueOf(++last));
        } else {
            try {
                int id = Integer.parseInt(String.valueOf(row.get(idField)));
                // the ids that the app itself reserves (its service accounts, 1000000000 and up) take no part either
                last = id < 1_000_000_000 ? Math.max(last, id) : last;
            } catch (NumberFormatException ignored) {
                // an id that is no number takes no part in counting
            }
        }
        lastIds.put(table + "." + idField, last);
        rows(table).add(row);
        return row;
    }

    /** The table's rows, oldest first (the live list: hold the store's lock while changing it). */
    public synchronized List<Map<String, Object>> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The rows whose field equals the value (compared as text). */
    public synchronized List<Map<String, Object>> where(String table, String field, Object value) {
        return where(table, row -> same(row.get(field), value));
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public synchronized Map<String, Object> find(String table, String field, Object value) {
        List<Map<String, Object>> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized Map<String, Object> get(String table, Object id) {
        return find(table, "id", id);
    }

    public synchronized boolean delete(String table, Predicate<Map<String, Object>> test) {
        return rows(table).removeIf(test);
    }

    /** The newest first: a copy of the rows in reverse order of insertion. */
    public static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /** Page index (0 for the first page) of size rows. */
    public static <T> List<T> page(List<T> rows, int index, int size) {
        int from = Math.max(0, index) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    /** A copy of a row with only the named fields (where it has them). */
    public static Map<String, Object> pick(Map<String, Object> row, String... fields) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String f : fields) {
            if (row.containsKey(f)) {
                out.put(f, row.get(f));
            }
        }
        return out;
    }

    public static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            out.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return out;
    }

    public static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    // members and their sign-in tokens

    /** Signs the member in: a new token that names it, which the app sends back as user_token. */
    public synchronized String signIn(Map<String, Object> member) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, String.valueOf(member.get("uid")));
        return token;
    }

    /** Ends every sign-in of the member. */
    public synchronized void signOut(Object uid) {
        tokens.values().removeIf(u -> same(u, uid));
    }

    public synchronized Map<String, Object> memberByToken(String token) {
        String uid = tokens.get(token);
        return uid == null ? null : find("member", "uid", uid);
    }

    /** A new member: the row gets the next uid, from 10001 on (the screens that veil a name show a uid's last four). */
    public synchronized Map<String, Object> newMember(Map<String, Object> fields) {
        lastIds.merge("member.uid", 10000, Math::max);
        return insert("member", "uid", fields);
    }

    // SMS codes: made here, kept for their phone for a few minutes, printed for the person at the screen

    public synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Object[]{code, System.currentTimeMillis()});
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** True when the code is the one last sent to the phone and is not older than a few minutes. */
    public synchronized boolean checkCode(String phone, String code) {
        Object[] sent = codes.get(phone);
        return sent != null && sent[0].equals(code) && System.currentTimeMillis() - (Long) sent[1] <= CODE_MILLIS;
    }

    // uploaded files

    synchronized Upload keep(String filename, String contentType, byte[] bytes) {
        int dot = filename.lastIndexOf('.');
        // a name no earlier server of this process gave (the app caches pictures by their address)
        String path = "uploads/" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + (dot < 0 ? "" : filename.substring(dot));
        Upload u = new Upload(path, host + path, contentType, bytes);
        uploads.put(path, u);
        return u;
    }

    synchronized Upload upload(String path) {
        return uploads.get(path);
    }
}
