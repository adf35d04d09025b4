/*
 * Serializable holder for one optional code string, null by default.
 */
package com.taptap.sdk.review.internal

import kotlinx.serialization.Serializable

@Serializable
data class TapCrossAppCode(
    var code: String? = null
)
