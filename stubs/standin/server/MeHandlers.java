// Stands in for the app's server: the Me tab: avatar, personal data, login departments, PC login type, unbinding, version, work-permit images.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Server.env;
import static standin.server.Store.str;

class MeHandlers implements Server.Handlers {

    /** The work-permit images: top band, bottom band, seal. */
    static final String[][] PERMIT_IMAGES = {{"tb.jpg", "#1E64B4"}, {"db.jpg", "#1E64B4"}, {"yz.png", "#D23C3C"}};

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        // the avatar as a path below the file server (the app prefixes upload_file), none when unset
        s.post("Home/GetStaffHeaderPhotoPath_APP", q -> env(0, "", photo(q.p("tscode"), false)));
        s.post("Home/GetStaffHeaderPhoto_APP", q -> env(0, "", photo(q.p("tscode"), true)));
        s.open("/HeaderPhoto/", q -> {
            byte[] b = st.file(q.path.substring("/HeaderPhoto/".length()));
            return b == null ? null : new Server.Raw("image/jpeg", b);
        });
        s.post("Home/SetStaffInfo_APP", this::setStaffInfo);
        s.post("Home/GetStaffAllDept_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (String code : depts(q.p("GH"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("appcode", code);
                m.put("code_name", str(st.find("depts", "code", code), "name"));
                rows.add(m);
            }
            return env(0, "", rows);
        });
        s.post("Home/SwitchLoginDept_APP", q -> {
            JsonObject u = st.find("staff", "gh", q.p("GH"));
            if (u == null || !depts(q.p("GH")).contains(q.p("deptCode"))) {
                return env(1, "您不属于该部门", null);
            }
            u.addProperty("dept", q.p("deptCode"));
            st.logout(q.p("GH"));
            return env(0, "切换成功", null);
        });
        s.post("Home/ResetUserSID_APP", q -> {
            Store.Session ses = st.session(q.p("GH"));
            if (ses == null) {
                return env(1, "用户未登录", null);
            }
            st.find("staff", "gh", q.p("GH")).addProperty("tsphyno", "");
            return env(0, "解除成功", null);
        });
        // the PC login type travels in message: 0 scan or password, 1 password only, 2 scan only
        s.post("Home/GetUserLoginType_APP", q -> {
            String type = str(st.find("staff", "gh", q.p("GH")), "pclogintype");
            return env(0, type.isEmpty() ? "0" : type, null);
        });
        s.post("Home/SetUserLoginType_APP", q -> {
            JsonObject u = st.find("staff", "gh", q.p("GH"));
            if (u == null || !q.p("logintype").matches("[012]")) {
                return env(1, "登录方式无效", null);
            }
            u.addProperty("pclogintype", q.p("logintype"));
            return env(0, "设置成功", null);
        });
        s.post("Home/GetAPPVersionAndDUrl_APP", q -> {
            JsonObject v = st.db.getAsJsonObject("appversion").deepCopy();
            v.addProperty("code_name", st.base + str(v, "code_name"));
            List<Object> rows = new ArrayList<>();
            rows.add(v);
            return env(0, "", rows);
        });
        for (String[] img : PERMIT_IMAGES) {
            final byte[] bytes = InfoHandlers.image(img[0].substring(3), Color.decode(img[1]));
            s.open("/imgs/gzz/" + img[0], q -> new Server.Raw(img[0].endsWith("png") ? "image/png" : "image/jpeg", bytes));
        }
    }

    /** The avatar of gh: [path] or [Base64], [] when none is set. */
    private List<Object> photo(String gh, boolean base64) {
        List<Object> rows = new ArrayList<>();
        String name = str(st.find("staff", "gh", gh), "headphoto");
        if (!name.isEmpty()) {
            rows.add(base64 ? Base64.getEncoder().encodeToString(st.file(name)) : "/HeaderPhoto/" + name);
        }
        return rows;
    }

    /** The departments gh may log in to: the "me_depts" list, else the own department. */
    private List<String> depts(String gh) {
        List<String> codes = new ArrayList<>();
        JsonElement list = st.db.getAsJsonObject("me_depts").get(gh);
        if (list == null) {
            codes.add(str(st.find("staff", "gh", gh), "dept"));
        } else {
            for (JsonElement e : list.getAsJsonArray()) {
                codes.add(e.getAsString());
            }
        }
        return codes;
    }

    /**
     * One staffStr carries what a screen changed: sex ("1" man, "2" woman), birthday and ID number; a
     * Base64 avatar; or contacts, each replacing the one with its tsc_pk (a new one without).
     */
    private Object setStaffInfo(Server.Req q) {
        JsonObject in = JsonParser.parseString(q.p("staffStr")).getAsJsonObject();
        JsonObject u = st.find("staff", "gh", str(in, "ts_code"));
        if (u == null || !str(in, "ts_code").equals(q.gh)) {
            return env(1, "只能修改本人的资料", null);
        }
        if (in.has("ts_sex")) {
            u.addProperty("sex", str(in, "ts_sex").equals("1") ? "男" : str(in, "ts_sex").equals("2") ? "女" : "");
        }
        if (!str(in, "ts_date_borth").isEmpty()) {
            u.addProperty("birthday", str(in, "ts_date_borth"));
        }
        if (in.has("ts_idcord")) {
            u.addProperty("idcard", str(in, "ts_idcord"));
        }
        if (!str(in, "ts_headphoto").isEmpty()) {
            u.addProperty("headphoto", st.putFile("jpg", Base64.getMimeDecoder().decode(str(in, "ts_headphoto"))));
        }
        if (in.has("contacts") && in.get("contacts").isJsonArray()) {
            JsonArray mine = AddressBookHandlers.contacts(u);
            for (JsonElement e : in.getAsJsonArray("contacts")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                JsonObject old = null;
                for (JsonElement m : mine) {
                    if (!str(c, "tsc_pk").isEmpty() && str(m.getAsJsonObject(), "tsc_pk").equals(str(c, "tsc_pk"))) {
                        old = m.getAsJsonObject();
                    }
                }
                if (str(c, "tsc_content").isEmpty()) {
                    return env(1, "联系方式不能为空", null);
                }
                if (old == null) {
                    c.addProperty("tsc_pk", String.format("%s%02d", str(u, "gh"), mine.size() + 1));
                    mine.add(c);
                } else {
                    old.addProperty("tsc_content", str(c, "tsc_content"));
                }
            }
        }
        return env(0, "修改成功", null);
    }
}
