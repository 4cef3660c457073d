/*
 * Turns a call with two arguments into a no-argument Function0. The constructor captures an
 * integer selector and two untyped values. invoke casts both values to the parameter types of the
 * static helper that the selector picks, then returns that helper's result.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View

import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.yandex.mobile.ads.common.AdRequestError

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.BooleanRef

/** Forwards to one of several SDK callbacks, chosen by [option], with the two captured values. */
class DelegatingCallback(@JvmField val option: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Function0<Any?> {
   /**
    * The fields are read once into locals. The casts in each branch are only checked when invoke
    * runs, so a value of the wrong runtime type is accepted at construction and fails later with
    * ClassCastException.
    */
   override fun invoke(): Any? {
      val option = this.option
      val argument = this.argument
      val target = this.target
      when (option) {
         0 -> return yads.ni2.a(target as BooleanRef, argument as yads.dj2);
         1 -> return com.inmobi.media.nn0.a(target as View, argument as com.inmobi.media.mn0);
         2 -> return yads.oa1.a(target as yads.oa1, argument as yads.d9);
         3 -> return com.chartboost.sdk.impl.of.a(target as com.chartboost.sdk.impl.m1, argument as com.chartboost.sdk.impl.wh);
         // Options 4, 5 and 6 call the same helper name on yads.qt5 and differ only in the
         // argument type, so the cast decides which overload runs.
         4 -> return yads.qt5.a(target as yads.qt5, argument as yads.ot5);
         5 -> return yads.qt5.a(target as yads.qt5, argument as yads.tr5);
         6 -> return yads.qt5.a(target as yads.qt5, argument as yads.is5);
         7 -> return com.inmobi.media.r.a(target as Context, argument as com.inmobi.media.l);
         8 -> return yads.rt5.a(target as yads.rt5, argument as yads.pt5);
         9 -> return yads.rt5.a(target as yads.rt5, argument as AdRequestError);
         // The cast to Function1<Any?, Unit> checks only that the value is a Function1, because
         // type arguments are erased at runtime.
         10 -> return com.chartboost.sdk.impl.s1.a(target as Function1<Any?, Unit>, argument as com.chartboost.sdk.impl.s1);
         11 -> return com.chartboost.sdk.impl.s1.a(target as com.chartboost.sdk.impl.s1, argument as com.chartboost.sdk.impl.ye);
         12 -> return yads.tx0.a(target as yads.gb1, argument as yads.bq0);
         13 -> return yads.uw1.a(target as yads.uw1, argument as yads.dw1);
         14 -> return com.inmobi.media.x.b(target as com.inmobi.media.am, argument as Context);
         15 -> return yads.xh0.a(target as yads.xh0, argument as Bitmap);
         16 -> return com.chartboost.sdk.impl.ya.a(target as InterstitialCallback, argument as Interstitial);
         17 -> return yads.z71.a(target as yads.x81, argument as yads.wz1);
         // Option 18 and the else branch below call the same helper name and differ in argument
         // type. The else branch handles 19 and also any other selector, negatives included, so an
         // unknown selector still reaches a cast instead of being rejected.
         18 -> return yads.zs5.a(target as yads.zs5, argument as yads.is5);
         else -> return yads.zs5.a(target as yads.zs5, argument as yads.tr5);
      }
   }
}
