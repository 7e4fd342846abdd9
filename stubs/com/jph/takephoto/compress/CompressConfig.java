// Stand-in for TakePhoto 4.x (com.jph, not served by any registry): compression settings; the app only declares fields of this type.
package com.jph.takephoto.compress;

public class CompressConfig {
}
