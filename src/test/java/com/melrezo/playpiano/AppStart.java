package com.melrezo.playpiano;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app as a user does, under Robolectric: launches SplashScreen, lets its 350 ms pass,
 * opens the screen it hands off to and prints what that screen shows.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashScreen finished: " + splash.isFinishing() + ", opened " + next.getComponent().getShortClassName());

        ActivityController<piano> controller = Robolectric.buildActivity(piano.class, next).setup();
        piano home = controller.get();
        RecyclerView list = home.findViewById(R.id.songList);
        System.out.println(home.getTitle() + ": " + list.getAdapter().getItemCount() + " songs");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = HomeTest.row(list, i);
            boolean locked = row.findViewById(R.id.lock).getVisibility() == View.VISIBLE;
            System.out.println("  " + ((TextView) row.findViewById(R.id.storyTitle)).getText() + (locked ? "  [locked]" : ""));
        }
    }
}
