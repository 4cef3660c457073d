/*
 * Collects unrelated static helpers: a Compose composable that emits an animated connection-ring
 * button, pointer-sample feeding for a motion tracker, OpenGL ES and EGL helpers, display and
 * bitmap-format queries, byte escaping, Kotlin-to-Java class mapping, layer modifiers driven by
 * default masks, and a small least-squares polynomial fit. The GL and condition checks report
 * failures by throwing IllegalStateFailure through sneakyThrow, so callers need no throws clause.
 * fitPolynomial uses dot for every inner product, and graphicsLayerSimple forwards to
 * graphicsLayer. The int arrays are attribute-id tables for vector-drawable and animation
 * elements.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.view.Display;

import androidx.compose.ui.node.LayoutNode;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Abstract only for the four reflective lookups at the end; every other method is static and needs
 * no instance.
 */
public abstract class GraphicsUtils {
    public static ConnectionStateHolder connectionState;
    public static final int NO_FLAGS;
    public static final int[] VECTOR_ATTRS;
    public static final int[] GROUP_ATTRS;
    public static final int[] PATH_ATTRS;
    public static final int[] CLIP_PATH_ATTRS;
    public static final int[] DRAWABLE_ATTRS;
    public static final int[] ANIMATION_ATTRS;
    public static final float DEFAULT_SIZE_DP;

