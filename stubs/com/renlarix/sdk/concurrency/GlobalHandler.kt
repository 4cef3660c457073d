// Stand-in for the Renlarix SDK's shared main-thread handler (com.renlarix.sdk.concurrency.globalHandler), which
// the registry does not serve.
package com.renlarix.sdk.concurrency

import android.os.Handler
import android.os.Looper

val globalHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
