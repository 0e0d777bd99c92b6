/*
 * Tests the Saved list of recordings and the FullView pager it opens, using real files created
 * under Movies/PlayPiano on external storage. file() makes an empty file with a chosen
 * modification time so ordering can be checked. Saved must list only .mp4 files, newest first,
 * delete other files, and show a no-result card when nothing is listed. FullView receives the file
 * list and a position as extras, and its pages play, share and delete the file shown.
 */
package com.melrezo.playpiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SavedTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Movies/PlayPiano");

    /**
     * createNewFile is asserted true, so a file of the same name left over fails the test;
     * setLastModified sets the order Saved sorts by.
     */
    private File file(String name, long modified) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        assertTrue(file.createNewFile());
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void savedListsRecordingsNewestFirstAndOpensTheTappedOne() throws IOException {
        File older = file("older.mp4", 1_000_000L);
        File newer = file("newer.mp4", 2_000_000L);
        // notes.txt is the newest file but not an .mp4: opening Saved deletes it, leaving two
        // rows.
        File notes = file("notes.txt", 3_000_000L);
        Saved saved = Robolectric.setupActivity(Saved.class);
        assertFalse(notes.exists());
        assertEquals(View.GONE, saved.findViewById(R.id.tv_NoResult).getVisibility());
        RecyclerView list = saved.findViewById(R.id.rv_fileList);
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1 is the older file because the list is newest first; the intent carries the whole
        // sorted list plus that position.
        HomeTest.row(list, 1).performClick();
        Intent intent = shadowOf(saved).getNextStartedActivity();
        assertEquals(FullView.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(newer, older), intent.getSerializableExtra("ImageDataFile"));
        assertEquals(1, intent.getIntExtra("Position", -1));

        // The home (up) menu item finishes the activity.
        saved.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(saved.isFinishing());
    }

    @Test
    public void noResultCardFollowsTheFolderOnRefreshAndResume() throws Exception {
        ActivityController<Saved> controller = Robolectric.buildActivity(Saved.class).setup();
        Saved saved = controller.get();
        assertEquals(View.VISIBLE, saved.findViewById(R.id.tv_NoResult).getVisibility());
        file("take.mp4", 1_000_000L);
        // SwipeRefreshLayout exposes no getter for its listener, so reflection reads the private
        // mListener field and calls onRefresh as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(saved.findViewById(R.id.swiperefresh))).onRefresh();
        assertEquals(View.GONE, saved.findViewById(R.id.tv_NoResult).getVisibility());
        assertEquals(1, ((RecyclerView) saved.findViewById(R.id.rv_fileList)).getAdapter().getItemCount());
        // After the file is deleted, a pause and resume must show the card again, so resuming
        // rescans the folder.
        new File(folder, "take.mp4").delete();
        controller.pause().resume();
        assertEquals(View.VISIBLE, saved.findViewById(R.id.tv_NoResult).getVisibility());
    }

    /** The page the pager shows, once it is laid out one page per screen width. */
    private static View shownPage(ViewPager pager) {
        // The pager places its pages side by side, one width apart. The shown page is the child
        // whose left edge equals scrollX; for example, position 1 at width 1080 is the child at
        // left 1080. If no child matches, the assertion fails.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void fullViewPlaysSharesAndDeletesTheShownRecording() throws IOException {
        // first.mp4 is newer, so position 1 opens second.mp4.
        ArrayList<File> files = new ArrayList<>(Arrays.asList(file("first.mp4", 2_000_000L), file("second.mp4", 1_000_000L)));
        Intent open = new Intent(context, FullView.class).putExtra("ImageDataFile", files).putExtra("Position", 1);
        FullView fullView = Robolectric.buildActivity(FullView.class, open).setup().get();
        ViewPager pager = fullView.findViewById(R.id.vp_fullView);
        assertEquals(1, pager.getCurrentItem());

        shownPage(pager).findViewById(R.id.im_vpPlay).performClick();
        Intent play = shadowOf(fullView).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertTrue(play.getDataString().endsWith("second.mp4"));
        assertEquals("content", play.getData().getScheme());
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        shownPage(pager).findViewById(R.id.im_share).performClick();
        Intent chooser = shadowOf(fullView).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(play.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which drives the no_app and not_supported toasts below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shownPage(pager).findViewById(R.id.im_vpPlay).performClick();
        assertEquals(context.getString(R.string.no_app), ShadowToast.getTextOfLatestToast());
        shownPage(pager).findViewById(R.id.im_share).performClick();
        assertEquals(context.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast());

        ((ViewGroup) shownPage(pager)).findViewById(R.id.im_delete).performClick();
        assertFalse(new File(folder, "second.mp4").exists());
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(new File(folder, "first.mp4").exists());
    }
}
