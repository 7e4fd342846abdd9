// Stand-in for HMS Scan Kit (vendor SDK, not served): no scanner here; QR codes are drawn with ZXing.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.EnumMap;
import java.util.Map;

public class ScanUtil {

    /**
     * The scanner needs HMS Core and its camera screen, which are not here, so nothing is started.
     * A scan result reaches the caller's onActivityResult as an HmsScan under "SCAN_RESULT".
     */
    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
    }

    /** Draws content as a QR code of width x height pixels; only QRCODE_SCAN_TYPE is supported. */
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption option)
            throws WriterException {
        if (type != HmsScan.QRCODE_SCAN_TYPE) {
            throw new WriterException("unsupported code type " + type);
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, option.getBitmapMargin());
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(e.getMessage());
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? option.getBitmapColor() : option.getBitmapBackgroundColor();
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
