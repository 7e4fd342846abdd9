package com.calnoro.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of the login and VPN forms. The scheme is shown beside the field (http_type) and added by
 * the code, so a typed or pasted "http://" / "https://" in front is dropped.
 */
public class HttpEditText extends AppCompatEditText {

    public HttpEditText(Context context) {
        super(context);
    }

    public HttpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        String value = text.toString();
        String lower = value.toLowerCase();
        int schemeEnd = lower.startsWith("http://") ? 7 : lower.startsWith("https://") ? 8 : 0;
        if (schemeEnd > 0) {
            setText(value.substring(schemeEnd));
            setSelection(length());
        }
    }
}
