package app.media.session;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * binderDied is empty, so the death of the remote session causes no action here.
 */
public abstract class MediaControllerCallback implements IBinder.DeathRecipient {
    public MediaSessionCallback stub;

    public MediaControllerCallback() {
        // The holder keeps the callback only weakly and does not keep it alive. The dispatcher is
        // built but not stored, and stub is not assigned by this constructor.
        CallbackHolder holder = new CallbackHolder(this);
        new CallbackDispatcher<>(holder);
    }

    @Override
    public void binderDied() {
    }

    /**
     * Holds the target weakly, so this stub does not keep the callback reachable. In every handler
     * get() can return null once the callback has been collected.
     */
    public static class CallbackStub extends MediaSessionCallback.Proxy {
        public final WeakReference<MediaControllerCallback> target;

        public CallbackStub(MediaControllerCallback target) {
            this.target = new WeakReference<>(target);
        }

        @Override
        public void onSessionDestroyed() throws RemoteException {
            MediaControllerCallback target = this.target.get();
        }

        @Override
        public void onExtrasChanged(Bundle extras) throws RemoteException {
            MediaControllerCallback target = this.target.get();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException {
            MediaControllerCallback target = this.target.get();
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) throws RemoteException {
            MediaControllerCallback target = this.target.get();
        }

        @Override
        public void onQueueTitleChanged(CharSequence title) throws RemoteException {
            MediaControllerCallback target = this.target.get();
        }

        @Override
        public void onVolumeInfoChanged(ParcelableVolumeInfo info)
                throws RemoteException {
            MediaControllerCallback target = this.target.get();
        }
    }

    /**
     * Weak reference only, so holding this object does not keep the callback alive.
     */
    public static class CallbackHolder implements CallbackTarget {
        public final WeakReference<MediaControllerCallback> target;

        public CallbackHolder(MediaControllerCallback target) {
            this.target = new WeakReference<>(target);
        }
    }
}
