/*
 * Runs one of ten actions on a StateHolder, chosen by the switching code. Codes 0 and 1 read the
 * start and end handle positions, 2 and 7 refresh the toolbar, and 3 ends a drag and may launch a
 * job with the selected text. Code 4 returns the container coordinates, 5 computes the toolbar
 * bounds, 6 builds a FlowPipeline, and 8 decides whether the handles are hidden; any other code
 * selects all. Case 3, case 5 and the default read the registrar's items sorted against the
 * container coordinates and look each one up in the subselections by selectableId.
 */
package unnamed

import kotlin.jvm.internal.Ref

class StateLambdaFunction(
    val owner: StateHolder,
    val switching: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.switching) {
            0 -> {
                // A missing start handle position becomes the unspecified offset rather than null.
                val value = this.owner.startHandlePosition.getValue() as PackedOffset?
                // two packed NaN floats stand for an unspecified position
                PackedOffset(value?.packedValue ?: 9205357640488583168L)
            }

            1 -> {
                // The same fallback as case 0, applied to the end handle.
                val value2 = this.owner.endHandlePosition.getValue() as PackedOffset?
                PackedOffset(value2?.packedValue ?: 9205357640488583168L)
            }

            2 -> {
                this.owner.updateToolbar()
                Unit
            }

            // Ends a drag by showing the toolbar and clearing the dragged handle, the drag
            // position and the previous layout. Only when a notification is pending and the holder
            // is focused does it look for selected text to hand to a job.
            3 -> {
                val stateHolder = this.owner
                stateHolder.setShowToolbar(true)
                stateHolder.draggingHandle.setValue(null)
                stateHolder.currentDragPosition.setValue(null)
                stateHolder.previousSelectionLayout = null
                if (stateHolder.pendingNotify && stateHolder.isFocused()) {
                    val objectRef = Ref.ObjectRef<Any?>()
                    val objectRef2 = Ref.ObjectRef<Any?>()
                    val longRef = TouchTarget()
                    val selectableManager = stateHolder.registrar
                    val itemsIntersectingSelection = selectableManager.sort(
                        stateHolder.requireContainerCoordinates()
                    )
                    // Starting the iterator at size makes previous() walk from the last item back
                    // to the first.
                    val listIterator = itemsIntersectingSelection.listIterator(
                        itemsIntersectingSelection.size
                    )
                    // index of the last item with a non-collapsed selection
                    var i: Int
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            val previous = listIterator.previous() as LayoutItem
                            val selection = selectableManager.getSubselections().find(previous.selectableId) as Selection?
                            if (selection != null && selection.start.offset != selection.end.offset) {
                                // After previous(), nextIndex() is the index of the item just
                                // returned; with three items where only the last has offsets 2 and
                                // 5, i becomes 2.
                                i = listIterator.nextIndex()
                                break
                            }
                        } else {
                            // No item has a selection with differing start and end offsets, so
                            // nothing is captured below.
                            i = -1
                            break
                        }
                    }
                    if (i != -1) {
                        // The forward scan stops at the first item with any selection, even a
                        // collapsed one, and captures that item's text, packed range and id only
                        // if its index is at least i. Since item i has a selection, this happens
                        // only when the first selected item is item i. For example, with i = 2 and
                        // a selection at index 0, the loop breaks with nothing captured.
                        val it = itemsIntersectingSelection.iterator()
                        var i2 = 0
                        while (it.hasNext()) {
                            val next = it.next() as LayoutItem
                            val selection2 = selectableManager.getSubselections().find(next.selectableId) as Selection?
                            if (selection2 != null) {
                                val e = next.getText()
                                val b3 = RangeUtils.pack(selection2.start.offset, selection2.end.offset)
                                val z = i2 >= i
                                val a3 = next.selectableId
                                if (z) {
                                    objectRef.element = e
                                    objectRef2.element = SizeUtils(b3)
                                    longRef.value = a3
                                }
                                break
                            }
                            i2++
                        }
                    }
                    val str = objectRef.element
                    // The job runs only with non-empty text, a range and a non-zero id; without a
                    // coroutine scope it is skipped.
                    if (str != null && objectRef2.element != null && longRef.value != 0L && (str as CharSequence).length > 0) {
                        val coroutineScope = stateHolder.coroutineScope
                        if (coroutineScope != null) {
                            CoroutineLauncher.launch(
                                coroutineScope,
                                null,
                                null,
                                ResolveSourcesJob(
                                    stateHolder,
                                    objectRef,
                                    objectRef2,
                                    longRef,
                                    null,
                                    0
                                ),
                                3
                            )
                        }
                    }
                }
                // The flag is cleared whether or not a job was launched.
                stateHolder.pendingNotify = false
                Unit
            }

            // This value is also the coordinates supplier for the pipeline built in case 6.
            4 -> {
                this.owner.containerLayoutCoordinates
            }

            5 -> {
                invokeInternal()
            }

            6 -> {
                // The pipeline gets a new instance with code 4, so it reads the container
                // coordinates when it calls the supplier rather than taking them now.
                FlowPipeline(
                    null,
                    this.owner.registrar,
                    StateLambdaFunction(this.owner, 4)
                )
            }

            7 -> {
                this.owner.resetDragState()
                // The drag state is always reset; the toolbar is refreshed only when something is
                // selected.
                if (this.owner.isSelectionNonEmpty()) {
                    this.owner.updateToolbar()
                }
                Unit
            }

            8 -> {
                // True when the handles are turned off or the selection is empty.
                !this.owner.showHandles || !this.owner.isSelectionNonEmpty()
            }

            else -> {
                // Select all: each sorted item that reports a select-all selection is stored in a
                // fresh map under its selectableId, and the first and last of these bound the
                // combined selection. For example, items A, B and C where B returns null give a
                // Selection from A's start to C's end with the flag false.
                val selectableManager2 = this.owner.registrar
                val itemsIntersectingSelection2 = selectableManager2.sort(
                    this.owner.requireContainerCoordinates()
                )
                if (itemsIntersectingSelection2.isNotEmpty()) {
                    val selectionMap = SelectionMap()
                    val size = itemsIntersectingSelection2.size
                    var selection5: Selection? = null
                    var selection6: Selection? = null
                    for (i3 in 0 until size) {
                        val item2 = itemsIntersectingSelection2[i3] as LayoutItem
                        val selection7 = item2.getSelectAllSelection()
                        if (selection7 != null) {
                            if (selection5 == null) {
                                selection5 = selection7
                            }
                            val id = item2.selectableId
                            // The key and value are written at the slot that findInsertIndex
                            // returns for this id.
                            val index = selectionMap.findInsertIndex(id)
                            val values = selectionMap.values
                            selectionMap.keys[index] = id
                            values[index] = selection7
                            selection6 = selection7
                        }
                    }
                    // When no item reported a selection, nothing changes. Otherwise the map
                    // replaces the subselections, the listener gets the combined selection, and
                    // the previous layout and pending job are dropped before the toolbar shows.
                    if (selectionMap.size != 0) {
                        // With one selectable item, the first and last selections are the same
                        // object and are passed on unchanged.
                        if (selection5 !== selection6) {
                            selection5 = Selection(selection5!!.start, selection6!!.end, false)
                        }
                        selectableManager2.subselectionsState.setValue(selectionMap)
                        this.owner.onSelectionChange.invoke(selection5)
                        this.owner.previousSelectionLayout = null
                        Tasks.cancel(this.owner.pendingJob)
                        this.owner.setShowToolbar(true)
                    }
                }
                Unit
            }
        }
    }

    /**
     * Returns the toolbar anchor in root coordinates. This is the box around the selected
     * characters of the first and last selected items, clipped to the container's visible bounds,
     * moved to the root and extended downward. It returns null when there is no selection, the
     * container is missing or detached, no item has a subselection, or the box falls outside the
     * visible area.
     */
    fun invokeInternal(): Rect2? {
        val f = ViewUtils.ZERO_BOUNDS
        val selectableManager = this.owner.registrar
        this.owner.selectionLayoutState.getValue()
        if (this.owner.getSelection() != null) {
            val textLayoutResult = this.owner.containerLayoutCoordinates
            if (textLayoutResult != null && textLayoutResult.isAttached()) {
                val itemsIntersectingSelection =
                    selectableManager.sort(this.owner.requireContainerCoordinates())
                // Pairs each sorted item with its subselection in order, skipping items that have
                // none.
                val arrayList = ArrayList<Any?>(itemsIntersectingSelection.size)
                // l0 stays the full list when it holds zero or one pair.
                var l0: List<*> = arrayList
                val size = itemsIntersectingSelection.size
                for (i in 0 until size) {
                    val item = itemsIntersectingSelection[i] as LayoutItem
                    val selection = selectableManager.getSubselections().find(item.selectableId) as Selection?
                    val pair = if (selection != null) Pair(item, selection) else null
                    if (pair != null) {
                        arrayList.add(pair)
                    }
                }
                val size2 = arrayList.size
                // only the first and the last selected items bound the selection
                if (size2 != 0 && size2 != 1) {
                    l0 = ListUtils.of(CollectionUtils.first(l0), CollectionUtils.last(l0))
                }
                if (!l0.isEmpty()) {
                    val e = if (l0.isEmpty()) {
                        f
                    } else {
                        // Starting from the infinities lets the first character box set each edge;
                        // if no pair contributes, the rectangle stays inverted.
                        var f2 = Float.POSITIVE_INFINITY
                        var f3 = Float.POSITIVE_INFINITY
                        var f4 = Float.NEGATIVE_INFINITY
                        var f5 = Float.NEGATIVE_INFINITY
                        for (i in 0 until l0.size) {
                            val pair = l0[i] as Pair<*, *>
                            val layoutItem = pair.first as LayoutItem
                            val selection2 = pair.second as Selection
                            val b = selection2.start.offset
                            val b2 = selection2.end.offset
                            // Collapsed selections add no box.
                            if (b != b2) {
                                val layoutCoordinates = layoutItem.getLayoutCoordinates()
                                if (layoutCoordinates != null) {
                                    // End offsets are exclusive, so max is the last selected
                                    // character: offsets 7 and 3 give characters 3 and 6, while 3
                                    // and 4 give only character 3.
                                    val min = Math.min(b, b2)
                                    val max = Math.max(b, b2) - 1
                                    val iArr = if (min == max) {
                                        intArrayOf(min)
                                    } else {
                                        intArrayOf(min, max)
                                    }
                                    var f6 = Float.POSITIVE_INFINITY
                                    var f7 = Float.POSITIVE_INFINITY
                                    var f8 = Float.NEGATIVE_INFINITY
                                    var f9 = Float.NEGATIVE_INFINITY
                                    for (i2 in iArr) {
                                        val layout = layoutItem.textLayoutProvider.invoke() as TextLayoutData?
                                        var g2 = Rect2.ZERO
                                        if (layout != null) {
                                            var length1 = layout.layoutInput.annotatedText.text.length
                                            // The index is clamped to the last character; empty
                                            // text or a missing layout leaves a zero box.
                                            if (length1 >= 1) {
                                                length1--
                                                g2 = layout.boundingBox(
                                                    ComposeUtilsKt.coerceIn(i2, 0, length1)
                                                )
                                            }
                                        }
                                        // This is the union of the one or two character boxes, in
                                        // the item's own coordinates.
                                        f6 = Math.min(f6, g2.left)
                                        f7 = Math.min(f7, g2.top)
                                        f8 = Math.max(f8, g2.right)
                                        f9 = Math.max(f9, g2.bottom)
                                    }
                                    // two floats packed into one long, x in the high bits
                                    val floatToRawIntBits =
                                        java.lang.Float.floatToRawIntBits(f6).toLong() shl 32
                                    val floatToRawIntBits2 =
                                        java.lang.Float.floatToRawIntBits(f7).toLong() and 0xffffffffL
                                    val j = floatToRawIntBits or floatToRawIntBits2
                                    val floatToRawIntBits3 =
                                        java.lang.Float.floatToRawIntBits(f8).toLong() shl 32
                                    val floatToRawIntBits4 =
                                        java.lang.Float.floatToRawIntBits(f9).toLong() and 0xffffffffL
                                    val j2 = floatToRawIntBits3 or floatToRawIntBits4
                                    // Both corners are mapped from the item's coordinates into the
                                    // container's, then unpacked to widen the overall box.
                                    val j3 = textLayoutResult.localPositionOf(layoutCoordinates, j)
                                    val j4 = textLayoutResult.localPositionOf(layoutCoordinates, j2)
                                    f2 = Math.min(
                                        f2,
                                        java.lang.Float.intBitsToFloat((j3 shr 32).toInt())
                                    )
                                    f3 = Math.min(
                                        f3,
                                        java.lang.Float.intBitsToFloat((j3 and 0xffffffffL).toInt())
                                    )
                                    f4 = Math.max(
                                        f4,
                                        java.lang.Float.intBitsToFloat((j4 shr 32).toInt())
                                    )
                                    f5 = Math.max(
                                        f5,
                                        java.lang.Float.intBitsToFloat((j4 and 0xffffffffL).toInt())
                                    )
                                }
                            }
                        }
                        Rect2(f2, f3, f4, f5)
                    }
                    // A result equal to ZERO_BOUNDS counts as nothing to show.
                    if (e != f) {
                        val f10 = ViewUtils.visibleBounds(textLayoutResult).intersect(e)
                        // A negative width or height after intersecting means no visible overlap,
                        // so null is returned.
                        if (!(f10.right - f10.left < 0.0f) && !(f10.bottom - f10.top < 0.0f)) {
                            // localToRoot of the zero offset is the container's origin in root
                            // coordinates, which shifts the box into the root.
                            val j5 = f10.translate(textLayoutResult.localToRoot(0L))
                            // The bottom is pushed 100 below the selection.
                            return j5.copy(bottom = j5.bottom + 100.0f)
                        }
                    }
                }
            }
        }
        return null
    }
}
