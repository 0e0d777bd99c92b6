/*
 * Lists the video recordings in the Movies/PlayPiano folder on external storage and opens them in
 * a pager. getData does the work: it scans the folder, deletes each entry not ending in .mp4,
 * builds a model list, sorts the raw array newest first and fills a file list from it, then sets
 * adapters on the one RecyclerView. It runs from onCreate through initViews, again from every
 * onResume and on each swipe-to-refresh, so a first launch scans the folder twice.
 */
package com.melrezo.playpiano;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appodeal.ads.Appodeal;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class Saved extends AppCompatActivity implements FileListClickInterface{

    private final String TAG="Details";
        SwipeRefreshLayout swipeRefreshLayout;
    CardView tvNoResult;

    ArrayList<WhatsappStatusModel> statusModelArrayList;
    private WhatsappStatusAdapter whatsappStatusAdapter;

    RecyclerView rvFileList;
    /**
     * Existing files from the latest scan, newest first; getPosition sends this list, so a tapped
     * position indexes into it.
     */
    private ArrayList<File> fileArrayList;
     /**
      * Raw folder listing from the latest scan; it is null when listFiles fails, for example when
      * the folder does not exist.
      */
     private  File[] allfiles;
    private FileListAdapter fileListAdapter;
    Toolbar toolbar;
    boolean adFree;
    LinearLayout adView;
    private MainActivity activity;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Saved.this);

        // Ads are shown only while the remove-ads preference is false, and it reads as false when
        // never set.
        adFree = sharedPreferences.getBoolean(getResources().getString(R.string.pref_remove_ads_key), false);
        if (!adFree){

            Appodeal.show(Saved.this, 8);
            Appodeal.show(Saved.this, 3);
        }

        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Your Saved Music");
        // Show Up Button in the ActionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        swipeRefreshLayout=findViewById(R.id.swiperefresh);
        tvNoResult =findViewById(R.id.tv_NoResult);
        rvFileList=findViewById(R.id.rv_fileList);

        initViews();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish closes this screen for the Up button; the item still goes on to the
            // superclass afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // The list is replaced before each getData call because getData only appends to it;
        // reusing the old list would double every row.
        statusModelArrayList=new ArrayList<>();
        getData();
        super.onResume();
    }

    private void initViews() {
        statusModelArrayList=new ArrayList<>();
        getData();

        swipeRefreshLayout.setOnRefreshListener(() -> {
            statusModelArrayList=new ArrayList<>();
            getData();
            // getData runs synchronously on this thread, so the spinner can be stopped as soon as
            // it returns.
            swipeRefreshLayout.setRefreshing(false);
        });


    }

    /**
     * Rebuilds both lists from the folder on every call, deleting anything in it that does not end
     * in .mp4 (in any case).
     */
    private void getData() {
        String targetPath = Environment.getExternalStorageDirectory().toString();
        targetPath = targetPath + "/Movies/PlayPiano";

        System.out.println(targetPath);

        // If listFiles returns null, allfiles.length throws below; the catch swallows it, the
        // model list stays empty and the no-result card is shown.
        allfiles = new File(targetPath).listFiles();
        try {
            for (int i = 0; i < allfiles.length; i++) {
                File file = allfiles[i];
                Uri uri = Uri.fromFile(file);

                if (uri.toString().toLowerCase().endsWith(".mp4")) {
                    // The label number is the position in the unsorted listing, so deleted entries
                    // leave gaps: for [a.mp4, b.txt, c.MP4] the labels are 1 and 3.
                    WhatsappStatusModel whatsappStatusModel = new WhatsappStatusModel("WhatsStatus: " + (i + 1), uri, allfiles[i].getAbsolutePath(), file.getName());
                    statusModelArrayList.add(whatsappStatusModel);

                } else {
                    allfiles[i].delete(); //delete files that are not useful
                }
            }

            // newest files first
            Comparator mSortByDate = (first, second) -> {
                File f1 = (File) first;
                File f2 = (File) second;
                if (f1.lastModified() > f2.lastModified()) {
                    return (-1);
                } else if (f1.lastModified() < f2.lastModified()) {
                    return (1);
                } else {
                    return (0);
                }
            };
            // Sorting runs after the deletions, and a deleted file reports lastModified 0, so it
            // sorts to the end before the exists check drops it. The model list is not sorted and
            // keeps listing order.
            Arrays.sort(allfiles, mSortByDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (statusModelArrayList.size() != 0) {
            tvNoResult.setVisibility(View.GONE);
        } else {
            tvNoResult .setVisibility(View.VISIBLE);
        }

        //Display the Array inside the Recyclerview
        whatsappStatusAdapter =new WhatsappStatusAdapter(Saved.this, statusModelArrayList);
        // When allfiles is non-null this adapter is replaced by the FileListAdapter below, so it
        // stays on screen only when the listing failed.
        rvFileList.setAdapter(whatsappStatusAdapter);

        fileArrayList=new ArrayList<>();
        if(allfiles!=null) {
            for (File file : allfiles) {
                // Files the loop above deleted are left out.
                if (file.exists()) {
                    fileArrayList.add(file);
                }
            }
            fileListAdapter=new FileListAdapter(Saved.this,fileArrayList,this);
            rvFileList.setAdapter(fileListAdapter);
        }
    }


    @Override
    public void getPosition(int pos, File filePath) {
        Intent i = new Intent(Saved.this, FullView.class);
        // pos indexes fileArrayList, the newest-first list of existing files, which is passed
        // whole as a serializable extra.
        i.putExtra("ImageDataFile", fileArrayList);
        i.putExtra("Position", pos);
        startActivity(i);
    }


}
