package com.melrezo.playpiano;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages through the saved files, starting at the one tapped in Saved.
 */
public class FullView extends AppCompatActivity {

    ViewPager viewPager;
    ArrayList<File> imageList;
    ShowImagesAdapter showImagesAdapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view);
        imageList = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
        viewPager = findViewById(R.id.vp_fullView);
        showImagesAdapter = new ShowImagesAdapter(this, imageList, this);
        viewPager.setAdapter(showImagesAdapter);
        viewPager.setCurrentItem(getIntent().getIntExtra("Position", 0));
    }

    /**
     * Called once the file at this position is deleted: drops its page.
     */
    public void deleteFileAA(int position) {
        imageList.remove(position);
        showImagesAdapter.notifyDataSetChanged();
    }
}
