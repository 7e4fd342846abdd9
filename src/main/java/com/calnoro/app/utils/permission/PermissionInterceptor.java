package com.calnoro.app.utils.permission;

import com.hjq.permissions.IPermissionInterceptor;

/**
 * The app's permission interceptor. It keeps the library's default request and result handling.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
}
