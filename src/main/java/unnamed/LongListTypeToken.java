package unnamed;

import java.util.List;

/**
 * Subclassing keeps List<? extends Long> readable at runtime through the superclass type.
 */
public final class LongListTypeToken extends TypeReference<List<? extends Long>> {   }
