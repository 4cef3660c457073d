/*
 * Top-level helpers shared across the app: coroutine Job helpers, range and clamp checks, walks up
 * the Android view tree, Compose modifier-node searches and a modal sheet composable. Almost none
 * of them keep state; getApp and fetchFromApp read the application through its weak self reference
 * and fail if it holds nothing. findLifecycleRoot builds on findTagDepth and
 * getViewCompositionContext. bringIntoView and collectMenuData work on modifier nodes: the first
 * climbs ancestors to find a BringIntoViewParent, and the second traverses for menu components and
 * then cleans up the separators. SheetHost follows the Compose restart-group pattern, which tracks
 * changed parameters so recomposition can be skipped.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import com.unity3d.ads.MediationInfo
import quasavel.v1.UniversalRequestOuterClass.UniversalRequest
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import me.fentara.vpn.VPNApplication

/**
 * Shared singleton instances; JvmField exposes each one to Java as a static field with no getter.
 */
@JvmField
val biasNegativeOne: BiasValue = BiasValue(-1f)

@JvmField
val biasOne: BiasValue = BiasValue(1f)

@JvmField
val weightNegativeOne: WeightValue = WeightValue(-1f)

@JvmField
val weightOne: WeightValue = WeightValue(1f)

@JvmField
val zeroKey: ZeroKey = ZeroKey(0)

/**
 * The !! throws NullPointerException when the weak reference holds no application, so every caller
 * assumes the application object is alive.
 */
fun getApp(): VPNApplication {
    return VPNApplication.weakSelf.get()!!
}

fun applyScrollLayout(
    chain: ElementChain, icon: SliderIcon, orientation: Orientation,
    controller: ModuleControllerElement, enabled: Boolean,
    behavior: ScrollBehavior, payload: Payload, anchors: AnchorTree
): ElementChain {
    // The clip goes before the ScrollChain, so scrolled content is clipped by the shape chosen for
    // the orientation; any orientation other than Vertical takes the horizontal shape.
    return chain
        .then(
            (if (orientation == Orientation.Vertical) ClipModifiers.clip(
                EmptyChain, ScrollClipShapes.vertical) else ClipModifiers.clip(
                EmptyChain,
                ScrollClipShapes.horizontal))
        )
        .then(ScrollChain(
            controller, anchors, behavior, payload,
            orientation, icon,
            enabled, false))

}



/**
 * The end is exclusive: intRangeUntil(2, 5) gives 2..4, and start == end gives an empty range.
 * Int.MIN_VALUE is handled separately because end - 1 would overflow to Int.MAX_VALUE.
 */
