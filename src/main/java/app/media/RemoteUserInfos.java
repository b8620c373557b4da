/*
 * Static factory building a MediaSessionManager.RemoteUserInfo from package name, pid and uid.
 */
package app.media;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfos {
    public static MediaSessionManager.RemoteUserInfo create(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