    static {
        NO_FLAGS = 0;
        // Each array lists framework attribute ids for one element type; when such an array is
        // passed to a styled-attribute read, result indices follow this order, so an entry's
        // position must match the index its reader uses.
        VECTOR_ATTRS = new int[]{android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
                android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
                android.R.attr.viewportWidth, android.R.attr.viewportHeight};
        GROUP_ATTRS = new int[]{android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
                android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
        PATH_ATTRS = new int[]{android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
                android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
                android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
                android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
                android.R.attr.fillAlpha, android.R.attr.fillType};
        CLIP_PATH_ATTRS = new int[]{android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
        DRAWABLE_ATTRS = new int[]{android.R.attr.drawable};
        ANIMATION_ATTRS = new int[]{android.R.attr.name, android.R.attr.animation};
        DEFAULT_SIZE_DP = 24.0F;
    }

    /**
     * Draws a clickable circular button whose glow, shadow, border, overlay, icon and press scale
     * all follow state: a glow layer, then an inner disc, then the icon, inside one centered box.
     * Animated values live in state holders that are handed to cached lambdas, which are rebuilt
     * only when an input reports a change. changedFlags carries caller-known change bits for the
     * five parameters and is passed unchanged to the restart lambda.
     */
    public static final void ConnectionRing(ConnectionState3 state, Function0 onClick, String description,
            ElementChain modifier, float size, Composer composer, int changedFlags) {
        // getClass acts as a null check, so a null onClick or description throws
        // NullPointerException before any group is started.
        onClick.getClass();
        description.getClass();
        composer.startRestartGroup(-1157461444);
        // Adds one three-bit slot per parameter on top of changedFlags: state at bits 1-3, onClick
        // 4-6, description 7-9, modifier 10-12, size 13-15. In each slot the low value (2, 16,
        // 128, 1024, 8192) means unchanged and its double means changed; if only size changed the
        // result is 2|16|128|1024|16384 = 17554.
        int dirty = changedFlags | (composer.changedInstruction(state.ordinal()) ? 4 : 2)
                | (composer.changedInstanceRange(onClick) ? 32 : 16) | (composer.changed(description) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedFloat(size) ? 16384 : 8192);
        // 0x2493 selects bit 0 and the low bit of every slot, and equals 9362 only when bit 0 is
        // clear and all five parameters are marked unchanged, the one case where the body may be
        // skipped. With only size changed, 17554 & 0x2493 = 1170, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ComposeContext feedback = (ComposeContext) composer.consume(CompositionLocals.LocalContext);
            // Remembered slots are read strictly in call order, so every
            // rememberedValue/updateRememberedValue pair below must run in the same order on every
            // pass. The interaction source created here survives recomposition and is shared by
            // the press check and the click modifier.
            Object remembered = composer.rememberedValue();
            EmptySlot empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                remembered = new Payload();
                composer.updateRememberedValue(remembered);
            }
            Payload interactions = (Payload) remembered;
            // Press scale eases to 0.975 while the shared interaction source reports a press, and
            // back to 1.0 otherwise, over 120 ms.
            DerivedStateRecordHolder pressScale = Transitions.animateFloat(
                    ((Boolean) AwaitAll.isPressed(interactions, composer).getValue()).booleanValue() ? 0.975F : 1.0F,
                    DurationFactory.tween(120, 6, null), "ringPress", composer, 3120, 20);
            // One infinite transition drives both loops: spin runs 0 to 360 linearly over 1200 ms,
            // repeated, and breathe eases between 0.96 and 1.06 over 2200 ms, reversing each
            // cycle.
            InfiniteTransition transition = InfiniteTransitions.rememberInfiniteTransition("ring", composer, 0);
            AnimatedFloat spin = InfiniteTransitions.animateFloat(transition, 0.0F, 360.0F,
                    DurationFactory.infinite(DurationFactory.tween(1200, 2, Easings.linear), null, 6), "spin", composer,
                    29112, 0);
            AnimatedFloat breathe = InfiniteTransitions.animateFloat(transition, 0.96F, 1.06F,
                    DurationFactory.infinite(DurationFactory.tween(2200, 2, Easings.easeInOut), RepeatMode.Reverse, 4),
                    "breathe", composer, 29112, 0);
            ConnectionState3 protectedState = ConnectionState3.PROTECTED;
            // protectedProgress moves toward 1 only in the PROTECTED state and toward 0 otherwise,
            // over 350 ms; later it fades the border out and the inner overlay in.
            float protectedTarget = state == protectedState ? 1.0F : 0.0F;
            DerivedStateRecordHolder protectedProgress = Transitions.animateFloat(protectedTarget,
                    DurationFactory.tween(350, 6, null), "protected", composer, 3120, 20);
            AppColors colors = (AppColors) composer.consume(ThemeColorsLocal.LOCAL_COLORS);
            int ordinal = state.ordinal();
            // Glow colour by ordinal: 2 uses successGlow, 3 and 4 use the error colour at 25%
            // alpha, and every other ordinal uses the base colour at 22% alpha; changes animate
            // over 350 ms.
            DerivedStateRecordHolder glow = ColorTransitions.animateColorAsState(ordinal != 2
                    ? ordinal != 3 && ordinal != 4 ? TransparentColor.withAlpha(0.22F, ColorPalette.BASE)
                            : TransparentColor.withAlpha(0.25F, colors.error)
                    : colors.successGlow, DurationFactory.tween(350, 6, null), "glow", composer, 432, 8);
            // Glow strength drops to 35% for DISCONNECTED and EMPTY and stays at full strength for
            // every other state.
            DerivedStateRecordHolder glowAlpha = Transitions.animateFloat(
                    state != ConnectionState3.DISCONNECTED && state != ConnectionState3.EMPTY ? 1.0F : 0.35F,
                    DurationFactory.tween(350, 6, null), "glowAlpha", composer, 3120, 20);
            int tintOrdinal = state.ordinal();
            long tint;
            // Icon tint by ordinal: 0 neutral, 1 connecting, 2 success, 3 and 4 error; the chosen
            // colour is animated, not applied directly.
            if (tintOrdinal != 0) {
                if (tintOrdinal != 1) {
                    if (tintOrdinal != 2) {
                        if (tintOrdinal != 3 && tintOrdinal != 4) {
                            ArgumentChecks.unreachable();
                            return;
                        }
                        tint = colors.error;
                    } else {
                        tint = colors.success;
                    }
                } else {
                    tint = colors.connecting;
                }
            } else {
                tint = colors.neutral;
            }
            DerivedStateRecordHolder iconTint = ColorTransitions.animateColorAsState(tint,
                    DurationFactory.tween(350, 6, null), "iconTint", composer, 432, 8);
            // The inner disc is 0.66 of size and the icon call gets size × 0.2; for size 48 those
            // are 31.68 and 9.6.
            float innerSize = 0.66F * size;
            int iconOrdinal = state.ordinal();
            int iconRes;
            // Icon by ordinal: 0 and 1 power, 2 shield check, 3 shield alert, 4 hourglass.
            if (iconOrdinal != 0 && iconOrdinal != 1) {
                if (iconOrdinal != 2) {
                    if (iconOrdinal != 3) {
                        if (iconOrdinal != 4) {
                            ArgumentChecks.unreachable();
                            return;
                        }
                        iconRes = ResourceIds2.ic_nf_hourglass;
                    } else {
                        iconRes = ResourceIds2.ic_nf_shield_alert;
                    }
                } else {
                    iconRes = ResourceIds2.ic_nf_shield_check;
                }
            } else {
                iconRes = ResourceIds2.ic_nf_power;
            }
            ElementChain sized = androidx.compose.foundation.layout.b.l(modifier, 1.1F * size);
            // The scale lambda is cached and rebuilt only when the pressScale holder instance
            // changes, not on every press.
            boolean pressChanged = composer.changed(pressScale);
            Object scaleBlock = composer.rememberedValue();
            if (pressChanged || scaleBlock == empty) {
                scaleBlock = new LayoutLambda(pressScale, 2);
                composer.updateRememberedValue(scaleBlock);
            }
            ElementChain scaled = withCallback(sized, (Function1) scaleBlock);
            CallbackHolder role = new CallbackHolder(0);
            boolean feedbackChanged = composer.changedInstanceRange(feedback);
            // stateBits == 4 means state changed and (dirty & 0x70) == 32 means onClick changed;
            // either one, or a changed context, forces a new click handler, because the handler is
            // built from all three.
            int stateBits = dirty & 0xe;
            boolean clickChanged = stateBits == 4 | feedbackChanged | (dirty & 0x70) == 32;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new SwitchedLambda(feedback, state, onClick, 4);
                composer.updateRememberedValue(clickHandler);
            }
            // The interaction source passed here is the same one watched for presses above, so
            // pressing this element drives the 0.975 scale.
            ElementChain clickable = Clickables.clickable(scaled, interactions, null, false, null, role,
                    (Function0) clickHandler, 12);
            // Description slot bits equal 256 only when description changed, so the semantics
            // lambda is rebuilt only then.
            boolean descriptionChanged = (dirty & 0x380) == 256;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(description, 1);
                composer.updateRememberedValue(semanticsBlock);
            }
            ElementChain described = SemanticsModifiers.semantics(clickable, false, (Function1) semanticsBlock);