fun intRangeUntil(start: Int, end: Int): IntRange {
    return if (end <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(start, end - 1)
}

/**
 * The range always starts at 0: longRangeUntil(3) is 0..2 and longRangeUntil(0) is the empty
 * 0..-1.
 */
fun longRangeUntil(end: Long): LongRange {
    return if (end <= Long.MIN_VALUE) LongRange.EMPTY else LongRange(0L, end - 1L)
}

/**
 * Fails loudly when the context has no Job element, where callers that need a Job cannot go on.
 */
fun CoroutineContext.requireJob(): Job {
    get(Job)?.let { return it }
    throw IllegalStateException("Current context doesn't contain Job in it: $this")
}

/**
 * A context with no Job counts as active.
 */
fun CoroutineContext.isJobActive(): Boolean = get(Job)?.isActive ?: true

/**
 * A JobSupport takes the internal registration path, which is why the file opts in to
 * InternalCoroutinesApi; any other Job gets the public invokeOnCompletion with the handler's
 * onCancelling flag and a bound reference to its invoke.
 */
fun invokeOnCompletion(job: Job, invokeImmediately: Boolean, handler: JobNode): DisposableHandle {
    if (job is JobSupport) {
        return job.invokeOnCompletionInternal(invokeImmediately, handler)
    }
    return job.invokeOnCompletion(handler.onCancelling, invokeImmediately, handler::invoke)
}

/**
 * A null parent makes a root job that no other job cancels.
 */
fun newJob(): JobImpl = JobImpl(null)

/**
 * Does nothing when the context carries no Job.
 */
fun cancelJob(context: CoroutineContext, cause: CancellationException?) {
    context.get(Job)?.cancel(cause)
}

/**
 * Throws the job's own cancellation exception, so callers see the real cause; a context with no
 * Job never throws.
 */
fun CoroutineContext.ensureActive() {
    val job = get(Job)
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}

suspend fun copyToStream(
    content: ByteSource,
    output: OutputStream
) {
    // use closes the stream in every branch, including EmptyContent and any exception thrown while
    // writing.
    output.use {
        when (content) {
            is BufferedSource -> it.write(content.bytes())
            is Source2 -> InternalUtils.copyTo(content.channel(), it, Long.MAX_VALUE)
            is EmptyContent -> {}
        }
    }
}

/**
 * Walks from this view (depth 0) up through its parents and returns the depth of the farthest
 * ancestor whose tag equals the first tag found, or Int.MAX_VALUE when no view has one. Example:
 * self untagged, parent tagged A, grandparent tagged A, great-grandparent tagged B gives 2.
 */
fun View.findTagDepth(key: Int): Int {
    var view: View? = this
    var currentTag: Any? = null
    var depth: Int = Int.MAX_VALUE
    var currentDepth: Int = 0
    while (view != null) {
        val tag = view.getTag(key)
        if (tag != null) {
            val tagToMatch = currentTag
            if (tagToMatch == null) {
                currentTag = tag
            } else if (tag != tagToMatch) {
                break
            }
            depth = currentDepth
        }
        currentDepth++
        val current_v = ViewParents.parentOf(view)
        val parent = when(current_v){
            is View -> {current_v}
            else -> null
        }
        view = parent
    }
    return depth
}

/**
 * Returns null when the tag is absent, is not a WeakReference or its referent was collected; a
 * referent of another type makes the cast throw ClassCastException.
 */
fun View.getViewCompositionContext(): ComposeViewContext? {
    val tag = getTag(ComposeUiIds.androidx_compose_ui_view_compose_view_context)
    val ref = if (tag is WeakReference<*>) tag else null
    return ref?.get() as ComposeViewContext?
}

/**
 * A detached view is its own root. The walk stops at the first view holding a composition context,
 * or at the shallower owner depth. With no owner and no context, it returns the direct child of
 * the topmost View: for self -> B -> C it returns B, and it returns self when self is the top.
 */
fun View.findLifecycleRoot(): View {
    if (! isAttachedToWindow()) return this

    // Each depth is Int.MAX_VALUE when that owner is missing, so min picks whichever owner exists.
    val loDepth = findTagDepth(LifecycleIds.view_tree_lifecycle_owner)
    val savedStateDepth = findTagDepth(SavedStateIds.view_tree_saved_state_registry_owner)
    val minDepth = min(loDepth, savedStateDepth)

    var view: View? = this
    var previous: View = this
    var result: View = this
    var depth = 0
    while (view != null) {
        if (depth == minDepth) {
            // If the view at the owner depth has no ViewGroup parent, the view one level below it
            // is returned; at depth 0 previous is this.
            return if (view.parent !is ViewGroup) previous else view
        }

        if (view.getViewCompositionContext() != null) return view

        depth++
        val current_view = ViewParents.parentOf(view)
        val next = when(current_view) {
            is View -> {current_view}
            else -> null
        }
        // result trails one step behind previous, which is what makes the fallthrough return the
        // second-highest view.
        result = previous
        previous = view
        view = next
    }
    return result
}

/**
 * Unwraps ContextWrapper base contexts until an Activity appears; a non-wrapper context or a null
 * base ends the search with null.
 */
fun Context.findActivity(): Activity? {
    var c: Context? = this
    val ctx_activity: Activity?
    while (true) {
        when (c) {
            is Activity -> {
                ctx_activity = c
                break
            }
            is ContextWrapper -> {
                val ctx_base = c as ContextWrapper?
                when (val t = ctx_base?.baseContext) {
                    is Context -> { c = t }
                    else -> { ctx_activity = null; break }
                }
            }
            else -> { ctx_activity = null ; break}
        }
    }
    return ctx_activity
}

/**
 * Computed as the argument minus the receiver, so it is positive when date is later: receiver 1000
 * ms and date 1500 ms give 500 ms.
 */
fun Date.elapsedTime(date: Date): Duration {
    return (date.time - time).milliseconds
}

/**
 * Starts from EmptyChain, appends one block, then passes the result through
 * ChainTransforms.transform with a second block.
 */
fun createDefaultModifier(): ElementChain {
    val block = ChainBlock(12)
    return ChainTransforms.transform(ChainOps.thenBlock(EmptyChain, block), ChainBlock(13))
}

/**
 * Inherits getApp's NullPointerException when the application reference is empty.
 */
suspend fun fetchFromApp(): Any? {
    return getApp().store.fetch()
}

/**
 * The message and cause are wrapped into one CancellationException, which becomes the job's
 * cancellation cause.
 */
fun Job.cancelWithMessage(message: String, cause: Throwable?) {
    cancel(CancellationExceptions.create(message, cause))
}

/**
 * Cancelling before join makes the suspension wait for the job to finish its cancellation; join
 * alone would wait for normal completion.
 */
suspend fun Job.cancelAndJoin() {
    cancel(null)
    join()
}

/**
 * Throws ArithmeticException only when condition is false.
 */
fun requireExact(condition: Boolean) {
    when (condition) {
        false -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        else -> {}
    }
}

/**
 * Cancels only the direct children; the Job itself stays active.
 */
fun CoroutineContext.cancelChildren() {
    get(Job)?.apply { children.forEach { it.cancel(null) } }
}

suspend fun sendGatewayRequest(
    client: GatewayRequestClient,
    request: UniversalRequest,
    requestPolicy: GatewayRequestPolicy,
    operationType: GatewayOperationType,
    info: MediationInfo? = null
): Any? {
    // The endpoint is fixed; every other argument is forwarded as it is, with info null by
    // default.
    return client.request("https://gateway.unityads.unity3d.com/v1", request, requestPolicy, operationType, info)
}

/**
 * Any IllegalArgumentException from the draw is rethrown as NoSuchElementException with the same
 * message.
 */
fun safeRandomInt(range: IntRange): Int {
    return try {
        RandomRanges.nextInt(range)
    } catch (e: IllegalArgumentException) {
        throw NoSuchElementException(e.message)
    }
}

/**
 * Keeps the range's first and last and its direction, and only replaces the step size: 10 downTo 1
 * with step 3 becomes fromClosedRange(10, 1, -3), which gives 10, 7, 4, 1.
 */
fun withStep(step: Int, range: IntRange): IntProgression {
    checkStepIsPositive(step > 0, step)
    return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
}

/**
 * The Long version of withStep: a positive step keeps its sign on an ascending range and is
 * negated on a descending one.
 */
fun withStep(step: Long, range: LongRange): LongProgression {
    checkStepIsPositive(step > 0L, step)
    return LongProgression.fromClosedRange(range.first, range.last, if (range.step > 0L) step else -step)
}

/**
 * The caller does the comparison, so one check serves both Int and Long steps through Number.
 */
fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
}

