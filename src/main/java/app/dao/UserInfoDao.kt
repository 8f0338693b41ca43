/*
 * Holds a person's identity, contact, address and loan-request answers read from JSON, where the
 * SerializedName annotations map the snake_case keys, and turns them back into a JSONObject. Coded
 * answers such as gender or marital status are chosen through separate OptionItem fields. The
 * caller must set these before calling toJson so their ids reach the output, while free-text
 * fields are written out as they came in.
 */
package app.dao

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

/**
 * The last four properties default to null, so an instance can be built without them, and toJson
 * writes none of idcard_front, idcard_hand or id_editable.
 */
data class UserInfoDao (
        @SerializedName("id_type") val idType: String?,
        @SerializedName("id_no") val idNo: String?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("middle_name") val middleName: String?,
        val gender: String?,
        val birthday: String?,
        @SerializedName("marital_status") val maritalStatus: String?,
        @SerializedName("family_monthly_income") val familyMonthlyIncome: String?,
        @SerializedName("quantity_of_children") val quantityOfChildren: String?,
        @SerializedName("education_degree") val educationDegree: String?,
        @SerializedName("present_province") val presentProvince: String?,
        @SerializedName("present_city") val presentCity: String?,
        @SerializedName("present_area") val presentArea: String?,
        @SerializedName("present_detail_address") val presentDetailAddress: String?,
        @SerializedName("present_address_time") val presentAddressTime: String?,
        @SerializedName("house_status") val houseStatus: String?,
        @SerializedName("email_1") val email1: String?,
        @SerializedName("facebook_account") val facebookAccount: String?,
        @SerializedName("loan_purpose") val loanPurpose: String?,
        @SerializedName("loan_purpose_other_desc") val loanPurposeOtherDesc: String?,
        @SerializedName("expected_amount") val expectedAmount: String?,
        @SerializedName("idcard_front") val idcardFront: String?=null,
        @SerializedName("idcard_hand") val idcardHand: String?=null,
        @SerializedName("id_editable") val idEditable: String?=null,
        @SerializedName("is_in_philippines") val isInPhilippines: String?=null
) {

    // These selections are declared in the class body, so the data class leaves them out of
    // equals, hashCode, copy and toString, and each starts as null.
    var idTypeOptionItem: OptionItem?=null
    var genderOptionItem: OptionItem?=null
    var maritalStatusOptionItem: OptionItem?=null
    var familyMonthlyIncomeOptionItem: OptionItem?=null
    var quantityOfChildrenOptionItem: OptionItem?=null
    var educationDegreeOptionItem: OptionItem?=null
    var presentAddressTimeOptionItem: OptionItem?=null
    var houseStatusOptionItem: OptionItem?=null
    var loanPurposeOptionItem: OptionItem?=null
    var isInPhilippinesOptionItem: OptionItem?=null

    // Builds the outgoing object key by key, taking the OptionItem id for each coded field and the
    // plain property for each text field.
    fun toJson() : JSONObject {

        val json = JSONObject()
        // The idType string that was read in is not used here. If idType was "2" but
        // idTypeOptionItem was never set, the value passed for id_type is null, not "2".
        json.set("id_type", idTypeOptionItem?.id )
        json.set("id_no", idNo )
        json.set("first_name", firstName )
        json.set("middle_name", middleName )
        json.set("last_name", lastName )
        json.set("gender", genderOptionItem?.id )
        json.set("birthday", birthday )
        json.set("marital_status", maritalStatusOptionItem?.id )
        json.set("family_monthly_income", familyMonthlyIncomeOptionItem?.id )
        json.set("quantity_of_children", quantityOfChildrenOptionItem?.id )
        json.set("education_degree", educationDegreeOptionItem?.id )
        json.set("present_province", presentProvince )
        json.set("present_city", presentCity )
        json.set("present_area", presentArea )
        json.set("present_detail_address", presentDetailAddress )
        json.set("present_address_time", presentAddressTimeOptionItem?.id )
        json.set("house_status", houseStatusOptionItem?.id )
        json.set("email_1", email1 )
        json.set("facebook_account", facebookAccount )
        json.set("loan_purpose", loanPurposeOptionItem?.id )
        json.set("loan_purpose_other_desc", loanPurposeOtherDesc )
        json.set("expected_amount", expectedAmount )
        // Like the other coded keys, this comes from the option item rather than the
        // isInPhilippines string.
        json.set("is_in_philippines", isInPhilippinesOptionItem?.id )
        return json
    }

}
