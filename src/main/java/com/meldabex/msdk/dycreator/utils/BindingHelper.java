/*
 * Static helpers that read view properties by reflection, build string keys from a property and a
 * nesting level, and decode a two-part action string on an InterBase view into a visibility change
 * or a click permission. None of the helpers keeps state. Each catches its own exceptions and
 * falls back to a neutral result (null, no change, or true) instead of throwing.
 */
package com.meldabex.msdk.dycreator.utils;

import android.text.TextUtils;
import android.view.View;

import com.common.decrypt_string;
import com.meldabex.msdk.dycreator.baseview.inter.InterBase;
import com.meldabex.msdk.dycreator.model.bind.DataBoundView;

import java.lang.reflect.Method;

public final class BindingHelper
{
    /**
     * Looks up a public no-argument method named exactly propName, first on the view's own class
     * and then, for a DataBoundView, on the class of its bound data. It returns that method's
     * result, or null when neither has the method or any step throws, including a null bound data.
     */
    public static Object invokeGetter(Object viewObj, String propName)
    {
        try
        {
            Method method = null;

            {
                try
                {
                    method = viewObj.getClass().getMethod(propName);
                }
                catch(NoSuchMethodException e)
                {
                    // fall back to the bound data below
                }
                if(method != null)
                {
                    return method.invoke(viewObj);
                }
            }

            // Reached only when the view itself has no such method, so method is still null here;
            // for a view that is not a DataBoundView it stays null and the method returns null.
            if(viewObj instanceof DataBoundView)
            {
                method = ((DataBoundView) viewObj).getBindData().getClass().getMethod(propName);
            }
            if(method != null)
            {
                // The cast cannot fail, because method is non-null here only when the
                // DataBoundView branch above set it.
                return method.invoke(((DataBoundView) viewObj).getBindData());
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 构造key
     */
    public static String buildKey(boolean isIMCrop, int level, String bindProp, String elemType)
    {
        // An empty or null property falls back to a fixed default name, so the key always has a
        // property part.
        if(TextUtils.isEmpty(bindProp))
        {
            bindProp = decrypt_string.decrypt(new int[]{64361});
        }
        String key;
        // An empty element type, or one lacking a fixed marker substring, gets the plain form:
        // property, separator, level, suffix. For example, property p at level 2 becomes p, then
        // the separator, then 2, then the suffix.
        if(TextUtils.isEmpty(elemType) || !elemType.contains(decrypt_string.decrypt(new int[]{9083, 1, 19})))
        {
            key = bindProp + decrypt_string.decrypt(new int[]{43124, 84}) + level + decrypt_string.decrypt(new int[]{40572, 15});
            return key;
        }
        // the flag decides whether the level or the property comes first
        if(!isIMCrop)
        {
            // Without the flag the level leads and the property follows after a separator, with no
            // suffix.
            key = level + decrypt_string.decrypt(new int[]{43373, 30, 77}) + bindProp;
        }
        else
        {
            // With the flag the property and level are joined directly and then the suffix is
            // added, so no separator sits between them.
            key = bindProp + level + decrypt_string.decrypt(new int[]{40572, 15});
        }
        return key;
    }

    /**
     * Only ever hides the view and never makes it visible. It needs an InterBase view, a string
     * that splits into at least two parts, a first part starting with a fixed prefix, a second
     * part equal to a fixed value, and isChat true.
     */
    public static void applyVisibility(String attrsKey, View itemView, boolean isChat)
    {
        if(itemView == null || !(itemView instanceof InterBase) || TextUtils.isEmpty(attrsKey))
        {
            return;
        }
        try
        {
            // String.split treats the separator as a regular expression; any parts after the
            // second are ignored.
            String[] values = attrsKey.split(decrypt_string.decrypt(new int[]{52192, 188, 156}));
            if(values == null || values.length < 2)
            {
                return;
            }
            if(TextUtils.isEmpty(values[0]))
            {
                return;
            }
            if(values[0].startsWith(decrypt_string.decrypt(new int[]{35428, 18, 13, 23, 13, 6, 8, 1})))
            {
                if(TextUtils.isEmpty(values[1]))
                {
                    return;
                }
                if(values[1].equals(decrypt_string.decrypt(new int[]{6974, 78, 95, 76, 91, 80, 74})) && isChat)
                {
                    itemView.setVisibility(View.GONE);
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to true. It returns the effect data's click-screen flag only when the view's action
     * description splits into a first part with a fixed prefix and a second part equal to a fixed
     * value.
     */
    public static boolean canClickScreen(View itemView, DataBoundView dataBoundView)
    {
        boolean result = true;
        if(itemView != null)
        {
            try
            {
                if(!(itemView instanceof InterBase))
                {
                    return result;
                }
                if(dataBoundView == null)
                {
                    return result;
                }
                String des = ((InterBase) itemView).getActionDes();

                if(TextUtils.isEmpty(des))
                {
                    return result;
                }

                String[] values = des.split(decrypt_string.decrypt(new int[]{16238, 50, 18}));
                if(values == null || values.length < 2)
                {
                    return result;
                }
                if(TextUtils.isEmpty(values[0]))
                {
                    return result;
                }
                if(values[0].startsWith(decrypt_string.decrypt(new int[]{44785, 146, 157, 152, 146, 154})))
                {
                    if(TextUtils.isEmpty(values[1]))
                    {
                        return result;
                    }
                    if(values[1].equals(decrypt_string.decrypt(new int[]{20863, 30, 19, 26, 28, 25, 28})))
                    {
                        if(dataBoundView.getEffectData() != null)
                        {
                            result = dataBoundView.getEffectData().isClickScreen();
                        }
                        // Returns here either with that flag or, when the effect data is null,
                        // with the default true.
                        return result;
                    }
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

}
