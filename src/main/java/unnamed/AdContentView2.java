/*
 * Wraps one ad content element in a platform view that the integer type picks once in the
 * constructor: 1 gives an ImageView, 2 a TextView, 3 view class c, and every other value,
 * including 0, view class b with a BillingConnection listener. Each override switches on the same
 * type, so the behavior for one kind lives only in its matching case, and the remaining kinds
 * either do nothing or fall back to ViewNode. prepare fills the view from the node's data and
 * style and then attaches the node to its parent. Type 1 also starts resource loads through the
 * controller's coroutine scope. For the type-0 view, applyValue resets its TimerState, onShow
 * calls c() on it, and onHide and release stop that timer and cancel its CountdownTask.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class AdContentView2 extends ViewNode {
    /**
     * Picks both the view class that the constructor builds and the branch that every override
     * takes; it never changes after construction.
     */
    public final int type;
    /**
     * Created once in the constructor and never replaced, so every cast on it depends on the type
     * value it was built for.
     */
    public final View view;

    /**
     * The first seven arguments go unchanged to ViewNode; only the type is kept here.
     */
    public AdContentView2(Context context, Object componentBuilder, HttpClient2 requestHandler, ViewData viewData, MemoryAccessor navigator, ViewEvents animationController, ViewOptions options, int type) {
        super(context, componentBuilder, requestHandler, viewData, navigator, animationController, options);
        this.type = type;
        switch (type) {
            case 1:
                this.view = new ImageView(context);
                break;

            case 2:
                this.view = new TextView(context);
                break;

            case 3:
                this.view = new io.bidmachine.rendering.internal.view.c(context);
                break;

            // Catches 0 and any value outside 1 to 3, and it is the only branch that registers a
            // listener on its view.
            default:
                final var videoPlayer = new io.bidmachine.rendering.internal.view.b(context);
                videoPlayer.setListener(new BillingConnection(this));
                this.view = videoPlayer;
                break;
        }
    }

    /**
     * Only type 0 reacts. For example, "15" calls setDuration(15) and restarts the timer, while
     * null, "", or "1.5" logs the message and leaves the view untouched.
     */
    @Override
    public void applyValue(String data) {
        switch (type) {
            case 0:
                final io.bidmachine.rendering.internal.view.b vastView = (io.bidmachine.rendering.internal.view.b) this.view;
                Integer num = null;

                if (!TextUtils.isEmpty(data)) {
                    try {
                        // Any parse failure is swallowed, so num stays null and falls into the
                        // logging branch.
                        num = Integer.parseInt(data);
                    } catch (Exception ignored) {
                    }
                }
                if (num == null) {
                    RenderLog.log(null, true, "Can't obtain time to start");
                } else {
                    final var intValue = num.intValue();

                    vastView.setDuration(intValue);
                    // Clears flag i, zeroes the elapsed time and stamps a new start, in that
                    // order, before c() runs; elapsedRealtime is monotonic, so changes to the wall
                    // clock do not skew the start.
                    vastView.i.set(false);
                    final TimerState timer = vastView.h;
                    timer.elapsed = 0L;
                    timer.startTime = SystemClock.elapsedRealtime();
                    vastView.c();
                }
                break;
        }
    }

    /**
     * Only type 3 uses progress; the three values pass unchanged to b on view class c, and every
     * other type ignores the call.
     */
    @Override
    public void onProgress(long j, long j2, float f) {
        switch (type) {
            case 3:
                ((io.bidmachine.rendering.internal.view.c) view).b(j, j2, f);
                break;
        }
    }

    /**
     * Type 2 builds its own rounded background from the style; every other type defers to
     * ViewNode.
     */
    @Override
    public void applyBackground(View currentView, BackgroundRenderer decoder) {
        switch (type) {
            case 2:
                final var view = (TextView) this.view;
                final var style = this.style;
                final var context = this.context;
                final Float radius = style.cornerRadius;
                int cornerRadius = 0;
                if (radius != null) {
                    // Converts the dp radius to pixels; without a radius the corners stay square
                    // at 0.
                    cornerRadius = DisplayUnits.dpToPx(context, radius);
                }
                final Integer color = style.color;
                BorderSpec border = null;
                // A border needs borderEnabled to be exactly TRUE (null counts as off) and a
                // color, and its width must come out above 0 px, so 0 dp gives no border.
                if (Objects2.areEqual(style.borderEnabled, Boolean.TRUE) && color != null) {
                    final Float borderWidth = style.borderWidth;
                    Integer width = null;
                    if (borderWidth != null) {
                        width = DisplayUnits.dpToPx(context, borderWidth);
                    }
                    if (width != null && width.intValue() > 0) {
                        border = new BorderSpec(width.intValue(), color.intValue(), 1);
                    }
                }
                // When a renderer is supplied, only the radius and border reach it and the style's
                // backgroundColor is not used; otherwise a RoundedBackground is built locally.
                if (decoder != null) {
                    BackgroundRenderer.apply(decoder, host, view, Integer.valueOf(cornerRadius), border, null, 48);
                } else {
                    final var background = new RoundedBackground();
                    final Integer backgroundColor = style.backgroundColor;
                    // Without a backgroundColor the fill is 0, which is fully transparent ARGB.
                    int fillColor = 0;
                    if (backgroundColor != null) {
                        fillColor = backgroundColor;
                    }
                    final RoundedBackgroundState state = background.state;
                    final ColorStateList colors = ColorStateList.valueOf(fillColor);
                    // Clears any gradient so the flat fill colors take effect, then syncs the
                    // paint color and invalidates so the drawable redraws.
                    state.gradientColors = null;
                    state.fillColors = colors;
                    state.update();
                    background.fillPaint.setColor(fillColor);
                    background.invalidateSelf();
                    background.setCornerRadius(cornerRadius);
                    if (border != null) {
                        final int borderWidthPx = border.width;
                        RoundedBackground.setStroke(background, borderWidthPx, border.color);
                        // Insets the text by the stroke width and moves 2 dp from the top padding
                        // to the bottom; with a 6 px border where 2 dp is 4 px, the padding is 6,
                        // 2, 6, 10.
                        view.setPadding(borderWidthPx, borderWidthPx - DisplayUnits.dpToPx(context, 2.0f), borderWidthPx, DisplayUnits.dpToPx(context, 2.0f) + borderWidthPx);
                    }
                    view.setBackground(background);
                }
                break;

            default:
                super.applyBackground(currentView, decoder);
                break;
        }
    }

    /**
     * Every branch ends by attaching this node to the parent. For type 1 the attach falls between
     * the initial resource load and the load of the main source.
     */
    @Override
    public final void prepare() {
        final var type = this.type;
        final var data = this.data;
        final var rootNode = this.parent;
        switch (type) {
            case 0:
                rootNode.attach(this);
                break;

            case 1: {
                // A null result here is harmless, because loadResource skips null.
                loadResource(ResourceFactory.fromReference(data.initialResource));
                rootNode.attach(this);

                ResourceSource source = null;
                final var connection = data.source;
                if (connection != null) {
                    // The connection's value is cast to ResourceSource, so it must hold one of
                    // those or be null.
                    source = (ResourceSource) connection.value;
                }

                if (source != null) {
                    if (source instanceof Base64ResourceSource) {
                        String blankToNull = ((Base64ResourceSource) source).data;
                        // Blank base64 data becomes null, so nothing is loaded for it.
                        if (StringUtils.isBlank(blankToNull)) {
                            blankToNull = null;
                        }
                        loadResource(blankToNull != null ? new VideoSource(blankToNull) : null);
                    } else if (source instanceof UrlResourceSource) {
                        loadResource(ResourceFactory.fromUrl(((UrlResourceSource) source).url));
                    } else {
                        // Any other source subclass is logged with its class name, and nothing is
                        // loaded.
                        final var format = "Invalid resource type (" + source.getClass().getSimpleName() + "), it should be Base64ResourceSource or UrlResourceSource";

                        RenderLog.log(data.logTag, true, format);
                    }
                } else {
                    // With no source, resource is tried in order as a reference, then as a URL
                    // parsed by CollectionUtils2.parseUrl, then as inline data wrapped in
                    // VideoSource unless it is blank.
                    String videoUrl = data.resource;
                    RequestAction mVar = ResourceFactory.fromReference(videoUrl);
                    if (mVar == null) {
                        if (videoUrl != null) {
                            mVar = ResourceFactory.fromUrl(CollectionUtils2.parseUrl(videoUrl));
                        }
                        // fall back to treating the value as inline resource data
                        if (mVar == null && videoUrl != null) {
                            if (StringUtils.isBlank(videoUrl)) {
                                videoUrl = null;
                            }
                            if (videoUrl != null) {
                                mVar = new VideoSource(videoUrl);
                            }
                        }
                    }

                    // May still be null when every attempt failed, and then no load starts.
                    loadResource(mVar);
                }
                break;
            }

            case 2: {
                final var textView = (TextView) this.view;
                textView.setText(data.text);
                final var style = this.style;

                final var color = style.color;
                if (color != null) {
                    textView.setTextColor(color.intValue());
                }

                final var size = style.textSize;
                if (size != null &&
                        size.floatValue() > 0.0f) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is in dp, and sizes of 0
                    // or less keep the default.
                    textView.setTextSize(1, size.floatValue());
                }

                final var typefaceType = style.fontStyle;
                if (typefaceType != null) {
                    // Applies the style's typeface style on top of the default typeface.
                    textView.setTypeface(Typeface.create(Typeface.DEFAULT, typefaceType.typefaceStyle));
                }

                final var maxLines = style.maxLines;
                if (maxLines != null &&
                        maxLines.intValue() > 0) {
                    textView.setMaxLines(maxLines.intValue());
                }

                final var lineSpacing = style.lineSpacing;
                final var context = this.context;
                Integer lineSpacingPx = null;
                if (lineSpacing != null) {
                    // Line spacing is converted from dp and added as extra spacing with a
                    // multiplier of 1.0.
                    lineSpacingPx = DisplayUnits.dpToPx(context, lineSpacing);
                }
                if (lineSpacingPx != null) {
                    textView.setLineSpacing(lineSpacingPx.intValue(), 1.0f);
                }
                // 16 is Gravity.CENTER_VERTICAL, combined with the alignment's horizontal gravity;
                // alignment is read with no null check, so the style must supply one.
                textView.setGravity(style.alignment.gravity | 16);

                final var shadow = style.shadowColor;
                if (shadow != null) {
                    final var shadowColor = shadow.intValue();
                    final var offset = (float) DisplayUnits.dpToPx(context, 1.0f);

                    // The shadow radius and both offsets are 1 dp converted to pixels.
                    textView.setShadowLayer(DisplayUnits.dpToPx(context, 1.0f), offset, offset, shadowColor);
                }
                // Drops the font's extra ascent and descent padding so the text box hugs the
                // glyphs.
                textView.setIncludeFontPadding(false);
                rootNode.attach(this);
                break;
            }

            default:
                rootNode.attach(this);
                break;
        }
    }

    /**
     * Type 0 calls c() on its view and then notifyShown instead of ViewNode's onShow.
     */
    @Override
    public void onShow() {
        switch (type) {
            case 0:
                ((io.bidmachine.rendering.internal.view.b) this.view).c();
                notifyShown();
                break;

            default:
                super.onShow();
                break;
        }
    }

    /**
     * Type 0 runs ViewNode's onHide first, then stops the timer and cancels any pending countdown.
     */
    @Override
    public void onHide() {
        switch (type) {
            case 0:
                super.onHide();

                final var vast = (io.bidmachine.rendering.internal.view.b) this.view;
                vast.h.running = false;

                final CountdownTask task = vast.k;
                if (task != null) {
                    try {
                        if ((Object) task instanceof Cancellable) {
                            ((Cancellable) (Object) task).cancel(true);
                        }
                    } catch (Throwable th) {
                        // cancellation failures are ignored; the callback is removed below
                    }
                    // The task is removed from the main handler even when cancel threw, so it
                    // cannot fire later.
                    MainHandler.mainHandler.removeCallbacks(task);

                    // Clearing k makes a second hide or release skip the cancellation.
                    vast.k = null;
                }
                break;

            default:
                super.onHide();
                break;
        }
    }

    @Override
    public final View getView() {
        final var type = this.type;
        final var view = this.view;
        switch (type) {
            case 0:
                return (io.bidmachine.rendering.internal.view.b) view;
            case 1:
                return (ImageView) view;
            case 2:
                return (TextView) view;
            default:
                return (io.bidmachine.rendering.internal.view.c) view;
        }
    }

    /**
     * Only type 0 releases anything: it repeats the stop and cancel steps of onHide and also
     * clears j.
     */
    @Override
    public void release() {
        switch (type) {
            case 0:
                final var vast = (io.bidmachine.rendering.internal.view.b) this.view;
                vast.h.running = false;

                final CountdownTask task = vast.k;
                if (task != null) {
                    try {
                        if ((Object) task instanceof Cancellable) {
                            ((Cancellable) (Object) task).cancel(true);
                        }
                    } catch (Throwable th) {
                        // cancellation failures are ignored; the callback is removed below
                    }
                    MainHandler.mainHandler.removeCallbacks(task);

                    vast.k = null;
                }
                vast.j = null;
                break;
        }
    }

    /**
     * Null requests are ignored. Otherwise a ResourceLoadBlock is launched in the controller's
     * scope with a MediaBridge wrapping this node, and controller must be a StreamResolver or the
     * cast throws.
     */
    public void loadResource(RequestAction mVar) {
        if (mVar != null) {
            final var cs = new MediaBridge(this);
            final var resolver = (StreamResolver) this.controller;
            CoroutineLaunch.launch(resolver.scope, null, null, new ResourceLoadBlock(resolver, mVar, host, cs, null, 8), 3);
        }
    }
}
