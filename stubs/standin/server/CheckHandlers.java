// Stands in for the app's server: the Check module's calls, answered from the Store.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.Server.env;
import static standin.server.Store.str;

/**
 * Table "attnd_projects" holds the attendance points (pk, mc name, wd/jd centre, kqbj radius in
 * metres, sbsj/xbsj working hours, swxb/xwsb the noon break of the four-punch mode, kqdd place,
 * sfkt "1" = field punches allowed). Table "attnd_groups" says who punches at which point (pk,
 * ts_code, xmpk, sfmr "1" = the point in use, tjsj the day joined). Table "attnd_punches" holds the
 * punches (tad_pk, ts_code, tad_date, tad_time, tad_type(_name), tad_state(_name), stand_time,
 * tad_address, tad_remark, state "1"/"0" = inside/outside the radius as the app judged, photo = a
 * stored file).
 * A day's slots are 1 上班 and 2 下班, or 1–4 in the four-punch mode (SHOWATTNDMODE 3); type 5, and
 * 3 outside that mode, is a field punch. A clock-in after its time is late (1), a clock-out before
 * its time early (2), else normal (0); a field punch is 99. A slot without a punch is missing (4):
 * a clock-in once its time has passed, a clock-out once its day is over. Every day from the day
 * joined is a working day. Leaders see the staff of the departments they lead and below.
 */
class CheckHandlers implements Server.Handlers {

