/*
 * Implements one Function1 whose behavior is fixed by the opcode given at construction. invoke
 * casts the two stored values and the argument to the types that opcode's target expects, then
 * returns that target's result. Opcodes 0 through 9 each have their own target, and any other
 * value falls through to the last one.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.view.View
import com.chartboost.sdk.impl.ok
import com.chartboost.sdk.impl.t6
import com.chartboost.sdk.impl.u7
import com.chartboost.sdk.internal.Model.CBError
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.se0
import com.inmobi.media.vt
import kotlin.jvm.internal.Ref
import yads.gc5
import yads.s85
import yads.t85
import yads.tx0
import yads.ux0
import yads.wz1
import yads.x71
import yads.xb5
import yads.xg1
import yads.xq
import yads.yt
import yads.z23
import yads.zb5
import yads.zg1

// Shared callback: the opcode selects which target receives the two captured values and the argument.
class SwitchedFunction1(
    @JvmField val opcode: Int,
    @JvmField val named0: Any?,
    @JvmField val named1: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(received0: Any?): Any? {
        return when (opcode) {
            // A stored value or argument of the wrong type throws ClassCastException, so
            // constructor values must match the opcode they are paired with.
            0 -> t85.a(named0 as Ref.ObjectRef<String?>, named1 as s85, received0 as xb5)
            1 -> tx0.a(named0 as tx0, named1 as View, received0 as Double)
            2 -> u7.a(named0 as t6, named1 as CBError, received0 as ok.a)
            // Opcodes 3, 4 and 5 call different overloads of vt.a, chosen at compile time by the
            // cast type of the second value.
            3 -> vt.a(named0 as vt, named1 as InMobiAdRequestStatus, received0 as InMobiNative)
            4 -> vt.a(named0 as vt, named1 as AdMetaInfo, received0 as InMobiNative)
            5 -> vt.a(named0 as vt, named1 as se0, received0 as InMobiNative)
            6 -> x71.a(named0 as x71, named1 as Function1<Any?, Unit>, received0 as Editable)
            7 -> xq.b(named0 as ux0, named1 as yt, received0 as View)
            8 -> z23.a(named0 as Context, named1 as String, received0 as String)
            9 -> zb5.a(named0 as zb5, named1 as gc5, received0 as String)
            else -> zg1.a(named0 as wz1, named1 as String, received0 as xg1)
        }
    }
}
