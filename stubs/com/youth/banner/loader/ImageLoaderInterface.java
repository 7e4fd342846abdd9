// Stand-in for banner 1.4.x (com.youth, not served by any registry): how the banner makes and fills its page views.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
