// Stand-in for emoji2's emoji processing callback.
package unnamed;

public interface ResultProvider {
    boolean handleEmoji(CharSequence charSequence, int start, int end, MatchState metadata);

    Object getResult();
}
