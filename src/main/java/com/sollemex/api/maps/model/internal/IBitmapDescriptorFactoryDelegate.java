/*
 * Defines a Binder-based remote interface that produces bitmap descriptor handles, each returned
 * as an IObjectWrapper, from a resource id, an asset name, a file name, a Bitmap, a path, or
 * default marker settings. Callers get an implementation through asInterface. It returns the local
 * object when the binder lives in the same process and otherwise wraps the binder in the client
 * proxy. The proxy writes an interface token and the arguments into a Parcel and sends a numbered
 * transaction. The service side's onTransact checks the token, reads the arguments in the same
 * order, calls the matching abstract method and writes the result's binder into the reply, so both
 * sides must agree on numbers, descriptor string and argument layout.
 */
package com.sollemex.api.maps.model.internal;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.sollemex.api.dynamic.IObjectWrapper;

/**
 * Used to create bitmap descriptors for use as icons.
 */
public interface IBitmapDescriptorFactoryDelegate extends IInterface {
    /**
     * Each factory method returns an opaque wrapper around the created descriptor; across
     * processes it travels as a strong binder, so the caller holds a binder-backed handle.
     */
    public abstract IObjectWrapper fromResource(int resourceId) throws RemoteException;

    public abstract IObjectWrapper fromAssets(String assetName) throws RemoteException;

    public abstract IObjectWrapper fromFile(String fileName) throws RemoteException;

    public abstract IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;

    public abstract IObjectWrapper fromPath(String absolutePath) throws RemoteException;

    public abstract IObjectWrapper defaultMarker() throws RemoteException;

    /**
     * The float is written and read as a raw float with no range check in this code, so any value,
     * NaN included, reaches the implementation unchanged.
     */
    public abstract IObjectWrapper defaultMarkerWithNumber(float hue) throws RemoteException;

