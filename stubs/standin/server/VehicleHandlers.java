// Stands in for the app's server: the Vehicle module's calls, answered from the Store.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Server.env;
import static standin.server.Store.str;

/**
 * Car use (module 73). Requests ("car_records") go 待派车 → 已派车 (a manager dispatches a car and a driver) →
 * 已还车, or 待派车 → 已拒绝; a pending one may be deleted. "car_conf" holds the apply mode ("1" free form, "2" a
 * car and slots from the day grid), the managers, the drivers, the natures and the cost types.
 */
class VehicleHandlers implements Server.Handlers {

    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final String WAIT = "待派车", SENT = "已派车", BACK = "已还车", REFUSED = "已拒绝";

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        s.post("Home/IsCarManager_APP", q -> env(0, "", flag(in("managers", q.p("GH")))));
        s.post("Home/IsDriver_APP", q -> env(0, "", flag(in("drivers", q.p("GH")))));
        s.post("Home/GetUseCarNature_APP", q -> env(0, "", list("natures")));
        s.post("Home/GetCostType_APP", q -> env(0, "", list("costtypes")));
        s.post("Home/GetCarOneDayUseRecord_APP", this::day);
        s.post("Home/ApplyUseCar_APP", this::apply);
        s.post("Home/GetCarApplyRecords_APP", q -> page(q, r -> (str(r, "tcr_operator").equals(q.p("GH"))
                || str(r, "tcr_user_gh").equals(q.p("GH"))) && str(r, "tcr_cause").contains(q.p("tcr_cause"))));
        s.post("Home/GetDriverCarRecords_APP", q -> page(q, r -> str(r, "driver").equals(q.p("GH"))));
        s.post("Home/GetCarRecordsByState_APP", q -> {
            if (!in("managers", q.p("GH"))) {
                return env(1, "无车辆管理权限", null);
            }
            return page(q, r -> str(r, "tcr_state").equals(WAIT) == q.p("state").equals("1")
                    && str(r, "tcr_cause").contains(q.p("tcr_cause")));
        });
        s.post("Home/GetCarRecordDetail_APP", q -> {
            JsonObject r = st.find("car_records", "tcr_pk", q.p("tcr_pk"));
            return r == null ? env(1, "申请不存在", null) : env(0, "", detail(r));
        });
        s.post("Home/GetFreeCars_APP", q -> {
            JsonObject r = st.find("car_records", "tcr_pk", q.p("tcr_pk"));
            List<Object> rows = new ArrayList<>();
            for (JsonElement c : st.table("cars")) {
                if (r != null && booker(str(c.getAsJsonObject(), "tci_pk"), "tci_pk", r) == null) {
                    rows.add(code(str(c.getAsJsonObject(), "tci_pk"), str(c.getAsJsonObject(), "tci_num")));
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/GetFreeDrivers_APP", q -> {
            JsonObject r = st.find("car_records", "tcr_pk", q.p("tcr_pk"));
            List<Object> rows = new ArrayList<>();
            for (JsonElement d : conf().getAsJsonArray("drivers")) {
                if (r != null && booker(d.getAsString(), "driver", r) == null) {
                    rows.add(code(d.getAsString(), name(d.getAsString())));
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/DispatchingCars_APP", this::dispatch);
        s.post("Home/RefuseSendCars_APP", q -> {
            JsonObject r = st.find("car_records", "tcr_pk", q.p("tcr_pk"));
            if (!in("managers", q.p("GH"))) {
                return env(1, "无车辆管理权限", null);
            }
            if (r == null || !str(r, "tcr_state").equals(WAIT)) {
                return env(1, "该申请已处理", null);
            }
            if (q.p("content").trim().isEmpty()) {
                return env(1, "原因不能为空", null);
            }
            r.addProperty("tcr_state", REFUSED);
            r.addProperty("refuse", q.p("content"));
            return env(0, "提交成功", null);
        });
        s.post("Home/CancelCarRecord_APP", q -> {
            JsonObject r = st.find("car_records", "tcr_pk", q.p("tcr_pk"));
            if (r == null || !str(r, "tcr_operator").equals(q.p("GH")) && !in("managers", q.p("GH"))) {
                return env(1, "只能删除本人的申请", null);
            }
            if (!str(r, "tcr_state").equals(WAIT)) {
                return env(1, "已处理的申请不能删除", null);
            }
            st.table("car_records").remove(r);
            return env(0, "删除成功", null);
        });
        s.post("Home/ReturnCar_APP", this::giveBack);
        s.post("Home/GetCarCosts_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement c : st.table("car_costs")) {
                if (str(c.getAsJsonObject(), "tcr_pk").equals(q.p("tcr_pk"))) {
                    rows.add(c);
                }
            }
            return env(0, "", rows);
        });
    }

    private JsonObject conf() {
        return st.db.getAsJsonObject("car_conf");
    }

    private boolean in(String role, String gh) {
        return conf().getAsJsonArray(role).contains(new com.google.gson.JsonPrimitive(gh));
    }

    private List<Object> list(String key) {
        List<Object> rows = new ArrayList<>();
        conf().getAsJsonArray(key).forEach(rows::add);
        return rows;
    }

    private static List<Object> flag(boolean yes) {
        List<Object> rows = new ArrayList<>();
        rows.add(yes ? "1" : "0");
        return rows;
    }

    private String name(String gh) {
        return str(st.find("staff", "gh", gh), "name");
    }

    private static Map<String, Object> code(String appcode, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appcode", appcode);
        m.put("code_name", name);
        return m;
    }

    private static LocalDateTime time(String s) {
        return LocalDateTime.parse(s.substring(0, 16), MINUTE);
    }

    /** The live request (pending or dispatched) other than self whose value of field is v and whose time overlaps from-to. */
    private JsonObject booker(String v, String field, LocalDateTime from, LocalDateTime to, JsonObject self) {
        for (JsonElement x : st.table("car_records")) {
            JsonObject r = x.getAsJsonObject();
            boolean live = str(r, "tcr_state").equals(WAIT) || str(r, "tcr_state").equals(SENT);
            if (r != self && live && str(r, field).equals(v) && time(str(r, "tcr_startdate")).isBefore(to)
                    && from.isBefore(time(str(r, "tcr_enddate")))) {
                return r;
            }
        }
        return null;
    }

    private JsonObject booker(String v, String field, JsonObject self) {
        return booker(v, field, time(str(self, "tcr_startdate")), time(str(self, "tcr_enddate")), self);
    }

    /** Each car's day from 08:00 to 20:00 in half hours: 0 free, 1 past, 2 booked (by app_ts_name). */
    private Object day(Server.Req q) {
        LocalDateTime start = LocalDate.parse(q.p("date")).atTime(8, 0), now = LocalDateTime.now();
        List<Object> cars = new ArrayList<>();
        for (JsonElement c : st.table("cars")) {
            JsonObject car = c.getAsJsonObject().deepCopy();
            JsonArray cells = new JsonArray();
            for (int i = 0; i < 24; i++) {
                LocalDateTime from = start.plusMinutes(30 * i), to = from.plusMinutes(30);
                JsonObject b = booker(str(car, "tci_pk"), "tci_pk", from, to, null);
                JsonObject cell = new JsonObject();
                cell.addProperty("start_time", from.format(MINUTE));
                cell.addProperty("end_time", to.format(MINUTE));
                cell.addProperty("car_canuse", b != null ? 2 : to.isBefore(now) ? 1 : 0);
                cell.addProperty("app_ts_name", b == null ? "" : str(b, "tcr_user"));
                cells.add(cell);
            }
            car.add("time_cell", cells);
            cars.add(car);
        }
        Map<String, Object> m = env(0, "", cars);
        m.put("ApplyCarMode", str(conf(), "mode"));
        return m;
    }

    private Object apply(Server.Req q) {
        if (q.p("TCR_STARTDATE").length() < 16 || q.p("TCR_ENDDATE").length() < 16
                || q.p("TCR_STARTDATE").compareTo(q.p("TCR_ENDDATE")) >= 0) {
            return env(1, "用车时间无效", null);
        }
        JsonObject car = st.find("cars", "tci_pk", q.p("TCI_PK"));
        if (!q.p("TCI_PK").isEmpty() && (car == null || booker(q.p("TCI_PK"), "tci_pk", time(q.p("TCR_STARTDATE")),
                time(q.p("TCR_ENDDATE")), null) != null)) {
            return env(1, "所选时段车辆已被预定", null);
        }
        JsonObject r = new JsonObject();
        int pk = 73000;
        for (JsonElement x : st.table("car_records")) {
            pk = Math.max(pk, Integer.parseInt(str(x.getAsJsonObject(), "tcr_pk")));
        }
        r.addProperty("tcr_pk", String.valueOf(pk + 1));
        r.addProperty("tcr_state", WAIT);
        r.addProperty("tcr_user_gh", q.p("TCR_USER"));
        r.addProperty("tcr_user", name(q.p("TCR_USER")));
        r.addProperty("tcr_operator", q.p("TCR_OPERATOR"));
        r.addProperty("tcr_nature", q.p("TCR_NATURE"));
        r.addProperty("tcr_cause", q.p("TCR_CAUSE"));
        r.addProperty("tcr_number", Integer.parseInt(q.p("TCR_NUMBER")));
        r.addProperty("tcr_applydate", q.p("TCR_APPLYDATE"));
        r.addProperty("tcr_startdate", q.p("TCR_STARTDATE"));
        r.addProperty("tcr_enddate", q.p("TCR_ENDDATE"));
        r.addProperty("tcr_way", q.p("TCR_WAY"));
        r.addProperty("tci_maleage", q.p("TCI_MALEAGE"));
        r.addProperty("tci_remark", q.p("TCI_REMARK"));
        r.addProperty("tci_pk", q.p("TCI_PK"));
        r.addProperty("tci_num", str(car, "tci_num"));
        st.table("car_records").add(r);
        return env(0, "申请成功", null);
    }

    /** Requests matching the filter and the start-date range, newest application first, a page at a time. */
    private Object page(Server.Req q, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement x : st.table("car_records")) {
            JsonObject r = x.getAsJsonObject();
            String day = str(r, "tcr_startdate").substring(0, 10);
            if (keep.test(r) && (q.p("starttime").isEmpty() || day.compareTo(q.p("starttime")) >= 0)
                    && (q.p("endtime").isEmpty() || day.compareTo(q.p("endtime")) <= 0)) {
                all.add(r);
            }
        }
        all.sort((a, b) -> str(b, "tcr_applydate").compareTo(str(a, "tcr_applydate")));
        int page = Math.max(1, Integer.parseInt(q.p("page").isEmpty() ? "1" : q.p("page")));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return env(0, "", new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))),
                Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    private List<Object> detail(JsonObject r) {
        List<Object> rows = new ArrayList<>();
        String nature = "";
        for (JsonElement n : conf().getAsJsonArray("natures")) {
            if (str(n.getAsJsonObject(), "appcode").equals(str(r, "tcr_nature"))) {
                nature = str(n.getAsJsonObject(), "code_name");
            }
        }
        String[][] kv = {{"用车人", str(r, "tcr_user")}, {"用车性质", nature}, {"用车原因", str(r, "tcr_cause")},
                {"行车路线", str(r, "tcr_way")}, {"乘车人数", str(r, "tcr_number")}, {"开始时间", str(r, "tcr_startdate")},
                {"结束时间", str(r, "tcr_enddate")}, {"预计里程", str(r, "tci_maleage")}, {"备注", str(r, "tci_remark")},
                {"申请时间", str(r, "tcr_applydate")}, {"状态", str(r, "tcr_state")}, {"车牌号", str(r, "tci_num")},
                {"驾驶员", name(str(r, "driver"))}, {"派车备注", str(r, "dispatch_remark")}, {"拒绝原因", str(r, "refuse")}};
        for (String[] p : kv) {
            if (!p[1].isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("key", p[0]);
                m.put("value", p[1]);
                rows.add(m);
            }
        }
        return rows;
    }

    /** dispatchingStr {tcrpk, GH, records[{key 车牌号|驾驶员|备注, value}]}. */
    private Object dispatch(Server.Req q) {
        JsonObject in = JsonParser.parseString(q.p("dispatchingStr")).getAsJsonObject();
        JsonObject r = st.find("car_records", "tcr_pk", str(in, "tcrpk"));
        if (!in("managers", str(in, "GH"))) {
            return env(1, "无车辆管理权限", null);
        }
        if (r == null || !str(r, "tcr_state").equals(WAIT)) {
            return env(1, "该申请已处理", null);
        }
        Map<String, String> v = new LinkedHashMap<>();
        for (JsonElement e : in.getAsJsonArray("records")) {
            v.put(str(e.getAsJsonObject(), "key"), str(e.getAsJsonObject(), "value"));
        }
        JsonObject car = st.find("cars", "tci_pk", v.getOrDefault("车牌号", ""));
        String driver = v.getOrDefault("驾驶员", "");
        if (car == null || booker(str(car, "tci_pk"), "tci_pk", r) != null) {
            return env(1, "所选车辆不可用", null);
        }
        if (!in("drivers", driver) || booker(driver, "driver", r) != null) {
            return env(1, "所选驾驶员不可用", null);
        }
        r.addProperty("tcr_state", SENT);
        r.addProperty("tci_pk", str(car, "tci_pk"));
        r.addProperty("tci_num", str(car, "tci_num"));
        r.addProperty("driver", driver);
        r.addProperty("dispatch_remark", v.getOrDefault("备注", ""));
        return env(0, "派车成功", null);
    }

    /** returnCarStr {tcr_pk, GH, costs[{tcc_costtype, tcc_costdate_str, tcc_cost, tcc_remark}]}: returns the car, keeps the costs. */
    private Object giveBack(Server.Req q) {
        JsonObject in = JsonParser.parseString(q.p("returnCarStr")).getAsJsonObject();
        JsonObject r = st.find("car_records", "tcr_pk", str(in, "tcr_pk"));
        if (r == null || !str(r, "tcr_state").equals(SENT) && !str(r, "tcr_state").equals(BACK)) {
            return env(1, "该申请尚未派车", null);
        }
        for (JsonElement e : in.getAsJsonArray("costs")) {
            JsonObject c = e.getAsJsonObject();
            String type = "";
            for (JsonElement t : conf().getAsJsonArray("costtypes")) {
                if (str(t.getAsJsonObject(), "appcode").equals(str(c, "tcc_costtype"))) {
                    type = str(t.getAsJsonObject(), "code_name");
                }
            }
            if (type.isEmpty() || str(c, "tcc_costdate_str").isEmpty()) {
                return env(1, "费用类型或日期无效", null);
            }
            JsonObject cost = new JsonObject();
            cost.addProperty("tcc_pk", String.valueOf(7300 + st.table("car_costs").size() + 1));
            cost.addProperty("tcr_pk", str(r, "tcr_pk"));
            cost.addProperty("tci_pk", str(r, "tci_pk"));
            cost.addProperty("tci_num", str(r, "tci_num"));
            cost.addProperty("tcr_code", str(r, "driver"));
            cost.addProperty("tcr_code_name", name(str(r, "driver")));
            cost.addProperty("tcc_costtype", str(c, "tcc_costtype"));
            cost.addProperty("tcc_costtype_name", type);
            cost.addProperty("tcc_costdate_str", str(c, "tcc_costdate_str"));
            cost.addProperty("tcc_cost", c.get("tcc_cost").getAsBigDecimal());
            cost.addProperty("tcc_remark", str(c, "tcc_remark"));
            st.table("car_costs").add(cost);
        }
        r.addProperty("tcr_state", BACK);
        return env(0, "还车成功", null);
    }
}
