/*
 * Buffers writes to a FileOutputStream in a byte array borrowed from a Glide ArrayPool, requested
 * at 65536 bytes. Pending bytes sit in buffer[0..count) and go to out when the buffer fills, on
 * flush and on close. Close then returns the array to the pool, so no write may follow it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;


public final class PooledBufferedOutputStream extends OutputStream {
    public byte[] buffer;
    public int count;
    public final ArrayPool arrayPool;
    public final FileOutputStream out;

    public PooledBufferedOutputStream(FileOutputStream fileOutputStream, ArrayPool pool) {
        this.out = fileOutputStream;
        this.arrayPool = pool;
        this.buffer = (byte[]) pool.get(65536, byte[].class);
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            // The finally closes out even when flushing the pending bytes throws.
            flush();
        } finally {
            outputStream.close();
        }
        byte[] bArr = this.buffer;
        // buffer is nulled after put, so a second close does not return it again.
        if (bArr != null) {
            this.arrayPool.put(bArr);

            this.buffer = null;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        OutputStream outputStream = this.out;
        if (this.count > 0) {
            outputStream.write(this.buffer, 0, this.count);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int length) throws IOException {
        OutputStream outputStream;
        int i2 = 0;
        do {
            int i3 = length - i2;
            int i4 = i + i2;
            // An empty buffer is bypassed for large writes: with a 65536-byte buffer, 100000 bytes
            // go straight to out. Otherwise bytes are copied in chunks: after 100 buffered bytes,
            // a 70000-byte write copies 65436, sends the full buffer out and buffers the remaining
            // 4564.
            if (this.count != 0 || i3 < this.buffer.length) {
                int min = Math.min(i3, this.buffer.length - this.count);
                System.arraycopy(bArr, i4, this.buffer, this.count, min);
                this.count += min;
                i2 += min;
                if (this.count == this.buffer.length && this.count > 0) {
                    outputStream = this.out;
                    outputStream.write(this.buffer, 0, this.count);
                    this.count = 0;
                }
            } else {
                outputStream = this.out;
                outputStream.write(bArr, i4, i3);
                return;
            }
        } while (i2 < length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        byte[] bArr = this.buffer;
        int i2 = this.count;
        this.count = i2 + 1;
        // Only the low 8 bits of i are stored.
        bArr[i2] = (byte) i;
        if (this.count == this.buffer.length && this.count > 0) {
            this.out.write(this.buffer, 0, this.count);
            this.count = 0;
        }
    }
}
