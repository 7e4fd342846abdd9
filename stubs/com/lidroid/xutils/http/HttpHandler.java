// Stand-in for xUtils 2 HttpHandler (not served by any registry): what HttpUtils.send returns; the callers keep no reference.
package com.lidroid.xutils.http;

public class HttpHandler<T> {
}
