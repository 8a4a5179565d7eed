package com.cyravia.azs.shared

import com.cyravia.azs.data.repos.ContentRepo

/**
 * Holds the one ContentRepo that screens reach through SharedInstances.
 */
class RepositoryModule {
    val contentRepo = ContentRepo()
}
