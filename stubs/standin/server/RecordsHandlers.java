// Stands in for the app's server: the Records module's calls, answered from the Store.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import static standin.server.Server.env;
import static standin.server.Store.str;

/** Payslips ("wages"), archive loans ("borrows"), antibacterial orders ("anti_orders"), critical lab values ("criticals"). */
class RecordsHandlers implements Server.Handlers {

    static final int PAGE_SIZE = 10;
    /** Loan states: 00 to be collected (confirm receipt), 02 lent out (to return), 01 returned. */
    static final String COLLECT = "00", LENT = "02", RETURNED = "01";
    /** Order states as AntiSearch sends them: "" applying, 0 refused, 1 agreed, 3 void. */
    static final Map<String, String> ANTI_STATES = new LinkedHashMap<>();

    static {
        ANTI_STATES.put("", "申请中");
        ANTI_STATES.put("0", "不同意");
        ANTI_STATES.put("1", "同意");
        ANTI_STATES.put("3", "逾期作废");
    }

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        registerWages(s);
        registerBorrow(s);
        registerAnti(s);
        registerCritical(s);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String name(String gh) {
        return str(st.find("staff", "gh", gh), "name");
    }

    private static Map<String, Object> kv(String key, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("value", value);
        return m;
    }

    /** The rows of a table that keep passes, a page at a time (page counts from 1). */
    private Map<String, Object> page(String table, String page, Predicate<JsonObject> keep) {
        List<Object> all = new ArrayList<>();
        for (JsonElement e : st.table(table)) {
            if (keep.test(e.getAsJsonObject())) {
                all.add(e);
            }
        }
        int p = Math.max(1, Integer.parseInt(page.isEmpty() ? "1" : page));
        int from = Math.min(all.size(), (p - 1) * PAGE_SIZE);
        return env(0, "", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))),
                Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    /** day (yyyy-MM-dd...) lies within the optional from/to dates. */
    private static boolean within(String day, String from, String to) {
        String d = day.length() >= 10 ? day.substring(0, 10) : day;
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }

    private void registerWages(Server s) {
        // years newest first, each with its months newest first
        s.post("Home/GetSalaryTotalInfoByGH_APP", q -> {
            Map<String, List<Object>> years = new TreeMap<>(java.util.Collections.reverseOrder());
            for (JsonElement e : st.table("wages")) {
                JsonObject w = e.getAsJsonObject();
                if (str(w, "gh").equals(q.gh)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("salary_month", str(w, "month"));
                    m.put("month_money", str(w, "total"));
                    years.computeIfAbsent(str(w, "month").substring(0, 4), k -> new ArrayList<>()).add(m);
                }
            }
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, List<Object>> y : years.entrySet()) {
                y.getValue().sort((a, b) -> String.valueOf(((Map<?, ?>) b).get("salary_month"))
                        .compareTo(String.valueOf(((Map<?, ?>) a).get("salary_month"))));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("salary_year", y.getKey());
                m.put("salary_monthlist", y.getValue());
                rows.add(m);
            }
            return env(0, "", rows);
        });
        // the payslip's items travel as JSON text in entity
        s.post("Home/GetSalaryDetailByGH_APP", q -> {
            for (JsonElement e : st.table("wages")) {
                JsonObject w = e.getAsJsonObject();
                if (str(w, "gh").equals(q.gh) && q.p("GH").equals(q.gh) && str(w, "month").equals(q.p("salary_month"))) {
                    Map<String, Object> m = env(0, "", null);
                    m.put("entity", w.getAsJsonArray("items").toString());
                    return m;
                }
            }
            return env(1, "该月没有工资记录", null);
        });
    }

    private void registerBorrow(Server s) {
        s.post("Home/GetBorrowState_APP", q -> {
            List<Object> rows = new ArrayList<>();
            st.table("borrow_states").forEach(rows::add);
            return env(0, "", rows);
        });
        // archivename matches the archive's name or number; tabstate "" is every state
        s.post("Home/GetArchiveBorrowInfo_APP", q -> page("borrows", q.p("page"), b -> {
            if (!str(b, "gh").equals(q.p("borrowtscode")) || !q.p("tabstate").isEmpty() && !q.p("tabstate").equals(str(b, "tab_state"))) {
                return false;
            }
            b.addProperty("ts_name", name(str(b, "gh")));
            b.addProperty("tab_state_name", str(st.find("borrow_states", "appcode", str(b, "tab_state")), "code_name"));
            return str(b, "tai_name").contains(q.p("archivename")) || str(b, "tai_code").contains(q.p("archivename"));
        }));
        s.post("Home/GetArchiveBorrowInfoDetailByPk_APP", q -> {
            JsonObject b = st.find("borrows", "tab_pk", q.p("borrowPk"));
            if (b == null) {
                return env(1, "借阅记录不存在", null);
            }
            List<Object> rows = new ArrayList<>();
            String[][] fields = {{"档案编号", "tai_code"}, {"档案名称", "tai_name"}, {"借阅方式", "tab_store_name"},
                    {"借阅用途", "tab_purpose"}, {"借出日期", "tab_borrowdate"}, {"预计归还", "tab_returndate"},
                    {"实际归还", "tab_actualdate"}};
            rows.add(kv("借阅人", name(str(b, "gh"))));
            for (String[] f : fields) {
                if (!str(b, f[1]).isEmpty()) {
                    rows.add(kv(f[0], str(b, f[1])));
                }
            }
            rows.add(kv("状态", str(st.find("borrow_states", "appcode", str(b, "tab_state")), "code_name")));
            JsonArray att = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("attachment")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("tfp_url", st.base + "/borrowfile/" + str(a, "tfp_id"));
                a.remove("text");
                att.add(a);
            }
            Map<String, Object> m = env(0, "", rows);
            m.put("attachment", att);
            m.put("needConfirm", str(b, "tab_state").equals(COLLECT) ? "1" : "0");
            m.put("needReturn", str(b, "tab_state").equals(LENT) ? "1" : "0");
            return m;
        });
        s.post("Home/ArchiveReceiptConfirm_APP", q -> loanStep(q, COLLECT, LENT, "tab_borrowdate"));
        s.post("Home/ArchiveReturnOp_APP", q -> loanStep(q, LENT, RETURNED, "tab_actualdate"));
        s.open("/borrowfile/", q -> {
            String id = q.path.substring("/borrowfile/".length());
            for (JsonElement b : st.table("borrows")) {
                for (JsonElement a : b.getAsJsonObject().getAsJsonArray("attachment")) {
                    if (str(a.getAsJsonObject(), "tfp_id").equals(id)) {
                        String html = "<html><body><h3>" + str(a.getAsJsonObject(), "tfp_name") + "</h3><p>"
                                + str(a.getAsJsonObject(), "text") + "</p></body></html>";
                        return new Server.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            return null;
        });
    }

    /** Moves the borrower's own loan from one state to the next and stamps the day. */
    private Object loanStep(Server.Req q, String from, String to, String stamp) {
        JsonObject b = st.find("borrows", "tab_pk", q.p("borrowPk"));
        if (b == null || !str(b, "gh").equals(q.p("tscode"))) {
            return env(1, "只能操作本人的借阅", null);
        }
        if (!str(b, "tab_state").equals(from)) {
            return env(1, "当前状态不能进行此操作", null);
        }
        b.addProperty("tab_state", to);
        b.addProperty(stamp, now().substring(0, 10));
        return env(0, "操作成功", null);
    }

    private void registerAnti(Server s) {
        // the departments that have orders
        s.post("Home/GetAntibacterialsDeptInfo_APP", q -> {
            List<Object> rows = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonElement e : st.table("anti_orders")) {
                String code = str(e.getAsJsonObject(), "dept_code");
                if (!seen.contains(code)) {
                    seen.add(code);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("dept_code", code);
                    m.put("dept_name", str(st.find("depts", "code", code), "name"));
                    rows.add(m);
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/GetAntibacterials_APP", q -> page("anti_orders", q.p("page"), o -> {
            o.addProperty("state_name", ANTI_STATES.get(str(o, "state")));
            return (q.p("deptcode").isEmpty() || q.p("deptcode").equals(str(o, "dept_code")))
                    && q.p("state").equals(str(o, "state")) && within(str(o, "apply_date"), q.p("starttime"), q.p("endtime"));
        }));
        s.post("Home/GetAntibacterialsDetail_APP", q -> {
            JsonObject o = order(q);
            if (o == null) {
                return env(1, "医嘱不存在", null);
            }
            List<Object> rows = new ArrayList<>();
            String[][] fields = {{"患者姓名", "patient_name"}, {"住院号", "inp_no"}, {"床位号", "bed_label"},
                    {"药品", "drug"}, {"用法用量", "dosage"}, {"申请理由", "reason"}, {"申请医生", "apply_doctorname"},
                    {"申请时间", "apply_date"}};
            for (String[] f : fields) {
                rows.add(kv(f[0], str(o, f[1])));
            }
            rows.add(kv("状态", ANTI_STATES.get(str(o, "state"))));
            for (JsonElement h : o.getAsJsonArray("history")) {
                rows.add(kv(str(h.getAsJsonObject(), "name") + " " + str(h.getAsJsonObject(), "time"),
                        str(h.getAsJsonObject(), "text")));
            }
            return env(0, "", rows);
        });
        // declared by the app (api.Antibacterial.getAntiApprovalApi) but no screen calls it: subtype 1 agrees, 0 refuses
        s.post("Home/DealAntibacterials_APP", q -> {
            JsonObject o = order(q);
            if (o == null || !str(o, "state").isEmpty()) {
                return env(1, "该医嘱已审核", null);
            }
            if (!q.p("subtype").matches("[01]")) {
                return env(1, "审核结果无效", null);
            }
            o.addProperty("state", q.p("subtype"));
            JsonObject h = new JsonObject();
            h.addProperty("name", name(q.p("GH")));
            h.addProperty("time", now());
            h.addProperty("text", ANTI_STATES.get(q.p("subtype")) + "：" + q.p("consultationtext"));
            o.getAsJsonArray("history").add(h);
            return env(0, "审核成功", null);
        });
    }

    private JsonObject order(Server.Req q) {
        for (JsonElement e : st.table("anti_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "patient_id").equals(q.p("patientid")) && str(o, "visit_id").equals(q.p("visitid"))
                    && str(o, "order_no").equals(q.p("orderno")) && str(o, "order_sub_no").equals(q.p("ordersubno"))) {
                return o;
            }
        }
        return null;
    }

    private void registerCritical(Server s) {
        // the values of the user's department; state 1 untreated, 2 handled, "" all
        s.post("Home/GetCriticalAll_APP", q -> {
            String dept = str(st.find("staff", "gh", q.p("GH")), "dept");
            return page("criticals", q.p("page"), c -> str(c, "dept").equals(dept)
                    && (q.p("state").isEmpty() || str(c, "item_state").equals(q.p("state").equals("2") ? "已处理" : "未处理"))
                    && str(c, "test_no").contains(q.p("test_no")) && str(c, "patient_id").contains(q.p("patientid"))
                    && within(str(c, "test_date"), q.p("starttime"), q.p("endtime")));
        });
        s.post("Home/CriticalDealWith_APP", q -> {
            JsonObject u = st.find("staff", "gh", q.p("empno"));
            if (u == null || !str(u, "pwd").equals(q.p("pwd"))) {
                return env(1, "用户名或密码错误", null);
            }
            JsonObject c = null;
            for (JsonElement e : st.table("criticals")) {
                if (str(e.getAsJsonObject(), "test_no").equals(q.p("testno"))
                        && str(e.getAsJsonObject(), "patient_id").equals(q.p("patientid"))) {
                    c = e.getAsJsonObject();
                }
            }
            if (c == null) {
                return env(1, "危急值不存在", null);
            }
            if (str(c, "item_state").equals("已处理")) {
                return env(1, "该申请单已被处理", null);
            }
            c.addProperty("item_state", "已处理");
            c.addProperty("dispose", q.p("dispose"));
            c.addProperty("check_by", str(u, "name"));
            c.addProperty("check_time", now());
            return env(0, "处理成功", null);
        });
    }
}
