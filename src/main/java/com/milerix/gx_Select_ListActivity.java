package com.milerix;

import com.gx_xinxun_hak.R;

/**
 * List selection screen: the home screen's layout, with a button that opens the video list, which
 * comes back here.
 */
public class gx_Select_ListActivity extends Gx_HomeActivity {

    public gx_Select_ListActivity() {
        super(gx_List_MediaActivity.class, R.string.video_string);
    }
}
