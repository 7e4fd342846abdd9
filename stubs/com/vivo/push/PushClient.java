// Stand-in for vivo Push (vendor SDK, not served): no push service here, so there is no reg id.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public String getRegId() {
        return null;
    }
}
