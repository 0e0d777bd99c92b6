/*
 * Serves as the shared base of the app's screens, holding an ad-free flag in the default
 * SharedPreferences and selling it through Google Play Billing. onCreate reads the flag.
 * launchSubscription connects a BillingClient, queries the subscription's details and opens the
 * purchase flow. Play then calls onPurchasesUpdated, which stores the flag and acknowledges the
 * purchase. nativeAdInitializer caches a native ad only while the flag is false, onDestroy closes
 * the billing connection, and failures surface as a long Toast posted to the UI thread.
 */
package com.melrezo.playpiano;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.appodeal.ads.Appodeal;

import java.util.Collections;
import java.util.List;

/**
 * Base of the app's screens: reads the ad-free preference, runs the ad-free subscription through
 * Google Play Billing and asks for the native ad.
 */
public class MainActivity extends AppCompatActivity implements dialogSubscription, nativeAD, PurchasesUpdatedListener {

    /**
     * Product id queried from Play. It must match the subscription product set up for the app on
     * Play.
     */
    static final String SUBSCRIPTION_ID = "playpianopremium";

    /**
     * Loaded in onCreate and set true after a purchase. Subclasses read it when they build their
     * views.
     */
    boolean adFree;
    SharedPreferences sharedPreferences;
    BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        adFree = sharedPreferences.getBoolean(getResources().getString(R.string.pref_remove_ads_key), false);
    }

    /**
     * Connects to Google Play, looks up the ad-free subscription and opens its purchase screen.
     * The result arrives in onPurchasesUpdated.
     */
    @Override
    public void launchSubscription() {
        // The client is built once per activity and then reused. Its listener is this activity, so
        // purchase results arrive in onPurchasesUpdated.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    showMessage(R.string.subscription_unavailable);
                    return;
                }
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(SUBSCRIPTION_ID))
                        .setType(BillingClient.SkuType.SUBS).build();
                // The query names a single product, so only the first returned entry is used. A
                // failed code or a null or empty list shows the unavailable message instead.
                billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                        billingClient.launchBillingFlow(MainActivity.this,
                                BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
                    } else {
                        showMessage(R.string.subscription_unavailable);
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                showMessage(R.string.subscription_unavailable);
            }
        });
    }

    /**
     * A purchased subscription removes the ads for good; anything else leaves them.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK code, such as the user cancelling, or a null list counts as not bought.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            showMessage(R.string.subscription_not_bought);
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                sharedPreferences.edit().putBoolean(getResources().getString(R.string.pref_remove_ads_key), true).apply();
                adFree = true;
                // Play refunds subscriptions that are left unacknowledged, so each new purchase is
                // acknowledged here. The result of the acknowledge call is not looked at.
                if (!purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
                }
                showMessage(R.string.subscription_bought);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    @Override
    public void nativeAdInitializer() {
        if (!adFree) {
            Appodeal.cache(this, Appodeal.NATIVE);
        }
    }

    private void showMessage(int message) {
        // Billing callbacks can arrive off the main thread, so the Toast is posted to the UI
        // thread.
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }
}
