/*
 * Shows a list of people in a RecyclerView. Each row has a name, a code in parentheses, an
 * optional department in brackets, and a checked or unchecked icon taken from the item's isSelect
 * flag. The adapter keeps one list reference that setData, updateList and getPersonBean replace or
 * create. A tap hands the row's current position and the whole list to the registered listener,
 * which can change isSelect and request a refresh. getSectionForPosition and getPositionForSection
 * map rows to the first character of getLetters so the list can jump by letter.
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

public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {
    private static final int MYLIVE_MODE_CHECK = 0;
    private Context context;
    private List<PersonBean.datalist> datalists;
    private OnItemClickListener mOnItemClickListener;
    int mEditMode = MYLIVE_MODE_CHECK;


    public PersonAdapter(Context context, List<PersonBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must refresh
     * afterwards; updateList does both steps.
     */
    public void setData(List<PersonBean.datalist> datalists) {
        this.datalists = datalists;
    }

    /**
     * Creates an empty list when none was given, so callers always get a list to fill, and it is
     * the same reference the adapter draws from.
     */
    public List<PersonBean.datalist> getPersonBean() {
        if (datalists == null) {
            datalists = new ArrayList<>();
        }
        return datalists;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mailbox_person_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must not be null here; a null from the constructor or setData throws unless
        // getPersonBean ran first.
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonBean.datalist datalist = datalists.get(position);
        holder.mailbox_person_name.setText(datalists.get(position).getTs_name());
        holder.mailbox_person_code.setText("(" + datalists.get(position).getTs_code() + ")");
        // The department is shown as "—[name]", e.g. "Sales" gives "—[Sales]". An empty name
        // clears the view so a recycled row does not keep the previous person's department.
        if (!TextUtils.isEmpty(datalists.get(position).getTd_name())) {
            holder.mailbox_dept_name.setText("—[" + datalists.get(position).getTd_name() + "]");
        } else {
            holder.mailbox_dept_name.setText("");
        }

        // Both branches set the icon because row views are reused and would otherwise show the
        // last bound state.
        if (datalist.isSelect()) {
            holder.mailbox_person_checkbox.setImageResource(R.mipmap.ic_checked);
        } else {
            holder.mailbox_person_checkbox.setImageResource(R.mipmap.ic_nocheck);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bind, so a row
                // that moved since binding reports its current index; it is -1 if the row was
                // removed. A listener must be set before any row is tapped.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), datalists);
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<PersonBean.datalist> datalists);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mailbox_person_checkbox;
        private TextView mailbox_person_name;
        private TextView mailbox_person_code;
        private TextView mailbox_dept_name;

        public ViewHolder(View itemView) {
            super(itemView);

            mailbox_person_checkbox = itemView.findViewById(R.id.mailbox_person_checkbox);
            mailbox_person_name = itemView.findViewById(R.id.mailbox_person_name);
            mailbox_person_code = itemView.findViewById(R.id.mailbox_person_code);
            mailbox_dept_name = itemView.findViewById(R.id.mailbox_dept_name);


        }
    }

    /**
     * Stores the mode and rebinds every visible row.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }


    /**
     * 更新Data数据，刷新Adapter
     *
     * @param data
     */
    public void updateList(List<PersonBean.datalist> data) {
        datalists = data;
        notifyDataSetChanged();
    }


    /**
     * 获取指定位置的item
     *
     * @param position
     * @return
     */
    public Object getItem(int position) {
        return datalists.get(position);
    }

    /**
     * Returns the character code of the first letter without uppercasing, e.g. letters "A" gives
     * 65; letters must be non-empty.
     */
    public int getSectionForPosition(int position) {
        return datalists.get(position).getLetters().charAt(0);
    }

    public int getPositionForSection(int section) {
        // Scans from the top and returns the first row whose uppercased first letter equals the
        // section code. For example, section 66 with letters "A", "b", "B" returns 1. Returns -1
        // when no row matches.
        for (int i = 0; i < getItemCount(); i++) {
            /**获取到第一个字符，并转化为大写**/
            String sortStr = datalists.get(i).getLetters() ;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

}
