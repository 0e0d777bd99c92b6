/*
 * Builds the home screen from four string arrays. Each title array is paired with its notes array,
 * in an Adapter and in an Adapter3, and one of the two lists is shown in a RecyclerView. The
 * search box filters whichever list is showing, and switching lists reapplies the current text to
 * the new one. Each adapter gets ArrayList copies of its arrays, this activity for three callback
 * arguments, and the ad-free flag that MainActivity.onCreate read.
 */
package com.melrezo.playpiano;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home screen: one of the two song lists, a search box over it, and the ways to Saved and Shop.
 */
public class piano extends MainActivity {

    RecyclerView recyclerView;
    EditText search;
    Adapter adapter;
    Adapter3 adapter3;
    /**
     * The filter target for the search box, set by show to whichever adapter is attached.
     */
    Filterable shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piano);
        String[] titles = getResources().getStringArray(R.array.song_titles);
        String[] notes = getResources().getStringArray(R.array.song_notes);
        String[] classicTitles = getResources().getStringArray(R.array.classic_titles);
        String[] classicNotes = getResources().getStringArray(R.array.classic_notes);
        adapter = new Adapter(this, titles, new ArrayList<>(Arrays.asList(titles)), notes,
                new ArrayList<>(Arrays.asList(notes)), this, this, this, adFree);
        adapter3 = new Adapter3(this, classicTitles, new ArrayList<>(Arrays.asList(classicTitles)), classicNotes,
                new ArrayList<>(Arrays.asList(classicNotes)), this, this, this, adFree);

        recyclerView = findViewById(R.id.songList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.getFilter().filter(s);
            }
        });
        findViewById(R.id.songsButton).setOnClickListener(v -> show(adapter));
        findViewById(R.id.classicsButton).setOnClickListener(v -> show(adapter3));
        findViewById(R.id.savedButton).setOnClickListener(v -> startActivity(new Intent(this, Saved.class)));
        findViewById(R.id.shopButton).setOnClickListener(v -> startActivity(new Intent(this, Shop.class)));
        show(adapter);
        // Runs last and caches a native ad unless the ad-free flag is set.
        nativeAdInitializer();
    }

    /**
     * Shows one list, narrowed by what the search box holds.
     */
    private void show(RecyclerView.Adapter<?> list) {
        // Any list passed here must also implement Filterable, or this cast throws
        // ClassCastException.
        shown = (Filterable) list;
        recyclerView.setAdapter(list);
        // Refiltering with the current text carries a query typed on one list over to the other
        // when the user switches.
        shown.getFilter().filter(search.getText());
    }
}
