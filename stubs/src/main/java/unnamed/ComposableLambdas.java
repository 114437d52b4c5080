// Stand-in for Compose runtime's rememberComposableLambda: the composable lambda remembered at this call site,
// now holding block.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Payload rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Payload) {
            ((Payload) remembered).block = block;
            return (Payload) remembered;
        }
        Payload lambda = new Payload(key, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
