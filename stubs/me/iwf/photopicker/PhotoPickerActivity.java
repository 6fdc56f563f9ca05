/*
 * Stand-in for PhotoPicker's picker screen. There is no gallery here: the picture is given by
 * its file path, typed into the field (id android:id/edit); "完成" returns it as the one selected
 * photo, as the library's screen returns the photos tapped.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;

public class PhotoPickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText path = new EditText(this);
        path.setId(android.R.id.edit);
        path.setHint("图片路径");
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            // An empty field still gives a list of one empty path, where the library returns only
            // photos actually tapped.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS,
                    new ArrayList<>(Collections.singletonList(path.getText().toString().trim()))));
            finish();
        });
        layout.addView(path);
        layout.addView(done);
        setContentView(layout);
    }
}
