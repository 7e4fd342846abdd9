// Stands in for the app's server: the cloud drive (folders, files, passwords, upload, transfer of attachments), answered from the Store.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Server.env;
import static standin.server.Store.str;

/**
 * Table "cloud": tcd_pk, tcd_type (0 public, 1 sub-unit, 2 department, 3 personal), owner, dept, parent
 * (a folder's tcd_pk or ""), tcd_category ("0" folder, "1" file), tcd_name (files without extension),
 * tcd_filetype, pwd, tcd_createdate, deleted, physicalname (stored bytes; seed rows give text instead).
 * "cloudfiletypes" (type_code, type_name, exts) and "publishpower" feed the filters and the send bar.
 */
class CloudHandlers implements Server.Handlers {
    static final int PAGE_SIZE = 10;

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        for (JsonElement e : st.table("cloud")) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("text")) {
                r.addProperty("physicalname", st.putFile(str(r, "tcd_filetype"), str(r, "text").getBytes(StandardCharsets.UTF_8)));
            }
        }
        s.post("Home/GetCloudInfoByPK_APP", this::list);
        s.post("Home/GetFileTypes_APP", q -> env(0, "", rows(st.table("cloudfiletypes"))));
        s.post("Home/GetPublishPowerList_App", q -> env(0, "", rows(st.table("publishpower"))));
        s.post("Home/GetCloudInfoSFMM", q -> {
            JsonObject item = item(q.p("tcd_pk"));
            if (item == null || gone(item)) {
                return env(0, "", null);
            }
            // the nearest folder with a password that holds the item (or the item itself)
            JsonObject lock = item;
            while (lock != null && str(lock, "pwd").isEmpty()) {
                lock = item(str(lock, "parent"));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tcD_PK", str(lock == null ? item : lock, "tcd_pk"));
            m.put("tcD_NAME", str(lock == null ? item : lock, "tcd_name"));
            m.put("tcD_PASSWORD", str(lock, "pwd"));
            List<Object> rows = new ArrayList<>();
            rows.add(m);
            return env(0, "", rows);
        });
        s.post("Home/CheckCloudPwd_APP", q -> {
            JsonObject item = item(q.p("tcdpk"));
            return item != null && str(item, "pwd").equals(q.p("tcdpwd")) ? env(0, "验证成功", null) : env(1, "密码错误", null);
        });
        s.post("Home/CloudAddNewFloder_APP", q -> {
            String name = q.p("flodername").trim();
            for (JsonObject r : children(q.p("GH"), q.p("tcdtype"), q.p("tcdpk"))) {
                if (str(r, "tcd_category").equals("0") && str(r, "tcd_name").equals(name)) {
                    return env(1, "文件夹已存在", null);
                }
            }
            JsonObject f = add(q.p("GH"), q.p("tcdtype"), q.p("tcdpk"), "0", name, "");
            f.addProperty("pwd", q.p("tcdpwd"));
            return env(0, "创建成功", null);
        });
        s.post("Home/CloudRenameFileName_APP", q -> {
            JsonObject item = item(q.p("tcdpk"));
            if (item == null) {
                return env(1, "文件不存在", null);
            }
            item.addProperty("tcd_name", q.p("flodername").trim());
            return env(0, "重命名成功", null);
        });
        s.post("Home/DelCloudInfoList_APP", q -> {
            for (String pk : q.p("tcdPkStr").split(",")) {
                JsonObject item = item(pk);
                if (item != null) {
                    item.addProperty("deleted", true);
                }
            }
            return env(0, "删除成功", null);
        });
        s.post("Home/UpLoadFileToCloud_APP", q -> {
            JsonObject up = JsonParser.parseString(q.p("clouduploadStr")).getAsJsonObject();
            for (JsonElement e : up.getAsJsonArray("tcdfiles")) {
                JsonObject f = e.getAsJsonObject();
                if (st.file(str(f, "tfp_physicalname")) == null) {
                    return env(1, "文件" + str(f, "tfp_name") + "未上传", null);
                }
                addFile(str(up, "GH"), str(up, "tcdtype"), str(up, "tcdpk"), str(f, "tfp_name"), str(f, "tfp_physicalname"));
            }
            return env(0, "上传成功", null);
        });
        s.post("Home/TransferToCloudDisk_App", q -> {
            JsonObject up = JsonParser.parseString(q.p("filetocloudStr")).getAsJsonObject();
            for (JsonElement e : up.getAsJsonArray("tcdfiles")) {
                String[] att = attachment(str(e.getAsJsonObject(), "tfp_id_resorce"));
                if (att == null) {
                    return env(1, "附件不存在", null);
                }
                addFile(str(up, "GH"), str(up, "tcdtype"), str(up, "tcdpk"), att[0], att[1]);
            }
            return env(0, "转存成功", null);
        });
    }

    /** One page of a folder (tcd_pk "" = the top), or with tcd_name the matches anywhere in the drive; tcd_filetype keeps files of that type. */
    private Object list(Server.Req q) {
        List<JsonObject> all = new ArrayList<>();
        JsonObject types = st.find("cloudfiletypes", "type_code", q.p("tcd_filetype"));
        List<String> exts = Arrays.asList(str(types, "exts").split(","));
        for (JsonObject r : q.p("tcd_name").isEmpty() ? children(q.p("GH"), q.p("tcd_type"), q.p("tcd_pk")) : all(q.p("GH"), q.p("tcd_type"))) {
            if (str(r, "tcd_name").contains(q.p("tcd_name"))
                    && (q.p("tcd_filetype").isEmpty() || str(r, "tcd_category").equals("1") && exts.contains(str(r, "tcd_filetype")))) {
                all.add(r);
            }
        }
        // folders first, then by name
        all.sort((a, b) -> (str(a, "tcd_category") + str(a, "tcd_name")).compareTo(str(b, "tcd_category") + str(b, "tcd_name")));
        int page = q.p("page").isEmpty() ? 1 : Integer.parseInt(q.p("page"));
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            rows.add(row(all.get(i)));
        }
        return env(0, "", rows, Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    private Map<String, Object> row(JsonObject r) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : new String[]{"tcd_pk", "tcd_type", "tcd_category", "tcd_name", "tcd_filetype", "tcd_createdate"}) {
            m.put(f, str(r, f));
        }
        boolean file = str(r, "tcd_category").equals("1");
        int len = file ? st.file(str(r, "physicalname")).length : 0;
        // a size from 1 MB up is given in MB
        m.put("tcd_size_str", !file ? "" : len < 1024 * 1024 ? String.format("%.2fKB", len / 1024.0) : String.format("%.2fMB", len / 1048576.0));
        m.put("tcd_pwd", str(r, "pwd").isEmpty() ? "0" : "1");
        m.put("tcd_url", file ? st.fileUrl(str(r, "physicalname")) : "");
        m.put("tcd_downurl", file ? st.fileUrl(str(r, "physicalname")) : "");
        String nav = str(r, "tcd_name");
        for (JsonObject p = item(str(r, "parent")); p != null; p = item(str(p, "parent"))) {
            nav = str(p, "tcd_name") + "/" + nav;
        }
        m.put("tcd_navigation", nav);
        return m;
    }

    /** The items of a drive gh sees: personal ones are gh's, department ones gh's department's. */
    private List<JsonObject> all(String gh, String type) {
        String dept = str(st.find("staff", "gh", gh), "dept");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.table("cloud")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "tcd_type").equals(type) && !gone(r) && (!type.equals("3") || str(r, "owner").equals(gh))
                    && (!type.equals("2") || str(r, "dept").equals(dept))) {
                rows.add(r);
            }
        }
        return rows;
    }

    private List<JsonObject> children(String gh, String type, String parent) {
        List<JsonObject> rows = all(gh, type);
        rows.removeIf(r -> !str(r, "parent").equals(parent));
        return rows;
    }

    /** An item that is deleted itself or lies in a deleted folder. */
    private boolean gone(JsonObject r) {
        for (JsonObject p = r; p != null; p = item(str(p, "parent"))) {
            if (str(p, "deleted").equals("true")) {
                return true;
            }
        }
        return false;
    }

    private JsonObject item(String pk) {
        return pk.isEmpty() ? null : st.find("cloud", "tcd_pk", pk);
    }

    private JsonObject add(String gh, String type, String parent, String category, String name, String filetype) {
        JsonArray t = st.table("cloud");
        JsonObject f = new JsonObject();
        f.addProperty("tcd_pk", "c" + (t.size() + 1));
        f.addProperty("tcd_type", type);
        f.addProperty("owner", gh);
        f.addProperty("dept", str(st.find("staff", "gh", gh), "dept"));
        f.addProperty("parent", parent);
        f.addProperty("tcd_category", category);
        f.addProperty("tcd_name", name);
        f.addProperty("tcd_filetype", filetype);
        f.addProperty("pwd", "");
        f.addProperty("tcd_createdate", ProcessHandlers.now());
        t.add(f);
        return f;
    }

    private void addFile(String gh, String type, String parent, String name, String physical) {
        int dot = name.lastIndexOf('.');
        add(gh, type, parent, "1", dot < 0 ? name : name.substring(0, dot), dot < 0 ? "" : name.substring(dot + 1))
                .addProperty("physicalname", physical);
    }

    private static List<Object> rows(JsonArray t) {
        List<Object> rows = new ArrayList<>();
        t.forEach(rows::add);
        return rows;
    }

    /** An attachment by its id: a flow or meeting one (flowatt mypk), or a mail or info one (a stored row with that tfp_id); {name, physical}. */
    private String[] attachment(String id) {
        JsonObject a = st.find("flowatt", "mypk", id);
        if (a != null) {
            return new String[]{str(a, "filename"), str(a, "physical")};
        }
        JsonObject r = find(st.db, id);
        if (r == null) {
            return null;
        }
        String name = str(r, "tfp_name");
        String suffix = str(r, "tfp_suffix");
        String physical = str(r, "physicalname").isEmpty() ? str(r, "tfp_physicalname") : str(r, "physicalname");
        return new String[]{suffix.isEmpty() || name.endsWith("." + suffix) ? name : name + "." + suffix, physical};
    }

    private static JsonObject find(JsonElement e, String id) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                JsonObject r = find(c, id);
                if (r != null) {
                    return r;
                }
            }
        } else if (e.isJsonObject()) {
            if (str(e.getAsJsonObject(), "tfp_id").equals(id) && !id.isEmpty()) {
                return e.getAsJsonObject();
            }
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                JsonObject r = find(c.getValue(), id);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
