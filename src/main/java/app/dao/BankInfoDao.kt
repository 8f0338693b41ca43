/*
 * Holds a person's bank and identity details. Gson reads them through the snake_case name on each
 * property, and toJson writes them back into an org.json object under the same keys. Each coded
 * field such as civil_status has a matching _desc label. The selected OptionItem values sit
 * outside the constructor, and toJson does not write them.
 */
package app.dao

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class BankInfoDao(
    @SerializedName("mother_maiden_name") val motherMaidenName: String?,
    @SerializedName("civil_status") val civilStatus: String?,
    @SerializedName("civil_status_desc") val civilStatusDesc: String?,
    @SerializedName("identification_id") val identificationId: String?,
    @SerializedName("identification_type") val identificationType: String?,
    @SerializedName("identification_type_desc") val identificationTypeDesc: String?,
    val province: String?,
    @SerializedName("province_desc") val provinceDesc: String?,
    @SerializedName("town_city") val townCity: String?,
    @SerializedName("town_city_desc") val townCityDesc: String?,
    @SerializedName("birth_place") val birthPlace: String?,
    @SerializedName("bank_account_no") val bankAccountNo: String?,
    @SerializedName("bank_code") val bankCode: String?,
    @SerializedName("bank_code_desc") val bankCodeDesc: String?,
    @SerializedName("issue_date") val issueDate: String?,
    @SerializedName("expiry_date") val expiryDate: String?
) {
    /**
     * These five are declared in the body, so the generated equals, hashCode, copy and toString
     * leave them out, and copy() resets them to null.
     */
    var provinceOptionItem: OptionItem? = null
    var townCityOptionItem: OptionItem? = null
    var idTypeOptionItem: OptionItem? = null
    var civilStatusOptionItem: OptionItem? = null
    var bankOptionItem: OptionItem? = null

    /**
     * org.json's put removes the key when given null, so a null field is left out of the result
     * instead of being written as JSON null.
     */
    fun toJson() = JSONObject().also { jsonObj ->
        motherMaidenName.let { jsonObj.put("mother_maiden_name", it) }
        civilStatus.let { jsonObj.put("civil_status", it) }
        civilStatusDesc.let { jsonObj.put("civil_status_desc", it) }
        identificationId.let { jsonObj.put("identification_id", it) }
        identificationType.let { jsonObj.put("identification_type", it) }
        identificationTypeDesc.let { jsonObj.put("identification_type_desc", it) }
        // This is the one key whose property has no SerializedName, because the property name
        // province already matches it.
        province.let { jsonObj.put("province", it) }
        provinceDesc.let { jsonObj.put("province_desc", it) }
        townCity.let { jsonObj.put("town_city", it) }
        townCityDesc.let { jsonObj.put("town_city_desc", it) }
        birthPlace.let { jsonObj.put("birth_place", it) }
        bankAccountNo.let { jsonObj.put("bank_account_no", it) }
        bankCode.let { jsonObj.put("bank_code", it) }
        bankCodeDesc.let { jsonObj.put("bank_code_desc", it) }
        issueDate.let { jsonObj.put("issue_date", it) }
        expiryDate.let { jsonObj.put("expiry_date", it) }
    }
}
