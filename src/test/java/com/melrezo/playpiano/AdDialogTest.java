/*
 * Drives the home screen under Robolectric against a Firebase Realtime Database and checks the
 * dialog that opens when a song row is tapped. Before each test five database keys are cleared.
 * Each test then writes the values it needs, taps a row through HomeTest.row and idles the main
 * looper, so database answers and UI posts finish before the assertions. The tests cover the
 * banner's visibility, which activity or link each button starts, and how the clicks counter
 * changes.
 */
package com.melrezo.playpiano;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DatabaseReference database =
            FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/").getReference();
    private piano home;

    @Before
    public void openHome() {
        // Picasso takes its context from this provider, so the provider is set up before any view
        // asks Picasso for an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Setting a key to null deletes it, so each test starts from empty keys and no test's
        // values leak into the next.
        for (String key : new String[] {"playpianopowered", "playpianopoweredbutton", "playpianopromotestring",
                "playpianobannerpower", "playpianoclicks"}) {
            database.child(key).setValue(null);
        }
        home = Robolectric.setupActivity(piano.class);
    }

    /** Taps the free song at that row and lets the database answer. */
    private Dialog tapSong(int position) {
        HomeTest.row(home.findViewById(R.id.songList), position).performClick();
        // Idling runs every task queued on the main looper, including the database answers, before
        // the latest dialog is read.
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private Object clicks() {
        // The one-element array lets the anonymous listener hand its value out. The value stays
        // null if the key is absent or if no answer arrives before idle returns.
        Object[] value = new Object[1];
        database.child("playpianoclicks").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                value[0] = snapshot.getValue(Integer.class);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        shadowOf(getMainLooper()).idle();
        return value[0];
    }

    @Test
    public void freeSongShowsTheDialogAndYesOpensDetails() {
        database.child("playpianobannerpower").setValue("on");
        database.child("playpianopowered").setValue("https://example.com/promo.png");
        Dialog dialog = tapSong(2);
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.poweredByLayout).getVisibility());

        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Details.class.getName(), intent.getComponent().getClassName());

        Details details = Robolectric.buildActivity(Details.class, intent).setup().get();
        // Row 2 of the song list must open Jingle Bells, and the Details text must equal entry 2
        // of song_notes.
        assertEquals("Jingle Bells", details.getTitle().toString());
        assertEquals(context.getResources().getStringArray(R.array.song_notes)[2],
                ((TextView) details.findViewById(R.id.detailsContent)).getText().toString());
        details.onSupportNavigateUp();
        assertTrue(details.isFinishing());
    }

    @Test
    public void bannerStaysHiddenUnlessOnAndNoStartsTheSubscription() {
        database.child("playpianobannerpower").setValue("off");
        Dialog dialog = tapSong(0);
        assertEquals(View.GONE, dialog.findViewById(R.id.poweredByLayout).getVisibility());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        // The No button starts the subscription. Billing cannot connect in this test, so the
        // unavailable message is the expected result.
        assertEquals(context.getString(R.string.subscription_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void promoOpensItsLinkAndCountsClicksOnlyAboveTwo() {
        database.child("playpianopromotestring").setValue("https://example.com/piano");
        database.child("playpianoclicks").setValue(3);
        Dialog dialog = tapSong(0);
        dialog.findViewById(R.id.promote).performClick();
        shadowOf(getMainLooper()).idle();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/piano", link.getDataString());
        // With 3 stored, a tap raises the counter to 4. After 2 is stored, a second tap leaves it
        // at 2, so only values above two are incremented.
        assertEquals(4, clicks());

        database.child("playpianoclicks").setValue(2);
        dialog.findViewById(R.id.promote).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, clicks());
    }

    @Test
    public void premiumPromoLinkStartsTheSubscription() {
        database.child("playpianopromotestring").setValue("https://example.com/playpianopremium");
        tapSong(0).findViewById(R.id.imageview_subs).performClick();
        // A promo link naming the subscription id starts no activity. It starts the billing flow
        // instead, seen here through the unavailable Toast.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(context.getString(R.string.subscription_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyDatabaseStillOpensTheDialog() {
        Dialog dialog = tapSong(0);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.promote).performClick();
        shadowOf(getMainLooper()).idle();
        // With no promo link stored, the promo tap starts nothing and the counter key stays
        // absent.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(clicks());
        dialog.findViewById(R.id.btn_yes).performClick();
        // Row 0 must open Twinkle Twinkle Little Star, passed as the titleBar extra.
        assertEquals("Twinkle Twinkle Little Star", shadowOf(home).getNextStartedActivity().getStringExtra("titleBar"));
    }
}
