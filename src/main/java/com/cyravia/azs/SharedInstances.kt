/*
 * Holds app-wide singletons in one object, which a setup step fills by calling injectDependencies;
 * other code then reads them as global properties. Every property is lateinit, so reading one
 * before that call throws UninitializedPropertyAccessException.
 */
package com.cyravia.azs

import android.content.SharedPreferences
import com.facebook.appevents.AppEventsLogger
import com.cyravia.azs.api.Api
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.data.db.Db
import com.cyravia.azs.log.Loggable
import com.cyravia.azs.log.Logger
import com.cyravia.azs.services.ImageManager
import com.cyravia.azs.services.ThreadUtils
import com.cyravia.azs.services.analytics.Analytics
import com.cyravia.azs.shared.RepositoryModule

@Deprecated("Need to incrementally migrate to modules")
object SharedInstances {
    lateinit var imageManager: ImageManager
        private set
    lateinit var threadUtils: ThreadUtils
        private set
    lateinit var appPreferences: SharedPreferences
        private set
    lateinit var preferenceManager: PreferenceManager
        private set
    lateinit var analytics: Analytics
        private set
    /**
     * Unlike most fields here, api, db and pixel keep public setters, so they can also be replaced
     * after injection.
     */
    lateinit var api: Api
    lateinit var db: Db
    lateinit var repositoryModule: RepositoryModule
        private set
    lateinit var pixel: AppEventsLogger

    fun injectDependencies(
        repositoryModule: RepositoryModule,
        imageManager: ImageManager,
        threadUtils: ThreadUtils,
        logger: Loggable,
        appPreferences: SharedPreferences,
        preferenceManager: PreferenceManager,
        analytics: Analytics,
        api: Api,
        db: Db,
        pixelLogger: AppEventsLogger
    ) {
        this.imageManager = imageManager
        this.threadUtils = threadUtils
        this.appPreferences = appPreferences
        this.preferenceManager = preferenceManager
        this.analytics = analytics
        this.api = api
        this.db = db
        this.repositoryModule = repositoryModule
        // The logger is not stored in this object; it is handed on to Logger instead.
        Logger.injectLogger(logger)
        this.pixel = pixelLogger
    }
}
