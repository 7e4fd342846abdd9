// Stand-in for xUtils 2 RequestParams (not served by any registry): headers, URL query and form body of one request.
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final List<String[]> headers = new ArrayList<String[]>();
    private final List<String[]> queryStringParams = new ArrayList<String[]>();
    private final List<String[]> bodyParams = new ArrayList<String[]>();

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new String[]{name, value});
    }

    /**
     * Only string values are kept here; xUtils 2 also takes File values and then sends the body as
     * multipart.
     */
    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    public List<String[]> getHeaders() {
        return headers;
    }

    public List<String[]> getQueryStringParams() {
        return queryStringParams;
    }

    public List<String[]> getBodyParams() {
        return bodyParams;
    }
}
