/*
 * Shows each sent-box record as a row with an optional attachment icon, a name, a title, the
 * content and a date. Whether the attachment icon appears depends on a global setting read from
 * Url and on the record's attachment count. The date string is converted through DateUtil, with a
 * blank fallback. Rows have no click handling.
 */
package com.calnoro.app.adapter.MailBox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.model.MailBox.SendboxBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class SendboxListAdapter extends RecyclerView.Adapter<SendboxListAdapter.ViewHolder> {
    private Context context;

    private List<SendboxBean.datalist> dataList;

    public SendboxListAdapter(Context context, List<SendboxBean.datalist> dataList) {
        this.context = context;

        this.dataList = dataList;
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller must call a notify method
     * afterwards.
     */
    public void setData(List<SendboxBean.datalist> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mailbox_sendbox_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A global flag of "1" enables attachment icons, and any other value hides the icon on
        // every row. Every branch sets visibility explicitly, so a recycled holder never keeps the
        // previous row's icon state.
        if (Url.getSHOWATTENDFILE().equals("1")) {
            // The count is compared as text, so only the exact string "0" hides the icon, and any
            // other value, such as "2", shows it.
            if (dataList.get(position).getTms_attcount().equals("0")) {
                // INVISIBLE rather than GONE keeps the icon's space, so rows with and without
                // attachments keep the same layout.
                holder.image.setVisibility(View.INVISIBLE);
            } else {
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageResource(R.mipmap.file_att);
            }
        }else{
            holder.image.setVisibility(View.INVISIBLE);
        }

        holder.mailbox_sendbox_name_tv.setText(dataList.get(position).getTms_send_name());
        holder.mailbox_sendbox_title_tv.setText(dataList.get(position).getTms_title());
        holder.mailbox_sendbox_content_tv.setText(dataList.get(position).getTms_content());
        try {
            // On a ParseException the date view is cleared, so a recycled holder does not keep
            // the previous row's date.
            holder.mailbox_sendbox_date_tv.setText(DateUtil.StringToDate(dataList.get(position).getTms_senddate()));
        }catch (ParseException e) {
            e.printStackTrace();
            holder.mailbox_sendbox_date_tv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView mailbox_sendbox_name_tv;
        private TextView mailbox_sendbox_title_tv;
        private TextView mailbox_sendbox_content_tv;
        private TextView mailbox_sendbox_date_tv;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            mailbox_sendbox_name_tv = view.findViewById(R.id.mailbox_sendbox_name_tv);
            mailbox_sendbox_title_tv = view.findViewById(R.id.mailbox_sendbox_title_tv);
            mailbox_sendbox_content_tv = view.findViewById(R.id.mailbox_sendbox_content_tv);
            mailbox_sendbox_date_tv = view.findViewById(R.id.mailbox_sendbox_date_tv);


        }
    }

}
