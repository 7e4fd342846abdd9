// Stands in for the app's server: workflows and official documents (lists, start, form pages), their steps and attachments.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static standin.server.Server.env;
import static standin.server.Store.str;

/**
 * Tables: "flowtemplates" (flowno, flowsort, flowname, official "" / "1" received / "2" sent document,
 * fields, nodes [{name, gh}], cc), "flows" (workid, flowno, title, starter, rdt, wfstate, node, handled,
 * cc, data), "wfstates". Shared with meetings, keyed by workid: "flowtrack" (workid, ndfromt, empfromt,
 * rdt, actiontypetext, copytext) and "flowatt" (workid, mypk, filename, physical; seed rows give text instead).
 */
class ProcessHandlers implements Server.Handlers {
    static final int PAGE_SIZE = 10;
    static final String FORM = "/WF/MyFlow.htm";

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        // seed attachments carry their text; it is stored as the file they name
        for (JsonElement e : st.table("flowatt")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("text")) {
                String name = str(a, "filename");
                a.addProperty("physical", st.putFile(name.substring(name.lastIndexOf('.') + 1), str(a, "text").getBytes(StandardCharsets.UTF_8)));
            }
        }
        st.counts.put(53, gh -> list(gh, "", "wait").size());
        st.counts.put(61, gh -> list(gh, "1", "wait").size() + list(gh, "2", "wait").size());
        s.post("Home/GetFlowPendingItems_APP", q -> page(q, "", "wait"));
        s.post("Home/GetMyVerifyFlow_APP", q -> page(q, "", "after"));
        s.post("Home/GetCopyFlow_APP", q -> page(q, "", "cc"));
        s.post("Home/GetMyApplyFlow_APP", q -> page(q, "", "my"));
        s.post("Home/GetOfficialdocument_APP", q -> page(q, q.p("collection_official"), "wait"));
        s.post("Home/GetMyVerifyDocument_APP", q -> page(q, q.p("collection_official"), "after"));
        s.post("Home/GetCopyDocument_APP", q -> page(q, q.p("collection_official"), "cc"));
        s.post("Home/GetMyApplyDocument_APP", q -> page(q, q.p("collection_official"), "my"));
        s.post("Home/GetAllWfState_APP", q -> env(0, "", rows(st.table("wfstates"))));
        s.post("Home/GetFlowStart_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : st.table("flowtemplates")) {
                JsonObject t = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("flowsort", str(t, "flowsort"));
                m.put("flowname", str(t, "flowname"));
                m.put("flow_url", st.base + FORM + "?FK_Flow=" + str(t, "flowno"));
                rows.add(m);
            }
            return env(0, "", rows);
        });
        s.post("Home/GetFlowTrack_APP", q -> env(0, "", rows(byWorkid("flowtrack", q.p("workid")))));
        s.post("Home/GetFlowAttachmentFile_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject a : byWorkid("flowatt", q.p("workid"))) {
                byte[] b = st.file(str(a, "physical"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("mypk", str(a, "mypk"));
                m.put("filename", str(a, "filename"));
                m.put("filesize", String.format("%.2fK", b.length / 1024.0));
                m.put("filepreviewpath", st.fileUrl(str(a, "physical")));
                m.put("downloadpath", st.fileUrl(str(a, "physical")));
                rows.add(m);
            }
            return env(0, "", rows);
        });
        s.open(FORM, this::form);
        s.open("/WF/Todolist.htm", q -> html("待办", "<p>待办 " + list(q.p("UserNo"), "", "wait").size() + " 项</p>"));
    }

    private List<JsonObject> byWorkid(String table, String workid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.table(table)) {
            if (str(e.getAsJsonObject(), "workid").equals(workid)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private static List<Object> rows(Iterable<?> items) {
        List<Object> rows = new ArrayList<>();
        for (Object o : items) {
            rows.add(o);
        }
        return rows;
    }

    /** One page of a list, filtered by the search fields the screens send. */
    private Object page(Server.Req q, String official, String box) {
        List<JsonObject> all = list(q.p("GH"), official, box);
        all.removeIf(f -> !(str(template(f), "flowname") + "-" + str(f, "title")).contains(q.p("titlename"))
                || !q.p("wfstate").isEmpty() && !str(f, "wfstate").equals(q.p("wfstate"))
                || !q.p("starttime").isEmpty() && str(f, "rdt").substring(0, 10).compareTo(q.p("starttime")) < 0
                || !q.p("endtime").isEmpty() && str(f, "rdt").substring(0, 10).compareTo(q.p("endtime")) > 0);
        int page = q.p("page").isEmpty() ? 1 : Integer.parseInt(q.p("page"));
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            rows.add(row(all.get(i)));
        }
        return env(0, "", rows, Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    /** The flows of one box of gh (wait: gh handles the current node; after: gh handled; cc; my: gh started), newest first. */
    private List<JsonObject> list(String gh, String official, String box) {
        Predicate<JsonObject> in = box.equals("wait") ? f -> gh.equals(handler(f))
                : box.equals("after") ? f -> has(f, "handled", gh)
                : box.equals("cc") ? f -> has(f, "cc", gh) : f -> str(f, "starter").equals(gh);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.table("flows")) {
            JsonObject f = e.getAsJsonObject();
            if (str(template(f), "official").equals(official) && in.test(f)) {
                rows.add(f);
            }
        }
        rows.sort((a, b) -> str(b, "rdt").compareTo(str(a, "rdt")));
        return rows;
    }

    private static boolean has(JsonObject f, String field, String gh) {
        return f.getAsJsonArray(field).contains(new JsonPrimitive(gh));
    }

    private JsonObject template(JsonObject f) {
        return st.find("flowtemplates", "flowno", str(f, "flowno"));
    }

    private JsonArray nodes(JsonObject f) {
        return template(f).getAsJsonArray("nodes");
    }

    /** Who handles the current node of a running flow, else null. */
    private String handler(JsonObject f) {
        return str(f, "wfstate").equals("1") ? str(nodes(f).get(f.get("node").getAsInt()).getAsJsonObject(), "gh") : null;
    }

    private Map<String, Object> row(JsonObject f) {
        JsonObject u = st.find("staff", "gh", str(f, "starter"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("workid", f.get("workid").getAsInt());
        m.put("startername", str(u, "name"));
        m.put("deptname", str(st.find("depts", "code", str(u, "dept")), "name"));
        m.put("flowname", str(template(f), "flowname") + "-" + str(f, "title"));
        m.put("nodename", handler(f) == null ? "结束" : str(nodes(f).get(f.get("node").getAsInt()).getAsJsonObject(), "name"));
        m.put("rdt", str(f, "rdt"));
        m.put("flow_url", st.base + FORM + "?WorkID=" + str(f, "workid") + "&FK_Flow=" + str(f, "flowno"));
        m.put("state_name", str(st.find("wfstates", "wfstate_code", str(f, "wfstate")), "wfstate_name"));
        return m;
    }

    /** The flow form page: without WorkID the start form of FK_Flow, else the flow with its handling form; op submits. */
    private Object form(Server.Req q) {
        String gh = q.p("UserNo");
        JsonObject u = st.find("staff", "gh", gh);
        if (u == null) {
            return html("提示", "<p>用户不存在</p>");
        }
        if (q.p("WorkID").isEmpty()) {
            JsonObject t = st.find("flowtemplates", "flowno", q.p("FK_Flow"));
            if (t == null) {
                return html("提示", "<p>流程不存在</p>");
            }
            String err = "";
            if (q.p("op").equals("start")) {
                if (q.p("title").trim().isEmpty()) {
                    err = "<p class=\"err\">标题不能为空</p>";
                } else {
                    return start(t, u, q);
                }
            }
            StringBuilder b = new StringBuilder(err).append(formTag(t, "")).append("<input type=\"hidden\" name=\"UserNo\" value=\"")
                    .append(gh).append("\"><p>标题 <input name=\"title\"></p>");
            for (JsonElement field : t.getAsJsonArray("fields")) {
                b.append("<p>").append(esc(field.getAsString())).append(" <input name=\"").append(esc(field.getAsString())).append("\"></p>");
            }
            return html(str(t, "flowname"), b.append("<button name=\"op\" value=\"start\">提交</button></form>").toString());
        }
        JsonObject f = st.find("flows", "workid", q.p("WorkID"));
        if (f == null) {
            return html("提示", "<p>流程不存在</p>");
        }
        if (!q.p("op").isEmpty()) {
            if (!gh.equals(handler(f))) {
                return html("提示", "<p>当前用户不是该流程的处理人</p>");
            }
            return handle(f, u, q.p("op").equals("send"), q.p("msg"));
        }
        StringBuilder b = new StringBuilder("<p>标题：").append(esc(str(f, "title"))).append("</p><p>申请人：")
                .append(esc(str(st.find("staff", "gh", str(f, "starter")), "name"))).append("</p>");
        for (Map.Entry<String, JsonElement> d : f.getAsJsonObject("data").entrySet()) {
            b.append("<p>").append(esc(d.getKey())).append("：").append(esc(d.getValue().getAsString())).append("</p>");
        }
        b.append("<p>状态：").append(row(f).get("state_name")).append("</p>");
        if (gh.equals(handler(f))) {
            b.append(formTag(template(f), str(f, "workid"))).append("<input type=\"hidden\" name=\"UserNo\" value=\"").append(gh)
                    .append("\"><p>意见 <textarea name=\"msg\"></textarea></p><button name=\"op\" value=\"send\">同意</button>")
                    .append("<button name=\"op\" value=\"return\">退回</button></form>");
        }
        return html(str(template(f), "flowname"), b.toString());
    }

    private String formTag(JsonObject t, String workid) {
        return "<form method=\"post\" action=\"" + st.base + FORM + "?FK_Flow=" + str(t, "flowno")
                + (workid.isEmpty() ? "" : "&WorkID=" + workid) + "\">";
    }

    private Object start(JsonObject t, JsonObject u, Server.Req q) {
        int workid = 0;
        for (JsonElement e : st.table("flows")) {
            workid = Math.max(workid, e.getAsJsonObject().get("workid").getAsInt());
        }
        JsonObject f = new JsonObject();
        f.addProperty("workid", workid + 1);
        f.addProperty("flowno", str(t, "flowno"));
        f.addProperty("title", q.p("title").trim());
        f.addProperty("starter", str(u, "gh"));
        f.addProperty("rdt", now());
        f.addProperty("wfstate", 1);
        f.addProperty("node", 0);
        f.add("handled", new JsonArray());
        f.add("cc", t.getAsJsonArray("cc").deepCopy());
        JsonObject data = new JsonObject();
        for (JsonElement field : t.getAsJsonArray("fields")) {
            data.addProperty(field.getAsString(), q.p(field.getAsString()));
        }
        f.add("data", data);
        st.table("flows").add(f);
        step(f, "1,发起", u, "发起", "");
        return done("已提交，下一步：" + row(f).get("nodename"));
    }

    /** The current handler agrees (the flow moves to its next node or ends) or returns it. */
    private Object handle(JsonObject f, JsonObject u, boolean agree, String msg) {
        int node = f.get("node").getAsInt();
        step(f, (node + 2) + "," + str(nodes(f).get(node).getAsJsonObject(), "name"), u, agree ? "同意" : "退回", msg);
        f.getAsJsonArray("handled").add(str(u, "gh"));
        if (!agree) {
            f.addProperty("wfstate", 3);
        } else if (node + 1 == nodes(f).size()) {
            f.addProperty("wfstate", 2);
        } else {
            f.addProperty("node", node + 1);
        }
        return done(agree ? "已同意" : "已退回");
    }

    private void step(JsonObject f, String nd, JsonObject u, String action, String msg) {
        JsonObject s = new JsonObject();
        s.addProperty("workid", str(f, "workid"));
        s.addProperty("ndfromt", nd);
        s.addProperty("empfromt", str(u, "name"));
        s.addProperty("rdt", now());
        s.addProperty("actiontypetext", action);
        s.addProperty("copytext", "意见：" + msg);
        st.table("flowtrack").add(s);
    }

    /** After a submit the page goes back to the to-do list, which the app takes as "handled". */
    private Server.Raw done(String text) {
        String back = st.base + "/WF/Todolist.htm?ToAPP=Home";
        return html("提示", "<p>" + esc(text) + "</p><a id=\"back\" href=\"" + back + "\">返回</a><script>location.href='" + back + "';</script>");
    }

    static Server.Raw html(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
        return new Server.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
