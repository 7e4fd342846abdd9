// Stand-in for nice-spinner 1.3.x (not served by any registry): a text view that opens a list dialog on click.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public class NiceSpinner extends AppCompatTextView {

    private List<?> items;
    private AdapterView.OnItemSelectedListener listener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    /** Shows the first item, as the spinner starts on it. */
    public <T> void attachDataSource(List<T> list) {
        items = list;
        if (!list.isEmpty()) {
            setText(String.valueOf(list.get(0)));
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        listener = onItemSelectedListener;
    }

    private void showList() {
        if (items == null) {
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // The items open in a dialog list here. The library's NiceSpinner drops a popup list down
        // under the view instead.
        new AlertDialog.Builder(getContext())
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setText(String.valueOf(items.get(which)));
                        if (listener != null) {
                            listener.onItemSelected(((AlertDialog) dialog).getListView(), null, which, which);
                        }
                    }
                })
                .show();
    }
}
