/*
 * Full-screen filter form that collects an archive name typed by the user and a borrowing status
 * chosen from a picker, then returns both to the calling activity as a result. Status entries
 * arrive as the "stateBean" intent extra. onCreate copies them, puts a 全部 entry with an empty code
 * first, and fills the static stateItem list with their names before initView wires up the views.
 * The picker callback turns the chosen name into its code, which is held in stateCode until
 * confirm sends it.
 */
package com.calnoro.app.activity.Borrowing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.calnoro.app.R;
import com.calnoro.app.model.Borrowing.BorrowStateBean;
import com.calnoro.app.utils.ConfigStatu;
import com.calnoro.app.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BorrowBestSearch extends Activity implements View.OnClickListener{

    private TextView borrow_name_tv,borrow_state_tv;
    private EditText borrow_name;
    private TextView borrow_state;
    private TextView cancel,sure;
    private List<BorrowStateBean.datalist> stateBean = new ArrayList<>();
    /**
     * Static and shared across instances, so onCreate clears it before refilling it.
     */
    private static final List<String> stateItem = new ArrayList<String>();
    private String archiveName = "";
    /**
     * An empty string is both the value before any pick and the code of the inserted 全部 entry,
     * which is also the status label shown at start.
     */
    private String stateCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_borrow_search);
        ConfigStatu.setStatusBarFullTransparent(this);

        // 宽高均铺满屏幕
        final WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(wlp);

        stateItem.clear();
        // A missing extra or one that is not a list throws here and is caught. stateBean then
        // keeps its empty initial list, stateItem stays empty, and the picker callback returns
        // early.
        try {
            stateBean = new ArrayList<>((List<BorrowStateBean.datalist>) getIntent().getSerializableExtra("stateBean"));

            if (this.stateBean.size() > 0) {
                BorrowStateBean.datalist data = new BorrowStateBean.datalist("","");
                data.setAppcode("");
                data.setCode_name("全部");
                // Inserting at index 0 makes the first picker row 全部 with an empty code. For
                // example, three received entries give stateItem four names, with 全部 first.
                stateBean.add(0,data);
                for(int i=0;i<stateBean.size();i++){
                    stateItem.add(stateBean.get(i).getCode_name());
                }
            }
        }catch (Exception e){
            e.fillInStackTrace();
        }

        initView();
    }

    private void initView() {
        borrow_name_tv = findViewById(R.id.borrow_name_tv);
        borrow_state_tv = findViewById(R.id.borrow_state_tv);
        borrow_name = findViewById(R.id.borrow_name);
        borrow_state = findViewById(R.id.borrow_state);
        cancel = findViewById(R.id.cancel);
        sure = findViewById(R.id.sure);

        borrow_name_tv.setText(StringUtil.justifyString("档案名称",4));
        borrow_state_tv.setText(StringUtil.justifyString("状态",4));
        // This matches the default empty stateCode, so confirming without picking sends the same
        // code as choosing 全部.
        borrow_state.setText("全部");

        borrow_state.setOnClickListener(this);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.cancel: //取消

                // Closes with no result set, so the caller gets RESULT_CANCELED, and with the
                // closing animation turned off.
                finish();
                overridePendingTransition(0, 0);
                break;

            case R.id.sure: //确定

                // The typed name is sent under the key stateName and the code under stateCode; a
                // form left untouched sends an empty name and an empty code.
                archiveName = borrow_name.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("stateName",archiveName);
                intent.putExtra("stateCode",stateCode);
                setResult(RESULT_OK,intent);
                finish();
                overridePendingTransition(0, 0);
                break;

            case R.id.borrow_state: //借阅状态

                OptionsPickerView state_view = new OptionsPickerView.Builder(BorrowBestSearch.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override

                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (stateItem.isEmpty()) {
                            return;
                        }
                        // The name maps to the code of the first stateBean entry with that name,
                        // so a received entry also named 全部 would resolve to the inserted empty
                        // code.
                        String state_name = stateItem.get(options1);
                        borrow_state.setText(state_name);
                        for(int i =0 ; i < stateBean.size();i++){

                            if(state_name.equals(stateBean.get(i).getCode_name())){

                                stateCode = stateBean.get(i).getAppcode();
                                break;
                            }
                        }
                    }
                })
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择借阅状态")//标题
                        .setSubCalSize(20)//确定和取消文字大小
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)
                        .build();
                state_view.setPicker(stateItem);
                state_view.show();
                break;
        }

    }
}
