/*
 * Lists a staff member's contact entries as key/value rows, with the contact type name as key and
 * the content as value. setData both swaps the list and calls notifyDataSetChanged, so a new list
 * shows right away.
 */
package com.calnoro.app.adapter.MailList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.MyStep.GetStaffInfoBean;

import java.util.List;

public class PersonDetailAdapter extends RecyclerView.Adapter<PersonDetailAdapter.MsgViewHolder> {
    private Context context;
    /**
     * Held by reference, and it must be non-null because getItemCount reads its size.
     */
    private List<GetStaffInfoBean.datalist.contacts> contacts;

    public PersonDetailAdapter(Context context, List<GetStaffInfoBean.datalist.contacts> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    public void setData(List<GetStaffInfoBean.datalist.contacts> datas) {
        this.contacts = datas;
        notifyDataSetChanged();
    }

    @Override
    public PersonDetailAdapter.MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MsgViewHolder(LayoutInflater.from(context).inflate(R.layout.mail_list_person_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PersonDetailAdapter.MsgViewHolder holder, int position) {
        // Both texts are set on each bind, so a recycled row never shows the previous contact's
        // data.
        holder.key.setText(contacts.get(position).getTsc_type_name());
        holder.value.setText(contacts.get(position).getTsc_content());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    class MsgViewHolder extends RecyclerView.ViewHolder {
        private TextView key;
        private TextView value;

        public MsgViewHolder(View itemView) {
            super(itemView);
            // Looked up once when the holder is created, not on every bind.
            key = itemView.findViewById(R.id.key);
            value = itemView.findViewById(R.id.value);
        }
    }
}
