/*
 * Walks a Compose layout tree depth-first from a root and collects the on-screen rectangles of
 * modifiers for which hasCustomPainter finds a qualifying field value. Through reflection, each
 * node's modifiers are paired in step with its modifier-node chain, so either a modifier or its
 * chain node can qualify. Reflected getters and per-class field lists sit in static caches that
 * are filled on first use and shared by every call.
 */
package unnamed;

import android.graphics.Rect;

import androidx.compose.ui.graphics.painter.ColorPainter;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.LayoutNode;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class LayoutNodePaintBounds {
    /**
     * Found by collectPainterBounds on its first call and reused afterwards.
     */
    public static Method childrenGetter;

    public static NodeAccessors nodeAccessors;
    /**
     * Set only after all three accessors resolve, so a lookup that throws leaves it false and the
     * next call tries again.
     */
    public static boolean nodeAccessorsResolved;

    /**
     * Candidate names, tried in list order by findFirstMethod; the first public no-argument method
     * that exists is used.
     */
    public static final List childrenMethodNames = CollectionUtils2.listOf(new String[]{"getChildren$ui", "getChildren$ui_release", "getChildrenInfo"});
    public static final List nodesMethodNames = CollectionUtils2.listOf(new String[]{"getNodes$ui", "getNodes$ui_release"});
    public static final List headMethodNames = CollectionUtils2.listOf(new String[]{"getHead$ui", "getHead$ui_release"});
    public static final List childMethodNames = CollectionUtils2.listOf(new String[]{"getChild$ui", "getChild$ui_release"});

    /**
     * Keyed by runtime class. The value is that class's field list, so the field scan runs once
     * per class.
     */
    public static final HashMap painterFieldCache = new HashMap();

    /**
     * Appends to result a Rect for each qualifying modifier found under root. Nodes in cutoutMask
     * are skipped together with their whole subtree, because their children are never pushed.
     * Reflection failures propagate as the declared exceptions.
     */
    public static final void collectPainterBounds(LayoutNode root, LinkedHashSet cutoutMask, ArrayList result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method childrenGet;
        if (childrenGetter == null) {
            childrenGet = findFirstMethod(LayoutNode.class, childrenMethodNames);
            childrenGetter = childrenGet;
        } else {
            childrenGet = childrenGetter;
        }

        NodeAccessors viaReflection = resolveNodeAccessors(root);

        // Last in, first out, so the walk is depth-first and siblings are visited in reverse of
        // their list order.
        ItemList stack = new ItemList();
        stack.addLast(root);
        while (!stack.isEmpty()) {
            LayoutNode runtimeNode = (LayoutNode) stack.removeLast();
            // A node for which L() returns false is also skipped along with its subtree.
            if (!cutoutMask.contains(runtimeNode) && runtimeNode.L()) {
                Object currentModifierNode = null;
                if (viaReflection != null) {
                    Object nodes = viaReflection.nodesGetter.invoke(runtimeNode, null);
                    // The chain head is advanced once per modifier below, so chain nodes and
                    // modifiers are compared in step.
                    currentModifierNode = viaReflection.headGetter.invoke(nodes, null);
                }

                Iterator modifierIterator = runtimeNode.t().iterator();
                while (modifierIterator.hasNext()) {
                    ModifierEntry identifiedNode = (ModifierEntry) modifierIterator.next();
                    // The chain ran out before the modifiers did. The whole walk stops here, and
                    // rects already added stay in result.
                    if (viaReflection != null && currentModifierNode == null) {
                        CoroutineErrors.report("Compose modifier node chain is shorter than its modifiers");
                        return;
                    }

                    if (hasCustomPainter(identifiedNode.modifier) || currentModifierNode != null && hasCustomPainter(currentModifierNode)) {
                        LayoutCoordinator surfaceView = identifiedNode.coordinates;
                        if (surfaceView.getNode().isAttached) {
                            Rect2 bounds = DurationFactory.computeBounds(surfaceView, true);
                            // x0 holds left, x1 top, y0 right and y1 bottom, and Rect takes them
                            // as left, top, right, bottom. The int casts truncate: left 10.7, top
                            // 20.2, right 50.9, bottom 40.0 gives Rect(10, 20, 50, 40).
                            float x1 = bounds.top;
                            float y1 = bounds.bottom;
                            float x0 = bounds.left;
                            float y0 = bounds.right;
                            // Rectangles with zero or negative width or height are dropped.
                            if (y0 - x0 > 0.0F && y1 - x1 > 0.0F) {
                                result.add(new Rect((int) x0, (int) x1, (int) y0, (int) y1));
                            }
                        }
                    }

                    // Advance the chain. Without reflection accessors it stays null, so only the
                    // modifier itself is checked.
                    if (currentModifierNode != null && viaReflection != null) {
                        Object nextModifierNode = viaReflection.childGetter.invoke(currentModifierNode, null);
                        currentModifierNode = nextModifierNode;
                    } else {
                        currentModifierNode = null;
                    }
                }

                Object childrenResult = childrenGet.invoke(runtimeNode, null);
                Iterable children = (Iterable) childrenResult;

                LayoutNode it;
                for (Object child : children) {
                    // Elements of the children iterable that are not LayoutNode are skipped.
                    it = child instanceof LayoutNode ? (LayoutNode) child : null;
                    if (it != null) {
                        stack.addLast(it);
                    }
                }
            }
        }
    }

    /**
     * Tries each name with Class.getMethod, which finds public methods including inherited ones,
     * and returns the first hit. If only the second of two names exists, that method is returned.
     * If none exist, it throws NoSuchMethodException naming the class and the whole list.
     */
    public static final Method findFirstMethod(Class receiver, List names) throws NoSuchMethodException {
        Iterator iterator = names.iterator();

        Method found;
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                Object next = iterator.next();
                String name = (String) next;
                try {
                    candidate = receiver.getMethod(name, null);
                } catch (NoSuchMethodException e) {
                    candidate = null;
                }
                if (candidate == null) {
                    continue;
                }
                found = (Method) candidate;
                break;
            }

            found = null;
            break;
        }

        Method result = found;
        if (result == null) {
            String message = receiver.getName() + " has none of " + names;
            throw new NoSuchMethodException(message);
        } else {
            return result;
        }
    }

    /**
     * Returns true when any cached field of the node's class holds an ed7 value that is not a
     * VectorPainter, ColorPainter or BrushPainter. Null values and other types are passed over,
     * and a class with no such fields gives false.
     */
    public static final boolean hasCustomPainter(Object modifierNode) throws IllegalAccessException {
        Class clazz = modifierNode.getClass();
        HashMap cache = painterFieldCache;
        Object cachedFields = cache.get(clazz);
        if (cachedFields == null) {
            // Painter-typed fields of the class and its superclasses, made accessible
            cachedFields = ListUtils.toList(ListUtils.map(new FilteredSequence(ListUtils.flatMap(ListUtils.generate(clazz, new DispatchFunction(24)), new DispatchFunction(25)), true, new DispatchFunction(26)), new FunctionAdapter(11, new DispatchFunction(27))));
            cache.put(clazz, cachedFields);
        }

        Iterable fields = (Iterable) ((List) cachedFields);
        Object hasMatch;
        if (fields instanceof Collection && ((Collection) fields).isEmpty()) {
            hasMatch = false;
        } else {
            Iterator fieldIterator = fields.iterator();

            Object match;
            while (true) {
                if (fieldIterator.hasNext()) {
                    match = fieldIterator.next();
                    Field it = (Field) match;
                    Object value = it.get(modifierNode);
                    ed7 p = (ed7) (value instanceof ed7 ? value : null);
                    if (p == null) {
                        continue;
                    }
                    ed7 painter = p;
                    // BrushPainter is matched by exact class name rather than instanceof, so
                    // subclasses of it still count.
                    if (painter instanceof VectorPainter || painter instanceof ColorPainter || painter.getClass().getName().equals("androidx.compose.ui.graphics.painter.BrushPainter")) {
                        continue;
                    }
                    match = Boolean.TRUE;
                    break;
                }

                match = null;
                break;
            }

            hasMatch = match != null;
        }

        return (Boolean) hasMatch;
    }

    /**
     * Resolves three getters in sequence: the nodes getter on the node's class, the head getter on
     * that getter's declared return type, and the child getter on the head getter's declared
     * return type. This runs once; later calls return the cached accessors whatever uiNode is
     * passed.
     */
    public static final NodeAccessors resolveNodeAccessors(LayoutNode uiNode) throws NoSuchMethodException {
        if (!nodeAccessorsResolved) {
            NodeAccessors accessors = null;
            Class nodeCls = uiNode.getClass();
            Method nodesGet = findFirstMethod(nodeCls, nodesMethodNames);
            Class returnType = nodesGet.getReturnType();
            Method headGet = findFirstMethod(returnType, headMethodNames);
            returnType = headGet.getReturnType();
            Method childGet = findFirstMethod(returnType, childMethodNames);
            accessors = new NodeAccessors(nodesGet, headGet, childGet);

            nodeAccessors = accessors;
            nodeAccessorsResolved = true;
        }

        return nodeAccessors;
    }
}
