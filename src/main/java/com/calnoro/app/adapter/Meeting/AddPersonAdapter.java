/*
 * Shows a list of AddPersonBean.datalist entries in a RecyclerView, one meeting_add_person_item
 * row per entry, where each row shows only the entry's ts_name text.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.AddPersonBean;

import java.util.List;

public class AddPersonAdapter extends RecyclerView.Adapter<AddPersonAdapter.ViewHolder> {
    private Context context;
    private List<AddPersonBean.datalist> datalists;

    public AddPersonAdapter(Context context, List<AddPersonBean.datalist> datalists){
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * Only the list reference is swapped and no notify call is made here, so the caller has to
     * notify the adapter for the visible rows to change.
     */
    public void setData(List<AddPersonBean.datalist> datalists){
        this.datalists =datalists;
    }

    @Override
    public AddPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddPersonAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.meeting_add_person_item,parent,false));
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor and setData need a list, even an empty one
        // for no rows.
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(AddPersonAdapter.ViewHolder holder, int position) {
        // The name is the only field bound; the layout is shared with AddLeaderAdapter, so the two
        // person lists render identically.
        holder.mail_list_dept_name.setText(datalists.get(position).getTs_name());

    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView mail_list_dept_name;//人员姓名

        public ViewHolder(View view){
            super(view);
            mail_list_dept_name = view.findViewById(R.id.mail_list_dept_name);
        }
    }
}
