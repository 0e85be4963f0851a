/*
 * Fetches an image, decodes it into a Bitmap, and also keeps a Base64 PNG copy as text. The
 * inherited CacheableRequest.attachData writes that text to its file cache. Response reading,
 * caching and URLs come from CacheableRequest.
 */
package com.miterix.sdk.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.cache.ConfigSource;
import com.miterix.sdk.util.CountingBitmapDecoder;
import com.miterix.sdk.util.IAlog;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

public class BitmapRequest extends CacheableRequest<Bitmap>
{
    public BitmapRequest(final ResultCallback<Bitmap> resultCallback, final Context context, final ConfigSource<Bitmap> configSource) {
        super(resultCallback, context, configSource);
    }

    @Override
	public TypedPayload execute(final HttpResponse httpResponse, final Map<String, List<String>> map, int n) throws Exception {
        final TypedPayload typedPayload = new TypedPayload();
        try {
            // The header value from readIntHeader is the size to match. It is -1 when the header
            // is missing.
            final Bitmap decode = CountingBitmapDecoder.decodeIfSizeMatches(httpResponse.body, this.readIntHeader(map));
            // When decoding returns null the payload goes back with no data and no label set.
            if (decode != null) {
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Android ignores the quality value for PNG because that format is lossless.
                decode.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                typedPayload.data = decode;
                // Flag 0 is Base64.DEFAULT, which adds line breaks to the encoded text.
                typedPayload.label = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            }
        }
        catch (Exception ex) {
            IAlog.debug(decrypt_string.decrypt(new int[]{30106, 252, 251, 243, 246, 255, 254, 186, 234, 251, 232, 233, 255, 186, 249, 251, 249, 242, 255, 251, 248, 246, 255, 186, 244, 255, 238, 237, 245, 232, 241, 186, 232, 255, 235, 239, 255, 233, 238}), ex, new Object[0]);
            throw new NetworkException(ex);
        }
        return typedPayload;
    }
}
