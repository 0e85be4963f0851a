/*
 * Holds 37 long fields, ten strings, seven ints, one boolean, two zzaqa messages and one zzaqc.
 * Each field is written only by its own static access method, except access$32000, which resets
 * them all. zzc hands out the shared default, and zze parses bytes into a new record through
 * zzgwm. zzb answers zzgwm's numbered requests as zzaqa's does, with zzapg as the builder.
 */
package com.google.android.gms.internal.ads;

/**
 * The message that zzapg builds: one field a setter of the builder, set through the accessors below.
 */
public final class zzaqd extends zzgwm implements zzgxx {
    /**
     * The shared default has zero, false, empty strings and null messages; zzc and request 6 both
     * return it.
     */
    static final zzaqd zzb;
    /**
     * Set only by access$34200, whose number falls between the setters of zzf38 and zzf39, though
     * it is declared apart from them.
     */
    private int zzfx;
    private long zzf0;
    /**
     * String fields start as "" rather than null, and their setters refuse null, so none of them
     * becomes null through a setter.
     */
    private String zzf1 = "";
    private long zzf2;
    private long zzf3;
    private long zzf4;
    private long zzf5;
    private long zzf6;
    private long zzf7;
    private long zzf8;
    private long zzf9;
    private long zzf10;
    private String zzf11 = "";
    private String zzf12 = "";
    private long zzf13;
    private long zzf14;
    private long zzf15;
    /**
     * The three nested messages start null and stay null until their setter runs; zzf16 and zzf17
     * share the type zzaqa.
     */
    private zzaqa zzf16;
    private zzaqa zzf17;
    private zzaqc zzf18;
    private long zzf19;
    private long zzf20;
    private long zzf21;
    private long zzf22;
    private long zzf23;
    private String zzf24 = "";
    private long zzf25;
    private long zzf26;
    private long zzf27;
    private long zzf28;
    private String zzf29 = "";
    private String zzf30 = "";
    private boolean zzf31;
    private long zzf32;
    private int zzf33;
    private int zzf34;
    private int zzf35;
    private int zzf36;
    private int zzf37;
    private int zzf38;
    private String zzf39 = "";
    private String zzf40 = "";
    private long zzf41;
    private long zzf42;
    private long zzf43;
    private long zzf44;
    private long zzf45;
    private long zzf46;
    private long zzf47;
    private long zzf48;
    private long zzf49;
    private long zzf50;
    private long zzf51;
    private long zzf52;
    private String zzf53 = "";
    private String zzf54 = "";
    private long zzf55;
    private long zzf56;

    static {
        zzaqd defaultInstance = new zzaqd();
        zzb = defaultInstance;
        // Registers the default with zzgwm when the class loads, before zzc or zze can be used.
        zzgwm.zzaU(zzaqd.class, defaultInstance);
    }

    private zzaqd() {
    }

    /**
     * Returns the same object on every call, so a caller that writes to it through the access
     * methods changes the default for everyone.
     */
    public static zzaqd zzc() {
        return zzb;
    }

    /**
     * The registry argument is not used; zzgwm.zzaF parses the bytes against the default instance,
     * and the method is declared to throw zzgwy.
     */
    public static zzaqd zze(byte[] bytes, zzgvy registry) throws zzgwy {
        return (zzaqd) zzgwm.zzaF(zzb, bytes);
    }

