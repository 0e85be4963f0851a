/*
 * Turns call strings coming from web content into reflective calls on Java objects registered with
 * a WindVaneWebView. acceptUrl must succeed first, because it stores the regex that dispatchJsCall
 * matches against. setWebView supplies the view whose registered objects are looked up.
 * dispatchJsCall parses the call, resolves the target method and posts it to a main-looper
 * Handler, and handleMessage then invokes it, so the Java method runs on the main thread whichever
 * thread delivered the call.
 */
package com.meldabex.msdk.mbsignalcommon.windvane;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.mbsignalcommon.reflect.LogConfig;
import com.meldabex.msdk.mbsignalcommon.base.EntryFields;
import com.meldabex.msdk.mbsignalcommon.mraid.MraidUrlHandler;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SignalBridgeHandler implements Handler.Callback, SignalCommunication {

    protected final int type;

    protected Context context;

    protected WindVaneWebView webView;


    protected Pattern urlPattern;

    protected String url;

    protected Handler handler;


    public SignalBridgeHandler(Context context) {
        this.type = 1;
        this.context = context;
        // Binding to the main looper with this class as callback sends every posted message to
        // handleMessage on the UI thread.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public final void setWebView(WindVaneWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean acceptUrl(String url) {
        // Only a value from UrlHelper's allow list is taken, and its pattern and the value itself
        // are kept for later calls. A rejected value leaves the previous pattern in place.
        if (UrlHelper.isAllowedValue(url)) {
            this.urlPattern = UrlHelper.patternFor(url);
            this.url = url;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void dispatchJsCall(String call) {
        if (TextUtils.isEmpty(call)) {
            return;
        }
        Object jsObject = null;
        WebViewHolder holder;
        if (call != null) {
            // The MRAID parser is tried first, and the regex is used only when it returns null.
            holder = MraidUrlHandler.parseRequest(this.webView, call);
            if (holder == null) {
                // Relies on the urlPattern set by an earlier successful acceptUrl.
                Matcher matcher = this.urlPattern.matcher(call);
                if (!matcher.matches()) {
                    holder = null;
                } else {
                    holder = new WebViewHolder();
                    int groupCount;
                    // Group 5, when the pattern has one, holds the argument string later passed to
                    // the invoked method.
                    if ((groupCount = matcher.groupCount()) >= 5) {
                        holder.extra = matcher.group(5);
                    }

                    // Groups 1 to 3 give the object, type and method names, so a pattern with
                    // fewer groups cannot describe a call and the request is dropped.
                    if (groupCount < 3) {
                        holder = null;
                    } else {
                        holder.objectName = matcher.group(1);
                        holder.typeName = matcher.group(2);
                        holder.methodName = matcher.group(3);
                        // Replace the requested method name by its registered alias, if any
                        HashMap<String, String> aliases;
                        if ((aliases = EntryFields.methodAliases) != null && aliases.containsKey(holder.methodName)) {
                            holder.methodName = EntryFields.methodAliases.get(holder.methodName);
                        }

                        holder.webView = this.webView;
                    }
                }
            } else {
                holder.webView = this.webView;
            }
        } else {
            holder = null;
        }

        if (holder == null) {
            return;
        }
        // The object name selects an object registered on the view, and nothing happens when there
        // is no view or no such object.
        WindVaneWebView holderWebView = holder.webView;
        if (holderWebView != null) {
            jsObject = holderWebView.getJsObject(holder.objectName);
        }

        if (jsObject != null) {
            try {
                // Looks up a method of that name taking (Object, String) on the object's class,
                // loaded through the context's class loader. Any exception from the lookup or from
                // check() is caught below, and then no message is posted.
                LogConfig.JsonBuilderFactory caller = LogConfig.getClassLoaderFactory(
                        this.context.getClassLoader(), jsObject.getClass().getName()).getMethod(
                        holder.methodName, new Class[]{Object.class, String.class});
                caller.check();
                // Only objects implementing JsBridgeObject are dispatched, and the holder carries
                // the target and the method to the handler.
                if (jsObject != null && jsObject instanceof JsBridgeObject) {
                    holder.jsObject = jsObject;
                    holder.caller = caller;
                    holder.jsObject = jsObject;
                    Message message;
                    (message = Message.obtain()).what = 1;
                    message.obj = holder;
                    this.handler.sendMessage(message);
                }
            } catch (LogConfig.ExceptionHolder.ReflectionException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final boolean handleMessage(Message message) {

        WebViewHolder holder;
        // Messages without a holder, or with a what other than 1, are declined by returning false.
        if ((holder = (WebViewHolder) message.obj) == null) {
            return false;
        } else {
            try {
                if (message.what != 1) {
                    return false;
                }

                Object jsObject = holder.jsObject;
                LogConfig.JsonBuilderFactory caller = holder.caller;
                String extra;
                // An empty or missing extra is replaced by a fixed decrypted default before the
                // call.
                if (!TextUtils.isEmpty(holder.extra)) {
                    extra = holder.extra;
                } else {
                    extra = decrypt_string.decrypt(new int[]{25013, 206, 200});
                }

                // The holder itself is passed as the Object argument, which gives the target the
                // view and the parsed names. Any exception is printed and reported as unhandled.
                caller.invoke(jsObject, holder, extra);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
