/*
 * Keeps final references to the views of a detail panel: title texts, a run of LinearLayout rows,
 * an icon, a nested ImageCardBinding, a HorizontalScrollView with its content row, three ViewStub
 * placeholders and trailing text views. The constructor only copies references, and getRoot
 * exposes the outer ConstraintLayout as the panel's view.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final LinearLayout llRow1;

    @NonNull
    public final LinearLayout frameTwo;

    @NonNull
    public final TextView csTitle;

    @NonNull
    public final LinearLayout customerServicePanel;

    @NonNull
    public final LinearLayout llRow4;

    @NonNull
    public final LinearLayout emailItem;

    @NonNull
    public final LinearLayout facebookItem;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout harasseEmail1Item;

    @NonNull
    public final LinearLayout harasseEmail2Item;

    @NonNull
    public final LinearLayout historyAppNoScrollView;

    @NonNull
    public final ImageCardBinding historyAppOneItem;

    @NonNull
    public final LinearLayout historyAppPart;

    @NonNull
    public final HorizontalScrollView hsvScrollRow;

    @NonNull
    public final LinearLayout historyAppScrollViewContent;

    @NonNull
    public final LinearLayout hotlineItem;

    /**
     * A ViewStub stays an empty placeholder until inflate() is called on it. That call removes the
     * stub from its parent and puts the inflated view in its place, so this field then points at a
     * detached stub and the inflated view has to be kept from inflate()'s return value. A second
     * inflate() call throws because the stub no longer has a parent.
     */
    @NonNull
    public final ViewStub vsExtra1;

    @NonNull
    public final ViewStub vsExtra2;

    @NonNull
    public final ViewStub vsExtra3;

    @NonNull
    public final LinearLayout llRow13;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout llRow14;

    @NonNull
    public final TextView tvFinalBig;

    /**
     * Twenty-nine views are passed by position and many share a type, so reordering arguments
     * still compiles but binds the wrong row. Several parameter names differ from the fields they
     * fill: llRow3 becomes customerServicePanel and clMain becomes contentLayout. tvFinalHint and
     * tvFinalMini are accepted but kept in no field.
     */
    public DetailPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull TextView tvSubtitle,
            @NonNull LinearLayout llRow1,
            @NonNull LinearLayout llRow2,
            @NonNull TextView tvSection,
            @NonNull LinearLayout llRow3,
            @NonNull LinearLayout llRow4,
            @NonNull LinearLayout llRow5,
            @NonNull LinearLayout llRow6,
            @NonNull ImageView ivIcon,
            @NonNull LinearLayout llRow7,
            @NonNull LinearLayout llRow8,
            @NonNull LinearLayout llRow9,
            @NonNull ImageCardBinding iiImageCard,
            @NonNull LinearLayout llRow10,
            @NonNull HorizontalScrollView hsvScrollRow,
            @NonNull LinearLayout llRow11,
            @NonNull LinearLayout llRow12,
            @NonNull ViewStub vsExtra1,
            @NonNull ViewStub vsExtra2,
            @NonNull ViewStub vsExtra3,
            @NonNull LinearLayout llRow13,
            @NonNull TextView tvValue,
            @NonNull ConstraintLayout clMain,
            @NonNull LinearLayout llRow14,
            @NonNull TextView tvFinalHint,
            @NonNull TextView tvFinalMini,
            @NonNull TextView tvFinalBig) {

        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.llRow1 = llRow1;
        this.frameTwo = llRow2;
        this.csTitle = tvSection;
        this.customerServicePanel = llRow3;
        this.llRow4 = llRow4;
        this.emailItem = llRow5;
        this.facebookItem = llRow6;
        this.ivIcon = ivIcon;
        this.harasseEmail1Item = llRow7;
        this.harasseEmail2Item = llRow8;
        this.historyAppNoScrollView = llRow9;
        // The nested binding is stored whole, so its own tvTitle, ivIcon and tvDesc are reached
        // through historyAppOneItem rather than through fields of this class.
        this.historyAppOneItem = iiImageCard;
        this.historyAppPart = llRow10;
        this.hsvScrollRow = hsvScrollRow;
        this.historyAppScrollViewContent = llRow11;
        this.hotlineItem = llRow12;
        this.vsExtra1 = vsExtra1;
        this.vsExtra2 = vsExtra2;
        this.vsExtra3 = vsExtra3;
        this.llRow13 = llRow13;
        this.tvValue = tvValue;
        this.contentLayout = clMain;
        this.llRow14 = llRow14;
        this.tvFinalBig = tvFinalBig;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
