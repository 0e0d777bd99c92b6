/*
 * Callback with a single method, launchSubscription; each implementer defines what it does.
 */
package com.melrezo.playpiano;

public interface dialogSubscription {
    void launchSubscription();
}
