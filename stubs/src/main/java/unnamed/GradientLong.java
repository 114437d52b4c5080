// Stand-in for a renamed Compose Material parameter type of ConfigContent.update (the button's colours).
package unnamed;

public interface GradientLong {
}
