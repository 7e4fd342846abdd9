/*
 * Renders a list of borrowing records, one borrow_list_item row per entry. Each bind copies the
 * archive name, store name, state name, archive code and borrower from the entry at that position.
 * Some values get fixed Chinese labels, and the expected return date is passed through
 * DateUtil.StringToDate before display.
 */
package com.calnoro.app.adapter.Borrowing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Borrowing.BorrowListBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class BorrowListAdapter extends RecyclerView.Adapter<BorrowListAdapter.ViewHolder> {
    private Context context;
    private List<BorrowListBean.datalist> dataList;

    public BorrowListAdapter(Context context, List<BorrowListBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps the list reference without notifying; getItemCount and later binds read the new list.
     */
    public void setData(List<BorrowListBean.datalist> dataList){
        this.dataList = dataList;
    }
    @Override
    public BorrowListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BorrowListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.borrow_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BorrowListAdapter.ViewHolder holder, final int position) {
        holder.borrow_title.setText(dataList.get(position).getTai_name());
        holder.borrow_mode.setText(dataList.get(position).getTab_store_name());
        // The labels are literal text placed before the value: "档案编号:" (archive number) before the
        // code, and "借阅人:" (borrower) before the person's name.
        holder.borrow_number.setText("档案编号:"+dataList.get(position).getTai_code());
        holder.borrow_state.setText(dataList.get(position).getTab_state_name());
        holder.borrow_person_name.setText("借阅人:"+dataList.get(position).getTs_name());
        // "预计归还时间:" means expected return time. If StringToDate throws ParseException, the trace
        // is printed and borrow_time keeps its earlier text. Since each position has its own view
        // type, that text is the layout's default or this same row's previous value.
        try {
            holder.borrow_time.setText("预计归还时间:"+ DateUtil.StringToDate(dataList.get(position).getTab_returndate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * One view type per position, so a holder is only ever rebound for the row it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView borrow_title,borrow_mode,borrow_number,borrow_state,borrow_person_name,borrow_time;
        public ViewHolder(View view) {
            super(view);
            borrow_title = view.findViewById(R.id.borrow_title);
            borrow_mode = view.findViewById(R.id.borrow_mode);
            borrow_number = view.findViewById(R.id.borrow_number);
            borrow_state = view.findViewById(R.id.borrow_state);
            borrow_person_name = view.findViewById(R.id.borrow_person_name);
            borrow_time = view.findViewById(R.id.borrow_time);
        }
    }
}
