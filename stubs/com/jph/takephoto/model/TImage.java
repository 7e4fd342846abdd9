// Stand-in for TakePhoto 4.x (com.jph, not served by any registry): one taken image.
package com.jph.takephoto.model;

public class TImage {

    private final String originalPath;

    /** originalPath is the absolute file path of the image. */
    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
