package com.calnoro.app.view.Anylayer;

import android.content.Context;

/**
 * Entry point of the layers: AnyLayer.dialog(activity).contentView(..)...show().
 */
public class AnyLayer {

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
