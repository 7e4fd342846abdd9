/*
 * Full-screen search page for picking people. Each keystroke queries the local LitePal person
 * table by name, department name or code, and shows the matches with already-picked people marked
 * as selected. The picked list arrives in the launching Intent under "search_personBean" and is
 * changed in place as rows are tapped. It is returned under the same key on back or when the
 * button reads 完成, while 取消 returns RESULT_OK with no list. onCreate must read the extra before
 * initView and initListener, because filtering and taps both use search_personBean.
 */
package com.calnoro.app.activity.PersonnelSelector.PersonAndDept;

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
import com.calnoro.app.adapter.PersonnelSelector.PersonSearchAdapter;
import com.calnoro.app.api.Url;
import com.calnoro.app.dbs.AllPersonData;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.WaterMarkUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class PersonSearch  extends Activity implements PersonSearchAdapter.OnItemClickListener {
    private ClearEditText search_tv;
    private Button close_tv;
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * Gates onItemClickListener; it only becomes true in initListener, so taps do nothing until
     * listeners are set up.
     */
    private boolean editorStatus = false;
    private int mEditMode = MYLIVE_MODE_CHECK;
    private RecyclerView search_list;
    private PersonSearchAdapter adapter;
    /**
     * Rows currently on screen; the adapter is built on this list, and filterData clears and
     * refills it on every text change.
     */
    private List<PersonBean.datalist> mDateList = new ArrayList<>();
    /**
     * People picked so far, matched by ts_code; onCreate replaces it with the list passed in the
     * Intent, and it is sent back on exit.
     */
    private List<PersonBean.datalist> search_personBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailbox_person_search);
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
        }
        // Stretching the window to the display size and setting dim to 0 makes the page cover the
        // screen without darkening what lies behind it.
        Display display=this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp=this.getWindow().getAttributes();
        lp.height=display.getHeight();
        lp.width=display.getWidth();
        this.getWindow().setAttributes(lp);
        this.getWindow().setDimAmount(0f);//设置灰度为0

        search_personBean = (List<PersonBean.datalist>) getIntent().getSerializableExtra("search_personBean");
        Log.d("wahahhah",search_personBean.size()+"");
        initView();
        initListener();
    }

    /**
     * Activity第一次启动弹不出键盘- 解决方案
     *
     * @param activity
     * @param editText
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Focus has to be allowed and requested on the box before the soft-input mode is set, so
        // that the keyboard opens on it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        //首次进入页面时始终显示软键盘
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void initListener() {
        adapter.setOnItemClickListener(this);
        editorStatus = true;
        // mEditMode is always MYLIVE_MODE_CHECK (0) here, since nothing in this class reassigns
        // it.
        adapter.setEditMode(mEditMode);
        search_tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                return false;
            }
        });
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The label set by the text watcher picks the exit: 取消 shows while the box is
                // empty and returns no list, and 完成 shows once text is typed and returns the
                // picked list.
                if (close_tv.getText().toString().equals("取消")){
                    setResult(RESULT_OK, intent);
                    finish();
                    overridePendingTransition(0, 0);
                }else if (close_tv.getText().toString().equals("完成")){
                    intent.putExtra("search_personBean", (Serializable) search_personBean);
                    setResult(RESULT_OK, intent);
                    finish();
                    overridePendingTransition(0, 0);
                }

            }
        });

        search_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 根据输入的内容过滤数据
                filterData(s.toString());
                // The label is set after filtering, so clearing the box both empties the results
                // and switches the button back to 取消.
                if (TextUtils.isEmpty(s)) {
                    close_tv.setText("取消");
                }else{
                    close_tv.setText("完成");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initView() {
        search_tv = findViewById(R.id.search_tv);
        close_tv = findViewById(R.id.close_tv);
        showSoftInputFromWindow(this, search_tv);
        search_list = findViewById(R.id.search_list);
        search_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonSearchAdapter(this, mDateList);
        adapter.setData(mDateList);
        search_list.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back always returns the current picked list, even when the box is empty.
        intent.putExtra("search_personBean", (Serializable) search_personBean);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void filterData(String keyword) {
        // 根据关键词查询人员并标记已选中的人员
        List<PersonBean.datalist> filteredData = new ArrayList<>();
        if (!TextUtils.isEmpty(keyword)) {
            // The keyword is wrapped in % on both sides, so it matches anywhere in ts_name,
            // td_name or ts_code; a typed % or _ acts as a LIKE wildcard.
            List<AllPersonData> result = LitePal.where("ts_name like ? or td_name like ? or ts_code like ?",
                    "%" + keyword + "%", "%" + keyword + "%", "%" + keyword + "%")
                    .find(AllPersonData.class);

            mDateList.clear();
            for (int i = 0; i < result.size(); i++) {
                // Each match becomes a fresh row carrying only name, code and department, so its
                // select flag starts unset and is set by the loop below.
                PersonBean.datalist datalist = new PersonBean.datalist();
                datalist.setTs_name(result.get(i).getTs_name());
                datalist.setTs_code(result.get(i).getTs_code());
                datalist.setTd_name(result.get(i).getTd_name());
                filteredData.add(datalist);
            }
        }else{
            mDateList.clear();
        }
        mDateList.clear();
        mDateList.addAll(filteredData);
        // Marks rows whose ts_code is in search_personBean. Example: with picked codes [A] and
        // query rows [B, A], row 1 is marked and row 0 is not. The mark goes through the adapter's
        // list at index i, so it relies on the adapter holding the same rows, in the same order,
        // as mDateList.
        for (int i = 0;i<mDateList.size();i++) {
            for (int j = 0; j < search_personBean.size(); j++){
                if (search_personBean.get(j).getTs_code().equals(mDateList.get(i).getTs_code())){
                    adapter.getPersonBean().get(i).setSelect(true);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int position, List<PersonBean.datalist> personBeanList) {
        if (editorStatus) {//选择状态
            PersonBean.datalist personBean = personBeanList.get(position);
            boolean isSelect = personBean.isSelect();
            if (isSelect) {//已选中
                personBean.setSelect(false);
                // Removes only the first picked entry with this ts_code, then stops.
                for (int i = 0;i<search_personBean.size(); i++){
                    if (search_personBean.get(i).getTs_code().equals(personBean.getTs_code())){
                        search_personBean.remove(i);
                        break;
                    }
                }
                Log.d("wahahhah",search_personBean.size()+"");
            } else {
                personBean.setSelect(true);
                // Stores a copy of name, code and department instead of the row itself, so later
                // rebuilding of rows in filterData leaves the picked list untouched.
                PersonBean.datalist datalist = new PersonBean.datalist();
                datalist.setTs_code(personBean.getTs_code());
                datalist.setTs_name(personBean.getTs_name());
                datalist.setTd_name(personBean.getTd_name());
                search_personBean.add(datalist);
                Log.d("wahahhah",search_personBean.size()+"");
            }
            adapter.notifyDataSetChanged();
        }
    }

}
