/*
 * Exercises Piano2 as the song lists open it. open() passes a 300-line note text so the notes view
 * has room to scroll, and lays the root out at 1280×720 so key widths and scroll ranges are real.
 * Tests reach views through the activity's binding and read Robolectric shadows of its sound pool,
 * recorder and media player. idle() advances the paused main looper's clock, which makes timed
 * scrolling and the recording clock deterministic.
 */
package com.melrezo.playpiano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/**
 * Piano2 as the song lists open it: keys, scrolling notes, moving keyboard, recording.
 */
@RunWith(RobolectricTestRunner.class)
public class Piano2Test {

    private Piano2 open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Piano2.class)
                .putExtra("songName", "Song")
                .putExtra("contentStory", "C D E F G A B\n".repeat(300));
        Piano2 activity = Robolectric.buildActivity(Piano2.class, intent).setup().get();
        // The keyboard test reads widths and scroll limits, which stay zero until this measure and
        // layout.
        View root = activity.binding.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 720);
        return activity;
    }

    /**
     * Runs every main-looper task that falls due within the given milliseconds of simulated time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void eachKeyPlaysItsOwnSound() {
        Piano2 a = open();
        a.binding.p0.performClick();
        a.binding.b9.performClick(); // id b_9, C#2
        // The shadow records each playback by raw resource: one click per key gives one playback
        // each with different sound ids, and the unpressed p1 has none.
        ShadowSoundPool pool = shadowOf(a.soundPool);
        assertEquals(1, pool.getResourcePlaybacks(R.raw.p0).size());
        assertEquals(1, pool.getResourcePlaybacks(R.raw.b_9).size());
        assertNotEquals(pool.getResourcePlaybacks(R.raw.p0).get(0).soundId,
                pool.getResourcePlaybacks(R.raw.b_9).get(0).soundId);
        assertFalse(pool.wasResourcePlayed(R.raw.p1));
    }

    @Test
    public void notesScrollPauseAndSpeedUp() {
        Piano2 a = open();
        a.binding.continueScrolling.performClick();
        // idle(0) runs only the tasks already due from the continue click, so y0 is read before
        // any timed scrolling.
        idle(0);
        int y0 = a.binding.scrollView1.getScrollY();
        idle(300);
        int y1 = a.binding.scrollView1.getScrollY();
        assertTrue(y1 > y0);
        a.binding.speedbutton.performClick();
        assertEquals("Speed 2x", a.binding.speedbutton.getText().toString());
        idle(300);
        int y2 = a.binding.scrollView1.getScrollY();
        // The test requires exact doubling over the same 300 ms: for example, 30 px at 1x must
        // become 60 px at 2x.
        assertEquals(2 * (y1 - y0), y2 - y1);
        a.binding.pauseScrolling.performClick();
        // While paused, a full second of looper time must leave the scroll position at y2.
        idle(1000);
        assertEquals(y2, a.binding.scrollView1.getScrollY());
        // The speed label cycles 1x, 2x, 3x and then back to 1x.
        a.binding.speedbutton.performClick();
        assertEquals("Speed 3x", a.binding.speedbutton.getText().toString());
        a.binding.speedbutton.performClick();
        assertEquals("Speed 1x", a.binding.speedbutton.getText().toString());
    }

    @Test
    public void keyboardMovesByOctaveAndSeekBar() {
        Piano2 a = open();
        // One octave is taken as seven widths of key p0. range is the keyboard content width minus
        // the visible width, which is the largest possible scrollX; it must exceed one octave for
        // the next and back checks to mean anything.
        int octave = 7 * a.binding.p0.getWidth();
        int range = a.binding.scrollView.getChildAt(0).getWidth() - a.binding.scrollView.getWidth();
        assertTrue(octave > 0 && range > octave);
        // next scrolls right by exactly one octave, and back returns to 0.
        a.binding.nextButton.performClick();
        assertEquals(octave, a.binding.scrollView.getScrollX());
        a.binding.backButton.performClick();
        assertEquals(0, a.binding.scrollView.getScrollX());
        // Seek bar progress maps linearly onto range: half the max gives range/2 and the max gives
        // the far end.
        a.binding.seekBar.setProgress(a.binding.seekBar.getMax() / 2);
        assertEquals(range / 2, a.binding.scrollView.getScrollX());
        a.binding.seekBar.setProgress(a.binding.seekBar.getMax());
        assertEquals(range, a.binding.scrollView.getScrollX());
    }

    @Test
    public void recordThenPlayBack() {
        Piano2 a = open();
        a.binding.playButton.performClick();
        assertEquals("Nothing recorded yet", ShadowToast.getTextOfLatestToast());

        // The first record click only requests RECORD_AUDIO. The test grants it in the shadow
        // application and calls the result callback with request code 1, as the system would after
        // the user agrees, and recording then starts.
        a.binding.startRecord.performClick();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowMediaRecorder recorder = shadowOf(a.recorder);
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.MPEG_4, recorder.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AAC, recorder.getAudioEncoder());
        String path = recorder.getOutputPath();
        // The recording must go into Movies/PlayPiano on external storage as an .mp4, and that
        // folder must exist.
        assertTrue(path, path.startsWith(Environment.getExternalStorageDirectory() + "/Movies/PlayPiano/") && path.endsWith(".mp4"));
        assertTrue(new File(path).getParentFile().isDirectory());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        idle(2000);
        // After 2 s of looper time, the elapsed-time label reads 00:02.
        assertEquals("00:02", a.binding.recTime.getText().toString());
        a.binding.stopRecord.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());

        // Registers a 2000 ms duration with no preparation delay for this path, so the shadow
        // player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        a.binding.playButton.performClick();
        MediaPlayer player = a.player;
        assertEquals(DataSource.toDataSource(path), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        a.binding.stopButton.performClick();
        // Stop moves the player to END, meaning it has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
