package com.milerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gx_xinxun_hak.R;
import com.telnotra.ConfigureParameter;
import com.telnotra.ConfigureUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * The video list: listing, playing, deleting one file, selecting and deleting several, leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaListTest {

    private File folder;
    private gx_List_MediaActivity activity;
    private ExpandableListView list;

    @Before
    public void makeFolder() {
        folder = new File(Environment.getExternalStorageDirectory(), "WiFiUFO/UFO_Video");
        folder.mkdirs();
    }

    @After
    public void restoreApp() {
        ConfigureParameter.APP = ConfigureUtil.KY_UFO;
    }

    private File video(String name, int day) throws Exception {
        File file = new File(folder, name);
        file.createNewFile();
        file.setLastModified(LocalDateTime.of(2024, 5, day, 12, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return file;
    }

    private void open() {
        activity = Robolectric.buildActivity(gx_List_MediaActivity.class).setup().get();
        list = activity.findViewById(R.id.LMedia);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown row of a file or of a day. */
    private View row(String text) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View label = row instanceof LinearLayout ? ((LinearLayout) row).getChildAt(0) : row;
            if (((TextView) label).getText().toString().equals(text)) {
                return row;
            }
        }
        return null;
    }

    private void tap(String text) {
        View row = row(text);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    private void longPress(String text) {
        View row = row(text);
        int position = list.getPositionForView(row);
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
        idle();
    }

    private void tapBox(String name) {
        ((LinearLayout) row(name)).getChildAt(1).performClick();
        idle();
    }

    private static void answer(String message, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void listsAviFilesByDayWithEveryDayExpanded() throws Exception {
        video("a.avi", 1);
        video("B.AVI", 1);
        video("c.Avi", 2);
        video("d.mp4", 1);
        new File(folder, "e.avi").mkdir();
        open();

        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        for (int group = 0; group < 2; group++) {
            assertTrue(list.isGroupExpanded(group));
        }
        assertEquals(5, list.getCount());
        assertTrue(row("2024-05-01") != null && row("a.avi") != null && row("B.AVI") != null);
        assertTrue(row("2024-05-02") != null && row("c.Avi") != null);
        assertNull(row("d.mp4"));
        assertEquals(View.GONE, visibility(R.id.mnotice));
    }

    @Test
    public void noticeShowsWithoutVideos() throws Exception {
        video("d.mp4", 1);
        open();
        assertEquals(View.VISIBLE, visibility(R.id.mnotice));

        new File(folder, "d.mp4").delete();
        folder.delete();
        open();
        assertEquals(View.VISIBLE, visibility(R.id.mnotice));
    }

    @Test
    public void tappingAFilePlaysItOrSaysNoRight() throws Exception {
        File played = video("a.avi", 1);
        File gone = video("b.avi", 1);
        open();

        tap("a.avi");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("video/*", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Cursor served = activity.getContentResolver().query(intent.getData(), null, null, null, null);
        assertTrue(served.moveToFirst());
        assertEquals(played.getName(), served.getString(served.getColumnIndex(OpenableColumns.DISPLAY_NAME)));

        gone.delete();
        tap("b.avi");
        assertEquals("No right", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void longPressDeletesOneFileAfterAsking() throws Exception {
        File kept = video("a.avi", 1);
        File deleted = video("b.avi", 2);
        open();

        longPress("2024-05-01");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        longPress("a.avi");
        answer("Delete file ?", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(kept.exists());

        longPress("b.avi");
        answer("Delete file ?", DialogInterface.BUTTON_NEUTRAL);
        assertFalse(deleted.exists());
        assertNull(row("b.avi"));
        assertNull(row("2024-05-02"));
        assertEquals(View.GONE, visibility(R.id.mnotice));

        longPress("a.avi");
        answer("Delete file ?", DialogInterface.BUTTON_NEUTRAL);
        assertFalse(kept.exists());
        assertEquals("No File!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(R.id.mnotice));
    }

    @Test
    public void selectionModeCountsAndDeletesCheckedFiles() throws Exception {
        File first = video("a.avi", 1);
        File second = video("b.avi", 2);
        File kept = video("c.avi", 2);
        open();
        TextView delete = activity.findViewById(R.id.delete_button);

        delete.performClick();
        idle();
        assertEquals(0xFFFF0000, delete.getCurrentTextColor());
        assertEquals("Delete(0)", text(R.id.delete_button));
        assertEquals("Cancel", text(R.id.cancle_button));
        assertEquals(View.VISIBLE, ((LinearLayout) row("a.avi")).getChildAt(1).getVisibility());

        delete.performClick();
        assertEquals("Please select video!", ShadowToast.getTextOfLatestToast());

        tapBox("a.avi");
        tap("b.avi");
        assertTrue(((CheckBox) ((LinearLayout) row("b.avi")).getChildAt(1)).isChecked());
        assertEquals("Delete(2)", text(R.id.delete_button));
        tapBox("a.avi");
        tapBox("a.avi");
        assertEquals("Delete(2)", text(R.id.delete_button));

        delete.performClick();
        answer("Delete files ?", DialogInterface.BUTTON_NEUTRAL);
        assertFalse(first.exists() || second.exists());
        assertTrue(kept.exists());
        assertNull(row("2024-05-01"));
        assertTrue(row("c.avi") != null && row("b.avi") == null);
        assertEquals("Delete(0)", text(R.id.delete_button));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(folder.getPath()));
    }

    @Test
    public void cancelOrBackLeavesSelectionModeThenTheScreen() throws Exception {
        video("a.avi", 1);
        for (boolean useBack : new boolean[]{false, true}) {
            open();
            activity.findViewById(R.id.delete_button).performClick();
            tapBox("a.avi");
            assertEquals("Delete(1)", text(R.id.delete_button));

            if (useBack) {
                activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            } else {
                activity.findViewById(R.id.cancle_button).performClick();
            }
            idle();
            CheckBox box = (CheckBox) ((LinearLayout) row("a.avi")).getChildAt(1);
            assertFalse(box.isChecked());
            assertEquals(View.GONE, box.getVisibility());
            assertEquals("Select", text(R.id.delete_button));
            assertEquals("Back", text(R.id.cancle_button));
            assertEquals(0xFF0000FF, ((TextView) activity.findViewById(R.id.delete_button)).getCurrentTextColor());
            assertFalse(activity.isFinishing());

            // Rebinding the cleared rows counts nothing: selection starts again at 0.
            activity.findViewById(R.id.delete_button).performClick();
            idle();
            assertEquals("Delete(0)", text(R.id.delete_button));
            activity.findViewById(R.id.cancle_button).performClick();

            if (useBack) {
                activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            } else {
                activity.findViewById(R.id.cancle_button).performClick();
            }
            assertTrue(activity.isFinishing());
            assertEquals(gx_Select_ListActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void smVariantSelectsCountsDeletesAndCancels() throws Exception {
        ConfigureParameter.APP = ConfigureUtil.SM_UFO;
        File checked = video("a.avi", 1);
        File kept = video("b.avi", 1);
        open();
        ImageView delete = activity.findViewById(R.id.delete_button);
        assertEquals(View.GONE, visibility(R.id.selected_amount));

        delete.performClick();
        idle();
        assertEquals(com.keyu_ufo.R.drawable.removeen, shadowOf(delete.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, visibility(R.id.selected_amount));
        assertEquals("0", text(R.id.selected_amount));
        delete.performClick();
        assertEquals("Please select media!", ShadowToast.getTextOfLatestToast());

        tapBox("a.avi");
        assertEquals("1", text(R.id.selected_amount));
        delete.performClick();
        answer("Delete files ?", DialogInterface.BUTTON_NEUTRAL);
        assertFalse(checked.exists());
        assertTrue(kept.exists());
        assertEquals("0", text(R.id.selected_amount));

        tapBox("b.avi");
        activity.findViewById(R.id.cancle_button).performClick();
        idle();
        assertEquals(View.GONE, visibility(R.id.selected_amount));
        assertEquals(com.keyu_ufo.R.drawable.remove, shadowOf(delete.getDrawable()).getCreatedFromResId());
        assertFalse(((CheckBox) ((LinearLayout) row("b.avi")).getChildAt(1)).isChecked());

        activity.findViewById(R.id.cancle_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rootCommandAndFolderScan() throws Exception {
        File made = new File(folder, "made");
        assertTrue(gx_List_MediaActivity.RootCommand("touch " + made.getPath()));
        assertTrue(made.exists());

        open();
        activity.scanDirAsync(activity, folder.getPath());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(folder), scan.getData());
    }
}
