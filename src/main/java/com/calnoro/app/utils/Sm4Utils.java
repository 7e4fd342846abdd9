package com.calnoro.app.utils;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * SM4 decryption of the encrypted organisation tree.
 */
public class Sm4Utils {

    /**
     * SM4/ECB with PKCS#7 padding. The cipher text is hex; the key is 32 hex digits, or else its
     * text bytes fitted to 16. The result is the UTF-8 plain text, or null if the data cannot be used.
     */
    public static String decryptEcb(String hexKey, String cipherText) {
        try {
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
            byte[] key = hexKey.matches("[0-9a-fA-F]{32}") ? Hex.decode(hexKey) : Arrays.copyOf(hexKey.getBytes(StandardCharsets.UTF_8), 16);
            cipher.init(false, new KeyParameter(key));
            byte[] in = Hex.decode(cipherText);
            byte[] out = new byte[cipher.getOutputSize(in.length)];
            int len = cipher.processBytes(in, 0, in.length, out, 0);
            len += cipher.doFinal(out, len);
            return new String(out, 0, len, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
