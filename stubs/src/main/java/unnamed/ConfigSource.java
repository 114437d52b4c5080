// Stand-in for a renamed Compose parameter type that SizeKt.render takes.
package unnamed;

public interface ConfigSource {
}