    private static final String[] ENTITY = {"tad_pk", "ts_code", "tad_date", "tad_time", "tad_type", "tad_type_name",
            "tad_state", "tad_state_name", "tad_address", "tad_photo", "tad_remark", "stand_time", "state"};
    /** Statistics types: state code and name. */
    private static final String[][] TYPES = {{"0", "正常"}, {"1", "迟到"}, {"2", "早退"}, {"4", "缺卡"}, {"99", "外勤"}};

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        s.post("Home/GetMyAttendanceGroup_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject g : memberships(q.p("GH"))) {
                rows.add(joined(g));
            }
            return env(0, "", rows);
        });
        s.post("Home/GetALLAttendanceProject_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : st.table("attnd_projects")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "mc").contains(q.p("projName"))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("pk", str(p, "pk"));
                    r.addProperty("mc", str(p, "mc"));
                    rows.add(r);
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/SaveOrUpdateMyAttendanceGroup_APP", q -> {
            if (st.find("attnd_projects", "pk", q.p("xmpk")) == null) {
                return env(1, "考勤项目不存在", null);
            }
            JsonObject mine = null;
            for (JsonObject g : memberships(q.p("GH"))) {
                g.addProperty("sfmr", "0");
                mine = str(g, "xmpk").equals(q.p("xmpk")) ? g : mine;
            }
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("pk", "G" + (st.table("attnd_groups").size() + 1));
                mine.addProperty("ts_code", q.p("GH"));
                mine.addProperty("xmpk", q.p("xmpk"));
                mine.addProperty("tjsj", LocalDate.now().toString());
                st.table("attnd_groups").add(mine);
            }
            mine.addProperty("sfmr", "1");
            return env(0, "保存成功", null);
        });
        s.post("Home/GetDaySignInDataByGH_APP", q -> {
            // the plain mode has no point picker: without one the first point's hours are shown
            JsonObject g = group(q.p("GH")) != null ? group(q.p("GH")) : st.table("attnd_projects").get(0).getAsJsonObject();
            JsonObject day = new JsonObject();
            day.add("worktime", slot(q.p("GH"), g, q.p("yearmonthday"), "1"));
            day.add("offtime", slot(q.p("GH"), g, q.p("yearmonthday"), "2"));
            return env(0, "", list(day));
        });
        s.post("Hr/CheckAttendanceState", q -> state(q.p("ts_code"), q.p("tad_type"), "5"));
        s.post("/OAHRApp/Hr/CheckState", q -> state(q.p("ts_code"), q.p("tad_type"), "6"));
        s.post("Home/SignIn_APP", this::signIn);
        s.post("Home/GetMonthSignInDataByGH_APP", q -> {
            String gh = q.p("GH");
            JsonObject g = group(gh);
            LocalDate first = LocalDate.parse(q.p("yearmonth") + "-1", DateTimeFormatter.ofPattern("yyyy-M-d"));
            List<Object> rows = new ArrayList<>();
            for (LocalDate d = first; d.getMonth() == first.getMonth() && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
                JsonArray list = new JsonArray();
                for (JsonObject r : dayRows(gh, g, d.toString())) {
                    list.add(r);
                }
                if (list.size() > 0) {
                    JsonObject day = new JsonObject();
                    day.addProperty("attendance_day", d.toString());
                    day.add("attendanceList", list);
                    rows.add(day);
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/IsAdminOrLeader_APP", q -> env(0, "", list(led(q.p("GH")).isEmpty() ? "0" : "1")));
        s.post("Home/GetAttendanceStatistics_APP", this::statistics);
        s.post("Home/GetAttendanceStaffByDate_APP", q -> {
            String day = q.p("yearmonthday");
            List<Object> rows = new ArrayList<>();
            for (JsonObject u : members(me(q), q.p("deptcode"), day)) {
                JsonObject in = punch(str(u, "gh"), day, "1");
                if (q.p("state").equals("1") == (in != null)) {
                    JsonObject r = person(u);
                    r.addProperty("tad_date", day);
                    r.addProperty("tad_state", in == null ? "未打卡" : str(in, "tad_state_name"));
                    rows.add(r);
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/GetAttendanceRecordByDate_APP", q -> {
            String day = q.p("yearmonthday");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : members(me(q), "", day)) {
                JsonObject in = punch(str(u, "gh"), day, "1");
                if (in != null) {
                    JsonObject r = person(u);
                    r.addProperty("tad_time", str(in, "tad_time"));
                    r.addProperty("header_photo", "");
                    rows.add(r);
                }
            }
            rows.sort((a, b) -> str(a, "tad_time").compareTo(str(b, "tad_time")));
            return env(0, "", rows);
        });
        s.post("Home/GetAttndPhotoBase64_APP", q -> {
            if (!mayView(me(q), q.p("GH"))) {
                return env(1, "无权查看该人员的考勤", null);
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject p : punches(q.p("GH"), q.p("attndate"))) {
                if (rows.isEmpty() && !str(p, "photo").isEmpty()) {
                    rows.add(Base64.getEncoder().encodeToString(st.file(str(p, "photo"))));
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/GetAttendanceTypeInfo_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (String[] t : TYPES) {
                int n = 0;
                for (JsonObject u : members(q.p("GH").isEmpty() ? me(q) : q.p("GH"), "", q.p("enddate"))) {
                    n += events(u, q.p("startdate"), q.p("enddate"), t[0]).size();
                }
                if (!t[0].equals("0")) {
                    JsonObject r = new JsonObject();
                    r.addProperty("type_id", t[0]);
                    r.addProperty("type_name", t[1]);
                    r.addProperty("atte_num", n);
                    rows.add(r);
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/GetAttendanceStaffNumByType_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject u : members(q.p("GH").isEmpty() ? me(q) : q.p("GH"), "", q.p("enddate"))) {
                int n = events(u, q.p("startdate"), q.p("enddate"), q.p("typeid")).size();
                if (n > 0) {
                    JsonObject r = person(u);
                    r.addProperty("tad_num", n);
                    r.addProperty("type_id", q.p("typeid"));
                    rows.add(r);
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/GetAttendanceStaffInfoByType_APP", q -> {
            JsonObject u = st.find("staff", "gh", q.p("GH"));
            if (u == null || !mayView(me(q), q.p("GH"))) {
                return env(1, "无权查看该人员的考勤", null);
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject e : events(u, q.p("startdate"), q.p("enddate"), q.p("typeid"))) {
                JsonObject r = person(u);
                r.addProperty("tad_date", str(e, "tad_date"));
                r.addProperty("tad_address", str(e, "tad_address"));
                r.addProperty("tad_remark", str(e, "tad_remark"));
                rows.add(r);
            }
            return env(0, "", rows);
        });
        s.post("Home/GetAttendanceStaffDetailByGH_APP", q -> {
            JsonObject u = st.find("staff", "gh", q.p("GH"));
            List<Object> rows = new ArrayList<>();
            for (String[] t : TYPES) {
                JsonArray dates = new JsonArray();
                for (JsonObject e : events(u, q.p("startdate"), q.p("enddate"), t[0])) {
                    dates.add(str(e, "tad_date"));
                }
                JsonObject r = new JsonObject();
                r.addProperty("type_id", t[0]);
                r.addProperty("type_name", t[1]);
                r.addProperty("attnd_num", dates.size());
                r.add("attndDateList", dates);
                rows.add(r);
            }
            return env(0, "", rows);
        });
    }

    /** What a punch of this slot would be now: refused (code given), early (2, with a question), late or normal. */
    private Object state(String gh, String type, String refused) {
        JsonObject g = group(gh);
        JsonObject e = new JsonObject();
        for (String f : ENTITY) {
            e.addProperty(f, "");
        }
        e.addProperty("ts_code", gh);
        e.addProperty("tad_date", LocalDate.now().toString());
        e.addProperty("tad_type", type);
        e.addProperty("tad_type_name", typeName(type));
        if (g != null) {
            String stand = stand(g, type);
            e.addProperty("stand_time", stand);
            // the four-punch mode takes a photo only for a punch that is not normal
            e.addProperty("state", "0");
            if (punch(gh, LocalDate.now().toString(), type) != null) {
                e.addProperty("tad_state", refused);
                e.addProperty("tad_remark", "已考勤，请勿重复提交");
            } else {
                String k = judge(type, now().substring(0, 5), stand);
                e.addProperty("tad_state", k);
                e.addProperty("tad_state_name", name(k));
                e.addProperty("tad_remark", k.equals("2") ? "未到下班时间(" + stand + ")，确定继续打卡？" : "");
            }
        }
        Map<String, Object> m = env(0, "", null);
        m.put("entity", e);
        m.put("resultCount", 1);
        return m;
    }

    private Object signIn(Server.Req q) {
        String gh = q.p("ts_code");
        String type = q.p("tad_type");
        JsonObject g = group(gh);
        boolean field = field(type);
        if (q.gh != null && !q.gh.equals(gh)) {
            return env(1, "只能为本人打卡", null);
        }
        if (g == null) {
            return env(1, "还未选择考勤项目", null);
        }
        if (!field && !Arrays.asList(slots()).contains(type)) {
            return env(1, "打卡类型错误", null);
        }
        if (field && !str(g, "sfkt").equals("1")) {
            return env(1, "所在考勤组未开通外勤打卡", null);
        }
        String today = LocalDate.now().toString();
        if (!field && punch(gh, today, type) != null) {
            return env(1, "已考勤，请勿重复提交", null);
        }
        if ((field || q.p("state").equals("0")) && q.p("tad_remark").isEmpty()) {
            return env(1, "请填写备注", null);
        }
        String time = now();
        String k = field ? "99" : judge(type, time.substring(0, 5), stand(g, type));
        JsonObject p = new JsonObject();
        p.addProperty("tad_pk", "K" + (st.table("attnd_punches").size() + 1));
        p.addProperty("ts_code", gh);
        p.addProperty("tad_date", today);
        p.addProperty("tad_time", time);
        p.addProperty("tad_type", type);
        p.addProperty("tad_type_name", field ? "外勤打卡" : typeName(type));
        p.addProperty("stand_time", field ? "" : stand(g, type));
        p.addProperty("tad_state", k);
        p.addProperty("tad_state_name", name(k));
        p.addProperty("tad_address", q.p("tad_address"));
        p.addProperty("tad_remark", q.p("tad_remark"));
        p.addProperty("state", q.p("state"));
        p.addProperty("verson_type", q.p("verson_type"));
        p.addProperty("photo", q.p("tad_photo").isEmpty() ? "" : st.putFile("jpg", Base64.getMimeDecoder().decode(q.p("tad_photo"))));
        st.table("attnd_punches").add(p);
        return env(0, "打卡成功", null);
    }

    private Object statistics(Server.Req q) {
        String day = q.p("yearmonthday");
        int[] n = new int[6];
        for (JsonObject u : members(q.p("GH"), "", day)) {
            JsonObject in = punch(str(u, "gh"), day, "1");
            n[0]++;
            n[in == null ? 1 : str(in, "tad_state").equals("1") ? 2 : 3]++;
            for (JsonObject p : punches(str(u, "gh"), day)) {
                n[4] += str(p, "tad_state").equals("2") ? 1 : 0;
                n[5] += str(p, "tad_state").equals("99") ? 1 : 0;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("statistics_date", day);
        r.addProperty("supposed_num", n[0]);
        r.addProperty("notclockin_num", n[1]);
        r.addProperty("late_num", n[2]);
        r.addProperty("clockin_num", n[3]);
        r.addProperty("early_num", n[4]);
        r.addProperty("leave_num", 0);
        r.addProperty("outwork_num", n[5]);
        Set<String> led = led(q.p("GH"));
        JsonArray roots = new JsonArray();
        for (String code : led) {
            if (!led.contains(str(st.find("depts", "code", code), "pid"))) {
                roots.add(deptNode(code, q.p("GH"), day));
            }
        }
        r.add("attendanceDeptList", roots);
        return env(0, "", list(r));
    }

    /** A department with its counts (its own staff and those below) and its sub-departments. */
    private JsonObject deptNode(String code, String manager, String day) {
        JsonObject d = st.find("depts", "code", code);
        JsonObject r = new JsonObject();
        r.addProperty("currentId", code);
        r.addProperty("parentId", str(d, "pid"));
        r.addProperty("td_code", code);
        r.addProperty("td_name", str(d, "name"));
        int all = 0;
        int signed = 0;
        for (JsonObject u : members(manager, code, day)) {
            all++;
            signed += punch(str(u, "gh"), day, "1") == null ? 0 : 1;
        }
        r.addProperty("dept_num", String.valueOf(all));
        r.addProperty("signed_num", String.valueOf(signed));
        JsonArray subs = new JsonArray();
        for (JsonElement e : st.table("depts")) {
            if (str(e.getAsJsonObject(), "pid").equals(code)) {
                subs.add(deptNode(str(e.getAsJsonObject(), "code"), manager, day));
            }
        }
        r.add("subDeptList", subs);
        return r;
    }

    /** The punches and missing slots of one member in [start, end] (up to today) whose state is type. */
    private List<JsonObject> events(JsonObject u, String start, String end, String type) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject g = group(str(u, "gh"));
        LocalDate last = LocalDate.parse(end).isAfter(LocalDate.now()) ? LocalDate.now() : LocalDate.parse(end);
        for (LocalDate d = LocalDate.parse(start); !d.isAfter(last); d = d.plusDays(1)) {
            for (JsonObject r : dayRows(str(u, "gh"), g, d.toString())) {
                if (str(r, "tad_state").equals(type)) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** A day of one person as the calendar lists it: the punches, then a row per missing slot. */
    private List<JsonObject> dayRows(String gh, JsonObject g, String day) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : punches(gh, day)) {
            JsonObject r = new JsonObject();
            for (String f : ENTITY) {
                r.addProperty(f, str(p, f));
            }
            r.addProperty("tad_photo", str(p, "photo").isEmpty() ? "" : st.fileUrl(str(p, "photo")));
            rows.add(r);
        }
        if (g == null || day.compareTo(str(g, "tjsj")) < 0) {
            return rows;
        }
        String today = LocalDate.now().toString();
        for (String type : slots()) {
            boolean due = day.compareTo(today) < 0 || day.equals(today) && on(type) && now().substring(0, 5).compareTo(stand(g, type)) > 0;
            if (due && punch(gh, day, type) == null) {
                JsonObject r = new JsonObject();
                for (String f : ENTITY) {
                    r.addProperty(f, "");
                }
                r.addProperty("ts_code", gh);
                r.addProperty("tad_date", day);
                r.addProperty("tad_type", type);
                r.addProperty("tad_type_name", typeName(type));
                r.addProperty("tad_state", "4");
                r.addProperty("tad_state_name", name("4"));
                r.addProperty("stand_time", stand(g, type));
                rows.add(r);
            }
        }
        return rows;
    }

    /** One slot of today's card (GetDaySignInDataByGH): empty names until punched. */
    private JsonObject slot(String gh, JsonObject g, String day, String type) {
        JsonObject p = punch(gh, day, type);
        JsonObject r = new JsonObject();
        for (String f : new String[]{"tad_type_name", "tad_time", "tad_address", "tad_state_name"}) {
            r.addProperty(f, str(p, f));
        }
        r.addProperty("stand_time", stand(g, type));
        return r;
    }

    private String[] slots() {
        return st.setting("SHOWATTNDMODE").equals("3") ? new String[]{"1", "2", "3", "4"} : new String[]{"1", "2"};
    }

    private boolean field(String type) {
        return type.equals("5") || type.equals("3") && slots().length == 2;
    }

    /** Clock-in slots; the others are clock-outs. */
    private static boolean on(String type) {
        return type.equals("1") || type.equals("3");
    }

    private String typeName(String type) {
        if (slots().length == 2) {
            return type.equals("1") ? "上班" : type.equals("2") ? "下班" : "外勤打卡";
        }
        String[] names = {"上午上班", "上午下班", "下午上班", "下午下班", "外勤打卡"};
        return type.matches("[1-5]") ? names[Integer.parseInt(type) - 1] : "";
    }

    private static String judge(String type, String hhmm, String stand) {
        if (on(type)) {
            return hhmm.compareTo(stand) > 0 ? "1" : "0";
        }
        return hhmm.compareTo(stand) < 0 ? "2" : "0";
    }

    private static String name(String state) {
        return state.equals("99") ? "外勤" : new String[]{"正常", "迟到", "早退", "请假", "缺卡"}[Integer.parseInt(state)];
    }

    /** A slot's time at a point: 2 and 3 are the noon break in the four-punch mode. */
    private String stand(JsonObject g, String type) {
        if (slots().length == 4 && (type.equals("2") || type.equals("3"))) {
            return str(g, type.equals("2") ? "swxb" : "xwsb");
        }
        return str(g, on(type) ? "sbsj" : "xbsj");
    }

    private static String now() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

    private List<JsonObject> memberships(String gh) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("attnd_groups")) {
            if (str(e.getAsJsonObject(), "ts_code").equals(gh)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A membership with its point's fields, as MyGroupBean reads it. */
    private JsonObject joined(JsonObject g) {
        JsonObject r = st.find("attnd_projects", "pk", str(g, "xmpk")).deepCopy();
        r.addProperty("pk", str(g, "pk"));
        r.addProperty("tS_CODE", str(g, "ts_code"));
        r.addProperty("xmpk", str(g, "xmpk"));
        r.addProperty("xmmc", str(r, "mc"));
        r.addProperty("sfmr", str(g, "sfmr"));
        r.addProperty("tjsj", str(g, "tjsj"));
        return r;
    }

    /** The point gh punches at now, or null. */
    private JsonObject group(String gh) {
        for (JsonObject g : memberships(gh)) {
            if (str(g, "sfmr").equals("1")) {
                return joined(g);
            }
        }
        return null;
    }

    private List<JsonObject> punches(String gh, String day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("attnd_punches")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "ts_code").equals(gh) && str(p, "tad_date").equals(day)) {
                out.add(p);
            }
        }
        out.sort((a, b) -> str(a, "tad_time").compareTo(str(b, "tad_time")));
        return out;
    }

    private JsonObject punch(String gh, String day, String type) {
        for (JsonObject p : punches(gh, day)) {
            if (str(p, "tad_type").equals(type)) {
                return p;
            }
        }
        return null;
    }

    /** The departments gh leads, with all below them. */
    private Set<String> led(String gh) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : st.table("depts")) {
            if (str(e.getAsJsonObject(), "leader").equals(gh)) {
                out.addAll(below(str(e.getAsJsonObject(), "code")));
            }
        }
        return out;
    }

    private Set<String> below(String code) {
        Set<String> out = new HashSet<>();
        out.add(code);
        for (JsonElement e : st.table("depts")) {
            if (str(e.getAsJsonObject(), "pid").equals(code)) {
                out.addAll(below(str(e.getAsJsonObject(), "code")));
            }
        }
        return out;
    }

    /** The staff a leader sees (in dept and below, when given) who punch somewhere since day. */
    private List<JsonObject> members(String manager, String dept, String day) {
        Set<String> depts = led(manager);
        if (!dept.isEmpty()) {
            depts.retainAll(below(dept));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("staff")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject g = group(str(u, "gh"));
            if (depts.contains(str(u, "dept")) && g != null && str(g, "tjsj").compareTo(day) <= 0) {
                out.add(u);
            }
        }
        return out;
    }

    private boolean mayView(String viewer, String gh) {
        JsonObject u = st.find("staff", "gh", gh);
        return viewer.equals(gh) || u != null && led(viewer).contains(str(u, "dept"));
    }

    private JsonObject person(JsonObject u) {
        JsonObject r = new JsonObject();
        r.addProperty("ts_code", str(u, "gh"));
        r.addProperty("ts_name", str(u, "name"));
        r.addProperty("td_code", str(u, "dept"));
        r.addProperty("td_name", str(st.find("depts", "code", str(u, "dept")), "name"));
        return r;
    }

    private static String me(Server.Req q) {
        return q.gh != null ? q.gh : q.p("GH");
    }

    private static List<Object> list(Object row) {
        List<Object> l = new ArrayList<>();
        l.add(row);
        return l;
    }
}
