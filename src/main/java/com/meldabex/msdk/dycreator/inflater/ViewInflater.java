/*
 * Builds an Android View tree from an XML layout file given as a file-system path. inflate opens a
 * pull parser on the file; inflateFromParser finds the first element and creates its view through
 * createViewFromTag; rInflate then walks nested elements recursively, creating each child and
 * adding it to its parent ViewGroup. Views are made by reflection: createView loads the class
 * through the context's class loader, optionally checks it with a ViewFilter, and calls its
 * (Context, AttributeSet) constructor, which is cached by tag name in a map shared by every
 * instance. A few tag names, compared against decoded strings, are handled specially: one pulls in
 * a layout resource through parseInclude, one triggers parseRequestFocus, and others are given to
 * root or rejected.
 */
package com.meldabex.msdk.dycreator.inflater;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;

import com.common.decrypt_string;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 根据XML布局文件创建View的类
 */
public final class ViewInflater {

    /**
     * Supplies the class loader for view classes, the resources for included layouts and the first
     * constructor argument of every view.
     */
    protected final Context context;

    /**
     * createView requires a public constructor with exactly these parameter types; a class without
     * one ends in an InflateException wrapping NoSuchMethodException.
     */
    private final static Class[] constructorSignature = new Class[]{
            Context.class, AttributeSet.class};

    /**
     * Static, so a constructor resolved once is reused by every inflater for the same tag name.
     * The key is the bare name without prefix, so names that resolve through different prefixes
     * share one entry.
     */
    private final static HashMap<String, Constructor> constructorCache = new HashMap<String, Constructor>();
    /**
     * Reused argument array for constructor calls: slot 0 gets the context in inflateFromParser,
     * slot 1 the current AttributeSet in createView. Because it is shared across nested calls,
     * inflateFromParser holds a lock on it for the whole inflation.
     */
    private final Object[] constructorArgs = new Object[2];

    /**
     * Optional hook that createViewFromTag asks first; a null result falls through to the
     * reflection path.
     */
    private ViewFactory factory;
    /**
     * Optional per-class check run before a loaded class is instantiated; a rejection ends
     * inflation through throwNotAllowed.
     */
    private ViewFilter filter;
    /**
     * Per-instance memo of filter decisions keyed by tag name, read only when the constructor
     * already came from the shared cache.
     */
    private HashMap<String, Boolean> filterCache;

    private long lastInflateTime;
    private final boolean initialized = true;

    /**
     * Decoded once when the class loads and prepended to short tag names that match neither of the
     * two special names in createViewFromTag.
     */
    private static String defaultPackage = decrypt_string.decrypt(new int[]{45578, 105, 101, 103, 36, 103, 104, 120, 58, 58, 99, 110, 109, 111, 36, 103, 121, 110, 97, 36, 110, 115, 105, 120, 111, 107, 126, 101, 120, 36, 104, 107, 121, 111, 124, 99, 111, 125, 36, 71, 72});

    /**
     * Only the context is set here; factory and filter start as null, so views are created purely
     * by reflection.
     */
    public ViewInflater(Context context) {
        this.context = context;
    }

