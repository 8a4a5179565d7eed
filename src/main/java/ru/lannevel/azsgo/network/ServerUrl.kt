package ru.lannevel.azsgo.network

/** With the system property azs.server set, a server URL takes its scheme, host and port, keeping the path. */
internal fun serverUrl(url: String): String =
    System.getProperty("azs.server")?.let { url.replace(Regex("^\\w+://[^/]*"), it.trimEnd('/')) } ?: url
