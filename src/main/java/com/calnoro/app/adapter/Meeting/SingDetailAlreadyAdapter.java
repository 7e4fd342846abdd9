/*
 * Shows each sign-in record as a row with a name and its sign-in date text, both read by position
 * from a list the adapter holds by reference. The list is swapped only through setData.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.SignInDetailBean;

import java.util.List;

public class SingDetailAlreadyAdapter extends RecyclerView.Adapter<SingDetailAlreadyAdapter.ViewHolder>  {
    private List<SignInDetailBean.datalist> dataList;
    private Context context;
    /**
     * Replacing the list does not redraw anything; the caller must call a notify method
     * afterwards.
     */
    public void setData(List<SignInDetailBean.datalist> datum){
        this.dataList=datum;
    }
    public SingDetailAlreadyAdapter(Context context, List<SignInDetailBean.datalist> dataList){
        this.context=context;
        this.dataList=dataList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.meeting_sign_in_detail_already_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.sign_in_already_name.setText(dataList.get(i).getTs_name());
        // A null or empty date is written as an empty string, so a recycled row cannot show the
        // time from an earlier entry.
        if (TextUtils.isEmpty(dataList.get(i).getTmp_date())){
            viewHolder.sign_in_already_time.setText("");
        }else {
            viewHolder.sign_in_already_time.setText(dataList.get(i).getTmp_date());
        }
    }
    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView sign_in_already_name,sign_in_already_time;
        public ViewHolder(View view) {
            super(view);
            sign_in_already_name=view.findViewById(R.id.sign_in_already_name);
            sign_in_already_time=view.findViewById(R.id.sign_in_already_time);
        }
    }

    /**
     * Each position becomes its own view type, so holders are pooled per position and never shared
     * between rows; the type is ignored when inflating, so every row uses the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
