/*
 * Registers MRAID support with shared SDK registries when a broadcast is received. onReceive logs
 * the app package name and adds a content checker keyed by its provider type. It maps both the
 * HTML and MRAID response ad types to one factory that creates MraidAdFlow ads and AdResponse
 * handlers. It then adds a renderer entry and a base renderer entry that match only spots whose
 * content is MraidSpotContent, producing MraidRenderer and HtmlRenderer. Each call registers
 * again, so the registries' contents depend on how often the broadcast arrives.
 */
package com.torvotro.miterix.sdk.mraid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.external.MiterixAdSpot;
import com.miterix.sdk.util.AdProviderType;
import com.miterix.sdk.util.ContentChecker;
import com.miterix.sdk.util.IAlog;
import com.torvotro.miterix.sdk.factories.AdFactoryRegistry;
import com.torvotro.miterix.sdk.factories.RendererRegistry;
import com.torvotro.miterix.sdk.factories.RendererRegistryBase;
import com.torvotro.miterix.sdk.interfaces.AdInterface;
import com.torvotro.miterix.sdk.interfaces.AdViewInterface;
import com.torvotro.miterix.sdk.interfaces.RendererFactory;
import com.torvotro.miterix.sdk.renderers.HtmlRenderer;
import com.torvotro.miterix.sdk.renderers.MraidRenderer;
import com.torvotro.miterix.sdk.response.AdResponse;
import com.torvotro.miterix.sdk.response.ResponseAdType;
import com.torvotro.miterix.sdk.response.ResponseHandler;
import com.miterix.sdk.flow.MraidAdFlow;
import com.miterix.sdk.flow.MraidSpotContent;

public class IAMraidKit extends BroadcastReceiver {

    // MARK: Implement BroadcastReceiver
    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] objArr = new Object[1];
        objArr[0] = context.getApplicationContext().getPackageName();
        IAlog.debug(decrypt_string.decrypt(new int[]{9001, 96, 104, 100, 91, 72, 64, 77, 98, 64, 93, 19, 9, 70, 71, 123, 76, 74, 76, 64, 95, 76, 9, 64, 71, 9, 89, 72, 74, 66, 72, 78, 76, 19, 9, 12, 90}), objArr);
        // Register the provider
        IAConfigManager.instance.contentCheckers.put(sProvider.getType(), sProvider);

        // Register ad-type
        final AdFactoryRegistry adFactoryRegistry = AdFactoryRegistry.ResponseFactoryHolder.instance;
        // One factory instance serves both ad types registered below, so HTML and MRAID responses
        // get the same ad flow and response handler classes.
        final AdFactoryRegistry.ResponseFactory responseFactory = new AdFactoryRegistry.ResponseFactory() {
            @Override
            public AdInterface createAd() {
                return new MraidAdFlow();
            }

            @Override
            public ResponseHandler createResponseHandler() {
                return new AdResponse();
            }
        };
        adFactoryRegistry.register(ResponseAdType.RETURNED_ADTYPE_HTML, responseFactory);
        adFactoryRegistry.register(ResponseAdType.RETURNED_ADTYPE_MRAID, responseFactory);
        // Register renderer to load the ad
        final RendererRegistry rendererRegistry = RendererRegistry.RendererRegistryHolder.instance;
        // matches checks the spot's content type on each call, and createRenderer returns a new
        // MraidRenderer every time.
        final RendererRegistry.RendererEntry rendererEntry = new RendererRegistry.RendererEntry() {
            @Override
            public boolean matches(MiterixAdSpot miterixAdSpot) {
                return isMRaidSpotContent(miterixAdSpot);
            }

            @Override
            public RendererFactory createRenderer(MiterixAdSpot miterixAdSpot) {
                return new MraidRenderer();
            }
        };
        // Entries are appended on every broadcast; ones added by earlier calls are not removed
        // here.
        rendererRegistry.entries.add(rendererEntry);

        final RendererRegistryBase rendererRegistryBase = RendererRegistryBase.RendererRegistryBaseHolder.instance;
        final RendererRegistryBase.RendererBaseEntry rendererBaseEntry = new RendererRegistryBase.RendererBaseEntry() {
            @Override
            public boolean matches(MiterixAdSpot miterixAdSpot) {
                return isMRaidSpotContent(miterixAdSpot);
            }

            @Override
            public AdViewInterface createRenderer(MiterixAdSpot miterixAdSpot) {
                return new HtmlRenderer();
            }
        };
        rendererRegistryBase.entries.add(rendererBaseEntry);
    }

    // Implement content checker
    private static final ContentChecker sProvider = new ContentChecker() {

        // MARK: Public API
        @Override
        public AdProviderType getType() {
            return AdProviderType.Mraid;
        }

        @Override
        public boolean accepts(String urlString) {
            return false;
        }
    };

    // MARK: Private API
    /**
     * If the ad spot is mraid content
     */
    private boolean isMRaidSpotContent(MiterixAdSpot spot) {
        // A spot with null content yields false; the spot itself must not be null.
        if ((spot.getAdContent() != null) && (spot.getAdContent() instanceof MraidSpotContent)) {
            return true;
        }
        return false;
    }
}
