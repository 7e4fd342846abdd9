/*
 * Builds the home tab: a photo-news banner with scrolling headlines, a pending-count bell, a QR
 * scanner and a grid of module tiles. refresh() fires three independent requests, for staff
 * powers, photo news and, when SHOWPENDING is "1", the unread count. Each request's Disposable
 * goes into one CompositeDisposable, which onDestroyView clears together with the EventBus
 * registration made in onCreateView. postMenu keeps only the rows openModule can handle: the
 * attendance-statistics row, the eight native module codes, and page URLs containing "?". menuList
 * is shared by MenuAdapter and the grid click handler, so the same position always means the same
 * row in both. Scan results and "come back to front" notices arrive as NotifyFreshEvent from the
 * host activity.
 */
package com.calnoro.app.activity.MainFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.calnoro.app.R;
import com.calnoro.app.activity.Antibacterial.AntiList;
import com.calnoro.app.activity.Check.CheckStatisticsHome;
import com.calnoro.app.activity.Cloud.CloudListNew;
import com.calnoro.app.activity.CriticalValue.CriticalvalueList;
import com.calnoro.app.activity.Document.DocumentHome;
import com.calnoro.app.activity.Else.ProcessDownload.ProcessWebView;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MailBox.MailBoxHome;
import com.calnoro.app.activity.Meeting.MeetingMain;
import com.calnoro.app.activity.MessageConter.MessageCateDetail;
import com.calnoro.app.activity.MessageConter.MessageList;
import com.calnoro.app.activity.Pending.PendingList;
import com.calnoro.app.activity.Process.ProcessHome;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.databinding.FragmentHomepageBinding;
import com.calnoro.app.databinding.HomepageModelItemBinding;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Else.HomeFragMenuBean;
import com.calnoro.app.model.Else.NotifyFreshEvent;
import com.calnoro.app.model.Else.PhotoInfoBean;
import com.calnoro.app.model.MainFragment.UnreadBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.permission.PermissionInterceptor;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页: photo-news banner and scrolling headlines, the bell with the pending count (SHOWPENDING=1),
 * the QR scanner for PC login and the grid of the modules the staff power list grants. Each tile
 * shows its count badge and opens the module's screen; a tile without a native screen whose url is
 * a page opens it in ProcessWebView.
 */
