// Stand-in for the game engine's permission helper (the engine is not rebuilt): its callbacks for
// a request that the engine waits on; they keep the last answer.
package com.unity3d.player;

public class UnityPermissions {

    public static class ModalWaitForPermissionResponse implements IPermissionRequestCallbacks {
        private volatile String lastAnswer;

        @Override
        public void onPermissionGranted(String permission) {
            lastAnswer = "granted " + permission;
        }

        @Override
        public void onPermissionDenied(String permission) {
            lastAnswer = "denied " + permission;
        }

        @Override
        public void onPermissionDeniedAndDontAskAgain(String permission) {
            lastAnswer = "denied for good " + permission;
        }

        public String getLastAnswer() {
            return lastAnswer;
        }
    }
}
