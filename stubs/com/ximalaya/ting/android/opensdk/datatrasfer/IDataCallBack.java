// Stand-in for the Ximalaya open SDK's IDataCallBack (com.ximalaya.ting.android.opensdk.datatrasfer): the answer
// to a request, on the main thread.
package com.ximalaya.ting.android.opensdk.datatrasfer;

public interface IDataCallBack<T> {

    void onSuccess(T object);

    void onError(int code, String message);
}
