/*
 * Collects static helpers for a configuration screen: logging that formats the cause chain,
 * text-size and span helpers, coroutine resume helpers, an HTTP request builder, modifier-node
 * tree walks, toolbar and countdown-view helpers, a JSON converter, and the composables that draw
 * the configuration list, cards and dialogs. The composables share one pattern: each packs its
 * parameters into dirty bits, asks composer.S whether the body must run, emits nodes or child
 * composables, and stores an object holding its arguments in the scope from composer.u().
 * ConfigScreen resolves the two view models and chooses a body from the status state.
 * ConfigListScreen derives remembered card and item lists from the view model's states and passes
 * them to the list content, the sheets and an error dialog. The four tree walks share one
 * delegate-expansion loop that uses a stack created only when needed.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier$Node;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.ByteArrayOutputStream;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty0;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonNull;

import net.pubnative.lite.sdk.vpaid.widget.CountDownView;
import net.pubnative.lite.sdk.vpaid.widget.PieChartCountdownView;
import net.pubnative.lite.sdk.vpaid.widget.ProgressCountDownView;
import net.pubnative.lite.sdk.vpaid.widget.TimerCountDownView;

/**
 * Used only through its static members; this body declares no constructor and no instance method.
 */
public abstract class ConfigUiUtils implements UiUtilsContract {

	/**
	 * Five shared object pools, each built with ObjectPool(11) and reachable by any caller through
	 * these static fields.
	 */
	public static final ObjectPool STRING_BUILDER_POOL = new ObjectPool(11);
	public static final ObjectPool SPANNABLE_BUILDER_POOL = new ObjectPool(11);
	public static final ObjectPool MUTABLE_LIST_POOL = new ObjectPool(11);
	public static final ObjectPool MUTABLE_SCATTER_SET_POOL = new ObjectPool(11);
	public static final ObjectPool MUTABLE_VECTOR_POOL = new ObjectPool(11);
	/**
	 * Monitor taken by every logging helper; formatLogMessage takes it again while the caller
	 * already holds it, which works because Java monitors are reentrant.
	 */
	public static final Object LOCK = new Object();

	public static final IntPool INT_POOL = new IntPool(3);

	/**
	 * Passes a null throwable, so the message reaches Log unchanged; holding LOCK keeps calls to
	 * these helpers from running at the same time.
	 */
	public static void logDebug(String tag, String message) {
		synchronized (LOCK) {
			Log.d(tag, formatLogMessage(message, null));
		}
	}

	/**
	 * Same as logDebug but at info level.
	 */
	public static void logInfo(String tag, String message) {
		synchronized (LOCK) {
			Log.i(tag, formatLogMessage(message, null));
		}
	}

	/**
	 * Same as logDebug but at warning level.
	 */
	public static void logWarn(String tag, String message) {
		synchronized (LOCK) {
			Log.w(tag, formatLogMessage(message, null));
		}
	}

	/**
	 * Same as logDebug but at error level.
	 */
	public static void logError(String tag, String message) {
		synchronized (LOCK) {
			Log.e(tag, formatLogMessage(message, null));
		}
	}

	/**
	 * Same as logWarn, but the throwable's details from formatLogMessage are appended below the
	 * message.
	 */
	public static void logWarnWithThrowable(String tag, String message, Throwable throwable) {
		synchronized (LOCK) {
			Log.w(tag, formatLogMessage(message, throwable));
		}
	}

