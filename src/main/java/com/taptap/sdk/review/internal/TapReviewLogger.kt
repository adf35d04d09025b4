/*
 * Routes debug, info and error messages to TapLogger, all under one shared tag.
 */
package com.taptap.sdk.review.internal

import com.taptap.sdk.kit.internal.TapLogger

const val LOGGER_TAG = "TapReviewLog"

internal fun logDebug(msg: String) {
    TapLogger.logd(LOGGER_TAG, msg)
}

internal fun logInfo(msg: String) {
    TapLogger.logi(LOGGER_TAG, msg)
}

/**
 * Accepts a null message or throwable.
 */
internal fun logError(msg: String?, e: Throwable?) {
    TapLogger.loge(LOGGER_TAG, msg, e)
}
