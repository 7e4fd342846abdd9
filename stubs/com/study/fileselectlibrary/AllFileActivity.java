// Stand-in for fileselectlibrary (com.study, not served by any registry): browses external storage and returns the checked files.
package com.study.fileselectlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.study.fileselectlibrary.bean.FileItem;
import com.study.fileselectlibrary.utils.PermissionCheckUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Folders open on click, files are checked on click, and the confirm button returns result code
 * 200 with the checked files as a parcelable list under "file". Checks survive moving between
 * folders.
 */
public class AllFileActivity extends Activity {

    private final File root = Environment.getExternalStorageDirectory();
    private final Map<String, FileItem> checked = new LinkedHashMap<>();
    private File dir;
    private File[] entries = new File[0];
    private TextView pathView;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        pathView.setPadding(24, 16, 24, 16);
        layout.addView(pathView);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button confirm = new Button(this);
        confirm.setText("确定");
        layout.addView(confirm);
        setContentView(layout);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = entries[position];
                if (file.isDirectory()) {
                    open(file);
                } else if (listView.isItemChecked(position)) {
                    checked.put(file.getAbsolutePath(), new FileItem(file.getName(), file.getAbsolutePath()));
                } else {
                    checked.remove(file.getAbsolutePath());
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putParcelableArrayListExtra("file", new ArrayList<>(checked.values()));
                setResult(200, data);
                finish();
            }
        });
        open(root);
    }

    private void open(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            // Storage could not be listed, which means the read permission is missing.
            PermissionCheckUtils.wantToOpenPermission();
            files = new File[0];
        }
        // Folders first, then files, each by name.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        dir = folder;
        entries = files;
        String[] labels = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            labels[i] = files[i].isDirectory() ? files[i].getName() + "/" : files[i].getName();
        }
        pathView.setText(folder.getAbsolutePath());
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        for (int i = 0; i < files.length; i++) {
            listView.setItemChecked(i, checked.containsKey(files[i].getAbsolutePath()));
        }
    }

    @Override
    public void onBackPressed() {
        // Back climbs one folder until the storage root is reached.
        if (!dir.equals(root) && dir.getParentFile() != null) {
            open(dir.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}
