/*
 * Shows the details of one borrowing record, whose key arrives as the intent extra "borrowPk", and
 * lets the user return or confirm it. onCreate builds the views, then post() fetches the detail
 * through the Retrofit borrow service. The response fills two lists and decides whether the return
 * button row and the confirm text in the title bar appear. Tapping either one opens a small dialog
 * whose yes option calls postReturn() or postSure(). In every request callback, action 0 updates
 * the screen, action 3 logs the user out to Login, and any other action toasts the server message.
 */
package com.calnoro.app.activity.Borrowing;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Borrowing.BorrowDetailAdapter;
import com.calnoro.app.adapter.Borrowing.BorrowDetailAttAdapter;
import com.calnoro.app.api.Borrow;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Borrowing.BorrowConfirmBean;
import com.calnoro.app.model.Borrowing.BorrowDetailBean;
import com.calnoro.app.model.Borrowing.BorrowReturnBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BorrowDetail extends BaseActivity implements View.OnClickListener {
    private ImageView left_img, no_data;
    private LinearLayout left_layout;
    private TextView center_tv, right_tv;
    private RecyclerView borrow_list, borrow_att;
    private BorrowDetailAdapter list_adapter;
    /**
     * Both lists start empty so the adapters built in initView have data to hold; onNext later
     * replaces these fields with the lists from the response.
     */
    private List<BorrowDetailBean.datalist> datalist=new ArrayList<>();
    private List<BorrowDetailBean.attachment> attachment=new ArrayList<>();
    private ProgressBar progress_bar;
    private Borrow service;
    /**
     * borrowPk is read from the intent before post() runs, and all three requests send it;
     * needReturn and needConfirm hold the "1"/other flags from the detail response.
     */
    private String borrowPk,needReturn,needConfirm;
    private LinearLayout borrow_att_ly,select_ok_ly;
    private Button select_ok;
    /**
     * Holds whichever confirmation dialog was shown last, so its yes and no handlers can dismiss
     * it; only one of the two dialogs is expected on screen at a time.
     */
    private Dialog dialog;
    private BorrowDetailAttAdapter att_adapter;
    /**
     * Only the detail request stores its subscription here, so onDestroy can cancel that one.
     */
    private Disposable disposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.borrow_detail_list);
        // The watermark with name and GH is drawn only when Url.getSFKQSY() is exactly "1"; the
        // isEmpty check also covers a null value before equals is called.
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(this, Url.getName()+"("+Url.getGH()+")");
            }
        }
        borrowPk=getIntent().getStringExtra("borrowPk");
        initView();
        post();
    }

    private void initView() {
        left_img=findViewById(R.id.left_img);
        left_layout=findViewById(R.id.left_layout);
         center_tv=findViewById(R.id.center_tv);
         right_tv=findViewById(R.id.right_tv);
         progress_bar=findViewById(R.id.progress_bar);
         no_data=findViewById(R.id.no_data);
        // The spinner shows from here until the detail request succeeds, fails or completes.
        progress_bar.setVisibility(View.VISIBLE);
        center_tv.setText("详情");
        left_img.setImageResource(R.mipmap.goback);
         borrow_list=findViewById(R.id.borrow_list);
        borrow_att=findViewById(R.id.borrow_att);
        borrow_att_ly=findViewById(R.id.borrow_att_ly);
        select_ok=findViewById(R.id.select_ok);
        select_ok_ly=findViewById(R.id.select_ok_ly);
         left_layout.setOnClickListener(this);
        select_ok.setOnClickListener(this);
        right_tv.setOnClickListener(this);
         borrow_list.setLayoutManager(new LinearLayoutManager(this));
        borrow_att.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on both lists so they scroll with their parent instead of
        // on their own.
        borrow_list.setNestedScrollingEnabled(false);
        borrow_att.setNestedScrollingEnabled(false);
        // The adapters are created now but attached to their lists only in onNext, once data
        // arrives and is non-empty.
        list_adapter=new BorrowDetailAdapter(this,datalist);
        att_adapter=new BorrowDetailAttAdapter(this,attachment);
        borrow_att.addOnItemTouchListener(new RecyclerViewClickListener(getApplicationContext(), borrow_att, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(BorrowDetail.this,BorrowPreview.class);
                // Reads the attachment field when the tap happens, so after onNext it indexes the
                // same list that was handed to att_adapter and positions line up.
                intent.putExtra("tfp_url",attachment.get(position).getTfp_url());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Sends the detail request on the IO scheduler and handles the reply on the main thread,
     * because the callbacks change views.
     */
    public void post() {
        // Retrofit needs a base URL that ends in "/", so the slash is added to the module address.
        service = new RetrofitClient().getBorrowApi(Url.getModular(Url.BORROW)+"/");
        service.getBorrowDetailApi(Url.getGH(), Url.getToken(), borrowPk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BorrowDetailBean> () {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BorrowDetailBean bean) {
                        // Action 0 is the only case that fills the screen; the lists and both
                        // flags are taken from the bean together.
                        if (bean.getAction()==0){
                            progress_bar.setVisibility(View.GONE);
                            datalist=bean.getDatalist();
                            attachment=bean.getAttachment();
                            needReturn=bean.getNeedReturn();
                            needConfirm=bean.getNeedConfirm();
                            // An empty detail list shows the no_data image and leaves borrow_list
                            // without an adapter.
                            if (datalist.size()>0){
                                no_data.setVisibility(View.GONE);
                                list_adapter.setData(datalist);
                                borrow_list.setAdapter(list_adapter);
                            }else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                            if (attachment.size()>0){
                                borrow_att_ly.setVisibility(View.VISIBLE);
                                att_adapter.setData(attachment);
                                borrow_att.setAdapter(att_adapter);
                            }else {
                                borrow_att_ly.setVisibility(View.GONE);
                            }
                            // If needReturn is null or empty, the return row keeps whatever
                            // visibility the layout gave it; only "1" shows it and any other value
                            // hides it.
                            if (!TextUtils.isEmpty(needReturn)){
                                if (needReturn.equals("1")){
                                    select_ok_ly.setVisibility(View.VISIBLE);
                                }else {
                                    select_ok_ly.setVisibility(View.GONE);
                                }
                            }
                            // needConfirm is handled the same way, turning right_tv into the
                            // confirm button only for "1".
                            if (!TextUtils.isEmpty(needConfirm)){
                                if (needConfirm.equals("1")){
                                    right_tv.setVisibility(View.VISIBLE);
                                    right_tv.setText("确定");
                                }else {
                                    right_tv.setVisibility(View.GONE);
                                }
                            }
                        }else if (bean.getAction()==3){
                            // Action 3 logs out: it toasts the message, marks the stored login
                            // state for this GH as logged out, closes every activity and opens
                            // Login.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem=new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            // updateAll changes only rows whose gh column matches the current GH.
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            // All activities are finished first so the Login screen starts with no
                            // older screens behind it.
                            ActivityCollector.finishAll();
                            Intent intent=new Intent(getApplicationContext(),Login.class);
                            startActivity(intent);
                        }else
                            UITools.ToastShow(bean.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure shows a generic toast and hides the spinner,
                        // leaving the screen as it was.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // The spinner is hidden here too, because a non-zero action in onNext does
                        // not hide it.
                        progress_bar.setVisibility(View.GONE);
                    }
                });

    }
    /**
     * Sends the return request for this record; on action 0 the return row is hidden so it cannot
     * be sent twice from this screen.
     */
    public void postReturn() {
        service = new RetrofitClient().getBorrowApi(Url.getModular(Url.BORROW)+"/");
        service.getBorrowReturnApi(Url.getGH(), Url.getToken(),Url.getGH(), borrowPk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BorrowReturnBean> () {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BorrowReturnBean bean) {
                        if (bean.getAction()==0){
                            progress_bar.setVisibility(View.GONE);
                            select_ok_ly.setVisibility(View.GONE);
                        }else if (bean.getAction()==3){
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem=new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent=new Intent(getApplicationContext(),Login.class);
                            startActivity(intent);
                        }else
                            UITools.ToastShow(bean.getMessage());
                    }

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
    /**
     * Builds the return dialog from its layout and wires its two buttons before returnView shows
     * it.
     */
    private void getReturn(){

        View layout= LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_borrow_isreturn,null);
        TextView yes_tv=layout.findViewById(R.id.yes_tv);
        TextView no_tv=layout.findViewById(R.id.no_tv);
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown before the request starts and the dialog closes at once,
                // since postReturn runs asynchronously and its callbacks hide the spinner later.
                progress_bar.setVisibility(View.VISIBLE);
                postReturn();
                dialog.dismiss();
            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        returnView(layout);
    }
    /**
     * Creates the dialog and stores it in the dialog field, which the yes and no handlers built in
     * getReturn rely on.
     */
    public void returnView(View layout){


        dialog=new Dialog(this,R.style.loading_dialog );
        dialog.setContentView(layout,new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d =  getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // For example, a display 1080 pixels wide gives a dialog width of (int)(1080 * 0.75) = 810
        // pixels.
        lp.width = (int) (d.getWidth() * 0.75); // 宽度设置为屏幕的0.75
        lp.height= WindowManager.LayoutParams.WRAP_CONTENT;
        // Passing the edited attributes back makes the new width and height take effect on the
        // dialog window.
        dialog.onWindowAttributesChanged(lp);
        // Touching outside the dialog closes it, just like the no button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Sends the confirm request for this record; on action 0 the confirm text is hidden, and the
     * other actions are handled as in post().
     */
    public void postSure() {
        service = new RetrofitClient().getBorrowApi(Url.getModular(Url.BORROW)+"/");
        service.getBorrowConfirmApi(Url.getGH(), Url.getToken(),Url.getGH(), borrowPk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BorrowConfirmBean> () {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BorrowConfirmBean bean) {
                        if (bean.getAction()==0){
                            progress_bar.setVisibility(View.GONE);
                            right_tv.setVisibility(View.GONE);
                        }else if (bean.getAction()==3){
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem=new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent=new Intent(getApplicationContext(),Login.class);
                            startActivity(intent);
                        }else
                            UITools.ToastShow(bean.getMessage());
                    }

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
    /**
     * Builds the confirm dialog the same way getReturn builds the return one, but its yes option
     * calls postSure.
     */
    private void getSure(){

        View layout= LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_borrow_sure,null);
        TextView yes_tv=layout.findViewById(R.id.yes_tv);
        TextView no_tv=layout.findViewById(R.id.no_tv);
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progress_bar.setVisibility(View.VISIBLE);
                postSure();
                dialog.dismiss();
            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sureView(layout);
    }
    /**
     * Same sizing and behaviour as returnView, for the confirm dialog.
     */
    public void sureView(View layout){


        dialog=new Dialog(this,R.style.loading_dialog );
        dialog.setContentView(layout,new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d =  getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        lp.width = (int) (d.getWidth() * 0.75); // 宽度设置为屏幕的0.75
        lp.height= WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    @Override
    public void onClick(View v) {
        // Back closes the screen, right_tv opens the confirm dialog, and select_ok opens the
        // return dialog.
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_tv:
                getSure();
                break;
            case R.id.select_ok:
                getReturn();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the detail subscription stops its callbacks from touching views after the
        // activity is gone; this is done before super.onDestroy.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
