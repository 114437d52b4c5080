// Stand-in for Glide's Resource: a loaded resource that can be recycled.
package unnamed;

public interface RecyclableResource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