            // Outer box
            LayoutPolicy outerPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            // The outer node is emitted in the order the runtime expects: create or reuse the
            // node, set the measure policy, composition locals and key hash, finish the node, then
            // set the materialized modifier. Its children follow until the matching endNode at the
            // end of the body.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            ElementChain outerModifier = ModifierMaterializer.materialize(composer, described);
            ComposeRuntime.Runtime.getClass();
            composer.endDefaults();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.U;
            // inserting is true the first time this position is composed, when a new node must be
            // created; on later passes the existing node is reused and only updated.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeDispatcher setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeHelpers.set(composer, outerPolicy, setMeasurePolicy);
            ComposeNodeDispatcher setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeNodeHelpers.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            ComposeKeyInt setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeNodeHelpers.set(composer, keyHashValue, setKeyHash);
            ComposeNodeHelpers.finishNode(composer);
            ComposeNodeDispatcher setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeHelpers.set(composer, outerModifier, setModifier);

            // Animated glow drawn behind the ring
            EmptyElementChain base = EmptyElementChain.INSTANCE;
            ElementChain canvasModifier = androidx.compose.foundation.layout.b.l(base, size);
            // The non-short-circuit | makes every changed() call run on every pass, which keeps
            // the slot sequence stable. The draw lambda is rebuilt if size changed (its slot
            // equals 16384), state changed, or any colour or animated holder instance differs.
            boolean glowChanged = (dirty & 0xe000) == 16384 | stateBits == 4 | composer.changed(breathe)
                    | composer.changed(glow) | composer.changed(glowAlpha) | composer.changed(colors)
                    | composer.changed(spin) | composer.changed(protectedProgress);
            Object drawBlock = composer.rememberedValue();
            if (glowChanged || drawBlock == empty) {
                drawBlock = new RingGlowContent(size, state, colors, breathe, glow, glowAlpha, spin, protectedProgress);
                composer.updateRememberedValue(drawBlock);
            }
            AdContainer.content(0, composer, canvasModifier, (Function1) drawBlock);

