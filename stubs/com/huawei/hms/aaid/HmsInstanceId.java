// Stand-in for HMS Push (vendor SDK, not served): no HMS Core here, so no push token can be issued.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS Core is not available");
    }

    /** No token was ever issued, so there is none to remove. */
    public void deleteToken(String appId, String scope) throws ApiException {
    }
}
