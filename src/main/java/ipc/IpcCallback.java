/*
 * Callback binder interface sent with invoke; declares nothing beyond IInterface.
 */
package ipc;

import android.os.IInterface;

public interface IpcCallback extends IInterface {

}
