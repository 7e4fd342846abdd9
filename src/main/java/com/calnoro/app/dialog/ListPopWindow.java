/*
 * Builds its RecyclerView and private ItemAdapter once in the constructor and only refreshes them
 * on each showAsDropDown, so the same window can be reopened. Opening and dismissing swap the
 * arrow icon on the title view set through setPictureTitleView, and each row's tick is worked out
 * from that same title's current text.
 */
package com.calnoro.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Else.GalleryBean;

import java.util.List;

/**
 * Drop-down list under a screen's title (R.layout.pop_my_show, rows R.layout.pop_item_pic_show):
 * the title's arrow points up while it is open, the row matching the title text is ticked, and a
 * tap reports the row's name through OnPopItemSelectedListener. The list is read when the window
 * opens, so rows added later still show.
 */
public class ListPopWindow extends PopupWindow {
    private Context context;
    private List<GalleryBean> list;
    private RecyclerView rvList;
    private TextView titleView;
    private OnPopItemSelectedListener listener;

    public ListPopWindow(Context context, List<GalleryBean> list) {
        super(context);
        this.context = context;
        this.list = list;
        // Inflated with a null root because the popup has no parent yet; the window size comes
        // from setWidth and setHeight below, not from the layout's root params.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_my_show, null);
        rvList = view.findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(new ItemAdapter());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background, focusable and outside-touchable settings together let a tap outside or
        // the back key close the window, which goes through dismiss below.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setPictureTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setOnItemSelectedListener(OnPopItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Rebinding before showing makes every row re-check the title text, so the tick follows
        // the current selection.
        rvList.getAdapter().notifyDataSetChanged();
        super.showAsDropDown(anchor);
        setTitleArrow(R.mipmap.arrow_up);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setTitleArrow(R.mipmap.arrow_down);
    }

    private void setTitleArrow(int resId) {
        if (titleView != null) {
            // Zeros for the other sides clear any left, top or bottom drawable the title had.
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        }
    }

    public interface OnPopItemSelectedListener {
        void popItemSelected(String name);
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.pop_item_pic_show, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final String name = list.get(position).getName();
            holder.tvTitleName.setText(name);
            // Exact string match; with no title view set, no row is ticked.
            boolean selected = titleView != null && name.equals(titleView.getText().toString());
            // INVISIBLE rather than GONE keeps the tick's space, so the names line up whether a
            // row is ticked or not.
            holder.rlFirstImage.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // A new listener on each bind captures this row's name, so a recycled row reports what
            // it shows now. Selecting a row does not close the window; the listener has to call
            // dismiss.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.popItemSelected(name);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            View rlFirstImage;
            TextView tvTitleName;

            Holder(View itemView) {
                super(itemView);
                rlFirstImage = itemView.findViewById(R.id.rl_first_image);
                ImageView firstImage = itemView.findViewById(R.id.first_image);
                // Every row uses the same tick image, so it is set once per holder and only its
                // container's visibility changes on each bind.
                firstImage.setImageResource(R.mipmap.ic_checked);
                tvTitleName = itemView.findViewById(R.id.tvTitleName);
            }
        }
    }
}