/**
 * Zero is accepted; only negative values throw.
 */
fun checkNonNegative(value: Long, name: String) {
    if (value < 0L) {
        throw IllegalArgumentException("$name ($value) must be >= 0")
    }
}

/**
 * The bound check runs before any comparison, and equal bounds return that bound. A NaN value
 * fails both comparisons and comes back as NaN, and NaN bounds never trigger the exception.
 */
fun clamp(value: Double, minimum: Double, maximum: Double): Double {
    if (minimum > maximum) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
        )
    }
    if (value < minimum) return minimum
    if (value > maximum) return maximum
    return value
}

/**
 * Same rules as the Double version, including NaN passing through unchanged.
 */
fun clamp(value: Float, minimum: Float, maximum: Float): Float {
    if (minimum > maximum) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
        )
    }
    if (value < minimum) return minimum
    if (value > maximum) return maximum
    return value
}

/**
 * Example: clamp(15, 0, 10) returns 10 and clamp(-3, 0, 10) returns 0.
 */
fun clamp(value: Int, minimum: Int, maximum: Int): Int {
    if (minimum > maximum) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
        )
    }
    if (value < minimum) return minimum
    if (value > maximum) return maximum
    return value
}

/**
 * Emptiness is checked through the range, so 5..4 throws; clamp(12, 0..10) returns 10.
 */
