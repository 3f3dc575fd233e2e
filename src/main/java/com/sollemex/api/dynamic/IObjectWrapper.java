package com.sollemex.api.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * An object handed across a binder call, such as a bitmap descriptor.
 */
public interface IObjectWrapper extends IInterface {

    abstract class Stub extends Binder implements IObjectWrapper {
        private static final String DESCRIPTOR = "com.sollemex.api.dynamic.IObjectWrapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Null for a null binder; the object itself when it lives in this process, else a proxy.
         */
        public static IObjectWrapper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements IObjectWrapper {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
