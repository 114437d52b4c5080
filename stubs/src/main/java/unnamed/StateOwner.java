// Stand-in for AndroidX savedstate's registry owner as far as its lifecycle state goes.
package unnamed;

public interface StateOwner {
    LifecycleInfo lifecycle();

    final class LifecycleInfo {
        public LifecycleStage currentState = LifecycleStage.INITIALIZED;
    }
}
