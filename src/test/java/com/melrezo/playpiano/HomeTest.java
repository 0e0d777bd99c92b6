/*
 * Drives the home song screen under Robolectric: each test stores the ad-free preference, starts
 * the activity, then checks rows, locks, search results and the screens that taps open. The row
 * helper lays the RecyclerView out at a fixed size so rows are bound and can be fetched by
 * position. The search helper polls the main looper, because filtering finishes on another thread
 * and posts its count back. The ad-free preference decides which rows show a lock, and the billing
 * test checks that only a completed purchase turns it on.
 */
package com.melrezo.playpiano;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The Robolectric application, used both for resource strings and for the default shared
     * preferences the activity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * commit() writes synchronously, so the preference is stored before setupActivity runs the
     * activity's creation.
     */
    private piano openHome(boolean adFree) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R.string.pref_remove_ads_key), adFree).commit();
        return Robolectric.setupActivity(piano.class);
    }

    /** Lays the list out tall enough for every row and returns the row at that position. */
    static View row(RecyclerView list, int position) {
        // Until it is measured and laid out, the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition finds nothing; a 20000 px tall layout leaves room for
        // every row of these lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // The holder is null for any position that is not laid out, so callers depend on the tall
        // layout above.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the search box and waits for the filter thread to publish the given count. */
    static void search(piano home, String text, int expected) throws InterruptedException {
        ((EditText) home.findViewById(R.id.search)).setText(text);
        RecyclerView list = home.findViewById(R.id.songList);
        // Polls at most 200 times at 10 ms, about two seconds: the sleep lets the filter thread
        // finish and idle() runs the update it posted. The loop stops as soon as the count
        // matches.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != expected; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // If the count never arrives, this assert reports the last count seen rather than hanging.
        assertEquals(expected, list.getAdapter().getItemCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean locked(View row) {
        return row.findViewById(R.id.lock).getVisibility() == View.VISIBLE;
    }

    /**
     * The main looper is paused, so idleFor moves the clock exactly: after 300 ms nothing is
     * started yet, and after 50 ms more (350 in all) piano has been started and the splash is
     * finishing.
     */
    @Test
    public void splashHandsOffToHomeAfter350ms() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        assertEquals(context.getColor(R.color.colorPrimary), splash.getWindow().getStatusBarColor());
        assertTrue((splash.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(piano.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsBothListsWithLocksAndOpensSavedAndShop() {
        piano home = openHome(false);
        RecyclerView list = home.findViewById(R.id.songList);
        String[] titles = context.getResources().getStringArray(R.array.song_titles);
        // In the song list row 1 shows a lock and row 2 does not; after the classics button the
        // same RecyclerView shows classic titles, with row 3 locked and row 4 open.
        assertEquals(titles.length, list.getAdapter().getItemCount());
        assertEquals(titles[1], text(row(list, 1), R.id.storyTitle));
        assertTrue(locked(row(list, 1)));
        assertFalse(locked(row(list, 2)));

        home.findViewById(R.id.classicsButton).performClick();
        String[] classics = context.getResources().getStringArray(R.array.classic_titles);
        assertEquals(classics[3], text(row(list, 3), R.id.storyTitle));
        assertTrue(locked(row(list, 3)));
        assertFalse(locked(row(list, 4)));

        // getNextStartedActivity removes the intent it returns, so each button's check sees only
        // its own launch.
        home.findViewById(R.id.savedButton).performClick();
        assertEquals(Saved.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.shopButton).performClick();
        assertEquals(Shop.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchIsTrimmedCaseInsensitiveAndLocksFollowTheSong() throws InterruptedException {
        piano home = openHome(false);
        RecyclerView list = home.findViewById(R.id.songList);
        // Spaces around the query and capital letters still match exactly one song, so the query
        // must be trimmed and compared without case.
        search(home, "  LAMB ", 1);
        View mary = row(list, 0);
        assertEquals("Mary Had a Little Lamb", text(mary, R.id.storyTitle));
        // The filtered row sits at position 0 yet shows notes index 1, so the content follows the
        // song, not the row's position.
        assertEquals(context.getResources().getStringArray(R.array.song_notes)[1], text(mary, R.id.storyContent));
        assertTrue(locked(mary));
        // Tapping a locked row opens no dialog; it only shows the subscription_unavailable toast.
        mary.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(context.getString(R.string.subscription_unavailable), ShadowToast.getTextOfLatestToast());

        search(home, "jingle", 1);
        assertFalse(locked(row(list, 0)));
        // The unlocked song's play button opens Piano2 with the song name and its notes (index 2)
        // as extras.
        row(list, 0).findViewById(R.id.action_play).performClick();
        Intent piano2 = shadowOf(home).getNextStartedActivity();
        assertEquals(Piano2.class.getName(), piano2.getComponent().getClassName());
        assertEquals("Jingle Bells", piano2.getStringExtra("songName"));
        assertEquals(context.getResources().getStringArray(R.array.song_notes)[2], piano2.getStringExtra("contentStory"));

        // An empty query brings back the unfiltered list; the test expects 16 rows.
        search(home, "", 16);
    }

    @Test
    public void lockedSongStartsTheSubscriptionWhichEndsUnpaid() {
        piano home = openHome(false);
        RecyclerView list = home.findViewById(R.id.songList);
        // Pressing play on row 4 starts no activity. Idling runs any posted work before the checks
        // that the attempt ended in the unavailable toast and left ad-free off.
        row(list, 4).findViewById(R.id.action_play).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(context.getString(R.string.subscription_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.pref_remove_ads_key), false));
    }

    @Test
    public void onlyABoughtSubscriptionRemovesTheAds() throws Exception {
        piano home = openHome(false);
        home.launchSubscription();
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        BillingResult cancelled = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build();
        // Each Purchase is built from JSON with an empty signature; only the purchaseState and the
        // token differ.
        Purchase pending = new Purchase("{\"purchaseState\":4,\"purchaseToken\":\"t1\"}", "");
        Purchase bought = new Purchase("{\"purchaseState\":1,\"purchaseToken\":\"t2\"}", "");
        String key = context.getString(R.string.pref_remove_ads_key);

        // A cancelled result with a null list must pass without an error. An OK result whose
        // purchase is not completed must still leave the preference false.
        home.onPurchasesUpdated(cancelled, null);
        home.onPurchasesUpdated(ok, Collections.singletonList(pending));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false));
        // Only the completed purchase sets the ad-free preference to true.
        home.onPurchasesUpdated(ok, Collections.singletonList(bought));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false));
    }

    @Test
    public void adFreeUnlocksEverySong() {
        piano home = openHome(true);
        RecyclerView list = home.findViewById(R.id.songList);
        // With ad-free on, row 1, which is locked in the default case, shows no lock and plays.
        // Tapping row 2 itself, not its play button, opens Details with the title in "titleBar",
        // and no dialog appears.
        assertFalse(locked(row(list, 1)));
        row(list, 1).findViewById(R.id.action_play).performClick();
        assertEquals("Mary Had a Little Lamb", shadowOf(home).getNextStartedActivity().getStringExtra("songName"));
        row(list, 2).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(Details.class.getName(), details.getComponent().getClassName());
        assertEquals("Jingle Bells", details.getStringExtra("titleBar"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
