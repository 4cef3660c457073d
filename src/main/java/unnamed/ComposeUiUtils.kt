/*
 * Collects the program's shared UI building blocks and platform helpers as static functions on one
 * companion object. The composable functions (bars, buttons, rows, pills, cards, chips, flags) all
 * run the same sequence: open a restart group, fold each argument's change state into a dirty bit
 * set, either skip or resolve defaults, emit layout nodes, then register a restart block holding
 * the resolved arguments. Several of them build on each other: pressableClickable supplies press
 * scaling to the buttons, rows and cards, TintedIcon draws every icon, and SwitchRow is a
 * SettingsRow with a switch as its trailing slot. The rest is non-UI support: key dispatch for
 * older platform levels with cached reflection results, a timeout heap that scheduleTimeout fills
 * and awaitTimeout drains, coroutine timeouts, cached element-name lookup for serialization,
 * parcel marshalling, colour normalization and arrangement arithmetic.
 */
package unnamed

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EdgeEffect
import android.window.BackEvent
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The abstract members are the only instance API. Everything else lives in the companion and is
 * exposed through JvmStatic, so Java callers can reach it as static methods without an instance.
 */
public abstract class ComposeUiUtils : ViewHost {
    public companion object {
        public const val DEFAULT_FLAGS_A: Int = 0
        public const val DEFAULT_FLAGS_B: Int = 0

        @JvmField
        public val DEFAULT_FLAGS_C: Int = 0

        /**
         * Set after the first reflective lookup of onMenuKeyEvent, whether or not it succeeds, so
         * dispatchKeyEventCompat never repeats a failed lookup. menuKeyEventMethod stays null when
         * the method was not found.
         */
        @JvmField
        public var menuKeyLookupDone: Boolean = false

        @JvmField
        public var menuKeyEventMethod: Method? = null

        /**
         * Same one-time pattern for the Dialog listener field. onKeyListenerField stays null when
         * the field could not be found, and the dialog path then behaves as if no listener were
         * set.
         */
        @JvmField
        public var onKeyListenerLookupDone: Boolean = false

        @JvmField
        public var onKeyListenerField: Field? = null

        /**
         * Horizontal arrangement shared by the row measure policies in TopBar, SettingsRow and
         * Pill.
         */
        @JvmField
        public val ROW_ARRANGEMENT: RowArrangement = RowArrangement(3)

        /**
         * Vertical arrangement shared by the text column inside SettingsRow and by Card's content
         * column.
         */
        @JvmField
        public val COLUMN_ARRANGEMENT: ColumnArrangement = ColumnArrangement()

        /**
         * Arrangement used by the content rows of OutlinedActionButton and GradientButton, which
         * place icon and label together in the middle of the button.
         */
        @JvmField
        public val CENTER_ARRANGEMENT: TaggedSentinel = TaggedSentinel(14)

        @JvmField
        public val AUX_KEY: CacheKey = CacheKey(14)

        @JvmField
        public val EMPTY_INT_ARRAY: IntArray = IntArray(0) { 0 }

        @JvmField
        public val EMPTY_LONG_ARRAY: LongArray = LongArray(0) { 0L }

        @JvmField
        public val EMPTY_OBJECT_ARRAY: Array<Any> = arrayOf()

        /**
         * Key under which getElementIndex stores each descriptor's alternative-name map inside the
         * format's schema cache.
         */
        @JvmField
        public val ELEMENT_NAMES_KEY: CacheKey = CacheKey(24)

        @JvmField
        public val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf<StackTraceElement>()

        @JvmField
        public val DEFAULT_HANDLER: TaggedFactory = TaggedFactory(19)

        @JvmField
        public val LOCK: Any = Any()

        @JvmField
        public val HEX_DIGITS: CharArray = charArrayOf(
            '0','1','2','3','4','5','6','7','8','9',
            'a','b','c','d','e','f'
        )

        @JvmField
        public val DEFAULT_PROVIDER: TaggedProvider = TaggedProvider(18)

        @JvmField
        public val ID_KEY: ActionBarKeyHolder =
            ActionBarKeyHolder("id")

        @JvmField
        public val TYPE_KEY: ActionBarKeyHolder =
            ActionBarKeyHolder("type")

        /**
         * Draws the painter for iconRes at a square size with the given tint. Bit 4 of defaults
         * marks the modifier as omitted, and it is then replaced with EmptyModifier. changed
         * carries the caller's knowledge of which arguments changed, three bits per argument slot
         * after bit 0, and is turned into dirty here.
         */
        @JvmStatic
        public fun TintedIcon(
            iconRes: Int,
            contentDescription: String?,
            modifier: UiModifier?,
            tint: Long,
            size: Float,
            composer: AppComposer,
            changed: Int,
            defaults: Int
        ) {
            // Every path below reaches endRestartGroup, so the group stays balanced whether the
            // body runs or is skipped.
            composer.startRestartGroup(713820787)
            var dirty: Int
            // Slot 0 (bits 1 and 2) belongs to iconRes. When the caller left it undetermined, it
            // is compared here: 4 means changed and 2 means same. Slots 1 to 4 (masks 0x30, 0x180,
            // 0xc00 and 0x6000) are filled the same way for contentDescription, modifier, tint and
            // size.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInt(iconRes)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(contentDescription)) 32 else 16
            }
            val modifierDefault = defaults and 4
            var actualModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                actualModifier = modifier
            } else if ((changed and 0x180) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composer.changed(modifier)) 256 else 128
            } else {
                actualModifier = modifier
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedLong(tint)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedFloat(size)) 16384 else 8192
            }
            // The mask picks bit 0 and the low bit of each of the five slots. If all five read as
            // unchanged (low bit set) and bit 0 is clear, the masked value equals 9362 (0x2492)
            // and the body is skipped. For example, a tint that changed sets slot 3 to 4, clears
            // its low bit and forces execution.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                // With bit 0 of changed set and defaults still valid, the defaults group is
                // skipped and the values resolved earlier are kept. Otherwise the omitted modifier
                // is replaced here.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE
                }
                composer.endDefaults()
                // painterResource gets iconRes's slot (0xe), and the renderer gets the
                // contentDescription (0x70) and tint (0x1c00) slots unshifted, because those
                // arguments sit at the same positions in both parameter lists.
                IconRenderer.render(
                    LayoutHelpers.painterResource(iconRes, dirty and 0xe, composer),
                    contentDescription,
                    SizeModifiers.size(actualModifier, size),
                    tint,
                    composer,
                    (dirty and 0x70) or 8 or (dirty and 0x1c00)
                )
            } else {
                composer.skipToGroupEnd()
            }
            // When the composer returns a scope, the restart block captures the resolved arguments
            // and the original changed and defaults. A later recomposition of just this group can
            // then call TintedIcon again without its parent.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TintedIconRestart(iconRes, contentDescription, actualModifier, tint, size, changed, defaults)
            }
        }

        /**
         * Top app bar: a full-width row under the status bar, with an optional back button, a
         * single-line weighted title and a trailing actions slot in row scope. Bit 4 of defaults
         * omits onBack (no button), and bit 8 omits actions (an empty slot).
         */
        @JvmStatic
        public fun TopBar(
            title: String,
            modifier: UiModifier?,
            onBack: Action?,
            actions: SlotContent?,
            composer: AppComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-412969084)
            val base: Int
            if ((changed and 6) == 0) {
                base = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                base = changed
            }
            // The modifier slot is forced to 0x30 and never compared. The bar's modifier chain is
            // built from EmptyModifier below rather than from the argument.
            var dirty = base or 0x30
            val onBackDefault = defaults and 4
            var actualOnBack: Action? = onBack
            if (onBackDefault != 0) {
                // Omitted onBack marks both the modifier slot (0x30) and its own slot (0x180) as
                // static in one step.
                dirty = base or 0x1b0
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(onBack)) 256 else 128
            }
            val actionsDefault = defaults and 8
            var actualActions: SlotContent? = actions
            if (actionsDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedInstance(actions)) 2048 else 1024
            }
            val actualModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // Defaults are resolved only when the body runs. On the skip path the restart
                // block receives whatever onBack and actions were passed in.
                actualOnBack = if (onBackDefault != 0) null else actualOnBack
                actualActions = if (actionsDefault != 0) EffectHelpers.EMPTY_SLOT else actualActions
                val emptyModifier = EmptyModifier.INSTANCE
                // Chain, inner to outer: full width, status bar padding, symmetric padding of 12
                // and 8, then a minimum height of 48.
                val barModifier = SizeModifiers.heightIn(
                    LayoutHelpers.paddingSymmetric(
                        InsetModifiers.statusBarsPadding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)),
                        12.0f,
                        8.0f
                    ),
                    48.0f,
                    2
                )
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(ROW_ARRANGEMENT, verticalAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, barModifier)
                // Node emission: a fresh node is created while inserting and the existing one is
                // reused otherwise. Then measure policy, local map, key hash and modifier are set.
                // The endGroup(true) after the actions slot closes this node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(NodeSetters.MEASURE_POLICY, composer, rowPolicy)
                NodeUpdates.update(NodeSetters.LOCAL_MAP, composer, localMap)
                NodeUpdates.update(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHash)
                NodeUpdates.markUpdated(composer)
                NodeUpdates.update(NodeSetters.MODIFIER, composer, materialized)
                // The two branches open replace groups with different keys, so toggling between
                // having and not having a back button replaces that part of the tree instead of
                // mismatching it.
                if (actualOnBack != null) {
                    composer.startReplaceGroup(-790782293)
                    // onBack is in slot 2 (0x380) here and onClick is also slot 2 in
                    // RoundIconButton, so its change bits pass through unshifted. Defaults 24
                    // includes 0x10, so the button tint comes from the theme's onSurface.
                    RoundIconButton(
                        2131230953,
                        StringResources.stringResource(2131820613, composer),
                        actualOnBack,
                        null,
                        0L,
                        composer,
                        dirty and 0x380,
                        24
                    )
                    ModifierExtras.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f))
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-790637306)
                    ModifierExtras.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f))
                    composer.endGroup(false)
                }
                val titleStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).title
                val titleColor = (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).onSurface
                TextRenderer.text(
                    title, RowScopeImpl.weightFill(emptyModifier), titleColor, 0L, 0L, null, 0L, 2, false, 1, 0,
                    titleStyle, composer, dirty and 0xe, 24960, 110584
                )
                // actions sits in slot 3 (0x1c00). Shifting right by 6 moves it to slot 1 (0x70),
                // the slot after the row-scope receiver, which is marked static (6).
                actualActions!!.invokeScoped(RowScopeImpl.INSTANCE, composer, 6 or ((dirty shr 6) and 0x70))
                composer.endGroup(true)
                // On the executed path the restart block gets EmptyModifier rather than the
                // caller's modifier.
                actualModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
                actualModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TopBarRestart(title, actualModifier, actualOnBack, actualActions, changed, defaults)
            }
        }

        // Absorbs the fling into the edge effect when its travel distance fits the current overscroll.
        @JvmStatic
        public fun absorbVelocity(
            effect: EdgeEffect,
            velocity: Float,
            containerSize: Float,
            density: DensityProvider
        ): Float {
            // Estimates how far a fling at this velocity would travel, using a friction model
            // scaled by screen density. If that distance fits inside the overscroll the effect
            // currently shows, the effect absorbs the fling.
            val friction = FlingConstants.FRICTION
            val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
            val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
            val scaledFriction = friction * physicalCoefficient
            // The distance is scaledFriction multiplied by exp(ratio multiplied by
            // log(scaledVelocity / scaledFriction)), so it grows with speed. The sign of velocity
            // is dropped before this point.
            val log = Math.log(scaledVelocity / scaledFriction)
            val distance = (Math.exp(
                FlingConstants.DECELERATION_RATE / FlingConstants.DECELERATION_MINUS_ONE * log
            ) * scaledFriction).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // Below SDK 31 the current overscroll distance cannot be read and the bound becomes 0
            // × containerSize = 0. Only flings whose computed distance is not positive take this
            // branch there.
            if (distance <= (if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f) * containerSize) {
                val rounded = UnitHelpers.roundToInt(velocity)
                if (sdk >= 31) {
                    effect.onAbsorb(rounded)
                    return velocity
                }
                // Before SDK 31 the effect only takes the absorb call when it has finished
                // animating, but the velocity is reported as consumed either way.
                if (effect.isFinished) {
                    effect.onAbsorb(rounded)
                }
                return velocity
            }
            // Zero means the fling was not consumed, and the caller keeps its full velocity.
            return 0.0f
        }

        /**
         * Waits for the earliest timeout to expire. The heap root is at index 1. It returns the
         * expired node, or null when it only waited and the caller should check again, or the head
         * sentinel when the queue stayed empty for the whole idle period. The condition await
         * needs its lock held by the caller.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        public fun awaitTimeout(): TimeoutNode? {
            val queue = TimeoutNode.queue
            val first = (queue.items as Array<TimeoutNode?>)[1]
            if (first == null) {
                val start = System.nanoTime()
                // Empty queue: wait up to the idle time. A signal from scheduleTimeout can end the
                // wait early.
                TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                if ((queue.items as Array<TimeoutNode?>)[1] == null &&
                    System.nanoTime() - start >= TimeoutNode.IDLE_TIMEOUT_NANOS
                ) {
                    // Still empty after the full idle interval, so the head sentinel is returned
                    // to tell the caller the queue has been idle. A wake-up before the interval
                    // ends returns null instead.
                    return TimeoutNode.head
                }
                return null
            }
            val now = System.nanoTime()
            val waitNanos = first.timeoutAt - now
            // The root has not expired yet, so wait only until its timeoutAt. Null lets the caller
            // loop and re-read the root, which may have changed while waiting.
            if (waitNanos > 0L) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The expired root leaves the heap and is marked with state 2 before it is handed
            // back.
            queue.remove(first)
            first.state = 2
            return first
        }

        /**
         * Binary search over the first v entries of a sorted array. It returns the index of item,
         * or the bitwise inverse of its insertion point when item is absent. The unsigned shift
         * keeps the midpoint from overflowing.
         */
        @JvmStatic
        public fun binarySearchInts(
            v: Int,
            item: Int,
            from: IntArray
        ): Int {
            var low = 0
            var high = v - 1

            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = from[mid]

                when {
                    midVal < item -> low = mid + 1
                    midVal > item -> high = mid - 1
                    else -> return mid
                }
            }

            // Example: the array [1, 3, 5] with v = 3 and item 4 ends with low = 2, so the result
            // is -3. Any negative result means item was not found.
            return low.inv()
        }

        /**
         * Same search and result encoding as binarySearchInts, but over a LongArray, with the
         * length argument in the middle position.
         */
        @JvmStatic
        public fun binarySearchLongs(
            from: LongArray,
            v: Int,
            item: Long
        ): Int {
            var low = 0
            var high = v - 1

            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = from[mid]

                when {
                    midVal < item -> low = mid + 1
                    midVal > item -> high = mid - 1
                    else -> return mid
                }
            }

            return low.inv()
        }

        /**
         * Edges count as inside: a point lying exactly on left, top, right or bottom returns true.
         */
        @JvmStatic
        public fun containsPoint(
            rect: InputValue,
            x: Float,
            y: Float
        ): Boolean {
            return x <= rect.right &&
                    rect.left <= x &&
                    y <= rect.bottom &&
                    rect.top <= y
        }

        /**
         * Rebuilds a SafeParcelable from bytes produced by marshallParcelable, using the given
         * creator.
         */
        @JvmStatic
        public fun unmarshallSafeParcelable(
            data: ByteArray,
            creator: Parcelable.Creator<*>
        ): SafeParcelable {
            NodeUpdates.checkNotNull(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(data, 0, data.size)
            // unmarshall leaves the read position at the end of the data, so it must be rewound
            // before the creator reads anything.
            parcel.setDataPosition(0)

            val result = creator.createFromParcel(parcel) as SafeParcelable

            // The parcel goes back to its pool only after the object has been read out of it.
            parcel.recycle()
            return result
        }

        /**
         * Key dispatch for an Activity, a Dialog or a plain view. From SDK 28 it delegates
         * entirely to the dispatcher. Below that it walks the same order the window would: menu
         * key to the action bar, dialog key listener, window, the unhandled-key hook, then
         * KeyEvent.dispatch. It returns false only when there is no dispatcher or nothing handled
         * the event.
         */
        @JvmStatic
        public fun dispatchKeyEventCompat(
            dispatcher: KeyEventDispatcher?,
            view: View?,
            callback: Window.Callback?,
            event: KeyEvent
        ): Boolean {
            var handled = false
            if (dispatcher != null) {
                // On SDK 28 and later the dispatcher's own result is used directly, and the
                // reflection paths below are never reached.
                if (Build.VERSION.SDK_INT >= 28) {
                    return dispatcher.dispatchKeyEvent(event)
                }
                var result = true
                // result starts true and only KeyEvent.dispatch can turn it false. A key consumed
                // by the window or by the unhandled-key hook therefore reports true.
                if (callback is Activity) {
                    // User interaction is reported to the activity before the key is routed,
                    // whichever path ends up handling it.
                    callback.onUserInteraction()
                    val window = callback.window
                    if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                        val actionBar: ActionBar? = callback.actionBar
                        if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                            // The lookup runs at most once per process. The two companion fields
                            // hold its outcome for every later event.
                            if (!menuKeyLookupDone) {
                                try {
                                    menuKeyEventMethod = actionBar.javaClass.getMethod(
                                        "onMenuKeyEvent",
                                        KeyEvent::class.java
                                    )
                                } catch (ignored: NoSuchMethodException) {
                                }
                                menuKeyLookupDone = true
                            }
                            val method = menuKeyEventMethod
                            if (method != null) {
                                try {
                                    val value = method.invoke(actionBar, event)
                                    if (value != null) {
                                        // Any non-null return from onMenuKeyEvent is treated as
                                        // the handled flag. Reflection failures leave handled
                                        // false, so the key continues down the normal path.
                                        handled = value as Boolean
                                    }
                                } catch (ignored: IllegalAccessException) {
                                } catch (ignored: InvocationTargetException) {
                                }
                            }
                            if (handled) {
                                return result
                            }
                        }
                    }
                    // The window gets the event first. The unhandled-key hook runs only if the
                    // window did not consume it, and KeyEvent.dispatch runs only if the hook also
                    // declined.
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!ViewKeyCompat.dispatchUnhandledBeforeHierarchy(decorView, event)) {
                            // The activity acts as both the callback and the target, and the decor
                            // view's dispatcher state, when present, tracks long presses and
                            // key-up matching.
                            result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                        }
                    }
                    return result
                }
                if (callback is Dialog) {
                    if (!onKeyListenerLookupDone) {
                        try {
                            // The dialog keeps its key listener in a private field, so the field
                            // is made accessible once and reused for every later event.
                            val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                            onKeyListenerField = field
                            field.isAccessible = true
                        } catch (ignored: NoSuchFieldException) {
                        }
                        onKeyListenerLookupDone = true
                    }
                    val field = onKeyListenerField
                    val listener: DialogInterface.OnKeyListener?
                    if (field != null) {
                        listener = try {
                            field.get(callback) as DialogInterface.OnKeyListener?
                        } catch (ignored: IllegalAccessException) {
                            null
                        }
                    } else {
                        listener = null
                    }
                    // A listener that returns true ends dispatch with result still true. With no
                    // listener, or one that declines, the event goes through the dialog window the
                    // same way as for an activity.
                    if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                        val window = callback.window!!
                        if (!window.superDispatchKeyEvent(event)) {
                            val decorView = window.decorView
                            if (!ViewKeyCompat.dispatchUnhandledBeforeHierarchy(decorView, event)) {
                                result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                            }
                        }
                    }
                    return result
                }
                // For other callbacks the view's unhandled-key hook runs first and the dispatcher
                // only afterwards. Either one accepting the event returns true.
                if (view != null && ViewKeyCompat.dispatchUnhandledBeforeHierarchy(view, event) ||
                    dispatcher.dispatchKeyEvent(event)
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Looks up an element index by name. -3 is the "not found" value. When the descriptor
         * misses and alternative names are enabled, it falls back to a per-descriptor map from
         * alternative names to indices, built once and kept in the format's schema cache.
         */
        @JvmStatic
        public fun getElementIndex(descriptor: ElementDescriptor, format: JsonFormat, name: String): Int {
            compareKind(format, descriptor)
            val index = descriptor.getElementIndex(name)
            // A direct hit, or a miss with alternative names disabled, returns at once without
            // touching the cache.
            if (index != -3 || !format.configuration.useAlternativeNames) {
                return index
            }
            // The cache is a concurrent map from descriptor to a small concurrent map.
            // ELEMENT_NAMES_KEY selects the alternative-name map inside it.
            val cache = format.schemaCache
            val supplier = TaggedSupplier(6, descriptor, format)
            val map = cache.map as ConcurrentHashMap<Any, Any>
            val descriptorCache = map.get(descriptor) as Map<*, *>?
            val key = ELEMENT_NAMES_KEY
            var cached: Any? = null
            val found: Any?
            if (descriptorCache != null) {
                found = descriptorCache.get(key)
            } else {
                found = null
            }
            if (found != null) {
                cached = found
            }
            // Two threads missing at the same moment can both build the map. The later put
            // replaces the earlier one, and both maps come from the same supplier.
            if (cached == null) {
                cached = supplier.get()
                var holder: Any? = map.get(descriptor)
                if (holder == null) {
                    holder = ConcurrentHashMap<Any, Any>(2)
                    map.put(descriptor, holder)
                }
                (holder as MutableMap<Any?, Any?>).put(key, cached)
            }
            // A name absent from the alternative-name map also yields -3, so callers see one "not
            // found" value for both misses.
            val result = (cached as Map<*, *>).get(name) as Int?
            if (result != null) {
                return result
            }
            return -3
        }

        /**
         * Same lookup as getElementIndex, but a miss throws. Example message: a serial name of
         * Color and a name of blue give "Color does not contain element with name 'blue'" followed
         * by suffix, which is appended as given.
         */
        @JvmStatic
        public fun getElementIndexOrThrow(
            descriptor: ElementDescriptor,
            format: JsonFormat,
            name: String,
            suffix: String?
        ): Int {
            val index = getElementIndex(descriptor, format, name)
            if (index == -3) {
                throw ElementNotFoundException(
                    descriptor.serialName() + " does not contain element with name '" + name + "'" + suffix
                )
            }
            return index
        }

        /**
         * Reads a string resource from the composition's context.
         */
        @JvmStatic
        public fun getStringResource(
            resId: Int,
            composer: AppComposer
        ): String {
            // The configuration local is read but not used. Reading it still makes this call site
            // depend on configuration, so the string is fetched again when the configuration
            // changes, for example after a locale switch.
            composer.consume(AndroidLocals.LOCAL_CONFIGURATION)
            return (composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context).resources.getString(resId)
        }

        /**
         * Adds a node to the timeout heap and computes its absolute expiry. The first call creates
         * the head sentinel and starts a daemon watchdog thread, so the thread never keeps the
         * process alive.
         */
        @JvmStatic
        public fun scheduleTimeout(node: TimeoutNode) {
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val thread: Thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            val timeoutNanos = node.timeoutNanos
            val hasDeadline = node.hasDeadline
            // With both a timeout and a deadline, the earlier one wins. A 5 s timeout and a
            // deadline 3 s away give timeoutAt = now + 3 s.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = now + timeoutNanos
            } else {
                // A node with neither a timeout nor a deadline should never be scheduled here, and
                // it fails with AssertionError.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            val queue = TimeoutNode.queue
            // The heap is 1-based, with index 0 unused. Its size is incremented first, and the new
            // size is the slot the node is inserted at.
            val size = queue.size + 1
            queue.size = size
            val items = queue.items as Array<TimeoutNode?>
            // When the new size reaches the array length, the array is replaced by one twice as
            // large before inserting, so index size stays in range.
            if (size == items.size) {
                val grown = arrayOfNulls<TimeoutNode>(size * 2)
                ArrayHelpers.copyInto(0, 0, 14, items, grown)
                queue.items = grown
            }
            queue.insertAt(size, node)
            // A node that ends up at the root is now the earliest expiry, so the waiting watchdog
            // is woken to recompute its wait.
            if (node.heapIndex == 1) {
                TimeoutNode.condition.signal()
            }
        }

        /**
         * True unless the name is one of the hop-by-hop headers listed here. The comparison
         * ignores case, so "connection" is excluded as well. A null name matches none of them and
         * returns true.
         */
        @JvmStatic
        public fun isEndToEndHeader(name: String?): Boolean {
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true) &&
                    !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
                    !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                    !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true) &&
                    !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }

        @JvmStatic
        public fun compareKind(format: JsonFormat?, descriptor: ElementDescriptor) {
            Checks.areEqual(descriptor.kind(), DescriptorKinds.ENUM_KIND)
        }

        /**
         * Places items as a block centred in totalSize and writes each item's start into
         * outPositions. Example: totalSize 100 and sizes [20, 30] leave 50 spare, so the block
         * starts at 25 and the positions are 25 and 45.
         */
        @JvmStatic
        public fun arrangeCenter(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            var index = 0
            var consumed = 0
            for (size in sizes) {
                consumed += size
            }
            // The start stays a float and each position is rounded on its own, so an odd spare
            // amount such as 51 starts at 25.5 and rounding errors do not build up. When the sizes
            // exceed totalSize, the start is negative.
            var current = (totalSize - consumed) / 2.0f
            if (!reverseInput) {
                val length = sizes.size
                var outIndex = 0
                while (index < length) {
                    val size = sizes[index]
                    outPositions[outIndex] = Math.round(current)
                    current += size.toFloat()
                    index++
                    outIndex++
                }
            } else {
                // Reversed input fills from the last index. In the example above, item 1 gets 25
                // and item 0 gets 55, so the order on screen is flipped while outPositions stays
                // indexed like sizes.
                var reverseIndex = sizes.size - 1
                while (-1 < reverseIndex) {
                    val size = sizes[reverseIndex]
                    outPositions[reverseIndex] = Math.round(current)
                    current += size.toFloat()
                    reverseIndex--
                }
            }
        }

        /**
         * Gives every gap the same size, including the gaps before the first item and after the
         * last. Example: totalSize 100 and sizes [20, 30] give gap = 50 / 3 ≈ 16.67, so the
         * positions are 17 and 53.
         */
        @JvmStatic
        public fun arrangeSpaceEvenly(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            var index = 0
            var consumed = 0
            for (size in sizes) {
                consumed += size
            }
            val gap = (totalSize - consumed).toFloat() / (sizes.size + 1)
            if (!reverseInput) {
                val length = sizes.size
                var current = gap
                var outIndex = 0
                while (index < length) {
                    val size = sizes[index]
                    outPositions[outIndex] = Math.round(current)
                    current += size + gap
                    index++
                    outIndex++
                }
            } else {
                // Reverse order works as in arrangeCenter: the last item is placed first, after
                // one gap, and outPositions keeps the original indices.
                var reverseIndex = sizes.size - 1
                var current = gap
                while (-1 < reverseIndex) {
                    val size = sizes[reverseIndex]
                    outPositions[reverseIndex] = Math.round(current)
                    current += size + gap
                    reverseIndex--
                }
            }
        }

        // Clickable that shrinks slightly while pressed.
        @JvmStatic
        public fun pressableClickable(
            modifier: UiModifier,
            onClick: Action,
            enabled: Boolean,
            shape: ShapeSpec,
            onLongClick: Action?,
            composer: AppComposer,
            defaults: Int
        ): UiModifier {
            // Bit 2 of defaults forces enabled to true, bit 8 picks role 0 instead of 4, and bit
            // 0x10 drops onLongClick. Callers pass 26 (all three bits, so their enabled=false is
            // overridden), 24 (enabled as passed, role 0, no long click) or 18 (enabled forced,
            // role 4, no long click).
            var isEnabled = enabled
            if ((defaults and 2) != 0) {
                isEnabled = true
            }
            val role: Int
            if ((defaults and 8) != 0) {
                role = 0
            } else {
                role = 4
            }
            val longClick: Action?
            if ((defaults and 0x10) != 0) {
                longClick = null
            } else {
                longClick = onLongClick
            }
            // Remembered values come back in call order. The interaction source must be remembered
            // before the layer block on every call, or the slots would swap.
            var remembered = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (remembered === empty) {
                remembered = MutableInteractions()
                composer.updateRememberedValue(remembered)
            }
            val interactions = remembered as MutableInteractions
            // Scale targets 0.97 while the shared interaction source reports a press and 1.0
            // otherwise, so the element shrinks slightly and springs back on release.
            val scale = FloatAnimations.animateFloat(
                if (StateHelpers.collectIsPressed(interactions, composer).value as Boolean) 0.97f else 1.0f,
                null,
                "press",
                composer,
                3072,
                22
            )
            // The layer block is rebuilt only when the animated scale state object changes or
            // nothing is remembered yet. Otherwise the same block is reused and keeps reading the
            // live scale.
            val scaleChanged = composer.changed(scale)
            var layerBlock = composer.rememberedValue()
            if (scaleChanged || layerBlock === empty) {
                layerBlock = AnimatedLayerBlock(scale, 1)
                composer.updateRememberedValue(layerBlock)
            }
            // The graphics layer is applied before the clip, so the clip shape scales together
            // with the content.
            val clipped = ModifierExtras.clip(MiscHelpers.graphicsLayer(modifier, layerBlock as ValueCallback), shape)
            // Separate replace groups for the two click shapes keep the slot layout consistent
            // when onLongClick switches between null and a value across recompositions.
            if (longClick == null) {
                composer.startReplaceGroup(-214383069)
                val result = InteractionModifiers.clickable(
                    clipped,
                    interactions,
                    composer.consume(IndicationLocals.LOCAL_INDICATION) as IndicationType,
                    isEnabled,
                    RoleValue(role),
                    onClick,
                    8
                )
                composer.endGroup(false)
                return result
            }
            composer.startReplaceGroup(-214151468)
            // The long-click variant takes both actions. The interaction source is the same one
            // the scale reads, so presses drive the animation in both variants.
            val result = InteractionModifiers.combinedClickable(
                clipped,
                interactions,
                composer.consume(IndicationLocals.LOCAL_INDICATION) as IndicationType,
                isEnabled,
                RoleValue(role),
                longClick,
                onClick,
                424
            )
            composer.endGroup(false)
            return result
        }

        /**
         * Flattens a SafeParcelable into bytes with no write flags. unmarshallSafeParcelable with
         * the matching creator reverses it.
         */
        @JvmStatic
        public fun marshallParcelable(
            parcelable: SafeParcelable
        ): ByteArray {
            val parcel = Parcel.obtain()

            parcelable.writeToParcel(parcel, 0)

            val bytes = parcel.marshall()
            parcel.recycle()

            return bytes
        }

        /**
         * Registers the coroutine's time limit with the delay support of its continuation's
         * context, then runs block in it without dispatching first.
         */
        @JvmStatic
        public fun startTimeoutCoroutine(coroutine: TimeoutCoroutine, block: TwoArgBlock): Any? {
            val handle: TimeoutHandle = DelayHelpers.delayOf(coroutine.continuation.context)
                .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
            // The timeout handle is disposed when the coroutine completes, so a block that
            // finishes in time cancels its pending timeout.
            MiscHelpers.disposeOnCompletion(coroutine, true, DisposeOnCompletion(handle))
            // The block starts in the current thread. Its immediate result, or the suspension
            // marker, becomes the value withTimeoutOrNullMillis hands back.
            return CoroutineHelpers.startUndispatched(coroutine, false, coroutine, block)
        }

        /**
         * Takes a packed colour whose low six bits hold a colour-space id, and returns a value
         * usable on this device. Ids up to 15 pass through unchanged, and ids this platform level
         * cannot use fall back to an sRGB conversion.
         */
        @JvmStatic
        public fun sanitizeBaseTime(baseTime: Long): Long {
            val bits = 0x3FL and baseTime
            val flags = bits.toInt()

            if (flags <= 15) {
                return baseTime
            }
            // This id is always converted to sRGB, whatever the platform level.
            if (flags == ColorSpaceSet.UNSUPPORTED_SPACE.id) {
                return ColorConversions.toSrgbColor(baseTime)
            }
            // The two API 34 ids pass only on SDK 34 or later. Below that they drop through to the
            // sRGB conversion at the end.
            if (flags != ColorSpaceSet.API34_SPACE_A.id && flags != ColorSpaceSet.API34_SPACE_B.id ||
                Build.VERSION.SDK_INT >= 34
            ) {
                if (flags == ColorSpaceSet.API36_SPACE.id && Build.VERSION.SDK_INT < 36) {
                    return ColorConversions.toSrgbColor(baseTime)
                }
                // Any other id above 15 is kept but shifted down by one in the low six bits. For
                // example, an id of 20 becomes 19 and the upper bits stay as they were.
                return (baseTime and 0x3FL.inv()) or (bits - 1L)
            }
            return ColorConversions.toSrgbColor(baseTime)
        }

        /**
         * Copies the platform back event into the app's own value type, so the rest of the code
         * never touches BackEvent directly.
         */
        @JvmStatic
        public fun toBackEventData(event: BackEvent): ElementData {
            val touchX = event.touchX
            val touchY = event.touchY
            val progress = event.progress
            val swipeEdge = event.swipeEdge
            // The frame time exists only from SDK 36. Earlier platforms report 0.
            val frameTimeMillis: Long = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
            return ElementData(swipeEdge, progress, touchX, touchY, frameTimeMillis)
        }

        /**
         * Maps the two purchase type strings exactly. The match is case-sensitive, so "INAPP"
         * gives UNKNOWN, and so does any unrecognised value.
         */
        @JvmStatic
        public fun parseProductType(type: String?): ProductType {
            if (Checks.areEqual(type, "inapp")) {
                return ProductType.INAPP
            }
            if (Checks.areEqual(type, "subs")) {
                return ProductType.SUBS
            }
            return ProductType.UNKNOWN
        }

        /**
         * Colours in the three listed spaces are first converted to sRGB and then sanitized. All
         * others go straight to sanitizeBaseTime.
         */
        @JvmStatic
        public fun normalizeColor(value: Long): Long {
            val spaceId = (0x3FL and value).toInt()
            if (spaceId != ColorSpaceSet.API36_SPACE.id && spaceId != ColorSpaceSet.CONVERTED_SPACE_A.id &&
                spaceId != ColorSpaceSet.CONVERTED_SPACE_B.id
            ) {
                return sanitizeBaseTime(value)
            }
            return sanitizeBaseTime(ColorValue.convert(value, ColorSpaceSet.SRGB))
        }

        /**
         * Returns the view model for modelClass from the owner's store, creating it with factory
         * (or the owner's default factory) and extras on first request. Requests for the same
         * class reach the same instance because the key is built from the class name.
         */
        @JvmStatic
        public fun createViewModel(
            modelClass: ModelClassRef,
            owner: ModelStoreOwner,
            factory: ModelFactory?,
            extras: ModelExtras,
            composer: AppComposer
        ): ModelInstance? {
            var actualFactory = factory
            if (actualFactory == null) {
                actualFactory = UiHelpers.defaultFactory(owner)
            }
            val store = owner.viewModelStore()
            val provider = ModelProvider(store, actualFactory, extras)
            val qualifiedName = modelClass.qualifiedName()
            if (qualifiedName != null) {
                // Example key: a class with qualified name a.b.Model is stored under
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Model".
                return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)
            }
            // Local and anonymous classes have no qualified name, so no stable key exists for
            // them. The error is raised through Errors.illegalArgument.
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }

        /**
         * Runs block under a time limit. It returns the block's result, or null when the limit
         * passes first.
         */
        @JvmStatic
        public suspend fun withTimeoutOrNullMillis(timeMillis: Long, block: TwoArgBlock): Any? {
            // A limit of zero or less returns null at once, and block never runs.
            if (timeMillis <= 0L) {
                return null
            }
            var coroutine: TimeoutCoroutine? = null
            try {
                // The coroutine is recorded before it starts, so the catch below can tell this
                // call's timeout apart from others.
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val timeoutCoroutine = TimeoutCoroutine(timeMillis, continuation)
                    coroutine = timeoutCoroutine
                    startTimeoutCoroutine(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancellation) {
                // Only the cancellation raised for this call's own coroutine becomes null. A
                // timeout from an enclosing or nested call is rethrown so its own handler sees it.
                if (e.coroutine !== coroutine) {
                    throw e
                }
                return null
            }
        }

        /**
         * Same as withTimeoutOrNullMillis, but takes a duration. Positive durations round up to
         * whole milliseconds, and zero or negative ones yield null without running the block.
         */
        @JvmStatic
        public suspend fun withTimeoutOrNullDuration(duration: Long, block: TwoArgBlock): Any? {
            var millis = 0L
            val sign: Int
            if (duration > 0L) {
                sign = 1
            } else {
                sign = 0
            }
            if (sign == 1) {
                // Adding 999999 ns before converting rounds any fraction up, so 1 ns becomes 1 ms
                // and 1.5 ms becomes 2 ms.
                millis = DurationHelpers.toLongMillis(
                    DurationHelpers.plus(duration, UnitHelpers.toDuration(999999L, DurationUnitType.NANOSECONDS))
                )
            } else if (sign != 0) {
                BranchErrors.noWhenBranchMatched()
                return null
            }
            return withTimeoutOrNullMillis(millis, block)
        }

        /**
         * Shows the drawable named after a two-letter code, clipped to a circle with an outline
         * border. When no such drawable exists, it shows a surface-coloured circle with a fallback
         * icon at 55% of the size.
         */
        @JvmStatic
        public fun CountryFlag(code: String, modifier: UiModifier?, size: Float, composer: AppComposer, changed: Int) {
            var actualModifier = modifier
            composer.startRestartGroup(1716131432)
            // The modifier slot is forced to 0x30 and never compared. Only code and size can make
            // the body run.
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(code)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedFloat(size)) 256 else 128
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
                // The code slot reading exactly 4 means code changed, which invalidates the
                // remembered drawable id.
                val codeChanged = if ((dirty and 0xe) == 4) 1 else 0
                var remembered = composer.rememberedValue()
                if (codeChanged != 0 || remembered === ComposerConstants.EMPTY) {
                    // Example: " US " is trimmed and lowercased to "us". Locale.ROOT keeps the
                    // lowercasing the same on every device locale.
                    val normalized = StringHelpers.trim(code).toString().lowercase(Locale.ROOT)
                    var identifier = 0
                    if (normalized.length == 2) {
                        var allLetters = true
                        for (index in 0 until normalized.length) {
                            val ch = normalized[index]
                            // '{' is the character after 'z', so this rejects anything outside a
                            // to z. "u1" or "é" therefore give identifier 0.
                            if ('a' > ch || ch >= '{') {
                                allLetters = false
                                break
                            }
                        }
                        // "do" is a Java keyword and cannot be a resource name
                        if (allLetters && normalized != "do") {
                            identifier = context.resources.getIdentifier(normalized, "drawable", context.packageName)
                        }
                    }
                    remembered = identifier
                    composer.updateRememberedValue(remembered)
                }
                val drawableId = (remembered as Number).toInt()
                val emptyModifier = EmptyModifier.INSTANCE
                // Zero means either the code was not a valid name or getIdentifier found nothing.
                // Both cases take the fallback branch.
                if (drawableId != 0) {
                    composer.startReplaceGroup(-2018966386)
                    val painter = LayoutHelpers.painterResource(drawableId, 0, composer)
                    val sized = SizeModifiers.size(emptyModifier, size)
                    val circle = Shapes.CIRCLE
                    val clipped = ModifierExtras.clip(sized, circle)
                    UiHelpers.image(
                        painter,
                        null,
                        BorderHelpers.border(
                            1.0f,
                            (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).outline,
                            clipped,
                            circle
                        ),
                        null,
                        ContentScales.CROP,
                        0.0f,
                        composer,
                        24632,
                        104
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-2018657781)
                    val sized = SizeModifiers.size(emptyModifier, size)
                    val colorsKey = ColorLocals.LOCAL_COLORS
                    val background = UiHelpers.background(
                        sized,
                        (composer.consume(colorsKey) as AppColors).surface,
                        Shapes.CIRCLE
                    )
                    val boxPolicy = BoxHelpers.boxMeasurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, background)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(NodeSetters.MEASURE_POLICY, composer, boxPolicy)
                    NodeUpdates.update(NodeSetters.LOCAL_MAP, composer, localMap)
                    NodeUpdates.update(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHash)
                    NodeUpdates.markUpdated(composer)
                    NodeUpdates.update(NodeSetters.MODIFIER, composer, materialized)
                    // The icon gets defaults 4 (modifier omitted) and changed 48, which marks
                    // contentDescription's slot as static.
                    TintedIcon(
                        2131230962, null, null, (composer.consume(colorsKey) as AppColors).onSurfaceVariant,
                        size * 0.55f, composer, 48, 4
                    )
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
                actualModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CountryFlagRestart(code, actualModifier, size, changed)
            }
        }

        /**
         * Adding 0.5 before truncating rounds to nearest for positive values. For example, 10 dp
         * at density 2.75 gives 27.5 + 0.5 = 28 px.
         */
        @JvmStatic
        public fun dpToPx(activity: Activity, dp: Int): Int {
            return (dp * activity.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Converts the configuration's screen height in dp to pixels using the same rounding as
         * dpToPx.
         */
        @JvmStatic
        public fun screenHeightPx(activity: Activity): Int {
            return dpToPx(activity, activity.resources.configuration.screenHeightDp)
        }

        /**
         * Full-width outlined button with a minimum height of 48, a rounded 18 shape, an optional
         * leading icon and a label. Bits of defaults: 4 omits the modifier, 8 the enabled flag
         * (true), 0x10 the icon (none) and 0x20 the content colour (theme onSurface).
         */
        @JvmStatic
        public fun OutlinedActionButton(
            text: String,
            onClick: Action,
            modifier: UiModifier?,
            enabled: Boolean,
            iconRes: Int?,
            contentColor: Long,
            composer: AppComposer,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            var color = contentColor
            composer.startRestartGroup(-301590052)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(onClick)) 32 else 16
            }
            val modifierDefault = defaults and 4
            var actualModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                actualModifier = modifier
            } else if ((changed and 0x180) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composer.changed(modifier)) 256 else 128
            } else {
                actualModifier = modifier
            }
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedBoolean(isEnabled)) 2048 else 1024
            }
            val iconDefault = defaults and 0x10
            var actualIcon: Int?
            if (iconDefault != 0) {
                dirty = dirty or 0x6000
                actualIcon = iconRes
            } else if ((changed and 0x6000) == 0) {
                actualIcon = iconRes
                dirty = dirty or if (composer.changed(iconRes)) 16384 else 8192
            } else {
                actualIcon = iconRes
            }
            // An omitted colour is never compared, so its slot reads 65536 (same). The real value
            // is only known after the theme is read below.
            if ((0x30000 and changed) == 0) {
                val colorFlag: Int
                if ((defaults and 0x20) == 0 && composer.changedLong(color)) {
                    colorFlag = 131072
                } else {
                    colorFlag = 65536
                }
                dirty = dirty or colorFlag
            }
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                composer.startDefaults()
                val emptyModifier = EmptyModifier.INSTANCE
                // On a skipped defaults pass, a defaulted colour clears its slot (0x70000), so no
                // stale change bits reach the icon and the text.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        actualModifier = emptyModifier
                    }
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (iconDefault != 0) {
                        actualIcon = null
                    }
                    // The theme colour replaces the argument, and the slot is cleared because the
                    // caller's value no longer describes what is drawn.
                    if ((defaults and 0x20) != 0) {
                        color = (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).onSurface
                        dirty = dirty and 0x70000.inv()
                    }
                }
                composer.endDefaults()
                // Defaults 24 keeps isEnabled as resolved and gives role 0 with no long click.
                val clickable = pressableClickable(
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(actualModifier, 1.0f), 52.0f, 2),
                    onClick,
                    isEnabled,
                    Shapes.rounded(18.0f),
                    null,
                    composer,
                    24
                )
                val colorsKey = ColorLocals.LOCAL_COLORS
                val background = UiHelpers.background(
                    clickable,
                    (composer.consume(colorsKey) as AppColors).surface,
                    Shapes.rounded(18.0f)
                )
                // The border is added after the background and before the padding, so the padding
                // is inside the border.
                val padded = LayoutHelpers.paddingSymmetric(
                    BorderHelpers.border(
                        1.0f,
                        (composer.consume(colorsKey) as AppColors).outline,
                        background,
                        Shapes.rounded(18.0f)
                    ),
                    18.0f,
                    12.0f
                )
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(CENTER_ARRANGEMENT, verticalAlignment, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(NodeSetters.MEASURE_POLICY, composer, rowPolicy)
                NodeUpdates.update(NodeSetters.LOCAL_MAP, composer, localMap)
                NodeUpdates.update(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHash)
                NodeUpdates.markUpdated(composer)
                NodeUpdates.update(NodeSetters.MODIFIER, composer, materialized)
                if (actualIcon != null) {
                    composer.startReplaceGroup(-1522624773)
                    // The icon gets its slot from 0x6000 moved to 0xe (shift 12) and the colour
                    // slot from 0x70000 moved to 0x1c00 (shift 6), matching TintedIcon's iconRes
                    // and tint positions. Its contentDescription and size slots are marked static.
                    TintedIcon(
                        actualIcon, null, null, color, 20.0f, composer,
                        ((dirty shr 12) and 0xe) or 0x6030 or ((dirty shr 6) and 0x1c00), 4
                    )
                    ModifierExtras.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f))
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1522518102)
                    composer.endGroup(false)
                }
                val labelStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).label
                // text keeps slot 0, and the colour slot moves from 0x70000 to 0x380 (shift 9),
                // the renderer's colour position.
                TextRenderer.text(
                    text, null, color, 0L, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, labelStyle, composer,
                    (dirty and 0xe) or ((dirty shr 9) and 0x380), 0, 130042
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OutlinedActionButtonRestart(
                    text, onClick, actualModifier, isEnabled, actualIcon, color, changed, defaults
                )
            }
        }

        /**
         * Decodes pairs of hex digits into bytes in either case. For example, "0aFF" gives [10,
         * -1]. An odd length is rejected through Errors.illegalArgument, and null is returned.
         */
        @JvmStatic
        public fun hexToBytes(hex: String): ByteArray? {
            val length = hex.length
            if ((length and 1) == 0) {
                val bytes = ByteArray(length shr 1)
                var index = 0
                while (index < length) {
                    val byteIndex = index / 2
                    // The first digit of each pair is the high nibble. Adding the low digit and
                    // narrowing to Byte wraps values above 127 to negatives.
                    val high = Character.digit(hex[index], 16) shl 4
                    bytes[byteIndex] = (Character.digit(hex[index + 1], 16) + high).toByte()
                    index += 2
                }
                return bytes
            }
            Errors.illegalArgument("String must be of even-length")
            return null
        }

        /**
         * Fills list with every activity that can handle intent, and returns the system default
         * only when that default's activity name is among those candidates. Otherwise it returns
         * null.
         */
        @JvmStatic
        public fun resolveDefaultBrowser(intent: Intent, list: ArrayList<ResolveInfo>, context: Context): ResolveInfo? {
            var info: ResolveInfo? = null
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    return null
                }
                val candidates: List<ResolveInfo>? =
                    packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                val defaultInfo: ResolveInfo? = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // The default is compared by activity name only, so a match confirms the default
                // is one of the listed handlers.
                if (candidates != null && defaultInfo != null) {
                    for (index in 0 until candidates.size) {
                        val candidate = candidates[index]
                        if (defaultInfo.activityInfo.name == candidate.activityInfo.name) {
                            info = defaultInfo
                            break
                        }
                    }
                }
                list.addAll(candidates!!)
                return info
            } catch (e: Throwable) {
                Services.INSTANCE.errorReporter.report("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", e)
                return info
            }
        }

        /**
         * Full-width band, at least 420 tall, that fades from a translucent shadow colour to
         * transparent. The modifier argument is never compared and never applied.
         */
        @JvmStatic
        public fun TopGradient(modifier: UiModifier?, composer: AppComposer, changed: Int) {
            var actualModifier = modifier
            composer.startRestartGroup(-1635273451)
            val dirty = changed or 6
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val baseColor: Long
                val alpha: Float
                // The shadow colour is the same in both themes. Only its alpha changes: 0.3 on
                // dark, 0.16 on light.
                if ((composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).isDark) {
                    baseColor = GradientColors.SHADOW_COLOR
                    alpha = 0.3f
                } else {
                    baseColor = GradientColors.SHADOW_COLOR
                    alpha = 0.16f
                }
                val topColor = ColorValue.withAlpha(alpha, baseColor)
                val emptyModifier = EmptyModifier.INSTANCE
                val sized = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 420.0f, 2)
                val stops = arrayOfNulls<ColorValue>(2)
                stops[0] = ColorValue(topColor)
                val transparent = ColorValue.TRANSPARENT
                stops[1] = ColorValue(transparent)
                val colors = MiscHelpers.listOf(stops)
                BoxHelpers.box(
                    UiHelpers.backgroundBrush(
                        sized,
                        LinearGradientBrush(colors, null, 9205357640488583168L, 900.0f),
                        null,
                        6
                    ),
                    composer,
                    0
                )
                actualModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierOnlyRestart(actualModifier, changed, 1)
            }
        }

        /**
         * Copies intent and pins it to the package and activity of info, so it starts exactly that
         * handler.
         */
        @JvmStatic
        public fun intentForResolveInfo(intent: Intent, info: ResolveInfo): Intent {
            val result = Intent(intent)
            val activityInfo: ActivityInfo = info.activityInfo
            result.setClassName(activityInfo.packageName, activityInfo.name)
            return result
        }

        /**
         * Rounds to the nearest dp. For example, 84 px at density 2.0 gives 42.
         */
        @JvmStatic
        public fun pxToDp(px: Double, metrics: DisplayMetrics): Long {
            return Math.round(px / metrics.density)
        }

        /**
         * Full-width gradient button with a minimum height of 56, fading to 45% alpha when
         * disabled. While loading it shows a spinner in place of the icon and label. Bits of
         * defaults: 8 omits enabled (true), 0x10 loading (false) and 0x20 the icon (none). Slot 2
         * is marked static.
         */
        @JvmStatic
        public fun GradientButton(
            text: String,
            onClick: Action,
            modifier: UiModifier?,
            enabled: Boolean,
            loading: Boolean,
            iconRes: Int?,
            composer: AppComposer,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            var isLoading = loading
            composer.startRestartGroup(-173480166)
            var base: Int
            if ((changed and 6) == 0) {
                base = (if (composer.changed(text)) 4 else 2) or changed
            } else {
                base = changed
            }
            if ((changed and 0x30) == 0) {
                base = base or if (composer.changedInstance(onClick)) 32 else 16
            }
            // The modifier slot is always marked static, and enabledDefault also marks its own
            // slot, so together that is 0xd80.
            var dirty = base or 0x180
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = base or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedBoolean(isEnabled)) 2048 else 1024
            }
            val loadingDefault = defaults and 0x10
            if (loadingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedBoolean(isLoading)) 16384 else 8192
            }
            val iconDefault = defaults and 0x20
            var actualIcon: Int?
            if (iconDefault != 0) {
                dirty = dirty or 0x30000
                actualIcon = iconRes
            } else if ((0x30000 and changed) == 0) {
                actualIcon = iconRes
                dirty = dirty or if (composer.changed(iconRes)) 131072 else 65536
            } else {
                actualIcon = iconRes
            }
            val actualModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                if (loadingDefault != 0) {
                    isLoading = false
                }
                if (iconDefault != 0) {
                    actualIcon = null
                }
                // The alpha animates on every change of enabled instead of jumping between 1.0 and
                // 0.45.
                val alpha = FloatAnimations.animateFloat(if (isEnabled) 1.0f else 0.45f, null, "btnAlpha", composer, 3072, 22)
                val emptyModifier = EmptyModifier.INSTANCE
                val sized = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 56.0f, 2)
                val alphaChanged = composer.changed(alpha)
                var layerBlock = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // Rebuilt when the alpha state object changes, so the layer always reads the
                // current animation.
                if (alphaChanged || layerBlock === empty) {
                    layerBlock = AnimatedLayerBlock(alpha, 0)
                    composer.updateRememberedValue(layerBlock)
                }
                val faded = MiscHelpers.graphicsLayer(sized, layerBlock as ValueCallback)
                // The loading slot reading 16384, or the onClick slot reading 32, means a changed
                // input. The remembered click action is then rebuilt with the new loading flag and
                // callback.
                val clickInputsChanged =
                    (if ((dirty and 0xe000) == 16384) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
                var clickAction = composer.rememberedValue()
                if (clickInputsChanged != 0 || clickAction === empty) {
                    clickAction = GuardedClick(isLoading, onClick, 0)
                    composer.updateRememberedValue(clickAction)
                }
                // The press scale goes inside the gradient background, so the gradient and the
                // content shrink together, and the padding is applied last.
                val padded = LayoutHelpers.paddingSymmetric(
                    UiHelpers.backgroundBrush(
                        pressableClickable(faded, clickAction as Action, isEnabled, Shapes.rounded(18.0f), null, composer, 24),
                        GradientColors.accentBrush(),
                        Shapes.rounded(18.0f),
                        4
                    ),
                    20.0f,
                    14.0f
                )
                val boxPolicy = BoxHelpers.boxMeasurePolicy(Alignments.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                val measurePolicySetter: NodeSetter = NodeSetters.MEASURE_POLICY
                NodeUpdates.update(measurePolicySetter, composer, boxPolicy)
                val localMapSetter: NodeSetter = NodeSetters.LOCAL_MAP
                NodeUpdates.update(localMapSetter, composer, localMap)
                val keyHashSetter: NodeSetter = NodeSetters.COMPOSITE_KEY_HASH
                NodeUpdates.update(keyHashSetter, composer, keyHash)
                NodeUpdates.markUpdated(composer)
                val modifierSetter: NodeSetter = NodeSetters.MODIFIER
                NodeUpdates.update(modifierSetter, composer, materialized)
                // The loading and content branches open different replace groups, so switching
                // between them swaps whole subtrees.
                if (isLoading) {
                    composer.startReplaceGroup(-641983468)
                    val spinnerColor = (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).onPrimary
                    ProgressIndicators.circular(
                        SizeModifiers.size(emptyModifier, 22.0f), spinnerColor, 2.5f, 0L, 0, 0.0f, composer, 390, 56
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-641834017)
                    val verticalAlignment = Alignments.centerVertically
                    val rowPolicy = RowPolicies.rowMeasurePolicy(CENTER_ARRANGEMENT, verticalAlignment, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(measurePolicySetter, composer, rowPolicy)
                    NodeUpdates.update(localMapSetter, composer, rowLocalMap)
                    // This nested row sets its key hash through applyHash rather than a plain
                    // update, with the same setter.
                    NodeHashHelpers.applyHash(rowKeyHash, composer, keyHashSetter, composer)
                    NodeUpdates.update(modifierSetter, composer, rowModifier)
                    if (actualIcon != null) {
                        composer.startReplaceGroup(1044136196)
                        // The icon slot moves from 0x70000 to 0xe (shift 15) to become
                        // TintedIcon's iconRes slot.
                        TintedIcon(
                            actualIcon, null, null, (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).onPrimary,
                            20.0f, composer, ((dirty shr 15) and 0xe) or 0x6030, 4
                        )
                        ModifierExtras.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f))
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1044280346)
                        composer.endGroup(false)
                    }
                    val labelStyle = TextStyleSpec.copyStyle(
                        (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).label,
                        0L, UnitHelpers.sp(16), null, null, 0L, 0, 0L, null, 16777213
                    )
                    TextRenderer.text(
                        text, null, (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).onPrimary, 0L, 0L,
                        TextAlignValue(3), 0L, 0, false, 0, 0, labelStyle, composer, dirty and 0xe, 0, 130042
                    )
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                actualModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
                actualModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = GradientButtonRestart(
                    text, onClick, actualModifier, isEnabled, isLoading, actualIcon, changed, defaults
                )
            }
        }

        /**
         * Small capitalised label in the overline style with extra letter spacing, on an accent
         * gradient with rounded 8 corners. It is drawn in onPrimary, and the caller's modifier
         * sits under the background.
         */
        @JvmStatic
        public fun Badge(text: String, modifier: UiModifier, composer: AppComposer, changed: Int) {
            composer.startRestartGroup(1893443234)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or if (composer.changed(text)) 4 else 2
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            // With only text and modifier as slots, the skip test reduces to mask 0x13 against 18.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val style = TextStyleSpec.copyStyle(
                    (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).overline,
                    0L, 0L, FontWeights.EMPHASIS, null, UnitHelpers.spOf(0.4), 0, 0L, null, 16777083
                )
                val color = (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).onPrimary
                TextRenderer.text(
                    text,
                    LayoutHelpers.paddingSymmetric(
                        UiHelpers.backgroundBrush(modifier, GradientColors.accentBrush(), Shapes.rounded(8.0f), 4),
                        8.0f,
                        3.0f
                    ),
                    color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty and 0xe, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextModifierRestart(text, modifier, changed, 2)
            }
        }

        /**
         * Horizontal line one unit high, filling the width after a start inset of 58 and drawn in
         * the theme outline colour. Bit 1 of defaults omits the modifier.
         */
        @JvmStatic
        public fun ListDivider(modifier: UiModifier?, composer: AppComposer, changed: Int, defaults: Int) {
            var actualModifier = modifier
            composer.startRestartGroup(946686312)
            val modifierDefault = defaults and 1
            val dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE
                }
                BoxHelpers.box(
                    UiHelpers.background(
                        SizeModifiers.heightBounds(
                            LayoutHelpers.paddingEach(
                                SizeModifiers.fillMaxWidth(actualModifier, 1.0f), 58.0f, 0.0f, 0.0f, 0.0f, 14
                            ),
                            1.0f,
                            1.0f
                        ),
                        (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).outline,
                        ThemeAccess.RECTANGLE
                    ),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListDividerRestart(actualModifier, changed, defaults)
            }
        }

        /**
         * Circular button of size 42 with a surface-variant fill, an outline border and a centred
         * icon of size 20. Bit 0x10 of defaults omits the tint and uses the theme onSurface.
         */
        @JvmStatic
        public fun RoundIconButton(
            iconRes: Int,
            contentDescription: String?,
            onClick: Action,
            modifier: UiModifier?,
            tint: Long,
            composer: AppComposer,
            changed: Int,
            defaults: Int
        ) {
            var actualTint = tint
            composer.startRestartGroup(-1225399550)
            var base: Int
            if ((changed and 6) == 0) {
                base = (if (composer.changedInt(iconRes)) 4 else 2) or changed
            } else {
                base = changed
            }
            if ((changed and 0x30) == 0) {
                base = base or if (composer.changed(contentDescription)) 32 else 16
            }
            // The modifier slot is always marked static (0xc00), so only icon, description,
            // onClick and tint can make the body run.
            var dirty = (if ((changed and 0x180) == 0) base or (if (composer.changedInstance(onClick)) 256 else 128) else base) or 0xc00
            if ((changed and 0x6000) == 0) {
                val tintFlag: Int
                if ((defaults and 0x10) == 0 && composer.changedLong(actualTint)) {
                    tintFlag = 16384
                } else {
                    tintFlag = 8192
                }
                dirty = dirty or tintFlag
            }
            val actualModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    actualModifier = modifier
                } else {
                    // On a non-skipped defaults pass the modifier is always EmptyModifier. A
                    // defaulted tint comes from the theme and clears its slot.
                    val tintDefault = defaults and 0x10
                    actualModifier = EmptyModifier.INSTANCE
                    if (tintDefault != 0) {
                        actualTint = (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).onSurface
                        dirty = dirty and 0xe000.inv()
                    }
                }
                composer.endDefaults()
                val sized = SizeModifiers.size(actualModifier, 42.0f)
                val circle = Shapes.CIRCLE
                val shifted = dirty shr 3
                // Defaults 26 forces enabled to true, so the enabled=false passed here has no
                // effect.
                val clickable = pressableClickable(sized, onClick, false, circle, null, composer, 26)
                val colorsKey = ColorLocals.LOCAL_COLORS
                val background = UiHelpers.background(clickable, (composer.consume(colorsKey) as AppColors).surfaceVariant, circle)
                val bordered = BorderHelpers.border(1.0f, (composer.consume(colorsKey) as AppColors).outline, background, circle)
                val boxPolicy = BoxHelpers.boxMeasurePolicy(Alignments.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, bordered)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(NodeSetters.MEASURE_POLICY, composer, boxPolicy)
                NodeUpdates.update(NodeSetters.LOCAL_MAP, composer, localMap)
                NodeUpdates.update(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHash)
                NodeUpdates.markUpdated(composer)
                NodeUpdates.update(NodeSetters.MODIFIER, composer, materialized)
                // TintedIcon gets the icon and description slots unshifted and the tint slot moved
                // from 0xe000 to 0x1c00 by the shift of 3 above. Its size slot is marked static.
                TintedIcon(
                    iconRes, contentDescription, null, actualTint, 20.0f, composer,
                    (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (shifted and 0x1c00), 4
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
                actualModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RoundIconButtonRestart(
                    iconRes, contentDescription, onClick, actualModifier, actualTint, changed, defaults
                )
            }
        }

        /**
         * Allocates a bitmap of the given size in sRGB. The configuration comes from the
         * isScrolling value through toBitmapConfig.
         */
        @JvmStatic
        public fun createBitmap(
            pageWidth: Int,
            pageHeight: Int,
            isScrolling: Int
        ): BitmapImage {
            val colorSpace = ColorSpaceSet.SRGB
            val config = InteractionModifiers.toBitmapConfig(isScrolling)
            val bitmap: Bitmap
            if (Build.VERSION.SDK_INT >= 26) {
                bitmap = BitmapApi26.create(
                    pageWidth,
                    pageHeight,
                    InteractionModifiers.toBitmapConfig(isScrolling),
                    ColorSpaceConverter.toAndroidColorSpace(colorSpace)
                )
            } else {
                // Before SDK 26 no colour space can be given, so the legacy factory is used and
                // alpha is switched on explicitly.
                bitmap = Bitmap.createBitmap(null as DisplayMetrics?, pageWidth, pageHeight, config)
                bitmap.setHasAlpha(true)
            }
            return BitmapImage(bitmap)
        }

        /**
         * Settings list row: a tinted icon in a rounded accent box, then title and optional
         * subtitle in a weighted column, then the trailing slot. With no trailing slot, a
         * clickable row shows a chevron icon instead. Bits of defaults: 4 modifier, 8 subtitle,
         * 0x10 tint (accent), 0x20 title colour (onSurface), 0x40 onClick and 0x80 trailing.
         */
        @JvmStatic
        public fun SettingsRow(
            iconRes: Int,
            title: String,
            modifier: UiModifier?,
            subtitle: String?,
            iconTint: Long,
            titleColor: Long,
            onClick: Action?,
            trailing: SlotContent?,
            composer: AppComposer,
            changed: Int,
            defaults: Int
        ) {
            var tint = iconTint
            var textColor = titleColor
            composer.startRestartGroup(-1687619993)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInt(iconRes)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(title)) 32 else 16
            }
            val modifierDefault = defaults and 4
            var actualModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                actualModifier = modifier
            } else if ((changed and 0x180) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composer.changed(modifier)) 256 else 128
            } else {
                actualModifier = modifier
            }
            val subtitleDefault = defaults and 8
            var actualSubtitle: String?
            if (subtitleDefault != 0) {
                dirty = dirty or 0xc00
                actualSubtitle = subtitle
            } else if ((changed and 0xc00) == 0) {
                actualSubtitle = subtitle
                dirty = dirty or if (composer.changed(subtitle)) 2048 else 1024
            } else {
                actualSubtitle = subtitle
            }
            if ((changed and 0x6000) == 0) {
                val tintFlag: Int
                if ((defaults and 0x10) == 0 && composer.changedLong(tint)) {
                    tintFlag = 16384
                } else {
                    tintFlag = 8192
                }
                dirty = dirty or tintFlag
            }
            if ((0x30000 and changed) == 0) {
                val colorFlag: Int
                if ((defaults and 0x20) == 0 && composer.changedLong(textColor)) {
                    colorFlag = 131072
                } else {
                    colorFlag = 65536
                }
                dirty = dirty or colorFlag
            }
            // onClick is slot 6 (0x180000) and trailing is slot 7 (0xc00000). Both follow the same
            // omitted, compare or keep logic as the lower slots.
            val onClickDefault = defaults and 0x40
            var actualOnClick: Action?
            if (onClickDefault != 0) {
                dirty = dirty or 0x180000
                actualOnClick = onClick
            } else if ((0x180000 and changed) == 0) {
                actualOnClick = onClick
                dirty = dirty or if (composer.changedInstance(onClick)) 1048576 else 524288
            } else {
                actualOnClick = onClick
            }
            val trailingDefault = defaults and 0x80
            if (trailingDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or if (composer.changedInstance(trailing)) 8388608 else 4194304
            }
            var actualTrailing: SlotContent?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
                composer.startDefaults()
                val emptyModifier = EmptyModifier.INSTANCE
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    // Skipped defaults clear the tint and colour slots whenever those arguments
                    // were defaulted, the same way the resolve branch does.
                    dirty = if ((defaults and 0x20) != 0) dirty and 0x70000.inv() else dirty
                    actualTrailing = trailing
                } else {
                    if (modifierDefault != 0) {
                        actualModifier = emptyModifier
                    }
                    // trailing is cleared first and restored below only when not omitted. An
                    // omitted slot therefore stays null, and the chevron logic applies.
                    actualTrailing = null
                    if (subtitleDefault != 0) {
                        actualSubtitle = null
                    }
                    if ((defaults and 0x10) != 0) {
                        tint = (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).accent
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        textColor = (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).onSurface
                        dirty = dirty and 0x70000.inv()
                    }
                    if (onClickDefault != 0) {
                        actualOnClick = null
                    }
                    if (trailingDefault == 0) {
                        actualTrailing = trailing
                    }
                }
                composer.endDefaults()
                var rowModifier = SizeModifiers.fillMaxWidth(actualModifier, 1.0f)
                // The press effect is added only for a clickable row. Both branches open a replace
                // group, so gaining or losing onClick stays aligned.
                if (actualOnClick != null) {
                    composer.startReplaceGroup(1694836364)
                    rowModifier = pressableClickable(rowModifier, actualOnClick, false, Shapes.rounded(14.0f), null, composer, 26)
                } else {
                    composer.startReplaceGroup(1000386043)
                }
                composer.endGroup(false)
                val padded = LayoutHelpers.paddingSymmetric(rowModifier, 6.0f, 10.0f)
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(ROW_ARRANGEMENT, verticalAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                val measurePolicySetter: NodeSetter = NodeSetters.MEASURE_POLICY
                NodeUpdates.update(measurePolicySetter, composer, rowPolicy)
                val localMapSetter: NodeSetter = NodeSetters.LOCAL_MAP
                NodeUpdates.update(localMapSetter, composer, localMap)
                val keyHashSetter: NodeSetter = NodeSetters.COMPOSITE_KEY_HASH
                NodeUpdates.update(keyHashSetter, composer, keyHash)
                NodeUpdates.markUpdated(composer)
                val modifierSetter: NodeSetter = NodeSetters.MODIFIER
                NodeUpdates.update(modifierSetter, composer, materialized)
                // Icon container of size 38 with rounded 12 corners and accent-container fill.
                // TintedIcon sits centred inside.
                val iconBoxModifier = SizeModifiers.size(emptyModifier, 38.0f)
                val colorsKey = ColorLocals.LOCAL_COLORS
                val iconBackground = UiHelpers.background(
                    iconBoxModifier,
                    (composer.consume(colorsKey) as AppColors).accentContainer,
                    Shapes.rounded(12.0f)
                )
                val boxPolicy = BoxHelpers.boxMeasurePolicy(Alignments.center, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composer, iconBackground)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(measurePolicySetter, composer, boxPolicy)
                NodeUpdates.update(localMapSetter, composer, boxLocalMap)
                NodeHashHelpers.applyHash(boxKeyHash, composer, keyHashSetter, composer)
                NodeUpdates.update(modifierSetter, composer, boxModifier)
                // Shifting right by 3 moves title (0x70) to 0xe and tint (0xe000) to 0x1c00, the
                // text and tint positions expected by the calls below.
                val shifted = dirty shr 3
                TintedIcon(iconRes, null, null, tint, 20.0f, composer, (dirty and 0xe) or 0x6030 or (shifted and 0x1c00), 4)
                composer.endGroup(true)
                ModifierExtras.spacer(composer, SizeModifiers.width(emptyModifier, 14.0f))
                val weighted = RowScopeImpl.weightFill(emptyModifier)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(COLUMN_ARRANGEMENT, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, weighted)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(measurePolicySetter, composer, columnPolicy)
                NodeUpdates.update(localMapSetter, composer, columnLocalMap)
                NodeHashHelpers.applyHash(columnKeyHash, composer, keyHashSetter, composer)
                NodeUpdates.update(modifierSetter, composer, columnModifier)
                val typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY
                val titleStyle = TextStyleSpec.copyStyle(
                    (composer.consume(typographyKey) as TypographySet).body,
                    0L, UnitHelpers.sp(15), null, null, 0L, 0, 0L, null, 16777213
                )
                val shiftedByNine = dirty shr 9
                // Title size is fixed at 15 sp. Its colour slot 0x70000 moves to 0x380 through the
                // shift of 9.
                TextRenderer.text(
                    title, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    (shifted and 0xe) or (shiftedByNine and 0x380), 0, 131066
                )
                if (actualSubtitle != null) {
                    composer.startReplaceGroup(1149721150)
                    val captionStyle = (composer.consume(typographyKey) as TypographySet).caption
                    TextRenderer.text(
                        actualSubtitle, null, (composer.consume(colorsKey) as AppColors).onSurfaceVariant, 0L, 0L, null,
                        0L, 2, false, 3, 0, captionStyle, composer, shiftedByNine and 0xe, 24960, 110586
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1149860929)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                // A trailing slot always wins over the chevron. The chevron only marks a clickable
                // row that has nothing else at its end.
                if (actualTrailing != null) {
                    composer.startReplaceGroup(912981675)
                    ModifierExtras.spacer(composer, SizeModifiers.width(emptyModifier, 10.0f))
                    // Shifting trailing's slot (0xe00000) right by 18 lands it at 0x70, after the
                    // static row-scope receiver.
                    actualTrailing.invokeScoped(RowScopeImpl.INSTANCE, composer, ((dirty shr 18) and 0x70) or 6)
                    composer.endGroup(false)
                } else if (actualOnClick != null) {
                    composer.startReplaceGroup(913084533)
                    TintedIcon(2131230958, null, null, (composer.consume(colorsKey) as AppColors).mutedText, 18.0f, composer, 24624, 4)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(913178711)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
                actualTrailing = trailing
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SettingsRowRestart(
                    iconRes, title, actualModifier, actualSubtitle, tint, textColor, actualOnClick, actualTrailing,
                    changed, defaults
                )
            }
        }

        /**
         * Rounded pill with symmetric padding of 9 and 4, holding an optional coloured dot of size
         * 7 before single-line small text. Bits of defaults: 2 modifier, 4 text colour (accent), 8
         * background (accent container) and 0x10 dot (none).
         */
        @JvmStatic
        public fun Pill(
            text: String,
            modifier: UiModifier?,
            textColor: Long,
            backgroundColor: Long,
            dotColor: ColorValue?,
            composer: AppComposer,
            changed: Int,
            defaults: Int
        ) {
            var actualTextColor = textColor
            var actualBackground = backgroundColor
            composer.startRestartGroup(-1543807475)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var actualModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                actualModifier = modifier
            } else if ((changed and 0x30) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            } else {
                actualModifier = modifier
            }
            if ((changed and 0x180) == 0) {
                val textFlag: Int
                if ((defaults and 4) == 0 && composer.changedLong(actualTextColor)) {
                    textFlag = 256
                } else {
                    textFlag = 128
                }
                dirty = dirty or textFlag
            }
            if ((changed and 0xc00) == 0) {
                val backgroundFlag: Int
                if ((defaults and 8) == 0 && composer.changedLong(actualBackground)) {
                    backgroundFlag = 2048
                } else {
                    backgroundFlag = 1024
                }
                dirty = dirty or backgroundFlag
            }
            val dotDefault = defaults and 0x10
            var actualDot: ColorValue?
            if (dotDefault != 0) {
                dirty = dirty or 0x6000
                actualDot = dotColor
            } else if ((changed and 0x6000) == 0) {
                actualDot = dotColor
                dirty = dirty or if (composer.changed(dotColor)) 16384 else 8192
            } else {
                actualDot = dotColor
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                val emptyModifier = EmptyModifier.INSTANCE
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        actualModifier = emptyModifier
                    }
                    // Theme colours replace defaulted ones, and their slots are cleared so stale
                    // change bits from the argument are not passed on.
                    if ((defaults and 4) != 0) {
                        actualTextColor = (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).accent
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        actualBackground = (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).accentContainer
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (dotDefault != 0) {
                        actualDot = null
                    }
                }
                composer.endDefaults()
                val circle = Shapes.CIRCLE
                val padded = LayoutHelpers.paddingSymmetric(
                    UiHelpers.background(actualModifier, actualBackground, circle), 9.0f, 4.0f
                )
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(ROW_ARRANGEMENT, verticalAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(NodeSetters.MEASURE_POLICY, composer, rowPolicy)
                NodeUpdates.update(NodeSetters.LOCAL_MAP, composer, localMap)
                NodeUpdates.update(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHash)
                NodeUpdates.markUpdated(composer)
                NodeUpdates.update(NodeSetters.MODIFIER, composer, materialized)
                // The dot and its 6-wide spacer appear only with a dot colour. The replace groups
                // keep toggling the dot aligned.
                if (actualDot != null) {
                    composer.startReplaceGroup(425658587)
                    BoxHelpers.box(
                        UiHelpers.background(SizeModifiers.size(emptyModifier, 7.0f), actualDot.value, circle),
                        composer,
                        0
                    )
                    ModifierExtras.spacer(composer, SizeModifiers.width(emptyModifier, 6.0f))
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(425771985)
                    composer.endGroup(false)
                }
                // The mask 0x38e keeps the text slot (0xe) and the text colour slot (0x380), which
                // sit at the same positions in the renderer's parameters.
                TextRenderer.text(
                    text, null, actualTextColor, 0L, 0L, null, 0L, 0, false, 1, 0,
                    (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).small,
                    composer, dirty and 0x38e, 24576, 114682
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PillRestart(text, actualModifier, actualTextColor, actualBackground, actualDot, changed, defaults)
            }
        }

        // Supplies both owners when neither is provided by the surrounding composition.
        @JvmStatic
        public fun FallbackOwnersHost(modifier: UiModifier, content: ComposableContent, composer: AppComposer, changed: Int) {
            composer.startRestartGroup(790527681)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 32 else 16
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Holds a nullable value that starts as null. The remembered setter writes to it
                // and is handed to the dispatcher as its back action.
                var remembered = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (remembered === empty) {
                    remembered = androidx.compose.runtime.mutableStateOf(null, Alignments.statePolicy)
                    composer.updateRememberedValue(remembered)
                }
                val state = remembered as MutableStateHolder
                var setter = composer.rememberedValue()
                // The setter is remembered right after the state, so both keep fixed slots and the
                // same instances across recompositions.
                if (setter === empty) {
                    setter = StateSetterAction(state, 19)
                    composer.updateRememberedValue(setter)
                }
                val providedValues = arrayOfNulls<ProvidedLocal>(2)
                val onBack = setter as Action
                val defaultOwner = OwnerHelpers.DEFAULT
                // A state owner and a dispatcher are created and remembered here, then provided
                // together as the two locals. Content below sees both even though neither was
                // supplied from above.
                val stateOwner = OwnerFactory.rememberOwner(CoroutineHelpers.DEFAULT_SPEC, composer, 6)
                val dispatcher = DispatcherHelpers.rememberDispatcher(onBack, composer, 2)
                providedValues[0] = OwnerLocals.LOCAL_DISPATCHER_OWNER.provides(dispatcher)
                providedValues[1] = OwnerLocals.LOCAL_STATE_OWNER.provides(stateOwner)
                // The content lambda is wrapped with a fixed key, so it keeps its identity, and it
                // receives the state, the owner and the back action along with modifier and
                // content.
                InteractionModifiers.provideLocals(
                    providedValues,
                    UiHelpers.composableLambda(
                        1070596993,
                        OwnersContent(modifier, state, content, stateOwner, onBack, 1),
                        composer
                    ),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HostRestart(modifier, content, changed, 4)
            }
        }

        /**
         * Hosts content where both owner locals exist. When both are already provided, content
         * goes straight into a box. When only one is missing, that one is supplied. When both are
         * missing, FallbackOwnersHost supplies both.
         */
        @JvmStatic
        public fun OwnersHost(modifier: UiModifier, content: ComposableContent, composer: AppComposer, changed: Int) {
            composer.startRestartGroup(155925518)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 32 else 16
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val hasStateOwner: Int
                if (composer.consume(OwnerLocals.LOCAL_STATE_OWNER) != null) {
                    hasStateOwner = 1
                } else {
                    hasStateOwner = 0
                }
                val hasDispatcherOwner: Int
                if (composer.consume(OwnerLocals.LOCAL_DISPATCHER_OWNER) != null) {
                    hasDispatcherOwner = 1
                } else {
                    hasDispatcherOwner = 0
                }
                // The four branches open distinct replace groups, so a change in which owners are
                // present replaces the subtree instead of reusing mismatched slots.
                if (hasStateOwner != 0 && hasDispatcherOwner != 0) {
                    composer.startReplaceGroup(-1977187922)
                    val boxPolicy = BoxHelpers.boxMeasurePolicy(Alignments.topStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(NodeSetters.MEASURE_POLICY, composer, boxPolicy)
                    NodeUpdates.update(NodeSetters.LOCAL_MAP, composer, localMap)
                    NodeUpdates.update(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHash)
                    NodeUpdates.markUpdated(composer)
                    NodeUpdates.update(NodeSetters.MODIFIER, composer, materialized)
                    // content's slot (0x70) moves to 0xe, its first parameter position.
                    content.invokeContent(composer, (dirty shr 3) and 0xe)
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else if (hasStateOwner != 0) {
                    composer.startReplaceGroup(-1976997706)
                    // The mask 0x7e forwards the modifier and content slots unchanged to the
                    // helper.
                    DispatcherHelpers.provideMissingDispatcher(modifier, content, composer, dirty and 0x7e)
                    composer.endGroup(false)
                } else if (hasDispatcherOwner != 0) {
                    composer.startReplaceGroup(-1976846922)
                    OwnerHelpers.provideMissingStateOwner(modifier, content, composer, dirty and 0x7e)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1976716505)
                    FallbackOwnersHost(modifier, content, composer, dirty and 0x7e)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HostRestart(modifier, content, changed, 3)
            }
        }

        /**
         * Section header that uppercases text with Locale.ROOT, so the result does not depend on
         * device locale rules such as Turkish dotted i. It draws in the overline style and muted
         * colour, padded 4 at the start and 8 above and below. Bit 2 of defaults omits the
         * modifier.
         */
        @JvmStatic
        public fun SectionHeader(text: String, modifier: UiModifier?, composer: AppComposer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-1100412324)
            // The text slot is always compared here, even when the caller already determined it.
            var dirty = changed or if (composer.changed(text)) 4 else 2
            val modifierDefault = defaults and 2
            var actualModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                actualModifier = modifier
            } else if ((changed and 0x30) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            } else {
                actualModifier = modifier
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE
                }
                val upper = text.uppercase(Locale.ROOT)
                val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).overline
                val color = (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).mutedText
                TextRenderer.text(
                    upper, LayoutHelpers.paddingEach(actualModifier, 4.0f, 8.0f, 0.0f, 8.0f, 4), color, 0L, 0L, null,
                    0L, 0, false, 0, 0, style, composer, 0, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SectionHeaderRestart(text, actualModifier, changed, defaults)
            }
        }

        /**
         * Remembers a NodeHostState once and hands it, with EmptyModifier and block, to
         * NodeHostLayout. The modifier argument is not applied.
         */
        @JvmStatic
        public fun NodeHost(modifier: UiModifier?, block: TwoArgBlock, composer: AppComposer, changed: Int) {
            var actualModifier = modifier
            composer.startRestartGroup(-1298353104)
            val dirty = changed or 6 or if (composer.changedInstance(block)) 32 else 16
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var remembered = composer.rememberedValue()
                if (remembered === ComposerConstants.EMPTY) {
                    remembered = NodeHostState(NodeFactories.DEFAULT)
                    composer.updateRememberedValue(remembered)
                }
                val state = remembered as NodeHostState
                val emptyModifier = EmptyModifier.INSTANCE
                // Shifting left by 3 moves modifier and block into slots 1 and 2 (0x3f0) of
                // NodeHostLayout, after its state slot.
                NodeHostLayout(state, emptyModifier, block, composer, (dirty shl 3) and 0x3f0)
                actualModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierBlockRestart(actualModifier, block, changed, 1)
            }
        }

        /**
         * Emits one node whose setters receive the state, a remembered composition context, the
         * content block, the locals, the modifier and the key hash. After composition a side
         * effect runs the remembered release action.
         */
        @JvmStatic
        public fun NodeHostLayout(
            state: NodeHostState,
            modifier: UiModifier,
            block: TwoArgBlock,
            composer: AppComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-511989831)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(block)) 256 else 128
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val keyHash = composer.compoundKeyHash.hashCode()
                val context: androidx.compose.runtime.CompositionContext =
                    CompositionHelpers.rememberCompositionContext(composer)
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val localMap = composer.currentCompositionLocalMap()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                // The three state-specific setters run before the shared ones, so the node has its
                // state, context and content before locals, modifier and key hash are applied.
                NodeUpdates.update(state.stateSetter, composer, state)
                NodeUpdates.update(state.contextSetter, composer, context)
                NodeUpdates.update(state.contentSetter, composer, block)
                NodeUpdates.update(NodeSetters.LOCAL_MAP, composer, localMap)
                NodeUpdates.markUpdated(composer)
                NodeUpdates.update(NodeSetters.MODIFIER, composer, materialized)
                NodeUpdates.update(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHash)
                composer.endGroup(true)
                // The release action is rebuilt only when state changes, and it is scheduled only
                // on passes that are not skipping.
                if (!composer.isSkipping()) {
                    composer.startReplaceGroup(-1259245908)
                    val stateChanged = composer.changedInstance(state)
                    var release = composer.rememberedValue()
                    if (stateChanged || release === ComposerConstants.EMPTY) {
                        release = NodeHostRelease(0, state)
                        composer.updateRememberedValue(release)
                    }
                    EffectHelpers.sideEffect(release as Action, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1259187287)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NodeHostRestart(state, modifier, block, changed, 16)
            }
        }

        /**
         * Settings row ending in a switch. Tapping the row or the switch calls onCheckedChange.
         * The modifier is never compared (slot 4 is static) and never applied.
         */
        @JvmStatic
        public fun SwitchRow(
            iconRes: Int,
            title: String,
            checked: Boolean,
            onCheckedChange: ValueCallback,
            modifier: UiModifier?,
            subtitle: String?,
            composer: AppComposer,
            changed: Int
        ) {
            composer.startRestartGroup(498293186)
            val dirty = changed or (if (composer.changedInt(iconRes)) 4 else 2) or
                    (if (composer.changed(title)) 32 else 16) or
                    (if (composer.changedBoolean(checked)) 256 else 128) or
                    (if (composer.changedInstance(onCheckedChange)) 2048 else 1024) or
                    0x6000 or
                    (if (composer.changed(subtitle)) 131072 else 65536)
            val actualModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // The remembered row click is rebuilt when the callback slot reads 2048 or the
                // checked slot reads 256. Otherwise the remembered action stays in use.
                val inputsChanged = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0x380) != 256) 0 else 1)
                var toggle = composer.rememberedValue()
                if (inputsChanged != 0 || toggle === ComposerConstants.EMPTY) {
                    toggle = ToggleAction(onCheckedChange, checked, 0)
                    composer.updateRememberedValue(toggle)
                }
                val onClick = toggle as Action
                // The switch lambda keeps a fixed key, so it keeps its identity across
                // recompositions.
                val trailing = UiHelpers.composableLambda(444761124, SwitchContent(onCheckedChange, checked), composer)
                val emptyModifier = EmptyModifier.INSTANCE
                // Defaults 48 sets 0x10 and 0x20, so the 0L tint and title colour are replaced by
                // theme accent and onSurface. The flags pass icon and title slots unchanged,
                // subtitle moved from 0x70000 to 0x1c00, and mark the modifier and trailing slots
                // static.
                SettingsRow(
                    iconRes, title, emptyModifier, subtitle, 0L, 0L, onClick, trailing, composer,
                    (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or 0x180 or ((dirty shr 6) and 0x1c00),
                    48
                )
                actualModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
                actualModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SwitchRowRestart(iconRes, title, checked, onCheckedChange, actualModifier, subtitle, changed)
            }
        }

        /**
         * Text link in body style, drawn in accent by default (defaults bit 8), clickable inside a
         * rounded 10 clip with padding of 10 around it. Bit 4 of defaults omits the modifier.
         */
        @JvmStatic
        public fun TextLink(
            text: String,
            onClick: Action,
            modifier: UiModifier?,
            color: Long,
            composer: AppComposer,
            changed: Int,
            defaults: Int
        ) {
            var actualColor = color
            composer.startRestartGroup(-935645827)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(onClick)) 32 else 16
            }
            val modifierDefault = defaults and 4
            var actualModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                actualModifier = modifier
            } else if ((changed and 0x180) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composer.changed(modifier)) 256 else 128
            } else {
                actualModifier = modifier
            }
            if ((changed and 0xc00) == 0) {
                val colorFlag: Int
                if ((defaults and 8) == 0 && composer.changedLong(actualColor)) {
                    colorFlag = 2048
                } else {
                    colorFlag = 1024
                }
                dirty = dirty or colorFlag
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirty = if ((defaults and 8) != 0) dirty and 0x1c00.inv() else dirty
                } else {
                    actualModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else actualModifier
                    if ((defaults and 8) != 0) {
                        actualColor = (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).accent
                        dirty = dirty and 0x1c00.inv()
                    }
                }
                composer.endDefaults()
                val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).body
                // The clip is applied before the clickable and the padding after it, so the touch
                // area and its ripple match the rounded shape of the padded text.
                TextRenderer.text(
                    text,
                    LayoutHelpers.paddingSymmetric(
                        InteractionModifiers.clickableSimple(
                            15, onClick, ModifierExtras.clip(actualModifier, Shapes.rounded(10.0f)), null, false
                        ),
                        10.0f,
                        10.0f
                    ),
                    actualColor, 0L, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, style, composer,
                    (dirty and 0xe) or ((dirty shr 3) and 0x380), 0, 130040
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextLinkRestart(text, onClick, actualModifier, actualColor, changed, defaults)
            }
        }

        /**
         * Full-width rounded 20 card that lays its content out in a column. Selected cards use
         * surface with a 1.5 gradient border, others surfaceVariant with a 1.0 outline. Bits of
         * defaults: 1 modifier, 2 onClick (none), 4 selected (false) and 8 padding (16 on every
         * side).
         */
        @JvmStatic
        public fun Card(
            modifier: UiModifier?,
            onClick: Action?,
            selected: Boolean,
            padding: PaddingSpec?,
            content: ComposableContent,
            composer: AppComposer,
            changed: Int,
            defaults: Int
        ) {
            var isSelected = selected
            composer.startRestartGroup(1812285040)
            val modifierDefault = defaults and 1
            var dirty: Int
            var actualModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                actualModifier = modifier
            } else if ((changed and 6) == 0) {
                actualModifier = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                actualModifier = modifier
                dirty = changed
            }
            val onClickDefault = defaults and 2
            var actualOnClick: Action?
            if (onClickDefault != 0) {
                dirty = dirty or 0x30
                actualOnClick = onClick
            } else if ((changed and 0x30) == 0) {
                actualOnClick = onClick
                dirty = dirty or if (composer.changedInstance(onClick)) 32 else 16
            } else {
                actualOnClick = onClick
            }
            val selectedDefault = defaults and 4
            if (selectedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedBoolean(isSelected)) 256 else 128
            }
            val paddingDefault = defaults and 8
            var actualPadding: PaddingSpec?
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
                actualPadding = padding
            } else if ((changed and 0xc00) == 0) {
                actualPadding = padding
                dirty = dirty or if (composer.changed(padding)) 2048 else 1024
            } else {
                actualPadding = padding
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 16384 else 8192
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE
                }
                if (onClickDefault != 0) {
                    actualOnClick = null
                }
                if (selectedDefault != 0) {
                    isSelected = false
                }
                if (paddingDefault != 0) {
                    actualPadding = FixedPadding(16.0f, 16.0f, 16.0f, 16.0f)
                }
                val shape = Shapes.rounded(20.0f)
                var cardModifier = SizeModifiers.fillMaxWidth(actualModifier, 1.0f)
                // The press effect is added only for a clickable card. Both branches open replace
                // groups, so gaining or losing onClick keeps the tree aligned.
                if (actualOnClick != null) {
                    composer.startReplaceGroup(2144179169)
                    cardModifier = pressableClickable(cardModifier, actualOnClick, false, shape, null, composer, 26)
                } else {
                    composer.startReplaceGroup(2045091890)
                }
                composer.endGroup(false)
                val containerColor: Long
                if (isSelected) {
                    composer.startReplaceGroup(2144182262)
                    containerColor = ThemeAccess.colors(composer).surface
                } else {
                    composer.startReplaceGroup(2144182967)
                    containerColor = ThemeAccess.colors(composer).surfaceVariant
                }
                composer.endGroup(false)
                val filled = UiHelpers.background(cardModifier, containerColor, shape)
                val bordered: UiModifier
                // The border is added after the fill, so it is drawn over the background on the
                // same shape.
                if (isSelected) {
                    composer.startReplaceGroup(2144184373)
                    composer.endGroup(false)
                    val brush = GradientColors.highlightBrush()
                    bordered = filled.then(BorderModifier(1.5f, brush, shape))
                } else {
                    composer.startReplaceGroup(2144185811)
                    bordered = BorderHelpers.border(1.0f, ThemeAccess.colors(composer).outline, filled, shape)
                    composer.endGroup(false)
                }
                val padded = LayoutHelpers.paddingValues(bordered, actualPadding)
                val shifted = (dirty shr 3) and 0x1c00
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(COLUMN_ARRANGEMENT, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(NodeSetters.MEASURE_POLICY, composer, columnPolicy)
                NodeUpdates.update(NodeSetters.LOCAL_MAP, composer, localMap)
                NodeUpdates.update(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHash)
                NodeUpdates.markUpdated(composer)
                NodeUpdates.update(NodeSetters.MODIFIER, composer, materialized)
                // content's slot (0xe000) is shifted right by 3 and then by 6 to reach 0x70, the
                // position after the static column-scope receiver.
                content.invokeScoped(ColumnScopeImpl.INSTANCE, composer, ((shifted shr 6) and 0x70) or 6)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CardRestart(actualModifier, actualOnClick, isSelected, actualPadding, content, changed, defaults)
            }
        }

        /**
         * Pill-shaped selectable chip whose background and text colour animate between selected
         * (onSurface on inverseText) and unselected (surfaceVariant with onSurfaceVariant). The
         * modifier slot is static and the argument is not applied.
         */
        @JvmStatic
        public fun Chip(
            text: String,
            selected: Boolean,
            onClick: Action,
            modifier: UiModifier?,
            composer: AppComposer,
            changed: Int
        ) {
            composer.startRestartGroup(852065130)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or
                    (if (composer.changedBoolean(selected)) 32 else 16) or
                    (if (composer.changedInstance(onClick)) 256 else 128) or
                    0xc00
            val actualModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val targetBackground: Long
                if (selected) {
                    composer.startReplaceGroup(-1504158611)
                    targetBackground = ThemeAccess.colors(composer).onSurface
                } else {
                    composer.startReplaceGroup(-1504157999)
                    targetBackground = ThemeAccess.colors(composer).surfaceVariant
                }
                composer.endGroup(false)
                // The colours animate from the previous target, so toggling selected cross-fades
                // instead of snapping.
                val background = ColorAnimations.animateColor(targetBackground, null, "chipBg", composer, 384, 10)
                val targetContent: Long
                if (selected) {
                    composer.startReplaceGroup(-1504155280)
                    targetContent = ThemeAccess.colors(composer).inverseText
                } else {
                    composer.startReplaceGroup(-1504154577)
                    targetContent = ThemeAccess.colors(composer).onSurfaceVariant
                }
                composer.endGroup(false)
                val contentColor = ColorAnimations.animateColor(targetContent, null, "chipFg", composer, 384, 10)
                val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).body
                val textColor = (contentColor.value as ColorValue).value
                val circle = Shapes.CIRCLE
                val emptyModifier = EmptyModifier.INSTANCE
                // Defaults 18 forces enabled to true and gives role 4 with no long click.
                val clickable = pressableClickable(emptyModifier, onClick, false, circle, null, composer, 18)
                actualModifier = emptyModifier
                val filled = UiHelpers.background(clickable, (background.value as ColorValue).value, circle)
                val borderColor: Long
                if (selected) {
                    composer.startReplaceGroup(-1504144203)
                    composer.endGroup(false)
                    // Selected chips get a transparent border of the same width, so their size
                    // does not change when selection toggles.
                    borderColor = ColorValue.TRANSPARENT
                } else {
                    composer.startReplaceGroup(-1504143346)
                    borderColor = ThemeAccess.colors(composer).outline
                    composer.endGroup(false)
                }
                TextRenderer.text(
                    text,
                    LayoutHelpers.paddingSymmetric(BorderHelpers.border(1.0f, borderColor, filled, circle), 16.0f, 9.0f),
                    textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty and 0xe, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
                actualModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChipRestart(changed, onClick, actualModifier, text, selected)
            }
        }
    }

    public abstract fun findChildView(nextIndex: Int): View?

    public abstract fun shouldHandleBack(): Boolean
}
