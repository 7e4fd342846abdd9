/*
 * Shows the signed-in user's salary history as an expandable list: years are the group rows and
 * their months are the child rows. Creating the screen sends one POST request. A successful
 * response is parsed into year beans in groupData and into month lists in childData, which is
 * keyed by the year's index, and both are handed to the inner adapter. Each year row shows the sum
 * of its month amounts. Tapping a month opens WagesDetailNew with that month's salary_month value.
 */
package com.calnoro.app.activity.Wages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.calnoro.app.model.Wages.WagesMonthBean;
import com.calnoro.app.model.Wages.WagesYearBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WagesList extends BaseActivity  {

    private ExpandableListView wageslist;
    private WagesReplyExAdapter adapter;
    private LinearLayout left_layout;
    private TextView center_tv;
    private ImageView left_img;
    /**
     * Holds years in response order. Each index here is also the key of that year's months in
     * childData.
     */
    private List<WagesYearBean> groupData;
    /**
     * Scratch reference that getData replaces for every year, so each year keeps its own list
     * object.
     */
    private List<WagesMonthBean> itemBeans;
    private Map<Integer, List<WagesMonthBean>> childData;
    private ImageView no_data;
    private ProgressBar progress_bar;
    /**
     * Picks the branch in onSuccess: 0 builds a new adapter, any other value refreshes the
     * existing one through onDataChange.
     */
    private int pagenumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wages_list);
        // The watermark is added only when SFKQSY is non-empty and equals "1". Its text is the
        // name followed by GH in parentheses.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() +")");
        }
        groupData = new ArrayList<>();
        itemBeans = new ArrayList<>();
        childData = new HashMap<>();
        init();
        getData();
    }

    private void init() {
        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);
        no_data = findViewById(R.id.no_data);
        progress_bar = findViewById(R.id.progress_bar);
        // Stays visible until the request callback hides it, on failure or on success.
        progress_bar.setVisibility(View.VISIBLE);
        center_tv.setText("我的薪资");
        left_img.setImageResource(R.mipmap.goback);
        wageslist = findViewById(R.id.wages_messagelistview);
        registerForContextMenu(wageslist);
        wageslist.setChildDivider(getResources().getDrawable(R.drawable.wages_list_month_divider));
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData(){
        HttpUtils utils = new HttpUtils();
        RequestParams params = new RequestParams();
        // The caller identity goes out twice: as the tscode and token headers, and again as the GH
        // query parameter.
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());
        params.addQueryStringParameter("GH",Url.getGH());
        utils.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MYSTEP) + "/Home/GetSalaryTotalInfoByGH_APP",params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
             // A failed request hides the spinner but never changes no_data, so the list area is
             // left empty with no placeholder.
             UITools.ToastShow("请求失败");
                progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = null;
                try {
                    result = responseInfo.result;
                    JSONObject object = new JSONObject(result);
                    JSONArray data =  object.getJSONArray("datalist");
                    for (int i = 0; i < data.length(); i++){
                        JSONObject json = data.getJSONObject(i);
                        // salary_monthlist is read as a string and then parsed again as its own
                        // JSON array. getString throws if the key is missing, which jumps to the
                        // catch.
                        String  infolist = json.getString("salary_monthlist");
                        JSONArray info = new JSONArray(infolist);
                        // A new list is needed for each year because the same object is stored in
                        // both the year bean and childData. Reusing one list would give every year
                        // the same months.
                        itemBeans = new ArrayList<>();
                        for (int j = 0; j < info.length(); j++){
                            //日期数据
                            JSONObject monthJson = info.getJSONObject(j);
                            WagesMonthBean monthBean = new WagesMonthBean();
                            // optString returns "" for a missing field. The year total in
                            // getGroupView counts "" as 0.
                            monthBean.setSalary_month(monthJson.optString("salary_month"));
                            monthBean.setMonth_money(monthJson.optString("month_money"));
                            itemBeans.add(monthBean);
                        }
                        WagesYearBean yearBean = new WagesYearBean();
                        yearBean.setSalary_year(json.optString("salary_year"));
                        // The cast holds because itemBeans was just created as an ArrayList.
                        yearBean.setSalary_monthlist((ArrayList<WagesMonthBean>) itemBeans);
                        groupData.add(yearBean);
                        // Key i equals the group position only because groupData started empty and
                        // each year is appended in the same iteration.
                        childData.put(i,itemBeans);
                    }
                    progress_bar.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    UITools.ToastShow("数据解析失败");
                }
                if (pagenumber == 0){
                    // On an empty datalist, only the no_data image is shown and no adapter is set.
                    if (groupData.size() > 0) {
                        no_data.setVisibility(View.GONE);
                        adapter = new WagesReplyExAdapter(WagesList.this, (ArrayList<WagesYearBean>) groupData, childData);
                        wageslist.setAdapter(adapter);
                        // Every year is expanded at once, so all months are visible without
                        // tapping.
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            wageslist.expandGroup(i);
                        }
                    } else {
                        no_data.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (groupData.size() > 0){
                        no_data.setVisibility(View.GONE);
                        // Passes the same collections again. The adapter rebuilds its flag map and
                        // redraws.
                        adapter.onDataChange(WagesList.this, (ArrayList<WagesYearBean>) groupData, childData);
                    }else {
                        no_data.setVisibility(View.VISIBLE);
                    }
                }
                // Also reached after a parse failure, which the earlier hide at the end of the try
                // block would skip.
                progress_bar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads group rows from groupData by position and child rows from childMap, where the key is
     * the group position. This relies on both being filled in the same order.
     */
    public class WagesReplyExAdapter extends BaseExpandableListAdapter {

        private Context context;
        private ArrayList<WagesYearBean> groupData;
        private Map<Integer, List<WagesMonthBean>> childMap;
        private ArrayList<WagesMonthBean> childList;
        /**
         * Maps each year bean's id to false. Years that share an id collapse into one entry.
         */
        private Map<Integer, Boolean> isVisible;
        private String ary;

        public WagesReplyExAdapter(Context context, ArrayList<WagesYearBean> groupList,
                                   Map<Integer, List<WagesMonthBean>> commentMap) {
            this.context = context;
            this.groupData = groupList;
            this.childMap = commentMap;
            initIsVisible();
        }

        /**
         * Replaces the data references, rebuilds the flag map and then notifies the view. The
         * flags must be rebuilt first because they are derived from the new groupData.
         */
        public void onDataChange(Context context, ArrayList<WagesYearBean> groupList,
                                 Map<Integer, List<WagesMonthBean>> commentMap){
            this.context = context;
            this.groupData = groupList;
            this.childMap = commentMap;
            initIsVisible();
            notifyDataSetChanged();
        }

        public void addMap(int id){
            isVisible.put(id, false);
        }

        private void initIsVisible(){
            isVisible = new HashMap<Integer, Boolean>();
            for (int i = 0; i < groupData.size(); ++i){
                addMap(groupData.get(i).getId());
            }
        }

        @Override
        public int getGroupCount() {
            return groupData.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Assumes childMap has an entry for every group position. A missing key throws
            // NullPointerException, but getData fills one entry per year.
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
            // The position doubles as the id even though stable ids are declared, so ids shift if
            // years are reordered.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids come from the month bean's getId. getData never sets it, so the value is
            // whatever WagesMonthBean defaults to.
            return childMap.get(groupPosition).get(childPosition).getId();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            final GroupHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.wages_year_list, null);
                holder = new GroupHolder();
                holder.wages_year = convertView.findViewById(R.id.wages_year);
                holder.wages_total = convertView.findViewById(R.id.wages_total);
                holder.wages_year_img = convertView.findViewById(R.id.wages_year_img);
                convertView.setTag(holder);

            } else {
                holder = (GroupHolder) convertView.getTag();
            }
            // The total is computed from the year bean's own month list. In getData this is the
            // same object as the childMap entry. childList is only scratch space for this
            // calculation.
            childList = groupData.get(groupPosition).getSalary_monthlist();
            List<Double> amounts = new ArrayList<>();
            for (int j = 0; j < childList.size(); j++){
                // An empty amount counts as 0, while any other non-numeric text throws
                // NumberFormatException. Example: "5000.5", "" and "3000" give 8000.5, shown as
                // "总计：8000.5". A whole sum such as 8000 shows as "8000.0".
                amounts.add(Double.parseDouble(childList.get(j).getMonth_money().equals("") ? "0" : childList.get(j).getMonth_money()));
            }
            double sum = 0;
            for (int i = 0; i < amounts.size(); i++) {
                sum += amounts.get(i);
            }
            holder.wages_year.setText(groupData.get(groupPosition).getSalary_year());
            holder.wages_total.setText(String.valueOf("总计：" + sum));
            // The arrow follows the expanded state on every bind, so recycled rows never keep a
            // stale icon.
            if (isExpanded){
                holder.wages_year_img.setImageResource(R.drawable.year_up);
            } else {
                holder.wages_year_img.setImageResource(R.drawable.year_down);
            }
            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            final ChildHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.wages_month_item, null);
                holder = new ChildHolder();
                holder.wages_month = convertView.findViewById(R.id.wages_month);
                holder.wages_money = convertView.findViewById(R.id.wages_money);
                holder.wageslayout = convertView.findViewById(R.id.wageslayout);
                convertView.setTag(holder);

            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            holder.wages_month.setText(childMap.get(groupPosition).get(childPosition).getSalary_month());
            holder.wages_money.setText(childMap.get(groupPosition).get(childPosition).getMonth_money());
            // The listener is set again on every bind, so a recycled row opens the month it
            // currently shows. It captures the final positions of that bind.
            holder.wageslayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WagesDetailNew.class);
                    intent.putExtra("salary_month", childMap.get(groupPosition).get(childPosition).getSalary_month());
                    context.startActivity(intent);
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        class ChildHolder{
            TextView wages_money;
            TextView wages_month;
            LinearLayout wageslayout;
        }

        class GroupHolder{
            TextView wages_year;
            TextView wages_total;
            ImageView wages_year_img;
        }
    }

}
