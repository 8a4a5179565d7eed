package com.cyravia.azs.core.net

/**
 * With the system property azs.server set (e.g. http://127.0.0.1:8080), a server URL keeps its path and query but
 * takes that scheme, host and port; unset, the URL stays as written.
 */
fun serverUrl(url: String): String =
    System.getProperty("azs.server")?.let { url.replace(Regex("^\\w+://[^/]*"), it.trimEnd('/')) } ?: url
