/*
 * Request body carrying a contact phone and name under these serialized keys.
 */
package com.cyravia.azs.api.models

import com.google.gson.annotations.SerializedName

class CarmaCallRequest(
  @SerializedName("contact_phone1") var phone: String,
  @SerializedName("contact_name") var contact_name: String
)
