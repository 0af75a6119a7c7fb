// Stands in for the file picker library's FilePickerDialog (com.developer.filepicker): lists the files
// under properties.root with a box each and hands the checked paths to the listener. Where reading
// storage is not granted, show() asks the activity for it (request code 112) instead.
package com.developer.filepicker.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.developer.filepicker.controller.DialogSelectionListener;
import com.developer.filepicker.model.DialogConfigs;
import com.developer.filepicker.model.DialogProperties;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class FilePickerDialog extends Dialog {
    private final Context owner;
    private final DialogProperties properties;
    private final Set<String> selected = new LinkedHashSet<>();
    private final TextView title;
    private final LinearLayout list;
    private DialogSelectionListener listener;

    public FilePickerDialog(Context context, DialogProperties properties) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        owner = context;
        this.properties = properties;
        title = new TextView(context);
        title.setPadding(32, 32, 32, 16);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        Button select = new Button(context);
        select.setText("Select");
        select.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectedFilePaths(selected.toArray(new String[0]));
            }
            dismiss();
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        layout.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(select);
        setContentView(layout);
    }

    public void setDialogSelectionListener(DialogSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    @Override
    public void show() {
        if (owner instanceof Activity && ContextCompat.checkSelfPermission(owner,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) owner,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 112);
            return;
        }
        list(properties.offset != null && properties.offset.isDirectory() ? properties.offset : properties.root);
        super.show();
    }

    /** Directories open on a tap (".." goes up, not above root); files get a box. */
    private void list(File dir) {
        File[] files = dir.listFiles();
        if (files == null && properties.error_dir != null && !dir.equals(properties.error_dir)) {
            list(properties.error_dir);
            return;
        }
        list.removeAllViews();
        if (!dir.equals(properties.root) && dir.getParentFile() != null) {
            addDirectory("..", dir.getParentFile());
        }
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparing((File file) -> !file.isDirectory())
                .thenComparing(file -> file.getName().toLowerCase(Locale.ROOT)));
        for (File file : files) {
            if (file.isHidden() && !properties.show_hidden_files) {
                continue;
            }
            // selection_type is not read anywhere in this stub, so directories only open and only
            // files get a box, whereas the library's own dialog also lets directories be picked
            // when selection_type is DIR_SELECT or FILE_AND_DIR_SELECT.
            if (file.isDirectory()) {
                addDirectory(file.getName() + "/", file);
            } else if (accepted(file)) {
                addFile(file.getAbsolutePath(), file.getName());
            }
        }
    }

    private void addDirectory(String name, File dir) {
        TextView row = new TextView(getContext());
        row.setText(name);
        row.setPadding(32, 24, 32, 24);
        row.setOnClickListener(v -> list(dir));
        list.addView(row);
    }

    private void addFile(String path, String name) {
        CheckBox box = new CheckBox(getContext());
        box.setText(name);
        box.setChecked(selected.contains(path));
        box.setOnCheckedChangeListener((button, checked) -> {
            if (!checked) {
                selected.remove(path);
                return;
            }
            if (properties.selection_mode != DialogConfigs.MULTI_MODE) {
                selected.clear();
                for (int i = 0; i < list.getChildCount(); i++) {
                    View other = list.getChildAt(i);
                    if (other != button && other instanceof CheckBox) {
                        ((CheckBox) other).setChecked(false);
                    }
                }
            }
            selected.add(path);
        });
        list.addView(box);
    }

    private boolean accepted(File file) {
        if (properties.extensions == null) {
            return true;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : properties.extensions) {
            if (name.endsWith("." + extension.toLowerCase(Locale.ROOT).replaceFirst("^\\.", ""))) {
                return true;
            }
        }
        return false;
    }
}
