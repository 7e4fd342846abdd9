/*
 * Full-screen search over the locally stored person list, used to add people to or remove them
 * from a selection. Each keystroke runs filterData, which queries AllPersonData by substring and
 * marks rows whose ts_code is in intentSelList. Tapping a row toggles it and posts a
 * SelPersonEvent, while SelListPersonEvent updates both the row flags and intentSelList so later
 * searches show the current selection. The close button and back both finish with RESULT_OK and no
 * extras.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.adapter.PersonnelSelector.SelSearchAdapter;
import com.calnoro.app.api.Url;
import com.calnoro.app.dbs.AllPersonData;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.SelListPersonEvent;
import com.calnoro.app.model.PersonnelSelector.SelPersonEvent;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 选人搜索
 */

public class SelSearch extends Activity implements SelSearchAdapter.OnItemClickListener {
    private ClearEditText search_tv;
    private Button close_tv;
    private RecyclerView search_list;

    private SelSearchAdapter adapter;
    private int mEditMode = 0;

    /**
     * Rows shown by the adapter; filterData refills it in place and then sets flags through
     * adapter.getPersonBean() at the same positions, so the two lists must keep the same order.
     */
    private List<PersonBean.datalist> mDateList = new ArrayList<>();
    private List<PersonBean.datalist> eventList = new ArrayList<>();
    /**
     * Selection used to mark search results; starts as the intent extra "sel_personBean" and is
     * replaced by each SelListPersonEvent list.
     */
    private List<PersonBean.datalist> intentSelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sel_search);
        //添加水印
        if (!TextUtils.isEmpty(Url.getSFKQSY())){
            if (Url.getSFKQSY().equals("1")){
                WaterMarkUtil.showWatermarkView(this, Url.getName()+"("+Url.getGH()+")");
            }
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Stretches the window to the full display size and removes the dim behind it.
        Display display = getWindowManager().getDefaultDisplay();//取得屏幕大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = display.getHeight(); //窗口的高度 = 屏幕的高度
        params.width = display.getWidth();  //窗口的宽度 = 屏幕的宽度
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0f);//取消黑屏
        intentSelList = (List<PersonBean.datalist>) getIntent().getSerializableExtra("sel_personBean");
        // initView must run first, because initListener uses the adapter and views it creates.
        initView();
        initListener();
    }

    @Subscribe
    public void onEventMainThread(SelListPersonEvent sel) {
        if (sel != null) {
            eventList = sel.personList;
            intentSelList = eventList;
            Log.d("daiudisabdsa", "sel_all_person: " + eventList.size());
            for (int i = 0; i < mDateList.size(); i++) {
                mDateList.get(i).setSelect(false);
                for (int j = 0; j < eventList.size(); j++) {
                    if (eventList.get(j).getTs_code().equals(mDateList.get(i).getTs_code())) {
                        mDateList.get(i).setSelect(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 弹出软键盘
     *
     * @param activity
     * @param editText
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void initListener() {
        adapter.setOnItemClickListener(this);
        adapter.setEditMode(mEditMode);
        search_tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return false;
            }
        });
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Both labels end the same way: RESULT_OK with an intent that carries no extras.
                if (close_tv.getText().toString().equals("取消")) {
                    setResult(RESULT_OK, intent);
                    finish();
                    overridePendingTransition(0, 0);
                } else if (close_tv.getText().toString().equals("完成")) {
                    setResult(RESULT_OK, intent);
                    finish();
                    overridePendingTransition(0, 0);
                }

            }
        });

        search_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = charSequence.toString();
                //根据edittext中的变化动态更新list数据源
                filterData(text);
                if (TextUtils.isEmpty(charSequence)) {
                    close_tv.setText("取消");
                } else {
                    close_tv.setText("完成");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initView() {
        search_tv = findViewById(R.id.search_tv);
        close_tv = findViewById(R.id.close_tv);
        showSoftInputFromWindow(this, search_tv);
        search_list = findViewById(R.id.search_list);
        search_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelSearchAdapter(this, mDateList);
        adapter.setData(mDateList);
        search_list.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * An empty filterStr yields no rows at all rather than every person.
     */
    private void filterData(String filterStr) {
        List<PersonBean.datalist> mSortList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            mDateList.clear();
        } else {
            // LIKE with bound arguments matches filterStr anywhere in the three columns: for "12"
            // each pattern is "%12%", so a code such as "A1234" matches. A % or _ typed by the
            // user acts as a wildcard.
            List<AllPersonData> allPersonData = LitePal.where("ts_name like ? or td_name like ? or ts_code like ?", "%" + filterStr + "%", "%" + filterStr + "%", "%" + filterStr + "%").find(AllPersonData.class);
            mDateList.clear();
            for (int i = 0; i < allPersonData.size(); i++) {
                // Fresh beans start unselected. Selection comes from intentSelList below, which
                // onEventMainThread replaces with the current selection.
                PersonBean.datalist dateBean = new PersonBean.datalist();
                dateBean.setTs_name(allPersonData.get(i).getTs_name());
                dateBean.setTs_code(allPersonData.get(i).getTs_code());
                dateBean.setTd_name(allPersonData.get(i).getTd_name());
                mSortList.add(dateBean);
            }
        }
        mDateList.clear();
        mDateList.addAll(mSortList);
        // A row matched by several selected entries is simply set selected again.
        for (int i = 0; i < mDateList.size(); i++) {
            for (int j = 0; j < intentSelList.size(); j++) {
                if (intentSelList.get(j).getTs_code().equals(mDateList.get(i).getTs_code())) {
                    adapter.getPersonBean().get(i).setSelect(true);
                }

            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int position, List<PersonBean.datalist> list) {
        PersonBean.datalist data = list.get(position);
        if (data.isSelect() == false) {
            data.setSelect(true);

        } else {
            data.setSelect(false);
        }
        PersonBean.datalist dataList = new PersonBean.datalist();
        dataList.setTs_code(data.getTs_code());
        dataList.setTs_name(data.getTs_name());
        dataList.setTd_name(data.getTd_name());
        dataList.setSelect(data.isSelect());
        EventBus.getDefault().post(new SelPersonEvent(dataList));
        adapter.notifyItemChanged(position);
    }

}
