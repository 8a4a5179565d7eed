/*
 * Reply model for a file upload, holding the returned path string.
 */
package com.cyravia.azs.api.models

import com.google.gson.annotations.SerializedName

class LivetexFileUploadResponse (
  @SerializedName("path") val path:String
        )
