// Stands in for the app's server: home counts and photo news, PC login by QR, pending items, web-module pages, chat page.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static standin.server.Server.env;
import static standin.server.Store.str;

class HomeHandlers implements Server.Handlers {

    /** The key ProcessWebView encrypts the gh of a web-module page with. */
    static final String PAGE_KEY = "DES_KEY_PLACEHOLDER";
    /** The modules the pending list can open. */
    static final int[] PENDING_MODULES = {8, 15, 21, 53, 61};

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        // web-only modules carry the path of their page; it is served under this server's address
        for (JsonElement e : st.table("power")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "url").startsWith("/")) {
                r.addProperty("url", st.base + str(r, "url"));
            }
        }
        s.post("Home/GetAllPendingCount_APP", q -> env(0, "", one(map("count", items(q.p("GH"), "", "").size()))));
        s.post("Home/GetPhotoInfo_APP", q -> env(0, "", photoNews(q.p("GH"))));
        s.post("Home/GetPendingInfo_App", q -> {
            List<Map<String, Object>> all = items(q.p("GH"), "", "");
            List<Object> counts = new ArrayList<>();
            for (int code : PENDING_MODULES) {
                int n = items(q.p("GH"), String.valueOf(code), "").size();
                if (n > 0) {
                    Map<String, Object> m = map("module_no", String.valueOf(code));
                    m.put("module_name", moduleName(String.valueOf(code)));
                    m.put("pending_count", n);
                    counts.add(m);
                }
            }
            Map<String, Object> m = env(0, "", counts);
            m.put("infoArr", all);
            return m;
        });
        s.post("Home/GetPendingDataByModuleNo_App", q -> {
            List<Map<String, Object>> rows = items(q.p("GH"), q.p("moduleno"), q.p("titleStr"));
            return rows.isEmpty() ? env(1, "暂无待办事项", null) : env(0, "", rows);
        });
        s.post("Home/ScanQRCodeLogin_APP", q -> {
            JsonObject c = st.find("qrlogin", "ukey", q.p("ukey"));
            if (c == null) {
                return env(1, "二维码已失效，请刷新后重新扫描", null);
            }
            if (!str(c, "gh").isEmpty()) {
                return env(1, "二维码已被使用", null);
            }
            if (str(st.find("staff", "gh", q.p("GH")), "pclogintype").equals("1")) {
                return env(1, "PC端登录方式为用户名密码，不能扫码登录", null);
            }
            c.addProperty("gh", q.p("GH"));
            c.addProperty("time", now());
            return env(0, "登录成功", null);
        });
        // the PC's login page: a fresh code to scan, the URL the PC then asks who confirmed it
        s.open("/Login/QRCode", q -> {
            JsonObject c = new JsonObject();
            c.addProperty("ukey", UUID.randomUUID().toString().replace("-", ""));
            c.addProperty("gh", "");
            st.table("qrlogin").add(c);
            return page("扫码登录", "<p id=\"qr\">" + st.base + "/Login/QRState?data=" + str(c, "ukey") + "</p>");
        });
        s.open("/Login/QRState", q -> {
            JsonObject c = st.find("qrlogin", "ukey", q.p("data"));
            Map<String, Object> m = env(c == null ? 1 : 0, c == null ? "二维码不存在" : "", null);
            m.put("gh", str(c, "gh"));
            return m;
        });
        s.open("/WebApp/Module.htm", this::modulePage);
        s.open("/DataUser/UploadFile/", q -> {
            JsonObject f = st.find("webfiles", "name", q.path.substring("/DataUser/UploadFile/".length()));
            return f == null ? null : new Server.Raw("text/plain; charset=utf-8", str(f, "text").getBytes(StandardCharsets.UTF_8));
        });
        s.open("/default/mobilechat", this::chatPage);
    }

    /**
     * Pending items of gh, newest first, from the modules' own tables: unread info (8) and inbox mail (15),
     * meetings awaiting gh's approval (21), flows (53) and documents (61) at a node gh handles. moduleno ""
     * gives all modules; only titles containing title.
     */
    private List<Map<String, Object>> items(String gh, String moduleno, String title) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject i : all("info_items")) {
            if (reaches(i, gh) && !i.getAsJsonArray("readers").contains(new JsonPrimitive(gh))) {
                rows.add(item("8", str(i, "ti_title"), str(i, "ti_date"), str(i, "ti_pk"), ""));
            }
        }
        for (JsonObject r : all("inmails")) {
            JsonObject m = st.find("mails", "tms_pk", str(r, "tms_pk"));
            if (str(r, "gh").equals(gh) && str(r, "tmi_state").equals("0")) {
                rows.add(item("15", str(m, "tms_title"), str(m, "tms_senddate"), str(r, "tmi_pk"), ""));
            }
        }
        // with the approval flow on (isccflow not "0") a meeting opens in its web form, else in the app
        boolean form = !str(st.db.getAsJsonObject("meetingconf"), "isccflow").equals("0");
        for (JsonObject m : all("meetings")) {
            if (str(m, "tmu_state").equals("1") && str(m, "approver").equals(gh)) {
                rows.add(item("21", str(m, "tmu_title"), str(m, "tmu_startdate"), str(m, "workid"),
                        form ? st.base + "/Meeting/FlowForm.htm?workid=" + str(m, "workid") : ""));
            }
        }
        for (JsonObject f : all("flows")) {
            JsonObject t = st.find("flowtemplates", "flowno", str(f, "flowno"));
            if (t != null && str(f, "wfstate").equals("1")
                    && str(t.getAsJsonArray("nodes").get(f.get("node").getAsInt()).getAsJsonObject(), "gh").equals(gh)) {
                rows.add(item(str(t, "official").isEmpty() ? "53" : "61", str(t, "flowname") + "-" + str(f, "title"), str(f, "rdt"),
                        str(f, "workid"), st.base + "/WF/MyFlow.htm?WorkID=" + str(f, "workid") + "&FK_Flow=" + str(f, "flowno")));
            }
        }
        rows.removeIf(m -> !moduleno.isEmpty() && !moduleno.equals(m.get("module_no"))
                || !String.valueOf(m.get("info_name")).contains(title));
        rows.sort((a, b) -> String.valueOf(b.get("info_time")).compareTo(String.valueOf(a.get("info_time"))));
        return rows;
    }

    /** Whether an info item's range takes in gh: all (0), persons (1), depts with their sub-depts (2), posts (3), groups (4). */
    private boolean reaches(JsonObject item, String gh) {
        JsonObject u = st.find("staff", "gh", gh);
        if (u == null || str(item, "ts_code").equals(gh)) {
            return u != null;
        }
        for (JsonElement e : item.getAsJsonArray("range")) {
            JsonObject r = e.getAsJsonObject();
            String type = str(r, "publish_type");
            if (type.equals("0")) {
                return true;
            }
            for (JsonElement v : r.get("receiver_list").isJsonArray() ? r.getAsJsonArray("receiver_list") : new JsonArray()) {
                String code = v.getAsString();
                boolean in = type.equals("1") && code.equals(gh)
                        || type.equals("3") && str(st.find("stations", "no", code), "name").equals(str(u, "station"));
                for (JsonObject g : all("abgroupitems")) {
                    in |= type.equals("4") && str(g, "group").equals(code) && str(g, "gh").equals(gh);
                }
                for (JsonObject d = st.find("depts", "code", str(u, "dept")); type.equals("2") && d != null; d = st.find("depts", "code", str(d, "pid"))) {
                    in |= code.equals(str(d, "code"));
                }
                if (in) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The info items gh may read that carry pictures, newest first: the home banner. */
    private List<Object> photoNews(String gh) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject i : all("info_items")) {
            if (reaches(i, gh) && !image(i).isEmpty()) {
                items.add(i);
            }
        }
        items.sort((a, b) -> str(b, "ti_date").compareTo(str(a, "ti_date")));
        List<Object> out = new ArrayList<>();
        for (JsonObject i : items) {
            Map<String, Object> m = map("ti_title", str(i, "ti_title"));
            m.put("ti_pk", str(i, "ti_pk"));
            m.put("tip_apppath", st.fileUrl(image(i)));
            m.put("ti_date", str(i, "ti_date"));
            out.add(m);
        }
        return out;
    }

    /** The stored name of an item's first picture, or "". */
    private static String image(JsonObject item) {
        for (JsonElement e : item.getAsJsonArray("files")) {
            String suffix = str(e.getAsJsonObject(), "tfp_suffix").toLowerCase(Locale.ROOT);
            if (Arrays.asList(InfoHandlers.IMAGE_SUFFIXES).contains(suffix) && !str(e.getAsJsonObject(), "physicalname").isEmpty()) {
                return str(e.getAsJsonObject(), "physicalname");
            }
        }
        return "";
    }

    private List<JsonObject> all(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.table(table)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    private Map<String, Object> item(String moduleno, String name, String time, String pk, String url) {
        Map<String, Object> m = map("module_no", moduleno);
        m.put("module_name", moduleName(moduleno));
        m.put("info_name", name);
        m.put("info_time", time);
        m.put("info_pk", pk);
        m.put("info_url", url);
        return m;
    }

    private String moduleName(String moduleno) {
        return str(st.find("power", "module_no", moduleno), "tm_name");
    }

    /** A web-only module's page: who is signed in (gh is GH under the app's page key) and the module's files. */
    private Object modulePage(Server.Req q) {
        JsonObject u = st.find("staff", "gh", q.p("UserNo"));
        String mno = q.p("mno");
        if (u == null || !q.p("UserNo").equals(LoginHandlers.desDecrypt(q.p("gh"), PAGE_KEY))) {
            return page("提示", "<p>身份验证失败</p>");
        }
        StringBuilder b = new StringBuilder("<p>" + esc(str(u, "name")) + "(" + str(u, "gh") + ")</p><ul>");
        for (JsonElement e : st.table("webfiles")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "module_no").equals(mno)) {
                b.append("<li><a href=\"").append(st.base).append("/DataUser/UploadFile/").append(str(f, "name")).append("\">")
                        .append(esc(str(f, "title"))).append("</a></li>");
            }
        }
        b.append("</ul><a href=\"").append(st.base).append("/WebApp/Todolist.htm?ToAPP=Home\">返回首页</a>");
        return page(moduleName(mno), b.toString());
    }

    /** The web chat of gh: its messages (with sendid: only those with that colleague), and sending text to sendid. */
    private Object chatPage(Server.Req q) {
        String gh = q.p("gh");
        String other = q.p("sendid");
        JsonObject u = st.find("staff", "gh", gh);
        if (u == null) {
            return page("消息", "<p>用户不存在</p>");
        }
        if (!other.isEmpty() && !q.p("text").isEmpty()) {
            JsonObject m = new JsonObject();
            m.addProperty("from", gh);
            m.addProperty("to", other);
            m.addProperty("text", q.p("text"));
            m.addProperty("time", now());
            st.table("chat").add(m);
        }
        StringBuilder b = new StringBuilder("<p>" + esc(str(u, "name")) + "</p><ul>");
        for (JsonElement e : st.table("chat")) {
            JsonObject m = e.getAsJsonObject();
            boolean mine = str(m, "from").equals(gh) || str(m, "to").equals(gh);
            boolean with = other.isEmpty() || str(m, "from").equals(other) || str(m, "to").equals(other);
            if (mine && with) {
                b.append("<li>").append(str(m, "time")).append(" ").append(esc(str(st.find("staff", "gh", str(m, "from")), "name")))
                        .append("：").append(esc(str(m, "text"))).append("</li>");
            }
        }
        b.append("</ul>");
        if (!other.isEmpty()) {
            b.append("<form action=\"").append(st.base).append("/default/mobilechat\"><input type=\"hidden\" name=\"gh\" value=\"").append(gh)
                    .append("\"><input type=\"hidden\" name=\"sendid\" value=\"").append(esc(other))
                    .append("\"><input name=\"text\"><button>发送</button></form>");
        }
        return page("消息", b.toString());
    }

    private static Server.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
        return new Server.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static List<Object> one(Object row) {
        List<Object> l = new ArrayList<>();
        l.add(row);
        return l;
    }
}
