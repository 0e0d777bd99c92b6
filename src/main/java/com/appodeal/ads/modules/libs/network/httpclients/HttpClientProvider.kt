/*
 * Exposes four lazily built HTTP clients as fields and static getters, so Java and Kotlin callers
 * share one instance per client.
 */
package com.appodeal.ads.modules.libs.network.httpclients

// Shared HTTP clients, each created on first use.
object HttpClientProvider {

    @JvmField
    val firstClient: Lazy<HttpClient> = lazy(FirstClientFactory)
    @JvmField
    val secondClient: Lazy<HttpClient> = lazy(SecondClientFactory)
    @JvmField
    val thirdClient: Lazy<HttpClient> = lazy(ThirdClientFactory)
    @JvmField
    val fourthClient: Lazy<HttpClient> = lazy(FourthClientFactory)

    @JvmStatic
    fun getFirstClient(): HttpClient {
        return firstClient.value
    }

    @JvmStatic
    fun getSecondClient(): HttpClient {
        return secondClient.value
    }

    @JvmStatic
    fun getThirdClient(): HttpClient {
        return thirdClient.value
    }

    @JvmStatic
    fun getFourthClient(): HttpClient {
        return fourthClient.value
    }
}
