/*
 * Shows a list of people in which selected rows stand out. A selected row gets the checked icon,
 * and its name, code and department turn the theme color; an unselected row gets the unchecked
 * icon and the primary text color. The adapter keeps one list reference that setData, updateList
 * and getPersonBean replace or lazily create. Taps send the current row position and the full list
 * to the registered listener, which can toggle isSelect and refresh. Two helpers map rows to and
 * from the first character of getLetters for letter-based jumping.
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

public class SelAllPersonAdapter extends RecyclerView.Adapter<SelAllPersonAdapter.ViewHolder> {
    private static final int MYLIVE_MODE_CHECK = 0;
    private Context context;
    private List<PersonBean.datalist> datalists;
    private OnItemClickListener mOnItemClickListener;
    int mEditMode = MYLIVE_MODE_CHECK;


    public SelAllPersonAdapter(Context context, List<PersonBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * Swaps the list without notifying; use updateList when the view must redraw at once.
     */
    public void setData(List<PersonBean.datalist> datalists) {
        this.datalists = datalists;
    }

    /**
     * Never returns null: an empty list is created on first call and kept as the adapter's own
     * data.
     */
    public List<PersonBean.datalist> getPersonBean() {
        if (datalists == null) {
            datalists = new ArrayList<>();
        }
        return datalists;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sel_allperson_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null by the time the RecyclerView asks for the count.
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonBean.datalist datalist = datalists.get(position);
        holder.mailbox_person_name.setText(datalists.get(position).getTs_name());
        holder.mailbox_person_code.setText("(" + datalists.get(position).getTs_code() + ")");
        // A non-empty department is shown as "—[name]"; otherwise the view is cleared so recycled
        // rows don't show an old value.
        if (!TextUtils.isEmpty(datalists.get(position).getTd_name())) {
            holder.mailbox_dept_name.setText("—[" + datalists.get(position).getTd_name() + "]");
        } else {
            holder.mailbox_dept_name.setText("");
        }

        // The icon and all three text colors are set in both branches because a reused row would
        // otherwise keep the colors of the person it last showed. getColor with a theme argument
        // needs API level 23 or newer.
        if (datalist.isSelect()) {
            holder.mailbox_person_checkbox.setImageResource(R.mipmap.ic_checked);
            int textColor = context.getResources().getColor(R.color.theme_color, null);
            holder.mailbox_person_name.setTextColor(textColor);
            holder.mailbox_dept_name.setTextColor(textColor);
            holder.mailbox_person_code.setTextColor(textColor);

        } else {
            holder.mailbox_person_checkbox.setImageResource(R.mipmap.ic_nocheck);
            int textColor = context.getResources().getColor(R.color.primary_text, null);
            holder.mailbox_person_name.setTextColor(textColor);
            holder.mailbox_dept_name.setTextColor(textColor);
            holder.mailbox_person_code.setTextColor(textColor);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from getAdapterPosition at tap time, which tracks moves and
                // is -1 for removed rows. A listener has to be set before a tap.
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
     * Stores the mode and redraws every row.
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
        // Returns the first character's code as is, e.g. letters "C" gives 67.
        return datalists.get(position).getLetters().charAt(0);
    }

    public int getPositionForSection(int section) {
        // Walks the rows in order and returns the first index whose uppercased first letter equals
        // the section code, e.g. section 67 finds a row starting with "c". Returns -1 if none
        // matches. Empty letters would throw.
        for (int i = 0; i < getItemCount(); i++) {
            /**获取到第一个字符，并转化为大写**/
            String sortStr = datalists.get(i).getLetters();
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
