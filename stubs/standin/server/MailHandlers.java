// Stands in for the app's server: the Mail module's calls, answered from the Store.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static standin.server.Server.env;
import static standin.server.Store.str;

/**
 * Table "mails" holds one row per sent mail (tms_pk, tms_send, tms_title, tms_content, tms_senddate,
 * rec/cc GH lists, tms_rec/tms_cc names, attachment rows, del "0" kept / "2" binned / "3" gone).
 * Table "inmails" holds one row per receiver (tmi_pk, tms_pk, gh, tmi_star, tmi_state "0" unread /
 * "1" read / "2" binned / "3" gone). Lists give PAGE rows a page, newest first.
 */
class MailHandlers implements Server.Handlers {

    static final int PAGE = 10;

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        // seeded attachments carry their text; keep it as a stored file like an upload
        for (JsonElement m : st.table("mails")) {
            for (JsonElement a : m.getAsJsonObject().getAsJsonArray("attachment")) {
                JsonObject f = a.getAsJsonObject();
                if (f.has("text")) {
                    f.addProperty("physicalname", st.putFile(str(f, "tfp_suffix"), str(f, "text").getBytes(StandardCharsets.UTF_8)));
                    f.remove("text");
                }
            }
        }
        st.counts.put(15, gh -> {
            int n = 0;
            for (JsonElement e : st.table("inmails")) {
                JsonObject r = e.getAsJsonObject();
                n += str(r, "gh").equals(gh) && str(r, "tmi_state").equals("0") ? 1 : 0;
            }
            return n;
        });
        // without a state filter a box lists its unread and read mails (states "0" and "1")
        s.post("Home/GetInMailBoxList_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : st.table("inmails")) {
                JsonObject r = e.getAsJsonObject();
                String state = str(r, "tmi_state");
                if (str(r, "gh").equals(q.p("GH")) && (q.p("mstate").isEmpty() ? state.compareTo("2") < 0 : state.equals(q.p("mstate")))
                        && (q.p("star").isEmpty() || q.p("star").equals(str(r, "tmi_star")))) {
                    JsonObject row = inRow(r);
                    if (matches(row, q)) {
                        rows.add(row);
                    }
                }
            }
            return page(rows, q);
        });
        s.post("Home/GetInMailDetail_APP", q -> inDetail(st.find("inmails", "tmi_pk", q.p("tmipk"))));
        s.post("Home/GetInMailDetailByTmsPk_APP", q -> {
            JsonObject in = null;
            for (JsonElement e : st.table("inmails")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "tms_pk").equals(q.p("tmspk")) && str(r, "gh").equals(q.p("GH"))) {
                    in = r;
                }
            }
            return inDetail(in);
        });
        s.post("Home/GetSendMailBoxList_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : st.table("mails")) {
                JsonObject m = e.getAsJsonObject();
                String state = sendState(m);
                if (str(m, "tms_send").equals(q.p("GH")) && (q.p("mstate").isEmpty() ? state.compareTo("2") < 0 : state.equals(q.p("mstate")))) {
                    JsonObject row = mailRow(m);
                    row.addProperty("tms_state", state);
                    row.addProperty("tms_state_name", STATE_NAMES[Integer.parseInt(state)]);
                    if (matches(row, q)) {
                        rows.add(row);
                    }
                }
            }
            return page(rows, q);
        });
        s.post("Home/GetSendMailDetail_APP", q -> detail(st.find("mails", "tms_pk", q.p("tmspk")), null));
        s.post("Home/DelInMailByKey", q -> move(st.find("inmails", "tmi_pk", q.p("tmipk")), "tmi_state", "2"));
        s.post("Home/DelSendMailByKey", q -> move(st.find("mails", "tms_pk", q.p("tmspk")), "del", "2"));
        s.post("Home/GetDustbinList_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : st.table("mails")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "tms_send").equals(q.p("GH")) && str(m, "del").equals("2")) {
                    JsonObject row = mailRow(m);
                    row.addProperty("mailsource", "1");
                    row.addProperty("tmi_pk", "");
                    row.addProperty("tmi_star", "0");
                    rows.add(row);
                }
            }
            for (JsonElement e : st.table("inmails")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "gh").equals(q.p("GH")) && str(r, "tmi_state").equals("2")) {
                    JsonObject row = inRow(r);
                    row.addProperty("mailsource", "2");
                    rows.add(row);
                }
            }
            // every mail here is binned, state "2"
            rows.removeIf(row -> !matches((JsonObject) row, q) || !q.p("star").isEmpty() && !q.p("star").equals(str((JsonObject) row, "tmi_star"))
                    || !q.p("mstate").isEmpty() && !q.p("mstate").equals("2"));
            return page(rows, q);
        });
        s.post("Home/DelDustmail_APP", q -> {
            boolean sent = q.p("mailsource").equals("1");
            JsonObject r = sent ? st.find("mails", "tms_pk", q.p("tmspk")) : st.find("inmails", "tmi_pk", q.p("tmipk"));
            // a restored inbox mail was opened before it was binned, so it comes back read
            String to = q.p("deltype").equals("recover") ? (sent ? "0" : "1") : "3";
            return move(r == null || !str(r, sent ? "del" : "tmi_state").equals("2") ? null : r, sent ? "del" : "tmi_state", to);
        });
        s.post("Home/SendMail_APP", q -> send(JsonParser.parseString(q.p("sendMailStr")).getAsJsonObject()));
    }

    private static final String[] STATE_NAMES = {"未读", "已读", "删除", "彻底删除", "撤回"};

    private Object send(JsonObject in) {
        Set<String> rec = receivers(in.getAsJsonArray("send_receivers"));
        Set<String> cc = receivers(in.getAsJsonArray("send_copyrec"));
        cc.removeAll(rec);
        if (rec.isEmpty()) {
            return env(1, "收件人不能为空", null);
        }
        JsonArray files = new JsonArray();
        for (JsonElement e : in.getAsJsonArray("publish_attachment")) {
            JsonObject a = e.getAsJsonObject();
            String id = str(a, "tfp_id_resorce");
            String physical = str(a, "tfp_physicalname");
            if (physical.isEmpty() && str(a, "attachment_cloud").equals("1")) {
                physical = str(st.find("cloud", "tcd_pk", id), "physicalname");
            } else if (physical.isEmpty()) {
                physical = str(attachment(id), "physicalname");
            }
            JsonObject f = new JsonObject();
            f.addProperty("tfp_id", "f" + (fileCount() + files.size() + 1));
            f.addProperty("tfp_name", str(a, "tfp_name"));
            f.addProperty("tfp_suffix", str(a, "tfp_suffix"));
            f.addProperty("physicalname", physical);
            files.add(f);
        }
        JsonObject m = new JsonObject();
        m.addProperty("tms_pk", "m" + (st.table("mails").size() + 1));
        m.addProperty("tms_send", str(in, "tms_send"));
        m.addProperty("tms_title", str(in, "tms_title"));
        m.addProperty("tms_content", str(in, "tms_content"));
        String date = str(in, "tms_senddate");
        m.addProperty("tms_senddate", date.isEmpty() ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()) : date);
        m.addProperty("del", "0");
        m.add("rec", Server.GSON.toJsonTree(rec));
        m.add("cc", Server.GSON.toJsonTree(cc));
        m.addProperty("tms_rec", names(rec));
        m.addProperty("tms_cc", names(cc));
        m.add("attachment", files);
        st.table("mails").add(m);
        Set<String> all = new LinkedHashSet<>(rec);
        all.addAll(cc);
        for (String gh : all) {
            JsonObject r = new JsonObject();
            r.addProperty("tmi_pk", "i" + (st.table("inmails").size() + 1));
            r.addProperty("tms_pk", str(m, "tms_pk"));
            r.addProperty("gh", gh);
            r.addProperty("tmi_state", "0");
            r.addProperty("tmi_star", "0");
            st.table("inmails").add(r);
        }
        return env(0, "发送成功", null);
    }

    /**
     * The GHs one receiver array names: 0 all staff, 1 persons, 2 departments (with those below), 3 posts
     * ("stations" no, matched by the staff's station name), 4 contact groups ("abgroupitems" of the group).
     */
    private Set<String> receivers(JsonArray groups) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement g : groups) {
            String type = str(g.getAsJsonObject(), "publish_type");
            JsonElement list = g.getAsJsonObject().get("receiver_list");
            List<String> codes = new ArrayList<>();
            if (list.isJsonArray()) {
                for (JsonElement c : list.getAsJsonArray()) {
                    codes.add(c.getAsString());
                }
            }
            for (JsonElement e : st.table("staff")) {
                JsonObject u = e.getAsJsonObject();
                if (type.equals("0") || type.equals("1") && codes.contains(str(u, "gh"))
                        || type.equals("2") && st.inDept(str(u, "dept"), codes)) {
                    out.add(str(u, "gh"));
                }
                for (String c : codes) {
                    if (type.equals("3") && str(st.find("stations", "no", c), "name").equals(str(u, "station"))) {
                        out.add(str(u, "gh"));
                    }
                }
            }
            for (JsonElement e : st.table("abgroupitems")) {
                if (type.equals("4") && codes.contains(str(e.getAsJsonObject(), "group"))) {
                    out.add(str(e.getAsJsonObject(), "gh"));
                }
            }
        }
        return out;
    }

    private String names(Set<String> ghs) {
        List<String> out = new ArrayList<>();
        for (String gh : ghs) {
            out.add(str(st.find("staff", "gh", gh), "name"));
        }
        return String.join(",", out);
    }

    private JsonObject attachment(String id) {
        for (JsonElement m : st.table("mails")) {
            for (JsonElement a : m.getAsJsonObject().getAsJsonArray("attachment")) {
                if (str(a.getAsJsonObject(), "tfp_id").equals(id)) {
                    return a.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private int fileCount() {
        int n = 0;
        for (JsonElement m : st.table("mails")) {
            n += m.getAsJsonObject().getAsJsonArray("attachment").size();
        }
        return n;
    }

    /** "0" not yet read by every receiver, "1" read by all, else the bin state. */
    private String sendState(JsonObject m) {
        if (!str(m, "del").equals("0")) {
            return str(m, "del");
        }
        for (JsonElement e : st.table("inmails")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "tms_pk").equals(str(m, "tms_pk")) && str(r, "tmi_state").equals("0")) {
                return "0";
            }
        }
        return "1";
    }

    /** A list row of a mail; the content is shown as plain text. */
    private JsonObject mailRow(JsonObject m) {
        JsonObject row = new JsonObject();
        row.addProperty("tms_pk", str(m, "tms_pk"));
        row.addProperty("tms_send", str(m, "tms_send"));
        row.addProperty("tms_send_name", str(st.find("staff", "gh", str(m, "tms_send")), "name"));
        row.addProperty("tms_rec", str(m, "tms_rec"));
        row.addProperty("tms_title", str(m, "tms_title"));
        row.addProperty("tms_content", str(m, "tms_content").replaceAll("<[^>]*>", " ").replace("&nbsp;", " ").replaceAll("\\s+", " ").trim());
        row.addProperty("tms_senddate", str(m, "tms_senddate"));
        row.addProperty("tms_attcount", String.valueOf(m.getAsJsonArray("attachment").size()));
        return row;
    }

    private JsonObject inRow(JsonObject r) {
        JsonObject row = mailRow(st.find("mails", "tms_pk", str(r, "tms_pk")));
        row.addProperty("tmi_pk", str(r, "tmi_pk"));
        row.addProperty("tmi_state", str(r, "tmi_state"));
        row.addProperty("tmi_state_name", STATE_NAMES[Integer.parseInt(str(r, "tmi_state"))]);
        row.addProperty("tmi_star", str(r, "tmi_star"));
        return row;
    }

    /** The search dialogs' fields: title, names, date range (yyyy-MM-dd) and attachments 1 with / 0 without. */
    private static boolean matches(JsonObject row, Server.Req q) {
        String day = str(row, "tms_senddate").substring(0, 10);
        String att = q.p("attcount");
        return str(row, "tms_title").contains(q.p("title")) && str(row, "tms_send_name").contains(q.p("sendname"))
                && str(row, "tms_rec").contains(q.p("recname"))
                && (q.p("starttime").isEmpty() || day.compareTo(q.p("starttime")) >= 0)
                && (q.p("endtime").isEmpty() || day.compareTo(q.p("endtime")) <= 0)
                && (att.isEmpty() || att.equals("1") == !str(row, "tms_attcount").equals("0"));
    }

    private static Object page(List<Object> rows, Server.Req q) {
        rows.sort((a, b) -> str((JsonObject) b, "tms_senddate").compareTo(str((JsonObject) a, "tms_senddate")));
        int page = q.p("page").isEmpty() ? 1 : Integer.parseInt(q.p("page"));
        int from = Math.min((page - 1) * PAGE, rows.size());
        return env(0, "", rows.subList(from, Math.min(from + PAGE, rows.size())), Math.max(1, (rows.size() + PAGE - 1) / PAGE));
    }

    /** Opening an unread inbox mail marks it read. */
    private Object inDetail(JsonObject in) {
        if (in != null && str(in, "tmi_state").equals("0")) {
            in.addProperty("tmi_state", "1");
        }
        return detail(in == null ? null : st.find("mails", "tms_pk", str(in, "tms_pk")), in);
    }

    /** A mail with its attachments; an unknown key gives an empty datalist. */
    private Object detail(JsonObject m, JsonObject in) {
        List<Object> rows = new ArrayList<>();
        JsonArray files = new JsonArray();
        if (m != null && !str(in == null ? m : in, in == null ? "del" : "tmi_state").equals("3")) {
            JsonObject row = in == null ? mailRow(m) : inRow(in);
            row.addProperty("tms_content", str(m, "tms_content"));
            row.addProperty("tms_cc", str(m, "tms_cc"));
            rows.add(row);
            for (JsonElement e : m.getAsJsonArray("attachment")) {
                JsonObject a = e.getAsJsonObject();
                byte[] b = st.file(str(a, "physicalname"));
                JsonObject f = new JsonObject();
                f.addProperty("tfp_id", str(a, "tfp_id"));
                f.addProperty("tfp_name", str(a, "tfp_name"));
                f.addProperty("tfp_suffix", str(a, "tfp_suffix"));
                f.addProperty("tfp_size", String.format(Locale.ROOT, "%.2fKB", (b == null ? 0 : b.length) / 1024.0));
                f.addProperty("tfp_url", st.fileUrl(str(a, "physicalname")));
                f.addProperty("tfp_downurl", st.fileUrl(str(a, "physicalname")));
                files.add(f);
            }
        }
        Map<String, Object> out = env(0, "", rows);
        out.put("attachment", files);
        return out;
    }

    /** Moves a mail (inbox row or sent mail) to another state: bin, back, or gone. */
    private static Object move(JsonObject r, String field, String to) {
        if (r == null || str(r, field).equals("3")) {
            return env(1, "邮件不存在", null);
        }
        r.addProperty(field, to);
        return env(0, "操作成功", null);
    }
}
