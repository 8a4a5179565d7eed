package com.cyravia.azs.ui.fragments.map

/**
 * Saved-state keys; changing the strings makes values saved earlier unreadable.
 */
private const val CURRENT_AZS_ID_STATE = "current_azs_state"

private const val MODE_STATE = "mode_state"
