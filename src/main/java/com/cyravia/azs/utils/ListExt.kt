package com.cyravia.azs.utils

import android.util.Log
import com.google.gson.Gson
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.fragments.main.search.SearchResult

/**
 * @return [String] json collection form for kotlin Collection type
 */
fun Collection<*>.toJson(): String = Gson().toJson(this)

/** @return [T] type from json string, if the [String] is empty return null */
private inline fun <reified T> String.fromJson(): T? = if (this.isEmpty()) null else {
	Gson().fromJson(this, T::class.java)
}

/**
 * @return [String] json form for kotlin Map type
 */
fun Map<*, *>?.toJson(): String = Gson().toJson(this)

/**
 * @return [String] json form for kotlin Generic type
 */
private inline fun <reified T> T.toJson(): String = Gson().toJson(this, T::class.java)

/** @return [Boolean] has the collection the string */
fun Collection<String>.hasString(id: String) = this.any { it == id }

/** @return [List] of matches with positions of the query in azs name and address */
fun List<Azs>.toSearchResults(queryParam: String): List<SearchResult> {
	val list = mutableListOf<SearchResult>()
	val start = System.currentTimeMillis()
	val query = queryParam.toLowerCase()
	for (azs in this) {
		// Offsets refer to this lowercased "name address" string, not to the name alone.
		val name = (azs.name + " " + azs.address).toLowerCase()
		if (name.contains(query)) {
			// Only the first occurrence is recorded; the end offset is exclusive. An empty query
			// matches every station at 0..0.
			val matchStart = name.indexOf(query)
			val searchResult = SearchResult(azs, matchStart, matchStart + query.length)
			list.add(searchResult)
			Logger.d("SEARCH", "name $name")
		}
	}
	val end = System.currentTimeMillis()
	Log.d("SEARCH", "" + (end - start))
	return list
}
