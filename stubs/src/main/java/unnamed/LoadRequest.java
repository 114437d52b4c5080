// Stand-in for Glide's single request (renamed): a load of one resource into one target.
package unnamed;

public class LoadRequest {
}
