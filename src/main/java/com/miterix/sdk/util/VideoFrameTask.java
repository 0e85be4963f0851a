/*
 * Downloads the start of a video into a cache file on a background thread, extracts a frame from
 * it with MediaMetadataRetriever, deletes the file and hands the Bitmap to the player.
 * onPostExecute casts the listener to PlayerListenerImpl and, when the player's frameTask is
 * non-null, shows the frame (or null), then releases and clears its frameRenderer and clears
 * frameTask. detach calls cancel() and drops the listener, so a later onPostExecute skips all
 * player updates.
 */
package com.miterix.sdk.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.player.PlayerListenerImpl;
import com.safedk.android.internal.partials.FyberFilesBridge;
import com.safedk.android.internal.partials.FyberNetworkBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class VideoFrameTask extends BackgroundTask {

    public String          url;
    public final File      cacheDir;
    public String          fileName;
    /**
     * The download is measured against contentLength and stops about 8192 bytes short of it.
     */
    public int             contentLength;

    /**
     * Held only until onPostExecute runs or detach is called; onPostExecute requires it to be a
     * PlayerListenerImpl.
     */
    public Listener        listener;

    public VideoFrameTask( File cacheDir, Listener listener, String url, String fileName, int contentLength ) {
        this.cacheDir = cacheDir;
        this.listener = listener;
        this.url = url;
        this.fileName = null;
        this.contentLength = contentLength;
    }

    @Override
    public Object doInBackground( Object[] params ) {

        HttpURLConnection httpUrlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        File file = null;

        byte[] buffer = new byte[ 8192 ];

        try {
            //create file

            File cacheDir = this.cacheDir;
            // A blank fileName gets a random UUID-based name with a fixed suffix in cacheDir, so
            // separate tasks write separate files.
            if ( !TextUtils.isEmpty( this.fileName ) ) {
                file = new File( cacheDir, this.fileName );
            }
            else {
                file = new File( cacheDir, ( UUID.randomUUID().toString() + decrypt_string.decrypt( new int[]{ 39543, 89, 26, 7, 67 } ) ) );
            }

            fileOutputStream = FyberFilesBridge.fileOutputStreamCtor( file );

            // create connection

            httpUrlConnection = (HttpURLConnection) new URL( this.url ).openConnection();
            // Connect and read each time out after 5000 ms; a timeout is caught below, where the
            // file is deleted and null is returned.
            httpUrlConnection.setConnectTimeout( 5000 );
            httpUrlConnection.setReadTimeout( 5000 );
            inputStream = FyberNetworkBridge.urlConnectionGetInputStream( httpUrlConnection );

            int totalReadCount = 0;
            // copy content of the video

            while ( totalReadCount < ( contentLength - 8192 ) ) {
                // The loop runs while fewer than contentLength-8192 bytes are counted; e.g.
                // contentLength 100000 stops once 91808 or more bytes are written. A contentLength
                // of 8192 or less copies nothing, and end of stream ends the loop early.
                int readCount = inputStream.read( buffer, 0, 8192 );
                if ( readCount == -1 ) {
                    break;
                }
                fileOutputStream.write( buffer, 0, readCount );
                totalReadCount += readCount;
            }

        }
        catch ( Throwable e ) {
            IAlog.debug( decrypt_string.decrypt( new int[]{ 40039, 33, 6, 14, 11, 2, 3, 71, 0, 2, 19, 19, 14, 9, 0,
                    71, 1, 21, 6, 10, 2, 71, 1, 21, 8, 10, 71, 17, 14, 3, 2, 8, 71, 1, 14, 11, 2, 66, 20 } ), StreamUtils.formatStackTrace( e ) );
            // Any failure before the frame step deletes the partial file and returns null, once
            // the finally block has closed whatever was opened.
            if ( file != null ) {
                file.delete();
            }
            return null;
        }
        finally {

            // Disconnecting and closing happen on both success and failure, and a failure while
            // closing deletes the file.
            try {
                if ( httpUrlConnection != null ) {
                    FyberNetworkBridge.httpUrlConnectionDisconnect( httpUrlConnection );
                }
                if ( fileOutputStream != null ) {
                    fileOutputStream.close();
                }
                if ( inputStream != null ) {
                    inputStream.close();
                }
            }
            catch ( Throwable e ) {
                file.delete();
            }
        }

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Object lock = new Object();
        Bitmap bitmap = null;
        try {
            synchronized ( lock ) {
                try {
                    mediaMetadataRetriever.setDataSource( file.getPath() );
                    mediaMetadataRetriever.extractMetadata( 8192 );
                    // getFrameAtTime takes microseconds, so 1 asks for a frame at the very start;
                    // a null frame is passed on as the result.
                    bitmap = mediaMetadataRetriever.getFrameAtTime( 1 );
                }
                catch ( Exception e ) {
                    IAlog.debug( decrypt_string.decrypt( new int[]{ 22941, 219, 252, 244, 241, 248, 249, 189,
                            250, 248, 233, 233, 244, 243, 250, 189, 251, 239, 252, 240, 248, 189, 251, 239,
                            242, 240, 189, 235, 244, 249, 248, 242, 189, 251, 244, 241, 248, 184, 238 } ), StreamUtils.formatStackTrace( e ) );
                }
            }
        }
        finally {
            try {
                // The retriever is released even when extraction fails, and any error from release
                // is ignored.
                mediaMetadataRetriever.release();
            }
            catch ( Throwable ignore ) {
            }
        }

        // the downloaded part is only needed to grab the frame
        file.delete();
        // A null result here means extraction failed, and onPostExecute then shows no frame.
        return bitmap;
    }

    @Override public void onPostExecute( Object result ) {

        Bitmap bitmap = (Bitmap) result;
        if ( listener != null ) {
            PlayerListenerImpl player = (PlayerListenerImpl) this.listener;
            // Both branches do the same player cleanup and differ only in the bitmap passed to
            // showFrame and the debug message.
            if ( bitmap != null ) {
                if ( player.player.frameTask != null ) {
                    player.player.showFrame( bitmap );
                    player.player.frameRenderer.release();
                    player.player.frameRenderer = null;
                    player.player.frameTask = null;
                }
                IAlog.debug( decrypt_string.decrypt( new int[]{ 8627, 254, 214, 215, 218, 210, 227, 223, 210, 202, 214, 193,
                        240, 220, 221, 199, 193, 220, 223, 223, 214, 193, 137, 147, 213, 214, 199, 208, 219, 218, 221,
                        212, 147, 197, 218, 215, 214, 220, 147, 213, 193, 210, 222, 214, 147, 192, 198, 208, 208, 214,
                        192, 192, 146 } ) );
            }
            else {
                if ( player.player.frameTask != null ) {
                    player.player.showFrame( (Bitmap) null );
                    player.player.frameRenderer.release();
                    player.player.frameRenderer = null;
                    player.player.frameTask = null;
                }
                IAlog.debug( decrypt_string.decrypt( new int[]{ 51561, 36, 12, 13, 0, 8, 57, 5, 8, 16, 12, 27, 42, 6, 7, 29,
                        27, 6, 5, 5, 12, 27, 83, 73, 15, 12, 29, 10, 1, 0, 7, 14, 73, 31, 0, 13, 12, 6, 73, 15, 27, 8,
                        4, 12, 73, 15, 8, 0, 5, 12, 13, 72 } ) );
            }
            // Clearing the listener makes any second call a no-op.
            listener = null;
        }
    }

    public void detach() {
        cancel();
        listener = null;
    }

    /**
     * Marker interface with no methods; onPostExecute still casts to PlayerListenerImpl, so any
     * other implementation causes a ClassCastException.
     */
    public interface Listener {
    }

}