public class HomePageFragment extends BaseFragment {
    private FragmentHomepageBinding binding;
    /**
     * Set in onAttach from the host activity, which therefore has to implement CallBackValue.
     */
    private CallBackValue callBackValue;
    /**
     * Filtered rows shown in the grid; the adapter and the item click listener both index into it
     * by position.
     */
    private List<HomeFragMenuBean.datalist> menuList = new ArrayList<>();
    private MenuAdapter menuAdapter;
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can still take new
     * requests if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Passes the pending count up to MainActivity.
     */
    public interface CallBackValue {
        void SendMessageValue(int value);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement CallBackValue.
        callBackValue = (CallBackValue) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomepageBinding.inflate(inflater, container, false);
        // Paired with unregister in onDestroyView; EventBus throws when the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        // Both flags are compared with "1", so a missing or other value hides the section.
        binding.pedingLayout.setVisibility("1".equals(Url.getSHOWPENDING()) ? View.VISIBLE : View.GONE);
        binding.upLayout.setVisibility("1".equals(Url.getSHOWSCROLLNEWS()) ? View.VISIBLE : View.GONE);
        binding.msgContent.setVisibility(View.GONE);
        menuAdapter = new MenuAdapter();
        binding.myGridView.setAdapter(menuAdapter);
        binding.myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches the adapter's row because both read the same menuList.
                openModule(menuList.get(position));
            }
        });
        binding.pedingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PendingList.class));
            }
        });
        binding.scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(HomePageFragment.this)
                        .permission(Permission.CAMERA)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // MainActivity receives the result under request code 2.
                                ScanUtil.startScan(getActivity(), 2, new HmsScanAnalyzerOptions.Creator().create());
                            }
                        });
            }
        });
        // Only postMenu's onError or onComplete stops the refresh spinner; the other two requests
        // do not touch it.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The first load runs as soon as the view is built; later loads come from pull-to-refresh
        // or NotifyFreshEvent.
        refresh();
        return binding.getRoot();
    }

    /**
     * The requests run in parallel and update separate parts of the screen, so their order of
     * completion does not matter.
     */
    private void refresh() {
        postMenu();
        postPhoto();
        if ("1".equals(Url.getSHOWPENDING())) {
            postUnread();
        }
    }

    /**
     * A scan result containing "data=" is a PC login code; an empty result (MainActivity came to
     * the front again) reloads the counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyFreshEvent event) {
        // An empty result reloads everything, a result such as "...?data=abc" opens
        // PCLoginActivity with the full text, and any other scanned text only shows a toast.
        if (TextUtils.isEmpty(event.scanResult)) {
            refresh();
        } else if (event.scanResult.contains("data=")) {
            Intent intent = new Intent(getActivity(), PCLoginActivity.class);
            intent.putExtra("scanResult", event.scanResult);
            startActivity(intent);
        } else {
            UITools.ToastShow("无法识别的二维码");
        }
    }

    private void openModule(HomeFragMenuBean.datalist menu) {
        // String.valueOf turns module_no, whatever its type, into text so it can be compared with
        // the Url code strings; for example 5 becomes "5".
        String code = String.valueOf(menu.getModule_no());
        Intent intent;
        // The statistics row is matched by name first, so it opens CheckStatisticsHome even if its
        // module_no equals one of the codes below.
        if (isStatistics(menu)) {
            intent = new Intent(getActivity(), CheckStatisticsHome.class);
        } else if (code.equals(Url.MAILBOX)) {
            intent = new Intent(getActivity(), MailBoxHome.class);
            intent.putExtra("title", "");
        } else if (code.equals(Url.MEETING)) {
            intent = new Intent(getActivity(), MeetingMain.class);
        } else if (code.equals(Url.PROCESS)) {
            intent = new Intent(getActivity(), ProcessHome.class);
        } else if (code.equals(Url.DOCUMENT)) {
            intent = new Intent(getActivity(), DocumentHome.class);
        } else if (code.equals(Url.CLOUD)) {
            intent = new Intent(getActivity(), CloudListNew.class);
        } else if (code.equals(Url.MESSAGECONTER)) {
            intent = new Intent(getActivity(), MessageList.class);
        } else if (code.equals(Url.CRITICALVLUE)) {
            intent = new Intent(getActivity(), CriticalvalueList.class);
        } else if (code.equals(Url.ANTIBACTERIAL)) {
            intent = new Intent(getActivity(), AntiList.class);
        } else {
            // Because of postMenu's filter, only rows whose url contains "?" reach this branch;
            // the page is opened with its tile name and URL.
            intent = new Intent(getActivity(), ProcessWebView.class);
            intent.putExtra("tm_name", menu.getTm_name());
            intent.putExtra("tm_url", menu.getUrl());
        }
        startActivity(intent);
    }

    /**
     * Tile icon by module code; web pages get the generic one.
     */
    private int menuIcon(String code) {
        // These codes have to stay in step with openModule and isNative; a code missing here still
        // gets a tile but shows the generic icon.
        if (code.equals(Url.MAILBOX)) {
            return R.mipmap.write_email;
        } else if (code.equals(Url.MEETING)) {
            return R.mipmap.meeting_reserve;
        } else if (code.equals(Url.PROCESS)) {
            return R.mipmap.add_create_img;
        } else if (code.equals(Url.DOCUMENT)) {
            return R.mipmap.file_doc;
        } else if (code.equals(Url.CLOUD)) {
            return R.mipmap.cloud_upload;
        } else if (code.equals(Url.MESSAGECONTER)) {
            return R.mipmap.info_notice_icon;
        } else if (code.equals(Url.CRITICALVLUE)) {
            return R.mipmap.info_onduty_icon;
        } else if (code.equals(Url.ANTIBACTERIAL)) {
            return R.mipmap.info_hospitail_file_icon;
        }
        return R.mipmap.more;
    }

    /**
     * The attendance-statistics row: Url declares no module code for it, so it goes by its name.
     */
    private boolean isStatistics(HomeFragMenuBean.datalist menu) {
        // An exact string comparison, so any change to the server's row name drops the row from
        // the grid.
        return "考勤统计".equals(menu.getTm_name());
    }

    private boolean isNative(String code) {
        // The same eight codes that openModule sends to native screens; a row whose code is listed
        // here gets a tile whatever its url is.
        return code.equals(Url.MAILBOX) || code.equals(Url.MEETING) || code.equals(Url.PROCESS)
                || code.equals(Url.DOCUMENT) || code.equals(Url.CLOUD) || code.equals(Url.MESSAGECONTER)
                || code.equals(Url.CRITICALVLUE) || code.equals(Url.ANTIBACTERIAL);
    }

    /**
     * Staff powers (menuid "") with their counts. Rows of the modules reached from other tabs carry
     * only a base address as url and get no tile; a page url (with a query) does.
     */
    private void postMenu() {
        // The GH value is sent twice along with the token, and the empty last argument is the
        // menuid.
        new RetrofitClient().getStaffPowerApi("http://" + Url.getIp() + "/")
                .getStaffPowerApi(Url.getGH(), Url.getToken(), Url.getGH(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeFragMenuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every subscription is collected so that onDestroyView can cancel it
                        // before a late reply reaches the destroyed view binding.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HomeFragMenuBean bean) {
                        // Action 0 means success, 3 forces a logout, and any other value only
                        // shows the server's message.
                        if (bean.getAction() == 0) {
                            // The list is cleared before refilling, so repeated refreshes do not
                            // duplicate tiles, and the rows keep the server's order.
                            menuList.clear();
                            for (HomeFragMenuBean.datalist menu : bean.getDatalist()) {
                                if (isStatistics(menu) || isNative(String.valueOf(menu.getModule_no()))
                                        || (!TextUtils.isEmpty(menu.getUrl()) && menu.getUrl().contains("?"))) {
                                    menuList.add(menu);
                                }
                            }
                            menuAdapter.notifyDataSetChanged();
                        } else if (bean.getAction() == 3) {
                            logout(bean.getMessage());
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is not called after onError, so the spinner has to be stopped
                        // here as well.
                        binding.swipeRefresh.setRefreshing(false);
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * Total pending count for the bell badge.
     */
    private void postUnread() {
        new RetrofitClient().getMainFraService("http://" + Url.getIp() + "/")
                .getUnreadApi(Url.getGH(), Url.getToken(), Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnreadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UnreadBean bean) {
                        // Only the first row's count is used; a successful reply with an empty
                        // list changes nothing.
                        if (bean.getAction() == 0 && bean.getDatalist().size() > 0) {
                            int count = bean.getDatalist().get(0).getCount();
                            // The badge is hidden at 0, but its text is still updated so it is
                            // correct when it next shows.
                            binding.mainMarkerTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                            binding.mainMarkerTv.setText(String.valueOf(count));
                            // The same count is passed to the host activity, which may show it
                            // elsewhere.
                            callBackValue.SendMessageValue(count);
                        }
                    }

                    // Errors are ignored, so the badge keeps its previous value.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Photo news of the info centre: images in the banner, titles in the scrolling headlines.
     */
    private void postPhoto() {
        // The base address comes from the info-centre module's own address rather than from the
        // server IP.
        new RetrofitClient().getStaffPowerApi(Url.getModular(Url.MESSAGECONTER) + "/")
                .getPhotoInfoApi(Url.getGH(), Url.getToken(), Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhotoInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PhotoInfoBean bean) {
                        // Replies with a non-zero action leave the banner and headlines as they
                        // were.
                        if (bean.getAction() == 0) {
                            showPhotoNews(bean.getDatalist());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showPhotoNews(List<PhotoInfoBean.datalist> news) {
        // images and titles are filled in the same loop, so index i of both lists belongs to the
        // same news item, which the banner relies on when pairing pictures with captions.
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Old headlines are removed first so that a refresh does not add a second copy of each
        // line.
        binding.messageScroll.removeAllViews();
        for (final PhotoInfoBean.datalist item : news) {
            images.add(item.getTip_apppath());
            titles.add(item.getTi_title());
            // Inflated without attaching to the parent, because addView below does the attaching.
            TextView line = (TextView) LayoutInflater.from(getActivity()).inflate(android.R.layout.simple_list_item_1, binding.messageScroll, false);
            line.setSingleLine(true);
            line.setText(item.getTi_title());
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MessageCateDetail.class);
                    // photo_message "1" is passed along with the item key to the detail screen.
                    intent.putExtra("ti_pk", item.getTi_pk());
                    intent.putExtra("photo_message", "1");
                    startActivity(intent);
                }
            });
            binding.messageScroll.addView(line);
        }
        // Style 4: dots and title.
        binding.banner.setBannerStyle(4)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Glide loads whatever path the banner passes, which here is the item's
                        // tip_apppath.
                        Glide.with(context).load(path).into(imageView);
                    }
                })
                .setImages(images)
                .setBannerTitles(titles)
                .start();
    }

    private void logout(String message) {
        // The login_state of the stored row for this GH is updated before every activity is
        // finished, and then the login screen is started.
        UITools.ToastShow(message);
        LoginSystem loginSystem = new LoginSystem();
        loginSystem.setLogin_state("退出");
        loginSystem.updateAll("gh = ?", Url.getGH());
        ActivityCollector.finishAll();
        startActivity(new Intent(getActivity(), Login.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing cancels requests still in flight, whose callbacks would otherwise touch the
        // destroyed binding.
        disposables.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Module tiles: icon, name and the count badge (hidden at 0).
     */
    private class MenuAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return menuList.size();
        }

        @Override
        public Object getItem(int position) {
            return menuList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new item view and ignores convertView, so nothing from a
            // recycled view carries over into another row.
            HomepageModelItemBinding item = HomepageModelItemBinding.inflate(LayoutInflater.from(getActivity()), parent, false);
            HomeFragMenuBean.datalist menu = menuList.get(position);
            // The statistics check comes before the code lookup, in the same order as openModule.
            item.ItemImageView.setImageResource(isStatistics(menu) ? R.mipmap.attendance_statistics : menuIcon(String.valueOf(menu.getModule_no())));
            item.itemTextView.setText(menu.getTm_name());
            // The count badge is hidden at 0 or below, and its text is set in either case.
            item.messageCount.setVisibility(menu.getCount() > 0 ? View.VISIBLE : View.GONE);
            item.messageCount.setText(String.valueOf(menu.getCount()));
            return item.getRoot();
        }
    }
}
