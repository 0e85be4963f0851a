/*
 * Serves a configuration response from a local JSON file instead of the network, reusing the
 * NetworkRequest POST setup but marking the request as non-remote and unencrypted. load reads the
 * whole file and parses it into responseJson. When the file is missing, cannot be read or holds
 * bad JSON, load instead builds a ConfigStore whose error is a FILE_ERROR CacheKey with a message
 * naming the path, and passes it to deliverResponse. readFile handles its own I/O errors by
 * returning whatever text it gathered, so an unreadable file reaches the JSON parser as partial or
 * empty text.
 */
package com.ads.media;

import com.common.decrypt_string;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class CachedConfigRequest extends NetworkRequest {

    public final FileSource source;

    public CachedConfigRequest(
            String url,
            FileSource source) {
        super(
                "POST", //NON-NLS
                url,
                null,
                true,
                null,
                decrypt_string.decrypt(new int[]{50590, 255, 238, 238, 242, 247, 253, 255, 234, 247, 241, 240, 177, 244,
                        237, 241, 240}));
        Intrinsics.checkNotNullParameter(url, decrypt_string.decrypt(new int[]{44929, 244, 243, 237}));
        Intrinsics.checkNotNullParameter(source, decrypt_string.decrypt(new int[]{4187, 63, 58, 47, 58}));
        // source is final and read again on every load, so the filePath it holds at load time
        // decides which file is read.
        this.source = source;
    }

    public final ConfigStore buildRequest(String message) {
        // Only the error field is set on the new store, so the response delivered for a failure
        // carries no configuration data.
        ConfigStore store = new ConfigStore();
        store.error = new CacheKey(AdState.FILE_ERROR, message);
        return store;
    }

    @Override // com.ads.media.NetworkRequest
    public void load() {
        // super.load() runs first, and the two flags are then overwritten, so whatever the base
        // class set for them is replaced before the file is read.
        super.load();
        this.isRemote = false;
        isEncrypted = false;
        String path;
        String prefix;
        try {
            // Lets the checked catch clauses below compile; readFile handles its own I/O errors.
            if (false) {
                throw (FileNotFoundException) null;
            }
            String content = readFile(this.source.filePath);
            // On success the method returns without calling deliverResponse. The parsed object
            // stays in responseJson. An empty string from readFile makes this constructor throw
            // JSONException, which sends the request to the JSON error branch.
            this.responseJson = new JSONObject(content);
            return;
        } catch (FileNotFoundException e) {
            String message = decrypt_string.decrypt(new int[]{35202, 196, 235, 238, 231, 162, 175, 162})
                    + this.source.filePath
                    + decrypt_string.decrypt(new int[]{32998, 198, 136, 137, 146, 198, 128, 137, 147, 136, 130});
            // This branch returns early, so the shared delivery at the end of the method does not
            // run a second time.
            deliverResponse(buildRequest(message));
            return;
        } catch (IOException e2) {
            path = this.source.filePath;
            prefix = decrypt_string.decrypt(new int[]{12199, 238, 232, 226, 223, 196, 194, 215, 211, 206, 200, 201,
                    135, 208, 207, 206, 203, 194, 135, 213, 194, 198, 195, 206, 201, 192, 135, 193, 206, 203, 194, 135,
                    138, 135});
        } catch (JSONException e3) {
            path = this.source.filePath;
            prefix = decrypt_string.decrypt(new int[]{36456, 34, 59, 39, 38, 72, 13, 16, 11, 13, 24, 28, 1, 7, 6, 72,
                    31, 0, 1, 4, 13, 72, 24, 9, 26, 27, 1, 6, 15, 72, 14, 1, 4, 13, 72, 69, 72});
        }
        // The IOException and JSONException paths both end here with their prefix followed by the
        // path, so each failed load delivers exactly one error response.
        deliverResponse(buildRequest(Intrinsics.stringPlus(prefix, path)));
    }

    public final String readFile(String path) {
        File file = new File(path);
        StringBuilder text = new StringBuilder();
        try {
            // A missing file makes FileReader throw FileNotFoundException, which is an
            // IOException. It lands in the catch below and yields an empty string instead of
            // propagating.
            BufferedReader br = new BufferedReader(new FileReader(file));
            while (true) {
                String line = br.readLine();
                if (line != null) {
                    // Every line gets a trailing newline, the last one included, so a file holding
                    // "a\nb" with no final newline comes back as "a\nb\n".
                    text.append(line);
                    text.append('\n');
                } else {
                    br.close();
                    String sb = text.toString();
                    Intrinsics.checkNotNullExpressionValue(sb,
                            decrypt_string.decrypt(new int[]{57144, 75, 76, 74, 81, 86, 95, 122, 77, 81, 84, 92, 93,
                                    74, 22, 76, 87, 107, 76, 74, 81, 86, 95, 16, 17}));
                    return sb;
                }
            }
        } catch (IOException e) {
            // On a read error the method returns the text gathered up to the failing line, so
            // callers cannot tell a partial read from a complete one.
            e.printStackTrace();
            String sb2 = text.toString();
            Intrinsics.checkNotNullExpressionValue(sb2,
                    decrypt_string.decrypt(new int[]{57144, 75, 76, 74, 81, 86, 95, 122, 77, 81, 84, 92, 93, 74, 22,
                            76, 87, 107, 76, 74, 81, 86, 95, 16, 17}));
            return sb2;
        }
    }
}
