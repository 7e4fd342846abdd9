// Stands in for the app's server: the Meeting module's calls, answered from the Store.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.server.Server.env;
import static standin.server.Store.str;

/**
 * Tables: meeting_rooms, meeting_types, meeting_menu, meetingconf {isccflow}, meetings (tmu_state 1 申请中,
 * 2 申请通过, 4 已取消, 5 未通过; an approved meeting past its end reads as 3 已结束) and meeting_participants.
 * A meeting's approval steps and files go to flowtrack and flowatt, whose flow tabs ProcessHandlers serves.
 * Seed times may be written "D+1 09:00": days from today.
 */
class MeetingHandlers implements Server.Handlers {

    static final int PAGE_SIZE = 10;
    static final String[] STATE_NAMES = {"", "申请中", "申请通过", "已结束", "已取消", "未通过"};
    private static final Pattern DAY = Pattern.compile("D([+-]\\d+) (\\d\\d:\\d\\d)");

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        for (String t : new String[]{"meetings", "meeting_participants", "flowtrack"}) {
            for (JsonElement e : st.table(t)) {
                resolveDays(e.getAsJsonObject());
            }
        }
        st.counts.put(21, gh -> waiting(gh).size() + unanswered(gh));
        s.post("Home/GetMeetingMainList_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : st.table("meeting_menu")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                String name = str(r, "tam_name");
                r.addProperty("weidu_count", name.equals("待办会议") ? waiting(q.p("GH")).size() : name.equals("参会列表") ? unanswered(q.p("GH")) : 0);
                rows.add(r);
            }
            return env(0, "", rows);
        });
        s.post("Home/GetMeetingUseByDay_APP", q -> env(0, "", rooms(q.p("date"))));
        s.post("Home/GetAllMeetingType_APP", q -> env(0, "", list(st.table("meeting_types"))));
        s.post("Home/PublishMeeting_APP", this::publish);
        s.post("Home/GetPendingMeeting_APP", q -> {
            Map<String, Object> m = page(q, waiting(q.p("GH")), true);
            m.put("isccflow", str(st.db.getAsJsonObject("meetingconf"), "isccflow"));
            return m;
        });
        s.post("Home/GetMyVerifyMeeting_APP", q -> page(q, select(m -> str(m, "approved_by").equals(q.p("GH"))), true));
        s.post("Home/MeetingApprove_APP", q -> {
            String err = approve(q.p("GH"), q.p("workid"), q.p("shjg"), q.p("shyj"));
            return env(err == null ? 0 : 1, err == null ? "审批成功" : err, null);
        });
        s.post("Home/GetMyMeeting_APP", q -> page(q, select(m -> str(m, "ts_code").equals(q.p("GH"))
                && (q.p("state").isEmpty() || state(m).equals(q.p("state")))), false));
        s.post("Home/GetMyMeetingDetailByWorkID_APP", q -> detail(q.p("workid")));
        s.post("Home/CancleMyMeetingByWorkId_APP", q -> {
            JsonObject m = st.find("meetings", "workid", q.p("workid"));
            if (m == null || !state(m).equals("1") && !state(m).equals("2")) {
                return env(1, "该会议当前不能取消", null);
            }
            m.addProperty("tmu_state", "4");
            track(str(m, "workid"), q.gh == null ? str(m, "ts_code") : q.gh, "取消", "取消会议", "");
            return env(0, "取消成功", null);
        });
        s.post("Home/UpdateParticipants_APP", q -> {
            JsonObject p = JsonParser.parseString(q.p("appMeetingPublishStr")).getAsJsonObject();
            JsonObject m = st.find("meetings", "workid", str(p, "workid"));
            if (m == null) {
                return env(1, "会议不存在", null);
            }
            Set<String> leaders = expand(p.getAsJsonArray("publish_leaders"));
            Set<String> all = expand(p.getAsJsonArray("publish_range"));
            all.addAll(leaders);
            if (all.isEmpty()) {
                return env(1, "新增人员不能为空", null);
            }
            addParticipants(str(m, "workid"), all, leaders);
            return env(0, "新增成功", null);
        });
        s.post("Home/GetJoinMeetingByState_APP", this::joinList);
        s.post("Home/GetJoinMeeting_APP", this::joinList);
        s.post("Home/ReceiptJoinMeeting_App", this::receipt);
        s.post("Home/GetScanningJoinMeeting_APP", q -> {
            JsonObject p = signable(q.p("workid"), q.p("GH"));
            if (p.has("error")) {
                return env(1, str(p, "error"), null);
            }
            Map<String, Object> m = env(0, "", one(joinRow(p)));
            m.put("signstate", str(p, "tmp_sign"));
            m.put("havephoto", str(st.find("meetings", "workid", q.p("workid")), "havephoto"));
            return m;
        });
        s.post("Home/SignInJoinMeeting_APP", this::signIn);
        s.post("Home/GetMeetingParticipantsInfo_APP", q -> {
            List<Object> rows = new ArrayList<>();
            JsonObject m = st.find("meetings", "workid", q.p("workid"));
            for (JsonObject p : participants(q.p("workid"))) {
                String sign = signText(m, p);
                String want = q.p("state");
                if (want.equals("1") || want.equals("2") && !sign.equals("未签到") || want.equals("3") && sign.equals("未签到")
                        || want.equals("4") && sign.equals("迟到")) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("ts_code", str(p, "ts_code"));
                    r.put("ts_name", name(str(p, "ts_code")));
                    r.put("tmp_date", str(p, "tmp_date"));
                    r.put("tmp_state", sign);
                    rows.add(r);
                }
            }
            return env(0, "", rows);
        });
        s.open("/Meeting/FlowForm.htm", this::flowForm);
    }

    /** Approved meetings gh joins (tab state 0 to come, 1 signed in, 2 declined or missed), newest first. */
    private Object joinList(Server.Req q) {
        String want = q.p("state");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.table("meeting_participants")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject m = st.find("meetings", "workid", str(p, "workid"));
            if (!str(p, "ts_code").equals(q.p("GH")) || m == null || !state(m).equals("2") && !state(m).equals("3")
                    || !matches(q, m)) {
                continue;
            }
            String tab = str(p, "tmp_sign").equals("1") ? "1" : str(p, "tmp_hzstate").equals("2") || state(m).equals("3") ? "2" : "0";
            if (tab.equals(want)) {
                rows.add(p);
            }
        }
        rows.sort((a, b) -> start(b).compareTo(start(a)));
        return paged(q, rows, this::joinRow);
    }

    /** Join (1, or 1 with a colleague who attends instead) or decline (2, with a reason) an invitation. */
    private Object receipt(Server.Req q) {
        JsonObject p = st.find("meeting_participants", "tmp_pk", q.p("tmppk"));
        if (p == null) {
            return env(1, "参会记录不存在", null);
        }
        if (q.p("tmphzzt").equals("2") && q.p("tmphzcontent").isEmpty()) {
            return env(1, "回执内容不能为空", null);
        }
        String other = q.p("tmpconsignor");
        if (!other.isEmpty()) {
            if (st.find("staff", "gh", other) == null) {
                return env(1, "委托人不存在", null);
            }
            Set<String> one = new LinkedHashSet<>();
            one.add(other);
            addParticipants(str(p, "workid"), one, new LinkedHashSet<>());
            JsonObject o = participant(str(p, "workid"), other);
            o.addProperty("tmp_consignor", str(p, "ts_code"));
            o.addProperty("consignor_info", name(str(p, "ts_code")) + "委托参会");
            p.addProperty("tmp_consignor", other);
            p.addProperty("consignor_info", "已委托" + name(other) + "代参会");
        }
        p.addProperty("tmp_hzstate", q.p("tmphzzt"));
        p.addProperty("tmp_content", q.p("tmphzcontent"));
        p.addProperty("tmp_hzdate", now());
        return env(0, "回执成功", null);
    }

    /** Sign-in by the meeting's QR: workid with GH (no photo) or tscode and the photo as imgbase64. */
    private Object signIn(Server.Req q) {
        String gh = q.p("GH").isEmpty() ? q.p("tscode") : q.p("GH");
        JsonObject p = signable(q.p("workid"), gh);
        if (p.has("error")) {
            return env(1, str(p, "error"), null);
        }
        if (str(p, "tmp_sign").equals("1")) {
            return env(1, "您已签到", null);
        }
        if (str(st.find("meetings", "workid", q.p("workid")), "havephoto").equals("1") && q.p("imgbase64").isEmpty()) {
            return env(1, "本次会议需拍照签到", null);
        }
        if (!q.p("imgbase64").isEmpty()) {
            p.addProperty("photo", st.putFile("jpg", Base64.getMimeDecoder().decode(q.p("imgbase64"))));
        }
        p.addProperty("tmp_sign", "1");
        p.addProperty("tmp_date", now());
        return env(0, "签到成功", null);
    }

    /** gh's participant row of an approved, not yet ended meeting, or a row holding only "error". */
    private JsonObject signable(String workid, String gh) {
        JsonObject m = st.find("meetings", "workid", workid);
        JsonObject p = participant(workid, gh);
        String err = m == null ? "会议不存在" : state(m).equals("3") ? "会议已结束" : !state(m).equals("2") ? "会议未审批通过"
                : p == null ? "您不是本次会议的参会人员" : null;
        if (err != null) {
            p = new JsonObject();
            p.addProperty("error", err);
        }
        return p;
    }

    private Object publish(Server.Req q) {
        JsonObject p = JsonParser.parseString(q.p("meetingPublishStr")).getAsJsonObject();
        JsonObject room = st.find("meeting_rooms", "tmr_pk", str(p, "tmu_pk"));
        String from = str(p, "tmu_startdate"), to = str(p, "tmu_enddate");
        if (str(p, "tmu_title").isEmpty()) {
            return env(1, "请输入会议主题", null);
        }
        if (room == null || from.isEmpty() || to.compareTo(from) <= 0) {
            return env(1, "请选择会议室和时间", null);
        }
        if (booking(str(room, "tmr_pk"), from, to) != null) {
            return env(1, "该时间段会议室已被预订", null);
        }
        JsonObject m = new JsonObject();
        String workid = String.valueOf(nextId("meetings", "workid", 21001));
        m.addProperty("workid", workid);
        for (String f : new String[]{"tmu_title", "tmu_type", "tmu_date", "tmu_startdate", "tmu_enddate", "tmu_compere", "tmu_guest",
                "tmu_remark", "tmu_dept", "tmr_logo", "ts_code"}) {
            m.addProperty(f, str(p, f));
        }
        m.addProperty("tmu_pk", str(room, "tmr_pk"));
        m.addProperty("tmu_state", "1");
        m.addProperty("havephoto", str(room, "havephoto"));
        m.addProperty("approver", str(room, "manager"));
        m.addProperty("approved_by", "");
        m.addProperty("created", now());
        JsonArray files = new JsonArray();
        for (JsonElement e : p.has("publish_attachment") ? p.getAsJsonArray("publish_attachment") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject();
            byte[] b = st.file(str(a, "tfp_physicalname"));
            JsonObject f = new JsonObject();
            f.addProperty("tfp_id", workid + "-" + (files.size() + 1));
            f.addProperty("tfp_name", str(a, "tfp_name"));
            f.addProperty("tfp_suffix", str(a, "tfp_suffix"));
            f.addProperty("tfp_size", String.format("%.1fKB", (b == null ? 0 : b.length) / 1024.0));
            f.addProperty("tfp_physicalname", str(a, "tfp_physicalname"));
            files.add(f);
            JsonObject att = new JsonObject();
            att.addProperty("workid", workid);
            att.addProperty("mypk", str(f, "tfp_id"));
            att.addProperty("filename", str(a, "tfp_name"));
            att.addProperty("physical", str(a, "tfp_physicalname"));
            st.table("flowatt").add(att);
        }
        m.add("attachments", files);
        m.add("publish_range", p.get("publish_range"));
        st.table("meetings").add(m);
        Set<String> leaders = expand(p.getAsJsonArray("publish_leaders"));
        Set<String> all = new LinkedHashSet<>();
        for (String h : str(p, "tmu_compere").split(",")) {
            if (!h.isEmpty()) {
                all.add(h);
            }
        }
        all.addAll(leaders);
        all.addAll(expand(p.getAsJsonArray("publish_range")));
        addParticipants(workid, all, leaders);
        track(workid, str(p, "ts_code"), "申请", "发起", "");
        return env(0, "预约成功，等待审批", null);
    }

    /** Decides a meeting awaiting gh's approval (shjg 1 agree, 0 reject with a reason); the error text, or null. */
    private String approve(String gh, String workid, String shjg, String shyj) {
        JsonObject m = st.find("meetings", "workid", workid);
        if (m == null) {
            return "会议不存在";
        }
        if (!state(m).equals("1")) {
            return "该会议已审批";
        }
        if (!str(m, "approver").equals(gh)) {
            return "您无权审批该会议";
        }
        if (shjg.equals("0") && shyj.isEmpty()) {
            return "审批内容不能为空";
        }
        m.addProperty("tmu_state", shjg.equals("1") ? "2" : "5");
        m.addProperty("approved_by", gh);
        m.addProperty("approve_opinion", shyj);
        track(workid, gh, "审批", shjg.equals("1") ? "同意" : "不同意", shyj);
        return null;
    }

    /** The approval form flow_url points at: the meeting, and for its approver 同意/不同意 with an opinion. */
    private Object flowForm(Server.Req q) {
        JsonObject m = st.find("meetings", "workid", q.p("workid"));
        String gh = q.p("UserNo");
        if (m == null) {
            return html("<p>会议不存在</p>");
        }
        String msg = "";
        if (!q.p("shjg").isEmpty()) {
            String err = approve(gh, q.p("workid"), q.p("shjg"), q.p("shyj"));
            msg = "<p id=\"msg\">" + (err == null ? "审批成功" : esc(err)) + "</p>";
        }
        JsonObject room = st.find("meeting_rooms", "tmr_pk", str(m, "tmu_pk"));
        StringBuilder b = new StringBuilder(msg).append("<h3>").append(esc(str(m, "tmu_title"))).append("</h3><p>")
                .append(esc(str(room, "tmr_name"))).append(" ").append(str(m, "tmu_startdate")).append(" - ").append(str(m, "tmu_enddate"))
                .append("</p><p>申请人：").append(esc(name(str(m, "ts_code")))).append("</p><p id=\"state\">")
                .append(STATE_NAMES[Integer.parseInt(state(m))]).append("</p>");
        if (state(m).equals("1") && str(m, "approver").equals(gh)) {
            b.append("<form method=\"post\" action=\"").append(st.base).append("/Meeting/FlowForm.htm\">")
                    .append("<input type=\"hidden\" name=\"workid\" value=\"").append(str(m, "workid")).append("\">")
                    .append("<input type=\"hidden\" name=\"UserNo\" value=\"").append(esc(gh)).append("\">")
                    .append("<textarea name=\"shyj\"></textarea><button name=\"shjg\" value=\"1\">同意</button>")
                    .append("<button name=\"shjg\" value=\"0\">不同意</button></form>");
        }
        return html(b.toString());
    }

    private Object detail(String workid) {
        JsonObject m = st.find("meetings", "workid", workid);
        if (m == null) {
            return env(1, "会议不存在", null);
        }
        JsonObject room = st.find("meeting_rooms", "tmr_pk", str(m, "tmu_pk"));
        List<String> hosts = new ArrayList<>(), leaders = new ArrayList<>(), others = new ArrayList<>();
        for (String h : str(m, "tmu_compere").split(",")) {
            if (!h.isEmpty()) {
                hosts.add(name(h));
            }
        }
        for (JsonObject p : participants(workid)) {
            (str(p, "leader").equals("1") ? leaders : others).add(name(str(p, "ts_code")));
        }
        List<Object> rows = new ArrayList<>();
        rows.add(kv("会议主题", str(m, "tmu_title")));
        rows.add(kv("会议类型", typeName(m)));
        rows.add(kv("会议室", str(room, "tmr_name")));
        rows.add(kv("会议地点", str(room, "tmr_position")));
        rows.add(kv("开始时间", str(m, "tmu_startdate")));
        rows.add(kv("结束时间", str(m, "tmu_enddate")));
        rows.add(kv("主持人", String.join(",", hosts)));
        rows.add(kv("申请人", name(str(m, "ts_code"))));
        rows.add(kv("申请部门", str(m, "tmu_dept")));
        rows.add(kv("参会人员", String.join(",", others)));
        rows.add(kv("外来嘉宾", str(m, "tmu_guest")));
        rows.add(kv("申请状态", STATE_NAMES[Integer.parseInt(state(m))]));
        List<Object> files = new ArrayList<>();
        for (JsonElement e : m.has("attachments") ? m.getAsJsonArray("attachments") : new JsonArray()) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("tfp_url", st.fileUrl(str(f, "tfp_physicalname")));
            f.addProperty("tfp_downurl", st.fileUrl(str(f, "tfp_physicalname")));
            files.add(f);
        }
        Map<String, Object> out = env(0, "", rows);
        out.put("attachment", files);
        out.put("otherleaders", leaders.isEmpty() ? new ArrayList<>() : one(kv("参会领导", String.join(",", leaders))));
        out.put("neirong", one(kv("会议内容", str(m, "tmu_remark"))));
        return out;
    }

    /** Every room with its 20 half-hour cells 08:00-18:00 of date: 0 free, 1 past, 2 booked (by app_ts_name). */
    private List<Object> rooms(String date) {
        List<Object> rows = new ArrayList<>();
        String now = now();
        for (JsonElement e : st.table("meeting_rooms")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            JsonArray cells = new JsonArray();
            for (int i = 0; i < 20; i++) {
                String from = date + String.format(" %02d:%02d:00", 8 + i / 2, i % 2 * 30);
                String to = date + String.format(" %02d:%02d:00", 8 + (i + 1) / 2, (i + 1) % 2 * 30);
                JsonObject m = booking(str(r, "tmr_pk"), from, to);
                JsonObject c = new JsonObject();
                c.addProperty("start_time", from);
                c.addProperty("end_time", to);
                c.addProperty("room_canuse", m != null ? 2 : from.compareTo(now) < 0 ? 1 : 0);
                c.addProperty("app_ts_name", m == null ? "" : name(str(m, "ts_code")));
                cells.add(c);
            }
            r.add("time_cell", cells);
            rows.add(r);
        }
        return rows;
    }

    /** A meeting applied for or approved that holds the room somewhere in [from, to), or null. */
    private JsonObject booking(String room, String from, String to) {
        for (JsonElement e : st.table("meetings")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "tmu_pk").equals(room) && (state(m).equals("1") || state(m).equals("2") || state(m).equals("3"))
                    && str(m, "tmu_startdate").compareTo(to) < 0 && from.compareTo(str(m, "tmu_enddate")) < 0) {
                return m;
            }
        }
        return null;
    }

    /** Meetings awaiting gh's approval. */
    private List<JsonObject> waiting(String gh) {
        return select(m -> state(m).equals("1") && str(m, "approver").equals(gh));
    }

    /** Invitations gh has not answered, of approved meetings still to come. */
    private int unanswered(String gh) {
        int n = 0;
        for (JsonElement e : st.table("meeting_participants")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject m = st.find("meetings", "workid", str(p, "workid"));
            if (str(p, "ts_code").equals(gh) && str(p, "tmp_hzstate").equals("0") && m != null && state(m).equals("2")) {
                n++;
            }
        }
        return n;
    }

    private List<JsonObject> select(Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.table("meetings")) {
            if (keep.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** One page of meeting rows matching the search fields (title, starttime, endtime), newest first. */
    private Map<String, Object> page(Server.Req q, List<JsonObject> meetings, boolean flow) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : meetings) {
            if (matches(q, m)) {
                rows.add(m);
            }
        }
        rows.sort((a, b) -> str(b, "tmu_startdate").compareTo(str(a, "tmu_startdate")));
        return paged(q, rows, m -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("workid", str(m, "workid"));
            r.put("tmu_title", str(m, "tmu_title"));
            r.put("tmu_type", typeName(m));
            r.put("tmu_startdate", str(m, "tmu_startdate"));
            r.put("tmu_enddate", str(m, "tmu_enddate"));
            r.put("tmu_state", state(m));
            r.put("tmu_state_name", STATE_NAMES[Integer.parseInt(state(m))]);
            r.put("tmr_position", str(st.find("meeting_rooms", "tmr_pk", str(m, "tmu_pk")), "tmr_position"));
            if (flow) {
                r.put("flow_url", st.base + "/Meeting/FlowForm.htm?workid=" + str(m, "workid"));
            }
            return r;
        });
    }

    /** Page `page` (PAGE_SIZE rows) of rows, each written by out; Pages counts them all. */
    private static Map<String, Object> paged(Server.Req q, List<JsonObject> rows, Function<JsonObject, Object> out) {
        List<Object> l = new ArrayList<>();
        int from = (Math.max(1, parseInt(q.p("page"))) - 1) * PAGE_SIZE;
        for (int i = from; i < rows.size() && i < from + PAGE_SIZE; i++) {
            l.add(out.apply(rows.get(i)));
        }
        return env(0, "", l, Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    private static boolean matches(Server.Req q, JsonObject m) {
        String day = str(m, "tmu_startdate");
        day = day.length() >= 10 ? day.substring(0, 10) : day;
        return str(m, "tmu_title").contains(q.p("title"))
                && (q.p("starttime").isEmpty() || day.compareTo(q.p("starttime")) >= 0)
                && (q.p("endtime").isEmpty() || day.compareTo(q.p("endtime")) <= 0);
    }

    private Map<String, Object> joinRow(JsonObject p) {
        JsonObject m = st.find("meetings", "workid", str(p, "workid"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("consignor_info", str(p, "consignor_info"));
        r.put("tmp_pk", str(p, "tmp_pk"));
        r.put("workid", str(p, "workid"));
        r.put("tmu_title", str(m, "tmu_title"));
        r.put("tmu_type", typeName(m));
        r.put("tmu_startdate", str(m, "tmu_startdate"));
        r.put("tmu_enddate", str(m, "tmu_enddate"));
        r.put("tmp_state", str(p, "tmp_sign"));
        r.put("tmp_content", str(p, "tmp_content"));
        r.put("tmp_hzdate", str(p, "tmp_hzdate"));
        r.put("tmp_hzstate", str(p, "tmp_hzstate"));
        r.put("having_sign", str(p, "tmp_sign"));
        r.put("tmr_position", str(st.find("meeting_rooms", "tmr_pk", str(m, "tmu_pk")), "tmr_position"));
        return r;
    }

    private String signText(JsonObject m, JsonObject p) {
        if (!str(p, "tmp_sign").equals("1")) {
            return "未签到";
        }
        return str(p, "tmp_date").compareTo(str(m, "tmu_startdate")) > 0 ? "迟到" : "已签到";
    }

    /** Staff named by publish ranges: 0 everyone, 1 and 4 staff numbers, 2 departments (with those below), 3 posts. */
    private Set<String> expand(JsonArray ranges) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement e : ranges == null ? new JsonArray() : ranges) {
            JsonObject r = e.getAsJsonObject();
            String type = str(r, "publish_type");
            JsonElement l = r.get("receiver_list");
            JsonArray codes = l != null && l.isJsonArray() ? l.getAsJsonArray() : new JsonArray();
            for (JsonElement s : st.table("staff")) {
                JsonObject u = s.getAsJsonObject();
                boolean in = type.equals("0");
                for (JsonElement c : codes) {
                    String code = c.getAsString();
                    in |= (type.equals("1") || type.equals("4")) && str(u, "gh").equals(code)
                            || type.equals("2") && st.inDept(str(u, "dept"), Collections.singletonList(code))
                            || type.equals("3") && (str(u, "station").equals(code)
                            || str(u, "station").equals(str(st.find("stations", "no", code), "name")));
                }
                if (in) {
                    out.add(str(u, "gh"));
                }
            }
        }
        return out;
    }

    private void addParticipants(String workid, Set<String> ghs, Set<String> leaders) {
        for (String gh : ghs) {
            if (participant(workid, gh) != null) {
                continue;
            }
            JsonObject p = new JsonObject();
            p.addProperty("tmp_pk", String.valueOf(nextId("meeting_participants", "tmp_pk", 1)));
            p.addProperty("workid", workid);
            p.addProperty("ts_code", gh);
            p.addProperty("leader", leaders.contains(gh) ? "1" : "0");
            p.addProperty("tmp_hzstate", "0");
            p.addProperty("tmp_sign", "0");
            st.table("meeting_participants").add(p);
        }
    }

    private JsonObject participant(String workid, String gh) {
        for (JsonObject p : participants(workid)) {
            if (str(p, "ts_code").equals(gh)) {
                return p;
            }
        }
        return null;
    }

    private List<JsonObject> participants(String workid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.table("meeting_participants")) {
            if (str(e.getAsJsonObject(), "workid").equals(workid)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** Adds a step to the flow track of workid (table flowtrack, which ProcessHandlers serves for all modules). */
    private void track(String workid, String gh, String node, String action, String opinion) {
        JsonObject t = new JsonObject();
        t.addProperty("workid", workid);
        t.addProperty("ndfromt", node);
        t.addProperty("empfromt", name(gh));
        t.addProperty("rdt", now());
        t.addProperty("actiontypetext", action);
        t.addProperty("copytext", opinion);
        st.table("flowtrack").add(t);
    }

    /** Stored state; an approved meeting that has ended reads as 3. */
    private static String state(JsonObject m) {
        String s = str(m, "tmu_state");
        return s.equals("2") && str(m, "tmu_enddate").compareTo(now()) < 0 ? "3" : s;
    }

    private String start(JsonObject p) {
        return str(st.find("meetings", "workid", str(p, "workid")), "tmu_startdate");
    }

    private String typeName(JsonObject m) {
        return str(st.find("meeting_types", "tE_KEY", str(m, "tmu_type")), "tE_NAME");
    }

    private String name(String gh) {
        return str(st.find("staff", "gh", gh), "name");
    }

    private int nextId(String table, String field, int first) {
        int max = first - 1;
        for (JsonElement e : st.table(table)) {
            max = Math.max(max, parseInt(str(e.getAsJsonObject(), field)));
        }
        return max + 1;
    }

    /** Turns seed times "D+n HH:mm" into "yyyy-MM-dd HH:mm:00" n days from today. */
    private static void resolveDays(JsonObject row) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            Matcher x = e.getValue().isJsonPrimitive() ? DAY.matcher(e.getValue().getAsString()) : null;
            if (x != null && x.matches()) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, Integer.parseInt(x.group(1).replace("+", "")));
                e.setValue(new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " " + x.group(2) + ":00"));
            }
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<Object> list(JsonArray a) {
        List<Object> l = new ArrayList<>();
        for (JsonElement e : a) {
            l.add(e);
        }
        return l;
    }

    private static List<Object> one(Object row) {
        List<Object> l = new ArrayList<>();
        l.add(row);
        return l;
    }

    private static Map<String, Object> kv(String key, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("value", value);
        return m;
    }

    private static Server.Raw html(String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>会议审批</title></head><body>" + body + "</body></html>";
        return new Server.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
