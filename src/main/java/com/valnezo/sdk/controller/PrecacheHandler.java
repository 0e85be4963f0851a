/*
 * Carries out file-cache commands that arrive as JSON over the bridge, against a FileStore rooted
 * at cacheRoot. handleRequest wraps the input in an ActionRequest, resolves a directory and file
 * path under the root, passes it through the storage path check, then maps the action name to one
 * of six operations. Download finishes later through a DownloadCallback, while the other five
 * finish at once; both routes answer through a ResponseDispatcher. Each reply is the request's own
 * JSON with one result field added, and any exception becomes an error message reply.
 */
package com.valnezo.sdk.controller;

import com.common.decrypt_string;
import com.valnezo.sdk.utils.IronSourceStorageUtils;

import org.json.JSONObject;

class PrecacheHandler {

    private final String cacheRoot;
    private final com.valnezo.sdk.fileSystem.FileStore fileStore;

    PrecacheHandler(String cacheRoot, com.valnezo.sdk.fileSystem.FileStore fileStore) {
        this.cacheRoot = cacheRoot;
        this.fileStore = fileStore;
    }

    /**
     * Requires one directory key in params and resolves it as a path inside root; if the key is
     * absent it throws, and the caller turns that into an error reply.
     */
    private com.valnezo.sdk.fileSystem.StorageFile resolveDirectory(JSONObject params, String root) throws Exception {
        String dirKey = decrypt_string.decrypt(new int[]{49092, 162, 171, 168, 160, 161, 182, 148, 165, 176, 172});
        if (params.has(dirKey)) {
            String relDir = params.getString(dirKey);
            String absDir = IronSourceStorageUtils.buildAbsolutePathToDirInCache(root, relDir);
            return new com.valnezo.sdk.fileSystem.StorageFile(absDir);
        } else {
            throw new Exception(decrypt_string.decrypt(new int[]{33954, 239, 203, 209, 209, 203, 204, 197, 130, 210, 195, 208, 195, 207, 209, 130, 196, 205, 208, 130, 196, 205, 206, 198, 199, 208}));
        }
    }

    /**
     * The download callback keeps the request and dispatcher, so the reply reaches the original
     * caller after fileStore.download has returned. Success reports the file's JSON through
     * reportFinalResult, failure reports the error message through reportResult, and any exception
     * thrown while replying is only printed.
     */
    private com.valnezo.sdk.precache.DownloadCallback createCallback(ActionRequest req, ResponseDispatcher handler) {
        PrecacheHandler self = this;
        return new com.valnezo.sdk.precache.DownloadCallback() {

            @Override
            public void onSuccess(com.valnezo.sdk.fileSystem.StorageFile route) {
                try {
                    handler.reportFinalResult(req, self.putObjectField(req, route.toJson()));
                } catch (Exception ce) {
                    ce.printStackTrace();
                }
            }

            @Override
            public void onFailure(com.valnezo.sdk.fileSystem.StorageFile route, com.valnezo.sdk.data.ErrorData result) {
                try {
                    handler.reportResult(req, self.putStringField(req, result.getMessage()));
                } catch (Exception ce) {
                    ce.printStackTrace();
                }
            }
        };
    }

    /**
     * The three put helpers work the same way: copy the request JSON, add one value under a fixed
     * encoded key, and return it. If anything throws, the reply becomes an empty object with no
     * request fields.
     */
    private JSONObject putLongField(ActionRequest req, long val) {
        try {
            JSONObject copy = req.toJson();
            String key = decrypt_string.decrypt(new int[]{64876, 30, 9, 31, 25, 0, 24});
            return copy.put(key, val);
        } catch (Exception ce) {
            ce.printStackTrace();
            return new JSONObject();
        }
    }

    private JSONObject putStringField(ActionRequest req, String val) {
        try {
            JSONObject copy = req.toJson();
            String key = decrypt_string.decrypt(new int[]{46150, 35, 52, 52, 11, 53, 33});
            return copy.put(key, val);
        } catch (Exception ce) {
            ce.printStackTrace();
        }
        return new JSONObject();
    }

