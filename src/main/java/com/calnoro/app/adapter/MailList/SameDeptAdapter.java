/*
 * Shows colleagues from the same department in a RecyclerView, each row with a round avatar, a
 * name and an optional phone number. On every bind, onBindViewHolder picks a random avatar
 * background from imgs and writes up to the last two characters of the name over it. The phone is
 * shown only when the record's isshow value is not "0". ButterKnife fills the holder's view fields
 * when the holder is created.
 */
package com.calnoro.app.adapter.MailList;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.model.MailList.SameDeptBean;
import com.calnoro.app.utils.CircleImageView;

import java.util.List;
import java.util.Random;

public class SameDeptAdapter extends RecyclerView.Adapter<SameDeptAdapter.ViewHolder> {
    // 头像背景图片
    private static int[] imgs = {R.mipmap.head_bg1, R.mipmap.head_bg2, R.mipmap.head_bg3, R.mipmap.head_bg4, R.mipmap.head_bg5, R.mipmap.head_bg6};
    //生成长度范围
    private static int size = imgs.length;
    /**
     * The generator is seeded with the array length, so the sequence of background picks repeats
     * each time the process starts.
     */
    private static Random rand = new Random(size);
    //加载背景图片
    private Drawable drawable = null;
    //人名称
    private String nickname = "";
    //加载图片
    public static Bitmap bitmap = null;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_img)
        TextView name_img;

        @BindView(R.id.icon_child)
        CircleImageView icon_child;

        @BindView(R.id.mail_list_dept_name)
        TextView mail_list_dept_name;

        @BindView(R.id.mail_list_dept_phone)
        TextView mail_list_dept_phone;

        public ViewHolder(View itemView) {
            super(itemView);

            // Assigns the four @BindView fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

    }

    private Context context;
    private List<SameDeptBean.datalist> datalists;

    public SameDeptAdapter(Context context, List<SameDeptBean.datalist> datalist) {
        this.context = context;
        this.datalists = datalist;
    }

    /**
     * Swaps the list reference only, so the caller must notify RecyclerView to redraw.
     */
    public void setData(List<SameDeptBean.datalist> datalist) {
        this.datalists = datalist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mail_list_samedept_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // nextInt(size) yields an index from 0 to 5 into imgs. The drawable field and the static
        // bitmap field are overwritten on each bind, so they hold only the last row's pick.
        int index = rand.nextInt(size);
        drawable = context.getResources().getDrawable(imgs[index]);
        bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The avatar text is the tail of the name: "Alice" gives "ce", a one-letter name gives
        // itself, and an empty name gives "".
        if (datalists.get(position).getName().length() >= 2) {
            nickname = datalists.get(position).getName().substring(datalists.get(position).getName().length() - 2, datalists.get(position).getName().length());
            holder.name_img.setText(nickname);
        } else if (datalists.get(position).getName().length() <= 0) {
            nickname = "";
            holder.name_img.setText(nickname);
        } else {
            nickname = datalists.get(position).getName().substring(datalists.get(position).getName().length() - 1, datalists.get(position).getName().length());
            holder.name_img.setText(nickname);
        }
        holder.icon_child.setImageBitmap(bitmap);
        holder.mail_list_dept_name.setText(datalists.get(position).getName());
        // An isshow value of "0" hides the phone. Otherwise an empty or null phone number shows as
        // blank text.
        if (datalists.get(position).getIsshow().equals("0")) {
            holder.mail_list_dept_phone.setText("");
        } else {
            if (TextUtils.isEmpty(datalists.get(position).getPhoneno())) {
                holder.mail_list_dept_phone.setText("");
            } else {
                holder.mail_list_dept_phone.setText(datalists.get(position).getPhoneno());
            }
        }

    }

}
