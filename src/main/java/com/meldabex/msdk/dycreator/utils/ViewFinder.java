/*
 * Process-wide singleton that owns the ResourceManager used to inflate views from files, and
 * searches existing view trees for a view by name. The first getInstance call initialises the
 * ResourceManager with the application context and fixes that context for all later calls. Names
 * are matched to view ids through String.hashCode.
 */
package com.meldabex.msdk.dycreator.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.common.decrypt_string;
import com.meldabex.msdk.dycreator.inflater.ResourceManager;

import java.io.File;

/**
 * 获取view
 */
public class ViewFinder
{
    private ResourceManager binder = null;

    private ViewFinder(Context context)
    {
        binder = ResourceManager.getInstance();
        // Runs once per process, because the constructor is reached only through the guarded block
        // in getInstance.
        binder.init(context, decrypt_string.decrypt(new int[]{236}));
    }

    public static ViewFinder getInstance(Context context)
    {
        if(instance == null)
        {
            synchronized(ViewFinder.class)
            {
                if(instance == null)
                {
                    // Later calls ignore their context argument. Using the application context
                    // keeps the singleton from holding on to an Activity.
                    instance = new ViewFinder(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * volatile makes the double-checked locking publish a fully constructed instance to other
     * threads.
     */
    private static volatile ViewFinder instance = null;

    /**
     * 根据id查找指定布局
     */
    public final View findViewByName(ViewGroup viewGroup, String name)
    {
        if(viewGroup == null || TextUtils.isEmpty(name))
        {
            return null;
        }
        // Ids are compared with name.hashCode(), so a view matches only if that hash was set as
        // its id, and two names with equal hashes cannot be told apart.
        if(viewGroup.getId() == name.hashCode())
        {
            return viewGroup;
        }
        int childCount = viewGroup.getChildCount();
        // The search is depth-first and pre-order: each child's own id is checked before its
        // subtree, and the first match in child order wins.
        for(int i = 0; i < childCount; i++)
        {
            View view = viewGroup.getChildAt(i);
            if(view.getId() == name.hashCode())
            {
                return view;
            }
            if(view instanceof ViewGroup)
            {
                View v = findViewByName((ViewGroup) view, name);
                if(v != null)
                {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * 从文件里获取view
     */
    public final View loadViewFromFile(String filePath)
    {
        // A null path makes the File constructor throw NullPointerException; a missing file yields
        // null without calling the resource manager.
        File file = new File(filePath);
        if(file.exists())
        {
            return binder.createView(filePath);
        }
        return null;
    }

}
