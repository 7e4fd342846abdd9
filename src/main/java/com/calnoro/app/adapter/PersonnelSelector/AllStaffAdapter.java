/*
 * Lists staff for a person picker, each row showing a name, a code in parentheses and an optional
 * department, with a check icon and the theme colour when the entry's select flag is set. The
 * adapter only draws the selection: a row click hands the current adapter position and the whole
 * list to the registered listener. Any change to the flags therefore comes from the listener side
 * and shows only after updateList or a notify call. getSectionForPosition and
 * getPositionForSection map between rows and the first character of each entry's letters field,
 * for jumping by letter.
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

/**
 * 人员选择器的全院员工适配器
 */
public class AllStaffAdapter extends RecyclerView.Adapter<AllStaffAdapter.ViewHolder> {

    private List<PersonBean.datalist> datalists;
    private Context context;

    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;

    public AllStaffAdapter(Context context, List<PersonBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * Unlike updateList, this only replaces the reference and leaves redrawing to the caller.
     */
    public void setData(List<PersonBean.datalist> datalists) {
        this.datalists = datalists;
    }

    /**
     * A null list is replaced by an empty ArrayList and kept, so this never returns null and
     * getItemCount then reports 0.
     */
    public List<PersonBean.datalist> getPersonBean() {
        if (datalists == null) {
            datalists = new ArrayList<>();
        }

        return datalists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.all_staff_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The selected state and the texts both use the bound position.
        final PersonBean.datalist datalist = datalists.get(position);
        holder.mailbox_person_name.setText(datalists.get(position).getTs_name());
        holder.mailbox_person_code.setText("(" + datalists.get(position).getTs_code() + ")");
        if (!TextUtils.isEmpty(datalists.get(position).getTd_name())) {
            // A department named X is shown as "—[X]". An empty name clears this view's text.
            holder.mailbox_dept_name.setText("—[" + datalists.get(position).getTd_name() + "]");
        } else {
            holder.mailbox_dept_name.setText("");
        }
        // Colours for both states are set on every bind, because a recycled holder would otherwise
        // keep the previous row's colour.
        if (datalist.isSelect()) {
            holder.mailbox_person_checkbox.setImageResource(R.mipmap.ic_checked);
            holder.mailbox_person_name.setTextColor(context.getResources().getColor(R.color.theme_color, null));
            holder.mailbox_dept_name.setTextColor(context.getResources().getColor(R.color.theme_color, null));
            holder.mailbox_person_code.setTextColor(context.getResources().getColor(R.color.theme_color, null));
        } else {
            holder.mailbox_person_checkbox.setImageResource(R.mipmap.ic_nocheck);
            holder.mailbox_person_name.setTextColor(context.getResources().getColor(R.color.primary_text, null));
            holder.mailbox_dept_name.setTextColor(context.getResources().getColor(R.color.primary_text, null));
            holder.mailbox_person_code.setTextColor(context.getResources().getColor(R.color.primary_text, null));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time instead of using the captured position,
                // so the index is still right if rows moved since this bind. A listener must be
                // set before any row is clicked.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), datalists);
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mailbox_person_checkbox;
        private TextView mailbox_person_name, mailbox_person_code, mailbox_dept_name;

        public ViewHolder(View itemView) {
            super(itemView);
            mailbox_person_checkbox = itemView.findViewById(R.id.mailbox_person_checkbox);
            mailbox_person_name = itemView.findViewById(R.id.mailbox_person_name);
            mailbox_person_code = itemView.findViewById(R.id.mailbox_person_code);
            mailbox_dept_name = itemView.findViewById(R.id.mailbox_dept_name);

        }
    }

    private AllStaffAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<PersonBean.datalist> datalists);
    }

    public void setOnItemClickListener(AllStaffAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Stores the mode and rebinds every row.
     */
    public void setEditMode(int mode) {
        mEditMode = mode;
        notifyDataSetChanged();
    }


    /**
     * 更新列表数据
     */
    public void updateList(List<PersonBean.datalist> mDatas) {
        datalists = mDatas;
        notifyDataSetChanged();
    }

    /**
     * 获得指定位置的Item
     */
    public Object getItem(int position) {
        return datalists.get(position);
    }

    /**
     * 在Fastscroller中显示要切换字符的头字母
     */
    public int getSectionForPosition(int position) {
        // Returns the character code of the first letter as stored, without upper-casing, so
        // letters "Wang" give 87 ('W'). The letters field must be non-empty.
        return (int) datalists.get(position).getLetters().charAt(0);
    }

    /**
     * 根据输入字母的区头字母的位置返回在list中的位置
     * 如果有匹配的则返回该匹配的第一次出现的位置，如果没有则返回-1
     */
    public int getPositionForSection(int section) {
        // Scans linearly from the top and compares the upper-cased first letter with section as a
        // char code. For example, section 66 ('B') matches the first row whose letters start with
        // "b" or "B".
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = datalists.get(i).getLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
