/*
 * Checks that Shop opens full screen with its action bar hidden, and that each product button
 * sends a VIEW intent to its own short link.
 */
package com.melrezo.playpiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void eachProductButtonOpensItsOwnLinkFullScreen() {
        Shop shop = Robolectric.setupActivity(Shop.class);
        assertFalse(shop.getSupportActionBar().isShowing());
        assertTrue((shop.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // buttons and links are parallel arrays: the button at index i must open link i.
        int[] buttons = {R.id.guitar1, R.id.guitar2, R.id.guitar3, R.id.guitar101, R.id.guitar102,
                R.id.guitar103, R.id.guitar104, R.id.guitar105, R.id.guitar106};
        String[] links = {"3oVXhs6", "3p20NRC", "364i4RH", "38c5x14", "2GtOBHZ", "3l2SKSh", "3euY6TZ", "32hH86z", "2I7WVhl"};
        for (int i = 0; i < buttons.length; i++) {
            shop.findViewById(buttons[i]).performClick();
            // Reading the next started activity removes it, so each pass checks only the current
            // button's launch.
            Intent intent = shadowOf(shop).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://amzn.to/" + links[i], intent.getDataString());
        }
    }
}
