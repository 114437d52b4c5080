/*
 * An ArrayMap that keeps its hashCode in cachedHash. Each overridden mutator resets the cache to
 * 0, so the next hashCode call recomputes it from the entries.
 */
package unnamed;

public final class CachedArrayMap extends androidx.collection.ArrayMap {
   public int cachedHash;

   @Override
   public void clear() {
      cachedHash = 0;
      super.clear();
   }

   @Override
   public int hashCode() {
      int hash = cachedHash;
      // Zero means "not computed". A map whose real hash is 0, such as an empty one, is therefore
      // recomputed on every call.
      if (hash == 0) {
         hash = super.hashCode();
         cachedHash = hash;
      }

      return hash;
   }

   @Override
   public Object put(Object key, Object value) {
      cachedHash = 0;
      return super.put(key, value);
   }

   @Override
   public void putAll(androidx.collection.SimpleArrayMap source) {
      cachedHash = 0;
      super.putAll(source);
   }

   @Override
   public Object removeAt(int index) {
      cachedHash = 0;
      return super.removeAt(index);
   }

   @Override
   public Object setValueAt(int index, Object value) {
      cachedHash = 0;
      return super.setValueAt(index, value);
   }

   public CachedArrayMap(int capacity) {
      super(capacity);
   }
}
