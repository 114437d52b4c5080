// Stand-in for a renamed Glide internal (UnitModelLoader).
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

/** Hands the model on unchanged as its own data. */
public final class PassThroughLoader implements ModelLoader {
    public final byte kind;

    public PassThroughLoader(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public LoadRequestKey buildLoadData(Object model, int width, int height, Options options) {
        return new LoadRequestKey(new ObjectKey(model), model);
    }
}
