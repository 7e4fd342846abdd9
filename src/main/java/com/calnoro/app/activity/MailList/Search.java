/*
 * Searches staff records stored in the local LitePal database and refreshes the results on every
 * keystroke. onCreate sets the layout, adds a watermark when a setting allows it and stretches the
 * window to the display with no dim. initView then wires the input, the close button, the result
 * list and row clicks. filterData rebuilds mDateList from a LIKE query and notifies the adapter,
 * and tapping a result opens PersonDetail with its code and name.
 */
package com.calnoro.app.activity.MailList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.calnoro.app.adapter.MailList.HomeSearhAdapter;
import com.calnoro.app.api.Url;
import com.calnoro.app.dbs.AllPersonData;
import com.calnoro.app.model.MailList.HomeSearchBean;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class Search extends Activity {

    private ClearEditText search_tv;
    private Button close_tv;
    private RecyclerView search_list;
    /**
     * The list the adapter renders and row clicks index into. filterData replaces its contents in
     * place, so the adapter keeps the same reference.
     */
    private List<HomeSearchBean> mDateList = new ArrayList<>();
    private HomeSearhAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mail_list_search);
        // The watermark, showing the user's name followed by gh in parentheses, is drawn only when
        // this setting is exactly "1". An empty setting skips it.
        if (!TextUtils.isEmpty(Url.getSFKQSY())){
            if (Url.getSFKQSY().equals("1")){
                WaterMarkUtil.showWatermarkView(this, Url.getName()+"("+Url.getGH()+")");
            }
        }
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Width and height come from the default display so the window fills the screen, and dim
        // amount 0 leaves what lies behind it undimmed.
        p.height = d.getHeight();
        p.width = d.getWidth();
        this.getWindow().setAttributes(p);
        this.getWindow().setDimAmount(0);
        initView();
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Focuses the field and asks for the soft keyboard to be shown whenever this window gets
        // focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    private void initView() {
        search_tv = findViewById(R.id.search_tv);
        close_tv = findViewById(R.id.close_tv);
        showSoftInputFromWindow(Search.this, search_tv);
        search_list = findViewById(R.id.search_list);
        search_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeSearhAdapter(this, mDateList);
        adapter.setData(mDateList);
        search_list.setAdapter(adapter);
        search_tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false leaves the editor action to the default handling, so the search
                // key triggers nothing extra.
                return false;
            }
        });

        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Passing 0 for both animations closes the screen with no transition; back does
                // the same.
                overridePendingTransition(0, 0);
            }
        });

        search_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change runs a synchronous database query with the full current text.
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        search_list.addOnItemTouchListener(new RecyclerViewClickListener(this, search_list, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(Search.this, PersonDetail.class);
                intent.putExtra("tscode", mDateList.get(position).getId());
                intent.putExtra("name", mDateList.get(position).getName());
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }

    //本地数据搜索
    private void filterData(String filterStr) {
        List<HomeSearchBean> filterDateList = new ArrayList<>();
        String sql;
        List<AllPersonData> list = null;
        // Empty input, such as after clearing the field, gives an empty result list without a
        // query.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList.clear();
        } else {
            // The text is bound as a parameter wrapped in % on both sides. Typing "li" matches any
            // row whose name, department name or code contains "li".
            sql = "ts_name like ?" + " or td_name like ?" + " or ts_code like ?";
            list = LitePal.where(sql, "%" + filterStr + "%", "%" + filterStr + "%"
                    , "%" + filterStr + "%").find(AllPersonData.class);//模糊匹配 ts_name、td_name、ts_code
            mDateList.clear();
            for (int i = 0; i < list.size(); i++) {
                HomeSearchBean searchBean = new HomeSearchBean();
                searchBean.setName(list.get(i).getTs_name());
                // This ts_code becomes the "tscode" extra sent to PersonDetail when the row is
                // tapped.
                searchBean.setId(list.get(i).getTs_code());
                searchBean.setTd_name(list.get(i).getTd_name());
                filterDateList.add(searchBean);
            }
        }
        mDateList.clear();
        mDateList.addAll(filterDateList);
        adapter.notifyDataSetChanged();

    }
}
