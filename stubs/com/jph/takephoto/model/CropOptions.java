// Stand-in for TakePhoto 4.x (com.jph, not served by any registry): crop settings; the app only declares fields of this type.
package com.jph.takephoto.model;

public class CropOptions {
}