    /**
     * Create a custom view from the given tag name.
     */
    private View createViewFromTag(String name, AttributeSet attrs) {
        // For a tag equal to this decoded name, the class name to create is read from an attribute
        // of the element, and the rest of the method works on that value instead of the tag.
        if (name.equals(decrypt_string.decrypt(new int[]{54270, 136, 151, 155, 137}))) {
            name = attrs.getAttributeValue(null, decrypt_string.decrypt(new int[]{16503, 20, 27, 22, 4, 4}));
        }

        System.out.println(decrypt_string.decrypt(new int[]{2316, 38, 38, 38, 38, 38, 38, 38, 38, 44, 79, 126, 105, 109, 120, 101, 98, 107, 44, 122, 101, 105, 123, 54, 44}) + name);

        try {
            View view = (this.factory == null) ? null : this.factory.onCreateView(name, this.context,
                    attrs);

            // The factory, if set, gets the first chance to create the view.

            if (view == null) {
                // A name with no dot is a short name and gets a prefix; a dotted name is taken as
                // a full class name and loaded with a null prefix. Example: tag "Foo" loads
                // defaultPackage + "Foo", while "a.b.Foo" loads "a.b.Foo".
                if (-1 == name.indexOf('.')) {
                    // Two decoded short names are given a different decoded prefix instead of
                    // defaultPackage.
                    if (decrypt_string.decrypt(new int[]{60480, 13, 2, 19, 52, 33, 50, 12, 37, 54, 37, 44, 12, 33, 57, 47, 53, 52, 22, 41, 37, 55}).equals(name)) {
                        view = createView(name, decrypt_string.decrypt(new int[]{6464}), attrs);
                    } else if (decrypt_string.decrypt(new int[]{43900, 48, 9, 31, 23, 44, 29, 18}).equals(name)) {
                        view = createView(name, decrypt_string.decrypt(new int[]{6464}), attrs);
                    } else {
                        view = createView(name, defaultPackage, attrs);
                    }
                } else {
                    view = createView(name, null, attrs);
                }
            }

            System.out.println(decrypt_string.decrypt(new int[]{20491, 72, 121, 110, 106, 127, 110, 111, 43, 125, 98, 110, 124, 43, 98, 120, 49, 43}) + view);
            return view;
        } catch (InflateException e) {
            // InflateException from createView or throwNotAllowed is rethrown as is, keeping its
            // own message instead of being rewrapped by the generic handler below.
            throw e;
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded is reported with the parser position and tag name, the
            // original exception kept as the cause.
            final InflateException ie = new InflateException(attrs
                    .getPositionDescription()
                    + decrypt_string.decrypt(new int[]{60956, 38, 60, 89, 110, 110, 115, 110, 60, 117, 114, 122, 112, 125, 104, 117, 114, 123, 60, 127, 112, 125, 111, 111, 60})
                    + name);
            ie.initCause(e);
            throw ie;
        } catch (Exception e) {
            // Any other failure, for example from the factory or a constructor, gets the same
            // message form.
            final InflateException ie = new InflateException(attrs
                    .getPositionDescription()
                    + decrypt_string.decrypt(new int[]{60956, 38, 60, 89, 110, 110, 115, 110, 60, 117, 114, 122, 112, 125, 104, 117, 114, 123, 60, 127, 112, 125, 111, 111, 60})
                    + name);
            ie.initCause(e);
            throw ie;
        }
    }

    /**
     * Low-level function for instantiating a view by name. This attempts to
     * instantiate a view class of the given <var>name</var> found in the
     * context's ClassLoader.
     */

    private View createView(String name, String prefix, AttributeSet attrs) throws ClassNotFoundException, InflateException {
        // On a cache miss the class is loaded, filtered and its constructor stored; on a hit the
        // class is loaded again only when the filter has no recorded decision for this name.
        Constructor constructor = constructorCache.get(name);
        Class clazz = null;

        try {
            if (constructor == null) {
                // Class not found in the cache, see if it's real, and try to add it

                String _head = prefix != null ? (prefix + name) : name;
                // A ClassNotFoundException here passes out unchanged through the matching catch
                // below, and createViewFromTag turns it into an InflateException.
                clazz = this.context.getClassLoader().loadClass(_head);

                // The filter runs before the constructor is cached, so a rejected class never
                // enters constructorCache; throwNotAllowed always throws, so the following lines
                // run only for accepted classes.
                if (this.filter != null && clazz != null) {
                    boolean allowed = this.filter.accept(clazz);
                    if (!allowed) {
                        throwNotAllowed(name,prefix,attrs);
                    }
                }
                // getConstructor finds only public constructors matching constructorSignature.
                constructor = clazz.getConstructor(constructorSignature);
                constructorCache.put(name, constructor);
            } else {
                // If we have a filter, apply it to cached constructor
                if (this.filter != null) {
                    // Have we seen this name before?
                    Boolean allowedState = this.filterCache.get(name);
                    // First time this instance meets the name with a cached constructor: the class
                    // is reloaded and the filter's answer stored, so later calls decide from the
                    // map without loading.
                    if (allowedState == null) {
                        // New class -- remember whether it is allowed
                        clazz = this.context.getClassLoader().loadClass(
                                prefix != null ? (prefix + name) : name);

                        boolean allowed = clazz != null && this.filter.accept(clazz);
                        this.filterCache.put(name, allowed);
                        if (!allowed) {
                            throwNotAllowed(name,prefix,attrs);
                        }
                    } else if (allowedState.equals(Boolean.FALSE)) {
                        // A stored false rejects the name without loading the class again.
                        throwNotAllowed(name,prefix,attrs);
                    }
                }
            }

            // allArgs is the same array as constructorArgs, so slot 0 still holds the context set
            // by inflateFromParser.
            Object[] allArgs = constructorArgs;
            allArgs[1] = attrs;

            // A constructor that throws, an abstract class, or a class that is not a View all end
            // in the generic Exception handler below.
            final View view = (View) constructor.newInstance(allArgs);
            return view;

        } catch (NoSuchMethodException e) {
            // The message uses the full class name built from prefix and name.
            final InflateException ie = new InflateException(attrs
                    .getPositionDescription()
                    + decrypt_string.decrypt(new int[]{39813, 191, 165, 192, 247, 247, 234, 247, 165, 236, 235, 227, 233, 228, 241, 236, 235, 226, 165, 230, 233, 228, 246, 246, 165})
                    + (prefix != null ? (prefix + name) : name));
            ie.initCause(e);
            throw ie;

        } catch (ClassNotFoundException e) {
            // If loadClass fails, we should propagate the exception.
            throw e;
        } catch (Exception e) {
            // clazz is set only if this call loaded the class; on the cached path without a filter
            // it stays null and a decoded placeholder is used in the message.
            final InflateException ie = new InflateException(attrs
                    .getPositionDescription()
                    + decrypt_string.decrypt(new int[]{39813, 191, 165, 192, 247, 247, 234, 247, 165, 236, 235, 227, 233, 228, 241, 236, 235, 226, 165, 230, 233, 228, 246, 246, 165})
                    + (clazz == null ? decrypt_string.decrypt(new int[]{21800, 20, 93, 70, 67, 70, 71, 95, 70, 22}) : clazz.getName()));
            ie.initCause(e);
            throw ie;
        }

    }

