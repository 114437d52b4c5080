// Stand-in for Compose text's FontFamily.Resolver.
package unnamed;

public interface FontResolver {
    FontResolveResult resolve(FontFamilyBase fontFamily, FontWeightValue fontWeight, int fontStyle, int fontSynthesis);
}
