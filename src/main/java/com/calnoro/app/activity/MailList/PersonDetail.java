/*
 * Shows one staff member's profile and contact entries, loaded by the code passed in the "tscode"
 * extra, and offers actions on that person. onCreate binds views, reads the extras, wires
 * listeners in initView and then calls post. post fills the header and the contacts list from the
 * first returned record and stores the first "手机号" contact in phoneNum, which also decides whether
 * the SMS, call and title-bar download controls are usable. onClick routes the buttons to going
 * back, a bottom sheet to save or copy the number, writing mail, opening chat through
 * MainActivity, SMS and the dialer. Saving into the phone's contacts needs WRITE_CONTACTS,
 * requested with code 1 and completed in onRequestPermissionsResult.
 */
package com.calnoro.app.activity.MailList;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MailBox.MailBoxWrite;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.adapter.MailList.PersonDetailAdapter;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.model.MyStep.GetStaffInfoBean;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PersonDetail extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.mail_list_detail_lv)
    RecyclerView mail_list_detail_lv;
    @BindView(R.id.call_ly)
    Button call_ly;
    @BindView(R.id.short_message_ly)
    Button short_message_ly;
    @BindView(R.id.send_message)
    Button send_message;
    @BindView(R.id.mail_box_ly)
    Button mail_box_ly;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.head_imgid)
    CircleImageView head_imgid;
    @BindView(R.id.usename)
    TextView usename;
    @BindView(R.id.post_tv)
    TextView post_tv;

    /**
     * Reused by the mail and chat branches of onClick to hold the intent being started.
     */
    private Intent intent;
    private MyStep service;
    private List<GetStaffInfoBean.datalist> datalist = new ArrayList<>();
    /**
     * Starts empty so the adapter can be built in initView before any response; post replaces it
     * with the first record's contacts.
     */
    private List<GetStaffInfoBean.datalist.contacts> contacts = new ArrayList<>();
    public PersonDetailAdapter adapter;
    /**
     * Staff code from the launching intent; sent with the request and forwarded to the mail and
     * chat screens.
     */
    private String tscode;
    /**
     * Set by post from the first contact whose type name is "手机号"; stays null when no such contact
     * arrives. The SMS, dial, copy and save actions all read it at click time.
     */
    private String phoneNum;
    private BottomDialog mBottomChoiceDialog;//dialog
    private AppCompatTextView dialog_download,dialog_copy,dialog_cancel,dialog_title;
    private String name;
    /**
     * Holds the single request subscription so onDestroy can dispose it.
     */
    private Disposable disposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mail_list_person_detail);
        //水印
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this,Url.getName() + "(" +Url.getGH() + ")");
        }
        ButterKnife.bind(this);
        // Stays visible until post reaches onError or onComplete, where it is hidden.
        progress_bar.setVisibility(View.VISIBLE);
        //需要传织人代码
        tscode = getIntent().getStringExtra("tscode");
        // Only forwarded to the mail screen, the chat screen and the saved contact; the header
        // shows the name returned by the server instead.
        name = getIntent().getStringExtra("name");
        initView();
        //请求数据
        post();
    }

    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        right_tv.setVisibility(View.GONE);
        right_img.setImageResource(R.mipmap.download);
        // Built on the initial empty list; post gives it data and attaches it only when contacts
        // arrive.
        adapter = new PersonDetailAdapter(getApplicationContext(),contacts);
        mail_list_detail_lv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        //判断如果没开开关  就隐藏
        if (Url.getSHOWCHAT().equals("1")){
            send_message.setVisibility(View.VISIBLE);
        }else {
            send_message.setVisibility(View.GONE);
        }
        //关闭嵌套滑动
        mail_list_detail_lv.setNestedScrollingEnabled(false);
        // All six clickable controls share this activity's onClick, which dispatches by view id.
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        mail_box_ly.setOnClickListener(this);
        send_message.setOnClickListener(this);
        short_message_ly.setOnClickListener(this);
        call_ly.setOnClickListener(this);

    }

    public void post(){
        //开始请求
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
        service.getStaffInfoApi(Url.getGH(),Url.getToken(),tscode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetStaffInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;

                    }

                    @Override
                    public void onNext(GetStaffInfoBean getStaffInfoBean) {
                        // Action 0 is success; only the first record is read, for the name,
                        // station, photo and contacts.
                        if (getStaffInfoBean.getAction() == 0) {
                            datalist = getStaffInfoBean.getDatalist();
                            usename.setText(datalist.get(0).getTs_name());
                            post_tv.setText(datalist.get(0).getTs_station());
                            // The photo arrives as a Base64 string and is decoded to a bitmap;
                            // only a non-empty value is decoded, otherwise the layout's image
                            // stays.
                            if (!datalist.get(0).getTs_headphoto().equals("")) {
                                head_imgid.setImageBitmap(BitmapUtil.base64ToBitmap(datalist.get(0).getTs_headphoto()));
                            }
                            contacts = datalist.get(0).getContacts();
                            // With no contacts the adapter is never attached, and the buttons and
                            // download icon keep the state the layout gives them.
                            if (contacts.size() > 0) {
                                adapter.setData(contacts);
                                mail_list_detail_lv.setAdapter(adapter);

                                // Stops at the first contact typed "手机号", so later entries of that
                                // type are ignored and the buttons are set exactly once.
                                for (int i = 0; i < contacts.size(); i++) {
                                    if (contacts.get(i).getTsc_type_name().equals("手机号")) {
                                        phoneNum = contacts.get(i).getTsc_content();
                                        // A non-empty number turns on SMS and call, shows the
                                        // download icon and enables its layout; an empty number
                                        // greys both buttons and hides the icon, which also blocks
                                        // the save and copy sheet.
                                        if (!TextUtils.isEmpty(phoneNum)){
                                            short_message_ly.setEnabled(true);
                                            short_message_ly.setBackgroundResource(R.color.transparent);
                                            short_message_ly.setTextColor(getResources().getColorStateList(R.color.white));

                                            call_ly.setEnabled(true);
                                            call_ly.setBackgroundResource(R.color.transparent);
                                            call_ly.setTextColor(getResources().getColorStateList(R.color.white));

                                            right_img.setVisibility(View.VISIBLE);
                                            right_layout.setEnabled(true);
                                        }else {
                                            //电话为空
                                            short_message_ly.setEnabled(false);
                                            short_message_ly.setBackgroundResource(R.color.person_detail_bt_bg);
                                            short_message_ly.setTextColor(getResources().getColorStateList(R.color.transparent_selected));

                                            call_ly.setEnabled(false);
                                            call_ly.setBackgroundResource(R.color.person_detail_bt_bg);
                                            call_ly.setTextColor(getResources().getColorStateList(R.color.transparent_selected));

                                            right_img.setVisibility(View.GONE);
                                            right_layout.setEnabled(false);
                                        }
                                        break;
                                    }
                                }

                            }
                        } else if (getStaffInfoBean.getAction() == 3){
                            UITools.ToastShow(getStaffInfoBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else{
                            UITools.ToastShow(getStaffInfoBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // Hidden in both terminal callbacks because a stream ends with exactly one
                        // of onError or onComplete.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id for the six listeners set in initView.
        switch (view.getId()){
            case R.id.left_layout:
                //返回
                this.finish();
                break;
            case R.id.right_layout:
                // Opens the save and copy sheet; post enables this layout only when a non-empty
                // mobile number was found.
                showPhoneNumberDialog();
                break;
            case R.id.mail_box_ly:
                //写信
                intent = new Intent(PersonDetail.this, MailBoxWrite.class);
                intent.putExtra("tscode",tscode);
                intent.putExtra("name",name);
                startActivity(intent);
                break;
            case R.id.send_message:
                //信息 跳转到信息聊天界面即可 传参 tscode
                intent = new Intent(PersonDetail.this, MainActivity.class);
                // The "choose" value, tscode and name are passed to MainActivity, and this screen
                // finishes after starting it so back does not return here.
                intent.putExtra("choose","send_message");
                intent.putExtra("tscode",tscode);
                intent.putExtra("name",name);
                startActivity(intent);
                finish();
                break;
            case R.id.short_message_ly:
                //短信
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("smsto:" + phoneNum));
                intent.putExtra("sms_body", "");
                startActivity(intent);
                break;
            case R.id.call_ly:
                //电话
                Intent dialIntent =  new Intent();
                dialIntent.setAction(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + phoneNum));
                startActivity(dialIntent);
                break;
        }
    }

    private void showPhoneNumberDialog() {
        // A new sheet and view are built on each tap; every button in it dismisses it after
        // acting.
        mBottomChoiceDialog = new BottomDialog(this, 0,true);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_download_per_bottom,null,false);
        dialog_download = dialogView.findViewById(R.id.dialog_download);
        dialog_copy = dialogView.findViewById(R.id.dialog_copy);
        dialog_cancel = dialogView.findViewById(R.id.dialog_cancel);
        dialog_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存到通讯录
                //检查权限
                if (ContextCompat.checkSelfPermission(PersonDetail.this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    //如果权限没用授权  就请求权限
                    ActivityCompat.requestPermissions(PersonDetail.this, new String[]{Manifest.permission.WRITE_CONTACTS}, 1);
                }else{
                    //已经有权限了 就添加到通许录
                    addContact(name,phoneNum);
                }
                // The sheet closes at once, even while the permission prompt is still pending; in
                // that case the save happens later in onRequestPermissionsResult.
                mBottomChoiceDialog.dismiss();
            }
        });
        dialog_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制到剪切板
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label only describes the clip; the copied text is phoneNum.
                ClipData clip = ClipData.newPlainText("Label", phoneNum);
                cmb.setPrimaryClip(clip);
                UITools.ToastShow("已复制到剪切板");
                mBottomChoiceDialog.dismiss();
            }
        });
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomChoiceDialog.dismiss();
            }
        });
        mBottomChoiceDialog.setContentView(dialogView);
        // Clearing the background of the bottom-sheet container lets only the inflated layout's
        // own background show.
        mBottomChoiceDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));

        mBottomChoiceDialog.show();
    }

    /**
     * Needs WRITE_CONTACTS, and both callers reach it only once that permission is granted. Writes
     * go through the ContactsContract provider: first an empty RawContacts row to obtain an id,
     * then Data rows that point at it through RAW_CONTACT_ID, with MIMETYPE choosing whether a row
     * holds the name or the phone number. values is cleared between inserts so no column leaks
     * from one row into the next.
     */
    public void addContact(String name,String number) {
        // 创建一个空的ContentValues对象
        ContentValues values = new ContentValues();

        // 获取ContactsContract.RawContacts.CONTENT_URI的ContentResolver插入请求，返回rawContactUri
        Uri rawContactUri = getApplicationContext().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);

        // 获取上面插入的联系人的rawContactId
        long rawContactId = ContentUris.parseId(rawContactUri);

        // 清空values对象，准备插入联系人的其他信息
        values.clear();

        // 设置联系人的rawContactId
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);

        // 设置联系人的名字
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);

        // 插入联系人的名字到Data表中
        getApplicationContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

        // 清空values对象，准备插入联系人的其他信息
        values.clear();

        // 设置联系人的rawContactId
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);

        // 设置联系人的电话号码
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);

        // 设置联系人的电话号码类型为手机号码
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);

        // 插入联系人的电话号码到Data表中
        getApplicationContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

        // 清空values对象，准备插入联系人的其他信息
        values.clear();

        // 设置联系人的rawContactId
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);

        // 设置电子邮件数据类型
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);

        // 设置联系人的电子邮件地址类型为工作邮箱
        values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);

        // 插入联系人的电子邮件信息到Data表中
        if (!TextUtils.isEmpty(values.getAsString(ContactsContract.CommonDataKinds.Email.ADDRESS))) {
            getApplicationContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        }
        UITools.ToastShow("联系人添加成功");
    }
    @Override
    protected void onDestroy() {
        // Disposing stops a late response from updating views of a finished activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    // 在请求权限的回调方法中处理验证结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches the request made from the save button; an empty grantResults, as when the
        // prompt is interrupted, is handled like a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户已授权访问通讯录权限
                addContact(name,phoneNum);
            } else {
                // 用户拒绝授权访问通讯录权限
                UITools.ToastShow("请打开访问通讯录权限后再试");
            }
        }
    }
}
