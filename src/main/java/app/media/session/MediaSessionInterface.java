package app.media.session;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MediaSessionInterface extends IInterface {

    void registerCallback(MediaSessionCallback cb) throws RemoteException;

    abstract class Stub extends Binder implements MediaSessionInterface {

        public Stub() {
        }

        /**
         * Returns null for a null binder. A local binder that already implements this interface is
         * returned as is; any other binder is wrapped in a Proxy.
         */
        public static MediaSessionInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("android.support.v4.media.session.IMediaSession");
                return (iin != null && iin instanceof MediaSessionInterface
                        ? (MediaSessionInterface) iin : new Proxy(obj));
            }
        }

        public static class Proxy implements MediaSessionInterface {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(MediaSessionCallback cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token is the same descriptor queryLocalInterface looks up, so both sides
                    // agree on the interface.
                    data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // cb must be null or a MediaSessionCallback.Proxy; any other implementation
                    // fails this cast.
                    data.writeStrongBinder((cb != null ? (MediaSessionCallback.Proxy) cb : null));
                    // transaction code of registerCallback on the remote session
                    remote.transact(3, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}
