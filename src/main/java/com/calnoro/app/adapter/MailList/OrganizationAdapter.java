/*
 * Shows one level of an organisation as rows of two kinds, chosen by each entry's type. Type "0"
 * is a group row with its child count, and type "1" is a person row with an avatar, nickname,
 * name, code and phone. Both kinds share one layout, and bind switches between the group icon
 * block and the person avatar block by visibility. Views reach the holder's annotated fields
 * through ButterKnife. The list is held by reference, and setData swaps it without notifying the
 * adapter.
 */
package com.calnoro.app.adapter.MailList;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.model.MailList.OrganizationBean;
import com.calnoro.app.utils.CircleImageView;

import java.util.List;
import java.util.Random;

public class OrganizationAdapter extends RecyclerView.Adapter<OrganizationAdapter.ViewHolder> {
    private Context context;
    private List<OrganizationBean.datalist> datalists;
    private Drawable drawable = null;
    private String nickname = "";
    /**
     * Avatar backgrounds, one picked at random on each bind.
     */
    private static int[] imgs = {
            R.mipmap.head_bg1,
            R.mipmap.head_bg2,
            R.mipmap.head_bg3,
            R.mipmap.head_bg4,
            R.mipmap.head_bg5,
            R.mipmap.head_bg6,
    };
    private static int size = imgs.length;
    /**
     * Seeded with 6, so the picks repeat in the same order each time the class is loaded.
     */
    private static Random rand = new Random(size);
    /**
     * Public and static: it holds the last picked bitmap, shared by all instances.
     */
    public static Bitmap bitmap;

    public OrganizationAdapter(Context context, List<OrganizationBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    public void setData(List<OrganizationBean.datalist> datas) {
        this.datalists = datas;
    }

    @Override
    public OrganizationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrganizationAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.mail_list_organization_item_new, parent, false));
    }

    @Override
    public void onBindViewHolder(OrganizationAdapter.ViewHolder holder, int position) {
        // The pick happens for group rows too, though only person rows display it.
        int i = rand.nextInt(size);
        drawable = context.getResources().getDrawable(imgs[i]);
        BitmapDrawable bd = (BitmapDrawable) drawable;
        bitmap = bd.getBitmap();
        // getType must be non-null. A type other than "0" or "1" leaves the recycled row's views
        // as they were.
        if (datalists.get(position).getType().equals("0")) {
            holder.icon_prent.setVisibility(View.VISIBLE);
            holder.img_prent_layout.setVisibility(View.GONE);
            holder.name_tv.setText(datalists.get(position).getName());
            // Child count with a fixed suffix, e.g. childcount 5 gives "5项".
            holder.group_number.setText(datalists.get(position).getChildcount() + "项");
            holder.job_number_tv.setVisibility(View.GONE);
            // Each view whose visibility one branch changes is also set in the other branch, so a
            // recycled row of the other kind is fully reset.
            holder.group_number.setVisibility(View.VISIBLE);
            holder.child_phone.setVisibility(View.GONE);
        } else if (datalists.get(position).getType().equals("1")) {
            // Uses the last two characters of the name, e.g. "ABC" gives "BC". A single character
            // gives itself, and an empty name gives "".
            if (datalists.get(position).getName().length() >= 2) {
                nickname = datalists.get(position).getName().substring(datalists.get(position).getName().length() - 2,datalists.get(position).getName().length());
                holder.name_img.setText(nickname);
            } else if (datalists.get(position).getName().length() <= 0) {
                nickname = "";
                holder.name_img.setText(nickname);
            } else {
                nickname = datalists.get(position).getName().substring(datalists.get(position).getName().length() - 1,datalists.get(position).getName().length());
                holder.name_img.setText(nickname);
            }
            holder.icon_child.setImageBitmap(bitmap);
            holder.icon_prent.setVisibility(View.GONE);
            holder.img_prent_layout.setVisibility(View.VISIBLE);
            holder.name_tv.setText(datalists.get(position).getName());
            holder.job_number_tv.setText(datalists.get(position).getCode());
            // isshow "0" hides the code, and any other value shows it. getIsshow must be non-null.
            if (datalists.get(position).getIsshow().equals("0")) {
                holder.job_number_tv.setVisibility(View.GONE);
            } else {
                holder.job_number_tv.setVisibility(View.VISIBLE);
            }
            holder.group_number.setVisibility(View.GONE);
            holder.child_phone.setVisibility(View.VISIBLE);
            holder.child_phone.setText(datalists.get(position).getPhoneno());
        }
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_prent)
        LinearLayout icon_prent;
        @BindView(R.id.img_prent_layout)
        RelativeLayout img_prent_layout;
        @BindView(R.id.icon_child)
        CircleImageView icon_child;
        @BindView(R.id.name_img)
        TextView name_img;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.job_number_tv)
        TextView job_number_tv;
        @BindView(R.id.group_number)
        TextView group_number;
        @BindView(R.id.child_phone)
        TextView child_phone;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. The layout must hold every bound id, or
            // bind throws.
            ButterKnife.bind(this,itemView);
        }
    }
}
