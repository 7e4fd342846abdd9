/*
 * Shows a chat page in a web view inside a fragment, building its address from Url values and the
 * static MainActivity.type flag. onCreateView reads extras from the host activity's intent, sizes
 * a status-bar spacer, then loads the page. When the fragment is shown again after being hidden,
 * the page is resumed and reloaded. onPause pauses it.
 */
package com.calnoro.app.activity.MainFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.utils.TitleBarCalculationUtil;
import com.calnoro.app.utils.WebView.ImWebView;

public class ImFragment extends Fragment {
    private View my_frag;
    private ImWebView webview;
    private String url = "";
    private String choose,tscode,name;

    private int height;
    private int titleHeight;
    private int stuHeight;


    private LinearLayout title;
    private TextView title_bar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        my_frag = inflater.inflate(R.layout.fragment_im, container, false);
        choose = getActivity().getIntent().getStringExtra("choose");
        tscode = getActivity().getIntent().getStringExtra("tscode");
        name = getActivity().getIntent().getStringExtra("name");
        innitView();
        init();
        return my_frag;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // An empty type reloads the plain chat page. Type "2" first rereads the intent extras,
            // so a changed tscode reaches the new address. Any other type leaves the page as it
            // was.
            if (MainActivity.type.equals("")) {
                webview.onResume();
                webview.resumeTimers();

                init();
            }else if(MainActivity.type.equals("2")){

                choose = getActivity().getIntent().getStringExtra("choose");
                tscode = getActivity().getIntent().getStringExtra("tscode");
                name = getActivity().getIntent().getStringExtra("name");
                webview.onResume();
                webview.resumeTimers();
                init();
            }

        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // webview is assigned only in innitView, so this guard covers a pause that arrives while
        // it is still null.
        if (webview != null) {
            webview.onPause();
            webview.pauseTimers();
        }

    }

    private void innitView() {
        title = my_frag.findViewById(R.id.title);
        webview = my_frag.findViewById(R.id.webview);

        title_bar = my_frag.findViewById(R.id.title_bar);
        stuHeight = TitleBarCalculationUtil.getStatusBarHeight(getActivity());
        // The cast requires title_bar's parent to be a LinearLayout. Setting its height to the
        // status bar height pushes the content below it out from under the system bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.height = stuHeight;
        title_bar.setLayoutParams(layoutParams);
    }

    private void init() {
        // With a non-empty type, tscode is appended as sendid: tscode "A7" gives
        // "...mobilechat?gh=<gh>&sendid=A7". If tscode was absent from the intent, Java string
        // concatenation makes the address end in "sendid=null".
        if(MainActivity.type.equals("")) {
            url = Url.getChatIp() + "/default/mobilechat?gh=" + Url.getGH();
        }else{
            url = Url.getChatIp() + "/default/mobilechat?gh=" + Url.getGH() + "&sendid=" + tscode;
        }
        webview.loadUrl(url);
        webview.setFocusable(true);
        webview.setFocusableInTouchMode(true);
    }
}