    /**
     * Throw an exception because the specified class is not allowed to be
     * inflated.
     */
    private void throwNotAllowed(String name, String prefix, AttributeSet attrs) {
        // Always throws; callers rely on this to stop before a constructor is used.
        throw new InflateException(attrs.getPositionDescription()
                + decrypt_string.decrypt(new int[]{13093, 31, 5, 102, 73, 68, 86, 86, 5, 75, 74, 81, 5, 68, 73, 73, 74, 82, 64, 65, 5, 81, 74, 5, 71, 64, 5, 76, 75, 67, 73, 68, 81, 64, 65, 5})
                + (prefix != null ? (prefix + name) : name));
    }

    /**
     * attachToRoot is derived only from root being non-null, so a given root is always attached to
     * and returned, while a null root returns the top view from the XML.
     */
    public final View inflate(String resource, ViewGroup root) {
        final boolean attachToRoot = root != null;
        this.lastInflateTime = System.currentTimeMillis();
        System.out.println(decrypt_string.decrypt(new int[]{7354, 243, 244, 252, 246, 251, 238, 243, 244, 253, 154, 220, 200, 213, 215, 154, 200, 223, 201, 213, 207, 200, 217, 223, 128, 154}) + resource);
        // resource is read as a path on the file system, not as a resource id.
        XmlPullParser parser = openXmlParser(resource);
        return inflateFromParser(parser, root, attachToRoot);
    }