            long shadowBase;
            float shadowAlpha;
            // The protected state gets a tinted shadow at 45% alpha and elevation 24; every other
            // state gets a transparent-based shadow at 18% alpha and elevation 10.
            if (state == protectedState) {
                shadowBase = ColorPalette.PROTECTED_BASE;
                shadowAlpha = 0.45F;
            } else {
                shadowBase = TransparentColor.TRANSPARENT;
                shadowAlpha = 0.18F;
            }
            long shadowColor = TransparentColor.withAlpha(shadowAlpha, shadowBase);
            ElementChain innerSized = androidx.compose.foundation.layout.b.l(base, innerSize);
            float elevation = state == protectedState ? 24.0F : 10.0F;
            Shape circle = ShapeHolder.INSTANCE;
            ElementChain innerBackground = Backgrounds.background(
                    JsonArrayConverter.shadow(innerSized, elevation, circle, false, shadowColor, shadowColor),
                    colors.surface, circle);
            long borderColor = colors.border;
            float borderAlpha = TransparentColor.alphaOf(borderColor);
            // Border alpha is the border colour's own alpha scaled by 1 − protectedProgress, so
            // the border fades out on entering the protected state; alpha 0.6 at progress 0.5
            // gives 0.3.
            ElementChain bordered = Borders.border(innerBackground, 1.0F, TransparentColor.withAlpha(
                    (1.0F - ((Number) protectedProgress.getValue()).floatValue()) * borderAlpha, borderColor), circle);

