/*
 * Implements a Gson TypeAdapter that finds its real delegate on first use and caches it in a
 * volatile field. Both read and write run the same lookup. First they settle which factory to skip
 * past, taking the JsonAdapter annotation factory into account. Then they walk the factory list
 * and take the first adapter returned by a factory after the skip point, or fall back to
 * factory.getAdapter when the skip factory never appears. Null handling runs before any lookup.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyTypeAdapter extends TypeAdapter {
   /**
    * Concurrent first calls may each resolve a delegate; the field keeps whichever was written
    * last, and volatile makes that write visible to other threads.
    */
   public volatile TypeAdapter delegate;
   public final Excluder skipPast;
   public final boolean nullSafe;
   public final boolean serializeNulls;
   public final ProviderFactory factory;
   public final TypeToken typeToken;

   public LazyTypeAdapter(Excluder skipPast, boolean nullSafe, boolean serializeNulls, ProviderFactory factory, TypeToken typeToken) {
      this.skipPast = skipPast;
      this.nullSafe = nullSafe;
      this.serializeNulls = serializeNulls;
      this.factory = factory;
      this.typeToken = typeToken;
   }

   @Override
   public final Object read(JsonReader reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
      // The null check runs before resolution, so a JSON null with nullSafe set never triggers a
      // factory lookup.
      if (this.nullSafe && reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      }

      TypeAdapter adapter = this.delegate;
      if (adapter == null) {
         ProviderFactory factory = this.factory;
         Object skipPast = this.skipPast;
         TypeToken type = this.typeToken;
         AnnotationAdapterFactory annotationFactory = (AnnotationAdapterFactory) factory.jsonAdapterFactory;
         ConcurrentHashMap factoryMap = annotationFactory.adapterFactoryMap;
         // a factory registered through the class annotation is skipped like the excluder itself
         if (skipPast != AnnotationAdapterFactory.DUMMY_FACTORY) {
            Class rawType = type.rawType;
            // When the annotation factory already cached for this raw type is the skip factory,
            // skipping moves to the annotation factory itself, so the cached factory is not used
            // to build this adapter.
            TypeAdapterFactory existing = (TypeAdapterFactory) factoryMap.get(rawType);
            if (existing != null) {
               if (existing == skipPast) {
                  skipPast = annotationFactory;
               }
            } else {
               // With nothing cached, the raw type's JsonAdapter annotation is read. Only a value
               // class assignable to TypeAdapterFactory is built and cached. putIfAbsent lets a
               // concurrently stored instance win, and that instance is the one compared with
               // skipPast.
               JsonAdapter annotation = (JsonAdapter) rawType.getAnnotation(JsonAdapter.class);
               if (annotation != null) {
                  Class<TypeAdapterFactory> factoryClass = TypeAdapterFactory.class;
                  Class adapterClass = annotation.value();
                  if (factoryClass.isAssignableFrom(adapterClass)) {
                     TypeAdapterFactory created = (TypeAdapterFactory) annotationFactory.constructorConstructor.get(new TypeToken<>(adapterClass), true).construct();
                     TypeAdapterFactory previous = (TypeAdapterFactory) factoryMap.putIfAbsent(rawType, created);
                     if ((previous != null ? previous : created) == skipPast) {
                        skipPast = annotationFactory;
                     }
                  }
               }
            }
         } else {
            // The DUMMY_FACTORY case also skips past the annotation factory.
            skipPast = annotationFactory;
         }

         Iterator iterator = ((List) factory.factories).iterator();
         // Factories up to and including skipPast are passed over. For example, with the list [A,
         // skipPast, B, C], if B.create returns null and C returns an adapter, C's adapter becomes
         // the delegate.
         int skipPastFound = 0;
         while (true) {
            if (iterator.hasNext()) {
               TypeAdapterFactory candidateFactory = (TypeAdapterFactory) iterator.next();
               if (skipPastFound == 0) {
                  if (candidateFactory == skipPast) {
                     skipPastFound = 1;
                  }
                  continue;
               }
               adapter = candidateFactory.create(factory, type);
               if (adapter == null) {
                  continue;
               }
            } else {
               // Found the skip factory but no later factory produced an adapter. The return null
               // after failUnsupportedType runs only if that call returns.
               if (skipPastFound != 0) {
                  Errors.failUnsupportedType(type, "GSON cannot serialize or deserialize ");
                  return null;
               }
               // The skip factory never appeared in the list, so resolution goes through the
               // general getAdapter for this type.
               adapter = factory.getAdapter(type);
            }
            // Both successful paths reach this assignment, so later calls reuse the adapter
            // without a second lookup.
            this.delegate = adapter;
            break;
         }
      }

      return adapter.read(reader);
   }

   /**
    * Repeats read's lookup step for step; a change to one copy must be made in the other as well.
    */
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // Without serializeNulls, a null value is not written here; it goes through resolution and
      // reaches the delegate.
      if (this.serializeNulls && value == null) {
         writer.nullValue();
         return;
      }

      TypeAdapter adapter = this.delegate;
      if (adapter == null) {
         ProviderFactory factory = this.factory;
         Object skipPast = this.skipPast;
         TypeToken type = this.typeToken;
         AnnotationAdapterFactory annotationFactory = (AnnotationAdapterFactory) factory.jsonAdapterFactory;
         ConcurrentHashMap factoryMap = annotationFactory.adapterFactoryMap;
         if (skipPast != AnnotationAdapterFactory.DUMMY_FACTORY) {
            Class rawType = type.rawType;
            TypeAdapterFactory existing = (TypeAdapterFactory) factoryMap.get(rawType);
            if (existing != null) {
               if (existing == skipPast) {
                  skipPast = annotationFactory;
               }
            } else {
               JsonAdapter annotation = (JsonAdapter) rawType.getAnnotation(JsonAdapter.class);
               if (annotation != null) {
                  Class<TypeAdapterFactory> factoryClass = TypeAdapterFactory.class;
                  Class adapterClass = annotation.value();
                  if (factoryClass.isAssignableFrom(adapterClass)) {
                     TypeAdapterFactory created = (TypeAdapterFactory) annotationFactory.constructorConstructor.get(new TypeToken<>(adapterClass), true).construct();
                     TypeAdapterFactory previous = (TypeAdapterFactory) factoryMap.putIfAbsent(rawType, created);
                     if ((previous != null ? previous : created) == skipPast) {
                        skipPast = annotationFactory;
                     }
                  }
               }
            }
         } else {
            skipPast = annotationFactory;
         }

         Iterator iterator = ((List) factory.factories).iterator();
         int skipPastFound = 0;
         while (true) {
            if (iterator.hasNext()) {
               TypeAdapterFactory candidateFactory = (TypeAdapterFactory) iterator.next();
               if (skipPastFound == 0) {
                  if (candidateFactory == skipPast) {
                     skipPastFound = 1;
                  }
                  continue;
               }
               adapter = candidateFactory.create(factory, type);
               if (adapter == null) {
                  continue;
               }
            } else {
               if (skipPastFound != 0) {
                  Errors.failUnsupportedType(type, "GSON cannot serialize or deserialize ");
                  return;
               }
               adapter = factory.getAdapter(type);
            }
            this.delegate = adapter;
            break;
         }
      }

      adapter.write(writer, value);
   }
}
