/*
 * Feeds a list widget with saved IP entries, one row per IpBean showing its IP and a clear icon.
 * Tapping a row's clear icon deletes the matching HistoryIp records through LitePal, drops the
 * entry from the in-memory list, passes the shortened list to the registered listener and
 * refreshes the rows. The list given to setData is held by reference, so each clear shrinks the
 * caller's list in place.
 */
package com.calnoro.app.adapter.Login;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnoro.app.R;
import com.calnoro.app.dbs.HistoryIp;
import com.calnoro.app.model.Login.IpBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class LoginIpAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty so getCount returns 0 before setData is called. setData only swaps the
     * reference and does not call notifyDataSetChanged, so callers refresh the rows themselves.
     */
    private List<IpBean> mUserBeanList = new ArrayList<>();

    public LoginIpAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<IpBean> userBeanList) {
        mUserBeanList = userBeanList;
    }

    @Override
    public int getCount() {
        return mUserBeanList.size();
    }

    @Override
    public IpBean getItem(int position) {
        return mUserBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when an entry above is removed.
        return position;
    }

    private showOrHideListenInterface showOrHideListenInterface;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.login_item_user_bean, null);
            holder = new ViewHolder();
            holder.mAccountView = convertView.findViewById(R.id.tv_item_account);
            holder.mClearView = convertView.findViewById(R.id.iv_item_clear_account);
            // Attached once per inflated row. It reads the row's position from the tag at click
            // time, because a captured position would go stale once the row is recycled.
            holder.mClearView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除
                    int clickedPosition = (Integer) v.getTag();
                    // Scans the stored rows for the first one whose ip equals the clicked entry's.
                    // deleteAll with the "ip=?" condition removes every row with that ip, so
                    // duplicates go together and the loop can stop there. If nothing matches, only
                    // the in-memory entry is removed.
                    List<HistoryIp> list = LitePal.findAll(HistoryIp.class);
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (mUserBeanList.get(clickedPosition).getIp().equals(list.get(i).getIp())) {
                                LitePal.deleteAll(HistoryIp.class, "ip=?", list.get(i).getIp());
                                break;
                            }
                        }
                    }
                    // Removing by index shifts later entries up by one, and the
                    // notifyDataSetChanged below rebinds the rows so their tags match the new
                    // positions.
                    mUserBeanList.remove(clickedPosition);
                    if (showOrHideListenInterface != null)
                        showOrHideListenInterface.onShowOrHideListener(mUserBeanList);
                    notifyDataSetChanged();
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // recycled rows must clear the item they currently show
        holder.mClearView.setTag(position);
        IpBean item = getItem(position);
        holder.mAccountView.setText(item.getIp());
        return convertView;
    }

    private class ViewHolder {
        private TextView mAccountView;
        private ImageView mClearView;
    }

    public void setShowOrHideListenerInterface(showOrHideListenInterface showOrHideListenInterface) {
        this.showOrHideListenInterface = showOrHideListenInterface;
    }

    public interface showOrHideListenInterface {
        void onShowOrHideListener(List<IpBean> mUserBeanList);
    }
}
