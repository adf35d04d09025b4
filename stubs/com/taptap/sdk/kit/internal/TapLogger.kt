// Stand-in for the TapTap kit module's logger (that SDK's core, not served here): writes straight
// to Android's Log.
package com.taptap.sdk.kit.internal

import android.util.Log

object TapLogger {
    fun logd(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logi(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun loge(tag: String, msg: String?, throwable: Throwable?) {
        Log.e(tag, msg.orEmpty(), throwable)
    }
}
