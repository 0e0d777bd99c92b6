/*
 * Shows a song's title and notes, taken from the starting Intent's "titleBar" and "contentOfStory"
 * extras, with an up arrow that closes the screen.
 */
package com.melrezo.playpiano;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one song's notes under its title.
 */
public class Details extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        setTitle(getIntent().getStringExtra("titleBar"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView content = findViewById(R.id.detailsContent);
        content.setText(getIntent().getStringExtra("contentOfStory"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to the screen that started this one. Returning true marks the up
        // navigation as handled.
        finish();
        return true;
    }
}