    private JSONObject putObjectField(ActionRequest req, JSONObject val) {
        try {
            JSONObject copy = req.toJson();
            String key = decrypt_string.decrypt(new int[]{45040, 130, 149, 131, 133, 156, 132});
            return copy.put(key, val);
        } catch (Exception ce) {
            ce.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * Both the directory key and the file-name key must be present; if either is missing it
     * throws. A null params object also throws here, and that exception is caught by
     * handleRequest.
     */
    private com.valnezo.sdk.fileSystem.StorageFile resolveFile(JSONObject params, String root) throws Exception {
        String dirKey = decrypt_string.decrypt(new int[]{32647, 225, 238, 235, 226, 215, 230, 243, 239});
        String fileKey = decrypt_string.decrypt(new int[]{26219, 13, 2, 7, 14, 37, 10, 6, 14});
        if (params.has(dirKey) && params.has(fileKey)) {
            String relDir = params.getString(dirKey);
            String fileName = params.getString(fileKey);
            String absDir = IronSourceStorageUtils.buildAbsolutePathToDirInCache(root, relDir);
            return new com.valnezo.sdk.fileSystem.StorageFile(absDir, fileName);
        } else {
            throw new Exception(decrypt_string.decrypt(new int[]{50287, 34, 6, 28, 28, 6, 1, 8, 79, 31, 14, 29, 14, 2, 28, 79, 9, 0, 29, 79, 9, 6, 3, 10}));
        }
    }

    void handleRequest(JSONObject input, bridge.callback.ResultListener sink) {
        ActionRequest req = new ActionRequest(input);
        ResponseDispatcher handler = new ResponseDispatcher(sink);
        try {
            String action = req.getAction();
            JSONObject params = req.getParams();
            com.valnezo.sdk.fileSystem.StorageFile route = resolveFile(params, cacheRoot);
            // Runs before any FileStore call, so every operation below works on a path that has
            // already passed the check against cacheRoot.
            IronSourceStorageUtils.ensurePathSafety(route, cacheRoot);
            // map the action name to an operation index
            int op = -1;
            // Compares the hash first and then calls equals for the exact name, so two names with
            // the same hash cannot be confused; any unknown action leaves op at -1.
            switch (action.hashCode()) {
                case -2073025383:
                    if (action.equals(decrypt_string.decrypt(new int[]{41292, 63, 45, 58, 41, 10, 37, 32, 41}))) {
                        op = 0;
                    }
                    break;
                case 1764172231:
                    if (action.equals(decrypt_string.decrypt(new int[]{21168, 212, 213, 220, 213, 196, 213, 246, 217, 220, 213}))) {
                        op = 1;
                    }
                    break;
                case -1137024519:
                    if (action.equals(decrypt_string.decrypt(new int[]{5792, 196, 197, 204, 197, 212, 197, 230, 207, 204, 196, 197, 210}))) {
                        op = 2;
                    }
                    break;
                case 1953259713:
                    if (action.equals(decrypt_string.decrypt(new int[]{30519, 80, 82, 67, 113, 94, 91, 82, 68}))) {
                        op = 3;
                    }
                    break;
                case -318115535:
                    if (action.equals(decrypt_string.decrypt(new int[]{28574, 249, 251, 234, 202, 241, 234, 255, 242, 205, 247, 228, 251, 209, 248, 216, 247, 242, 251, 237}))) {
                        op = 4;
                    }
                    break;
                case 537556755:
                    if (action.equals(decrypt_string.decrypt(new int[]{51126, 195, 198, 210, 215, 194, 211, 247, 194, 194, 196, 223, 212, 195, 194, 211, 197, 249, 208, 240, 223, 218, 211}))) {
                        op = 5;
                    }
                    break;
                default:
                    break;
            }
            JSONObject result;
            switch (op) {
                // Download is the only asynchronous case: it returns at once and leaves the reply
                // to the callback. Missing text or count params default to an empty string and 0.
                case 0:
                    String textKey = decrypt_string.decrypt(new int[]{29275, 61, 50, 55, 62, 14, 41, 55});
                    String text = params.optString(textKey);
                    String firstCountKey = decrypt_string.decrypt(new int[]{60665, 154, 150, 151, 151, 156, 154, 141, 144, 150, 151, 173, 144, 148, 156, 150, 140, 141});
                    int firstCount = params.optInt(firstCountKey);
                    String secondCountKey = decrypt_string.decrypt(new int[]{50420, 134, 145, 149, 144, 160, 157, 153, 145, 155, 129, 128});
                    int secondCount = params.optInt(secondCountKey);
                    com.valnezo.sdk.precache.DownloadCallback cb = createCallback(req, handler);
                    fileStore.download(route, text, firstCount, secondCount, cb);
                    return;
                case 1:
                    // Delete, delete-all and metadata update reply with the path's JSON; list
                    // replies with the listing object, and size replies with a long.
                    fileStore.delete(route);
                    result = putObjectField(req, route.toJson());
                    break;
                case 2:
                    fileStore.deleteAll(route);
                    result = putObjectField(req, route.toJson());
                    break;
                case 3:
                    JSONObject listing = fileStore.list(route);
                    result = putObjectField(req, listing);
                    break;
                case 4:
                    long size = fileStore.size(route);
                    result = putLongField(req, size);
                    break;
                case 5:
                    String optionsKey = decrypt_string.decrypt(new int[]{43827, 82, 71, 71, 65, 90, 81, 70, 71, 86, 64, 103, 92, 102, 67, 87, 82, 71, 86});
                    JSONObject options = params.optJSONObject(optionsKey);
                    fileStore.updateMetadata(route, options);
                    result = putObjectField(req, route.toJson());
                    break;
                default:
                    // An unrecognised action returns here without sending any reply, so the
                    // caller's callback never fires for it.
                    return;
            }
            handler.reportFinalResult(req, result);
        } catch (Exception ce) {
            // The exception message may be null, and putStringField passes it on unchanged.
            String failMsg = ce.getMessage();
            handler.reportResult(req, putStringField(req, failMsg));
        }
    }
}
