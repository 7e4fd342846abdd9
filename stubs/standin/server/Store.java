// Stands in for the app's server data: the in-memory store behind the stand-in backend, seeded from seed.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.ToIntFunction;

public class Store {

    /** The server's own address, "http://127.0.0.1:<port>", no trailing slash. */
    public final String base;
    /** Tables by name (staff, depts, power, ...), each a JSON array of rows. */
    public final JsonObject db;
    /** Home-grid badge per module code: GH -> count. Module handlers put theirs here. */
    public final Map<Integer, ToIntFunction<String>> counts = new HashMap<>();

    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    public static class Session {
        public String token, tsphonetype, tsphyno, tsimei;
    }

    private Store(String base, JsonObject db) {
        this.base = base;
        this.db = db;
        for (JsonElement e : table("power")) {
            if (!e.getAsJsonObject().has("url")) {
                e.getAsJsonObject().addProperty("url", base);
            }
        }
    }

    static Store load(String base) throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = new FileInputStream("stubs/standin/server/seed.json");
        }
        try {
            return new Store(base, JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject());
        } finally {
            in.close();
        }
    }

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The first row of a table whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A row's field as text, "" when absent or null. */
    public static String str(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    public JsonObject settings() {
        return db.getAsJsonObject("settings");
    }

    public String setting(String key) {
        return str(settings(), key);
    }

    /** Changing a setting raises settingver, so the app fetches the settings again at its next login. */
    public void setSetting(String key, String value) {
        settings().addProperty(key, value);
        db.addProperty("settingver", String.valueOf(Integer.parseInt(str(db, "settingver")) + 1));
    }

    /** Starts a session for gh with a fresh token; an earlier token of gh goes stale. */
    public String login(String gh, String tsphonetype, String tsphyno, String tsimei) {
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.tsphonetype = tsphonetype;
        s.tsphyno = tsphyno;
        s.tsimei = tsimei;
        sessions.put(gh, s);
        return s.token;
    }

    public Session session(String gh) {
        return sessions.get(gh);
    }

    public void logout(String gh) {
        sessions.remove(gh);
    }

    /** The GH whose current token the two headers carry, in either order (some calls swap them), or null. */
    public String sessionGh(String tscode, String token) {
        Session s = sessions.get(tscode);
        if (s != null && s.token.equals(token)) {
            return tscode;
        }
        s = sessions.get(token);
        if (s != null && s.token.equals(tscode)) {
            return token;
        }
        return null;
    }

    /** Whether dept is one of codes or lies below one of them: a department takes in the staff of those below it. */
    public boolean inDept(String dept, List<String> codes) {
        for (JsonObject d = find("depts", "code", dept); d != null; d = find("depts", "code", str(d, "pid"))) {
            if (codes.contains(str(d, "code"))) {
                return true;
            }
        }
        return false;
    }

    /** Keeps uploaded bytes; returns the physical name they are served under. */
    public String putFile(String suffix, byte[] bytes) {
        String name = UUID.randomUUID().toString().replace("-", "") + (suffix.isEmpty() ? "" : "." + suffix);
        files.put(name, bytes);
        return name;
    }

    public byte[] file(String physicalname) {
        return files.get(physicalname);
    }

    public String fileUrl(String physicalname) {
        return base + "/files/" + physicalname;
    }
}
