/*
 * A client-side binder interface for a custom tabs service with three calls: warmup, newSession
 * and mayLaunchUrl. Proxy wraps a remote IBinder and turns each call into a Parcel that starts
 * with the service's interface token. It sends that Parcel with transact under a fixed code, then
 * reads back an exception marker followed by an int that becomes the boolean result. Both Parcels
 * are taken from the pool and recycled in finally, so they go back even when the remote call
 * throws.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

public interface ICustomTabsService extends IInterface {
    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException;

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    public static abstract class Stub extends Binder implements ICustomTabsService {
        public static final int n;

        static {
            n = 0;
        }

        /**
         * Holds no state besides the remote binder, and every method is a synchronous round trip.
         */
        public static class Proxy implements ICustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public boolean warmup(long flags) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token lets the receiving side check that the call targets this
                    // interface, so it must match the descriptor the service expects.
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Transaction code 2 is warmup, 3 is newSession and 4 is mayLaunchUrl; flag 0
                    // makes the call block until the reply arrives.
                    this.remote.transact(2, _data, _reply, 0);
                    // readException rethrows any exception the service wrote into the reply,
                    // before the result int is read.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException {
                // Starts true and turns false only on a 0 reply, which is the same mapping as the
                // other methods, where any non-zero int means true.
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Each nullable Parcelable is preceded by 1 if present or 0 if null, so the
                    // reader knows whether an object follows.
                    if (url != null) {
                        _data.writeInt(1);
                        url.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (extras != null) {
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // writeTypedList writes -1 for a null list; otherwise it writes the count
                    // followed by each Bundle.
                    _data.writeTypedList(otherLikelyBundles);
                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder rather than failing on asBinder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
