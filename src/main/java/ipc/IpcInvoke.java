/*
 * Declares a Binder interface with one call, invoke, which takes a Bundle and an optional callback
 * and returns a Bundle. asInterface returns the local object when queryLocalInterface finds an
 * IpcInvoke under the descriptor string, and otherwise wraps the binder in Proxy2. Proxy2 marshals
 * each call into a Parcel and sends it as transaction 1.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IpcInvoke extends IInterface {

    Bundle invoke(Bundle bundle, IpcCallback ipcCallback) throws RemoteException;

    abstract class IpcInvokeStub extends Binder implements IpcInvoke {

        private static class Proxy2 implements IpcInvoke {

            private static IpcInvoke sDefaultImpl;

            private IBinder remote;

            Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * 调用
             *
             * @param bundle 请求参数
             * @return 返回结果
             * @throws RemoteException
             */
            @Override
            public Bundle invoke(Bundle bundle, IpcCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bundle result;
                try {
                    _data.writeInterfaceToken("com.vivo.vms.IPCInvoke");
                    // A leading 1 or 0 tells the receiver whether a Bundle follows; the callback
                    // is sent as its binder, or as null.
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // If the transaction is not handled and a default implementation exists, the
                    // call goes to it instead; both parcels are still recycled by the finally
                    // block.
                    if (!remote.transact(1, _data, _reply, 0)) {
                        if (getDefaultImpl() != null) {
                            return getDefaultImpl().invoke(bundle, callback);
                        }
                    }
                    // Rethrows an exception written by the remote side before the result flag is
                    // read.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        result = Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

        /**
         * Returns the static default held by Proxy2, which stays null unless something assigns it.
         */
        public static IpcInvoke getDefaultImpl()
        {
            return Proxy2.sDefaultImpl;
        }

        public static IpcInvoke asInterface(IBinder binder)
        {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.vivo.vms.IPCInvoke");
            if (iInterface != null && iInterface instanceof IpcInvoke) {
                return (IpcInvoke) iInterface;
            }
            return new Proxy2(binder);
        }
    }
}
