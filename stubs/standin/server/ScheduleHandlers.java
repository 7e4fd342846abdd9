// Stands in for the app's server: the Schedule module's calls, answered from the Store.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Server.env;
import static standin.server.Store.str;

class ScheduleHandlers implements Server.Handlers {

    /** The tps_* fields a create or an update stores as sent. */
    static final String[] FIELDS = {"tps_title", "tps_content", "tps_starttime", "tps_endtime", "tps_isallday",
            "tps_isvisible", "tps_source", "tps_startremind", "tps_startremindtype", "tps_startremindtime",
            "tps_remindsys", "tps_remindphone", "tps_remindmail", "tps_importance", "tps_endremind",
            "tps_endremindtype", "tps_endremindtime", "tps_overremind", "tps_overremindtype", "tps_overremindtime",
            "tps_state", "tps_finishdate"};

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        s.post("Home/GetMonthScheduleInfo_APP", this::month);
        s.post("Home/GetScheduleInfoByPk_APP", q -> {
            JsonObject e = st.find("schedules", "tps_pk", q.p("pk"));
            List<Object> rows = new ArrayList<>();
            if (e != null && sees(e, q.gh)) {
                rows.add(view(e, q.gh));
            }
            return env(0, "", rows);
        });
        // assigned to others (tps_isassigner 1) it goes to the chosen receivers; else to the creator only
        s.post("Home/AddScheduleInfo_APP", q -> {
            String bad = check(q);
            if (bad != null) {
                return env(1, bad, null);
            }
            JsonObject e = new JsonObject();
            e.addProperty("tps_pk", String.valueOf(59000 + st.table("schedules").size() + 1));
            e.addProperty("ts_code", q.gh);
            e.addProperty("tps_assigner", q.p("tps_assigner"));
            e.addProperty("tps_isassigner", q.p("tps_isassigner"));
            store(e, q);
            e.add("recv", receivers(q.p("recv_code"), q.gh));
            st.table("schedules").add(e);
            return env(0, "新建成功", null);
        });
        s.post("Home/UpdateScheduleInfo_APP", q -> {
            JsonObject e = st.find("schedules", "tps_pk", q.p("tps_pk"));
            if (e == null || !str(e, "ts_code").equals(q.gh)) {
                return env(1, "只能修改本人创建的日程", null);
            }
            String bad = check(q);
            if (bad != null) {
                return env(1, bad, null);
            }
            store(e, q);
            return env(0, "修改成功", null);
        });
        registerToGrant(s);
    }

    /** Delegation (ToGrant): one delegation per delegator sdid; a new one replaces the old. */
    private void registerToGrant(Server s) {
        s.post("Home/SelAuthor_APP", q -> {
            List<Object> rows = new ArrayList<>();
            JsonObject a = st.find("authors", "sdid", q.p("sdid"));
            if (a != null) {
                rows.add(a);
            }
            return env(0, "", rows);
        });
        s.post("Home/AddAuthor_APP", q -> {
            JsonObject to = st.find("staff", "gh", q.p("authorid"));
            if (to == null) {
                return env(1, "被授权人不存在", null);
            }
            if (q.p("authorid").equals(q.p("sdid"))) {
                return env(1, "不能授权给自己", null);
            }
            if (q.p("authortodate").compareTo(q.p("authordate")) < 0) {
                return env(1, "收回日期不能早于授权日期", null);
            }
            st.table("authors").remove(st.find("authors", "sdid", q.p("sdid")));
            JsonObject a = new JsonObject();
            a.addProperty("sdid", q.p("sdid"));
            a.addProperty("fkdept", q.p("fkdept"));
            a.addProperty("author", q.p("authorid"));
            a.addProperty("aname", str(to, "name"));
            a.addProperty("authordate", q.p("authordate"));
            a.addProperty("authortodate", q.p("authortodate"));
            a.addProperty("authorway", q.p("authorway"));
            a.addProperty("authorflows", q.p("authorflows"));
            st.table("authors").add(a);
            return env(0, "授权成功", null);
        });
        s.post("Home/DelAuthor_APP", q -> {
            JsonObject a = st.find("authors", "sdid", q.p("sdid"));
            if (a == null) {
                return env(1, "当前没有授权", null);
            }
            st.table("authors").remove(a);
            return env(0, "取消成功", null);
        });
    }

    private static String check(Server.Req q) {
        if (q.p("tps_title").isEmpty()) {
            return "请输入日程标题";
        }
        if (q.p("tps_starttime").compareTo(q.p("tps_endtime")) > 0) {
            return "结束时间不能早于开始时间";
        }
        return null;
    }

    private static void store(JsonObject e, Server.Req q) {
        for (String f : FIELDS) {
            if (q.p.containsKey(f)) {
                e.addProperty(f, q.p(f));
            }
        }
    }

    /** The GHs a recv_code JSON names: people (1), departments (2), posts (3), everyone (0); at least the creator. */
    private JsonArray receivers(String recvCode, String creator) {
        JsonArray out = new JsonArray();
        out.add(creator);
        if (recvCode.isEmpty()) {
            return out;
        }
        for (JsonElement g : JsonParser.parseString(recvCode).getAsJsonArray()) {
            String type = str(g.getAsJsonObject(), "publish_type");
            JsonElement list = g.getAsJsonObject().get("receiver_list");
            List<String> codes = new ArrayList<>();
            if (list != null && list.isJsonArray()) {
                for (JsonElement c : list.getAsJsonArray()) {
                    codes.add(c.getAsString());
                }
            }
            for (JsonElement u : st.table("staff")) {
                JsonObject p = u.getAsJsonObject();
                boolean in = type.equals("0") || type.equals("1") && codes.contains(str(p, "gh"))
                        || type.equals("2") && st.inDept(str(p, "dept"), codes)
                        || type.equals("3") && codes.contains(str(p, "station"));
                if (in && !out.contains(p.get("gh"))) {
                    out.add(p.get("gh"));
                }
            }
        }
        return out;
    }

    private static boolean sees(JsonObject e, String gh) {
        return e.getAsJsonArray("recv").contains(new com.google.gson.JsonPrimitive(gh));
    }

    /** A row as gh sees it: the creator may edit it (tps_isassigner 0), a receiver only reads it (1). */
    private static JsonObject view(JsonObject e, String gh) {
        JsonObject v = e.deepCopy();
        v.remove("recv");
        v.addProperty("tps_isassigner", str(e, "ts_code").equals(gh) ? "0" : "1");
        return v;
    }

    /** The month ("2026-5") of gh, grouped by day; an entry over several days is listed on each. */
    private Object month(Server.Req q) {
        String[] ym = q.p("yearmonth").split("-");
        if (ym.length != 2) {
            return env(1, "月份格式错误", null);
        }
        LocalDate first = LocalDate.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]), 1);
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            for (JsonElement x : st.table("schedules")) {
                JsonObject e = x.getAsJsonObject();
                LocalDate from = day(str(e, "tps_starttime")), to = day(str(e, "tps_endtime"));
                if (sees(e, q.p("GH")) && !d.isBefore(from) && !d.isAfter(to)) {
                    days.computeIfAbsent(d.toString(), k -> new ArrayList<>()).add(view(e, q.p("GH")));
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, List<Object>> d : days.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("schedule_day", d.getKey());
            m.put("scheduleList", d.getValue());
            rows.add(m);
        }
        return env(0, "", rows);
    }

    private static LocalDate day(String time) {
        return time.length() >= 10 ? LocalDate.parse(time.substring(0, 10)) : LocalDateTime.now().toLocalDate();
    }
}
