/*
 * Holds one of six connection state codes in an AtomicInteger, so threads can read and change the
 * state without locking. Setters store fixed codes with set, and the query methods compare get()
 * with literal numbers that match the constants. The Number conversions route through the toX
 * helpers; byteValue and shortValue return fixed maxima rather than the state.
 */
package com.hihonor.gamecenter.gamesdk.common.framework;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

import sgcgc2.sgc2.shngc.s_c_gcgc95;

public final class ConnectionState extends AtomicInteger {
    @NotNull
    public static final StateCompanion Companion = new StateCompanion(null);

    public static final int CONNECTED = 2;

    public static final int CONNECTED_TIMEOUT = 1;

    public static final int CONNECTED_WAITING_TWO_WAY = 5;

    public static final int CONNECTING = 4;

    public static final int DISCONNECTED = 0;

    public static final int DISCONNECTING = 3;

    public ConnectionState(int initialValue) {
        super(initialValue);
    }

    @Override
    public final byte byteValue() {
        // Always returns 127 through toByte, whatever the current state.
        return toByte();
    }

    @Override
    public final double doubleValue() {
        return toDouble();
    }

    @Override
    public final float floatValue() {
        return toFloat();
    }

    @Override
    public final int intValue() {
        // Returns the real state code, since toInt delegates to AtomicInteger.intValue.
        return toInt();
    }

    @Override
    public final long longValue() {
        return toLong();
    }

    @Override
    public final short shortValue() {
        return toShort();
    }

    public double toDouble() {
        return super.doubleValue();
    }

    public float toFloat() {
        return super.floatValue();
    }

    public int toInt() {
        return super.intValue();
    }

    public long toLong() {
        return super.longValue();
    }

    public final boolean isConnected() {
        int value = get();
        // DISCONNECTING (3) still counts as connected, so callers stay on the connected path until
        // setDisconnected stores 0.
        return (value == 2 || value == 3);
    }

    public final boolean isConnecting() {
        return (get() == 4);
    }

    public final boolean canLaunchConnect() {
        int value = get();
        // A connect may start from DISCONNECTED (0), CONNECTED_TIMEOUT (1) or
        // CONNECTED_WAITING_TWO_WAY (5), and from any value outside 0–5; it is refused while
        // connected, connecting or disconnecting.
        return (value != 2 && value != 4 && value != 3);
    }

    public final boolean canLaunchDisconnect() {
        int value = get();
        // A disconnect is allowed only from CONNECTED (2) or CONNECTED_WAITING_TWO_WAY (5); from
        // CONNECTING (4) this returns false.
        return (value == 2 || value == 5);
    }

    public final boolean isWaitingTwoWay() {
        return (get() == 5);
    }

    public final void setDisconnected() {
        set(0);
    }

    public final void setDisconnecting() {
        set(3);
    }

    public final void setConnectedTimeout() {
        set(1);
    }

    public final void setConnecting() {
        set(4);
    }

    public final void setWaitingTwoWay() {
        set(5);
    }

    public final void setConnected() {
        set(2);
    }

    // Fixed values, independent of the current state
    public byte toByte() {
        return 127;
    }

    public char toChar() {
        return '\uffff';
    }

    public short toShort() {
        // Like toByte, returns the type's maximum regardless of state, so shortValue never
        // reflects the connection.
        return 32767;
    }

    public static final class StateCompanion {
        private StateCompanion() {
        }

        /**
         * The marker argument is ignored, and the static field passes null for it.
         */
        public StateCompanion(s_c_gcgc95 constructorMarker) {
            this();
        }
    }
}
