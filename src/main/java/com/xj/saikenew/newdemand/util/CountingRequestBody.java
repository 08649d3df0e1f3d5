/*
 * Wraps another RequestBody and reports upload progress as its bytes are written. The content type
 * and length come from the wrapped body. writeTo puts a counting sink between the real sink and
 * the wrapped body, and the counting sink calls the listener after every chunk with the running
 * total and the total length.
 */
package com.xj.saikenew.newdemand.util;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

//重写RequestBody
public class CountingRequestBody extends RequestBody {

    protected RequestBody delegate;

    private Listener listener;

    private ContingSink contingSink;

    public CountingRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * A length that the wrapped body cannot report because of an IOException becomes -1, which the
     * listener also receives as the total.
     */
    @Override
    public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
        }
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink per writeTo call restarts the count at zero whenever the body is
        // written again.
        contingSink = new ContingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(contingSink);
        delegate.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through the counting sink; without it the final
        // progress call would not happen.
        bufferedSink.flush();
    }
    protected final class ContingSink extends ForwardingSink {

        private long bytesWritten = 0;
        public ContingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // Called on whichever thread writes the body, with the length looked up again on each
            // chunk.
            listener.onRequestProgress(bytesWritten, contentLength());
        }
    }


    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);//回调上传进度
    }


}
