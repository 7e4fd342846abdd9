/*
 * Activity that edits one field of the user's personal data. onCreate reads the field label, its
 * current value and the rest of the profile from the launching intent, then shows the value in an
 * editable box. Tapping the right title area checks the text against rules picked by the label,
 * and then post() sends an update through the MyStep API. For the ID-card label, the request is
 * the whole profile object carrying the new number; for any other label, it is a single contact
 * entry built by getRequestBody(). On reply action 0 the activity returns RESULT_OK and closes; on
 * action 3 it logs the user out.
 */
package com.calnoro.app.activity.MyStep;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MyStep.ModifyDetailBean;
import com.calnoro.app.utils.IDCardValidate;
import com.calnoro.app.utils.StringUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.view.DelEditText;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyDetail extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.edit_tv)
    DelEditText edit_tv;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * Field label from the caller. It is shown as the title and compared against fixed strings in
     * both onClick and post(), so it picks the validation rule and the request shape.
     */
    private String type;
    /**
     * Current value of the field, used only to prefill the edit box.
     */
    private String value;
    /**
     * ts_code is sent in both request shapes, while ts_headphoto and ts_date_borth go only into
     * the ID-card request; sex holds the raw label that ts_sex is derived from.
     */
    private String ts_code,ts_headphoto,sex,ts_date_borth,ts_idcord;
    /**
     * Contact entry read by getRequestBody(); tsc_type must be a decimal integer string, because
     * it goes through Integer.parseInt there and any other text throws NumberFormatException.
     */
    private String tsc_pk,tsc_type,tsc_type_name,tsc_content;
    private String ts_sex;
    /**
     * Re-created on every post() call from the current MyStep module address.
     */
    private MyStep service;
    private String requestJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.per_data_modify_item);

        //水印层
        if(!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            String desc= Url.getName()+"("+Url.getGH()+")";
            WaterMarkUtil.showWatermarkView(this,desc);
        }
        // Runs after setContentView so the views exist, and before initView() so that the bound
        // fields are non-null when it uses them.
        ButterKnife.bind(this);

        // Every extra is read before initView(), because the view setup writes type and value into
        // the title and the edit box.
        type = getIntent().getStringExtra("type");
        value = getIntent().getStringExtra("value");
        ts_code = getIntent().getStringExtra("ts_code");
        ts_headphoto = getIntent().getStringExtra("ts_headphoto");
        sex = getIntent().getStringExtra("ts_sex");
        // "男" maps to sex code "1" and "女" to "2"; with a blank label ts_sex goes out empty, so no
        // sex is set.
        if(sex.equals("男")){
            ts_sex = "1";
        }else if(sex.equals("女")){
            ts_sex = "2";
        }else{
            ts_sex = "";
        }
        ts_date_borth = getIntent().getStringExtra("ts_date_borth");
        ts_idcord = getIntent().getStringExtra("ts_idcord");
        tsc_pk = getIntent().getStringExtra("tsc_pk");
        tsc_type = getIntent().getStringExtra("tsc_type");
        tsc_type_name = getIntent().getStringExtra("tsc_type_name");
        tsc_content = getIntent().getStringExtra("tsc_content");

        // initView() then initListener(); a click can only reach onClick after both have run, so
        // post() always sees the filled fields.
        initView();
        initListener();

    }

    private void initView() {
        // The right title slot shows the confirm image instead of text; its enclosing right_layout
        // is what receives the tap.
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.sure);

        center_tv.setText(type);
        edit_tv.setText(value);
        // Moves the caret after the prefilled value so typing continues at its end.
        UITools.setEditTextCursorEnd(edit_tv);

        left_img.setImageResource(R.mipmap.goback);

    }

    private void initListener() {
        // Both title areas are routed to onClick, which switches on the view ID.
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    /**
     * Builds one observable per call, picking the body by type, then subscribes with the network
     * call on the io scheduler and callbacks on the main thread. The progress bar shown by onClick
     * is hidden again in onError or onComplete.
     */
    public void post() throws UnsupportedEncodingException {
        //创建请求实体
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
        Observable<ModifyDetailBean> observable = null;
        // ID-card edits resend the full profile with the new number read from the edit box, and
        // contacts set to an empty string.
        if(type.equals("身份证号")){
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("ts_code",ts_code);
            jsonObject.put("ts_headphoto",ts_headphoto);
            jsonObject.put("ts_sex",ts_sex);
            jsonObject.put("ts_date_borth",ts_date_borth);
            jsonObject.put("ts_idcord",edit_tv.getText().toString());
            jsonObject.put("contacts","");//contacts传递空
            //创建请求实体
            observable = service.getModifyDetailApi(Url.getGH(),Url.getToken(),jsonObject.toString());
        }else{
            // getRequestBody is called for its side effect of filling requestJson; its
            // returned RequestBody is not used here. It must run before the next line reads
            // requestJson.
            getRequestBody();
            //创建请求实体
            observable = service.getModifyDetailApi(Url.getGH(),Url.getToken(),requestJson);
        }
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new Observer<ModifyDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    //请求成功
                    @Override
                    public void onNext(ModifyDetailBean bean) {
                        // Action 0: an empty result intent with RESULT_OK tells the caller that
                        // the save succeeded. Action 3: the server message is shown and the user
                        // is logged out. Any other action only shows the server message, and the
                        // screen stays open.
                        if (bean.getAction() == 0) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            // Marks only the local LoginSystem rows whose gh column matches the
                            // current Url.getGH() as logged out.
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            // All tracked activities are finished before Login starts, so the back
                            // stack holds no page from the old session.
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }


                });
    }
    //构造单条联系方式的请求数据，JSON字符串同时存入requestJson
    private RequestBody getRequestBody() throws UnsupportedEncodingException {
        // Produces {"ts_code":..., "contacts":[{...}]} with exactly one entry, whose tsc_content
        // is the edit box text and whose tsc_sort is "0". For example, tsc_type "2" is stored as
        // the number 2 and not as a string.
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("tsc_pk",tsc_pk);
        jsonObject1.put("tsc_type",Integer.parseInt(tsc_type));
        jsonObject1.put("tsc_type_name",tsc_type_name);
        jsonObject1.put("tsc_content",edit_tv.getText().toString());
        jsonObject1.put("tsc_sort","0");
        jsonArray.add(jsonObject1);
        jsonObject.put("ts_code",ts_code);
        jsonObject.put("contacts",jsonArray);
        Gson gson = new Gson();
        // requestJson is kept in a field because post() sends this string rather than the
        // RequestBody.
        requestJson = gson.toJson(jsonObject);
        // The returned body is labelled as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                try {
                    // Empty text is rejected with a toast before any label-specific check runs.
                    String result = edit_tv.getText().toString();
                    if(!TextUtils.isEmpty(result)){
                        if(type.equals("身份证号")){
                            // For the ID-card label, the text is passed through
                            // StringUtil.toLowerCase over the range from length-1 to length, then
                            // checked by IDCardValidate.main with this activity as context; post()
                            // runs only when that returns true.
                            if(IDCardValidate.main(this,StringUtil.toLowerCase(result,result.length()-1,result.length()))){
                                progress_bar.setVisibility(View.VISIBLE);
                                post();
                            }
                        }else if(type.equals("手机号")){
                            // Only the length is checked: 11 characters posts, while a
                            // 10-character entry such as "1380013800" gets the format toast.
                            if (result.length()==11) {
                                progress_bar.setVisibility(View.VISIBLE);
                                post();
                            }else{
                                UITools.ToastShow("手机号格式不正确，请输入正确的手机号");
                            }
                        }else if(type.equals("EMail") || type.equals("邮箱") || type.equals("E-Mail")){
                            if(StringUtil.isEmail(result)){
                                progress_bar.setVisibility(View.VISIBLE);
                                post();
                            }else{
                                UITools.ToastShow("邮箱格式不正确，请输入正确的邮箱");
                            }
                        } else{
                            // Labels without their own rule are sent with no format check.
                            progress_bar.setVisibility(View.VISIBLE);
                            post();
                        }
                    }else{
                        UITools.ToastShow("输入内容不能为空");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
