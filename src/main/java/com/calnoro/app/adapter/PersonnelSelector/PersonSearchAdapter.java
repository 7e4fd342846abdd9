/*
 * Binds search results for people to rows inflated from the search item layout. Each row shows a
 * name, a code in parentheses, an optional bracketed department and a selection icon driven by
 * isSelect. The list reference is held in one field that setData, updateList and getPersonBean
 * replace or lazily create. Row taps pass the current adapter position and the full list to the
 * listener, so the caller can toggle selection on the same objects the adapter draws. Two helpers
 * map between rows and the first letter of getLetters.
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

public class PersonSearchAdapter extends RecyclerView.Adapter<PersonSearchAdapter.ViewHolder> {
    private static final int MYLIVE_MODE_CHECK = 0;
    private Context context;
    private List<PersonBean.datalist> datalists;
    private OnItemClickListener mOnItemClickListener;
    int mEditMode = MYLIVE_MODE_CHECK;


    public PersonSearchAdapter(Context context, List<PersonBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * Only swaps the reference; no redraw happens until something calls a notify method, unlike
     * updateList.
     */
    public void setData(List<PersonBean.datalist> datalists) {
        this.datalists = datalists;
    }

    /**
     * Lazily creates an empty list so callers never receive null, and returns the live reference
     * the adapter reads.
     */
    public List<PersonBean.datalist> getPersonBean() {
        if (datalists == null) {
            datalists = new ArrayList<>();
        }
        return datalists;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mailbox_person_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Throws if the list is still null, so a list must be supplied or getPersonBean called
        // before the view lays out.
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonBean.datalist datalist = datalists.get(position);
        holder.mailbox_person_name.setText(datalists.get(position).getTs_name());
        // The code is wrapped in parentheses, e.g. "1024" shows as "(1024)".
        holder.mailbox_person_code.setText("(" + datalists.get(position).getTs_code() + ")");
        // An empty or null department clears the text, so a reused row cannot show a stale
        // department.
        if (!TextUtils.isEmpty(datalists.get(position).getTd_name())) {
            holder.mailbox_dept_name.setText("—[" + datalists.get(position).getTd_name() + "]");
        } else {
            holder.mailbox_dept_name.setText("");
        }

        // Setting the icon in both branches resets views that were recycled from a row with the
        // opposite state.
        if (datalist.isSelect()) {
            holder.mailbox_person_checkbox.setImageResource(R.mipmap.ic_checked);
        } else {
            holder.mailbox_person_checkbox.setImageResource(R.mipmap.ic_nocheck);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's index at tap time and -1 if it has since been
                // removed. The listener is called without a check, so it must be registered first.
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

    /**
     * Rebinds every row after storing the mode.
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

    public int getSectionForPosition(int position) {
        // Returns the first character of the letters as an int, not uppercased, e.g. "b" gives 98.
        return datalists.get(position).getLetters().charAt(0);
    }

    public int getPositionForSection(int section) {
        // Linear scan over all rows. It returns the index of the first row whose uppercased first
        // letter matches the section, e.g. section 'B' matches a row with letters "b". Returns -1
        // if none match. Each row's letters must be non-empty.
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

}
