/*
 * Lets the user pick one of the departments they belong to and switch the session to it. getdata
 * posts GH with tscode and token headers, parses the JSON datalist into deptList, binds the list
 * to ChangeDeptAdapter and preselects the entry whose appcode matches Url.getDeptId. Row taps and
 * that preselection both write selectPosition and deptCode, and the inner adapter reads
 * selectPosition to check one radio button. The confirm button sends deptCode through post. Both a
 * successful switch and action 3 from either request mark the user logged out, close all
 * activities and open the login screen.
 */
package com.calnoro.app.activity.MyStep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MyStep.ChangDeptBean;
import com.calnoro.app.model.MyStep.PersonAllDeptBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeDept extends BaseActivity implements View.OnClickListener{
    private LinearLayout left_layout;
    private ImageView left_img;
    private LinearLayout right_layout;
    private TextView right_tv;
    private TextView center_tv;
    private ProgressBar progress_bar;
    private ListView list;
    /**
     * Filled only by getdata and handed to the adapter by reference, so notifyDataSetChanged is
     * enough to redraw the list.
     */
    private List<PersonAllDeptBean.datalist> deptList = new ArrayList<>();

    private ChangeDeptAdapter adapter;
    /**
     * Index of the checked row, where -1 means none; the adapter compares each position against
     * it.
     */
    private int selectPosition = -1;
    /**
     * Appcode of the chosen department; it stays null until a row is tapped or the current
     * department is found, and onClick refuses to confirm while it is null.
     */
    private String deptCode;

    private ImageView right_img;

    private MyStep service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_change_dept);
        if(!TextUtils.isEmpty(Url.getSFKQSY())){
            if(Url.getSFKQSY().equals("1")){
                WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
            }
        }
        init();
        getdata();
    }

    private void init() {
        list=findViewById(R.id.list);

        left_img=findViewById(R.id.left_img);
        right_img=findViewById(R.id.right_img);
        left_layout=findViewById(R.id.left_layout);
        right_layout=findViewById(R.id.right_layout);
        right_tv=findViewById(R.id.right_tv);
        center_tv=findViewById(R.id.center_tv);
        progress_bar=findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.VISIBLE);
        center_tv.setText("切换部门");
        left_img.setImageResource(R.mipmap.goback);
        // The right side of the title bar shows the confirm icon in place of text, and its layout
        // acts as the confirm button.
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.sure);
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the index and then notifying redraws every visible row, which unchecks
                // the old radio and checks the new one.
                selectPosition = position;
                adapter.notifyDataSetChanged();
                deptCode = deptList.get(position).getAppcode();
            }
        });
    }

    private void getdata() {
        HttpUtils http=new HttpUtils();
        RequestParams params=new RequestParams();
        // GH goes into both the tscode header and the GH query parameter, alongside the token
        // header.
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token",Url.getToken());
        params.addQueryStringParameter("GH",Url.getGH());
        http.send(HttpRequest.HttpMethod.POST, "http://"+Url.getIp()+"/Home/GetStaffAllDept_APP", params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                UITools.ToastShow("请求失败");
                progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject jo=new JSONObject(responseInfo.result);
                    // getInt throws JSONException when action is missing or not a number, which
                    // lands in the catch below.
                    int action=jo.getInt("action");
                    if(action==0) {
                        JSONArray ja = jo.getJSONArray("datalist");
                        for (int i=0;i<ja.length();i++){
                            JSONObject jo1=ja.getJSONObject(i);
                            // optString returns an empty string for a missing key, so a row with
                            // absent fields is still added.
                            PersonAllDeptBean.datalist d = new PersonAllDeptBean.datalist(
                                    jo1.optString("appcode"),
                                    jo1.optString("code_name"));
                            deptList.add(d);
                        }
                        adapter = new ChangeDeptAdapter(ChangeDept.this, deptList);
                        list.setAdapter(adapter);
                        progress_bar.setVisibility(View.GONE);
                        // 默认选中当前登录的部门
                        for (int i = 0; i < deptList.size(); i++) {
                            if(Url.getDeptId().equals(deptList.get(i).getAppcode())){
                                selectPosition = i;
                                deptCode = deptList.get(i).getAppcode();
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }else{
                        // Action codes other than 0 and 3 get no toast and no logout here.
                        if(action==3){
                            UITools.ToastShow(jo.getString("message"));
                            LoginSystem db=new LoginSystem();
                            db.setLogin_state("退出");
                            db.updateAll("gh = ?",Url.getGH());
                            //清理所有的activity
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    UITools.ToastShow("请求失败");
                    progress_bar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Keeps the list it is given rather than a copy, and reads selectPosition from the enclosing
     * activity.
     */
    public class ChangeDeptAdapter extends BaseAdapter{
        LayoutInflater mInflater;
        private List<PersonAllDeptBean.datalist> datalists;
        private Context context;

        public ChangeDeptAdapter(Context context, List<PersonAllDeptBean.datalist> datalists) {
            this.context=context;
            this.datalists=datalists;
            mInflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return datalists.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the bean; the item click reads deptList directly
            // instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup p) {
            final ViewHolder holder;
            // A row is inflated only when no recycled view is supplied, and its views are cached
            // in a ViewHolder tag. The checked state is set on every call because a recycled row
            // keeps its previous state.
            if(convertView==null){
                convertView = mInflater.inflate(R.layout.my_change_dept_item, p, false);
                holder=new ViewHolder();
                holder.forum_select_img = convertView.findViewById(R.id.forum_select_img);
                holder.forum_select = convertView.findViewById(R.id.forum_select);
                convertView.setTag(holder);
            }else{
                holder=(ViewHolder)convertView.getTag();
            }
            holder.forum_select.setText(datalists.get(position).getCode_name());

            if(selectPosition == position){
                holder.forum_select_img.setChecked(true);
            }else{
                holder.forum_select_img.setChecked(false);
            }

            return convertView;
        }

        class ViewHolder{
            TextView forum_select;
            RadioButton forum_select_img;
        }
    }

    /**
     * Reached only from onClick, after deptCode is known to be non-null and different from the
     * current department.
     */
    public void post(){
        service = new RetrofitClient().getMyStepApi("http://"+Url.getIp()+"/");
        service.getChangeDeptApi(Url.getGH(),Url.getToken(),Url.getGH(),deptCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangDeptBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChangDeptBean result) {
                        // Here action is compared as a String, unlike the integer read in getdata.
                        if(result.getAction().equals("0")){
                            UITools.ToastShow("切换成功");
                            LoginSystem db=new LoginSystem();
                            db.setLogin_state("退出");
                            db.updateAll("gh = ?",Url.getGH());
                            //清理所有的activity
                            ActivityCollector.finishAll();
                            // A successful switch marks the user logged out and restarts at the
                            // login screen, the same as action 3.
                            Intent intent = new Intent(ChangeDept.this, Login.class);
                            startActivity(intent);
                        }else if(result.getAction().equals("3")){
                            UITools.ToastShow(result.getMessage());
                            LoginSystem db=new LoginSystem();
                            db.setLogin_state("退出");
                            db.updateAll("gh = ?",Url.getGH());
                            //清理所有的activity
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                if(deptCode == null){
                    UITools.ToastShow("请选择部门");
                }else if(deptCode.equals(Url.getDeptId())){
                    UITools.ToastShow("当前登录部门与切换的部门相同");
                }else{
                    post();
                }
                break;
        }
    }

}
