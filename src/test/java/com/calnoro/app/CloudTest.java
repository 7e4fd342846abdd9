/*
 * Robolectric tests that drive the cloud drive screen, opened from a home tile after login, and
 * check its rows, dialogs, toasts and started intents against the rows and files held in
 * server.store(). Each test opens the screen through openCloud and acts through the row, tap and
 * layer helpers, which wait for the list adapter or the dialog view before clicking. Results are
 * read back from visible row names, the latest toast, the next started intent and the store. Some
 * tests change store rows directly before acting, to model changes made elsewhere. The download
 * tests call bindDownloads before opening a preview, so that binding reaches a real service
 * binder.
 */
package com.calnoro.app;

import static com.calnoro.app.ProcessTest.back;
import static com.calnoro.app.ProcessTest.find;
import static com.calnoro.app.ProcessTest.get;
import static com.calnoro.app.ProcessTest.openTile;
import static com.calnoro.app.ProcessTest.pick;
import static com.calnoro.app.ProcessTest.url;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.activity.Cloud.CloudDownloadService;
import com.calnoro.app.activity.Cloud.CloudListNew;
import com.calnoro.app.activity.Cloud.CloudPreview;
import com.calnoro.app.activity.Else.ProDocuPreDownload.AttPreview;
import com.calnoro.app.activity.MailBox.MailBoxWrite;
import com.calnoro.app.activity.MessageConter.MessageCreate;
import com.calnoro.app.activity.Process.ProcessDetail.ProcessDetailHome;
import com.calnoro.app.activity.Process.ProcessHome;
import com.calnoro.app.activity.Process.Wait;
import com.calnoro.app.activity.TransferCloud.TransferCloudList;
import com.calnoro.app.model.MailBox.WriteReturnFileBean;
import com.calnoro.app.model.MessageConter.MessageReturnFileBean;
import com.google.gson.JsonObject;
import com.study.fileselectlibrary.AllFileActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cloud drive from the home grid, against the stand-in. */
@Config(qualifiers = "h1600dp")
public class CloudTest extends AppTestBase {
    /**
     * Shared application whose shadow grants permissions, finds popups and receivers, pops started
     * intents and answers service binds; FileProvider URIs are built against it too.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every screen finds the media and camera permissions already
     * granted and external storage already pointed at the public root.
     */
    @Before
    public void grantMedia() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        // as on a device, the public Downloads folder lies inside external storage, the FileProvider's external root
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    /**
     * Covers the public drive's top listing, leaving selection mode, opening a folder, switching
     * drive type, searching by name and filtering by file type.
     */
    @Test
    public void browseByTypeFolderNameAndFileType() {
        CloudListNew cloud = openCloud();
        // Row order is the adapter's order as laid out, so this also pins how the server's rows
        // are ordered on screen.
        assertEquals("[制度文件, 财务资料, 值班表, 院徽]", names(cloud).toString());
        waitFor("type title", () -> ((TextView) cloud.findViewById(R.id.center_tv)).getText().toString().equals("公共云盘"));
        // selection mode and back: folders open again
        cloud.findViewById(R.id.cloud_edit).performClick();
        // Lets the first toggle settle before the second click switches selection mode off again.
        idle(300);
        cloud.findViewById(R.id.cloud_edit).performClick();
        // After selection mode is left, the row's content area must be enabled again, or a tap
        // would not open the folder.
        assertTrue(row(cloud, 0).findViewById(R.id.content).isEnabled());

        tap(cloud, 0);
        // Opening a folder starts a fresh CloudListNew instead of reloading this one, so the
        // folder's title and listing are read from the new activity.
        CloudListNew folder = follow(CloudListNew.class);
        assertEquals("制度文件", ((TextView) folder.findViewById(R.id.center_tv_file)).getText().toString());
        assertEquals("[员工手册]", names(folder).toString());

        // Drop-down index 2 gives the department drive with its single folder; index 0 brings back
        // the four public entries.
        chooseType(cloud, 2);
        waitFor("department drive", () -> names(cloud).toString().equals("[信息科资料]"));
        assertEquals("部门云盘", ((TextView) cloud.findViewById(R.id.center_tv)).getText().toString());
        chooseType(cloud, 0);
        waitFor("public drive", () -> names(cloud).size() == 4);

        ((EditText) cloud.findViewById(R.id.search_tv)).setText("手册");
        cloud.findViewById(R.id.search).performClick();
        // The hit comes from inside the first folder (see the folder listing above), so the search
        // covers subfolders and not just the top level.
        waitFor("found inside a folder", () -> names(cloud).toString().equals("[员工手册]"));
        ((EditText) cloud.findViewById(R.id.search_tv)).setText("");
        // Only the text is cleared, with no search click, so the list must react to the field
        // becoming empty.
        waitFor("top again", () -> names(cloud).size() == 4);

        cloud.findViewById(R.id.best_search).performClick();
        // pick selects an entry in the file-type popup; entry 2 leaves only the picture, and entry
        // 3 matches nothing, which shows the no_data view.
        pick(2);
        waitFor("pictures only", () -> names(cloud).toString().equals("[院徽]"));
        cloud.findViewById(R.id.best_search).performClick();
        pick(3);
        waitFor("no audio or video", () -> cloud.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }

    /**
     * The second top-level row is a password folder: an empty password is refused at once by
     * toast, and a wrong one is refused after the server check, which is why that toast is
     * awaited.
     */
    @Test
    public void passwordFolderOpensOnlyWithItsPassword() {
        CloudListNew cloud = openCloud();
        tap(cloud, 1);
        layer(cloud, R.id.fl_dialog_yes).performClick();
        assertEquals("密码不能为空", lastToast());
        ((EditText) layer(cloud, R.id.tv_dialog_pwd)).setText("1234");
        layer(cloud, R.id.fl_dialog_yes).performClick();
        waitFor("wrong password", () -> "密码错误".equals(lastToast()));
        // No folder screen was started by the rejected attempts.
        assertEquals(null, nextStarted(CloudListNew.class));

        // Each tap opens the password dialog anew, so the right password here is checked on a
        // fresh dialog.
        tap(cloud, 1);
        ((EditText) layer(cloud, R.id.tv_dialog_pwd)).setText("8888");
        layer(cloud, R.id.fl_dialog_yes).performClick();
        assertEquals("[年度预算]", names(follow(CloudListNew.class)).toString());

        // found by name, the file still asks for the password of the folder it lies in
        ((EditText) cloud.findViewById(R.id.search_tv)).setText("预算");
        cloud.findViewById(R.id.search).performClick();
        waitFor("found", () -> names(cloud).toString().equals("[年度预算]"));
        tap(cloud, 0);
        assertEquals("请输入财务资料文件夹密码", ((TextView) layer(cloud, R.id.tv_dialog_title)).getText().toString());
        // The earlier wrong attempt left the same toast text, so without this reset the assertion
        // below could pass on a stale toast.
        ShadowToast.reset();
        ((EditText) layer(cloud, R.id.tv_dialog_pwd)).setText("1234");
        layer(cloud, R.id.fl_dialog_yes).performClick();
        assertEquals("密码错误", lastToast());
        ((EditText) layer(cloud, R.id.tv_dialog_pwd)).setText("8888");
        layer(cloud, R.id.fl_dialog_yes).performClick();
        assertEquals("年度预算.xls", follow(CloudPreview.class).getIntent().getStringExtra("filename"));
        // deleted meanwhile by someone else
        server.store().find("cloud", "tcd_pk", "c5").addProperty("deleted", true);
        tap(cloud, 0);
        waitFor("gone", () -> "验证数据获取为空".equals(lastToast()));
    }

    /**
     * An empty name is refused by toast before any request is sent; a named folder with a password
     * is then created at the top level.
     */
    @Test
    public void createFolderNeedsAName() {
        CloudListNew cloud = openCloud();
        cloud.findViewById(R.id.cloud_upload).performClick();
        layer(cloud, R.id.add_folder).performClick();
        layer(cloud, R.id.tv_dialog_yes).performClick();
        assertEquals("请输入文件夹名称", lastToast());
        ((EditText) layer(cloud, R.id.new_folder_name)).setText("会议纪要");
        ((EditText) layer(cloud, R.id.new_folder_pwd)).setText("1111");
        layer(cloud, R.id.tv_dialog_yes).performClick();
        waitFor("new folder listed", () -> names(cloud).contains("会议纪要"));
        JsonObject f = server.store().find("cloud", "tcd_name", "会议纪要");
        // Four store fields joined by "|" in one assertion: type "0", owner "1004" (the logged-in
        // user), the typed password, and an empty parent because the folder sits at the top.
        assertEquals("0|1004|1111|", f.get("tcd_type").getAsString() + "|" + f.get("owner").getAsString() + "|"
                + f.get("pwd").getAsString() + "|" + f.get("parent").getAsString());
    }

    /**
     * Two files are written to the external storage root, picked in the file picker and uploaded
     * into the first folder.
     */
    @Test
    public void uploadPickedFilesIntoAFolder() throws Exception {
        byte[] report = "2025年第一季度信息化工作报告".getBytes(StandardCharsets.UTF_8);
        byte[] photo = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, 1, 2, 3};
        Files.write(new File(Environment.getExternalStorageDirectory(), "季度报告.txt").toPath(), report);
        Files.write(new File(Environment.getExternalStorageDirectory(), "合影.jpg").toPath(), photo);
        CloudListNew cloud = openCloud();
        tap(cloud, 0);
        CloudListNew folder = follow(CloudListNew.class);
        folder.findViewById(R.id.cloud_upload).performClick();
        layer(folder, R.id.add_file).performClick();
        AllFileActivity picker = follow(AllFileActivity.class);
        ListView files = find(picker.getWindow().getDecorView(), ListView.class);
        // Matches adapter items by name, because the picker's list items compare equal to plain
        // file-name strings; each match is clicked with its position passed as both position and
        // id.
        for (int i = 0; i < files.getCount(); i++) {
            if (files.getItemAtPosition(i).equals("季度报告.txt") || files.getItemAtPosition(i).equals("合影.jpg")) {
                files.performItemClick(null, i, i);
            }
        }
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        // Result code the picker sets when its confirm button is pressed with a selection.
        assertEquals(200, shadowOf(picker).getResultCode());
        // back returns from the picker to the folder screen, which then runs the upload.
        back(folder, picker);
        // Rows show names without extension; the two uploads appear beside the folder's existing
        // file.
        waitFor("uploaded", () -> names(folder).toString().equals("[合影, 员工手册, 季度报告]"));
        JsonObject row = server.store().find("cloud", "tcd_name", "季度报告");
        // Parent c1 is the folder opened from row 0, and the file type comes from the .txt
        // extension; the stored bytes must match what was written, byte for byte.
        assertEquals("c1|txt", row.get("parent").getAsString() + "|" + row.get("tcd_filetype").getAsString());
        assertArrayEquals(report, server.store().file(row.get("physicalname").getAsString()));
        assertArrayEquals(photo, server.store().file(server.store().find("cloud", "tcd_name", "合影").get("physicalname").getAsString()));
    }

