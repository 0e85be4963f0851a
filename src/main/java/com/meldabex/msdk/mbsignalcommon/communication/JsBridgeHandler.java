/*
 * Declares the calls a bridge handler must accept from web content. Each command takes a context
 * object and one string argument, and the interface adds these to the MraidBridge contract.
 */
package com.meldabex.msdk.mbsignalcommon.communication;

import com.meldabex.msdk.mbsignalcommon.mraid.MraidBridge;

/**
 * Implementations must provide all fifteen invokeCommand methods as well as the ones inherited
 * from MraidBridge.
 */
public interface JsBridgeHandler extends MraidBridge {

    void invokeCommand1(Object obj, String arg1);

    void invokeCommand2(Object obj, String arg1);

    void invokeCommand3(Object obj, String arg1);

    void invokeCommand4(Object obj, String arg1);

    void invokeCommand5(Object obj, String arg1);

    void invokeCommand6(Object obj, String arg1);

    void invokeCommand7(Object obj, String arg1);

    void invokeCommand8(Object obj, String arg1);

    void invokeCommand9(Object obj, String arg1);

    void invokeCommand10(Object obj, String arg1);

    void invokeCommand12(Object obj, String arg1);

    void invokeCommand14(Object obj, String arg1);

    void invokeCommand13(Object obj, String arg1);

    void invokeCommand15(Object obj, String arg1);

    void invokeCommand11(Object obj, String arg1);
}
