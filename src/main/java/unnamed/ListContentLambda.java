/*
 * Composable content lambda with four parameters whose kind byte picks one of two bodies. Both
 * bodies cast the arguments to an item scope, padding, composer and change flags, and they
 * null-check the first two. Each then either runs its content or skips the group when the composer
 * reports nothing to recompose. Kind 0 calls four captured composable functions in order, and any
 * other kind renders a settings list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public final class ListContentLambda implements Function4 {
    /**
     * 0 runs the four captured functions; every other value runs the settings list body.
     */
    public final byte kind;
    public final Object first;
    public final FunctionBase second;
    public final FunctionBase third;
    public final Object fourth;

    public ListContentLambda(Object first, FunctionBase second, FunctionBase third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Function2 firstSlot = (Function2) this.first;
                Function2 secondSlot = (Function2) this.second;
                Function2 thirdSlot = (Function2) this.third;
                Function2 fourthSlot = (Function2) this.fourth;
                ItemScope scope = (ItemScope) o;
                ContentPadding padding = (ContentPadding) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                Integer integer = 0;
                // getClass throws NullPointerException when scope or padding is null, so both are
                // required even though the body does not use them.
                scope.getClass();
                padding.getClass();
                // The second argument is false only when bit 7 of the flags is set and bit 0 is
                // clear: 128 and 130 give false, while 129 gives true. When shouldExecute returns
                // false, nothing renders.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x81) != 128)) {
                    firstSlot.invoke(composer, integer);
                    secondSlot.invoke(composer, integer);
                    thirdSlot.invoke(composer, integer);
                    fourthSlot.invoke(composer, integer);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                List list = (List) this.first;
                ResultFunction firstAction = (ResultFunction) this.second;
                ResultFunction secondAction = (ResultFunction) this.third;
                List trailingItems = (List) this.fourth;
                ItemScope scope = (ItemScope) o;
                ContentPadding padding = (ContentPadding) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                padding.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x81) != 128)) {
                    // Top items, a divider and the trailing items render in that order. The second
                    // action is shared by top and bottom items, while the first applies only to
                    // the top ones.
                    SettingsListItems.renderTopItems(list, firstAction, secondAction, composer, 0);
                    CommonUtils.ListDivider(null, 0L, 0.0F, composer, 0, 7);
                    SettingsListItems.renderBottomItems(trailingItems, secondAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
