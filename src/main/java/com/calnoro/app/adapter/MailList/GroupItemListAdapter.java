/*
 * Renders the members of a group as swipeable rows. Each row has a random avatar background, a
 * short nickname taken from the end of the name, the full name and the department. Whether the
 * swipe menu is enabled depends on static state read at every bind: GroupItemList.activity_intent
 * and GroupMain.trm_del. A tap on the delete button goes to onSwipeListener with the row's current
 * adapter position, and a tap on the content area goes to OnItemClickListener together with the
 * whole list. dataList starts null, so setData or getMyLiveList must supply a list before the
 * RecyclerView asks for its count.
 */
package com.calnoro.app.adapter.MailList;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.activity.MailList.CommonGroup.GroupItemList;
import com.calnoro.app.activity.MailList.CommonGroup.GroupMain;
import com.calnoro.app.model.MailList.GroupItemListBean;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.view.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GroupItemListAdapter extends RecyclerView.Adapter<GroupItemListAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mInfalter;
    private List<GroupItemListBean.datalist> dataList;
    private onSwipeListener mOnSwipeListener;
    /**
     * drawable and nickname are scratch fields overwritten on each bind and carry no per-row
     * state.
     */
    private Drawable drawable = null;
    private String nickname = "";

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
     * Seeded with the array length (6), so the sequence of picks is the same each time the class
     * is loaded.
     */
    private static Random rand = new Random(size);
    /**
     * Public and static: it holds whichever bitmap was picked last, shared across every instance
     * of this adapter.
     */
    public static Bitmap bitmap;

    public GroupItemListAdapter(Context context) {
        this.context = context;
        mInfalter = LayoutInflater.from(context);
    }

    public void setData(List<GroupItemListBean.datalist> datas) {
        this.dataList = datas;
    }

    /**
     * Creates an empty list on first use so callers can add to it directly. The returned list is
     * the adapter's own, not a copy.
     */
    public List<GroupItemListBean.datalist> getMyLiveList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_list_group_item_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(GroupItemListAdapter.ViewHolder holder, int position) {
        // A new pick happens on every bind, so a row's avatar background can change when the row
        // is bound again.
        int i = rand.nextInt(size);
        drawable = context.getResources().getDrawable(imgs[i]);
        // The cast assumes each mipmap in imgs decodes to a BitmapDrawable.
        BitmapDrawable bd = (BitmapDrawable) drawable;
        bitmap = bd.getBitmap();
        // The nickname is the last two characters, e.g. "ABC" gives "BC". A one-character name
        // gives itself, and an empty name gives "". getTs_name must be non-null.
        if (dataList.get(position).getTs_name().length() >= 2) {
            nickname = dataList.get(position).getTs_name().substring(dataList.get(position).getTs_name().length() - 2,dataList.get(position).getTs_name().length());
            holder.nickname.setText(nickname);
        } else if (dataList.get(position).getTs_name().length() <= 0) {
            nickname = "";
            holder.nickname.setText(nickname);
        } else {
            nickname = dataList.get(position).getTs_name().substring(dataList.get(position).getTs_name().length() - 1,dataList.get(position).getTs_name().length());
            holder.nickname.setText(nickname);
        }
        holder.head_img.setImageBitmap(bitmap);
        holder.name.setText(dataList.get(position).getTs_name());
        holder.dept.setText(dataList.get(position).getTd_name());
        // "PersonalGroup" always allows swiping, and "PublicGroup" allows it only when trm_del is
        // 1. Any other value leaves the holder's swipe flag as it was. itemView must be a
        // SwipeMenuLayout for the cast to hold.
        if (GroupItemList.activity_intent.equals("PersonalGroup")) {
            ((SwipeMenuLayout)holder.itemView).setSwipeEnable(true);
        } else if (GroupItemList.activity_intent.equals("PublicGroup")) {
            if (GroupMain.trm_del == 1) {
                ((SwipeMenuLayout)holder.itemView).setSwipeEnable(true);
            } else {
                ((SwipeMenuLayout)holder.itemView).setSwipeEnable(false);
            }
        }
        // getAdapterPosition is read at tap time, so it reflects rows removed after this bind.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null)
                mOnSwipeListener.onDel(holder.getAdapterPosition());
            }
        });
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the full list, so the receiver looks up the tapped entry by position
                // itself.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(),dataList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 监听事件
     */
    public interface onSwipeListener {
        void onDel(int pos);
    }

    /**
     * Returns the listener given to setOnDelListener, or null if none was set.
     */
    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * 监听事件
     */
    public interface OnItemClickListener {
        void onItemClickListener(int pos, List<GroupItemListBean.datalist> dataList);
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Each position is its own view type, so a holder is only reused for the row with the same
     * index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout content;
        private CircleImageView head_img;
        private TextView nickname;
        private TextView name;
        private TextView dept;
        private Button btnDelete;
        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            head_img = itemView.findViewById(R.id.head_img);
            nickname = itemView.findViewById(R.id.nickname);
            name = itemView.findViewById(R.id.name);
            dept = itemView.findViewById(R.id.dept);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }
}
