/*
 * Shows a list of cloud storage entries, folders and files, as swipeable rows with an icon, a
 * name, a date and, for files, a readable size. The caller supplies or extends the list through
 * setData or notifyAdapter, registers click and swipe listeners, and switches between normal mode
 * and selection mode with setEditMode. onBindViewHolder reads each entry's category, password
 * flag, file type and size string to fill the row. It also hooks the rename, delete and row clicks
 * to the listeners, using the holder's current adapter position. The list reference is shared with
 * the caller, not copied.
 */
package com.calnoro.app.adapter.Cloud;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.model.Cloud.CloudListBean;
import com.calnoro.app.view.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class MineRadioAdapter extends RecyclerView.Adapter<MineRadioAdapter.ViewHolder> {
    /**
     * Mode value for normal browsing; any other value passed to setEditMode puts the rows into
     * selection mode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;

    private OnItemClickListener mOnItemClickListener;

    private onSwipeListener mOnSwipeListener;

    private LayoutInflater mInfalter;
    private Context context;

    /**
     * Starts in normal mode, and onBindViewHolder reads it for every row.
     */
    int mEditMode = MYLIVE_MODE_CHECK;
    private List<CloudListBean.datalist> datalist;
    public interface OnItemClickListener {
        void onItemClickListener( int position, List<CloudListBean.datalist> objects);
    }

    public interface onSwipeListener {
        void onDel(int pos);
        void onReName(int pos);
    }
    public MineRadioAdapter(Context context) {
        this.context = context;
        mInfalter = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list object itself and does not redraw any rows on its own.
     */
    public void setData(List<CloudListBean.datalist> datalist) {
        this.datalist = datalist;
    }
    /**
     * With isAddMore false the given list replaces the current one; with true its entries are
     * appended to the current list, which must already be set. In both cases every row is redrawn.
     */
    public void notifyAdapter(List<CloudListBean.datalist> datalist, boolean isAddMore) {
        if (!isAddMore) {
            this.datalist = datalist;
        } else {
            this.datalist.addAll(datalist);
        }

        notifyDataSetChanged();
    }


    /**
     * Creates and keeps an empty list when none was set, so callers always get a list. Entries
     * they add to it show up in the adapter on the next refresh.
     */
    public List<CloudListBean.datalist> getMyLiveList() {
        if (datalist == null) {
            datalist = new ArrayList<>();
        }
        return datalist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root view of this layout is cast to SwipeMenuLayout during binding, so it must be of
        // that type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.could_list_item_new, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final CloudListBean.datalist item= datalist.get(position);

        // Category "0" marks a folder. A folder gets a plain or locked icon depending on whether
        // its password flag is "0", and it shows no size. Any other category is treated as a file.
        if (datalist.get(position).getTcd_category().equals("0")) {
            // 目录
            if (datalist.get(position).getTcd_pwd().equals("0")) {
                holder.image.setImageResource(R.mipmap.cloud_no_encrypted_file);  // 图片
            } else {
                // 有密码
                holder.image.setImageResource(R.mipmap.cloud_encrypted_file);
            }
            holder.cloud_name.setText(datalist.get(position).getTcd_name());

            holder.cloud_date.setText(datalist.get(position).getTcd_createdate() );

            // Visibility is set in both branches because a holder can be rebound and would
            // otherwise keep its previous state.
            holder.cloud_size.setVisibility(View.GONE);

        } else {
            // 文件类型

            String name = datalist.get(position).getTcd_filetype();
            // File types are matched exactly and case-sensitively, so "JPG" or "Doc" falls through
            // to the generic icon.
            if (!TextUtils.isEmpty(name)) {
                // 文档
                if (name.equals("doc") || name.equals("docx")) {
                    holder.image.setImageResource(R.mipmap.file_doc);
                } else if (name.equals("jpg") || name.equals("png") || name.equals("gif") || name.equals("bmp") || name.equals("jpeg")) { // 图片
                    holder.image.setImageResource(R.mipmap.file_jpg);
                } else if (name.equals("xls") || name.equals("xlsx")) {  // 电子表格
                    holder.image.setImageResource(R.mipmap.file_xls);

                } else if (name.equals("ppt") || name.equals("pptx")) {
                    holder.image.setImageResource(R.mipmap.file_ppt);
                } else if (name.equals("pdf")) {  // pdf文档
                    holder.image.setImageResource(R.mipmap.file_pdf);

                } else if (name.equals("mp3") || name.equals("wav") || name.equals("amr") || name.equals("flac")) { // 语音
                    holder.image.setImageResource(R.mipmap.file_audio);

                } else if (name.equals("mp4") || name.equals("avi") || name.equals("mkv") || name.equals("m4v") || name.equals("m4p") || name.equals("m4b")) { // 视频
                    holder.image.setImageResource(R.mipmap.cloud_new_vedio);

                } else if (name.equals("txt")) { // 文本文档
                    holder.image.setImageResource(R.mipmap.file_txt);

                } else { // 其他
                    holder.image.setImageResource(R.mipmap.file_other);
                }

            } else { // 其他
                holder.image.setImageResource(R.mipmap.file_other);
            }
            // 文件名称
            holder.cloud_name.setText(datalist.get(position).getTcd_name());
            // 上传时间
            holder.cloud_date.setText(datalist.get(position).getTcd_createdate());
            // 大小
            String sizeStr = datalist.get(position).getTcd_size_str();
            // The number before the first "K" is read as kilobytes. For example, "1.5KB" gives
            // 1.5, which is 1536 bytes. A size string without "K" is shown as given.
            int kIndex = sizeStr.indexOf("K");
            String Size = kIndex < 0 ? sizeStr : sizeStr.substring(0, kIndex);
            double size = 0;
            try {
                size = Double.parseDouble(Size);
            } catch (NumberFormatException e) {

                e.printStackTrace();
            }
            // Without "K" the raw string is shown. Otherwise the kilobyte value is turned into
            // bytes, truncated to a long and formatted by the platform; "2.5KB" gives 2560 bytes.
            // If the text before "K" is not a number, size stays 0 and a zero size is shown.
            String s = kIndex < 0 ? sizeStr : Formatter.formatShortFileSize(context, (long) (size * 1024));
            holder.cloud_size.setText(s);
            holder.cloud_size.setVisibility(View.VISIBLE);
        }

        // In normal mode rows swipe open to reveal rename and delete and show no checkbox. In
        // selection mode swiping is off, and folders show no checkbox and have their content area
        // disabled. Files show a checked or unchecked mark from the entry's select flag.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.mCheckBox.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
            holder.content.setEnabled(true);
            ((SwipeMenuLayout) holder.itemView).setSwipeEnable(true);
        } else {
            ((SwipeMenuLayout) holder.itemView).setSwipeEnable(false);
            // 选择
            if (datalist.get(position).getTcd_category().equals("0")) {
                holder.mCheckBox.setVisibility(View.GONE);
                holder.content.setEnabled(false);
            } else {
                holder.mCheckBox.setVisibility(View.VISIBLE);
                holder.content.setEnabled(true);
            }
            if (item.isSelect()) {
                holder.mCheckBox.setImageResource(R.mipmap.ic_checked);
            } else {
                holder.mCheckBox.setImageResource(R.mipmap.ic_nocheck);
            }
        }

        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(context, "longclig", Toast.LENGTH_SHORT).show();
                Log.d("TAG", "onLongClick() called with: v = [" + v + "]");
                return false; // 如果是false则既会调用longclick事件，又会触发点击事件；如果是true，则只触发了longclick事件
            }
        });


        // Listeners are attached again on every bind, each replacing the last one. Positions come
        // from getAdapterPosition at click time, so they follow inserted or removed rows, and they
        // can be RecyclerView.NO_POSITION while a row is being removed.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDel(holder.getAdapterPosition());
                }
            }
        });
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so an item click listener must be set before any
                // row is clicked.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), datalist);

            }
        });

        holder.btnReName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onReName(holder.getAdapterPosition());
                }

            }
        });
    }


    /**
     * Returns the one listener that serves both delete and rename.
     */
    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener listener) {
        mOnSwipeListener = listener;
    }
    public   void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    /**
     * Redraws every row so that checkboxes, swiping and enabled states follow the new mode.
     */
    public void setEditMode(int mode){
        mEditMode = mode;
        notifyDataSetChanged();
    }



    /**
     * Fields are package-private so the binding class can assign them, and ButterKnife.bind fills
     * them from the row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_view)
        RelativeLayout mRootView;
        @BindView(R.id.check_box)
        ImageView mCheckBox;


        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.cloud_name)
        TextView cloud_name;
        @BindView(R.id.cloud_date)
        TextView cloud_date;
        @BindView(R.id.cloud_size)
        TextView cloud_size;

        @BindView(R.id.btnReName)
        Button btnReName;

        @BindView(R.id.btnDelete)
        Button btnDelete;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Each position reports its own view type, so RecyclerView only reuses a recycled holder for
     * the same position number and inflates a new row for each other position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
