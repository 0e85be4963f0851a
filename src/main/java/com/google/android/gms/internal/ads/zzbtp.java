/*
 * Every method may throw RemoteException, because the caller may hold a proxy to another process.
 * zzbto's zzbK maps transaction codes 1 through 15 onto these methods, and only zzH and zzs send
 * data back in the reply.
 */
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbtp extends IInterface {
    boolean zzH() throws RemoteException;

    void zzh(int requestCode, int resultCode, Intent intent) throws RemoteException;

    void zzi() throws RemoteException;

    void zzk(IObjectWrapper wrapper) throws RemoteException;

    void zzl(Bundle bundle) throws RemoteException;

    void zzm() throws RemoteException;

    void zzo() throws RemoteException;

    /**
     * zzbto reads the request code, then the string array, then the int array, so a proxy must
     * write them in that order.
     */
    void zzp(int requestCode, String[] strings, int[] ints) throws RemoteException;

    void zzq() throws RemoteException;

    void zzr() throws RemoteException;

    void zzs(Bundle bundle) throws RemoteException;

    void zzt() throws RemoteException;

    void zzu() throws RemoteException;

    void zzv() throws RemoteException;

    void zzx() throws RemoteException;
}
