/*
 * Gives typed access to the dialog_privacy layout: fourteen TextViews and one Button under a
 * LinearLayout root. Callers inflate through either inflate overload or pass an existing root to
 * bind. In every case bind fetches the fifteen children by ID in a fixed order, reports the first
 * missing one by resource name, and otherwise passes them all with the root to the private
 * constructor. All fields are final, so the holder reflects the view tree as found at bind time.
 */
package com.belvetro.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvetro.screenmirroring.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match their R.id names with the underscores removed; for example,
   * R.id.CHANGE_TO_THIS_PRIVACY_POLICY is stored here. bind is the only place that pairs them.
   */
  @NonNull
  public final TextView CHANGETOTHISPRIVACYPOLICY;

  @NonNull
  public final TextView CHANGETOTHISPRIVACYPOLICYDETAILS;

  @NonNull
  public final TextView CHILDRENPRIVACY;

  @NonNull
  public final TextView CHILDRENPRIVACYDETAILS;

  @NonNull
  public final TextView CONTACTUS;

  @NonNull
  public final TextView CONTACTUSDETAILS;

  @NonNull
  public final TextView INFORMATIONWECOLLECT;

  @NonNull
  public final TextView OURPRIVACYCOMMITMENT;

  @NonNull
  public final TextView OURPRIVACYCOMMITMENTDETAILS;

  @NonNull
  public final TextView PERMISSIONINTHISAPPLICATIONARETHEFOLLOWING;

  @NonNull
  public final TextView PRIVACYPOLICY;

  @NonNull
  public final TextView PRIVACYPOLICYDETAILS;

  @NonNull
  public final TextView THIRDPARTYLINKS;

  @NonNull
  public final TextView THIRDPARTYLINKSDETAILS;

  /**
   * The only Button in the binding; a view with this ID of another class fails the cast in bind.
   */
  @NonNull
  public final Button btnOkay;

  /**
   * Parameter order must match the argument order in bind. Fourteen of these are TextViews, so a
   * swapped pair would compile and bind the wrong views without any error.
   */
  private DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CHANGETOTHISPRIVACYPOLICY,
      @NonNull TextView CHANGETOTHISPRIVACYPOLICYDETAILS, @NonNull TextView CHILDRENPRIVACY,
      @NonNull TextView CHILDRENPRIVACYDETAILS, @NonNull TextView CONTACTUS,
      @NonNull TextView CONTACTUSDETAILS, @NonNull TextView INFORMATIONWECOLLECT,
      @NonNull TextView OURPRIVACYCOMMITMENT, @NonNull TextView OURPRIVACYCOMMITMENTDETAILS,
      @NonNull TextView PERMISSIONINTHISAPPLICATIONARETHEFOLLOWING,
      @NonNull TextView PRIVACYPOLICY, @NonNull TextView PRIVACYPOLICYDETAILS,
      @NonNull TextView THIRDPARTYLINKS, @NonNull TextView THIRDPARTYLINKSDETAILS,
      @NonNull Button btnOkay) {
    this.rootView = rootView;
    this.CHANGETOTHISPRIVACYPOLICY = CHANGETOTHISPRIVACYPOLICY;
    this.CHANGETOTHISPRIVACYPOLICYDETAILS = CHANGETOTHISPRIVACYPOLICYDETAILS;
    this.CHILDRENPRIVACY = CHILDRENPRIVACY;
    this.CHILDRENPRIVACYDETAILS = CHILDRENPRIVACYDETAILS;
    this.CONTACTUS = CONTACTUS;
    this.CONTACTUSDETAILS = CONTACTUSDETAILS;
    this.INFORMATIONWECOLLECT = INFORMATIONWECOLLECT;
    this.OURPRIVACYCOMMITMENT = OURPRIVACYCOMMITMENT;
    this.OURPRIVACYCOMMITMENTDETAILS = OURPRIVACYCOMMITMENTDETAILS;
    this.PERMISSIONINTHISAPPLICATIONARETHEFOLLOWING = PERMISSIONINTHISAPPLICATIONARETHEFOLLOWING;
    this.PRIVACYPOLICY = PRIVACYPOLICY;
    this.PRIVACYPOLICYDETAILS = PRIVACYPOLICYDETAILS;
    this.THIRDPARTYLINKS = THIRDPARTYLINKS;
    this.THIRDPARTYLINKSDETAILS = THIRDPARTYLINKSDETAILS;
    this.btnOkay = btnOkay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself, which bind needs;
    // with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // Callers passing true must also pass a parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block skips the return and lands on the error path with id
    // still set to the last ID tried.
    missingId: {
      id = R.id.CHANGE_TO_THIS_PRIVACY_POLICY;
      TextView CHANGETOTHISPRIVACYPOLICY = rootView.findViewById(id);
      if (CHANGETOTHISPRIVACYPOLICY == null) {
        break missingId;
      }

      id = R.id.CHANGE_TO_THIS_PRIVACY_POLICY_DETAILS;
      TextView CHANGETOTHISPRIVACYPOLICYDETAILS = rootView.findViewById(id);
      if (CHANGETOTHISPRIVACYPOLICYDETAILS == null) {
        break missingId;
      }

      id = R.id.CHILDREN_PRIVACY;
      TextView CHILDRENPRIVACY = rootView.findViewById(id);
      if (CHILDRENPRIVACY == null) {
        break missingId;
      }

      id = R.id.CHILDREN_PRIVACY_DETAILS;
      TextView CHILDRENPRIVACYDETAILS = rootView.findViewById(id);
      if (CHILDRENPRIVACYDETAILS == null) {
        break missingId;
      }

      id = R.id.CONTACT_US;
      TextView CONTACTUS = rootView.findViewById(id);
      if (CONTACTUS == null) {
        break missingId;
      }

      id = R.id.CONTACT_US_DETAILS;
      TextView CONTACTUSDETAILS = rootView.findViewById(id);
      if (CONTACTUSDETAILS == null) {
        break missingId;
      }

      id = R.id.INFORMATION_WE_COLLECT;
      TextView INFORMATIONWECOLLECT = rootView.findViewById(id);
      if (INFORMATIONWECOLLECT == null) {
        break missingId;
      }

      id = R.id.OUR_PRIVACY_COMMITMENT;
      TextView OURPRIVACYCOMMITMENT = rootView.findViewById(id);
      if (OURPRIVACYCOMMITMENT == null) {
        break missingId;
      }

      id = R.id.OUR_PRIVACY_COMMITMENT_DETAILS;
      TextView OURPRIVACYCOMMITMENTDETAILS = rootView.findViewById(id);
      if (OURPRIVACYCOMMITMENTDETAILS == null) {
        break missingId;
      }

      // Lookups run top to bottom, so if both this view and btn_okay are absent, the error names
      // PERMISSION_IN_THIS_APPLICATION_ARE_THE_FOLLOWING, the first miss.
      id = R.id.PERMISSION_IN_THIS_APPLICATION_ARE_THE_FOLLOWING;
      TextView PERMISSIONINTHISAPPLICATIONARETHEFOLLOWING = rootView.findViewById(id);
      if (PERMISSIONINTHISAPPLICATIONARETHEFOLLOWING == null) {
        break missingId;
      }

      id = R.id.PRIVACY_POLICY;
      TextView PRIVACYPOLICY = rootView.findViewById(id);
      if (PRIVACYPOLICY == null) {
        break missingId;
      }

      id = R.id.PRIVACY_POLICY_DETAILS;
      TextView PRIVACYPOLICYDETAILS = rootView.findViewById(id);
      if (PRIVACYPOLICYDETAILS == null) {
        break missingId;
      }

      id = R.id.THIRD_PARTY_LINKS;
      TextView THIRDPARTYLINKS = rootView.findViewById(id);
      if (THIRDPARTYLINKS == null) {
        break missingId;
      }

      id = R.id.THIRD_PARTY_LINKS_DETAILS;
      TextView THIRDPARTYLINKSDETAILS = rootView.findViewById(id);
      if (THIRDPARTYLINKSDETAILS == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      Button btnOkay = rootView.findViewById(id);
      if (btnOkay == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, CHANGETOTHISPRIVACYPOLICY,
          CHANGETOTHISPRIVACYPOLICYDETAILS, CHILDRENPRIVACY, CHILDRENPRIVACYDETAILS, CONTACTUS,
          CONTACTUSDETAILS, INFORMATIONWECOLLECT, OURPRIVACYCOMMITMENT,
          OURPRIVACYCOMMITMENTDETAILS, PERMISSIONINTHISAPPLICATIONARETHEFOLLOWING, PRIVACYPOLICY,
          PRIVACYPOLICYDETAILS, THIRDPARTYLINKS, THIRDPARTYLINKSDETAILS, btnOkay);
    }
    // The message is the fixed prefix followed by the full resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
