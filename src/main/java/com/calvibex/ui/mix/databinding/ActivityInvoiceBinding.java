/*
 * Binds the activity_invoice layout: a LinearLayout root with twenty-one required descendants.
 * These are nine EditText inputs, eight ImageViews, three LinearLayout sections and a TextView,
 * and the root is also exposed again as the linear field. Callers either use an inflate overload,
 * which inflates the layout and hands the root to bind, or call bind on a tree they already have.
 * bind searches for each child in a fixed order and stops at the first absent one, throwing with
 * its resource name; otherwise the private constructor stores every reference in a final field.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in the public linear field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine EditText fields are plain references; the binding neither reads nor clears their
   * text, so all input handling is up to the code that holds the binding.
   */
  @NonNull
  public final EditText editCompanyAddress;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final EditText editCompanyPhone;

  @NonNull
  public final EditText editElectronCompanyName;

  @NonNull
  public final EditText editElectronTaxpayerIdentifier;

  @NonNull
  public final EditText editMailbox;

  @NonNull
  public final EditText editOpeningBankAccount;

  @NonNull
  public final EditText editOpeningBankName;

  @NonNull
  public final EditText editTaxpayerIdentifier;

  /**
   * The eight ImageView fields are likewise bare references; the binding sets no image, listener
   * or state on them.
   */
  @NonNull
  public final ImageView ivBankPermitCertificate;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivElectronicInvoice;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivTaxRegistrationCertificate;

  @NonNull
  public final ImageView ivTaxpayerQualification;

  @NonNull
  public final ImageView ivVATInvoice;

  /**
   * Same instance as rootView and getRoot, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llElectronicInvoice;

  @NonNull
  public final LinearLayout llVATInvoice;

  @NonNull
  public final TextView tvSure;

  /**
   * Arguments are positional and many share a type, so bind must pass them in exactly this order;
   * swapping two EditText or two ImageView arguments still compiles but binds the wrong view.
   */
  private ActivityInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCompanyAddress, @NonNull EditText editCompanyName,
      @NonNull EditText editCompanyPhone, @NonNull EditText editElectronCompanyName,
      @NonNull EditText editElectronTaxpayerIdentifier, @NonNull EditText editMailbox,
      @NonNull EditText editOpeningBankAccount, @NonNull EditText editOpeningBankName,
      @NonNull EditText editTaxpayerIdentifier, @NonNull ImageView ivBankPermitCertificate,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivCompany,
      @NonNull ImageView ivElectronicInvoice, @NonNull ImageView ivPersonal,
      @NonNull ImageView ivTaxRegistrationCertificate, @NonNull ImageView ivTaxpayerQualification,
      @NonNull ImageView ivVATInvoice, @NonNull LinearLayout linear, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llElectronicInvoice, @NonNull LinearLayout llVATInvoice,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.editCompanyAddress = editCompanyAddress;
    this.editCompanyName = editCompanyName;
    this.editCompanyPhone = editCompanyPhone;
    this.editElectronCompanyName = editElectronCompanyName;
    this.editElectronTaxpayerIdentifier = editElectronTaxpayerIdentifier;
    this.editMailbox = editMailbox;
    this.editOpeningBankAccount = editOpeningBankAccount;
    this.editOpeningBankName = editOpeningBankName;
    this.editTaxpayerIdentifier = editTaxpayerIdentifier;
    this.ivBankPermitCertificate = ivBankPermitCertificate;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCompany = ivCompany;
    this.ivElectronicInvoice = ivElectronicInvoice;
    this.ivPersonal = ivPersonal;
    this.ivTaxRegistrationCertificate = ivTaxRegistrationCertificate;
    this.ivTaxpayerQualification = ivTaxpayerQualification;
    this.ivVATInvoice = ivVATInvoice;
    this.linear = linear;
    this.llCompany = llCompany;
    this.llElectronicInvoice = llElectronicInvoice;
    this.llVATInvoice = llVATInvoice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes are not turned into LayoutParams,
    // and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only builds LayoutParams; addView
    // below does the attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // Twenty-one lookups run in the order of the constructor's parameters, skipping the
    // root-backed linear. Each successful lookup leaves id set to its own value, so after a break
    // id names exactly the first view not found. For example, if only iv_personal is absent, the
    // nine EditTexts and the four ImageViews before it are found. The lookup for iv_personal
    // returns null, and the ids from iv_tax_registration_certificate onward are never searched.
    missingId: {
      id = R.id.edit_company_address;
      EditText editCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyAddress == null) {
        break missingId;
      }

      id = R.id.edit_company_name;
      EditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_company_phone;
      EditText editCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyPhone == null) {
        break missingId;
      }

      id = R.id.edit_electron_company_name;
      EditText editElectronCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editElectronCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_electron_taxpayer_identifier;
      EditText editElectronTaxpayerIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (editElectronTaxpayerIdentifier == null) {
        break missingId;
      }

      id = R.id.edit_mailbox;
      EditText editMailbox = ViewBindings.findChildViewById(rootView, id);
      if (editMailbox == null) {
        break missingId;
      }

      id = R.id.edit_opening_bank_account;
      EditText editOpeningBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (editOpeningBankAccount == null) {
        break missingId;
      }

      id = R.id.edit_opening_bank_name;
      EditText editOpeningBankName = ViewBindings.findChildViewById(rootView, id);
      if (editOpeningBankName == null) {
        break missingId;
      }

      id = R.id.edit_taxpayer_identifier;
      EditText editTaxpayerIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (editTaxpayerIdentifier == null) {
        break missingId;
      }

      id = R.id.iv_bank_permit_certificate;
      ImageView ivBankPermitCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivBankPermitCertificate == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_electronic_invoice;
      ImageView ivElectronicInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivElectronicInvoice == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.iv_tax_registration_certificate;
      ImageView ivTaxRegistrationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxRegistrationCertificate == null) {
        break missingId;
      }

      id = R.id.iv_taxpayer_qualification;
      ImageView ivTaxpayerQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxpayerQualification == null) {
        break missingId;
      }

      id = R.id.iv_VAT_invoice;
      ImageView ivVATInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVATInvoice == null) {
        break missingId;
      }

      // The root needs no lookup, so it can never trigger the missing-view path; a root that is
      // not a LinearLayout fails here with ClassCastException instead.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_electronic_invoice;
      LinearLayout llElectronicInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llElectronicInvoice == null) {
        break missingId;
      }

      id = R.id.ll_VAT_invoice;
      LinearLayout llVATInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llVATInvoice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; the root is cast a second time
      // here for the rootView field.
      return new ActivityInvoiceBinding((LinearLayout) rootView, editCompanyAddress, editCompanyName,
          editCompanyPhone, editElectronCompanyName, editElectronTaxpayerIdentifier, editMailbox,
          editOpeningBankAccount, editOpeningBankName, editTaxpayerIdentifier,
          ivBankPermitCertificate, ivBusinessLicense, ivCompany, ivElectronicInvoice, ivPersonal,
          ivTaxRegistrationCertificate, ivTaxpayerQualification, ivVATInvoice, linear, llCompany,
          llElectronicInvoice, llVATInvoice, tvSure);
    }
    // Converts the numeric id into its package:type/name text, so the message names the missing
    // view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
