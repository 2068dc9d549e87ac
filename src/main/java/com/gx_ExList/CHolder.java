package com.gx_ExList;

import android.view.View;
import android.widget.CheckBox;

import java.io.File;

/**
 * One file row of the list: the file, its check state, and the check box of the row that shows it.
 */
public class CHolder {
    public File file;
    public boolean checked = false;
    // Boxes stay hidden until the screen enters selection mode.
    public int checkBoxVisibility = View.GONE;
    public CheckBox checkBox;
}
