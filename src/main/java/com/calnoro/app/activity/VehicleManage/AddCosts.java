/*
 * Full-screen dialog-style activity that records one vehicle cost against the record key tcr_pk
 * passed in the launching intent. The user picks a date and a cost type and enters an amount and a
 * remark. On confirm, the values go into a one-element JSON array, which post() wraps with tcr_pk
 * and GH and sends through the vehicle-module API on an I/O thread. The server's action code then
 * picks the outcome: action 0 returns result code 888 to the caller and closes. Action 3 logs the
 * user out and opens Login. Any other code only shows the server's message. Cost-type names come
 * from the static CostSList.costTypeBean list, read each time the screen opens.
 */
package com.calnoro.app.activity.VehicleManage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.VehicleManage;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.VehicleManage.ReturnCarBean;
import com.calnoro.app.utils.ConfigStatu;
import com.calnoro.app.utils.StringUtil;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCosts extends Activity implements View.OnClickListener {
    @BindView(R.id.date_left_tv)
    TextView date_left_tv;
    @BindView(R.id.type_left_tv)
    TextView type_left_tv;
    @BindView(R.id.money_left_tv)
    TextView money_left_tv;
    @BindView(R.id.remarks_left_tv)
    TextView remarks_left_tv;
    @BindView(R.id.date_right_tv)
    TextView date_right_tv;
    @BindView(R.id.type_right_tv)
    TextView type_right_tv;
    @BindView(R.id.money_right_tv)
    EditText money_right_tv;
    @BindView(R.id.content_tv)
    EditText content_tv;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * Only content_str starts as an empty string; the other three stay null until a picker or the
     * confirm button sets them.
     */
    private String date_str, costs_type_str, money_str, content_str = "";
    private String tcr_pk;
    private JSONArray jsonArray;
    private VehicleManage manageService;

    /**
     * Static, so it is shared by every instance; onCreate clears and refills it so it always
     * mirrors CostSList.costTypeBean in the same order.
     */
    private static final List<String> costTypeItem = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jsonArray = new JSONArray();
        setContentView(R.layout.dialog_costs);
        // Binding has to follow setContentView, otherwise the annotated views are not yet in the
        // window to be found.
        ButterKnife.bind(this);

        ConfigStatu.setStatusBarFullTransparent(this);

        //设置对话框的大小
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Pushes the MATCH_PARENT width and height into the window so the dialog layout covers the
        // full screen.
        onWindowAttributesChanged(lp);

        // Sent unchanged in both the cost object and the outer request body, so it is null there
        // if the caller omitted the extra.
        tcr_pk = getIntent().getStringExtra("tcr_pk");

        costTypeItem.clear();
        if (CostSList.costTypeBean.size() > 0) {
            // Names are copied in list order, so a picker index equals the index of the matching
            // entry in CostSList.costTypeBean.
            for (int i = 0; i < CostSList.costTypeBean.size(); i++) {
                costTypeItem.add(CostSList.costTypeBean.get(i).getCode_name());
            }
        }

        initView();
    }

    private void initView() {
        // Every label is passed with the same width of 4, whether it has two or four characters.
        date_left_tv.setText(StringUtil.justifyString("费用日期", 4));
        type_left_tv.setText(StringUtil.justifyString("费用类型", 4));
        money_left_tv.setText(StringUtil.justifyString("金额", 4));
        remarks_left_tv.setText(StringUtil.justifyString("备注", 4));

        date_right_tv.setOnClickListener(this);
        type_right_tv.setOnClickListener(this);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                // Passing 0 for both animations closes the screen without a transition; cancel,
                // back and success all do this.
                overridePendingTransition(0, 0);
                break;
            case R.id.date_right_tv:
                TimePickerView pvTimeSub = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The formatted date is kept in date_str for the request, and the same
                        // string is shown in the view that the confirm check reads.
                        date_str = getTime(date);
                        date_right_tv.setText(date_str);

                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消").setSubmitText("确定")
                        .setContentSize(20)
                        .setSubCalSize(20).setTitleSize(20)
                        .setTitleText("请选择日期")
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTextColorCenter(Color.BLACK)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();

                // The picker opens on today's date.
                Calendar c = Calendar.getInstance();
                pvTimeSub.setDate(c);
                pvTimeSub.show();
                break;
            case R.id.type_right_tv:
                OptionsPickerView pvOptionsSub = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the index into costTypeItem, the same list given to
                        // setPicker below.
                        String txt = costTypeItem.get(options1);
                        type_right_tv.setText(txt);

                        // Maps the chosen name back to its appcode; with duplicate names the first
                        // match wins, and with no match costs_type_str keeps its previous value.
                        for (int i = 0; i < CostSList.costTypeBean.size(); i++) {
                            if (txt.equals(CostSList.costTypeBean.get(i).getCode_name())) {
                                costs_type_str = CostSList.costTypeBean.get(i).getAppcode();
                                break;
                            }
                        }
                    }
                }).setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择类型")//标题
                        .setSubCalSize(20)//确定和取消文字大小
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)
                        .build();

                pvOptionsSub.setPicker(costTypeItem);
                pvOptionsSub.show();
                break;
            case R.id.sure:
                // money_str is trimmed, but the emptiness check below reads the untrimmed text. So
                // input of only spaces passes the check, then fails parseInt and leads to the
                // "enter amount" toast.
                money_str = money_right_tv.getText().toString().trim();
                content_str = content_tv.getText().toString().trim();

                try {
                    // All three of date, type and amount must show non-empty text; the remark is
                    // optional.
                    if (!date_right_tv.getText().toString().equals("") && !type_right_tv.getText().toString().equals("") &&
                            !money_right_tv.getText().toString().equals("")) {
                        // The progress bar is shown before the amount is parsed, so the
                        // NumberFormatException handler below must hide it again.
                        progress_bar.setVisibility(View.VISIBLE);
                        JSONObject object = new JSONObject();
                        object.put("tcr_pk", tcr_pk);
                        object.put("tcc_costtype", costs_type_str);
                        object.put("tcc_costdate_str", date_str);
                        // The amount must be a whole number: "150" becomes 150, while "12.5" or
                        // "abc" throws NumberFormatException.
                        object.put("tcc_cost", Integer.parseInt(money_str));
                        object.put("tcc_remark", content_str);
                        // A fresh array on each confirm means repeated taps never send more than
                        // one cost object.
                        jsonArray = new JSONArray("[]");
                        jsonArray.put(object);
                        Log.d("wahahaha", jsonArray.toString());
                        post();
                    } else {
                        // Only the first missing field, checked in the order date, type, amount,
                        // gets a prompt.
                        if (date_right_tv.getText().toString().equals("")) {
                            UITools.ToastShow("请选择日期");
                        } else if (type_right_tv.getText().toString().equals("")) {
                            UITools.ToastShow("请选择类型");
                        } else if (money_right_tv.getText().toString().equals("")) {
                            UITools.ToastShow("请输入金额");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    progress_bar.setVisibility(View.GONE);
                    UITools.ToastShow("请输入金额");
                }

                break;
        }
    }

    //提交
    public void post() throws UnsupportedEncodingException, JSONException {
        // A new client is built per submit. The base URL is the vehicle module address with a
        // trailing slash appended.
        manageService = new RetrofitClient().getVeManageApi(Url.getModular(Url.VEHICLE) + "/");
        // The request body nests the one-element costs array beside tcr_pk and GH. GH and the
        // token also go to the call as separate arguments.
        JSONObject object = new JSONObject();
        object.put("tcr_pk", tcr_pk);
        object.put("GH", Url.getGH());
        object.put("costs", jsonArray);
        // The call runs on an I/O thread and its callbacks on the main thread, which lets them
        // touch views and start activities.
        manageService.getReturnCarApi(Url.getGH(), Url.getToken(), object.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReturnCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReturnCarBean returnCarBean) {
                        if (returnCarBean.getAction() == 0) {    //提交成功
                            progress_bar.setVisibility(View.GONE);
                            Intent intent = new Intent();
                            // Result code 888 with an empty intent tells the calling screen a cost
                            // was saved.
                            setResult(888, intent);
                            finish();
                            overridePendingTransition(0, 0);
                        } else if (returnCarBean.getAction() == 3) {    //登录失效，退出并回到登录页
                            UITools.ToastShow(returnCarBean.getMessage());
                            LoginSystem system = new LoginSystem();
                            system.setLogin_state("退出");
                            system.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            // Any other action code only shows the server's message; the progress
                            // bar is hidden in onComplete.
                            UITools.ToastShow(returnCarBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so the progress bar has
                        // to be hidden here as well.
                        progress_bar.setVisibility(View.GONE);
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }

                });

    }

    @Override
    public void onBackPressed() {
        // Closing by back sets no result, so the caller receives the activity default of
        // RESULT_CANCELED rather than 888.
        finish();
        overridePendingTransition(0, 0);
    }

    public String getTime(Date date) {
        // Yields a four-digit year, two-digit month and two-digit day joined by hyphens, using the
        // device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
