/*
 * Sets an indexed click listener on a view and returns the owner's binding, so calls can be
 * chained.
 */
package popup;

import android.widget.TextView;

import app.ui.binding.PopupListBinding;

public final class PopupItemBinder {
   public static PopupListBinding bind(TextListPopup owner, int index, TextView view) {
      view.setOnClickListener(new ItemClickListener(owner, index));
      return owner.getBinding();
   }
}
