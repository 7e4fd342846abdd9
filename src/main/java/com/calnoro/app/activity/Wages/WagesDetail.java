/*
 * Shows one month's salary breakdown as an expandable list of groups, each with key/value rows.
 * onCreate may add a watermark, shows a progress dialog, binds the views, then POSTs the user's GH
 * and token with the "salary_month" intent extra. The response's "datalist" entries become group
 * beans, and each entry's "children_item" array becomes that group's child rows. The rows are
 * stored on the group bean and also in childData under the group's index. The inner adapter reads
 * groupData and childData by position, and the first load expands every group. The dialog is
 * closed on both the failure and the success path.
 */
package com.calnoro.app.activity.Wages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.model.Wages.WagesDetailGroupBean;
import com.calnoro.app.model.Wages.WagesDetailItemBean;
import com.calnoro.app.utils.MyDialog;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工资详情 主界面
 */

public class WagesDetail extends BaseActivity {

    private ImageView left_img;
    private LinearLayout left_layout;
    private TextView center_tv;
    private ExpandableListView wageslist;
    private WagesDetail.WagesReplyExAdapter adapter;//适配器
    /**
     * Chooses the branch in onSuccess: 0 builds and attaches a new adapter, any other value
     * refreshes the existing one; nothing shown changes it from 0.
     */
    private int pagenumber = 0;
    private String pagenumberend = "";
    private List<WagesDetailGroupBean> groupData = new ArrayList<WagesDetailGroupBean>();
    /**
     * Replaced with a fresh list for each group while parsing, so after a load it refers to the
     * last group's child rows.
     */
    public List<WagesDetailItemBean> itemBeans = new ArrayList<>();
    private MyDialog progressDialog;
    /**
     * Keyed by the group's position in "datalist" (0, 1, 2, …), which is the groupPosition the
     * adapter passes to getChildrenCount and getChild.
     */
    private Map<Integer, List<WagesDetailItemBean>> childData = new HashMap<Integer, List<WagesDetailItemBean>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wages_detail);
        // The watermark is added only when getSFKQSY() is exactly "1"; its text is name followed
        // by GH in parentheses, e.g. "Name(GH)".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // 开启加载进度
        startProgressDialog();
        // init must run before getData, because the success callback calls setAdapter and
        // expandGroup on wageslist.
        init();
        getData();
    }

    private void init() {
        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        left_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        center_tv = findViewById(R.id.center_tv);
        center_tv.setText("详情");
        left_img.setImageResource(R.mipmap.goback);
        wageslist = findViewById(R.id.wages_messagelistview);//初始化对像；
        registerForContextMenu(wageslist);
        Drawable drawable = this.getResources().getDrawable(R.drawable.wages_detail_item_divider);
        // The drawable is used as the divider between child rows only; group rows keep the list's
        // default divider.
        wageslist.setChildDivider(drawable);
    }


    private void getData() {
        final HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();//封装参数，请求接口及接口地址
        // The user's GH travels both as the "tscode" header and as the "GH" query parameter,
        // alongside the token header.
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());
        params.addQueryStringParameter("GH", Url.getGH());
        // If the launching intent carries no "salary_month" extra, getStringExtra returns null for
        // this parameter.
        params.addQueryStringParameter("yearmonth", getIntent().getStringExtra("salary_month"));
        //设置请求方式
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MYSTEP) + "/Home/GetSalaryByGH_APP", params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                //请求失败
                UITools.ToastShow("请求失败");
                // On failure no adapter is set, so the list stays empty and only the toast and the
                // dismissed dialog remain.
                stopProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                //返回结果
                String result = responseInfo.result;
                try {
                    JSONObject jsonOject = new JSONObject(result);
                    // getJSONArray throws JSONException when "datalist" is missing or not an
                    // array, which lands in the catch below.
                    JSONArray JSONArrays = jsonOject.getJSONArray("datalist");
                    pagenumberend = "";
                    for (int k = 0; k < JSONArrays.length(); k++) {
                        JSONObject jsonO = JSONArrays.getJSONObject(k);
                        // getString turns a JSON null into the text "null", which the check below
                        // treats as "no children"; a missing key throws instead.
                        String str = jsonO.getString("children_item");
                        // A new list per group keeps groups from sharing children; a group whose
                        // children are "null" keeps this empty list, so getChildrenCount returns 0
                        // for it.
                        itemBeans = new ArrayList<WagesDetailItemBean>();
                        Log.d("str", str);
                        if (!str.equals("null")) {
                            // The value is read again as text and re-parsed, so it works whether
                            // the server sends a nested array or a string containing one.
                            String json = jsonO.getString("children_item");
                            JSONArray jsonA = new JSONArray(json);
                            for (int j = 0; j < jsonA.length(); j++) {
                                JSONObject jsonO2 = jsonA.getJSONObject(j);
                                WagesDetailItemBean itemBean = new WagesDetailItemBean();
                                // optString yields "" for a missing key, so an incomplete row
                                // shows blank text instead of failing the parse.
                                itemBean.setKey(jsonO2.optString("key"));
                                itemBean.setValue(jsonO2.optString("value"));
                                itemBeans.add(itemBean);
                            }
                        }
                        WagesDetailGroupBean groupBean = null;
                        groupBean = new WagesDetailGroupBean();
                        groupBean.setKey(jsonO.optString("key"));
                        groupBean.setValue(jsonO.optString("value"));
                        // The cast holds because itemBeans was just assigned an ArrayList.
                        groupBean.setChildren_item((ArrayList<WagesDetailItemBean>) itemBeans);
                        // groupData is appended to and never cleared, while the childData keys
                        // restart at 0 for each response; the two line up by index within a single
                        // load.
                        groupData.add(groupBean);
                        childData.put(k, itemBeans);
                    }
                } catch (JSONException e) {
                    // Groups parsed before the failing entry stay in groupData and childData and
                    // are still shown by the adapter code below.
                    e.printStackTrace();
                    UITools.ToastShow("数据解析失败");
                }
                if (pagenumber == 0) {
                    adapter = new WagesReplyExAdapter(WagesDetail.this, (ArrayList<WagesDetailGroupBean>) groupData, childData);//创建一个适配器
                    wageslist.setAdapter(adapter);//为MyExpandableListView绑定适配器
                    //展开所有分组
                    if (adapter.getGroupCount() > 0) {
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            wageslist.expandGroup(i);
                        }
                    }
                } else {
                    // Passes the same list and map instances again so the adapter rebuilds
                    // isVisible and redraws.
                    adapter.onDataChange(WagesDetail.this, (ArrayList<WagesDetailGroupBean>) groupData, childData);
                }
                stopProgressDialog();
            }
        });
    }


    /**
     * Backs the ExpandableListView. Group positions index groupData, and the same position is the
     * key into childMap for that group's rows. onDataChange can swap both collections later.
     */
    public class WagesReplyExAdapter extends BaseExpandableListAdapter {
        private String ary;
        private ArrayList<WagesDetailGroupBean> groupData;
        private Map<Integer, List<WagesDetailItemBean>> childMap;
        private ArrayList<WagesDetailItemBean> childList;
        private Context context;
        /**
         * Maps each group's id (from getId, not its position) to false; rebuilt whenever the data
         * is set.
         */
        private Map<Integer, Boolean> isVisible;

        public WagesReplyExAdapter(Context context, ArrayList<WagesDetailGroupBean> groupData, Map<Integer, List<WagesDetailItemBean>> childData) {
            this.context = context;
            this.groupData = groupData;
            this.childMap = childData;
            initIsVisible();
        }

        /**
         * Replaces the references and rebuilds isVisible before notifyDataSetChanged, so the
         * redraw sees the new data.
         */
        public void onDataChange(Context context, ArrayList<WagesDetailGroupBean> groupData, Map<Integer, List<WagesDetailItemBean>> childData) {
            this.context = context;
            this.groupData = groupData;
            this.childMap = childData;
            initIsVisible();
            notifyDataSetChanged();
        }

        public void addMap(int k) {
            // 初始化全部都为显示阅读全文
            isVisible.put(k, false);
        }

        // 初始化isVisible的数据
        private void initIsVisible() {
            isVisible = new HashMap<Integer, Boolean>();
            for (int i = 0; i < groupData.size(); i++) {
                // Keys come from the group bean's id, so groups sharing an id collapse into one
                // entry.
                addMap(groupData.get(i).getId());
            }
        }

        // 重写ExpandableListAdapter中的各个方法
        @Override
        public int getGroupCount() {
            return groupData.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Expects childMap to hold a list for every group position; getData stores one list,
            // possibly empty, for each "datalist" entry.
            return childMap.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupData.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return childMap.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids come from the item bean's getId, which the list trusts as stable because
            // hasStableIds returns true.
            return childMap.get(groupPosition).get(childPosition).getId();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            WagesDetail.WagesReplyExAdapter.GroupHolder groupHolder = null;
            // Holder pattern: the holder is built and tagged once per new row view, and recycled
            // views reuse it via getTag instead of repeated findViewById.
            if (convertView == null) {
                groupHolder = new WagesDetail.WagesReplyExAdapter.GroupHolder();
                // Inflating with a null parent means the layout's own root layout parameters are
                // not applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.wages_detail_group, null);
                groupHolder.wages_group = convertView.findViewById(R.id.wages_group);
                groupHolder.wages_item = convertView.findViewById(R.id.wages_item);
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (WagesDetail.WagesReplyExAdapter.GroupHolder) convertView.getTag();
            }
            // Each group row shows its group bean's key and value text.
            groupHolder.wages_group.setText(groupData.get(groupPosition).getKey());
            groupHolder.wages_item.setText(groupData.get(groupPosition).getValue());
            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            WagesDetail.WagesReplyExAdapter.ChildHolder childHolder = null;
            if (convertView == null) {
                childHolder = new WagesDetail.WagesReplyExAdapter.ChildHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.wages_detail_item, null);
                childHolder.wages_month = convertView.findViewById(R.id.wages_month);
                childHolder.wages_money = convertView.findViewById(R.id.wages_money);
                convertView.setTag(childHolder);
            } else {
                childHolder = (WagesDetail.WagesReplyExAdapter.ChildHolder) convertView.getTag();
            }
            // Each child row shows its child bean's key and value, looked up the same way as
            // getChild.
            childHolder.wages_month.setText(childMap.get(groupPosition).get(childPosition).getKey());
            childHolder.wages_money.setText(childMap.get(groupPosition).get(childPosition).getValue());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        class GroupHolder {
            TextView wages_group;
            TextView wages_item;
        }

        class ChildHolder {
            TextView wages_month;
            TextView wages_money;
        }
    }


    // 显示进度对话框
    private void startProgressDialog() {
        // Creates the dialog only when none is held; stopProgressDialog clears the field, so the
        // next call builds a new one.
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(this);
            progressDialog.setMessage("正在加载中...");
        }

        progressDialog.show();
    }

    // 关闭进度对话框
    private void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Dropping the reference after dismiss makes a second stop call harmless.
            progressDialog = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
