/*
 * Parses a binary record from a ByteBuffer in one forward pass and keeps the decoded values for
 * the getters and toString. zzf reads the data strictly in stream order. It reads a header through
 * zzi, then two timestamps as Date objects, then two longs, a double and a fixed-point float. It
 * then skips several values, gathers nine doubles into a zzhdi, skips six ints and reads a final
 * long. The width of the dates and of the fourth long depends on whether zzh() equals 1, so no
 * read can be moved without shifting every later one.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.nio.ByteBuffer;
import java.util.Date;

public final class zzaop extends zzhcy {
    private Date zza;
    private Date zzh;
    private long zzi;
    private long zzj;
    /**
     * These defaults hold until zzf runs: zzk and zzl start at 1 and zzm at zzhdi.zza. toString on
     * an unparsed instance therefore prints these values and "null" for both dates.
     */
    private double zzk = 1;
    private float zzl = 1;
    private zzhdi zzm = zzhdi.zza;
    private long zzn;

    public zzaop() {
        super(decrypt_string.decrypt(new int[]{32228, 137, 146, 140, 128}));
    }

    @Override
    public final String toString() {
        return decrypt_string.decrypt(new int[]{
                40622, 227, 193, 216, 199, 203, 230, 203, 207, 202, 203, 220, 236, 193, 214, 245,
                205, 220, 203, 207, 218, 199, 193, 192, 250, 199, 195, 203, 147}) + zza
                + decrypt_string.decrypt(new int[]{
                15048, 243, 165, 167, 172, 161, 174, 161, 171, 169, 188, 161, 167, 166, 156, 161,
                165, 173, 245}) + zzh + decrypt_string.decrypt(new int[]{
                46591, 196, 139, 150, 146, 154, 140, 156, 158, 147, 154, 194}) + zzi
                + decrypt_string.decrypt(new int[]{
                64379, 64, 31, 14, 9, 26, 15, 18, 20, 21, 70}) + zzj
                + decrypt_string.decrypt(new int[]{50700, 55, 126, 109, 120, 105, 49}) + zzk
                + decrypt_string.decrypt(new int[]{
                37300, 143, 194, 219, 216, 193, 217, 209, 137}) + zzl
                + decrypt_string.decrypt(new int[]{
                44074, 17, 71, 75, 94, 88, 67, 82, 23}) + zzm
                + decrypt_string.decrypt(new int[]{
                12235, 240, 165, 174, 179, 191, 159, 185, 170, 168, 160, 130, 175, 246}) + zzn
                + decrypt_string.decrypt(new int[]{20944, 141});
    }

    /**
     * Returns the long read fourth in zzf, whose reader follows zzh() like the dates do; 0 before
     * zzf runs.
     */
    public final long zzd() {
        return zzj;
    }

    /**
     * Returns the long read right after the two dates, which always goes through zzaol.zze
     * whatever zzh() returns.
     */
    public final long zze() {
        return zzi;
    }

    @Override
    public final void zzf(ByteBuffer byteBuffer) {
        // Must stay first: every zzh() check below follows this call, and all later reads start at
        // the position it leaves.
        zzi(byteBuffer);
        // When zzh() is 1 the raw value comes from zzaol.zzf, otherwise from zzaol.zze; zzhdd.zza
        // turns it into the Date stored here.
        this.zza = zzhdd.zza(zzh() == 1 ? zzaol.zzf(byteBuffer)
                : zzaol.zze(byteBuffer));
        // Same reader choice as zza, read immediately after it.
        zzh = zzhdd.zza(zzh() == 1 ? zzaol.zzf(byteBuffer)
                : zzaol.zze(byteBuffer));
        this.zzi = zzaol.zze(byteBuffer);
        this.zzj = zzh() == 1 ? zzaol.zzf(byteBuffer)
                : zzaol.zze(byteBuffer);
        this.zzk = zzaol.zzb(byteBuffer);
        byte[] bytes = new byte[2];
        byteBuffer.get(bytes);
        int high = bytes[0];
        // Joins two bytes big-endian into a signed 16-bit value and divides by 256. For example,
        // bytes 0x01,0x00 give 256/256 = 1.0, bytes 0x00,0x80 give 0.5, and bytes 0xFF,0x00 give
        // the short -256, which is -1.0. The mask 65280 keeps the shifted high byte, and & 255
        // stops the low byte from sign-extending.
        this.zzl = ((short) ((((short) (high << 8)) & 65280) | ((short) (bytes[1] & 255)))) / 256.0f;
        // These three results are discarded; the reads only move the buffer past values that are
        // not kept.
        zzaol.zzd(byteBuffer);
        zzaol.zze(byteBuffer);
        zzaol.zze(byteBuffer);
        // values are read in stream order, then passed in the constructor's order
        double first = zzaol.zzb(byteBuffer);
        double second = zzaol.zzb(byteBuffer);
        // The readers differ per slot: third, sixth and the inline ninth value use zzaol.zza, the
        // others zzaol.zzb, so each slot must keep its reader.
        double third = zzaol.zza(byteBuffer);
        double fourth = zzaol.zzb(byteBuffer);
        double fifth = zzaol.zzb(byteBuffer);
        double sixth = zzaol.zza(byteBuffer);
        double seventh = zzaol.zzb(byteBuffer);
        double eighth = zzaol.zzb(byteBuffer);
        // The ninth value is read inline as an argument; because the other arguments are locals
        // that were already read, this read still happens after eighth.
        this.zzm = new zzhdi(first, second, fourth, fifth, third, sixth,
                zzaol.zza(byteBuffer), seventh, eighth);
        // Six ints are read and dropped to step over that region before the last long.
        byteBuffer.getInt();
        byteBuffer.getInt();
        byteBuffer.getInt();
        byteBuffer.getInt();
        byteBuffer.getInt();
        byteBuffer.getInt();
        // Last value of the record, always read with zzaol.zze regardless of zzh().
        this.zzn = zzaol.zze(byteBuffer);
    }
}
