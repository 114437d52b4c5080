// Stand-in for Glide's pool factories; kind 9 makes SHA-256 digest holders, kind 28 locked resources.
package unnamed;

public final class PoolFactory {
    public final byte kind;

    public PoolFactory(byte kind) {
        this.kind = kind;
    }

    public Object create() {
        switch (kind) {
            case 9:
                return new DigestHolder();
            case 28:
                return new RefCountedResource();

            default:
                throw new IllegalStateException("No pool factory of kind " + kind);
        }
    }
}
