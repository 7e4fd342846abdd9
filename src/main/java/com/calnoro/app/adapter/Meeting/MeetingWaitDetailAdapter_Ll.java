/*
 * Shows MeetingMyDetailBean.otherleaders entries as key and value rows in a RecyclerView. Rows
 * whose key is "参会人员" or "主要参会领导" start collapsed to two lines with an ellipsis. Tapping the value
 * toggles it between that and full text. The list last given to the constructor or setData is read
 * directly.
 */
package com.calnoro.app.adapter.Meeting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingMyDetailBean;

import java.util.List;

public class MeetingWaitDetailAdapter_Ll extends RecyclerView.Adapter<MeetingWaitDetailAdapter_Ll.MsgViewHolder> {
    private Context context;
    private List<MeetingMyDetailBean.otherleaders> otherleaders;

    public MeetingWaitDetailAdapter_Ll(Context context, List<MeetingMyDetailBean.otherleaders> otherleaders) {
        this.context = context;
        this.otherleaders = otherleaders;
    }

    /**
     * Replaces the list reference only, without notifying RecyclerView.
     */
    public void setData(List<MeetingMyDetailBean.otherleaders> otherleaders) {
        this.otherleaders = otherleaders;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MsgViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.meeting_my_detail_ll, parent, false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        holder.meeting_wait_detail_name.setText(otherleaders.get(position).getKey());
        holder.meeting_wait_detail_content.setText(otherleaders.get(position).getValue());
        // Rows that toggle start collapsed, as the listener assumes; other rows show all their text.
        boolean folds = otherleaders.get(position).getKey().equals("参会人员") || otherleaders.get(position).getKey().equals("主要参会领导");
        holder.meeting_wait_detail_content.setEllipsize(folds ? TextUtils.TruncateAt.END : null);
        holder.meeting_wait_detail_content.setMaxLines(folds ? 2 : Integer.MAX_VALUE);
        // A new listener is attached on each bind, so its flag starts at true again, matching the
        // collapsed state just set above. It reads position as captured at bind time.
        holder.meeting_wait_detail_content.setOnClickListener(new View.OnClickListener() {
            // true means collapsed, so the first tap expands.
            Boolean flag = true;

            @Override
            public void onClick(View v) {
                // The key is checked again at tap time, so taps on rows with other keys do
                // nothing.
                if (otherleaders.get(position).getKey().equals("参会人员") || otherleaders.get(position).getKey().equals("主要参会领导")) {
                    if (flag) {
                        // flag is cleared before the setSingleLine call below, so that call
                        // receives false and lifts the two-line cap for full text.
                        flag = false;
                        holder.meeting_wait_detail_content.setEllipsize(null);
                        holder.meeting_wait_detail_content.setSingleLine(flag);
                    } else {
                        // Collapses back to two lines with a trailing ellipsis, the same state the
                        // bind sets.
                        flag = true;
                        holder.meeting_wait_detail_content.setEllipsize(TextUtils.TruncateAt.END);
                        // 设置布局内容行数限制
                        holder.meeting_wait_detail_content.setMaxLines(2);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // otherleaders must be non-null.
        return otherleaders.size();
    }

    class MsgViewHolder extends RecyclerView.ViewHolder {
        private TextView meeting_wait_detail_name, meeting_wait_detail_content;

        public MsgViewHolder(View view) {
            super(view);
            meeting_wait_detail_name = view.findViewById(R.id.meeting_wait_detail_name);
            meeting_wait_detail_content = view.findViewById(R.id.meeting_wait_detail_content);
        }
    }
}
