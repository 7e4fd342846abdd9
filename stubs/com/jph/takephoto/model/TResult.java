// Stand-in for TakePhoto 4.x (com.jph, not served by any registry): the outcome of one take.
package com.jph.takephoto.model;

public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