	/**
	 * Error-level counterpart of logWarnWithThrowable.
	 */
	public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
		synchronized (LOCK) {
			Log.e(tag, formatLogMessage(message, throwable));
		}
	}

	/**
	 * Returns message alone when throwable is null or the details turn out empty; otherwise
	 * appends an indented block. Example: message "load failed" with an IOException("x") gives
	 * "load failed", a newline, each trace line prefixed by two spaces, and a final newline.
	 */
	public static String formatLogMessage(String message, Throwable throwable) {
		String details;
		if (throwable != null) {
			synchronized (LOCK) {
				Throwable cause = throwable;
				// Walks the whole cause chain; an UnknownHostException anywhere in it replaces the
				// full trace with a one-line note.
				while (true) {
					if (cause == null) {
						// Reached only when the chain held no UnknownHostException; the trace of
						// the outermost throwable is used, and tabs become four spaces so the
						// indentation added below lines up.
						details = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
						break;
					} else if (cause instanceof UnknownHostException) {
						// a missing network is reported without the stack trace
						details = "UnknownHostException (no network)";
						break;
					} else {
						cause = cause.getCause();
					}
				}
			}
		} else {
			details = null;
		}
		// TextUtils.isEmpty covers both the null case and an empty trace string.
		if (!TextUtils.isEmpty(details)) {
			// Two spaces follow every newline inside details, so continuation lines stay indented
			// under the message line.
			return Logger2.m(message, "\n  ").append(details.replace("\n", "\n  ")).append('\n').toString();
		}
		return message;
	}

	/**
	 * Returns first when it is not null, otherwise second; when both are null ArgumentChecks.j is
	 * called with a message, and null is returned if that call returns.
	 */
	public static Object firstNonNull(Object first, Object second) {
		if (first != null) {
			return first;
		}
		if (second != null) {
			return second;
		}
		ArgumentChecks.j("Both parameters are null");
		return null;
	}

	/**
	 * Returns base unchanged when size equals TextUnitUtils.c. Otherwise the type tag decides:
	 * 1L<<32 converts through density.q0, 2L<<32 scales base by the numeric value, and any other
	 * tag yields NaN. Example: tag 2L<<32 with value 1.5 and base 20 gives 30.
	 */
	public static final float toPixelsOrNaN(long size, float base, wu2 density) {
		if (TextUnitUtils.a(size, TextUnitUtils.c)) {
			return base;
		}
		long type = TextUnitUtils.b(size);
		if (TextUnitTypeUtils.a(type, 4294967296L)) {
			return density.q0(size);
		}
		if (TextUnitTypeUtils.a(type, 8589934592L)) {
			return TextUnitUtils.c(size) * base;
		}
		return Float.NaN;
	}

	/**
	 * Unlike toPixelsOrNaN there is no early return for TextUnitUtils.c. For tag 1L<<32 with
	 * density.z0() at most 1.05 the result is density.q0(size); above that, base becomes a size
	 * value via density.r and the result is size over baseSize times base, e.g. size 24, baseSize
	 * 16, base 32 gives 48.
	 */
	public static final float toFontSizePx(long size, float base, wu2 density) {
		long type = TextUnitUtils.b(size);
		if (TextUnitTypeUtils.a(type, 4294967296L)) {
			if (!(density.z0() > 1.05)) {
				return density.q0(size);
			}
			long baseSize = density.r(base);
			return (TextUnitUtils.c(size) / TextUnitUtils.c(baseSize)) * base;
		}
		// Tag 2L<<32 scales base exactly as in toPixelsOrNaN; other tags give NaN.
		if (TextUnitTypeUtils.a(type, 8589934592L)) {
			return TextUnitUtils.c(size) * base;
		}
		return Float.NaN;
	}

	/**
	 * Resumes only while the continuation is active, so one that is already cancelled or completed
	 * is left alone; getClass serves as the null check.
	 */
	public static final void resumeIfActive(CancellableContinuation continuation, Object result) {
		continuation.getClass();
		if (continuation.isActive()) {
			continuation.resumeWith(result);
		}
	}

	/**
	 * Delivers the exception wrapped in FailureResult only while u() reports a PendingState; in
	 * every other state the call does nothing.
	 */
	public static final void resumeWithException(CancellableResume cancellableResume, Exception exception) {
		if (cancellableResume.u() instanceof PendingState) {
			cancellableResume.resumeWith(new FailureResult(exception));
		}
	}

	/**
	 * Tries each URI in list order and stops at the first whose activity starts; a URI with no
	 * handler or one that throws SecurityException moves on to the next. An empty list, or failure
	 * of every entry, shows a short toast built from subfeed_not_installed and appName.
	 */
	public static final void openFirstAvailableUri(Context context, List uris, String appName) {
		for (String uri : (List<String>) uris) {
			try {
				// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when the context starting the
				// activity is not itself an activity.
				context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)).addFlags(268435456));
				return;
			} catch (ActivityNotFoundException | SecurityException ignored) {
				// try the next link
			}
		}
		// Duration 0 is Toast.LENGTH_SHORT.
		Toast.makeText(context, context.getString(StringResources3.subfeed_not_installed, appName), 0).show();
	}

	/**
	 * A color value of 16 adds no span; any other value is converted by da9.w and applied with
	 * flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered.
	 */
	public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
		if (color != 16L) {
			spannable.setSpan(new ForegroundColorSpan(da9.w(color)), start, end, 33);
		}
	}

	/**
	 * Tag 1L<<32 becomes an AbsoluteSizeSpan in pixels (density.q0 rounded through AppHelpers.G,
	 * dip false); tag 2L<<32 becomes a RelativeSizeSpan of the raw value; any other tag adds
	 * nothing.
	 */
	public static final void applyTextSizeSpan(Spannable spannable, long size, wu2 density, int start, int end) {
		long type = TextUnitUtils.b(size);
		if (TextUnitTypeUtils.a(type, 4294967296L)) {
			spannable.setSpan(new AbsoluteSizeSpan(AppHelpers.G(density.q0(size)), false), start, end, 33);
		} else if (TextUnitTypeUtils.a(type, 8589934592L)) {
			spannable.setSpan(new RelativeSizeSpan(TextUnitUtils.c(size)), start, end, 33);
		}
	}

	/**
	 * A null set adds no span. Otherwise the a field of every entry in localeSet.c is collected in
	 * order into one LocaleList covering start to end.
	 */
	public static final void applyLocaleSpan(Spannable spannable, LocaleSet localeSet, int start, int end) {
		if (localeSet != null) {
			ArrayList locales = new ArrayList<>(CollectionSizes.I(localeSet, 10));
			for (LocaleEntry entry : (List<LocaleEntry>) localeSet.c) {
				locales.add(entry.a);
			}
			Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
			// The LocaleList receives its own copy of the array rather than the toArray result.
			Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
			spannable.setSpan(new LocaleSpan(new LocaleList(localeCopy)), start, end, 33);
		}
	}

	/**
	 * Runs block with the event expressed relative to offset, then undoes each change, so the
	 * MotionEvent ends with its original location and action. With cancel true, block sees action
	 * 3, MotionEvent.ACTION_CANCEL.
	 */
	public static final void transformPointerEvent(ItemSnapshot pointerEvent, long offset, Function1 block, boolean cancel) {
		MotionEvent motionEvent = pointerEvent.a();
		if (motionEvent != null) {
			int action = motionEvent.getAction();
			if (cancel) {
				motionEvent.setAction(3);
			}
			// offset packs two floats as raw bits, x in the high 32 and y in the low 32. Example:
			// x 10f and y 4f pack as 0x41200000_40800000, so xBits is 0x41200000 and yBits
			// 0x40800000.
			int xBits = (int) (offset >> 32);
			int yBits = (int) (offset & 4294967295L);
			motionEvent.offsetLocation(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
			block.invoke(motionEvent);
			// The restore mirrors the shift exactly; without it the event would stay shifted for
			// any handler that sees it later.
			motionEvent.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
			motionEvent.setAction(action);
			return;
		}
		// Reached only when the pointer event has no MotionEvent; u5c.f is called with the
		// message.
		u5c.f("The PointerEvent receiver cannot have a null MotionEvent.");
	}

	/**
	 * Builds the request from requestSpec: the URL from parts a and b, the method from c, an
	 * optional body from d typed by h, and headers from e.
	 */
	public static final nn8 toHttpRequest(RequestSpec requestSpec) {
		requestSpec.getClass();
		RequestBuilder2 requestBuilder = new RequestBuilder2();
		// Each part has iz9.Z0 applied with '/', the two parts are joined by one '/', and iz9.E0
		// is applied to the result with "/".
		requestBuilder.f(iz9.E0(iz9.Z0(requestSpec.a, '/') + "/" + iz9.Z0(requestSpec.b, '/'), "/"));
		String method = requestSpec.c.toString();
		vn8 body = null;
		Object content = requestSpec.d;
		if (content != null) {
			String contentType = requestSpec.h;
			// Without an explicit content type the body is labelled application/x-protobuf.
			if (contentType == null) {
				contentType = "application/x-protobuf";
			}
			// Byte arrays and strings are sent as given, and any other content type becomes an
			// empty string body. In all three branches a content type rejected by
			// MediaTypeParser.h leaves the media type null instead of failing the build.
			if (content instanceof byte[]) {
				ek8 companion = fc6.c;
				fc6 mediaType = null;
				try {
					mediaType = MediaTypeParser.h(contentType);
				} catch (IllegalArgumentException ignored) {
				}
				body = vn8.create(mediaType, (byte[]) content);
				body.getClass();
			} else if (content instanceof String) {
				ek8 companion = fc6.c;
				fc6 mediaType = null;
				try {
					mediaType = MediaTypeParser.h(contentType);
				} catch (IllegalArgumentException ignored) {
				}
				body = vn8.create(mediaType, (String) content);
				body.getClass();
			} else {
				ek8 companion = fc6.c;
				fc6 mediaType = null;
				try {
					mediaType = MediaTypeParser.h(contentType);
				} catch (IllegalArgumentException ignored) {
				}
				body = vn8.create(mediaType, "");
				body.getClass();
			}
		}
		// body is still null here when requestSpec.d is null, so the method is set without a body.
		requestBuilder.e(method, body);
		HeadersBuilder headersBuilder = new HeadersBuilder(0, false);
		// Each header name maps to a list of values; ao1.o0 combines them with "," as separator
		// into a single value per name.
		for (Map.Entry entry : (Set<Map.Entry>) requestSpec.e.entrySet()) {
			headersBuilder.g((String) entry.getKey(), ao1.o0((Iterable) (List) entry.getValue(), ",", null, null, null, 62));
		}
		requestBuilder.c = CollectionUtils2.i(CollectionUtils2.g(headersBuilder));
		return new nn8(requestBuilder);
	}

	/**
	 * Walks upward from this node's ancestors, layout node by layout node, calling block on each
	 * TimedValueSource whose a0() equals key; block returning false ends the walk. The node must
	 * be attached: an unattached one is reported through n35.b first.
	 */
	public static final void visitAncestorsWithKey(zt2 delegatableNode, Object key, Function1 block) {
		if (!((Modifier$Node) delegatableNode).c.p) {
			n35.b("visitAncestors called on an unattached node");
		}
		// Starts at the g link of the node's own c node, so the node itself is never visited.
		Modifier$Node current = ((Modifier$Node) delegatableNode).c.g;
		LayoutNode layoutNode = LayoutUtils2.H(delegatableNode);
		while (layoutNode != null) {
			// The head's f mask covers the whole chain of this layout node; without bit 0x40000
			// nothing there can match, so the chain is skipped.
			if ((layoutNode.getNodes$ui().getHead$ui().f & 0x40000) != 0) {
				for (; current != null; current = current.g) {
					// Only nodes whose own e_2 mask carries bit 0x40000 are explored.
					if ((current.e_2 & 0x40000) != 0) {
						Modifier$Node node = current;
						vq6 stack = null;
						while (node != null) {
							boolean isTraversable = node instanceof TimedValueSource;
							boolean proceed = true;
							if (isTraversable) {
								TimedValueSource traversable = (TimedValueSource) node;
								if (key.equals(traversable.a0())) {
									// Non-matching nodes leave proceed true, so only a matching
									// node's block result can stop the walk.
									proceed = (Boolean) block.invoke(traversable);
								}
								if (!proceed) {
									return;
								}
							} else if ((node.e_2 & 0x40000) != 0 && node instanceof DelegatingNode) {
								Modifier$Node delegate = ((DelegatingNode) node).r;
								int count = 0;
								for (; delegate != null; delegate = delegate.getChild$ui()) {
									if ((delegate.e_2 & 0x40000) != 0) {
										if (++count == 1) {
											node = delegate;
										} else {
											if (stack == null) {
												stack = new vq6(new Modifier$Node[16]);
											}
											if (node != null) {
												stack.b(node);
												node = null;
											}
											stack.b(delegate);
										}
									}
								}
								// A count of exactly one means node now holds that delegate, so
								// the loop continues with it; zero or several fall through and the
								// next node comes from the stack.
								if (count == 1) {
									continue;
								}
							}
							// When no stack was ever created, LayoutUtils2.B receives null.
							node = LayoutUtils2.B(stack);
						}
					}
				}
			}
			// Moves to the parent layout node through v() and restarts at the e node of its chain;
			// with no parent or no node chain, current becomes null and the outer loop ends.
			layoutNode = layoutNode.v();
			if (layoutNode != null) {
				n07 nodes = layoutNode.getNodes$ui();
				if (nodes != null) {
					current = nodes.e;
					continue;
				}
			}
			current = null;
		}
	}

	/**
	 * Same upward walk as visitAncestorsWithKey, but a node matches when its a0() equals this
	 * node's a0() under d95.f and its runtime class is exactly the same, so subclasses do not
	 * match.
	 */
	public static final void visitAncestorsOfSameType(TimedValueSource traversableNode, Function1 block) {
		Modifier$Node self = (Modifier$Node) traversableNode;
		if (!self.c.p) {
			n35.b("visitAncestors called on an unattached node");
		}
		Modifier$Node current = self.c.g;
		LayoutNode layoutNode = LayoutUtils2.H(traversableNode);
		while (layoutNode != null) {
			if ((layoutNode.getNodes$ui().getHead$ui().f & 0x40000) != 0) {
				for (; current != null; current = current.g) {
					if ((current.e_2 & 0x40000) != 0) {
						Modifier$Node node = current;
						vq6 stack = null;
						while (node != null) {
							boolean isTraversable = node instanceof TimedValueSource;
							boolean proceed = true;
							if (isTraversable) {
								TimedValueSource other = (TimedValueSource) node;
								// Both the key check and the exact class check must hold before
								// block is called.
								if (d95.f(traversableNode.a0(), other.a0()) && traversableNode.getClass() == other.getClass()) {
									proceed = (Boolean) block.invoke(other);
								}
								if (!proceed) {
									return;
								}
							} else if ((node.e_2 & 0x40000) != 0 && node instanceof DelegatingNode) {
								// Delegates are expanded exactly as in visitAncestorsWithKey.
								Modifier$Node delegate = ((DelegatingNode) node).r;
								int count = 0;
								for (; delegate != null; delegate = delegate.getChild$ui()) {
									if ((delegate.e_2 & 0x40000) != 0) {
										if (++count == 1) {
											node = delegate;
										} else {
											if (stack == null) {
												stack = new vq6(new Modifier$Node[16]);
											}
											if (node != null) {
												stack.b(node);
												node = null;
											}
											stack.b(delegate);
										}
									}
								}
								if (count == 1) {
									continue;
								}
							}
							node = LayoutUtils2.B(stack);
						}
					}
				}
			}
			// Climbs to the parent layout node and resumes at the e node of its chain, or ends
			// when there is none.
			layoutNode = layoutNode.v();
			if (layoutNode != null) {
				n07 nodes = layoutNode.getNodes$ui();
				if (nodes != null) {
					current = nodes.e;
					continue;
				}
			}
			current = null;
		}
	}

	/**
	 * Depth-first walk below this node that calls block on each descendant with the same a0()
	 * under d95.f and the same class. block returns a TraversalAction: CancelTraversal ends the
	 * whole walk, SkipSubtreeAndContinueTraversal drops the current branch, ContinueTraversal goes
	 * on; non-matching nodes count as ContinueTraversal.
	 */
	public static final void visitSubtreeOfSameType(TimedValueSource traversableNode, Function1 block) {
		Modifier$Node self = (Modifier$Node) traversableNode;
		if (!self.c.p) {
			n35.b("visitSubtreeIf called on an unattached node");
		}
		// Pending branches; the one added last is visited first.
		vq6 branches = new vq6(new Modifier$Node[16]);
		Modifier$Node child = self.c.getChild$ui();
		// With no child in the chain, LayoutUtils2.n seeds the branches from the c node instead.
		if (child == null) {
			LayoutUtils2.n(branches, self.c);
		} else {
			branches.b(child);
		}
		outer:
		while (true) {
			int size = branches.e;
			if (size == 0) {
				return;
			}
			size--;
			// Removes and takes the branch at the last index, which is size after the decrement.
			Modifier$Node branch = (Modifier$Node) branches.k(size);
			if ((branch.f & 0x40000) != 0) {
				// Walks the branch's chain through getChild$ui and stops at the first node whose p
				// flag is false.
				for (Modifier$Node current = branch; current != null && current.p; current = current.getChild$ui()) {
					if ((current.e_2 & 0x40000) != 0) {
						Modifier$Node node = current;
						vq6 stack = null;
						while (node != null) {
							if (node instanceof TimedValueSource) {
								TimedValueSource other = (TimedValueSource) node;
								TraversalAction action;
								if (d95.f(traversableNode.a0(), other.a0()) && traversableNode.getClass() == other.getClass()) {
									action = (TraversalAction) block.invoke(other);
								} else {
									action = TraversalAction.ContinueTraversal;
								}
								if (action == TraversalAction.CancelTraversal) {
									return;
								}
								if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
									// Skipping jumps past LayoutUtils2.n below, so nothing beneath
									// this branch is queued.
									continue outer;
								}
							} else if ((node.e_2 & 0x40000) != 0 && node instanceof DelegatingNode) {
								Modifier$Node delegate = ((DelegatingNode) node).r;
								int count = 0;
								for (; delegate != null; delegate = delegate.getChild$ui()) {
									if ((delegate.e_2 & 0x40000) != 0) {
										if (++count == 1) {
											node = delegate;
										} else {
											if (stack == null) {
												stack = new vq6(new Modifier$Node[16]);
											}
											if (node != null) {
												stack.b(node);
												node = null;
											}
											stack.b(delegate);
										}
									}
								}
								if (count == 1) {
									continue;
								}
							}
							node = LayoutUtils2.B(stack);
						}
					}
				}
			}
			// Queues what LayoutUtils2.n derives from the finished branch, which carries the walk
			// deeper.
			LayoutUtils2.n(branches, branch);
		}
	}

	/**
	 * Same downward walk as visitSubtreeOfSameType, but a node matches on key.equals(a0()) alone,
	 * with no class check, and the start is a plain Modifier$Node.
	 */
	public static final void visitSubtreeWithKey(Modifier$Node modifierNode, String key, Function1 block) {
		if (!modifierNode.c.p) {
			n35.b("visitSubtreeIf called on an unattached node");
		}
		vq6 branches = new vq6(new Modifier$Node[16]);
		Modifier$Node child = modifierNode.c.getChild$ui();
		if (child == null) {
			LayoutUtils2.n(branches, modifierNode.c);
		} else {
			branches.b(child);
		}
		outer:
		while (true) {
			int size = branches.e;
			if (size == 0) {
				return;
			}
			size--;
			Modifier$Node branch = (Modifier$Node) branches.k(size);
			if ((branch.f & 0x40000) != 0) {
				for (Modifier$Node current = branch; current != null && current.p; current = current.getChild$ui()) {
					if ((current.e_2 & 0x40000) != 0) {
						Modifier$Node node = current;
						vq6 stack = null;
						while (node != null) {
							if (node instanceof TimedValueSource) {
								TimedValueSource traversable = (TimedValueSource) node;
								TraversalAction action;
								// Nodes whose a0() differs count as ContinueTraversal.
								if (key.equals(traversable.a0())) {
									action = (TraversalAction) block.invoke(traversable);
								} else {
									action = TraversalAction.ContinueTraversal;
								}
								if (action == TraversalAction.CancelTraversal) {
									return;
								}
								if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
									continue outer;
								}
							} else if ((node.e_2 & 0x40000) != 0 && node instanceof DelegatingNode) {
								Modifier$Node delegate = ((DelegatingNode) node).r;
								int count = 0;
								for (; delegate != null; delegate = delegate.getChild$ui()) {
									if ((delegate.e_2 & 0x40000) != 0) {
										if (++count == 1) {
											node = delegate;
										} else {
											if (stack == null) {
												stack = new vq6(new Modifier$Node[16]);
											}
											if (node != null) {
												stack.b(node);
												node = null;
											}
											stack.b(delegate);
										}
									}
								}
								if (count == 1) {
									continue;
								}
							}
							node = LayoutUtils2.B(stack);
						}
					}
				}
			}
			// Only branches that were not skipped or cancelled reach this point.
			LayoutUtils2.n(branches, branch);
		}
	}

	/**
	 * Draws an icon clipped to a rounded square with a one-unit border in the theme's f color. The
	 * corner radius is 22% of size, so the default 44, used when defaults bit 2 is set, gives
	 * 9.68.
	 */
	public static final void AppIcon(int iconRes, float size, z84 composer, int changed, int defaults) {
		composer.d0(601594925);
		// dirty holds one 3-bit slot per parameter, iconRes in bits 1 to 3 and size in bits 4 to
		// 6, where 4 or 32 means changed and 2 or 16 unchanged.
		int dirty = (composer.d(iconRes) ? 4 : 2) | changed;
		int sizeDefault = defaults & 2;
		if (sizeDefault != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty |= composer.c(size) ? 32 : 16;
		}
		// (dirty & 0x13) == 18 means both slots read unchanged and bit 0 is clear, which lets
		// composer.S skip the body.
		if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
			if (sizeDefault != 0) {
				size = 44.0F;
			}
			// dirty & 0xe passes only the iconRes slot on to the painter loader.
			ed7 painter = TypeHelpers.o(iconRes, dirty & 0xe, composer);
			Modifier2 sized = androidx.compose.foundation.layout.b.l(ModifierCompanion.a, size);
			float corner = 0.22F * size;
			mm6.b(painter, null, ComposeHelpers.l(Modifier2Utils.f(sized, ShapeHolder.a(corner)), 1.0F, ((AppColors) composer.j(ThemeColorsLocal.c)).f, ShapeHolder.a(corner)), null, null, 0.0F, composer, 56, 120);
		} else {
			composer.V();
		}
		// composer.u() gives this call's scope or null; the update object keeps the arguments
		// together with the original changed and defaults bits.
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new AppIconUpdate(iconRes, size, changed, defaults);
		}
	}

	/**
	 * Full-width clickable card with 16-unit corners, background b and border f, holding a
	 * weighted title and subtitle column followed by a chevron.
	 */
	public static final void ConfigInfoCard(String title, String subtitle, boolean expanded, Function0 onClick, z84 composer, int changed) {
		composer.d0(768973469);
		// Four slots: title 4/2, subtitle 32/16, expanded 256/128, onClick 2048/1024; comparing
		// dirty & 0x493 with 1170 tests all four for unchanged.
		int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.g(expanded) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
		if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
			ModifierCompanion modifierCompanion = ModifierCompanion.a;
			Modifier2 clickable = UiComponents.J(LayoutUtils2.z(androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 10.0F, 7), onClick, false, ShapeHolder.a(16.0F), 0, null, composer, 26);
			ThemeColorsKey colorsKey = ThemeColorsLocal.c;
			Modifier2 cardModifier = LayoutUtils2.w(ComposeHelpers.l(BackgroundModifiers.c(clickable, ((AppColors) composer.j(colorsKey)).b, ShapeHolder.a(16.0F)), 1.0F, ((AppColors) composer.j(colorsKey)).f, ShapeHolder.a(16.0F)), 14.0F, 12.0F);
			HorizontalBiasAlignment centerVertically = of6.o;
			qu8 rowPolicy = BoxMeasurePolicyFactory.a(ColumnLayout.a, centerVertically, composer, 48);
			int compositeKey = Long.hashCode(composer.T);
			cl7 localMap = composer.l();
			Modifier2 materialized = ComposeLayouts.p(composer, cardModifier);
			ComposeRuntime.Z8.getClass();
			// Node setup follows a fixed order: f0 opens the node, k creates it while the composer
			// is inserting or o0 reuses the existing one, then measure policy, local map,
			// composite key and modifier are set before any child is emitted.
			composer.f0();
			boolean inserting = composer.S;
			i15 nodeFactory = LayoutNode.U;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.o0();
			}
			y00 setMeasurePolicy = ComposeNodeSetters.h;
			ComposeNodeHelpers.K(composer, rowPolicy, setMeasurePolicy);
			y00 setLocalMap = ComposeNodeSetters.g;
			ComposeNodeHelpers.K(composer, localMap, setLocalMap);
			Integer boxedKey = compositeKey;
			ComposeKeyInt setCompositeKey = ComposeNodeSetters.k;
			ComposeNodeHelpers.K(composer, boxedKey, setCompositeKey);
			ComposeNodeHelpers.E(composer);
			y00 setModifier = ComposeNodeSetters.e;
			ComposeNodeHelpers.K(composer, materialized, setModifier);
			WeightModifier weight = new WeightModifier(1.0F, true);
			eq1 columnPolicy = SpecDefaults.a(ColumnLayout.b, of6.q, composer, 0);
			int compositeKey1 = Long.hashCode(composer.T);
			cl7 localMap1 = composer.l();
			Modifier2 materialized1 = ComposeLayouts.p(composer, weight);
			composer.f0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.o0();
			}
			ComposeNodeHelpers.K(composer, columnPolicy, setMeasurePolicy);
			ComposeNodeHelpers.K(composer, localMap1, setLocalMap);
			BundleFactory.v(compositeKey1, composer, setCompositeKey, composer);
			ComposeNodeHelpers.K(composer, materialized1, setModifier);
			ThemeColorsKey typographyKey = TypographyLocal.a;
			afa titleStyle = ((csa) composer.j(typographyKey)).h;
			// dirty & 0xe forwards title's slot; the subtitle call below uses dirty >> 3 & 0xe to
			// move bits 4 to 6 into that same position.
			TextComposables.b(title, null, ((AppColors) composer.j(colorsKey)).d, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 131066);
			PointerChecks.a(composer, androidx.compose.foundation.layout.b.f(modifierCompanion, 2.0F));
			afa subtitleStyle = ((csa) composer.j(typographyKey)).l;
			TextComposables.b(subtitle, null, ((AppColors) composer.j(colorsKey)).e, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
			com.moloco.sdk.internal.services.i.f(composer, true, modifierCompanion, 10.0F, composer);
			int chevronIcon = ResourceIds2.ic_nf_chevron_down;
			long iconColor = ((AppColors) composer.j(colorsKey)).e;
			// NestedScroll.v receives 180 while expanded and 0 otherwise, so the chevron's turn
			// follows expanded.
			UiComponents.r(chevronIcon, null, NestedScroll.v(expanded ? 180.0F : 0.0F), iconColor, 20.0F, composer, 24624, 0);
			composer.q(true);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new ConfigInfoCardUpdate(title, subtitle, expanded, onClick, changed);
		}
	}

	/**
	 * Main list screen. It reads four view-model states, keeps the expanded section and search
	 * text as remembered state, and derives import cards, format cards, merged config items and
	 * filtered items, each recomputed only when its inputs change. All of these go to
	 * ConfigListContent, followed by the sheets and an optional error dialog.
	 */
	public static final void ConfigListScreen(ConfigTunnelViewModel viewModel, z84 composer, int changed) {
		composer.d0(1971724374);
		int dirty;
		if ((changed & 6) == 0) {
			// Bit 8 in changed selects an identity comparison (composer.h) for the view model;
			// otherwise composer.f compares it.
			dirty = changed | (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2);
		} else {
			dirty = changed;
		}
		if (composer.S(dirty & 1, (dirty & 3) != 2)) {
			ValueHolder3 uiState = StateSource.n(viewModel.d, composer, 0);
			ReadableState actionErrorState = StateSource.n(viewModel.l, composer, 0);
			ValueHolder3 detailsState = StateSource.n(viewModel.j, composer, 0);
			ValueHolder3 statusState = StateSource.n(viewModel.s, composer, 0);
			// Empty key arrays mean these remembered values are never reset by a key change.
			Object[] expandedKeys = new Object[0];
			Object expandedFactory = composer.P();
			zb3 empty = EmptySlot.a;
			// A slot holding EmptySlot.a has never been written, so the factory is created once
			// and stored for later passes.
			if (expandedFactory == empty) {
				expandedFactory = new FactoryLambda(19);
				composer.l0(expandedFactory);
			}
			ValueHolder3 expandedSection = (ValueHolder3) RememberHelpers.t(expandedKeys, (Function0) expandedFactory, composer, 48);
			Object[] queryKeys = new Object[0];
			Object queryFactory = composer.P();
			if (queryFactory == empty) {
				queryFactory = new FactoryLambda(22);
				composer.l0(queryFactory);
			}
			ValueHolder3 searchQuery = (ValueHolder3) RememberHelpers.t(queryKeys, (Function0) queryFactory, composer, 48);
			// The import cards are rebuilt only when the feed from the ui state differs from the
			// stored one, or on the first pass.
			boolean feedChanged = composer.f(((ConfigState) uiState.getValue()).c());
			Object importCards = composer.P();
			qe3 emptyList = qe3.c;
			if (feedChanged || importCards == empty) {
				FeedData feed = ((ConfigState) uiState.getValue()).c();
				ArrayList cards;
				if (feed != null) {
					LinkParser.INSTANCE.getClass();
					String shadowrocketLink = feed.f;
					String happLink = feed.c;
					String incyLink = feed.b;
					// The first card uses feed.b, falling back to feed.a when b is empty; when
					// both are empty no card is made.
					if (incyLink.length() == 0) {
						incyLink = feed.a;
					}
					if (incyLink.length() <= 0) {
						incyLink = null;
					}
					UniversalCard incyCard;
					if (incyLink != null) {
						incyCard = new UniversalCard(ImportSource.INCY, feed.d, incyLink);
					} else {
						incyCard = null;
					}
					String happTarget;
					// The second card needs feed.c to start with the fixed 11-character add
					// prefix, ignoring case; the text after those 11 characters goes to
					// LinkParser.a, and a null result drops the card.
					if (!StringMatchUtils.d0(happLink, "happ://add/", true)) {
						happTarget = null;
					} else {
						happTarget = LinkParser.a(happLink.substring(11));
					}
					UniversalCard happCard;
					if (happTarget != null) {
						happCard = new UniversalCard(ImportSource.HAPP, happLink, happTarget);
					} else {
						happCard = null;
					}
					String shadowrocketTarget;
					if (StringMatchUtils.d0(shadowrocketLink, "shadowrocket:", true)) {
						int subIndex = iz9.u0(shadowrocketLink, "sub://", 0, true, 2);
						if (subIndex >= 0) {
							// URL-safe base64 payload after "sub://", without query, fragment or padding
							String encoded = StringMatchUtils.b0('-',
									iz9.b1(iz9.Y0(iz9.R0(iz9.R0(shadowrocketLink.substring(subIndex + 6), '?'), '#')).toString(), '='),
									'+').replace('_', '/');
							encoded.getClass();
							byte[] decoded;
							decode: {
								// Empty input, or a length leaving one spare character (length % 4
								// == 1, only 6 bits), cannot form a byte, so decoding is refused.
								// Each character adds 6 bits and a byte is written whenever 8 or
								// more are pending. Example: "TWFu" reads 19, 22, 5, 46 and writes
								// 77, 97, 110, the bytes of "Man".
								if (encoded.length() != 0 && encoded.length() % 4 != 1) {
									ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() * 3 / 4);
									int length = encoded.length();
									int index = 0;
									int buffer = 0;
									int bits = 0;
									while (true) {
										if (index >= length) {
											decoded = stream.toByteArray();
											break decode;
										}
										int value = iz9.t0("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/",
												encoded.charAt(index), 0, 6);
										// A character outside the alphabet leaves the loop, and
										// the whole payload is then treated as undecodable.
										if (value < 0) {
											break;
										}
										// Masking to 16 bits keeps the buffer bounded; at most 12
										// bits are ever pending, so no needed bit is lost.
										buffer = (value | buffer << 6) & 0xffff;
										int nextBits = bits + 6;
										if (nextBits >= 8) {
											// bits - 2 equals bits + 6 - 8, the count still
											// pending after one byte is taken from the top of the
											// buffer.
											bits -= 2;
											stream.write(buffer >> bits & 0xff);
										} else {
											bits = nextBits;
										}
										index++;
									}
								}
								decoded = null;
							}
							if (decoded != null) {
								Charset charset = yg1.a;
								shadowrocketTarget = LinkParser.a(new String(decoded, charset));
							} else {
								shadowrocketTarget = null;
							}
						} else {
							shadowrocketTarget = null;
						}
					} else {
						shadowrocketTarget = null;
					}
					UniversalCard shadowrocketCard;
					if (shadowrocketTarget != null) {
						shadowrocketCard = new UniversalCard(ImportSource.SHADOWROCKET, shadowrocketLink, shadowrocketTarget);
					} else {
						shadowrocketCard = null;
					}
					// Any of the three candidates may be null at this point.
					List linkCards = sc0.p0(new UniversalCard[]{incyCard, happCard, shadowrocketCard});
					AppDistribution.INSTANCE.getClass();
					String baseUrl = AppDistribution.a(feed);
					UniversalCard hiddifyCard;
					// The base-url card exists only when AppDistribution.a finds a base URL; its
					// target is that URL with a fixed path suffix, and its link adds the encoded
					// display name after '#'.
					if (baseUrl != null) {
						String hiddifyLink = StringConcat.n("hiddify://import/", baseUrl.concat("/hiddify"), "#", AppDistribution.d("Sample Tunnel"));
						String hiddifyTarget = baseUrl.concat("/hiddify");
						hiddifyCard = new UniversalCard(ImportSource.HIDDIFY, hiddifyLink, hiddifyTarget);
					} else {
						hiddifyCard = null;
					}
					// ao1.z0 combines the base-url card list with the link cards.
					cards = ao1.z0((Iterable) CollectionUtils2.x(hiddifyCard), linkCards);
				} else {
					cards = null;
				}
				// A missing feed stores the shared empty list qe3.c rather than null.
				if (cards == null) {
					importCards = emptyList;
				} else {
					importCards = cards;
				}
				composer.l0(importCards);
			}
			List importCardList = (List) importCards;
			boolean feedChanged1 = composer.f(((ConfigState) uiState.getValue()).c());
			Object formatCards = composer.P();
			// Format cards have their own remembered slot, also keyed on the feed.
			if (feedChanged1 || formatCards == empty) {
				FeedData feed = ((ConfigState) uiState.getValue()).c();
				if (feed != null) {
					AppDistribution.INSTANCE.getClass();
					String baseUrl = AppDistribution.a(feed);
					// A feed without a base URL produces no format cards.
					if (baseUrl == null) {
						formatCards = emptyList;
					} else {
						// One FormatCard per entry of ProfileFormat.d(): profile URL from i(),
						// download URL from g(), file name f() and kind h(), plus a chip for every
						// ClientApp whose g() returns this format.
						Iterable formats = ProfileFormat.d();
						ArrayList cards = new ArrayList<>(CollectionSizes.I(formats, 10));
						formatCards = cards;
						for (ProfileFormat format : (Iterable<ProfileFormat>) formats) {
							AppDistribution.INSTANCE.getClass();
							format.getClass();
							String profileUrl = StateNames.l(baseUrl, "/", format.i());
							String fileUrl = StateNames.l(baseUrl, "/", format.g());
							String fileName = format.f();
							DownloadKind kind = format.h();
							DownloadEntry download = new DownloadEntry(fileUrl, fileName, kind);
							Iterable allApps = ClientApp.f();
							ArrayList formatApps = new ArrayList<>();
							for (Object app : allApps) {
								if (((ClientApp) app).g() == format) {
									formatApps.add(app);
								}
							}
							ArrayList<FormatChip> chips = new ArrayList<>(CollectionSizes.I(formatApps, 10));
							for (ClientApp app : (ArrayList<ClientApp>) formatApps) {
								AppDistribution.INSTANCE.getClass();
								app.getClass();
								ProfileFormat appFormat = app.g();
								appFormat.getClass();
								String appProfileUrl = StateNames.l(baseUrl, "/", appFormat.i());
								String encodedUrl = AppDistribution.d(appProfileUrl);
								String encodedName = AppDistribution.d("Sample Tunnel");
								String importLink;
								// Each app gets its own import link; most embed the URL-encoded
								// profile URL and display name in a query or fragment, one appends
								// the raw profile URL to its path, and one gets an empty link.
								switch (app) {
									case V2RAYNG:
										importLink = StringConcat.n("v2rayng://install-config?url=", encodedUrl, "#", encodedName);
										break;
									case V2RAYTUN:
										importLink = "v2raytun://import/".concat(appProfileUrl);
										break;
									case STREISAND:
										importLink = "";
										break;
									case SINGBOX:
										importLink = StringConcat.n("sing-box://import-remote-profile?url=", encodedUrl, "#", encodedName);
										break;
									case KARING:
										importLink = StringConcat.n("karing://install-config?url=", encodedUrl, "&name=", encodedName);
										break;
									case CLASH_VERGE:
										importLink = StringConcat.n("clash://install-config?name=", encodedName, "&url=", encodedUrl);
										break;
									case FLCLASH:
										importLink = "flclash://install-config?url=".concat(encodedUrl);
										break;
									case CLASH_META:
										importLink = StringConcat.n("clashmeta://install-config?url=", encodedUrl, "&name=", encodedName);
										break;
									case STASH:
										importLink = "stash://install-config?url=".concat(encodedUrl);
										break;
									default:
										// An unknown app calls ArgumentChecks.c and returns from
										// the whole composable.
										ArgumentChecks.c();
										return;
								}
								chips.add(new FormatChip(app, importLink));
							}
							cards.add(new FormatCard(format, profileUrl, download, chips));
						}
					}
				} else {
					formatCards = null;
				}
				if (formatCards == null) {
					formatCards = emptyList;
				}
				composer.l0(formatCards);
			}
			List formatCardList = (List) formatCards;
			List protocolList = ((ConfigState) uiState.getValue()).b();
			List serverList = ((ConfigState) uiState.getValue()).a();
			// Both lists are compared with composer.f; a change in either rebuilds the merged
			// items.
			boolean listsChanged = composer.f(protocolList) | composer.f(serverList);
			Object configItems = composer.P();
			if (listsChanged || configItems == empty) {
				ConfigMerge configMerge = ConfigMerge.INSTANCE;
				List protocols = ((ConfigState) uiState.getValue()).b();
				List servers = ((ConfigState) uiState.getValue()).a();
				configMerge.getClass();
				protocols.getClass();
				servers.getClass();
				ArrayList unmatchedServers = new ArrayList<>((Collection) servers);
				HashMap matches = new HashMap<>();
				Iterable protocolItems = (Iterable) protocols;
				// Protocols are visited in ProtocolComparator order, and each takes the first
				// still-unmatched server whose trimmed d and then trimmed b agree with its own
				// under StringMatchUtils.W with the flag set. A matched server leaves the pool, so
				// each server pairs with at most one protocol.
				for (ProtocolItem protocolItem : (List<ProtocolItem>) ao1.L0(new ProtocolComparator(), protocolItems)) {
					Iterator iterator = unmatchedServers.iterator();
					Object candidate;
					while (true) {
						if (!iterator.hasNext()) {
							candidate = null;
							break;
						}
						candidate = iterator.next();
						OvpnServer server = (OvpnServer) candidate;
						if (!StringMatchUtils.W(iz9.Y0(server.d).toString(), iz9.Y0(protocolItem.d).toString(), true)) {
							continue;
						}
						if (StringMatchUtils.W(iz9.Y0(server.b).toString(), iz9.Y0(protocolItem.b).toString(), true)) {
							break;
						}
					}
					OvpnServer matched = (OvpnServer) candidate;
					if (matched != null) {
						matches.put(protocolItem, matched);
						unmatchedServers.remove(matched);
					}
				}
				// Protocol entries keep the original protocol order and carry their matched server
				// or null; leftover servers become entries with no protocol item.
				ArrayList protocolEntries = new ArrayList<>(CollectionSizes.I(protocolItems, 10));
				for (ProtocolItem protocolItem : (Iterable<ProtocolItem>) protocolItems) {
					protocolEntries.add(new ConfigItemData(protocolItem.b, protocolItem.c, protocolItem.d, protocolItem, (OvpnServer) matches.get(protocolItem)));
				}
				ArrayList serverEntries = new ArrayList<>(CollectionSizes.I(unmatchedServers, 10));
				for (OvpnServer server : (ArrayList<OvpnServer>) unmatchedServers) {
					serverEntries.add(new ConfigItemData(server.b, server.c, server.d, null, server));
				}
				// All entries are then sorted by a ConfigComparator built on
				// String.CASE_INSENSITIVE_ORDER.
				ArrayList allEntries = ao1.z0(serverEntries, protocolEntries);
				Comparator<String> caseInsensitiveOrder = String.CASE_INSENSITIVE_ORDER;
				caseInsensitiveOrder.getClass();
				configItems = ao1.L0(new ConfigComparator(caseInsensitiveOrder), allEntries);
				composer.l0(configItems);
			}
			List configItemList = (List) configItems;
			String query = (String) searchQuery.getValue();
			boolean itemsChanged = composer.f(configItemList);
			boolean filterChanged = composer.f(query) | itemsChanged;
			Object filteredItems = composer.P();
			if (filterChanged || filteredItems == empty) {
				ConfigMerge configMerge = ConfigMerge.INSTANCE;
				String rawQuery = (String) searchQuery.getValue();
				configMerge.getClass();
				configItemList.getClass();
				rawQuery.getClass();
				String trimmedQuery = iz9.Y0(rawQuery).toString();
				// A query that is empty after trimming keeps the full item list, the same
				// instance.
				if (trimmedQuery.length() == 0) {
					filteredItems = configItemList;
				} else {
					ArrayList matching = new ArrayList<>();
					for (Object entry : (Iterable) configItemList) {
						ConfigItemData item = (ConfigItemData) entry;
						// An item is kept when iz9.h0 finds the trimmed query in d() or b(), or
						// StringMatchUtils.W accepts it against a(), each with the flag true.
						if (!iz9.h0(item.d(), trimmedQuery, true) && !iz9.h0(item.b(), trimmedQuery, true) && !StringMatchUtils.W(item.a(), trimmedQuery, true)) {
							continue;
						}
						matching.add(entry);
					}
					filteredItems = matching;
				}
				composer.l0(filteredItems);
			}
			List filteredItemList = (List) filteredItems;
			int viewModelFlags = dirty & 0xe;
			// Slot value 4 means the caller already knows the view model changed; with bit 8 set,
			// composer.h compares it by identity here.
			int viewModelChanged = viewModelFlags != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
			Object effect = composer.P();
			if (viewModelChanged != 0 || effect == empty) {
				effect = new ConfigScreenAction(viewModel, null, 2);
				composer.l0(effect);
			}
			// The effect object is replaced only when the view model changes; Unit.a is passed as
			// the key.
			ComposeHelpers.e(composer, Unit.a, (Function2) effect);
			ShapePadding contentPadding = LayoutUtils2.l(18.0F, 18.0F, 24.0F, 2);
			FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
			// The list content lambda is rebuilt when any list, state holder or the view model
			// changes.
			boolean contentChanged = composer.h(importCardList) | composer.f(statusState) | composer.f(detailsState) | composer.f(uiState)
					| (viewModelFlags == 4 || (dirty & 8) != 0 && composer.h(viewModel)) | composer.h(formatCardList)
					| composer.f(expandedSection) | composer.h(configItemList) | composer.f(searchQuery) | composer.h(filteredItemList);
			Object listContent = composer.P();
			if (contentChanged || listContent == empty) {
				listContent = new ConfigListContent(importCardList, formatCardList, configItemList, filteredItemList, uiState, viewModel, statusState, detailsState, expandedSection, searchQuery);
				composer.l0(listContent);
			}
			Scaffold2.a(390, 506, null, null, null, null, composer, null, fillMaxSize, contentPadding, (Function1) listContent, false);
			// Bit 8 is added so both sheet composables compare the view model by identity.
			int sheetFlags = 8 | viewModelFlags;
			ServerSheet(viewModel, composer, sheetFlags);
			ServerSheetContent.b(viewModel, composer, sheetFlags);
			ServerQr actionError = (ServerQr) actionErrorState.getValue();
			// The error dialog appears only while actionErrorState holds a value; its dismiss
			// action calls clearActionError on the view model.
			if (actionError == null) {
				composer.b0(1673969880);
				composer.q(false);
			} else {
				composer.b0(1673969881);
				int viewModelChanged1 = viewModelFlags != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
				Object clearError = composer.P();
				if (viewModelChanged1 != 0 || clearError == empty) {
					clearError = new RunnableAdapter(0, viewModel, ConfigTunnelViewModel.class, "clearActionError", "clearActionError()V", 0, 10);
					composer.l0(clearError);
				}
				Function0 onDismiss = (Function0) (KFunction) clearError;
				// Both dialog slots are lambdas built by c95.B with fixed keys, the button
				// capturing the view model and the text capturing the current error.
				uy1 confirmButton = c95.B(-1054147555, new TouchLambda(viewModel, 15), composer);
				uy1 errorText = c95.B(473415608, new TouchLambda(actionError, 16), composer);
				ThemeColorsKey colorsKey = ThemeColorsLocal.c;
				ComposeHelpers.a(onDismiss, confirmButton, null, null, null, errorText, null, ((AppColors) composer.j(colorsKey)).b, 0L, 0L, ((AppColors) composer.j(colorsKey)).d, null, composer,
						1572912, 14012);
				composer.q(false);
			}
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			// The final 3 argument is stored with the view model and changed bits in
			// ConfigLayoutUpdate.
			scope.d = new ConfigLayoutUpdate(viewModel, changed, 3);
		}
	}

	/**
	 * Explainer column with a title, a subtitle, a padded UiComponents.p element, a see-plans
	 * button and, only when onSignIn is non-null, a sign-in button. ConfigScreen passes null for
	 * the free state and both callbacks for the signed-out state.
	 */
	public static final void ConfigExplainer(Function0 onSeePlans, Function0 onSignIn, z84 composer, int changed) {
		composer.d0(-852691392);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = changed | (composer.h(onSeePlans) ? 4 : 2);
		} else {
			dirty = changed;
		}
		// onSignIn's slot is computed only when the caller left bits 0x30 unset.
		int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.h(onSignIn) ? 32 : 16) : dirty;
		if (composer.S(dirty1 & 1, (dirty1 & 0x13) != 18)) {
			Modifier2 columnModifier = LayoutUtils2.x(ColumnFactory2.y(androidx.compose.foundation.layout.b.c, ColumnFactory2.x(composer), true), 18.0F, 0.0F, 2);
			eq1 columnPolicy = SpecDefaults.a(ColumnLayout.b, of6.q, composer, 0);
			int compositeKey = Long.hashCode(composer.T);
			cl7 localMap = composer.l();
			Modifier2 materialized = ComposeLayouts.p(composer, columnModifier);
			ComposeRuntime.Z8.getClass();
			composer.f0();
			if (composer.S) {
				composer.k(LayoutNode.U);
			} else {
				composer.o0();
			}
			ComposeNodeHelpers.K(composer, columnPolicy, ComposeNodeSetters.h);
			ComposeNodeHelpers.K(composer, localMap, ComposeNodeSetters.g);
			ComposeNodeHelpers.K(composer, compositeKey, ComposeNodeSetters.k);
			ComposeNodeHelpers.E(composer);
			ComposeNodeHelpers.K(composer, materialized, ComposeNodeSetters.e);
			ModifierCompanion modifierCompanion = ModifierCompanion.a;
			PointerChecks.a(composer, androidx.compose.foundation.layout.b.f(modifierCompanion, 8.0F));
			String title = ResourceHelpers.G(StringResources3.configs_explainer_title, composer);
			ThemeColorsKey typographyKey = TypographyLocal.a;
			afa titleStyle = ((csa) composer.j(typographyKey)).f;
			ThemeColorsKey colorsKey = ThemeColorsLocal.c;
			TextComposables.b(title, null, ((AppColors) composer.j(colorsKey)).d, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
			PointerChecks.a(composer, androidx.compose.foundation.layout.b.f(modifierCompanion, 6.0F));
			String subtitle = ResourceHelpers.G(StringResources3.configs_explainer_sub, composer);
			afa subtitleStyle = ((csa) composer.j(typographyKey)).k;
			TextComposables.b(subtitle, null, ((AppColors) composer.j(colorsKey)).e, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
			PointerChecks.a(composer, androidx.compose.foundation.layout.b.f(modifierCompanion, 16.0F));
			UiComponents.p(null, null, new ShapePadding(6.0F, 6.0F, 6.0F, 6.0F), 0.0F, DefaultShapes.k, composer, 199680, 23);
			PointerChecks.a(composer, androidx.compose.foundation.layout.b.f(modifierCompanion, 20.0F));
			// dirty1 << 3 & 0x70 moves onSeePlans's slot into the second position expected by the
			// button.
			UiComponents.f(ResourceHelpers.G(StringResources3.see_plans, composer), onSeePlans, null, false, false, ResourceIds2.ic_vs_bolt, composer, dirty1 << 3 & 0x70, 28);
			// Distinct group keys let the composer tell the layout with the sign-in button from
			// the one without it.
			if (onSignIn != null) {
				composer.b0(1717731254);
				PointerChecks.a(composer, androidx.compose.foundation.layout.b.f(modifierCompanion, 10.0F));
				UiComponents.e(ResourceHelpers.G(StringResources3.sign_in, composer), onSignIn, null, false, ResourceIds2.ic_nf_user, 0L, composer, dirty1 & 0x70, 44);
				composer.q(false);
			} else {
				composer.b0(1717886936);
				composer.q(false);
			}
			PointerChecks.a(composer, androidx.compose.foundation.layout.b.f(modifierCompanion, 24.0F));
			PointerChecks.a(composer, ComposeHelpers2.r(modifierCompanion));
			composer.q(true);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new DeferredAction2(onSeePlans, onSignIn, changed, 11);
		}
	}

	/**
	 * color is optional: when defaults bit 8 is set it falls back to the theme's i color, and its
	 * slot (mask 0x1c00) is cleared so it is not treated as supplied by the caller.
	 */
	public static final void CaptionText(int iconRes, String text, int captionRes, long color, z84 composer, int changed, int defaults) {
		composer.d0(1198007238);
		int dirty = (composer.d(iconRes) ? 4 : 2) | changed;
		int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.f(text) ? 32 : 16) : dirty) | (composer.d(captionRes) ? 256 : 128);
		if ((changed & 0xc00) == 0) {
			dirty1 |= (defaults & 8) == 0 && composer.e(color) ? 2048 : 1024;
		}
		if (composer.S(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
			composer.X();
			// When default handling is skipped (changed bit 1 set and composer.B false), the color
			// passed in is kept.
			if ((changed & 1) != 0 && !composer.B()) {
				composer.V();
				if ((defaults & 8) != 0) {
					dirty1 &= ~0x1c00;
				}
			} else if ((defaults & 8) != 0) {
				color = ((AppColors) composer.j(ThemeColorsLocal.c)).i;
				dirty1 &= ~0x1c00;
			}
			composer.r();
			// dirty1 & 0x7e keeps the iconRes and text slots; dirty1 << 3 & 0xe000 moves the color
			// slot from 0x1c00 up to 0xe000 for the callee.
			UiComponents.j(iconRes, text, null, ResourceHelpers.G(captionRes, composer), color, 0L, null, null, composer, dirty1 & 0x7e | dirty1 << 3 & 0xe000, 228);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new CaptionTextUpdate(text, iconRes, captionRes, color, changed, defaults);
		}
	}

	/**
	 * Card for one profile format. It remembers a state keyed on the format, derives the
	 * lower-case format name, builds a download action from the context and card, and renders
	 * everything inside a UiComponents.p container through ConfigAppButtonContent.
	 */
	public static final void ConfigAppButton(FormatCard card, boolean expanded, Function0 onToggle, Function2 onAppAction, z84 composer, int changed) {
		composer.d0(-657469511);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.f(card) : composer.h(card)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.g(expanded) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.h(onToggle) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.h(onAppAction) ? 2048 : 1024;
		}
		boolean notChanged = false;
		if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
			Context context = (Context) composer.j(ContextLocal.b);
			// Keying on card.c() resets the remembered state when a different format is shown.
			Object[] keys = {card.c()};
			Object stateFactory = composer.P();
			zb3 empty = EmptySlot.a;
			if (stateFactory == empty) {
				stateFactory = new FactoryLambda(20);
				composer.l0(stateFactory);
			}
			ValueHolder3 savedState = (ValueHolder3) RememberHelpers.t(keys, (Function0) stateFactory, composer, 48);
			// Locale.ROOT keeps the lower-case name independent of the device language, so no
			// locale-specific letter mapping applies.
			String formatName = card.c().name().toLowerCase(Locale.ROOT);
			formatName.getClass();
			// The download action is rebuilt when the context or the card changes, the card
			// compared by identity when bit 8 is set.
			boolean inputsChanged = composer.h(context) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(card) ? true : notChanged);
			Object onDownload = composer.P();
			if (inputsChanged || onDownload == empty) {
				onDownload = new ContinuationTask(3, context, card);
				composer.l0(onDownload);
			}
			Function0 downloadAction = (Function0) onDownload;
			UiComponents.p(null, null, null, 0.0F,
					c95.B(1799670152, new ConfigAppButtonContent(card, onToggle, expanded, onAppAction, context, downloadAction, savedState, formatName), composer), composer, 196608,
					31);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new CapturedLambda(card, expanded, onToggle, onAppAction, changed, 1);
		}
	}

	/**
	 * One row per client app: icon, name, a platforms line, an optional get-app button and an
	 * optional chevron.
	 */
	public static final void ConfigAppRow(FormatChip chip, List links, Function0 onClick, Function1 onGetApp, z84 composer, int changed) {
		composer.d0(-1964039823);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.f(chip) : composer.h(chip)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			// links is compared by identity when bit 0x40 is set, otherwise by composer.f.
			dirty |= ((changed & 0x40) == 0 ? composer.f(links) : composer.h(links)) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.h(onClick) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.h(onGetApp) ? 2048 : 1024;
		}
		if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
			ModifierCompanion modifierCompanion = ModifierCompanion.a;
			Modifier2 clickable = UiComponents.J(LayoutUtils2.x(androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F), 0.0F, 3.0F, 1), onClick, false,
					ShapeHolder.a(14.0F), 0, null, composer, 26);
			ThemeColorsKey colorsKey = ThemeColorsLocal.c;
			Modifier2 rowModifier = LayoutUtils2.w(ComposeHelpers.l(BackgroundModifiers.c(clickable, ((AppColors) composer.j(colorsKey)).c, ShapeHolder.a(14.0F)), 1.0F, ((AppColors) composer.j(colorsKey)).f, ShapeHolder.a(14.0F)),
					10.0F, 8.0F);
			HorizontalBiasAlignment centerVertically = of6.o;
			qu8 rowPolicy = BoxMeasurePolicyFactory.a(ColumnLayout.a, centerVertically, composer, 48);
			int compositeKey = Long.hashCode(composer.T);
			cl7 localMap = composer.l();
			Modifier2 materialized = ComposeLayouts.p(composer, rowModifier);
			ComposeRuntime.Z8.getClass();
			composer.f0();
			boolean inserting = composer.S;
			i15 nodeFactory = LayoutNode.U;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.o0();
			}
			y00 setMeasurePolicy = ComposeNodeSetters.h;
			ComposeNodeHelpers.K(composer, rowPolicy, setMeasurePolicy);
			y00 setLocalMap = ComposeNodeSetters.g;
			ComposeNodeHelpers.K(composer, localMap, setLocalMap);
			Integer boxedKey = compositeKey;
			ComposeKeyInt setCompositeKey = ComposeNodeSetters.k;
			ComposeNodeHelpers.K(composer, boxedKey, setCompositeKey);
			ComposeNodeHelpers.E(composer);
			y00 setModifier = ComposeNodeSetters.e;
			ComposeNodeHelpers.K(composer, materialized, setModifier);
			ClientApp app = chip.a();
			int appIcon;
			// Each app value maps to its icon; an unknown value calls ArgumentChecks.c and
			// returns.
			switch (app) {
				case V2RAYNG:
					appIcon = ResourceIds2.ic_app_v2rayng;
					break;
				case V2RAYTUN:
					appIcon = ResourceIds2.ic_app_v2raytun;
					break;
				case STREISAND:
					appIcon = ResourceIds2.ic_app_streisand;
					break;
				case SINGBOX:
					appIcon = ResourceIds2.ic_app_singbox;
					break;
				case KARING:
					appIcon = ResourceIds2.ic_app_karing;
					break;
				case CLASH_VERGE:
					appIcon = ResourceIds2.ic_app_clashverge;
					break;
				case FLCLASH:
					appIcon = ResourceIds2.ic_app_flclash;
					break;
				case CLASH_META:
					appIcon = ResourceIds2.ic_app_clashmeta;
					break;
				case STASH:
					appIcon = ResourceIds2.ic_app_stash;
					break;
				default:
					ArgumentChecks.c();
					return;
			}
			AppIcon(appIcon, 32.0F, composer, 48, 0);
			PointerChecks.a(composer, androidx.compose.foundation.layout.b.p(modifierCompanion, 10.0F));
			WeightModifier weight = new WeightModifier(1.0F, true);
			eq1 columnPolicy = SpecDefaults.a(ColumnLayout.b, of6.q, composer, 0);
			int compositeKey1 = Long.hashCode(composer.T);
			cl7 localMap1 = composer.l();
			Modifier2 materialized1 = ComposeLayouts.p(composer, weight);
			composer.f0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.o0();
			}
			ComposeNodeHelpers.K(composer, columnPolicy, setMeasurePolicy);
			ComposeNodeHelpers.K(composer, localMap1, setLocalMap);
			BundleFactory.v(compositeKey1, composer, setCompositeKey, composer);
			ComposeNodeHelpers.K(composer, materialized1, setModifier);
			String appName = chip.a().d();
			ThemeColorsKey typographyKey = TypographyLocal.a;
			afa nameStyle = ((csa) composer.j(typographyKey)).i;
			TextComposables.b(appName, null, ((AppColors) composer.j(colorsKey)).d, 0L, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110586);
			String platforms;
			// When h() is false the platforms line is prefixed with the configs_other_devices
			// string and " · ".
			if (chip.a().h()) {
				composer.b0(281813920);
				composer.q(false);
				platforms = chip.a().i();
			} else {
				composer.b0(281814466);
				platforms = ResourceHelpers.G(StringResources3.configs_other_devices, composer) + " \u00b7 " + chip.a().i();
				composer.q(false);
			}
			afa platformsStyle = ((csa) composer.j(typographyKey)).l;
			TextComposables.b(platforms, null, ((AppColors) composer.j(colorsKey)).e, 0L, 0L, null, 0L, 0, false, 0, 0, platformsStyle, composer, 0, 0, 131066);
			composer.q(true);
			// The get-app button appears only when h() is true and links is non-empty; its click
			// passes links to onGetApp.
			if (chip.a().h() && !((Collection) links).isEmpty()) {
				composer.b0(812830682);
				PointerChecks.a(composer, androidx.compose.foundation.layout.b.p(modifierCompanion, 8.0F));
				String getAppLabel = ResourceHelpers.G(StringResources3.configs_get_app, composer);
				// The click lambda is rebuilt when onGetApp's slot reads 2048 or links changed,
				// compared by identity when bit 0x40 is set.
				int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
				int inputsChanged = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.h(links)) ? 0 : 1) | callbackChanged;
				Object onGetAppClick = composer.P();
				if (inputsChanged != 0 || onGetAppClick == EmptySlot.a) {
					onGetAppClick = new ContinuationTask(5, onGetApp, links);
					composer.l0(onGetAppClick);
				}
				UiComponents.o(0, 12, 0L, composer, null, getAppLabel, (Function0) onGetAppClick);
				composer.q(false);
			} else {
				composer.b0(812979637);
				composer.q(false);
			}
			// The trailing chevron is shown only when chip.c() is true.
			if (chip.c()) {
				composer.b0(813009800);
				PointerChecks.a(composer, androidx.compose.foundation.layout.b.p(modifierCompanion, 4.0F));
				UiComponents.r(ResourceIds2.ic_nf_chevron, null, null, ((AppColors) composer.j(colorsKey)).e, 18.0F, composer, 24624, 4);
				composer.q(false);
			} else {
				composer.b0(813145301);
				composer.q(false);
			}
			composer.q(true);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new ParameterizedLambda(chip, links, onClick, onGetApp, changed, 8);
		}
	}

	/**
	 * Scrollable editor panel built from remembered helpers: a derived item provider read through
	 * a property reference, a scroll state holder, a coroutine scope, a ScrollBehavior, an
	 * optional scrollbar modifier and a callback holder, all passed with the modifier chain to
	 * ConfigScrollLayoutUtils.b.
	 */
	public static final void ConfigEditorPanel(int changed, int changed1, ConfigEditorSpec editorSpec, ConfigScrollLayout scrollLayout, NestedScrollConsumer scrollConsumer, FlingSource flingSource, z84 composer, ConfigEditorState state, Modifier2 modifier, ListState listState,
			Function1 content, boolean userScrollEnabled) {
		composer.d0(924924659);
		int dirty;
		// dirty packs ten 3-bit slots; several track fixed values (composer.g(false),
		// composer.g(true)), and the slot at 0x6000000 is always marked with 0x2000000.
		if ((changed & 6) == 0) {
			dirty = (composer.f(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.f(state) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.f(listState) ? 256 : 128;
		}
		int unchangedFlag = 1024;
		if ((changed & 0xc00) == 0) {
			dirty |= composer.g(false) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.g(true) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.f(flingSource) ? 131072 : 65536;
		}
		if ((changed & 0x180000) == 0) {
			dirty |= composer.g(userScrollEnabled) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			dirty |= composer.f(scrollLayout) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			dirty |= 0x2000000;
		}
		if ((changed & 0x30000000) == 0) {
			dirty |= composer.f(editorSpec) ? 536870912 : 268435456;
		}
		// dirty1 covers scrollConsumer and content; 0x1b0 marks its two middle slots.
		int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.f(scrollConsumer) ? 4 : 2) : changed1) | 0x1b0;
		if ((changed1 & 0xc00) == 0) {
			dirty1 |= composer.h(content) ? 2048 : unchangedFlag;
		}
		// The body runs unless every slot in both words reads unchanged: the masks pick bit 0 and
		// one bit per slot, and 306783378 and 1170 are the patterns where each picked slot bit is
		// set and bit 0 is clear.
		if (composer.S(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x493) != 1170)) {
			composer.X();
			if ((changed & 1) != 0 && !composer.B()) {
				composer.V();
			}
			// Clears the forced slot in bits 25 to 27 (mask 0x0e000000) before the slots are
			// reused.
			int flags = dirty & 0xf1ffffff;
			composer.r();
			int shiftedBy3 = flags >> 3;
			int stateFlags = shiftedBy3 & 0xe;
			int providerFlags = stateFlags | dirty1 >> 6 & 0x70;
			ValueHolder3 contentState = androidx.compose.runtime.e.f(content, composer);
			// Recurring test: a slot of 4 forces changed, a slot of 2 means unchanged, and a slot
			// where (slot ^ 6) > 4, such as 0, asks composer.f. Example: slot 0 gives 0 ^ 6 = 6,
			// which exceeds 4, so composer.f(state) decides.
			int stateChanged = (providerFlags & 0xe ^ 6) > 4 && composer.f(state) || (providerFlags & 6) == 4 ? 1 : 0;
			Object itemProviderRef = composer.P();
			zb3 empty = EmptySlot.a;
			if (stateChanged != 0 || itemProviderRef == empty) {
				// The provider is two derived states: the first reads the latest content lambda,
				// the second combines it with state and two bounds held as states starting at
				// Integer.MAX_VALUE; a property reference to the second's value is what later code
				// reads.
				MinMaxHolder bounds = new MinMaxHolder();
				bounds.a = androidx.compose.runtime.e.b(Integer.MAX_VALUE);
				bounds.b = androidx.compose.runtime.e.b(Integer.MAX_VALUE);
				SizeKindHolder policy = SizeKindHolder.i;
				StateReader contentReader = new StateReader(contentState, 15);
				sz7 reflection = uo9.a;
				Class<ReadableState> stateClass = ReadableState.class;
				DerivedStateImpl derivedContent = new DerivedStateImpl(contentReader, policy);
				SwitchedLambda3 providerFactory = new SwitchedLambda3(derivedContent, state, bounds, 11);
				DerivedStateImpl derivedProvider = new DerivedStateImpl(providerFactory, policy);
				itemProviderRef = new ValuePropertyRef(0, 0, stateClass, derivedProvider, "value", "getValue()Ljava/lang/Object;");
				composer.l0(itemProviderRef);
			}
			KProperty0 itemProvider = (KProperty0) itemProviderRef;
			int shiftedBy9 = flags >> 9;
			int reverseFlags = shiftedBy9 & 0x70;
			int holderFlags = stateFlags | reverseFlags;
			// The scroll state holder is rebuilt when state changes or the fixed true slot reports
			// a change.
			int holderStateChanged = (holderFlags & 0xe ^ 6) > 4 && composer.f(state) || (holderFlags & 6) == 4 ? 1 : 0;
			int holderChanged = ((holderFlags & 0x70 ^ 0x30) > 32 && composer.g(true) || (holderFlags & 0x30) == 32 ? 1 : 0) | holderStateChanged;
			Object holderValue = composer.P();
			if (holderChanged != 0 || holderValue == empty) {
				holderValue = new ScrollStateHolder(state);
				composer.l0(holderValue);
			}
			ScrollStateHolder scrollStateHolder = (ScrollStateHolder) holderValue;
			Object scopeValue = composer.P();
			// The coroutine scope is created once and kept for the life of this slot.
			if (scopeValue == empty) {
				scopeValue = ComposeHelpers.p(ComposerScopeKey.c, composer);
				composer.l0(scopeValue);
			}
			CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
			LocalState localState = (LocalState) composer.j(LocalKeys.g);
			AnimationScaleKey animationScale;
			// animationScale is DefaultAnimationScale.a unless the LocalKeys.x flag is true, in
			// which case it is null.
			if (!(Boolean) composer.j(LocalKeys.x)) {
				animationScale = DefaultAnimationScale.a;
			} else {
				animationScale = null;
			}
			int shifted1 = dirty1 << 18;
			int stateBits = flags & 0x70;
			// Reassembles the slots into the layout the behavior checks expect; dirty1 << 27 &
			// 0x70000000 lifts the scrollConsumer slot from bits 1 to 3 up to bits 28 to 30.
			int behaviorFlags = flags & 0xfff0 | shiftedBy9 & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000 | dirty1 << 27 & 0x70000000;
			boolean firstChanged = ((behaviorFlags & 0x70 ^ 0x30) > 32 && composer.f(state) || (behaviorFlags & 0x30) == 32)
					| ((behaviorFlags & 0x380 ^ 0x180) > 256 && composer.f(listState) || (behaviorFlags & 0x180) == 256)
					| ((behaviorFlags & 0x1c00 ^ 0xc00) > 2048 && composer.g(false) || (behaviorFlags & 0xc00) == 2048)
					| ((0xe000 & behaviorFlags ^ 0x6000) > 16384 && composer.g(true) || (behaviorFlags & 0x6000) == 16384) | composer.d(0);
			boolean behaviorChanged = ((behaviorFlags & 0x380000 ^ 0x180000) > 1048576 && composer.f(editorSpec) || (behaviorFlags & 0x180000) == 1048576) | firstChanged
					| ((behaviorFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(null))
					| ((behaviorFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(null))
					| ((behaviorFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(scrollConsumer) || (behaviorFlags & 0x30000000) == 536870912)
					| composer.f(localState) | composer.f(animationScale);
			Object behaviorValue = composer.P();
			Object behaviorResult;
			boolean unchanged;
			// The ScrollBehavior is rebuilt when any compared input, the local state or the
			// animation scale changes.
			if (!behaviorChanged && behaviorValue != empty) {
				behaviorResult = behaviorValue;
				unchanged = false;
			} else {
				unchanged = false;
				behaviorResult = new ScrollBehavior(state, listState, itemProvider, scrollConsumer, coroutineScope, localState, animationScale, editorSpec);
				composer.l0(behaviorResult);
			}
			ScrollBehavior scrollBehavior = (ScrollBehavior) behaviorResult;
			ca7 orientation = ca7.Vertical;
			Modifier2 scrollbarModifier;
			// A scrollbar layout modifier over state.o is added only when user scrolling is
			// enabled; otherwise the plain companion modifier is used.
			if (userScrollEnabled) {
				composer.b0(-2077147368);
				boolean layoutChanged = ((shiftedBy3 & 0xe ^ 6) > 4 && composer.f(state) || (shiftedBy3 & 6) == 4) | composer.d(0);
				Object layoutValue = composer.P();
				if (layoutChanged || layoutValue == empty) {
					layoutValue = new ScrollLayoutHolder(state);
					composer.l0(layoutValue);
				}
				ScrollLayoutHolder layoutHolder = (ScrollLayoutHolder) layoutValue;
				r11 indicatorState = state.o;
				scrollbarModifier = new ScrollLayoutModifier(layoutHolder, indicatorState, orientation);
				composer.q(false);
			} else {
				composer.b0(-2076718545);
				composer.q(false);
				scrollbarModifier = ModifierCompanion.a;
			}
			// The press callback is rebuilt only when the state slot reads exactly 32, meaning
			// known changed.
			int stateIs32 = stateBits == 32 ? 1 : 0;
			Object pressValue = composer.P();
			if (stateIs32 != 0 || pressValue == empty) {
				pressValue = new PressCallback(state, 1);
				composer.l0(pressValue);
			}
			Function0 onPress = (Function0) pressValue;
			ContextualState contextualState = (ContextualState) composer.j(ContextualKeys.a);
			qh5 layoutDirection = (qh5) composer.j(LocalKeys.n);
			boolean pressChanged = composer.f(onPress);
			// The callback holder depends on the press callback, the layout direction's ordinal
			// and the contextual state, so a direction change rebuilds it.
			boolean callbacksChanged = ((shiftedBy9 & 0xe ^ 6) > 4 && composer.g(false) || (shiftedBy9 & 6) == 4) | pressChanged | composer.d(layoutDirection.ordinal()) | composer.f(contextualState)
					| ((reverseFlags ^ 0x30) > 32 && composer.g(true) || (shiftedBy9 & 0x30) == 32 ? true : unchanged);
			Object callbackValue = composer.P();
			if (callbacksChanged || callbackValue == empty) {
				callbackValue = new ScrollCallbackHolder(onPress, layoutDirection, contextualState);
				composer.l0(callbackValue);
			}
			ScrollCallbackHolder scrollCallbackHolder = (ScrollCallbackHolder) callbackValue;
			// The modifier chain runs modifier, state.l, state.m, the Scaffold2.n result, the
			// scrollbar modifier, then ContinuationState.l with state.n, and DialogKt2.H adds the
			// scrolling handling around it.
			ConfigScrollLayoutUtils.b(itemProvider,
					DialogKt2.H(ContinuationState.l(Scaffold2.n(modifier.j(state.l).j(state.m), itemProvider, scrollStateHolder, orientation, userScrollEnabled).j(scrollbarModifier), state.n), state, orientation, scrollLayout, userScrollEnabled, flingSource, state.g,
					scrollCallbackHolder), state.p, scrollBehavior, composer, 0);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new ConfigEditorPanelUpdate(modifier, state, listState, flingSource, userScrollEnabled, scrollLayout, editorSpec, scrollConsumer, content, changed, changed1);
		}
	}

	/**
	 * Full-width subtitle text with 14 and 20 padding, typography k, theme color e and overflow
	 * style 3.
	 */
	public static final void SubtitleText(String text, z84 composer, int changed) {
		composer.d0(-1207361176);
		int dirty = changed | (composer.f(text) ? 4 : 2);
		if (composer.S(dirty & 1, (dirty & 3) != 2)) {
			afa textStyle = ((csa) composer.j(TypographyLocal.a)).k;
			long textColor = ((AppColors) composer.j(ThemeColorsLocal.c)).e;
			TextComposables.b(text, LayoutUtils2.w(androidx.compose.foundation.layout.b.d(ModifierCompanion.a, 1.0F), 14.0F, 20.0F), textColor, 0L, 0L, new TextOverflowStyle(3),
					0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe, 0, 130040);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new SubtitleTextUpdate(text, changed, 2);
		}
	}

	/**
	 * Protocol card: a row with icon, name, an optional loading indicator and a get-app button,
	 * then either the awgOnly note or a row of QR and file buttons that both follow enabled.
	 */
	public static final void ProtocolCard(VpnProtocol vpnProtocol, boolean loading, boolean awgOnly, boolean enabled, Function0 onQrCode, Function0 onFile,
			Function0 onGetApp, z84 composer, int changed) {
		composer.d0(-1200738292);
		// Seven slots from 4/2 up to 1048576/524288; vpnProtocol is compared through its ordinal.
		int dirty = changed | (composer.d(vpnProtocol.ordinal()) ? 4 : 2) | (composer.g(loading) ? 32 : 16) | (composer.g(awgOnly) ? 256 : 128)
				| (composer.g(enabled) ? 2048 : 1024) | (composer.h(onQrCode) ? 16384 : 8192) | (composer.h(onFile) ? 131072 : 65536)
				| (composer.h(onGetApp) ? 1048576 : 524288);
		if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
			ModifierCompanion modifierCompanion = ModifierCompanion.a;
			Modifier2 cardModifier = LayoutUtils2.x(androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F), 0.0F, 12.0F, 1);
			eq1 columnPolicy = SpecDefaults.a(ColumnLayout.b, of6.q, composer, 0);
			int compositeKey = Long.hashCode(composer.T);
			cl7 localMap = composer.l();
			Modifier2 materialized = ComposeLayouts.p(composer, cardModifier);
			ComposeRuntime.Z8.getClass();
			composer.f0();
			boolean inserting = composer.S;
			i15 nodeFactory = LayoutNode.U;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.o0();
			}
			y00 setMeasurePolicy = ComposeNodeSetters.h;
			ComposeNodeHelpers.K(composer, columnPolicy, setMeasurePolicy);
			y00 setLocalMap = ComposeNodeSetters.g;
			ComposeNodeHelpers.K(composer, localMap, setLocalMap);
			Integer boxedKey = compositeKey;
			ComposeKeyInt setCompositeKey = ComposeNodeSetters.k;
			ComposeNodeHelpers.K(composer, boxedKey, setCompositeKey);
			ComposeNodeHelpers.E(composer);
			y00 setModifier = ComposeNodeSetters.e;
			ComposeNodeHelpers.K(composer, materialized, setModifier);
			HorizontalBiasAlignment centerVertically = of6.o;
			qu8 rowPolicy = BoxMeasurePolicyFactory.a(ColumnLayout.a, centerVertically, composer, 48);
			int compositeKey1 = Long.hashCode(composer.T);
			cl7 localMap1 = composer.l();
			Modifier2 materialized1 = ComposeLayouts.p(composer, modifierCompanion);
			composer.f0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.o0();
			}
			ComposeNodeHelpers.K(composer, rowPolicy, setMeasurePolicy);
			ComposeNodeHelpers.K(composer, localMap1, setLocalMap);
			BundleFactory.v(compositeKey1, composer, setCompositeKey, composer);
			ComposeNodeHelpers.K(composer, materialized1, setModifier);
			int protocolIcon;
			// Only three protocols have icons; any other calls ArgumentChecks.c and returns.
			switch (vpnProtocol) {
				case WIREGUARD:
					protocolIcon = ResourceIds2.ic_app_wireguard;
					break;
				case AMNEZIAWG:
					protocolIcon = ResourceIds2.ic_app_amneziawg;
					break;
				case OPENVPN:
					protocolIcon = ResourceIds2.ic_app_openvpn;
					break;
				default:
					ArgumentChecks.c();
					return;
			}
			AppIcon(protocolIcon, 36.0F, composer, 48, 0);
			PointerChecks.a(composer, androidx.compose.foundation.layout.b.p(modifierCompanion, 12.0F));
			String protocolName = vpnProtocol.d();
			ThemeColorsKey typographyKey = TypographyLocal.a;
			afa nameStyle = ((csa) composer.j(typographyKey)).i;
			ThemeColorsKey colorsKey = ThemeColorsLocal.c;
			long nameColor = ((AppColors) composer.j(colorsKey)).d;
			RowFactory rowScope = RowFactory.a;
			TextComposables.b(protocolName, RowFactory.b(rowScope, modifierCompanion, 1.0F), nameColor, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131064);
			// While loading, an 18-unit DividerSpec.a element in theme color g with stroke 2 is
			// drawn before the get-app button.
			if (loading) {
				composer.b0(1297080359);
				long indicatorColor = ((AppColors) composer.j(colorsKey)).g;
				DividerSpec.a(androidx.compose.foundation.layout.b.l(modifierCompanion, 18.0F), indicatorColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
				PointerChecks.a(composer, androidx.compose.foundation.layout.b.p(modifierCompanion, 8.0F));
				composer.q(false);
			} else {
				composer.b0(1297254300);
				composer.q(false);
			}
			// dirty >> 15 & 0x70 moves onGetApp's slot (bits 19 to 21) down into the second slot
			// position.
			UiComponents.o(dirty >> 15 & 0x70, 12, 0L, composer, null, ResourceHelpers.G(StringResources3.configs_get_app, composer), onGetApp);
			composer.q(true);
			PointerChecks.a(composer, androidx.compose.foundation.layout.b.f(modifierCompanion, 8.0F));
			if (awgOnly) {
				composer.b0(-211309454);
				String awgOnlyText = ResourceHelpers.G(StringResources3.configs_awg_only, composer);
				afa noteStyle = ((csa) composer.j(typographyKey)).l;
				long noteColor = ((AppColors) composer.j(colorsKey)).e;
				TextComposables.b(awgOnlyText, LayoutUtils2.z(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), noteColor, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 48, 0,
						131064);
				composer.q(false);
			} else {
				composer.b0(-211051596);
				// The two buttons sit in a row with 10-unit spacing, each taking weight 1.
				qu8 buttonRowPolicy = BoxMeasurePolicyFactory.a(new BorderModifierSpec(10.0F, true, new EventCallback3(11)), of6.n, composer, 6);
				int compositeKey2 = Long.hashCode(composer.T);
				cl7 localMap2 = composer.l();
				Modifier2 materialized2 = ComposeLayouts.p(composer, modifierCompanion);
				composer.f0();
				if (composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.o0();
				}
				ComposeNodeHelpers.K(composer, buttonRowPolicy, setMeasurePolicy);
				ComposeNodeHelpers.K(composer, localMap2, setLocalMap);
				BundleFactory.v(compositeKey2, composer, setCompositeKey, composer);
				ComposeNodeHelpers.K(composer, materialized2, setModifier);
				String qrLabel = ResourceHelpers.G(StringResources3.configs_qr_code, composer);
				int qrIcon = ResourceIds2.ic_vs_qr;
				Modifier2 qrModifier = RowFactory.b(rowScope, modifierCompanion, 1.0F);
				Integer boxedQrIcon = qrIcon;
				int enabledFlags = dirty & 0x1c00;
				// dirty >> 9 & 0x70 brings onQrCode's slot (bits 13 to 15) to the second position,
				// and enabledFlags keeps enabled's slot at 0x1c00.
				UiComponents.e(qrLabel, onQrCode, qrModifier, enabled, boxedQrIcon, 0L, composer, dirty >> 9 & 0x70 | enabledFlags, 32);
				String fileLabel = ResourceHelpers.G(StringResources3.configs_file, composer);
				int shareIcon = ResourceIds2.ic_vs_share;
				// dirty >> 12 & 0x70 does the same for onFile's slot in bits 16 to 18.
				UiComponents.e(fileLabel, onFile, RowFactory.b(rowScope, modifierCompanion, 1.0F), enabled, shareIcon, 0L, composer, dirty >> 12 & 0x70 | enabledFlags, 32);
				composer.q(true);
				composer.q(false);
			}
			composer.q(true);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new ProtocolCardUpdate(vpnProtocol, loading, awgOnly, enabled, onQrCode, onFile, onGetApp, changed);
		}
	}

	/**
	 * Column with the title in typography g and color d and the subtitle in typography l and color
	 * e, 4 units apart.
	 */
	public static final void TitledLabel(String title, String subtitle, z84 composer, int changed) {
		composer.d0(-936473398);
		int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16);
		if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
			ModifierCompanion modifierCompanion = ModifierCompanion.a;
			Modifier2 labelModifier = LayoutUtils2.y(modifierCompanion, 4.0F, 6.0F, 4.0F, 12.0F);
			eq1 columnPolicy = SpecDefaults.a(ColumnLayout.b, of6.q, composer, 0);
			int compositeKey = Long.hashCode(composer.T);
			cl7 localMap = composer.l();
			Modifier2 materialized = ComposeLayouts.p(composer, labelModifier);
			ComposeRuntime.Z8.getClass();
			composer.f0();
			if (composer.S) {
				composer.k(LayoutNode.U);
			} else {
				composer.o0();
			}
			ComposeNodeHelpers.K(composer, columnPolicy, ComposeNodeSetters.h);
			ComposeNodeHelpers.K(composer, localMap, ComposeNodeSetters.g);
			ComposeNodeHelpers.K(composer, compositeKey, ComposeNodeSetters.k);
			ComposeNodeHelpers.E(composer);
			ComposeNodeHelpers.K(composer, materialized, ComposeNodeSetters.e);
			ThemeColorsKey typographyKey = TypographyLocal.a;
			afa titleStyle = ((csa) composer.j(typographyKey)).g;
			ThemeColorsKey colorsKey = ThemeColorsLocal.c;
			TextComposables.b(title, null, ((AppColors) composer.j(colorsKey)).d, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 131066);
			PointerChecks.a(composer, androidx.compose.foundation.layout.b.f(modifierCompanion, 4.0F));
			afa subtitleStyle = ((csa) composer.j(typographyKey)).l;
			TextComposables.b(subtitle, null, ((AppColors) composer.j(colorsKey)).e, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
			composer.q(true);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new TwoArgLambda(title, subtitle, changed, 1);
		}
	}

	/**
	 * Clickable row for one merged config item: a 34-unit element from item.a(), the name, a
	 * details row with b() and an optional stealth label, and a trailing chevron.
	 */
	public static final void ConfigItem(ConfigItemData item, Function0 onClick, z84 composer, int changed) {
		composer.d0(15141941);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = changed | (((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2);
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.h(onClick) ? 32 : 16;
		}
		if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
			ModifierCompanion modifierCompanion = ModifierCompanion.a;
			Modifier2 clickable = UiComponents.J(LayoutUtils2.x(androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F), 0.0F, 3.0F, 1), onClick, false,
					ShapeHolder.a(16.0F), 0, null, composer, 26);
			ThemeColorsKey colorsKey = ThemeColorsLocal.c;
			Modifier2 rowModifier = LayoutUtils2.w(ComposeHelpers.l(BackgroundModifiers.c(clickable, ((AppColors) composer.j(colorsKey)).b, ShapeHolder.a(16.0F)), 1.0F, ((AppColors) composer.j(colorsKey)).f, ShapeHolder.a(16.0F)),
					12.0F, 10.0F);
			HorizontalBiasAlignment centerVertically = of6.o;
			qu8 rowPolicy = BoxMeasurePolicyFactory.a(ColumnLayout.a, centerVertically, composer, 48);
			int compositeKey = Long.hashCode(composer.T);
			cl7 localMap = composer.l();
			Modifier2 materialized = ComposeLayouts.p(composer, rowModifier);
			ComposeRuntime.Z8.getClass();
			composer.f0();
			boolean inserting = composer.S;
			i15 nodeFactory = LayoutNode.U;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.o0();
			}
			y00 setMeasurePolicy = ComposeNodeSetters.h;
			ComposeNodeHelpers.K(composer, rowPolicy, setMeasurePolicy);
			y00 setLocalMap = ComposeNodeSetters.g;
			ComposeNodeHelpers.K(composer, localMap, setLocalMap);
			Integer boxedKey = compositeKey;
			ComposeKeyInt setCompositeKey = ComposeNodeSetters.k;
			ComposeNodeHelpers.K(composer, boxedKey, setCompositeKey);
			ComposeNodeHelpers.E(composer);
			y00 setModifier = ComposeNodeSetters.e;
			ComposeNodeHelpers.K(composer, materialized, setModifier);
			UiComponents.d(item.a(), null, 34.0F, composer, 384);
			PointerChecks.a(composer, androidx.compose.foundation.layout.b.p(modifierCompanion, 12.0F));
			WeightModifier weight = new WeightModifier(1.0F, true);
			eq1 columnPolicy = SpecDefaults.a(ColumnLayout.b, of6.q, composer, 0);
			int compositeKey1 = Long.hashCode(composer.T);
			cl7 localMap1 = composer.l();
			Modifier2 materialized1 = ComposeLayouts.p(composer, weight);
			composer.f0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.o0();
			}
			ComposeNodeHelpers.K(composer, columnPolicy, setMeasurePolicy);
			ComposeNodeHelpers.K(composer, localMap1, setLocalMap);
			BundleFactory.v(compositeKey1, composer, setCompositeKey, composer);
			ComposeNodeHelpers.K(composer, materialized1, setModifier);
			String name = item.d();
			ThemeColorsKey typographyKey = TypographyLocal.a;
			afa nameStyle = ((csa) composer.j(typographyKey)).i;
			TextComposables.b(name, null, ((AppColors) composer.j(colorsKey)).d, 0L, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110586);
			BorderModifierSpec spacing = new BorderModifierSpec(6.0F, true, new EventCallback3(11));
			Modifier2 detailsModifier = LayoutUtils2.z(modifierCompanion, 0.0F, 3.0F, 0.0F, 0.0F, 13);
			qu8 detailsPolicy = BoxMeasurePolicyFactory.a(spacing, centerVertically, composer, 54);
			int compositeKey2 = Long.hashCode(composer.T);
			cl7 localMap2 = composer.l();
			Modifier2 materialized2 = ComposeLayouts.p(composer, detailsModifier);
			composer.f0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.o0();
			}
			ComposeNodeHelpers.K(composer, detailsPolicy, setMeasurePolicy);
			ComposeNodeHelpers.K(composer, localMap2, setLocalMap);
			BundleFactory.v(compositeKey2, composer, setCompositeKey, composer);
			ComposeNodeHelpers.K(composer, materialized2, setModifier);
			String location = item.b();
			afa locationStyle = ((csa) composer.j(typographyKey)).l;
			TextComposables.b(location, null, ((AppColors) composer.j(colorsKey)).e, 0L, 0L, null, 0L, 0, false, 1, 0, locationStyle, composer, 0, 24576, 114682);
			ProtocolItem protocolItem = item.g();
			// Items built only from a server have no protocol item, so they never show the stealth
			// label.
			if (protocolItem != null && protocolItem.e) {
				composer.b0(1587788189);
				UiComponents.k(ResourceHelpers.G(StringResources3.stealth, composer), null, 0L, 0L, null, composer, 0, 62);
				composer.q(false);
			} else {
				composer.b0(1976830123);
				composer.q(false);
			}
			composer.q(true);
			composer.q(true);
			UiComponents.r(ResourceIds2.ic_nf_chevron, null, null, ((AppColors) composer.j(colorsKey)).e, 18.0F, composer, 24624, 4);
			composer.q(true);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new DeferredAction2(item, onClick, changed, 12);
		}
	}

	/**
	 * Shows a dialog whose content ServerQrContent builds from uiState and the callbacks;
	 * onDismiss is the dialog's dismiss action.
	 */
	public static final void ServerQrDialog(UiState uiState, Function1 onQr, Function1 onFile, Function0 onHideQr,
			Function0 onDismiss, z84 composer, int changed) {
		composer.d0(-815290479);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.h(onQr) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.h(onFile) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.h(onHideQr) ? 2048 : 1024;
		}
		int dirty1 = (changed & 0x6000) == 0 ? dirty | (composer.h(onDismiss) ? 16384 : 8192) : dirty;
		if (composer.S(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
			Context context = (Context) composer.j(ContextLocal.b);
			// dirty1 >> 12 & 0xe moves onDismiss's slot (bits 13 to 15) into the first position
			// for DialogKt2.b, and 0x180 marks the content slot.
			DialogKt2.b(onDismiss, false, c95.B(1825773067, new ServerQrContent(uiState, onHideQr, onQr, onFile, context), composer), composer,
					dirty1 >> 12 & 0xe | 0x180, 2);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new ServerQrDialogUpdate(uiState, onQr, onFile, onHideQr, onDismiss, changed, 5);
		}
	}

	/**
	 * Shows ServerQrDialog only while viewModel.h holds a UiState; each callback is a function
	 * reference to a view-model method, rebuilt only when the view model changes.
	 */
	public static final void ServerSheet(ConfigTunnelViewModel viewModel, z84 composer, int changed) {
		composer.d0(412236054);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if (composer.S(dirty & 1, (dirty & 3) != 2)) {
			UiState uiState = (UiState) StateSource.n(viewModel.h, composer, 0).getValue();
			if (uiState == null) {
				composer.b0(1612928113);
				composer.q(false);
			} else {
				composer.b0(1612928114);
				int viewModelFlags = dirty & 0xe;
				int qrChanged = viewModelFlags != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
				Object serverQr = composer.P();
				zb3 empty = EmptySlot.a;
				if (qrChanged != 0 || serverQr == empty) {
					ReceiverCallback callback = new ReceiverCallback(1, viewModel, ConfigTunnelViewModel.class, "serverQr", "serverQr(Lme/fentara/vpn/model/ConfigProtocol;)V", 0,
							24);
					composer.l0(callback);
					serverQr = callback;
				}
				Function1 onQr = (Function1) (KFunction) serverQr;
				// Each of the four references repeats the same view-model change test, so all are
				// rebuilt together.
				int fileChanged = viewModelFlags != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
				Object serverFile = composer.P();
				if (fileChanged != 0 || serverFile == empty) {
					ReceiverCallback callback = new ReceiverCallback(1, viewModel, ConfigTunnelViewModel.class, "serverFile",
							"serverFile(Lme/fentara/vpn/model/ConfigProtocol;)V", 0, 25);
					composer.l0(callback);
					serverFile = callback;
				}
				Function1 onFile = (Function1) (KFunction) serverFile;
				int hideChanged = viewModelFlags != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
				Object hideServerQr = composer.P();
				if (hideChanged != 0 || hideServerQr == empty) {
					RunnableAdapter adapter = new RunnableAdapter(0, viewModel, ConfigTunnelViewModel.class, "hideServerQr", "hideServerQr()V", 0, 12);
					composer.l0(adapter);
					hideServerQr = adapter;
				}
				Function0 onHideQr = (Function0) (KFunction) hideServerQr;
				int closeChanged = viewModelFlags != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
				Object closeServer = composer.P();
				if (closeChanged != 0 || closeServer == empty) {
					closeServer = new RunnableAdapter(0, viewModel, ConfigTunnelViewModel.class, "closeServer", "closeServer()V", 0, 13);
					composer.l0(closeServer);
				}
				ServerQrDialog(uiState, onQr, onFile, onHideQr, (Function0) (KFunction) closeServer, composer, UiState.g);
				composer.q(false);
			}
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new ConfigLayoutUpdate(viewModel, changed, 2);
		}
	}

	/**
	 * Parameters arrive as changed, color, composer, text, yet text still takes the first slot and
	 * color the second.
	 */
	public static final void DetailText(int changed, long color, z84 composer, String text) {
		composer.d0(48496440);
		int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.e(color) ? 32 : 16);
		if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
			afa textStyle = ((csa) composer.j(TypographyLocal.a)).k;
			// dirty << 3 & 0x380 moves color's slot into the third position, and 0x30 marks the
			// modifier slot as unchanged.
			TextComposables.b(text, LayoutUtils2.z(androidx.compose.foundation.layout.b.d(ModifierCompanion.a, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7), color, 0L, 0L,
					new TextOverflowStyle(3), 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe | 0x30 | dirty << 3 & 0x380, 0, 130040);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new DetailTextUpdate(text, color, changed);
		}
	}

	/**
	 * Card for an import source, with remembered state keyed on the source and two flags for the
	 * sources that ImportAppContent renders differently.
	 */
	public static final void ImportAppButton(UniversalCard card, boolean expanded, Function0 onToggle, Function1 onAction, z84 composer, int changed) {
		composer.d0(1174011062);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.f(card) : composer.h(card)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.g(expanded) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.h(onToggle) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.h(onAction) ? 2048 : 1024;
		}
		if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
			Context context = (Context) composer.j(ContextLocal.b);
			// Keying on card.a() resets the remembered state when the source changes.
			Object[] keys = {card.a()};
			Object stateFactory = composer.P();
			if (stateFactory == EmptySlot.a) {
				stateFactory = new FactoryLambda(21);
				composer.l0(stateFactory);
			}
			ValueHolder3 savedState = (ValueHolder3) RememberHelpers.t(keys, (Function0) stateFactory, composer, 48);
			String sourceName = card.a().d();
			boolean isShadowrocket = card.a() == ImportSource.SHADOWROCKET;
			boolean isHiddify = card.a() == ImportSource.HIDDIFY;
			UiComponents.p(null, null, null, 0.0F,
					c95.B(-415621307, new ImportAppContent(isShadowrocket, card, sourceName, onAction, context, isHiddify, onToggle, expanded, savedState), composer), composer, 196608,
					31);
		} else {
			composer.V();
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new CapturedLambda(card, expanded, onToggle, onAction, changed, 2);
		}
	}

	/**
	 * Top-level screen: resolves the view models, shows a top bar wired to onBack, then picks a
	 * body from resolvedMain.e, the list for CONFIGS, a centred indicator for CHECKING and the
	 * explainer for the two explainer states.
	 */
	public static final void ConfigScreen(Function0 onBack, Function0 onSeePlans, Function0 onSignIn, MainViewModel mainViewModel, ConfigTunnelViewModel configViewModel, z84 composer,
			int changed) {
		onBack.getClass();
		onSeePlans.getClass();
		onSignIn.getClass();
		composer.d0(270808246);
		// 0x2400 marks the two view-model slots (bits 10 to 12 and 13 to 15) as unchanged, since
		// they are resolved here rather than compared.
		int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onSeePlans) ? 32 : 16) | (composer.h(onSignIn) ? 256 : 128) | 0x2400;
		ConfigTunnelViewModel resolvedConfig;
		MainViewModel resolvedMain;
		if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
			composer.X();
			int flags;
			// When default handling is skipped the passed view models are kept; otherwise both
			// come from LocalViewModelStoreOwner, and a missing owner logs through
			// CoroutineLogger.e and returns.
			if ((changed & 1) != 0 && !composer.B()) {
				composer.V();
				resolvedConfig = configViewModel;
				flags = dirty & ~0xfc00;
				resolvedMain = mainViewModel;
			} else {
				hcb owner = LocalHolder.a(composer);
				if (owner == null) {
					CoroutineLogger.e("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ViewModelCreationExtras extras = ViewModelKeys.o(ViewModelFactory.n(owner), composer);
				ViewModelQualifier qualifier = ViewModelFactory.m(owner);
				wj8 reflection = uj8.a;
				resolvedMain = (MainViewModel) TypeHelpers.x(reflection.getOrCreateKotlinClass(MainViewModel.class), owner, extras, qualifier, composer);
				hcb owner1 = LocalHolder.a(composer);
				if (owner1 == null) {
					CoroutineLogger.e("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ViewModelCreationExtras extras1 = ViewModelKeys.o(ViewModelFactory.n(owner1), composer);
				ViewModelQualifier qualifier1 = ViewModelFactory.m(owner1);
				resolvedConfig = (ConfigTunnelViewModel) TypeHelpers.x(reflection.getOrCreateKotlinClass(ConfigTunnelViewModel.class), owner1, extras1, qualifier1, composer);
				// ~0xfc00 clears both view-model slots before flags is shifted for the callees.
				flags = dirty & ~0xfc00;
			}
			composer.r();
			ReadableState statusState = StateSource.n(resolvedMain.e, composer, 0);
			FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
			eq1 columnPolicy = SpecDefaults.a(ColumnLayout.b, of6.q, composer, 0);
			int compositeKey = Long.hashCode(composer.T);
			cl7 localMap = composer.l();
			Modifier2 materialized = ComposeLayouts.p(composer, fillMaxSize);
			ComposeRuntime.Z8.getClass();
			composer.f0();
			boolean inserting = composer.S;
			i15 nodeFactory = LayoutNode.U;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.o0();
			}
			y00 setMeasurePolicy = ComposeNodeSetters.h;
			ComposeNodeHelpers.K(composer, columnPolicy, setMeasurePolicy);
			y00 setLocalMap = ComposeNodeSetters.g;
			ComposeNodeHelpers.K(composer, localMap, setLocalMap);
			Integer boxedKey = compositeKey;
			ComposeKeyInt setCompositeKey = ComposeNodeSetters.k;
			ComposeNodeHelpers.K(composer, boxedKey, setCompositeKey);
			ComposeNodeHelpers.E(composer);
			y00 setModifier = ComposeNodeSetters.e;
			ComposeNodeHelpers.K(composer, materialized, setModifier);
			// flags << 6 & 0x380 moves onBack's slot into the third position.
			UiComponents.t(ResourceHelpers.G(StringResources3.vpn_configs, composer), null, onBack, null, composer, flags << 6 & 0x380, 10);
			ServerStatusTag status = (ServerStatusTag) statusState.getValue();
			switch (status) {
				case CONFIGS:
					composer.b0(-104861813);
					ConfigListScreen(resolvedConfig, composer, 8);
					composer.q(false);
					break;
				case CHECKING:
					{
						composer.b0(-104859360);
						k66 boxPolicy = ColumnLayout3.c(of6.i, false);
						int compositeKey1 = Long.hashCode(composer.T);
						cl7 localMap1 = composer.l();
						Modifier2 materialized1 = ComposeLayouts.p(composer, fillMaxSize);
						composer.f0();
						if (composer.S) {
							composer.k(nodeFactory);
						} else {
							composer.o0();
						}
						ComposeNodeHelpers.K(composer, boxPolicy, setMeasurePolicy);
						ComposeNodeHelpers.K(composer, localMap1, setLocalMap);
						BundleFactory.v(compositeKey1, composer, setCompositeKey, composer);
						ComposeNodeHelpers.K(composer, materialized1, setModifier);
						DividerSpec.a(null, ((AppColors) composer.j(ThemeColorsLocal.c)).g, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
						composer.q(true);
						composer.q(false);
						break;
					}
				case EXPLAINER_FREE:
					composer.b0(-104853185);
					// flags >> 3 & 0xe gives onSeePlans's slot and 0x30 marks the null onSignIn as
					// unchanged; the signed-out case below passes both slots with & 0x7e.
					ConfigExplainer(onSeePlans, null, composer, flags >> 3 & 0xe | 0x30);
					composer.q(false);
					break;
				case EXPLAINER_SIGNED_OUT:
					composer.b0(-104849821);
					ConfigExplainer(onSeePlans, onSignIn, composer, flags >> 3 & 0x7e);
					composer.q(false);
					break;
				// A status outside the four handled values closes the group, calls
				// ArgumentChecks.c and returns.
				default:
					composer.b0(-104863141);
					composer.q(false);
					ArgumentChecks.c();
					return;
			}
			composer.q(true);
		} else {
			composer.V();
			resolvedMain = mainViewModel;
			resolvedConfig = configViewModel;
		}
		vh8 scope = composer.u();
		if (scope != null) {
			scope.d = new ConfigScreenUpdate(onBack, onSeePlans, onSignIn, resolvedMain, resolvedConfig, changed, 3);
		}
	}

	/**
	 * Builds one of three countdown views chosen by CountdownStyleMappings.a at ObjectUtil.A(1),
	 * with layout params matched to the parent type: top-start for the first two, bottom-start
	 * with a 40 bottom margin for the third. Any other mapping value returns a pie view with no
	 * layout params set.
	 */
	public static CountDownView createCountDownView(Context context, ViewGroup viewGroup) {
		switch (CountdownStyleMappings.a[ObjectUtil.A(1)]) {
			case 1:
				{
					PieChartCountdownView pieChartCountdownView = new PieChartCountdownView(context);
					ViewGroup.LayoutParams layoutParams;
					if (viewGroup instanceof RelativeLayout) {
						// 40 by 40 after DimensionUtils.b, with 5 on each side; rules 10 and 20
						// are ALIGN_PARENT_TOP and ALIGN_PARENT_START.
						RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams((int) DimensionUtils.b(40.0f, context), (int) DimensionUtils.b(40.0f, context));
						layoutParams = relativeParams;
						int margin = (int) DimensionUtils.b(5.0f, context);
						relativeParams.setMargins(margin, margin, margin, margin);
						relativeParams.addRule(10);
						relativeParams.addRule(20);
					} else if (viewGroup instanceof FrameLayout) {
						FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams((int) DimensionUtils.b(40.0f, context), (int) DimensionUtils.b(40.0f, context));
						layoutParams = frameParams;
						int margin = (int) DimensionUtils.b(5.0f, context);
						frameParams.setMargins(margin, margin, margin, margin);
						// 8388659 is Gravity.TOP | Gravity.START.
						frameParams.gravity = 8388659;
					} else {
						layoutParams = new ViewGroup.LayoutParams((int) DimensionUtils.b(40.0f, context), (int) DimensionUtils.b(40.0f, context));
					}
					pieChartCountdownView.setLayoutParams(layoutParams);
					return pieChartCountdownView;
				}
			case 2:
				{
					TimerCountDownView timerCountDownView = new TimerCountDownView(context);
					ViewGroup.MarginLayoutParams layoutParams;
					if (viewGroup instanceof RelativeLayout) {
						// Width -2 is WRAP_CONTENT; the height is 35 after DimensionUtils.b.
						RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(-2, (int) DimensionUtils.b(35.0f, context));
						layoutParams = relativeParams;
						relativeParams.addRule(10);
						relativeParams.addRule(20);
					} else if (viewGroup instanceof FrameLayout) {
						FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-2, (int) DimensionUtils.b(35.0f, context));
						layoutParams = frameParams;
						frameParams.gravity = 8388659;
					} else {
						layoutParams = new RelativeLayout.LayoutParams(-2, (int) DimensionUtils.b(35.0f, context));
					}
					timerCountDownView.setLayoutParams(layoutParams);
					return timerCountDownView;
				}
			case 3:
				{
					ProgressCountDownView progressCountDownView = new ProgressCountDownView(context);
					ViewGroup.LayoutParams layoutParams;
					if (viewGroup instanceof RelativeLayout) {
						RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(-2, -2);
						layoutParams = relativeParams;
						relativeParams.setMargins(0, 0, 0, (int) DimensionUtils.b(40.0f, context));
						// Rule 12 is ALIGN_PARENT_BOTTOM.
						relativeParams.addRule(12);
						relativeParams.addRule(20);
					} else if (viewGroup instanceof FrameLayout) {
						FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-2, -2);
						layoutParams = frameParams;
						// 8388691 is Gravity.BOTTOM | Gravity.START.
						frameParams.gravity = 8388691;
						frameParams.setMargins(0, 0, 0, (int) DimensionUtils.b(40.0f, context));
					} else {
						layoutParams = new ViewGroup.LayoutParams(-2, -2);
					}
					progressCountDownView.setLayoutParams(layoutParams);
					return progressCountDownView;
				}
			default:
				return new PieChartCountdownView(context);
		}
	}

	/**
	 * Scans only the toolbar's direct children and returns each TextView whose text equals
	 * charSequence under TextUtils.equals; the list is empty when none match.
	 */
	public static ArrayList findTextViewsWithText(MaterialToolbar materialToolbar, CharSequence charSequence) {
		ArrayList arrayList = new ArrayList<>();
		for (int i = 0; i < materialToolbar.getChildCount(); i++) {
			View childAt = materialToolbar.getChildAt(i);
			if ((childAt instanceof TextView) && TextUtils.equals(((TextView) childAt).getText(), charSequence)) {
				arrayList.add((TextView) childAt);
			}
		}
		return arrayList;
	}

	/**
	 * Finds the child ImageButton whose drawable is the very instance returned by
	 * getNavigationIcon; null when there is no icon or no such child.
	 */
	public static ImageButton findNavigationButton(Toolbar toolbar) {
		Drawable navigationIcon = toolbar.getNavigationIcon();
		if (navigationIcon == null) {
			return null;
		}
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			View childAt = toolbar.getChildAt(i);
			if ((childAt instanceof ImageButton) && ((ImageButton) childAt).getDrawable() == navigationIcon) {
				return (ImageButton) childAt;
			}
		}
		return null;
	}

	/**
	 * Returns the first direct child that is an ActionMenuView, or null when there is none.
	 */
	public static ActionMenuView findActionMenuView(Toolbar toolbar) {
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			View childAt = toolbar.getChildAt(i);
			if (childAt instanceof ActionMenuView) {
				return (ActionMenuView) childAt;
			}
		}
		return null;
	}

	/**
	 * Converts a parsed JSON element into JsonValueModel: JsonNull becomes DefaultSingleton.a,
	 * json.d values are tried as string, boolean, long and double in that order, json.c maps
	 * become JsonObjectValue, and json.a arrays become JsonArrayValue only when every element
	 * converts to an object. Anything else returns null.
	 */
	public static final JsonValueModel toJsonElementValue(kotlinx.serialization.json.b jsonElement) {
		jsonElement.getClass();
		if (jsonElement instanceof JsonNull) {
			return DefaultSingleton.a;
		}
		if (jsonElement instanceof kotlinx.serialization.json.d) {
			kotlinx.serialization.json.d jsonPrimitive = (kotlinx.serialization.json.d) jsonElement;
			// When e() is true the d() text is kept as a JsonStringValue with no further type
			// attempts.
			if (jsonPrimitive.e()) {
				return new JsonStringValue(jsonPrimitive.d());
			}
			Boolean booleanValue = JsonElementUtils.e(jsonPrimitive);
			if (booleanValue != null) {
				boolean flag = booleanValue;
				return new JsonBooleanValue(flag);
			}
			Number longNumber = null;
			// A MessageException2 from the long conversion is swallowed, so the double attempt
			// still follows.
			try {
				longNumber = JsonElementUtils.i(jsonPrimitive);
			} catch (MessageException2 ignored) {
			}
			if (longNumber != null) {
				return new JsonLongValue(longNumber.longValue());
			}
			// A value that fits none of the attempts falls through to the final null.
			Number doubleNumber = FloatParser.Q(jsonPrimitive.d());
			if (doubleNumber != null) {
				return new JsonDoubleValue(doubleNumber.doubleValue());
			}
		} else {
			if (jsonElement instanceof kotlinx.serialization.json.c) {
				Map map = (Map) jsonElement;
				ArrayList arrayList = new ArrayList<>();
				for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
					String key = (String) entry.getKey();
					JsonValueModel value = toJsonElementValue((kotlinx.serialization.json.b) entry.getValue());
					// Entries whose value converts to null are dropped rather than stored as null.
					Pair pair = value != null ? new Pair(key, value) : null;
					if (pair != null) {
						arrayList.add(pair);
					}
				}
				return new JsonObjectValue(MapBuilders.h0(arrayList));
			}
			if (!(jsonElement instanceof kotlinx.serialization.json.a)) {
				ArgumentChecks.c();
				return null;
			}
			Iterable iterable = (Iterable) jsonElement;
			ArrayList values = new ArrayList<>(CollectionSizes.I(iterable, 10));
			for (kotlinx.serialization.json.b element : (Iterable<kotlinx.serialization.json.b>) iterable) {
				kotlinx.serialization.json.c jsonObject;
				// Elements that are not json.c become null here, which then fails the all-objects
				// check.
				if (element instanceof kotlinx.serialization.json.c) {
					jsonObject = (kotlinx.serialization.json.c) element;
				} else {
					jsonObject = null;
				}
				values.add(jsonObject != null ? toJsonElementValue(jsonObject) : null);
			}
			// only an array made entirely of objects is converted
			if (!values.isEmpty()) {
				Iterator iterator = values.iterator();
				while (iterator.hasNext()) {
					if (!((JsonValueModel) iterator.next() instanceof JsonObjectValue)) {
						values = null;
						break;
					}
				}
			}
			// An empty array skips the check and yields an empty JsonArrayValue. Example: two
			// object elements give a list of their two maps, while one object plus the number 3
			// gives null.
			if (values != null) {
				ArrayList objects = new ArrayList<>(CollectionSizes.I(values, 10));
				for (JsonValueModel value : (ArrayList<JsonValueModel>) values) {
					value.getClass();
					// Stores the a field of each JsonObjectValue, not the wrapper itself.
					objects.add(((JsonObjectValue) value).a);
				}
				return new JsonArrayValue(objects);
			}
		}
		return null;
	}

	/**
	 * Throws the exception built by IllegalConfigException.a with no cause when condition is
	 * false.
	 */
	public static void requireTrue(boolean condition, String message) throws IllegalConfigException {
		if (!condition) {
			throw IllegalConfigException.a(null, message);
		}
	}

	/**
	 * toIndex equal to size is accepted as an exclusive end; only a larger value, such as toIndex
	 * 6 with size 5, is reported through f8c.j.
	 */
	public static final void checkToIndex(int toIndex, int size) {
		if (toIndex <= size) {
			return;
		}
		f8c.j(Logger2.h("toIndex (", toIndex, ") is greater than size (", size, ")."));
	}
}
