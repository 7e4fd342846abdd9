package com.calnoro.app.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. mContext is the context of the fragment attached last; it is static,
 * so code without a fragment reference can reach it as BaseFragment.mContext.
 */
public class BaseFragment extends Fragment {

    public static Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
