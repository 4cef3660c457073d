/*
 * Groups unrelated static helpers in the companion of an abstract base class whose Int kind
 * selects how instances hash and print: two Compose UI functions, modifier-tree and slot-table
 * walks, text layout construction, token and Base64 decoding, dependency component definitions,
 * flow collection helpers, argument typing and hashing. The companion's fields are built once and
 * shared by reference with every caller. The two composable functions drive the GroupComposer
 * directly, so their start calls (restart, defaults, replace, reusable node) are paired with end
 * calls, and remembered slots must be read in the same order on every pass. The other helpers keep
 * no state and work only through their arguments and return values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Parcelable
import android.os.SystemClock
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.util.Base64
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.DelegatingNode
import com.google.android.gms.common.api.Status
import java.io.Serializable
import java.security.MessageDigest
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.coroutineContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Base type whose only per-instance data is kind. Kind 23 replaces the default hashCode and
 * toString with ones derived from the runtime class's simple name, and each subclass supplies
 * rect().
 */
abstract class ComposeSupport(
    @JvmField val kind: Int,
) {
    /**
     * For kind 23 the hash comes from toString(), so two kind-23 instances of the same class hash
     * alike; every other kind keeps the Object hash.
     */
    override fun hashCode(): Int =
        when (kind) {
            23 -> toString().hashCode()
            else -> super.hashCode()
        }

    override fun toString(): String =
        when (kind) {
            // A null simple name fails here with a NullPointerException from the !!.
            23 -> ClassRefs.classRef(javaClass).simpleName()!!
            else -> super.toString()
        }

    abstract fun rect(): InputValue

    companion object {
        /**
         * These defaults are created when the companion is initialized and shared by reference;
         * the integers passed to their constructors are handed over unchanged.
         */
        @JvmField
        val EMPTY_NODES: Array<NodeEntry> = arrayOf()

        @JvmField
        val DEFAULT_OPTIONS: ComposableLambdaWrapper =
            ComposableLambdaWrapper(-1822065806, ComposableContentBlock(1), false)

        @JvmField
        val EMPTY_CALLBACK: CallbackAction = CallbackAction(2)

        @JvmField
        val DEFAULT_SCOPE: ScopeAction = ScopeAction(1)

        @JvmField
        val DEFAULT_KEYS: KeyAction = KeyAction(4)

        @JvmField
        val DEFAULT_LAYOUT: LayoutAction = LayoutAction(23)

        /**
         * For results that hold either a value or a FailureResult: a failure rethrows its stored
         * exception unchanged, while any other value, including null, returns normally.
         */
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is FailureResult) {
                throw value.exception
            }
        }

        /**
         * Always ends by throwing SerializerLookupException. A null serial name produces the
         * message for a missing class discriminator; otherwise the message names the subclass
         * twice, explains both registration routes and ends with the base class name.
         */
        @JvmStatic
        fun throwSubtypeNotRegistered(
            baseClass: ClassRef,
            serialName: String?,
        ) {
            val scope = "in the polymorphic scope of '" + baseClass.simpleName() + "'"
            val message: String
            if (serialName == null) {
                message =
                    ConcatHelpers.concatWithSuffix(
                        '.',
                        "Class discriminator was missing and no default serializers were registered ",
                        scope,
                    )
            } else {
                val builder =
                    OutlinedHelpers.newBuilder(
                        "Serializer for subclass '",
                        serialName,
                        "' is not found ",
                        scope,
                        ".\nCheck if class with serial name '",
                    )
                OutlinedHelpers.appendAll(
                    builder,
                    serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName,
                    "' has to be '@Serializable', and the base class '",
                )
                message =
                    builder
                        .append(baseClass.simpleName())
                        .append("' has to be sealed and '@Serializable'.")
                        .toString()
            }
            throw SerializerLookupException(message)
        }

        /**
         * Unpacks two floats stored as raw bits, x in the high 32 bits and y in the low 32 bits.
         * Equal halves print the circular form with one value: for example both halves holding the
         * bits of 2.0f give circular, while 2.0f and 3.0f give elliptical with x first.
         */
        @JvmStatic
        fun cornerRadiusToString(bits: Long): String {
            val xPacked = bits shr 32
            val yPacked = bits and 0xffffffffL
            val x = java.lang.Float.intBitsToFloat(xPacked.toInt())
            val y = java.lang.Float.intBitsToFloat(yPacked.toInt())
            // This is a float value comparison, so halves holding NaN never compare equal and take
            // the elliptical branch, while 0.0 and -0.0 compare equal and print as circular.
            return if (x == y) {
                "CornerRadius.circular(${FloatFormat.formatOneDecimal(java.lang.Float.intBitsToFloat(xPacked.toInt()))})"
            } else {
                "CornerRadius.elliptical(${FloatFormat.formatOneDecimal(
                    java.lang.Float.intBitsToFloat(
                        xPacked.toInt(),
                    ),
                )}, ${FloatFormat.formatOneDecimal(
                    java.lang.Float.intBitsToFloat(
                        yPacked.toInt(),
                    ),
                )})"
            }
        }

        /**
         * Picks one container MIME type for a list whose elements must all be TrackEntry; any
         * other element fails the cast. Any video track returns at once, otherwise audio beats
         * images and images beat the generic fallback. For example heic followed by an audio track
         * gives audio/mp4, and avif followed by heic gives image/heif because the later image
         * overwrites the earlier one.
         */
        @JvmStatic
        fun resolveMimeType(images: ArrayList<*>): String {
            var imageMimeType: String? = null
            var hasAudio = false
            for (item in images) {
                val mimeType = (item as TrackEntry).track.format.sampleMimeType
                if (MimeChecks.isVideo(mimeType)) {
                    return "video/mp4"
                }
                if (MimeChecks.isAudio(mimeType)) {
                    hasAudio = true
                    continue
                }
                // Only heic and avif set a type, with heic reported under the heif name. Any other
                // image subtype leaves imageMimeType unchanged, so a list of only such images
                // falls through to application/mp4.
                if (MimeChecks.isImage(mimeType)) {
                    if (mimeType == "image/heic") {
                        imageMimeType = "image/heif"
                        continue
                    }
                    if (mimeType == "image/avif") {
                        imageMimeType = "image/avif"
                    }
                }
            }
            // MIME selection priority order: video > audio > image > application.
            if (hasAudio) {
                return "audio/mp4"
            }
            if (imageMimeType != null) {
                return imageMimeType
            }
            return "application/mp4"
        }

        /**
         * A null event records nothing. Otherwise the timestamp passed to the sink is
         * SystemClock.elapsedRealtime(), a monotonic clock counted from boot that keeps running
         * during sleep, so it fits interval measurement but is not wall-clock time.
         */
        @JvmStatic
        fun logTimedEvent(
            loggerDep: EventSink,
            event: EventKey?,
            vararg params: String,
        ) {
            event ?: return
            loggerDep.record(event, SystemClock.elapsedRealtime(), *params)
        }

        /**
         * Composable form screen: a top bar, then a scrolling column with title, subtitle,
         * provider buttons, three text fields, an animated error banner and a submit button, plus
         * an optional alert dialog after the layout. The model is the viewModel argument when the
         * caller supplies it with valid defaults, otherwise it is resolved from the
         * ViewModelStoreOwner. Field text lives in three remembered MutableValues, and the model's
         * state flow supplies validation and server errors, the loading flag and the dialog
         * notice.
         */
        @JvmStatic
        fun LoginContent(
            httpClientFactory: Action0,
            eventLoggerFactory: Action0,
            detectorFactory: Action0,
            viewModel: PendingStateHolder?,
            composer: GroupComposer,
            changed: Int,
        ) {
            val lockIcon: Int = 2131230965
            composer.startRestartGroup(-1772340572)
            // Each parameter has a three-bit slot above bit 0, where 4 marks a changed instance
            // and 2 an unchanged one; the viewModel slot always receives 0x400, the unchanged
            // value. Below, (dirty and 0x493) equals 1170 (0x492) only when bit 0 is clear and all
            // four slots read 2, which is the one case that skips the body. For example a changed
            // eventLoggerFactory puts 32 in place of 16, clearing bit 4 and forcing execution.
            val dirty =
                changed or
                    (if (composer.changedInstance(httpClientFactory)) 4 else 2) or
                    (if (composer.changedInstance(eventLoggerFactory)) 32 else 16) or
                    (if (composer.changedInstance(detectorFactory)) 256 else 128) or
                    0x400
            // Holds the model actually used, so the restart block re-invokes this function with it
            // even when it was resolved from the owner rather than passed in.
            val resolvedViewModel: PendingStateHolder?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                val model: PendingStateHolder
                val flags: Int
                // When bit 0 of changed is set and defaults are not invalid, the default-computing
                // group is skipped and the passed viewModel is used; it must then be non-null, or
                // the !! throws.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clears bits 10 to 12, the viewModel slot, so the later flag arithmetic
                    // carries only the three factory slots.
                    flags = dirty and 0x1c00.inv()
                    model = viewModel!!
                } else {
                    // Resolves the model from the current owner: the owner's default factory is
                    // wrapped by obtainHiltViewModelFactory and used with the owner's default
                    // extras.
                    val owner = ViewModelOwnerLocal.current(composer)
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = obtainHiltViewModelFactory(ComposeUtils.defaultFactory(owner), composer)
                    val extras = ComposeUtils.defaultExtras(owner)
                    model =
                        ComposeWidgets.viewModel(
                            ClassRefs.classRef(PendingStateHolder::class.java),
                            owner,
                            factory,
                            extras,
                            composer,
                        ) as PendingStateHolder
                    flags = dirty and 0x1c00.inv()
                }
                composer.endDefaults()
                // Reading loginState.value further down ties recomposition to the model's state
                // flow, so each new emission reruns the reads of validationError, errorCode,
                // isLoading and notice.
                val loginState = StateCollectors.collectAsState(model.stateFlow, composer)
                val noInputs = arrayOfNulls<Any>(0)
                // The three field texts: the first is produced by InitialValueFactory through the
                // saveable helper, the other two start as empty strings in plain remembered slots.
                // Each rememberedValue call reads the next slot, so these calls must keep the same
                // order on every composition or later slots would be misread.
                var initial = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (initial === empty) {
                    initial = InitialValueFactory(27)
                    composer.updateRememberedValue(initial)
                }
                val rawIdentifier =
                    SaveableHelpers.rememberSaveable(noInputs, initial as Action0, composer, 48) as MutableValue
                var errorState = composer.rememberedValue()
                if (errorState === empty) {
                    errorState = androidx.compose.runtime.e.e("")
                    composer.updateRememberedValue(errorState)
                }
                val displayError = errorState as MutableValue
                var nameState = composer.rememberedValue()
                if (nameState === empty) {
                    nameState = androidx.compose.runtime.e.e("")
                    composer.updateRememberedValue(nameState)
                }
                val displayName = nameState as MutableValue
                val clipboard = composer.consume(CompositionLocals.localFocus) as FocusController
                // The submit action captures the focus controller, the model and all three value
                // holders. It is rebuilt when the controller, the model or the first holder
                // changes; the other two holders are created only when their slot is empty, so
                // their identity never changes and they need no key.
                val submitChanged =
                    composer.changedInstance(clipboard) or
                        composer.changedInstance(model) or
                        composer.changed(rawIdentifier)
                var submit = composer.rememberedValue()
                if (submitChanged || submit === empty) {
                    submit = SubmitAction(clipboard, model, rawIdentifier, displayError, displayName, 3)
                    composer.updateRememberedValue(submit)
                }
                resolvedViewModel = model
                val onSubmit = submit as Action0

                // Root box
                val rootModifier = SizeModifiers.fillMaxSize
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val rootHash = composer.compoundKeyHash.hashCode()
                val rootLocals = composer.currentCompositionLocalMap()
                val rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier)
                // Emits the root layout node: on first composition a node is created, afterwards
                // the existing one is reused, and then measure policy, composition locals,
                // compound key hash and modifier are written in that order. This node is closed by
                // the last of the three end(true) calls near the end of the body.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(setPolicy, composer, boxPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(setLocals, composer, rootLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.set(setKeyHash, composer, rootHash)
                NodeUpdater.applyKeyHash(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, rootMaterialized)
                ComposeWidgets.backgroundDecoration(null, composer, 0)

                // Outer column
                val columnModifier = SaveableHelpers.applyInsets(rootModifier)
                // The outer column and the form column share this arrangement and start alignment;
                // only their modifiers differ.
                val arrangement = ComposeWidgets.topArrangement
                val start = Alignments.start
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, start, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, columnPolicy)
                NodeUpdater.set(setLocals, composer, columnLocals)
                OutlinedHelpers.setKeyHash(columnHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, columnMaterialized)
                // Shifting by 6 moves the httpClientFactory slot from bits 1 to 3 into bits 7 to
                // 9, the slot of topBar's third argument where that factory is passed; for example
                // a changed factory's 4 becomes 0x100.
                ComposeWidgets.topBar("", null, httpClientFactory, null, composer, ((flags shl 6) and 0x380) or 6, 10)

                // Scrollable form column
                val formModifier =
                    PaddingModifiers.paddingDefault(
                        LayoutExtensions.verticalScroll(
                            FillModifiers.width(1.0f),
                            LayoutExtensions.rememberScrollState(composer),
                            true,
                        ),
                        22.0f,
                        0.0f,
                        2,
                    )
                val formPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, start, composer, 0)
                val formHash = composer.compoundKeyHash.hashCode()
                val formLocals = composer.currentCompositionLocalMap()
                val formMaterialized = ModifierMaterializer.materialize(composer, formModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, formPolicy)
                NodeUpdater.set(setLocals, composer, formLocals)
                OutlinedHelpers.setKeyHash(formHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, formMaterialized)
                val baseModifier = ModifierCompanion.Empty
                val title = OutlinedHelpers.spacedString(baseModifier, 8.0f, composer, 2131821011, composer)
                val typeScaleLocal = TypeScaleLocal.local
                // Styles and colors are read through composition locals, so a change to the
                // provided type scale or palette recomposes these texts.
                val titleStyle = (composer.consume(typeScaleLocal) as TypeScale).headline
                val paletteLocal = PaletteLocal.local
                TextViews.text(
                    title, null, (composer.consume(paletteLocal) as ColorPalette).onBackground, 0L, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 0, 0, 131066,
                )
                val subtitle = OutlinedHelpers.spacedString(baseModifier, 6.0f, composer, 2131821010, composer)
                val subtitleStyle = (composer.consume(typeScaleLocal) as TypeScale).body
                TextViews.text(
                    subtitle, null, (composer.consume(paletteLocal) as ColorPalette).secondaryText, 0L, 0L, null, 0L,
                    0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066,
                )
                FormWidgets.spacer(composer, SizeModifiers.height(baseModifier, 24.0f))
                // Shifting by 3 moves the eventLoggerFactory slot (bits 4 to 6) to bits 1 to 3 and
                // the detectorFactory slot (bits 7 to 9) to bits 4 to 6, matching their positions
                // as buttonRow's first two arguments. dialogFlags keeps only the first slot, since
                // alertDialog receives eventLoggerFactory first.
                val shifted = flags shr 3
                val dialogFlags = shifted and 0xe
                ProviderButtons.buttonRow(eventLoggerFactory, detectorFactory, null, composer, shifted and 0x7e)

                // Email field
                val emailValue = rawIdentifier.value as String
                // The change handler captures the model and the first value holder, so it is
                // rebuilt when either identity changes.
                val emailChanged = composer.changed(rawIdentifier) or composer.changedInstance(model)
                var emailChange = composer.rememberedValue()
                if (emailChanged || emailChange === empty) {
                    emailChange = FieldChangeAction(model, rawIdentifier, 0)
                    composer.updateRememberedValue(emailChange)
                }
                val emailLabel = ResourceWidgets.stringResource(2131820712, composer)
                val emailIcon: Int = 2131230967
                // The first two fields get a FocusAction over the focus controller as their
                // keyboard action; the last field receives onSubmit in that position instead, so
                // its action submits the form.
                val emailFocusChanged = composer.changedInstance(clipboard)
                var emailNext = composer.rememberedValue()
                if (emailFocusChanged || emailNext === empty) {
                    emailNext = FocusAction(clipboard, 1)
                    composer.updateRememberedValue(emailNext)
                }
                FormWidgets.inputField(
                    emailValue, emailChange as Action1, emailLabel, null, emailIcon, false, false, 0, 6, 6,
                    emailNext as Action0, composer, 905969664, 232,
                )
                FormWidgets.spacer(composer, SizeModifiers.height(baseModifier, 12.0f))

                // Password field
                val passwordValue = displayError.value as String
                // Unlike the first field, this handler is keyed only on the model, because its
                // value holder was remembered once and is never replaced.
                val passwordChanged = composer.changedInstance(model)
                var passwordChange = composer.rememberedValue()
                if (passwordChanged || passwordChange === empty) {
                    passwordChange = FieldChangeAction(model, displayError, 1)
                    composer.updateRememberedValue(passwordChange)
                }
                val passwordLabel = ResourceWidgets.stringResource(2131820939, composer)
                val passwordFocusChanged = composer.changedInstance(clipboard)
                var passwordNext = composer.rememberedValue()
                if (passwordFocusChanged || passwordNext === empty) {
                    passwordNext = FocusAction(clipboard, 2)
                    composer.updateRememberedValue(passwordNext)
                }
                FormWidgets.inputField(
                    passwordValue, passwordChange as Action1, passwordLabel, null, lockIcon, true, false, 0, 7, 6,
                    passwordNext as Action0, composer, 906166272, 200,
                )
                FormWidgets.spacer(composer, SizeModifiers.height(baseModifier, 12.0f))

                // Password confirmation field
                val confirmValue = displayName.value as String
                val confirmChanged = composer.changedInstance(model)
                var confirmChange = composer.rememberedValue()
                if (confirmChanged || confirmChange === empty) {
                    confirmChange = FieldChangeAction(model, displayName, 2)
                    composer.updateRememberedValue(confirmChange)
                }
                FormWidgets.inputField(
                    confirmValue, confirmChange as Action1, ResourceWidgets.stringResource(2131820940, composer), null,
                    lockIcon, true, false, 0, 7, 7, onSubmit, composer, 906166272, 200,
                )

                // Validation errors take precedence, and errorCode is read only when
                // validationError is null. Each message uses its own group key, so the slot table
                // stays aligned whichever message is chosen.
                val validationError = (loginState.value as FormUiState).validationError
                val message: String?
                if (validationError != null) {
                    val group: Int
                    val textRes: Int
                    when (validationError) {
                        ValidationError.INVALID_EMAIL -> {
                            group = 915798680
                            textRes = 2131820713
                        }
                        ValidationError.PASSWORD_TOO_SHORT -> {
                            group = 915801600
                            textRes = 2131821009
                        }
                        ValidationError.PASSWORD_MISMATCH -> {
                            group = 915804867
                            textRes = 2131821008
                        }
                    }
                    message = OutlinedHelpers.groupString(composer, group, textRes, composer, false)
                } else {
                    // The replace group wraps the errorCode branch, and a null code still opens
                    // and closes its own empty group so both outcomes keep a group. The two known
                    // codes map to their own strings, and any other non-null code falls back to a
                    // shared string.
                    composer.startReplaceGroup(-1674734137)
                    val errorCode = (loginState.value as FormUiState).errorCode
                    if (errorCode == null) {
                        composer.startReplaceGroup(-1674691637)
                        composer.end(false)
                        message = null
                    } else {
                        val group: Int
                        val textRes: Int
                        if (errorCode == "EMAIL_TAKEN") {
                            group = 915810717
                            textRes = 2131821007
                        } else if (errorCode == "NETWORK") {
                            group = 915813688
                            textRes = 2131820717
                        } else {
                            group = 915815960
                            textRes = 2131820716
                        }
                        message = OutlinedHelpers.groupString(composer, group, textRes, composer, false)
                    }
                    composer.end(false)
                }
                // The banner is shown only when a message was chosen; its content lambda is
                // created with the current message on each pass.
                AnimationHelpers.animatedVisibility(
                    message != null, null, null, null, null,
                    ComposeUtils.rememberLambda(784465050, ErrorBannerContent(10, message), composer),
                    composer, 1572870, 30,
                )
                // The button's loading flag comes from the same state as the errors, and it
                // triggers the same onSubmit used by the last field's keyboard action.
                ComposeWidgets.primaryButton(
                    OutlinedHelpers.spacedString(baseModifier, 20.0f, composer, 2131821005, composer),
                    onSubmit, null, false, (loginState.value as FormUiState).isLoading, null, composer, 0, 44,
                )
                // Closes the form column. The spacer that follows belongs to the outer column, and
                // the next two end calls close the outer column and then the root box, the reverse
                // of the order they were opened.
                composer.end(true)
                FormWidgets.spacer(composer, SaveableHelpers.bottomInset(baseModifier))
                composer.end(true)
                composer.end(true)
                // The dialog is emitted after the root box closes, still inside the restart group.
                // The two replace-group keys differ, so switching between no dialog and a dialog
                // replaces the group rather than reusing its slots.
                val notice = (loginState.value as FormUiState).notice
                if (notice == null) {
                    composer.startReplaceGroup(-1760412617)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1760412616)
                    ResourceWidgets.alertDialog(
                        eventLoggerFactory,
                        ComposeUtils.rememberLambda(34213402, DialogButtonContent(eventLoggerFactory, 3), composer),
                        null, null, null,
                        ComposeUtils.rememberLambda(-1579227531, DialogTextContent(notice, 1, 0.toByte()), composer),
                        null, (composer.consume(paletteLocal) as ColorPalette).primary, 0L, 0L,
                        (composer.consume(paletteLocal) as ColorPalette).onBackground, null, composer,
                        dialogFlags or 0x180030, 14012,
                    )
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
                resolvedViewModel = viewModel
            }
            // endRestartGroup returns a scope when this function can be recomposed on its own; the
            // stored block calls it again with the same factories, the resolved model and the
            // original changed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock =
                    RestartAction(httpClientFactory, eventLoggerFactory, detectorFactory, resolvedViewModel, changed, 7)
            }
        }

        /**
         * Composable selection handle for one end of a text field selection. It remembers a drag
         * observer and an offset provider built from the manager, measures the line height at the
         * handle's offset when a layout is available, and passes them with a pointer-input
         * modifier to HandleViews.selectionHandle.
         */
        @JvmStatic
        fun TextSelectionHandle(
            isStartHandle: Boolean,
            direction: TextSelectionMode,
            manager: FieldSelectionManager,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1344558920)
            // A parameter's three-bit slot is computed only when the caller left it zero;
            // otherwise the caller's bits are kept as they are.
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composer.changedBoolean(isStartHandle)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(direction.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(manager)) 256 else 128)
            }
            // The body is skipped only when (dirty and 0x93) equals 146 (0x92): bit 0 clear and
            // bits 1, 4 and 7 set, so each slot reads 2. A changed manager puts 256 instead of
            // 128, clearing bit 7 and forcing the body.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // startBits equal to 4 means isStartHandle changed, which rebuilds both remembered
                // objects just as a change of manager does.
                val startBits = dirty and 0xe
                val startChanged = (startBits == 4) or composer.changed(manager)
                var start = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (startChanged || start === empty) {
                    start = SelectionStart(manager, isStartHandle)
                    composer.updateRememberedValue(start)
                }
                val textSelectionStart = start as DragObserver
                val endChanged = (startBits == 4) or composer.changedInstance(manager)
                var end = composer.rememberedValue()
                if (endChanged || end === empty) {
                    end = SelectionEnd(manager, isStartHandle)
                    composer.updateRememberedValue(end)
                }
                val textSelectionEnd = end as OffsetProvider

                val isLtr = TextUtils2.isRtl(manager.currentValue().selection)
                // The selection packs its start in the high 32 bits and its end in the low 32
                // bits; for example start 3 and end 7 stored as (3 shl 32) or 7 yield 3 for the
                // start handle and 7 for the end handle.
                val selection =
                    (
                        if (isStartHandle) {
                            manager.currentValue().selection shr 32
                        } else {
                            manager.currentValue().selection and 0xffffffffL
                        }
                    ).toInt()
                val state = manager.state
                // Stays 0 when there is no state, no layout result, a negative offset, empty text,
                // or an offset past the end of the clamped line.
                var visibleOffset = 0.0f
                if (state != null) {
                    val result = state.layoutResult()
                    if (result != null) {
                        val layout = result.value
                        if (selection >= 0) {
                            val input = layout.input
                            val paragraphs = layout.paragraphs
                            if (input.text.raw.length != 0) {
                                val line =
                                    Math.min(
                                        paragraphs.lineForOffset(selection),
                                        Math.min(paragraphs.maxLines - 1, paragraphs.lineCount - 1),
                                    )
                                // An offset past that line's end, such as one in text cut off by
                                // the cap, leaves visibleOffset at 0.
                                if (selection <= paragraphs.lineEnd(line, false)) {
                                    paragraphs.requireLineIndex(line)
                                    val infos = paragraphs.paragraphInfos
                                    val info = infos.get(ParagraphSearch.findByLineIndex(line, infos)) as ParagraphEntry
                                    val paragraph = info.paragraph
                                    val localLine = line - info.startLineIndex
                                    visibleOffset = paragraph.lineLayout.lineHeight(localLine)
                                }
                            }
                        }
                    }
                }
                // The pointer handler is rebuilt only when the remembered drag observer changes,
                // which in turn follows the manager and isStartHandle.
                val handlerChanged = composer.changedInstance(textSelectionStart)
                var handler = composer.rememberedValue()
                if (handlerChanged || handler === empty) {
                    handler = DragGestureHandler(6, textSelectionStart)
                    composer.updateRememberedValue(handler)
                }
                val pointerHandler = handler as PointerInputEventHandler
                // (dirty shl 3) and 0x3f0 moves the isStartHandle and direction slots (bits 1 to
                // 6) to bits 4 to 9, the slots of selectionHandle's second and third arguments
                // where those values are passed.
                HandleViews.selectionHandle(
                    textSelectionEnd,
                    isStartHandle,
                    direction,
                    isLtr,
                    0L,
                    visibleOffset,
                    PointerModifiers.pointerInput(ModifierCompanion.Empty, textSelectionStart, pointerHandler),
                    composer,
                    (dirty shl 3) and 0x3f0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SelectionHandleRestart(isStartHandle, direction, manager, changed)
            }
        }

        /**
         * Finds the first ancestor modifier node that is an IntoViewParent and, if there is one,
         * asks it to bring this node's coordinates into view with a task built from first. Nothing
         * happens when the node is not attached or no such ancestor exists.
         */
        @JvmStatic
        suspend fun visitAncestors(
            receiver: RequesterNode,
            first: Action0,
        ) {
            if ((receiver as Modifier.Node).node.isAttached) {
                val self = receiver as Modifier.Node
                if (!self.node.isAttached) {
                    NodeErrors.illegalState("visitAncestors called on an unattached node")
                }
                // The walk begins at the parent, so the node itself is never a candidate, and
                // continues outward through its own layout node's chain.
                var current: Modifier.Node? = self.node.parent
                var layoutNode: LayoutTreeNode? = NodeLookups.requireLayoutNode(receiver)
                var found: Modifier.Node? = null
                search@ while (layoutNode != null) {
                    // The head's aggregate child kind set lets a whole layout node be skipped when
                    // none of its chain carries bit 0x80000.
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x80000) != 0) {
                                var candidate: Modifier.Node? = current
                                var stack: NodeVector? = null
                                while (candidate != null) {
                                    if (candidate is IntoViewParent) {
                                        found = candidate
                                        break@search
                                    }
                                    // A delegating node is searched through its delegates that
                                    // carry bit 0x80000. A single one replaces the candidate and
                                    // is examined directly through the continue; with two or more,
                                    // all go onto a stack, created on first need with room for 16,
                                    // and are popped one by one. Nodes with none fall through to
                                    // the pop.
                                    if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                        var delegate = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x80000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // A single matching delegate is visited directly.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // When nothing remains to pop, candidate becomes null and the
                                    // walk moves on to current.parent.
                                    candidate = NodeLookups.popOrNull(stack)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parentNode()
                    // After a layout node is exhausted, the walk restarts from the tail of the
                    // parent layout node's chain, so all of that parent's modifier nodes become
                    // candidates.
                    current = if (layoutNode != null) layoutNode.nodes?.tail else null
                }
                val coroutineScopeNode = found as IntoViewParent?
                if (coroutineScopeNode != null) {
                    val layoutCoordinates = NodeLookups.requireCoordinates(receiver)
                    // The coordinates of this node are what gets brought into view, and first is
                    // wrapped in a TaskRunner together with those same coordinates.
                    coroutineScopeNode.bringChildIntoView(
                        layoutCoordinates,
                        TaskRunner(10, first, layoutCoordinates),
                    )
                }
            }
        }

        /**
         * Returns a remembered boolean holder, false at first, and launches a FlagCollectorTask
         * over key and that holder in an effect keyed on key. It uses two remembered slots in
         * fixed order, the holder and then the task.
         */
        @JvmStatic
        fun rememberFlag(
            key: InteractionStream,
            composer: GroupComposer,
        ): MutableValue {
            var state = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            // The flag slot is filled only on first composition. The task is rebuilt whenever key
            // changes.
            if (state === empty) {
                state = androidx.compose.runtime.e.e(false)
                composer.updateRememberedValue(state)
            }
            val latch = state as MutableValue
            val keyChanged = composer.changed(key)
            var task = composer.rememberedValue()
            if (keyChanged || task === empty) {
                task = FlagCollectorTask(key, latch, null, 1)
                composer.updateRememberedValue(task)
            }
            Effects.launchedEffect(task as SuspendAction2, composer, key)
            return latch
        }

        /**
         * Depth-first collection of node objects from a group table where each group takes five
         * ints and the int at offset 3 is the group's size in groups, itself included. A node
         * group is added and not descended into; other groups visit their children by jumping
         * ahead by each child's size. For example group 0 of size 4 with children at 1 (size 2)
         * and 3 (size 1) recurses into 1, then 3, and stops at 4.
         */
        @JvmStatic
        fun collectLeaves(
            table: SnapshotState,
            result: ArrayList<Any?>,
            group: Int,
        ) {
            val isNode = table.isNode(group)
            val groups = table.groups
            if (isNode) {
                result.add(table.node(group))
                return
            }
            val dataEnd = groups[group * 5 + 3] + group
            var child = group + 1
            while (child < dataEnd) {
                collectLeaves(table, result, child)
                child += groups[child * 5 + 3]
            }
        }

        /**
         * Tests whether a point, packed as two float bit patterns with x high and y low, lies in
         * the node's rectangle in root coordinates, edges included. The top-left comes from
         * mapping the origin to root, and the size is packed as two ints, width high and height
         * low. For example top-left (10, 20), size 100 by 50 and point (110, 70) hit the corner
         * and return true. A detached node or coordinator returns false.
         */
        @JvmStatic
        fun isPointInBounds(
            node: SizedNode,
            bounds: Long,
        ): Boolean {
            if (node.node.isAttached) {
                val coordinator = NodeLookups.requireLayoutNode(node).nodeChain.outerCoordinator
                if (coordinator.tailNode.isAttached) {
                    val topLeft = coordinator.localToRoot(0L)
                    val minX = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
                    val minY = java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt())
                    val size = node.size
                    val maxY = (size and 0xffffffffL).toInt() + minY
                    val x = java.lang.Float.intBitsToFloat((bounds shr 32).toInt())
                    if (minX <= x && x <= (size shr 32).toInt() + minX) {
                        val y = java.lang.Float.intBitsToFloat((bounds and 0xffffffffL).toInt())
                        if (minY <= y && y <= maxY) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Wraps a fixed key and value in a LibraryVersionEntry and defines a component that
         * provides that type, has no dependencies and uses a ConstantFactory holding the entry.
         * The sets are copied into new HashSets, so the definition shares none of the local sets.
         */
        @JvmStatic
        fun buildComponent(
            key: String,
            value: String,
        ): ComponentDefinition {
            val entry = LibraryVersionEntry(key, value)
            val interfaces = HashSet<Any?>()
            val dependencies = HashSet<Any?>()
            val events = HashSet<Any?>()
            interfaces.add(QualifiedType.unqualified(LibraryVersionEntry::class.java))
            val factory = ConstantFactory(0, entry)
            return ComponentDefinition(HashSet(interfaces), HashSet(dependencies), 0, 1, factory, events)
        }

        /**
         * Builds a StaticLayout over sequence from 0 up to end after rejecting negative end,
         * maxLines, width or ellipsizedWidth and an end beyond the text length. Options are
         * applied only on API levels that have them: justification from 26, fallback line spacing
         * from 28, line-break configuration from 33 and bounds-based width from 35.
         */
        @JvmStatic
        fun buildStaticLayout(
            sequence: CharSequence,
            paint: TextPaint,
            width: Int,
            end: Int,
            textDir: TextDirectionHeuristic,
            alignment: Layout.Alignment,
            maxLines: Int,
            ellipsize: TextUtils.TruncateAt?,
            ellipsizedWidth: Int,
            justificationMode: Int,
            includePadding: Boolean,
            breakStrategy: Int,
            lineBreakStyle: Int,
            lineBreakWordStyle: Int,
            hyphenationFrequency: Int,
        ): StaticLayout {
            // The start offset is always 0, so it is only invalid when end is negative.
            if (end < 0) {
                LayoutErrors.fail("invalid start value")
            }
            // end equal to the length is accepted, since end is exclusive.
            if (end < 0 || end > sequence.length) {
                LayoutErrors.fail("invalid end value")
            }
            if (maxLines < 0) {
                LayoutErrors.fail("invalid maxLines value")
            }
            if (width < 0) {
                LayoutErrors.fail("invalid width value")
            }
            if (ellipsizedWidth < 0) {
                LayoutErrors.fail("invalid ellipsizedWidth value")
            }

            // Line spacing is fixed at no extra space with a multiplier of 1 and indents are
            // cleared, so neither can be set through the arguments.
            val builder =
                StaticLayout.Builder.obtain(
                    /* source = */ sequence,
                    /* start = */ 0,
                    /* end = */ end,
                    /* paint = */ paint,
                    /* width = */ width,
                ).setTextDirection(textDir)
                    .setAlignment(alignment)
                    .setMaxLines(maxLines)
                    .setEllipsize(ellipsize)
                    .setEllipsizedWidth(ellipsizedWidth)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(includePadding)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setIndents(null, null)

            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 26) {
                Api26Layout.setJustification(builder, justificationMode)
            }
            if (sdk >= 28) {
                Api28Layout.setUseLineSpacingFromFallbacks(builder)
            }
            if (sdk >= 33) {
                Api33Layout.setLineBreakConfig(
                    builder,
                    lineBreakStyle,
                    lineBreakWordStyle,
                )
            }
            if (sdk >= 35) {
                Api35Layout.setUseBoundsForWidth(builder)
            }
            return builder.build()
        }

        @JvmStatic
        fun createFailure(exception: Throwable): FailureResult = FailureResult(exception)

        /**
         * Accepts only strings that split into exactly three dot-separated parts; for example a
         * string with one dot gives two parts and returns null. All three parts must decode, but
         * only the middle one is parsed as a JSON object, whose result is wrapped in a
         * TokenPayload.
         */
        @JvmStatic
        fun parseToken(token: String): TokenPayload? {
            val parts = StringSplits.split(token, arrayOf("."), 6)
            val size = parts.size
            var payload: TokenPayload? = null
            if (size == 3) {
                val header = decodeSegment(parts[0] as String)
                val body = decodeSegment(parts[1] as String)
                val signature = decodeSegment(parts[2] as String)
                if (header != null && body != null && signature != null) {
                    var json: JSONObject? = null
                    try {
                        json = JSONObject(body)
                    } catch (e: JSONException) {
                        // A malformed payload yields no result.
                    }
                    if (json != null) {
                        payload = TokenPayload(8, json)
                    }
                }
            }
            return payload
        }

        /**
         * Input that is not valid Base64 raises IllegalArgumentException and becomes null. Decoded
         * bytes are read as UTF-8, where malformed sequences are replaced rather than rejected.
         */
        @JvmStatic
        fun decodeSegment(segment: String): String? =
            try {
                // URL-safe, no padding, no wrapping.
                val bytes = Base64.decode(segment, 11)
                String(Objects.requireNonNull(bytes), TextCharsets.utf8)
            } catch (e: IllegalArgumentException) {
                null
            }

        @JvmStatic
        fun areEqual(
            a: Long,
            b: Long,
        ): Boolean = a == b

        /**
         * Binary search over a list sorted ascending by offset, returning an index holding the
         * target or -(insertionPoint + 1). For example offsets [2, 5, 9] and target 6: mid 1 (5 <
         * 6) moves left to 2, mid 2 (9 > 6) moves right to 1, and the result is -3, an insertion
         * point of 2. An empty list gives -1.
         */
        @JvmStatic
        fun binarySearchOffset(
            target: Int,
            list: List<Entry>,
        ): Int {
            var left = 0
            var right = list.size - 1
            while (left <= right) {
                // ushr keeps the midpoint non-negative even if left + right overflows Int.
                val mid = (left + right) ushr 1
                val entry = list[mid]
                when {
                    entry.offset < target -> left = mid + 1
                    entry.offset > target -> right = mid - 1
                    else -> return mid
                }
            }
            return -(left + 1)
        }

        /**
         * Collects the flow until the CoroutineTask stores a match in result. The marker separates
         * nothing stored from a stored null, so a matching null element is returned rather than
         * treated as missing.
         */
        @JvmStatic
        suspend fun firstMatching(
            flow: ValueFlow,
            predicate: SuspendAction2,
        ): Any? {
            val marker = CoreHelpers.nullSymbol
            val result = MutableBounds()
            result.value = marker
            val collector = CoroutineTask(predicate, result)
            // A CoroutineStateError2 whose owner is this collector counts as the normal early end
            // of collection and only checks that the coroutine is still active; the same exception
            // from any other owner is rethrown.
            try {
                flow.collect(collector)
            } catch (e: CoroutineStateError2) {
                if (e.owner !== collector) throw e
                JobChecks.ensureActive(coroutineContext)
            }
            val value = result.value
            if (value !== marker) {
                return value
            }
            // Reached only when the flow finished without a match.
            CollectionErrors.noSuchElement("Expected at least one element matching the predicate")
            return null
        }

        /**
         * Same early-exit pattern as firstMatching but without a marker: when the source completes
         * before the collector stores anything, result.value is returned as it stands instead of
         * raising an error.
         */
        @JvmStatic
        suspend fun awaitFirst(source: FlowSourceTwo): Any? {
            val result = MutableBounds()
            val collector = QueueCollector(3, result)
            try {
                source.collect(collector)
            } catch (e: CoroutineStateError2) {
                if (e.owner !== collector) throw e
                JobChecks.ensureActive(coroutineContext)
            }
            return result.value
        }

        /**
         * Defines a component providing LibraryVersionEntry that requires a Context, with a
         * factory built from key and extractor. A component may not require a type it provides, so
         * Context appearing among the provided interfaces is reported through illegalArgument and
         * null is returned.
         */
        @JvmStatic
        fun buildContextComponent(
            key: String,
            extractor: ErrorHandler,
        ): ComponentDefinition? {
            val extraInterfaces = arrayOf<Class<*>>()
            val interfaces = HashSet<Any?>()
            val dependencies = HashSet<Any?>()
            val events = HashSet<Any?>()
            interfaces.add(QualifiedType.unqualified(LibraryVersionEntry::class.java))
            for (type in extraInterfaces) {
                CoreHelpers.checkNotNull("Null interface", type)
                interfaces.add(QualifiedType.unqualified(type))
            }
            val contextDependency = ComponentDependency.required(Context::class.java)
            if (!interfaces.contains(contextDependency.qualifiedType)) {
                dependencies.add(contextDependency)
                val factory = ContextVersionFactory(5, key, extractor)
                return ComponentDefinition(HashSet(interfaces), HashSet(dependencies), 0, 1, factory, events)
            }
            Errors.illegalArgument("Components are not allowed to depend on interfaces they themselves provide.")
            return null
        }

        /**
         * A Status carrying a resolution becomes the resolvable subtype, letting callers
         * distinguish it by type; every other status becomes a plain StatusException.
         */
        @JvmStatic
        fun toStatusException(status: Status): StatusException =
            if (status.hasResolution()) {
                ResolvableStatusException(status)
            } else {
                StatusException(status)
            }

        /**
         * Checks whether the chosen handle's position, packed as two float bit patterns with x
         * high and y low, lies within the field's bounds in window coordinates, edges included.
         * Returns false when the manager has no state or the state has no layout coordinates.
         */
        @JvmStatic
        fun isPointInLayout(
            manager: FieldSelectionManager,
            isStartHandle: Boolean,
        ): Boolean {
            val state = manager.state
            if (state != null) {
                val layoutCoordinates = state.layoutCoordinates()
                if (layoutCoordinates != null) {
                    val boundingBox = LayoutExtensions.boundsInWindow(layoutCoordinates)
                    val position = manager.handlePosition(isStartHandle)
                    val left = boundingBox.left
                    val right = boundingBox.right
                    val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                    if (left <= x && x <= right) {
                        val top = boundingBox.top
                        val bottom = boundingBox.bottom
                        val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Every branch returns an unmodifiable list: the shared empty list for no elements, a
         * singleton for one, and for more an unmodifiable view over the vararg array.
         */
        @JvmStatic
        fun listOf(vararg elements: Any?): List<Any?> {
            val length = elements.size
            if (length != 0) {
                if (length != 1) {
                    return Collections.unmodifiableList(elements.asList())
                }
                return Collections.singletonList(elements[0])
            }
            return Collections.EMPTY_LIST
        }

        /**
         * Runs builder on a fresh ArgumentBuilder, then derives the argument type from the default
         * value unless a type was set explicitly.
         */
        @JvmStatic
        fun namedArgument(
            name: String,
            builder: Action1,
        ): NamedArgument {
            val argumentBuilder = ArgumentBuilder()
            builder.invoke(argumentBuilder)
            val data = argumentBuilder.data
            // An explicit type always wins. Otherwise the type comes from the default value's
            // runtime class: primitives, their arrays and Boolean are checked first, and a String
            // or null default maps to string.
            var type: ArgType? = data.type as ArgTypeRef?
            if (type == null) {
                val value = data.defaultValue
                // For example a default of 5 gives int, arrayOf("a") gives stringArray through the
                // later check, and null gives string.
                type =
                    if (value is Int) {
                        ArgType.int
                    } else if (value is IntArray) {
                        ArgType.intArray
                    } else if (value is Long) {
                        ArgType.long
                    } else if (value is LongArray) {
                        ArgType.longArray
                    } else if (value is Float) {
                        ArgType.float
                    } else if (value is FloatArray) {
                        ArgType.floatArray
                    } else if (value is Boolean) {
                        ArgType.bool
                    } else if (value is BooleanArray) {
                        ArgType.boolArray
                    } else if (value is String || value == null) {
                        ArgType.string
                    } else {
                        null
                    }
                // value cannot be null here, since null already mapped to string, so the !! holds.
                // Array element types are tested before the value itself, Parcelable components
                // win over Serializable ones, and any other object gets SerializableArgType for
                // its class.
                if (type == null) {
                    if (value is Array<*> && value.isArrayOf<String>()) {
                        type = ArgType.stringArray
                    } else {
                        val valueClass = value!!.javaClass
                        if (valueClass.isArray && Parcelable::class.java.isAssignableFrom(valueClass.componentType)) {
                            type = ParcelableArrayArgType(Objects.requireNonNull(valueClass.componentType))
                        } else if (valueClass.isArray &&
                            Serializable::class.java.isAssignableFrom(valueClass.componentType)
                        ) {
                            type = SerializableArrayArgType(Objects.requireNonNull(valueClass.componentType))
                        } else if (value is Parcelable) {
                            type = ParcelableArgType(valueClass)
                        } else {
                            type = SerializableArgType(valueClass)
                        }
                    }
                }
            }
            val spec = ArgumentSpec(type, data.defaultValue, data.isNullable)
            return NamedArgument(name, spec)
        }

        /**
         * Places a ModifierAction wrapping key after all elements already in the modifier chain.
         */
        @JvmStatic
        fun appendModifier(
            modifier: UiModifier,
            key: Action1,
        ): UiModifier = modifier.then(ModifierAction(key))

        /**
         * Builds and remembers a view-model factory for the nearest activity context, rebuilding
         * it when the current context or base changes. The context is unwrapped through
         * baseContext until an ActivityContext appears; for example a ContextWrapper around the
         * activity takes one step. A chain that ends without one is reported as an error and
         * yields null. The factory combines the activity component's view-model keys, base, and a
         * builder over its singleton and retained components.
         */
        @JvmStatic
        fun obtainHiltViewModelFactory(
            base: ViewModelFactoryOwner,
            composer: GroupComposer,
        ): ViewModelFactoryOwner? {
            var ctx = composer.consume(AndroidLocals.localContext) as Context
            val changed = composer.changed(ctx) or composer.changed(base)
            var factory = composer.rememberedValue()
            if (changed || factory === ComposerCompanion.Empty) {
                while (true) {
                    if (ctx !is ContextWrapper) {
                        ErrorHandler.illegalStateWith(
                            "Expected an activity context for creating a HiltViewModelFactory but instead found: ",
                            ctx,
                        )
                        return null
                    }
                    if (ctx is ActivityContext) {
                        val entryPoint = EntryPointLookup.fromComponent(ctx, FactoryEntryPoint::class.java) as FactoryEntryPoint
                        val component = entryPoint as ActivityComponentImpl
                        factory =
                            HiltAwareFactory(
                                component.viewModelKeys(),
                                base,
                                ViewModelComponentBuilder(5, component.singletonComponent, component.activityRetainedComponent),
                            )
                        composer.updateRememberedValue(factory)
                        break
                    }
                    ctx = ctx.baseContext
                }
            }
            return factory as ViewModelFactoryOwner
        }

        /**
         * Clears the group's data slot to Empty and then checks by identity that it held expected.
         * The slot is cleared before the check, so it is empty even when the mismatch is reported.
         */
        @JvmStatic
        fun removeExpectedSlot(
            writer: SlotTableWriter,
            group: Int,
            expected: Any?,
        ) {
            val index = writer.dataIndex(group)
            val slots = writer.slots
            val previous = slots[index]
            slots[index] = ComposerCompanion.Empty
            if (expected === previous) {
                return
            }
            RuntimeErrors.composeError("Slot table is out of sync (expected $expected, got $previous)")
        }

        /**
         * Removes entries whose offset lies in the half-open range from start to end from a list
         * sorted by offset. The search yields the first position at or after start, and removeAt
         * shifts later entries down, so index stays in place. For example offsets [2, 5, 9] with
         * start 3 and end 9 remove only 5, leaving [2, 9].
         */
        @JvmStatic
        fun removeRangeFrom(
            start: Int,
            end: Int,
            list: MutableList<Entry>,
        ) {
            var index = binarySearchOffset(start, list)
            if (index < 0) index = -index - 1
            while (index < list.size && list[index].offset < end) {
                list.removeAt(index)
            }
        }

        /**
         * Hashes the UTF-8 bytes of text with SHA-1 and encodes the 20-byte digest as standard
         * Base64 without line wrapping, so the result is always 28 characters ending in one '='
         * pad.
         */
        @JvmStatic
        fun sha1Base64(text: String): String {
            val digest = MessageDigest.getInstance("SHA-1")
            val charset = TextCharsets.utf8
            val bytes = text.toByteArray(charset)
            val encoded = Base64.encode(digest.digest(bytes), 2)
            return String(encoded, charset)
        }
    }
}
