/*
 * Shows message sheets through NightfallSheet, but only when the Context passed in is an Activity
 * that is neither finishing nor destroyed. Any other host is logged and skipped. Failures while
 * building or showing a sheet are logged and do not reach the caller.
 */
package me.fentara.vpn.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import me.fentara.client.R
import me.fentara.vpn.ui.activities.SubscriptionActivity

@Singleton
class UiHelper @Inject constructor(private val application: Application) {

    /** Shows a UI sheet only from a live Activity host; logs+skips otherwise. */
    private fun canShow(ctx: Context): Boolean {
        // An Application or Service context fails this cast, so its sheets are skipped with a
        // warning.
        val activity = ctx as? Activity
        if (activity == null) {
            Log.w(TAG, "Not showing a sheet: ${ctx.javaClass.simpleName} is not an Activity")
            return false
        }
        // A finishing or destroyed Activity is skipped without a log line.
        return !activity.isFinishing && !activity.isDestroyed
    }

    fun displayDialog(ctx: Context, message: String?) {
        if (!canShow(ctx)) return
        try {
            NightfallSheet.show(
                context = ctx,
                title = ctx.getString(R.string.app_name),
                body = message,
                primary = ctx.getString(R.string.nf_close),
            )
        } catch (e: Exception) {
            Log.e(TAG, "Cannot show dialog", e)
        }
    }

    /**
     * The primary button opens SubscriptionActivity with the extra "mainScreen" set to true. The
     * secondary button only dismisses the sheet.
     */
    fun showSubscriptionScreen(ctx: Context, message: String?) {
        if (!canShow(ctx)) return
        try {
            NightfallSheet.show(
                context = ctx,
                title = ctx.getString(R.string.app_name),
                body = message,
                primary = ctx.getString(R.string.nf_sign_in),
                secondary = ctx.getString(R.string.nf_cancel),
                onPrimary = {
                    ctx.startActivity(
                        Intent(ctx, SubscriptionActivity::class.java)
                            .putExtra("mainScreen", true)
                    )
                },
            )
        } catch (e: Exception) {
            Log.e(TAG, "Cannot show subscription sheet", e)
        }
    }

    companion object {
        private const val TAG = "UiHelper"
    }
}
