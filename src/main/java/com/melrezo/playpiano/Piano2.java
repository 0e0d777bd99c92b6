package com.melrezo.playpiano;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrezo.playpiano.databinding.ActivityPiano2Binding;

/**
 * The keyboard screen: a song's notes above a playable piano keyboard.
 */
public class Piano2 extends AppCompatActivity {

    ActivityPiano2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPiano2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("songName"));
        binding.contentOfStory.setText(getIntent().getStringExtra("contentStory"));
    }
}
