// Stand-in for the TapTap kit module's exception (that SDK's core, not served here).
package com.taptap.sdk.kit.internal.exception

class TapTapException(message: String) : Exception(message)
