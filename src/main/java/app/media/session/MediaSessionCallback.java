package app.media.session;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.util.List;

/**
 * What a media session reports to a registered controller callback.
 */
public interface MediaSessionCallback extends IInterface {

    void onSessionDestroyed() throws RemoteException;

    void onExtrasChanged(Bundle extras) throws RemoteException;

    void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException;

    void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) throws RemoteException;

    void onQueueTitleChanged(CharSequence title) throws RemoteException;

    void onVolumeInfoChanged(ParcelableVolumeInfo info) throws RemoteException;

    /**
     * The callback as a Binder, so that it can be written into a Parcel.
     */
    abstract class Proxy extends Binder implements MediaSessionCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
