// Stand-in for a renamed Glide internal (ModelLoader).
package unnamed;

import com.bumptech.glide.load.Options;

/** Builds the load data for a model it handles. */
public interface ModelLoader {
    boolean handles(Object model);

    LoadRequestKey buildLoadData(Object model, int width, int height, Options options);
}
