/*
 * Adapts a MarkableBufferedStream to the InputStream API by forwarding each call to source, and
 * always reports mark support. The read and skip methods store any IOException in error before
 * rethrowing it, so the most recent failure can still be read from the object after the exception
 * has propagated.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class BufferedEventStream extends InputStream {
   public static final ArrayDeque POOL = new ArrayDeque<>(0);
   /**
    * Must be set before any method is called, because every method dereferences it with no null
    * check.
    */
   public MarkableBufferedStream source;
   /**
    * Overwritten by each later failed read or skip, and never cleared by a successful call.
    */
   public IOException error;

   @Override
   public int available() {
      return source.available();
   }

   @Override
   public void close() throws IOException {
      source.close();
   }

   @Override
   public void mark(int readlimit) {
      source.mark(readlimit);
   }

   @Override
   public boolean markSupported() {
      return true;
   }

   @Override
   public int read() throws IOException {
      try {
         return source.read();
      } catch (IOException e) {
         error = e;
         throw e;
      }
   }

   @Override
   public int read(byte[] b) throws IOException {
      try {
         return source.read(b);
      } catch (IOException e) {
         error = e;
         throw e;
      }
   }

   @Override
   public int read(byte[] b, int begin, int end) throws IOException {
      try {
         return source.read(b, begin, end);
      } catch (IOException e) {
         error = e;
         throw e;
      }
   }

   @Override
   public synchronized void reset() {
      source.reset();
   }

   @Override
   public long skip(long byteCount) throws IOException {
      try {
         return source.skip(byteCount);
      } catch (IOException e) {
         error = e;
         throw e;
      }
   }
}
