package com.calnoro.app.utils;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Toasts and small view helpers shared by every screen.
 */
public class UITools {

    /**
     * The application context, looked up from the running ActivityThread, since the toast
     * helpers take no context.
     */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void ToastShow(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String inputStream2String(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toString("UTF-8");
    }

    /**
     * Puts the cursor after the last character.
     */
    public static void setEditTextCursorEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
