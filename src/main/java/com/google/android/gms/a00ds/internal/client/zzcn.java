/*
 * Unpacks incoming binder transactions by code and routes each to the matching zzco method, which
 * a concrete subclass supplies. Codes 1–6, 10–12 and 14–18 read their arguments in a fixed order,
 * pass the data parcel to zzavi.zzc, call the method, and then share one empty success reply.
 * Codes 7, 8, 9 and 13 call a getter and write its value after writeNoException, then return
 * early. Any other code returns false and writes nothing to reply.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzbmh;
import com.google.android.gms.internal.ads.zzbpq;
import com.google.android.gms.internal.ads.zzbpr;

import java.util.List;

public abstract class zzcn extends zzavh implements zzco {
    public zzcn() {
        super(decrypt_string.decrypt(new int[]{5883, 152, 148, 150, 213, 156, 148, 148, 156, 151, 158, 213, 154, 149, 159, 137, 148, 146, 159, 213, 156, 150, 136, 213, 154, 203, 203, 159, 136, 213, 146, 149, 143, 158, 137, 149, 154, 151, 213, 152, 151, 146, 158, 149, 143, 213, 178, 182, 148, 153, 146, 151, 158, 186, 159, 136, 168, 158, 143, 143, 146, 149, 156, 182, 154, 149, 154, 156, 158, 137}));
    }

    /**
     * Returns true for every handled code, after writeNoException has gone into reply; the flags
     * argument is never read.
     */
    @Override
    protected final boolean zzbK(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                zzk();
                break;
            case 2: {
                // Each case reads its arguments in the exact order the sender wrote them, and
                // always before zzavi.zzc is called on the parcel.
                float readFloat = parcel.readFloat();
                zzavi.zzc(parcel);
                zzq(readFloat);
                break;
            }
            case 3: {
                String readString = parcel.readString();
                zzavi.zzc(parcel);
                zzr(readString);
                break;
            }
            case 4: {
                boolean readBoolean = zzavi.zzg(parcel);
                zzavi.zzc(parcel);
                zzp(readBoolean);
                break;
            }
            case 5: {
                // Cases 5 and 6 carry the same two values in opposite order: case 5 reads the
                // binder and then the string, case 6 the string and then the binder, so the sender
                // must match each layout.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String readString = parcel.readString();
                zzavi.zzc(parcel);
                zzn(wrapper, readString);
                break;
            }
            case 6: {
                String readString = parcel.readString();
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzavi.zzc(parcel);
                zzl(readString, wrapper);
                break;
            }
            case 7: {
                float value = zze();
                // In the getter cases the no-exception marker is written first and the value after
                // it, so the reply holds status then payload.
                reply.writeNoException();
                reply.writeFloat(value);
                return true;
            }
            case 8: {
                boolean flag = zzv();
                reply.writeNoException();
                // The boolean goes out as an int, so true is written as 1 and false as 0.
                int unused = zzavi.zza;
                reply.writeInt(flag ? 1 : 0);
                return true;
            }
            case 9: {
                String value = zzf();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 10: {
                String readString = parcel.readString();
                zzavi.zzc(parcel);
                zzh(readString);
                break;
            }
            case 11: {
                zzbpr remote = zzbpq.zzf(parcel.readStrongBinder());
                zzavi.zzc(parcel);
                zzo(remote);
                break;
            }
            case 12: {
                zzbmh remote = zzbmg.zzc(parcel.readStrongBinder());
                zzavi.zzc(parcel);
                zzs(remote);
                break;
            }
            case 13: {
                List list = zzg();
                reply.writeNoException();
                // writeTypedList writes the list size followed by each element through its
                // Parcelable writer, and writes -1 for a null list, so elements returned by zzg
                // must be Parcelable.
                reply.writeTypedList(list);
                return true;
            }
            case 14: {
                // The zzff argument is rebuilt from the parcel through its CREATOR factory.
                zzff value = (zzff) zzavi.zza(parcel, zzff.CREATOR);
                zzavi.zzc(parcel);
                zzu(value);
                break;
            }
            case 15:
                zzi();
                break;
            case 16: {
                IBinder readStrongBinder = parcel.readStrongBinder();
                zzda callback;
                // A null binder becomes a null callback, which zzm must accept.
                if (readStrongBinder == null) {
                    callback = null;
                } else {
                    // queryLocalInterface returns non-null only for a binder implemented in this
                    // process.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{6663, 100, 104, 106, 41, 96, 104, 104, 96, 107, 98, 41, 102, 105, 99, 117, 104, 110, 99, 41, 96, 106, 116, 41, 102, 55, 55, 99, 116, 41, 110, 105, 115, 98, 117, 105, 102, 107, 41, 100, 107, 110, 98, 105, 115, 41, 78, 72, 105, 70, 99, 78, 105, 116, 119, 98, 100, 115, 104, 117, 68, 107, 104, 116, 98, 99, 75, 110, 116, 115, 98, 105, 98, 117}));
                    // A local zzda is used directly with no parcel round trip; any other binder is
                    // wrapped in a zzcy proxy.
                    callback = queryLocalInterface instanceof zzda ? (zzda) queryLocalInterface : new zzcy(readStrongBinder);
                }
                zzavi.zzc(parcel);
                zzm(callback);
                break;
            }
            case 17: {
                // Cases 4 and 17 both read one boolean through zzavi.zzg but go to different
                // methods, zzp and zzj.
                boolean readBoolean = zzavi.zzg(parcel);
                zzavi.zzc(parcel);
                zzj(readBoolean);
                break;
            }
            case 18: {
                String readString = parcel.readString();
                zzavi.zzc(parcel);
                zzt(readString);
                break;
            }
            default:
                return false;
        }
        // Shared exit for every case that breaks out of the switch: a success marker with no
        // payload.
        reply.writeNoException();
        return true;
    }
}