            // Inner disc
            LayoutPolicy innerPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            // The inner disc node follows the same emission order as the outer box, with the key
            // hash set through SharedHelpers.
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocals = composer.currentCompositionLocalMap();
            ElementChain innerModifier = ModifierMaterializer.materialize(composer, bordered);
            composer.endDefaults();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, innerPolicy, setMeasurePolicy);
            ComposeNodeHelpers.set(composer, innerLocals, setLocals);
            SharedHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, innerModifier, setModifier);
            // Overlay alpha follows protectedProgress directly: it is invisible outside the
            // protected state and fully shown once the animation reaches 1.
            BoxLayout.box(Backgrounds.clipBackground(JsonArrayConverter.alpha(androidx.compose.foundation.layout.b.c,
                    ((Number) protectedProgress.getValue()).floatValue()), ColorPalette.contentColor(), circle, 4),
                    composer, 0);
            // Closing the disc node here makes the icon below a child of the outer box, placed
            // after the disc rather than inside it.
            composer.endNode(true);
            JsonArrayConverter.icon(iconRes, null, null, ((TransparentColor) iconTint.getValue()).value, size * 0.2F,
                    composer, 48, 4);
            // Closes the outer box node that was opened at the start of the body.
            composer.endNode(true);
        } else {
            // Nothing changed, so the output already recorded for this group is kept.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read in the body can trigger a restart. Otherwise the stored
        // lambda re-runs this function with the same arguments and changedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ConnectionRingUpdate(state, onClick, description, modifier, size, changedFlags);
        }
    }

    // Feeds the pointer changes of an event into the tracker, clearing it on reset or after a long pause on cancel.
    public static final void trackPointerMotion(PointerInputState state, PointerEvent event) {
        // Both axis buffers belong to the tracker and are always cleared together, so their sample
        // counts stay in step.
        PointerTracker tracker = (PointerTracker) state.trackers;
        PointBuffer yBuffer = (PointBuffer) tracker.yBuffer;
        PointBuffer xBuffer = (PointBuffer) tracker.xBuffer;
        // A reset drops every sample of the previous gesture before any new one is added, so old
        // points never mix with this gesture's points.
        boolean reset = PointerChecks.isTouchReset(event);
        long timestamp = event.timestampMillis;
        if (reset) {
            SetFactory.fill((PointerPoint[]) xBuffer.points, null);
            xBuffer.count = 0;
            SetFactory.fill((PointerPoint[]) yBuffer.points, null);
            yBuffer.count = 0;
            tracker.lastTimestamp = 0L;
        }
        // Each change is recorded at its own uptime first, then the event's current position at
        // the event timestamp, so the newest sample is added last; a canceled event records
        // nothing.
        if (!PointerChecks.isCanceled(event)) {
            List changes = event.changes();
            int count = changes.size();
            for (int index = 0; index < count; index++) {
                PointerRecord record = (PointerRecord) changes.get(index);
                tracker.record(record.uptimeMillis, Offsets.offsetOf(record.position, 0L));
            }
            tracker.record(timestamp, Offsets.offsetOf(event.position, 0L));
        }
        // On cancel, samples are dropped only if more than 40 ms passed since the last one: with
        // the last sample at 1000, a cancel at 1041 clears them and a cancel at 1040 keeps them.
        if (PointerChecks.isCanceled(event) && timestamp - tracker.lastTimestamp > 40L) {
            SetFactory.fill((PointerPoint[]) xBuffer.points, null);
            xBuffer.count = 0;
            SetFactory.fill((PointerPoint[]) yBuffer.points, null);
            yBuffer.count = 0;
            tracker.lastTimestamp = 0L;
        }
        // This runs on every path, so the next call measures its pause from this event.
        tracker.lastTimestamp = timestamp;
    }

    public static final Bitmap unwrapBitmap(BitmapHolder holder) {
        // instanceof is false for null, so a null holder logs the error and returns null instead
        // of throwing.
        if (holder instanceof BitmapHolder) {
            return holder.bitmap;
        }
        Logger3.logError("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    /**
     * Binds the texture, then sets four parameters on the target, checking after every GL call so
     * that an error is raised at the call that caused it rather than at a later one.
     */
    public static void bindTextureWithDefaults(int target, int texture) {
        GLES20.glBindTexture(target, texture);
        GraphicsUtils.checkGlError();
        GLES20.glTexParameteri(target, 10240, 9729);
        GraphicsUtils.checkGlError();
        GLES20.glTexParameteri(target, 10241, 9729);
        GraphicsUtils.checkGlError();
        GLES20.glTexParameteri(target, 10242, 33071);
        GraphicsUtils.checkGlError();
        GLES20.glTexParameteri(target, 10243, 33071);
        GraphicsUtils.checkGlError();
    }

    /**
     * GL queues errors until they are read, so the loop calls glGetError until it returns 0 and
     * reports all pending errors together, one "glError: " line each; two pending errors give two
     * lines joined by a newline. An error GLU cannot name falls back to "error code: 0x" followed
     * by its hex value.
     */
    public static void checkGlError() {
        try {
            StringBuilder builder = new StringBuilder();
            boolean hasError = false;
            while (true) {
                int error = GLES20.glGetError();
                if (error == 0) {
                    break;
                }
                if (hasError) {
                    builder.append('\n');
                }
                String message = GLU.gluErrorString(error);
                if (message == null) {
                    message = SharedHelpers.appendHex(error, new StringBuilder("error code: 0x"));
                }
                builder.append("glError: ");
                builder.append(message);
                hasError = true;
            }
            if (hasError) {
                throw new IllegalStateFailure(builder.toString());
            }
        } catch (Throwable thrown) {
            // The catch also receives the IllegalStateFailure thrown above and passes it on
            // unchanged, along with anything a GL call throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws IllegalStateFailure with the given message when condition is false and does nothing
     * otherwise; the catch passes the failure on through sneakyThrow.
     */
    public static void checkCondition(boolean condition, String message) {
        try {
            if (!condition) {
                throw new IllegalStateFailure(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static FloatBuffer toFloatBuffer(float[] values) {
        // Allocates four bytes per float in native byte order, then flips so position is 0 and
        // limit equals the value count; three floats give a 12-byte buffer with limit 3.
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(values)).flip();
    }

    /**
     * Checks only the display with id 0 and returns true only if that display reports HDR and
     * lists type 1 among its supported types. A missing display service, a missing display or an
     * empty type list gives false.
     */
    public static boolean supportsHdr(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            int[] supportedHdrTypes = display.getHdrCapabilities().getSupportedHdrTypes();
            for (int type : supportedHdrTypes) {
                if (type == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The length comes from first, so second must be at least as long or the loop throws
     * ArrayIndexOutOfBoundsException; {1,2}·{3,4} = 1·3 + 2·4 = 11.
     */
    public static final float dot(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int index = 0; index < length; index++) {
            sum += first[index] * second[index];
        }
        return sum;
    }

    // Escapes the bytes as a C-style string literal body, using octal for non-printable bytes.
    public static String escapeBytes(ByteSequence bytes) {
        // Capacity starts at one char per byte; escapes only make the string longer.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int index = 0; index < bytes.size(); index++) {
            byte value = bytes.byteAt(index);
            switch (value) {
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                default:
                    // byte is signed, so bytes 128 to 255 arrive negative, fail this range test
                    // and go to octal along with the control bytes.
                    if (value >= 32 && value <= 126) {
                        builder.append((char) value);
                        break;
                    }
                    // Three octal digits from the low eight bits (top two, middle three, low
                    // three); 127 gives \177 and byte −1 gives \377, because the masks drop the
                    // sign-extended upper bits.
                    builder.append('\\');
                    builder.append((char) ((value >>> 6 & 3) + 48));
                    builder.append((char) ((value >>> 3 & 7) + 48));
                    builder.append((char) ((value & 7) + 48));
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * The getClass calls act as null checks. The Kotlin class is built from the annotation's
     * declared type, not from its runtime proxy class.
     */
    public static final KClass getKotlinAnnotationClassImpl(Annotation annotation) {
        annotation.getClass();
        Class type = annotation.annotationType();
        type.getClass();
        KClass kotlinClass = Reflection.FACTORY.getOrCreateKotlinClass(type);
        kotlinClass.getClass();
        return kotlinClass;
    }

    /**
     * The platform method is looked up by reflection, so a missing class or method, or any failure
     * during the call, yields an empty set instead of an exception.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // The platform set is returned only if every element is an int[]; one element of
            // another type makes the result empty, and an empty platform set is returned as it is.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Works only for KClassImpl; any other KClass implementation throws ClassCastException at the
     * cast.
     */
    public static final Class getJavaClass(KClass kotlinClass) {
        kotlinClass.getClass();
        Class javaClass = ((KClassImpl) kotlinClass).getJClass();
        javaClass.getClass();
        return javaClass;
    }

    /**
     * Non-primitive classes are returned unchanged; a primitive is swapped for its box by name, so
     * int.class gives Integer.class and void.class gives Void.class.
     */
    public static final Class getWrapperJavaClass(KClass kotlinClass) {
        kotlinClass.getClass();
        Class javaClass = ((KClassImpl) kotlinClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    /**
     * The inverse of getWrapperJavaClass: a primitive is returned unchanged, a box gives its
     * primitive (Integer.class gives int.class), and any other class, such as String, gives null.
     */
    public static final Class getPrimitiveJavaClass(KClass kotlinClass) {
        kotlinClass.getClass();
        Class javaClass = ((KClassImpl) kotlinClass).getJClass();
        if (javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "java.lang.Integer":
                return int.class;
            case "java.lang.Float":
                return float.class;
            case "java.lang.Short":
                return short.class;
            case "java.lang.Character":
                return char.class;
            case "java.lang.Boolean":
                return boolean.class;
            case "java.lang.Byte":
                return byte.class;
            case "java.lang.Long":
                return long.class;
            case "java.lang.Void":
                return void.class;
            case "java.lang.Double":
                return double.class;
            default:
                break;
        }
        return null;
    }

    /**
     * Null-checks the class, then returns the Kotlin class that Reflection.FACTORY holds or
     * creates for it.
     */
    public static final KClass getKotlinClass(Class javaClass) {
        javaClass.getClass();
        return Reflection.FACTORY.getOrCreateKotlinClass(javaClass);
    }

    /**
     * Appends the callback element after every element already in the chain.
     */
    public static final ElementChain withCallback(ElementChain modifier, Function1 block) {
        return modifier.then(new CallbackModifier(block));
    }

    // Bits of mask select the default for the matching argument.
    public static ElementChain graphicsLayer(ElementChain modifier, float scaleX, float scaleY, float alpha,
            float shadowElevation, float rotationZ, long transformOrigin, LayerShape shape, boolean clip,
            long ambientShadowColor, long spotShadowColor, int compositingStrategy, int mask) {
        // Mask bits: 1 scaleX, 2 scaleY and 4 alpha (each 1.0), 0x20 elevation and 0x100 rotation
        // (0), 0x400 centre origin, 0x800 rectangle shape, 0x1000 no clip, 0x4000 and 0x8000
        // default shadow colours, 0x10000 strategy 0. Mask 0x5 keeps scaleY from the argument and
        // forces scaleX and alpha to 1.0.
        float resolvedScaleX = (mask & 1) != 0 ? 1.0F : scaleX;
        float resolvedScaleY = (mask & 2) != 0 ? 1.0F : scaleY;
        float resolvedAlpha = (mask & 4) != 0 ? 1.0F : alpha;
        float resolvedElevation = (mask & 0x20) != 0 ? 0.0F : shadowElevation;
        float resolvedRotation = (mask & 0x100) != 0 ? 0.0F : rotationZ;
        long resolvedOrigin = (mask & 0x400) != 0 ? TransformOrigins.CENTER : transformOrigin;
        LayerShape resolvedShape = (mask & 0x800) != 0 ? ShapeDefaults.RECTANGLE : shape;
        boolean resolvedClip = (mask & 0x1000) != 0 ? false : clip;
        long resolvedAmbient = (mask & 0x4000) != 0 ? ShadowColors.DEFAULT : ambientShadowColor;
        long resolvedSpot = (0x8000 & mask) != 0 ? ShadowColors.DEFAULT : spotShadowColor;
        int resolvedStrategy = (mask & 0x10000) != 0 ? 0 : compositingStrategy;
        LayerInspector inspector = LayerInspector.INSTANCE;
        // Positions not exposed as parameters are fixed at 0, except one at 8.0, and a constant 3
        // comes before the inspector.
        return modifier.then(new LayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0F, 0.0F,
                resolvedElevation, 0.0F, 0.0F, resolvedRotation, 8.0F, resolvedOrigin, resolvedShape, resolvedClip,
                resolvedAmbient, resolvedSpot, resolvedStrategy, 3, null, inspector));
    }

    /**
     * Resolves its own mask first, then calls graphicsLayer with 0x80000, a bit graphicsLayer
     * never tests, so every resolved value passes through unchanged. Rotation 0, centre origin, no
     * clip, default shadow colours and strategy 0 are fixed.
     */
    public static ElementChain graphicsLayerSimple(ElementChain modifier, float scaleX, float scaleY, float alpha,
            float shadowElevation, LayerShape shape, int mask) {
        return graphicsLayer(modifier, (mask & 1) != 0 ? 1.0F : scaleX, (mask & 2) != 0 ? 1.0F : scaleY,
                (mask & 4) != 0 ? 1.0F : alpha, (mask & 0x20) != 0 ? 0.0F : shadowElevation, 0.0F,
                TransformOrigins.CENTER, (mask & 0x800) != 0 ? ShapeDefaults.RECTANGLE : shape, false,
                ShadowColors.DEFAULT, ShadowColors.DEFAULT, 0, 524288);
    }

    /**
     * Gets display 0 and initializes EGL, failing through checkCondition if either step fails. It
     * then reports whether the queried extension string contains the given name; a null query
     * result gives false.
     */
    public static boolean hasEglExtension(String extension) {
        EGLDisplay display = EGL14.eglGetDisplay(0);
        GraphicsUtils.checkCondition(!display.equals(EGL14.EGL_NO_DISPLAY), "No EGL display.");
        GraphicsUtils.checkCondition(EGL14.eglInitialize(display, new int[1], 0, new int[1], 0),
                "Error in eglInitialize.");
        GraphicsUtils.checkGlError();
        String extensions = EGL14.eglQueryString(display, 12373);
        return extensions != null && extensions.contains(extension);
    }

    // Least-squares fit of a polynomial of degree at most 2 through the first count points, via QR decomposition.
    public static final void fitPolynomial(float[] x, float[] y, int count, float[] coefficients) {
        // Requirements.fail is reached for zero points; one point gives degree 0, two give degree
        // 1, and three or more give degree 2.
        if (count == 0) {
            Requirements.fail("At least one point must be provided");
        }
        int degree = 2;
        if (2 >= count) {
            degree = count - 1;
        }
        int terms = degree + 1;
        // powers[k][i] holds x[i] raised to the power k, so row 0 is all ones and each later row
        // is the previous one times x.
        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[count];
        }
        for (int col = 0; col < count; col++) {
            powers[0][col] = 1.0F;
            for (int row = 1; row < terms; row++) {
                powers[row][col] = powers[row - 1][col] * x[col];
            }
        }
        float[][] q = new float[terms][];
        for (int row = 0; row < terms; row++) {
            q[row] = new float[count];
        }
        float[][] r = new float[terms][];
        for (int row = 0; row < terms; row++) {
            r[row] = new float[terms];
        }
        // Modified Gram–Schmidt: each power row is copied, its projection on every earlier q row
        // is subtracted, and the result is normalized. This yields orthonormal q rows and an
        // upper-triangular r with r[row][col] = q[row]·powers[col] for col ≥ row.
        for (int row = 0; row < terms; row++) {
            float[] qRow = q[row];
            float[] source = powers[row];
            System.arraycopy(source, 0, qRow, 0, count);
            for (int previous = 0; previous < row; previous++) {
                float[] qPrevious = q[previous];
                float projection = dot(qRow, qPrevious);
                for (int col = 0; col < count; col++) {
                    qRow[col] -= qPrevious[col] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(qRow, qRow));
            // The 1e-6 floor keeps the division finite when a row is nearly dependent on earlier
            // rows, as with repeated x values.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverse = 1.0F / norm;
            for (int col = 0; col < count; col++) {
                qRow[col] *= inverse;
            }
            float[] rRow = r[row];
            for (int col = 0; col < terms; col++) {
                rRow[col] = col < row ? 0.0F : dot(qRow, powers[col]);
            }
        }
        // Back substitution from the highest term down: coefficients[row] = (q[row]·y − Σ
        // r[row][col]·coefficients[col] for col > row) / r[row][row], so coefficients[k] is the
        // weight of x^k. Points (0,1) and (1,3) give 1 and 2, i.e. y = 1 + 2x; only the first
        // degree+1 entries are written.
        for (int row = degree; -1 < row; row--) {
            float value = dot(q[row], y);
            float[] rRow = r[row];
            int next = row + 1;
            if (next <= degree) {
                int col = degree;
                while (true) {
                    value -= rRow[col] * coefficients[col];
                    if (col == next) {
                        break;
                    }
                    col--;
                }
            }
            coefficients[row] = value / rRow[row];
        }
    }

    /**
     * Codes 0, 1 and 2 map on any API level; 3 and 4 need API 26. Any other code, or 3 and 4 on
     * older versions, falls back to ARGB_8888.
     */
    public static final Bitmap.Config getBitmapConfig(int config) {
        if (config == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (config == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (config == 2) {
            return Bitmap.Config.RGB_565;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && config == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (sdk >= 26 && config == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Reflective lookups with no default here; a subclass supplies how each is found for a given
     * class.
     */
    public abstract Method getMethod(Class type, Field field);

    public abstract Constructor getConstructor(Class type);

    public abstract String[] getRecordComponentNames(Class type);

    public abstract boolean checkFlag(Class type);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler treats the path as ending; the method never returns.
        throw (T) thrown;
    }
}
