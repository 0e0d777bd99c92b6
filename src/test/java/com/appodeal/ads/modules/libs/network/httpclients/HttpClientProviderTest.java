/*
 * Checks that each of the four HttpClientProvider getters returns the same instance on every call,
 * and that the four instances differ from one another.
 */
package com.appodeal.ads.modules.libs.network.httpclients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

public class HttpClientProviderTest {

    @Test
    public void eachClientIsBuiltOnceAndTheFourDiffer() {
        HttpClient first = HttpClientProvider.getFirstClient();
        HttpClient second = HttpClientProvider.getSecondClient();
        HttpClient third = HttpClientProvider.getThirdClient();
        HttpClient fourth = HttpClientProvider.getFourthClient();
        assertSame(first, HttpClientProvider.getFirstClient());
        assertSame(second, HttpClientProvider.getSecondClient());
        assertSame(third, HttpClientProvider.getThirdClient());
        assertSame(fourth, HttpClientProvider.getFourthClient());
        // A HashSet keeps one entry per distinct element, so a size of 4 means no two of the four
        // clients are equal.
        assertEquals(4, new HashSet<>(Arrays.asList(first, second, third, fourth)).size());
    }
}
