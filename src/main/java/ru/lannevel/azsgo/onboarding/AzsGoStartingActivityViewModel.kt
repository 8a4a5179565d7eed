/*
 * Holds the state shared by the starting activity and its fragments. next is the signal the
 * activity observes to pick a screen, and hasMir and bannerAlreadyShown feed that choice. Creating
 * it reads the Mir feature and emits next at once.
 */
package ru.lannevel.azsgo.onboarding

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.lannevel.azsgo.data.api.transport.model.Feature
import ru.lannevel.azsgo.repositories.misc.MiscellaneousRepository

class AzsGoStartingActivityViewModel : ViewModel(){

    private val miscRepo by lazy { MiscellaneousRepository }

    val next: MutableLiveData<Boolean> = MutableLiveData()
    val bannerAlreadyShown: MutableLiveData<Boolean> = MutableLiveData()
    val hasMir: MutableLiveData<Boolean> = MutableLiveData()

    init {
        getFeatures()
        bannerAlreadyShown.value = false
    }

    fun moveForward() {
        // Every set is dispatched even when the value is already true, so each call makes the
        // activity re-evaluate.
        next.value = true
    }

    @SuppressLint("CheckResult")
    fun getFeatures() {
        // Assigned before next, so an observer of next reads the current feature flag.
        hasMir.value = miscRepo.hasFeature(Feature.FeatureEnum.MIR)
        next.value = true
    }
}
