/*
 * Lists people found by a search as rows showing a name, a code in parentheses, an optional
 * department and a checked or unchecked image taken from each PersonBean.datalist's select flag.
 * The list is held by reference: setData swaps it without redrawing, so the caller must notify the
 * adapter afterwards, and getPersonBean hands back that same list, creating an empty one when none
 * is set. Row taps go to the OnItemClickListener with the position and the whole list, so any
 * change to selection is made by the caller on that list.
 */
package com.calnoro.app.adapter.PersonnelSelector;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.PersonnelSelector.PersonBean;

import java.util.ArrayList;
import java.util.List;

public class SelSearchAdapter extends RecyclerView.Adapter<SelSearchAdapter.ViewHolder> {

    private List<PersonBean.datalist> datalists;

    private OnItemClickListener mOnItemClickListener;

    int mEditMode;

    private static final int MYLIVE_MODE_CHECK = 0;

    private Context context;

    /**
     * Starts in mode MYLIVE_MODE_CHECK (0). getItemCount reads the list's size, so a list must be
     * in place before the RecyclerView asks for items.
     */
    public SelSearchAdapter(Context context, List<PersonBean.datalist> datalists) {
        this.mEditMode = MYLIVE_MODE_CHECK;
        this.context = context;
        this.datalists = datalists;
    }

    public void setData(List<PersonBean.datalist> datalists){
        this.datalists = datalists;
    }

    public List<PersonBean.datalist> getPersonBean(){
        if (datalists==null){
            datalists = new ArrayList<>();
        }
        return datalists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sel_search_item, parent,false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PersonBean.datalist datalist = datalists.get(position);
        holder.mailbox_person_name.setText(datalists.get(position).getTs_name());
        // For a code "A01" the row reads (A01), and a department "Sales" becomes —[Sales].
        holder.mailbox_person_code.setText("("+datalists.get(position).getTs_code()+")");
        // The department part is only written when the name is non-empty; otherwise it is cleared.
        if (!TextUtils.isEmpty(datalists.get(position).getTd_name())){
            holder.mailbox_dept_name.setText("—["+datalists.get(position).getTd_name()+"]");
        }else {
            holder.mailbox_dept_name.setText("");
        }
        // The image is chosen again on every bind, so a recycled row never keeps the previous
        // person's tick.
        if (datalist.isSelect()){
            holder.mailbox_person_checkbox.setImageResource(R.mipmap.ic_checked);
        }else {
            holder.mailbox_person_checkbox.setImageResource(R.mipmap.ic_nocheck);
        }
        // The position is read with getAdapterPosition at tap time rather than captured at bind,
        // so it follows later inserts or moves; it is RecyclerView.NO_POSITION (-1) while the row
        // is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(),datalists);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setEditMode(int mode) {
        this.mEditMode = mode;
        notifyDataSetChanged();
    }

    public  Object getItem(int position) {
        return  datalists.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mailbox_person_name;
        private TextView mailbox_person_code;
        private TextView mailbox_dept_name;
        private ImageView mailbox_person_checkbox;

        public ViewHolder(View itemView) {
            super(itemView);
            mailbox_person_checkbox = itemView.findViewById(R.id.mailbox_person_checkbox);
            mailbox_person_name = itemView.findViewById(R.id.mailbox_person_name);
            mailbox_person_code = itemView.findViewById(R.id.mailbox_person_code);
            mailbox_dept_name = itemView.findViewById(R.id.mailbox_dept_name);
        }
    }

    public interface OnItemClickListener {

        void onItemClickListener(int pos, List<PersonBean.datalist> datalists);

    }
}