    /**
     * Exceptions from opening the file or setting its input are printed and swallowed, and the
     * parser is returned in every case.
     */
    private XmlPullParser openXmlParser(String path) {
        XmlPullParser parser = Xml.newPullParser();
        FileInputStream is = null;
        try {
            is = new FileInputStream(path);
        } catch (Exception e) {
            e.printStackTrace();
            return parser;
        }
        try {
            parser.setInput(is, decrypt_string.decrypt(new int[]{51532, 57, 56, 42, 97, 116}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parser;
    }

    private View inflateFromParser(XmlPullParser parser, ViewGroup root, boolean attachToRoot) {
        // The lock covers the whole inflation so slot 0 and slot 1 of constructorArgs stay
        // consistent through nested createView calls.
        synchronized (constructorArgs) {
            // One AttributeSet backed by the parser serves every element; it reflects whichever
            // element the parser currently sits on, so it must be read before parser.next moves
            // on.
            final AttributeSet attrs = Xml.asAttributeSet(parser);
            constructorArgs[0] = context;
            // result starts as root and is replaced by the created view only when it is not
            // attached.
            View result = root;

            try {
                // Look for the root node.
                int type;
                // Skips the prolog, comments and whitespace until the first element or the end of
                // input.
                while ((type = parser.next()) != XmlPullParser.START_TAG &&
                        type != XmlPullParser.END_DOCUMENT) {
                    // Empty loop
                }

                // A document with no element at all ends here.
                if (type != XmlPullParser.START_TAG) {
                    throw new InflateException(parser.getPositionDescription()
                            + decrypt_string.decrypt(new int[]{2487, 141, 151, 249, 216, 151, 196, 195, 214, 197, 195, 151, 195, 214, 208, 151, 209, 216, 194, 217, 211, 150}));
                }

                final String name = parser.getName();
                System.out.println(decrypt_string.decrypt(new int[]{5567, 149, 149, 149, 149, 149, 149, 149, 149, 149,
                        149, 149, 149, 149, 149, 149, 149, 149, 149, 149, 149, 149, 149, 149, 149, 149,
                        149}));
                System.out.println(decrypt_string.decrypt(new int[]{43249, 178, 131, 148, 144, 133, 152, 159, 150, 209, 131, 158, 158, 133, 209, 135, 152, 148, 134, 203, 209}) + name);
                System.out.println(decrypt_string.decrypt(new int[]{51599, 165, 165, 165, 165, 165, 165, 165, 165,
                        165, 165, 165, 165, 165, 165, 165, 165, 165, 165, 165, 165, 165, 165, 165, 165,
                        165, 165}));

                // A top element with this decoded name makes no view of its own: its children go
                // straight into root, which must be non-null, otherwise an InflateException is
                // thrown.
                if (decrypt_string.decrypt(new int[]{50305, 236, 228, 243, 230, 228}).equals(name)) {
                    if (root != null && attachToRoot) {
                        rInflate(parser, root, attrs);
                        return result;
                    } else {
                        throw new InflateException(decrypt_string.decrypt(new int[]{61983, 35, 114, 122, 109, 120, 122, 63, 48, 33, 63, 124, 126, 113, 63, 125, 122, 63, 106, 108, 122, 123, 63, 112, 113, 115, 102, 63, 104, 118, 107, 119, 63, 126, 63, 105, 126, 115, 118, 123, 63, 73, 118, 122, 104, 88, 109, 112, 106, 111, 63, 109, 112, 112, 107, 63, 126, 113, 123, 63, 126, 107, 107, 126, 124, 119, 75, 112, 77, 112, 112, 107, 34, 107, 109, 106, 122}));
                    }

                } else {

                    // The top element becomes a view through the same path used for child tags.
                    final View temp = createViewFromTag(name, attrs);
                    ViewGroup.LayoutParams params = null;

                    if (root != null) {
                        System.out.println(decrypt_string.decrypt(new int[]{62390, 245, 196, 211, 215, 194, 223, 216, 209, 150, 198, 215, 196, 215, 219, 197, 150, 208, 196, 217, 219, 150, 196, 217, 217, 194, 140, 150}) + root);
                        // root builds the params from the top element's attributes; they are set
                        // on the view only when not attaching, since addView below passes them
                        // when attaching.
                        params = root.generateLayoutParams(attrs);
                        if (!attachToRoot) {
                            temp.setLayoutParams(params);
                        }
                    }

                    // Inflate all children under temp
                    System.out.println(decrypt_string.decrypt(new int[]{21570, 111, 111, 111, 111, 111, 124, 98, 49, 54, 35, 48, 54, 98, 43, 44, 36, 46, 35, 54, 43, 44, 37, 98, 33, 42, 43, 46, 38, 48, 39, 44}));
                    // rInflate consumes everything up to the top element's own end tag.
                    rInflate(parser, temp, attrs);
                    System.out.println(decrypt_string.decrypt(new int[]{8307, 94, 94, 94, 94, 94, 77, 83, 23, 28, 29, 22, 83, 26, 29, 21, 31, 18, 7, 26, 29, 20, 83, 16, 27, 26, 31, 23, 1, 22, 29}));
                    // We are supposed to attach all the views we found (int temp)
                    // to root. Do that now.
                    if (root != null && attachToRoot) {
                        root.addView(temp, params);
                    }

                    // Decide whether to return the root that was passed in or the
                    // top view found in xml.
                    if (root == null || !attachToRoot) {
                        // Because attachToRoot equals root != null, this holds exactly when root
                        // is null.
                        result = temp;
                    }

                }

            } catch (XmlPullParserException e) {
                // Parse errors are wrapped so callers see only InflateException.
                InflateException ex = new InflateException(e.getMessage());
                ex.initCause(e);
                throw ex;
            } catch (IOException e) {
                // I/O errors keep the parser position at the front of the message.
                InflateException ex = new InflateException(
                        parser.getPositionDescription()
                                + decrypt_string.decrypt(new int[]{5948, 6, 28}) + e.getMessage());
                ex.initCause(e);
                throw ex;
            }

            return result;
        }
    }

    /**
     * Recursive method used to descend down the xml hierarchy and instantiate
     * views and their children.
     */
    private void rInflate(XmlPullParser parser, View parent, final AttributeSet attrs)
            throws XmlPullParserException, IOException {

        // Depth of the parent element. The loop goes past any end tag reported at a greater depth
        // and stops at the end tag at this depth. Example: called on an element at depth 1, a
        // child's end tag at depth 2 does not stop it, the parent's closing tag at depth 1 does.
        final int depth = parser.getDepth();
        int type;

        while (((type = parser.next()) != XmlPullParser.END_TAG ||
                parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {

            // Text, comments and other non-start events are skipped.
            if (type != XmlPullParser.START_TAG) {
                continue;
            }

            final String name = parser.getName();

            if (decrypt_string.decrypt(new int[]{62740, 102, 113, 101, 97, 113, 103, 96, 82, 123, 119, 97, 103}).equals(name)) {
                // Asks parent for focus and consumes this element so the loop resumes after it.
                parseRequestFocus(parser, parent);

            } else if (decrypt_string.decrypt(new int[]{59894, 159, 152, 149, 154, 131, 146, 147}).equals(name)) {

                if (parser.getDepth() == 0) {
                    throw new InflateException(decrypt_string.decrypt(new int[]{4341, 201, 156, 155, 150, 153, 128, 145, 144, 213, 218, 203, 213, 150, 148, 155, 155, 154, 129, 213, 151, 144, 213, 129, 157, 144, 213, 135, 154, 154, 129, 213, 144, 153, 144, 152, 144, 155, 129}));
                }
                // The layout named by this element is inflated into parent in place of the
                // element.
                parseInclude(parser, parent, attrs);

            } else if (decrypt_string.decrypt(new int[]{5613, 128, 136, 159, 138, 136}).equals(name)) {
                // This decoded tag name is rejected anywhere below the top element.
                throw new InflateException(decrypt_string.decrypt(new int[]{22494, 226, 179, 187, 172, 185, 187, 254, 241, 224, 254, 179, 171, 173, 170, 254, 188, 187, 254, 170, 182, 187, 254, 172, 177, 177, 170, 254, 187, 178, 187, 179, 187, 176, 170}));

            } else {

                final View view = createViewFromTag(name, attrs);
                // The cast requires the parent to be a ViewGroup; a parent of another type that
                // has child elements raises ClassCastException here.
                final ViewGroup viewGroup = (ViewGroup) parent;
                final ViewGroup.LayoutParams params = viewGroup
                        .generateLayoutParams(attrs);

                // Params are built before recursing because attrs still describes this element
                // only until the parser advances; children are built depth-first, so the view is
                // added to its parent fully populated.
                rInflate(parser, view, attrs);
                viewGroup.addView(view, params);
            }
        }

    }

    /**
     * Focus is requested on the parent, not on a view for this tag; the loop then consumes
     * everything up to this element's end tag so rInflate continues with the next sibling.
     */
    private void parseRequestFocus(XmlPullParser parser, View parent) throws XmlPullParserException, IOException {
        int type = 0;

        parent.requestFocus();

        // Skip the rest of the element
        final int currentDepth = parser.getDepth();
        while (((type = parser.next()) != XmlPullParser.END_TAG ||
                parser.getDepth() > currentDepth) && type != XmlPullParser.END_DOCUMENT) {
            // Empty
        }
    }

    private void parseInclude(XmlPullParser parser, View parent, AttributeSet attrs) throws XmlPullParserException, IOException {
        int type;

        if (parent instanceof ViewGroup) {
            // getAttributeResourceValue returns the default 0 when the attribute is missing or not
            // a resource reference, so 0 means no usable id; the raw string is then read only to
            // choose between two error messages.
            final int layout = attrs.getAttributeResourceValue(null, decrypt_string.decrypt(new int[]{54097, 61, 48, 40, 62, 36, 37}), 0);
            if (layout == 0) {
                final String value = attrs.getAttributeValue(null, decrypt_string.decrypt(new int[]{54097, 61, 48, 40, 62, 36, 37}));
                if (value == null) {
                    throw new InflateException(decrypt_string.decrypt(new int[]{5259, 210, 228, 254, 171, 230, 254, 248, 255, 171, 248, 251, 238, 232, 226, 237, 226, 242, 171, 234, 171, 231, 234, 242, 228, 254, 255, 171, 226, 229, 171, 255, 227, 238, 171, 226, 229, 232, 231, 254, 239, 238, 171, 255, 234, 236, 177, 171, 183, 226, 229, 232, 231, 254, 239, 238, 171, 231, 234, 242, 228, 254, 255, 182, 169, 203, 231, 234, 242, 228, 254, 255, 164, 231, 234, 242, 228, 254, 255, 194, 207, 169, 171, 164, 181}));
                } else {
                    throw new InflateException(decrypt_string.decrypt(new int[]{39003, 2, 52, 46, 123, 54, 46, 40, 47, 123, 40, 43, 62, 56, 50, 61, 50, 34, 123, 58, 123, 45, 58, 55, 50, 63, 123, 55, 58, 34, 52, 46, 47, 123, 41, 62, 61, 62, 41, 62, 53, 56, 62, 117, 123, 15, 51, 62, 123, 55, 58, 34, 52, 46, 47, 123, 18, 31, 123}) + value + decrypt_string.decrypt(new int[]{42765, 45, 100, 126, 45, 99, 98, 121, 45, 123, 108, 97, 100, 105, 35}));
                }
            }

            // The included layout comes from the app's compiled resources via getLayout, unlike
            // the top-level file, which is read from a path.
            final XmlResourceParser childParser = context.getResources().getLayout(layout);
            try {
                final AttributeSet childAttrs = Xml.asAttributeSet(childParser);

                // Skips to the included layout's first element, as inflateFromParser does for the
                // file.
                while ((type = childParser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                    // Empty.
                }

                if (type != XmlPullParser.START_TAG) {
                    throw new InflateException(childParser.getPositionDescription()
                            + decrypt_string.decrypt(new int[]{54291, 41, 51, 93, 124, 51, 96, 103, 114, 97, 103, 51, 103, 114, 116, 51, 117, 124, 102, 125, 119, 50}));
                }

                final String childName = childParser.getName();
                // An included top element with this decoded name makes no view: its children are
                // added directly to parent.
                if (decrypt_string.decrypt(new int[]{57617, 124, 116, 99, 118, 116}).equals(childName)) {
                    rInflate(childParser, parent, childAttrs);

                } else {
                    final View view = createViewFromTag(childName, childAttrs);
                    final ViewGroup group = (ViewGroup) parent;

                    ViewGroup.LayoutParams params = null;

                    try {
                        // Params are first built from the including element's attributes, which
                        // the outer parser still sits on; if the group throws a RuntimeException,
                        // the included root's own attributes are used instead.
                        params = group.generateLayoutParams(attrs);
                    } catch (RuntimeException e) {
                        params = group.generateLayoutParams(childAttrs);
                    } finally {
                        if (params != null) {
                            view.setLayoutParams(params);
                        }
                    }
                    // Inflate all children.
                    rInflate(childParser, view, childAttrs);
                    // Added without params, so the params set on the view in the finally block
                    // above are the ones applied.
                    group.addView(view);
                }
            } finally {
                // Closes the resource parser on both success and failure.
                childParser.close();
            }
        } else {
            // An include under a parent that is not a ViewGroup is rejected.
            throw new InflateException(decrypt_string.decrypt(new int[]{24452, 184, 237, 234, 231, 232, 241, 224, 225, 164, 171, 186, 164, 231, 229, 234, 164, 235, 234, 232, 253, 164, 230, 225, 164, 241, 247, 225, 224, 164, 237, 234, 247, 237, 224, 225, 164, 235, 226, 164, 229, 164, 210, 237, 225, 243, 195, 246, 235, 241, 244}));
        }

        // Consumes the rest of the including element in the outer parser so rInflate resumes with
        // the next sibling.
        final int currentDepth = parser.getDepth();
        while (((type = parser.next()) != XmlPullParser.END_TAG ||
                parser.getDepth() > currentDepth) && type != XmlPullParser.END_DOCUMENT) {
            // Empty
        }
    }

    /**
     * Returns a view for a tag name, or null to let reflection handle it.
     */
    public interface ViewFactory {
        View onCreateView(String name, Context context, AttributeSet attrs);
    }

    /**
     * Decides for each loaded class whether it may be instantiated; false stops inflation with an
     * InflateException.
     */
    public interface ViewFilter {
        boolean accept(@SuppressWarnings("rawtypes") Class clazz);
    }

}