    /**
     * Renames the third row, deletes the fourth through its own button, then deletes in edit mode
     * by checking a row.
     */
    @Test
    public void renameAndDeleteItems() {
        CloudListNew cloud = openCloud();
        row(cloud, 2).findViewById(R.id.btnReName).performClick();
        layer(cloud, R.id.fl_dialog_yes).performClick();
        // An empty new name is refused by toast before any request.
        assertEquals("新名称不能为空", lastToast());
        ((EditText) layer(cloud, R.id.tv_dialog_rename)).setText("三月值班表");
        layer(cloud, R.id.fl_dialog_yes).performClick();
        // The renamed row keeps its position.
        waitFor("renamed", () -> names(cloud).toString().equals("[制度文件, 财务资料, 三月值班表, 院徽]"));

        row(cloud, 3).findViewById(R.id.btnDelete).performClick();
        layer(cloud, R.id.fl_dialog_yes).performClick();
        waitFor("deleted", () -> "删除成功".equals(lastToast()));
        // The label is built with names(cloud) before waiting, so a timeout message shows the list
        // as it was when the wait began.
        waitFor("row gone " + names(cloud), () -> names(cloud).size() == 3);
        // c6 is the last row, the picture, which is the one deleted above.
        assertTrue(server.store().find("cloud", "tcd_pk", "c6").get("deleted").getAsBoolean());

        // edit mode: check files, delete them together
        cloud.findViewById(R.id.cloud_edit).performClick();
        // In edit mode a tap checks the row instead of opening it; row 2 is the renamed schedule,
        // store row c3.
        tap(cloud, 2);
        cloud.findViewById(R.id.delete_layout).performClick();
        assertEquals("是否删除该条目？", ((TextView) layer(cloud, R.id.tv_dialog_content)).getText().toString());
        layer(cloud, R.id.fl_dialog_yes).performClick();
        waitFor("gone", () -> names(cloud).toString().equals("[制度文件, 财务资料]"));
        assertTrue(server.store().find("cloud", "tcd_pk", "c3").get("deleted").getAsBoolean());
    }

