// Stand-in for Gson's ObjectConstructor.
package unnamed;

public interface ObjectFactory {
    Object construct();
}
