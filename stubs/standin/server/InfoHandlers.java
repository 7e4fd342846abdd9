// Stands in for the app's server: the info centre (module 8): categories, items, photos, comments, publishing.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static standin.server.Server.env;
import static standin.server.Store.str;

class InfoHandlers implements Server.Handlers {

    /** Items per page of GetInfoByType_APP. */
    static final int PAGE_SIZE = 10;
    static final String[] IMAGE_SUFFIXES = {"jpg", "jpeg", "png", "gif", "bmp"};

    private Store st;

    @Override
    public void register(Server s) {
        st = s.store();
        // seed pictures are drawn here (a plain colour) and kept like uploaded files
        for (JsonElement e : st.table("info_items")) {
            for (JsonElement f : e.getAsJsonObject().getAsJsonArray("files")) {
                JsonObject file = f.getAsJsonObject();
                if (file.has("color")) {
                    file.addProperty("physicalname", st.putFile(str(file, "tfp_suffix"), image(str(file, "tfp_suffix"), Color.decode(str(file, "color")))));
                }
            }
        }
        st.counts.put(8, gh -> {
            int n = 0;
            for (JsonObject item : visible(gh, "")) {
                n += read(item, gh) ? 0 : 1;
            }
            return n;
        });
        s.post("Home/GetInfoMainType_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : st.table("info_types")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "pid").equals("0")) {
                    int unread = 0;
                    for (JsonObject item : visible(q.p("GH"), str(t, "te_key"))) {
                        unread += read(item, q.p("GH")) ? 0 : 1;
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("te_name", str(t, "te_name"));
                    m.put("te_key", t.get("te_key").getAsInt());
                    m.put("weidu_count", unread);
                    m.put("trm_add", mayPublish(q.p("GH"), t) ? 1 : 0);
                    rows.add(m);
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/GetInfoSubType_App", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : st.table("info_types")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "pid").equals(q.p("pidType"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("te_name", str(t, "te_name"));
                    m.put("tes_key", t.get("te_key").getAsInt());
                    rows.add(m);
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/GetInfoByType_APP", q -> {
            String gh = q.p("GH");
            List<Object> rows = new ArrayList<>();
            for (JsonObject item : visible(gh, q.p("teKey"))) {
                String day = str(item, "ti_date").substring(0, 10);
                if ((str(item, "ti_title") + str(item, "ti_content")).contains(q.p("titleorkeyword"))
                        && (q.p("subType").isEmpty() || q.p("subType").equals(str(item, "ti_type")))
                        && (q.p("startTime").isEmpty() || day.compareTo(q.p("startTime")) >= 0)
                        && (q.p("endTime").isEmpty() || day.compareTo(q.p("endTime")) <= 0)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("ti_pk", str(item, "ti_pk"));
                    m.put("ti_title", str(item, "ti_title"));
                    m.put("ti_date", str(item, "ti_date"));
                    m.put("ti_class", item.get("ti_class").getAsInt());
                    m.put("ts_brosenum", item.getAsJsonArray("readers").size());
                    m.put("tip_pk", str(item, "ti_pk") + "-" + gh);
                    m.put("tip_state", read(item, gh) ? "1" : "0");
                    rows.add(m);
                }
            }
            int page = q.p("page").isEmpty() ? 1 : Integer.parseInt(q.p("page"));
            int pages = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
            return env(0, "", rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)), pages);
        });
        s.post("Home/GetInfoContentByTiPKAndGH_App", q -> {
            JsonObject item = open(q.p("tiPK"), q.p("GH"));
            if (item == null) {
                return env(1, "信息不存在或已删除", null);
            }
            Map<String, Object> m = env(0, "", head(item));
            m.put("attachment", files(item, null));
            return m;
        });
        s.post("Home/GetPhotoInfoDetail_APP", q -> {
            JsonObject item = open(q.p("tipk"), q.gh == null ? q.header("tscode") : q.gh);
            if (item == null) {
                return env(1, "信息不存在或已删除", null);
            }
            Map<String, Object> m = env(0, "", head(item));
            m.put("attachment", files(item, false));
            m.put("photos", files(item, true));
            return m;
        });
        s.post("Home/GetInfoReplayList_APP", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : st.table("info_replies")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "ti_pk").equals(q.p("tipk"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    for (String k : new String[]{"ti_pk", "tic_pk", "ts_code", "tic_content", "tic_date", "tic_reply", "tic_state"}) {
                        m.put(k, str(r, k));
                    }
                    m.put("ts_name", name(str(r, "ts_code")));
                    JsonObject to = st.find("info_replies", "tic_pk", str(r, "tic_reply"));
                    m.put("tic_replyname", to == null ? "" : name(str(to, "ts_code")));
                    rows.add(m);
                }
            }
            return env(0, "", rows);
        });
        s.post("Home/CreateInfoReplay_APP", q -> {
            if (st.find("info_items", "ti_pk", q.p("tipk")) == null) {
                return env(1, "信息不存在或已删除", null);
            }
            if (q.p("ticcontent").trim().isEmpty()) {
                return env(1, "评论内容不能为空", null);
            }
            JsonObject r = new JsonObject();
            r.addProperty("tic_pk", nextPk("info_replies", "tic_pk"));
            r.addProperty("ti_pk", q.p("tipk"));
            r.addProperty("ts_code", q.p("GH"));
            r.addProperty("tic_content", q.p("ticcontent"));
            r.addProperty("tic_date", now());
            r.addProperty("tic_reply", q.p("ticpk"));
            r.addProperty("tic_state", "0");
            st.table("info_replies").add(r);
            return env(0, "评论成功", null);
        });
        s.post("Home/DeleteReplay_APP", q -> {
            JsonObject r = st.find("info_replies", "tic_pk", q.p("ticpk"));
            if (r == null) {
                return env(1, "评论不存在或已删除", null);
            }
            if (!str(r, "ts_code").equals(q.gh)) {
                return env(1, "只能删除自己的评论", null);
            }
            st.table("info_replies").remove(r);
            return env(0, "删除成功", null);
        });
        s.post("Home/PublishInfo_App", q -> {
            JsonObject in = JsonParser.parseString(q.p("infoPublishStr")).getAsJsonObject();
            JsonObject type = st.find("info_types", "te_key", str(in, "ti_class"));
            if (type == null || !mayPublish(str(in, "ts_code"), type)) {
                return env(1, "您没有发布该类信息的权限", null);
            }
            if (str(in, "ti_title").isEmpty() || in.getAsJsonArray("publish_range").size() == 0) {
                return env(1, "标题和接收人员不能为空", null);
            }
            JsonObject item = new JsonObject();
            item.addProperty("ti_pk", nextPk("info_items", "ti_pk"));
            item.addProperty("ti_class", in.get("ti_class").getAsInt());
            item.addProperty("ti_type", str(in, "ti_type"));
            item.addProperty("ti_title", str(in, "ti_title"));
            item.addProperty("ti_content", str(in, "ti_content"));
            item.addProperty("ti_date", now());
            item.addProperty("ts_code", str(in, "ts_code"));
            item.add("range", in.getAsJsonArray("publish_range"));
            JsonArray files = new JsonArray();
            for (JsonElement e : in.getAsJsonArray("publish_attachment")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject f = new JsonObject();
                f.addProperty("tfp_id", "I" + item.get("ti_pk").getAsString() + "-" + (files.size() + 1));
                f.addProperty("tfp_name", str(a, "tfp_name"));
                f.addProperty("tfp_suffix", str(a, "tfp_suffix"));
                // a cloud file (attachment_cloud "1") comes by its tcd_pk and keeps the cloud's stored bytes
                String physical = str(a, "tfp_physicalname");
                f.addProperty("physicalname", physical.isEmpty() ? str(st.find("cloud", "tcd_pk", str(a, "tfp_id_resorce")), "physicalname") : physical);
                files.add(f);
            }
            item.add("files", files);
            item.add("readers", new JsonArray());
            st.table("info_items").add(item);
            return env(0, "发布成功", null);
        });
    }

    /** Items of category teKey ("" = all) that gh may read, newest first. */
    private List<JsonObject> visible(String gh, String teKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.table("info_items")) {
            JsonObject item = e.getAsJsonObject();
            if ((teKey.isEmpty() || teKey.equals(str(item, "ti_class"))) && reaches(st, item, gh)) {
                rows.add(item);
            }
        }
        rows.sort((a, b) -> str(b, "ti_date").compareTo(str(a, "ti_date")));
        return rows;
    }

    /** Whether the item's range takes in gh: all (0), persons (1), depts with their sub-depts (2), posts (3), groups (4). */
    static boolean reaches(Store st, JsonObject item, String gh) {
        JsonObject u = st.find("staff", "gh", gh);
        if (u == null) {
            return false;
        }
        if (str(item, "ts_code").equals(gh)) {
            return true;
        }
        for (JsonElement e : item.getAsJsonArray("range")) {
            JsonObject r = e.getAsJsonObject();
            String type = str(r, "publish_type");
            if (type.equals("0")) {
                return true;
            }
            if (!r.get("receiver_list").isJsonArray()) {
                continue;
            }
            for (JsonElement v : r.getAsJsonArray("receiver_list")) {
                String code = v.getAsString();
                if (type.equals("1") && code.equals(gh)
                        || type.equals("3") && str(st.find("stations", "no", code), "name").equals(str(u, "station"))
                        || type.equals("4") && member(st, code, gh)) {
                    return true;
                }
                for (JsonObject d = st.find("depts", "code", str(u, "dept")); type.equals("2") && d != null; d = st.find("depts", "code", str(d, "pid"))) {
                    if (code.equals(str(d, "code"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Whether gh is in the address-book group with that pk. */
    private static boolean member(Store st, String group, String gh) {
        for (JsonElement e : st.table("abgroupitems")) {
            if (str(e.getAsJsonObject(), "group").equals(group) && str(e.getAsJsonObject(), "gh").equals(gh)) {
                return true;
            }
        }
        return false;
    }

    private static boolean read(JsonObject item, String gh) {
        for (JsonElement e : item.getAsJsonArray("readers")) {
            if (e.getAsString().equals(gh)) {
                return true;
            }
        }
        return false;
    }

    /** The item if gh may read it, now counted as read by gh; else null. */
    private JsonObject open(String tiPk, String gh) {
        JsonObject item = st.find("info_items", "ti_pk", tiPk);
        if (item == null || !reaches(st, item, gh)) {
            return null;
        }
        if (!read(item, gh)) {
            item.getAsJsonArray("readers").add(gh);
        }
        return item;
    }

    /** A category with no publishers list is open to everyone; else only the listed GH may publish. */
    private static boolean mayPublish(String gh, JsonObject type) {
        JsonArray list = type.getAsJsonArray("publishers");
        if (list == null || list.size() == 0) {
            return true;
        }
        for (JsonElement e : list) {
            if (e.getAsString().equals(gh)) {
                return true;
            }
        }
        return false;
    }

    /** The one-row datalist of the detail calls. */
    private List<Object> head(JsonObject item) {
        JsonObject type = st.find("info_types", "te_key", str(item, "ti_type"));
        if (type == null) {
            type = st.find("info_types", "te_key", str(item, "ti_class"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ti_title", str(item, "ti_title"));
        m.put("te_name", str(type, "te_name"));
        m.put("ts_name", name(str(item, "ts_code")));
        m.put("ti_date", str(item, "ti_date"));
        m.put("ti_content", str(item, "ti_content"));
        m.put("ts_brosenum", String.valueOf(item.getAsJsonArray("readers").size()));
        List<Object> rows = new ArrayList<>();
        rows.add(m);
        return rows;
    }

    /** The item's files: all (images null), only pictures (true) or only the others (false). */
    private List<Object> files(JsonObject item, Boolean images) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : item.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            boolean image = java.util.Arrays.asList(IMAGE_SUFFIXES).contains(str(f, "tfp_suffix").toLowerCase(Locale.ROOT));
            byte[] bytes = st.file(str(f, "physicalname"));
            if (images == null || images == image) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("tfp_id", str(f, "tfp_id"));
                m.put("tfp_name", str(f, "tfp_name"));
                m.put("tfp_suffix", str(f, "tfp_suffix"));
                m.put("tfp_size", bytes == null ? "" : bytes.length + "B");
                m.put("tfp_url", st.fileUrl(str(f, "physicalname")));
                m.put("tfp_downurl", st.fileUrl(str(f, "physicalname")));
                rows.add(m);
            }
        }
        return rows;
    }

    private String name(String gh) {
        return str(st.find("staff", "gh", gh), "name");
    }

    private String nextPk(String table, String field) {
        int max = 0;
        for (JsonElement e : st.table(table)) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), field)));
        }
        return String.valueOf(max + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** A small picture of one colour, as png or jpg bytes. */
    static byte[] image(String suffix, Color color) {
        BufferedImage img = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, suffix.equals("png") ? "png" : "jpg", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
