/*
 * Shows a fullscreen splash layout for 350 milliseconds, then starts the piano activity and
 * finishes itself so Back does not return here.
 */
package com.melrezo.playpiano;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

public class SplashScreen extends MainActivity {

    Context context;
    SplashScreen activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // MainActivity's onCreate runs first, before the immersive flags and this layout are
        // applied.
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setContentView(R.layout.activity_splash_screen);
        activity=this;
        context = this;
            // A no-argument Handler posts to the looper of the creating thread, here the main
            // thread, so the launch runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i= new Intent(SplashScreen.this,piano.class);
                    SplashScreen.this.startActivity(i);
                    SplashScreen.this.finish();
                }
            },350L);
    }
}
