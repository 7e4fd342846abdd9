/*
 * Binds a list of AllPersonData to rows of mail_list_allperson_item, showing each entry's ts_name
 * and ts_code in two text views. The list is held by reference and swapped through setData.
 * setData does not notify the adapter, so the caller must trigger the refresh for new data to
 * appear.
 */
package com.calnoro.app.adapter.MailList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.dbs.AllPersonData;

import java.util.List;

public class AllpersonAdapter extends RecyclerView.Adapter<AllpersonAdapter.ViewHolder> {
    private Context context;
    private List<AllPersonData> datalists;
    public AllpersonAdapter(Context context,List<AllPersonData> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    public void setData(List<AllPersonData> datas) {
        this.datalists = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's. attachToRoot is false because
        // the RecyclerView attaches the row.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mail_list_allperson_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // datalists must be non-null here, since its size is read directly.
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled row never keeps an old value.
        holder.mail_list_dept_name.setText(datalists.get(position).getTs_name());
        holder.mail_list_dept_phone.setText(datalists.get(position).getTs_code());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mail_list_dept_name;
        private TextView mail_list_dept_phone;
        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binds do not repeat findViewById.
            mail_list_dept_name = itemView.findViewById(R.id.mail_list_dept_name);
            mail_list_dept_phone = itemView.findViewById(R.id.mail_list_dept_phone);
        }
    }
}
