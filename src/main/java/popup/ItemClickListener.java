/*
 * Click listener that passes the clicked view to its owning TextListPopup's onItemClicked. Each
 * listener carries an index, but every switch branch does the same thing, including default. So
 * the index never changes the outcome: a listener built with index 10 reaches default and acts
 * exactly like one with index 0.
 */
package popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements android.view.View.OnClickListener {
   /**
    * Set per TextView by the popup's constructor: text1 gets 0, text11 gets 1, and textN for N
    * from 2 to 10 gets N.
    */
   public final int index;
   /**
    * Popup that receives every click. It is checked for null on each click, not when the listener
    * is built.
    */
   public final TextListPopup owner;

   @Override
   public final void onClick(View it) {
      TextListPopup popup;
      // Before forwarding, each branch throws NullPointerException if the owner or the clicked
      // view is null.
      switch(this.index) {
      case 0:
         popup = this.owner;
         Intrinsics.checkNotNullParameter(popup, "this$0");
         Intrinsics.checkNotNullExpressionValue(it, "it");
         popup.onItemClicked(it);
         break;
      case 1:
         popup = this.owner;
         Intrinsics.checkNotNullParameter(popup, "this$0");
         Intrinsics.checkNotNullExpressionValue(it, "it");
         popup.onItemClicked(it);
         break;
      case 2:
         popup = this.owner;
         Intrinsics.checkNotNullParameter(popup, "this$0");
         Intrinsics.checkNotNullExpressionValue(it, "it");
         popup.onItemClicked(it);
         break;
      case 3:
         popup = this.owner;
         Intrinsics.checkNotNullParameter(popup, "this$0");
         Intrinsics.checkNotNullExpressionValue(it, "it");
         popup.onItemClicked(it);
         break;
      case 4:
         popup = this.owner;
         Intrinsics.checkNotNullParameter(popup, "this$0");
         Intrinsics.checkNotNullExpressionValue(it, "it");
         popup.onItemClicked(it);
         break;
      case 5:
         popup = this.owner;
         Intrinsics.checkNotNullParameter(popup, "this$0");
         Intrinsics.checkNotNullExpressionValue(it, "it");
         popup.onItemClicked(it);
         break;
      case 6:
         popup = this.owner;
         Intrinsics.checkNotNullParameter(popup, "this$0");
         Intrinsics.checkNotNullExpressionValue(it, "it");
         popup.onItemClicked(it);
         break;
      case 7:
         popup = this.owner;
         Intrinsics.checkNotNullParameter(popup, "this$0");
         Intrinsics.checkNotNullExpressionValue(it, "it");
         popup.onItemClicked(it);
         break;
      case 8:
         popup = this.owner;
         Intrinsics.checkNotNullParameter(popup, "this$0");
         Intrinsics.checkNotNullExpressionValue(it, "it");
         popup.onItemClicked(it);
         break;
      case 9:
         popup = this.owner;
         Intrinsics.checkNotNullParameter(popup, "this$0");
         Intrinsics.checkNotNullExpressionValue(it, "it");
         popup.onItemClicked(it);
         break;
      default:
         popup = this.owner;
         Intrinsics.checkNotNullParameter(popup, "this$0");
         Intrinsics.checkNotNullExpressionValue(it, "it");
         popup.onItemClicked(it);
      }

   }

   /**
    * Stores both values without checks, so a null owner only fails once a click arrives.
    */
   public ItemClickListener(TextListPopup owner, int index) {
      super();
      this.index = index;
      this.owner = owner;
   }
}
