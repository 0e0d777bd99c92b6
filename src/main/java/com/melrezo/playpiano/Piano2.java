/*
 * Runs the playing screen: the song's notes sit in a vertical scroll view above a horizontally
 * scrolling keyboard, and each key plays a SoundPool sample. One main-thread Handler drives both
 * the automatic note scroll and the recording clock, so onDestroy clears both at once. Recording
 * needs the microphone permission. It is asked for on the first tap and recording starts in
 * onRequestPermissionsResult once granted. The last recording's path is kept so play can load it
 * into a fresh MediaPlayer.
 */
package com.melrezo.playpiano;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melrezo.playpiano.databinding.ActivityPiano2Binding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The keyboard screen: a song's notes above a playable piano keyboard. The notes can scroll by
 * themselves, and what is played can be recorded from the microphone into Movies/PlayPiano and
 * played back.
 */
public class Piano2 extends AppCompatActivity {

    ActivityPiano2Binding binding;
    SoundPool soundPool;
    MediaRecorder recorder;
    MediaPlayer player;
    String recording;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pixels moved per scroll step, cycled 1, 2, 3 by the speed button.
     */
    int speed = 1;
    /**
     * Whole seconds recorded so far. recordStart is the uptimeMillis at which recording began.
     */
    int seconds;
    long recordStart;

    // Moves the notes down by the speed in pixels every 30 ms.
    final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            binding.scrollView1.scrollBy(0, speed);
            handler.postDelayed(this, 30);
        }
    };

    // Counts the recording time; each second is timed from the start so the count does not drift.
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            // Minutes and seconds with two digits each, so 75 seconds shows 01:15.
            binding.recTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // After showing 00:04 the next run is due at recordStart + 5000 ms, however late this
            // run was.
            handler.postAtTime(this, recordStart + 1000L * (seconds + 1));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPiano2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("songName"));
        binding.contentOfStory.setText(getIntent().getStringExtra("contentStory"));

        // Up to ten sounds can ring together; an eleventh stops one of the earlier streams.
        soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        loadKeys(binding.scrollView);

        binding.continueScrolling.setOnClickListener(v -> {
            // Removing before posting keeps repeated taps from stacking several scroll loops,
            // which would multiply the speed.
            handler.removeCallbacks(scroll);
            handler.post(scroll);
        });
        binding.pauseScrolling.setOnClickListener(v -> handler.removeCallbacks(scroll));
        binding.speedbutton.setOnClickListener(v -> {
            // speed % 3 + 1 maps 1 to 2, 2 to 3 and 3 back to 1.
            speed = speed % 3 + 1;
            binding.speedbutton.setText(getString(R.string.speed, speed));
        });

        // An octave is seven white keys.
        binding.nextButton.setOnClickListener(v -> binding.scrollView.scrollBy(7 * binding.p0.getWidth(), 0));
        binding.backButton.setOnClickListener(v -> binding.scrollView.scrollBy(-7 * binding.p0.getWidth(), 0));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The range is the keyboard's width minus the visible width. For example, a 2000
                // px keyboard in a 500 px view at progress 50 of 100 scrolls to 50 * 1500 / 100 =
                // 750. Multiplying before dividing keeps the integer result exact.
                int range = binding.scrollView.getChildAt(0).getWidth() - binding.scrollView.getWidth();
                binding.scrollView.scrollTo(progress * range / seekBar.getMax(), 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.startRecord.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startRecording();
            } else {
                // If the user grants it, onRequestPermissionsResult starts the recording, so the
                // first tap still records.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
        });
        binding.stopRecord.setOnClickListener(v -> {
            if (recorder != null) {
                stopRecording();
            }
        });
        binding.playButton.setOnClickListener(v -> play());
        binding.stopButton.setOnClickListener(v -> stopPlaying());
    }

    /**
     * Gives every key under the group the sound in res/raw named after the key's id.
     */
    private void loadKeys(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View key = group.getChildAt(i);
            if (key instanceof ViewGroup) {
                loadKeys((ViewGroup) key);
                continue;
            }
            // Every key needs an id, since getResourceEntryName throws for a view without one. The
            // id's name picks the raw file, so a key with id c4 plays res/raw/c4.
            String name = getResources().getResourceEntryName(key.getId());
            // Loading is asynchronous, so a key tapped before its sample has loaded stays silent.
            int sound = soundPool.load(this, getResources().getIdentifier(name, "raw", getPackageName()), 1);
            key.setOnClickListener(v -> soundPool.play(sound, 1, 1, 1, 0, 1));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        }
    }

    /**
     * Records the microphone into Movies/PlayPiano/&lt;date-time&gt;.mp4, where Saved lists it.
     */
    private void startRecording() {
        File folder = new File(Environment.getExternalStorageDirectory() + "/Movies/PlayPiano");
        folder.mkdirs();
        recording = new File(folder, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4").getPath();
        // MediaRecorder needs this order: source, then output format, then encoder and file, then
        // prepare and start. Any other order throws IllegalStateException.
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recording);
        try {
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        recorder.start();
        // The clock starts only after recording has begun, so a failed prepare leaves the display
        // as it was.
        seconds = 0;
        recordStart = SystemClock.uptimeMillis();
        binding.recTime.setText(R.string.zero_time);
        handler.postAtTime(tick, recordStart + 1000);
    }

    private void stopRecording() {
        // The tick is removed first so the clock stops with the recording. stop and release free
        // the microphone, and clearing the field marks that no recording is running.
        handler.removeCallbacks(tick);
        recorder.stop();
        recorder.release();
        recorder = null;
    }

    private void play() {
        if (recording == null) {
            Toast.makeText(this, R.string.nothing_recorded, Toast.LENGTH_SHORT).show();
            return;
        }
        // Any earlier player is released first, so only one playback runs at a time.
        stopPlaying();
        player = new MediaPlayer();
        try {
            player.setDataSource(recording);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        player.start();
    }

    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending scroll and tick post, so neither runs against a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
        soundPool.release();
        if (recorder != null) {
            stopRecording();
        }
        stopPlaying();
        super.onDestroy();
    }
}
