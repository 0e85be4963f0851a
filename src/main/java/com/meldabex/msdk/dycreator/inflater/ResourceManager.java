/*
 * Turns string attribute values from layout descriptions into Android values: colors, linear
 * gradients, dimensions, image resources, strings, static or reflected int constants, and inflated
 * views. One of the init overloads must run first, because it stores the Context that asset
 * parsing, dimension conversion, image lookup, id reflection and view creation read. The
 * key-to-ViewAttr tables and the asset string table are built on first use and held through
 * SoftReferences, so the garbage collector may drop them and the next call rebuilds them. Most
 * failures are logged and turned into a fallback return value instead of being thrown.
 */
package com.meldabex.msdk.dycreator.inflater;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;

import com.common.decrypt_string;
import com.meldabex.msdk.dycreator.baseview.GradientOrientationUtils;
import com.meldabex.msdk.dycreator.utils.DebugConfig;
import com.meldabex.msdk.dycreator.utils.ResourceMap;
import com.meldabex.msdk.dycreator.utils.ScreenUtils;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.ResourceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class ResourceManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-constructed object.
     */
    private volatile static ResourceManager instance;

    /**
     * Key-to-text table from the asset XML, filled by getString on first need; it is separate from
     * ResourceMap.entries, which init fills from its own parse.
     */
    private SoftReference<HashMap<String, String>> xmlStrings;
    private SoftReference<HashMap<String, ViewAttr>> attrMap;
    private SoftReference<HashMap<String, ViewAttr>> styleMap;
    /**
     * Set only by the init overloads; null until then, which makes setImageByName, getIdFromClass
     * and createView skip their work.
     */
    private Context       context;
    private String filesDir;
    private String source;

    /**
     * Private so that getInstance is the only way to obtain an object; inside this class,
     * getInstance() therefore refers to the same object as this.
     */
    private ResourceManager() {
    }

    /**
     * Lazily creates the single shared object; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static ResourceManager getInstance() {
        if (instance == null) {
            synchronized (ResourceManager.class) {
                if (instance == null)
                    instance = new ResourceManager();
            }
        }
        return instance;
    }

    /**
     * Reads an asset file through the stored Context and pulls it into a flat map. Any exception
     * during parsing makes the method return null rather than a partial map. A later element with
     * the same attribute value replaces the earlier entry.
     */
    private HashMap<String, String> parseAssetXml() {
        InputStream assetXML = null;
        try {
            // context must already be set by init, otherwise this call fails before any parsing
            // starts.
            AssetManager assets = context.getAssets();
            assetXML = assets.open(decrypt_string.decrypt(new int[]{17023, 13, 9, 32, 29, 22, 17, 27, 27, 30, 11, 30, 12, 81, 7, 18, 19}));
        } catch (
                IOException e)
        {
            e.printStackTrace();
        }

        XmlPullParser parser = Xml.newPullParser();
        String encode1 = decrypt_string.decrypt(new int[]{43403, 254, 255, 237, 166, 179});

        HashMap<String, String> maps1;
        try {
            parser.setInput(assetXML, encode1);
            maps1 = new HashMap<>();
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // maps the first attribute of each matching element to the element's text
                        if (decrypt_string.decrypt(new int[]{49721, 74, 77, 75, 80, 87, 94}).equals(parser.getName())) {
                            maps1.put(parser.getAttributeValue(0), parser.nextText());
                        }
                        break;
                    default:
                        break;
                }
                // Advancing after nextText() is still correct, because nextText() leaves the
                // parser on the element's end tag.
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return maps1;
    }

    /**
     * Returns Color.BLACK for null or empty input and for text that matches neither recognised
     * prefix.
     */
    public final int getColor2(String colorName) {
        int color = Color.BLACK;
        if (!TextUtils.isEmpty(colorName)) {
            if (colorName.startsWith(decrypt_string.decrypt(new int[]{63726, 205}))) {
                // A 7-character value has its prefix swapped for another before Long.decode, and a
                // 9-character value is decoded as it stands. The cast to int keeps the low 32
                // bits, so a decoded 0xFF000000 becomes -16777216, the signed form that Android
                // color ints use.
                if (colorName.length() == 7) {
                    color = (int) Long.decode(colorName.replace(decrypt_string.decrypt(new int[]{63726, 205}), decrypt_string.decrypt(new int[]{28024, 91, 62, 62}))).longValue();
                } else if (colorName.length() == 9) {
                    color = (int) Long.decode(colorName).longValue();
                } else {
                    DebugConfig.log(decrypt_string.decrypt(new int[]{7696, 102852, 84174, 92269, 105570, 106204, 96383}));
                    // -1 is 0xFFFFFFFF, the same int as Color.WHITE.
                    color = -1;
                }
            } else if (colorName.startsWith(decrypt_string.decrypt(new int[]{44939, 203, 232, 228, 231, 228, 249, 164}))) {
                // The resource name is everything after the first 7 characters of the value.
                String name = colorName.substring(7);
                // Context.getColor(int) exists only from API 23, so on older devices this branch
                // leaves the color black.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Resolves the id against the SdkState context, not against the context stored
                    // by init.
                    color = SdkState.getInstance().getContext().getColor(ResourceUtils.getResourceId(SdkState.getInstance().getContext(), name,
                            decrypt_string.decrypt(new int[]{50170, 153, 149, 150, 149, 136})));
                }
            }
        }
        return color;
    }

    /**
     * Create Gradient from string Array
     *
     * @param params color color orientation
     * @return GradientDrawable
     */
    public final GradientDrawable createGradient(String[] params) {
        GradientDrawable gradientDrawable = null;
        try {
            // Expects params to hold two color strings followed by an orientation token. A shorter
            // array or an unparsable color falls into the catch, and the method returns null.
            GradientDrawable.Orientation orientation = GradientOrientationUtils.getOrientation(params[2]);
            int color1 = Color.parseColor(params[0]);
            int color2 = Color.parseColor(params[1]);
            gradientDrawable = new GradientDrawable(orientation, new int[]{color1, color2});
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        } catch (Exception e) {
            Logger2.d(decrypt_string.decrypt(new int[]{65153, 204, 195, 211, 228, 242, 238, 244, 243, 226, 228}), e.getMessage());
        }

        return gradientDrawable;
    }

    /**
     * The Context is stored before parseAssetXml runs, because that method opens the asset through
     * this.context. The source path depends on whether the display is taller than 320 pixels and
     * on whether debug mode is off.
     */
    public final void init(Context context) {
        String src;
        try {
            if (ScreenUtils.getDisplayMetrics(context).heightPixels > 320 && !DebugConfig.debug) {
                src = decrypt_string.decrypt(new int[]{45351, 8, 67, 85, 70, 80, 70, 69, 75, 66, 10, 79, 67, 87, 78, 8});
            } else {
                src = decrypt_string.decrypt(new int[]{737, 206, 133, 147, 128, 150, 128, 131, 141, 132, 204, 140, 133, 145, 136, 206});
            }
            this.source = src;
            this.context = context;
            // Replaces the shared ResourceMap.entries on every init; a parse failure stores null
            // there.
            ResourceMap.entries = getInstance().parseAssetXml();
        } catch (Exception e) {
            Logger2.d(decrypt_string.decrypt(new int[]{34976, 237, 226, 242, 197, 211, 207, 213, 210, 195, 197}), e.getMessage());
        }
    }

    /**
     * Same as init(Context), but also records a files directory. In debug mode the app's internal
     * files directory is used and the filesDir argument is ignored.
     */
    public final void init(Context context, String filesDir) {
        String src;
        try {
            if (DebugConfig.debug) {
                this.filesDir = context.getFilesDir().toString();
            } else {
                this.filesDir = filesDir;
            }

            if (ScreenUtils.getDisplayMetrics(context).heightPixels > 320 && !DebugConfig.debug) {
                src = decrypt_string.decrypt(new int[]{61806, 65, 10, 28, 15, 25, 15, 12, 2, 11, 67, 6, 10, 30, 7, 65});
            } else {
                src = decrypt_string.decrypt(new int[]{18338, 141, 198, 208, 195, 213, 195, 192, 206, 199, 143, 207, 198, 210, 203, 141});
            }
            this.source = src;
            this.context = context;
            ResourceMap.entries = getInstance().parseAssetXml();
        } catch (Exception e) {
            Logger2.d(decrypt_string.decrypt(new int[]{7971, 110, 97, 113, 70, 80, 76, 86, 81, 64, 70}), e.getMessage());
        }
    }

    /**
     * Set image to imageView with name including resources folder name
     *
     * @param resName   resources folder include picture resource name
     * @param imageView ImageView
     */
    public final void setImageByName(String resName, ImageView imageView) {
        // Only names that begin with the recognised prefix are looked up; any other name, or a
        // call before init, leaves the ImageView unchanged.
        if (resName != null) {
            if (resName.startsWith(decrypt_string.decrypt(new int[]{31136, 224, 196, 210, 193, 215, 193, 194, 204, 197, 143}))) {
                if (this.context != null) {
                    try {
                        Resources resources = this.context.getResources();
                        // The full resName, prefix included, is passed to getIdentifier together
                        // with the stored context's package name. A null imageView or a failed
                        // lookup ends in the catch and is only logged.
                        imageView.setImageResource(resources.getIdentifier(resName, decrypt_string.decrypt(new int[]{58872, 156, 138, 153, 143, 153, 154, 148, 157}), this.context.getPackageName()));
                    } catch (Exception e) {
                        Logger2.d(decrypt_string.decrypt(new int[]{62561, 44, 35, 51, 4, 18, 14, 20, 19, 2, 4}), e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Accepts either a plain integer, returned as is, or a number followed by one of two unit
     * suffixes. A value with neither suffix makes substring(0, -1) throw out of this method, so
     * callers must pass one of those forms.
     */
    public final int parseDimension(String var) {
        int dimen;
        try {
            dimen = Integer.parseInt(var);
        } catch (Exception e) {
            int dp = var.indexOf(decrypt_string.decrypt(new int[]{33969, 213}));
            int px = var.indexOf(decrypt_string.decrypt(new int[]{10264, 107}));
            int baseDimen;
            // The number is the text before the first suffix, checking the dp suffix before the px
            // one.
            baseDimen = Integer.parseInt(var.substring(0, dp == -1 ? px : dp));
            if (var.contains(decrypt_string.decrypt(new int[]{33969, 213}))) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the number is scaled by display
                // density: 12 becomes 24 at density 2.0. The cast truncates, so 10 at density 1.5
                // becomes 15, and 11 becomes 16 (from 16.5).
                dimen = (int) TypedValue.applyDimension(1, baseDimen, this.context.getResources().getDisplayMetrics());
            } else {
                var.contains(decrypt_string.decrypt(new int[]{10264, 107}));
                // A number with the px suffix is used without scaling.
                dimen = baseDimen;
            }
        }
        return dimen;
    }

    /**
     * All view properties set as style
     */
    public final HashMap getStyleMap() {
        // Builds the style-key table when it was never built or when the SoftReference has been
        // cleared; the initial capacity is a sizing hint only.
        if (styleMap == null || styleMap.get() == null) {
            HashMap<String, ViewAttr> styleMap1 = new HashMap<>(45);
            styleMap1.put(decrypt_string.decrypt(new int[]{36887, 123, 118, 110, 120, 98, 99, 72, 96, 126, 115, 99, 127}), ViewAttr.b);
            styleMap1.put(decrypt_string.decrypt(new int[]{49115, 183, 186, 162, 180, 174, 175, 132, 179, 190, 178, 188, 179, 175}), ViewAttr.c);
            styleMap1.put(decrypt_string.decrypt(new int[]{14290, 189, 160, 187, 183, 188, 166, 179, 166, 187, 189, 188}), ViewAttr.d);
            styleMap1.put(decrypt_string.decrypt(new int[]{22453, 217, 212, 204, 218, 192, 193, 234, 214, 208, 219, 193, 208, 199, 253, 218, 199, 220, 207, 218, 219, 193, 212, 217}), ViewAttr.e);
            styleMap1.put(decrypt_string.decrypt(new int[]{20484, 104, 101, 125, 107, 113, 112, 91, 103, 97, 106, 112, 97, 118, 82, 97, 118, 112, 109, 103, 101, 104}), ViewAttr.f);
            styleMap1.put(decrypt_string.decrypt(new int[]{49843, 223, 210, 202, 220, 198, 199, 236, 222, 210, 193, 212, 218, 221, 255, 214, 213, 199}), ViewAttr.l);
            styleMap1.put(decrypt_string.decrypt(new int[]{43725, 161, 172, 180, 162, 184, 185, 146, 160, 172, 191, 170, 164, 163, 159, 164, 170, 165, 185}), ViewAttr.m);
            styleMap1.put(decrypt_string.decrypt(new int[]{18504, 36, 41, 49, 39, 61, 60, 23, 37, 41, 58, 47, 33, 38}), ViewAttr.q);
            styleMap1.put(decrypt_string.decrypt(new int[]{23468, 192, 205, 213, 195, 217, 216, 243, 203, 222, 205, 218, 197, 216, 213}), ViewAttr.r);
            styleMap1.put(decrypt_string.decrypt(new int[]{58570, 166, 171, 179, 165, 191, 190, 149, 171, 166, 163, 173, 164, 154, 171, 184, 175, 164, 190, 152, 163, 173, 162, 190}), ViewAttr.s);
            styleMap1.put(decrypt_string.decrypt(new int[]{13544, 132, 137, 145, 135, 157, 156, 183, 159, 141, 129, 143, 128, 156}), ViewAttr.x);
            styleMap1.put(decrypt_string.decrypt(new int[]{6600, 171, 167, 166, 188, 173, 166, 188, 140, 173, 187, 171, 186, 161, 184, 188, 161, 167, 166}), ViewAttr.W);
            styleMap1.put(decrypt_string.decrypt(new int[]{27530, 237, 248, 235, 252, 227, 254, 243}), ViewAttr.U);
            styleMap1.put(decrypt_string.decrypt(new int[]{20104, 225, 236}), ViewAttr.a);
            styleMap1.put(decrypt_string.decrypt(new int[]{27759, 3, 14, 22, 0, 26, 27, 48, 13, 10, 3, 0, 24}), ViewAttr.g);
            styleMap1.put(decrypt_string.decrypt(new int[]{8858, 246, 251, 227, 245, 239, 238, 197, 251, 248, 245, 236, 255}), ViewAttr.h);
            styleMap1.put(decrypt_string.decrypt(new int[]{41639, 203, 198, 222, 200, 210, 211, 248, 211, 200, 235, 194, 193, 211, 232, 193}), ViewAttr.j);
            styleMap1.put(decrypt_string.decrypt(new int[]{10951, 171, 166, 190, 168, 178, 179, 152, 179, 168, 149, 174, 160, 175, 179, 136, 161}), ViewAttr.i);
            styleMap1.put(decrypt_string.decrypt(new int[]{8726, 122, 119, 111, 121, 99, 98, 73, 98, 121, 83, 120, 114, 89, 112}), ViewAttr.k);
            styleMap1.put(decrypt_string.decrypt(new int[]{56382, 92, 95, 93, 85, 89, 76, 81, 75, 80, 90}), ViewAttr.Q);
            styleMap1.put(decrypt_string.decrypt(new int[]{32244, 152, 149, 141, 155, 129, 128, 171, 153, 149, 134, 147, 157, 154, 160, 155, 132}), ViewAttr.n);
            styleMap1.put(decrypt_string.decrypt(new int[]{17774, 2, 15, 23, 1, 27, 26, 49, 3, 15, 28, 9, 7, 0, 44, 1, 26, 26, 1, 3}), ViewAttr.o);
            styleMap1.put(decrypt_string.decrypt(new int[]{49843, 223, 210, 202, 220, 198, 199, 236, 222, 210, 193, 212, 218, 221, 255, 214, 213, 199}), ViewAttr.l);
            styleMap1.put(decrypt_string.decrypt(new int[]{43725, 161, 172, 180, 162, 184, 185, 146, 160, 172, 191, 170, 164, 163, 159, 164, 170, 165, 185}), ViewAttr.m);
            styleMap1.put(decrypt_string.decrypt(new int[]{56167, 11, 6, 30, 8, 18, 19, 56, 6, 11, 14, 0, 9, 55, 6, 21, 2, 9, 19, 37, 8, 19, 19, 8, 10}), ViewAttr.u);
            styleMap1.put(decrypt_string.decrypt(new int[]{56716, 224, 237, 245, 227, 249, 248, 211, 237, 224, 229, 235, 226, 220, 237, 254, 233, 226, 248, 216, 227, 252}), ViewAttr.v);
            styleMap1.put(decrypt_string.decrypt(new int[]{38056, 196, 201, 209, 199, 221, 220, 247, 201, 196, 193, 207, 198, 248, 201, 218, 205, 198, 220, 228, 205, 206, 220}), ViewAttr.t);
            styleMap1.put(decrypt_string.decrypt(new int[]{55338, 70, 75, 83, 69, 95, 94, 117, 75, 70, 67, 77, 68, 125, 67, 94, 66, 122, 75, 88, 79, 68, 94, 99, 76, 103, 67, 89, 89, 67, 68, 77}), ViewAttr.w);
            styleMap1.put(decrypt_string.decrypt(new int[]{56528, 188, 177, 169, 191, 165, 164, 143, 177, 188, 185, 183, 190, 132, 191, 160}), ViewAttr.ad);
            styleMap1.put(decrypt_string.decrypt(new int[]{8814, 2, 15, 23, 1, 27, 26, 49, 15, 2, 7, 9, 0, 44, 1, 26, 26, 1, 3}), ViewAttr.ac);
            styleMap1.put(decrypt_string.decrypt(new int[]{33831, 75, 70, 94, 72, 82, 83, 120, 70, 75, 78, 64, 73, 107, 66, 65, 83}), ViewAttr.af);
            styleMap1.put(decrypt_string.decrypt(new int[]{8245, 89, 84, 76, 90, 64, 65, 106, 84, 89, 92, 82, 91, 103, 92, 82, 93, 65}), ViewAttr.ag);
            styleMap1.put(decrypt_string.decrypt(new int[]{57738, 230, 235, 243, 229, 255, 254, 213, 233, 239, 228, 254, 239, 248, 195, 228, 218, 235, 248, 239, 228, 254}), ViewAttr.ae);
            styleMap1.put(decrypt_string.decrypt(new int[]{553, 69, 72, 80, 70, 92, 93, 118, 72, 69, 64, 78, 71, 121, 72, 91, 76, 71, 93, 108, 71, 77}), ViewAttr.y);
            this.styleMap = new SoftReference<>(styleMap1);
        }
        // Callers get the map itself, so any change they make is seen by later callers until the
        // reference is cleared.
        return this.styleMap.get();
    }

    /**
     * get static value of a variable which return int
     *
     * @param var field names separated by a delimiter; the value of the last one is returned
     */
    public final int getStaticInt(String var) {
        // 48 is returned if the class cannot be loaded or the first field lookup fails.
        int result = 48;
        // The whole input is upper-cased before splitting, so field names must be written in upper
        // case in the target class; split treats the delimiter as a regular expression.
        String[] split = var.toUpperCase().split(decrypt_string.decrypt(new int[]{58781, 193, 225}));
        String className = decrypt_string.decrypt(new int[]{37256, 233, 230, 236, 250, 231, 225, 236, 166, 254, 225, 237, 255, 166, 207, 250, 233, 254, 225, 252, 241});
        try {
            Class<?> r = Class.forName(className);
            // Each part is read as a public static int in turn and overwrites result. If a later
            // name is missing, the exception stops the loop and the value of the last part that
            // resolved is returned.
            for (int i = 0; i < split.length; i++) {
                Field field = r.getField(split[i]);
                result = field.getInt(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Index each key tag of attribute in dom tree
     */
    public final HashMap<String, ViewAttr> getAttrMap() {
        // Built the same way as the style table: lazily, and rebuilt after the SoftReference is
        // cleared.
        if (attrMap == null || attrMap.get() == null) {
            HashMap<String, ViewAttr> attrMap1 = new HashMap<>(55);
            attrMap1.put(decrypt_string.decrypt(new int[]{17992, 33, 44}), ViewAttr.a);
            attrMap1.put(decrypt_string.decrypt(new int[]{50174, 138, 155, 134, 138}), ViewAttr.G);
            attrMap1.put(decrypt_string.decrypt(new int[]{36430, 43, 34, 34, 39, 62, 61, 39, 52, 43}), ViewAttr.H);
            attrMap1.put(decrypt_string.decrypt(new int[]{4399, 92, 70, 65, 72, 67, 74, 99, 70, 65, 74}), ViewAttr.I);
            attrMap1.put(decrypt_string.decrypt(new int[]{6528, 236, 233, 238, 229, 243}), ViewAttr.K);
            attrMap1.put(decrypt_string.decrypt(new int[]{51122, 223, 211, 202, 254, 215, 220, 213, 198, 218}), ViewAttr.J);
            attrMap1.put(decrypt_string.decrypt(new int[]{38592, 164, 178, 161, 183, 161, 162, 172, 165, 140, 165, 166, 180}), ViewAttr.aa);
            attrMap1.put(decrypt_string.decrypt(new int[]{39629, 169, 191, 172, 186, 172, 175, 161, 168, 157, 172, 169, 169, 164, 163, 170}), ViewAttr.ab);
            attrMap1.put(decrypt_string.decrypt(new int[]{1408, 230, 225, 228, 233, 238, 231, 197, 228, 231, 229}), ViewAttr.L);
            attrMap1.put(decrypt_string.decrypt(new int[]{132, 247, 231, 246, 235, 232, 232, 204, 235, 246, 237, 254, 235, 234, 240, 229, 232, 232, 253}), ViewAttr.M);
            attrMap1.put(decrypt_string.decrypt(new int[]{53690, 206, 223, 194, 206, 249, 213, 214, 213, 200}), ViewAttr.N);
            attrMap1.put(decrypt_string.decrypt(new int[]{10176, 180, 165, 184, 180, 147, 169, 186, 165}), ViewAttr.O);
            attrMap1.put(decrypt_string.decrypt(new int[]{1790, 136, 151, 141, 151, 156, 151, 146, 151, 138, 135}), ViewAttr.P);
            attrMap1.put(decrypt_string.decrypt(new int[]{3790, 172, 175, 173, 165, 169, 188, 161, 187, 160, 170}), ViewAttr.Q);
            attrMap1.put(decrypt_string.decrypt(new int[]{44218, 206, 223, 194, 206, 233, 206, 195, 214, 223}), ViewAttr.R);
            attrMap1.put(decrypt_string.decrypt(new int[]{14665, 58, 61, 48, 37, 44}), ViewAttr.S);
            attrMap1.put(decrypt_string.decrypt(new int[]{7327, 243, 254, 230, 240, 234, 235, 192, 232, 246, 251, 235, 247}), ViewAttr.b);
            attrMap1.put(decrypt_string.decrypt(new int[]{62074, 22, 27, 3, 21, 15, 14, 37, 18, 31, 19, 29, 18, 14}), ViewAttr.c);
            attrMap1.put(decrypt_string.decrypt(new int[]{80, 60, 49, 41, 63, 37, 36, 15, 50, 53, 60, 63, 39}), ViewAttr.g);
            attrMap1.put(decrypt_string.decrypt(new int[]{49538, 238, 227, 251, 237, 247, 246, 221, 225, 231, 236, 246, 231, 240, 203, 236, 210, 227, 240, 231, 236, 246}), ViewAttr.ae);
            attrMap1.put(decrypt_string.decrypt(new int[]{2177, 226, 238, 239, 245, 228, 239, 245, 197, 228, 242, 226, 243, 232, 241, 245, 232, 238, 239}), ViewAttr.W);
            attrMap1.put(decrypt_string.decrypt(new int[]{64849, 34, 35, 50}), ViewAttr.T);
            attrMap1.put(decrypt_string.decrypt(new int[]{27505, 22, 3, 16, 7, 24, 5, 8}), ViewAttr.U);
            attrMap1.put(decrypt_string.decrypt(new int[]{34210, 205, 208, 203, 199, 204, 214, 195, 214, 203, 205, 204}), ViewAttr.d);
            attrMap1.put(decrypt_string.decrypt(new int[]{65373, 51, 40, 48, 30, 50, 49, 40, 48, 51, 46}), ViewAttr.V);
            attrMap1.put(decrypt_string.decrypt(new int[]{16187, 77, 94, 73, 79, 82, 88, 90, 87, 104, 75, 90, 88, 82, 85, 92}), ViewAttr.E);
            attrMap1.put(decrypt_string.decrypt(new int[]{50954, 98, 101, 120, 99, 112, 101, 100, 126, 107, 102, 89, 122, 107, 105, 99, 100, 109}), ViewAttr.F);
            attrMap1.put(decrypt_string.decrypt(new int[]{3790, 172, 175, 173, 165, 169, 188, 161, 187, 160, 170}), ViewAttr.Q);
            attrMap1.put(decrypt_string.decrypt(new int[]{50944, 108, 97, 121, 111, 117, 116, 95, 109, 97, 114, 103, 105, 110, 66, 111, 116, 116, 111, 109}), ViewAttr.o);
            attrMap1.put(decrypt_string.decrypt(new int[]{14433, 18, 2, 0, 13, 4, 53, 24, 17, 4}), ViewAttr.X);
            attrMap1.put(decrypt_string.decrypt(new int[]{59454, 74, 95, 89}), ViewAttr.Y);
            attrMap1.put(decrypt_string.decrypt(new int[]{48040, 196, 201, 209, 199, 221, 220, 247, 207, 218, 201, 222, 193, 220, 209}), ViewAttr.r);
            attrMap1.put(decrypt_string.decrypt(new int[]{28843, 219, 202, 217, 206, 197, 223, 244, 221, 194, 206, 220}), ViewAttr.Z);
            attrMap1.put(decrypt_string.decrypt(new int[]{25574, 150, 135, 130, 130, 143, 136, 129}), ViewAttr.ah);
            attrMap1.put(decrypt_string.decrypt(new int[]{3975, 247, 230, 227, 227, 238, 233, 224, 211, 232, 247}), ViewAttr.ai);
            attrMap1.put(decrypt_string.decrypt(new int[]{40054, 6, 23, 18, 18, 31, 24, 17, 52, 25, 2, 2, 25, 27}), ViewAttr.aj);
            attrMap1.put(decrypt_string.decrypt(new int[]{35131, 75, 90, 95, 95, 82, 85, 92, 119, 94, 93, 79}), ViewAttr.ak);
            attrMap1.put(decrypt_string.decrypt(new int[]{24242, 194, 211, 214, 214, 219, 220, 213, 224, 219, 213, 218, 198}), ViewAttr.al);
            attrMap1.put(decrypt_string.decrypt(new int[]{45326, 106, 103, 120, 103, 106, 107, 124}), ViewAttr.z);
            attrMap1.put(decrypt_string.decrypt(new int[]{56009, 186, 170, 187, 166, 165, 165, 171, 168, 187, 186}), ViewAttr.A);
            attrMap1.put(decrypt_string.decrypt(new int[]{37344, 140, 137, 147, 148, 179, 133, 140, 133, 131, 148, 143, 146}), ViewAttr.B);

            this.attrMap = new SoftReference<>(attrMap1);
        }
        return this.attrMap.get();
    }

    /**
     * get identifier
     *
     * @param className split by a delimiter; the second part names a class of the app package,
     *                  the third part names the int field read from a new instance of it
     */
    public final int getIdFromClass(String className) {
        // Returns 0 when init has not run or when any reflection step fails.
        if (this.context != null) {
            // The first split part is ignored; the second is appended to the app package name
            // after a fixed separator. For parts x, Y and z, the class is the package name, then
            // the separator, then Y, and the field read is z.
            String curClassName = (this.context.getPackageName() + decrypt_string.decrypt(new int[]{25253, 139, 247, 129}) + className.split(decrypt_string.decrypt(new int[]{38915, 95, 45}))[1]);
            try {
                Class<?> clz = Class.forName(curClassName);
                // Needs an accessible no-argument constructor, because the field is read from a
                // fresh instance rather than statically.
                Object o = clz.newInstance();
                Field field = clz.getDeclaredField(className.split(decrypt_string.decrypt(new int[]{38915, 95, 45}))[2]);
                // setAccessible lets private fields be read; the cast then unboxes the value, so a
                // field that is not an int ends in the catch.
                field.setAccessible(true);
                return (int) field.get(o);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * get String
     */
    public final String getString(String str) {
        // Null or empty input returns null; input without the recognised prefix is returned
        // unchanged.
        String data = null;
        if (!TextUtils.isEmpty(str)) {
            if (str.startsWith(decrypt_string.decrypt(new int[]{8395, 139}))) {
                if ((this.xmlStrings == null) || this.xmlStrings.get() == null) {
                    // Parses the asset file again on first use or after the cache was cleared; a
                    // failed parse stores a reference to null, so the check below sees no data.
                    this.xmlStrings = new SoftReference<>(this.parseAssetXml());
                }
                // The lookup key is everything after the first 8 characters of the input.
                String id = str.substring(8);
                // An empty or missing table returns null without trying the app's string
                // resources.
                if ((xmlStrings.get() != null) && (xmlStrings.get().size() > 0)) {
                    data = xmlStrings.get().get(id);
                    if (TextUtils.isEmpty(data)) {
                        try {
                            // Falls back to a string resource with the same name in the SdkState
                            // context when the asset table has no text for the key.
                            data = com.meldabex.msdk.foundation.controller.SdkState.getInstance().getContext().getString(ResourceUtils.getResourceId(
                                    com.meldabex.msdk.foundation.controller.SdkState.getInstance().getContext(), id, decrypt_string.decrypt(new int[]{33948, 239, 232, 238, 245, 242, 251})));
                        } catch (Exception e) {
                            Logger2.d(decrypt_string.decrypt(new int[]{60996, 9, 6, 22, 33, 55, 43, 49, 54, 39, 33}), e.getMessage());
                            data = null;
                        }
                    }
                }
            } else {
                data = str;
            }
        }
        return data;
    }

    /**
     * Create current xml view
     */
    public final View createView(String nonDigitClassName) {
        if (this.context != null) {
            try {
                ViewInflater inflater = new ViewInflater(this.context);
                new String();
                DebugConfig.log(nonDigitClassName.toString());
                // Inflates the named layout with a null second argument.
                return inflater.inflate(nonDigitClassName.toString(), null);
            } catch (Exception e) {
                Logger2.d(decrypt_string.decrypt(new int[]{19110, 235, 228, 244, 195, 213, 201, 211, 212, 197, 195}), e.getMessage());
            }
        }
        return null;
    }
}
