/*
 * Binds the dust-bin mail list held in dataList to RecyclerView rows. Each row shows the sender
 * name, title, content, a converted send date and an optional attachment icon. The list is held by
 * reference, and setData replaces it without notifying, so the caller triggers the refresh.
 */
package com.calnoro.app.adapter.MailBox;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.model.MailBox.DustBinboxBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class DustBinListAdapter extends RecyclerView.Adapter<DustBinListAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be non-null from construction on, because getItemCount reads its size directly.
     */
    private List<DustBinboxBean.datalist> dataList;

    public DustBinListAdapter(Context context, List<DustBinboxBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setData(List<DustBinboxBean.datalist> dataList) {
        this.dataList = dataList;
    }

    @Override
    public DustBinListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DustBinListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.mailbox_dustbinbox_list_item, parent, false));
    }

    /**
     * The icon appears only when the global flag equals "1" and the row's attachment count is
     * non-empty and not "0". For example, a count of "2" shows file_att, while "0", an empty count
     * or any other flag value leaves it INVISIBLE, which keeps its layout space. Each branch sets
     * the visibility explicitly because a recycled holder may still carry the previous row's
     * state.
     */
    @Override
    public void onBindViewHolder(DustBinListAdapter.ViewHolder holder, int position) {
        //设置图标
        if (Url.getSHOWATTENDFILE().equals("1")){
            if (!TextUtils.isEmpty(dataList.get(position).getTms_attcount())) {
                if (dataList.get(position).getTms_attcount().equals("0"))
                    holder.image.setVisibility(View.INVISIBLE);
                else {
                    holder.image.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.mipmap.file_att);
                }
            } else {
                holder.image.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.image.setVisibility(View.INVISIBLE);
        }

        //名字
        holder.mailbox_dustbinbox_name_tv.setText(dataList.get(position).getTms_send_name());
        //标题
        holder.mailbox_dustbinbox_title_tv.setText(dataList.get(position).getTms_title());
        //内容
        holder.mailbox_dustbinbox_content_tv.setText(dataList.get(position).getTms_content());
        //时间
        try {
            // On a parse failure the stack trace is printed and the date text is cleared.
            holder.mailbox_dustbinbox_date_tv.setText(DateUtil.StringToDate(dataList.get(position).getTms_senddate()));
        } catch (ParseException e) {
            e.printStackTrace();
            // Clearing matters when holders are reused, since otherwise a recycled row would keep
            // the previous item's date.
            holder.mailbox_dustbinbox_date_tv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView mailbox_dustbinbox_name_tv;
        private TextView mailbox_dustbinbox_title_tv;
        private TextView mailbox_dustbinbox_content_tv;
        private TextView mailbox_dustbinbox_date_tv;

        /**
         * Views are looked up once per holder here, so each bind only sets their content.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            mailbox_dustbinbox_name_tv = itemView.findViewById(R.id.mailbox_dustbinbox_name_tv);
            mailbox_dustbinbox_title_tv = itemView.findViewById(R.id.mailbox_dustbinbox_title_tv);
            mailbox_dustbinbox_content_tv = itemView.findViewById(R.id.mailbox_dustbinbox_content_tv);
            mailbox_dustbinbox_date_tv = itemView.findViewById(R.id.mailbox_dustbinbox_date_tv);
        }
    }

}
