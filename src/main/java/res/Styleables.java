package res;

import prima.Loan.peso.cash.lending.R;

/**
 * The attribute sets the custom views read with obtainStyledAttributes (declared in
 * res/values/attrs.xml). Index order: MyInputView hint, label, labelHint, value; MySelectView
 * dividerVisible, hint, iconSrc, label, value, valueTextColor; MyShowView label, value, valueColor;
 * MyUploadImageView desc, label.
 */
public final class Styleables {
    /**
     * Each array's order must match the index order above, since the views read attributes by
     * those positions.
     */
    public static final int[] MyInputView = R.styleable.MyInputView;
    public static final int[] MySelectView = R.styleable.MySelectView;
    public static final int[] MyShowView = R.styleable.MyShowView;
    public static final int[] MyUploadImageView = R.styleable.MyUploadImageView;

    /**
     * Holds only constants and is never instantiated.
     */
    private Styleables() {
    }
}
