/*
 * Shows a list of PersonBean.datalist entries in a RecyclerView, one meeting_add_person_item row
 * per entry, where each row shows only the entry's ts_name text.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.PersonnelSelector.PersonBean;

import java.util.List;

public class AddLeaderAdapter extends RecyclerView.Adapter<AddLeaderAdapter.ViewHolder> {
    private Context context;
    private List<PersonBean.datalist> datalists;

    public AddLeaderAdapter(Context context, List<PersonBean.datalist> datalists){
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * Only the list reference is replaced and the RecyclerView is not told, so the caller must
     * notify the adapter afterwards or the rows keep their old content.
     */
    public void setData(List<PersonBean.datalist> datalists){
        this.datalists =datalists;
    }

    @Override
    public AddLeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddLeaderAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.meeting_add_person_item,parent,false));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called on it directly; an empty list simply
        // gives zero rows.
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(AddLeaderAdapter.ViewHolder holder, int position) {
        // Only the name text is set, and the row layout is the same one AddPersonAdapter inflates,
        // so both lists look alike.
        holder.mail_list_dept_name.setText(datalists.get(position).getTs_name());

    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView mail_list_dept_name;//领导姓名

        public ViewHolder(View view){
            super(view);
            mail_list_dept_name = view.findViewById(R.id.mail_list_dept_name);
        }
    }
}
