/*
 * An Iterator that runs one of four strategies, chosen by the constructor: a depth-first file tree
 * walk, a filter over another sequence, a flattening map that chains inner iterators, and a
 * take-while filter. Every strategy reuses the buffer, cursor and state fields, each with its own
 * meaning. hasNext and next dispatch on variant to the matching advance method, which computes the
 * next element lazily. next runs the same advance step itself, so next works without a prior
 * hasNext.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class FileTreeIterator implements Iterator, EntryBase {
    // Selects which iteration strategy this instance uses.
    public final int variant;
    /**
     * Holds the stack of walk frames for variant 0, the pending matched element for variants 1 and
     * 3, and the current inner iterator for variant 2.
     */
    public Object buffer;
    /**
     * Holds the last file found for variant 0, and the source iterator for the other variants (the
     * outer iterator for variant 2).
     */
    public Object cursor;
    /**
     * For variants 0 and 2: 0 means not yet computed, 1 means ready and 2 means exhausted, and
     * variant 0 holds 3 while a walk step runs. For variants 1 and 3: -1 means not yet computed, 1
     * means ready and 0 means exhausted.
     */
    public int state;
    public final WalkSource source;

    /**
     * A start directory gets a direction-specific frame and a plain file gets a single-file frame.
     * A path that is neither, such as a missing one, sets state 2, so the iterator is empty from
     * the start.
     */
    public FileTreeIterator(FileWalk walk) {
        this.variant = 0;
        this.source = walk;
        ArrayDeque deque = new ArrayDeque();
        this.buffer = deque;
        File start = (File)walk.start;
        if(start.isDirectory()) {
            deque.push(this.createWalkState(start));
            return;
        }
        if(start.isFile()) {
            deque.push(new SingleFileWalkState(start));
            return;
        }
        this.state = 2;
    }

    /**
     * Pulls elements until one's predicate result equals expected, so with expected false the
     * iterator yields the rejected elements. It stores the match with state 1, or sets state 0
     * when the source runs out.
     */
    public void advanceFiltered() {
        FilterSource filterSource = (FilterSource)this.source;
        Iterator iterator = (Iterator)this.cursor;
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            if(((Boolean)filterSource.predicate.invoke(element)).booleanValue() == filterSource.expected) {
                this.buffer = element;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Examines only one source element: if the test rejects it, state 0 ends iteration. The
     * sequence therefore stops at the first rejected element even when later ones would pass.
     */
    public void advanceFilteredMapped() {
        Iterator iterator = (Iterator)this.cursor;
        if(iterator.hasNext()) {
            Object element = iterator.next();
            if(((Boolean)((FilterMapSource)this.source).mapper.invoke(element)).booleanValue()) {
                this.state = 1;
                this.buffer = element;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Direction ordinal 0 gives a top-down frame and 1 gives a bottom-up frame; any other ordinal
     * goes to throwUnknownDirection.
     */
    public WalkState createWalkState(File file) {
        switch(((WalkDirection)((FileWalk)this.source).mode).ordinal()) {
            case 0: {
                return new TopDownWalkState(file);
            }
            case 1: {
                return new BottomUpWalkState(file);
            }
            default: {
                ErrorReporter2.throwUnknownDirection();
                return null;
            }
        }
    }

    /**
     * Keeps the current inner iterator while it has elements. Otherwise it maps each outer element
     * through the walk's mode function and IterableFlattener, skipping empty results. For example,
     * mapped iterators that are empty, empty, then [a] resume at a.
     */
    public boolean advanceFlatMap() {
        FileWalk fileWalk = (FileWalk)this.source;
        Iterator outer = (Iterator)this.cursor;
        Iterator inner = (Iterator)this.buffer;
        if(inner != null && inner.hasNext()) {
            this.state = 1;
            return true;
        }
        while(outer.hasNext()) {
            Iterator next = (Iterator)IterableFlattener.instance.invoke(((ValueHolderTwo)fileWalk.mode).invoke(outer.next()));
            if(next.hasNext()) {
                this.buffer = next;
                this.state = 1;
                return true;
            }
        }
        this.state = 2;
        this.buffer = null;
        return false;
    }

    public boolean advanceFileWalk() {
        // Set first, so an exception thrown mid-step leaves state 3, which hasNext then reports as
        // the failed state.
        this.state = 3;
        ArrayDeque stack = (ArrayDeque)this.buffer;
        File found = null;
        while(true) {
            WalkFrame frame = (WalkFrame)stack.peek();
            if(frame == null) {
                break;
            }
            File file = frame.nextFile();
            // A spent frame returns null; popping it lets the parent frame continue.
            if(file == null) {
                stack.pop();
                continue;
            }
            // A file is reported when it is the frame's own root, is not a directory, or the stack
            // depth has reached Integer.MAX_VALUE. Any other directory gets a new frame, so its
            // contents are walked before the current frame continues.
            if(file.equals(frame.root) || !file.isDirectory() || stack.size() >= 0x7FFFFFFF) {
                found = file;
                break;
            }
            stack.push(this.createWalkState(file));
        }
        if(found != null) {
            this.cursor = found;
            this.state = 1;
            return true;
        }
        this.state = 2;
        return false;
    }

    @Override
    public final boolean hasNext() {
        switch(this.variant) {
            case 0: {
                switch(this.state) {
                    case 0: {
                        return this.advanceFileWalk();
                    }
                    case 1: {
                        return true;
                    }
                    case 2: {
                        return false;
                    }
                    default: {
                        // State 3 here means an earlier walk step threw before finishing.
                        CoroutineStateError.throwFailedState("hasNext called when the iterator is in the FAILED state.");
                        return false;
                    }
                }
            }
            case 1: {
                if(this.state == -1) {
                    this.advanceFiltered();
                }
                return this.state == 1;
            }
            case 2: {
                switch(this.state) {
                    case 1: {
                        return true;
                    }
                    case 2: {
                        return false;
                    }
                    default: {
                        return this.advanceFlatMap();
                    }
                }
            }
            default: {
                if(this.state == -1) {
                    this.advanceFilteredMapped();
                }
                return this.state == 1;
            }
        }
    }

    @Override
    public final Object next() {
        Object element = null;
        switch(this.variant) {
            case 0: {
                switch(this.state) {
                    case 1: {
                        // Resetting to 0 makes the next call compute the following file.
                        this.state = 0;
                        element = (File)this.cursor;
                        break;
                    }
                    case 2: {
                        ErrorReporter2.throwNoSuchElement();
                        break;
                    }
                    default: {
                        if(this.advanceFileWalk()) {
                            this.state = 0;
                            element = (File)this.cursor;
                            break;
                        }
                        ErrorReporter2.throwNoSuchElement();
                    }
                }
                return element;
            }
            case 1: {
                if(this.state == -1) {
                    this.advanceFiltered();
                }
                // advanceFiltered leaves only 0 or 1, so reaching here means an element is ready.
                // Setting -1 defers the next search until it is asked for.
                if(this.state != 0) {
                    element = this.buffer;
                    this.buffer = null;
                    this.state = -1;
                    return element;
                }
                ErrorReporter2.throwNoSuchElement();
                return element;
            }
            case 2: {
                switch(this.state) {
                    case 0: {
                        if(this.advanceFlatMap()) {
                            // Returning to 0 makes the following call recheck the inner iterator
                            // before using it.
                            this.state = 0;
                            Iterator inner = (Iterator)this.buffer;
                            return inner.next();
                        }
                        break;
                    }
                    case 2: {
                        break;
                    }
                    default: {
                        this.state = 0;
                        Iterator inner = (Iterator)this.buffer;
                        return inner.next();
                    }
                }
                ErrorReporter2.throwNoSuchElement();
                return element;
            }
            default: {
                if(this.state == -1) {
                    this.advanceFilteredMapped();
                }
                if(this.state != 0) {
                    element = this.buffer;
                    this.buffer = null;
                    this.state = -1;
                    return element;
                }
                ErrorReporter2.throwNoSuchElement();
                return element;
            }
        }
    }

    @Override
    public final void remove() {
        switch(this.variant) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 2: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    public FileTreeIterator(FilterSource filterSource) {
        this.variant = 1;
        this.source = filterSource;
        this.cursor = filterSource.sequence.iterator();
        this.state = -1;
    }

    // The byte parameter only distinguishes this flattening constructor.
    public FileTreeIterator(FileWalk walk, byte marker) {
        // state keeps its default 0, so the first call looks for the first non-empty inner
        // iterator. The walk's start field supplies the outer iterator.
        this.variant = 2;
        this.source = walk;
        this.cursor = ((WalkSource)walk.start).iterator();
    }

    public FileTreeIterator(FilterMapSource filterMapSource) {
        this.variant = 3;
        this.source = filterMapSource;
        this.cursor = filterMapSource.sequence.iterator();
        this.state = -1;
    }
}
