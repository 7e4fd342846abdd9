/*
 * Holds typed references to the map view and text view of the location layout, which has a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each required view by id
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding
 * always has both fields set.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.calnoro.app.R;

public final class LocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MapView map;

    @NonNull
    public final TextView text1;

    private LocationBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
            @NonNull TextView text1) {
        this.rootView = rootView;
        this.map = map;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from parent without attaching it; attaching is done separately below.
        View root = inflater.inflate(R.layout.location, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.map;
            // findViewById searches rootView and all its descendants, so the map view may sit at
            // any depth in the layout.
            MapView map = rootView.findViewById(id);
            if (map == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            return new LocationBinding((LinearLayout) rootView, map, text1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
