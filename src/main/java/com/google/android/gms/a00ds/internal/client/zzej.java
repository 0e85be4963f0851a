/*
 * A process-wide singleton that lazily connects to a remote client object (zzco) and routes SDK
 * settings and queries to it. Two locks split the work: zzb guards the initialization flags and
 * the queue of waiting listeners, and zzf guards every use of the client. zzm drives
 * initialization: it marks it in progress, queues the listener, creates the client and registers a
 * zzei callback, then finishes setup on an executor or inline through zzz. Helper classes use the
 * static accessors to flip the flags and read the queue. Most getters return a default when the
 * client is missing or a remote call fails.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdInspectorError;
import com.google.android.gms.a00ds.OnAdInspectorClosedListener;
import com.google.android.gms.a00ds.RequestConfiguration;
import com.google.android.gms.a00ds.initialization.AdapterStatus;
import com.google.android.gms.a00ds.initialization.InitializationStatus;
import com.google.android.gms.a00ds.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbma;
import com.google.android.gms.internal.ads.zzbmi;
import com.google.android.gms.internal.ads.zzbmj;
import com.google.android.gms.internal.ads.zzbpk;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzfun;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

public final class zzej 
{
	/**
	 * Lock that zzm holds while reading and changing zzd, zze and zzc; the zzg accessor hands it
	 * to helper classes so they can take the same lock.
	 */
	private final Object zzb;
	/**
	 * True while initialization is in progress. zzm sets it and zzk clears it. While it is set,
	 * further zzm calls only queue their listener.
	 */
	private boolean zzd;
	/**
	 * Set by zzj once initialization has finished. After that, zzm answers a listener at once with
	 * the current status instead of queuing it.
	 */
	private boolean zze;
	/**
	 * Lock held around every call on zzg. It also covers the lazy creation in zzA and replacement
	 * of zzi in zzw.
	 */
	private final Object zzf;
	@Nullable
	private OnAdInspectorClosedListener zzh;
	/**
	 * Current request configuration. It starts as an empty builder result and is replaced only by
	 * zzw.
	 */
	private RequestConfiguration zzi;
	/**
	 * Listeners that arrived while zzd was set; the zzi accessor exposes the list to helper
	 * classes.
	 */
	private final ArrayList zzc;
	/**
	 * Remote client; null until zzA first runs. Methods that call checkState on it throw
	 * IllegalStateException before then.
	 */
	private zzco zzg;
	private static zzej zza;
	
	
	/**
	 * Private so that the only instance comes from zzf().
	 */
	private zzej() 
	{
		this.zzb = new Object();
		this.zzd = false;
		this.zze = false;
		this.zzf = new Object();
		this.zzh = null;
		this.zzi = new RequestConfiguration.Builder().build();
		this.zzc = new ArrayList<>();
	}
	
	/**
	 * Creates the client only once, because later calls see a non-null zzg. Each caller holds zzf,
	 * so two threads cannot both build it.
	 */
	private final void zzA(final Context context) 
	{
        if (this.zzg == null)
        {
            this.zzg = (zzco)new zzaq(zzay.zza(), context).zzd(context, false);
        }
    }
	
	/**
	 * Sends the configuration, wrapped in zzff, to the client. A RemoteException is logged and
	 * swallowed. Callers make sure zzg is non-null first: zzm calls zzA before this, and zzw
	 * returns early on null.
	 */
	private final void zzB(final RequestConfiguration requestConfiguration) 
	{
        try 
        {
            this.zzg.zzu(new zzff(requestConfiguration));
        }
        catch (final RemoteException ex) 
        {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{ 54657,212,239,224,227,237,228,161,245,238,161,242,228,245,161,243,228,240,244,228,242,245,161,226,238,239,231,232,230,244,243,224,245,232,238,239,161,241,224,243,226,228,237,175 }), ex);
        }
    }
	
	// Static accessors used by the helper classes of this package.
	static OnAdInspectorClosedListener zzb(final zzej zzej1) 
	{
        return zzej1.zzh;
    }
	
	static InitializationStatus zzd(final List list) 
	{
        return zzy(list);
    }
	
	/**
	 * Synchronizing on the class object means concurrent first calls all receive the same
	 * instance.
	 */
	public static zzej zzf() 
	{
        synchronized (zzej.class) 
        {
            if (zzej.zza == null) 
            {
                zzej.zza = new zzej();
            }
            return zzej.zza;
        }
    }
	
	static Object zzg(final zzej zzej1) 
	{
        return zzej1.zzb;
    }
	
	static ArrayList zzi(final zzej zzej1) 
	{
        return zzej1.zzc;
    }
	
	// Marks initialization as finished; the flag argument is ignored.
	static void zzj(final zzej zzej1, final boolean z) 
	{
        zzej1.zze = true;
    }
	
	// Marks initialization as no longer in progress; the flag argument is ignored.
	static void zzk(final zzej zzej1, final boolean z) 
	{
        zzej1.zzd = false;
    }
	
	/**
	 * Builds a map keyed by each entry's zza, mapping zzb true to READY and false to NOT_READY,
	 * with zzd and zzc passed through. An empty list gives an empty status. If two entries share a
	 * key, HashMap.put keeps the later one.
	 */
	private static InitializationStatus zzy(final List list) 
	{
        final HashMap hashMap = new HashMap();
        for (final zzbma statusInfo : (List<zzbma>) list) 
        {
            hashMap.put(statusInfo.zza, new zzbmi(statusInfo.zzb ? AdapterStatus.State.READY : AdapterStatus.State.NOT_READY, statusInfo.zzd, statusInfo.zzc));
        }
        return new zzbmj((Map)hashMap);
    }
	
	/**
	 * Runs the zzbpk setup, then zzk, then zzl on the client. Any RemoteException from the two
	 * client calls is logged and the method returns normally. It needs zzg already created.
	 */
	private final void zzz(final Context context, @Nullable String requestAgent) 
	{
        try 
        {
            zzbpk.zza().zzb(context, (String)null);
            this.zzg.zzk();
            this.zzg.zzl(null, ObjectWrapper.wrap(null));
        }
        catch (final RemoteException ex) 
        {
            zzcbn.zzk(decrypt_string.decrypt(new int[]{18378 ,135 ,165 ,168 ,163 ,166 ,175 ,139 ,174 ,185 ,153 ,175 ,190 ,190 ,163 ,164 ,173 ,135 ,171 ,164 ,171 ,173 ,175 ,184 ,234 ,163 ,164 ,163 ,190 ,163 ,171 ,166 ,163 ,176 ,171 ,190 ,163 ,165 ,164 ,234 ,172 ,171 ,163 ,166 ,175 ,174 }), ex);
        }
    }
	
	/**
	 * Returns 1.0f both when no client exists yet and when the remote call fails, so callers never
	 * see an exception here.
	 */
	public final float zza() 
	{
        synchronized (this.zzf) 
        {
            final zzco client = this.zzg;
            if (client == null)
            {
                return 1.0f;
            }
            try 
            {
                return client.zze();
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzh(decrypt_string.decrypt(new int[]{ 2045,168,147,156,159,145,152,221,137,146,221,154,152,137,221,156,141,141,221,139,146,145,136,144,152,211 }), ex);
                return 1.0f;
            }
        }
    }
	
	/**
	 * Returns the configuration last passed to zzw, or the empty default built in the constructor.
	 */
	public final RequestConfiguration zzc() 
	{
        return this.zzi;
    }
	
	/**
	 * Requires the client to exist. It converts the remote list through zzy, and a failed remote
	 * call yields a zzeb built from this instance instead. zzm reaches this method while holding
	 * zzb, so that path takes zzb and then zzf.
	 */
	public final InitializationStatus zze()
    {
        synchronized (this.zzf) 
        {
            Preconditions.checkState(this.zzg != null, decrypt_string.decrypt(new int[]{ 34416,61,31,18,25,28,21,49,20,3,94,25,30,25,4,25,17,28,25,10,21,88,89,80,29,5,3,4,80,18,21,80,19,17,28,28,21,20,80,0,2,25,31,2,80,4,31,80,23,21,4,4,25,30,23,80,25,30,25,4,25,17,28,25,10,17,4,25,31,30,80,3,4,17,4,5,3,94 }));
            try 
            {
                return zzy(this.zzg.zzg());
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzg(decrypt_string.decrypt(new int[]{ 40056,45,22,25,26,20,29,88,12,23,88,31,29,12,88,49,22,17,12,17,25,20,17,2,25,12,17,23,22,88,11,12,25,12,13,11,86 }));
                return new zzeb(this);
            }
        }
    }
	
	/**
	 * Requires the client to exist and passes the remote string through zzfun.zzc. A
	 * RemoteException is logged and control falls through to the fixed string returned below.
	 */
	public final String zzh() 
	{
        synchronized (this.zzf) 
        {
            Preconditions.checkState(this.zzg != null, decrypt_string.decrypt(new int[]{ 43316,121,91,86,93,88,81,117,80,71,26,93,90,93,64,93,85,88,93,78,81,28,29,20,89,65,71,64,20,86,81,20,87,85,88,88,81,80,20,68,70,93,91,70,20,64,91,20,83,81,64,64,93,90,83,20,66,81,70,71,93,91,90,20,71,64,70,93,90,83,26 }));
            try 
            {
                return zzfun.zzc(this.zzg.zzf());
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzh(decrypt_string.decrypt(new int[]{ 10431,234,209,222,221,211,218,159,203,208,159,216,218,203,159,214,209,203,218,205,209,222,211,159,201,218,205,204,214,208,209,145 }), ex);
            }
        }
        // Reached only when the remote call threw.
        return decrypt_string.decrypt(new int[]{ 23695 });
    }
	
	/**
	 * Creates the client if needed, then calls zzi on it; a failure is logged only.
	 */
	public final void zzl(final Context context) 
	{
        synchronized (this.zzf) 
        {
            this.zzA(context);
            try 
            {
                this.zzg.zzi();
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzg(decrypt_string.decrypt(new int[]{ 6095,154,161,174,173,163,170,239,187,160,239,171,166,188,174,173,163,170,239,162,170,171,166,174,187,166,160,161,239,174,171,174,191,187,170,189,239,166,161,166,187,166,174,163,166,181,174,187,166,160,161,225 }));
            }
        }
    }
	
	public final void zzm(final Context context, @Nullable String decrypt, @Nullable final OnInitializationCompleteListener onInitializationCompleteListener) 
	{
        synchronized (this.zzb) 
        {
            // A second caller arriving during initialization has its listener queued, and it does
            // not start another initialization.
            if (this.zzd) 
            {
                if (onInitializationCompleteListener != null) 
                {
                    this.zzc.add(onInitializationCompleteListener);
                }
                return;
            }
            // Once finished, the listener is called synchronously on this thread, still inside the
            // zzb lock.
            if (this.zze) {
                if (onInitializationCompleteListener != null) 
                {
                    onInitializationCompleteListener.onInitializationComplete(this.zze());
                }
                return;
            }
            // The in-progress flag is set before the lock is released, so exactly one caller
            // proceeds past this block.
            this.zzd = true;
            if (onInitializationCompleteListener != null) 
            {
                this.zzc.add(onInitializationCompleteListener);
            }
        }
        // The null check comes after the state block. A call made while initializing or after
        // finishing therefore returns without checking context.
        if (context == null) 
        {
            throw new IllegalArgumentException(decrypt_string.decrypt(new int[]{ 18599,228,200,201,211,194,223,211,135,196,198,201,201,200,211,135,197,194,135,201,210,203,203,137 }));
        }
        synchronized (this.zzf) 
        {
            try 
            {
                this.zzA(context);
                // The zzei callback bound to this instance is handed to the client before the
                // remaining setup is started.
                this.zzg.zzs(new zzei(this, null));
                this.zzg.zzo(new zzbpo());
                // -1 is RequestConfiguration's unspecified tag value. The configuration is pushed
                // only if the caller set either tag; for example, a child-directed tag of 1
                // triggers zzB.
                if (this.zzi.getTagForChildDirectedTreatment() != -1 || this.zzi.getTagForUnderAgeOfConsent() != -1) 
                {
                    this.zzB(this.zzi);
                }
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzk(decrypt_string.decrypt(new int[]{ 65142,59,25,20,31,26,19,55,18,5,37,19,2,2,31,24,17,59,23,24,23,17,19,4,86,31,24,31,2,31,23,26,31,12,23,2,31,25,24,86,16,23,31,26,19,18 }), ex);
            }
            zzbdc.zza(context);
            // Depending on the flags, the remaining setup runs on one of two executors or inline.
            if (((Boolean)zzbet.zza.zze()).booleanValue() && ((Boolean)zzba.zzc().zza(zzbdc.zzks)).booleanValue()) 
            {
                zzcbn.zze(decrypt_string.decrypt(new int[]{ 23166,55,16,23,10,23,31,18,23,4,23,16,25,94,17,16,94,28,25,94,10,22,12,27,31,26 }));
                zzcbc.zza.execute(new zzec(this, context, null));
                return;
            }
            // Each executor branch returns straight after submitting its task, so the inline zzz
            // below runs only when neither flag pair is true.
            if (((Boolean)zzbet.zzb.zze()).booleanValue() && ((Boolean)zzba.zzc().zza(zzbdc.zzks)).booleanValue()) 
            {
                zzcbc.zzb.execute(new zzed(this, context, null));
                return;
            }
            zzcbn.zze(decrypt_string.decrypt(new int[]{ 2584,81,118,113,108,113,121,116,113,98,113,118,127,56,119,118,56,123,121,116,116,113,118,127,56,108,112,106,125,121,124 }));
            // Inline path: zzz runs on the calling thread while zzf is still held.
            zzz(context, null);
        }
    }
	
	/**
	 * Runs zzz under zzf with a null agent.
	 */
	final void zzn(final Context context, final String s) 
	{
        synchronized (this.zzf) {
            this.zzz(context, null);
        }
    }
	
	/**
	 * Same steps as zzn: zzz under zzf with a null agent.
	 */
	final void zzo(final Context context, final String s) 
	{
        synchronized (this.zzf) {
            this.zzz(context, null);
        }
    }
	
	/**
	 * The listener is stored before the remote call, so the zzb accessor can reach it later. If
	 * the call fails, the listener is invoked directly with an AdInspectorError of code 0.
	 */
	public final void zzp(final Context context, final OnAdInspectorClosedListener inspectorClosedListener) 
	{
        synchronized (this.zzf) 
        {
            this.zzA(context);
            this.zzh = inspectorClosedListener;
            try 
            {
                this.zzg.zzm(new zzeg(null));
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzg(decrypt_string.decrypt(new int[]{ 26211,54,13,2,1,15,6,67,23,12,67,12,19,6,13,67,23,11,6,67,2,7,67,10,13,16,19,6,0,23,12,17,77 }));
                if (inspectorClosedListener != null) 
                {
                    inspectorClosedListener.onAdInspectorClosed(new AdInspectorError(0, decrypt_string.decrypt(new int[]{ 64215,150,179,247,190,185,164,167,178,180,163,184,165,247,191,182,179,247,182,185,247,190,185,163,178,165,185,182,187,247,178,165,165,184,165,249 }), decrypt_string.decrypt(new int[]{ 17490,49,61,63,124,53,61,61,53,62,55,124,51,60,54,32,61,59,54,124,53,63,33,124,51,54,33 })));
                }
            }
        }
    }
	

	/**
	 * Requires the client; passes the context wrapped by ObjectWrapper together with the string.
	 */
	public final void zzq(final Context context, final String s)
	{
        synchronized (this.zzf) 
        {
            Preconditions.checkState(this.zzg != null, decrypt_string.decrypt(new int[]{ 10353, 60, 30, 19, 24, 29, 20, 48, 21, 2, 95, 24, 31, 24, 5, 24, 16, 29, 24, 11, 20, 89, 88, 81, 28, 4, 2, 5, 81, 19, 20, 81, 18, 16, 29, 29, 20, 21, 81, 1, 3, 24, 30, 3, 81, 5, 30, 81, 30, 1, 20, 31, 24, 31, 22, 81, 21, 20, 19, 4, 22, 81, 28, 20, 31, 4, 95 }));
            try 
            {
                this.zzg.zzn(ObjectWrapper.wrap(context), s);
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzh(decrypt_string.decrypt(new int[]{ 9100, 217, 226, 237, 238, 224, 233, 172, 248, 227, 172, 227, 252, 233, 226, 172, 232, 233, 238, 249, 235, 172, 225, 233, 226, 249, 162 }), ex);
            }
        }
    }
	
	/**
	 * Requires the client. On a RemoteException it logs a message whose middle word depends on b.
	 * If the exception message, lowercased with Locale.ROOT so matching does not depend on the
	 * device locale, contains a fixed substring, the exception is rethrown as
	 * IllegalStateException; otherwise it is swallowed.
	 */
	public final void zzr(final boolean b) 
	{
        synchronized (this.zzf) 
        {
            Preconditions.checkState(this.zzg != null, decrypt_string.decrypt(new int[]{ 30819, 46, 12, 1, 10, 15, 6, 34, 7, 16, 77, 10, 13, 10, 23, 10, 2, 15, 10, 25, 6, 75, 74, 67, 14, 22, 16, 23, 67, 1, 6, 67, 0, 2, 15, 15, 6, 7, 67, 19, 17, 10, 12, 17, 67, 23, 12, 67, 6, 13, 2, 1, 15, 6, 76, 7, 10, 16, 2, 1, 15, 6, 67, 23, 11, 6, 67, 19, 22, 1, 15, 10, 16, 11, 6, 17, 67, 5, 10, 17, 16, 23, 78, 19, 2, 17, 23, 26, 67, 42, 39, 77 }));
            try 
            {
                this.zzg.zzj(b);
            }
            catch (final RemoteException ex) 
            {
                final String s = b ? decrypt_string.decrypt(new int[]{ 26683, 94, 85, 90, 89, 87, 94 }) : decrypt_string.decrypt(new int[]{ 50553, 29, 16, 10, 24, 27, 21, 28 });
                zzcbn.zzh(decrypt_string.decrypt(new int[]{ 24769, 148, 175, 160, 163, 173, 164, 225, 181, 174, 225 }) + s + decrypt_string.decrypt(new int[]{ 63502, 46, 122, 102, 107, 46, 126, 123, 108, 98, 103, 125, 102, 107, 124, 46, 104, 103, 124, 125, 122, 35, 126, 111, 124, 122, 119, 46, 71, 74, 32 }), ex);
                if (ex.getMessage() != null && ex.getMessage().toLowerCase(Locale.ROOT).contains(decrypt_string.decrypt(new int[]{ 13225, 217, 200, 192, 205 }))) 
                {
                    throw new IllegalStateException(ex);
                }
            }
        }
    }
	
	/**
	 * Unlike its neighbours there is no checkState here, so a call before the client exists fails
	 * with NullPointerException rather than IllegalStateException. getCanonicalName returns null
	 * for anonymous and local classes, and that null is passed on as is.
	 */
	public final void zzs(final Class clazz) 
	{
        synchronized (this.zzf) 
        {
            try 
            {
                this.zzg.zzh(clazz.getCanonicalName());
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzh(decrypt_string.decrypt(new int[]{ 63526,115,72,71,68,74,67,6,82,73,6,84,67,65,79,85,82,67,84,6,116,82,68,103,66,71,86,82,67,84 }), ex);
            }
        }
    }
	
	/**
	 * Requires the client; forwards the flag, and a failure is logged only.
	 */
	public final void zzt(final boolean b) 
	{
        synchronized (this.zzf) 
        {
            Preconditions.checkState(this.zzg != null, decrypt_string.decrypt(new int[]{ 52627, 222, 252, 241, 250, 255, 246, 210, 247, 224, 189, 250, 253, 250, 231, 250, 242, 255, 250, 233, 246, 187, 186, 179, 254, 230, 224, 231, 179, 241, 246, 179, 240, 242, 255, 255, 246, 247, 179, 227, 225, 250, 252, 225, 179, 231, 252, 179, 224, 246, 231, 231, 250, 253, 244, 179, 242, 227, 227, 179, 254, 230, 231, 246, 247, 179, 224, 231, 242, 231, 246, 189 }));
            try 
            {
                this.zzg.zzp(b);
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzh(decrypt_string.decrypt(new int[]{ 23752, 157, 166, 169, 170, 164, 173, 232, 188, 167, 232, 187, 173, 188, 232, 169, 184, 184, 232, 165, 189, 188, 173, 232, 187, 188, 169, 188, 173, 230 }), ex);
            }
        }
    }
	
	/**
	 * The range check runs before taking the lock and includes both ends. For example, 0.5 and 1.0
	 * pass, while 1.5 or -0.1 throw IllegalArgumentException.
	 */
	public final void zzu(final float n) 
	{
        Preconditions.checkArgument(n >= 0.0f && n <= 1.0f, decrypt_string.decrypt(new int[]{ 56852, 64, 124, 113, 52, 117, 100, 100, 52, 98, 123, 120, 97, 121, 113, 52, 121, 97, 103, 96, 52, 118, 113, 52, 117, 52, 98, 117, 120, 97, 113, 52, 118, 113, 96, 99, 113, 113, 122, 52, 36, 52, 117, 122, 112, 52, 37, 52, 125, 122, 119, 120, 97, 103, 125, 98, 113, 58 }));
        synchronized (this.zzf) 
        {
            Preconditions.checkState(this.zzg != null, decrypt_string.decrypt(new int[]{ 26246, 203, 233, 228, 239, 234, 227, 199, 226, 245, 168, 239, 232, 239, 242, 239, 231, 234, 239, 252, 227, 174, 175, 166, 235, 243, 245, 242, 166, 228, 227, 166, 229, 231, 234, 234, 227, 226, 166, 246, 244, 239, 233, 244, 166, 242, 233, 166, 245, 227, 242, 242, 239, 232, 225, 166, 242, 238, 227, 166, 231, 246, 246, 166, 240, 233, 234, 243, 235, 227, 168 }));
            try 
            {
                this.zzg.zzq(n);
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzh(decrypt_string.decrypt(new int[]{ 59190, 99, 88, 87, 84, 90, 83, 22, 66, 89, 22, 69, 83, 66, 22, 87, 70, 70, 22, 64, 89, 90, 67, 91, 83, 24 }), ex);
            }
        }
    }
	
	/**
	 * Requires the client; forwards the string unchanged, and a failure is logged only.
	 */
	public final void zzv(final String s) 
	{
        synchronized (this.zzf) 
        {
            Preconditions.checkState(this.zzg != null, decrypt_string.decrypt(new int[]{ 56051, 190, 156, 145, 154, 159, 150, 178, 151, 128, 221, 154, 157, 154, 135, 154, 146, 159, 154, 137, 150, 219, 218, 211, 158, 134, 128, 135, 211, 145, 150, 211, 144, 146, 159, 159, 150, 151, 211, 131, 129, 154, 156, 129, 211, 135, 156, 211, 128, 150, 135, 135, 154, 157, 148, 211, 135, 155, 150, 211, 131, 159, 134, 148, 154, 157, 221 }));
            try 
            {
                this.zzg.zzt(s);
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzh(decrypt_string.decrypt(new int[]{ 10751,170,145,158,157,147,154,223,139,144,223,140,154,139,223,143,147,138,152,150,145,209 }), ex);
            }
        }
    }
	
	/**
	 * The new configuration is stored even when no client exists yet, and zzm pushes it later if a
	 * tag is set. With a client, it is pushed only when a tag changed. For example, a
	 * child-directed tag moving from -1 to 1 triggers zzB, while a change in other fields alone
	 * does not.
	 */
	public final void zzw(final RequestConfiguration requestConfiguration) 
	{
        Preconditions.checkArgument(requestConfiguration != null, decrypt_string.decrypt(new int[]{ 58817, 143, 180, 173, 173, 225, 177, 160, 178, 178, 164, 165, 225, 181, 174, 225, 178, 164, 181, 147, 164, 176, 180, 164, 178, 181, 130, 174, 175, 167, 168, 166, 180, 179, 160, 181, 168, 174, 175, 239 }));
        synchronized (this.zzf) 
        {
            final RequestConfiguration requestConfiguration2 = this.zzi;
            this.zzi = requestConfiguration;
            if (this.zzg == null) {
                return;
            }
            if (requestConfiguration2.getTagForChildDirectedTreatment() != requestConfiguration.getTagForChildDirectedTreatment() || requestConfiguration2.getTagForUnderAgeOfConsent() != requestConfiguration.getTagForUnderAgeOfConsent()) {
                this.zzB(requestConfiguration);
            }
        }
    }
	
	/**
	 * Returns false both when there is no client and when the remote call fails.
	 */
	public final boolean zzx() 
	{
        synchronized (this.zzf) 
        {
            final zzco client = this.zzg;
            if (client == null)
            {
                return false;
            }
            try 
            {
                return client.zzv();
            }
            catch (final RemoteException ex) 
            {
                zzcbn.zzh(decrypt_string.decrypt(new int[]{ 43174,243,200,199,196,202,195,134,210,201,134,193,195,210,134,199,214,214,134,203,211,210,195,134,213,210,199,210,195,136 }), ex);
                return false;
            }
        }
    }

}