fun clamp(value: Int, range: IntRange): Int {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (value < range.first) return range.first
    return if (value > range.last) range.last else value
}

/**
 * Same order as the Int version: validate the bounds, then test below and above.
 */
fun clamp(value: Long, minimum: Long, maximum: Long): Long {
    if (minimum > maximum) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
        )
    }
    if (value < minimum) return minimum
    if (value > maximum) return maximum
    return value
}

/**
 * Long counterpart of the IntRange clamp, using the range's first and last.
 */
fun clamp(value: Long, range: LongRange): Long {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (value < range.first) return range.first
    return if (value > range.last) range.last else value
}

/**
 * Each call creates a new buffered wrapper around the same raw sink.
 */
fun RawSink.bufferedSink(): BufferedSinkImpl = BufferedSinkImpl(this)

/**
 * Each call creates a new buffered wrapper around the same raw source.
 */
fun RawSource.bufferedSource(): BufferedSourceImpl = BufferedSourceImpl(this)

/**
 * Wraps content in a modal sheet with rounded top corners whose colours come from the theme's
 * color scheme; enabled and the primary colour are passed into the content lambda. dirty records,
 * for each parameter, whether it changed, so the body can be skipped when nothing did.
 */
fun SheetHost(
    onDismissRequest: Function0<Unit>,
    enabled: Boolean,
    content: SheetContent,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-334242960)
    // When the caller has not already settled onDismissRequest's change state, composer.changed
    // decides it; the same happens below for enabled and content.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    // When the defaults flag for enabled is set, its change state is marked as known and
    // enabledValue stays false.
    val enabledDefaulted = defaults and 2
    if (enabledDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(content)) 256 else 128)
    }
    var enabledValue = false
    // The body runs unless skipping is allowed and no tracked parameter changed; otherwise the
    // group is skipped and the passed enabled is kept.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (enabledDefaulted == 0) {
            enabledValue = enabled
        }
        val sheetState = ModalSheets.rememberSheetState(6, 2, composer)
        // Rounded top corners, square bottom corners.
        val shape = RoundedShape(DpCornerSize(28.0f), DpCornerSize(28.0f), DpCornerSize(0.0f), DpCornerSize(0.0f))
        // The color scheme is read through composer.consume, which ties this group to changes in
        // the theme.
        val colorsLocal = ThemeLocals.colorScheme
        val primaryColor = (composer.consume(colorsLocal) as ColorScheme).primary
        // Only the onDismissRequest part of dirty is forwarded, merged with fixed flags for the
        // sheet's own parameters.
        ModalSheets.ModalSheet(
            onDismissRequest, null, sheetState, 0.0f, false, shape, ColorConstants.sheetContainer,
            (composer.consume(colorsLocal) as ColorScheme).surface,
            (composer.consume(colorsLocal) as ColorScheme).onSurface,
            null, SheetSlot(25), null,
            ComposableLambdas.rememberComposableLambda(
                -999160366, SheetContentLambda(enabledValue, shape, primaryColor, content), composer
            ),
            composer, (dirty and 0xe) or 0x6180000
        )
    } else {
        composer.skipToGroupEnd()
        enabledValue = enabled
    }
    // endRestartGroup gives null when no recomposition scope is needed; otherwise the stored block
    // calls SheetHost again with the same arguments and the original changed and defaults.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SheetRecomposeBlock(onDismissRequest, enabledValue, content, changed, defaults)
    }
}

