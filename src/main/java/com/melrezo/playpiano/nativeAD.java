/*
 * Package-private single-method interface, so only classes in this package can implement
 * nativeAdInitializer.
 */
package com.melrezo.playpiano;

interface nativeAD {
    void nativeAdInitializer();
}
