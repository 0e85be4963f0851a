/*
 * Turns Android views into report elements, one view per call. scanView skips views the tag
 * checker flags and otherwise calls createElement, which classifies the view, gives text views a
 * strategy from the matchers or the text lookup, builds a detailed TextElement for unmatched text
 * views, and reads web views through a task posted to the view. Every element is added to the
 * child limiter, and getChildViews asks that limiter how many children to return at a depth. Text
 * sizes and TextElements build up in instance collections across calls, and the getters return
 * those live collections.
 */
package com.norrezo.metrica.impl.core;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.common.decrypt_string;
import com.norrezo.metrica.IReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class ViewScanner {
    private final ReportSettings2 settings;
    private final TextLinesCounter lineCounter;
    private final SparseCounter childLimiter;
    private final EntryLookup textLookup;
    private final List<TextViewAttribute> textMatchers;
    private final List<ResultCallback2> listeners;
    private final IReporter logger;
    private final ViewTagChecker viewFilter;
    private final BaseModuleStub webLoader;

    /**
     * Sorted and deduplicated pixel sizes, added only while settings.enabled is set and never
     * cleared here.
     */
    private final TreeSet<Float> textSizes = new TreeSet<>();
    /**
     * Every TextElement built by buildTextElement, in creation order, whatever settings.enabled
     * says.
     */
    private final List<TextElement> textElements = new ArrayList<>();

    /**
     * Checked with isInstance, so subclasses of listed classes match too; both lists are filled
     * once when the class loads.
     */
    private static final List<Class> listViewTypes = new ArrayList<>();
    private static final List<Class> layoutTypes = new ArrayList<>();

    static {
        listViewTypes.add(ListView.class);
        listViewTypes.add(GridView.class);
        // Optional classes are loaded by name, and any that cannot be found are left out.
        addClassIfFound(listViewTypes, decrypt_string.decrypt(new int[]{50034, 19, 28, 22, 0, 29, 27, 22, 10, 92, 0, 23, 17, 11, 17, 30, 23, 0, 4, 27, 23, 5, 92, 5, 27, 22, 21, 23, 6, 92, 32, 23, 17, 11, 17, 30, 23, 0, 36, 27, 23, 5}));
        addClassIfFound(listViewTypes, decrypt_string.decrypt(new int[]{36794, 219, 212, 222, 200, 213, 211, 222, 194, 148, 204, 211, 223, 205, 202, 219, 221, 223, 200, 148, 205, 211, 222, 221, 223, 206, 148, 236, 211, 223, 205, 234, 219, 221, 223, 200}));
        addClassIfFound(listViewTypes, decrypt_string.decrypt(new int[]{4516, 197, 202, 192, 214, 203, 205, 192, 220, 138, 210, 205, 193, 211, 212, 197, 195, 193, 214, 150, 138, 211, 205, 192, 195, 193, 208, 138, 242, 205, 193, 211, 244, 197, 195, 193, 214, 150}));

        addClassIfFound(layoutTypes, decrypt_string.decrypt(new int[]{61296, 17, 30, 20, 2, 31, 25, 20, 8, 94, 19, 31, 31, 2, 20, 25, 30, 17, 4, 31, 2, 28, 17, 9, 31, 5, 4, 94, 7, 25, 20, 23, 21, 4, 94, 51, 31, 31, 2, 20, 25, 30, 17, 4, 31, 2, 60, 17, 9, 31, 5, 4}));
        addClassIfFound(layoutTypes, decrypt_string.decrypt(new int[]{46777, 216, 215, 221, 203, 214, 208, 221, 193, 151, 221, 203, 216, 206, 220, 203, 213, 216, 192, 214, 204, 205, 151, 206, 208, 221, 222, 220, 205, 151, 253, 203, 216, 206, 220, 203, 245, 216, 192, 214, 204, 205}));
        addClassIfFound(layoutTypes, decrypt_string.decrypt(new int[]{18673, 144, 159, 149, 131, 158, 152, 149, 137, 223, 130, 157, 152, 149, 152, 159, 150, 129, 144, 159, 148, 157, 144, 136, 158, 132, 133, 223, 134, 152, 149, 150, 148, 133, 223, 162, 157, 152, 149, 152, 159, 150, 161, 144, 159, 148, 189, 144, 136, 158, 132, 133}));
        addClassIfFound(layoutTypes, decrypt_string.decrypt(new int[]{50529, 0, 15, 5, 19, 14, 8, 5, 25, 79, 18, 22, 8, 17, 4, 19, 4, 7, 19, 4, 18, 9, 13, 0, 24, 14, 20, 21, 79, 22, 8, 5, 6, 4, 21, 79, 50, 22, 8, 17, 4, 51, 4, 7, 19, 4, 18, 9, 45, 0, 24, 14, 20, 21}));
        addClassIfFound(layoutTypes, decrypt_string.decrypt(new int[]{62572, 13, 2, 8, 30, 3, 5, 8, 20, 66, 15, 3, 30, 9, 66, 27, 5, 8, 11, 9, 24, 66, 34, 9, 31, 24, 9, 8, 63, 15, 30, 3, 0, 0, 58, 5, 9, 27}));
        addClassIfFound(layoutTypes, decrypt_string.decrypt(new int[]{36449, 0, 15, 5, 19, 14, 8, 5, 25, 79, 2, 14, 15, 18, 21, 19, 0, 8, 15, 21, 13, 0, 24, 14, 20, 21, 79, 22, 8, 5, 6, 4, 21, 79, 34, 14, 15, 18, 21, 19, 0, 8, 15, 21, 45, 0, 24, 14, 20, 21}));
        addClassIfFound(layoutTypes, decrypt_string.decrypt(new int[]{55036, 157, 146, 152, 142, 147, 149, 152, 132, 210, 157, 140, 140, 159, 147, 145, 140, 157, 136, 210, 139, 149, 152, 155, 153, 136, 210, 191, 147, 146, 136, 153, 146, 136, 186, 142, 157, 145, 153, 176, 157, 133, 147, 137, 136}));
        layoutTypes.add(AbsoluteLayout.class);
        layoutTypes.add(FrameLayout.class);
        layoutTypes.add(LinearLayout.class);
        layoutTypes.add(RelativeLayout.class);
        layoutTypes.add(TableLayout.class);
        layoutTypes.add(ScrollView.class);
        layoutTypes.add(GridLayout.class);
    }

    ViewScanner(ReportSettings2 settings, TextLinesCounter lineCounter, SparseCounter childLimiter, EntryLookup textLookup,
                List<TextViewAttribute> textMatchers, List<ResultCallback2> listeners, IReporter logger,
                ViewTagChecker viewFilter, BaseModuleStub webLoader) {
        this.settings = settings;
        this.lineCounter = lineCounter;
        this.childLimiter = childLimiter;
        this.textLookup = textLookup;
        this.textMatchers = textMatchers;
        this.listeners = listeners;
        this.logger = logger;
        this.viewFilter = viewFilter;
        this.webLoader = webLoader;
    }

    /**
     * inLayout passes downward: a ListView's child has a LIST parent, and that child's own
     * children inherit parent.inList, so the whole subtree under a list reports true.
     */
    private ViewTreeNode createElement(Event2 parent, View view, int level) {
        String className = view.getClass().getName();
        boolean inLayout = parent != null && (parent.inList || parent.viewType == Event2.ViewType.LIST);
        // Hex of the id, so View.NO_ID (-1) becomes "ffffffff".
        String viewId = Integer.toHexString(view.getId());
        Event2.ViewKind type = view instanceof ViewGroup ? Event2.ViewKind.GROUP : Event2.ViewKind.LEAF;
        Event2.ViewType actionNameType = inferActionNameType(view);

        Event2 element = null;
        Event2.Kind actionName = null;
        // The first matcher that accepts wins, then the text lookup is tried. Only a text view
        // that neither resolves to a Kind gets a TextElement, so listeners and textElements see
        // unmatched text views only.
        if (view instanceof TextView) {
            try {
                TextView textView = (TextView) view;
                for (TextViewAttribute textMatcher : this.textMatchers) {
                    if (textMatcher.accepts(textView)) {
                        actionName = textMatcher.getStrategy();
                        break;
                    }
                }
                if (actionName == null) {
                    CharSequence text = textView.getText();
                    actionName = this.textLookup.getEntry(text == null ? null : text.toString());
                }
                if (actionName == null) {
                    element = buildTextElement(textView, className, viewId, level, inLayout, actionNameType);
                }
            } catch (Throwable e) {
                this.logger.reportError(decrypt_string.decrypt(new int[]{25749, 224, 252, 202, 229, 244, 231, 230, 252, 251, 242, 202, 225, 240, 237, 225, 202, 227, 252, 240, 226}), e);
            }
        } else if (view instanceof WebView) {
            WebView webView = (WebView) view;
            WebViewElement webElement = new WebViewElement(className, viewId, null, level, inLayout);
            final BaseModuleStub engine = this.webLoader;
            final CountDownLatch signal = new CountDownLatch(1);
            // The web view is read on its own thread; wait at most one second for it.
            try {
                webView.post(new WebViewUrlReader(engine, webElement, webView, signal));
                // The posted reader is given the latch, and await returns after at most 1000 ms
                // either way, so the element can be returned before the reader has written to it.
                signal.await(1000L, TimeUnit.MILLISECONDS);
            } catch (Throwable ignored) {
            }
            element = webElement;
        }

        // Covers views that are neither text nor web views, text views matched to a Kind, and text
        // views whose TextElement failed.
        if (element == null) {
            element = new Event2(className, viewId, actionName, level, inLayout, type, actionNameType);
        }

        // Counts every returned element, which is what remaining() in getChildViews draws on.
        this.childLimiter.add(element);
        return new ViewTreeNode(element);
    }

    /**
     * Collects text, visibility, size in px, dp and sp, line count, ellipsize mode, colour and
     * style, notifies the listeners and stores the element. Any exception goes to createElement's
     * catch.
     */
    private Event2 buildTextElement(
            TextView view,
            String module,
            String key,
            int level,
            boolean loading,
            Event2.ViewType action
    ) throws Throwable {
        CharSequence raw = view.getText();
        String text = raw == null ? decrypt_string.decrypt(new int[]{4135}) : raw.toString();
        // Zero is View.VISIBLE, so INVISIBLE and GONE both give false.
        boolean visible = view.getVisibility() == 0;
        Float textSize = null;
        Float dp = null;
        Float sp = null;

        // Example: textSize 42 px with density 3.0 gives dp 14.0, and scaledDensity 3.5 gives sp
        // 12.0. If getDisplayMetrics throws, all three stay null because textSize is assigned
        // after it.
        try {
            DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
            textSize = view.getTextSize();
            dp = textSize / metrics.density;
            sp = textSize / metrics.scaledDensity;
        } catch (Throwable ignored) {
        }

        if (textSize != null && this.settings.enabled) {
            this.textSizes.add(textSize);
        }

        int lines = this.lineCounter.countLines(view);
        TextUtils.TruncateAt truncate = view.getEllipsize();
        TextElement.EllipsizeMode ellipsize;
        if (truncate == null) {
            ellipsize = TextElement.EllipsizeMode.NONE;
        } else
            switch (TextElement.TruncateAtOrdinals.ordinals[truncate.ordinal()]) {
                case 1:
                    ellipsize = TextElement.EllipsizeMode.START;
                    break;
                case 2:
                    ellipsize = TextElement.EllipsizeMode.MIDDLE;
                    break;
                case 3:
                    ellipsize = TextElement.EllipsizeMode.END;
                    break;
                case 4:
                    ellipsize = TextElement.EllipsizeMode.MARQUEE;
                    break;
                default:
                    ellipsize = TextElement.EllipsizeMode.OTHER;
                    break;
            }

        Typeface typeface = view.getTypeface();
        // Below SDK 20 a null typeface is replaced by the default normal one, so bold and italic
        // get values; from 20 on a null typeface leaves both null.
        if (typeface == null && !CommonUtils.isSdkAtLeast(20)) {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        }

        Boolean bold = null;
        Boolean italic = null;

        if (typeface != null) {
            bold = typeface.isBold();
            italic = typeface.isItalic();
        }

        // The colour is hex ARGB, for example opaque black 0xFF000000 becomes "ff000000".
        TextElement element = new TextElement(
                module,
                key,
                null,
                level,
                loading,
                action,
                text,
                textSize,
                dp,
                sp,
                Integer.toHexString(view.getCurrentTextColor()),
                bold,
                italic,
                visible,
                lines,
                ellipsize
        );
        // Listeners run before the element is stored. If one throws, the element never reaches
        // textElements, and createElement falls back to a plain Event2.
        for (ResultCallback2 listener : this.listeners) {
            listener.onResult(element);
        }
        this.textElements.add(element);
        return element;
    }

    private static void addClassIfFound(List<Class> list, String name) {
        Class cls = LogUtils2.loadClass(name);
        if (cls != null) {
            list.add(cls);
        }
    }

    private boolean matchesAnyClass(List<Class> classes, View view) {
        for (Class cls : classes) {
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Order matters. Lists are tested before containers. Button is a TextView but is caught before
     * the input and text checks, and a TextView with a non-zero input type is INPUT. Toolbar is
     * only recognised from SDK 21.
     */
    private Event2.ViewType inferActionNameType(View view) {
        if (matchesAnyClass(listViewTypes, view)) {
            return Event2.ViewType.LIST;
        } else if (view instanceof ImageView) {
            return Event2.ViewType.IMAGE;
        } else if (view instanceof WebView) {
            return Event2.ViewType.WEB_VIEW;
        } else if (matchesAnyClass(layoutTypes, view)) {
            return Event2.ViewType.CONTAINER;
        } else if (view instanceof Button) {
            return Event2.ViewType.BUTTON;
        } else if (view instanceof TextView && ((TextView) view).getInputType() != 0) {
            return Event2.ViewType.INPUT;
        } else if ((!CommonUtils.isSdkAtLeast(21) || !(view instanceof Toolbar))) {
            // A TextView with a non-zero input type has already returned INPUT, so at this point
            // only non-TextView views give OTHER and the remaining TextViews give TEXT.
            if (!(view instanceof TextView) || ((TextView) view).getInputType() != 0) {
                return Event2.ViewType.OTHER;
            } else {
                return Event2.ViewType.TEXT;
            }
        } else {
            return Event2.ViewType.TOOLBAR;
        }
    }

    /**
     * Returns the first min(remaining(depth), childCount) children in index order. A zero or
     * negative allowance, or a non-ViewGroup parent, gives an empty list, and an exception returns
     * the children gathered so far.
     */
    List<View> getChildViews(View parent, int depth) {
        List<View> result = new ArrayList<>();

        try {
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                int allowed = this.childLimiter.remaining(depth);
                int count = Math.min(allowed, group.getChildCount());
                for (int i = 0; i < count; i++) {
                    result.add(group.getChildAt(i));
                }
            }
        } catch (Throwable e) {
            this.logger.reportError(decrypt_string.decrypt(new int[]{13504, 181, 169, 159, 176, 161, 178, 179, 169, 174, 167, 159, 163, 168, 169, 172, 164, 178, 165, 174}), e);
        }

        return result;
    }

    /**
     * The live set is returned, so later scans change what callers hold.
     */
    TreeSet<Float> getTextSizes() {
        return this.textSizes;
    }

    /**
     * Returns null when the tag checker flags the view or when building the element throws, so
     * callers must handle null.
     */
    ViewTreeNode scanView(Event2 parent, View view, int level) {
        ViewTreeNode node = null;
        try {
            if (!this.viewFilter.hasAdsContext(view)) {
                node = createElement(parent, view, level);
            }
        } catch (Throwable e) {
            this.logger.reportError(decrypt_string.decrypt(new int[]{27517, 8, 20, 34, 13, 28, 15, 14, 20, 19, 26, 34, 11, 20, 24, 10}), e);
        }
        return node;
    }

    /**
     * The live list is returned, and it keeps growing with later scans.
     */
    final List<TextElement> getTextElements() {
        return this.textElements;
    }
}