    /**
     * Service-side base: a concrete subclass implements the seven factory methods and is handed
     * out as a Binder, and onTransact turns incoming parcels into calls on those methods.
     */
    static abstract class IBitmapDescriptorFactoryService extends Binder
            implements IBitmapDescriptorFactoryDelegate {

        public static IBitmapDescriptorFactoryDelegate asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy, so callers must check the result.
            if (obj == null) return null;
            // queryLocalInterface finds an object only when the binder was created in this process
            // with the matching descriptor; calls then go straight to it without parceling.
            IInterface localInterface = obj.queryLocalInterface(
                    "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            if ((localInterface != null)
                    && ((localInterface instanceof IBitmapDescriptorFactoryDelegate))) {
                return ((IBitmapDescriptorFactoryDelegate) localInterface);
            }

            // Otherwise every call is marshalled through the client proxy over the remote binder.
            return new IBitmapDescriptorFactoryClient(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Transaction numbers are not in method order: 4 and 5 are the default markers, 6 is
            // fromBitmap and 7 is fromPath, and each must match the number the client passes to
            // transact.
            switch (code) {
                default: {
                    // Unknown codes go to Binder, which handles its own system transactions and
                    // returns false for codes it does not recognize.
                    return super.onTransact(code, data, reply, flags);
                }
                // Answers a descriptor query so a remote caller can learn which interface this
                // binder implements.
                case IBinder.INTERFACE_TRANSACTION: {
                    (reply).writeString("com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    return true;
                }
                case 1: {
                    // enforceInterface reads the token the client wrote first and throws
                    // SecurityException on a mismatch, leaving the parcel positioned at the first
                    // argument.
                    data.enforceInterface(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    // The reply layout is the no-exception header followed by the descriptor's
                    // binder, which is what the client reads with readException and then
                    // readStrongBinder.
                    reply.writeNoException();
                    IObjectWrapper wrapper = fromResource(data.readInt());
                    (reply).writeStrongBinder(wrapper.asBinder());
                    return true;
                }
                case 2: {
                    data.enforceInterface(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    reply.writeNoException();
                    IObjectWrapper wrapper = fromAssets(data.readString());
                    (reply).writeStrongBinder(wrapper.asBinder());
                    return true;
                }
                case 3: {
                    data.enforceInterface(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    reply.writeNoException();
                    IObjectWrapper wrapper = fromFile(data.readString());
                    (reply).writeStrongBinder(wrapper.asBinder());
                    return true;
                }
                case 6: {
                    data.enforceInterface(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    reply.writeNoException();
                    // Only a present bitmap gets a descriptor written back
                    if (data.readInt() != 0) {
                        // Bitmap.CREATOR reads what the client's writeToParcel wrote after a flag
                        // of 1; a flag of 0 means nothing follows and the reply holds only the
                        // header, which the client expects because it skips reading a binder for a
                        // null bitmap.
                        Bitmap bitmap = Bitmap.CREATOR.createFromParcel(data);
                        IObjectWrapper wrapper = fromBitmap(bitmap);
                        (reply).writeStrongBinder(wrapper.asBinder());
                    }
                    return true;
                }
                case 7: {
                    data.enforceInterface(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    reply.writeNoException();
                    IObjectWrapper wrapper = fromPath(data.readString());
                    (reply).writeStrongBinder(wrapper.asBinder());
                    return true;
                }
                case 4: {
                    data.enforceInterface(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    reply.writeNoException();
                    IObjectWrapper wrapper = defaultMarker();
                    (reply).writeStrongBinder(wrapper.asBinder());
                    return true;
                }
                case 5: {
                    data.enforceInterface(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    reply.writeNoException();
                    // The hue is read with readFloat to match the client's writeFloat; reading any
                    // other type would misalign the parcel.
                    IObjectWrapper wrapper = defaultMarkerWithNumber(data.readFloat());
                    (reply).writeStrongBinder(wrapper.asBinder());
                    return true;
                }
            }
        }

        /**
         * Proxy used when the service lives in another process; each method blocks on a
         * synchronous transact and returns the wrapper built from the reply's binder.
         */
        static class IBitmapDescriptorFactoryClient implements IBitmapDescriptorFactoryDelegate {

            /**
             * The remote binder every transaction is sent to, fixed at construction and non-null
             * when the proxy is built through asInterface.
             */
            private final IBinder binder;

            IBitmapDescriptorFactoryClient(IBinder b) {
                binder = b;
            }

            /**
             * Returns the remote binder this client talks to.
             *
             * @return the remote binder.
             */
            @Override
            public IBinder asBinder() {
                return binder;
            }

            public IObjectWrapper fromResource(int resourceId) throws RemoteException {
                IObjectWrapper wrapper = null;
                // Parcels come from a shared pool, so both are recycled in the finally block even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first because the service's enforceInterface reads it
                    // before any argument.
                    data.writeInterfaceToken(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    data.writeInt(resourceId);
                    // Flags of 0 make this a two-way call that waits for the reply; a dead remote
                    // process surfaces here as a RemoteException.
                    binder.transact(1, data, reply, 0);
                    // readException rethrows any exception the service recorded in the reply
                    // header, so the binder is read only after a successful call.
                    reply.readException();
                    // Converts the returned binder back into an IObjectWrapper through the wrapper
                    // type's own Stub.
                    wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return wrapper;
            }

            public IObjectWrapper fromAssets(String assetName) throws RemoteException {
                IObjectWrapper iObjectWrapper = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    data.writeString(assetName);
                    // Code 2 must match the fromAssets case in onTransact, where the asset name is
                    // read back with readString.
                    binder.transact(2, data, reply, 0);
                    reply.readException();
                    iObjectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return iObjectWrapper;
            }

            public IObjectWrapper fromFile(String fileName) throws RemoteException {
                IObjectWrapper iObjectWrapper = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    data.writeString(fileName);
                    // Code 3 routes to fromFile on the service; the file name is the single string
                    // argument after the token.
                    binder.transact(3, data, reply, 0);
                    reply.readException();
                    iObjectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return iObjectWrapper;
            }

            public IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
                IObjectWrapper lObjectWrapper = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    // The 1 or 0 flag lets the service tell a missing bitmap from a present one,
                    // since a null Bitmap cannot be written through writeToParcel.
                    if (bitmap != null) {
                        data.writeInt(1);
                        bitmap.writeToParcel(data, 1);
                    } else {
                        data.writeInt(0);
                    }
                    binder.transact(6, data, reply, 0);
                    reply.readException();
                    // For a null bitmap the service writes no binder, so none is read here and the
                    // method returns null.
                    if (bitmap != null) {
                        IBinder lBinder = reply.readStrongBinder();
                        lObjectWrapper = IObjectWrapper.Stub.asInterface(lBinder);
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return lObjectWrapper;
            }

            public IObjectWrapper fromPath(String absolutePath) throws RemoteException {
                IObjectWrapper iObjectWrapper = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    data.writeString(absolutePath);
                    // Code 7, not 4, carries fromPath; 4 belongs to defaultMarker.
                    binder.transact(7, data, reply, 0);
                    reply.readException();
                    iObjectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return iObjectWrapper;
            }

            public IObjectWrapper defaultMarker() throws RemoteException {
                IObjectWrapper wrapper = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    // No arguments follow the token; the reply's binder is the default marker
                    // descriptor.
                    binder.transact(4, data, reply, 0);
                    reply.readException();
                    wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return wrapper;
            }

            public IObjectWrapper defaultMarkerWithNumber(float hue) throws RemoteException {
                IObjectWrapper wrapper = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(
                            "com.sollemex.api.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                    data.writeFloat(hue);
                    // Code 5 pairs with defaultMarkerWithNumber on the service, and the float is
                    // the only argument after the token.
                    binder.transact(5, data, reply, 0);
                    reply.readException();
                    wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return wrapper;
            }
        }
    }
}
