/*
 * Renders a native ad by wrapping the given web view in a NativeAdContainer and passing the
 * container's view to the base adapter. createView builds the container from the host's context,
 * config and data, gets the view from it, stores it with setView and starts the host's StartTask.
 * clearView releases the container and web view, and after that createView returns null.
 * Obstructions, state changes, onShown and initialize do nothing here beyond a null check.
 */
package com.ads.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.FriendlyObstructionPurpose;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdRenderer
    extends AdViewAdapter
{

    public NativeAdRenderer(AdHost host, AdWebView webView, AdEventListener retrieveAd)
    {
        super(host);
        Intrinsics.checkNotNullParameter(host, decrypt_string.decrypt(new int[] { 32896, 237, 206, 225, 244, 233, 246, 229, 193, 228, 195, 239, 238, 244, 225, 233, 238, 229, 242 }));
        mHost = host;
        mWebView = webView;
        mRetrieveAd = retrieveAd;
        mLogTag = decrypt_string.decrypt(new int[] { 55504, 153, 190, 157, 191, 178, 185 });
    }

    @Override
    public void addObstructions(Map<View, ? extends FriendlyObstructionPurpose> obstructions)
    {
    }

    @Override
    public void clearView()
    {
        // The mDestroyed flag makes clearView run only once, so the web view is destroyed at most
        // once and later calls return immediately.
        if(mDestroyed)
            return;
        mDestroyed = true;
        AdViewAdapter.ViewContainer container = mAdContainer;
        // The container is marked consumed before the reference to it is dropped.
        if(container != null)
            container.markConsumed();
        mAdContainer = null;
        AdWebView webView = mWebView;
        if(webView != null)
            webView.destroy();
        mWebView = null;
        // The base class is cleared only after the container and web view have been released.
        super.clearView();
    }

    @Override
    public View createView(View convertView, ViewGroup parent, boolean attachToRoot)
    {
        Intrinsics.checkNotNullParameter(parent, decrypt_string.decrypt(new int[] { 10752, 112, 97, 114, 101, 110, 116 }));
        // Returns null, and creates no container, once the renderer has been destroyed or when the
        // host has no context.
        if(mDestroyed)
            return null;
        Context context = mHost.getContext();
        if(context == null)
            return null;
        // A new container is built on each call, using the host's config and data, the retrieve
        // listener, and the same web view.
        mAdContainer = new NativeAdContainer(context, mAdConfig, mHost, mHost.data, mRetrieveAd);
        if(mRetrieveAd != null)
            mRetrieveAd.debug(mLogTag, decrypt_string.decrypt(new int[] {
                4199, 38, 3, 71, 10, 6, 21, 12, 18, 23, 
                71, 11, 8, 6, 3, 2, 3, 71, 14, 9, 
                19, 8, 71, 19, 15, 2, 71, 4, 8, 9, 
                19, 6, 14, 9, 2, 21, 71, 16, 14, 11, 
                11, 71, 5, 2, 71, 14, 9, 1, 11, 6, 
                19, 2, 3, 71, 14, 9, 19, 8, 71, 6, 
                71, 49, 14, 2, 16, 73
            }));
        AdViewAdapter.ViewContainer container = mAdContainer;
        View view;
        if(container != null)
            view = container.createView(convertView, parent, attachToRoot, mWebView);
        else
            view = null;
        // The view, which may be null, is stored in the base adapter, and the method returns
        // whatever getView then gives back.
        setView(view);
        AdHost host = mHost;
        // StartTask is an inner class of the host and is started only after the view has been set.
        host.new StartTask(host).start();
        return getView();
    }

    @Override
    public void initialize(Context context, byte mediaType)
    {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[] { 10719, 188, 176, 177, 171, 186, 167, 171 }));
    }

    @Override
    public void setState(byte state)
    {
    }

    @Override
    public void onShown()
    {
    }

    /**
     * Set to null by clearView, after which createView would pass null to the container if it were
     * not already stopped by mDestroyed.
     */
    public AdWebView mWebView;
    public boolean mDestroyed;
    public final String mLogTag;
    /**
     * May be null; createView logs through it only after a null check.
     */
    public final AdEventListener mRetrieveAd;
    public final AdHost mHost;
}
