/*
 * Runs one of two composable behaviors, chosen by kind. Kind 0 provides composition locals for the
 * owner's view around the parentComposition content. Any other kind first finds a mutable
 * inspection-table set on the view or its parent, adds the composer's composition data to it and
 * turns on source-information collection. It then remembers two SlotObserver effects keyed on the
 * owner, launches them, and provides the table set to a nested kind-0 instance. The non-zero kind
 * therefore wraps kind 0 rather than replacing it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

import android.view.View;
import android.view.ViewParent;

import java.util.Set;

import org.fossify.calendar.R;

public final class InspectionSlotTableLambda extends Lambda implements Function2 {
   public final byte kind;
   public final ComposeOwner owner;
   public final Payload parentComposition;

   /**
    * kind selects the branch in invoke: 0 takes the first branch, and any other value takes the
    * default branch.
    */
   public InspectionSlotTableLambda(ComposeOwner owner, Payload parentComposition, byte kind) {
      super(2);
      this.kind = kind;
      this.owner = owner;
      this.parentComposition = parentComposition;
   }

   @Override
   public final Object invoke(Object arg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Payload content = this.parentComposition;
      ComposeOwner owner = this.owner;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) arg;
            int changed = ((Number) changedArg).intValue();
            // Both branches skip to the group end when shouldExecute returns false; its arguments
            // come from the low two bits of changed. For example, changed = 2 passes 0 and false.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ComposerHelper.provideLocals(owner.view, content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) arg;
            int changed = ((Number) changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               View view = owner.view;
               // the inspection table set is looked up on the view first, then on its parent view
               Object tag = view.getTag(R.id.inspection_slot_table_set);
               Set tables;
               // A plain Java Set or a mutable Kotlin set is accepted. A read-only Kotlin set
               // (KMappedMarker without KMutableSet) is rejected, because add is called on the
               // result later.
               if (tag instanceof Set && (!(tag instanceof KMappedMarker) || tag instanceof KMutableSet)) {
                  tables = (Set) tag;
               } else {
                  tables = null;
               }

               if (tables == null) {
                  ViewParent parent = view.getParent();
                  View parentView;
                  if (parent instanceof View) {
                     parentView = (View) parent;
                  } else {
                     parentView = null;
                  }

                  Object parentTag;
                  if (parentView != null) {
                     parentTag = parentView.getTag(R.id.inspection_slot_table_set);
                  } else {
                     parentTag = null;
                  }

                  if (parentTag instanceof Set && (!(parentTag instanceof KMappedMarker) || parentTag instanceof KMutableSet)) {
                     tables = (Set) parentTag;
                  } else {
                     tables = null;
                  }
               }

               // With no set on the view or its parent, tables stays null: nothing is registered
               // and null is provided to the nested content.
               if (tables != null) {
                  CompositionDataImpl data = composer.compositionData;
                  // The composition data is created lazily once and stored on the composer, so
                  // later passes add the same instance to the set.
                  if (data == null) {
                     data = new CompositionDataImpl(composer.composition);
                     composer.compositionData = data;
                  }

                  tables.add(data);
                  // The two scope flags are set and both tables collect source information. Then
                  // the writer's source-information and called-by maps are copied from its table,
                  // after the collectSourceInformation calls, so the writer shares whatever maps
                  // the table holds at that point.
                  composer.forceRecomposeScopes = true;
                  composer.sourceMarkersEnabled = true;
                  composer.slotTable.collectSourceInformation();
                  composer.insertTable.collectSourceInformation();
                  SlotWriter writer = composer.writer;
                  GroupTable table = writer.table;
                  writer.sourceInformationMap = table.sourceInformationMap;
                  writer.calledByMap = table.calledByMap;
               }

               // A new SlotObserver is built only when the owner changed or the slot still holds
               // EMPTY, as on the first composition; otherwise the remembered one is reused. These
               // changed/rememberedValue pairs must run in the same order on every pass, since the
               // slot positions depend on it.
               boolean ownerChanged = composer.changed(owner);
               Object firstEffect = composer.rememberedValue();
               EmptySentinel empty = ComposerKeys.EMPTY;
               if (ownerChanged || firstEffect == empty) {
                  firstEffect = new SlotObserver(owner, null, (byte) 0);
                  composer.updateRememberedValue(firstEffect);
               }

               CoroutineHelpersKt.launchedEffect(composer, (Function2) firstEffect, view);
               boolean ownerChangedAgain = composer.changed(owner);
               Object secondEffect = composer.rememberedValue();
               if (ownerChangedAgain || secondEffect == empty) {
                  secondEffect = new SlotObserver(owner, null, (byte) 1);
                  composer.updateRememberedValue(secondEffect);
               }

               CoroutineHelpersKt.launchedEffect(composer, (Function2) secondEffect, view);
               // The nested kind-0 lambda is remembered under the fixed key -280240369, and
               // tables, possibly null, is provided through InspectionTables.local. 56 is passed
               // through unchanged as the changed value.
               CoroutineHelpersKt.provide(InspectionTables.local.provides(tables), ComposableLambdas.rememberLambda(-280240369, new InspectionSlotTableLambda(owner, content, (byte) 0), composer), composer, 56);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
