/*
 * Shows a ranking of punch records, with an avatar, name, department and time on each row.
 * Positions 0 to 2 get fixed rank images. Later rows show the entry's base64 header photo, decoded
 * and loaded through Glide. If there is no photo, the row shows a random background from six
 * images, with the last one or two characters of the name over it.
 */
package com.calnoro.app.adapter.Check.PunchDetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calnoro.app.R;
import com.calnoro.app.model.Check.RecordByDateBean;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.CircleImageView;

import java.util.List;
import java.util.Random;

public class CheckRankingListAdapter extends RecyclerView.Adapter<CheckRankingListAdapter.ViewHolder> {
    /**
     * This static field is shared by all instances. Each bind without a photo overwrites it with
     * the chosen background's bitmap.
     */
    public static Bitmap bitmap;
    private static int[] imgs = {R.mipmap.head_bg1,
            R.mipmap.head_bg2,
            R.mipmap.head_bg3,
            R.mipmap.head_bg4,
            R.mipmap.head_bg5,
            R.mipmap.head_bg6
    };
    private static int size = imgs.length;
    /**
     * The generator is seeded with the array length, so the order of background picks repeats each
     * time the class loads.
     */
    private static Random rand = new Random(size);
    private Drawable drawable = null;
    private Context context;
    private List<RecordByDateBean.datalist> datalists;
    private String nickname =  "";
    public CheckRankingListAdapter(Context context, List<RecordByDateBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }
    /**
     * Replaces the list reference without notifying; the caller must refresh the RecyclerView.
     */
    public void setData(List<RecordByDateBean.datalist> datalists){
        this.datalists = datalists;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.check_punch_ranking_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions 0, 1 and 2 show the first, second or third rank image and skip the photo and
        // short-name logic.
        if (position<3){
            if (position==0){
                holder.circleImageView_view.setImageResource(R.mipmap.rank_first);
            }else if (position==1){
                holder.circleImageView_view.setImageResource(R.mipmap.rank_second);
            }else if (position==2){
                holder.circleImageView_view.setImageResource(R.mipmap.rank_third);
            }

        }else {
            if (!TextUtils.isEmpty(datalists.get(position).getHeader_photo())) {
                holder.punch_name_img.setVisibility(View.GONE);
                // The photo string is decoded into a Bitmap for Glide. The short-name text is
                // hidden so it does not cover the photo.
                Bitmap bitmap = BitmapUtil.base64ToBitmap(datalists.get(position).getHeader_photo());
                Glide.with(context).load(bitmap).into(holder.circleImageView_view);
            } else {
                // nextInt(size) returns 0 to 5, an index into imgs; for example, 3 picks head_bg4.
                int n = rand.nextInt(size);
                drawable = context.getResources().getDrawable(imgs[n], null);
                // This cast needs the resource to decode to a BitmapDrawable.
                bitmap = ((BitmapDrawable) drawable).getBitmap();
                // Longer names keep their last two characters: "ABCDE" has length 5, giving
                // substring(3, 5) = "DE". A one-character "A" gives substring(0, 1) = "A", and an
                // empty name gives "". getTs_name must not return null.
                if (datalists.get(position).getTs_name().length() >= 2) {
                   nickname =  datalists.get(position).getTs_name().substring(datalists.get(position).getTs_name().length() - 2, datalists.get(position).getTs_name().length());
                   holder.punch_name_img.setText(nickname);
                } else if (datalists.get(position).getTs_name().length() <= 0) {
                    nickname = "";
                    holder.punch_name_img.setText(nickname);
                } else {
                    nickname = datalists.get(position).getTs_name().substring(datalists.get(position).getTs_name().length() -1, datalists.get(position).getTs_name().length());
                    holder.punch_name_img.setText(nickname);
                }
                holder.circleImageView_view.setImageBitmap(bitmap);
            }
        }
        holder.punch_name_tv.setText(datalists.get(position).getTs_name());
        holder.punch_dept_tv.setText(datalists.get(position).getTd_name());
        holder.punch_time_tv.setText(datalists.get(position).getTad_time());
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own holder pool. A rank image or
        // a hidden short-name view set for one position is therefore never carried into another
        // position by a reused holder.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.punch_number_tv)
        TextView punch_number_tv;
        @BindView(R.id.circleImageView_view)
        CircleImageView circleImageView_view;
        @BindView(R.id.punch_name_img)
        TextView punch_name_img;
        @BindView(R.id.punch_name_tv)
        TextView punch_name_tv;
        @BindView(R.id.punch_dept_tv)
        TextView punch_dept_tv;
        @BindView(R.id.punch_time_tv)
        TextView punch_time_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
