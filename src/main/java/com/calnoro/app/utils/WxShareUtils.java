package com.calnoro.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Shares a web link. The WeChat SDK is not part of this build, so the link goes out through the
 * system share sheet, where WeChat is one of the targets; appId, thumb and scene (1 chat,
 * 2 moments, 3 favourites) are what the SDK would need and are not used here.
 */
public class WxShareUtils {

    public static void shareWeb(Context context, String appId, String webUrl, String title,
                                String content, Bitmap thumb, int scene) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content + "\n" + webUrl);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
