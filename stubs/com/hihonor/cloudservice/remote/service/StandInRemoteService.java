package com.hihonor.cloudservice.remote.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.hihonor.cloudservice.remote.service.api.RemoteService;

/**
 * Stand-in for the companion app's info service (another app, not part of this program): its
 * binder answers getInfo with the version of the package it runs in and the type asked.
 */
public class StandInRemoteService extends Service {
    private final RemoteService.RemoteServiceStub binder = new RemoteService.RemoteServiceStub() {
        @Override
        public String getInfo(int type) {
            try {
                return getPackageName() + ":" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName + ":" + type;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
