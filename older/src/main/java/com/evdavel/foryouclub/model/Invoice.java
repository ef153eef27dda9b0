/*
 * Holds one invoice request: the type, the title-type code, the taxpayer number, company names for
 * ordinary and value-added invoices, the company address and phone, the bank name and account,
 * four *Pic fields, the invoice address and the email. fastjson maps each field to the key in its
 * @JSONField, except titleType, which is excluded in both directions and so is set only through
 * its setter or a parcel. Every getter turns a null field into an empty string and every setter
 * stores null as an empty string. writeToParcel and the Parcel constructor share one fixed order
 * of sixteen strings.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Invoice implements Parcelable {

    /**
     * The invoice kind is kept as text, e.g. "1" or "2", so compare it by string value, not as a
     * number.
     */
    @JSONField(name = "invoice_type")
    private String type;//类型,1普通  2增值稅
    /**
     * Has no key of its own: invoice_title is the ordinary-invoice company name, companyNameNormal.
     */
    @JSONField(serialize = false, deserialize = false)
    private String titleType;//抬头
    /**
     * This field, not titleType, receives the invoice_title_type key, so getTitle returns that
     * code, e.g. "1", rather than a name.
     */
    @JSONField(name = "invoice_title_type")
    private String title;//抬头类型(1=企业, 2=个人)
    @JSONField(name = "taxpayer_identity_num")
    private String userNumberCompany;//纳税人识别号

    /**
     * Holds the ordinary-invoice company name; the value-added invoice's name travels separately
     * under company_name.
     */
    @JSONField(name = "invoice_title")
    private String companyNameNormal;//企业名称（普通发票）
    @JSONField(name = "company_name")
    private String companyNameZengzhi;//企业名称（发票增值税）

    @JSONField(name = "company_address")
    private String companyAddress;//公司地址
    @JSONField(name = "company_tel")
    private String companyPhone;//企业电话

    @JSONField(name = "bank_name")
    private String bankName;//开户银行
    @JSONField(name = "bank_account")
    private String bankNo;//银行帐号

    @JSONField(name = "business_license")
    private String businessLicensePic;//营业执照
    @JSONField(name = "tax_registration")
    private String taxRegistrationPic;//税务登记证
    @JSONField(name = "taxpayer_qualification")
    private String taxPayerQualificationPic;//一般纳税人资格证

    @JSONField(name = "bank_permit")
    private String bankPermitPic;//开户银行许可证

    @JSONField(name = "invoice_address")
    private String invoiceAddress;//收票地址
    @JSONField(name = "invoice_email")
    private String email;//邮箱

    /**
     * Returns "" rather than null when the type was never set, so calling equals on the result
     * needs no null check.
     */
    public String getType() {
        if (type == null) {
            return "";
        }
        return type;
    }

    /**
     * A null argument is swapped for "" before it is stored; every setter in this class repeats
     * the same null-to-empty rule.
     */
    public void setType(String type) {
        if (type == null) {
            type = "";
        }
        this.type = type;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        if (title == null) {
            title = "";
        }
        this.title = title;
    }

    /**
     * titleType has no JSON key, so after fastjson parsing this returns "" until setTitleType is
     * called or the object comes from a parcel that carried the value.
     */
    public String getTitleType() {
        if (titleType == null) {
            return "";
        }
        return titleType;
    }

    public void setTitleType(String titleType) {
        if (titleType == null) {
            titleType = "";
        }
        this.titleType = titleType;
    }

    public String getUserNumberCompany() {
        if (userNumberCompany == null) {
            return "";
        }
        return userNumberCompany;
    }

    public void setUserNumberCompany(String userNumberCompany) {
        if (userNumberCompany == null) {
            userNumberCompany = "";
        }
        this.userNumberCompany = userNumberCompany;
    }

    public String getCompanyNameNormal() {
        if (companyNameNormal == null) {
            return "";
        }
        return companyNameNormal;
    }

    public void setCompanyNameNormal(String companyNameNormal) {
        if (companyNameNormal == null) {
            companyNameNormal = "";
        }
        this.companyNameNormal = companyNameNormal;
    }

    public String getCompanyNameZengzhi() {
        if (companyNameZengzhi == null) {
            return "";
        }
        return companyNameZengzhi;
    }

    public void setCompanyNameZengzhi(String companyNameZengzhi) {
        if (companyNameZengzhi == null) {
            companyNameZengzhi = "";
        }
        this.companyNameZengzhi = companyNameZengzhi;
    }

    public String getCompanyAddress() {
        if (companyAddress == null) {
            return "";
        }
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        if (companyAddress == null) {
            companyAddress = "";
        }
        this.companyAddress = companyAddress;
    }

    public String getCompanyPhone() {
        if (companyPhone == null) {
            return "";
        }
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        if (companyPhone == null) {
            companyPhone = "";
        }
        this.companyPhone = companyPhone;
    }

    public String getBankName() {
        if (bankName == null) {
            return "";
        }
        return bankName;
    }

    public void setBankName(String bankName) {
        if (bankName == null) {
            bankName = "";
        }
        this.bankName = bankName;
    }

    public String getBankNo() {
        if (bankNo == null) {
            return "";
        }
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        if (bankNo == null) {
            bankNo = "";
        }
        this.bankNo = bankNo;
    }

    public String getBusinessLicensePic() {
        if (businessLicensePic == null) {
            return "";
        }
        return businessLicensePic;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        if (businessLicensePic == null) {
            businessLicensePic = "";
        }
        this.businessLicensePic = businessLicensePic;
    }

    public String getTaxRegistrationPic() {
        if (taxRegistrationPic == null) {
            return "";
        }
        return taxRegistrationPic;
    }

    public void setTaxRegistrationPic(String taxRegistrationPic) {
        if (taxRegistrationPic == null) {
            taxRegistrationPic = "";
        }
        this.taxRegistrationPic = taxRegistrationPic;
    }

    public String getTaxPayerQualificationPic() {
        if (taxPayerQualificationPic == null) {
            return "";
        }
        return taxPayerQualificationPic;
    }

    public void setTaxPayerQualificationPic(String taxPayerQualificationPic) {
        if (taxPayerQualificationPic == null) {
            taxPayerQualificationPic = "";
        }
        this.taxPayerQualificationPic = taxPayerQualificationPic;
    }

    public String getBankPermitPic() {
        if (bankPermitPic == null) {
            return "";
        }
        return bankPermitPic;
    }

    public void setBankPermitPic(String bankPermitPic) {
        if (bankPermitPic == null) {
            bankPermitPic = "";
        }
        this.bankPermitPic = bankPermitPic;
    }

    public String getInvoiceAddress() {
        if (invoiceAddress == null) {
            return "";
        }
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        if (invoiceAddress == null) {
            invoiceAddress = "";
        }
        this.invoiceAddress = invoiceAddress;
    }

    public String getEmail() {
        if (email == null) {
            return "";
        }
        return email;
    }

    public void setEmail(String email) {
        if (email == null) {
            email = "";
        }
        this.email = email;
    }


    /**
     * No-argument constructor; all fields start null, which every getter reports as "".
     */
    public Invoice() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all sixteen fields from their raw values, so a null that the getters hide is
        // written as null; writeString accepts null and readString returns it. The order is type,
        // title, titleType, the taxpayer number, both company names, the address and phone, the
        // bank name and account, the four *Pic fields, the invoice address and the email.
        dest.writeString(this.type);
        // title and titleType sit next to each other; if only one of the two methods swapped them,
        // each would come back holding the other's value.
        dest.writeString(this.title);
        dest.writeString(this.titleType);
        dest.writeString(this.userNumberCompany);
        dest.writeString(this.companyNameNormal);
        dest.writeString(this.companyNameZengzhi);
        dest.writeString(this.companyAddress);
        dest.writeString(this.companyPhone);
        dest.writeString(this.bankName);
        dest.writeString(this.bankNo);
        dest.writeString(this.businessLicensePic);
        dest.writeString(this.taxRegistrationPic);
        dest.writeString(this.taxPayerQualificationPic);
        dest.writeString(this.bankPermitPic);
        dest.writeString(this.invoiceAddress);
        dest.writeString(this.email);
    }

    /**
     * Reads the sixteen strings in writeToParcel order; any field written as null comes back null,
     * and the getters turn it into "".
     */
    protected Invoice(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.titleType = in.readString();
        this.userNumberCompany = in.readString();
        this.companyNameNormal = in.readString();
        this.companyNameZengzhi = in.readString();
        this.companyAddress = in.readString();
        this.companyPhone = in.readString();
        this.bankName = in.readString();
        this.bankNo = in.readString();
        this.businessLicensePic = in.readString();
        this.taxRegistrationPic = in.readString();
        this.taxPayerQualificationPic = in.readString();
        this.bankPermitPic = in.readString();
        this.invoiceAddress = in.readString();
        this.email = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild an Invoice from a parcel; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<Invoice> CREATOR = new Parcelable.Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel source) {
            return new Invoice(source);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors, only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
