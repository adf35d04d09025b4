/*
 * Checks that TapCrossAppCode decodes with or without its code field, and that the review log
 * helpers write to Android's Log under the TapReviewLog tag.
 */
package com.taptap.sdk.review.internal

import android.util.Log
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TapReviewTest {
    @Test
    fun payloadDecodesWithAndWithoutCode() {
        assertEquals("c-1", Json.decodeFromString<TapCrossAppCode>("""{"code":"c-1"}""").code)
        // Decoding {} works only because code has a default, which this assertion shows is null.
        assertNull(Json.decodeFromString<TapCrossAppCode>("{}").code)
    }

    @Test
    fun logLinesGoOutUnderTheReviewTagAtTheirLevels() {
        val failure = IllegalStateException("boom")
        logDebug("d")
        logInfo("i")
        logError("e", failure)
        val lines = ShadowLog.getLogsForTag("TapReviewLog")
        // ShadowLog keeps lines in write order, so one list comparison checks each helper's level;
        // the error line also keeps the exact throwable passed in.
        assertEquals(listOf(Log.DEBUG, Log.INFO, Log.ERROR), lines.map { it.type })
        assertEquals(listOf("d", "i", "e"), lines.map { it.msg })
        assertSame(failure, lines[2].throwable)
    }
}
