// Stand-in for the AMap search SDK (the real one needs AMap's servers and an API key): one place found by a search.
package com.amap.api.services.core;

public class PoiItem {

    private final String title;
    private final String snippet;

    public PoiItem(String title, String snippet) {
        this.title = title;
        this.snippet = snippet;
    }

    /** The place name. */
    public String getTitle() {
        return title;
    }

    /** The place's address. */
    public String getSnippet() {
        return snippet;
    }
}
