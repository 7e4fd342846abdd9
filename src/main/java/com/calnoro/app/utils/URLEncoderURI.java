package com.calnoro.app.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class URLEncoderURI {

    /** Decodes %XX escapes as UTF-8. A literal '+' is kept rather than turned into a space. */
    public static String toURLDecoder(String url) {
        try {
            return URLDecoder.decode(url.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            return url;
        }
    }
}
