/*
 * Packs three callbacks into one (Any?) -> Unit. Each secondary constructor stores four
 * collaborators in sourceA to sourceD plus a tag in actionButton, and invoke casts them back
 * according to that tag. Tag 0 sets scale, alpha and transform origin on a ConnectionStateHolder,
 * tag 1 flags two refs and publishes a list click, and tag 2 handles a pointer event on a text
 * field. The argument must match the tag's type or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Private, so the tag and the slot types are always set together by one of the secondary
 * constructors.
 */
internal class ActionLambda private constructor(
    private val sourceA: Any?,
    private val sourceB: Any?,
    private val sourceC: Any?,
    private val sourceD: Any?,
    private val actionButton: Int,
    private val isEnabled: Boolean
) : (Any?) -> Unit {

    constructor(
        enabled: Boolean,
        pressState: PressStateHolder,
        colorState: ValueHolder3,
        scaleState: AnimatedValue,
        alphaState: AnimatedValue
    ) : this(pressState, colorState, scaleState, alphaState, 0, enabled)

    /**
     * Slot order differs from parameter order: bus goes to sourceC and list goes to sourceD.
     */
    constructor(
        first: Ref.BooleanRef,
        second: Ref.BooleanRef,
        bus: PublishBus,
        enabled: Boolean,
        list: ItemList
    ) : this(first, second, bus, list, 1, enabled)

    constructor(
        fieldState: TextFieldState,
        request: TextFieldRequest,
        enabled: Boolean,
        handler: TextSelectionHandler,
        measure: TextLayoutMeasure
    ) : this(fieldState, request, handler, measure, 2, enabled)

    override fun invoke(p1: Any?) {

        // Only tags 0, 1 and 2 are ever stored, so else always means tag 2.
        when (actionButton) {

            0 -> {

                val holder = sourceA as PressStateHolder
                val colorState = sourceB as ValueHolder3
                val scaleState = sourceC as ReadableState
                val alphaState = sourceD as ReadableState
                val parent = p1 as ConnectionStateHolder
                val enabled = isEnabled
                val pressed = holder.isPressed

                // When enabled, pressed gives 1f and released gives 0.8f; when disabled, the
                // animated scale value is used as a float.
                parent.setScaleX(
                    if (!enabled) (scaleState.value as Number).toFloat()
                    else if (pressed.value as Boolean) 1f else 0.8f
                )

                parent.setScaleY(
                    if (!enabled) (scaleState.value as Number).toFloat()
                    else if (pressed.value as Boolean) 1f else 0.8f
                )

                // Enabled alpha is 1f when pressed and 0f when released, so a released enabled
                // item is both shrunk to 0.8 and transparent.
                parent.setAlpha(
                    if (!enabled) (alphaState.value as Number).toFloat()
                    else if (!(pressed.value as Boolean)) 0f else 1f
                )
                parent.setTransformOrigin(
                    (colorState.value as ColorSpec).packedValue
                )
            }

            1 -> {

                val handled = sourceA as Ref.BooleanRef
                val append = sourceB as Ref.BooleanRef
                val updateText = sourceC as PublishBus
                val key = sourceD as ItemList
                val click = p1 as ListItem

                // Both refs are set before publish runs, so they read true even if publish throws.
                handled.element = true
                append.element = true
                updateText.publish(
                    click,
                    isEnabled,
                    key
                )
            }


            else -> {

                val fieldState = sourceA as TextFieldState
                val request = sourceB as TextFieldRequest
                val duration = sourceC as TextSelectionHandler
                val measure = sourceD as TextLayoutMeasure
                val event = p1 as PointerInput

                // A focused field cancels its pending job; an unfocused one requests focus
                // instead.
                if (fieldState.isFocused()) {
                    fieldState.pendingJob
                        ?.cancel()
                } else {
                    TextFieldRequest.requestFocus(request)
                }

                // Focus is read again here, so this work runs only if the field is focused at this
                // point and the action is enabled.
                if (fieldState.isFocused() && isEnabled) {
                    val mode = fieldState.mode()
                    if (mode == DragMode.Selection) {
                        duration.onSelect(
                            event
                        )
                    } else {
                        fieldState.layout()
                            ?.let {

                                val rawOffset = it.getOffset(
                                    position = event.position,
                                    adjustToBounds = true
                                )

                                val textState = fieldState.textState
                                val onValueChange = fieldState.onValueChange
                                val offset = measure.getOffsetForPosition(
                                    rawOffset
                                )

                                // The selection collapses to a single point, e.g. offset 4 gives
                                // TextRange(4, 4), which places a caret rather than a range.
                                onValueChange.invoke(
                                    (textState.value as TextFieldValue).copy(
                                        selection = TextRange(
                                            offset,
                                            offset
                                        )
                                    )
                                )

                                val text = (fieldState.textSource.content as EditableText).text
                                // With empty text the drag mode is left unchanged.
                                if (text.length > 0) {
                                    fieldState.dragModeState.value = DragMode.Cursor
                                }
                            }
                    }
                }
            }
        }
    }
}
