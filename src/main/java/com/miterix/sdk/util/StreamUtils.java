/*
 * Static helpers for streams, views and strings: reading a stream fully into text or bytes through
 * a buffer from ByteBufferPool, copying one stream into another, closing without throwing,
 * formatting stack traces, parsing ints with a fallback, building RelativeLayout parameters and
 * detaching a view from its parent. fetchString in NetworkUtils relies on readAll to turn a
 * response body into text.
 */
package com.miterix.sdk.util;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.decrypt_string;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;

/**
 * Miscellaneous stream utilities
 */
public class StreamUtils {
    /**
     * Returns the fallback for null, empty or non-numeric text; e.g. parseIntOr("12", 5) gives 12,
     * and parseIntOr("1x", 5) gives 5 because iValue was not reassigned.
     */
    public static int parseIntOr(String string, int iValue) {
        if (!TextUtils.isEmpty(string)) {
            try {
                iValue = Integer.parseInt(string);
            } catch (NumberFormatException e) {
                return iValue;
            }
        }
        return iValue;
    }

    /**
     * Each rule is added with the single-argument addRule, and a null or empty rules array leaves
     * params holding only the width and height.
     */
    public static RelativeLayout.LayoutParams buildLayoutParams(int width, int height, int... rules) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( width, height );
        if (rules != null && rules.length > 0) {
            for (int rule : rules) {
                layoutParams.addRule(rule);
            }
        }
        return layoutParams;
    }

    public static <T> T dereference(Reference<T> reference) {
        return reference == null ? null : reference.get();
    }

    /**
     * The exception must be non-null, because printStackTrace is called on it directly.
     */
    public static String stackTraceToString(Throwable exception) {
        StringWriter stringWriter = new StringWriter();
        exception.printStackTrace( new PrintWriter( stringWriter ) );
        return stringWriter.getBuffer().toString();
    }

    /**
     * The loop appends before it reads, so the first pass appends an empty string and the pass
     * that reads -1 ends without appending. Each chunk is turned into its own String with the
     * platform default charset.
     */
    public static StringBuffer readAll( InputStream stream, boolean closeStream ) throws IOException {
        ByteBuffer acquire = ByteBufferPool.instance.acquire();
        StringBuffer stringBuffer = new StringBuffer();
        // The length of this array sets the maximum size of each read.
        byte[] byteArray = ByteBufferPool.instance.toByteArray( acquire );
        int read = 0;
        while ( read != -1 ) {
            stringBuffer.append( new String( byteArray, 0, read ) );
            read = stream.read( byteArray );
        }
        // With closeStream false the caller keeps ownership of the stream and must close it.
        if ( closeStream ) {
            try {
                stream.close();
            }
            catch ( Throwable ignore ) {
            }
        }
        // The buffer goes back to the pool only when reading finishes; an IOException from read
        // propagates without returning it.
        ByteBufferPool.instance.buffers.offer( acquire );
        return stringBuffer;
    }

    /**
     * Does nothing for a null view, a view without a parent, or a parent that is not a ViewGroup,
     * and ignores any exception from removeView.
     */
    public static void removeFromParent( View view ) {
        if ( view != null && view.getParent() != null ) {
            try {
                if ( view.getParent() instanceof ViewGroup ) {
                    ( (ViewGroup) view.getParent() ).removeView( view );
                }
            }
            catch ( Exception ignore ) {
            }
        }
    }

    /**
     * Unlike closeSilently, which only ignores IOException, this swallows any Throwable thrown by
     * close.
     */
    public static void closeQuietly( Closeable stream ) {
        if ( stream != null ) {
            try {
                stream.close();
            }
            catch ( Throwable ignore ) {
            }
        }
    }

    /**
     * Returns true only if at least one byte was copied, so an empty input returns false while a
     * null input throws IOException. The 64 KiB buffer is reused across reads, and the output
     * stream is neither flushed nor closed.
     */
    public static boolean copyStream( InputStream inputStream, OutputStream outputStream ) throws IOException {
        if ( inputStream == null ) {
            throw new IOException( decrypt_string.decrypt( new int[]{ 30377, 252, 199, 200, 203, 197, 204, 137, 221, 198,
                    137, 202, 198, 217, 208, 137, 207, 219, 198, 196, 137, 198, 219, 137, 221, 198, 137, 200, 137, 199,
                    220, 197, 197, 137, 218, 221, 219, 204, 200, 196, 135 } ) );
        }
        int i = 0;
        byte[] buffer = new byte[ 65536 ];
        while (true) {
            int read = inputStream.read( buffer );
            if ( read != -1 ) {
                i += read;
                outputStream.write( buffer, 0, read );
            }
            else {
                IAlog.debug( decrypt_string.decrypt( new int[]{ 39831, 212, 248, 231, 254, 242, 243, 183, 228, 227, 229, 242, 246, 250,
                        183, 244, 248, 249, 227, 242, 249, 227, 183, 251, 242, 249, 240, 227, 255, 183, 170, 183, 178, 243 } ), Integer.valueOf( i ) );
                return i > 0;
            }
        }
    }

    /**
     * Reads until end of stream and returns a new array; the input stream is left open for the
     * caller.
     */
    public static byte[] readBytes( InputStream inputStream ) throws IOException {
        ByteBuffer acquire = ByteBufferPool.instance.acquire();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] byteArray = ByteBufferPool.instance.toByteArray( acquire );
        while (true) {
            int read = inputStream.read( byteArray, 0, byteArray.length );
            if ( read == -1 ) {
                break;
            }
            byteArrayOutputStream.write( byteArray, 0, read );
        }
        byteArrayOutputStream.flush();
        byte[] bytes = byteArrayOutputStream.toByteArray();
        closeSilently( byteArrayOutputStream );
        ByteBufferPool.instance.buffers.offer( acquire );
        return bytes;
    }

    /**
     * Puts the same fixed fence string before and after the trace, and returns a fixed fallback
     * text if printing the trace fails.
     */
    public static String formatStackTrace( Throwable throwable ) {
        final String fence = decrypt_string.decrypt( new int[]{ 18035, 94, 94, 94, 94, 94, 94, 126, 121 } );
        try {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace( new PrintWriter( stringWriter ) );
            return fence + stringWriter.toString() + fence;
        }
        catch ( Exception e ) {
            return decrypt_string.decrypt( new int[]{ 60153, 155, 152, 157, 217, 138, 141, 152, 154, 146, 173, 150, 170,
                    141, 139, 144, 151, 158 } );
        }
    }

    /**
     * Null is ignored, as is an IOException from close, but any other exception still propagates.
     */
    public static void closeSilently( Closeable stream ) {

        if ( stream == null ) {
            return;
        }

        try {
            stream.close();
        }
        catch ( IOException ignore ) {
        }
    }
}