/**
 * Searches outward from the node, first through earlier nodes of its own layout node and then
 * through each ancestor layout node, for the first BringIntoViewParent, and asks it to show this
 * node's coordinates. It returns quietly when the node is detached or no such parent exists.
 */
suspend fun bringIntoView(node: DelegatableNode, boundsProvider: Function0<*>) {
    if (!node.node.isAttached) return
    val self = node.node
    if (!self.isAttached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var current: Modifier.Node? = self.parent
    var layout: LayoutNode? = InternalUtils.requireLayoutNode(node)
    var found: Modifier.Node? = null
    search@ while (layout != null) {
        // The aggregate kind set lets a whole layout node be skipped when none of its modifier
        // nodes has the searched kind.
        if ((layout.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x80000) != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is BringIntoViewParent) {
                            found = candidate
                            break@search
                        }
                        // For a delegating node, delegates with the kind are gathered: a single
                        // match is followed directly through continue, while two or more go onto
                        // the stack, with the first one moved there from candidate.
                        if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                            var count = 0
                            var child = candidate.delegate
                            while (child != null) {
                                if ((child.kindSet and 0x80000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = child
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(child)
                                    }
                                }
                                child = child.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Takes the next pending candidate from the stack once this branch is
                        // exhausted.
                        candidate = InternalUtils.pop(stack)
                    }
                }
                current = current.parent
            }
        }
        // Moving to the parent layout node restarts the scan at its tail and walks .parent toward
        // its head.
        layout = layout.parent
        current = layout?.nodes?.tail
    }
    val parent = found as BringIntoViewParent? ?: return
    val coordinates = InternalUtils.requireLayoutCoordinates(node)
    // The bounds provider is wrapped together with the node's coordinates, so the parent resolves
    // the bounds relative to this node.
    parent.bringChildIntoView(coordinates, ChildBoundsProvider(boundsProvider, coordinates))
}

/**
 * Collects components and filters in a single traversal, then keeps components that pass every
 * filter and tidies the separators. Example: [Sep, A, Sep, Sep, B rejected, Sep] gives [A].
 */
fun collectMenuData(node: DelegatableNode): MenuData {
    val builder = MenuBuilderScope()
    val addFilter = builder::addFilter
    val visitor = NodeVisitorLambda(NodeVisitorLambda(builder, 17), addFilter)
    NodeTraversal.traverse(node, MenuTraverseKey, visitor)
    val result = MutableObjectList<MenuComponent>()
    val components = builder.components
    val items = components.content
    val count = components.size
    var atStart = true
    var previous: MenuComponent? = null
    for (index in 0 until count) {
        // Separators are matched by identity with MenuSeparator.
        val component = items[index] as MenuComponent
        // Leading separators are dropped.
        if (atStart && component === MenuSeparator) {
            continue
        }
        // A separator directly after another separator is dropped.
        if (component === MenuSeparator && previous === MenuSeparator) {
            atStart = false
            continue
        }
        if (component !== MenuSeparator) {
            val filters = builder.filters
            val filterItems = filters.content
            val filterCount = filters.size
            var accepted = true
            // Every filter must return true; the first false rejects the component.
            for (filterIndex in 0 until filterCount) {
                val filter = filterItems[filterIndex] as Function1<Any?, Any?>
                if (!(filter.invoke(component) as Boolean)) {
                    accepted = false
                    break
                }
            }
            if (!accepted) {
                // A rejected item leaves previous unchanged, so a separator after it still counts
                // as a repeat. atStart stays true while nothing has been kept yet.
                atStart = result.isEmpty()
                continue
            }
        }
        result.add(component)
        atStart = false
        previous = component
    }
    // A trailing separator is dropped.
    if ((if (!result.isEmpty()) result.content[result.size - 1] else null) === MenuSeparator) {
        result.removeAt(result.size - 1)
    }
    // The read-only list view is created once and stored on the result list for reuse.
    var list = result.cachedList
    if (list == null) {
        list = ObjectListView(result, 0)
        result.cachedList = list
    }
    return MenuData(list)
}