    /** Resets every field to its default. */
    private void zzg() {
        zzb.zzaZ(this);
    }
    static void access$30200(zzaqd message, long value) {
        message.zzf0 = value;
    }
    static void access$30300(zzaqd message, String value) {
        // getClass() on a null value throws NullPointerException before the assignment, so the
        // field keeps its previous value; the other object setters check the same way.
        value.getClass();
        message.zzf1 = value;
    }
    static void access$30400(zzaqd message, long value) {
        message.zzf2 = value;
    }
    static void access$30500(zzaqd message, long value) {
        message.zzf3 = value;
    }
    static void access$30600(zzaqd message, long value) {
        message.zzf4 = value;
    }
    static void access$30700(zzaqd message, long value) {
        message.zzf5 = value;
    }
    static void access$30800(zzaqd message, long value) {
        message.zzf6 = value;
    }
    static void access$30900(zzaqd message, long value) {
        message.zzf7 = value;
    }
    static void access$31000(zzaqd message, long value) {
        message.zzf8 = value;
    }
    static void access$31100(zzaqd message, long value) {
        message.zzf9 = value;
    }
    static void access$31200(zzaqd message, long value) {
        message.zzf10 = value;
    }
    static void access$31300(zzaqd message, String value) {
        value.getClass();
        message.zzf11 = value;
    }
    static void access$31400(zzaqd message, String value) {
        value.getClass();
        message.zzf12 = value;
    }
    static void access$31500(zzaqd message, long value) {
        message.zzf13 = value;
    }
    static void access$31600(zzaqd message, long value) {
        message.zzf14 = value;
    }
    static void access$31700(zzaqd message, long value) {
        message.zzf15 = value;
    }
    static void access$31800(zzaqd message, zzaqa value) {
        value.getClass();
        // Stores the given zzaqa object itself, so later changes made to it through its own access
        // methods also show up in this record.
        message.zzf16 = value;
    }
    static void access$31900(zzaqd message, zzaqa value) {
        value.getClass();
        message.zzf17 = value;
    }
    /**
     * The numbers skip 32000 here, which belongs to the reset further down rather than to a
     * setter.
     */
    static void access$32100(zzaqd message, zzaqc value) {
        value.getClass();
        message.zzf18 = value;
    }
    static void access$32200(zzaqd message, long value) {
        message.zzf19 = value;
    }
    static void access$32300(zzaqd message, long value) {
        message.zzf20 = value;
    }
    static void access$32400(zzaqd message, long value) {
        message.zzf21 = value;
    }
    static void access$32500(zzaqd message, long value) {
        message.zzf22 = value;
    }
    static void access$32600(zzaqd message, long value) {
        message.zzf23 = value;
    }
    static void access$32700(zzaqd message, String value) {
        value.getClass();
        message.zzf24 = value;
    }
    static void access$32800(zzaqd message, long value) {
        message.zzf25 = value;
    }
    static void access$32900(zzaqd message, long value) {
        message.zzf26 = value;
    }
    static void access$33000(zzaqd message, long value) {
        message.zzf27 = value;
    }
    static void access$33100(zzaqd message, long value) {
        message.zzf28 = value;
    }
    static void access$33200(zzaqd message, String value) {
        value.getClass();
        message.zzf29 = value;
    }
    static void access$33300(zzaqd message, String value) {
        value.getClass();
        message.zzf30 = value;
    }
    static void access$33400(zzaqd message, boolean value) {
        message.zzf31 = value;
    }
    static void access$33500(zzaqd message, long value) {
        message.zzf32 = value;
    }
    /**
     * Six consecutive int fields, zzf33 to zzf38, are set by access$33600 to access$34100.
     */
    static void access$33600(zzaqd message, int value) {
        message.zzf33 = value;
    }
    static void access$33700(zzaqd message, int value) {
        message.zzf34 = value;
    }
    static void access$33800(zzaqd message, int value) {
        message.zzf35 = value;
    }
    static void access$33900(zzaqd message, int value) {
        message.zzf36 = value;
    }
    static void access$34000(zzaqd message, int value) {
        message.zzf37 = value;
    }
    static void access$34100(zzaqd message, int value) {
        message.zzf38 = value;
    }
    static void access$34300(zzaqd message, String value) {
        value.getClass();
        message.zzf39 = value;
    }
    static void access$34400(zzaqd message, String value) {
        value.getClass();
        message.zzf40 = value;
    }
    static void access$34500(zzaqd message, long value) {
        message.zzf41 = value;
    }
    static void access$34600(zzaqd message, long value) {
        message.zzf42 = value;
    }
    static void access$34700(zzaqd message, long value) {
        message.zzf43 = value;
    }
    static void access$34800(zzaqd message, long value) {
        message.zzf44 = value;
    }
    static void access$34900(zzaqd message, long value) {
        message.zzf45 = value;
    }
    static void access$35000(zzaqd message, long value) {
        message.zzf46 = value;
    }
    static void access$35100(zzaqd message, long value) {
        message.zzf47 = value;
    }
    static void access$35200(zzaqd message, long value) {
        message.zzf48 = value;
    }
    static void access$35300(zzaqd message, long value) {
        message.zzf49 = value;
    }
    static void access$35400(zzaqd message, long value) {
        message.zzf50 = value;
    }
    static void access$35500(zzaqd message, long value) {
        message.zzf51 = value;
    }
    static void access$35600(zzaqd message, long value) {
        message.zzf52 = value;
    }
    static void access$35700(zzaqd message, String value) {
        value.getClass();
        message.zzf53 = value;
    }
    static void access$35800(zzaqd message, String value) {
        value.getClass();
        message.zzf54 = value;
    }
    static void access$35900(zzaqd message, long value) {
        message.zzf55 = value;
    }
    static void access$36000(zzaqd message, long value) {
        message.zzf56 = value;
    }
    /**
     * Resets every field. Access numbers are per class, so zzaqa's access$30300 sets a long while
     * the one here sets a string.
     */
    static void access$32000(zzaqd message) {
        message.zzg();
    }

    static void access$34200(zzaqd message, int value) {
        message.zzfx = value;
    }

    @Override
    protected final Object zzb(int method, Object arg, Object extra) {
        // Gives the same answers as zzaqa's: 1 the byte 1, 4 a new empty record, 5 a builder, and
        // 6 the shared default.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new zzaqd();
            case 5:
                // The builder is zzapg, made through its package constructor, which the null zzapf
                // selects.
                return new zzapg((zzapf) null);
            case 6:
                return zzb;
            default:
                // Numbers such as 0, 2 or 3 get null.
                return null;
        }
    }
}
