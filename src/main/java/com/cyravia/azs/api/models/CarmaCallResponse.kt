/*
 * Reply model that Gson fills with a single caseId string.
 */
package com.cyravia.azs.api.models

import com.google.gson.annotations.SerializedName

class CarmaCallResponse(
  @SerializedName("caseId") val caseId:String
)