    /**
     * Selected files go to the mail writer and to a new announcement, each as a serializable list
     * of file beans.
     */
    @Test
    public void selectedFilesGoToMailOrAnnouncement() {
        CloudListNew cloud = openCloud();
        // the send buttons follow the rights the screen loads beside its rows
        waitFor("rights", () -> !((List<?>) org.robolectric.util.ReflectionHelpers.getField(cloud, "filePermissiBean")).isEmpty());
        cloud.findViewById(R.id.cloud_edit).performClick();
        tap(cloud, 2);
        tap(cloud, 3);
        assertEquals(View.VISIBLE, cloud.findViewById(R.id.write_email_layout).getVisibility());
        cloud.findViewById(R.id.write_email_layout).performClick();
        // Each call to nextStartedAny removes the intent it returns, so the mail and announcement
        // intents are taken one after the other.
        Intent mail = waitFor("mail", () -> nextStartedAny());
        assertEquals(MailBoxWrite.class.getName(), mail.getComponent().getClassName());
        assertEquals("cloud", mail.getStringExtra("source"));
        List<String> names = new ArrayList<>();
        for (Object o : (List<?>) mail.getSerializableExtra("cloudFlieList")) {
            WriteReturnFileBean.datalist f = (WriteReturnFileBean.datalist) o;
            // Each entry is encoded as name with extension / source pk / cloud-attachment flag, so
            // one string comparison checks all three.
            names.add(f.getTfp_name() + "/" + f.getTfp_id_resorce() + "/" + f.getAttachment_cloud());
        }
        // The expected order puts the picture first, unlike the row order in which they were
        // tapped.
        assertEquals("[院徽.png/c6/1, 值班表.xls/c3/1]", names.toString());
        // Builds the mail writer from the captured intent to check that it lists the attachment.
        MailBoxWrite write = Robolectric.buildActivity(MailBoxWrite.class, mail).setup().visible().get();
        assertTrue(texts(write.getWindow().getDecorView()).contains("值班表.xls"));

        cloud.findViewById(R.id.write_announcement_layout).performClick();
        Intent notice = waitFor("announcement", () -> nextStartedAny());
        // The announcement screen is started with class "4" and its title, which this one
        // comparison checks together.
        assertEquals(MessageCreate.class.getName() + "|4|公告", notice.getComponent().getClassName() + "|"
                + notice.getStringExtra("ti_class") + "|" + notice.getStringExtra("title"));
        assertEquals("院徽.png", ((MessageReturnFileBean.datalist) ((List<?>) notice.getSerializableExtra("cloudFlieList")).get(0)).getTfp_name());
        MessageCreate create = Robolectric.buildActivity(MessageCreate.class, notice).setup().visible().get();
        assertTrue(texts(create.getWindow().getDecorView()).contains("院徽.png"));
    }

