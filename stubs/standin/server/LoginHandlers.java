// Stands in for the app's server: login, settings, menu power, password, logout, upload, files and pages.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import static standin.server.Server.env;
import static standin.server.Store.str;

public class LoginHandlers implements Server.Handlers {

    /** The DES keys the app encrypts GH and pwd with when LOGINJIAMI=1: Login and the auto re-login. */
    static final String[] LOGIN_KEYS = {"CHANGEME", "YOUR_KEY"};

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        s.post("Home/LoginSystem_APP", this::login);
        s.post("Home/GetAppSettings_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : st.settings().entrySet()) {
                rows.add(kv(e.getKey(), e.getValue().getAsString()));
            }
            return env(0, "", rows);
        });
        s.post("Home/GetUrlName", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject r : power("0")) {
                rows.add(kv(str(r, "module_no"), str(r, "tm_name")));
            }
            return env(0, "", rows);
        });
        s.open("/Home/GetSysParaeter_App", q -> {
            JsonObject p = st.find("sysparams", "tsP_KEY", q.p("tsp_key"));
            Map<String, Object> m = env(p == null ? 1 : 0, p == null ? "参数不存在" : "", null);
            m.put("entity", p);
            m.put("resultCount", p == null ? 0 : 1);
            return m;
        });
        s.post("/Home/GetStaffPower_APP", q -> {
            List<JsonObject> rows = power(q.p("menuid").isEmpty() ? "0" : q.p("menuid"));
            for (JsonObject r : rows) {
                Integer code = r.get("module_no").getAsInt();
                r.addProperty("count", st.counts.containsKey(code) ? st.counts.get(code).applyAsInt(q.p("GH")) : 0);
            }
            return env(0, "", rows);
        });
        s.post("Home/EditPassWord_APP", q -> {
            JsonObject u = st.find("staff", "gh", q.p("tscode"));
            if (u == null || !str(u, "pwd").equals(q.p("oldpwd"))) {
                return env(1, "原密码错误", null);
            }
            if (q.p("newpwd").isEmpty() || q.p("newpwd").equals(q.p("oldpwd"))) {
                return env(1, "新密码不能为空且不能与原密码相同", null);
            }
            u.addProperty("pwd", q.p("newpwd"));
            u.addProperty("changepwd", "0");
            return env(0, "修改成功", null);
        });
        s.post("Home/LoginOut_APP", q -> {
            Store.Session ses = st.session(q.p("tscode"));
            st.logout(q.p("tscode"));
            Map<String, Object> m = env(0, "退出成功", null);
            m.put("TSIMEI", ses == null ? "" : ses.tsimei);
            return m;
        });
        s.open("/Ajax/AppBinaryFileUpLoadToTmp.ashx", q -> {
            // HttpURLConnection sends header text as raw bytes; read them back as UTF-8
            String name = new String(q.header("tfpname").getBytes("ISO-8859-1"), "UTF-8");
            String suffix = q.header("suffix");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("tfp_name", name);
            f.put("tfp_physicalname", st.putFile(suffix, q.body));
            f.put("tfp_filetype", suffix);
            List<Object> rows = new ArrayList<>();
            rows.add(f);
            return env(0, "上传成功", rows);
        });
        s.open("/files/", q -> {
            String name = q.path.substring("/files/".length());
            byte[] b = st.file(name);
            String type = URLConnection.guessContentTypeFromName(name);
            return b == null ? null : new Server.Raw(type == null ? "application/octet-stream" : type, b);
        });
        for (Map.Entry<String, JsonElement> e : st.db.getAsJsonObject("pages").entrySet()) {
            final byte[] html = e.getValue().getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            s.open(e.getKey(), q -> new Server.Raw("text/html; charset=utf-8", html));
        }
    }

    private Object login(Server.Req q) throws Exception {
        String gh = q.p("GH");
        String pwd = q.p("pwd");
        if (st.setting("LOGINJIAMI").equals("1")) {
            // the app encrypts only once it holds LOGINJIAMI=1 itself, so plain text stays accepted
            for (String key : LOGIN_KEYS) {
                String plain = desDecrypt(gh, key);
                if (plain != null && st.find("staff", "gh", plain) != null) {
                    gh = plain;
                    pwd = desDecrypt(pwd, key);
                    break;
                }
            }
        }
        JsonObject u = st.find("staff", "gh", gh);
        if (u == null || !str(u, "pwd").equals(pwd)) {
            return env(2, "账号或密码错误", null);
        }
        // the account is bound to the first device (tsphyno) it logs in from, until ResetUserSID_APP
        if (!str(u, "tsphyno").isEmpty() && !str(u, "tsphyno").equals(q.p("tsphyno"))) {
            return env(1, "该账号已绑定其他手机，请在原手机解除绑定后再登录", null);
        }
        u.addProperty("tsphyno", q.p("tsphyno"));
        JsonObject dept = st.find("depts", "code", str(u, "dept"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_name", str(u, "name"));
        d.put("gh", gh);
        d.put("token_str", st.login(gh, q.p("tsphonetype"), q.p("tsphyno"), q.p("tsimei")));
        d.put("dept_code", str(dept, "code"));
        d.put("dept_name", str(dept, "name"));
        d.put("upload_file", st.base);
        d.put("chat_url", st.base);
        d.put("showchat", st.setting("SHOWCHAT"));
        d.put("showdailytime", st.setting("SHOWDAILYTIME"));
        d.put("showattendfile", st.setting("SHOWATTENDFILE"));
        d.put("showattndmode", st.setting("SHOWATTNDMODE"));
        d.put("showaddressbook", st.setting("SHOWADDRESSBOOK"));
        d.put("settingver", str(st.db, "settingver"));
        d.put("area_no", str(dept, "area_no"));
        List<Object> params = new ArrayList<>();
        params.add(kv("personSelector", st.setting("PERSONSELECTOR")));
        d.put("loginparams", params);
        List<Object> rows = new ArrayList<>();
        rows.add(d);
        if (str(u, "changepwd").equals("1")) {
            return env(4, "首次登录，请修改密码", rows);
        }
        return env(0, "登录成功", rows);
    }

    /** Menu power rows under a parent: "0" gives the module rows, a module code its sub-rows. */
    private List<JsonObject> power(String pid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.table("power")) {
            if (str(e.getAsJsonObject(), "tm_pid").equals(pid)) {
                rows.add(e.getAsJsonObject().deepCopy());
            }
        }
        return rows;
    }

    private static Map<String, Object> kv(String key, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("value", value);
        return m;
    }

    /** Undoes the app's DES (CBC, PKCS5 padding, key bytes as IV, hex text); null when data was not made with key. */
    public static String desDecrypt(String data, String key) {
        try {
            byte[] k = key.getBytes("UTF-8");
            byte[] in = new byte[data.length() / 2];
            for (int i = 0; i < in.length; i++) {
                in[i] = (byte) Integer.parseInt(data.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(k)), new IvParameterSpec(k, 0, 8));
            return new String(c.doFinal(in), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
