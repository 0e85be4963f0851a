/*
 * Holds seventeen long and two int fields, all zero by default, each written only through its own
 * static access method; access$30700 instead resets the whole message. The static block builds the
 * one shared default and registers it with zzgwm, and zzb answers zzgwm's numbered requests.
 */
package com.google.android.gms.internal.ads;

/**
 * The message that zzapz builds: one field a setter of the builder, set through the accessors below.
 */
public final class zzaqa extends zzgwm implements zzgxx {
    /**
     * The shared default instance, registered with zzgwm and returned for request 6.
     */
    static final zzaqa zzb;
    private long zzf0;
    private long zzf1;
    private long zzf2;
    private long zzf3;
    private long zzf4;
    private long zzf5;
    private long zzf6;
    private long zzf7;
    private long zzf8;
    private long zzf9;
    private long zzf10;
    private long zzf11;
    private long zzf12;
    private long zzf13;
    private long zzf14;
    private long zzf15;
    private long zzf16;
    private int zzf17;
    private int zzf18;

    static {
        zzaqa defaultInstance = new zzaqa();
        zzb = defaultInstance;
        // Registration happens once, when the class is first loaded, with the instance created
        // just above.
        zzgwm.zzaU(zzaqa.class, defaultInstance);
    }

    private zzaqa() {
    }


    /** Resets every field to its default. */
    private void zzg() {
        zzb.zzaZ(this);
    }
    static void access$30300(zzaqa message, long value) {
        message.zzf0 = value;
    }
    static void access$30400(zzaqa message, long value) {
        message.zzf1 = value;
    }
    static void access$30500(zzaqa message, long value) {
        message.zzf2 = value;
    }
    static void access$30600(zzaqa message, long value) {
        message.zzf3 = value;
    }
    static void access$30800(zzaqa message, long value) {
        message.zzf4 = value;
    }
    static void access$30900(zzaqa message, long value) {
        message.zzf5 = value;
    }
    static void access$31000(zzaqa message, long value) {
        message.zzf6 = value;
    }
    static void access$31100(zzaqa message, long value) {
        message.zzf7 = value;
    }
    static void access$31200(zzaqa message, long value) {
        message.zzf8 = value;
    }
    static void access$31300(zzaqa message, long value) {
        message.zzf9 = value;
    }
    static void access$31400(zzaqa message, long value) {
        message.zzf10 = value;
    }
    static void access$31500(zzaqa message, long value) {
        message.zzf11 = value;
    }
    static void access$31600(zzaqa message, long value) {
        message.zzf12 = value;
    }
    static void access$31700(zzaqa message, long value) {
        message.zzf13 = value;
    }
    static void access$31800(zzaqa message, long value) {
        message.zzf14 = value;
    }
    static void access$31900(zzaqa message, long value) {
        message.zzf15 = value;
    }
    static void access$32000(zzaqa message, long value) {
        message.zzf16 = value;
    }
    static void access$32100(zzaqa message, int value) {
        message.zzf17 = value;
    }
    static void access$32200(zzaqa message, int value) {
        message.zzf18 = value;
    }
    /**
     * Numbered between the setters of zzf3 and zzf4, but it sets no field: it resets every field
     * through zzg.
     */
    static void access$30700(zzaqa message) {
        message.zzg();
    }

    @Override
    protected final Object zzb(int method, Object arg, Object extra) {
        // Each request number has a fixed answer: 1 gives the byte 1, 4 a fresh empty message, 5 a
        // new zzapz builder, and 6 the shared default.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new zzaqa();
            case 5:
                return new zzapz((zzapf) null);
            case 6:
                return zzb;
            default:
                // Any other number, such as 0, 2 or 3, gets null.
                return null;
        }
    }
}