    /**
     * Previews a file in a web view, downloads it into public Downloads, opens it through the
     * provider URI and shares its link.
     */
    @Test
    public void previewDownloadAndShareAFile() throws Exception {
        // Must run before the preview opens, so that the preview's bind reaches the real download
        // service.
        bindDownloads();
        CloudListNew cloud = openCloud();
        tap(cloud, 2);
        CloudPreview preview = follow(CloudPreview.class);
        String path = url(preview.findViewById(R.id.cloud_preview_webview));
        // Fetches the web view's URL to check that it serves the file's content.
        assertEquals("三月值班表：1日 刘洋；2日 陈静。", get(path));

        preview.findViewById(R.id.right_layout).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The cloud share option is hidden when previewing a file that is already in the cloud.
        assertEquals(View.GONE, sheet.findViewById(R.id.share_cloud_ly).getVisibility());
        sheet.findViewById(R.id.share_download_ly).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "值班表.xls");
        waitFor("saved", () -> saved.length() > 0 && ShadowToast.showedToast("文件已保存在：" + saved.getParent() + "目录下"));
        // on a device the screen's receiver runs in the screen's own context; the sandbox hands it the base context
        Intent done = new Intent("com.calnoro.app.download.RECEIVER");
        // Delivers the completion broadcast by hand to each registered receiver, with the preview
        // as the context.
        for (android.content.BroadcastReceiver r : shadowOf(app).getReceiversForIntent(done)) {
            r.onReceive(preview, done);
        }
        Intent open = nextStartedAny();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // a file:// URI may not leave the app on Android 7+; the viewer gets the provider's, with leave to read it
        assertEquals(FileProvider.getUriForFile(app, "com.calnoro.app.fileprovider", saved), open.getData());
        // Masking out one bit checks the read grant regardless of any other flags on the intent.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals("三月值班表：1日 刘洋；2日 陈静。", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        preview.findViewById(R.id.right_layout).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.share_wechat_ly).performClick();
        // The share is wrapped in a chooser, so the actual share intent sits in EXTRA_INTENT; its
        // text is the file name, a newline, then the preview URL.
        Intent share = waitFor("share", () -> nextStartedAny()).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("值班表.xls\n" + path, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * A shorter file with the same name already sits in Downloads; it must be replaced by the full
     * content, not kept as if it were complete.
     */
    @Test
    public void aPartDownloadIsFetchedWholeAgain() throws Exception {
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "值班表.xls");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), "三月值班表".getBytes(StandardCharsets.UTF_8));
        bindDownloads();
        CloudListNew cloud = openCloud();
        tap(cloud, 2);
        CloudPreview preview = follow(CloudPreview.class);
        preview.findViewById(R.id.right_layout).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.share_download_ly).performClick();
        waitFor("saved", () -> ShadowToast.showedToast("文件已保存在：" + saved.getParent() + "目录下"));
        assertEquals("三月值班表：1日 刘洋；2日 陈静。", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aSizeInMegabytesIsShownAsGiven() {
        // 1536 × 1024 = 1,572,864 bytes, and dividing by 1,048,576 gives 1.5, shown with two
        // decimals as "1.50MB".
        byte[] big = new byte[1536 * 1024];
        server.store().find("cloud", "tcd_pk", "c3").addProperty("physicalname", server.store().putFile("xls", big));
        server.store().find("cloud", "tcd_pk", "c10").addProperty("physicalname", server.store().putFile("txt", big));
        CloudListNew cloud = openCloud();
        assertEquals("1.50MB", ((TextView) row(cloud, 2).findViewById(R.id.cloud_size)).getText().toString());
        // The transfer list opened for flow attachments with mypk fa1 shows the user's personal
        // folder; its only row is c10, sized as set above.
        TransferCloudList mine = Robolectric.buildActivity(TransferCloudList.class, new Intent(cloud, TransferCloudList.class)
                .putExtra("type", "ProcessDetailAtt").putExtra("mypk", "fa1")).setup().visible().get();
        assertEquals("[个人笔记]", transferNames(mine).toString());
        RecyclerView rows = mine.findViewById(R.id.transfer_cloud_list_view);
        assertEquals("1.50MB", ((TextView) rows.getChildAt(0).findViewById(R.id.cloud_size)).getText().toString());
    }

    /**
     * Follows a flow attachment into the save-to-cloud list, creates a folder there and saves the
     * attachment into it twice.
     */
    @Test
    public void saveAFlowAttachmentToMyCloudFolder() {
        ProcessHome home = openTile(loginAs("1004", "123456"), 53, ProcessHome.class);
        tapRow(ProcessTest.list(home, Wait.class), 0);
        ProcessDetailHome detail = follow(ProcessDetailHome.class);
        tapRow(waitFor("atts", () -> {
            RecyclerView rv = detail.findViewById(R.id.process_detail_att);
            return rv.getAdapter() != null ? rv : null;
        }), 0);
        AttPreview preview = follow(AttPreview.class);
        preview.findViewById(R.id.right_layout).performClick();
        // Unlike the cloud preview, the attachment preview shows the cloud option, which opens the
        // transfer list.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.share_cloud_ly).performClick();
        TransferCloudList mine = follow(TransferCloudList.class);
        assertEquals("[个人笔记]", transferNames(mine).toString());

        // a new folder, then into it, and save there
        mine.findViewById(R.id.right_layout).performClick();
        // In this dialog, the view with id no starts a new folder and the one with id yes saves
        // into the current folder.
        layer(mine, R.id.no).performClick();
        ((EditText) layer(mine, R.id.new_folder_name)).setText("附件");
        layer(mine, R.id.tv_dialog_yes).performClick();
        waitFor("folder", () -> transferNames(mine).toString().equals("[附件, 个人笔记]"));
        ((RecyclerView) mine.findViewById(R.id.transfer_cloud_list_view)).getChildAt(0).findViewById(R.id.item_msg_content_ly).performClick();
        TransferCloudList folder = follow(TransferCloudList.class);
        // Opening the new folder passes the same mypk along, so the save still refers to the same
        // attachment.
        assertEquals("fa1", folder.getIntent().getStringExtra("mypk"));
        folder.findViewById(R.id.right_layout).performClick();
        layer(folder, R.id.yes).performClick();
        waitFor("saved", () -> "已转存".equals(lastToast()) && transferNames(folder).toString().equals("[请假条]"));
        JsonObject row = server.store().find("cloud", "tcd_name", "请假条");
        // The saved copy gets type "3" and belongs to the logged-in user.
        assertEquals("3|1004", row.get("tcd_type").getAsString() + "|" + row.get("owner").getAsString());
        assertEquals("因休年假，申请2025年3月10日至12日请假三天。",
                new String(server.store().file(row.get("physicalname").getAsString()), StandardCharsets.UTF_8));
        // saved again: one more copy, not the first one again with it
        folder.findViewById(R.id.right_layout).performClick();
        layer(folder, R.id.yes).performClick();
        waitFor("saved twice", () -> transferNames(folder).size() == 2);
    }

    // ---- helpers

    private CloudListNew openCloud() {
        // Logs in as the test user and opens home tile 44, which starts CloudListNew.
        return openTile(loginAs("1004", "123456"), 44, CloudListNew.class);
    }

    /** Picks drive type i in the title's drop-down. */
    private void chooseType(CloudListNew cloud, int i) {
        cloud.findViewById(R.id.center_tv).performClick();
        // The drop-down is a PopupWindow, not a dialog, so it is found through the application
        // shadow.
        PopupWindow types = shadowOf(app).getLatestPopupWindow();
        RecyclerView rows = types.getContentView().findViewById(R.id.rvList);
        // The popup's list lays out after the click, so the view holder at position i is awaited
        // before it is clicked.
        waitFor("type rows", () -> rows.findViewHolderForAdapterPosition(i)).itemView.performClick();
    }

    /**
     * Reads the names of attached rows only; the class's tall-screen qualifier lets every row be
     * laid out, so all of them are read.
     */
    private static List<String> names(Activity a) {
        RecyclerView rv = waitFor("cloud rows", () -> {
            RecyclerView v = a.findViewById(R.id.cloud_list_view);
            return v.getAdapter() != null ? v : null;
        });
        // Gives the adapter time to bind fresh data after it is set, before the rows are read.
        idle(100);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.cloud_name)).getText().toString());
        }
        return names;
    }

    /**
     * Also waits for at least one row, so an empty transfer list makes the wait fail instead of
     * returning an empty list.
     */
    private static List<String> transferNames(Activity a) {
        RecyclerView rv = waitFor("rows", () -> {
            RecyclerView v = a.findViewById(R.id.transfer_cloud_list_view);
            return v.getAdapter() != null && v.getChildCount() > 0 ? v : null;
        });
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.cloud_name)).getText().toString());
        }
        return names;
    }

    private static View row(Activity a, int i) {
        // Called for its waiting and idling only; the list it returns is discarded.
        names(a);
        return waitFor("row " + i, () -> ((RecyclerView) a.findViewById(R.id.cloud_list_view)).findViewHolderForAdapterPosition(i)).itemView;
    }

    private static void tap(Activity a, int i) {
        // Clicks the row's content area, the part that opens, checks or asks for a password, not
        // the rename or delete buttons.
        row(a, i).findViewById(R.id.content).performClick();
        idle(300);
    }

    /** A view of the dialog layer laid over the screen. */
    private static View layer(Activity a, int id) {
        // Dialogs here are views laid over the activity's own window, not separate Dialog windows,
        // so they are looked up in the decor view once they have had time to appear.
        idle(600);
        return waitFor("layer view", () -> a.getWindow().getDecorView().findViewById(id));
    }

    private static Intent nextStartedAny() {
        // Removes the intent it returns from the queue, so two calls never return the same intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Depth-first walk that joins the text of every TextView, edit fields included, with "|" after
     * each one, so a contains check finds any shown text.
     */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Binding the download service gives the screens the service's own binder, as the system does. */
    private void bindDownloads() {
        // Creates the service so that its onBind returns the binder the screens expect.
        CloudDownloadService service = Robolectric.buildService(CloudDownloadService.class).create().get();
        // Registers that binder for the service's component, so a bindService call from a screen
        // connects to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CloudDownloadService.class), service.onBind(null));
    }
}
