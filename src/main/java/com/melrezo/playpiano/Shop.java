/*
 * Shows a fullscreen storefront layout with no action bar, where each guitar handler opens one
 * fixed external product link. Each link goes out in an implicit ACTION_VIEW intent. The
 * remove-ads preference is read into adFree when the screen is created.
 */
package com.melrezo.playpiano;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class Shop extends AppCompatActivity {
    boolean adFree;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Shop.this);
        adFree=sharedPreferences.getBoolean( getResources().getString(R.string.pref_remove_ads_key),false  );
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The theme must supply an action bar, since the result of getSupportActionBar is used
        // directly.
        getSupportActionBar().hide();
    }
    /**
     * Each handler takes a View and returns void, the signature a layout's android:onClick
     * attribute requires; the nine handlers differ only in the link they open.
     */
    public void guitar1(View v){
        Uri storeURL= Uri.parse("https://amzn.to/3oVXhs6");
        // The implicit ACTION_VIEW intent lets the system choose which installed app opens the
        // link.
        Intent amazonStore = new Intent(Intent.ACTION_VIEW, storeURL);
        startActivity(amazonStore);
    }
    public void guitar2(View v){
        Uri storeURL= Uri.parse("https://amzn.to/3p20NRC");
        Intent amazonStore = new Intent(Intent.ACTION_VIEW, storeURL);
        startActivity(amazonStore);
    }
    public void guitar3(View v){
        Uri storeURL= Uri.parse("https://amzn.to/364i4RH");
        Intent amazonStore = new Intent(Intent.ACTION_VIEW, storeURL);
        startActivity(amazonStore);
    }
    public void guitar101(View v){
        Uri storeURL= Uri.parse("https://amzn.to/38c5x14");
        Intent amazonStore = new Intent(Intent.ACTION_VIEW, storeURL);
        startActivity(amazonStore);
    }
    public void guitar102(View v){
        Uri storeURL= Uri.parse("https://amzn.to/2GtOBHZ");
        Intent amazonStore = new Intent(Intent.ACTION_VIEW, storeURL);
        startActivity(amazonStore);
    }
    public void guitar103(View v){
        Uri storeURL= Uri.parse("https://amzn.to/3l2SKSh");
        Intent amazonStore = new Intent(Intent.ACTION_VIEW, storeURL);
        startActivity(amazonStore);
    }
    public void guitar104(View v){
        Uri storeURL= Uri.parse("https://amzn.to/3euY6TZ");
        Intent amazonStore = new Intent(Intent.ACTION_VIEW, storeURL);
        startActivity(amazonStore);
    }
    public void guitar105(View v){
        Uri storeURL= Uri.parse("https://amzn.to/32hH86z");
        Intent amazonStore = new Intent(Intent.ACTION_VIEW, storeURL);
        startActivity(amazonStore);
    }
    public void guitar106(View v){
        Uri storeURL= Uri.parse("https://amzn.to/2I7WVhl");
        Intent amazonStore = new Intent(Intent.ACTION_VIEW, storeURL);
        startActivity(amazonStore);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
