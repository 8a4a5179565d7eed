/*
 * Pairs fetched appeals with the checksum sent alongside them.
 */
package com.cyravia.azs.settings.appeals

import com.cyravia.azs.entities.app.Appeal

class AppealsContainer(val data: List<Appeal>, val checksum: String)
