// Stands in for the app's server: the AddressBook module's calls, answered from the Store.
package standin.server;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Server.env;
import static standin.server.Store.str;

/**
 * Staff come from "staff", departments from "depts", posts from "stations" (matched to staff by
 * station name), contact groups from "abgroups" {pk, code = owner GH or "public", name, sort, date,
 * area_no} and their members from "abgroupitems" {pk, group, gh}.
 */
class AddressBookHandlers implements Server.Handlers {

    /** The SM4 keys the app decrypts the tree with: OrganizationFragment (top level), OrganizationActivity (below). */
    static final String SM4_KEY_TOP = "SM4_KEY_PLACEHOLDER";
    static final String SM4_KEY_SUB = "YOUR_SM4_KEY_HEX";

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        s.post("Home/GetAllStaff_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject u : rows("staff")) {
                rows.add(map("ts_code", str(u, "gh"), "ts_name", str(u, "name"),
                        "td_name", str(st.find("depts", "code", str(u, "dept")), "name"), "isshow", isshow(u)));
            }
            return env(0, "", rows);
        });
        s.post("Home/GetAllDept_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject d : rows("depts")) {
                String name = str(d, "name");
                rows.add(map("td_code", str(d, "code"), "td_name", name, "td_qp", Pinyin.toPinyin(name, "").toLowerCase(),
                        "td_jp", initials(name), "td_wb", "", "td_pid", str(d, "pid")));
            }
            return env(0, "", rows);
        });
        s.post("Home/GetAllStation_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject p : rows("stations")) {
                rows.add(map("station_no", str(p, "no"), "station_name", str(p, "name")));
            }
            return env(0, "", rows);
        });
        s.post("Home/GetDeptAndUserByPID_APP", q -> env(0, "", level(q.p("tidpk"))));
        s.post("Home/GetDeptAndUserByPIDJM_APP", q -> {
            // the top level is asked for only by OrganizationFragment, the levels below by OrganizationActivity
            String key = q.p("tidpk").isEmpty() ? SM4_KEY_TOP : SM4_KEY_SUB;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("flag", true);
            m.put("message", "");
            m.put("data", sm4Encrypt(key, Server.GSON.toJson(level(q.p("tidpk")))));
            return m;
        });
        s.post("Home/GetSameDeptStaffContact_APP", q -> {
            JsonObject me = st.find("staff", "gh", q.p("tscode"));
            List<Object> all = new ArrayList<>();
            for (JsonObject u : rows("staff")) {
                if (me != null && str(u, "dept").equals(str(me, "dept"))) {
                    all.add(map("type", "1", "tid", str(u, "gh"), "pid", str(u, "dept"), "code", str(u, "gh"),
                            "name", str(u, "name"), "phoneno", phone(u), "childcount", "0", "isshow", isshow(u)));
                }
            }
            int size = Integer.parseInt(q.p("pagesize"));
            int from = Math.min(all.size(), (Integer.parseInt(q.p("page")) - 1) * size);
            int pages = Math.max(1, (all.size() + size - 1) / size);
            return env(0, "", all.subList(from, Math.min(all.size(), from + size)), pages);
        });
        s.post("Home/GetDeptDetailInfo_APP", q -> {
            JsonObject d = st.find("depts", "code", q.p("tidpk"));
            if (d == null) {
                return env(1, "部门不存在", null);
            }
            JsonObject up = st.find("depts", "code", str(d, "pid"));
            return env(0, "", one(map("tid", str(d, "code"), "tdcode", str(d, "code"), "tdname", str(d, "name"),
                    "tdleader", str(d, "leader"), "tdleadername", str(st.find("staff", "gh", str(d, "leader")), "name"),
                    "tdsuperior", str(up, "code"), "tdsuperiorname", str(up, "name"), "tdtelephone", str(d, "tel"))));
        });
        s.post("Home/GetStaffInfo_APP", q -> {
            JsonObject u = st.find("staff", "gh", q.p("tscode"));
            if (u == null) {
                return env(1, "人员不存在", null);
            }
            Map<String, Object> m = map("ts_code", str(u, "gh"), "ts_name", str(u, "name"), "ts_sex", sex(str(u, "sex")),
                    "ts_date_borth", str(u, "birthday"), "ts_idcord", str(u, "idcard"), "ts_station", str(u, "station"),
                    "ts_deptname", str(st.find("depts", "code", str(u, "dept")), "name"), "ts_headphoto", "");
            if (!str(u, "headphoto").isEmpty()) {
                // the avatar is a stored file; the card shows it from Base64
                m.put("ts_headphoto", Base64.getEncoder().encodeToString(st.file(str(u, "headphoto"))));
            }
            m.put("curr_leave_times", num(u, "leave_times"));
            m.put("curr_overtime_times", num(u, "overtime_times"));
            m.put("curr_leavelieu_days", num(u, "leavelieu_days"));
            m.put("contacts", contacts(u));
            return env(0, "", one(m));
        });
        s.post("Home/GetAddressBookGroupList_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject g : rows("abgroups")) {
                if (str(g, "code").equals(q.p("leiXing"))) {
                    Map<String, Object> m = map("tpC_PK", str(g, "pk"), "tpC_CODE", str(g, "code"), "tpC_NAME", str(g, "name"),
                            "tpC_DATE", str(g, "date"), "tpC_SORT", str(g, "sort"), "areA_NO", str(g, "area_no"));
                    m.put("sl", members(str(g, "pk")).size());
                    rows.add(m);
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/UpdateAddressBookGroup_APP", q -> {
            JsonObject g = st.find("abgroups", "pk", q.p("TPC_PK"));
            if (g == null && !q.p("TPC_PK").isEmpty()) {
                return env(1, "通讯组不存在", null);
            }
            String code = g == null ? q.p("TPC_CODE") : str(g, "code");
            for (JsonObject o : rows("abgroups")) {
                if (o != g && str(o, "code").equals(code) && str(o, "name").equals(q.p("TPC_NAME"))) {
                    return env(1, "通讯组名称已存在", null);
                }
            }
            if (g == null) {
                g = new JsonObject();
                g.addProperty("pk", nextPk());
                g.addProperty("code", code);
                g.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                g.addProperty("area_no", str(st.find("depts", "code", str(st.find("staff", "gh", q.p("GH")), "dept")), "area_no"));
                g.addProperty("sort", q.p("TPC_SORT"));
                st.table("abgroups").add(g);
            } else if (!q.p("TPC_SORT").isEmpty()) {
                g.addProperty("sort", q.p("TPC_SORT"));
            }
            g.addProperty("name", q.p("TPC_NAME"));
            return env(0, "保存成功", null);
        });
        s.post("Home/DelAddressBookGroup_APP", q -> {
            JsonObject g = st.find("abgroups", "pk", q.p("tpcPk"));
            if (g == null) {
                return env(1, "通讯组不存在", null);
            }
            st.table("abgroups").remove(g);
            for (JsonObject i : members(str(g, "pk"))) {
                st.table("abgroupitems").remove(i);
            }
            return env(0, "删除成功", null);
        });
        s.post("Home/GetAddressBookGroupItemDetailList_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject i : members(q.p("GroupId"))) {
                JsonObject u = st.find("staff", "gh", str(i, "gh"));
                if (str(u, "name").contains(q.p("UserName"))) {
                    rows.add(map("tpcd_pk", str(i, "pk"), "tpc_pk", str(i, "group"), "ts_code", str(u, "gh"), "ts_name", str(u, "name"),
                            "td_name", str(st.find("depts", "code", str(u, "dept")), "name"), "station_name", str(u, "station")));
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/AddGroupItemDetail_APP", q -> {
            JsonObject items = JsonParser.parseString(q.p("groupItems")).getAsJsonObject();
            String group = str(items, "group_id");
            if (st.find("abgroups", "pk", group) == null) {
                return env(1, "通讯组不存在", null);
            }
            List<String> add = new ArrayList<>();
            for (JsonElement r : items.getAsJsonArray("publish_range")) {
                String type = str(r.getAsJsonObject(), "publish_type");
                for (JsonElement v : r.getAsJsonObject().getAsJsonArray("receiver_list")) {
                    for (JsonObject u : rows("staff")) {
                        boolean hit = type.equals("1") ? str(u, "gh").equals(v.getAsString())
                                : type.equals("2") ? st.inDept(str(u, "dept"), Arrays.asList(v.getAsString()))
                                : str(u, "station").equals(str(st.find("stations", "no", v.getAsString()), "name"));
                        if (hit && !add.contains(str(u, "gh")) && !isMember(group, str(u, "gh"))) {
                            add.add(str(u, "gh"));
                        }
                    }
                }
            }
            if (add.isEmpty()) {
                return env(1, "所选人员已在该通讯组中", null);
            }
            for (String gh : add) {
                JsonObject i = new JsonObject();
                i.addProperty("pk", nextPk());
                i.addProperty("group", group);
                i.addProperty("gh", gh);
                st.table("abgroupitems").add(i);
            }
            return env(0, "添加成功", null);
        });
        s.post("Home/DelAddressBookGroupItemDetail_APP", q -> {
            JsonObject i = st.find("abgroupitems", "pk", q.p("tpcdPk"));
            if (i == null) {
                return env(1, "成员不存在", null);
            }
            st.table("abgroupitems").remove(i);
            return env(0, "删除成功", null);
        });
        // the tree pickers: nodes {currentId, parentId, name, type "0" = department/post/group, "1" = person, children}
        s.post("Home/GetAllDeptTree_APP", q -> env(0, "", deptTree("0", false)));
        s.post("Home/GetDeptAndStaffTree_APP", q -> env(0, "", deptTree("0", true)));
        s.post("Home/GetStationNew_APP", q -> env(0, "", postTree(false)));
        s.post("Home/GetStationAndStaffNew_APP", q -> env(0, "", postTree(true)));
        s.post("Home/GetAddressBookGroupAll_APP", q -> env(0, "", groupTree(q.p("GH"), false)));
        s.post("Home/GetAddressBookGroupAndStaff_APP", q -> env(0, "", groupTree(q.p("GH"), true)));
        s.post("Home/GetAddressBookGroupTree_APP", q -> {
            // flat rows linked by pid; a member row carries the person's GH in tscode
            List<Object> rows = new ArrayList<>();
            for (JsonObject g : groups(q.p("GH"))) {
                rows.add(map("id", str(g, "pk"), "pid", "0", "name", str(g, "name"), "tscode", ""));
                for (JsonObject i : members(str(g, "pk"))) {
                    rows.add(map("id", str(i, "pk"), "pid", str(g, "pk"),
                            "name", str(st.find("staff", "gh", str(i, "gh")), "name"), "tscode", str(i, "gh")));
                }
            }
            return env(0, "", rows);
        });
    }

    /** One level of the organisation: the departments under tidpk ("" = the top), then its staff. */
    private List<Object> level(String tidpk) {
        String pid = tidpk.isEmpty() ? "0" : tidpk;
        List<Object> rows = new ArrayList<>();
        for (JsonObject d : rows("depts")) {
            if (str(d, "pid").equals(pid)) {
                int n = 0;
                for (JsonObject c : rows("depts")) {
                    n += str(c, "pid").equals(str(d, "code")) ? 1 : 0;
                }
                n += staffOf(str(d, "code")).size();
                rows.add(map("tid", str(d, "code"), "code", str(d, "code"), "name", str(d, "name"), "type", "0",
                        "phoneno", str(d, "tel"), "childcount", String.valueOf(n), "isshow", "1"));
            }
        }
        for (JsonObject u : staffOf(pid)) {
            rows.add(map("tid", str(u, "gh"), "code", str(u, "gh"), "name", str(u, "name"), "type", "1",
                    "phoneno", phone(u), "childcount", "0", "isshow", isshow(u)));
        }
        return rows;
    }

    private List<Object> deptTree(String pid, boolean staff) {
        List<Object> nodes = new ArrayList<>();
        for (JsonObject d : rows("depts")) {
            if (str(d, "pid").equals(pid)) {
                List<Object> children = deptTree(str(d, "code"), staff);
                if (staff) {
                    children.addAll(people(staffOf(str(d, "code")), str(d, "code")));
                }
                nodes.add(node(str(d, "code"), pid, str(d, "name"), "0", children));
            }
        }
        return nodes;
    }

    private List<Object> postTree(boolean staff) {
        List<Object> nodes = new ArrayList<>();
        for (JsonObject p : rows("stations")) {
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject u : rows("staff")) {
                if (str(u, "station").equals(str(p, "name"))) {
                    in.add(u);
                }
            }
            nodes.add(node(str(p, "no"), "0", str(p, "name"), "0", staff ? people(in, str(p, "no")) : new ArrayList<>()));
        }
        return nodes;
    }

    private List<Object> groupTree(String gh, boolean staff) {
        List<Object> nodes = new ArrayList<>();
        for (JsonObject g : groups(gh)) {
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject i : members(str(g, "pk"))) {
                in.add(st.find("staff", "gh", str(i, "gh")));
            }
            nodes.add(node(str(g, "pk"), "0", str(g, "name"), "0", staff ? people(in, str(g, "pk")) : new ArrayList<>()));
        }
        return nodes;
    }

    private List<Object> people(List<JsonObject> staff, String parent) {
        List<Object> nodes = new ArrayList<>();
        for (JsonObject u : staff) {
            nodes.add(node(str(u, "gh"), parent, str(u, "name"), "1", new ArrayList<>()));
        }
        return nodes;
    }

    private static Map<String, Object> node(String id, String parent, String name, String type, List<Object> children) {
        Map<String, Object> m = map("currentId", id, "parentId", parent, "name", name, "type", type);
        m.put("children", children.isEmpty() ? null : children);
        return m;
    }

    /** The groups a person sees: their own, then the public ones. */
    private List<JsonObject> groups(String gh) {
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> pub = new ArrayList<>();
        for (JsonObject g : rows("abgroups")) {
            if (str(g, "code").equals(gh)) {
                mine.add(g);
            } else if (str(g, "code").equals("public")) {
                pub.add(g);
            }
        }
        mine.addAll(pub);
        return mine;
    }

    private List<JsonObject> members(String group) {
        List<JsonObject> in = new ArrayList<>();
        for (JsonObject i : rows("abgroupitems")) {
            if (str(i, "group").equals(group)) {
                in.add(i);
            }
        }
        return in;
    }

    private boolean isMember(String group, String gh) {
        for (JsonObject i : members(group)) {
            if (str(i, "gh").equals(gh)) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> staffOf(String dept) {
        List<JsonObject> in = new ArrayList<>();
        for (JsonObject u : rows("staff")) {
            if (str(u, "dept").equals(dept)) {
                in.add(u);
            }
        }
        return in;
    }

    /** Groups and members share one key sequence, so the group tree's ids never clash. */
    private String nextPk() {
        int max = 0;
        for (String t : new String[]{"abgroups", "abgroupitems"}) {
            for (JsonObject r : rows(t)) {
                max = Math.max(max, Integer.parseInt(str(r, "pk")));
            }
        }
        return String.valueOf(max + 1);
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.table(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /**
     * A person's contact rows {tsc_pk, tsc_type, tsc_type_name, tsc_content, tsc_sort}; a row without
     * them gets its mobile number ("phone") as the first one.
     */
    static JsonArray contacts(JsonObject u) {
        if (!u.has("contacts")) {
            JsonObject c = new JsonObject();
            c.addProperty("tsc_pk", str(u, "gh") + "01");
            c.addProperty("tsc_type", 1);
            c.addProperty("tsc_type_name", "手机号");
            c.addProperty("tsc_content", str(u, "phone"));
            c.addProperty("tsc_sort", 1);
            JsonArray a = new JsonArray();
            a.add(c);
            u.add("contacts", a);
        }
        return u.getAsJsonArray("contacts");
    }

    private static String phone(JsonObject u) {
        for (JsonElement c : contacts(u)) {
            if (str(c.getAsJsonObject(), "tsc_type_name").equals("手机号")) {
                return str(c.getAsJsonObject(), "tsc_content");
            }
        }
        return "";
    }

    private static String isshow(JsonObject u) {
        return u.has("isshow") ? str(u, "isshow") : "1";
    }

    /** The app's sex codes: "1" male, "2" female. */
    private static String sex(String s) {
        return s.equals("男") ? "1" : s.equals("女") ? "2" : s;
    }

    private static int num(JsonObject u, String field) {
        return u.has(field) ? u.get(field).getAsInt() : 0;
    }

    private static String initials(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            sb.append(Pinyin.toPinyin(String.valueOf(c), "").toLowerCase().charAt(0));
        }
        return sb.toString();
    }

    /** SM4/ECB/PKCS7 to hex, with the key read as utils/Sm4Utils reads it. */
    static String sm4Encrypt(String key, String plain) throws Exception {
        byte[] k = key.matches("[0-9a-fA-F]{32}") ? Hex.decode(key) : Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
        PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        c.init(true, new KeyParameter(k));
        byte[] in = plain.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[c.getOutputSize(in.length)];
        int n = c.processBytes(in, 0, in.length, out, 0);
        n += c.doFinal(out, n);
        return Hex.toHexString(out, 0, n);
    }

    private static Map<String, Object> map(String... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private static List<Object> one(Object row) {
        List<Object> l = new ArrayList<>();
        l.add(row);
        return l;
    }
}
