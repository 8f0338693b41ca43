/*
 * Builds a profile screen. onCreateView inflates the layout, looks up every required child in a
 * fixed order and wraps them in a cached ContactFormBinding. onViewCreated then installs the
 * toolbar as the hosting activity's action bar, sizes the top bar to the status bar height, and
 * fills in and wires the rows. The login-dependent parts, the title text and the action button,
 * are set in refreshLoginState, which onResume calls each time the fragment resumes.
 * refreshLoginState and onViewCreated return early when the binding is null.
 */
package app.action;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import copr.loxi.d2pack.activity.ProfileActivity;

import app.ui.binding.ContactFormBinding;
import app.ui.binding.FormSectionBinding;

import kotlin.jvm.internal.Intrinsics;

import prima.Loan.peso.cash.lending.R;

import app.session.UserSession.SessionProvider;
import app.session.UserSession;

public final class ProfileFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once the lookup succeeds and kept for the fragment's life, so recreating the view reuses
     * the same views.
     */
    public ContactFormBinding binding;

    public   ProfileFragment() {
    }

    /**
     * Reads the login flag twice, once for the title and once for the button, so both follow the
     * session as it stands at the moment of the call.
     */
    public final void refreshLoginState() {
        ContactFormBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // When logged in, the title shows whatever the session provider returns; otherwise it
        // shows the Login string.
        binding.tvTitle.setText(UserSession.isLoggedIn() ? (CharSequence) ((SessionProvider) UserSession.provider).invoke() : this.getString(R.string.Login));
        // GONE rather than INVISIBLE, so the button takes no space when logged out.
        binding.btnAction.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ContactFormBinding binding = this.binding;
        // On a later call, the cached binding skips inflation and lookup entirely.
        if (binding == null) {
            View v = inflater.inflate(R.layout.pl_kkdd_layout_41, container, false);
            // id of the view currently looked up, reported if it is missing
            int id = R.id.bar;
            // Each lookup is nested in the one before, so the first missing view ends the chain
            // and id still names it. For example, if bar exists but bg does not, the exception
            // reports the bg resource.
            View bar = ViewBindings.findChildViewById(v, R.id.bar);
            if (bar != null) {
                id = R.id.bg;
                // A view found under an ID that is cast here must be of that type, or the cast
                // throws ClassCastException.
                ImageView bg = (ImageView) ViewBindings.findChildViewById(v, R.id.bg);
                if (bg != null) {
                    id = R.id.change_bound_phone_number_item;
                    View changePhoneView = ViewBindings.findChildViewById(v, R.id.change_bound_phone_number_item);
                    if (changePhoneView != null) {
                        // Included rows are wrapped in their own FormSectionBinding, so their
                        // title, value, arrow and root can be reached from the parent binding.
                        FormSectionBinding changePhoneItem = FormSectionBinding.bind(changePhoneView);
                        id = R.id.coupon_item;
                        View couponView = ViewBindings.findChildViewById(v, R.id.coupon_item);
                        if (couponView != null) {
                            FormSectionBinding couponItem = FormSectionBinding.bind(couponView);
                            id = R.id.faq_item;
                            View faqView = ViewBindings.findChildViewById(v, R.id.faq_item);
                            if (faqView != null) {
                                FormSectionBinding faqItem = FormSectionBinding.bind(faqView);
                                id = R.id.imageView2;
                                ImageView logoImage = (ImageView) ViewBindings.findChildViewById(v, R.id.imageView2);
                                if (logoImage != null) {
                                    id = R.id.logout_button;
                                    Button logoutButton = (Button) ViewBindings.findChildViewById(v, R.id.logout_button);
                                    if (logoutButton != null) {
                                        id = R.id.phoneNumber_or_tip;
                                        TextView phoneNumberOrTip = (TextView) ViewBindings.findChildViewById(v,
                                                R.id.phoneNumber_or_tip);
                                        if (phoneNumberOrTip != null) {
                                            id = R.id.privacy_policy_item;
                                            View privacyView = ViewBindings.findChildViewById(v, R.id.privacy_policy_item);
                                            if (privacyView != null) {
                                                FormSectionBinding privacyItem = FormSectionBinding.bind(privacyView);
                                                id = R.id.tool_bar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(v,
                                                        R.id.tool_bar);
                                                if (toolbar != null) {
                                                    id = R.id.version_item;
                                                    View versionView = ViewBindings.findChildViewById(v, R.id.version_item);
                                                    if (versionView != null) {
                                                        FormSectionBinding versionItem = FormSectionBinding.bind(versionView);
                                                        binding = new ContactFormBinding((ConstraintLayout) v, bar, bg,
                                                                changePhoneItem, couponItem, faqItem, logoImage,
                                                                logoutButton, phoneNumberOrTip, privacyItem, toolbar,
                                                                versionItem);
                                                        // Stored before returning so that onViewCreated and
                                                        // refreshLoginState can reach the views.
                                                        this.binding = binding;
                                                        return binding.rootView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; id then holds that view's ID.
            String resourceName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = binding;
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ContactFormBinding binding = this.binding;
        if (binding == null) {
           return;
        }

        ((ProfileActivity)this.requireActivity()).setSupportActionBar(binding.toolbar);
        ActionBar actionBar = ((ProfileActivity)this.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ViewGroup.LayoutParams layoutParams = binding.vTopBg.getLayoutParams();

        // give the bar the height of the system status bar
        Context context = this.requireContext();
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimension, and
        // getDimensionPixelSize then throws Resources.NotFoundException. The value is in pixels,
        // so a 24dp bar at density 3 gives a height of 72.
        layoutParams.height = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
        binding.vTopBg.setLayoutParams(layoutParams);

        // Rows and controls each get a ProfileClickListener holding this fragment and a distinct
        // index from 0 to 6.
        binding.includedSecond.root.setOnClickListener(new ProfileClickListener(this, 0));
        binding.includedSecond.title.setText(this.getString(R.string.Coupon_text));
        binding.includedFourth.root.setOnClickListener(new ProfileClickListener(this, 1));
        binding.includedFourth.title.setText(this.getString(R.string.Privacy_Policy));
        binding.includedThird.root.setOnClickListener(new ProfileClickListener(this, 2));
        binding.includedThird.title.setText(this.getString(R.string.FAQ));
        binding.includedFifth.title.setText(this.getString(R.string.Version_txt));
        // The version row shows its value text and drops the arrow. It also gets no click listener.
        binding.includedFifth.value.setVisibility(View.VISIBLE);
        binding.includedFifth.value.setText("V1.8.3");
        binding.includedFifth.arrow.setVisibility(View.GONE);
        // The action button's visibility is set in refreshLoginState; only its listener is set
        // here.
        binding.btnAction.setOnClickListener(new ProfileClickListener(this, 3));
        binding.ivLogo.setOnClickListener(new ProfileClickListener(this, 4));
        binding.tvTitle.setOnClickListener(new ProfileClickListener(this, 5));
        binding.includedFirst.title.setText(this.getString(R.string.Change_Bound_Phone_Number));
        binding.includedFirst.root.setOnClickListener(new ProfileClickListener(this, 6));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after every resume, so a login or logout made while the fragment was paused shows
        // up here.
        this.refreshLoginState();
    }

}
