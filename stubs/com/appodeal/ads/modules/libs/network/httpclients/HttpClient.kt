package com.appodeal.ads.modules.libs.network.httpclients

/**
 * Stand-in for the ad SDK's HTTP client type, which no registry here serves. Nothing calls a
 * member of it, so it has none.
 */
class HttpClient

/** Stand-ins for the ad SDK's client factories: each call builds a new client. */
object FirstClientFactory : () -> HttpClient {
    override fun invoke() = HttpClient()
}

object SecondClientFactory : () -> HttpClient {
    override fun invoke() = HttpClient()
}

object ThirdClientFactory : () -> HttpClient {
    override fun invoke() = HttpClient()
}

object FourthClientFactory : () -> HttpClient {
    override fun invoke() = HttpClient()
}
